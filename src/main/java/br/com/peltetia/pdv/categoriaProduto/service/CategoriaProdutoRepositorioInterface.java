/*
 * Declares the callback contract for sale categories, so the same listing, saving and removal
 * calls can be sent to the server or to the device copy.
 */
package br.com.peltetia.pdv.categoriaProduto.service;

import android.content.Context;

import br.com.peltetia.pdv.filtro.FiltroCategoriaProduto;
import br.com.peltetia.pdv.util.InfoResponse;
import br.com.peltetia.pdv.vo.CategoriaProdutoVo;

import java.util.List;

/**
 * Categorias de produto de venda: a listagem do servidor (Retrofit) e a cópia guardada no
 * aparelho (OrmLite). Cada operação responde uma vez, pelo callback.
 */
public interface CategoriaProdutoRepositorioInterface {

    /** objeto: List&lt;CategoriaProdutoVo&gt;. */
    void listarCategoriaProdutoParaVenda(Context context, FiltroCategoriaProduto filtro, InfoResponse response);

    /**
     * Only the OrmLite implementation answers; it also clears the in-memory list in DadosSingleton
     * first, while the Retrofit implementation throws.
     */
    void salvarListaCategoriaProdutoParaVenda(Context context, List<CategoriaProdutoVo> lista, InfoResponse response);

    /**
     * Supported only by the device copy, which also clears the in-memory list before deleting.
     */
    void removerListaCategoriaProdutoParaVenda(Context context, InfoResponse response);
}
