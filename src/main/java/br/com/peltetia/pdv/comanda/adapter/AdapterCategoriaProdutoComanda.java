/*
 * Binds product categories to rows that show their description. Taps are reported by adapter
 * position, so the caller looks the category up in its own list. The list is kept by reference, so
 * changes the caller makes show up once the adapter is notified.
 */
package br.com.peltetia.pdv.comanda.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.vo.CategoriaProdutoVo;

import java.util.List;

/**
 * The category grid of the comanda's product picker; the row layout is given by the caller. A tap
 * hands the position to the listener.
 */
public class AdapterCategoriaProdutoComanda extends RecyclerView.Adapter<AdapterCategoriaProdutoComanda.ViewHolder> {

    private final ViewHolder.ClickListenerCategoriaProduto listener;
    /**
     * Inflated for every row. It must contain a TextView with id subtitle, which onBindViewHolder
     * fills.
     */
    private final int layout;
    private final List<CategoriaProdutoVo> items;

    public AdapterCategoriaProdutoComanda(ViewHolder.ClickListenerCategoriaProduto listener, int layout, List<CategoriaProdutoVo> items) {
        this.listener = listener;
        this.layout = layout;
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false), listener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Only the description is bound; the row holds nothing else from the category.
        holder.nome.setText(items.get(position).getDescricao());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public interface ClickListenerCategoriaProduto {
            /**
             * Receives the adapter position, not a category id.
             */
            void onItemClickedCategoriaProduto(int position);
        }

        final TextView nome;
        private final ClickListenerCategoriaProduto listener;

        ViewHolder(View view, ClickListenerCategoriaProduto listener) {
            super(view);
            this.listener = listener;
            nome = view.findViewById(R.id.subtitle);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // NO_POSITION occurs while the item is being removed, or after a data change that has
            // not been laid out yet. Taps at that moment are dropped so no stale index reaches the
            // listener.
            if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                listener.onItemClickedCategoriaProduto(getAdapterPosition());
            }
        }
    }
}
