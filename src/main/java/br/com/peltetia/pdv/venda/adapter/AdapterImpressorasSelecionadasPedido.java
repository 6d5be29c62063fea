/*
 * Lists printers as multi-choice rows with a checkbox, each showing the brand and a network or USB
 * label. Each item's selection flag is the state. getView draws the box from it, the box listener
 * copies the box's new state into it, and onClick, called by the owner on a row click, toggles
 * flag and box together. getListaImpressoras hands back the same list, so the caller reads every
 * printer whose flag is true.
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
import br.com.peltetia.pdv.vo.LocalImpressoraVo;

import java.util.List;

public class AdapterImpressorasSelecionadasPedido extends ArrayAdapter<LocalImpressoraVo> {

    protected int layoutResourceId;
    protected Context mContext;
    protected List<LocalImpressoraVo> lista = null;

    public AdapterImpressorasSelecionadasPedido(Context context, int layoutResourceId, List<LocalImpressoraVo> lista) {
        super(context, layoutResourceId, lista);

        this.layoutResourceId = layoutResourceId;
        this.mContext = context;
        this.lista = lista;
    }

    public List<LocalImpressoraVo> getListaImpressoras() {
        return lista;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            LayoutInflater inflater = ((Activity) mContext).getLayoutInflater();
            convertView = inflater.inflate(layoutResourceId, parent, false);
        }

        LocalImpressoraVo impressoras = lista.get(position);

        TextView txt_marca_impressora = (TextView) convertView.findViewById(R.id.marca_impressora);

        TextView txt_tipo_impressora = (TextView) convertView.findViewById(R.id.tipo_impressora);

        // Unlike the single-choice printer adapter, a click here changes only its own item, so
        // several printers can be selected at once.
        final CheckBox checkBox = (CheckBox) convertView.findViewById(R.id.checkBox);

        txt_marca_impressora.setText(impressoras.getMarca());
        if (impressoras.getEnderecoIp() != null && !impressoras.getEnderecoIp().equals("")) {
            txt_tipo_impressora.setText("- Rede");
        } else {
            txt_tipo_impressora.setText("- Usb");
        }

        if (checkBox != null) {
            // The click has already toggled the box when the listener runs, so isChecked is the
            // new state. The listener is set again on each bind, so a recycled row writes to its
            // current position.
            checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    lista.get(position).setSelecionada(checkBox.isChecked());
                }
            });
            // The box is set from the flag, so on every bind the model state wins over the
            // widget.
            checkBox.setChecked(impressoras.getSelecionada() != null && impressoras.getSelecionada());
        }

        return convertView;
    }

    /**
     * Both lines read the box before it changes: a checked box sets the flag to false and then
     * unchecks the box, keeping model and widget equal. The view must contain R.id.checkBox;
     * otherwise findViewById returns null and isChecked throws.
     */
    public void onClick(View view, int position) {
            CheckBox checkBox = (CheckBox) view.findViewById(R.id.checkBox);

            lista.get(position).setSelecionada(!checkBox.isChecked());
            checkBox.setChecked(!checkBox.isChecked());
    }
}
