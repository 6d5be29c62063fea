/*
 * Renders the lines of the order being assembled, each with its formatted quantity, name,
 * observation and value, and reports taps by row position through ClickProdutoSelecionado.
 * atualizarLista swaps in a new list and redraws every row. The static quantidade formatter is
 * also used by the statement screen for line quantities and for its item count, so both screens
 * share its output format.
 */
package br.com.peltetia.pdv.comandaNova.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.util.Util;
import br.com.peltetia.pdv.vo.ComandaProdutoVo;

import java.util.ArrayList;
import java.util.List;

/**
 * The lines of the order being built (list_row_comanda_nova_produto_selecionado): quantity,
 * product, observation and the line's value. A tap hands the row's position to the listener.
 */
public class AdapterProdutoSelecionadoComandaNova extends RecyclerView.Adapter<AdapterProdutoSelecionadoComandaNova.ViewHolder> {

    public interface ClickProdutoSelecionado {
        void onClickProdutoSelecionado(int pos);
    }

    private List<ComandaProdutoVo> items;
    private final ClickProdutoSelecionado listener;

    public AdapterProdutoSelecionadoComandaNova(Context context, List<ComandaProdutoVo> data, ClickProdutoSelecionado listener) {
        this.items = data != null ? data : new ArrayList<ComandaProdutoVo>();
        this.listener = listener;
    }

    public void atualizarLista(List<ComandaProdutoVo> data) {
        this.items = data != null ? data : new ArrayList<ComandaProdutoVo>();
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row_comanda_nova_produto_selecionado, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ComandaProdutoVo vo = items.get(position);
        holder.quantidade.setText(quantidade(vo.getQuantidade()));
        // As in the catalogue list, the sale description is preferred and the plain description is
        // the fallback.
        holder.produto.setText(!Util.isEmptyOrNull(vo.getProduto().getDescricaoVenda()) ? vo.getProduto().getDescricaoVenda() : vo.getProduto().getDescricao());
        // The observation is trimmed for display only; the line object keeps its text as given.
        holder.observacao.setText(vo.getObservacao() != null ? vo.getObservacao().trim() : "");
        // The final value, when set, replaces the total, matching how the confirmation screen sums
        // and saves lines.
        holder.valor.setText(Util.formatarValorMonetario(vo.getValorFinal() != null ? vo.getValorFinal() : vo.getValorTotal(), false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final TextView quantidade;
        final TextView produto;
        final TextView observacao;
        final TextView valor;

        ViewHolder(View view) {
            super(view);
            quantidade = view.findViewById(R.id.quantidade_produto);
            produto = view.findViewById(R.id.produto);
            observacao = view.findViewById(R.id.observacao);
            valor = view.findViewById(R.id.valor);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // A null listener leaves rows inert, and the confirmation screen builds this adapter
            // that way.
            if (listener != null) {
                listener.onClickProdutoSelecionado(getAdapterPosition());
            }
        }
    }

    /** 2.0 as "2", 0.35 as "0.35". */
    public static String quantidade(Double quantidade) {
        // A null quantity counts as one unit, so it shows as "1".
        double q = quantidade != null ? quantidade : 1D;
        // A whole number is printed through a long cast to drop the ".0", so 3.0 gives "3". A
        // value like 2.5 differs from its rint and prints as "2.5".
        return q == Math.rint(q) ? String.valueOf((long) q) : String.valueOf(q);
    }
}
