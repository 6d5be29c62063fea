/*
 * Keeps the carriers on the device in a ListaOrmLite stored under the name TRANSPORTADOR; listing,
 * saving and removing all delegate to that same list.
 */
package br.com.peltetia.pdv.transportador.service.ormLite;

import android.content.Context;

import br.com.peltetia.pdv.filtro.FiltroTransportador;
import br.com.peltetia.pdv.transportador.service.TransportadorRepositorioInterface;
import br.com.peltetia.pdv.util.InfoResponse;
import br.com.peltetia.pdv.util.ormLite.ListaOrmLite;
import br.com.peltetia.pdv.vo.TransportadorVo;

import java.util.Collections;
import java.util.List;

/**
 * Transportadores (entregadores) do local guardados no aparelho pela sincronização. Responde
 * antes de retornar.
 */
public class TransportadorRepositorioOrmLite implements TransportadorRepositorioInterface {

    /**
     * Static, so every instance of this repository shares one stored list.
     */
    private static final ListaOrmLite<TransportadorVo> lista = new ListaOrmLite<>("TRANSPORTADOR", TransportadorVo.class);

    /** Todos os guardados; o filtro não é usado. */
    @Override
    public void listarTransportador(Context c, FiltroTransportador filtro, InfoResponse resp) {
        lista.listar(c, resp);
    }

    /** Acrescenta um transportador aos guardados. */
    @Override
    public void salvarTransportador(Context c, TransportadorVo vo, InfoResponse resp) {
        // The single carrier is wrapped in a one-element list because ListaOrmLite.salvar takes a
        // list.
        lista.salvar(c, Collections.singletonList(vo), resp);
    }

    @Override
    public void removerListaTransportador(Context c, InfoResponse resp) {
        lista.remover(c, resp);
    }
}
