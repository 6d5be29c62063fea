/*
 * Wraps the list_row_complemento_selecionado row, a LinearLayout with three TextViews, in final
 * fields. Both inflate overloads finish in bind, which casts the root, then finds each TextView in
 * turn and constructs the binding only once all three exist.
 */
package br.com.peltetia.pdv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.peltetia.pdv.R;

public final class ListRowComplementoSelecionadoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, set from the cast of the root in bind.
   */
  @NonNull
  public final LinearLayout listRowProduto;

  @NonNull
  public final TextView nomeAdicional;

  @NonNull
  public final TextView precoAdicional;

  @NonNull
  public final TextView quantidadeProduto;

  private ListRowComplementoSelecionadoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout listRowProduto, @NonNull TextView nomeAdicional,
      @NonNull TextView precoAdicional, @NonNull TextView quantidadeProduto) {
    this.rootView = rootView;
    this.listRowProduto = listRowProduto;
    this.nomeAdicional = nomeAdicional;
    this.precoAdicional = precoAdicional;
    this.quantidadeProduto = quantidadeProduto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRowComplementoSelecionadoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates a detached row with no parent, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowComplementoSelecionadoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView separately keeps the parent's layout params on the
    // root; a true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.list_row_complemento_selecionado, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowComplementoSelecionadoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes first, before id is assigned; a non-LinearLayout root throws
      // ClassCastException rather than reaching the error path, which needs id set.
      LinearLayout listRowProduto = (LinearLayout) rootView;

      // Lookup order sets which id is reported: with both preco_adicional and quantidade_produto
      // absent, only preco_adicional appears in the message.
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

      return new ListRowComplementoSelecionadoBinding((LinearLayout) rootView, listRowProduto,
          nomeAdicional, precoAdicional, quantidadeProduto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
