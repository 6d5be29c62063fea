package br.com.peltetia.pdv.categoriaLancamentoFinanceiro.service.retrofit;

import br.com.peltetia.pdv.filtro.FiltroCategoriaLancamentoFinanceiro;
import br.com.peltetia.pdv.vo.CategoriaLancamentoFinanceiroVo;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Categorias financeiras (despesas) que o PDV mostra no servidor da empresa. Envia o filtro como
 * JSON.
 */
public interface CategoriaLancamentoFinanceiroRetrofitInterface {

    /** As categorias financeiras da empresa do usuário marcadas para o PDV. */
    @POST("categoriaLancamentoFinanceiro/listarCategoriaLancamentoFinanceiroMemCacheMostrarPdv")
    Call<List<CategoriaLancamentoFinanceiroVo>> listarCategoriaLancamentoFinanceiroMemCacheMostrarPdv(@Body FiltroCategoriaLancamentoFinanceiro filtro);
}
