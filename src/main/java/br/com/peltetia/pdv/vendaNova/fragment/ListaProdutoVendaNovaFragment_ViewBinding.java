/*
 * Looks up the fragment's recycler views, search view, layouts, total label and buttons in the
 * inflated source view and assigns them to its fields, then routes six buttons' clicks to fragment
 * methods. Two lookups are optional, so those fields are null when the layout lacks the id. Every
 * other id must exist or construction fails partway. Each clicked view is kept in a private field
 * so unbind can remove its listener after clearing the fragment's fields. unbind works only once
 * per instance.
 */
package br.com.peltetia.pdv.vendaNova.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.peltetia.pdv.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.TextView;

public class ListaProdutoVendaNovaFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. It is null after unbind, so a second unbind throws.
   */
  private ListaProdutoVendaNovaFragment target;

  private View btnItensSelecionadosView;

  private View btnItensSelecionadosTelaView;

  private View btnTabelaPrecoView;

  private View btnPagamentoView;

  private View btnCancelarVendaView;

  private View btnSairListaSelecionadosView;

  public ListaProdutoVendaNovaFragment_ViewBinding(final ListaProdutoVendaNovaFragment target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws when the id is absent or the view is not a RecyclerView, using the
    // quoted text in the message.
    target.recyclerViewProduto = Utils.findRequiredViewAsType(source, R.id.recycler_view_produto, "field 'recyclerViewProduto'", RecyclerView.class);
    // An optional lookup sets recyclerViewProdutoLandscape to null instead of throwing when the
    // layout has no such id, so code using this field has to handle null.
    target.recyclerViewProdutoLandscape = Utils.findOptionalViewAsType(source, R.id.recycler_view_produto_landscape, "field 'recyclerViewProdutoLandscape'", RecyclerView.class);
    target.recyclerViewCategoria = Utils.findRequiredViewAsType(source, R.id.recycler_view_categoria_produto, "field 'recyclerViewCategoria'", RecyclerView.class);
    target.searchViewProduto = Utils.findRequiredViewAsType(source, R.id.search_produto, "field 'searchViewProduto'", SearchView.class);
    target.recyclerViewPedidoProdsSelecionadosResumo = Utils.findRequiredViewAsType(source, R.id.lista_pedido_produtos_selecionados_resumo, "field 'recyclerViewPedidoProdsSelecionadosResumo'", RecyclerView.class);
    target.layoutProduto = Utils.findRequiredViewAsType(source, R.id.layout_venda_produto, "field 'layoutProduto'", LinearLayout.class);
    target.layoutCategoriaProduto = Utils.findRequiredViewAsType(source, R.id.layout_venda_categoria_produto, "field 'layoutCategoriaProduto'", LinearLayout.class);
    target.valorTotal = Utils.findRequiredViewAsType(source, R.id.label_valor_total, "field 'valorTotal'", TextView.class);
    // layoutCentral is optional in the same way and may be null.
    target.layoutCentral = Utils.findOptionalViewAsType(source, R.id.layout_central_venda, "field 'layoutCentral'", LinearLayout.class);
    target.layoutSelecionados = Utils.findRequiredViewAsType(source, R.id.layout_selecionados, "field 'layoutSelecionados'", RelativeLayout.class);
    // btn_itens_selecionados is both a fragment field and the trigger for itensSelecionados, so
    // one lookup serves both and the view is cast for the field.
    view = Utils.findRequiredView(source, R.id.btn_itens_selecionados, "field 'btnItensSelecionados' and method 'itensSelecionados'");
    target.btnItensSelecionados = Utils.castView(view, R.id.btn_itens_selecionados, "field 'btnItensSelecionados'", Button.class);
    btnItensSelecionadosView = view;
    // Debouncing drops rapid repeat clicks, so a double tap does not call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.itensSelecionados();
      }
    });
    // This button and btn_pagamento both call avancarPagamento. Each has its own listener and
    // saved view, and either one advances.
    view = Utils.findRequiredView(source, R.id.btn_itens_selecionados_tela, "field 'btnItensSelecionadosTela' and method 'avancarPagamento'");
    target.btnItensSelecionadosTela = Utils.castView(view, R.id.btn_itens_selecionados_tela, "field 'btnItensSelecionadosTela'", Button.class);
    btnItensSelecionadosTelaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.avancarPagamento();
      }
    });
    // A missing id here aborts the constructor with the recycler views and the two earlier buttons
    // already bound.
    target.layoutItensSelecionados = Utils.findRequiredViewAsType(source, R.id.layout_itens_selecionados, "field 'layoutItensSelecionados'", LinearLayout.class);
    target.layoutItensSelecionadosBtnBottom = Utils.findRequiredViewAsType(source, R.id.layout_itens_selecionados_btn_bottom, "field 'layoutItensSelecionadosBtnBottom'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_tabela_preco_vn, "field 'btnTabelaPreco' and method 'listarTabelaPreco'");
    target.btnTabelaPreco = Utils.castView(view, R.id.btn_tabela_preco_vn, "field 'btnTabelaPreco'", Button.class);
    btnTabelaPrecoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.listarTabelaPreco();
      }
    });
    // btn_pagamento, btn_cancelar_venda and btn_sair_lista_selecionados have no fragment field.
    // Their views live only in these private fields so unbind can detach them.
    view = Utils.findRequiredView(source, R.id.btn_pagamento, "method 'avancarPagamento'");
    btnPagamentoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.avancarPagamento();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancelar_venda, "method 'onCancelaVenda'");
    btnCancelarVendaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancelaVenda();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sair_lista_selecionados, "method 'voltarTelaListaProdutos'");
    btnSairListaSelecionadosView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.voltarTelaListaProdutos();
      }
    });
  }

  @Override
  public void unbind() {
    ListaProdutoVendaNovaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw.
    this.target = null;

    // Every bound field is nulled, including the two optional ones, so the fragment stops
    // referencing these views after unbind.
    target.recyclerViewProduto = null;
    target.recyclerViewProdutoLandscape = null;
    target.recyclerViewCategoria = null;
    target.searchViewProduto = null;
    target.recyclerViewPedidoProdsSelecionadosResumo = null;
    target.layoutProduto = null;
    target.layoutCategoriaProduto = null;
    target.valorTotal = null;
    target.layoutCentral = null;
    target.layoutSelecionados = null;
    target.btnItensSelecionados = null;
    target.btnItensSelecionadosTela = null;
    target.layoutItensSelecionados = null;
    target.layoutItensSelecionadosBtnBottom = null;
    target.btnTabelaPreco = null;

    // All six saved views lose their listeners. This assumes the constructor completed, because it
    // is what sets these fields.
    btnItensSelecionadosView.setOnClickListener(null);
    btnItensSelecionadosView = null;
    btnItensSelecionadosTelaView.setOnClickListener(null);
    btnItensSelecionadosTelaView = null;
    btnTabelaPrecoView.setOnClickListener(null);
    btnTabelaPrecoView = null;
    btnPagamentoView.setOnClickListener(null);
    btnPagamentoView = null;
    btnCancelarVendaView.setOnClickListener(null);
    btnCancelarVendaView = null;
    btnSairListaSelecionadosView.setOnClickListener(null);
    btnSairListaSelecionadosView = null;
  }
}
