/*
 * Lists printers as single-choice rows, each showing the brand, a network or USB label and a radio
 * button tied to the item's selection flag. Selection lives in the items of the shared list.
 * getView draws the button from the flag, and both the button listener and the row handler onClick
 * clear every flag before setting one. Callers read the chosen printer back through
 * getListaImpressoras. onClick is meant to be called by the owner on a row click, passing the list
 * view, the row view and the clicked position.
 */
package br.com.peltetia.pdv.venda.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.vo.LocalImpressoraVo;

import java.util.List;

public class AdapterImpressorasSelecionadasNfce extends ArrayAdapter<LocalImpressoraVo> {

    protected int layoutResourceId;
    protected Context mContext;
    protected List<LocalImpressoraVo> lista = null;

    public AdapterImpressorasSelecionadasNfce(Context context, int layoutResourceId, List<LocalImpressoraVo> lista) {
        super(context, layoutResourceId, lista);

        this.layoutResourceId = layoutResourceId;
        this.mContext = context;
        this.lista = lista;
    }

    /**
     * Returns the adapter's own list, so the selection flags set by the handlers here are what the
     * caller sees.
     */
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

        final RadioButton radioButton = (RadioButton) convertView.findViewById(R.id.radioButton);

        txt_marca_impressora.setText(impressoras.getMarca());
        // Any non-null, non-empty IP address marks a network printer; otherwise the row is
        // labelled USB.
        if (impressoras.getEnderecoIp() != null && !impressoras.getEnderecoIp().equals("")) {
            txt_tipo_impressora.setText("- Rede");
        } else {
            txt_tipo_impressora.setText("- Usb");
        }

        // The button is optional, so a layout without R.id.radioButton still shows brand and type.
        if (radioButton != null) {
            // The listener is replaced on every bind, so a recycled row writes to the item at its
            // current position. As with a row click, the other printers are unmarked.
            radioButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    for (LocalImpressoraVo impressora : lista) {
                        impressora.setSelecionada(false);
                    }
                    lista.get(position).setSelecionada(radioButton.isChecked());
                    notifyDataSetChanged();
                }
            });
            // The button is set from the flag, so on every bind the model state wins over the
            // widget.
            radioButton.setChecked(impressoras.getSelecionada() != null && impressoras.getSelecionada());
        }

        return convertView;
    }

    /**
     * Keeps single choice on a row click. The model ends with only the clicked item selected and
     * that row's button checked. Only visible rows have their buttons reset here; rows off screen
     * pick up the cleared flag when getView binds them again.
     */
    public void onClick(AdapterView<?> adapterView, View view, int position) {
        // Unmark the radio button of every visible row before marking the clicked one
        for (int iControleMarcado = 0; iControleMarcado < adapterView.getChildCount(); iControleMarcado++){
            View rowMarcada = adapterView.getChildAt(iControleMarcado);
            // Relies on the row layout: the root is a LinearLayout whose third child is a
            // RelativeLayout holding the RadioButton as its first child. Any other structure makes
            // these casts throw ClassCastException.
            LinearLayout layoutLinha = (LinearLayout) rowMarcada;
            RelativeLayout layoutRadio = (RelativeLayout) layoutLinha.getChildAt(2);
            RadioButton radioMarcado = (RadioButton) layoutRadio.getChildAt(0);

            radioMarcado.setChecked(false);
        }

        RadioButton radio = (RadioButton) view.findViewById(R.id.radioButton);

        // Example: with three printers and position 1 clicked, the flags end as false, true,
        // false, whatever was selected before.
        for (LocalImpressoraVo impressora : lista) {
            impressora.setSelecionada(false);
        }
        lista.get(position).setSelecionada(true);
        // No notifyDataSetChanged follows. The clicked button is checked directly, and the flags
        // drive every later bind.
        radio.setChecked(true);
    }

}
