package br.com.peltetia.pdv.categoriaProduto.service.retrofit;

import br.com.peltetia.pdv.filtro.FiltroCategoriaProduto;
import br.com.peltetia.pdv.vo.CategoriaProdutoVo;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Operações de categoria de produto do servidor da empresa. Cada uma envia o filtro como JSON.
 */
public interface CategoriaProdutoRetrofitInterface {

    /** As categorias que têm produtos à venda no cardápio do filtro. */
    @POST("categoriaProduto/listarCategoriaProdutoParaVenda")
    Call<List<CategoriaProdutoVo>> listarCategoriaProdutoParaVenda(@Body FiltroCategoriaProduto filtro);

    /** Só id e imagemB64 das categorias de filtro.idsCategorias. */
    @POST("categoriaProduto/listarImagensCategorias")
    Call<List<CategoriaProdutoVo>> listarImagensCategorias(@Body FiltroCategoriaProduto filtro);
}
