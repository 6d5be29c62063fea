/*
 * Ties the views of the content_venda_layout2 layout to typed final fields, so callers reach them
 * without doing their own lookups. Either inflate overload inflates the layout and hands the root
 * to bind. bind can also be called directly on a root inflated elsewhere. It looks up twenty-seven
 * required views by id in a fixed order, then builds the instance through the private constructor.
 * The first view not found ends binding with a NullPointerException naming its resource, so an
 * instance exists only when every field holds a view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.peltetia.pdv.R;

import com.rey.material.widget.TextView;

/**
 * Binding for content_venda_layout2.
 */
public final class ContentVendaLayout2Binding implements ViewBinding {
  /**
   * Root handed to bind and returned by getRoot; it is the very object also stored in
   * contentVendaLayout2.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind casts the root itself and stores it here, so this field and getRoot
   * always give the same LinearLayout.
   */
  @NonNull
  public final LinearLayout contentVendaLayout2;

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

  @NonNull
  public final EditText editCodigo;

  @NonNull
  public final EditText editCodigoQuantidade;

  @NonNull
  public final EditText editCodigoValor;

  @NonNull
  public final EditText editFiltroProdutos;

  @NonNull
  public final GridView gvCategoriaProduto;

  @NonNull
  public final GridView gvProduto;

  @NonNull
  public final LinearLayout layoutBotaoMaisMenos;

  /**
   * Typed as the com.rey.material TextView, not android.widget.TextView, so bind fails with a
   * ClassCastException if the layout puts a plain TextView under lbl_codigo_nome.
   */
  @NonNull
  public final TextView lblCodigoNome;

  @NonNull
  public final TextView lblCodigoTotal;

  @NonNull
  public final ListView listviewProdutosCodigo;

  @NonNull
  public final ListView listviewProdutosLayout3;

  @NonNull
  public final ListView produtosSelecionados;

