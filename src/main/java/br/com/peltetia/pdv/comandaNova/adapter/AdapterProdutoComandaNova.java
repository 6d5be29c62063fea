/*
 * Shows the catalogue products a comanda order can take and narrows them by a typed query. The
 * adapter keeps two lists. items is the full list given to the constructor, held by reference, and
 * the filter always searches it. itemsFiltered holds the rows actually bound and clicked.
 * atualizarLista and publishResults both replace only itemsFiltered, so a later query searches
 * items again rather than the list on screen. A tap hands the ProdutoVo at that position of
 * itemsFiltered to ClickListenerProduto.
 */
package br.com.peltetia.pdv.comandaNova.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.util.Util;
import br.com.peltetia.pdv.vo.ProdutoVo;

import java.util.ArrayList;
import java.util.List;

/**
 * The comanda's product list (list_row_comanda_nova_produto). The buildVoltar entry shows the back
 * icon instead of a price. The filter matches the description, sale description and code,
 * ignoring accents and case.
 */
public class AdapterProdutoComandaNova extends RecyclerView.Adapter<AdapterProdutoComandaNova.ViewHolder> implements Filterable {

    public interface ClickListenerProduto {
        void onItemClickedProduto(ProdutoVo produto);
    }

    private final ClickListenerProduto listener;
    private final List<ProdutoVo> items;
    private List<ProdutoVo> itemsFiltered;

    public AdapterProdutoComandaNova(ClickListenerProduto listener, List<ProdutoVo> data, Context context) {
        this.listener = listener;
        // A null list becomes an empty one, so the filter loop and getItemCount never see null;
        // both fields start as the same list.
        this.items = data != null ? data : new ArrayList<ProdutoVo>();
        this.itemsFiltered = this.items;
    }

    public void atualizarLista(List<ProdutoVo> data) {
        // Only the list shown is replaced: the filter keeps searching the whole catalogue.
        this.itemsFiltered = data != null ? data : new ArrayList<ProdutoVo>();
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row_comanda_nova_produto, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ProdutoVo vo = itemsFiltered.get(position);
        // The sale description wins when present; otherwise the plain description becomes the
        // title.
        holder.title.setText(!Util.isEmptyOrNull(vo.getDescricaoVenda()) ? vo.getDescricaoVenda() : vo.getDescricao());
        holder.subtitle.setText(!Util.isEmptyOrNull(vo.getDescricaoPrato()) ? vo.getDescricaoPrato() : "");
        // A back entry, or a product without a sale value, gets an empty price text.
        holder.preco.setText(vo.isVoltar() || vo.getValorVenda() == null ? "" : Util.formatarValorMonetario(vo.getValorVenda(), false));
        // The two icons swap, so each row shows exactly one: the back arrow for the voltar entry,
        // the product icon otherwise.
        holder.iconBack.setVisibility(vo.isVoltar() ? View.VISIBLE : View.GONE);
        holder.icon.setVisibility(vo.isVoltar() ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return itemsFiltered != null ? itemsFiltered.size() : 0;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // The query is passed through Util.removeAcentos and lowercased once, and contem
                // does the same to each field, so both sides compare in the same form. For example
                // "SUCO" becomes "suco" and matches a code or description holding "Suco" in any
                // case.
                String texto = Util.removeAcentos(constraint.toString()).toLowerCase();
                List<ProdutoVo> filtrados = new ArrayList<>();
                for (ProdutoVo row : items) {
                    // An empty query keeps every product. Otherwise a row passes if any of the
                    // three fields contains the text, and the order of items is kept.
                    if (texto.isEmpty() || contem(row.getDescricao(), texto) || contem(row.getDescricaoVenda(), texto) || contem(row.getCodigo(), texto)) {
                        filtrados.add(row);
                    }
                }
                FilterResults resultado = new FilterResults();
                resultado.values = filtrados;
                return resultado;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Runs on the main thread after performFiltering; the filtered list becomes the
                // bound one and every row is redrawn.
                itemsFiltered = (List<ProdutoVo>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    private static boolean contem(String campo, String texto) {
        // An empty or null field never matches, so a product lacking a sale description or code is
        // tested only on the fields it has.
        return !Util.isEmptyOrNull(campo) && Util.removeAcentos(campo).toLowerCase().contains(texto);
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final TextView title;
        final TextView subtitle;
        final TextView preco;
        final ImageView icon;
        final ImageView iconBack;

        ViewHolder(View view) {
            super(view);
            title = view.findViewById(R.id.title);
            subtitle = view.findViewById(R.id.subtitle);
            preco = view.findViewById(R.id.preco);
            icon = view.findViewById(R.id.icon);
            iconBack = view.findViewById(R.id.icon_back);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The position is read at click time; NO_POSITION, reported while the row is being
            // removed or rebound, is skipped so get is never called with -1.
            int posicao = getAdapterPosition();
            if (posicao != RecyclerView.NO_POSITION) {
                listener.onItemClickedProduto(itemsFiltered.get(posicao));
            }
        }
    }
}
