/*
 * Declares the server endpoints for clients, all of them POST, with the argument sent as the JSON
 * body. Listing calls return typed lists. Writing calls return an Info, which
 * ClienteRepositorioRetrofit forwards unchanged.
 */
package br.com.peltetia.pdv.cliente.service.retrofit;

import br.com.peltetia.pdv.filtro.FiltroCliente;
import br.com.peltetia.pdv.util.Info;
import br.com.peltetia.pdv.vo.ClienteContaCorrenteVo;
import br.com.peltetia.pdv.vo.ClienteVo;
import br.com.peltetia.pdv.vo.ProdutoVo;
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

    /** Inclui (sem id) ou altera o cliente. */
    @POST("cliente/salvarCliente")
    Call<Info> salvarCliente(@Body FiltroCliente filtro);

    /**
     * Answers with an Info, which reaches the caller as is.
     */
    @POST("cliente/excluirCliente")
    Call<Info> excluirCliente(@Body FiltroCliente filtro);

    /** Os lançamentos da conta do cliente, o mais novo primeiro. */
    @POST("cliente/listarClienteContaCorrente")
    Call<List<ClienteContaCorrenteVo>> listarClienteContaCorrente(@Body FiltroCliente filtro);

    /**
     * The whole entry is the body; the caller sets the cliente, tipo "C", valor and category
     * before sending.
     */
    @POST("cliente/salvarClienteContaCorrente")
    Call<Info> salvarClienteContaCorrente(@Body ClienteContaCorrenteVo lancamento);

    /**
     * Sends the credit entry as it was listed and chosen on screen.
     */
    @POST("cliente/estornarClienteContaCorrente")
    Call<Info> estornarClienteContaCorrente(@Body ClienteContaCorrenteVo lancamento);

    /** Os itens em aberto das vendas a prazo do cliente (uuid: a chave do item). */
    @POST("cliente/listarProdutoVendaPrazo")
    Call<List<ProdutoVo>> listarProdutoVendaPrazo(@Body FiltroCliente filtro);

    @POST("cliente/excluirProdutoVendaPrazo")
    Call<Info> excluirProdutoVendaPrazo(@Body FiltroCliente filtro);
}
