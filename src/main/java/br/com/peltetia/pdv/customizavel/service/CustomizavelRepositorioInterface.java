/*
 * Contract shared by the server-side and on-device sources of complements and their adicionais.
 * The list types the two listar methods return are the same types the two salvar methods take.
 * Every result, success or error, arrives as an Info through the given InfoResponse.
 */
package br.com.peltetia.pdv.customizavel.service;

import android.content.Context;

import br.com.peltetia.pdv.filtro.FiltroProdutoComplemento;
import br.com.peltetia.pdv.util.InfoResponse;
import br.com.peltetia.pdv.vo.ProdutoComplementoAdicionalVo;
import br.com.peltetia.pdv.vo.ProdutoComplementoVo;

import java.util.List;

/**
 * Complementos dos produtos customizáveis e os adicionais dos complementos: as listagens do
 * servidor (CustomizavelRepositorioRetrofit) e a cópia guardada no aparelho
 * (CustomizavelRepositorioOrmLite). Cada operação responde uma vez, pelo callback.
 */
public interface CustomizavelRepositorioInterface {

    /** objeto: List&lt;ProdutoComplementoVo&gt;. */
    void listarComplementosProdutos(Context context, FiltroProdutoComplemento filtro, InfoResponse response);

    /** objeto: List&lt;ProdutoComplementoAdicionalVo&gt;. */
    void listarProdutoComplementoAdicional(Context context, FiltroProdutoComplemento filtro, InfoResponse response);

    /**
     * Stores a list of complements; adicionais are saved separately through
     * salvarProdutoComplementoAdicional.
     */
    void salvarProdutoComplemento(Context context, List<ProdutoComplementoVo> lista, InfoResponse response);

    void salvarProdutoComplementoAdicional(Context context, List<ProdutoComplementoAdicionalVo> lista, InfoResponse response);

    /** Apaga os complementos e também os adicionais. */
    void removerListaProdutoComplemento(Context context, InfoResponse response);
}
