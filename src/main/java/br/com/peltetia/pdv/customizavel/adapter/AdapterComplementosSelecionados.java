/*
 * Fills list rows for selected complements with the product description, a fixed quantity of 1 and
 * the item's value as Brazilian currency without its symbol. Both constructors end in the
 * four-argument one, which hands the list to ArrayAdapter and keeps it for getView.
 */
package br.com.peltetia.pdv.customizavel.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.vo.ProdutoComplementoVo;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public class AdapterComplementosSelecionados extends ArrayAdapter<ProdutoComplementoVo> {

	private Context mContext;
	private int layoutResourceId;
	private List<ProdutoComplementoVo> lista = null;

	public AdapterComplementosSelecionados(Context mContext, int layoutResourceId,
			List<ProdutoComplementoVo> lista) {
		this(mContext, layoutResourceId, lista, false);
	}

	public AdapterComplementosSelecionados(Context mContext, int layoutResourceId,
										   List<ProdutoComplementoVo> lista, boolean removerBotoes) {
		super(mContext, layoutResourceId, lista);
		this.layoutResourceId = layoutResourceId;
		this.mContext = mContext;
		this.lista = lista;
	}

	public View getView(final int position, View convertView, ViewGroup parent) {
		// New formatters are built on each call. The pt-BR currency format keeps its grouping and
		// decimal comma, so 1234.5 prints as 1.234,50, apart from any spacing the pattern puts
		// beside the emptied symbol.
		NumberFormat nf = NumberFormat.getCurrencyInstance(new Locale("pt", "br"));
		// The pattern '0.###' drops trailing zeros, so the fixed quantity 1.0 shows as 1.
		DecimalFormat df = new DecimalFormat("0.###");

		// getDecimalFormatSymbols returns a copy, so the blank symbol takes effect only once it is
		// set back on the format.
		DecimalFormatSymbols simbolo = ((DecimalFormat) nf).getDecimalFormatSymbols();
		simbolo.setCurrencySymbol("");
		((DecimalFormat) nf).setDecimalFormatSymbols(simbolo);

		// A recycled row is reused because every text it shows is rewritten below.
		if (convertView == null) {
			convertView = ((Activity) mContext).getLayoutInflater()
					.inflate(layoutResourceId, parent, false);
		}
		ProdutoComplementoVo vo = lista.get(position);
		((TextView) convertView.findViewById(R.id.nome_adicional)).setText(vo
				.getProduto().getDescricao());
		((TextView) convertView.findViewById(R.id.quantidade_produto)).setText(df
				.format(1.0));
		((TextView) convertView.findViewById(R.id.preco_adicional)).setText(nf
				.format(vo.getValor()));
		return convertView;
	}
}
