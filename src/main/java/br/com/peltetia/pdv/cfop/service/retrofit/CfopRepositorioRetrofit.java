/*
 * Looks up one CFOP on the server by the code in the filter and delivers the result as an Info
 * through CfopApi's callback. The request is enqueued, and exactly one callback answers: a 200
 * reply gives a success with the body, and any other status or a transport failure gives an error
 * built with the caller's Context.
 */
package br.com.peltetia.pdv.cfop.service.retrofit;

import android.content.Context;

import br.com.peltetia.pdv.filtro.FiltroCfop;
import br.com.peltetia.pdv.cfop.service.CfopApi;
import br.com.peltetia.pdv.cfop.service.CfopRepositorioInterface;
import br.com.peltetia.pdv.util.ApiClientRetrofit;
import br.com.peltetia.pdv.util.Info;
import br.com.peltetia.pdv.util.LogGestaoY;
import br.com.peltetia.pdv.vo.CfopVo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the only method of CfopRepositorioInterface; there are no write operations.
 */
public class CfopRepositorioRetrofit implements CfopRepositorioInterface {

    /**
     * Shared by all instances; here only the failure path logs.
     */
    private static final LogGestaoY logger = LogGestaoY.getLogger(CfopRepositorioRetrofit.class);

    /**
     * resp é chamado uma vez, no callback do Retrofit. Só o código 200 é sucesso; o objeto é
     * null quando o código não existe.
     */
    @Override
    public void obterRegistroUnicoPorCodigo(final Context c, FiltroCfop filtro, final CfopApi.CfopResponse resp) {
        // A new proxy is built on each lookup; the filter becomes the JSON body.
        Call<CfopVo> call = ApiClientRetrofit.createService(CfopRetrofitInterface.class).obterRegistroUnicoPorCodigo(filtro);
        call.enqueue(new Callback<CfopVo>() {
            @Override
            public void onFailure(Call<CfopVo> call, Throwable t) {
                logger.w("onFailure CfopRepositorioRetrofit");
                // Transport and conversion failures end here, using the outer Context to build the
                // error.
                resp.processFinish(Info.getError(t, c));
            }

            @Override
            public void onResponse(Call<CfopVo> call, Response<CfopVo> response) {
                // Any status other than exactly 200, including other 2xx codes, becomes an error.
                if (response.code() == 200) {
                    // Callers must test the object for null even when the type is success.
                    resp.processFinish(Info.getSuccess(response.body()));
                } else {
                    resp.processFinish(Info.getError(response, c));
                }
            }
        });
    }
}
