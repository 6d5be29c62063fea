/*
 * Shows financial categories in a spinner by their description, in both the closed row and the
 * open list. The closed row always uses the platform's simple_spinner_item, whatever resource the
 * constructor got. The open list comes from ArrayAdapter's own drop-down inflation.
 */
package br.com.peltetia.pdv.venda.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import br.com.peltetia.pdv.vo.CategoriaLancamentoFinanceiroVo;

import java.util.List;

/**
 * Categorias financeiras do spinner da despesa, mostradas pela descrição. A linha fechada é a do
 * spinner padrão (simple_spinner_item); a lista aberta usa o recurso dado em
 * setDropDownViewResource.
 */
public class AdapterCategoriaLancamentoFinanceiro extends ArrayAdapter<CategoriaLancamentoFinanceiroVo> {

    /**
     * resource is what ArrayAdapter inflates for the drop-down until setDropDownViewResource
     * replaces it; getView never uses it.
     */
    public AdapterCategoriaLancamentoFinanceiro(Context context, int resource, List<CategoriaLancamentoFinanceiroVo> lista) {
        super(context, resource, lista);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(android.R.layout.simple_spinner_item, parent, false);
        }
        ((TextView) convertView).setText(getItem(position).getDescricao());
        return convertView;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // The superclass inflates or reuses the drop-down layout and fills it with the item's
        // toString; the text is then replaced with the description, so the layout's root must be a
        // TextView.
        TextView textView = (TextView) super.getDropDownView(position, convertView, parent);
        textView.setText(getItem(position).getDescricao());
        return textView;
    }
}
