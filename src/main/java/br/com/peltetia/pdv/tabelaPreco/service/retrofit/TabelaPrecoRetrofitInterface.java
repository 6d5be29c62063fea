/*
 * Retrofit endpoint for the price-table list: the filter travels as the JSON request body, and the
 * reply is read as a JSON array of TabelaPrecoVo.
 */
package br.com.peltetia.pdv.tabelaPreco.service.retrofit;

import br.com.peltetia.pdv.filtro.FiltroTabelaPreco;
import br.com.peltetia.pdv.vo.TabelaPrecoVo;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Price-table operations of the company's server. Each one posts its argument as JSON.
 */
public interface TabelaPrecoRetrofitInterface {

    @POST("tabelaPreco/listarTabelaPrecoMemCache")
    Call<List<TabelaPrecoVo>> listarTabelaPrecoMemCache(@Body FiltroTabelaPreco filtro);
}
