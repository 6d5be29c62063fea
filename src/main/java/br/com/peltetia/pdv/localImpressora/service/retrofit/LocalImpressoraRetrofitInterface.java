package br.com.peltetia.pdv.localImpressora.service.retrofit;

import br.com.peltetia.pdv.filtro.FiltroLocalImpressora;
import br.com.peltetia.pdv.vo.LocalImpressoraVo;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Impressoras do local no servidor da empresa. Envia o filtro como JSON.
 */
public interface LocalImpressoraRetrofitInterface {

    /** As impressoras do local do filtro. */
    @POST("localImpressora/listarLocalImpressora")
    Call<List<LocalImpressoraVo>> listarLocalImpressora(@Body FiltroLocalImpressora filtro);
}
