/*
 * Binds list_row_comanda_nova_complemento_selecionado: a LinearLayout row with two TextViews and a
 * Button. Callers either inflate the layout or pass an already inflated root to bind. bind takes
 * the root itself as listRowProduto and then finds the three children by id in a fixed order. The
 * first absent child stops the search and is named in a NullPointerException; otherwise the holder
 * keeps final references only.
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

public final class ListRowComandaNovaComplementoSelecionadoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a child: it is the root view, the same object returned by getRoot().
   */
  @NonNull
  public final LinearLayout listRowProduto;

  @NonNull
  public final TextView nomeAdicional;

  @NonNull
  public final TextView quantidadeProduto;

  @NonNull
  public final Button removeComplementoAuto;

  private ListRowComandaNovaComplementoSelecionadoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout listRowProduto, @NonNull TextView nomeAdicional,
      @NonNull TextView quantidadeProduto, @NonNull Button removeComplementoAuto) {
    this.rootView = rootView;
    this.listRowProduto = listRowProduto;
    this.nomeAdicional = nomeAdicional;
    this.quantidadeProduto = quantidadeProduto;
    this.removeComplementoAuto = removeComplementoAuto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRowComandaNovaComplementoSelecionadoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent false the caller must add getRoot() to a container itself; with true,
   * parent must be non-null.
   */
  @NonNull
  public static ListRowComandaNovaComplementoSelecionadoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_row_comanda_nova_complemento_selecionado, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowComandaNovaComplementoSelecionadoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The cast runs before any lookup, so a non-LinearLayout root fails with ClassCastException
      // even if every child is present; id is unassigned here but is never read before the next
      // assignment.
      LinearLayout listRowProduto = (LinearLayout) rootView;

      id = R.id.nome_adicional;
      TextView nomeAdicional = ViewBindings.findChildViewById(rootView, id);
      if (nomeAdicional == null) {
        break missingId;
      }

      id = R.id.quantidade_produto;
      TextView quantidadeProduto = ViewBindings.findChildViewById(rootView, id);
      if (quantidadeProduto == null) {
        break missingId;
      }

      id = R.id.remove_complemento_auto;
      Button removeComplementoAuto = ViewBindings.findChildViewById(rootView, id);
      if (removeComplementoAuto == null) {
        break missingId;
      }

      return new ListRowComandaNovaComplementoSelecionadoBinding((LinearLayout) rootView,
          listRowProduto, nomeAdicional, quantidadeProduto, removeComplementoAuto);
    }
    // Reached only through a break, so id is the id of the missing view; e.g.
    // R.id.quantidade_produto when nome_adicional was found but quantidade_produto was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
