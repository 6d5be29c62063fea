/*
 * Fetches the financial categories marked for the point of sale from the server without blocking
 * and turns the outcome into an Info. The method builds a proxy, sends the filter as the JSON body
 * and enqueues the call. One of two callbacks then answers exactly once: status 200 gives a
 * success with the list, and any other status or a transport failure gives an error built with the
 * caller's Context. CategoriaLancamentoFinanceiroApi does not use this class, so it serves only
 * callers that pick it directly.
 */
package br.com.peltetia.pdv.categoriaLancamentoFinanceiro.service.retrofit;

import android.content.Context;

import br.com.peltetia.pdv.categoriaLancamentoFinanceiro.service.CategoriaLancamentoFinanceiroRepositorioInterface;
import br.com.peltetia.pdv.filtro.FiltroCategoriaLancamentoFinanceiro;
import br.com.peltetia.pdv.util.ApiClientRetrofit;
import br.com.peltetia.pdv.util.Info;
import br.com.peltetia.pdv.util.InfoResponse;
import br.com.peltetia.pdv.util.LogGestaoY;
import br.com.peltetia.pdv.vo.CategoriaLancamentoFinanceiroVo;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Só listarCategoriaLancamentoFinanceiroMemCacheMostrarPdv fala com o servidor.
 * salvarCategoriaLancamentoFinanceiro e removerListaCategoriaLancamentoFinanceiro lançam
 * UnsupportedOperationException (a cópia local é a do
 * CategoriaLancamentoFinanceiroRepositorioOrmLite).
 */
public class CategoriaLancamentoFinanceiroRepositorioRetrofit implements CategoriaLancamentoFinanceiroRepositorioInterface {
    /**
     * Shared by all instances and used only to trace which callback ran.
     */
    private static final LogGestaoY logger = LogGestaoY.getLogger(CategoriaLancamentoFinanceiroRepositorioRetrofit.class);

    /**
     * resp é chamado uma vez, no callback do Retrofit. Só o código 200 é sucesso.
     */
    @Override
    public void listarCategoriaLancamentoFinanceiroMemCacheMostrarPdv(final Context c, FiltroCategoriaLancamentoFinanceiro filtro, final InfoResponse resp) {
        // A new proxy is built on every call; the filter becomes the request body.
        Call<List<CategoriaLancamentoFinanceiroVo>> call = ApiClientRetrofit.createService(CategoriaLancamentoFinanceiroRetrofitInterface.class).listarCategoriaLancamentoFinanceiroMemCacheMostrarPdv(filtro);
        // Returns at once; the result exists only inside the callbacks below, so the caller must
        // act in resp.
        call.enqueue(new Callback<List<CategoriaLancamentoFinanceiroVo>>() {
            @Override
            public void onFailure(Call<List<CategoriaLancamentoFinanceiroVo>> call, Throwable t) {
                logger.w("onFailure CategoriaLancamentoFinanceiroRepositorioRetrofit");
                // Transport and conversion failures end here; the Context captured from the outer
                // call lets Info.getError build the error.
                resp.processFinish(Info.getError(t, c));
            }

            @Override
            public void onResponse(Call<List<CategoriaLancamentoFinanceiroVo>> call, Response<List<CategoriaLancamentoFinanceiroVo>> response) {
                logger.w("onResponse CategoriaLancamentoFinanceiroRepositorioRetrofit");
                // Any other status, including other 2xx codes, is treated as an error. For
                // example, a 404 produces Info.getError(response, c).
                if (response.code() == 200) {
                    // The deserialized list becomes the success object.
                    resp.processFinish(Info.getSuccess(response.body()));
                } else {
                    resp.processFinish(Info.getError(response, c));
                }
            }
        });
    }

    @Override
    public void salvarCategoriaLancamentoFinanceiro(Context context, List<CategoriaLancamentoFinanceiroVo> lista, InfoResponse resp) {
        // Thrown before any callback, so resp is never called; writes go to the OrmLite
        // repository.
        throw new UnsupportedOperationException("Não implementado");
    }

    @Override
    public void removerListaCategoriaLancamentoFinanceiro(Context context, InfoResponse resp) {
        // Also thrown synchronously; only the device copy can be emptied.
        throw new UnsupportedOperationException("Não implementado");
    }
}
