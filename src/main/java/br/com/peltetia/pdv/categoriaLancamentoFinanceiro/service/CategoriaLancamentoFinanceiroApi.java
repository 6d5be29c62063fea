/*
 * Gives screens a static entry point to the financial categories shown at the point of sale,
 * forwarding each call to one repository held in a static field.
 */
package br.com.peltetia.pdv.categoriaLancamentoFinanceiro.service;

import android.content.Context;

import br.com.peltetia.pdv.categoriaLancamentoFinanceiro.service.ormLite.CategoriaLancamentoFinanceiroRepositorioOrmLite;
import br.com.peltetia.pdv.filtro.FiltroCategoriaLancamentoFinanceiro;
import br.com.peltetia.pdv.util.InfoResponse;

/**
 * Entrada estática das categorias financeiras. Lê a cópia que a sincronização guardou no
 * aparelho, por isso funciona sem conexão e responde antes de retornar.
 */
public class CategoriaLancamentoFinanceiroApi {

    /**
     * Bound to the on-device implementation, so listing reads the synced copy and never reaches
     * the server.
     */
    private static CategoriaLancamentoFinanceiroRepositorioInterface repositorio = new CategoriaLancamentoFinanceiroRepositorioOrmLite();

    /**
     * objeto: List&lt;CategoriaLancamentoFinanceiroVo&gt; (as categorias que o PDV mostra).
     */
    public static void listarCategoriaLancamentoFinanceiroMemCacheMostrarPdv(Context context, FiltroCategoriaLancamentoFinanceiro filtro, InfoResponse response) {
        // The filter is forwarded, but the OrmLite implementation ignores it, so every stored
        // category comes back.
        repositorio.listarCategoriaLancamentoFinanceiroMemCacheMostrarPdv(context, filtro, response);
    }
}
