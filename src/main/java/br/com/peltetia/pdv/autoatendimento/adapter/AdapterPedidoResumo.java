/*
 * Builds the rows of an order summary from ComandaProdutoVo items, showing the product
 * description, an optional note, an optional quantity and the final value. The note and quantity
 * views are filled only when the inflated layout contains them, so the same adapter works with
 * layouts that lack either view. The fields are protected, so subclasses can reuse the context,
 * layout and list.
 */
package br.com.peltetia.pdv.autoatendimento.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.util.Util;
import br.com.peltetia.pdv.vo.ComandaProdutoVo;

import java.util.List;

public class AdapterPedidoResumo extends ArrayAdapter<ComandaProdutoVo> {

    protected Context mContext;
    protected int layoutResourceId;
    protected List<ComandaProdutoVo> lista = null;

    public AdapterPedidoResumo(Context mContext, int layoutResourceId, List<ComandaProdutoVo> objects) {
        super(mContext, layoutResourceId, objects);
        this.layoutResourceId = layoutResourceId;
        this.mContext = mContext;
        this.lista = objects;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        View row = convertView;

        if (row == null) {
            LayoutInflater inflater = ((Activity) mContext).getLayoutInflater();
            row = inflater.inflate(layoutResourceId, parent, false);
        }


        // With a null or empty list the inflated row is returned without any text set.
        if (this.lista != null && !this.lista.isEmpty()) {

            ComandaProdutoVo pedidoVo = lista.get(position);

            TextView produto = (TextView) row.findViewById(R.id.produto);
            // A missing product shows empty text, so the row still renders.
            produto.setText(pedidoVo.getProduto() != null ? pedidoVo.getProduto().getDescricao() : "");


            TextView observacao = (TextView) row.findViewById(R.id.observacao);
            // findViewById returns null when the layout has no view with that id, which makes this
            // field optional per layout.
            if (observacao != null) {
                observacao.setText(pedidoVo.getObservacao());
            }


            TextView quantidade = (TextView) row.findViewById(R.id.quantidade);
            if (quantidade != null) {
                // The quantity goes through the same formatting helper as the value but with the
                // flag true; the value below passes false.
                quantidade.setText(Util.formatarValorMonetario(pedidoVo.getQuantidade(), true));
            }

            TextView valor = (TextView) row.findViewById(R.id.valor);
            valor.setText(Util.formatarValorMonetario(pedidoVo.getValorFinal(), false));
        }
        return row;
    }
}
