/*
 * Binds the content_pedido_na_mao layout, collecting its root LinearLayout, eight buttons, a
 * header LinearLayout, the listaCliente ListView and the txtClientePesquisa EditText into one
 * object. Callers get an instance only through inflate or bind, since the constructor is private.
 * bind checks every required view and throws if any is missing, so all fields of a returned
 * binding are non-null. The fields are final and never reassigned, so a binding always refers to
 * the views of one inflated tree.
 */
package br.com.peltetia.pdv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.peltetia.pdv.R;

/**
 * Binding for content_pedido_na_mao.
 */
public final class ContentPedidoNaMaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentPedidoNaMao;

  @NonNull
  public final Button btnCancelados;

  @NonNull
  public final Button btnDetalhar;

  @NonNull
  public final Button btnEntregues;

  @NonNull
  public final Button btnFinalizados;

  @NonNull
  public final Button btnImprimirPedido;

  @NonNull
  public final Button btnPagos;

  @NonNull
  public final Button btnPendentes;

  @NonNull
  public final Button btnVoltar;

  @NonNull
  public final LinearLayout linearLayoutCabecalho;

  @NonNull
  public final ListView listaCliente;

  @NonNull
  public final EditText txtClientePesquisa;

  private ContentPedidoNaMaoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentPedidoNaMao, @NonNull Button btnCancelados, @NonNull Button btnDetalhar, @NonNull Button btnEntregues, @NonNull Button btnFinalizados, @NonNull Button btnImprimirPedido, @NonNull Button btnPagos, @NonNull Button btnPendentes, @NonNull Button btnVoltar, @NonNull LinearLayout linearLayoutCabecalho, @NonNull ListView listaCliente, @NonNull EditText txtClientePesquisa) {
    this.rootView = rootView;
    this.contentPedidoNaMao = contentPedidoNaMao;
    this.btnCancelados = btnCancelados;
    this.btnDetalhar = btnDetalhar;
    this.btnEntregues = btnEntregues;
    this.btnFinalizados = btnFinalizados;
    this.btnImprimirPedido = btnImprimirPedido;
    this.btnPagos = btnPagos;
    this.btnPendentes = btnPendentes;
    this.btnVoltar = btnVoltar;
    this.linearLayoutCabecalho = linearLayoutCabecalho;
    this.listaCliente = listaCliente;
    this.txtClientePesquisa = txtClientePesquisa;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPedidoNaMaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToParent forced to false so the returned view is the layout's own root,
   * then attaches it by hand if asked; this keeps bind working on the LinearLayout rather than on
   * parent.
   */
  @NonNull
  public static ContentPedidoNaMaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_pedido_na_mao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPedidoNaMaoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its resource in id before searching, so a break out of this labeled block
    // leaves id naming exactly the view that was missing.
    missingId: {
      // Views are checked in the order written; if both btn_cancelados and btn_voltar are absent,
      // only btn_cancelados is reported.
      id = R.id.btn_cancelados;
      Button btnCancelados = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelados == null) {
        break missingId;
      }

      id = R.id.btn_detalhar;
      Button btnDetalhar = ViewBindings.findChildViewById(rootView, id);
      if (btnDetalhar == null) {
        break missingId;
      }

      id = R.id.btn_entregues;
      Button btnEntregues = ViewBindings.findChildViewById(rootView, id);
      if (btnEntregues == null) {
        break missingId;
      }

      id = R.id.btn_finalizados;
      Button btnFinalizados = ViewBindings.findChildViewById(rootView, id);
      if (btnFinalizados == null) {
        break missingId;
      }

      id = R.id.btn_imprimir_pedido;
      Button btnImprimirPedido = ViewBindings.findChildViewById(rootView, id);
      if (btnImprimirPedido == null) {
        break missingId;
      }

      id = R.id.btn_pagos;
      Button btnPagos = ViewBindings.findChildViewById(rootView, id);
      if (btnPagos == null) {
        break missingId;
      }

      id = R.id.btn_pendentes;
      Button btnPendentes = ViewBindings.findChildViewById(rootView, id);
      if (btnPendentes == null) {
        break missingId;
      }

      id = R.id.btn_voltar;
      Button btnVoltar = ViewBindings.findChildViewById(rootView, id);
      if (btnVoltar == null) {
        break missingId;
      }

      id = R.id.linear_layout_cabecalho;
      LinearLayout linearLayoutCabecalho = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCabecalho == null) {
        break missingId;
      }

      id = R.id.lista_cliente;
      ListView listaCliente = ViewBindings.findChildViewById(rootView, id);
      if (listaCliente == null) {
        break missingId;
      }

      // findChildViewById infers its type from the variable, so a view with this ID that is not an
      // EditText throws ClassCastException instead of being treated as missing.
      id = R.id.txt_cliente_pesquisa;
      EditText txtClientePesquisa = ViewBindings.findChildViewById(rootView, id);
      if (txtClientePesquisa == null) {
        break missingId;
      }

      // The root is not looked up by ID; it must itself be a LinearLayout, and it is stored both
      // as rootView and as contentPedidoNaMao.
      LinearLayout contentPedidoNaMao = (LinearLayout) rootView;

      return new ContentPedidoNaMaoBinding((LinearLayout) rootView, contentPedidoNaMao, btnCancelados, btnDetalhar, btnEntregues, btnFinalizados, btnImprimirPedido, btnPagos, btnPendentes, btnVoltar, linearLayoutCabecalho, listaCliente, txtClientePesquisa);
    }
    // getResourceName turns the numeric id into its package:id/entry form, so the message reads,
    // for example, Missing required view with ID: followed by the name ending in id/btn_detalhar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
