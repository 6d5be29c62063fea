/*
 * Gives screen code typed, final references to 63 views of the content_autoatendimento_layout1
 * layout: the root LinearLayout plus 62 children found by id, 49 of them buttons, along with
 * ListViews, RecyclerViews, a GridView, two EditTexts, inner LinearLayouts and one label. inflate
 * creates the view tree, optionally adds it to a parent and always passes it to bind. bind walks
 * the ids in a fixed order, stops at the first one it cannot find and throws a
 * NullPointerException naming it; only when all 62 are found does it call the private constructor.
 * A binding holds one tree for its whole life, as every field is final.
 */
package br.com.peltetia.pdv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.peltetia.pdv.R;

import com.rey.material.widget.TextView;

/**
 * Binding for content_autoatendimento_layout1.
 */
public final class ContentAutoatendimentoLayout1Binding implements ViewBinding {
  /**
   * Private and returned by getRoot; it refers to the same LinearLayout as
   * contentAutoatendimentoLayout1, because bind passes the one cast root for both.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public alias of the root, filled by casting rather than by an id lookup, so the top element of
   * this layout has to be a LinearLayout.
   */
  @NonNull
  public final LinearLayout contentAutoatendimentoLayout1;

  /**
   * Every field below is bound to the id of the same name in snake case, such as btn_agrupar for
   * btnAgrupar, and bind requires every one of them.
   */
  @NonNull
  public final Button btnAgrupar;

  @NonNull
  public final Button btnAlterarTabelaPreco;

  @NonNull
  public final Button btnAtualizarComanda;

  /**
   * The three btnAutoatendimentoComerOnde buttons, like the CpfNaNota, InformarNome, Pagamento and
   * Resumo groups after them, are separate views with separate ids; bind only checks that each
   * exists, not how they are arranged or shown.
   */
  @NonNull
  public final Button btnAutoatendimentoComerOndeComerAqui;

  @NonNull
  public final Button btnAutoatendimentoComerOndeParaViagem;

  @NonNull
  public final Button btnAutoatendimentoComerOndeVoltar;

  @NonNull
  public final Button btnAutoatendimentoCpfNaNotaConfirmar;

  @NonNull
  public final Button btnAutoatendimentoCpfNaNotaNaoInformar;

  @NonNull
  public final Button btnAutoatendimentoCpfNaNotaVoltar;

  @NonNull
  public final Button btnAutoatendimentoInformarNomeConfirmar;

  @NonNull
  public final Button btnAutoatendimentoInformarNomeVoltar;

  /**
   * Credito, Debito, Ticket and Voltar each have their own btn_autoatendimento_pagamento_ id; a
   * layout that drops any one of them fails in bind even if screen code never uses it.
   */
  @NonNull
  public final Button btnAutoatendimentoPagamentoCredito;

  @NonNull
  public final Button btnAutoatendimentoPagamentoDebito;

  @NonNull
  public final Button btnAutoatendimentoPagamentoTicket;

  @NonNull
  public final Button btnAutoatendimentoPagamentoVoltar;

  @NonNull
  public final Button btnAutoatendimentoResumoNao;

  @NonNull
  public final Button btnAutoatendimentoResumoSim;

  /**
   * btnBalanca0 and btnBalanca00 are distinct fields bound to btn_balanca_0 and btn_balanca_00;
   * the btn_balanca_ ids are the same R.id constants used by the content_agrupar_comanda binding,
   * since ids are shared across layouts by name.
   */
  @NonNull
  public final Button btnBalanca0;

  @NonNull
  public final Button btnBalanca00;

  @NonNull
  public final Button btnBalanca1;

  @NonNull
  public final Button btnBalanca2;

  @NonNull
  public final Button btnBalanca3;

  @NonNull
  public final Button btnBalanca4;

  @NonNull
  public final Button btnBalanca5;

  @NonNull
  public final Button btnBalanca6;

  @NonNull
  public final Button btnBalanca7;

  @NonNull
  public final Button btnBalanca8;

  @NonNull
  public final Button btnBalanca9;

  @NonNull
  public final Button btnBalancaBack;

  @NonNull
  public final Button btnCancelarPedido;

