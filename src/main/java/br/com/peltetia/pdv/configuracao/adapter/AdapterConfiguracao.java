/*
 * Binds a list of labels to RecyclerView rows built from the platform simple_list_item_1 layout
 * and forwards each row tap to a listener as the row's position, leaving the caller to map
 * positions to its own meaning.
 */
package br.com.peltetia.pdv.configuracao.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Uma linha por grupo de configurações; o toque avisa a posição ao listener.
 */
public class AdapterConfiguracao extends RecyclerView.Adapter<AdapterConfiguracao.ViewHolder> {

    /**
     * Held as given; the row count and texts follow this list, and the caller's position constants
     * depend on its order.
     */
    private final List<String> lista;
    private final OnConfiguracaoClickListener listener;

    public AdapterConfiguracao(List<String> lista, OnConfiguracaoClickListener listener) {
        this.lista = lista;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_1, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.texto.setText(lista.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read from the holder at click time rather than captured at bind
                // time, so it reflects the row's current place in the adapter.
                listener.onClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return lista.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView texto;

        ViewHolder(View view) {
            super(view);
            texto = view.findViewById(android.R.id.text1);
        }
    }

    public interface OnConfiguracaoClickListener {
        void onClick(int posicao);
    }
}
