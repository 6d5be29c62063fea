/*
 * Binds the detail screen's two lists, its value and label TextViews and its material LinearLayout
 * rows to fields of LancamentosDetalheActivity, all found under one root view. Nothing here reacts
 * to clicks, so the binding holds no views of its own, and unbind just clears every field the
 * constructor set. The constructor and unbind are meant to run once each, in that order, for one
 * binding.
 */
package br.com.peltetia.pdv.pdvLancamento.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import br.com.peltetia.pdv.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rey.material.widget.LinearLayout;

public class LancamentosDetalheActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; a null value marks the binding as already
   * released.
   */
  private LancamentosDetalheActivity target;

  public LancamentosDetalheActivity_ViewBinding(LancamentosDetalheActivity target) {
    // Uses the window's decor view as the root, and that view holds the screen's layout only after
    // the activity has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  public LancamentosDetalheActivity_ViewBinding(LancamentosDetalheActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when the id is missing or the view is not of the
    // requested class. The quoted field name goes into that message.
    target.listProdutos = Utils.findRequiredViewAsType(source, R.id.pdv_lancamento_detalhe_lista_itens, "field 'listProdutos'", ListView.class);
    target.listFormPag = Utils.findRequiredViewAsType(source, R.id.pdv_lancamento_detalhe_lista_forma_pag, "field 'listFormPag'", ListView.class);
    target.incluidoPor = Utils.findRequiredViewAsType(source, R.id.detalhe_incluido_por, "field 'incluidoPor'", TextView.class);
    target.data = Utils.findRequiredViewAsType(source, R.id.detalhe_data_pdv_lancamento, "field 'data'", TextView.class);
    target.valor = Utils.findRequiredViewAsType(source, R.id.detalhe_valor_pdv_lancamento, "field 'valor'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.detalhe_status_pdv_lancamento, "field 'status'", TextView.class);
    target.erro = Utils.findRequiredViewAsType(source, R.id.detalhe_erro_pdv_lancamento, "field 'erro'", TextView.class);
    target.nPedido = Utils.findRequiredViewAsType(source, R.id.detalhe_n_pedido_pdv_lancamento, "field 'nPedido'", TextView.class);
    target.valorLb = Utils.findRequiredViewAsType(source, R.id.detalhe_valor_pdv_lancamentoLb, "field 'valorLb'", TextView.class);
    target.statusLb = Utils.findRequiredViewAsType(source, R.id.detalhe_status_pdv_lancamentoLb, "field 'statusLb'", TextView.class);
    target.erroLb = Utils.findRequiredViewAsType(source, R.id.detalhe_erro_pdv_lancamentoLb, "field 'erroLb'", TextView.class);
    target.nPedidoLb = Utils.findRequiredViewAsType(source, R.id.detalhe_n_pedido_pdv_lancamentoLb, "field 'nPedidoLb'", TextView.class);
    // These rows are typed as the com.rey.material LinearLayout, not the platform one. The layout
    // must declare that widget class for these ids, or the type check fails here.
    target.erroLayout = Utils.findRequiredViewAsType(source, R.id.detalhe_erro_pdv_lancamento_Layout, "field 'erroLayout'", LinearLayout.class);
    target.layout2 = Utils.findRequiredViewAsType(source, R.id.linear_layout__linha_2, "field 'layout2'", LinearLayout.class);
    target.layout3 = Utils.findRequiredViewAsType(source, R.id.linear_layout__linha_3, "field 'layout3'", LinearLayout.class);
    target.layout5 = Utils.findRequiredViewAsType(source, R.id.linear_layout__linha_5, "field 'layout5'", LinearLayout.class);
    target.layout6 = Utils.findRequiredViewAsType(source, R.id.linear_layout__linha_6, "field 'layout6'", LinearLayout.class);
    // Value views and their Lb label views are bound as separate fields, each with its own id, so
    // changing one layout id affects only that field.
    target.cpf = Utils.findRequiredViewAsType(source, R.id.detalhe_pdv_lancamento_cpf, "field 'cpf'", TextView.class);
    target.obs = Utils.findRequiredViewAsType(source, R.id.detalhe_pdv_lancamento_obs, "field 'obs'", TextView.class);
    target.desconto = Utils.findRequiredViewAsType(source, R.id.detalhe_pdv_lancamento_desconto, "field 'desconto'", TextView.class);
    target.paraViagem = Utils.findRequiredViewAsType(source, R.id.detalhe_pdv_lancamento_para_viagem, "field 'paraViagem'", TextView.class);
    target.cpfLb = Utils.findRequiredViewAsType(source, R.id.detalhe_pdv_lancamento_cpfLb, "field 'cpfLb'", TextView.class);
    target.obsLb = Utils.findRequiredViewAsType(source, R.id.detalhe_pdv_lancamento_obsLb, "field 'obsLb'", TextView.class);
    target.descontoLb = Utils.findRequiredViewAsType(source, R.id.detalhe_pdv_lancamento_descontoLb, "field 'descontoLb'", TextView.class);
    // The label ids for paraViagemLb and taxaEntregaLb use the detalhe_valor_pdv_ prefix rather
    // than detalhe_pdv_lancamento_. A search by the value view's prefix will not find them.
    target.paraViagemLb = Utils.findRequiredViewAsType(source, R.id.detalhe_valor_pdv_para_viagemLb, "field 'paraViagemLb'", TextView.class);
    target.pdv = Utils.findRequiredViewAsType(source, R.id.detalhe_pdv_lancamento_pdv, "field 'pdv'", TextView.class);
    target.taxaEntrega = Utils.findRequiredViewAsType(source, R.id.detalhe_pdv_lancamento_taxa_entrega, "field 'taxaEntrega'", TextView.class);
    target.taxaEntregaLb = Utils.findRequiredViewAsType(source, R.id.detalhe_valor_pdv_taxa_entregaLb, "field 'taxaEntregaLb'", TextView.class);
    target.valorFinal = Utils.findRequiredViewAsType(source, R.id.detalhe_pdv_lancamento_valor_final, "field 'valorFinal'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is read and cleared before the fields, so a second unbind throws at once instead
    // of nulling fields of an activity that is already released.
    LancamentosDetalheActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here. A field added to one list has to be
    // added to the other, or the activity keeps that view after unbinding.
    target.listProdutos = null;
    target.listFormPag = null;
    target.incluidoPor = null;
    target.data = null;
    target.valor = null;
    target.status = null;
    target.erro = null;
    target.nPedido = null;
    target.valorLb = null;
    target.statusLb = null;
    target.erroLb = null;
    target.nPedidoLb = null;
    target.erroLayout = null;
    target.layout2 = null;
    target.layout3 = null;
    target.layout5 = null;
    target.layout6 = null;
    target.cpf = null;
    target.obs = null;
    target.desconto = null;
    target.paraViagem = null;
    target.cpfLb = null;
    target.obsLb = null;
    target.descontoLb = null;
    target.paraViagemLb = null;
    target.pdv = null;
    target.taxaEntrega = null;
    target.taxaEntregaLb = null;
    target.valorFinal = null;
  }
}
