/*
 * Dialog for choosing the carrier of the order shown by DeliveryPedidoDetalheActivity, its only
 * host, since every activity access casts to that class. onCreateView fills transportadores from
 * the local repository, stamps each carrier with the order's id and hands the list to
 * AdapterListaTransportador. salvar closes the dialog and calls the host's despachar with the
 * adapter's choice.
 */
package br.com.peltetia.pdv.delivery.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.delivery.activity.DeliveryPedidoDetalheActivity;
import br.com.peltetia.pdv.delivery.adapter.AdapterListaTransportador;
import br.com.peltetia.pdv.transportador.service.ormLite.TransportadorRepositorioOrmLite;
import br.com.peltetia.pdv.util.Info;
import br.com.peltetia.pdv.util.InfoResponse;
import br.com.peltetia.pdv.vo.TransportadorVo;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

/**
 * Escolha do transportador que leva o pedido, entre os do local guardados no aparelho pela
 * sincronização; cada marcação é gravada no servidor (AdapterListaTransportador). Salvar despacha
 * o pedido da tela de detalhe com o escolhido (ou sem nenhum).
 */
public class SelecionarTransportadorFragment extends DialogFragment {

    public static final String TAG = "SelecionarTransportadorFragment";

    protected ListView listViewTransportador;
    protected Button btnVoltar;
    protected Button btnSalvar;

    /**
     * Filled once in onCreateView and shared with the adapter.
     */
    private final List<TransportadorVo> transportadores = new ArrayList<>();
    private AdapterListaTransportador adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_selecionar_transportador, container, false);
        ButterKnife.bind(this, view);

        // O repositório OrmLite responde antes de retornar.
        new TransportadorRepositorioOrmLite().listarTransportador(getContext(), null, new InfoResponse() {
            @Override
            public void processFinish(Info info) {
                if ("success".equals(info.getTipo())) {
                    // On failure the list stays empty and the dialog shows no carriers.
                    transportadores.addAll((List<TransportadorVo>) info.getObjeto());
                }
            }
        });
        // Cada marcação é gravada no servidor como escolha deste pedido.
        Integer idPedido = ((DeliveryPedidoDetalheActivity) getActivity()).getPedido().getId();
        // This loop relies on the list being filled already; if the repository answered later, no
        // carrier would get the order id.
        for (TransportadorVo transportador : transportadores) {
            transportador.setIdPedidoCliente(idPedido);
        }
        adapter = new AdapterListaTransportador(getActivity(), R.layout.list_row_transportador, transportadores);
        listViewTransportador.setAdapter(adapter);
        return view;
    }

    protected void voltar() {
        // Closes without dispatching, so the order stays as it was.
        dismiss();
    }

    protected void salvar() {
        // The host is taken before dismiss; despachar then starts the server call with whatever
        // the adapter returns, null included.
        DeliveryPedidoDetalheActivity detalhe = (DeliveryPedidoDetalheActivity) getActivity();
        dismiss();
        detalhe.despachar(adapter.getTransportadorSelecionado());
    }
}
