/*
 * Gives typed access to the views of one inflated layout: a CoordinatorLayout root and nineteen
 * required descendants found by id. Control always ends in bind. The one-argument inflate forwards
 * to the three-argument one, which inflates the layout and hands its root to bind, and bind can
 * also be called directly on a root inflated elsewhere. bind either builds an instance through the
 * private constructor, whose final fields never change afterwards, or throws a
 * NullPointerException naming the first id it could not find. Any layout resource this binding is
 * used with must therefore contain every one of these ids, on a view of a compatible type.
 */
package br.com.peltetia.pdv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.peltetia.pdv.R;

import com.rey.material.widget.TextView;

public final class FragmentListaProdutosVendaNova2Binding implements ViewBinding {
  /**
   * Same object as fragmentListaVendaProdutosNova. It is kept private and exposed only through
   * getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnItensSelecionados;

  @NonNull
  public final Button btnItensSelecionadosTela;

  @NonNull
  public final Button btnPagamento;

  @NonNull
  public final Button btnSairListaSelecionados;

  @NonNull
  public final Button btnTabelaPrecoVn;

  /**
   * Not looked up by id: bind fills it by casting the root view itself, so it is the very instance
   * getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout fragmentListaVendaProdutosNova;

  @NonNull
  public final TextView labelValorTotal;

  @NonNull
  public final LinearLayout layoutCentralVenda;

  @NonNull
  public final LinearLayout layoutItensSelecionados;

  @NonNull
  public final LinearLayout layoutItensSelecionadosBtnBottom;

  @NonNull
  public final RelativeLayout layoutSelecionados;

  @NonNull
  public final LinearLayout layoutVendaCategoriaProduto;

  @NonNull
  public final LinearLayout layoutVendaCategoriaProduto2;

  @NonNull
  public final LinearLayout layoutVendaProduto;

  @NonNull
  public final LinearLayout layoutVendaProduto2;

  @NonNull
  public final RecyclerView listaPedidoProdutosSelecionadosResumo;

  @NonNull
  public final RecyclerView recyclerViewCategoriaProduto;

  @NonNull
  public final RecyclerView recyclerViewProduto;

  /**
   * Required like every other field, so every layout resource variant that bind is used with must
   * contain this id, whatever the screen orientation, or bind throws.
   */
  @NonNull
  public final RecyclerView recyclerViewProdutoLandscape;

