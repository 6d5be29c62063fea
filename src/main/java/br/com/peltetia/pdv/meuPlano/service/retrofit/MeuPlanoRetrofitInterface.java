/*
 * Retrofit endpoint for the plan check: it posts the UsuarioVo as the JSON body and expects an
 * EmpresaPagamentoInfo back.
 */
package br.com.peltetia.pdv.meuPlano.service.retrofit;

import br.com.peltetia.pdv.util.EmpresaPagamentoInfo;
import br.com.peltetia.pdv.vo.UsuarioVo;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Operações do plano no servidor da empresa. Cada uma envia o argumento como JSON.
 */
public interface MeuPlanoRetrofitInterface {

    @POST("meuPlano/validarDataBloqueioSistema")
    Call<EmpresaPagamentoInfo> validarDataBloqueioSistema(@Body UsuarioVo usuario);
}
