package br.com.peltetia.pdv.ncm.service.retrofit;

import br.com.peltetia.pdv.filtro.FiltroNcm;
import br.com.peltetia.pdv.vo.NcmVo;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * NCM no servidor da empresa. Envia o filtro como JSON.
 */
public interface NcmRetrofitInterface {

    /** A NCM do código do filtro; corpo null quando não há. */
    @POST("ncm/obterRegistroUnicoPorCodigo")
    Call<NcmVo> obterRegistroUnicoPorCodigo(@Body FiltroNcm filtro);
}
