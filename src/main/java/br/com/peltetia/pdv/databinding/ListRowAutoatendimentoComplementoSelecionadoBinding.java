/*
 * Binds a list row for a selected add-on: a LinearLayout root with name, price and quantity text
 * views and a remove button. The listRowProduto field is the root itself, taken by a cast. The
 * other four views are looked up in order, and bind throws at the first one missing. Both inflate
 * methods end in bind, so any binding returned has every field set.
 */
package br.com.peltetia.pdv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.peltetia.pdv.R;

public final class ListRowAutoatendimentoComplementoSelecionadoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; it is never looked up by ID.
   */
  @NonNull
  public final LinearLayout listRowProduto;

  @NonNull
  public final TextView nomeAdicional;

  @NonNull
  public final TextView precoAdicional;

  @NonNull
  public final TextView quantidadeProduto;

  /**
   * Required; bind throws when the layout has no view with this ID.
   */
  @NonNull
  public final Button removeComplementoAuto;

  private ListRowAutoatendimentoComplementoSelecionadoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout listRowProduto, @NonNull TextView nomeAdicional,
      @NonNull TextView precoAdicional, @NonNull TextView quantidadeProduto,
      @NonNull Button removeComplementoAuto) {
    this.rootView = rootView;
    this.listRowProduto = listRowProduto;
    this.nomeAdicional = nomeAdicional;
    this.precoAdicional = precoAdicional;
    this.quantidadeProduto = quantidadeProduto;
    this.removeComplementoAuto = removeComplementoAuto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRowAutoatendimentoComplementoSelecionadoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowAutoatendimentoComplementoSelecionadoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params but does not attach, so the row root is what bind
    // receives.
    View root = inflater.inflate(R.layout.list_row_autoatendimento_complemento_selecionado, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowAutoatendimentoComplementoSelecionadoBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      // Taking the root by cast comes first and involves no lookup, so it never triggers the
      // missing-view path; a root of another type throws ClassCastException.
      LinearLayout listRowProduto = (LinearLayout) rootView;

      // The first real lookup; if it fails, the message names nome_adicional.
      id = R.id.nome_adicional;
      TextView nomeAdicional = ViewBindings.findChildViewById(rootView, id);
      if (nomeAdicional == null) {
        break missingId;
      }

      id = R.id.preco_adicional;
      TextView precoAdicional = ViewBindings.findChildViewById(rootView, id);
      if (precoAdicional == null) {
        break missingId;
      }

      id = R.id.quantidade_produto;
      TextView quantidadeProduto = ViewBindings.findChildViewById(rootView, id);
      if (quantidadeProduto == null) {
        break missingId;
      }

      id = R.id.remove_complemento_auto;
      // The result is assigned as a Button, so a view of another class under this ID throws
      // ClassCastException instead of reaching the null check.
      Button removeComplementoAuto = ViewBindings.findChildViewById(rootView, id);
      if (removeComplementoAuto == null) {
        break missingId;
      }

      // listRowProduto and the first argument are the same root view.
      return new ListRowAutoatendimentoComplementoSelecionadoBinding((LinearLayout) rootView,
          listRowProduto, nomeAdicional, precoAdicional, quantidadeProduto, removeComplementoAuto);
    }
    // Converts the failing ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
