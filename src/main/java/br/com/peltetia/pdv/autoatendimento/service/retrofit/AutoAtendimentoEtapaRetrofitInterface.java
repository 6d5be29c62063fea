/*
 * Retrofit declaration of the endpoint that lists self-service steps. Unlike the help-chat
 * endpoints, the reply body is parsed straight into PreparaTelaAutoatendimentoVo, not into Info.
 */
package br.com.peltetia.pdv.autoatendimento.service.retrofit;

import br.com.peltetia.pdv.filtro.FiltroAutoAtendimentoEtapa;
import br.com.peltetia.pdv.vo.PreparaTelaAutoatendimentoVo;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * As etapas do autoatendimento no servidor da empresa; envia o filtro como JSON.
 */
public interface AutoAtendimentoEtapaRetrofitInterface {

    @POST("autoatendimentoEtapa/listarEtapasComProdutos")
    Call<PreparaTelaAutoatendimentoVo> listarEtapasComProdutos(@Body FiltroAutoAtendimentoEtapa filtro);
}
