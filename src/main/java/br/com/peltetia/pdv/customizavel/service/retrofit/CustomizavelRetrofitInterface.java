package br.com.peltetia.pdv.customizavel.service.retrofit;

import br.com.peltetia.pdv.filtro.FiltroProdutoComplemento;
import br.com.peltetia.pdv.vo.ProdutoComplementoAdicionalVo;
import br.com.peltetia.pdv.vo.ProdutoComplementoVo;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Complementos e adicionais no servidor da empresa. Cada operação envia o filtro como JSON.
 */
public interface CustomizavelRetrofitInterface {

    /**
     * Os complementos dos produtos da empresa do usuário (só os de filtro.produtoPai, quando
     * vem), cada um com listaProdutoComplementoAdicional.
     */
    @POST("customizavel/listarComplementosProdutos")
    Call<List<ProdutoComplementoVo>> listarComplementosProdutos(@Body FiltroProdutoComplemento filtro);

    /** Os adicionais dos complementos da empresa do usuário. */
    @POST("customizavel/listarProdutoComplementoAdicional")
    Call<List<ProdutoComplementoAdicionalVo>> listarProdutoComplementoAdicional(@Body FiltroProdutoComplemento filtro);
}