  /**
   * This layout has no btn_balanca_clear; its clear button is btn_clear, unlike the
   * content_agrupar_comanda binding, so code shared by both screens cannot use one field name for
   * it.
   */
  @NonNull
  public final Button btnClear;

  @NonNull
  public final Button btnComandaPagar;

  @NonNull
  public final Button btnConcluirVenda;

  @NonNull
  public final Button btnConcluirVendaPesarMaisUm;

  @NonNull
  public final Button btnCriarComanda;

  /**
   * btnCriarComanda2 has its own id, btn_criar_comanda2; it is a second button, not another
   * reference to btnCriarComanda.
   */
  @NonNull
  public final Button btnCriarComanda2;

  @NonNull
  public final Button btnDesconto;

  @NonNull
  public final Button btnFecharComanda;

  @NonNull
  public final Button btnGerenciarImpressao;

  @NonNull
  public final Button btnMontarProduto;

  @NonNull
  public final Button btnMostrarTeclado;

  @NonNull
  public final Button btnOpcionaisVenda;

  @NonNull
  public final Button btnProdutosSelecionados;

  @NonNull
  public final Button btnRemoverProdutos;

  @NonNull
  public final Button btnTraco;

  @NonNull
  public final Button btnVerPedidosComanda;

  @NonNull
  public final Button btnVoltar;

  @NonNull
  public final Button btnVoltarEtapa;

  @NonNull
  public final Button btnVoltarPedido;

  /**
   * A ListView found under comanda_produto_selecionado; this class sets no adapter on it or on any
   * other list view.
   */
  @NonNull
  public final ListView comandaProdutoSelecionado;

  /**
   * editComanda and txtCpfNotaPedido are platform EditTexts; bind sets no text, hint or input type
   * on either.
   */
  @NonNull
  public final EditText editComanda;

  /**
   * Returned as found; columns and adapter come from the layout and the screen code.
   */
  @NonNull
  public final GridView gvComanda;

  /**
   * labelComanda is the only label here and uses the TextView imported from
   * com.rey.material.widget, so the view under label_comanda must be of that class or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView labelComanda;

  /**
   * layoutBotoes, layoutCentro and layoutTeclado are inner LinearLayouts found like any other
   * child; the root itself is not among them.
   */
  @NonNull
  public final LinearLayout layoutBotoes;

  @NonNull
  public final LinearLayout layoutCentro;

  @NonNull
  public final LinearLayout layoutTeclado;

  /**
   * Three ListViews bound to lista_pedido_produtos_selecionados,
   * lista_pedido_produtos_selecionados_resumo and lista_pedido_resumo; as they share a class,
   * swapping their ids in the layout would not be noticed by bind.
   */
  @NonNull
  public final ListView listaPedidoProdutosSelecionados;

  @NonNull
  public final ListView listaPedidoProdutosSelecionadosResumo;

  @NonNull
  public final ListView listaPedidoResumo;

  /**
   * The RecyclerViews arrive without a layout manager or adapter; screen code must set both before
   * any item shows.
   */
  @NonNull
  public final RecyclerView recyclerViewCategoriaProduto;

  @NonNull
  public final RecyclerView recyclerViewProduto;

  @NonNull
  public final EditText txtCpfNotaPedido;

