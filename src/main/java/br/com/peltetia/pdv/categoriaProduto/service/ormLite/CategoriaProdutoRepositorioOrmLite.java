/*
 * Keeps the sale categories on the device through one static ListaOrmLite bound to the
 * CATEGORIA_PRODUTO_VENDA name and the CategoriaProdutoVo class. Listing reads the store as it is,
 * while saving and removing first reset the list held by DadosSingleton, so the in-memory copy
 * cannot outlive a change to the stored one.
 */
package br.com.peltetia.pdv.categoriaProduto.service.ormLite;

import android.content.Context;

import br.com.peltetia.pdv.categoriaProduto.service.CategoriaProdutoRepositorioInterface;
import br.com.peltetia.pdv.filtro.FiltroCategoriaProduto;
import br.com.peltetia.pdv.util.InfoResponse;
import br.com.peltetia.pdv.util.ormLite.ListaOrmLite;
import br.com.peltetia.pdv.util.singleton.DadosSingleton;
import br.com.peltetia.pdv.vo.CategoriaProdutoVo;

import java.util.List;

/**
 * As categorias de venda guardadas no aparelho. Responde antes de retornar. Gravar ou apagar
 * esvazia a lista em memória do DadosSingleton.
 */
public class CategoriaProdutoRepositorioOrmLite implements CategoriaProdutoRepositorioInterface {

    /**
     * Static, so every instance reads and writes the same stored list.
     */
    private static final ListaOrmLite<CategoriaProdutoVo> lista = new ListaOrmLite<>("CATEGORIA_PRODUTO_VENDA", CategoriaProdutoVo.class);

    /** Todas as categorias guardadas; o filtro não é usado. */
    @Override
    public void listarCategoriaProdutoParaVenda(Context c, FiltroCategoriaProduto filtro, InfoResponse resp) {
        // Does not read or fill DadosSingleton; filling that list, if done, happens outside this
        // class.
        lista.listar(c, resp);
    }

    @Override
    public void salvarListaCategoriaProdutoParaVenda(Context c, List<CategoriaProdutoVo> categorias, InfoResponse resp) {
        // Cleared before the write and whatever the write's outcome, so even a failed save leaves
        // the in-memory list empty.
        DadosSingleton.setListaCategoriaProdutos(null);
        // The list goes to ListaOrmLite unchecked; its response reaches the caller unchanged.
        lista.salvar(c, categorias, resp);
    }

    @Override
    public void removerListaCategoriaProdutoParaVenda(Context c, InfoResponse resp) {
        // As in saving, the in-memory list is dropped before, and regardless of, the stored
        // removal.
        DadosSingleton.setListaCategoriaProdutos(null);
        // Deletes every stored category; no filter applies.
        lista.remover(c, resp);
    }
}
