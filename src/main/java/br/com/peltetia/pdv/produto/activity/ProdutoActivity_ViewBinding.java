/*
 * Binds the product screen. It finds two grids and four buttons under a root view, stores all six
 * in the activity, and gives each button a debounced listener that passes the clicked view to an
 * activity method. The two grids get no listener here, so unbind only nulls them. All lookups
 * happen in the constructor, so the layout must already exist, and unbind must be called exactly
 * once to clear the fields and detach the four listeners.
 */
package br.com.peltetia.pdv.produto.activity;

import android.view.View;
import android.widget.Button;
import android.widget.GridView;

import br.com.peltetia.pdv.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ProdutoActivity_ViewBinding implements Unbinder {
    private ProdutoActivity target;

    private View viewBtnNovo;
    private View viewBtnEditar;
    private View viewBtnExcluir;
    private View viewBtnCancelar;

    public ProdutoActivity_ViewBinding(ProdutoActivity target) {
        // Searches from the window's decor view, so it must run after the content view is set, or
        // the first required lookup throws.
        this(target, target.getWindow().getDecorView());
    }

    public ProdutoActivity_ViewBinding(final ProdutoActivity target, View source) {
        this.target = target;

        View view;
        // The grids are only stored; nothing here attaches click handling to them.
        target.gvCategoriaProduto = Utils.findRequiredViewAsType(source, R.id.gv_categoria_produto, "field 'gvCategoriaProduto'", GridView.class);
        target.gvProduto = Utils.findRequiredViewAsType(source, R.id.gv_produto, "field 'gvProduto'", GridView.class);
        // castView throws if btn_novo_produto exists but is not a Button, naming the field in the
        // message.
        view = Utils.findRequiredView(source, R.id.btn_novo_produto, "field 'btnNovo' and method 'onClickNovo'");
        target.btnNovo = Utils.castView(view, R.id.btn_novo_produto, "field 'btnNovo'", Button.class);
        viewBtnNovo = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view v is passed through to the activity method.
                target.onClickNovo(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_editar_produto, "field 'btnEditar' and method 'onClickEditar'");
        target.btnEditar = Utils.castView(view, R.id.btn_editar_produto, "field 'btnEditar'", Button.class);
        viewBtnEditar = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickEditar(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_excluir_produto, "field 'btnExcluir' and method 'onClickExcluir'");
        target.btnExcluir = Utils.castView(view, R.id.btn_excluir_produto, "field 'btnExcluir'", Button.class);
        viewBtnExcluir = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClickExcluir(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_cancelar_produto, "field 'btnCancelar' and method 'cancelarAcao'");
        target.btnCancelar = Utils.castView(view, R.id.btn_cancelar_produto, "field 'btnCancelar'", Button.class);
        viewBtnCancelar = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.cancelarAcao(v);
            }
        });
    }

    @Override
    public void unbind() {
        ProdutoActivity target = this.target;
        // target being null means bindings were already cleared, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gvCategoriaProduto = null;
        target.gvProduto = null;
        target.btnNovo = null;
        target.btnEditar = null;
        target.btnExcluir = null;
        target.btnCancelar = null;

        // Detaching each listener lets the activity, held by the listeners, be released with its
        // views.
        viewBtnNovo.setOnClickListener(null);
        viewBtnNovo = null;
        viewBtnEditar.setOnClickListener(null);
        viewBtnEditar = null;
        viewBtnExcluir.setOnClickListener(null);
        viewBtnExcluir = null;
        viewBtnCancelar.setOnClickListener(null);
        viewBtnCancelar = null;
    }
}
