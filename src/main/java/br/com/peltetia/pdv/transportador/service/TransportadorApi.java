/*
 * Static facade that exposes only saving a carrier choice; the shared repository is the Retrofit
 * one, so the call goes to the server and not to the copy stored on the device.
 */
package br.com.peltetia.pdv.transportador.service;

import android.content.Context;

import br.com.peltetia.pdv.transportador.service.retrofit.TransportadorRepositorioRetrofit;
import br.com.peltetia.pdv.util.InfoResponse;
import br.com.peltetia.pdv.vo.TransportadorVo;

/**
 * Entrada estática das operações de transportador no servidor, repassadas a um repositório
 * compartilhado.
 */
public class TransportadorApi {

    private static TransportadorRepositorioInterface repositorio = new TransportadorRepositorioRetrofit();

    /**
     * Grava no servidor a escolha do transportador para o pedido de vo.idPedidoCliente: acao "I"
     * inclui, "E" exclui -> objeto: o TransportadorVo.
     */
    public static void salvarTransportador(Context context, TransportadorVo vo, InfoResponse response) {
        // Returns before the server answers; response runs later with the saved TransportadorVo or
        // with an error.
        repositorio.salvarTransportador(context, vo, response);
    }
}
