/*
 * Contract shared by a server-backed and a device-backed implementation, so the same calls can
 * read carriers either remotely or from the stored copy.
 */
package br.com.peltetia.pdv.transportador.service;

import android.content.Context;

import br.com.peltetia.pdv.filtro.FiltroTransportador;
import br.com.peltetia.pdv.util.InfoResponse;
import br.com.peltetia.pdv.vo.TransportadorVo;

import java.util.List;

/**
 * Transportadores (entregadores) do local: a listagem do servidor
 * (TransportadorRepositorioRetrofit) e a cópia guardada no aparelho
 * (TransportadorRepositorioOrmLite).
 * Cada operação responde uma vez, pelo callback.
 */
public interface TransportadorRepositorioInterface {

    /** objeto: List&lt;TransportadorVo&gt;. */
    void listarTransportador(Context context, FiltroTransportador filtro, InfoResponse response);

    /**
     * On the server side this records a carrier choice for an order; on the device side it appends
     * the carrier to the stored list.
     */
    void salvarTransportador(Context context, TransportadorVo vo, InfoResponse response);

    void removerListaTransportador(Context context, InfoResponse response);
}
