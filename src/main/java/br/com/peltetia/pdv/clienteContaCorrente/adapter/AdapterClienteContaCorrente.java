/*
 * Renders each current-account entry of a customer as one list row. getView reuses the recycled
 * row or inflates the layout given to the constructor. It then fills the type label, formatted
 * amount, a secondary description and the date-time from the entry at that position in the list
 * passed in.
 */
package br.com.peltetia.pdv.clienteContaCorrente.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.util.Util;
import br.com.peltetia.pdv.vo.ClienteContaCorrenteVo;

import java.util.List;

public class AdapterClienteContaCorrente extends ArrayAdapter<ClienteContaCorrenteVo> {

    protected List<ClienteContaCorrenteVo> lista = null;
    protected int layoutResourceId;
    protected Context mContext;

    public AdapterClienteContaCorrente(Context context, int layoutResourceId, List<ClienteContaCorrenteVo> data) {
        super(context, layoutResourceId, data);
        this.layoutResourceId = layoutResourceId;
        this.mContext = context;
        this.lista = data;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recuperamos os dados na posição requisitada
        if(convertView == null){
            // The context must be an Activity, or this cast throws ClassCastException;
            // attachToRoot false leaves adding the row to the ListView.
            convertView = ((Activity) mContext).getLayoutInflater().inflate(layoutResourceId,parent, false);
        }

        // With a null or empty list, the row is returned inflated but unfilled.
        if (lista != null && !lista.isEmpty()) {
            ClienteContaCorrenteVo vo = lista.get(position);

            TextView lblTipo = ((TextView) convertView.findViewById(R.id.tipo_cliente_conta_corrente));

            // Type codes map to labels: C to Crédito, D to Débito, E to Estorno and CO to
            // Cortesia, anything else to blank; a null type throws NullPointerException here.
            lblTipo.setText(vo.getTipo().equals("C") ? "Cr\u00e9dito" : vo.getTipo().equals("D") ? "D\u00e9bito" : vo.getTipo().equals("E") ? "Estorno" : vo.getTipo().equals("CO") ? "Cortesia" : "");
            ((TextView) convertView.findViewById(R.id.valor_cliente_conta_corrente)).setText(Util.formatarValorMonetario(vo.getValor(),true));
            TextView lblFormaPagamento = ((TextView) convertView.findViewById(R.id.forma_de_pagamento_cliente_conta_corrente));
            // For a courtesy entry with produtos "Cafe", the subtitle reads "Cortesia - Cafe";
            // other types show the category description, or stay empty when no category is set.
            String textoSub = "";
            if(vo.getTipo().equals("CO")){
                textoSub = textoSub + "Cortesia - "+vo.getProdutos();
            }else if (vo.getCategoriaLancamento() != null){
                textoSub = vo.getCategoriaLancamento().getDescricao();
            }

            lblFormaPagamento.setText(textoSub);

            ((TextView) convertView.findViewById(R.id.datahora_cliente_conta_corrente)).setText(Util.dateToString(vo.getDataHora()));

        }
        return convertView;
    }
}
