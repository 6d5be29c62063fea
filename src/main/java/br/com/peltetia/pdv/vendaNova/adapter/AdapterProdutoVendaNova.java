/*
 * Shows the products available for a sale and lets the user search them, drawing each row either
 * as a card or as a compact list entry depending on the usable screen width. The constructor's
 * list stays in items, while itemsFiltered is what is displayed, counted and handed to the click
 * listener. The Filter from getFilter searches items and replaces itemsFiltered, and
 * atualizarLista(List) also replaces only itemsFiltered. Binding position 0 measures the screen,
 * and later binds reuse that measurement until position 0 is bound again. A tap on a row passes
 * the displayed product to ClickListenerProduto.
 */
package br.com.peltetia.pdv.vendaNova.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.util.Util;
import br.com.peltetia.pdv.vo.ProdutoVo;

import java.util.ArrayList;
import java.util.List;

public class AdapterProdutoVendaNova extends RecyclerView.Adapter<AdapterProdutoVendaNova.ViewHolder> implements Filterable {
    private Context context;
    /**
     * Source for searching; it is set only by the constructor.
     */
    private List<ProdutoVo> items;
    /**
     * Displayed list; starts as the same object as items and is replaced by filtering or
     * atualizarLista.
     */
    private List<ProdutoVo> itemsFiltered;
    private ClickListenerProduto clickListener;
    /**
     * Usable width in dp, set when position 0 is bound; 500 or more selects the card layout, less
     * selects the list layout.
     */
    private float tamanhoTela = 0;

    /**
     * Replaces only the displayed list, so a later search still runs over the constructor's list.
     */
    public void atualizarLista(List<ProdutoVo> data) {
        this.itemsFiltered = data;
        this.notifyDataSetChanged();
    }

    public void atualizarLista(int posicao) {
        this.notifyItemChanged(posicao);
    }

    public AdapterProdutoVendaNova(final ClickListenerProduto listener, List<ProdutoVo> data, Context context) {
        this.context = context;
        clickListener = listener;
        this.items = data;
        this.itemsFiltered = data;
    }

    public interface ClickListenerProduto {
        void onItemClickedProduto(ProdutoVo item);
    }

