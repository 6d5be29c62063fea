/*
 * Fetches the local's printers from the server for a given filter. It builds the Retrofit service,
 * enqueues the POST and turns the outcome into one Info passed to the caller's InfoResponse. The
 * method returns before the answer arrives, so a caller must not expect results right after
 * calling it. Save and remove throw at once, so this class can only be used for listing.
 */
package br.com.peltetia.pdv.localImpressora.service.retrofit;

import android.content.Context;

import br.com.peltetia.pdv.filtro.FiltroLocalImpressora;
import br.com.peltetia.pdv.localImpressora.service.LocalImpressoraRepositorioInterface;
import br.com.peltetia.pdv.util.ApiClientRetrofit;
import br.com.peltetia.pdv.util.Info;
import br.com.peltetia.pdv.util.InfoResponse;
import br.com.peltetia.pdv.util.LogGestaoY;
import br.com.peltetia.pdv.vo.LocalImpressoraVo;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Só listarLocalImpressora fala com o servidor. salvarLocalImpressora e
 * removerListaLocalImpressora lançam
 * UnsupportedOperationException (a cópia local é a do LocalImpressoraRepositorioOrmLite).
 */
public class LocalImpressoraRepositorioRetrofit implements LocalImpressoraRepositorioInterface {
    private static final LogGestaoY logger = LogGestaoY.getLogger(LocalImpressoraRepositorioRetrofit.class);

    /**
     * resp é chamado uma vez, no callback do Retrofit. Só o código 200 é sucesso.
     */
    @Override
    public void listarLocalImpressora(final Context c, FiltroLocalImpressora filtro, final InfoResponse resp) {
        // A new service proxy is created on every call, and the filter is sent as the JSON body.
        Call<List<LocalImpressoraVo>> call = ApiClientRetrofit.createService(LocalImpressoraRetrofitInterface.class).listarLocalImpressora(filtro);
        call.enqueue(new Callback<List<LocalImpressoraVo>>() {
            @Override
            public void onFailure(Call<List<LocalImpressoraVo>> call, Throwable t) {
                logger.w("onFailure LocalImpressoraRepositorioRetrofit");
                // Retrofit calls onFailure for network errors and for errors while building the
                // request or reading the response, so the caller gets the same kind of error Info
                // for all of them.
                resp.processFinish(Info.getError(t, c));
            }

            @Override
            public void onResponse(Call<List<LocalImpressoraVo>> call, Response<List<LocalImpressoraVo>> response) {
                logger.w("onResponse LocalImpressoraRepositorioRetrofit");
                // Only exactly 200 counts as success: a 201 or a 204 goes to Info.getError with
                // the Response, so the caller sees it as an error.
                if (response.code() == 200) {
                    resp.processFinish(Info.getSuccess(response.body()));
                } else {
                    resp.processFinish(Info.getError(response, c));
                }
            }
        });
    }

    @Override
    public void salvarLocalImpressora(Context context, List<LocalImpressoraVo> lista, InfoResponse resp) {
        // Thrown synchronously before resp is ever called, so a caller that waits on the callback
        // gets no answer.
        throw new UnsupportedOperationException("Não implementado");
    }

    @Override
    public void removerListaLocalImpressora(Context context, InfoResponse resp) {
        throw new UnsupportedOperationException("Não implementado");
    }
}
