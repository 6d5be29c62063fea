/*
 * Binds each payment-category entry of a list into a row that shows its description and its
 * payment amount as Brazilian currency. The adapter keeps its own reference to the list it was
 * given and reads rows from it by position. That list and the adapter's item count must therefore
 * stay in step.
 */
package br.com.peltetia.pdv.venda.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.vo.CategoriaLancamentoVo;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public class AdapterCategoriaLancamentoSelecionados extends ArrayAdapter<CategoriaLancamentoVo> {

    protected int layoutResourceId;
    protected Context mContext;
    protected List<CategoriaLancamentoVo> lista = null;

    public AdapterCategoriaLancamentoSelecionados(Context context, int layoutResourceId, List<CategoriaLancamentoVo> lista) {
        super(context, layoutResourceId, lista);

        this.layoutResourceId = layoutResourceId;
        this.mContext = context;
        this.lista = lista;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // The context is cast to Activity to get an inflater, so the adapter must be built
                // with an Activity. A recycled convertView skips inflation and is only refilled.
                LayoutInflater inflater = ((Activity) mContext).getLayoutInflater();
                convertView = inflater.inflate(layoutResourceId, parent, false);
            }

            CategoriaLancamentoVo categoriaLancamento = lista.get(position);

            TextView txt_nome = (TextView) convertView.findViewById(R.id.nome_categoria_lancamento);
        TextView txt_valor_lancamento = (TextView) convertView.findViewById(R.id.valor_pagamento);

            txt_nome.setText(categoriaLancamento.getDescricao());
        // A new pt-BR currency formatter is built on each bind and turns a payment of 12.5 into
        // text of the form R$ 12,50.
        txt_valor_lancamento.setText(NumberFormat.getCurrencyInstance(new Locale("pt", "br")).format(categoriaLancamento.getValorPagamento()));

        return convertView;
    }
}
