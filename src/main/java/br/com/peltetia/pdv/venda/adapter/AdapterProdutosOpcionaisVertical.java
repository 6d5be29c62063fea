/*
 * Lists a product's optional extras as checkbox rows, with each OpcionalSelecionado's flag as the
 * selection state. getView draws the box from the flag and its listener writes the box back.
 * onClick toggles both on a row click, and cancelar clears every flag. The caller then reads the
 * chosen names through getListaOpcionalSelecionado, or the items themselves through
 * getListaOpcional.
 */
package br.com.peltetia.pdv.venda.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.util.Util;
import br.com.peltetia.pdv.vo.OpcionalSelecionado;

import java.util.ArrayList;
import java.util.List;

public class AdapterProdutosOpcionaisVertical extends ArrayAdapter<OpcionalSelecionado> {

    protected int layoutResourceId;
    protected Context mContext;
    protected List<OpcionalSelecionado> lista = null;

    protected String observacao;

    public AdapterProdutosOpcionaisVertical(Context context, int layoutResourceId, List<OpcionalSelecionado> lista) {
        super(context, layoutResourceId, lista);

        this.layoutResourceId = layoutResourceId;
        this.mContext = context;
        this.lista = lista;
    }

    /**
     * Builds a new list of the names of the optionals whose flag Util.isFalseOrNull rejects, in
     * list order. When nothing is chosen it returns an empty list rather than null.
     */
    public List<String> getListaOpcionalSelecionado() {
        List<String> lista = new ArrayList<>();
        for (OpcionalSelecionado opcionalSelecionado : this.lista) {
            if (!Util.isFalseOrNull(opcionalSelecionado.getSelecionado()))
                lista.add(opcionalSelecionado.getOpcional());
        }

        return lista;
    }

    public List<OpcionalSelecionado> getListaOpcional() {
        return lista;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                LayoutInflater inflater = ((Activity) mContext).getLayoutInflater();
                convertView = inflater.inflate(layoutResourceId, parent, false);
            }

            final OpcionalSelecionado opcional = lista.get(position);

            TextView txt_desc_opcional = (TextView) convertView.findViewById(R.id.label_opcional_pedido_vertical);
        txt_desc_opcional.setText(opcional.getOpcional());

        final CheckBox checkBox = (CheckBox) convertView.findViewById(R.id.checkBox_vertical);
        // The listener is set again on each bind, so a recycled row writes to the item at its
        // current position. The box has already toggled when this runs.
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lista.get(position).setSelecionado(checkBox.isChecked());
            }
        });

        // setChecked takes a primitive, so the flag is unboxed here and every item needs a
        // non-null flag before it is drawn.
        checkBox.setChecked(opcional.getSelecionado());

        return convertView;
    }

    /**
     * The box is read before it changes, so a checked row ends with its flag false and its box
     * unchecked.
     */
    public void onClick(View view, int position) {
        CheckBox checkBox = (CheckBox) view.findViewById(R.id.checkBox_vertical);

        lista.get(position).setSelecionado(!checkBox.isChecked());
        checkBox.setChecked(!checkBox.isChecked());
    }

    /**
     * Only the model is cleared. No notifyDataSetChanged follows, so visible boxes keep their
     * state until the rows are bound again.
     */
    public void cancelar() {
        for (OpcionalSelecionado opcional : this.lista) {
            opcional.setSelecionado(false);
        }
    }
}
