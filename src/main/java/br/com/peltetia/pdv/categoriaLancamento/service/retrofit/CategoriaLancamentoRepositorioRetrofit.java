/*
 * Fetches the payment-method categories from the server without blocking and turns the outcome
 * into an Info for the caller. Each listing builds a service proxy, sends the filter as the
 * request body and enqueues the call. Exactly one callback then hands the result on: a 200 reply
 * becomes a success carrying the list, and any other reply or transport failure becomes an error
 * built with the caller's Context.
 */
package br.com.peltetia.pdv.categoriaLancamento.service.retrofit;

import android.content.Context;

import br.com.peltetia.pdv.categoriaLancamento.service.CategoriaLancamentoRepositorioInterface;
import br.com.peltetia.pdv.filtro.FiltroCategoriaLancamento;
import br.com.peltetia.pdv.util.ApiClientRetrofit;
import br.com.peltetia.pdv.util.Info;
import br.com.peltetia.pdv.util.InfoResponse;
import br.com.peltetia.pdv.util.LogGestaoY;
import br.com.peltetia.pdv.vo.CategoriaLancamentoVo;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Só listarCategoriaLctoIsFormaPgto fala com o servidor. salvarListaCategoriaLancamento e
 * removerListaCategoriaLancamento lançam
 * UnsupportedOperationException (a cópia local é a do CategoriaLancamentoRepositorioOrmLite).
 */
public class CategoriaLancamentoRepositorioRetrofit implements CategoriaLancamentoRepositorioInterface {
    /**
     * Shared by all instances and used only to trace which callback fired.
     */
    private static final LogGestaoY logger = LogGestaoY.getLogger(CategoriaLancamentoRepositorioRetrofit.class);

    /**
     * resp é chamado uma vez, no callback do Retrofit. Só o código 200 é sucesso.
     */
    @Override
    public void listarCategoriaLctoIsFormaPgto(final Context c, FiltroCategoriaLancamento filtro, final InfoResponse resp) {
        // A new proxy is created on every call; the filter object becomes the request body.
        Call<List<CategoriaLancamentoVo>> call = ApiClientRetrofit.createService(CategoriaLancamentoRetrofitInterface.class).listarCategoriaLctoIsFormaPgto(filtro);
        // enqueue returns at once, so the caller must wait for resp instead of expecting a result
        // when this method returns.
        call.enqueue(new Callback<List<CategoriaLancamentoVo>>() {
            @Override
            public void onFailure(Call<List<CategoriaLancamentoVo>> call, Throwable t) {
                logger.w("onFailure CategoriaLancamentoRepositorioRetrofit");
                // Network or conversion failures end here; the Throwable and the Context captured
                // from the outer call together build the error Info.
                resp.processFinish(Info.getError(t, c));
            }

            @Override
            public void onResponse(Call<List<CategoriaLancamentoVo>> call, Response<List<CategoriaLancamentoVo>> response) {
                logger.w("onResponse CategoriaLancamentoRepositorioRetrofit");
                // Any other status, including other 2xx codes such as 201 or 204, goes to the
                // error branch. For example, a 500 reply produces Info.getError(response, c).
                if (response.code() == 200) {
                    // The deserialized list is handed on as the success object.
                    resp.processFinish(Info.getSuccess(response.body()));
                } else {
                    resp.processFinish(Info.getError(response, c));
                }
            }
        });
    }

    @Override
    public void salvarListaCategoriaLancamento(Context context, List<CategoriaLancamentoVo> lista, InfoResponse resp) {
        // Thrown synchronously, so resp is never called; writes belong to the on-device
        // repository.
        throw new UnsupportedOperationException("Não implementado");
    }

    @Override
    public void removerListaCategoriaLancamento(Context context, InfoResponse resp) {
        // Also thrown before any callback, so callers must not send removals to this
        // implementation.
        throw new UnsupportedOperationException("Não implementado");
    }
}
