/*
 * Declares the product-for-sale operations shared by the server and device repositories. Each
 * takes a Context and reports its outcome through an InfoResponse instead of a return value.
 */
package br.com.peltetia.pdv.produto.service;

import android.content.Context;

import br.com.peltetia.pdv.filtro.FiltroProduto;
import br.com.peltetia.pdv.util.InfoResponse;
import br.com.peltetia.pdv.vo.ProdutoVo;

import java.util.List;

/**
 * Produtos de venda: a listagem do servidor (Retrofit) e a cópia guardada no aparelho (OrmLite).
 * Cada operação responde uma vez, pelo callback; em sucesso, objeto traz o resultado.
 */
public interface ProdutoRepositorioInterface {

    /** objeto: List&lt;ProdutoVo&gt;. */
    void listarProdutoVenda(Context context, FiltroProduto filtro, InfoResponse response);

    void salvarListaProdutoVenda(Context context, List<ProdutoVo> lista, InfoResponse response);

    void removerListaProdutoVenda(Context context, InfoResponse response);
}
