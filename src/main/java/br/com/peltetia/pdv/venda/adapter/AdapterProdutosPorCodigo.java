/*
 * Lists products found by code, each row showing the name, the code and, when the layout has a
 * price field, the formatted sale price. The adapter keeps two lists in step. The ArrayAdapter's
 * own list sets the row count, and the private list is what getView reads by position.
 * populaListaProduto refills both together.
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
import br.com.peltetia.pdv.util.Util;
import br.com.peltetia.pdv.vo.ProdutoVo;

import java.util.ArrayList;
import java.util.List;

public class AdapterProdutosPorCodigo extends ArrayAdapter<ProdutoVo> {

	private int layoutResourceId;
	private Context mContext;
	private List<ProdutoVo> lista = null;

	public AdapterProdutosPorCodigo(final Context context,
			final int textViewResourceId, List<ProdutoVo> lista) {
		super(context, textViewResourceId, lista);

		this.mContext = context;
		this.layoutResourceId = textViewResourceId;
		this.lista = lista;

	}

	/**
	 * The raw list must hold only ProdutoVo, or the loop throws ClassCastException. The new
	 * products replace the old ones; clear() and add() also change the list the adapter was
	 * created with.
	 */
	public void populaListaProduto(List lista) {

		clear();
		// A fresh private list, filled in the same order as add(), keeps its positions matching
		// the base adapter's items.
		this.lista = new ArrayList<ProdutoVo>();

		for (ProdutoVo it : (List<ProdutoVo>) lista) {
			add(it);
			this.lista.add(it);
		}

	}

	@Override
	public View getView(final int position, View view, final ViewGroup parent) {

		if (view == null) {
			final LayoutInflater layoutInflater = ((Activity) mContext)
					.getLayoutInflater();
			view = layoutInflater.inflate(layoutResourceId, parent, false);
		}

		// With no private items, the view is returned as inflated or recycled, with no new text
		// set.
		if (lista != null && !lista.isEmpty()
				&& lista.size() > 0) {
			final ProdutoVo it = this.lista.get(position);

			((TextView) view.findViewById(R.id.nome_produto)).setText(it
					.getDescricaoVenda() != null
					&& !it.getDescricaoVenda().isEmpty() ? it.getDescricaoVenda() : it
					.getDescricao());
			((TextView) view.findViewById(R.id.lbl_codigo)).setText(it
					.getCodigo());

			TextView txtPreco = (TextView) view.findViewById(R.id.preco);

			// The price field is optional, so a layout without R.id.preco still works.
			if (txtPreco != null) {
				txtPreco.setText(Util.formatarValorMonetario(it.getValorVenda(), true));
			}
		}

		return view;

	}

}
