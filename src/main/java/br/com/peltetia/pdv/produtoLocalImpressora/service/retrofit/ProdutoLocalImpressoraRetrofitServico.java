package br.com.peltetia.pdv.produtoLocalImpressora.service.retrofit;

import br.com.peltetia.pdv.filtro.FiltroProdutoLocalImpressora;
import br.com.peltetia.pdv.vo.ProdutoLocalImpressoraVo;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Ligações entre produto e impressora do local (onde sai o pedido de cada produto) no servidor
 * da empresa. Envia o filtro como JSON.
 * (O nome ProdutoLocalImpressoraRetrofitInterface já é o da interface dos repositórios.)
 */
public interface ProdutoLocalImpressoraRetrofitServico {

    /** As ligações produto-impressora das impressoras do local do filtro. */
    @POST("produtoLocalImpressora/listarProdutoLocalImpressora")
    Call<List<ProdutoLocalImpressoraVo>> listarProdutoLocalImpressora(@Body FiltroProdutoLocalImpressora filtro);
}
