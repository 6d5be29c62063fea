/*
 * Reads the acompanhamento groups from the server: listarProdutoAcompanhamentoGrupo builds a
 * Retrofit proxy, sends the filter and queues the call, and the callback later turns the answer
 * into an Info for resp. Nothing is stored on the device here, and the method returns before the
 * answer arrives.
 */
package br.com.peltetia.pdv.customizavel.service.retrofit;

import android.content.Context;

import br.com.peltetia.pdv.customizavel.service.ProdutoAcompanhamentoGrupoRepositorioInterface;
import br.com.peltetia.pdv.filtro.FiltroProdutoAcompanhamentoGrupo;
import br.com.peltetia.pdv.util.ApiClientRetrofit;
import br.com.peltetia.pdv.util.Info;
import br.com.peltetia.pdv.util.InfoResponse;
import br.com.peltetia.pdv.util.LogGestaoY;
import br.com.peltetia.pdv.vo.ProdutoAcompanhamentoGrupoVo;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Só listarProdutoAcompanhamentoGrupo fala com o servidor. salvarProdutoAcompanhamentoGrupo e
 * removerListaProdutoAcompanhamentoGrupo lançam
 * UnsupportedOperationException (a cópia local é a do
 * ProdutoAcompanhamentoGrupoRepositorioOrmLite).
 */
public class ProdutoAcompanhamentoGrupoRepositorioRetrofit implements ProdutoAcompanhamentoGrupoRepositorioInterface {
    /**
     * Shared by all instances; each callback writes a warning-level line whether or not the
     * request worked.
     */
    private static final LogGestaoY logger = LogGestaoY.getLogger(ProdutoAcompanhamentoGrupoRepositorioRetrofit.class);

    /**
     * resp é chamado uma vez, no callback do Retrofit. Só o código 200 é sucesso.
     */
    @Override
    public void listarProdutoAcompanhamentoGrupo(final Context c, FiltroProdutoAcompanhamentoGrupo filtro, final InfoResponse resp) {
        // The proxy is requested from ApiClientRetrofit on every call, and the filter goes out
        // unchanged as the request body.
        Call<List<ProdutoAcompanhamentoGrupoVo>> call = ApiClientRetrofit.createService(ProdutoAcompanhamentoGrupoRetrofitInterface.class).listarProdutoAcompanhamentoGrupo(filtro);
        // Queued rather than executed, so the method returns at once and resp is reached only from
        // one of the callbacks.
        call.enqueue(new Callback<List<ProdutoAcompanhamentoGrupoVo>>() {
            @Override
            public void onFailure(Call<List<ProdutoAcompanhamentoGrupoVo>> call, Throwable t) {
                logger.w("onFailure ProdutoAcompanhamentoGrupoRepositorioRetrofit");
                // Covers failures with no HTTP answer, such as a dropped connection or a body that
                // cannot be converted.
                resp.processFinish(Info.getError(t, c));
            }

            @Override
            public void onResponse(Call<List<ProdutoAcompanhamentoGrupoVo>> call, Response<List<ProdutoAcompanhamentoGrupoVo>> response) {
                logger.w("onResponse ProdutoAcompanhamentoGrupoRepositorioRetrofit");
                // A 201 or 204 would count as successful for Retrofit, yet anything but 200 is
                // sent to the error branch.
                if (response.code() == 200) {
                    resp.processFinish(Info.getSuccess(response.body()));
                } else {
                    resp.processFinish(Info.getError(response, c));
                }
            }
        });
    }

    @Override
    public void salvarProdutoAcompanhamentoGrupo(Context context, List<ProdutoAcompanhamentoGrupoVo> lista, InfoResponse resp) {
        // Throws instead of answering through resp, so callers must not wait on processFinish
        // after calling it.
        throw new UnsupportedOperationException("Não implementado");
    }

    @Override
    public void removerListaProdutoAcompanhamentoGrupo(Context context, InfoResponse resp) {
        // Same as salvarProdutoAcompanhamentoGrupo: the exception is the only outcome, resp is
        // never called.
        throw new UnsupportedOperationException("Não implementado");
    }
}
