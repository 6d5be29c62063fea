package br.com.peltetia.pdv.cfop.service.retrofit;

import br.com.peltetia.pdv.filtro.FiltroCfop;
import br.com.peltetia.pdv.vo.CfopVo;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * CFOP no servidor da empresa. Envia o filtro como JSON.
 */
public interface CfopRetrofitInterface {

    /** A CFOP do código do filtro; corpo null quando não há. */
    @POST("cfop/obterRegistroUnicoPorCodigo")
    Call<CfopVo> obterRegistroUnicoPorCodigo(@Body FiltroCfop filtro);
}
