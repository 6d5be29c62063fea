/*
 * Contract for client and client-account operations, implemented against the server by
 * ClienteRepositorioRetrofit. No method returns a value: every result comes back once through
 * InfoResponse, and the lists named in each method's doc travel in the Info's objeto. The list
 * methods take the user or a FiltroCliente, while the account-entry methods take the entry itself.
 */
package br.com.peltetia.pdv.cliente.service;

import android.content.Context;

import br.com.peltetia.pdv.filtro.FiltroCliente;
import br.com.peltetia.pdv.util.InfoResponse;
import br.com.peltetia.pdv.vo.ClienteContaCorrenteVo;
import br.com.peltetia.pdv.vo.UsuarioVo;

/**
 * Clientes da empresa no servidor (ClienteRepositorioRetrofit). Cada operação responde uma vez,
 * pelo callback.
 */
public interface ClienteRepositorioInterface {

    /** objeto: List&lt;ClienteVo&gt; da empresa do usuário. */
    void listarCliente(Context context, UsuarioVo usuario, InfoResponse response);

    /** Inclui (cliente sem id) ou altera; um cliente sem nome é recusado. */
    void salvarCliente(Context context, FiltroCliente filtro, InfoResponse response);

    /**
     * Answers with the server's own Info rather than a list.
     */
    void excluirCliente(Context context, FiltroCliente filtro, InfoResponse response);

    /** objeto: List&lt;ClienteContaCorrenteVo&gt;, cada um com o cliente e o saldo atual. */
    void listarClienteContaCorrente(Context context, FiltroCliente filtro, InfoResponse response);

    /** Novo lançamento (crédito "C") na conta do cliente. */
    void salvarClienteContaCorrente(Context context, ClienteContaCorrenteVo lancamento, InfoResponse response);

    /** Estorno ("E") do crédito dado. */
    void estornarClienteContaCorrente(Context context, ClienteContaCorrenteVo lancamento, InfoResponse response);

    /** objeto: List&lt;ProdutoVo&gt;, os itens em aberto das vendas a prazo do cliente. */
    void listarProdutoVendaPrazo(Context context, FiltroCliente filtro, InfoResponse response);

    /** Tira da conta do cliente o item (filtro.produto) em aberto, com o motivo. */
    void excluirProdutoVendaPrazo(Context context, FiltroCliente filtro, InfoResponse response);
}
