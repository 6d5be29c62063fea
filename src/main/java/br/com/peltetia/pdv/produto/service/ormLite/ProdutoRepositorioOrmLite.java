/*
 * Serves the product operations from the device store. Each call goes straight to one ListaOrmLite
 * bound to PRODUTO_VENDA and ProdutoVo, with the caller's InfoResponse passed through unchanged.
 */
package br.com.peltetia.pdv.produto.service.ormLite;

import android.content.Context;

import br.com.peltetia.pdv.filtro.FiltroProduto;
import br.com.peltetia.pdv.produto.service.ProdutoRepositorioInterface;
import br.com.peltetia.pdv.util.InfoResponse;
import br.com.peltetia.pdv.util.ormLite.ListaOrmLite;
import br.com.peltetia.pdv.util.singleton.DadosSingleton;
import br.com.peltetia.pdv.vo.ProdutoVo;

import java.util.List;

/**
 * Os produtos de venda guardados no aparelho. Responde antes de retornar. Gravar ou apagar
 * esvazia a lista em memória do DadosSingleton.
 */
public class ProdutoRepositorioOrmLite implements ProdutoRepositorioInterface {

    /**
     * Static, so every instance of this repository works on the same store object.
     */
    private static final ListaOrmLite<ProdutoVo> lista = new ListaOrmLite<>("PRODUTO_VENDA", ProdutoVo.class);

    /** Todos os produtos guardados; o filtro não é usado. */
    @Override
    public void listarProdutoVenda(Context c, FiltroProduto filtro, InfoResponse resp) {
        lista.listar(c, resp);
    }

    @Override
    public void salvarListaProdutoVenda(Context c, List<ProdutoVo> produtos, InfoResponse resp) {
        // Cleared before the write starts, so the in-memory list is dropped even when saving then
        // fails.
        DadosSingleton.setListaProdutos(null);
        lista.salvar(c, produtos, resp);
    }

    @Override
    public void removerListaProdutoVenda(Context c, InfoResponse resp) {
        DadosSingleton.setListaProdutos(null);
        lista.remover(c, resp);
    }
}
