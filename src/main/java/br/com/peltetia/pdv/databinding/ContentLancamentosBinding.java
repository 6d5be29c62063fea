/*
 * Binds the views of the content_lancamentos layout to typed final fields, so callers reach its
 * buttons, text views, list and bars without repeated lookups. A caller either inflates the layout
 * through one of the two inflate methods or passes an already inflated tree to bind. Both paths
 * end in bind, which resolves each required child by id and only then calls the private
 * constructor. If any required child is absent, bind throws instead of returning a partly filled
 * object, so every field of a returned instance is non-null.
 */
package br.com.peltetia.pdv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.peltetia.pdv.R;

/**
 * Instances come only from bind, because the constructor is private. No field can be reassigned
 * after construction.
 */
public final class ContentLancamentosBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as contentLancamentos, because bind passes the
   * root, cast to RelativeLayout, for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout barraActionValorTotal;

  @NonNull
  public final LinearLayout barraActionVendaPrazoSelecionaClientePagar;

  @NonNull
  public final Button btnCancelarVendaLancamento;

  @NonNull
  public final Button btnDetalharLancamento;

  @NonNull
  public final Button btnEmitirNfcLancamento;

  @NonNull
  public final Button btnEnviarParaServidor;

  @NonNull
  public final Button btnImprimePedido;

  @NonNull
  public final Button btnImprimirDespesa;

  @NonNull
  public final Button btnImprimirNfcLancamento;

  @NonNull
  public final Button btnImprimirReforcoCaixa;

  @NonNull
  public final Button btnImprimirSangria;

  /**
   * Not found by id: bind fills it with the root view itself, so it has no lookup of its own and
   * can never be the view reported as missing.
   */
  @NonNull
  public final RelativeLayout contentLancamentos;

  @NonNull
  public final TextView dataPdvLancamento;

  @NonNull
  public final TextView formaPagamentoPdvLancamentoTitle;

  @NonNull
  public final TextView incluidoPor;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ListView listaPdv;

  @NonNull
  public final TextView nPedidoPdvLancamento;

  @NonNull
  public final TextView pdvLancamentoTipo;

  @NonNull
  public final TextView statusPdvLancamento;

  @NonNull
  public final TextView valorPdvLancamento;

  @NonNull
  public final TextView valorTotal;

  /**
   * Only stores its arguments, which bind has already checked for null. The parameter order
   * mirrors the field order, so adding a view means changing the fields, this list and the call in
   * bind together.
   */
  private ContentLancamentosBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout barraActionValorTotal,
      @NonNull LinearLayout barraActionVendaPrazoSelecionaClientePagar,
      @NonNull Button btnCancelarVendaLancamento, @NonNull Button btnDetalharLancamento,
      @NonNull Button btnEmitirNfcLancamento, @NonNull Button btnEnviarParaServidor,
      @NonNull Button btnImprimePedido, @NonNull Button btnImprimirDespesa,
      @NonNull Button btnImprimirNfcLancamento, @NonNull Button btnImprimirReforcoCaixa,
      @NonNull Button btnImprimirSangria, @NonNull RelativeLayout contentLancamentos,
      @NonNull TextView dataPdvLancamento, @NonNull TextView formaPagamentoPdvLancamentoTitle,
      @NonNull TextView incluidoPor, @NonNull LinearLayout linearLayout, @NonNull ListView listaPdv,
      @NonNull TextView nPedidoPdvLancamento, @NonNull TextView pdvLancamentoTipo,
      @NonNull TextView statusPdvLancamento, @NonNull TextView valorPdvLancamento,
      @NonNull TextView valorTotal) {
    this.rootView = rootView;
    this.barraActionValorTotal = barraActionValorTotal;
    this.barraActionVendaPrazoSelecionaClientePagar = barraActionVendaPrazoSelecionaClientePagar;
    this.btnCancelarVendaLancamento = btnCancelarVendaLancamento;
    this.btnDetalharLancamento = btnDetalharLancamento;
    this.btnEmitirNfcLancamento = btnEmitirNfcLancamento;
    this.btnEnviarParaServidor = btnEnviarParaServidor;
    this.btnImprimePedido = btnImprimePedido;
    this.btnImprimirDespesa = btnImprimirDespesa;
    this.btnImprimirNfcLancamento = btnImprimirNfcLancamento;
    this.btnImprimirReforcoCaixa = btnImprimirReforcoCaixa;
    this.btnImprimirSangria = btnImprimirSangria;
    this.contentLancamentos = contentLancamentos;
    this.dataPdvLancamento = dataPdvLancamento;
    this.formaPagamentoPdvLancamentoTitle = formaPagamentoPdvLancamentoTitle;
    this.incluidoPor = incluidoPor;
    this.linearLayout = linearLayout;
    this.listaPdv = listaPdv;
    this.nPedidoPdvLancamento = nPedidoPdvLancamento;
    this.pdvLancamentoTipo = pdvLancamentoTipo;
    this.statusPdvLancamento = statusPdvLancamento;
    this.valorPdvLancamento = valorPdvLancamento;
    this.valorTotal = valorTotal;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static ContentLancamentosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentLancamentosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so that inflate returns the layout root itself rather than
    // the parent; a non-null parent still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.content_lancamentos, parent, false);
    // Attaching is done by hand after inflation. A true flag with a null parent fails at addView,
    // so a caller asking to attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Attaching happens before binding, so if a required view is missing, the exception is thrown
    // after the root has already been added to parent.
    return bind(root);
  }

  /**
   * Accepts a tree inflated elsewhere and checks the required ids in a fixed order. When several
   * views are missing, only the first in that order is reported.
   */
  @NonNull
  public static ContentLancamentosBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names it in the error below.
    int id;
    missingId: {
      id = R.id.barra_action_valor_total;
      // findChildViewById is generic and casts to the declared type at this assignment. A view
      // with this id but of another class therefore fails with ClassCastException instead of
      // taking the break.
      LinearLayout barraActionValorTotal = ViewBindings.findChildViewById(rootView, id);
      if (barraActionValorTotal == null) {
        break missingId;
      }

      id = R.id.barra_action_venda_prazo_seleciona_cliente_pagar;
      LinearLayout barraActionVendaPrazoSelecionaClientePagar = ViewBindings.findChildViewById(rootView, id);
      if (barraActionVendaPrazoSelecionaClientePagar == null) {
        break missingId;
      }

      id = R.id.btn_cancelar_venda_lancamento;
      Button btnCancelarVendaLancamento = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelarVendaLancamento == null) {
        break missingId;
      }

      id = R.id.btn_detalhar_lancamento;
      Button btnDetalharLancamento = ViewBindings.findChildViewById(rootView, id);
      if (btnDetalharLancamento == null) {
        break missingId;
      }

      id = R.id.btn_emitir_nfc_lancamento;
      Button btnEmitirNfcLancamento = ViewBindings.findChildViewById(rootView, id);
      if (btnEmitirNfcLancamento == null) {
        break missingId;
      }

      id = R.id.btn_enviar_para_servidor;
      Button btnEnviarParaServidor = ViewBindings.findChildViewById(rootView, id);
      if (btnEnviarParaServidor == null) {
        break missingId;
      }

      id = R.id.btn_imprime_pedido;
      Button btnImprimePedido = ViewBindings.findChildViewById(rootView, id);
      if (btnImprimePedido == null) {
        break missingId;
      }

      id = R.id.btn_imprimir_despesa;
      Button btnImprimirDespesa = ViewBindings.findChildViewById(rootView, id);
      if (btnImprimirDespesa == null) {
        break missingId;
      }

      id = R.id.btn_imprimir_nfc_lancamento;
      Button btnImprimirNfcLancamento = ViewBindings.findChildViewById(rootView, id);
      if (btnImprimirNfcLancamento == null) {
        break missingId;
      }

      id = R.id.btn_imprimir_Reforco_caixa;
      Button btnImprimirReforcoCaixa = ViewBindings.findChildViewById(rootView, id);
      if (btnImprimirReforcoCaixa == null) {
        break missingId;
      }

      id = R.id.btn_imprimir_sangria;
      Button btnImprimirSangria = ViewBindings.findChildViewById(rootView, id);
      if (btnImprimirSangria == null) {
        break missingId;
      }

      // The root is cast directly. A root that is not a RelativeLayout fails here with
      // ClassCastException, after the first eleven lookups have passed, rather than through the
      // missing-id path.
      RelativeLayout contentLancamentos = (RelativeLayout) rootView;

      id = R.id.data_pdv_lancamento;
      TextView dataPdvLancamento = ViewBindings.findChildViewById(rootView, id);
      if (dataPdvLancamento == null) {
        break missingId;
      }

      id = R.id.forma_pagamento_pdv_lancamento_title;
      TextView formaPagamentoPdvLancamentoTitle = ViewBindings.findChildViewById(rootView, id);
      if (formaPagamentoPdvLancamentoTitle == null) {
        break missingId;
      }

      id = R.id.incluido_por;
      TextView incluidoPor = ViewBindings.findChildViewById(rootView, id);
      if (incluidoPor == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.lista_pdv;
      ListView listaPdv = ViewBindings.findChildViewById(rootView, id);
      if (listaPdv == null) {
        break missingId;
      }

      id = R.id.n_pedido_pdv_lancamento;
      TextView nPedidoPdvLancamento = ViewBindings.findChildViewById(rootView, id);
      if (nPedidoPdvLancamento == null) {
        break missingId;
      }

      id = R.id.pdv_lancamento_tipo;
      TextView pdvLancamentoTipo = ViewBindings.findChildViewById(rootView, id);
      if (pdvLancamentoTipo == null) {
        break missingId;
      }

      id = R.id.status_pdv_lancamento;
      TextView statusPdvLancamento = ViewBindings.findChildViewById(rootView, id);
      if (statusPdvLancamento == null) {
        break missingId;
      }

      id = R.id.valor_pdv_lancamento;
      TextView valorPdvLancamento = ViewBindings.findChildViewById(rootView, id);
      if (valorPdvLancamento == null) {
        break missingId;
      }

      id = R.id.valor_total;
      TextView valorTotal = ViewBindings.findChildViewById(rootView, id);
      if (valorTotal == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded. rootView is cast again for the root
      // field, giving the same object as contentLancamentos.
      return new ContentLancamentosBinding((RelativeLayout) rootView, barraActionValorTotal,
          barraActionVendaPrazoSelecionaClientePagar, btnCancelarVendaLancamento,
          btnDetalharLancamento, btnEmitirNfcLancamento, btnEnviarParaServidor, btnImprimePedido,
          btnImprimirDespesa, btnImprimirNfcLancamento, btnImprimirReforcoCaixa, btnImprimirSangria,
          contentLancamentos, dataPdvLancamento, formaPagamentoPdvLancamentoTitle, incluidoPor,
          linearLayout, listaPdv, nPedidoPdvLancamento, pdvLancamentoTipo, statusPdvLancamento,
          valorPdvLancamento, valorTotal);
    }
    // Turns the numeric id left by the failed lookup into its full resource name. For example, if
    // lista_pdv is the first absent view, the name has the form package:id/lista_pdv, so the
    // message names the layout entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers of bind and both inflate methods
    // need no throws clause, and no partly bound instance ever escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
