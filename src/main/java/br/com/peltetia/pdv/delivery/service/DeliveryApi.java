/*
 * Static entry point for delivery order calls: each method passes its arguments unchanged to one
 * shared repository, which answers through the delegate.
 */
package br.com.peltetia.pdv.delivery.service;

import android.content.Context;

import br.com.peltetia.pdv.delivery.service.retrofit.DeliveryRepositorioRetrofit;
import br.com.peltetia.pdv.filtro.FiltroPedidoCliente;
import br.com.peltetia.pdv.util.InfoResponse;
import br.com.peltetia.pdv.vo.PedidoClienteVo;

/**
 * Entrada estática das operações de pedidos de delivery (e pedidos na mão), repassadas a um
 * repositório compartilhado.
 */
public class DeliveryApi {

    /**
     * Created once when the class loads and shared by every caller; replacing this field changes
     * the backend of all three operations.
     */
    private static DeliveryRepositorioInterface repositorio = new DeliveryRepositorioRetrofit();

    /**
     * objeto: PaginacaoVo com a página pedida; seus itensConsulta são PedidoClienteVo.
     */
    public static void listarPedidoCliente(Context context, FiltroPedidoCliente filtro, InfoResponse delegate) {
        repositorio.listarPedidoCliente(context, filtro, delegate);
    }

    /**
     * pedido{id, usuario} -> objeto: o PedidoClienteVo completo (cliente, tipo de entrega, itens).
     */
    public static void obterPedidoClienteByModal(Context context, PedidoClienteVo pedido, InfoResponse delegate) {
        repositorio.obterPedidoClienteByModal(context, pedido, delegate);
    }

    /**
     * Aplica ao pedido a ação de acaoPedido (ACEITAR, SAIU_ENTREGA, ENTREGAR, PRONTO, PAGAR,
     * CANCELAR, ALTERAR_ENDERECO) -> objeto: o PedidoClienteVo atualizado.
     */
    public static void atualizarStatusPedidoCliente(Context context, PedidoClienteVo pedido, InfoResponse delegate) {
        repositorio.atualizarStatusPedidoCliente(context, pedido, delegate);
    }
}
