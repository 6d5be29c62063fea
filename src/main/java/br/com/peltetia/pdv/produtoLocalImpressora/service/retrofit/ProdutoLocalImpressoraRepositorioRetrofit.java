/*
 * Fetches the product–printer links from the server through ProdutoLocalImpressoraRetrofitServico
 * and reports them once to the InfoResponse. listarProdutoLocalImpressora enqueues the request and
 * returns at once. The Retrofit callback turns HTTP 200 into a success Info with the body list,
 * and any other status or failure into an error Info. The two write operations of the shared
 * interface throw instead.
 */
package br.com.peltetia.pdv.produtoLocalImpressora.service.retrofit;

import android.content.Context;

import br.com.peltetia.pdv.filtro.FiltroProdutoLocalImpressora;
import br.com.peltetia.pdv.util.ApiClientRetrofit;
import br.com.peltetia.pdv.util.Info;
import br.com.peltetia.pdv.util.InfoResponse;
import br.com.peltetia.pdv.util.LogGestaoY;
import br.com.peltetia.pdv.vo.ProdutoLocalImpressoraVo;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Só listarProdutoLocalImpressora fala com o servidor. salvarProdutoLocalImpressora e
 * removerListaProdutoLocalImpressora lançam
 * UnsupportedOperationException (a cópia local é a do ProdutoLocalImpressoraRepositorioOrmLite).
 */
public class ProdutoLocalImpressoraRepositorioRetrofit implements ProdutoLocalImpressoraRetrofitInterface {
    private static final LogGestaoY logger = LogGestaoY.getLogger(ProdutoLocalImpressoraRepositorioRetrofit.class);

    /**
     * resp é chamado uma vez, no callback do Retrofit. Só o código 200 é sucesso.
     */
    @Override
    public void listarProdutoLocalImpressora(final Context c, FiltroProdutoLocalImpressora filtro, final InfoResponse resp) {
        // A service is created for each call from ApiClientRetrofit, and the filter travels as the
        // JSON body.
        Call<List<ProdutoLocalImpressoraVo>> call = ApiClientRetrofit.createService(ProdutoLocalImpressoraRetrofitServico.class).listarProdutoLocalImpressora(filtro);
        call.enqueue(new Callback<List<ProdutoLocalImpressoraVo>>() {
            @Override
            public void onFailure(Call<List<ProdutoLocalImpressoraVo>> call, Throwable t) {
                logger.w("onFailure ProdutoLocalImpressoraRepositorioRetrofit");
                // Network or conversion failures land here, never an HTTP error status.
                resp.processFinish(Info.getError(t, c));
            }

            @Override
            public void onResponse(Call<List<ProdutoLocalImpressoraVo>> call, Response<List<ProdutoLocalImpressoraVo>> response) {
                logger.w("onResponse ProdutoLocalImpressoraRepositorioRetrofit");
                // Only exactly 200 counts as success; 201, 204 and any error status go to
                // Info.getError with the response.
                if (response.code() == 200) {
                    resp.processFinish(Info.getSuccess(response.body()));
                } else {
                    resp.processFinish(Info.getError(response, c));
                }
            }
        });
    }

    @Override
    public void salvarProdutoLocalImpressora(Context context, List<ProdutoLocalImpressoraVo> lista, InfoResponse resp) {
        throw new UnsupportedOperationException("Não implementado");
    }

    @Override
    public void removerListaProdutoLocalImpressora(Context context, InfoResponse resp) {
        throw new UnsupportedOperationException("Não implementado");
    }
}
