/*
 * Renders each ClienteVo as one row showing name, phone, e-mail and neighbourhood, and hides any
 * of them that is empty. The row binding is inflated once for each new view and kept as the root's
 * tag, so recycled rows reuse it and are not inflated again.
 */
package br.com.peltetia.pdv.cliente.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.databinding.ListRowListarClienteBinding;
import br.com.peltetia.pdv.util.Util;
import br.com.peltetia.pdv.vo.ClienteVo;

import java.util.List;

/**
 * Uma linha (list_row_listar_cliente) por cliente: nome, telefone, e-mail e bairro. Campos vazios
 * ficam ocultos.
 */
public class AdapterListarCliente extends ArrayAdapter<ClienteVo> {

    public AdapterListarCliente(Context context, List<ClienteVo> lista) {
        super(context, R.layout.list_row_listar_cliente, lista);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ListRowListarClienteBinding linha;
        // A null convertView means there is no row to recycle. Otherwise the tag set at inflation
        // holds the binding, so any view passed here must come from this adapter.
        if (convertView == null) {
            linha = ListRowListarClienteBinding.inflate(LayoutInflater.from(getContext()), parent, false);
            linha.getRoot().setTag(linha);
        } else {
            linha = (ListRowListarClienteBinding) convertView.getTag();
        }

        // All four fields are set on every call because a recycled row still shows the previous
        // client's values.
        ClienteVo cliente = getItem(position);
        mostrar(linha.nome, cliente.getNome());
        mostrar(linha.telefone, cliente.getTelefone());
        mostrar(linha.email, cliente.getEmail());
        mostrar(linha.bairro, cliente.getBairro());
        return linha.getRoot();
    }

    private static void mostrar(TextView textView, String texto) {
        textView.setText(texto);
        // GONE, unlike INVISIBLE, takes no space, so a client with no e-mail gets a shorter row.
        textView.setVisibility(Util.isEmptyOrNull(texto) ? View.GONE : View.VISIBLE);
    }
}
