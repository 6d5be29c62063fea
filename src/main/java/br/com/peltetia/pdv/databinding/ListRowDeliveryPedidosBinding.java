/*
 * Wraps the list_row_delivery_pedidos row, a LinearLayout with ten TextViews, in final fields.
 * inflate creates the view tree and passes it to bind, which looks up the TextViews one after
 * another, casts the root midway, and calls the constructor only if every lookup succeeded. A
 * single absent view aborts the whole bind with a NullPointerException that names it, so callers
 * either get a full binding or none.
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

public final class ListRowDeliveryPedidosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView atrasadoHa;

  @NonNull
  public final TextView bairro;

  @NonNull
  public final TextView endereco;

  @NonNull
  public final TextView entregarAs;

  @NonNull
  public final TextView horaPedido;

  /**
   * The root LinearLayout, also held as rootView.
   */
  @NonNull
  public final LinearLayout listRowProduto;

  @NonNull
  public final TextView nome;

  @NonNull
  public final TextView pedido;

  @NonNull
  public final TextView telefone;

  @NonNull
  public final TextView tipoEntrega;

  @NonNull
  public final TextView valorTotal;

  /**
   * Takes the views already checked by bind; it is private, so bind is the only way to get an
   * instance.
   */
  private ListRowDeliveryPedidosBinding(@NonNull LinearLayout rootView,
      @NonNull TextView atrasadoHa, @NonNull TextView bairro, @NonNull TextView endereco,
      @NonNull TextView entregarAs, @NonNull TextView horaPedido,
      @NonNull LinearLayout listRowProduto, @NonNull TextView nome, @NonNull TextView pedido,
      @NonNull TextView telefone, @NonNull TextView tipoEntrega, @NonNull TextView valorTotal) {
    this.rootView = rootView;
    this.atrasadoHa = atrasadoHa;
    this.bairro = bairro;
    this.endereco = endereco;
    this.entregarAs = entregarAs;
    this.horaPedido = horaPedido;
    this.listRowProduto = listRowProduto;
    this.nome = nome;
    this.pedido = pedido;
    this.telefone = telefone;
    this.tipoEntrega = tipoEntrega;
    this.valorTotal = valorTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRowDeliveryPedidosBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowDeliveryPedidosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params at this step; attachment
    // happens in the addView call, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.list_row_delivery_pedidos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowDeliveryPedidosBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups, one per TextView, share this block; each writes id first, so break leaves the
    // failed view's id behind for the message.
    missingId: {
      id = R.id.atrasado_ha;
      TextView atrasadoHa = ViewBindings.findChildViewById(rootView, id);
      if (atrasadoHa == null) {
        break missingId;
      }

      id = R.id.bairro;
      TextView bairro = ViewBindings.findChildViewById(rootView, id);
      if (bairro == null) {
        break missingId;
      }

      id = R.id.endereco;
      TextView endereco = ViewBindings.findChildViewById(rootView, id);
      if (endereco == null) {
        break missingId;
      }

      id = R.id.entregar_as;
      TextView entregarAs = ViewBindings.findChildViewById(rootView, id);
      if (entregarAs == null) {
        break missingId;
      }

      id = R.id.hora_pedido;
      TextView horaPedido = ViewBindings.findChildViewById(rootView, id);
      if (horaPedido == null) {
        break missingId;
      }

      // The cast sits after five successful lookups, so a root of another type throws
      // ClassCastException only once atrasado_ha through hora_pedido exist.
      LinearLayout listRowProduto = (LinearLayout) rootView;

      id = R.id.nome;
      TextView nome = ViewBindings.findChildViewById(rootView, id);
      if (nome == null) {
        break missingId;
      }

      id = R.id.pedido;
      TextView pedido = ViewBindings.findChildViewById(rootView, id);
      if (pedido == null) {
        break missingId;
      }

      id = R.id.telefone;
      TextView telefone = ViewBindings.findChildViewById(rootView, id);
      if (telefone == null) {
        break missingId;
      }

      id = R.id.tipo_entrega;
      TextView tipoEntrega = ViewBindings.findChildViewById(rootView, id);
      if (tipoEntrega == null) {
        break missingId;
      }

      id = R.id.valor_total;
      TextView valorTotal = ViewBindings.findChildViewById(rootView, id);
      if (valorTotal == null) {
        break missingId;
      }

      // All ten lookups succeeded by this point.
      return new ListRowDeliveryPedidosBinding((LinearLayout) rootView, atrasadoHa, bairro,
          endereco, entregarAs, horaPedido, listRowProduto, nome, pedido, telefone, tipoEntrega,
          valorTotal);
    }
    // Only the first absent view in lookup order is reported; with both telefone and valor_total
    // absent, the message names telefone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
