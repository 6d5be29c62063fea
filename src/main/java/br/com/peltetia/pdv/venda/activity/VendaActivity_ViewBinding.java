/*
 * Wires a VendaActivity's layout views into the activity's fields and routes button clicks to its
 * methods, then undoes all of it on request. The constructor finds each view by resource id under
 * a root view, casts it to the field's type and stores it in the target. For every button that has
 * a click handler, it also keeps its own reference to the view so the listener can be removed
 * later. unbind clears the target's fields, detaches every listener and drops the target, so the
 * order is construct first and unbind at most once.
 */
package br.com.peltetia.pdv.venda.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;

import br.com.peltetia.pdv.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.TextView;

/**
 * Implements ButterKnife's Unbinder, so whoever holds the returned instance is the one expected to
 * call unbind when the activity's views are no longer needed.
 */
public class VendaActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses a null value here to detect that
     * bindings were already cleared.
     */
    private VendaActivity target;

    /**
     * Each View field below holds a clickable view so unbind can detach its listener. Five of them
     * (cancel, add, minus, plus, all-to-go) have no matching field in the activity, so this is
     * their only stored reference.
     */
    private View btnRemoverProdutosView;
    private View btnOpcionaisVendaView;
    private View btnAdicionarProdutoBalancaView;
    private View btnPagamentoView;
    private View btnDescontoView;
    private View btnTabelaPrecoView;
    private View btnPorCodigoOuTouchView;
    private View btnParaViagemView;
    private View btnMontarProdutoView;
    private View btnGerenciarImpressaoView;
    private View btnCancelarVendaView;
    private View btnAddProdutoView;
    private View btnMenosView;
    private View btnMaisView;
    private View btnTodosParaViagemView;

    /**
     * Searches the activity's whole window decor view for ids. It must run after the activity's
     * content view is set, or the required lookups will not find their views.
     */
    public VendaActivity_ViewBinding(VendaActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * A missing required id makes the lookup throw, stopping construction partway. A missing
     * optional id just leaves that field null.
     */
    public VendaActivity_ViewBinding(final VendaActivity target, View source) {
        this.target = target;

        // Reused for each button block, so it only ever means the button currently being wired.
        View view;
        // findRequiredViewAsType finds the view and casts it in one step. The quoted description
        // is used only in the error message when the view is absent or has the wrong type.
        target.listviewProdutosSelecionados = Utils.findRequiredViewAsType(source, R.id.produtos_selecionados, "field 'listviewProdutosSelecionados'", ListView.class);
        target.listviewProdutosPorCodigo = Utils.findRequiredViewAsType(source, R.id.listview_produtos_codigo, "field 'listviewProdutosPorCodigo'", ListView.class);
        // Optional lookup: a layout without this id leaves listviewProdutosLayout3 null, so
        // activity code using it has to tolerate null.
        target.listviewProdutosLayout3 = Utils.findOptionalViewAsType(source, R.id.listview_produtos_layout3, "field 'listviewProdutosLayout3'", ListView.class);
        // The description names both the field and the handler method, so an error for this id
        // points at both uses.
        view = Utils.findRequiredView(source, R.id.btn_remover_produtos, "field 'btnRemoverProdutos' and method 'removerProdutoSelecionado'");
        target.btnRemoverProdutos = Utils.castView(view, R.id.btn_remover_produtos, "field 'btnRemoverProdutos'", Button.class);
        // Kept separately from target.btnRemoverProdutos because unbind nulls the target's field
        // before it detaches this listener.
        btnRemoverProdutosView = view;
        // The debouncing listener drops a tap that arrives right after another, so a double tap
        // does not run handlers such as payment or cancel twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.removerProdutoSelecionado();
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_opcionais_venda, "field 'btnOpcionaisVenda' and method 'onClickOpcionais'");
        target.btnOpcionaisVenda = Utils.castView(view, R.id.btn_opcionais_venda, "field 'btnOpcionaisVenda'", Button.class);
        btnOpcionaisVendaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickOpcionais();
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_adicionar_produto_balanca, "field 'btnAdicionarProdutoBalanca' and method 'adicionarProdutoBalanca'");
        target.btnAdicionarProdutoBalanca = Utils.castView(view, R.id.btn_adicionar_produto_balanca, "field 'btnAdicionarProdutoBalanca'", Button.class);
        btnAdicionarProdutoBalancaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.adicionarProdutoBalanca();
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_pagamento, "field 'btnPagamento' and method 'avancarPagamento'");
        target.btnPagamento = Utils.castView(view, R.id.btn_pagamento, "field 'btnPagamento'", Button.class);
        btnPagamentoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.avancarPagamento();
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_desconto, "field 'btnDesconto' and method 'adicionarDesconto'");
        target.btnDesconto = Utils.castView(view, R.id.btn_desconto, "field 'btnDesconto'", Button.class);
        btnDescontoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.adicionarDesconto();
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_tabela_preco, "field 'btnTabelaPreco' and method 'listarTabelaPreco'");
        target.btnTabelaPreco = Utils.castView(view, R.id.btn_tabela_preco, "field 'btnTabelaPreco'", Button.class);
        btnTabelaPrecoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.listarTabelaPreco();
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_por_codigo_ou_touch, "field 'btnPorCodigoOuTouch' and method 'mudarLayout'");
        target.btnPorCodigoOuTouch = Utils.castView(view, R.id.btn_por_codigo_ou_touch, "field 'btnPorCodigoOuTouch'", Button.class);
        btnPorCodigoOuTouchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.mudarLayout();
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_para_viagem, "field 'btnParaViagem' and method 'touchParaViagem'");
        target.btnParaViagem = Utils.castView(view, R.id.btn_para_viagem, "field 'btnParaViagem'", Button.class);
        btnParaViagemView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Unlike most handlers here, touchParaViagem receives the tapped view, so the
                // activity can act on the button itself.
                target.touchParaViagem(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_montar_produto, "field 'btnMontarProduto' and method 'btnEditarMontagemProduto'");
        target.btnMontarProduto = Utils.castView(view, R.id.btn_montar_produto, "field 'btnMontarProduto'", Button.class);
        btnMontarProdutoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnEditarMontagemProduto();
            }
        });

        // These fields get no click handler; the activity reads and writes them directly, for
        // example the code, value and quantity inputs.
        target.editCodigo = Utils.findRequiredViewAsType(source, R.id.edit_codigo, "field 'editCodigo'", EditText.class);
        // Optional like listviewProdutosLayout3: editFiltroProdutos may be null when the layout
        // lacks this id.
        target.editFiltroProdutos = Utils.findOptionalViewAsType(source, R.id.edit_filtro_produtos, "field 'editFiltroProdutos'", EditText.class);
        target.editCodigoValor = Utils.findRequiredViewAsType(source, R.id.edit_codigo_valor, "field 'editCodigoValor'", EditText.class);
        target.editCodigoQuantidade = Utils.findRequiredViewAsType(source, R.id.edit_codigo_quantidade, "field 'editCodigoQuantidade'", EditText.class);
        target.lblCodigoNome = Utils.findRequiredViewAsType(source, R.id.lbl_codigo_nome, "field 'lblCodigoNome'", TextView.class);
        target.lblCodigoTotal = Utils.findRequiredViewAsType(source, R.id.lbl_codigo_total, "field 'lblCodigoTotal'", TextView.class);
        // Bound as a LinearLayout; the mais and menos buttons are wired separately further down.
        target.layoutBtnMaisMenos = Utils.findRequiredViewAsType(source, R.id.layout_botao_mais_menos, "field 'layoutBtnMaisMenos'", LinearLayout.class);

        view = Utils.findRequiredView(source, R.id.btn_gerenciar_impressao, "field 'btnGerenciarImpressao' and method 'btngerenciarImpressao'");
        target.btnGerenciarImpressao = Utils.castView(view, R.id.btn_gerenciar_impressao, "field 'btnGerenciarImpressao'", Button.class);
        btnGerenciarImpressaoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btngerenciarImpressao();
            }
        });

        // Required: both product and category grids must exist in every layout this binding is
        // used with.
        target.gvProduto = Utils.findRequiredViewAsType(source, R.id.gv_produto, "field 'gvProduto'", GridView.class);
        target.gvCategoriaProduto = Utils.findRequiredViewAsType(source, R.id.gv_categoria_produto, "field 'gvCategoriaProduto'", GridView.class);

        // Bound only for its click. There is no activity field, so the description names just the
        // method, and btnCancelarVendaView is the only handle unbind can use to detach it.
        view = Utils.findRequiredView(source, R.id.btn_cancelar_venda, "method 'cancelarVenda'");
        btnCancelarVendaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cancelarVenda();
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_add_produto, "method 'btnAddProduto'");
        btnAddProdutoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.btnAddProduto();
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_menos, "method 'touchBtnMenos'");
        btnMenosView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // touchBtnMenos and touchBtnMais both receive the tapped view, matching
                // touchParaViagem and touchTodosParaViagem.
                target.touchBtnMenos(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_mais, "method 'touchBtnMais'");
        btnMaisView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.touchBtnMais(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.btn_todos_para_viagem, "method 'touchTodosParaViagem'");
        btnTodosParaViagemView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.touchTodosParaViagem(p0);
            }
        });
    }

    /**
     * Clears everything the constructor set. A binding object can be unbound only once.
     */
    @Override
    public void unbind() {
        VendaActivity target = this.target;
        // A second call finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so even if a later step throws, a retry reports that bindings
        // are already cleared.
        this.target = null;

        // Nulling the activity's view fields stops it from holding views from a layout that is
        // being torn down; optional fields are nulled too, even if they were never found.
        target.listviewProdutosSelecionados = null;
        target.listviewProdutosPorCodigo = null;
        target.listviewProdutosLayout3 = null;
        target.btnRemoverProdutos = null;
        target.btnOpcionaisVenda = null;
        target.btnAdicionarProdutoBalanca = null;
        target.btnPagamento = null;
        target.btnDesconto = null;
        target.btnTabelaPreco = null;
        target.btnPorCodigoOuTouch = null;
        target.btnParaViagem = null;
        target.btnMontarProduto = null;
        target.editCodigo = null;
        target.editFiltroProdutos = null;
        target.editCodigoValor = null;
        target.editCodigoQuantidade = null;
        target.lblCodigoNome = null;
        target.lblCodigoTotal = null;
        target.layoutBtnMaisMenos = null;
        target.btnGerenciarImpressao = null;
        target.gvProduto = null;
        target.gvCategoriaProduto = null;

        // Each anonymous listener captures target, so removing listeners cuts the reference from
        // the views back to the activity. This assumes the constructor finished, since these
        // fields are dereferenced without null checks.
        btnRemoverProdutosView.setOnClickListener(null);
        btnRemoverProdutosView = null;
        btnOpcionaisVendaView.setOnClickListener(null);
        btnOpcionaisVendaView = null;
        btnAdicionarProdutoBalancaView.setOnClickListener(null);
        btnAdicionarProdutoBalancaView = null;
        btnPagamentoView.setOnClickListener(null);
        btnPagamentoView = null;
        btnDescontoView.setOnClickListener(null);
        btnDescontoView = null;
        btnTabelaPrecoView.setOnClickListener(null);
        btnTabelaPrecoView = null;
        btnPorCodigoOuTouchView.setOnClickListener(null);
        btnPorCodigoOuTouchView = null;
        btnParaViagemView.setOnClickListener(null);
        btnParaViagemView = null;
        btnMontarProdutoView.setOnClickListener(null);
        btnMontarProdutoView = null;
        btnGerenciarImpressaoView.setOnClickListener(null);
        btnGerenciarImpressaoView = null;
        btnCancelarVendaView.setOnClickListener(null);
        btnCancelarVendaView = null;
        btnAddProdutoView.setOnClickListener(null);
        btnAddProdutoView = null;
        btnMenosView.setOnClickListener(null);
        btnMenosView = null;
        btnMaisView.setOnClickListener(null);
        btnMaisView = null;
        // Last listener removed; after this the binding holds no views and no activity.
        btnTodosParaViagemView.setOnClickListener(null);
        btnTodosParaViagemView = null;
    }
}
