/*
 * Renders the items already chosen for a sale in a RecyclerView, each row showing description,
 * observation, quantity and final price, with plus, minus and remove buttons. The adapter keeps
 * the list passed to it and refreshes that same list in place through atualizarLista.
 * onCreateViewHolder hands the four callbacks to each ViewHolder, and onBindViewHolder fills the
 * row and wires its buttons. Plus and minus change the quantity and recompute the totals on both
 * the sale item and its ProdutoVo before calling the host. A row tap and the remove button are
 * only reported, so the host must change the list itself.
 */
package br.com.peltetia.pdv.vendaNova.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.util.Util;
import br.com.peltetia.pdv.vo.ProdutoVo;
import br.com.peltetia.pdv.vo.VendaProdutoVo;

import java.util.List;

public class AdapterProdutoSelecionadoVendaNova extends RecyclerView.Adapter<AdapterProdutoSelecionadoVendaNova.ViewHolder> {

    /**
     * Decided once in the constructor and used on every bind to choose between 18 sp and 14 sp
     * text.
     */
    private boolean isTablet = false;
    /**
     * Final reference: atualizarLista(List) empties and refills this same list object instead of
     * swapping it.
     */
    protected final List<VendaProdutoVo> lista;
    private ClickProdutoSelecionado listener;
    protected Context mContext;
    private ClickBtnMais clickBtnMais;
    private ClickBtnMenos clickBtnMenos;
    private ClickBtnRemover clickBtnRemover;

    public interface ClickProdutoSelecionado {
        void onClickProdutoSelecionado(int position);
    }

    public interface ClickBtnMais {
        void onClickBtnMais(VendaProdutoVo produtoVo);
    }

    public interface ClickBtnMenos {
        void onClickBtnMenos(VendaProdutoVo produtoVo);
    }

    public interface ClickBtnRemover {
        void onClickRemover(VendaProdutoVo values, int position);
    }

    /**
     * The three button callbacks may be null; each click handler checks for null before calling
     * them.
     */
    public AdapterProdutoSelecionadoVendaNova(Context context, List<VendaProdutoVo> data, final ClickProdutoSelecionado listener, final ClickBtnMais btnMais, final ClickBtnMenos btnMenos, final ClickBtnRemover btnRemover) {
        this.mContext = context;
        this.lista = data;
        this.listener = listener;
        this.clickBtnMais = btnMais;
        this.clickBtnMenos = btnMenos;
        this.clickBtnRemover = btnRemover;
        isTablet = Util.checkIsTablet(context);
    }

    /**
     * For screens that only react to row taps: the plus, minus and remove buttons still update or
     * do nothing, but no callback fires.
     */
    public AdapterProdutoSelecionadoVendaNova(Context context, List<VendaProdutoVo> data, final ClickProdutoSelecionado listener) {
        this(context, data, listener, null, null, null);
    }

    /**
     * Copies the given items into the existing list and redraws every row.
     */
    public void atualizarLista(List<VendaProdutoVo> data) {
        this.lista.clear();
        this.lista.addAll(data);
        this.notifyDataSetChanged();
    }

    /**
     * Redraws a single row after its item was changed elsewhere.
     */
    public void atualizarLista(int posicao) {
        this.notifyItemChanged(posicao);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_row_venda_nova_produto_selecionado, parent, false);
        // The callbacks are fixed per holder at creation, so changing the adapter's fields later
        // would not reach holders that already exist.
        return new ViewHolder(view, listener, clickBtnMais, clickBtnMenos, clickBtnRemover);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        VendaProdutoVo objVo = lista.get(position);

