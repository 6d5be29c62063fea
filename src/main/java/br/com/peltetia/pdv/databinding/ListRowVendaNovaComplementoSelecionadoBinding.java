/*
 * Binds list_row_venda_nova_complemento_selecionado, a LinearLayout row with text views for an
 * add-on name and a quantity, plus a remove button. inflate builds the tree and calls bind. bind
 * takes the root as listRowProduto and then looks up the three children in order.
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

public final class ListRowVendaNovaComplementoSelecionadoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final LinearLayout listRowProduto;

  @NonNull
  public final TextView nomeAdicional;

  @NonNull
  public final TextView quantidadeProduto;

  @NonNull
  public final Button removeComplementoAuto;

  private ListRowVendaNovaComplementoSelecionadoBinding(@NonNull LinearLayout rootView,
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
  public static ListRowVendaNovaComplementoSelecionadoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowVendaNovaComplementoSelecionadoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without attaching the view. The explicit addView attaches it
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_row_venda_nova_complemento_selecionado, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowVendaNovaComplementoSelecionadoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    LinearLayout listRowProduto = (LinearLayout) rootView;

    // The cast above runs before any lookup. A root of the wrong type therefore throws
    // ClassCastException before a missing child could be reported.
    int id;
    // A break leaves id holding the lookup that failed. The order is nome_adicional, then
    // quantidade_produto, then remove_complemento_auto.
    missingId: {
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

      return new ListRowVendaNovaComplementoSelecionadoBinding((LinearLayout) rootView,
          listRowProduto, nomeAdicional, quantidadeProduto, removeComplementoAuto);
    }
    // For example, a row with a name and a quantity but no remove button gets a message ending in
    // id/remove_complemento_auto.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
