/*
 * Wraps the list_row_delivery_pedido_detalhe row, a LinearLayout with four TextViews, in final
 * fields. inflate builds the tree and calls bind; bind casts the root, looks up observacao,
 * produto, quantidade and valor in that order, and builds the object only when all four are
 * present, otherwise it throws.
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

public final class ListRowDeliveryPedidoDetalheBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, obtained by casting the root in bind.
   */
  @NonNull
  public final LinearLayout listRowProduto;

  @NonNull
  public final TextView observacao;

  @NonNull
  public final TextView produto;

  @NonNull
  public final TextView quantidade;

  @NonNull
  public final TextView valor;

  private ListRowDeliveryPedidoDetalheBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout listRowProduto, @NonNull TextView observacao,
      @NonNull TextView produto, @NonNull TextView quantidade, @NonNull TextView valor) {
    this.rootView = rootView;
    this.listRowProduto = listRowProduto;
    this.observacao = observacao;
    this.produto = produto;
    this.quantidade = quantidade;
    this.valor = valor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRowDeliveryPedidoDetalheBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowDeliveryPedidoDetalheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent's layout params apply to the root regardless of attachToParent, since attachment
    // is left to addView; that call requires parent to be non-null.
    View root = inflater.inflate(R.layout.list_row_delivery_pedido_detalhe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowDeliveryPedidoDetalheBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so the error path below can name the view that was not found.
    int id;
    missingId: {
      LinearLayout listRowProduto = (LinearLayout) rootView;

      id = R.id.observacao;
      TextView observacao = ViewBindings.findChildViewById(rootView, id);
      if (observacao == null) {
        break missingId;
      }

      id = R.id.produto;
      TextView produto = ViewBindings.findChildViewById(rootView, id);
      if (produto == null) {
        break missingId;
      }

      id = R.id.quantidade;
      TextView quantidade = ViewBindings.findChildViewById(rootView, id);
      if (quantidade == null) {
        break missingId;
      }

      id = R.id.valor;
      TextView valor = ViewBindings.findChildViewById(rootView, id);
      if (valor == null) {
        break missingId;
      }

      // Reached only after all four lookups returned views, so no field of the binding is null.
      return new ListRowDeliveryPedidoDetalheBinding((LinearLayout) rootView, listRowProduto,
          observacao, produto, quantidade, valor);
    }
    // E.g. a row without R.id.valor passes three lookups and the message ends with that id's
    // resource name, in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
