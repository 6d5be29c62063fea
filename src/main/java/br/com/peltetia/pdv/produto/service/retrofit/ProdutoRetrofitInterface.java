package br.com.peltetia.pdv.produto.service.retrofit;

import br.com.peltetia.pdv.filtro.FiltroProduto;
import br.com.peltetia.pdv.vo.PreparaTelaProdutoVo;
import br.com.peltetia.pdv.vo.ProdutoVo;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Operações de produto do servidor da empresa. Cada uma envia o filtro como JSON.
 */
public interface ProdutoRetrofitInterface {

    /** Os produtos à venda no cardápio do filtro, com os grupos e complementos em JSON. */
    @POST("produto/listarProdutoVenda")
    Call<List<ProdutoVo>> listarProdutoVenda(@Body FiltroProduto filtro);

    /** Só id e imagemB64 dos produtos de filtro.idsProduto. */
    @POST("produto/listarImagensProdutos")
    Call<List<ProdutoVo>> listarImagensProdutos(@Body FiltroProduto filtro);

    /** O produto (novo quando não tem id) e as escolhas das abas do editor. */
    @POST("produto/preparaTela")
    Call<PreparaTelaProdutoVo> preparaTela(@Body ProdutoVo produto);

    /** Grava o produto (novo quando não tem id) de produto.usuarioVo; responde o produto gravado. */
    @POST("produto/salvarProduto")
    Call<ProdutoVo> salvarProduto(@Body ProdutoVo produto);

    /** Tira o produto da venda; responde o produto. */
    @POST("produto/excluirProduto")
    Call<ProdutoVo> excluirProduto(@Body ProdutoVo produto);
}
