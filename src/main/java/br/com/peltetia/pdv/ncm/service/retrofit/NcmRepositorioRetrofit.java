/*
 * Looks up one NCM by the code in the filter. It posts the FiltroNcm through a Retrofit service
 * and reports the single NcmVo, or an error, through the NcmApi.NcmResponse callback.
 */
package br.com.peltetia.pdv.ncm.service.retrofit;

import android.content.Context;

import br.com.peltetia.pdv.filtro.FiltroNcm;
import br.com.peltetia.pdv.ncm.service.NcmApi;
import br.com.peltetia.pdv.ncm.service.NcmRepositorioInterface;
import br.com.peltetia.pdv.util.ApiClientRetrofit;
import br.com.peltetia.pdv.util.Info;
import br.com.peltetia.pdv.util.LogGestaoY;
import br.com.peltetia.pdv.vo.NcmVo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NcmRepositorioRetrofit implements NcmRepositorioInterface {

    private static final LogGestaoY logger = LogGestaoY.getLogger(NcmRepositorioRetrofit.class);

    /**
     * resp é chamado uma vez, no callback do Retrofit. Só o código 200 é sucesso; o objeto é
     * null quando o código não existe.
     */
    @Override
    public void obterRegistroUnicoPorCodigo(final Context c, FiltroNcm filtro, final NcmApi.NcmResponse resp) {
        // A new service proxy is made on every call. Because enqueue is asynchronous, the method
        // returns first and resp runs later.
        Call<NcmVo> call = ApiClientRetrofit.createService(NcmRetrofitInterface.class).obterRegistroUnicoPorCodigo(filtro);
        call.enqueue(new Callback<NcmVo>() {
            @Override
            public void onFailure(Call<NcmVo> call, Throwable t) {
                logger.w("onFailure NcmRepositorioRetrofit");
                resp.processFinish(Info.getError(t, c));
            }

            @Override
            public void onResponse(Call<NcmVo> call, Response<NcmVo> response) {
                // No log line is written on a response. Only exactly 200 is success, and with it a
                // null body is passed on as the "not found" result.
                if (response.code() == 200) {
                    resp.processFinish(Info.getSuccess(response.body()));
                } else {
                    resp.processFinish(Info.getError(response, c));
                }
            }
        });
    }
}
