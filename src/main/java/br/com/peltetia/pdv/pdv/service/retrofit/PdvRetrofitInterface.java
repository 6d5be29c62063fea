/*
 * Declares the PDV server endpoints as Retrofit calls. ApiClientRetrofit.getPdv() supplies the
 * implementation and PdvRepositorioRetrofit executes the calls. Every method is a POST whose
 * argument is sent as the JSON body. The return type decides how the repository handles the
 * answer: a Call<Info> goes through execute, and a Call<List<...>> goes through executeLista.
 */
package br.com.peltetia.pdv.pdv.service.retrofit;

import br.com.peltetia.pdv.filtro.FiltroPdv;
import br.com.peltetia.pdv.util.Info;
import br.com.peltetia.pdv.vo.PdvDiarioVo;
import br.com.peltetia.pdv.vo.PdvVo;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * PDV and daily cash operations of the company's server. Each one posts its argument as JSON.
 * The lists answer with the bare list; the others with an Info.
 */
public interface PdvRetrofitInterface {

    /**
     * Paths have no leading slash, so Retrofit resolves them relative to the base URL that
     * ApiClientRetrofit configures. The answer is a JSON array of PdvVo, not an Info.
     */
    @POST("pdv/listarPdv")
    Call<List<PdvVo>> listarPdv(@Body FiltroPdv filtro);

    @POST("pdv/verificaCaixaAberto")
    Call<Info> verificaCaixaAberto(@Body FiltroPdv filtro);

    @POST("pdv/verificaPdvDiarioAberto")
    Call<Info> verificaPdvDiarioAberto(@Body FiltroPdv filtro);

    @POST("pdv/salvarAberturaPdvDiario")
    Call<Info> salvarAberturaPdvDiario(@Body FiltroPdv filtro);

    @POST("pdv/getPdvDiario")
    Call<Info> getPdvDiario(@Body FiltroPdv filtro);

    @POST("pdv/salvarAdicaoTrocoPdvDiario")
    Call<Info> salvarAdicaoTrocoPdvDiario(@Body FiltroPdv filtro);

    @POST("pdv/salvarRetiradaPdvDiario")
    Call<Info> salvarRetiradaPdvDiario(@Body FiltroPdv filtro);

    @POST("pdv/salvarSangria")
    Call<Info> salvarSangria(@Body FiltroPdv filtro);

    /**
     * The list forms answer with the entries the server did not save.
     */
    @POST("pdv/salvarListaAdicaoTrocoPdvDiario")
    Call<List<FiltroPdv>> salvarListaAdicaoTrocoPdvDiario(@Body List<FiltroPdv> lista);

    @POST("pdv/salvarListaRetiradaPdvDiario")
    Call<List<FiltroPdv>> salvarListaRetiradaPdvDiario(@Body List<FiltroPdv> lista);

    @POST("pdv/salvarListaSangria")
    Call<List<FiltroPdv>> salvarListaSangria(@Body List<FiltroPdv> lista);

    @POST("pdv/pdvEmFechamento")
    Call<Info> pdvEmFechamento(@Body FiltroPdv filtro);

    /**
     * Posts only a filter, while fecharCaixaNovo below posts the whole day record with the counted
     * values.
     */
    @POST("pdv/fecharCaixa")
    Call<Info> fecharCaixa(@Body FiltroPdv filtro);

    @POST("pdv/atualizaValorPdvAcumulado")
    Call<Info> atualizaValorPdvAcumulado(@Body FiltroPdv filtro);

    /**
     * This and atualizarNumeroPedidoSequencial are separate endpoints with the same body type.
     * Callers get an Integer from either one.
     */
    @POST("pdv/gerarNumeroPedidoSequencial")
    Call<Info> gerarNumeroPedidoSequencial(@Body FiltroPdv filtro);

    @POST("pdv/atualizarNumeroPedidoSequencial")
    Call<Info> atualizarNumeroPedidoSequencial(@Body FiltroPdv filtro);

    @POST("pdv/salvarTabelaPrecoSelecionada")
    Call<Info> salvarTabelaPrecoSelecionada(@Body FiltroPdv filtro);

    @POST("pdv/atualizaPdvDiario")
    Call<Info> atualizaPdvDiario(@Body FiltroPdv filtro);

    /**
     * The body is the PdvDiarioVo as it stands, so every field set on it is sent to the server.
     */
    @POST("pdv/pdvEmFechamentoNovo")
    Call<Info> pdvEmFechamentoNovo(@Body PdvDiarioVo pdvDiarioVo);

    @POST("pdv/fecharCaixaNovo")
    Call<Info> fecharCaixaNovo(@Body PdvDiarioVo pdvDiarioVo);

    @POST("pdv/calculaValorCreditoPrePagoEmDinheiro")
    Call<Info> calculaValorCreditoPrePagoEmDinheiro(@Body FiltroPdv filtro);
}
