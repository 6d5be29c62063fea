/*
 * Binds complement items to list_row_produto_customizavel rows that show the product description
 * and the formatted value, and shades a row gray when its qtdeSelecionado is positive. The adapter
 * keeps the caller's list, so the caller changes quantities on those objects and calls
 * atualizarLista with a position to redraw that one row. Taps go from each ViewHolder straight to
 * the click listener as an adapter position.
 */
package br.com.peltetia.pdv.customizavel.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.util.Util;
import br.com.peltetia.pdv.vo.ProdutoComplementoVo;

import java.util.List;

/**
 * Os complementos que a etapa oferece (sabores, bordas ou os acompanhamentos de um grupo): nome
 * e valor; o que já foi escolhido nesta etapa (qtdeSelecionado &gt; 0) fica em cinza. Um toque
 * informa a posição ao listener.
 */
public class AdapterComplementos extends RecyclerView.Adapter<AdapterComplementos.ViewHolder> {

    /**
     * This is the caller's list reference, not a copy, so quantity changes made through it appear
     * when a row is rebound.
     */
    private final List<ProdutoComplementoVo> items;
    private final ViewHolder.ClickListenerProdutosComplemento clickListener;

    public AdapterComplementos(ViewHolder.ClickListenerProdutosComplemento clickListener, List<ProdutoComplementoVo> items) {
        this.clickListener = clickListener;
        this.items = items;
    }

    /** Redesenha a linha da posição; null (complemento que não está na etapa) não redesenha nada. */
    public void atualizarLista(Integer posicao) {
        if (posicao != null) {
            notifyItemChanged(posicao);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row_produto_customizavel, parent, false);
        return new ViewHolder(v, clickListener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ProdutoComplementoVo complemento = items.get(position);
        holder.title.setText(complemento.getProduto().getDescricao());
        holder.subtitle.setText(Util.formatarValorMonetario(complemento.getValor(), true));
        // A null quantity counts as not chosen, the same as zero.
        boolean escolhido = complemento.getQtdeSelecionado() != null && complemento.getQtdeSelecionado() > 0;
        // The background is set in both cases because holders are recycled; without the
        // transparent branch a reused row could keep a previous row's gray.
        holder.layout.setBackgroundColor(escolhido ? Color.rgb(158, 158, 158) : Color.TRANSPARENT);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final TextView title;
        final TextView subtitle;
        final LinearLayout layout;
        private final ClickListenerProdutosComplemento listener;

        public ViewHolder(View v, ClickListenerProdutosComplemento listener) {
            super(v);
            title = v.findViewById(R.id.title);
            subtitle = v.findViewById(R.id.subtitle);
            layout = v.findViewById(R.id.layout_list_produto);
            this.listener = listener;
            v.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // NO_POSITION is returned for a holder whose item is being removed or is not yet laid
            // out; such taps are ignored instead of passing -1 to the listener.
            if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                listener.onItemClickedProdutosComplemento(getAdapterPosition());
            }
        }

        public interface ClickListenerProdutosComplemento {
            void onItemClickedProdutosComplemento(int position);
        }
    }
}
