/*
 * Feeds a grid with one cell per sales-menu action, binding each MenuVendaVo's image resource and
 * name into a GridRowMenuVendaBinding. The list is kept as given, not copied, so later changes to
 * it show only after notifyDataSetChanged or a new layout.
 */
package br.com.peltetia.pdv.venda.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import br.com.peltetia.pdv.databinding.GridRowMenuVendaBinding;
import br.com.peltetia.pdv.vo.MenuVendaVo;

import java.util.List;

/**
 * Um item (grid_row_menu_venda) por ação do menu de vendas: o ícone e o nome.
 */
public class AdapterMenuVenda extends BaseAdapter {

    private final Context context;
    private final List<MenuVendaVo> lista;

    public AdapterMenuVenda(Context context, List<MenuVendaVo> lista) {
        this.context = context;
        this.lista = lista;
    }

    @Override
    public int getCount() {
        return lista.size();
    }

    @Override
    public MenuVendaVo getItem(int position) {
        return lista.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they do not stay with an item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GridRowMenuVendaBinding linha;
        if (convertView == null) {
            linha = GridRowMenuVendaBinding.inflate(LayoutInflater.from(context), parent, false);
            // The binding is kept in the root's tag so that a recycled convertView skips
            // inflation; the else branch relies on every recycled view having been inflated here.
            linha.getRoot().setTag(linha);
        } else {
            linha = (GridRowMenuVendaBinding) convertView.getTag();
        }

        MenuVendaVo item = lista.get(position);
        linha.imgMenuVenda.setImageResource(item.getImagem());
        linha.txtNomeMenuVenda.setText(item.getNome());
        return linha.getRoot();
    }
}