  private ContentVendaLayout2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentVendaLayout2,
      @NonNull Button btnAddProduto,
      @NonNull Button btnAdicionarProdutoBalanca,
      @NonNull Button btnCancelarVenda,
      @NonNull Button btnDesconto,
      @NonNull Button btnGerenciarImpressao,
      @NonNull Button btnMais,
      @NonNull Button btnMenos,
      @NonNull Button btnMontarProduto,
      @NonNull Button btnOpcionaisVenda,
      @NonNull Button btnPagamento,
      @NonNull Button btnParaViagem,
      @NonNull Button btnPorCodigoOuTouch,
      @NonNull Button btnRemoverProdutos,
      @NonNull Button btnTabelaPreco,
      @NonNull Button btnTodosParaViagem,
      @NonNull EditText editCodigo,
      @NonNull EditText editCodigoQuantidade,
      @NonNull EditText editCodigoValor,
      @NonNull EditText editFiltroProdutos,
      @NonNull GridView gvCategoriaProduto,
      @NonNull GridView gvProduto,
      @NonNull LinearLayout layoutBotaoMaisMenos,
      @NonNull TextView lblCodigoNome,
      @NonNull TextView lblCodigoTotal,
      @NonNull ListView listviewProdutosCodigo,
      @NonNull ListView listviewProdutosLayout3,
      @NonNull ListView produtosSelecionados) {
    this.rootView = rootView;
    this.contentVendaLayout2 = contentVendaLayout2;
    this.btnAddProduto = btnAddProduto;
    this.btnAdicionarProdutoBalanca = btnAdicionarProdutoBalanca;
    this.btnCancelarVenda = btnCancelarVenda;
    this.btnDesconto = btnDesconto;
    this.btnGerenciarImpressao = btnGerenciarImpressao;
    this.btnMais = btnMais;
    this.btnMenos = btnMenos;
    this.btnMontarProduto = btnMontarProduto;
    this.btnOpcionaisVenda = btnOpcionaisVenda;
    this.btnPagamento = btnPagamento;
    this.btnParaViagem = btnParaViagem;
    this.btnPorCodigoOuTouch = btnPorCodigoOuTouch;
    this.btnRemoverProdutos = btnRemoverProdutos;
    this.btnTabelaPreco = btnTabelaPreco;
    this.btnTodosParaViagem = btnTodosParaViagem;
    this.editCodigo = editCodigo;
    this.editCodigoQuantidade = editCodigoQuantidade;
    this.editCodigoValor = editCodigoValor;
    this.editFiltroProdutos = editFiltroProdutos;
    this.gvCategoriaProduto = gvCategoriaProduto;
    this.gvProduto = gvProduto;
    this.layoutBotaoMaisMenos = layoutBotaoMaisMenos;
    this.lblCodigoNome = lblCodigoNome;
    this.lblCodigoTotal = lblCodigoTotal;
    this.listviewProdutosCodigo = listviewProdutosCodigo;
    this.listviewProdutosLayout3 = listviewProdutosLayout3;
    this.produtosSelecionados = produtosSelecionados;
  }

  /**
   * Satisfies ViewBinding; when inflating without attaching, callers must place this view
   * themselves, for example through setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ContentVendaLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentVendaLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done below instead, because inflating with true would return the parent rather than the
    // layout root, and bind needs the root.
    View root = inflater.inflate(R.layout.content_venda_layout2, parent, false);
    // Needs a non-null parent when true; with a null parent and true, addView throws a
    // NullPointerException before any binding is done.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view throws while the root already sits in
    // parent.
    return bind(root);
  }

  /**
   * Binds an existing view tree whose root must be the LinearLayout of content_venda_layout2.
   */
  @NonNull
  public static ContentVendaLayout2Binding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; it is read after the labeled block to name whichever
    // view was not found.
    int id;
    // Each break leaves this block and falls through to the error at the end, skipping the
    // constructor; the only normal exit is the return inside.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss, so if both btn_desconto and
      // gv_produto are absent, only btn_desconto is reported.
      id = R.id.btn_add_produto;
      // findChildViewById searches the views under rootView, and the result is cast to the
      // declared type, so a view of another class under this id throws ClassCastException instead
      // of yielding null.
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

      id = R.id.edit_filtro_produtos;
      EditText editFiltroProdutos = ViewBindings.findChildViewById(rootView, id);
      if (editFiltroProdutos == null) {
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

      id = R.id.layout_botao_mais_menos;
      LinearLayout layoutBotaoMaisMenos = ViewBindings.findChildViewById(rootView, id);
      if (layoutBotaoMaisMenos == null) {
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

      // Last lookup; once it passes, every child field is known to be non-null.
      id = R.id.produtos_selecionados;
      ListView produtosSelecionados = ViewBindings.findChildViewById(rootView, id);
      if (produtosSelecionados == null) {
        break missingId;
      }

      // Cast only after all lookups pass, so a root that is not a LinearLayout throws
      // ClassCastException here rather than the missing-view error.
      LinearLayout contentVendaLayout2 = (LinearLayout) rootView;

      return new ContentVendaLayout2Binding((LinearLayout) rootView,
          contentVendaLayout2,
          btnAddProduto,
          btnAdicionarProdutoBalanca,
          btnCancelarVenda,
          btnDesconto,
          btnGerenciarImpressao,
          btnMais,
          btnMenos,
          btnMontarProduto,
          btnOpcionaisVenda,
          btnPagamento,
          btnParaViagem,
          btnPorCodigoOuTouch,
          btnRemoverProdutos,
          btnTabelaPreco,
          btnTodosParaViagem,
          editCodigo,
          editCodigoQuantidade,
          editCodigoValor,
          editFiltroProdutos,
          gvCategoriaProduto,
          gvProduto,
          layoutBotaoMaisMenos,
          lblCodigoNome,
          lblCodigoTotal,
          listviewProdutosCodigo,
          listviewProdutosLayout3,
          produtosSelecionados);
    }
    // Reached only through a break, with id still set to the lookup that failed; getResourceName
    // turns it into a package:type/entry name, so a missing btn_mais yields a name ending in
    // id/btn_mais.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no catch; the message is the fixed prefix followed
    // by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
