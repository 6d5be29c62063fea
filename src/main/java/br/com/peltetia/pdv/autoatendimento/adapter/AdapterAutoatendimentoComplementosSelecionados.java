/*
 * Lists the add-ons already chosen, one row each, with name, a quantity, the price and a remove
 * button. The price is shown in Brazilian number format without a currency symbol, and the
 * quantity text is always the constant 1 formatted. Tapping remove calls removerProdutoSelecionado
 * with the row position, but only when the context is an AutoatendimentoCustomizavelActivity. The
 * context must be an Activity, because rows are inflated through its layout inflater.
 */
package br.com.peltetia.pdv.autoatendimento.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.autoatendimento.activity.AutoatendimentoCustomizavelActivity;
import br.com.peltetia.pdv.vo.ProdutoComplementoVo;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public class AdapterAutoatendimentoComplementosSelecionados extends ArrayAdapter<ProdutoComplementoVo> {

    private Context mContext;
    /**
     * The same list is handed to ArrayAdapter, so getCount from the superclass and the lookups in
     * getView read the same items.
     */
    private List<ProdutoComplementoVo> lista = null;
    private int layoutResourceId;


    public AdapterAutoatendimentoComplementosSelecionados(Context mContext, int layoutResourceId, List<ProdutoComplementoVo> objects) {
        this(mContext, layoutResourceId, objects, false);
    }

    public AdapterAutoatendimentoComplementosSelecionados(Context mContext, int layoutResourceId, List<ProdutoComplementoVo> objects, boolean areAllItemsEnabled) {
        super(mContext, layoutResourceId, objects);
        this.layoutResourceId = layoutResourceId;
        this.mContext = mContext;
        this.lista = objects;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        // A fresh currency formatter is built on every getView call, so clearing its symbol below
        // affects no other code.
        Locale locale = new Locale("pt", "br");
        NumberFormat nbf = NumberFormat.getCurrencyInstance(locale);


        // The pattern keeps up to three decimals and drops trailing zeros, so the constant 1
        // renders as "1".
        DecimalFormat decimalFormat = new DecimalFormat("0.###");


        // The cast relies on the pt-BR currency instance being a DecimalFormat. Setting the copied
        // symbols back with an empty currency symbol turns a value of 12.5 into its number part,
        // 12,50, without the R$ prefix.
        DecimalFormat dfm = (DecimalFormat) nbf;
        DecimalFormatSymbols symbole = dfm.getDecimalFormatSymbols();
        symbole.setCurrencySymbol("");
        dfm.setDecimalFormatSymbols(symbole);

        View row = convertView;

        if (row == null) {
            // Throws ClassCastException if the adapter was built with a Context that is not an
            // Activity.
            LayoutInflater inflater = ((Activity) mContext).getLayoutInflater();
            row = inflater.inflate(layoutResourceId, parent, false);

        }

        ProdutoComplementoVo itemPedidoComplementoVo = lista.get(position);
        TextView title = (TextView) row.findViewById(R.id.nome_adicional);
        title.setText(itemPedidoComplementoVo.getProduto().getDescricao());
        TextView quantidade = (TextView) row.findViewById(R.id.quantidade_produto);
        quantidade.setText(decimalFormat.format(1));
        TextView preco = (TextView) row.findViewById(R.id.preco_adicional);
        preco.setText(nbf.format(itemPedidoComplementoVo.getValor()));

        Button btRemover = (Button) row.findViewById(R.id.remove_complemento_auto);
        // The listener is set again on every bind, so a recycled row captures its current position
        // and not the one it held before.
        btRemover.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Any other host context makes the button do nothing.
                if (mContext instanceof AutoatendimentoCustomizavelActivity) {
                    ((AutoatendimentoCustomizavelActivity) mContext).removerProdutoSelecionado(position);
                }
            }
        });

        return row;

    }

}
