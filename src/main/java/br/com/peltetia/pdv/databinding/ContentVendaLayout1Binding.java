/*
 * Gives typed access to the views of the content_venda_layout1 layout, one final field per child
 * ID plus the root. The inflate methods build the view tree from that layout resource, optionally
 * add it to a parent, and pass the root to bind. bind looks up each child ID in a fixed order and
 * throws a NullPointerException naming the first ID it cannot find; otherwise it passes every view
 * it found to the private constructor. An instance holds only these references, set once in the
 * constructor, and getRoot returns the RelativeLayout they were found under.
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
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.peltetia.pdv.R;

import com.rey.material.widget.TextView;

/**
 * Implements ViewBinding, so code that works with any binding can reach this layout's root through
 * getRoot. Every field is final and set only in the constructor, so a binding never points at a
 * different view tree after it is built.
 */
public final class ContentVendaLayout1Binding implements ViewBinding {
  /**
   * Private and exposed through getRoot. bind passes the same cast root for both this field and
   * contentVendaLayout1, so the two always refer to one object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout barraActionComandaOutros;

  @NonNull
  public final RelativeLayout barraActionVenda;

  /**
   * The Button fields from here on each hold a child found by its own ID in bind; none of them can
   * be null, because bind throws before construction if any lookup fails.
   */
  @NonNull
  public final Button btnAddProduto;

  @NonNull
  public final Button btnAdicionarProdutoBalanca;

  @NonNull
  public final Button btnCancelarVenda;

  @NonNull
  public final Button btnDesconto;

  @NonNull
  public final Button btnGerenciarImpressao;

  @NonNull
  public final Button btnMais;

  @NonNull
  public final Button btnMenos;

  @NonNull
  public final Button btnMenuOutros;

  @NonNull
  public final Button btnMontarProduto;

  @NonNull
  public final Button btnOpcionaisVenda;

  @NonNull
  public final Button btnPagamento;

  @NonNull
  public final Button btnParaViagem;

  @NonNull
  public final Button btnPorCodigoOuTouch;

  @NonNull
  public final Button btnRemoverProdutos;

  @NonNull
  public final Button btnTabelaPreco;

  @NonNull
  public final Button btnTodosParaViagem;

  /**
   * Unlike the other fields, this is not found by a child ID. bind casts the root view itself to
   * RelativeLayout, so this is the same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout contentVendaLayout1;

  @NonNull
  public final EditText editCodigo;

  @NonNull
  public final EditText editCodigoQuantidade;

  @NonNull
  public final EditText editCodigoValor;

  @NonNull
  public final GridView gvCategoriaProduto;

  @NonNull
  public final GridView gvProduto;

  /**
   * Declared with the com.rey.material TextView from the imports, not android.widget.TextView. If
   * the layout declares a different widget class under this ID, bind fails with a
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final TextView labelValorTotal;

  @NonNull
  public final LinearLayout layoutBotaoMaisMenos;

  @NonNull
  public final LinearLayout layoutBotoes;

  @NonNull
  public final LinearLayout layoutCentral;

  @NonNull
  public final LinearLayout layoutListCategoriaProduto;

  @NonNull
  public final LinearLayout layoutListProduto;

  @NonNull
  public final LinearLayout layoutListaProdutos3;

  @NonNull
  public final LinearLayout layoutListaProdutosCodigo;

  @NonNull
  public final LinearLayout layoutProdutosSelecionados;

  @NonNull
  public final LinearLayout layoutVenda3;

  @NonNull
  public final LinearLayout layoutVendaPorCodigo;

  /**
   * lblCodigoNome and lblCodigoTotal also use the com.rey.material TextView type, like
   * labelValorTotal.
   */
  @NonNull
  public final TextView lblCodigoNome;

  @NonNull
  public final TextView lblCodigoTotal;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ListView listviewProdutosCodigo;

  @NonNull
  public final ListView listviewProdutosLayout3;

  @NonNull
  public final ListView produtosSelecionados;

  /**
   * Fully qualified because the simple name TextView already refers to the com.rey.material class
   * through the import. textView3, textView5 and textView6 are plain platform TextViews.
   */
  @NonNull
  public final android.widget.TextView textView3;

  @NonNull
  public final android.widget.TextView textView5;

  @NonNull
  public final android.widget.TextView textView6;

