/*
 * Finds the order-list screen's views by resource id under a root view, stores five of them in the
 * activity's fields, and gives eight buttons debounced click listeners that call activity methods.
 * All lookups run in the constructor, so the layout must already be in place when it runs. unbind
 * undoes the binding by clearing those fields and detaching every listener, and it may run only
 * once.
 */
package br.com.peltetia.pdv.pedidoNaMao.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import br.com.peltetia.pdv.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PedidoNaMaoActivity_ViewBinding implements Unbinder {
    private PedidoNaMaoActivity target;

    /**
     * Each of these keeps a clicked button so unbind can remove its listener. For the last six
     * buttons the activity has no field, so this is the only reference to them.
     */
    private View viewBtnImprimirPedido;
    private View viewBtnDetalhar;
    private View viewBtnPendentes;
    private View viewBtnEntregues;
    private View viewBtnPagos;
    private View viewBtnFinalizados;
    private View viewBtnCancelados;
    private View viewBtnVoltar;

    /**
     * The window's decor view is the search root, so the views are found only once the activity's
     * content view has been set; before that, the first lookup throws.
     */
    public PedidoNaMaoActivity_ViewBinding(PedidoNaMaoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PedidoNaMaoActivity_ViewBinding(final PedidoNaMaoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException, quoting this description, when the
        // id is absent from the layout or the view is not a ListView.
        target.listView = Utils.findRequiredViewAsType(source, R.id.lista_cliente, "field 'listView'", ListView.class);
        // This button is both a field and a click target, so it is looked up once and then cast to
        // Button for the field.
        view = Utils.findRequiredView(source, R.id.btn_imprimir_pedido, "field 'btnImprimirPedido' and method 'imprimirPedido'");
        target.btnImprimirPedido = Utils.castView(view, R.id.btn_imprimir_pedido, "field 'btnImprimirPedido'", Button.class);
        viewBtnImprimirPedido = view;
        // DebouncingOnClickListener ignores a click that arrives before the main thread re-enables
        // clicks after the previous one, so a double tap prints once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.imprimirPedido();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_detalhar, "field 'btnDetalhar' and method 'detalhar'");
        target.btnDetalhar = Utils.castView(view, R.id.btn_detalhar, "field 'btnDetalhar'", Button.class);
        viewBtnDetalhar = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.detalhar();
            }
        });
        target.txtPesquisarCliente = Utils.findRequiredViewAsType(source, R.id.txt_cliente_pesquisa, "field 'txtPesquisarCliente'", EditText.class);
        target.linearLayoutCabecalho = Utils.findRequiredViewAsType(source, R.id.linear_layout_cabecalho, "field 'linearLayoutCabecalho'", LinearLayout.class);
        // From here on, buttons are only wired to a method; no activity field receives them.
        view = Utils.findRequiredView(source, R.id.btn_pendentes, "method 'listarPendentes'");
        viewBtnPendentes = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.listarPendentes();
            }
        });
        // Routing goes by id: btn_entregues calls listarProntos, btn_pagos calls listarEmProducao
        // and btn_finalizados calls listarEntregues.
        view = Utils.findRequiredView(source, R.id.btn_entregues, "method 'listarProntos'");
        viewBtnEntregues = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.listarProntos();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_pagos, "method 'listarEmProducao'");
        viewBtnPagos = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.listarEmProducao();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_finalizados, "method 'listarEntregues'");
        viewBtnFinalizados = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.listarEntregues();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_cancelados, "method 'listarCancelados'");
        viewBtnCancelados = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.listarCancelados();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_voltar, "method 'btnVoltar'");
        viewBtnVoltar = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.btnVoltar();
            }
        });
    }

    @Override
    public void unbind() {
        // target also marks whether binding is live. It is cleared first, so a repeated unbind
        // throws below instead of touching views again.
        PedidoNaMaoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.listView = null;
        target.btnImprimirPedido = null;
        target.btnDetalhar = null;
        target.txtPesquisarCliente = null;
        target.linearLayoutCabecalho = null;

        // Removing each listener drops its captured reference to the activity, which was taken
        // from the final constructor parameter.
        viewBtnImprimirPedido.setOnClickListener(null);
        viewBtnImprimirPedido = null;
        viewBtnDetalhar.setOnClickListener(null);
        viewBtnDetalhar = null;
        viewBtnPendentes.setOnClickListener(null);
        viewBtnPendentes = null;
        viewBtnEntregues.setOnClickListener(null);
        viewBtnEntregues = null;
        viewBtnPagos.setOnClickListener(null);
        viewBtnPagos = null;
        viewBtnFinalizados.setOnClickListener(null);
        viewBtnFinalizados = null;
        viewBtnCancelados.setOnClickListener(null);
        viewBtnCancelados = null;
        viewBtnVoltar.setOnClickListener(null);
        viewBtnVoltar = null;
    }
}
