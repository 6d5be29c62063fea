/*
 * Keeps the payment-method categories on the device by passing every interface call to one static
 * ListaOrmLite bound to the CATEGORIA_LANCAMENTO name and the CategoriaLancamentoVo class. This
 * class adds no checks of its own, so whatever ListaOrmLite reports is what the caller receives.
 */
package br.com.peltetia.pdv.categoriaLancamento.service.ormLite;

import android.content.Context;

import br.com.peltetia.pdv.categoriaLancamento.service.CategoriaLancamentoRepositorioInterface;
import br.com.peltetia.pdv.filtro.FiltroCategoriaLancamento;
import br.com.peltetia.pdv.util.InfoResponse;
import br.com.peltetia.pdv.util.ormLite.ListaOrmLite;
import br.com.peltetia.pdv.vo.CategoriaLancamentoVo;

import java.util.List;

/**
 * Formas de pagamento (categorias de lançamento que são forma de pagamento) guardados no
 * aparelho pela sincronização. Responde antes de retornar.
 */
public class CategoriaLancamentoRepositorioOrmLite implements CategoriaLancamentoRepositorioInterface {

    /**
     * Static, so every instance of this repository works on the same ListaOrmLite and sees the
     * same stored list.
     */
    private static final ListaOrmLite<CategoriaLancamentoVo> lista = new ListaOrmLite<>("CATEGORIA_LANCAMENTO", CategoriaLancamentoVo.class);

    /** Todos os guardados; o filtro não é usado. */
    @Override
    public void listarCategoriaLctoIsFormaPgto(Context c, FiltroCategoriaLancamento filtro, InfoResponse resp) {
        lista.listar(c, resp);
    }

    @Override
    public void salvarListaCategoriaLancamento(Context c, List<CategoriaLancamentoVo> itens, InfoResponse resp) {
        // The list is handed on without inspection, so null or empty input reaches
        // ListaOrmLite.salvar unchanged.
        lista.salvar(c, itens, resp);
    }

    @Override
    public void removerListaCategoriaLancamento(Context c, InfoResponse resp) {
        // Removal takes no filter and goes straight to the shared store.
        lista.remover(c, resp);
    }
}
