/*
 * Retrofit endpoint declarations for the help chat. Each one is a POST whose path is relative to
 * the base URL of the client that creates this interface, and each reply body is parsed into Info.
 */
package br.com.peltetia.pdv.ajuda.service.retrofit;

import br.com.peltetia.pdv.filtro.FiltroWatson;
import br.com.peltetia.pdv.util.Info;
import br.com.peltetia.pdv.vo.UsuarioVo;
import br.com.peltetia.pdv.vo.WatsonParametersVo;
import br.com.peltetia.pdv.vo.WatsonTalkRequestObjectVo;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Operações do chat de ajuda no servidor da empresa. Cada uma envia o argumento como JSON.
 */
public interface WatsonRetrofitInterface {

    /**
     * For a relative path like this to be appended rather than replace the last segment, the base
     * URL must end with a slash.
     */
    @POST("watson/buscarRepresentanteMobile")
    Call<Info> buscarRepresentanteMobile(@Body UsuarioVo usuario);

    @POST("watson/openChat")
    Call<Info> openChat(@Body WatsonParametersVo parametros);

    @POST("watson/talk")
    Call<Info> talk(@Body WatsonTalkRequestObjectVo pergunta);

    @POST("watson/resolverProblemas")
    Call<Info> resolverProblemas(@Body FiltroWatson filtro);
}
