/*
 * Adapter for the price-table picker grid. Each row shows a TabelaPrecoVo's description, and its
 * colours follow that item's own selection flag, so the caller sets the flags on the items and
 * then calls atualizarLista to repaint.
 */
package br.com.peltetia.pdv.tabelaPreco.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.vo.TabelaPrecoVo;

import java.util.List;

/**
 * The price tables of the picker grid, by description; the selected one is highlighted.
 */
public class AdapterTabelaPreco extends BaseAdapter {

    private final Context context;
    /**
     * Held by reference, not copied, so flag changes made by the caller show on the next redraw. A
     * null list shows an empty grid.
     */
    private final List<TabelaPrecoVo> lista;

    public AdapterTabelaPreco(Context context, List<TabelaPrecoVo> lista) {
        this.context = context;
        this.lista = lista;
    }

    /** Redraws the grid after the selection flags changed. */
    public void atualizarLista() {
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return lista == null ? 0 : lista.size();
    }

    @Override
    public TabelaPrecoVo getItem(int position) {
        return lista.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are recycled, so text and both colours are set on every call; otherwise a reused
        // row could keep another row's highlight.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.list_row_tabela_preco, parent, false);
        }
        TabelaPrecoVo tabela = lista.get(position);
        TextView descricao = (TextView) convertView.findViewById(R.id.descricao_tabela_preco);
        descricao.setText(tabela.getDescricao());
        // A null flag counts as not selected, which also avoids unboxing a null Boolean.
        boolean selecionada = tabela.isSelecionado() != null && tabela.isSelecionado();
        descricao.setBackgroundColor(selecionada ? Color.rgb(0x1E, 0x88, 0xE5) : Color.TRANSPARENT);
        descricao.setTextColor(selecionada ? Color.WHITE : Color.BLACK);
        return convertView;
    }
}
