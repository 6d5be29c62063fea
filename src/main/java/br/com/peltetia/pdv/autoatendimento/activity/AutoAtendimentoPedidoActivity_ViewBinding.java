/*
 * Connects the widgets of the activity's layout to fields of AutoAtendimentoPedidoActivity and
 * routes each button's click to a handler method on that activity. The constructor looks up every
 * view by resource id, casts it where a typed field receives it, and attaches a debounced click
 * listener that calls one activity method. Views that carry a listener are also kept in this
 * object's own fields, so that unbind() can detach every listener and clear every reference once
 * the activity is finished with its layout. The binding is meant to be created once after the
 * layout is inflated and unbound at most once.
 */
package br.com.peltetia.pdv.autoatendimento.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.peltetia.pdv.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.TextView;

/**
 * Implements Unbinder so the activity can release all bindings through one call; the only state is
 * the activity reference plus one field per view that received a click listener.
 */
public class AutoAtendimentoPedidoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind(); a null value here marks the binding as already
   * released, which unbind() relies on to reject a second call.
   */
  private AutoAtendimentoPedidoActivity target;

  /**
   * Each of these fields keeps the exact View that got a click listener, including buttons the
   * activity itself never stores, so unbind() can remove the listener without asking the activity
   * or the layout for the view again.
   */
  private View btnRemoverProdutosView;

  private View btnOpcionaisView;

  private View btnSalvarView;

  private View btnConcluirVendaPesarMaisUmView;

  private View btnComandaPagarView;

  private View btnMontarProdutoView;

  private View btnDescontoView;

  private View btnCriarComandaView;

  private View btnCriarComanda2View;

  private View btnGerenciarImpressaoView;

  /**
   * From here on the views are bound by click method only: the activity has no field for them, so
   * this object holds the sole reference used to detach their listeners.
   */
  private View btnProdutosSelecionadosView;

  private View btnCancelarPedidoView;

  private View btnVoltarPedidoView;

  private View btnVoltarEtapaView;

  private View btnAutoatendimentoResumoNaoView;

  private View btnAutoatendimentoResumoSimView;

  private View btnAutoatendimentoComerOndeComerAquiView;

  private View btnAutoatendimentoComerOndeParaViagemView;

  private View btnAutoatendimentoComerOndeVoltarView;

  private View btnAutoatendimentoCpfNaNotaConfirmarView;

  private View btnAutoatendimentoCpfNaNotaNaoInformarView;

  private View btnAutoatendimentoCpfNaNotaVoltarView;

  private View btnAutoatendimentoInformarNomeConfirmarView;

  private View btnAutoatendimentoInformarNomeVoltarView;

  private View btnAutoatendimentoPagamentoDebitoView;

  private View btnAutoatendimentoPagamentoCreditoView;

  private View btnAutoatendimentoPagamentoTicketView;

  private View btnAutoatendimentoPagamentoVoltarView;

  private View btnVoltarView;

  /**
   * Keypad views whose handlers are named after the scale; each key has its own field and
   * listener, so adding a key means adding a field, a lookup with listener, and a matching clear
   * in unbind().
   */
  private View btnBalanca0View;

  private View btnBalanca1View;

  private View btnBalanca2View;

  private View btnBalanca3View;

  private View btnBalanca4View;

  private View btnBalanca5View;

  private View btnBalanca6View;

  private View btnBalanca7View;

  private View btnBalanca8View;

  private View btnBalanca9View;

  private View btnBalanca00View;

  private View btnBalancaBackView;

  private View btnBalancaTracoView;

  private View btnVerPedidosComandaView;

  private View btnAtualizarComandaView;

  private View btnFecharComandaView;

  private View btnAgruparView;

  private View btnAlterarTabelaPrecoView;

  private View btnClearView;

  private View btnMostrarTecladoView;

  /**
   * Uses the window's decor view as the search root, so any view anywhere in the activity window
   * can be found; the content view must already be set, otherwise the required lookups below fail.
   */
  public AutoAtendimentoPedidoActivity_ViewBinding(AutoAtendimentoPedidoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Performs every lookup eagerly and in order; if any required id is absent or has the wrong
   * type, the library call throws and the constructor never returns, leaving earlier fields and
   * listeners already set on the activity with no binding object to unbind them.
   */
  public AutoAtendimentoPedidoActivity_ViewBinding(final AutoAtendimentoPedidoActivity target,
      View source) {
    this.target = target;

    // Reused scratch variable: each clickable view is fetched as a plain View first, then cast for
    // the activity field and also stored untyped in this object's field.
    View view;
    // The activity fields are assigned directly, so they cannot be private in the activity;
    // findRequiredViewAsType throws when the id is missing or the view is not a ListView, and the
    // quoted text names the field in that error.
    target.listviewProdutosSelecionados =
        Utils.findRequiredViewAsType(source, R.id.comanda_produto_selecionado, "field 'listviewProdutosSelecionados'", ListView.class);
    // The description mentions both the field and the method so a missing-view error points at
    // every binding that depends on this id.
    view = Utils.findRequiredView(source, R.id.btn_remover_produtos, "field 'btnRemoverProdutos' and method 'removerProdutoSelecionado'");
    // The cast is done separately from the lookup because the same view also receives a listener;
    // a view that is not a Button makes castView throw rather than leave the field null.
    target.btnRemoverProdutos = Utils.castView(view, R.id.btn_remover_produtos, "field 'btnRemoverProdutos'", Button.class);
    btnRemoverProdutosView = view;
    // The anonymous listener captures the final target parameter, so while it is attached the view
    // keeps the activity reachable; unbind() removes it for that reason. The debouncing base class
    // drops a click that arrives before the main thread has re-enabled clicks, and that gate is
    // shared by all such listeners, so two fast taps on different buttons run only the first
    // handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.removerProdutoSelecionado();
      }
    });
    // Same pattern as above: typed field for the activity, untyped copy kept here for unbinding,
    // and a listener that forwards the tap with no arguments to the activity method.
    view = Utils.findRequiredView(source, R.id.btn_opcionais_venda, "field 'btnOpcionais' and method 'onClickOpcionais'");
    target.btnOpcionais = Utils.castView(view, R.id.btn_opcionais_venda, "field 'btnOpcionais'", Button.class);
    btnOpcionaisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickOpcionais();
      }
    });
    // The label must be the material library's TextView, not the framework one; a layout that uses
    // android.widget.TextView for this id makes the lookup throw.
    target.labelComanda =
        Utils.findRequiredViewAsType(source, R.id.label_comanda, "field 'labelComanda'", TextView.class);
    // The field name differs from the id and from the handler: the view with id btn_concluir_venda
    // is stored as btnSalvar and its tap calls btnConcluir(), so searching by any one of the three
    // names alone misses the others.
    view = Utils.findRequiredView(source, R.id.btn_concluir_venda, "field 'btnSalvar' and method 'btnConcluir'");
    target.btnSalvar = Utils.castView(view, R.id.btn_concluir_venda, "field 'btnSalvar'", Button.class);
    btnSalvarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnConcluir();
      }
    });
    // Id btn_concluir_venda_pesar_mais_um maps to field btnConcluirVendaPesarMaisUm, and its tap
    // calls btnBalancaAvancarPesarMaisUm().
    view = Utils.findRequiredView(source, R.id.btn_concluir_venda_pesar_mais_um, "field 'btnConcluirVendaPesarMaisUm' and method 'btnBalancaAvancarPesarMaisUm'");
    target.btnConcluirVendaPesarMaisUm = Utils.castView(view, R.id.btn_concluir_venda_pesar_mais_um, "field 'btnConcluirVendaPesarMaisUm'", Button.class);
    btnConcluirVendaPesarMaisUmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnBalancaAvancarPesarMaisUm();
      }
    });
    // Tap on this button calls avancarPagamento() on the activity; the Button itself is also
    // exposed as btnComandaPagar.
    view = Utils.findRequiredView(source, R.id.btn_comanda_pagar, "field 'btnComandaPagar' and method 'avancarPagamento'");
    target.btnComandaPagar = Utils.castView(view, R.id.btn_comanda_pagar, "field 'btnComandaPagar'", Button.class);
    btnComandaPagarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.avancarPagamento();
      }
    });
    // Plain container lookup with no listener, so it has no companion field here and unbind() only
    // clears the activity's field.
    target.layoutBotoes =
        Utils.findRequiredViewAsType(source, R.id.layout_botoes, "field 'layoutBotoes'", LinearLayout.class);
    // Id btn_montar_produto is stored as btnMontarProduto and its tap calls btnMontagemProduto().
    view = Utils.findRequiredView(source, R.id.btn_montar_produto, "field 'btnMontarProduto' and method 'btnMontagemProduto'");
    target.btnMontarProduto = Utils.castView(view, R.id.btn_montar_produto, "field 'btnMontarProduto'", Button.class);
    btnMontarProdutoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnMontagemProduto();
      }
    });
    // Tap on the discount button calls adicionarDesconto().
    view = Utils.findRequiredView(source, R.id.btn_desconto, "field 'btnDesconto' and method 'adicionarDesconto'");
    target.btnDesconto = Utils.castView(view, R.id.btn_desconto, "field 'btnDesconto'", Button.class);
    btnDescontoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.adicionarDesconto();
      }
    });
    // The two RecyclerViews are only located here; adapters and layout managers are left to the
    // activity.
    target.recyclerViewProduto =
        Utils.findRequiredViewAsType(source, R.id.recycler_view_produto, "field 'recyclerViewProduto'", RecyclerView.class);
    target.recyclerViewCategoria =
        Utils.findRequiredViewAsType(source, R.id.recycler_view_categoria_produto, "field 'recyclerViewCategoria'", RecyclerView.class);
    // The text field must be an EditText; the lookup throws otherwise, before any of the later
    // bindings are made.
    target.txtCpf =
        Utils.findRequiredViewAsType(source, R.id.txt_cpf_nota_pedido, "field 'txtCpf'", EditText.class);
    // Three separate ListViews are bound for the order summary and the selected products; each id
    // must exist in the layout even if only one list is visible at a time, because every lookup is
    // required.
    target.listViewPedidoResumo =
        Utils.findRequiredViewAsType(source, R.id.lista_pedido_resumo, "field 'listViewPedidoResumo'", ListView.class);
    target.listViewPedidoProdsSelecionados =
        Utils.findRequiredViewAsType(source, R.id.lista_pedido_produtos_selecionados, "field 'listViewPedidoProdsSelecionados'", ListView.class);
    target.listViewPedidoProdsSelecionadosResumo =
        Utils.findRequiredViewAsType(source, R.id.lista_pedido_produtos_selecionados_resumo, "field 'listViewPedidoProdsSelecionadosResumo'", ListView.class);
    // The GridView and the EditText below are assigned with no listener, so they are not tracked
    // in this object.
    target.gvComanda =
        Utils.findRequiredViewAsType(source, R.id.gv_comanda, "field 'gvComanda'", GridView.class);
    target.editComanda =
        Utils.findRequiredViewAsType(source, R.id.edit_comanda, "field 'editComanda'", EditText.class);
    // Id btn_criar_comanda is stored as btnCriarComanda while its tap calls
    // selecionarClienteComanda().
    view = Utils.findRequiredView(source, R.id.btn_criar_comanda, "field 'btnCriarComanda' and method 'selecionarClienteComanda'");
    target.btnCriarComanda = Utils.castView(view, R.id.btn_criar_comanda, "field 'btnCriarComanda'", Button.class);
    btnCriarComandaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selecionarClienteComanda();
      }
    });
    // A second create button with its own id, field and handler criarComanda2(); the two are bound
    // independently.
    view = Utils.findRequiredView(source, R.id.btn_criar_comanda2, "field 'btnCriarComanda2' and method 'criarComanda2'");
    target.btnCriarComanda2 = Utils.castView(view, R.id.btn_criar_comanda2, "field 'btnCriarComanda2'", Button.class);
    btnCriarComanda2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.criarComanda2();
      }
    });
    // The handler name starts with a lowercase g (btngerenciarImpressao), unlike the field
    // btnGerenciarImpressao; both must stay as written for the binding to compile.
    view = Utils.findRequiredView(source, R.id.btn_gerenciar_impressao, "field 'btnGerenciarImpressao' and method 'btngerenciarImpressao'");
    target.btnGerenciarImpressao = Utils.castView(view, R.id.btn_gerenciar_impressao, "field 'btnGerenciarImpressao'", Button.class);
    btnGerenciarImpressaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btngerenciarImpressao();
      }
    });
    // Layout containers bound without listeners; nulling them in unbind() is the only cleanup they
    // get.
    target.layoutCentro =
        Utils.findRequiredViewAsType(source, R.id.layout_centro, "field 'layoutCentro'", LinearLayout.class);
    target.layoutTeclado =
        Utils.findRequiredViewAsType(source, R.id.layout_teclado, "field 'layoutTeclado'", LinearLayout.class);
    // Method-only binding: the activity gets no field for this button, so its description mentions
    // just the method, and only btnProdutosSelecionadosView refers to it.
    view = Utils.findRequiredView(source, R.id.btn_produtos_selecionados, "method 'verProdutosSelecionados'");
    btnProdutosSelecionadosView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.verProdutosSelecionados();
      }
    });
    // Tap calls confirmaCancelarPedido(); the handler name suggests a confirmation step lives in
    // the activity, not here.
    view = Utils.findRequiredView(source, R.id.btn_cancelar_pedido, "method 'confirmaCancelarPedido'");
    btnCancelarPedidoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.confirmaCancelarPedido();
      }
    });
    // Each remaining binding follows the same steps: required lookup, keep the View here, attach a
    // listener that calls one no-argument activity method.
    view = Utils.findRequiredView(source, R.id.btn_voltar_pedido, "method 'voltarParaPedido'");
    btnVoltarPedidoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.voltarParaPedido();
      }
    });
    // Id btn_voltar_etapa calls btnVoltarEtapa().
    view = Utils.findRequiredView(source, R.id.btn_voltar_etapa, "method 'btnVoltarEtapa'");
    btnVoltarEtapaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnVoltarEtapa();
      }
    });
    // Summary step pair: the "nao" button calls btnResumoNao().
    view = Utils.findRequiredView(source, R.id.btn_autoatendimento_resumo_nao, "method 'btnResumoNao'");
    btnAutoatendimentoResumoNaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnResumoNao();
      }
    });
    // The "sim" summary button calls btnConcluirPedido(), not a method named after the id.
    view = Utils.findRequiredView(source, R.id.btn_autoatendimento_resumo_sim, "method 'btnConcluirPedido'");
    btnAutoatendimentoResumoSimView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnConcluirPedido();
      }
    });
    // Where-to-eat choices: eat-here calls btnComerAqui(), take-away calls
    // btncomerOndeParaViagem() (lowercase c), and the back button calls btnComerOndeVoltar().
    view = Utils.findRequiredView(source, R.id.btn_autoatendimento_comer_onde_comer_aqui, "method 'btnComerAqui'");
    btnAutoatendimentoComerOndeComerAquiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnComerAqui();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_autoatendimento_comer_onde_para_viagem, "method 'btncomerOndeParaViagem'");
    btnAutoatendimentoComerOndeParaViagemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btncomerOndeParaViagem();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_autoatendimento_comer_onde_voltar, "method 'btnComerOndeVoltar'");
    btnAutoatendimentoComerOndeVoltarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnComerOndeVoltar();
      }
    });
    // Tax-id step: confirm, skip and back each have their own id and handler; the text they act on
    // is the txtCpf field bound earlier.
    view = Utils.findRequiredView(source, R.id.btn_autoatendimento_cpf_na_nota_confirmar, "method 'btnCpfNaNotaConfirmar'");
    btnAutoatendimentoCpfNaNotaConfirmarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnCpfNaNotaConfirmar();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_autoatendimento_cpf_na_nota_nao_informar, "method 'btnCpfNaNotaNaoInformar'");
    btnAutoatendimentoCpfNaNotaNaoInformarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnCpfNaNotaNaoInformar();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_autoatendimento_cpf_na_nota_voltar, "method 'btnCpfNaNotaVoltar'");
    btnAutoatendimentoCpfNaNotaVoltarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnCpfNaNotaVoltar();
      }
    });
    // Name step: confirm and back buttons forwarding to btnInformarNomeConfirmar() and
    // btnInformarNomeVoltar().
    view = Utils.findRequiredView(source, R.id.btn_autoatendimento_informar_nome_confirmar, "method 'btnInformarNomeConfirmar'");
    btnAutoatendimentoInformarNomeConfirmarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnInformarNomeConfirmar();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_autoatendimento_informar_nome_voltar, "method 'btnInformarNomeVoltar'");
    btnAutoatendimentoInformarNomeVoltarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnInformarNomeVoltar();
      }
    });
    // Payment step: debit, credit and ticket each call a distinct handler, so the chosen method is
    // known from which handler runs, with no argument passed.
    view = Utils.findRequiredView(source, R.id.btn_autoatendimento_pagamento_debito, "method 'btnFormaPagamentoDebito'");
    btnAutoatendimentoPagamentoDebitoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnFormaPagamentoDebito();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_autoatendimento_pagamento_credito, "method 'btnFormaPagamentoCredito'");
    btnAutoatendimentoPagamentoCreditoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnFormaPagamentoCredito();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_autoatendimento_pagamento_ticket, "method 'btnFormaPagamentoTicket'");
    btnAutoatendimentoPagamentoTicketView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnFormaPagamentoTicket();
      }
    });
    // Back button of the payment step calls btnPagamentoVoltar().
    view = Utils.findRequiredView(source, R.id.btn_autoatendimento_pagamento_voltar, "method 'btnPagamentoVoltar'");
    btnAutoatendimentoPagamentoVoltarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnPagamentoVoltar();
      }
    });
    // The generic id btn_voltar is wired to btnBalancaVoltar(), a scale-specific handler, so
    // renaming either side needs the other updated here.
    view = Utils.findRequiredView(source, R.id.btn_voltar, "method 'btnBalancaVoltar'");
    btnVoltarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnBalancaVoltar();
      }
    });
    // Digit keys 0 through 9 each call their own handler; no digit value is passed, so the
    // activity decides what each key appends.
    view = Utils.findRequiredView(source, R.id.btn_balanca_0, "method 'btnBalanca0'");
    btnBalanca0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnBalanca0();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_balanca_1, "method 'btnBalanca1'");
    btnBalanca1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnBalanca1();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_balanca_2, "method 'btnBalanca2'");
    btnBalanca2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnBalanca2();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_balanca_3, "method 'btnBalanca3'");
    btnBalanca3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnBalanca3();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_balanca_4, "method 'btnBalanca4'");
    btnBalanca4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnBalanca4();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_balanca_5, "method 'btnBalanca5'");
    btnBalanca5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnBalanca5();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_balanca_6, "method 'btnBalanca6'");
    btnBalanca6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnBalanca6();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_balanca_7, "method 'btnBalanca7'");
    btnBalanca7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnBalanca7();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_balanca_8, "method 'btnBalanca8'");
    btnBalanca8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnBalanca8();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_balanca_9, "method 'btnBalanca9'");
    btnBalanca9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnBalanca9();
      }
    });
    // The double-zero key is a separate view and handler, not two presses of the 0 key.
    view = Utils.findRequiredView(source, R.id.btn_balanca_00, "method 'btnBalanca00'");
    btnBalanca00View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnBalanca00();
      }
    });
    // Back key, with id btn_balanca_back, calls btnBalancaBack().
    view = Utils.findRequiredView(source, R.id.btn_balanca_back, "method 'btnBalancaBack'");
    btnBalancaBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnBalancaBack();
      }
    });
    // The id btn_traco has no scale prefix but its handler btnBalancaTraco() does.
    view = Utils.findRequiredView(source, R.id.btn_traco, "method 'btnBalancaTraco'");
    btnBalancaTracoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnBalancaTraco();
      }
    });
    // Comanda actions: view orders, refresh, close and group each call one activity method.
    view = Utils.findRequiredView(source, R.id.btn_ver_pedidos_comanda, "method 'verPedidosComanda'");
    btnVerPedidosComandaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.verPedidosComanda();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_atualizar_comanda, "method 'atualizarComanda'");
    btnAtualizarComandaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.atualizarComanda();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_fechar_comanda, "method 'fecharComanda'");
    btnFecharComandaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.fecharComanda();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_agrupar, "method 'agruparComanda'");
    btnAgruparView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.agruparComanda();
      }
    });
    // Id btn_alterar_tabela_preco calls listarTabelaPreco(); the listing step happens in the
    // activity.
    view = Utils.findRequiredView(source, R.id.btn_alterar_tabela_preco, "method 'listarTabelaPreco'");
    btnAlterarTabelaPrecoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.listarTabelaPreco();
      }
    });
    // Tap calls btnClear() on the activity.
    view = Utils.findRequiredView(source, R.id.btn_clear, "method 'btnClear'");
    btnClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnClear();
      }
    });
    // Last binding; because lookups run in order, a failure at any earlier id means this listener
    // is never attached.
    view = Utils.findRequiredView(source, R.id.btn_mostrar_teclado, "method 'btnMostrarTeclado'");
    btnMostrarTecladoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnMostrarTeclado();
      }
    });
  }

  /**
   * Releases the binding; must run at most once, typically when the activity is destroyed, and
   * must not run before the constructor has completed.
   */
  @Override
  public void unbind() {
    // Copied to a local so the field can be cleared first while the remaining steps still reach
    // the activity.
    AutoAtendimentoPedidoActivity target = this.target;
    // A second call finds the field already null and throws instead of dereferencing the nulled
    // view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first means even a failure later in this method leaves the binding
    // marked as released.
    this.target = null;

    // Clears every field this binding set on the activity, so the activity stops holding the views
    // of the layout after unbinding.
    target.listviewProdutosSelecionados = null;
    target.btnRemoverProdutos = null;
    target.btnOpcionais = null;
    target.labelComanda = null;
    target.btnSalvar = null;
    target.btnConcluirVendaPesarMaisUm = null;
    target.btnComandaPagar = null;
    target.layoutBotoes = null;
    target.btnMontarProduto = null;
    target.btnDesconto = null;
    target.recyclerViewProduto = null;
    target.recyclerViewCategoria = null;
    target.txtCpf = null;
    target.listViewPedidoResumo = null;
    target.listViewPedidoProdsSelecionados = null;
    target.listViewPedidoProdsSelecionadosResumo = null;
    target.gvComanda = null;
    target.editComanda = null;
    target.btnCriarComanda = null;
    target.btnCriarComanda2 = null;
    target.btnGerenciarImpressao = null;
    target.layoutCentro = null;
    target.layoutTeclado = null;

    // For each tracked view the listener is removed before the reference is dropped; removing it
    // breaks the view-to-listener-to-activity chain, while merely nulling the field here would
    // leave the view still pointing at the activity.
    btnRemoverProdutosView.setOnClickListener(null);
    btnRemoverProdutosView = null;
    btnOpcionaisView.setOnClickListener(null);
    btnOpcionaisView = null;
    btnSalvarView.setOnClickListener(null);
    btnSalvarView = null;
    btnConcluirVendaPesarMaisUmView.setOnClickListener(null);
    btnConcluirVendaPesarMaisUmView = null;
    btnComandaPagarView.setOnClickListener(null);
    btnComandaPagarView = null;
    btnMontarProdutoView.setOnClickListener(null);
    btnMontarProdutoView = null;
    btnDescontoView.setOnClickListener(null);
    btnDescontoView = null;
    btnCriarComandaView.setOnClickListener(null);
    btnCriarComandaView = null;
    btnCriarComanda2View.setOnClickListener(null);
    btnCriarComanda2View = null;
    btnGerenciarImpressaoView.setOnClickListener(null);
    btnGerenciarImpressaoView = null;
    btnProdutosSelecionadosView.setOnClickListener(null);
    btnProdutosSelecionadosView = null;
    btnCancelarPedidoView.setOnClickListener(null);
    btnCancelarPedidoView = null;
    btnVoltarPedidoView.setOnClickListener(null);
    btnVoltarPedidoView = null;
    btnVoltarEtapaView.setOnClickListener(null);
    btnVoltarEtapaView = null;
    btnAutoatendimentoResumoNaoView.setOnClickListener(null);
    btnAutoatendimentoResumoNaoView = null;
    btnAutoatendimentoResumoSimView.setOnClickListener(null);
    btnAutoatendimentoResumoSimView = null;
    btnAutoatendimentoComerOndeComerAquiView.setOnClickListener(null);
    btnAutoatendimentoComerOndeComerAquiView = null;
    btnAutoatendimentoComerOndeParaViagemView.setOnClickListener(null);
    btnAutoatendimentoComerOndeParaViagemView = null;
    btnAutoatendimentoComerOndeVoltarView.setOnClickListener(null);
    btnAutoatendimentoComerOndeVoltarView = null;
    btnAutoatendimentoCpfNaNotaConfirmarView.setOnClickListener(null);
    btnAutoatendimentoCpfNaNotaConfirmarView = null;
    btnAutoatendimentoCpfNaNotaNaoInformarView.setOnClickListener(null);
    btnAutoatendimentoCpfNaNotaNaoInformarView = null;
    btnAutoatendimentoCpfNaNotaVoltarView.setOnClickListener(null);
    btnAutoatendimentoCpfNaNotaVoltarView = null;
    btnAutoatendimentoInformarNomeConfirmarView.setOnClickListener(null);
    btnAutoatendimentoInformarNomeConfirmarView = null;
    btnAutoatendimentoInformarNomeVoltarView.setOnClickListener(null);
    btnAutoatendimentoInformarNomeVoltarView = null;
    btnAutoatendimentoPagamentoDebitoView.setOnClickListener(null);
    btnAutoatendimentoPagamentoDebitoView = null;
    btnAutoatendimentoPagamentoCreditoView.setOnClickListener(null);
    btnAutoatendimentoPagamentoCreditoView = null;
    btnAutoatendimentoPagamentoTicketView.setOnClickListener(null);
    btnAutoatendimentoPagamentoTicketView = null;
    btnAutoatendimentoPagamentoVoltarView.setOnClickListener(null);
    btnAutoatendimentoPagamentoVoltarView = null;
    // The btn_voltar view is released here like the others; its handler btnBalancaVoltar() can no
    // longer run after this point.
    btnVoltarView.setOnClickListener(null);
    btnVoltarView = null;
    btnBalanca0View.setOnClickListener(null);
    btnBalanca0View = null;
    btnBalanca1View.setOnClickListener(null);
    btnBalanca1View = null;
    btnBalanca2View.setOnClickListener(null);
    btnBalanca2View = null;
    btnBalanca3View.setOnClickListener(null);
    btnBalanca3View = null;
    btnBalanca4View.setOnClickListener(null);
    btnBalanca4View = null;
    btnBalanca5View.setOnClickListener(null);
    btnBalanca5View = null;
    btnBalanca6View.setOnClickListener(null);
    btnBalanca6View = null;
    btnBalanca7View.setOnClickListener(null);
    btnBalanca7View = null;
    btnBalanca8View.setOnClickListener(null);
    btnBalanca8View = null;
    btnBalanca9View.setOnClickListener(null);
    btnBalanca9View = null;
    btnBalanca00View.setOnClickListener(null);
    btnBalanca00View = null;
    btnBalancaBackView.setOnClickListener(null);
    btnBalancaBackView = null;
    btnBalancaTracoView.setOnClickListener(null);
    btnBalancaTracoView = null;
    btnVerPedidosComandaView.setOnClickListener(null);
    btnVerPedidosComandaView = null;
    btnAtualizarComandaView.setOnClickListener(null);
    btnAtualizarComandaView = null;
    btnFecharComandaView.setOnClickListener(null);
    btnFecharComandaView = null;
    btnAgruparView.setOnClickListener(null);
    btnAgruparView = null;
    btnAlterarTabelaPrecoView.setOnClickListener(null);
    btnAlterarTabelaPrecoView = null;
    btnClearView.setOnClickListener(null);
    btnClearView = null;
    // Final pair: once this runs, no view bound by this object keeps a listener that calls into
    // the activity.
    btnMostrarTecladoView.setOnClickListener(null);
    btnMostrarTecladoView = null;
  }
}
