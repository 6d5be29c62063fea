package br.com.peltetia.pdv.cliente.service;

import android.content.Context;

import br.com.peltetia.pdv.util.InfoResponse;
import br.com.peltetia.pdv.vo.UsuarioVo;

/**
 * Clientes da empresa no servidor (ClienteRepositorioRetrofit). Cada operação responde uma vez,
 * pelo callback.
 */
public interface ClienteRepositorioInterface {

    /** objeto: List&lt;ClienteVo&gt; da empresa do usuário. */
    void listarCliente(Context context, UsuarioVo usuario, InfoResponse response);
}
