/*
 * Binds the views of a ComandaVendaActivity layout to the activity's fields and routes its button
 * clicks to activity methods through the Butterknife Unbinder contract. The constructor looks up
 * each view by resource id under a root view, casts it into the matching target field, and for
 * buttons installs a debouncing click listener that calls one activity method. Each clickable view
 * is also kept in a private field here so unbind can detach its listener later. unbind undoes the
 * binding once; calling it a second time throws.
 */
package br.com.peltetia.pdv.comanda.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.peltetia.pdv.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.TextView;

public class ComandaVendaActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so a null value marks bindings that have already
   * been cleared.
   */
  private ComandaVendaActivity target;

  private View btnRemoverProdutosView;

  private View btnOpcionaisView;

  private View btnSalvarView;

  private View btnConcluirVendaPesarMaisUmView;

  private View btnComandaPagarView;

  private View btnMontarProdutoView;

  private View btnDescontoView;

  /**
   * btn_voltar has no field on the activity, so this is the only reference kept to it.
   */
  private View btnVoltarView;

  public ComandaVendaActivity_ViewBinding(ComandaVendaActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be inflated when this runs or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public ComandaVendaActivity_ViewBinding(final ComandaVendaActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception if the id is absent or the view has another type;
    // the quoted text names the field in that error.
    target.listviewProdutosSelecionados = Utils.findRequiredViewAsType(source, R.id.comanda_produto_selecionado, "field 'listviewProdutosSelecionados'", ListView.class);
    // The view is found once, cast into the activity field, and also kept in
    // btnRemoverProdutosView so unbind can remove the listener set next.
    view = Utils.findRequiredView(source, R.id.btn_remover_produtos, "field 'btnRemoverProdutos' and method 'removerProdutoSelecionado'");
    target.btnRemoverProdutos = Utils.castView(view, R.id.btn_remover_produtos, "field 'btnRemoverProdutos'", Button.class);
    btnRemoverProdutosView = view;
    // The debouncing listener throttles rapid repeat taps, so a double tap does not run
    // removerProdutoSelecionado twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.removerProdutoSelecionado();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_opcionais_venda, "field 'btnOpcionais' and method 'onClickOpcionais'");
    target.btnOpcionais = Utils.castView(view, R.id.btn_opcionais_venda, "field 'btnOpcionais'", Button.class);
    btnOpcionaisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickOpcionais();
      }
    });
    target.labelComanda = Utils.findRequiredViewAsType(source, R.id.label_comanda, "field 'labelComanda'", TextView.class);
    // Id btn_concluir_venda is stored in field btnSalvar and its click calls btnBalancaAvancar;
    // the three names differ, so the id is what ties them together.
    view = Utils.findRequiredView(source, R.id.btn_concluir_venda, "field 'btnSalvar' and method 'btnBalancaAvancar'");
    target.btnSalvar = Utils.castView(view, R.id.btn_concluir_venda, "field 'btnSalvar'", Button.class);
    btnSalvarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnBalancaAvancar();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_concluir_venda_pesar_mais_um, "field 'btnConcluirVendaPesarMaisUm' and method 'btnBalancaAvancarPesarMaisUm'");
    target.btnConcluirVendaPesarMaisUm = Utils.castView(view, R.id.btn_concluir_venda_pesar_mais_um, "field 'btnConcluirVendaPesarMaisUm'", Button.class);
    btnConcluirVendaPesarMaisUmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnBalancaAvancarPesarMaisUm();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_comanda_pagar, "field 'btnComandaPagar' and method 'avancarPagamento'");
    target.btnComandaPagar = Utils.castView(view, R.id.btn_comanda_pagar, "field 'btnComandaPagar'", Button.class);
    btnComandaPagarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.avancarPagamento();
      }
    });
    target.layoutBotoes = Utils.findRequiredViewAsType(source, R.id.layout_botoes, "field 'layoutBotoes'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_montar_produto, "field 'btnMontarProduto' and method 'btnMontagemProduto'");
    target.btnMontarProduto = Utils.castView(view, R.id.btn_montar_produto, "field 'btnMontarProduto'", Button.class);
    btnMontarProdutoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnMontagemProduto();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_desconto, "field 'btnDesconto' and method 'adicionarDesconto'");
    target.btnDesconto = Utils.castView(view, R.id.btn_desconto, "field 'btnDesconto'", Button.class);
    btnDescontoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.adicionarDesconto();
      }
    });
    target.recyclerViewProduto = Utils.findRequiredViewAsType(source, R.id.recycler_view_produto, "field 'recyclerViewProduto'", RecyclerView.class);
    target.recyclerViewCategoria = Utils.findRequiredViewAsType(source, R.id.recycler_view_categoria_produto, "field 'recyclerViewCategoria'", RecyclerView.class);
    // Only a click handler is bound here; no activity field is assigned for this button.
    view = Utils.findRequiredView(source, R.id.btn_voltar, "method 'btnBalancaVoltar'");
    btnVoltarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnBalancaVoltar();
      }
    });
  }

  @Override
  public void unbind() {
    ComandaVendaActivity target = this.target;
    // Guards against a second unbind, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views are released, so any later unbind call hits the guard above.
    this.target = null;

    // Nulling the activity's fields drops its references to the views of this layout.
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

    // Each anonymous listener captures target, so removing the listeners keeps these views from
    // still pointing back at the activity after unbinding.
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
    btnVoltarView.setOnClickListener(null);
    btnVoltarView = null;
  }
}
