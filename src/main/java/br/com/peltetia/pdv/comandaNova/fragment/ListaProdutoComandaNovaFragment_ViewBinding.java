/*
 * Binds the product selection screen of a comanda into its fragment. It assigns two product and
 * category RecyclerViews, a SearchView and a selected-items summary list. It also assigns three
 * layout containers and wires the advance button to irParaCarrinho with a debounced listener.
 * unbind, allowed once, nulls those seven fields and removes that single listener.
 */
package br.com.peltetia.pdv.comandaNova.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.peltetia.pdv.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ListaProdutoComandaNovaFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which is how a repeated unbind is detected.
   */
  private ListaProdutoComandaNovaFragment target;

  /**
   * The advance button has no fragment field; this reference exists only so unbind can remove its
   * listener.
   */
  private View btnAvancarView;

  public ListaProdutoComandaNovaFragment_ViewBinding(
      final ListaProdutoComandaNovaFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException, quoting the field name, if the id is absent or the
    // view is not the stated class.
    target.recyclerViewProduto = Utils.findRequiredViewAsType(source, R.id.recycler_view_produto, "field 'recyclerViewProduto'", RecyclerView.class);
    target.recyclerViewCategoria = Utils.findRequiredViewAsType(source, R.id.recycler_view_categoria_produto, "field 'recyclerViewCategoria'", RecyclerView.class);
    // Bound as android.widget.SearchView, so the view with this id must be that framework class or
    // a subclass of it.
    target.searchViewProduto = Utils.findRequiredViewAsType(source, R.id.search_produto, "field 'searchViewProduto'", SearchView.class);
    target.recyclerViewPedidoProdsSelecionadosResumo = Utils.findRequiredViewAsType(source, R.id.lista_pedido_produtos_selecionados_resumo, "field 'recyclerViewPedidoProdsSelecionadosResumo'", RecyclerView.class);
    target.layoutProduto = Utils.findRequiredViewAsType(source, R.id.layout_comanda_produto, "field 'layoutProduto'", LinearLayout.class);
    target.layoutCategoriaProduto = Utils.findRequiredViewAsType(source, R.id.layout_comanda_categoria_produto, "field 'layoutCategoriaProduto'", LinearLayout.class);
    target.layoutSelecionados = Utils.findRequiredViewAsType(source, R.id.layout_selecionados, "field 'layoutSelecionados'", RelativeLayout.class);
    // Bound only for its click, so nothing is assigned to the fragment here.
    view = Utils.findRequiredView(source, R.id.btn_avancar, "method 'irParaCarrinho'");
    btnAvancarView = view;
    // Debounced, so a tap that arrives before clicks are re-enabled on the main thread does not
    // call irParaCarrinho a second time.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.irParaCarrinho();
      }
    });
  }

  @Override
  public void unbind() {
    ListaProdutoComandaNovaFragment target = this.target;
    // Throws on a second call; target is cleared before the fields, so a retry cannot run the
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerViewProduto = null;
    target.recyclerViewCategoria = null;
    target.searchViewProduto = null;
    target.recyclerViewPedidoProdsSelecionadosResumo = null;
    target.layoutProduto = null;
    target.layoutCategoriaProduto = null;
    target.layoutSelecionados = null;

    // Removing the listener releases the anonymous class holding target, so the button no longer
    // keeps the fragment reachable.
    btnAvancarView.setOnClickListener(null);
    btnAvancarView = null;
  }
}
