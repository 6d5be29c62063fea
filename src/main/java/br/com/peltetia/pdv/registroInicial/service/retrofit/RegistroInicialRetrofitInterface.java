/*
 * Retrofit declaration of the sign-up endpoint; the relative path is resolved against the base URL
 * of the client that ApiClientRetrofit builds, and the reply is read as an Info.
 */
package br.com.peltetia.pdv.registroInicial.service.retrofit;

import br.com.peltetia.pdv.util.Info;
import br.com.peltetia.pdv.vo.UsuarioVo;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Sign-up operations of the company's server. Each one posts its argument as JSON.
 */
public interface RegistroInicialRetrofitInterface {

    @POST("registroInicial/registrar")
    Call<Info> registrar(@Body UsuarioVo usuarioVo);
}
