/*
 * Declares the sales endpoints for Retrofit. Each method POSTs its filter as the request body,
 * serialized by the client's converter, to a path relative to the base URL. It returns a Call that
 * the caller must execute or enqueue.
 */
package br.com.peltetia.pdv.venda.service.retrofit;

import br.com.peltetia.pdv.filtro.FiltroConsultaEstoque;
import br.com.peltetia.pdv.filtro.FiltroPdvLancamento;
import br.com.peltetia.pdv.filtro.FiltroVenda;
import br.com.peltetia.pdv.util.Info;
import br.com.peltetia.pdv.vo.EstoqueProdutoVo;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface VendaRetrofitInterface {

    @POST("venda/salvarVenda")
    Call<Info> salvarVenda(@Body FiltroVenda filtro);

    @POST("venda/salvarVendaAutoatendimento")
    Call<Info> salvarVendaAutoatendimento(@Body FiltroVenda filtro);

    @POST("venda/atualizarPedidoVenda")
    Call<Info> atualizarPedidoVenda(@Body FiltroVenda filtro);

    /** Answers with the sales that were not saved. */
    @POST("venda/salvarListaVenda")
    Call<List<FiltroVenda>> salvarListaVenda(@Body List<FiltroVenda> filtro);

    @POST("venda/listarPdvLancamentoPorPdvDiario")
    Call<Info> listarPdvLancamentoPorPdvDiario(@Body FiltroPdvLancamento filtro);

    /**
     * Unlike most endpoints here, this one answers with the stock rows themselves instead of an
     * Info wrapper.
     */
    @POST("venda/consultaQuantidadeEstoqueMobile")
    Call<List<EstoqueProdutoVo>> consultaQuantidadeEstoqueMobile(@Body FiltroConsultaEstoque filtro);
}
