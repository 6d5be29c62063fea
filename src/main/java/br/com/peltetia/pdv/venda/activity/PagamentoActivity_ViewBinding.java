/*
 * Binds the payment screen by storing its layouts, payment list, amount labels, action buttons,
 * client and waiter-fee labels and seller-code input in fields of the activity. It also routes
 * taps on seventeen views to activity methods through debounced listeners. Each clickable view is
 * remembered in a field of this object, because seven of them (six cash-value buttons and the back
 * button) have no field on the activity, and unbind nulls the activity fields before it detaches
 * listeners. The constructor does all lookups in one pass, so any missing id aborts binding.
 * unbind is valid once.
 */
package br.com.peltetia.pdv.venda.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import br.com.peltetia.pdv.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PagamentoActivity_ViewBinding implements Unbinder {
  private PagamentoActivity target;

  /**
   * Each of these View fields pairs with exactly one listener set in the constructor and is only
   * read again in unbind to detach that listener.
   */
  private View btnConcluirVendaView;

  private View btnGerarNfcView;

  private View btnRemoverPagamentoView;

  private View btnVendaAPrazoView;

  private View btnCortesiaView;

  private View btnClienteView;

  private View lblTaxaGarcomView;

  private View lblTaxaGarcomRemoveView;

  private View btnGerarExtratoView;

  private View linearLayoutClienteSelecionadoView;

  private View btnDinheiro2View;

  private View btnDinheiro5View;

  private View btnDinheiro10View;

  private View btnDinheiro20View;

  private View btnDinheiro50View;

  private View btnDinheiro100View;

  private View btnVoltarVendaView;

  /**
   * The decor view is the search root, so the activity must have set its content view before
   * binding.
   */
  public PagamentoActivity_ViewBinding(PagamentoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PagamentoActivity_ViewBinding(final PagamentoActivity target, View source) {
    this.target = target;

    View view;
    // Every required lookup throws IllegalStateException naming the field when the id is missing
    // or the view has another class. Any layout used with this activity must therefore contain all
    // these ids.
    target.layoutGeral = Utils.findRequiredViewAsType(source, R.id.layout_geral, "field 'layoutGeral'", LinearLayout.class);
    target.layoutPagamentoTopo = Utils.findRequiredViewAsType(source, R.id.layout_pagamento_topo, "field 'layoutPagamentoTopo'", LinearLayout.class);
    target.layoutBotoes = Utils.findRequiredViewAsType(source, R.id.layout_botoes, "field 'layoutBotoes'", LinearLayout.class);
    target.listviewCategoriaLancamentoSelecionados = Utils.findRequiredViewAsType(source, R.id.categorias_lancamento_selecionados, "field 'listviewCategoriaLancamentoSelecionados'", ListView.class);
    // These amount labels are checked as android.widget.TextView, while the waiter-fee and client
    // labels below use com.rey.material.widget.TextView. Changing a widget in the layout also
    // means changing the class here and the field type.
    target.txtValorVenda = Utils.findRequiredViewAsType(source, R.id.valorVenda, "field 'txtValorVenda'", TextView.class);
    target.txtDesconto = Utils.findRequiredViewAsType(source, R.id.desconto, "field 'txtDesconto'", TextView.class);
    target.txtValorPagar = Utils.findRequiredViewAsType(source, R.id.valorPagar, "field 'txtValorPagar'", TextView.class);
    target.txtValorRestante = Utils.findRequiredViewAsType(source, R.id.valorRestante, "field 'txtValorRestante'", TextView.class);
    target.lblValorTroco = Utils.findRequiredViewAsType(source, R.id.valorTroco, "field 'lblValorTroco'", TextView.class);
    // Clickable views follow one pattern: find the view untyped, cast it into the activity field,
    // remember it here, then attach the listener. The description text names the field and the
    // method for error messages.
    view = Utils.findRequiredView(source, R.id.btn_concluir_venda, "field 'btnConcluir' and method 'btnConcluirVenda'");
    target.btnConcluir = Utils.castView(view, R.id.btn_concluir_venda, "field 'btnConcluir'", Button.class);
    btnConcluirVendaView = view;
    // The debouncing listener drops a tap that lands before its posted re-enable has run, so a
    // double tap on conclude cannot finish the sale twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnConcluirVenda();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_gerar_nfc, "field 'btnGerarNfc' and method 'gerarNfc'");
    target.btnGerarNfc = Utils.castView(view, R.id.btn_gerar_nfc, "field 'btnGerarNfc'", Button.class);
    btnGerarNfcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gerarNfc();
      }
    });
    // A tap on btnRemoverPagamento calls removerProdutoSelecionado. The field and the handler are
    // named differently, so renaming one does not follow from the other.
    view = Utils.findRequiredView(source, R.id.btn_remover_pagamento, "field 'btnRemoverPagamento' and method 'removerProdutoSelecionado'");
    target.btnRemoverPagamento = Utils.castView(view, R.id.btn_remover_pagamento, "field 'btnRemoverPagamento'", Button.class);
    btnRemoverPagamentoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.removerProdutoSelecionado();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_venda_a_prazo, "field 'btnVendaAPrazo' and method 'onClickVendaAPrazo'");
    target.btnVendaAPrazo = Utils.castView(view, R.id.btn_venda_a_prazo, "field 'btnVendaAPrazo'", Button.class);
    btnVendaAPrazoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickVendaAPrazo();
      }
    });
    // btnContraVale is only assigned, with no click handler here. Any reaction to it must be set
    // up by the activity itself.
    target.btnContraVale = Utils.findRequiredViewAsType(source, R.id.btn_contra_vale, "field 'btnContraVale'", Button.class);
    // The field and the handler are both called btnCortesia. One is the Button reference and the
    // other is the method called on tap.
    view = Utils.findRequiredView(source, R.id.btn_cortesia, "field 'btnCortesia' and method 'btnCortesia'");
    target.btnCortesia = Utils.castView(view, R.id.btn_cortesia, "field 'btnCortesia'", Button.class);
    btnCortesiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnCortesia();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cliente, "field 'btnCliente' and method 'onClickCliente'");
    target.btnCliente = Utils.castView(view, R.id.btn_cliente, "field 'btnCliente'", Button.class);
    btnClienteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCliente();
      }
    });
    // The waiter-fee label is itself the tap target: tapping it calls incluirTaxaGarcom, and the
    // separate remove label below calls btnRemoverTaxaGarcom.
    view = Utils.findRequiredView(source, R.id.lbl_taxa_garcom_selecionada, "field 'lblTaxaGarcom' and method 'incluirTaxaGarcom'");
    target.lblTaxaGarcom = Utils.castView(view, R.id.lbl_taxa_garcom_selecionada, "field 'lblTaxaGarcom'", com.rey.material.widget.TextView.class);
    lblTaxaGarcomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.incluirTaxaGarcom();
      }
    });
    view = Utils.findRequiredView(source, R.id.lbl_taxa_garcom_remove, "field 'lblTaxaGarcomRemove' and method 'btnRemoverTaxaGarcom'");
    target.lblTaxaGarcomRemove = Utils.castView(view, R.id.lbl_taxa_garcom_remove, "field 'lblTaxaGarcomRemove'", com.rey.material.widget.TextView.class);
    lblTaxaGarcomRemoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnRemoverTaxaGarcom();
      }
    });
    // The container holding the two waiter-fee labels is bound without a listener.
    target.linearLayoutTaxaGarcom = Utils.findRequiredViewAsType(source, R.id.linear_layout_taxa_garcom, "field 'linearLayoutTaxaGarcom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_gerar_extrato, "field 'btnGerarExtrato' and method 'gerarExtrato'");
    target.btnGerarExtrato = Utils.castView(view, R.id.btn_gerar_extrato, "field 'btnGerarExtrato'", Button.class);
    btnGerarExtratoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gerarExtrato();
      }
    });
    // The whole selected-client layout is the tap target for removerCliente. Note the field is
    // spelled linearLayoutClientSelecionado while the view kept here is
    // linearLayoutClienteSelecionadoView.
    view = Utils.findRequiredView(source, R.id.linear_layout_cliente_selecionado, "field 'linearLayoutClientSelecionado' and method 'removerCliente'");
    target.linearLayoutClientSelecionado = Utils.castView(view, R.id.linear_layout_cliente_selecionado, "field 'linearLayoutClientSelecionado'", LinearLayout.class);
    linearLayoutClienteSelecionadoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.removerCliente();
      }
    });
    target.lblClienteSelecionado = Utils.findRequiredViewAsType(source, R.id.lbl_cliente_selecionado, "field 'lblClienteSelecionado'", com.rey.material.widget.TextView.class);
    // The client remove label receives no listener of its own here.
    target.lblClienteSelecionadoRemove = Utils.findRequiredViewAsType(source, R.id.lbl_cliente_selecionado_remove, "field 'lblClienteSelecionadoRemove'", com.rey.material.widget.TextView.class);
    target.txtCodigoVendedor = Utils.findRequiredViewAsType(source, R.id.txt_codigo_vendedor, "field 'txtCodigoVendedor'", EditText.class);
    target.linearLayoutCodigoVendedor = Utils.findRequiredViewAsType(source, R.id.linear_layout_codigo_vendedor, "field 'linearLayoutCodigoVendedor'", LinearLayout.class);
    // The cash-value buttons are not stored in the activity, so the description names only the
    // method. Each value has its own handler instead of passing an amount, so tapping the 2 button
    // calls selecionaDinheiro2 and the 100 button calls selecionaDinheiro100.
    view = Utils.findRequiredView(source, R.id.btn_dinheiro_2, "method 'selecionaDinheiro2'");
    btnDinheiro2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selecionaDinheiro2();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dinheiro_5, "method 'selecionaDinheiro5'");
    btnDinheiro5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selecionaDinheiro5();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dinheiro_10, "method 'selecionaDinheiro10'");
    btnDinheiro10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selecionaDinheiro10();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dinheiro_20, "method 'selecionaDinheiro20'");
    btnDinheiro20View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selecionaDinheiro20();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dinheiro_50, "method 'selecionaDinheiro50'");
    btnDinheiro50View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selecionaDinheiro50();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dinheiro_100, "method 'selecionaDinheiro100'");
    btnDinheiro100View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selecionaDinheiro100();
      }
    });
    // The back button is bound the same way, with only a handler and no activity field.
    view = Utils.findRequiredView(source, R.id.btn_voltar_venda, "method 'voltarVenda'");
    btnVoltarVendaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.voltarVenda();
      }
    });
  }

  /**
   * Throws if called again. It nulls every activity field first and then detaches listeners
   * through the views kept in this object, which still hold them after the activity's references
   * are gone.
   */
  @Override
  public void unbind() {
    PagamentoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutGeral = null;
    target.layoutPagamentoTopo = null;
    target.layoutBotoes = null;
    target.listviewCategoriaLancamentoSelecionados = null;
    target.txtValorVenda = null;
    target.txtDesconto = null;
    target.txtValorPagar = null;
    target.txtValorRestante = null;
    target.lblValorTroco = null;
    target.btnConcluir = null;
    target.btnGerarNfc = null;
    target.btnRemoverPagamento = null;
    target.btnVendaAPrazo = null;
    // btnContraVale is cleared like the others even though it never got a listener here.
    target.btnContraVale = null;
    target.btnCortesia = null;
    target.btnCliente = null;
    target.lblTaxaGarcom = null;
    target.lblTaxaGarcomRemove = null;
    target.linearLayoutTaxaGarcom = null;
    target.btnGerarExtrato = null;
    target.linearLayoutClientSelecionado = null;
    target.lblClienteSelecionado = null;
    target.lblClienteSelecionadoRemove = null;
    target.txtCodigoVendedor = null;
    target.linearLayoutCodigoVendedor = null;

    // Passing null drops each anonymous listener, which captures the activity, so the views no
    // longer reference it after unbind.
    btnConcluirVendaView.setOnClickListener(null);
    btnConcluirVendaView = null;
    btnGerarNfcView.setOnClickListener(null);
    btnGerarNfcView = null;
    btnRemoverPagamentoView.setOnClickListener(null);
    btnRemoverPagamentoView = null;
    btnVendaAPrazoView.setOnClickListener(null);
    btnVendaAPrazoView = null;
    btnCortesiaView.setOnClickListener(null);
    btnCortesiaView = null;
    btnClienteView.setOnClickListener(null);
    btnClienteView = null;
    lblTaxaGarcomView.setOnClickListener(null);
    lblTaxaGarcomView = null;
    lblTaxaGarcomRemoveView.setOnClickListener(null);
    lblTaxaGarcomRemoveView = null;
    btnGerarExtratoView.setOnClickListener(null);
    btnGerarExtratoView = null;
    linearLayoutClienteSelecionadoView.setOnClickListener(null);
    linearLayoutClienteSelecionadoView = null;
    // The cash-value and back views can only be reached through these fields, since the activity
    // holds no reference to them; this is the single place their listeners are removed.
    btnDinheiro2View.setOnClickListener(null);
    btnDinheiro2View = null;
    btnDinheiro5View.setOnClickListener(null);
    btnDinheiro5View = null;
    btnDinheiro10View.setOnClickListener(null);
    btnDinheiro10View = null;
    btnDinheiro20View.setOnClickListener(null);
    btnDinheiro20View = null;
    btnDinheiro50View.setOnClickListener(null);
    btnDinheiro50View = null;
    btnDinheiro100View.setOnClickListener(null);
    btnDinheiro100View = null;
    btnVoltarVendaView.setOnClickListener(null);
    btnVoltarVendaView = null;
  }
}
