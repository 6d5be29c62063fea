/*
 * Inflates or wraps the content_pagamento layout and collects thirty-two required views beneath
 * its LinearLayout root: fifteen buttons, a ListView, an EditText, nine TextViews and six nested
 * LinearLayouts. The inflate overloads build the tree and call bind. bind finds each view by ID in
 * field order, stops at the first one that is absent and throws naming it, and otherwise passes
 * everything to the private constructor. The resulting fields are final references into that tree,
 * so reading them reflects the live views.
 */
package br.com.peltetia.pdv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.peltetia.pdv.R;

/**
 * Binding for content_pagamento.
 */
public final class ContentPagamentoBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes it as the same object as contentPagamento, so both fields
   * always name one view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentPagamento;

  @NonNull
  public final Button btnCliente;

  @NonNull
  public final Button btnConcluirVenda;

  @NonNull
  public final Button btnContraVale;

  @NonNull
  public final Button btnCortesia;

  /**
   * The six btnDinheiro fields, and their lookups in bind, follow the string order of their IDs
   * rather than numeric order. btn_dinheiro_10 comes before btn_dinheiro_2 because the character 1
   * precedes 2, giving 10, 100, 2, 20, 5, 50. A missing btn_dinheiro_2 is therefore reported only
   * after 10 and 100 were found.
   */
  @NonNull
  public final Button btnDinheiro10;

  @NonNull
  public final Button btnDinheiro100;

  @NonNull
  public final Button btnDinheiro2;

  @NonNull
  public final Button btnDinheiro20;

  @NonNull
  public final Button btnDinheiro5;

  @NonNull
  public final Button btnDinheiro50;

  @NonNull
  public final Button btnGerarExtrato;

  @NonNull
  public final Button btnGerarNfc;

  @NonNull
  public final Button btnRemoverPagamento;

  @NonNull
  public final Button btnVendaAPrazo;

  @NonNull
  public final Button btnVoltarVenda;

  @NonNull
  public final ListView categoriasLancamentoSelecionados;

  @NonNull
  public final TextView desconto;

  @NonNull
  public final LinearLayout layoutBotoes;

  @NonNull
  public final LinearLayout layoutGeral;

  @NonNull
  public final LinearLayout layoutPagamentoTopo;

  /**
   * Typed as com.rey.material.widget.TextView, while the lblTaxaGarcom fields use
   * android.widget.TextView. Each ID must be declared in the layout with the class its field
   * expects, or bind throws ClassCastException at that lookup.
   */
  @NonNull
  public final com.rey.material.widget.TextView lblClienteSelecionado;

  @NonNull
  public final com.rey.material.widget.TextView lblClienteSelecionadoRemove;

  @NonNull
  public final TextView lblTaxaGarcomRemove;

  @NonNull
  public final TextView lblTaxaGarcomSelecionada;

  @NonNull
  public final LinearLayout linearLayoutClienteSelecionado;

  @NonNull
  public final LinearLayout linearLayoutCodigoVendedor;

  @NonNull
  public final LinearLayout linearLayoutTaxaGarcom;

  /**
   * Holds the EditText itself, so its current text is read through this reference; bind captures
   * the view, not any value entered in it.
   */
  @NonNull
  public final EditText txtCodigoVendedor;

  @NonNull
  public final TextView valorPagar;

  @NonNull
  public final TextView valorRestante;

  @NonNull
  public final TextView valorTroco;

  @NonNull
  public final TextView valorVenda;

  /**
   * Private and called only from bind with views already found. With many parameters of type
   * Button or TextView, a reordering would still compile, so this parameter list and bind's
   * argument list must stay in the same order.
   */
  private ContentPagamentoBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentPagamento, @NonNull Button btnCliente, @NonNull Button btnConcluirVenda, @NonNull Button btnContraVale, @NonNull Button btnCortesia, @NonNull Button btnDinheiro10, @NonNull Button btnDinheiro100, @NonNull Button btnDinheiro2, @NonNull Button btnDinheiro20, @NonNull Button btnDinheiro5, @NonNull Button btnDinheiro50, @NonNull Button btnGerarExtrato, @NonNull Button btnGerarNfc, @NonNull Button btnRemoverPagamento, @NonNull Button btnVendaAPrazo, @NonNull Button btnVoltarVenda, @NonNull ListView categoriasLancamentoSelecionados, @NonNull TextView desconto, @NonNull LinearLayout layoutBotoes, @NonNull LinearLayout layoutGeral, @NonNull LinearLayout layoutPagamentoTopo, @NonNull com.rey.material.widget.TextView lblClienteSelecionado, @NonNull com.rey.material.widget.TextView lblClienteSelecionadoRemove, @NonNull TextView lblTaxaGarcomRemove, @NonNull TextView lblTaxaGarcomSelecionada, @NonNull LinearLayout linearLayoutClienteSelecionado, @NonNull LinearLayout linearLayoutCodigoVendedor, @NonNull LinearLayout linearLayoutTaxaGarcom, @NonNull EditText txtCodigoVendedor, @NonNull TextView valorPagar, @NonNull TextView valorRestante, @NonNull TextView valorTroco, @NonNull TextView valorVenda) {
    this.rootView = rootView;
    this.contentPagamento = contentPagamento;
    this.btnCliente = btnCliente;
    this.btnConcluirVenda = btnConcluirVenda;
    this.btnContraVale = btnContraVale;
    this.btnCortesia = btnCortesia;
    this.btnDinheiro10 = btnDinheiro10;
    this.btnDinheiro100 = btnDinheiro100;
    this.btnDinheiro2 = btnDinheiro2;
    this.btnDinheiro20 = btnDinheiro20;
    this.btnDinheiro5 = btnDinheiro5;
    this.btnDinheiro50 = btnDinheiro50;
    this.btnGerarExtrato = btnGerarExtrato;
    this.btnGerarNfc = btnGerarNfc;
    this.btnRemoverPagamento = btnRemoverPagamento;
    this.btnVendaAPrazo = btnVendaAPrazo;
    this.btnVoltarVenda = btnVoltarVenda;
    this.categoriasLancamentoSelecionados = categoriasLancamentoSelecionados;
    this.desconto = desconto;
    this.layoutBotoes = layoutBotoes;
    this.layoutGeral = layoutGeral;
    this.layoutPagamentoTopo = layoutPagamentoTopo;
    this.lblClienteSelecionado = lblClienteSelecionado;
    this.lblClienteSelecionadoRemove = lblClienteSelecionadoRemove;
    this.lblTaxaGarcomRemove = lblTaxaGarcomRemove;
    this.lblTaxaGarcomSelecionada = lblTaxaGarcomSelecionada;
    this.linearLayoutClienteSelecionado = linearLayoutClienteSelecionado;
    this.linearLayoutCodigoVendedor = linearLayoutCodigoVendedor;
    this.linearLayoutTaxaGarcom = linearLayoutTaxaGarcom;
    this.txtCodigoVendedor = txtCodigoVendedor;
    this.valorPagar = valorPagar;
    this.valorRestante = valorRestante;
    this.valorTroco = valorTroco;
    this.valorVenda = valorVenda;
  }

  /**
   * Returns the root as a LinearLayout, narrowing ViewBinding's View return type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the overload with a null parent and no attachment; the root's XML layout_
   * attributes are then not turned into LayoutParams.
   */
  @NonNull
  public static ContentPagamentoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it supplies the LayoutParams for the root during inflation. Attachment
   * is done by the addView below and only when attachToParent is true; in that case a null parent
   * makes parent.addView throw NullPointerException.
   */
  @NonNull
  public static ContentPagamentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off keeps the return value the layout's own root, not the parent,
    // which bind needs to cast to LinearLayout.
    View root = inflater.inflate(R.layout.content_pagamento, parent, false);
    // Because the root is added before bind, a failed bind leaves it attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root that is a LinearLayout and holds all thirty-two IDs beneath it, whether it
   * came from inflate or was inflated elsewhere.
   */
  @NonNull
  public static ContentPagamentoBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so its last value survives a break and identifies the view
    // that was not found.
    int id;
    // Every lookup assigns id first, then searches, then breaks on null; the only normal exit is
    // the return inside the block. For example, if txt_codigo_vendedor is missing, the
    // twenty-seven lookups before it succeed and the four after it never run. The thrown message
    // then names txt_codigo_vendedor.
    missingId: {
      id = R.id.btn_cliente;
      // The found view is cast to the declared type of the local, so a view of a different class
      // under btn_cliente throws ClassCastException rather than being treated as missing.
      Button btnCliente = ViewBindings.findChildViewById(rootView, id);
      if (btnCliente == null) {
        break missingId;
      }

      id = R.id.btn_concluir_venda;
      Button btnConcluirVenda = ViewBindings.findChildViewById(rootView, id);
      if (btnConcluirVenda == null) {
        break missingId;
      }

      id = R.id.btn_contra_vale;
      Button btnContraVale = ViewBindings.findChildViewById(rootView, id);
      if (btnContraVale == null) {
        break missingId;
      }

      id = R.id.btn_cortesia;
      Button btnCortesia = ViewBindings.findChildViewById(rootView, id);
      if (btnCortesia == null) {
        break missingId;
      }

      id = R.id.btn_dinheiro_10;
      Button btnDinheiro10 = ViewBindings.findChildViewById(rootView, id);
      if (btnDinheiro10 == null) {
        break missingId;
      }

      id = R.id.btn_dinheiro_100;
      Button btnDinheiro100 = ViewBindings.findChildViewById(rootView, id);
      if (btnDinheiro100 == null) {
        break missingId;
      }

      id = R.id.btn_dinheiro_2;
      Button btnDinheiro2 = ViewBindings.findChildViewById(rootView, id);
      if (btnDinheiro2 == null) {
        break missingId;
      }

      id = R.id.btn_dinheiro_20;
      Button btnDinheiro20 = ViewBindings.findChildViewById(rootView, id);
      if (btnDinheiro20 == null) {
        break missingId;
      }

      id = R.id.btn_dinheiro_5;
      Button btnDinheiro5 = ViewBindings.findChildViewById(rootView, id);
      if (btnDinheiro5 == null) {
        break missingId;
      }

      id = R.id.btn_dinheiro_50;
      Button btnDinheiro50 = ViewBindings.findChildViewById(rootView, id);
      if (btnDinheiro50 == null) {
        break missingId;
      }

      id = R.id.btn_gerar_extrato;
      Button btnGerarExtrato = ViewBindings.findChildViewById(rootView, id);
      if (btnGerarExtrato == null) {
        break missingId;
      }

      id = R.id.btn_gerar_nfc;
      Button btnGerarNfc = ViewBindings.findChildViewById(rootView, id);
      if (btnGerarNfc == null) {
        break missingId;
      }

      id = R.id.btn_remover_pagamento;
      Button btnRemoverPagamento = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoverPagamento == null) {
        break missingId;
      }

      id = R.id.btn_venda_a_prazo;
      Button btnVendaAPrazo = ViewBindings.findChildViewById(rootView, id);
      if (btnVendaAPrazo == null) {
        break missingId;
      }

      id = R.id.btn_voltar_venda;
      Button btnVoltarVenda = ViewBindings.findChildViewById(rootView, id);
      if (btnVoltarVenda == null) {
        break missingId;
      }

      id = R.id.categorias_lancamento_selecionados;
      ListView categoriasLancamentoSelecionados = ViewBindings.findChildViewById(rootView, id);
      if (categoriasLancamentoSelecionados == null) {
        break missingId;
      }

      id = R.id.desconto;
      TextView desconto = ViewBindings.findChildViewById(rootView, id);
      if (desconto == null) {
        break missingId;
      }

      id = R.id.layout_botoes;
      LinearLayout layoutBotoes = ViewBindings.findChildViewById(rootView, id);
      if (layoutBotoes == null) {
        break missingId;
      }

      id = R.id.layout_geral;
      LinearLayout layoutGeral = ViewBindings.findChildViewById(rootView, id);
      if (layoutGeral == null) {
        break missingId;
      }

      id = R.id.layout_pagamento_topo;
      LinearLayout layoutPagamentoTopo = ViewBindings.findChildViewById(rootView, id);
      if (layoutPagamentoTopo == null) {
        break missingId;
      }

      id = R.id.lbl_cliente_selecionado;
      com.rey.material.widget.TextView lblClienteSelecionado = ViewBindings.findChildViewById(rootView, id);
      if (lblClienteSelecionado == null) {
        break missingId;
      }

      id = R.id.lbl_cliente_selecionado_remove;
      com.rey.material.widget.TextView lblClienteSelecionadoRemove = ViewBindings.findChildViewById(rootView, id);
      if (lblClienteSelecionadoRemove == null) {
        break missingId;
      }

      id = R.id.lbl_taxa_garcom_remove;
      TextView lblTaxaGarcomRemove = ViewBindings.findChildViewById(rootView, id);
      if (lblTaxaGarcomRemove == null) {
        break missingId;
      }

      id = R.id.lbl_taxa_garcom_selecionada;
      TextView lblTaxaGarcomSelecionada = ViewBindings.findChildViewById(rootView, id);
      if (lblTaxaGarcomSelecionada == null) {
        break missingId;
      }

      id = R.id.linear_layout_cliente_selecionado;
      LinearLayout linearLayoutClienteSelecionado = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutClienteSelecionado == null) {
        break missingId;
      }

      id = R.id.linear_layout_codigo_vendedor;
      LinearLayout linearLayoutCodigoVendedor = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutCodigoVendedor == null) {
        break missingId;
      }

      id = R.id.linear_layout_taxa_garcom;
      LinearLayout linearLayoutTaxaGarcom = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutTaxaGarcom == null) {
        break missingId;
      }

      id = R.id.txt_codigo_vendedor;
      EditText txtCodigoVendedor = ViewBindings.findChildViewById(rootView, id);
      if (txtCodigoVendedor == null) {
        break missingId;
      }

      id = R.id.valorPagar;
      TextView valorPagar = ViewBindings.findChildViewById(rootView, id);
      if (valorPagar == null) {
        break missingId;
      }

      id = R.id.valorRestante;
      TextView valorRestante = ViewBindings.findChildViewById(rootView, id);
      if (valorRestante == null) {
        break missingId;
      }

      id = R.id.valorTroco;
      TextView valorTroco = ViewBindings.findChildViewById(rootView, id);
      if (valorTroco == null) {
        break missingId;
      }

      id = R.id.valorVenda;
      TextView valorVenda = ViewBindings.findChildViewById(rootView, id);
      if (valorVenda == null) {
        break missingId;
      }

      // Cast only after all lookups pass. For a root that is not a LinearLayout, a missing ID is
      // reported first, and the ClassCastException appears only when every ID is present.
      LinearLayout contentPagamento = (LinearLayout) rootView;

      // Thirty-four arguments: the root twice, as rootView and contentPagamento, then the
      // thirty-two found views in constructor order.
      return new ContentPagamentoBinding((LinearLayout) rootView, contentPagamento, btnCliente, btnConcluirVenda, btnContraVale, btnCortesia, btnDinheiro10, btnDinheiro100, btnDinheiro2, btnDinheiro20, btnDinheiro5, btnDinheiro50, btnGerarExtrato, btnGerarNfc, btnRemoverPagamento, btnVendaAPrazo, btnVoltarVenda, categoriasLancamentoSelecionados, desconto, layoutBotoes, layoutGeral, layoutPagamentoTopo, lblClienteSelecionado, lblClienteSelecionadoRemove, lblTaxaGarcomRemove, lblTaxaGarcomSelecionada, linearLayoutClienteSelecionado, linearLayoutCodigoVendedor, linearLayoutTaxaGarcom, txtCodigoVendedor, valorPagar, valorRestante, valorTroco, valorVenda);
    }
    // Only a break reaches here. getResourceName expands the int into package:type/name, so the
    // message ends in, for instance, :id/txt_codigo_vendedor instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Signalled as NullPointerException, so callers that handle a layout lacking a view have to
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
