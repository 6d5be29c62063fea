/*
 * The contract behind ComandaApi. Each method sends its argument to the server and answers once
 * through the callback, with Info.objeto typed as the method's comment states. In the Retrofit
 * implementation, methods without such a comment leave objeto untyped.
 */
package br.com.peltetia.pdv.comanda.service;

import android.content.Context;

import br.com.peltetia.pdv.filtro.FiltroComanda;
import br.com.peltetia.pdv.vo.ComandaPedidoVo;
import br.com.peltetia.pdv.vo.ComandaTagsVo;
import br.com.peltetia.pdv.vo.ComandaVo;
import br.com.peltetia.pdv.vo.LocalVo;
import br.com.peltetia.pdv.vo.TransferenciaComandaVo;

/**
 * Comanda operations of the company's server. Each one answers once, through the callback.
 */
public interface ComandaRepositorioInterface {

    /** objeto: List&lt;ComandaVo&gt;, the local's comandas in use. */
    void listarComandas(Context context, FiltroComanda filtro, ComandaApi.ComandaResponse response);

    /** Creates the comanda (no id) or saves it with its acontecimentos; objeto: the ComandaVo. */
    void salvarComanda(Context context, ComandaVo comanda, ComandaApi.ComandaResponse response);

    /** objeto: ArrayList&lt;ComandaPedidoVo&gt;. */
    void obterComandaPedido(Context context, FiltroComanda filtro, ComandaApi.ComandaResponse response);

    /** objeto: List&lt;ComandaProdutoVo&gt;. */
    void obterComandasProdutos(Context context, FiltroComanda filtro, ComandaApi.ComandaResponse response);

    /**
     * Removes one item from a comanda pedido; no typed objeto is promised.
     */
    void excluirItemComandaPedido(Context context, ComandaPedidoVo pedido, ComandaApi.ComandaResponse response);

    /**
     * Cancels a whole comanda pedido; no typed objeto is promised.
     */
    void cancelarComandaPedido(Context context, ComandaPedidoVo pedido, ComandaApi.ComandaResponse response);

    /**
     * Cancels the comanda itself; no typed objeto is promised.
     */
    void cancelarComanda(Context context, ComandaVo comanda, ComandaApi.ComandaResponse response);

    /** objeto: a list of maps in the LocalTagsVo shape (MapperLocalTags reads them). */
    void listarLocalTags(Context context, LocalVo local, ComandaApi.ComandaResponse response);

    /** objeto: a list of maps in the ComandaTagsVo shape (MapperComandaTags reads them). */
    void listarTagsComanda(Context context, ComandaVo comanda, ComandaApi.ComandaResponse response);

    /**
     * Stores the comanda's tags; no typed objeto is promised.
     */
    void salvarComandaTags(Context context, ComandaTagsVo comandaTags, ComandaApi.ComandaResponse response);

    /**
     * Moves products between comandas as described by the TransferenciaComandaVo; no typed objeto
     * is promised.
     */
    void transferirProdutosComanda(Context context, TransferenciaComandaVo transferencia, ComandaApi.ComandaResponse response);
}
