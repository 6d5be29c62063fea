/*
 * Keeps the financial categories on the device by routing every interface call to one static
 * ListaOrmLite bound to the CATEGORIA_LANCAMENTO_FINANCEIRO name and the
 * CategoriaLancamentoFinanceiroVo class. No logic is added here, so results and errors are exactly
 * what ListaOrmLite reports.
 */
package br.com.peltetia.pdv.categoriaLancamentoFinanceiro.service.ormLite;

import android.content.Context;

import br.com.peltetia.pdv.categoriaLancamentoFinanceiro.service.CategoriaLancamentoFinanceiroRepositorioInterface;
import br.com.peltetia.pdv.filtro.FiltroCategoriaLancamentoFinanceiro;
import br.com.peltetia.pdv.util.InfoResponse;
import br.com.peltetia.pdv.util.ormLite.ListaOrmLite;
import br.com.peltetia.pdv.vo.CategoriaLancamentoFinanceiroVo;

import java.util.List;

/**
 * Categorias financeiras (despesas) que o PDV mostra guardados no aparelho pela sincronização.
 * Responde antes de retornar.
 */
public class CategoriaLancamentoFinanceiroRepositorioOrmLite implements CategoriaLancamentoFinanceiroRepositorioInterface {

    /**
     * Static, so all instances share one ListaOrmLite and one stored list.
     */
    private static final ListaOrmLite<CategoriaLancamentoFinanceiroVo> lista = new ListaOrmLite<>("CATEGORIA_LANCAMENTO_FINANCEIRO", CategoriaLancamentoFinanceiroVo.class);

    /** Todos os guardados; o filtro não é usado. */
    @Override
    public void listarCategoriaLancamentoFinanceiroMemCacheMostrarPdv(Context c, FiltroCategoriaLancamentoFinanceiro filtro, InfoResponse resp) {
        // Responds before returning, which is why CategoriaLancamentoFinanceiroApi can serve this
        // listing without a connection.
        lista.listar(c, resp);
    }

    @Override
    public void salvarCategoriaLancamentoFinanceiro(Context c, List<CategoriaLancamentoFinanceiroVo> itens, InfoResponse resp) {
        // The list is passed through unchecked, so null or empty input reaches ListaOrmLite.salvar
        // as is.
        lista.salvar(c, itens, resp);
    }

    @Override
    public void removerListaCategoriaLancamentoFinanceiro(Context c, InfoResponse resp) {
        // Removal takes no filter and empties whatever the shared store holds.
        lista.remover(c, resp);
    }
}
