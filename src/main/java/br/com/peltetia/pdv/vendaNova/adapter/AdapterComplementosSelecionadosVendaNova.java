/*
 * Fills a row for each selected complement, showing its product description, a fixed quantity of
 * one and a remove button. Rows are inflated from the layout id passed in, or reused when Android
 * supplies a convertView. The remove button reports the complement and its position to the
 * supplied listener.
 */
package br.com.peltetia.pdv.vendaNova.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.TextView;

import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.vo.ProdutoComplementoVo;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public class AdapterComplementosSelecionadosVendaNova extends ArrayAdapter<ProdutoComplementoVo> {

    private int layoutResourceId;
    private Context mContext;
    private List<ProdutoComplementoVo> lista;
    private ClickListenerRemoveProdutoComplemento listener;

    /**
     * The context must be an Activity, because getView casts it to get a LayoutInflater.
     */
    public AdapterComplementosSelecionadosVendaNova(Context context, int layoutResourceId, List<ProdutoComplementoVo> lista, ClickListenerRemoveProdutoComplemento listener) {
        super(context, layoutResourceId, lista);
        this.layoutResourceId = layoutResourceId;
        this.mContext = context;
        this.lista = lista;
        this.listener = listener;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        NumberFormat nf = NumberFormat.getCurrencyInstance(new Locale("pt", "br"));
        // The pattern 0.### prints up to three decimals and drops trailing zeros, so 1.0 is shown
        // as 1 and 1.25 as 1.25.
        DecimalFormat df = new DecimalFormat("0.###");

        DecimalFormat decimalFormat = (DecimalFormat) nf;
        DecimalFormatSymbols decimalFormatSymbols = decimalFormat.getDecimalFormatSymbols();
        decimalFormatSymbols.setCurrencySymbol("");
        decimalFormat.setDecimalFormatSymbols(decimalFormatSymbols);

        // Reuses the row view Android hands back and inflates a new one only when none is given.
        View row = convertView;
        if (row == null) {
            LayoutInflater inflater = ((Activity) mContext).getLayoutInflater();
            row = inflater.inflate(layoutResourceId, parent, false);
        }

        ProdutoComplementoVo produto = lista.get(position);

        TextView nomeAdicional = row.findViewById(R.id.nome_adicional);
        nomeAdicional.setText(produto.getProduto().getDescricao());

        //Quantidade por padrão sera sempre uma
        TextView quantidadeProduto = row.findViewById(R.id.quantidade_produto);
        quantidadeProduto.setText(df.format(1D));

        Button removeProduto = row.findViewById(R.id.remove_complemento_auto);
        // The click listener is set again on every call, so a reused row always reports the
        // complement and position of its latest bind rather than an earlier one.
        removeProduto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onProdutoComplementoRemoved(produto, position);
                }
            }
        });

        return row;
    }

    public interface ClickListenerRemoveProdutoComplemento {
        void onProdutoComplementoRemoved(ProdutoComplementoVo produtoComplemento, int posicao);
    }
}
