package br.com.peltetia.pdv.cliente.service;

import android.content.Context;

import br.com.peltetia.pdv.cliente.service.retrofit.ClienteRepositorioRetrofit;
import br.com.peltetia.pdv.util.InfoResponse;
import br.com.peltetia.pdv.vo.UsuarioVo;

/**
 * Entrada estática das operações de clientes; repassa ao repositório do servidor.
 */
public class ClienteApi {

    private static ClienteRepositorioInterface repositorio = new ClienteRepositorioRetrofit();

    public static void listarCliente(Context ctx, UsuarioVo usuario, InfoResponse response) {
        repositorio.listarCliente(ctx, usuario, response);
    }
}