        if (!Util.isEmptyOrNull(lista)) {

            final ProdutoVo vo = objVo.getProduto();

            String nomeProduto = "";
            nomeProduto = objVo.getProduto() != null ? objVo.getProduto().getDescricao() : "";
            holder.produto.setText(nomeProduto);

            if (isTablet) {
                holder.produto.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            } else {
                holder.produto.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            }

            // The product's own observation wins; only when it is null or empty does the sale
            // item's observation show.
            String observacoes = vo != null && vo.getObservacao() != null ? vo.getObservacao() : "";
            if (observacoes.isEmpty()) {
                observacoes = objVo.getObservacao() != null ? objVo.getObservacao() : "";
            }

            if (holder.observacao != null) {
                holder.observacao.setText(observacoes);
            }

            // With no observation the name fills the row's height; otherwise it wraps its content
            // so the observation line below has room.
            if (Util.isEmptyOrNull(observacoes)) {
                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
                holder.produto.setLayoutParams(param);
            } else {
                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                holder.produto.setLayoutParams(param);
            }

            if (holder.quantidade != null) {
                // A missing, zero or negative quantity is shown as 1, for example 0 becomes "1"
                // with three-decimal formatting.
                double quantidade = objVo.getQuantidade() != null && objVo.getQuantidade() > 0 ? objVo.getQuantidade() : 1;
                holder.quantidade.setText(Util.retornaQuantidadeFormatada3Casas(quantidade));
            }

            String valor = Util.formatarValorMonetario(objVo.getValorFinal(), true);
            holder.valor.setText(valor);

            if (isTablet) {
                holder.valor.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            } else {
                holder.valor.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            }

            // The handler captures this row's objVo and vo, so it changes the item that was bound
            // here.
            holder.btnMais.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Double quantidade = objVo.getQuantidade();
                    // A null quantity is taken to mean one unit, so the first press moves it to 2.
                    if (quantidade == null) {
                        quantidade = Double.valueOf(2);
                        objVo.setQuantidade(quantidade);
                        vo.setQuantidade(quantidade);
                        notifyDataSetChanged();
                    } else {
                        quantidade++;
                        objVo.setQuantidade(quantidade);
                        vo.setQuantidade(quantidade);
                    }

                    // Totals are always rebuilt from unit price times quantity, never added to: at
                    // quantity 4 and valorVenda 5.0 both valorFinal and valorTotal become 20.0 on
                    // the sale item and on its product.
                    objVo.setValorFinal(quantidade * vo.getValorVenda());
                    objVo.setValorTotal(quantidade * vo.getValorVenda());
                    vo.setValorFinal(quantidade * vo.getValorVenda());
                    vo.setValorTotal(quantidade * vo.getValorVenda());
                    notifyDataSetChanged();

                    // The host receives the sale item after its quantity and totals are already
                    // updated.
                    if (holder.clickBtnMais != null) {
                        holder.clickBtnMais.onClickBtnMais(objVo);
                    }

                }
            });

            holder.btnMenos.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Double quantidade = objVo.getQuantidade();
                    // A null quantity becomes 1, and a quantity of 1 or less is left unchanged, so
                    // minus never goes below one unit.
                    if (quantidade == null) {
                        quantidade = Double.valueOf(1);
                        objVo.setQuantidade(quantidade);
                        vo.setQuantidade(quantidade);
                    } else if (quantidade > 1) {
                        quantidade--;
                        objVo.setQuantidade(quantidade);
                        vo.setQuantidade(quantidade);
                    }

                    // Totals are recomputed even when the quantity stayed the same: at quantity 1
                    // and price 5.0 they are reset to 5.0.
                    objVo.setValorFinal(quantidade * vo.getValorVenda());
                    objVo.setValorTotal(quantidade * vo.getValorVenda());
                    vo.setValorFinal(quantidade * vo.getValorVenda());
                    vo.setValorTotal(quantidade * vo.getValorVenda());
                    notifyDataSetChanged();

                    if (holder.clickBtnMenos != null) {
                        holder.clickBtnMenos.onClickBtnMenos(objVo);
                    }
                }
            });

            // Removal only reports the item and the position captured at bind time; the host has
            // to take it out of the list and refresh.
            holder.btnRemover.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (holder.clickBtnRemover != null) {
                        holder.clickBtnRemover.onClickRemover(objVo, position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return lista.size();
    }

    /**
     * Looks up the row's views once and keeps the callbacks that the click handlers in
     * onBindViewHolder reach through holder.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder
            implements View.OnClickListener, View.OnLongClickListener {

        TextView produto;

        TextView observacao;

        TextView quantidade;

        TextView valor;

        ImageButton btnMais;

        ImageButton btnMenos;

        ImageButton btnRemover;

        private ClickProdutoSelecionado listener;

        private ClickBtnMais clickBtnMais;

        private ClickBtnMenos clickBtnMenos;

        private ClickBtnRemover clickBtnRemover;

        public ViewHolder(View view, final ClickProdutoSelecionado listener, final ClickBtnMais btnMais, final ClickBtnMenos btnMenos, final ClickBtnRemover btnRemover) {
            super(view);

            this.produto = (TextView) view.findViewById(R.id.produto);
            this.observacao = (TextView) view.findViewById(R.id.observacao);
            this.quantidade = (TextView) view.findViewById(R.id.quantidade_produto);
            this.valor = (TextView) view.findViewById(R.id.valor);
            this.btnMais = (ImageButton) view.findViewById(R.id.btn_mais);
            this.btnMenos = (ImageButton) view.findViewById(R.id.btn_menos);
            this.btnRemover = (ImageButton) view.findViewById(R.id.remove_produto_sel_auto);

            this.listener = listener;

            this.clickBtnMais = btnMais;
            this.clickBtnMenos = btnMenos;
            this.clickBtnRemover = btnRemover;

            view.setOnClickListener(this);
            view.setOnLongClickListener(this);
        }

        /**
         * Reports the holder's current adapter position rather than the one it was bound with.
         */
        @Override
        public void onClick(View view) {
            if (listener != null) {
                listener.onClickProdutoSelecionado(getAdapterPosition());
            }
        }

        /**
         * Returns false so the long press is not consumed.
         */
        @Override
        public boolean onLongClick(View view) {

            return false;
        }
    }
}
