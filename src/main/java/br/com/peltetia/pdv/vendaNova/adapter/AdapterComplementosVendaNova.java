/*
 * Lists product complements in a RecyclerView with their price and an optional image, and lets the
 * user narrow the list with a text search. items keeps the full list that searches run over, while
 * itemsFiltered is what is shown, counted and clicked; both start as the same list. getFilter
 * computes matches from items, and publishResults swaps them into itemsFiltered. A tap is turned
 * into the ProdutoComplementoVo at that position in itemsFiltered and handed to the listener.
 */
package br.com.peltetia.pdv.vendaNova.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.util.Util;
import br.com.peltetia.pdv.vo.ProdutoComplementoVo;
import br.com.peltetia.pdv.vo.ProdutoVo;

import java.util.ArrayList;
import java.util.List;

public class AdapterComplementosVendaNova extends RecyclerView.Adapter<AdapterComplementosVendaNova.ViewHolder> implements Filterable {

    private List<ProdutoComplementoVo> items;
    private List<ProdutoComplementoVo> itemsFiltered;
    private ClickListenerProdutosComplemento clickListener;

    public AdapterComplementosVendaNova(ClickListenerProdutosComplemento clickListener, List<ProdutoComplementoVo> itemsListProd) {
        this.clickListener = clickListener;
        this.items = itemsListProd;
        this.itemsFiltered = this.items;
    }

    /**
     * Replaces only the shown list. A later search still runs over the list given to the
     * constructor.
     */
    public void atualizarLista(List<ProdutoComplementoVo> list) {
        this.itemsFiltered = list;
        notifyDataSetChanged();
    }

    public void atualizarLista(int index) {
        notifyItemChanged(index);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row_comanda_nova_produto_customizavel, parent, false);
        return new ViewHolder(view, clickListener);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ProdutoComplementoVo prc = this.itemsFiltered.get(position);
        holder.title.setText(prc.getProduto().getDescricao());
        holder.preco.setText(Util.formatarValorMonetario(prc.getValor(), true));
        // The image is stored as Base64 text and drawn with corners rounded at radius 20. When the
        // image is absent, or does not decode to a bitmap, the placeholder drawable is shown
        // instead, which also replaces any image left on a reused row.
        if (prc.getProduto() != null && prc.getProduto().getImagemB64() != null) {
            byte[] decodedString = Base64.decode(prc.getProduto().getImagemB64(), Base64.DEFAULT);
            Bitmap bitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
            if (bitmap != null) {
                bitmap.setHasAlpha(true);
                Bitmap b = Util.getRoundedCornerBitmap(bitmap, 20);
                holder.mImageView.setImageBitmap(b);
            } else {
                holder.mImageView.setImageResource(R.drawable.ic_sem_imagem);
            }
        } else {
            holder.mImageView.setImageResource(R.drawable.ic_sem_imagem);
        }
    }


    @Override
    public int getItemCount() {
        // A null shown list counts as empty.
        return itemsFiltered != null ? itemsFiltered.size() : 0;
    }


    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                // An empty query restores the full list. Otherwise a complement matches when its
                // description, sale description, dish description or code contains the query,
                // ignoring case.
                String charString = charSequence.toString();
                List<ProdutoComplementoVo> listaResultado;

                if (charString.isEmpty()) {
                    listaResultado = items;
                } else {
                    List<ProdutoComplementoVo> filteredList = new ArrayList<>();

                    // The else-if chain adds each complement at most once. For example, a product
                    // with description "Coca-Cola" and code "COCA1" matches the query "coca" on
                    // the first test, so the other tests are skipped. Empty or null fields are
                    // skipped and never match, but each complement must have a non-null product.
                    for (ProdutoComplementoVo prc : items) {
                        ProdutoVo produto = prc.getProduto();
                        //Pesquisa por descricao
                        if (!Util.isEmptyOrNull(produto.getDescricao()) && produto.getDescricao().toLowerCase().contains(charString
                            .toLowerCase()))
                            filteredList.add(prc);
                            //pesquisa por nome descricao venda
                        else if (!Util.isEmptyOrNull(produto.getDescricaoVenda()) && produto.getDescricaoVenda().toLowerCase().contains(charString
                            .toLowerCase()))
                            filteredList.add(prc);
                            //pesquisa por descricao prato
                        else if (!Util.isEmptyOrNull(produto.getDescricaoPrato()) && produto.getDescricaoPrato().toLowerCase().contains(charString
                            .toLowerCase()))
                            filteredList.add(prc);
                            //pesquisa por codigo
                        else if (!Util.isEmptyOrNull(produto.getCodigo()) && produto.getCodigo().toLowerCase().contains(charString
                            .toLowerCase()))
                            filteredList.add(prc);
                    }

                    listaResultado = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = listaResultado;
                return filterResults;
            }


            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Swaps in the result list and redraws every row. For an empty query this makes
                // itemsFiltered the same list object as items.
                itemsFiltered = (List<ProdutoComplementoVo>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    public interface ClickListenerProdutosComplemento {
        void onProdutoComplementoSelected(ProdutoComplementoVo produto);
    }

    /**
     * An inner class rather than a static one, so that onClick can read the adapter's current
     * itemsFiltered.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        TextView title, preco;
        ImageView mImageView;
        LinearLayout linearLayout;
        private ClickListenerProdutosComplemento listener;

        public ViewHolder(View itemView, ClickListenerProdutosComplemento listener) {
            super(itemView);
            this.title = itemView.findViewById(R.id.produto_customizavel);
            this.preco = itemView.findViewById(R.id.preco_produto_customizavel);
            this.mImageView = itemView.findViewById(R.id.img_produto_customizavel);
            this.linearLayout = itemView.findViewById(R.id.layout_list_produto_customizavel);
            this.listener = listener;
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
        }


        @Override
        public void onClick(View v) {
            // getAdapterPosition returns -1 while the row has no valid position, for example
            // during a data change, and taps at such times are ignored.
            if (listener != null && getAdapterPosition() > -1) {
                listener.onProdutoComplementoSelected(itemsFiltered.get(getAdapterPosition()));
            }
        }

        @Override
        public boolean onLongClick(View v) {
            return false;
        }
    }
}
