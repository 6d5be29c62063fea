/*
 * Ties the views of layout fragment_confirmar_pedido_comanda_nova to typed final fields, so a
 * screen reaches them without its own lookups. Either inflate overload builds the view tree and
 * passes it to bind. bind searches the five child ids in a fixed order and calls the private
 * constructor only once all five are found. No binding is ever returned half filled: the first
 * missing view ends bind with an exception.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.peltetia.pdv.R;

public final class FragmentConfirmarPedidoComandaNovaBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnSalvarComanda;

  @NonNull
  public final Button btnVoltarPedido;

  @NonNull
  public final CoordinatorLayout fragmentListaComandaProdutosNova;

  @NonNull
  public final LinearLayout layoutAutoatendimentoProdutosSelecionados;

  @NonNull
  public final RecyclerView listaPedidoProdutosSelecionados;

  @NonNull
  public final TextView txtAutoatendimentoProdutosSelecionadosTotal;

  private FragmentConfirmarPedidoComandaNovaBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnSalvarComanda, @NonNull Button btnVoltarPedido,
      @NonNull CoordinatorLayout fragmentListaComandaProdutosNova,
      @NonNull LinearLayout layoutAutoatendimentoProdutosSelecionados,
      @NonNull RecyclerView listaPedidoProdutosSelecionados,
      @NonNull TextView txtAutoatendimentoProdutosSelecionadosTotal) {
    this.rootView = rootView;
    this.btnSalvarComanda = btnSalvarComanda;
    this.btnVoltarPedido = btnVoltarPedido;
    this.fragmentListaComandaProdutosNova = fragmentListaComandaProdutosNova;
    this.layoutAutoatendimentoProdutosSelecionados = layoutAutoatendimentoProdutosSelecionados;
    this.listaPedidoProdutosSelecionados = listaPedidoProdutosSelecionados;
    this.txtAutoatendimentoProdutosSelecionadosTotal = txtAutoatendimentoProdutosSelecionadosTotal;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmarPedidoComandaNovaBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent the inflater cannot build layout params for the root, so its layout_
    // attributes are dropped and the caller gets a detached view to place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmarPedidoComandaNovaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching is wanted, so the parent only supplies layout
    // params. The inflater then returns the new root itself rather than the parent, which is what
    // bind needs.
    View root = inflater.inflate(R.layout.fragment_confirmar_pedido_comanda_nova, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; a null one throws NullPointerException
      // here, before any lookup.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmarPedidoComandaNovaBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by resource name.
    int id;
    // Every failed lookup breaks out of this labelled block. The break skips the return and lands
    // on the error path with id still set to the lookup that failed.
    missingId: {
      id = R.id.btn_salvar_comanda;
      Button btnSalvarComanda = ViewBindings.findChildViewById(rootView, id);
      if (btnSalvarComanda == null) {
        break missingId;
      }

      id = R.id.btn_voltar_pedido;
      Button btnVoltarPedido = ViewBindings.findChildViewById(rootView, id);
      if (btnVoltarPedido == null) {
        break missingId;
      }

      // The root is cast directly rather than searched for, so a root of another type fails with
      // ClassCastException instead of the missing-view message.
      CoordinatorLayout fragmentListaComandaProdutosNova = (CoordinatorLayout) rootView;

      id = R.id.layout_autoatendimento_produtos_selecionados;
      LinearLayout layoutAutoatendimentoProdutosSelecionados = ViewBindings.findChildViewById(rootView, id);
      if (layoutAutoatendimentoProdutosSelecionados == null) {
        break missingId;
      }

      id = R.id.lista_pedido_produtos_selecionados;
      RecyclerView listaPedidoProdutosSelecionados = ViewBindings.findChildViewById(rootView, id);
      if (listaPedidoProdutosSelecionados == null) {
        break missingId;
      }

      id = R.id.txt_autoatendimento_produtos_selecionados_total;
      TextView txtAutoatendimentoProdutosSelecionadosTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtAutoatendimentoProdutosSelecionadosTotal == null) {
        break missingId;
      }

      return new FragmentConfirmarPedidoComandaNovaBinding((CoordinatorLayout) rootView,
          btnSalvarComanda, btnVoltarPedido, fragmentListaComandaProdutosNova,
          layoutAutoatendimentoProdutosSelecionados, listaPedidoProdutosSelecionados,
          txtAutoatendimentoProdutosSelecionadosTotal);
    }
    // When several views are missing, only the first in lookup order is reported: with
    // btn_voltar_pedido and lista_pedido_produtos_selecionados both absent, the message names
    // btn_voltar_pedido.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
