/*
 * Declares the callback contract for the financial categories shown at the point of sale, so the
 * same calls can go to the server or to the device copy, and every result arrives through
 * InfoResponse.
 */
package br.com.peltetia.pdv.categoriaLancamentoFinanceiro.service;

import android.content.Context;

import br.com.peltetia.pdv.filtro.FiltroCategoriaLancamentoFinanceiro;
import br.com.peltetia.pdv.util.InfoResponse;
import br.com.peltetia.pdv.vo.CategoriaLancamentoFinanceiroVo;

import java.util.List;

/**
 * Categorias financeiras (despesas) que o PDV mostra: a listagem do servidor
 * (CategoriaLancamentoFinanceiroRepositorioRetrofit) e a cópia guardada no aparelho
 * (CategoriaLancamentoFinanceiroRepositorioOrmLite).
 * Cada operação responde uma vez, pelo callback.
 */
public interface CategoriaLancamentoFinanceiroRepositorioInterface {

    /** objeto: List&lt;CategoriaLancamentoFinanceiroVo&gt;. */
    void listarCategoriaLancamentoFinanceiroMemCacheMostrarPdv(Context context, FiltroCategoriaLancamentoFinanceiro filtro, InfoResponse response);

    /**
     * Only the OrmLite implementation answers; the Retrofit implementation throws
     * UnsupportedOperationException without calling the response.
     */
    void salvarCategoriaLancamentoFinanceiro(Context context, List<CategoriaLancamentoFinanceiroVo> lista, InfoResponse response);

    /**
     * As with saving, only the device copy can be emptied; the Retrofit implementation throws.
     */
    void removerListaCategoriaLancamentoFinanceiro(Context context, InfoResponse response);
}
