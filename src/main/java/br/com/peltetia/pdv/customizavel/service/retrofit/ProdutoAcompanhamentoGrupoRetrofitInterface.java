package br.com.peltetia.pdv.customizavel.service.retrofit;

import br.com.peltetia.pdv.filtro.FiltroProdutoAcompanhamentoGrupo;
import br.com.peltetia.pdv.vo.ProdutoAcompanhamentoGrupoVo;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Grupos de acompanhamento dos produtos customizáveis no servidor da empresa. Envia o filtro
 * como JSON.
 */
public interface ProdutoAcompanhamentoGrupoRetrofitInterface {

    /** Os grupos de acompanhamento da empresa do usuário, cada um com listaComplementos. */
    @POST("produtoAcompanhamentoGrupo/listarProdutoAcompanhamentoGrupo")
    Call<List<ProdutoAcompanhamentoGrupoVo>> listarProdutoAcompanhamentoGrupo(@Body FiltroProdutoAcompanhamentoGrupo filtro);
}
