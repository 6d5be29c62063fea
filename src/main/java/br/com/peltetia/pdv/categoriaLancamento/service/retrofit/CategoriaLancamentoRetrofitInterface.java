package br.com.peltetia.pdv.categoriaLancamento.service.retrofit;

import br.com.peltetia.pdv.filtro.FiltroCategoriaLancamento;
import br.com.peltetia.pdv.vo.CategoriaLancamentoVo;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Formas de pagamento (categorias de lançamento que são forma de pagamento) no servidor da
 * empresa. Envia o filtro como JSON.
 */
public interface CategoriaLancamentoRetrofitInterface {

    /** As formas de pagamento da empresa do usuário. */
    @POST("categoriaLancamento/listarCategoriaLctoIsFormaPgto")
    Call<List<CategoriaLancamentoVo>> listarCategoriaLctoIsFormaPgto(@Body FiltroCategoriaLancamento filtro);
}
