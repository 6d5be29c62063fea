/*
 * Fetches sale categories and their images from the server without blocking. Each public listing
 * builds a proxy through servico and passes the resulting Call to executar, which enqueues it and
 * answers through resp exactly once. A 200 reply gives a success with the body, and any other
 * status or a transport failure gives an error built with the Context. The two write operations
 * throw because only the device copy is written.
 */
package br.com.peltetia.pdv.categoriaProduto.service.retrofit;

import android.content.Context;

import br.com.peltetia.pdv.categoriaProduto.service.CategoriaProdutoRepositorioInterface;
import br.com.peltetia.pdv.filtro.FiltroCategoriaProduto;
import br.com.peltetia.pdv.util.ApiClientRetrofit;
import br.com.peltetia.pdv.util.Info;
import br.com.peltetia.pdv.util.InfoResponse;
import br.com.peltetia.pdv.util.LogGestaoY;
import br.com.peltetia.pdv.vo.CategoriaProdutoVo;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Só as listagens falam com o servidor. Gravar e apagar lançam UnsupportedOperationException (a
 * cópia local é a do CategoriaProdutoRepositorioOrmLite).
 */
public class CategoriaProdutoRepositorioRetrofit implements CategoriaProdutoRepositorioInterface {
    /**
     * Shared by all instances; only traces which callback ran.
     */
    private static final LogGestaoY logger = LogGestaoY.getLogger(CategoriaProdutoRepositorioRetrofit.class);

    @Override
    public void listarCategoriaProdutoParaVenda(Context c, FiltroCategoriaProduto filtro, InfoResponse resp) {
        // Sends the filter as the body; the result arrives later in resp, not when this returns.
        executar(servico().listarCategoriaProdutoParaVenda(filtro), c, resp);
    }

    /**
     * As imagens das categorias de filtro.idsCategorias: objeto é uma List&lt;CategoriaProdutoVo&gt;
     * com id e imagemB64. As telas de venda chamam isto direto, fora da interface.
     */
    public void listarImagensCategorias(Context c, FiltroCategoriaProduto filtro, InfoResponse resp) {
        // Not part of the interface, so callers need a reference typed as this class to reach it.
        executar(servico().listarImagensCategorias(filtro), c, resp);
    }

    @Override
    public void salvarListaCategoriaProdutoParaVenda(Context context, List<CategoriaProdutoVo> lista, InfoResponse resp) {
        // Thrown synchronously, so resp is never called.
        throw new UnsupportedOperationException("Não implementado");
    }

    @Override
    public void removerListaCategoriaProdutoParaVenda(Context context, InfoResponse resp) {
        // Also thrown before any callback; removals belong to the device repository.
        throw new UnsupportedOperationException("Não implementado");
    }

    /**
     * Builds a new proxy on each call; there is no cached instance.
     */
    private static CategoriaProdutoRetrofitInterface servico() {
        return ApiClientRetrofit.createService(CategoriaProdutoRetrofitInterface.class);
    }

    /**
     * resp é chamado uma vez, no callback do Retrofit. Só o código 200 é sucesso.
     */
    private <T> void executar(Call<T> call, final Context c, final InfoResponse resp) {
        // Generic, so both listings share one callback body; for both, T is
        // List<CategoriaProdutoVo>.
        call.enqueue(new Callback<T>() {
            @Override
            public void onFailure(Call<T> call, Throwable t) {
                logger.w("onFailure CategoriaProdutoRepositorioRetrofit");
                // The outer Context is captured so the error Info can be built on a transport or
                // conversion failure.
                resp.processFinish(Info.getError(t, c));
            }

            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                logger.w("onResponse CategoriaProdutoRepositorioRetrofit");
                // Only exactly 200 succeeds. For example, a 204 or a 500 both go to
                // Info.getError(response, c).
                if (response.code() == 200) {
                    // The body is passed on as the success object with no cast, since its type is
                    // already T.
                    resp.processFinish(Info.getSuccess(response.body()));
                } else {
                    resp.processFinish(Info.getError(response, c));
                }
            }
        });
    }
}
