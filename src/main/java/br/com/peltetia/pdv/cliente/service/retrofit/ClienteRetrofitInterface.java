package br.com.peltetia.pdv.cliente.service.retrofit;

import br.com.peltetia.pdv.vo.ClienteVo;
import br.com.peltetia.pdv.vo.UsuarioVo;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Clientes da empresa no servidor da empresa. Envia o usuário como JSON.
 */
public interface ClienteRetrofitInterface {

    /** Os clientes da empresa do usuário. */
    @POST("cliente/listarCliente")
    Call<List<ClienteVo>> listarCliente(@Body UsuarioVo usuario);
}
