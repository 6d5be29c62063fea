/*
 * Sends product requests to the server through Retrofit and reports each result to an
 * InfoResponse. Every public method builds a Call from ProdutoRetrofitInterface via servico() and
 * hands it to executar. executar enqueues the call and turns the outcome into an Info: success
 * with the body on HTTP 200, otherwise an error built from the response or the throwable. The
 * methods return at once, and the answer arrives later in the Retrofit callback. The interface's
 * save and remove operations throw instead of reaching the server.
 */
package br.com.peltetia.pdv.produto.service.retrofit;

import android.content.Context;

import br.com.peltetia.pdv.filtro.FiltroProduto;
import br.com.peltetia.pdv.produto.service.ProdutoRepositorioInterface;
import br.com.peltetia.pdv.util.ApiClientRetrofit;
import br.com.peltetia.pdv.util.Info;
import br.com.peltetia.pdv.util.InfoResponse;
import br.com.peltetia.pdv.util.LogGestaoY;
import br.com.peltetia.pdv.vo.ProdutoVo;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Só as listagens falam com o servidor. salvarListaProdutoVenda e removerListaProdutoVenda
 * lançam UnsupportedOperationException (a cópia local é a do ProdutoRepositorioOrmLite).
 */
public class ProdutoRepositorioRetrofit implements ProdutoRepositorioInterface {
    private static final LogGestaoY logger = LogGestaoY.getLogger(ProdutoRepositorioRetrofit.class);

    @Override
    public void listarProdutoVenda(Context c, FiltroProduto filtro, InfoResponse resp) {
        // The filter is sent as the JSON body, and on success objeto is the body list.
        executar(servico().listarProdutoVenda(filtro), c, resp);
    }

    /**
     * As imagens dos produtos de filtro.idsProduto: objeto é uma List&lt;ProdutoVo&gt; com id e
     * imagemB64. As telas de venda chamam isto direto, fora da interface.
     */
    public void listarImagensProdutos(Context c, FiltroProduto filtro, InfoResponse resp) {
        executar(servico().listarImagensProdutos(filtro), c, resp);
    }

    /**
     * O que o editor de produto abre: objeto é o PreparaTelaProdutoVo do produto{id, usuarioVo}
     * (sem id, um produto novo) com as escolhas das abas. Chamado direto, fora da interface.
     */
    public void preparaTela(Context c, ProdutoVo produto, InfoResponse resp) {
        executar(servico().preparaTela(produto), c, resp);
    }

    /**
     * Grava no servidor um produto novo (sem id) ou alterado: objeto é o ProdutoVo gravado. A
     * tela de produtos chama isto direto, fora da interface.
     */
    public void salvarProduto(Context c, ProdutoVo produto, InfoResponse resp) {
        executar(servico().salvarProduto(produto), c, resp);
    }

    /**
     * Tira o produto da venda no servidor: objeto é o ProdutoVo. Chamado direto, fora da
     * interface.
     */
    public void excluirProduto(Context c, ProdutoVo produto, InfoResponse resp) {
        executar(servico().excluirProduto(produto), c, resp);
    }

    @Override
    public void salvarListaProdutoVenda(Context context, List<ProdutoVo> lista, InfoResponse resp) {
        throw new UnsupportedOperationException("Não implementado");
    }

    @Override
    public void removerListaProdutoVenda(Context context, InfoResponse resp) {
        throw new UnsupportedOperationException("Não implementado");
    }

    /**
     * Called anew for every request; this class keeps no service instance.
     */
    private static ProdutoRetrofitInterface servico() {
        return ApiClientRetrofit.createService(ProdutoRetrofitInterface.class);
    }

    /**
     * resp é chamado uma vez, no callback do Retrofit. Só o código 200 é sucesso.
     */
    private <T> void executar(Call<T> call, final Context c, final InfoResponse resp) {
        // enqueue runs the request off the calling thread. On Android, Retrofit delivers these
        // callbacks on the main thread, so resp may touch views.
        call.enqueue(new Callback<T>() {
            @Override
            public void onFailure(Call<T> call, Throwable t) {
                logger.w("onFailure ProdutoRepositorioRetrofit");
                // Reached on a network failure or a body that could not be converted, never for an
                // HTTP error status.
                resp.processFinish(Info.getError(t, c));
            }

            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                logger.w("onResponse ProdutoRepositorioRetrofit");
                // Any other status, including other 2xx codes such as 201 or 204, goes to
                // Info.getError with the response.
                if (response.code() == 200) {
                    resp.processFinish(Info.getSuccess(response.body()));
                } else {
                    resp.processFinish(Info.getError(response, c));
                }
            }
        });
    }
}