  private ContentAutoatendimentoLayout1Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentAutoatendimentoLayout1, @NonNull Button btnAgrupar, @NonNull Button btnAlterarTabelaPreco, @NonNull Button btnAtualizarComanda, @NonNull Button btnAutoatendimentoComerOndeComerAqui, @NonNull Button btnAutoatendimentoComerOndeParaViagem, @NonNull Button btnAutoatendimentoComerOndeVoltar, @NonNull Button btnAutoatendimentoCpfNaNotaConfirmar, @NonNull Button btnAutoatendimentoCpfNaNotaNaoInformar, @NonNull Button btnAutoatendimentoCpfNaNotaVoltar, @NonNull Button btnAutoatendimentoInformarNomeConfirmar, @NonNull Button btnAutoatendimentoInformarNomeVoltar, @NonNull Button btnAutoatendimentoPagamentoCredito, @NonNull Button btnAutoatendimentoPagamentoDebito, @NonNull Button btnAutoatendimentoPagamentoTicket, @NonNull Button btnAutoatendimentoPagamentoVoltar, @NonNull Button btnAutoatendimentoResumoNao, @NonNull Button btnAutoatendimentoResumoSim, @NonNull Button btnBalanca0, @NonNull Button btnBalanca00, @NonNull Button btnBalanca1, @NonNull Button btnBalanca2, @NonNull Button btnBalanca3, @NonNull Button btnBalanca4, @NonNull Button btnBalanca5, @NonNull Button btnBalanca6, @NonNull Button btnBalanca7, @NonNull Button btnBalanca8, @NonNull Button btnBalanca9, @NonNull Button btnBalancaBack, @NonNull Button btnCancelarPedido, @NonNull Button btnClear, @NonNull Button btnComandaPagar, @NonNull Button btnConcluirVenda, @NonNull Button btnConcluirVendaPesarMaisUm, @NonNull Button btnCriarComanda, @NonNull Button btnCriarComanda2, @NonNull Button btnDesconto, @NonNull Button btnFecharComanda, @NonNull Button btnGerenciarImpressao, @NonNull Button btnMontarProduto, @NonNull Button btnMostrarTeclado, @NonNull Button btnOpcionaisVenda, @NonNull Button btnProdutosSelecionados, @NonNull Button btnRemoverProdutos, @NonNull Button btnTraco, @NonNull Button btnVerPedidosComanda, @NonNull Button btnVoltar, @NonNull Button btnVoltarEtapa, @NonNull Button btnVoltarPedido, @NonNull ListView comandaProdutoSelecionado, @NonNull EditText editComanda, @NonNull GridView gvComanda, @NonNull TextView labelComanda, @NonNull LinearLayout layoutBotoes, @NonNull LinearLayout layoutCentro, @NonNull LinearLayout layoutTeclado, @NonNull ListView listaPedidoProdutosSelecionados, @NonNull ListView listaPedidoProdutosSelecionadosResumo, @NonNull ListView listaPedidoResumo, @NonNull RecyclerView recyclerViewCategoriaProduto, @NonNull RecyclerView recyclerViewProduto, @NonNull EditText txtCpfNotaPedido) {
    this.rootView = rootView;
    this.contentAutoatendimentoLayout1 = contentAutoatendimentoLayout1;
    this.btnAgrupar = btnAgrupar;
    this.btnAlterarTabelaPreco = btnAlterarTabelaPreco;
    this.btnAtualizarComanda = btnAtualizarComanda;
    this.btnAutoatendimentoComerOndeComerAqui = btnAutoatendimentoComerOndeComerAqui;
    this.btnAutoatendimentoComerOndeParaViagem = btnAutoatendimentoComerOndeParaViagem;
    this.btnAutoatendimentoComerOndeVoltar = btnAutoatendimentoComerOndeVoltar;
    this.btnAutoatendimentoCpfNaNotaConfirmar = btnAutoatendimentoCpfNaNotaConfirmar;
    this.btnAutoatendimentoCpfNaNotaNaoInformar = btnAutoatendimentoCpfNaNotaNaoInformar;
    this.btnAutoatendimentoCpfNaNotaVoltar = btnAutoatendimentoCpfNaNotaVoltar;
    this.btnAutoatendimentoInformarNomeConfirmar = btnAutoatendimentoInformarNomeConfirmar;
    this.btnAutoatendimentoInformarNomeVoltar = btnAutoatendimentoInformarNomeVoltar;
    this.btnAutoatendimentoPagamentoCredito = btnAutoatendimentoPagamentoCredito;
    this.btnAutoatendimentoPagamentoDebito = btnAutoatendimentoPagamentoDebito;
    this.btnAutoatendimentoPagamentoTicket = btnAutoatendimentoPagamentoTicket;
    this.btnAutoatendimentoPagamentoVoltar = btnAutoatendimentoPagamentoVoltar;
    this.btnAutoatendimentoResumoNao = btnAutoatendimentoResumoNao;
    this.btnAutoatendimentoResumoSim = btnAutoatendimentoResumoSim;
    this.btnBalanca0 = btnBalanca0;
    this.btnBalanca00 = btnBalanca00;
    this.btnBalanca1 = btnBalanca1;
    this.btnBalanca2 = btnBalanca2;
    this.btnBalanca3 = btnBalanca3;
    this.btnBalanca4 = btnBalanca4;
    this.btnBalanca5 = btnBalanca5;
    this.btnBalanca6 = btnBalanca6;
    this.btnBalanca7 = btnBalanca7;
    this.btnBalanca8 = btnBalanca8;
    this.btnBalanca9 = btnBalanca9;
    this.btnBalancaBack = btnBalancaBack;
    this.btnCancelarPedido = btnCancelarPedido;
    this.btnClear = btnClear;
    this.btnComandaPagar = btnComandaPagar;
    this.btnConcluirVenda = btnConcluirVenda;
    this.btnConcluirVendaPesarMaisUm = btnConcluirVendaPesarMaisUm;
    this.btnCriarComanda = btnCriarComanda;
    this.btnCriarComanda2 = btnCriarComanda2;
    this.btnDesconto = btnDesconto;
    this.btnFecharComanda = btnFecharComanda;
    this.btnGerenciarImpressao = btnGerenciarImpressao;
    this.btnMontarProduto = btnMontarProduto;
    this.btnMostrarTeclado = btnMostrarTeclado;
    this.btnOpcionaisVenda = btnOpcionaisVenda;
    this.btnProdutosSelecionados = btnProdutosSelecionados;
    this.btnRemoverProdutos = btnRemoverProdutos;
    this.btnTraco = btnTraco;
    this.btnVerPedidosComanda = btnVerPedidosComanda;
    this.btnVoltar = btnVoltar;
    this.btnVoltarEtapa = btnVoltarEtapa;
    this.btnVoltarPedido = btnVoltarPedido;
    this.comandaProdutoSelecionado = comandaProdutoSelecionado;
    this.editComanda = editComanda;
    this.gvComanda = gvComanda;
    this.labelComanda = labelComanda;
    this.layoutBotoes = layoutBotoes;
    this.layoutCentro = layoutCentro;
    this.layoutTeclado = layoutTeclado;
    this.listaPedidoProdutosSelecionados = listaPedidoProdutosSelecionados;
    this.listaPedidoProdutosSelecionadosResumo = listaPedidoProdutosSelecionadosResumo;
    this.listaPedidoResumo = listaPedidoResumo;
    this.recyclerViewCategoriaProduto = recyclerViewCategoriaProduto;
    this.recyclerViewProduto = recyclerViewProduto;
    this.txtCpfNotaPedido = txtCpfNotaPedido;
  }

  /**
   * Always the LinearLayout passed to bind, whether it came from inflate or from a view tree built
   * elsewhere.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout_ attributes from the XML are
   * not turned into LayoutParams until it is added somewhere.
   */
  @NonNull
  public static ContentAutoatendimentoLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAutoatendimentoLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; parent, when given, is used only to build the root's
    // LayoutParams, and the adding is done by hand below.
    View root = inflater.inflate(R.layout.content_autoatendimento_layout1, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null or this call
      // throws.
      parent.addView(root);
    }
    // bind comes after addView, so when a required id is missing the exception is thrown with the
    // view already added to parent.
    return bind(root);
  }

  /**
   * Does no inflating of its own, so it works on any view tree that holds all 62 required ids
   * under a LinearLayout root.
   */
  @NonNull
  public static ContentAutoatendimentoLayout1Binding bind(@NonNull View rootView) {
    // Declared before the labelled block so that, after a break, it still holds the id whose
    // lookup failed; the message after the block is built from it.
    int id;
    // A break from any step skips every later lookup and the return, and lands on the error code
    // after the block. Example: if btn_desconto and btn_traco were both absent, bind would stop at
    // btn_desconto and the message would name only that id.
    missingId: {
      id = R.id.btn_agrupar;
      // findChildViewById searches inside rootView for the id and returns null when there is none;
      // its result is cast to the declared type, so a view of another class under this id throws
      // ClassCastException instead of breaking.
      Button btnAgrupar = ViewBindings.findChildViewById(rootView, id);
      if (btnAgrupar == null) {
        break missingId;
      }

      id = R.id.btn_alterar_tabela_preco;
      Button btnAlterarTabelaPreco = ViewBindings.findChildViewById(rootView, id);
      if (btnAlterarTabelaPreco == null) {
        break missingId;
      }

      id = R.id.btn_atualizar_comanda;
      Button btnAtualizarComanda = ViewBindings.findChildViewById(rootView, id);
      if (btnAtualizarComanda == null) {
        break missingId;
      }

      // No lookup depends on an earlier one; the order only decides which missing id is reported
      // first.
      id = R.id.btn_autoatendimento_comer_onde_comer_aqui;
      Button btnAutoatendimentoComerOndeComerAqui = ViewBindings.findChildViewById(rootView, id);
      if (btnAutoatendimentoComerOndeComerAqui == null) {
        break missingId;
      }

      id = R.id.btn_autoatendimento_comer_onde_para_viagem;
      Button btnAutoatendimentoComerOndeParaViagem = ViewBindings.findChildViewById(rootView, id);
      if (btnAutoatendimentoComerOndeParaViagem == null) {
        break missingId;
      }

      id = R.id.btn_autoatendimento_comer_onde_voltar;
      Button btnAutoatendimentoComerOndeVoltar = ViewBindings.findChildViewById(rootView, id);
      if (btnAutoatendimentoComerOndeVoltar == null) {
        break missingId;
      }

      id = R.id.btn_autoatendimento_cpf_na_nota_confirmar;
      Button btnAutoatendimentoCpfNaNotaConfirmar = ViewBindings.findChildViewById(rootView, id);
      if (btnAutoatendimentoCpfNaNotaConfirmar == null) {
        break missingId;
      }

      id = R.id.btn_autoatendimento_cpf_na_nota_nao_informar;
      Button btnAutoatendimentoCpfNaNotaNaoInformar = ViewBindings.findChildViewById(rootView, id);
      if (btnAutoatendimentoCpfNaNotaNaoInformar == null) {
        break missingId;
      }

      id = R.id.btn_autoatendimento_cpf_na_nota_voltar;
      Button btnAutoatendimentoCpfNaNotaVoltar = ViewBindings.findChildViewById(rootView, id);
      if (btnAutoatendimentoCpfNaNotaVoltar == null) {
        break missingId;
      }

      id = R.id.btn_autoatendimento_informar_nome_confirmar;
      Button btnAutoatendimentoInformarNomeConfirmar = ViewBindings.findChildViewById(rootView, id);
      if (btnAutoatendimentoInformarNomeConfirmar == null) {
        break missingId;
      }

      id = R.id.btn_autoatendimento_informar_nome_voltar;
      Button btnAutoatendimentoInformarNomeVoltar = ViewBindings.findChildViewById(rootView, id);
      if (btnAutoatendimentoInformarNomeVoltar == null) {
        break missingId;
      }

      id = R.id.btn_autoatendimento_pagamento_credito;
      Button btnAutoatendimentoPagamentoCredito = ViewBindings.findChildViewById(rootView, id);
      if (btnAutoatendimentoPagamentoCredito == null) {
        break missingId;
      }

      id = R.id.btn_autoatendimento_pagamento_debito;
      Button btnAutoatendimentoPagamentoDebito = ViewBindings.findChildViewById(rootView, id);
      if (btnAutoatendimentoPagamentoDebito == null) {
        break missingId;
      }

      id = R.id.btn_autoatendimento_pagamento_ticket;
      Button btnAutoatendimentoPagamentoTicket = ViewBindings.findChildViewById(rootView, id);
      if (btnAutoatendimentoPagamentoTicket == null) {
        break missingId;
      }

      id = R.id.btn_autoatendimento_pagamento_voltar;
      Button btnAutoatendimentoPagamentoVoltar = ViewBindings.findChildViewById(rootView, id);
      if (btnAutoatendimentoPagamentoVoltar == null) {
        break missingId;
      }

      id = R.id.btn_autoatendimento_resumo_nao;
      Button btnAutoatendimentoResumoNao = ViewBindings.findChildViewById(rootView, id);
      if (btnAutoatendimentoResumoNao == null) {
        break missingId;
      }

      id = R.id.btn_autoatendimento_resumo_sim;
      Button btnAutoatendimentoResumoSim = ViewBindings.findChildViewById(rootView, id);
      if (btnAutoatendimentoResumoSim == null) {
        break missingId;
      }

      // Eleven btn_balanca_ digit lookups run from here, 0 and 00 first and then 1 to 9, followed
      // by btn_balanca_back; a missing btn_balanca_7 is reported even if btn_cancelar_pedido is
      // missing too.
      id = R.id.btn_balanca_0;
      Button btnBalanca0 = ViewBindings.findChildViewById(rootView, id);
      if (btnBalanca0 == null) {
        break missingId;
      }

      id = R.id.btn_balanca_00;
      Button btnBalanca00 = ViewBindings.findChildViewById(rootView, id);
      if (btnBalanca00 == null) {
        break missingId;
      }

      id = R.id.btn_balanca_1;
      Button btnBalanca1 = ViewBindings.findChildViewById(rootView, id);
      if (btnBalanca1 == null) {
        break missingId;
      }

      id = R.id.btn_balanca_2;
      Button btnBalanca2 = ViewBindings.findChildViewById(rootView, id);
      if (btnBalanca2 == null) {
        break missingId;
      }

      id = R.id.btn_balanca_3;
      Button btnBalanca3 = ViewBindings.findChildViewById(rootView, id);
      if (btnBalanca3 == null) {
        break missingId;
      }

      id = R.id.btn_balanca_4;
      Button btnBalanca4 = ViewBindings.findChildViewById(rootView, id);
      if (btnBalanca4 == null) {
        break missingId;
      }

      id = R.id.btn_balanca_5;
      Button btnBalanca5 = ViewBindings.findChildViewById(rootView, id);
      if (btnBalanca5 == null) {
        break missingId;
      }

      id = R.id.btn_balanca_6;
      Button btnBalanca6 = ViewBindings.findChildViewById(rootView, id);
      if (btnBalanca6 == null) {
        break missingId;
      }

      id = R.id.btn_balanca_7;
      Button btnBalanca7 = ViewBindings.findChildViewById(rootView, id);
      if (btnBalanca7 == null) {
        break missingId;
      }

      id = R.id.btn_balanca_8;
      Button btnBalanca8 = ViewBindings.findChildViewById(rootView, id);
      if (btnBalanca8 == null) {
        break missingId;
      }

      id = R.id.btn_balanca_9;
      Button btnBalanca9 = ViewBindings.findChildViewById(rootView, id);
      if (btnBalanca9 == null) {
        break missingId;
      }

      id = R.id.btn_balanca_back;
      Button btnBalancaBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBalancaBack == null) {
        break missingId;
      }

      id = R.id.btn_cancelar_pedido;
      Button btnCancelarPedido = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelarPedido == null) {
        break missingId;
      }

      // Looks up btn_clear; there is no btn_balanca_clear step in this bind.
      id = R.id.btn_clear;
      Button btnClear = ViewBindings.findChildViewById(rootView, id);
      if (btnClear == null) {
        break missingId;
      }

      id = R.id.btn_comanda_pagar;
      Button btnComandaPagar = ViewBindings.findChildViewById(rootView, id);
      if (btnComandaPagar == null) {
        break missingId;
      }

      id = R.id.btn_concluir_venda;
      Button btnConcluirVenda = ViewBindings.findChildViewById(rootView, id);
      if (btnConcluirVenda == null) {
        break missingId;
      }

      id = R.id.btn_concluir_venda_pesar_mais_um;
      Button btnConcluirVendaPesarMaisUm = ViewBindings.findChildViewById(rootView, id);
      if (btnConcluirVendaPesarMaisUm == null) {
        break missingId;
      }

      id = R.id.btn_criar_comanda;
      Button btnCriarComanda = ViewBindings.findChildViewById(rootView, id);
      if (btnCriarComanda == null) {
        break missingId;
      }

      // A separate lookup from btn_criar_comanda; both ids must be present for bind to succeed.
      id = R.id.btn_criar_comanda2;
      Button btnCriarComanda2 = ViewBindings.findChildViewById(rootView, id);
      if (btnCriarComanda2 == null) {
        break missingId;
      }

      id = R.id.btn_desconto;
      Button btnDesconto = ViewBindings.findChildViewById(rootView, id);
      if (btnDesconto == null) {
        break missingId;
      }

      id = R.id.btn_fechar_comanda;
      Button btnFecharComanda = ViewBindings.findChildViewById(rootView, id);
      if (btnFecharComanda == null) {
        break missingId;
      }

      id = R.id.btn_gerenciar_impressao;
      Button btnGerenciarImpressao = ViewBindings.findChildViewById(rootView, id);
      if (btnGerenciarImpressao == null) {
        break missingId;
      }

      id = R.id.btn_montar_produto;
      Button btnMontarProduto = ViewBindings.findChildViewById(rootView, id);
      if (btnMontarProduto == null) {
        break missingId;
      }

      id = R.id.btn_mostrar_teclado;
      Button btnMostrarTeclado = ViewBindings.findChildViewById(rootView, id);
      if (btnMostrarTeclado == null) {
        break missingId;
      }

      id = R.id.btn_opcionais_venda;
      Button btnOpcionaisVenda = ViewBindings.findChildViewById(rootView, id);
      if (btnOpcionaisVenda == null) {
        break missingId;
      }

      id = R.id.btn_produtos_selecionados;
      Button btnProdutosSelecionados = ViewBindings.findChildViewById(rootView, id);
      if (btnProdutosSelecionados == null) {
        break missingId;
      }

      id = R.id.btn_remover_produtos;
      Button btnRemoverProdutos = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoverProdutos == null) {
        break missingId;
      }

      id = R.id.btn_traco;
      Button btnTraco = ViewBindings.findChildViewById(rootView, id);
      if (btnTraco == null) {
        break missingId;
      }

      id = R.id.btn_ver_pedidos_comanda;
      Button btnVerPedidosComanda = ViewBindings.findChildViewById(rootView, id);
      if (btnVerPedidosComanda == null) {
        break missingId;
      }

      id = R.id.btn_voltar;
      Button btnVoltar = ViewBindings.findChildViewById(rootView, id);
      if (btnVoltar == null) {
        break missingId;
      }

      id = R.id.btn_voltar_etapa;
      Button btnVoltarEtapa = ViewBindings.findChildViewById(rootView, id);
      if (btnVoltarEtapa == null) {
        break missingId;
      }

      id = R.id.btn_voltar_pedido;
      Button btnVoltarPedido = ViewBindings.findChildViewById(rootView, id);
      if (btnVoltarPedido == null) {
        break missingId;
      }

      // From here on the lookups are the 13 views that are not buttons; the same break rule
      // applies to them.
      id = R.id.comanda_produto_selecionado;
      ListView comandaProdutoSelecionado = ViewBindings.findChildViewById(rootView, id);
      if (comandaProdutoSelecionado == null) {
        break missingId;
      }

      id = R.id.edit_comanda;
      EditText editComanda = ViewBindings.findChildViewById(rootView, id);
      if (editComanda == null) {
        break missingId;
      }

      id = R.id.gv_comanda;
      GridView gvComanda = ViewBindings.findChildViewById(rootView, id);
      if (gvComanda == null) {
        break missingId;
      }

      // Cast to the com.rey.material.widget TextView; a plain platform TextView under
      // label_comanda would fail here with ClassCastException.
      id = R.id.label_comanda;
      TextView labelComanda = ViewBindings.findChildViewById(rootView, id);
      if (labelComanda == null) {
        break missingId;
      }

      id = R.id.layout_botoes;
      LinearLayout layoutBotoes = ViewBindings.findChildViewById(rootView, id);
      if (layoutBotoes == null) {
        break missingId;
      }

      id = R.id.layout_centro;
      LinearLayout layoutCentro = ViewBindings.findChildViewById(rootView, id);
      if (layoutCentro == null) {
        break missingId;
      }

      id = R.id.layout_teclado;
      LinearLayout layoutTeclado = ViewBindings.findChildViewById(rootView, id);
      if (layoutTeclado == null) {
        break missingId;
      }

      id = R.id.lista_pedido_produtos_selecionados;
      ListView listaPedidoProdutosSelecionados = ViewBindings.findChildViewById(rootView, id);
      if (listaPedidoProdutosSelecionados == null) {
        break missingId;
      }

      id = R.id.lista_pedido_produtos_selecionados_resumo;
      ListView listaPedidoProdutosSelecionadosResumo = ViewBindings.findChildViewById(rootView, id);
      if (listaPedidoProdutosSelecionadosResumo == null) {
        break missingId;
      }

      id = R.id.lista_pedido_resumo;
      ListView listaPedidoResumo = ViewBindings.findChildViewById(rootView, id);
      if (listaPedidoResumo == null) {
        break missingId;
      }

      id = R.id.recycler_view_categoria_produto;
      RecyclerView recyclerViewCategoriaProduto = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCategoriaProduto == null) {
        break missingId;
      }

      id = R.id.recycler_view_produto;
      RecyclerView recyclerViewProduto = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProduto == null) {
        break missingId;
      }

      // The 62nd and last lookup; passing it means every required child was found.
      id = R.id.txt_cpf_nota_pedido;
      EditText txtCpfNotaPedido = ViewBindings.findChildViewById(rootView, id);
      if (txtCpfNotaPedido == null) {
        break missingId;
      }

      // The root is cast only after all child lookups pass, so a wrong root class shows up as
      // ClassCastException here rather than as a missing-id message.
      LinearLayout contentAutoatendimentoLayout1 = (LinearLayout) rootView;

      // Passes the root twice, as rootView and as contentAutoatendimentoLayout1, then the 62 found
      // views in the constructor's parameter order; a slip in that order would bind a view to the
      // wrong field of the same type, and two swapped Buttons would still compile.
      return new ContentAutoatendimentoLayout1Binding((LinearLayout) rootView, contentAutoatendimentoLayout1, btnAgrupar, btnAlterarTabelaPreco, btnAtualizarComanda, btnAutoatendimentoComerOndeComerAqui, btnAutoatendimentoComerOndeParaViagem, btnAutoatendimentoComerOndeVoltar, btnAutoatendimentoCpfNaNotaConfirmar, btnAutoatendimentoCpfNaNotaNaoInformar, btnAutoatendimentoCpfNaNotaVoltar, btnAutoatendimentoInformarNomeConfirmar, btnAutoatendimentoInformarNomeVoltar, btnAutoatendimentoPagamentoCredito, btnAutoatendimentoPagamentoDebito, btnAutoatendimentoPagamentoTicket, btnAutoatendimentoPagamentoVoltar, btnAutoatendimentoResumoNao, btnAutoatendimentoResumoSim, btnBalanca0, btnBalanca00, btnBalanca1, btnBalanca2, btnBalanca3, btnBalanca4, btnBalanca5, btnBalanca6, btnBalanca7, btnBalanca8, btnBalanca9, btnBalancaBack, btnCancelarPedido, btnClear, btnComandaPagar, btnConcluirVenda, btnConcluirVendaPesarMaisUm, btnCriarComanda, btnCriarComanda2, btnDesconto, btnFecharComanda, btnGerenciarImpressao, btnMontarProduto, btnMostrarTeclado, btnOpcionaisVenda, btnProdutosSelecionados, btnRemoverProdutos, btnTraco, btnVerPedidosComanda, btnVoltar, btnVoltarEtapa, btnVoltarPedido, comandaProdutoSelecionado, editComanda, gvComanda, labelComanda, layoutBotoes, layoutCentro, layoutTeclado, listaPedidoProdutosSelecionados, listaPedidoProdutosSelecionadosResumo, listaPedidoResumo, recyclerViewCategoriaProduto, recyclerViewProduto, txtCpfNotaPedido);
    }
    // Reached only through a break; getResourceName turns the int id into its full name in
    // package:type/entry form, such as one ending in id/btn_clear.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException reports the missing view although no null was dereferenced; callers
    // must catch that type to handle a layout that lacks a required id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
