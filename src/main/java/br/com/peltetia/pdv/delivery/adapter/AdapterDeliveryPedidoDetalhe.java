/*
 * Fills one list row per ordered product of a customer order. getView reuses the recycled row or
 * inflates a new one, then writes the product description, note, quantity and final value into the
 * row's text views, setting every field on each call so a recycled row never keeps an earlier
 * item's text.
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
import br.com.peltetia.pdv.vo.PedidoClienteProdutoVo;

import java.util.List;

public class AdapterDeliveryPedidoDetalhe extends ArrayAdapter<PedidoClienteProdutoVo> {
    /**
     * Also handed to the ArrayAdapter superclass, so getView reads items by position from the same
     * list the adapter counts.
     */
    protected List<PedidoClienteProdutoVo> lista = null;
    protected int layoutResourceId;
    protected Context mContext;

    public AdapterDeliveryPedidoDetalhe(Context context, int layoutResourceId, List<PedidoClienteProdutoVo> objects) {
        super(context, layoutResourceId, objects);
        this.layoutResourceId = layoutResourceId;
        this.mContext = context;
        this.lista = objects;
    }
    @Override
    public View getView(int position, View item, ViewGroup parent) {
        View view = item;
        if (view == null) {
            // Inflation goes through the Activity's inflater, so the context given to the
            // constructor must be an Activity or this cast throws ClassCastException.
            LayoutInflater inflater = ((Activity) mContext).getLayoutInflater();
            view = inflater.inflate(layoutResourceId, parent, false);
        }
        // With a null or empty list the row is returned blank, as inflated or as recycled.
        if (lista != null && !lista.isEmpty()) {
            PedidoClienteProdutoVo pedido = lista.get(position);

            final TextView produto = (TextView) view.findViewById(R.id.produto);
            // An item without a product shows an empty description instead of failing on the null.
            produto.setText(pedido.getProduto() != null ? pedido.getProduto().getDescricao() : "");

            final TextView observacao = (TextView) view.findViewById(R.id.observacao);
            observacao.setText(pedido.getObservacao());

            final TextView quantidade = (TextView) view.findViewById(R.id.quantidade);
            // Quantity and value both go through the monetary formatter and differ only in the
            // boolean flag passed.
            quantidade.setText(Util.formatarValorMonetario(pedido.getQuantidade(), true));

            final TextView valor = (TextView) view.findViewById(R.id.valor);
            valor.setText(Util.formatarValorMonetario(pedido.getValorFinal(), false));
        }
        return view;
    }
}
