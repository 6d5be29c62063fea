/*
 * Shows printers as rows with a name and a type, and reports taps by position. The check box only
 * mirrors each item's selecionada flag, and no code here changes that flag. A tap therefore shows
 * as checked only after the item is updated and the row is bound again.
 */
package br.com.peltetia.pdv.comanda.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.vo.LocalImpressoraVo;

import java.util.List;

/**
 * The order printers to choose from (list_row_impressoras_pedido): description and type; the
 * check box shows only when mostrarSelecao is true. A tap hands the position to the listener.
 */
public class AdapterImpressoras extends RecyclerView.Adapter<AdapterImpressoras.ViewHolder> {

    private final ViewHolder.ClickListenerImpressoras listener;
    private final List<LocalImpressoraVo> items;
    /**
     * Fixed for the adapter's lifetime. With false, every check box is GONE, so the row keeps no
     * space for it.
     */
    private final boolean mostrarSelecao;

    public AdapterImpressoras(ViewHolder.ClickListenerImpressoras listener, List<LocalImpressoraVo> items, boolean mostrarSelecao) {
        this.listener = listener;
        this.items = items;
        this.mostrarSelecao = mostrarSelecao;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row_impressoras_pedido, parent, false), listener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LocalImpressoraVo vo = items.get(position);
        // Falls back to marca when no descricao is set.
        holder.marca.setText(vo.getDescricao() != null ? vo.getDescricao() : vo.getMarca());
        holder.tipo.setText(vo.getTipoImpressora());
        holder.checkBox.setVisibility(mostrarSelecao ? View.VISIBLE : View.GONE);
        // A null selecionada counts as unchecked; the Boolean is unboxed only after the null
        // check.
        holder.checkBox.setChecked(vo.getSelecionada() != null && vo.getSelecionada());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public interface ClickListenerImpressoras {
            /**
             * The method has the same name as the interface; it receives the adapter position.
             */
            void ClickListenerImpressoras(int posicao);
        }

        final CheckBox checkBox;
        final TextView marca;
        final TextView tipo;
        private final ClickListenerImpressoras listener;

        ViewHolder(View view, ClickListenerImpressoras listener) {
            super(view);
            this.listener = listener;
            // All three ids must exist in list_row_impressoras_pedido.
            checkBox = view.findViewById(R.id.checkBox);
            marca = view.findViewById(R.id.marca_impressora);
            tipo = view.findViewById(R.id.tipo_impressora);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // Same guard as in the category adapter: taps that arrive while the list is changing
            // are ignored.
            if (getAdapterPosition() != RecyclerView.NO_POSITION) {
                listener.ClickListenerImpressoras(getAdapterPosition());
            }
        }
    }
}
