/*
 * Renders the loaded lines of a comanda statement as read-only rows with no click handling. The
 * list passed to atualizarLista is bound as is, and each row shows quantity and product
 * description, the unit value and the line total.
 */
package br.com.peltetia.pdv.comandaNova.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.util.Util;
import br.com.peltetia.pdv.vo.ComandaProdutoVo;

import java.util.ArrayList;
import java.util.List;

/**
 * The statement's lines (list_row_comanda_nova_extrato_tela): "quantity x product", the unit
 * value and the line's total.
 */
public class AdapterProdutoExtratoComandaNova extends RecyclerView.Adapter<AdapterProdutoExtratoComandaNova.ViewHolder> {

    /**
     * Starts as an empty list so getItemCount answers zero before the first load.
     */
    private List<ComandaProdutoVo> items = new ArrayList<>();

    public void atualizarLista(List<ComandaProdutoVo> data) {
        this.items = data != null ? data : new ArrayList<ComandaProdutoVo>();
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row_comanda_nova_extrato_tela, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ComandaProdutoVo vo = items.get(position);
        // The quantity goes through the selected-lines formatter, so a line of 2.0 units shows as
        // "2 x " followed by the plain description, and a null quantity shows as "1 x ".
        holder.produto.setText(AdapterProdutoSelecionadoComandaNova.quantidade(vo.getQuantidade()) + " x " + vo.getProduto().getDescricao());
        holder.valor.setText(Util.formatarValorMonetario(vo.getValorUnitario(), false));
        holder.valorTotal.setText(Util.formatarValorMonetario(vo.getValorTotal(), false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView produto;
        final TextView valor;
        final TextView valorTotal;

        ViewHolder(View view) {
            super(view);
            produto = view.findViewById(R.id.produto);
            valor = view.findViewById(R.id.valor);
            valorTotal = view.findViewById(R.id.valor_total);
        }
    }

}
