/*
 * Posts the sign-up UsuarioVo through a Retrofit service built per call with a 30-second timeout,
 * and turns the asynchronous outcome into one Info for the caller's callback: the body on HTTP
 * 200, otherwise an error Info built from the exception or the response.
 */
package br.com.peltetia.pdv.registroInicial.service.retrofit;

import android.content.Context;

import br.com.peltetia.pdv.registroInicial.service.RegistroInicialApi;
import br.com.peltetia.pdv.registroInicial.service.RegistroInicialRepositorioInterface;
import br.com.peltetia.pdv.util.ApiClientRetrofit;
import br.com.peltetia.pdv.util.Info;
import br.com.peltetia.pdv.util.LogGestaoY;
import br.com.peltetia.pdv.vo.UsuarioVo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RegistroInicialRepositorioRetrofit implements RegistroInicialRepositorioInterface {

    private static final LogGestaoY logger = LogGestaoY.getLogger(RegistroInicialRepositorioRetrofit.class);

    /**
     * The service is built with ApiClientRetrofit.createService, which takes a timeout (ms).
     */
    private static final int TIMEOUT_REGISTRO = 30000;

    @Override
    public void registrar(final Context c, UsuarioVo usuarioVo, final RegistroInicialApi.RegistroInicialResponse resp) {
        // enqueue returns immediately, so registrar returns before any answer arrives.
        ApiClientRetrofit.createService(RegistroInicialRetrofitInterface.class, TIMEOUT_REGISTRO).registrar(usuarioVo).enqueue(new Callback<Info>() {
            @Override
            public void onFailure(Call<Info> call, Throwable e) {
                logger.w("onFailure registrar");
                resp.processFinish(Info.getError(e, c));
            }

            @Override
            public void onResponse(Call<Info> call, Response<Info> response) {
                logger.w("onResponse registrar");
                // Only exactly 200 counts as success; other 2xx codes such as 201 take the error
                // branch. On 200 the body is passed as is and may be null when the server sends
                // none.
                if (response.code() == 200) {
                    resp.processFinish(response.body());
                } else {
                    resp.processFinish(Info.getError(response, c));
                }
            }
        });
    }
}