  @NonNull
  public final EditText txtPesqCodigoBarras;

  /**
   * Private, so bind is the only way to create an instance, and every argument has passed its null
   * check first. Many parameters share a type, with nineteen RelativeLayout or Button values in a
   * row. If this order and the argument order in bind drift apart, the code still compiles but
   * fields point at the wrong views.
   */
  private ContentVendaLayout1Binding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout barraActionComandaOutros,
      @NonNull RelativeLayout barraActionVenda, @NonNull Button btnAddProduto,
      @NonNull Button btnAdicionarProdutoBalanca, @NonNull Button btnCancelarVenda,
      @NonNull Button btnDesconto, @NonNull Button btnGerenciarImpressao, @NonNull Button btnMais,
      @NonNull Button btnMenos, @NonNull Button btnMenuOutros, @NonNull Button btnMontarProduto,
      @NonNull Button btnOpcionaisVenda, @NonNull Button btnPagamento, @NonNull Button btnParaViagem,
      @NonNull Button btnPorCodigoOuTouch, @NonNull Button btnRemoverProdutos,
      @NonNull Button btnTabelaPreco, @NonNull Button btnTodosParaViagem,
      @NonNull RelativeLayout contentVendaLayout1, @NonNull EditText editCodigo,
      @NonNull EditText editCodigoQuantidade, @NonNull EditText editCodigoValor,
      @NonNull GridView gvCategoriaProduto, @NonNull GridView gvProduto,
      @NonNull TextView labelValorTotal, @NonNull LinearLayout layoutBotaoMaisMenos,
      @NonNull LinearLayout layoutBotoes, @NonNull LinearLayout layoutCentral,
      @NonNull LinearLayout layoutListCategoriaProduto, @NonNull LinearLayout layoutListProduto,
      @NonNull LinearLayout layoutListaProdutos3, @NonNull LinearLayout layoutListaProdutosCodigo,
      @NonNull LinearLayout layoutProdutosSelecionados, @NonNull LinearLayout layoutVenda3,
      @NonNull LinearLayout layoutVendaPorCodigo, @NonNull TextView lblCodigoNome,
      @NonNull TextView lblCodigoTotal, @NonNull LinearLayout linearLayout,
      @NonNull ListView listviewProdutosCodigo, @NonNull ListView listviewProdutosLayout3,
      @NonNull ListView produtosSelecionados, @NonNull android.widget.TextView textView3,
      @NonNull android.widget.TextView textView5, @NonNull android.widget.TextView textView6,
      @NonNull EditText txtPesqCodigoBarras) {
    this.rootView = rootView;
    this.barraActionComandaOutros = barraActionComandaOutros;
    this.barraActionVenda = barraActionVenda;
    this.btnAddProduto = btnAddProduto;
    this.btnAdicionarProdutoBalanca = btnAdicionarProdutoBalanca;
    this.btnCancelarVenda = btnCancelarVenda;
    this.btnDesconto = btnDesconto;
    this.btnGerenciarImpressao = btnGerenciarImpressao;
    this.btnMais = btnMais;
    this.btnMenos = btnMenos;
    this.btnMenuOutros = btnMenuOutros;
    this.btnMontarProduto = btnMontarProduto;
    this.btnOpcionaisVenda = btnOpcionaisVenda;
    this.btnPagamento = btnPagamento;
    this.btnParaViagem = btnParaViagem;
    this.btnPorCodigoOuTouch = btnPorCodigoOuTouch;
    this.btnRemoverProdutos = btnRemoverProdutos;
    this.btnTabelaPreco = btnTabelaPreco;
    this.btnTodosParaViagem = btnTodosParaViagem;
    // Receives the same reference as rootView, because bind passes the cast root for both
    // parameters.
    this.contentVendaLayout1 = contentVendaLayout1;
    this.editCodigo = editCodigo;
    this.editCodigoQuantidade = editCodigoQuantidade;
    this.editCodigoValor = editCodigoValor;
    this.gvCategoriaProduto = gvCategoriaProduto;
    this.gvProduto = gvProduto;
    this.labelValorTotal = labelValorTotal;
    this.layoutBotaoMaisMenos = layoutBotaoMaisMenos;
    this.layoutBotoes = layoutBotoes;
    this.layoutCentral = layoutCentral;
    this.layoutListCategoriaProduto = layoutListCategoriaProduto;
    this.layoutListProduto = layoutListProduto;
    this.layoutListaProdutos3 = layoutListaProdutos3;
    this.layoutListaProdutosCodigo = layoutListaProdutosCodigo;
    this.layoutProdutosSelecionados = layoutProdutosSelecionados;
    this.layoutVenda3 = layoutVenda3;
    this.layoutVendaPorCodigo = layoutVendaPorCodigo;
    this.lblCodigoNome = lblCodigoNome;
    this.lblCodigoTotal = lblCodigoTotal;
    this.linearLayout = linearLayout;
    this.listviewProdutosCodigo = listviewProdutosCodigo;
    this.listviewProdutosLayout3 = listviewProdutosLayout3;
    this.produtosSelecionados = produtosSelecionados;
    this.textView3 = textView3;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.txtPesqCodigoBarras = txtPesqCodigoBarras;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The covariant RelativeLayout return type lets callers use RelativeLayout methods on the root
    // without a cast.
    return rootView;
  }

  /**
   * Passes no parent and no attach. LayoutInflater then has no parent to build the root's layout
   * parameters for, and the caller must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static ContentVendaLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly. With a non-null parent and attachToParent false, the parent only shapes the inflated
   * root's layout parameters.
   */
  @NonNull
  public static ContentVendaLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when the caller asks to attach.
    // LayoutInflater returns the parent rather than the layout root when it attaches itself, and
    // bind needs the layout's own RelativeLayout root.
    View root = inflater.inflate(R.layout.content_venda_layout1, parent, false);
    // Adds the view only after inflation, so root stays the layout's root. Because this runs
    // before bind, a missing child throws after the view has already been added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any exception from bind reaches the caller of inflate unchanged.
    return bind(root);
  }

  /**
   * rootView must be the RelativeLayout root of this layout, because it is cast at the
   * contentVendaLayout1 step and again at the constructor call. The lookups run in a fixed order,
   * so when several IDs are missing only the first is reported. For example, if btn_mais and
   * btn_menos are both missing, the message names btn_mais.
   */
  @NonNull
  public static ContentVendaLayout1Binding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its ID kept in "id" for the error message.
    int id;
    // The only normal way out of this labeled block is the return at its end. Every failed check
    // breaks to the throw that follows the block.
    missingId: {
      // From here the lookups follow the field order, and the root cast sits in that sequence.
      id = R.id.barra_action_comanda_outros;
      RelativeLayout barraActionComandaOutros = ViewBindings.findChildViewById(rootView, id);
      if (barraActionComandaOutros == null) {
        break missingId;
      }

      id = R.id.barra_action_venda;
      RelativeLayout barraActionVenda = ViewBindings.findChildViewById(rootView, id);
      if (barraActionVenda == null) {
        break missingId;
      }

      id = R.id.btn_add_produto;
      Button btnAddProduto = ViewBindings.findChildViewById(rootView, id);
      if (btnAddProduto == null) {
        break missingId;
      }

      id = R.id.btn_adicionar_produto_balanca;
      Button btnAdicionarProdutoBalanca = ViewBindings.findChildViewById(rootView, id);
      if (btnAdicionarProdutoBalanca == null) {
        break missingId;
      }

      id = R.id.btn_cancelar_venda;
      Button btnCancelarVenda = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelarVenda == null) {
        break missingId;
      }

      id = R.id.btn_desconto;
      Button btnDesconto = ViewBindings.findChildViewById(rootView, id);
      if (btnDesconto == null) {
        break missingId;
      }

      id = R.id.btn_gerenciar_impressao;
      Button btnGerenciarImpressao = ViewBindings.findChildViewById(rootView, id);
      if (btnGerenciarImpressao == null) {
        break missingId;
      }

      id = R.id.btn_mais;
      Button btnMais = ViewBindings.findChildViewById(rootView, id);
      if (btnMais == null) {
        break missingId;
      }

      id = R.id.btn_menos;
      Button btnMenos = ViewBindings.findChildViewById(rootView, id);
      if (btnMenos == null) {
        break missingId;
      }

      id = R.id.btn_menu_outros;
      Button btnMenuOutros = ViewBindings.findChildViewById(rootView, id);
      if (btnMenuOutros == null) {
        break missingId;
      }

      id = R.id.btn_montar_produto;
      Button btnMontarProduto = ViewBindings.findChildViewById(rootView, id);
      if (btnMontarProduto == null) {
        break missingId;
      }

      id = R.id.btn_opcionais_venda;
      Button btnOpcionaisVenda = ViewBindings.findChildViewById(rootView, id);
      if (btnOpcionaisVenda == null) {
        break missingId;
      }

      id = R.id.btn_pagamento;
      Button btnPagamento = ViewBindings.findChildViewById(rootView, id);
      if (btnPagamento == null) {
        break missingId;
      }

      id = R.id.btn_para_viagem;
      Button btnParaViagem = ViewBindings.findChildViewById(rootView, id);
      if (btnParaViagem == null) {
        break missingId;
      }

      id = R.id.btn_por_codigo_ou_touch;
      Button btnPorCodigoOuTouch = ViewBindings.findChildViewById(rootView, id);
      if (btnPorCodigoOuTouch == null) {
        break missingId;
      }

      id = R.id.btn_remover_produtos;
      Button btnRemoverProdutos = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoverProdutos == null) {
        break missingId;
      }

      id = R.id.btn_tabela_preco;
      Button btnTabelaPreco = ViewBindings.findChildViewById(rootView, id);
      if (btnTabelaPreco == null) {
        break missingId;
      }

      id = R.id.btn_todos_para_viagem;
      Button btnTodosParaViagem = ViewBindings.findChildViewById(rootView, id);
      if (btnTodosParaViagem == null) {
        break missingId;
      }

      // No null check is needed, because this is the root itself. The cast runs after the first
      // seventeen child lookups, so a missing earlier view is reported as a missing ID before a
      // wrong root type could raise a ClassCastException here.
      RelativeLayout contentVendaLayout1 = (RelativeLayout) rootView;

      // Lookups resume after the root cast. Each one stores its ID in id before calling
      // findChildViewById, so a failed check reports the right name.
      id = R.id.edit_codigo;
      EditText editCodigo = ViewBindings.findChildViewById(rootView, id);
      if (editCodigo == null) {
        break missingId;
      }

      id = R.id.edit_codigo_quantidade;
      EditText editCodigoQuantidade = ViewBindings.findChildViewById(rootView, id);
      if (editCodigoQuantidade == null) {
        break missingId;
      }

      id = R.id.edit_codigo_valor;
      EditText editCodigoValor = ViewBindings.findChildViewById(rootView, id);
      if (editCodigoValor == null) {
        break missingId;
      }

      id = R.id.gv_categoria_produto;
      GridView gvCategoriaProduto = ViewBindings.findChildViewById(rootView, id);
      if (gvCategoriaProduto == null) {
        break missingId;
      }

      id = R.id.gv_produto;
      GridView gvProduto = ViewBindings.findChildViewById(rootView, id);
      if (gvProduto == null) {
        break missingId;
      }

      id = R.id.label_valor_total;
      // The generic result of findChildViewById is cast to the declared type here. A null still
      // means the ID is missing, while a view of another class throws ClassCastException on this
      // line.
      TextView labelValorTotal = ViewBindings.findChildViewById(rootView, id);
      if (labelValorTotal == null) {
        break missingId;
      }

      id = R.id.layout_botao_mais_menos;
      LinearLayout layoutBotaoMaisMenos = ViewBindings.findChildViewById(rootView, id);
      if (layoutBotaoMaisMenos == null) {
        break missingId;
      }

      id = R.id.layout_botoes;
      LinearLayout layoutBotoes = ViewBindings.findChildViewById(rootView, id);
      if (layoutBotoes == null) {
        break missingId;
      }

      id = R.id.layout_central;
      LinearLayout layoutCentral = ViewBindings.findChildViewById(rootView, id);
      if (layoutCentral == null) {
        break missingId;
      }

      id = R.id.layout_list_categoria_produto;
      LinearLayout layoutListCategoriaProduto = ViewBindings.findChildViewById(rootView, id);
      if (layoutListCategoriaProduto == null) {
        break missingId;
      }

      id = R.id.layout_list_produto;
      LinearLayout layoutListProduto = ViewBindings.findChildViewById(rootView, id);
      if (layoutListProduto == null) {
        break missingId;
      }

      id = R.id.layout_lista_produtos_3;
      LinearLayout layoutListaProdutos3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutListaProdutos3 == null) {
        break missingId;
      }

      id = R.id.layout_lista_produtos_codigo;
      LinearLayout layoutListaProdutosCodigo = ViewBindings.findChildViewById(rootView, id);
      if (layoutListaProdutosCodigo == null) {
        break missingId;
      }

      id = R.id.layout_produtos_selecionados;
      LinearLayout layoutProdutosSelecionados = ViewBindings.findChildViewById(rootView, id);
      if (layoutProdutosSelecionados == null) {
        break missingId;
      }

      id = R.id.layout_venda_3;
      LinearLayout layoutVenda3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutVenda3 == null) {
        break missingId;
      }

      id = R.id.layout_venda_por_codigo;
      LinearLayout layoutVendaPorCodigo = ViewBindings.findChildViewById(rootView, id);
      if (layoutVendaPorCodigo == null) {
        break missingId;
      }

      id = R.id.lbl_codigo_nome;
      TextView lblCodigoNome = ViewBindings.findChildViewById(rootView, id);
      if (lblCodigoNome == null) {
        break missingId;
      }

      id = R.id.lbl_codigo_total;
      TextView lblCodigoTotal = ViewBindings.findChildViewById(rootView, id);
      if (lblCodigoTotal == null) {
        break missingId;
      }

      // This ID is written in camelCase in the layout, unlike the underscore names around it,
      // which is why the field name matches it exactly.
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.listview_produtos_codigo;
      ListView listviewProdutosCodigo = ViewBindings.findChildViewById(rootView, id);
      if (listviewProdutosCodigo == null) {
        break missingId;
      }

      id = R.id.listview_produtos_layout3;
      ListView listviewProdutosLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (listviewProdutosLayout3 == null) {
        break missingId;
      }

      id = R.id.produtos_selecionados;
      ListView produtosSelecionados = ViewBindings.findChildViewById(rootView, id);
      if (produtosSelecionados == null) {
        break missingId;
      }

      // Bound as platform TextViews, so a com.rey.material TextView placed under these IDs would
      // still pass, assuming that class extends android.widget.TextView. Any other widget class
      // fails the cast.
      id = R.id.textView3;
      android.widget.TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView5;
      android.widget.TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView6;
      android.widget.TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // The last lookup. Once it succeeds, every required view is known to be non-null.
      id = R.id.txt_pesq_codigo_barras;
      EditText txtPesqCodigoBarras = ViewBindings.findChildViewById(rootView, id);
      if (txtPesqCodigoBarras == null) {
        break missingId;
      }

      // The cast root is passed twice, first as rootView and again as contentVendaLayout1. The
      // argument order must match the constructor's parameter order exactly.
      return new ContentVendaLayout1Binding((RelativeLayout) rootView, barraActionComandaOutros,
          barraActionVenda, btnAddProduto, btnAdicionarProdutoBalanca, btnCancelarVenda,
          btnDesconto, btnGerenciarImpressao, btnMais, btnMenos, btnMenuOutros, btnMontarProduto,
          btnOpcionaisVenda, btnPagamento, btnParaViagem, btnPorCodigoOuTouch, btnRemoverProdutos,
          btnTabelaPreco, btnTodosParaViagem, contentVendaLayout1, editCodigo,
          editCodigoQuantidade, editCodigoValor, gvCategoriaProduto, gvProduto, labelValorTotal,
          layoutBotaoMaisMenos, layoutBotoes, layoutCentral, layoutListCategoriaProduto,
          layoutListProduto, layoutListaProdutos3, layoutListaProdutosCodigo,
          layoutProdutosSelecionados, layoutVenda3, layoutVendaPorCodigo, lblCodigoNome,
          lblCodigoTotal, linearLayout, listviewProdutosCodigo, listviewProdutosLayout3,
          produtosSelecionados, textView3, textView5, textView6, txtPesqCodigoBarras);
    }
    // Reached only through a break, so id holds the first ID that was not found. getResourceName
    // gives the full name, for example br.com.peltetia.pdv:id/btn_mais.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle a layout that does not match this class must catch
    // NullPointerException. The message is the fixed prefix followed by the resource name found
    // above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
