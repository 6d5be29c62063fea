/*
 * A static facade that forwards every comanda operation to one shared repository, so screens call
 * ComandaApi without holding a repository. Each call returns at once. The outcome arrives later in
 * ComandaResponse.processFinish, with an Info whose tipo tells success or failure and whose objeto
 * holds the data, shaped as the repository describes.
 */
package br.com.peltetia.pdv.comanda.service;

import android.content.Context;

import br.com.peltetia.pdv.comanda.service.retrofit.ComandaRepositorioRetrofit;
import br.com.peltetia.pdv.filtro.FiltroComanda;
import br.com.peltetia.pdv.util.Info;
import br.com.peltetia.pdv.vo.ComandaPedidoVo;
import br.com.peltetia.pdv.vo.ComandaTagsVo;
import br.com.peltetia.pdv.vo.ComandaVo;
import br.com.peltetia.pdv.vo.LocalVo;
import br.com.peltetia.pdv.vo.TransferenciaComandaVo;

/**
 * Static entry point for the comanda operations; results come through ComandaResponse.
 */
public class ComandaApi {

    /**
     * Created once when the class loads and shared by every caller, so all operations go through
     * the Retrofit implementation.
     */
    private static ComandaRepositorioInterface repositorio = new ComandaRepositorioRetrofit();

    /**
     * One callback serves both success and failure. Callers compare Info.getTipo with Info.SUCCESS
     * before reading objeto, and read getErro otherwise.
     */
    public interface ComandaResponse {
        void processFinish(Info info);
    }

    /**
     * Returns nothing. A caller that needs data from this result for its next request, such as a
     * comanda id, must make that request inside the callback.
     */
    public static void listarComandas(Context ctx, FiltroComanda filtro, ComandaResponse resp) {
        repositorio.listarComandas(ctx, filtro, resp);
    }

    public static void salvarComanda(Context ctx, ComandaVo comanda, ComandaResponse resp) {
        repositorio.salvarComanda(ctx, comanda, resp);
    }

    public static void obterComandaPedido(Context ctx, FiltroComanda filtro, ComandaResponse resp) {
        repositorio.obterComandaPedido(ctx, filtro, resp);
    }

    public static void obterComandasProdutos(Context ctx, FiltroComanda filtro, ComandaResponse resp) {
        repositorio.obterComandasProdutos(ctx, filtro, resp);
    }

    public static void excluirItemComandaPedido(Context ctx, ComandaPedidoVo pedido, ComandaResponse resp) {
        repositorio.excluirItemComandaPedido(ctx, pedido, resp);
    }

    public static void cancelarComandaPedido(Context ctx, ComandaPedidoVo pedido, ComandaResponse resp) {
        repositorio.cancelarComandaPedido(ctx, pedido, resp);
    }

    public static void cancelarComanda(Context ctx, ComandaVo comanda, ComandaResponse resp) {
        repositorio.cancelarComanda(ctx, comanda, resp);
    }

    public static void listarLocalTags(Context ctx, LocalVo local, ComandaResponse resp) {
        repositorio.listarLocalTags(ctx, local, resp);
    }

    public static void listarTagsComanda(Context ctx, ComandaVo comanda, ComandaResponse resp) {
        repositorio.listarTagsComanda(ctx, comanda, resp);
    }

    public static void salvarComandaTags(Context ctx, ComandaTagsVo comandaTags, ComandaResponse resp) {
        repositorio.salvarComandaTags(ctx, comandaTags, resp);
    }

    /**
     * The result's objeto is left as the server sent it, not converted to a type.
     */
    public static void transferirProdutosComanda(Context ctx, TransferenciaComandaVo transferencia, ComandaResponse resp) {
        repositorio.transferirProdutosComanda(ctx, transferencia, resp);
    }
}
