/*
 * Shows the products of a sale, each row with unit price, quantity, total, a discount entry and a
 * final value, and reports discount typing back to the owner after a pause. A shared Handler and
 * Runnable do this. Each keystroke cancels the pending check, records the time, row position and
 * text, and then posts the check again for one second later. When the check runs, it passes the
 * last position and text to OnEditTextChanged. Because these values are adapter fields, all rows
 * share one pending check, and only the most recent edit is reported.
 */
package br.com.peltetia.pdv.vendaNova.adapter;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.util.Util;
import br.com.peltetia.pdv.vo.ProdutoVo;
import br.com.peltetia.pdv.vo.VendaProdutoVo;

import java.util.List;

public class AdapterDescontoListaProduto extends RecyclerView.Adapter<AdapterDescontoListaProduto.ViewHolder> {

    private List<VendaProdutoVo> items;
    private AdapterDescontoListaProduto.ClickListenerProduto clickListener;
    private OnEditTextChanged onEditTextChanged;
    private Context context;

    public AdapterDescontoListaProduto(AdapterDescontoListaProduto.ClickListenerProduto clickListener, OnEditTextChanged onEditTextChanged, List<VendaProdutoVo> itensListProd, Context context) {
        this.context = context;
        this.clickListener = clickListener;
        this.items = itensListProd;
        this.onEditTextChanged = onEditTextChanged;
    }

    public void atualizarLista(List<VendaProdutoVo> listaPedido) {
        this.items = listaPedido;
        notifyDataSetChanged();
    }

    /**
     * Returns the held list itself, so changes the caller makes to it affect what the adapter
     * shows.
     */
    public List<VendaProdutoVo> getListaAdpter() {
        return this.items;
    }

    @Override
    public AdapterDescontoListaProduto.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row_desconto_produto_selecionado, parent, false);
        return new AdapterDescontoListaProduto.ViewHolder(view, clickListener);
    }
    /**
     * Debounce state shared by all rows: the pause length in milliseconds, the time of the last
     * edit, and the text and row of that edit.
     */
    long delay = 1000; // 1 second after user stops typing
    long last_text_edit = 0;
    String text = "";
    Integer posicao = null;
    /**
     * Built with no Looper argument, so it posts to the Looper of the thread that creates the
     * adapter.
     */
    Handler handler = new Handler() {

    };

    /**
     * Fires only when the current time is past last_text_edit plus 500 ms. Because the check is
     * posted 1000 ms after the last edit, an edit at t=0 runs the check at about t=1000, and 1000
     * > 500 passes.
     */
    private Runnable input_finish_checker = new Runnable() {
        public void run() {
            if (System.currentTimeMillis() > (last_text_edit + delay - 500)) {
                onEditTextChanged.onTextChanged(posicao, text);
            }
        }
    };

    @Override
    public void onBindViewHolder(AdapterDescontoListaProduto.ViewHolder holder, final int position) {
        VendaProdutoVo prod = this.items.get(position);
        ProdutoVo produto = prod.getProduto();
        // Marks the holder as not recyclable, so RecyclerView does not reuse it for other
        // positions.
        holder.setIsRecyclable(false);
        if (produto != null) {
            // The sale description is shown when it is present; otherwise the plain description is
            // used.
            String descricao = !Util.isEmptyOrNull(produto.getDescricaoVenda()) ? produto.getDescricaoVenda() : produto.getDescricao();
            holder.produto.setText(descricao);

            if (produto.getValorVenda() != null)
                holder.valorUnitario.setText(Util.formatarValorMonetario(produto.getValorVenda(), false));
            else
                holder.valorUnitario.setText(Util.formatarValorMonetario(produto.getValorVenda(), false));

            // A missing quantity is displayed as 1.0. Missing total and final values fall back to
            // the unit sale price.
            if (produto.getQuantidade() != null) {
                String texto = produto.getQuantidade().toString();
                holder.quantidade.setText(texto);
            } else
                holder.quantidade.setText("1.0");

            if (produto.getValorTotal() != null)
                holder.valorTotal.setText(Util.formatarValorMonetario(produto.getValorTotal(), false));
            else
                holder.valorTotal.setText(Util.formatarValorMonetario(produto.getValorVenda(), false));

            // A zero or missing discount leaves the field empty rather than showing 0.
            if (produto.getDesconto() != null && produto.getDesconto() > 0) {
                String texto = produto.getDesconto().toString();
                holder.inputDesconto.setText(texto);
            } else
                holder.inputDesconto.setText(null);


            if (produto.getValorFinal() != null)
                holder.valorFinal.setText(Util.formatarValorMonetario(produto.getValorFinal(), false));
            else
                holder.valorFinal.setText(Util.formatarValorMonetario(produto.getValorVenda(), false));


            // The watcher captures this bind's position, which is reported as posicao for edits
            // made in this row.
            holder.inputDesconto.addTextChangedListener(new TextWatcher() {

                // Each change cancels the check still pending from the previous keystroke, so only
                // the last keystroke leaves a live check.
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    //You need to remove this to run only once
                    handler.removeCallbacks(input_finish_checker);
                }

                // The check is posted before posicao and text are set. This works because the
                // check runs later on the same thread and reads the values at that time.
                @Override
                public void afterTextChanged(final Editable s) {
                    last_text_edit = System.currentTimeMillis();
                    handler.postDelayed(input_finish_checker, delay);
                    posicao = position;
                    text = s.toString();
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        TextView produto, valorUnitario, quantidade, valorTotal, valorFinal;
        EditText inputDesconto;
        private AdapterDescontoListaProduto.ClickListenerProduto listener;

        public ViewHolder(View itemView, AdapterDescontoListaProduto.ClickListenerProduto listener) {
            super(itemView);
            this.produto = itemView.findViewById(R.id.produto);
            this.valorUnitario = itemView.findViewById(R.id.valor_unitario);
            this.quantidade = itemView.findViewById(R.id.quantidade);
            this.valorTotal = itemView.findViewById(R.id.valor_total);

            this.inputDesconto = itemView.findViewById(R.id.input_desconto);

            this.valorFinal = itemView.findViewById(R.id.valor_final);

            this.listener = listener;
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
        }


        @Override
        public void onClick(View v) {

        }

        @Override
        public boolean onLongClick(View v) {
            return false;
        }
    }


    public interface ClickListenerProduto {
        void onItemClickedProduto(ProdutoVo produto);
    }

    /**
     * Receives the row position and the raw discount text exactly as typed, which may be empty.
     */
    public interface OnEditTextChanged {
        void onTextChanged(int posicao, String desconto);
    }
}
