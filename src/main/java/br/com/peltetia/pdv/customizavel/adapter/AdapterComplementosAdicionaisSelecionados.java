/*
 * Fills list rows for additional complements from the list passed in, showing the product
 * description, value, quantity and a selection checkbox. getView draws the checkbox from each
 * item's selecionado flag. onClick flips that flag together with the visible checkbox, so the
 * items and the rows agree after a tap. The same list object goes to the ArrayAdapter base and is
 * returned by getLista, so both see any change made to it.
 */
package br.com.peltetia.pdv.customizavel.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.util.Util;
import br.com.peltetia.pdv.vo.ProdutoComplementoAdicionalVo;

import java.util.List;

public class AdapterComplementosAdicionaisSelecionados extends ArrayAdapter<ProdutoComplementoAdicionalVo> {

	protected Context mContext;
	protected int layoutResourceId;
	protected List<ProdutoComplementoAdicionalVo> lista = null;

	public AdapterComplementosAdicionaisSelecionados(Context mContext, int layoutResourceId,
													 List<ProdutoComplementoAdicionalVo> lista) {
		super(mContext, layoutResourceId, lista);
		this.layoutResourceId = layoutResourceId;
		this.mContext = mContext;
		this.lista = lista;
	}

	public List<ProdutoComplementoAdicionalVo> getLista() {
		return lista;
	}

	public View getView(final int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// A recycled row is reused as is; every text field and the checkbox are rewritten
			// below, so no value from an earlier position remains.
			convertView = ((Activity) mContext).getLayoutInflater()
					.inflate(layoutResourceId, parent, false);
		}
		// The item is read from the kept list by position, which must stay aligned with the list
		// the base adapter counts.
		ProdutoComplementoAdicionalVo vo = lista.get(position);
		((TextView) convertView.findViewById(R.id.nome_adicional)).setText(vo
				.getProduto().getDescricao());
		((TextView) convertView.findViewById(R.id.preco_adicional))
				.setText(Util.formatarValorMonetario(vo.getValor(), true));
		((TextView) convertView.findViewById(R.id.quantidade_produto))
				.setText(Util.formatarValorMonetario(vo.getQuantidade(), true));
		((CheckBox) convertView.findViewById(R.id.checkBoxAdicionais)).setChecked(Util.isTrueAndNotNull(vo.getSelecionado()));
		return convertView;
	}
	/**
	 * Expects the row view at the given position, since it reads that row's checkbox and updates
	 * the item at the same index.
	 */
	public void onClick(View convertView, final int position) {
		CheckBox checkboxGroup = (CheckBox) convertView.findViewById(R.id.checkBoxAdicionais);
		ProdutoComplementoAdicionalVo vo = (ProdutoComplementoAdicionalVo) lista.get(position);
		// The checkbox is read before it is toggled, so the item and the box end up with the same
		// new value. For example, an unchecked box sets selecionado to true and then becomes
		// checked.
		vo.setSelecionado(!checkboxGroup.isChecked());
		checkboxGroup.setChecked(!checkboxGroup.isChecked());
	}
}
