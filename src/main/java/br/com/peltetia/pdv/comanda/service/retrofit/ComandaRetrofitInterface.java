/*
 * Declares the POST endpoints under comanda/, each taking one JSON body and returning a
 * Call<Info>. ComandaRepositorioRetrofit enqueues these calls and converts the results. The paths
 * are relative and are resolved against the Retrofit base URL.
 */
package br.com.peltetia.pdv.comanda.service.retrofit;

import br.com.peltetia.pdv.filtro.FiltroComanda;
import br.com.peltetia.pdv.util.Info;
import br.com.peltetia.pdv.vo.ComandaPedidoVo;
import br.com.peltetia.pdv.vo.ComandaTagsVo;
import br.com.peltetia.pdv.vo.ComandaVo;
import br.com.peltetia.pdv.vo.LocalVo;
import br.com.peltetia.pdv.vo.TransferenciaComandaVo;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Comanda operations of the company's server. Each one posts its argument as JSON and answers
 * with an Info.
 */
public interface ComandaRetrofitInterface {

    /**
     * Returns the comandas matching the filter; the repository reads objeto as a list of
     * ComandaVo.
     */
    @POST("comanda/listarComandas")
    Call<Info> listarComandas(@Body FiltroComanda filtro);

    @POST("comanda/salvarComanda")
    Call<Info> salvarComanda(@Body ComandaVo comanda);

    @POST("comanda/obterComandaPedido")
    Call<Info> obterComandaPedido(@Body FiltroComanda filtro);

    /**
     * With comandasIds set in the filter, returns the product lines of exactly those comandas.
     */
    @POST("comanda/obterComandasProdutos")
    Call<Info> obterComandasProdutos(@Body FiltroComanda filtro);

    @POST("comanda/excluirItemComandaPedido")
    Call<Info> excluirItemComandaPedido(@Body ComandaPedidoVo pedido);

    @POST("comanda/cancelarComandaPedido")
    Call<Info> cancelarComandaPedido(@Body ComandaPedidoVo pedido);

    @POST("comanda/cancelarComanda")
    Call<Info> cancelarComanda(@Body ComandaVo comanda);

    /**
     * The body is the LocalVo itself rather than a filter.
     */
    @POST("comanda/listarLocalTags")
    Call<Info> listarLocalTags(@Body LocalVo local);

    @POST("comanda/listarTagsComanda")
    Call<Info> listarTagsComanda(@Body ComandaVo comanda);

    @POST("comanda/salvarComandaTags")
    Call<Info> salvarComandaTags(@Body ComandaTagsVo comandaTags);

    /**
     * The TransferenciaComandaVo body carries the whole transfer in one request.
     */
    @POST("comanda/transferirProdutosComanda")
    Call<Info> transferirProdutosComanda(@Body TransferenciaComandaVo transferencia);
}
