/*
 * Retrofit builds the calls from these declarations; the paths are relative, so they resolve
 * against the base URL of the Retrofit instance that creates this interface.
 */
package br.com.peltetia.pdv.delivery.service.retrofit;

import br.com.peltetia.pdv.filtro.FiltroPedidoCliente;
import br.com.peltetia.pdv.util.Info;
import br.com.peltetia.pdv.vo.PedidoClienteVo;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Operações de pedidos de delivery do servidor da empresa. Cada uma posta o argumento em JSON e
 * responde com um Info.
 */
public interface DeliveryRetrofitInterface {

    @POST("delivery/listarPedidoCliente")
    Call<Info> listarPedidoCliente(@Body FiltroPedidoCliente filtro);

    @POST("delivery/obterPedidoClienteByModal")
    Call<Info> obterPedidoClienteByModal(@Body PedidoClienteVo pedido);

    @POST("delivery/atualizarStatusPedidoCliente")
    Call<Info> atualizarStatusPedidoCliente(@Body PedidoClienteVo pedido);
}
