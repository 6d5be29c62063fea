/*
 * Lists the local's observation texts from the server. A Retrofit service built from
 * LocalObservacaoRetrofitServico sends the filter, and the asynchronous reply becomes one Info for
 * the caller's InfoResponse. The class implements LocalObservacaoRetrofitInterface, which is the
 * repository contract, while the HTTP endpoint is declared in LocalObservacaoRetrofitServico. Save
 * and remove throw immediately.
 */
package br.com.peltetia.pdv.localObservacao.service.retrofit;

import android.content.Context;

import br.com.peltetia.pdv.filtro.FiltroLocalObservacao;
import br.com.peltetia.pdv.util.ApiClientRetrofit;
import br.com.peltetia.pdv.util.Info;
import br.com.peltetia.pdv.util.InfoResponse;
import br.com.peltetia.pdv.util.LogGestaoY;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Só listarLocalObservacao fala com o servidor. salvarLocalObservacao e
 * removerListaLocalObservacao lançam
 * UnsupportedOperationException (a cópia local é a do LocalObservacaoRepositorioOrmLite).
 */
public class LocalObservacaoRepositorioRetrofit implements LocalObservacaoRetrofitInterface {
    private static final LogGestaoY logger = LogGestaoY.getLogger(LocalObservacaoRepositorioRetrofit.class);

    /**
     * resp é chamado uma vez, no callback do Retrofit. Só o código 200 é sucesso.
     */
    @Override
    public void listarLocalObservacao(final Context c, FiltroLocalObservacao filtro, final InfoResponse resp) {
        // Uses LocalObservacaoRetrofitServico, not LocalObservacaoRetrofitInterface, because the
        // latter has no Retrofit HTTP annotations and cannot serve as an HTTP service.
        Call<List<String>> call = ApiClientRetrofit.createService(LocalObservacaoRetrofitServico.class).listarLocalObservacao(filtro);
        call.enqueue(new Callback<List<String>>() {
            @Override
            public void onFailure(Call<List<String>> call, Throwable t) {
                logger.w("onFailure LocalObservacaoRepositorioRetrofit");
                resp.processFinish(Info.getError(t, c));
            }

            @Override
            public void onResponse(Call<List<String>> call, Response<List<String>> response) {
                logger.w("onResponse LocalObservacaoRepositorioRetrofit");
                // Only exactly 200 is success; every other status is passed with the Response to
                // Info.getError.
                if (response.code() == 200) {
                    resp.processFinish(Info.getSuccess(response.body()));
                } else {
                    resp.processFinish(Info.getError(response, c));
                }
            }
        });
    }

    @Override
    public void salvarLocalObservacao(Context context, List<String> lista, InfoResponse resp) {
        // Throws before resp is called, so no callback follows.
        throw new UnsupportedOperationException("Não implementado");
    }

    @Override
    public void removerListaLocalObservacao(Context context, InfoResponse resp) {
        throw new UnsupportedOperationException("Não implementado");
    }
}
