/*
 * Shows each delivery order as a list row with its number, order and estimated delivery times,
 * delivery type, total and customer contact details. getView reuses or inflates the row layout,
 * then copies fields from PedidoClienteVo into its text views. Missing order number, delivery type
 * or customer fall back to empty or placeholder text instead of failing.
 */
package br.com.peltetia.pdv.delivery.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.util.Util;
import br.com.peltetia.pdv.vo.PedidoClienteVo;

import java.text.SimpleDateFormat;
import java.util.List;

public class AdapterDeliveryPedidos extends ArrayAdapter<PedidoClienteVo> {
    protected List<PedidoClienteVo> lista = null;
    protected int layoutResourceId;
    protected Context mContext;

    public AdapterDeliveryPedidos(Context context, int layoutResourceId, List<PedidoClienteVo> objects) {
        super(context, layoutResourceId, objects);
        this.layoutResourceId = layoutResourceId;
        this.mContext = context;
        this.lista = objects;
    }
    @Override
    public View getView(int position, View item, ViewGroup parent) {
        // A non-null item is a recycled row, so every field below is overwritten to clear the
        // previous order's data.
        View view = item;
        if (view == null) {
            // The context must be an Activity, otherwise this cast throws ClassCastException.
            LayoutInflater inflater = ((Activity) mContext).getLayoutInflater();
            view = inflater.inflate(layoutResourceId, parent, false);
        }
        if (lista != null && !lista.isEmpty()) {
            PedidoClienteVo pedido = lista.get(position);

            final TextView numeroPedido = (TextView) view.findViewById(R.id.pedido);
            numeroPedido.setText(pedido.getNumeroPedido() != null ? pedido.getNumeroPedido().toString() : "");

            final TextView horaPedido = (TextView) view.findViewById(R.id.hora_pedido);
            // One pattern serves both times below and gives day/month with 24-hour time and no
            // year; a new formatter is built for each row.
            SimpleDateFormat formato = new SimpleDateFormat("dd/MM HH:mm");
            horaPedido.setText(Util.dateToString(pedido.getDataHoraUsuarioInc(),formato));
            // The size is set on every bind, so recycled rows keep the same size; this overload
            // treats the number as scaled pixels.
            horaPedido.setTextSize(8);

            final TextView entregarAs = (TextView) view.findViewById(R.id.entregar_as);
            entregarAs.setText(Util.dateToString(pedido.getDataEstimativaEntrega(),formato));

            final TextView atrasadoHa = (TextView) view.findViewById(R.id.atrasado_ha);
            // The delay text comes ready-made from the order; nothing is computed here.
            atrasadoHa.setText(pedido.getTempoAtraso());

            final TextView tipo = (TextView) view.findViewById(R.id.tipo_entrega);
            String descricao = "";
            if (pedido.getTipoEntrega() != null) {
                descricao = pedido.getTipoEntrega().getDescricao();
            }

            // Only the delivery type whose id equals 3 gets the fee appended, e.g. description, a
            // space, then the formatted fee; the literal is boxed to Integer for the equals
            // comparison.
            if (pedido.getTipoEntrega() != null && pedido.getTipoEntrega().getId().equals(3)) {
                descricao += " " + Util.formatarValorMonetario(pedido.getTaxaEntrega(), true);
            }

            tipo.setText(descricao);

            final TextView valorTotal = (TextView) view.findViewById(R.id.valor_total);
            valorTotal.setText(Util.formatarValorMonetario(pedido.getValorTotal(), true));

            final TextView nomeCliente = (TextView) view.findViewById(R.id.nome);
            // An order without a customer shows the "Cliente não identificado" placeholder.
            nomeCliente.setText(pedido.getCliente() != null ? pedido.getCliente().getNome() : "Cliente não identificado");

            final TextView telefone = (TextView) view.findViewById(R.id.telefone);
            telefone.setText(pedido.getTelefone());

            final TextView endereco = (TextView) view.findViewById(R.id.endereco);
            endereco.setText(pedido.getEndereco());

            final TextView bairro = (TextView) view.findViewById(R.id.bairro);
            bairro.setText(pedido.getBairro());
        }
        return view;
    }
}
