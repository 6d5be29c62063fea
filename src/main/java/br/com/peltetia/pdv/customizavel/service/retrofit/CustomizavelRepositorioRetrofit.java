/*
 * Fetches complementos and their adicionais from the server through Retrofit. Each listing gets a
 * service proxy, asks it for a Call built from the caller's filter, and hands that Call to
 * executar, which queues it and later reports to resp. The listing methods return before the
 * answer arrives, so callers must wait for processFinish. The three write methods throw at once
 * and never reach resp.
 */
package br.com.peltetia.pdv.customizavel.service.retrofit;

import android.content.Context;

import br.com.peltetia.pdv.customizavel.service.CustomizavelRepositorioInterface;
import br.com.peltetia.pdv.filtro.FiltroProdutoComplemento;
import br.com.peltetia.pdv.util.ApiClientRetrofit;
import br.com.peltetia.pdv.util.Info;
import br.com.peltetia.pdv.util.InfoResponse;
import br.com.peltetia.pdv.util.LogGestaoY;
import br.com.peltetia.pdv.vo.ProdutoComplementoAdicionalVo;
import br.com.peltetia.pdv.vo.ProdutoComplementoVo;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Só as listagens falam com o servidor. Gravar e apagar lançam UnsupportedOperationException (a
 * cópia local é a do CustomizavelRepositorioOrmLite).
 */
public class CustomizavelRepositorioRetrofit implements CustomizavelRepositorioInterface {
    /**
     * Shared by every instance; both callbacks write a warning-level line through it, on success
     * as well as on failure.
     */
    private static final LogGestaoY logger = LogGestaoY.getLogger(CustomizavelRepositorioRetrofit.class);

    @Override
    public void listarComplementosProdutos(Context c, FiltroProdutoComplemento filtro, InfoResponse resp) {
        // Returns as soon as the call is queued; the list of complementos arrives later through
        // resp.
        executar(servico().listarComplementosProdutos(filtro), c, resp);
    }

    @Override
    public void listarProdutoComplementoAdicional(Context c, FiltroProdutoComplemento filtro, InfoResponse resp) {
        // Same path as listarComplementosProdutos; only the endpoint and the element type of the
        // returned list differ.
        executar(servico().listarProdutoComplementoAdicional(filtro), c, resp);
    }

    @Override
    public void salvarProdutoComplemento(Context context, List<ProdutoComplementoVo> lista, InfoResponse resp) {
        // Throws before resp is touched, so a caller waiting on processFinish gets no answer from
        // this method or the two below.
        throw new UnsupportedOperationException("Não implementado");
    }

    @Override
    public void salvarProdutoComplementoAdicional(Context context, List<ProdutoComplementoAdicionalVo> lista, InfoResponse resp) {
        throw new UnsupportedOperationException("Não implementado");
    }

    @Override
    public void removerListaProdutoComplemento(Context context, InfoResponse resp) {
        throw new UnsupportedOperationException("Não implementado");
    }

    /**
     * Called once per listing; this class keeps no proxy of its own, so any reuse is up to
     * ApiClientRetrofit.
     */
    private static CustomizavelRetrofitInterface servico() {
        return ApiClientRetrofit.createService(CustomizavelRetrofitInterface.class);
    }

    /**
     * resp é chamado uma vez, no callback do Retrofit. Só o código 200 é sucesso.
     */
    private <T> void executar(Call<T> call, final Context c, final InfoResponse resp) {
        // enqueue runs the request off the caller's thread and calls back later; nothing here
        // blocks or returns the data.
        call.enqueue(new Callback<T>() {
            @Override
            public void onFailure(Call<T> call, Throwable t) {
                logger.w("onFailure CustomizavelRepositorioRetrofit");
                // Network and conversion failures end here, with t turned into an error Info for
                // resp.
                resp.processFinish(Info.getError(t, c));
            }

            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                logger.w("onResponse CustomizavelRepositorioRetrofit");
                // A 201 or 204 counts as successful for Retrofit, yet here any status other than
                // 200 goes to the error branch.
                if (response.code() == 200) {
                    // The list parsed from the body is wrapped as the success payload and passed
                    // on without further checks.
                    resp.processFinish(Info.getSuccess(response.body()));
                } else {
                    resp.processFinish(Info.getError(response, c));
                }
            }
        });
    }
}
