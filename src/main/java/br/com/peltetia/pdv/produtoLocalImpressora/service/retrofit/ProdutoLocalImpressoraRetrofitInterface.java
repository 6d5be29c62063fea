/*
 * Declares the product–printer link operations that both the server and device repositories
 * implement, so ProdutoLocalImpressoraApi can hold either behind one field. Each operation takes a
 * Context and answers through an InfoResponse.
 */
package br.com.peltetia.pdv.produtoLocalImpressora.service.retrofit;

import android.content.Context;

import br.com.peltetia.pdv.filtro.FiltroProdutoLocalImpressora;
import br.com.peltetia.pdv.util.InfoResponse;
import br.com.peltetia.pdv.vo.ProdutoLocalImpressoraVo;

import java.util.List;

/**
 * Ligações entre produto e impressora do local (onde sai o pedido de cada produto): a listagem
 * do servidor (ProdutoLocalImpressoraRepositorioRetrofit) e a cópia guardada no aparelho
 * (ProdutoLocalImpressoraRepositorioOrmLite).
 * Apesar do nome, é a interface dos dois repositórios. Cada operação responde uma vez,
 * pelo callback.
 */
public interface ProdutoLocalImpressoraRetrofitInterface {

    /** objeto: List&lt;ProdutoLocalImpressoraVo&gt;. */
    void listarProdutoLocalImpressora(Context context, FiltroProdutoLocalImpressora filtro, InfoResponse response);

    /**
     * Only the device repository carries this out; the server one throws
     * UnsupportedOperationException.
     */
    void salvarProdutoLocalImpressora(Context context, List<ProdutoLocalImpressoraVo> lista, InfoResponse response);

    void removerListaProdutoLocalImpressora(Context context, InfoResponse response);
}
