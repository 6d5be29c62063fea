/*
 * Static entry point for client operations. Each method hands its arguments unchanged to one
 * shared repository and returns at once; the answer arrives later through the InfoResponse.
 * Callers never hold a repository themselves, so swapping the implementation means changing only
 * the field below. Nothing else is stored here.
 */
package br.com.peltetia.pdv.cliente.service;

import android.content.Context;

import br.com.peltetia.pdv.cliente.service.retrofit.ClienteRepositorioRetrofit;
import br.com.peltetia.pdv.filtro.FiltroCliente;
import br.com.peltetia.pdv.util.InfoResponse;
import br.com.peltetia.pdv.vo.ClienteContaCorrenteVo;
import br.com.peltetia.pdv.vo.UsuarioVo;

/**
 * Entrada estática das operações de clientes; repassa ao repositório do servidor.
 */
public class ClienteApi {

    /**
     * Created once when the class loads and shared by every call. It holds no per-call state,
     * because the Retrofit implementation builds a new service for each request.
     */
    private static ClienteRepositorioInterface repositorio = new ClienteRepositorioRetrofit();

    public static void listarCliente(Context ctx, UsuarioVo usuario, InfoResponse response) {
        repositorio.listarCliente(ctx, usuario, response);
    }

    public static void salvarCliente(Context ctx, FiltroCliente filtro, InfoResponse response) {
        repositorio.salvarCliente(ctx, filtro, response);
    }

    public static void excluirCliente(Context ctx, FiltroCliente filtro, InfoResponse response) {
        repositorio.excluirCliente(ctx, filtro, response);
    }

    public static void listarClienteContaCorrente(Context ctx, FiltroCliente filtro, InfoResponse response) {
        repositorio.listarClienteContaCorrente(ctx, filtro, response);
    }

    public static void salvarClienteContaCorrente(Context ctx, ClienteContaCorrenteVo lancamento, InfoResponse response) {
        repositorio.salvarClienteContaCorrente(ctx, lancamento, response);
    }

    public static void estornarClienteContaCorrente(Context ctx, ClienteContaCorrenteVo lancamento, InfoResponse response) {
        repositorio.estornarClienteContaCorrente(ctx, lancamento, response);
    }

    public static void listarProdutoVendaPrazo(Context ctx, FiltroCliente filtro, InfoResponse response) {
        repositorio.listarProdutoVendaPrazo(ctx, filtro, response);
    }

    public static void excluirProdutoVendaPrazo(Context ctx, FiltroCliente filtro, InfoResponse response) {
        repositorio.excluirProdutoVendaPrazo(ctx, filtro, response);
    }
}
