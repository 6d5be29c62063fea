/*
 * Shows the products of an on-credit sale, one row per product with its name, quantity and price
 * in Brazilian currency. Each shown value has a fallback, so a product missing a sale description,
 * quantity or final value still renders.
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
import br.com.peltetia.pdv.vo.ProdutoVo;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public class AdapterProdutoVendaPrazo extends ArrayAdapter<ProdutoVo> {

    protected int layoutResourceId;
    protected Context mContext;
    protected List<ProdutoVo> lista = null;

    public AdapterProdutoVendaPrazo(Context context, int layoutResourceId, List<ProdutoVo> lista) {
        super(context, layoutResourceId, lista);

        this.layoutResourceId = layoutResourceId;
        this.mContext = context;
        this.lista = lista;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Both formatters are built on every bind. The quantity pattern drops trailing zeros and
        // keeps at most three decimals, so 2.0 shows as 2 and 1.2345 is rounded to three places.
        NumberFormat formatoMoeda = NumberFormat.getCurrencyInstance(new Locale("pt","br"));
        DecimalFormat format = new DecimalFormat("0.###");
            if (convertView == null) {
                LayoutInflater inflater = ((Activity) mContext).getLayoutInflater();
                convertView = inflater.inflate(layoutResourceId, parent, false);
            }

        ProdutoVo produto = lista.get(position);

        TextView txt_descricao = (TextView) convertView.findViewById(R.id.nome_produto);
        TextView txt_quantidade = (TextView) convertView.findViewById(R.id.quantidade_produto);
        TextView txt_valor = (TextView) convertView.findViewById(R.id.valor_final);

        // The sale description is shown when it is non-null and non-empty; otherwise the plain
        // description is used.
        txt_descricao.setText(produto.getDescricaoVenda() != null && !produto.getDescricaoVenda().isEmpty() ? produto.getDescricaoVenda() : produto.getDescricao());
        // A null, zero or negative quantity is shown as 1.
        txt_quantidade.setText(format.format(produto.getQuantidade() != null && produto.getQuantidade() > 0 ? produto.getQuantidade() : 1));
        // Shows the final value when it is set, else the sale price, without multiplying by
        // quantity. A product with a null final value, sale price 4.5 and quantity 3 therefore
        // shows 4,50.
        txt_valor.setText(formatoMoeda.format(produto.getValorFinal() != null ? produto.getValorFinal() : produto.getValorVenda()));

        return convertView;
    }
}
