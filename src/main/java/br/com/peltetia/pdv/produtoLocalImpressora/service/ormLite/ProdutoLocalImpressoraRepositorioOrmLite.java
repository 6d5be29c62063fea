/*
 * Serves the product–printer links from the device store. Each call goes straight to one static
 * ListaOrmLite bound to PRODUTO_LOCAL_IMPRESSORA and ProdutoLocalImpressoraVo, with the caller's
 * InfoResponse unchanged.
 */
package br.com.peltetia.pdv.produtoLocalImpressora.service.ormLite;

import android.content.Context;

import br.com.peltetia.pdv.filtro.FiltroProdutoLocalImpressora;
import br.com.peltetia.pdv.produtoLocalImpressora.service.retrofit.ProdutoLocalImpressoraRetrofitInterface;
import br.com.peltetia.pdv.util.InfoResponse;
import br.com.peltetia.pdv.util.ormLite.ListaOrmLite;
import br.com.peltetia.pdv.vo.ProdutoLocalImpressoraVo;

import java.util.List;

/**
 * Ligações entre produto e impressora do local (onde sai o pedido de cada produto) guardados no
 * aparelho pela sincronização. Responde antes de retornar.
 */
public class ProdutoLocalImpressoraRepositorioOrmLite implements ProdutoLocalImpressoraRetrofitInterface {

    private static final ListaOrmLite<ProdutoLocalImpressoraVo> lista = new ListaOrmLite<>("PRODUTO_LOCAL_IMPRESSORA", ProdutoLocalImpressoraVo.class);

    /** Todos os guardados; o filtro não é usado. */
    @Override
    public void listarProdutoLocalImpressora(Context c, FiltroProdutoLocalImpressora filtro, InfoResponse resp) {
        // Returns every stored link because the filter is ignored, so ProdutoLocalImpressoraApi
        // filters the result itself.
        lista.listar(c, resp);
    }

    @Override
    public void salvarProdutoLocalImpressora(Context c, List<ProdutoLocalImpressoraVo> itens, InfoResponse resp) {
        // Unlike the product repository, this clears no in-memory list before writing.
        lista.salvar(c, itens, resp);
    }

    @Override
    public void removerListaProdutoLocalImpressora(Context c, InfoResponse resp) {
        lista.remover(c, resp);
    }
}
