/*
 * Asks the server for the payment status of the user's company. The UsuarioVo is posted through
 * the service from ApiClientRetrofit.getMeuPlano(), and the asynchronous reply becomes one Info
 * handed to the caller's InfoResponse.
 */
package br.com.peltetia.pdv.meuPlano.service.retrofit;

import android.content.Context;

import br.com.peltetia.pdv.meuPlano.service.MeuPlanoRepositorioInterface;
import br.com.peltetia.pdv.util.ApiClientRetrofit;
import br.com.peltetia.pdv.util.EmpresaPagamentoInfo;
import br.com.peltetia.pdv.util.Info;
import br.com.peltetia.pdv.util.InfoResponse;
import br.com.peltetia.pdv.util.LogGestaoY;
import br.com.peltetia.pdv.vo.UsuarioVo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MeuPlanoRepositorioRetrofit implements MeuPlanoRepositorioInterface {

    private static final LogGestaoY logger = LogGestaoY.getLogger(MeuPlanoRepositorioRetrofit.class);

    /**
     * Com HTTP 200 o EmpresaPagamentoInfo vai num Info de sucesso; uma falha ou outro código vira
     * um Info de erro.
     */
    @Override
    public void validarDataBloqueioSistema(final Context c, UsuarioVo usuario, final InfoResponse resp) {
        // The service comes from ApiClientRetrofit.getMeuPlano() rather than createService. The
        // call is enqueued, so this method returns before resp runs.
        ApiClientRetrofit.getMeuPlano().validarDataBloqueioSistema(usuario).enqueue(new Callback<EmpresaPagamentoInfo>() {
            @Override
            public void onFailure(Call<EmpresaPagamentoInfo> call, Throwable e) {
                logger.w("onFailure validarDataBloqueioSistema");
                resp.processFinish(Info.getError(e, c));
            }

            @Override
            public void onResponse(Call<EmpresaPagamentoInfo> call, Response<EmpresaPagamentoInfo> response) {
                logger.w("onResponse validarDataBloqueioSistema");
                // Only exactly 200 is success; any other status, even another 2xx, is reported as
                // an error Info.
                if (response.code() == 200) {
                    resp.processFinish(Info.getSuccess(response.body()));
                } else {
                    resp.processFinish(Info.getError(response, c));
                }
            }
        });
    }
}
