/*
 * Shows the add-on products offered for an item in a RecyclerView, one row each, with the product
 * description, the formatted price and a Base64 image or a placeholder. A row is highlighted while
 * its selected quantity is above zero. A tap sends the row position to the
 * ClickListenerProdutosComplemento given to the constructor. The screen changes the selection on
 * its own objects and then calls atualizarLista(int) to redraw that one row, or
 * atualizarLista(List) to swap the whole list. The adapter keeps the list it is given by
 * reference, so changes the caller makes to those objects show on the next bind.
 */
package br.com.peltetia.pdv.autoatendimento.adapter;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.util.Util;
import br.com.peltetia.pdv.vo.ProdutoComplementoVo;

import java.util.List;

public class AdapterAutoatendimentoComplementos extends RecyclerView.Adapter<AdapterAutoatendimentoComplementos.ViewHolder> {

    /**
     * Assigned by reference, not copied, and read directly by getItemCount, so it must not be null
     * once the adapter is attached.
     */
    private List<ProdutoComplementoVo> items;
    private ViewHolder.ClickListenerProdutosComplemento clickListener;

    public AdapterAutoatendimentoComplementos(ViewHolder.ClickListenerProdutosComplemento clickListener, List<ProdutoComplementoVo> items) {
        this.clickListener = clickListener;
        this.items = items;
    }

    /**
     * Replaces the backing list and redraws every row, because no per-item change set is worked
     * out.
     */
    public void atualizarLista(List<ProdutoComplementoVo> produtoList) {
        this.items = produtoList;
        notifyDataSetChanged();
    }

    /**
     * The argument goes straight to notifyItemChanged, so it must be the row's adapter position;
     * only that row is rebound and its highlight recomputed from getQtdeSelecionado.
     */
    public void atualizarLista(int idPrincipal) {
        notifyItemChanged(idPrincipal);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row_autoatendimento_customizavel, parent, false);
        return new ViewHolder(v, clickListener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ProdutoComplementoVo produtoComplementoVo = items.get(position);
        holder.title.setText(produtoComplementoVo.getProduto().getDescricao());
        String strPreco = Util.formatarValorMonetario(produtoComplementoVo.getValor(), true);
        holder.preco.setText(strPreco);

        // A row with at least one unit selected gets an opaque grey background (RGB 158,158,158);
        // a recycled row goes back to none.
        if (produtoComplementoVo.getQtdeSelecionado() > 0) {
            holder.linearLayout.setBackgroundColor(Color.argb(255, 158, 158, 158));
        } else {
            holder.linearLayout.setBackgroundColor(Color.TRANSPARENT);
        }


        // Every branch sets the image, including the placeholder, so a recycled holder never keeps
        // the previous row's picture; decodeByteArray returns null when the bytes are not a
        // supported image, which also falls back to ic_sem_imagem.
        if (produtoComplementoVo.getProduto() != null && produtoComplementoVo.getProduto().getImagemB64() != null) {
            byte[] decodedString = Base64.decode(produtoComplementoVo.getProduto().getImagemB64(), Base64.DEFAULT);
            Bitmap decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.length);
            if (decodedByte != null) {
                // Marks the bitmap as having an alpha channel, so transparent pixels in the
                // decoded image are drawn as transparent.
                decodedByte.setHasAlpha(true);
                holder.mImageView.setImageBitmap(decodedByte);
            } else {
                holder.mImageView.setImageResource(R.drawable.ic_sem_imagem);
            }
        } else {
            holder.mImageView.setImageResource(R.drawable.ic_sem_imagem);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Looks up the row's views once when the holder is created, so binding only sets values, and
     * forwards taps on the whole row view to the listener.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        TextView title;
        TextView preco;
        ImageView mImageView;
        LinearLayout linearLayout;
        private ClickListenerProdutosComplemento listener;

        public ViewHolder(View v, ClickListenerProdutosComplemento listener) {
            super(v);
            title = (TextView) v.findViewById(R.id.title);
            preco = (TextView) v.findViewById(R.id.preco);
            mImageView = (ImageView) v.findViewById(R.id.img_auto_produto);
            linearLayout = (LinearLayout) v.findViewById(R.id.layout_list_produto);
            this.listener = listener;
            v.setOnClickListener(this);
            v.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // A null listener is allowed and makes taps do nothing.
            if (listener != null) {
                listener.onItemClickedProdutosComplemento(getPosition());
            }
        }

        @Override
        public boolean onLongClick(View v) {
            // Returning false leaves the long press unconsumed, so it has no effect of its own.
            return false;
        }

        /**
         * Implemented by the screen that owns the adapter; it receives the tapped row's position
         * in the adapter.
         */
        public static interface ClickListenerProdutosComplemento {
            public void onItemClickedProdutosComplemento(int position);
        }
    }
}
