package br.com.peltetia.pdv.localObservacao.service.retrofit;

import br.com.peltetia.pdv.filtro.FiltroLocalObservacao;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Observações do local impressas nos pedidos (cada uma um texto) no servidor da empresa. Envia o
 * filtro como JSON.
 * (O nome LocalObservacaoRetrofitInterface já é o da interface dos repositórios.)
 */
public interface LocalObservacaoRetrofitServico {

    /** Os textos de observação do local do filtro. */
    @POST("localObservacao/listarLocalObservacao")
    Call<List<String>> listarLocalObservacao(@Body FiltroLocalObservacao filtro);
}