    /**
     * Holds the views of both layouts; either set may be missing from the inflated layout, so the
     * bind code checks most of them for null.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        TextView title;
        TextView descricao;
        TextView preco;
        ImageView mImageView;
        CardView cardViewProduto;
        CardView cardViewVoltar;

        TextView titleLista;
        TextView descricaoLista;
        TextView precoLista;
        ImageView mImageViewLista;
        ImageView backLista;
        LinearLayout linearProdutosListaLista;

        private ClickListenerProduto listener;

        public ViewHolder(View view, final ClickListenerProduto listener) {
            super(view);
            this.title = (TextView) view.findViewById(R.id.title);
            this.descricao = (TextView) view.findViewById(R.id.subtitle);
            this.preco = (TextView) view.findViewById(R.id.preco);
            this.mImageView = (ImageView) view.findViewById(R.id.icon);
            this.cardViewProduto = (CardView) view.findViewById(R.id.cardview_produto);
            this.cardViewVoltar = (CardView) view.findViewById(R.id.cardview_voltar);

            this.titleLista = (TextView) view.findViewById(R.id.title_lista);
            this.descricaoLista = (TextView) view.findViewById(R.id.subtitle_lista);
            this.precoLista = (TextView) view.findViewById(R.id.preco_lista);
            this.mImageViewLista = (ImageView) view.findViewById(R.id.icon_lista);
            this.backLista = (ImageView) view.findViewById(R.id.icon_back);
            this.linearProdutosListaLista = (LinearLayout) view.findViewById(R.id.layout_lista_produtos_novo);

            this.listener = listener;

            view.setOnClickListener(this);
            view.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (this.listener != null) {
                // Looks the product up in the displayed list at the holder's current position, so
                // after filtering the tapped row matches what is shown.
                listener.onItemClickedProduto(itemsFiltered.get(getAdapterPosition()));
            }
        }

        @Override
        public boolean onLongClick(View view) {

            return false;
        }
    }

    // Largura útil em dp: dois terços da largura da tela
    private float calcularTamanhoTela() {
        // Full width minus a third: at 1080 px and density 2.0 that is 540 − 180 = 360 dp, which
        // gives the list layout; at 1920 px and density 1.5 it is 1280 − 426.7 ≈ 853 dp, which
        // gives cards.
        try {

            DisplayMetrics metrics = context.getResources().getDisplayMetrics();
            float dpWidth = (metrics.widthPixels / metrics.density) - (metrics.widthPixels / metrics.density / 3);

            return dpWidth;
        } catch (Exception e) {
            e.printStackTrace();
        }

        // If the metrics cannot be read, 600 dp is assumed, which selects the card layout.
        return 600;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // API level 20 and below gets a separate row layout; both are inflated into the same
        // ViewHolder.
        int layout = Build.VERSION.SDK_INT <= 20 ? R.layout.list_row_produto_venda_novo_layout_4_4 : R.layout.list_row_produto_venda_novo_layout_2;

        View view = LayoutInflater.from(parent.getContext())
                .inflate(layout, parent, false);
        return new ViewHolder(view, clickListener);
    }

    @Override
    public void onBindViewHolder(final AdapterProdutoVendaNova.ViewHolder holder, final int position) {
        // Holders are never reused for other positions, so settings left over from an earlier bind
        // cannot leak into another row.
        holder.setIsRecyclable(false);

        // Measured only for the first row, so a bind of a later position before position 0 uses
        // the last value, which starts at 0 and selects the list layout.
        if (position == 0) {
            tamanhoTela = calcularTamanhoTela();
        }

        // Card mode: the list block is hidden and the card views are filled.
        if (tamanhoTela >= 500) {
            ProdutoVo vo = itemsFiltered.get(position);

            if (holder.linearProdutosListaLista != null){
                holder.linearProdutosListaLista.setVisibility(View.GONE);
            }

            // The sale description is preferred and the plain description is used when it is null
            // or empty; the same rule applies in list mode.
            String nome = !Util.isEmptyOrNull(vo.getDescricaoVenda()) ? vo.getDescricaoVenda() : vo.getDescricao();
            holder.title.setText(nome);

            if (holder.preco != null) {
                holder.preco.setText(Util.formatarValorMonetario(vo.getValorVenda(), false));
            }

            if (holder.descricao != null) {
                holder.descricao.setText(!Util.isEmptyOrNull(vo.getDescricaoPrato()) ? vo.getDescricaoPrato() : "");
            }

            // In card mode the back entry is recognised only at position 0; any other flagged row
            // is drawn as a normal product card.
            if (vo.isVoltar() && position == 0) {
                holder.title.setTextColor(ContextCompat.getColor(context, R.color.back1));

                if (holder.cardViewProduto != null) {
                    holder.cardViewProduto.setVisibility(View.GONE);
                }

                if (holder.cardViewVoltar != null) {
                    holder.cardViewVoltar.setVisibility(View.VISIBLE);
                }
            } else {
                if (holder.mImageView != null) {
                    holder.mImageView.setVisibility(View.VISIBLE);
                }

                if (holder.cardViewProduto != null) {
                    holder.cardViewProduto.setVisibility(View.VISIBLE);
                }
            }

            if (holder.mImageView != null) {

                // The image is stored as Base64 text; if the bytes do not decode into a bitmap, or
                // the text is null or empty, the placeholder drawable is shown.
                if (vo.getImagemB64() != null && !vo.getImagemB64().isEmpty()) {

                    byte[] decodedString = Base64.decode(vo.getImagemB64(), Base64.DEFAULT);
                    Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                    if (decodedByte != null) {
                        decodedByte.setHasAlpha(true);

                        // Rounded with radius 20 after alpha is enabled.
                        decodedByte = Util.getRoundedCornerBitmap(decodedByte, 20);

                        holder.mImageView.setImageBitmap(decodedByte);
                    } else {
                        holder.mImageView.setImageResource(R.drawable.ic_sem_imagem);
                    }
                } else {
                    holder.mImageView.setImageResource(R.drawable.ic_sem_imagem);
                }
            }
        } else {

            // List mode: the list block is shown and the product card is hidden.
            ProdutoVo vo = itemsFiltered.get(position);

            String nome = !Util.isEmptyOrNull(vo.getDescricaoVenda()) ? vo.getDescricaoVenda() : vo.getDescricao();

            holder.titleLista.setText(nome);

            if (holder.linearProdutosListaLista != null){
                holder.linearProdutosListaLista.setVisibility(View.VISIBLE);
            }

            if (holder.cardViewProduto != null){
                holder.cardViewProduto.setVisibility(View.GONE);
            }

            if (holder.precoLista != null) {
                holder.precoLista.setText(Util.formatarValorMonetario(vo.getValorVenda(), false));
            }

            if (holder.descricaoLista != null) {
                holder.descricaoLista.setText(!Util.isEmptyOrNull(vo.getDescricaoPrato()) ? vo.getDescricaoPrato() : "");
            }

            // In list mode any flagged row, at any position, becomes the back entry: its title
            // fills the row, the product image is hidden and the back icon is shown.
            if (vo.isVoltar()) {
                holder.titleLista.setTextColor(ContextCompat.getColor(context, R.color.back1));
                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
                holder.titleLista.setLayoutParams(param);

                if (holder.mImageViewLista != null) {
                    holder.mImageViewLista.setVisibility(View.GONE);
                }

                if (holder.backLista != null) {
                    holder.backLista.setVisibility(View.VISIBLE);
                }
            } else {
                // Normal rows set the colour, size and icon visibility again, undoing what a back
                // entry applied.
                holder.titleLista.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                holder.titleLista.setLayoutParams(param);

                if (holder.mImageViewLista != null) {
                    holder.mImageViewLista.setVisibility(View.VISIBLE);
                }

                if (holder.backLista != null) {
                    holder.backLista.setVisibility(View.GONE);
                }
            }

            if (holder.mImageViewLista != null) {

                if (vo.getImagemB64() != null && !vo.getImagemB64().isEmpty()) {

                    byte[] decodedString = Base64.decode(vo.getImagemB64(), Base64.DEFAULT);
                    Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
                    if (decodedByte != null) {
                        decodedByte.setHasAlpha(true);

                        decodedByte = Util.getRoundedCornerBitmap(decodedByte, 20);

                        holder.mImageViewLista.setImageBitmap(decodedByte);
                    } else {
                        holder.mImageViewLista.setImageResource(R.drawable.ic_sem_imagem);
                    }
                } else {
                    holder.mImageViewLista.setImageResource(R.drawable.ic_sem_imagem);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null displayed list counts as empty.
        return itemsFiltered != null ? itemsFiltered.size() : 0;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Accents are stripped from the query and from each field compared, and both are
                // lowercased, so matching ignores accents and case.
                String charString = Util.removeAcentos(constraint.toString());

                List<ProdutoVo> resultado;
                // An empty query shows the full list again.
                if (charString.isEmpty()) {
                    resultado = items;
                } else {
                    List<ProdutoVo> filteredList = new ArrayList<>();
                    // A row is added once, at the first of description, sale description, plate
                    // description or code that contains the query; null or empty fields are
                    // skipped.
                    for (ProdutoVo row : items) {
                        if (!Util.isEmptyOrNull(row.getDescricao()) && Util.removeAcentos(row.getDescricao()).toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(row);
                        } else if (!Util.isEmptyOrNull(row.getDescricaoVenda()) && Util.removeAcentos(row.getDescricaoVenda()).toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(row);
                        } else if (!Util.isEmptyOrNull(row.getDescricaoPrato()) && Util.removeAcentos(row.getDescricaoPrato()).toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(row);
                        } else if (!Util.isEmptyOrNull(row.getCodigo()) && Util.removeAcentos(row.getCodigo()).toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(row);
                        }
                    }
                    resultado = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = resultado;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Runs after performFiltering and replaces the displayed list that getItemCount,
                // binding and clicks read.
                itemsFiltered = (List<ProdutoVo>) results.values;
                notifyDataSetChanged();
            }
        };
    }
}
