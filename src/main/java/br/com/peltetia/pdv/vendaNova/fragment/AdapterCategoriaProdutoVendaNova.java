/*
 * Shows the product categories as tappable tiles, each labelled with its description, and hands
 * the tapped position to a listener; the caller looks the category up in its own list by that
 * position. The adapter and every holder share the one listener and the layout given at
 * construction, and the list itself stays owned by the caller.
 */
package br.com.peltetia.pdv.vendaNova.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.vo.CategoriaProdutoVo;

import java.util.List;

/**
 * The category tiles of the sale's product picker, by description. A tap reports the position.
 */
public class AdapterCategoriaProdutoVendaNova extends RecyclerView.Adapter<AdapterCategoriaProdutoVendaNova.ViewHolder> {

    /**
     * May be null, and then taps are ignored in ViewHolder.onClick.
     */
    private final ViewHolder.ClickListenerCategoriaProduto listener;
    private final int layoutRes;
    private final List<CategoriaProdutoVo> itens;

    public AdapterCategoriaProdutoVendaNova(ViewHolder.ClickListenerCategoriaProduto listener, int layoutRes, List<CategoriaProdutoVo> itens) {
        this.listener = listener;
        this.layoutRes = layoutRes;
        this.itens = itens;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the holder's view itself.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false), listener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Only the description is bound; position indexes the same list that getItemCount
        // measures.
        holder.nome.setText(itens.get(position).getDescricao());
    }

    @Override
    public int getItemCount() {
        // A null list shows an empty grid instead of failing.
        return itens == null ? 0 : itens.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public interface ClickListenerCategoriaProduto {
            void onItemClickedCategoriaProduto(int posicao);
        }

        final TextView nome;
        private final ClickListenerCategoriaProduto listener;

        public ViewHolder(View view, ClickListenerCategoriaProduto listener) {
            super(view);
            // The label must have the id subtitle in whatever layout layoutRes names.
            this.nome = (TextView) view.findViewById(R.id.subtitle);
            this.listener = listener;
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (listener != null) {
                // getAdapterPosition is RecyclerView.NO_POSITION (-1) while the item is being
                // removed or laid out again, so the listener must check the position before
                // indexing its list.
                listener.onItemClickedCategoriaProduto(getAdapterPosition());
            }
        }
    }
}