  @NonNull
  public final SearchView searchProduto;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument is null and
   * each field is assigned exactly once.
   */
  private FragmentListaProdutosVendaNova2Binding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnItensSelecionados, @NonNull Button btnItensSelecionadosTela,
      @NonNull Button btnPagamento, @NonNull Button btnSairListaSelecionados,
      @NonNull Button btnTabelaPrecoVn, @NonNull CoordinatorLayout fragmentListaVendaProdutosNova,
      @NonNull TextView labelValorTotal, @NonNull LinearLayout layoutCentralVenda,
      @NonNull LinearLayout layoutItensSelecionados,
      @NonNull LinearLayout layoutItensSelecionadosBtnBottom,
      @NonNull RelativeLayout layoutSelecionados, @NonNull LinearLayout layoutVendaCategoriaProduto,
      @NonNull LinearLayout layoutVendaCategoriaProduto2, @NonNull LinearLayout layoutVendaProduto,
      @NonNull LinearLayout layoutVendaProduto2,
      @NonNull RecyclerView listaPedidoProdutosSelecionadosResumo,
      @NonNull RecyclerView recyclerViewCategoriaProduto,
      @NonNull RecyclerView recyclerViewProduto,
      @NonNull RecyclerView recyclerViewProdutoLandscape, @NonNull SearchView searchProduto) {
    this.rootView = rootView;
    this.btnItensSelecionados = btnItensSelecionados;
    this.btnItensSelecionadosTela = btnItensSelecionadosTela;
    this.btnPagamento = btnPagamento;
    this.btnSairListaSelecionados = btnSairListaSelecionados;
    this.btnTabelaPrecoVn = btnTabelaPrecoVn;
    this.fragmentListaVendaProdutosNova = fragmentListaVendaProdutosNova;
    this.labelValorTotal = labelValorTotal;
    this.layoutCentralVenda = layoutCentralVenda;
    this.layoutItensSelecionados = layoutItensSelecionados;
    this.layoutItensSelecionadosBtnBottom = layoutItensSelecionadosBtnBottom;
    this.layoutSelecionados = layoutSelecionados;
    this.layoutVendaCategoriaProduto = layoutVendaCategoriaProduto;
    this.layoutVendaCategoriaProduto2 = layoutVendaCategoriaProduto2;
    this.layoutVendaProduto = layoutVendaProduto;
    this.layoutVendaProduto2 = layoutVendaProduto2;
    this.listaPedidoProdutosSelecionadosResumo = listaPedidoProdutosSelecionadosResumo;
    this.recyclerViewCategoriaProduto = recyclerViewCategoriaProduto;
    this.recyclerViewProduto = recyclerViewProduto;
    this.recyclerViewProdutoLandscape = recyclerViewProdutoLandscape;
    this.searchProduto = searchProduto;
  }

  /**
   * Returns the root that was passed to bind, the same instance as fragmentListaVendaProdutosNova.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no parent to build LayoutParams
   * against, and the result is left unattached.
   */
  @NonNull
  public static FragmentListaProdutosVendaNova2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView is then
   * called on it.
   */
  @NonNull
  public static FragmentListaProdutosVendaNova2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that inflate returns the layout's own root rather than parent, which
    // is what bind expects; parent still supplies the root's LayoutParams when given.
    View root = inflater.inflate(R.layout.fragment_lista_produtos_venda_nova2, parent, false);
    // Adding the view by hand after inflation builds the same tree as letting the inflater attach
    // it, while root still refers to the layout's own root.
    if (attachToParent) {
      parent.addView(root);
    }
    // Takes the same path as a caller that inflated the layout itself, so the checks in bind apply
    // to both.
    return bind(root);
  }

  /**
   * Expects this layout's root. A root that is not a CoordinatorLayout throws ClassCastException
   * at the cast below, but only once the first five button lookups have succeeded.
   */
  @NonNull
  public static FragmentListaProdutosVendaNova2Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in field order and stop at the first null. id is overwritten before each one, so
    // after a break it still names the view that failed. Example: if btn_pagamento is absent, the
    // first two lookups succeed, the third sets id to btn_pagamento's id and breaks, and the
    // remaining sixteen are skipped.
    missingId: {
      id = R.id.btn_itens_selecionados;
      Button btnItensSelecionados = ViewBindings.findChildViewById(rootView, id);
      if (btnItensSelecionados == null) {
        break missingId;
      }

      id = R.id.btn_itens_selecionados_tela;
      Button btnItensSelecionadosTela = ViewBindings.findChildViewById(rootView, id);
      if (btnItensSelecionadosTela == null) {
        break missingId;
      }

      id = R.id.btn_pagamento;
      Button btnPagamento = ViewBindings.findChildViewById(rootView, id);
      if (btnPagamento == null) {
        break missingId;
      }

      id = R.id.btn_sair_lista_selecionados;
      Button btnSairListaSelecionados = ViewBindings.findChildViewById(rootView, id);
      if (btnSairListaSelecionados == null) {
        break missingId;
      }

      id = R.id.btn_tabela_preco_vn;
      Button btnTabelaPrecoVn = ViewBindings.findChildViewById(rootView, id);
      if (btnTabelaPrecoVn == null) {
        break missingId;
      }

      // No id check here: the root itself becomes a field, so this cast is where a wrong root type
      // shows up.
      CoordinatorLayout fragmentListaVendaProdutosNova = (CoordinatorLayout) rootView;

      id = R.id.label_valor_total;
      TextView labelValorTotal = ViewBindings.findChildViewById(rootView, id);
      if (labelValorTotal == null) {
        break missingId;
      }

      id = R.id.layout_central_venda;
      LinearLayout layoutCentralVenda = ViewBindings.findChildViewById(rootView, id);
      if (layoutCentralVenda == null) {
        break missingId;
      }

      id = R.id.layout_itens_selecionados;
      LinearLayout layoutItensSelecionados = ViewBindings.findChildViewById(rootView, id);
      if (layoutItensSelecionados == null) {
        break missingId;
      }

      id = R.id.layout_itens_selecionados_btn_bottom;
      LinearLayout layoutItensSelecionadosBtnBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutItensSelecionadosBtnBottom == null) {
        break missingId;
      }

      id = R.id.layout_selecionados;
      RelativeLayout layoutSelecionados = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelecionados == null) {
        break missingId;
      }

      id = R.id.layout_venda_categoria_produto;
      LinearLayout layoutVendaCategoriaProduto = ViewBindings.findChildViewById(rootView, id);
      if (layoutVendaCategoriaProduto == null) {
        break missingId;
      }

      id = R.id.layout_venda_categoria_produto2;
      LinearLayout layoutVendaCategoriaProduto2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutVendaCategoriaProduto2 == null) {
        break missingId;
      }

      id = R.id.layout_venda_produto;
      LinearLayout layoutVendaProduto = ViewBindings.findChildViewById(rootView, id);
      if (layoutVendaProduto == null) {
        break missingId;
      }

      id = R.id.layout_venda_produto2;
      LinearLayout layoutVendaProduto2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutVendaProduto2 == null) {
        break missingId;
      }

      id = R.id.lista_pedido_produtos_selecionados_resumo;
      RecyclerView listaPedidoProdutosSelecionadosResumo = ViewBindings.findChildViewById(rootView, id);
      if (listaPedidoProdutosSelecionadosResumo == null) {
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

      id = R.id.recycler_view_produto_landscape;
      RecyclerView recyclerViewProdutoLandscape = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewProdutoLandscape == null) {
        break missingId;
      }

      id = R.id.search_produto;
      SearchView searchProduto = ViewBindings.findChildViewById(rootView, id);
      if (searchProduto == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups returned non-null. The root is cast a second time,
      // for the private rootView field.
      return new FragmentListaProdutosVendaNova2Binding((CoordinatorLayout) rootView,
          btnItensSelecionados, btnItensSelecionadosTela, btnPagamento, btnSairListaSelecionados,
          btnTabelaPrecoVn, fragmentListaVendaProdutosNova, labelValorTotal, layoutCentralVenda,
          layoutItensSelecionados, layoutItensSelecionadosBtnBottom, layoutSelecionados,
          layoutVendaCategoriaProduto, layoutVendaCategoriaProduto2, layoutVendaProduto,
          layoutVendaProduto2, listaPedidoProdutosSelecionadosResumo, recyclerViewCategoriaProduto,
          recyclerViewProduto, recyclerViewProdutoLandscape, searchProduto);
    }
    // Runs only after a break, so id holds the first missing view. getResourceName turns it into
    // package:id/entry form, such as <package>:id/btn_pagamento in the case traced above.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning, so a binding with a null field is never handed out.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
