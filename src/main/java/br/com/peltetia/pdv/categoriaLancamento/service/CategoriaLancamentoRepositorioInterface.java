/*
 * Declares the callback contract for payment-method launch categories, so callers can point the
 * same calls at either the server implementation or the on-device one and get the result through
 * InfoResponse instead of a return value.
 */
package br.com.peltetia.pdv.categoriaLancamento.service;

import android.content.Context;

import br.com.peltetia.pdv.filtro.FiltroCategoriaLancamento;
import br.com.peltetia.pdv.util.InfoResponse;
import br.com.peltetia.pdv.vo.CategoriaLancamentoVo;

import java.util.List;

/**
 * Formas de pagamento (categorias de lançamento que são forma de pagamento): a listagem do
 * servidor (CategoriaLancamentoRepositorioRetrofit) e a cópia guardada no aparelho
 * (CategoriaLancamentoRepositorioOrmLite).
 * Cada operação responde uma vez, pelo callback.
 */
public interface CategoriaLancamentoRepositorioInterface {

    /** objeto: List&lt;CategoriaLancamentoVo&gt;. */
    void listarCategoriaLctoIsFormaPgto(Context context, FiltroCategoriaLancamento filtro, InfoResponse response);

    /**
     * Only the OrmLite implementation answers this; the Retrofit implementation throws
     * UnsupportedOperationException and never calls the response.
     */
    void salvarListaCategoriaLancamento(Context context, List<CategoriaLancamentoVo> lista, InfoResponse response);

    /**
     * Empties the stored copy. As with saving, only the OrmLite implementation supports it.
     */
    void removerListaCategoriaLancamento(Context context, InfoResponse response);
}
