package br.com.peltetia.pdv.codigoBandeiraSitef.retrofit;

import br.com.peltetia.pdv.filtro.FiltroCodigoBandeiraSitef;
import br.com.peltetia.pdv.vo.CategoriaLancamentoVo;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Códigos de bandeira Sitef no servidor da empresa (ApiClientRetrofit.getCodigo). Envia o filtro
 * como JSON.
 */
public interface CodigoBandeiraSitefRetrofitInterface {

    /** As formas de pagamento da empresa do usuário que têm codigoBandeiraSitef. */
    @POST("codigoBandeiraSitef/listar")
    Call<List<CategoriaLancamentoVo>> listar(@Body FiltroCodigoBandeiraSitef filtro);
}
