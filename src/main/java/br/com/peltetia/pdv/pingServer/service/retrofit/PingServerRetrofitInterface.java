/*
 * Declares one POST to the relative path ping, sending the string parameter as the body and
 * expecting an Info.
 */
package br.com.peltetia.pdv.pingServer.service.retrofit;

import br.com.peltetia.pdv.util.Info;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Checks that the company's server answers. Callers build it with a short timeout
 * (ApiClientRetrofit.createService).
 */
public interface PingServerRetrofitInterface {

    @POST("ping")
    Call<Info> pingServer(@Body String parametro);
}
