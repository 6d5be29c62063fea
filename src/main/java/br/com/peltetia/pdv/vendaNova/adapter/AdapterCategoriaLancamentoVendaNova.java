/*
 * Shows CategoriaLancamentoVo entries in a RecyclerView, one row per entry with its description,
 * and reports taps back by position. The adapter keeps the list it was given and the click
 * listener, and passes the listener to each ViewHolder it creates. The ViewHolder then registers
 * itself for clicks on the whole row.
 */
package br.com.peltetia.pdv.vendaNova.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.vo.CategoriaLancamentoVo;

import java.util.List;

public class AdapterCategoriaLancamentoVendaNova extends RecyclerView.Adapter<AdapterCategoriaLancamentoVendaNova.ViewHolder> {

    private List<CategoriaLancamentoVo> items;
    private ViewHolder.ClickListenerCategoriaLancamento clickListener;

    public AdapterCategoriaLancamentoVendaNova(ViewHolder.ClickListenerCategoriaLancamento clickListener, List<CategoriaLancamentoVo> itemsListProd) {
        this.clickListener = clickListener;
        this.items = itemsListProd;
    }

    /**
     * Replaces the list reference and redraws all rows. The list must not be null, because
     * getItemCount reads its size.
     */
    public void atualizarLista(List<CategoriaLancamentoVo> list) {
        this.items = list;
        notifyDataSetChanged();
    }

    /**
     * Only redraws one row. The caller must already have changed the item at index in the list
     * this adapter holds.
     */
    public void atualizarLista(int index) {
        notifyItemChanged(index);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row_categoria_lancamento_venda_nova, parent, false);
        return new ViewHolder(view, clickListener);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CategoriaLancamentoVo category = this.items.get(position);
        holder.categoriaLancamento.setText(category.getDescricao());
    }


    public int getItemCount() {
        return this.items.size();
    }


    /**
     * Static, so it never reads the list itself; it reports only a position, and the listener
     * decides what that position refers to.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        TextView categoriaLancamento;
        LinearLayout linearLayout;
        private ClickListenerCategoriaLancamento listener;

        public ViewHolder(View itemView, ClickListenerCategoriaLancamento listener) {
            super(itemView);
            this.categoriaLancamento = itemView.findViewById(R.id.categoria_lancamento);
            this.linearLayout = itemView.findViewById(R.id.layout_list_categoria_lancamento);
            this.listener = listener;

            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);

        }

        /**
         * Sends the holder's position as returned by getPosition(). Nothing is sent when no
         * listener was supplied.
         */
        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onItemClickedCategoriaLancamento(getPosition());
            }
        }

        /**
         * Returning false leaves the long press unconsumed, so the event is treated as not handled
         * here.
         */
        @Override
        public boolean onLongClick(View v) {
            return false;
        }

        public interface ClickListenerCategoriaLancamento {
            void onItemClickedCategoriaLancamento(int posicao);
        }
    }


}
