/*
 * Shows the products chosen in a sale or order, each row with its name, the selected extras and
 * notes, the quantity and the line total. getView reads the product by position from the private
 * list. While binding, it also writes the extras text it builds back onto the product through
 * setOpcionais. Each of the two private populate methods builds a new private list and also adds
 * each product to the base adapter. populaListaPedido first copies the order reference from each
 * ComandaProdutoVo onto its product.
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
import br.com.peltetia.pdv.vo.ComandaProdutoVo;
import br.com.peltetia.pdv.vo.OpcionalSelecionado;
import br.com.peltetia.pdv.vo.ProdutoVo;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class AdapterProdutosSelecionados extends ArrayAdapter<ProdutoVo> {

	private int layoutResourceId;
	private Context mContext;
	private List<ProdutoVo> lista = null;
	private Boolean trabalhaPedido = false;

	private void populaListaProduto(List<ProdutoVo> lista) {

		this.lista = new ArrayList<>();

		for (ProdutoVo it : lista) {
			add(it);
			this.lista.add(it);
		}

	}

	private void populaListaPedido(List<ComandaProdutoVo> lista) {

		this.lista = new ArrayList<>();

		// When Util.isEmptyOrNull holds for the input, the private list stays new and empty.
		if (!Util.isEmptyOrNull(lista)) {
			for (ComandaProdutoVo comanda : lista) {
				ProdutoVo it = comanda.getProduto();
				// The product object taken from the comanda is changed in place, so anything else
				// holding that product sees the order reference too.
				it.setPedido(comanda.getComandaPedido());
				add(it);
				this.lista.add(it);
			}
		}
	}

	public AdapterProdutosSelecionados(final Context context,
			final int textViewResourceId, List<ProdutoVo> lista, boolean trabalhaPedido) {
		super(context, textViewResourceId, lista);

		this.layoutResourceId = textViewResourceId;
		this.mContext = context;
		this.lista = lista;
		this.trabalhaPedido = trabalhaPedido;
	}

	/**
	 * With this constructor, trabalhaPedido keeps its default of false.
	 */
	public AdapterProdutosSelecionados(final Context context,
			final int textViewResourceId, List<ProdutoVo> lista) {
		super(context, textViewResourceId, lista);

		this.layoutResourceId = textViewResourceId;
		this.mContext = context;
		this.lista = lista;
	}

	@Override
	public View getView(final int position, View view, final ViewGroup parent) {

		NumberFormat formatoMoeda = NumberFormat.getCurrencyInstance(new Locale("pt", "br"));
		DecimalFormat format = new DecimalFormat("0.###");
		// Currency format without the currency symbol
		DecimalFormat decimalFormat = (DecimalFormat) formatoMoeda;
		// The cast reuses the same formatter object, so the symbol change also applies when
		// formatoMoeda formats the total below.
		DecimalFormatSymbols decimalFormatSymbols = decimalFormat.getDecimalFormatSymbols();
		decimalFormatSymbols.setCurrencySymbol("");
		decimalFormat.setDecimalFormatSymbols(decimalFormatSymbols);

		if (view == null) {
			final LayoutInflater layoutInflater = ((Activity) mContext)
					.getLayoutInflater();
			view = layoutInflater.inflate(layoutResourceId, parent, false);
		}

		ProdutoVo it = lista.get(position);

		TextView txtnomeProduto = (TextView) view
				.findViewById(R.id.nome_produto);

		// With a non-empty sale description, a non-null note is appended directly after it with no
		// separator. With no sale description, only the plain description shows and the note is
		// left out.
		txtnomeProduto.setText(it.getDescricaoVenda() != null && !it.getDescricaoVenda().isEmpty() ?
				it.getObservacao() != null ? it.getDescricaoVenda() + it.getObservacao() : it.getDescricaoVenda() : it.getDescricao());

		TextView txtOpcionais = (TextView) view
				.findViewById(R.id.opcionais);

		// The text is built from the trimmed note, then each selected extra, with every part
		// followed by a comma and a space. For example, a note " sem sal " and a selected "queijo"
		// give "sem sal, queijo, " before Util.removeLastChar and upper-casing.
		if (it.getOpcional() != null) {
			StringBuilder opcionais = new StringBuilder();
			if (!Util.isEmptyOrNull(it.getOpcional().getObservacao())) {
				opcionais.append(it.getOpcional().getObservacao().trim());
				opcionais.append(", ");
			}

			for (OpcionalSelecionado opcional : it.getOpcional().getListaOpcional()) {
				if (!Util.isFalseOrNull(opcional.getSelecionado())) {
					opcionais.append(opcional.getOpcional().trim());
					opcionais.append(", ");
				}
			}

			if (!opcionais.toString().isEmpty())
				opcionais = Util.removeLastChar(opcionais);

			// The built text is stored on the product as well as shown, so each bind overwrites
			// that field from the current selection.
			it.setOpcionais(opcionais.toString().toUpperCase());

			txtOpcionais.setText(opcionais.toString().toUpperCase());
		} else
			txtOpcionais.setText("");

		TextView txtQuantidade = (TextView) view.findViewById(R.id.quantidade_produto);
		// A null, zero or negative quantity shows as 1.
		txtQuantidade.setText(format.format(it.getQuantidade() != null && it.getQuantidade() > 0 ? it.getQuantidade() : 1));

		// Takeaway items are marked by prefixing the displayed quantity with "V ".
		if (it.getVendaParaViagem() != null && it.getVendaParaViagem())
			txtQuantidade.setText("V " + txtQuantidade.getText());

		TextView txt_valor_final = (TextView) view.findViewById(R.id.valor_final);
		// With a positive quantity, the total is the sale price times the quantity, ignoring the
		// final value; 5.5 times 2 gives 11.0. Otherwise the final value is shown, or the sale
		// price when the final value is null.
		txt_valor_final.setText(formatoMoeda.format(it.getQuantidade() != null && it.getQuantidade() > 0 ? (it.getValorVenda() *  it.getQuantidade()) : (it.getValorFinal() != null ? it.getValorFinal() : it.getValorVenda())));

		return view;

	}

}
