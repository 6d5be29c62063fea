package br.com.peltetia.pdv.transportador.service.retrofit;

import br.com.peltetia.pdv.filtro.FiltroTransportador;
import br.com.peltetia.pdv.vo.TransportadorVo;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Transportadores (entregadores) do local no servidor da empresa. Envia o filtro como JSON.
 */
public interface TransportadorRetrofitInterface {

    /** Os transportadores do local do filtro. */
    @POST("transportador/listarTransportador")
    Call<List<TransportadorVo>> listarTransportador(@Body FiltroTransportador filtro);

    /** Inclui (acao "I") ou exclui ("E") o transportador na escolha do pedido de idPedidoCliente. */
    @POST("transportador/salvarTransportador")
    Call<TransportadorVo> salvarTransportador(@Body TransportadorVo vo);
}
