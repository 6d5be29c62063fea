/*
 * Asks the backend, through Retrofit, for the self-service steps with their products that match a
 * filter, and hands the outcome to an InfoResponse. The call is queued and returns at once, and
 * the result arrives later through the callback. Each outcome ends in exactly one processFinish
 * call. A 200 reply gives a success Info carrying the body, a network or parse failure gives an
 * error with the exception message, and any other status gives an error with the HTTP reason
 * phrase.
 */
package br.com.peltetia.pdv.autoatendimento.service.retrofit;

import android.content.Context;

import br.com.peltetia.pdv.autoatendimento.service.AutoAtendimentoEtapaRepositorioInterface;
import br.com.peltetia.pdv.filtro.FiltroAutoAtendimentoEtapa;
import br.com.peltetia.pdv.util.ApiClientRetrofit;
import br.com.peltetia.pdv.util.Info;
import br.com.peltetia.pdv.util.InfoResponse;
import br.com.peltetia.pdv.util.LogGestaoY;
import br.com.peltetia.pdv.vo.PreparaTelaAutoatendimentoVo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AutoAtendimentoEtapaRepositorioRetrofit implements AutoAtendimentoEtapaRepositorioInterface {

    private static final LogGestaoY logger = LogGestaoY.getLogger(AutoAtendimentoEtapaRepositorioRetrofit.class);

    @Override
    public void listarEtapasComProdutos(Context context, FiltroAutoAtendimentoEtapa filtro, final InfoResponse resp) {
        // The call object is built from the shared client and sent with the filter as the request
        // data.
        Call<PreparaTelaAutoatendimentoVo> responseCall = ApiClientRetrofit.getRestAutoatendimentoEtapa().listarEtapasComProdutos(filtro);

        responseCall.enqueue(new Callback<PreparaTelaAutoatendimentoVo>() {
            @Override
            public void onFailure(Call<PreparaTelaAutoatendimentoVo> call, Throwable t) {
                logger.e("onFailure " + getClass().getSimpleName(), t);
                // The Throwable's message can be null, and it is passed on as is.
                Info info = Info.getError(t.getMessage());
                resp.processFinish(info);
            }

            @Override
            public void onResponse(Call<PreparaTelaAutoatendimentoVo> call, Response<PreparaTelaAutoatendimentoVo> response) {
                logger.w("onResponse " + getClass().getSimpleName());
                // Only exactly 200 counts as success; other 2xx codes such as 204 take the error
                // branch.
                if (response.code() == 200) {
                    PreparaTelaAutoatendimentoVo autoatendimentoEtapaInfosVo = response.body();
                    // A 200 with an empty body is turned into an empty
                    // PreparaTelaAutoatendimentoVo, so a success Info never carries null data.
                    if (autoatendimentoEtapaInfosVo == null) {
                        autoatendimentoEtapaInfosVo = new PreparaTelaAutoatendimentoVo();
                    }
                    Info info = Info.getSuccess(autoatendimentoEtapaInfosVo);
                    resp.processFinish(info);
                } else {
                    Info info = Info.getError(response.message());
                    resp.processFinish(info);
                }
            }
        });
    }
}
