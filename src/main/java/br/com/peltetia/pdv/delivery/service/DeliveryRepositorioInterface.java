/*
 * Contract for the delivery order backend that DeliveryApi forwards to; each method takes the
 * Android context and its request and reports one Info through the response callback.
 */
package br.com.peltetia.pdv.delivery.service;

import android.content.Context;

import br.com.peltetia.pdv.filtro.FiltroPedidoCliente;
import br.com.peltetia.pdv.util.InfoResponse;
import br.com.peltetia.pdv.vo.PedidoClienteVo;

/**
 * Operações de pedidos de delivery atrás de DeliveryApi. Cada uma responde uma vez, pelo
 * callback.
 */
public interface DeliveryRepositorioInterface {

    void listarPedidoCliente(Context context, FiltroPedidoCliente filtro, InfoResponse response);

    void obterPedidoClienteByModal(Context context, PedidoClienteVo pedido, InfoResponse response);

    void atualizarStatusPedidoCliente(Context context, PedidoClienteVo pedido, InfoResponse response);
}
