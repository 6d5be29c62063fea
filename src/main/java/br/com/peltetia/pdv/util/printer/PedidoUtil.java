/*
 * Marks an order's products, and optionally the order itself, as not printed. The short overload
 * only sets pedidoImpresso to false on each product in the given list. The long overload does the
 * same, clears the order's own flag, and sends a comanda holding just that order to the server
 * through ComandaApi.salvarComanda. It shows a toast only when the save does not report success.
 */
package br.com.peltetia.pdv.util.printer;

import android.content.Context;
import android.widget.Toast;

import br.com.peltetia.pdv.comanda.service.ComandaApi;
import br.com.peltetia.pdv.util.AuthGestaoY;
import br.com.peltetia.pdv.util.Info;
import br.com.peltetia.pdv.vo.ComandaPedidoVo;
import br.com.peltetia.pdv.vo.ComandaProdutoVo;
import br.com.peltetia.pdv.vo.ComandaVo;

import java.util.Collections;
import java.util.List;

/**
 * Marcação dos pedidos cuja impressão falhou.
 */
public class PedidoUtil {

    /**
     * Marca os produtos do pedido como não impressos (pedidoImpresso falso). O spool chama com os
     * produtos do trabalho que falhou, antes de guardá-lo entre os não impressos, que assim levam a
     * marcação.
     */
    public void atualizaPedidoNaoImpresso(Context context, String uuidPedido, List<ComandaProdutoVo> listaComandaProduto, int tentativas) {
        // A null list does nothing, and an empty list changes nothing.
        if (listaComandaProduto != null) {
            for (ComandaProdutoVo comandaProduto : listaComandaProduto) {
                comandaProduto.setPedidoImpresso(false);
            }
        }
    }

    /**
     * Marks the comanda's pedido and its products as not printed and saves the mark on the
     * server, whose print queue ("WEB" flow) then prints the pedido again.
     */
    public void atualizaPedidoNaoImpresso(Context context, String uuidPedido, List<ComandaProdutoVo> listaComandaProduto, int tentativas, ComandaPedidoVo pedido) {
        atualizaPedidoNaoImpresso(context, uuidPedido, listaComandaProduto, tentativas);
        pedido.setPedidoImpresso(false);
        // The comanda sent holds only the id, the logged-in user and this single order, so pedido
        // must already carry a comanda or getComanda().getId() fails.
        ComandaVo comanda = new ComandaVo();
        comanda.setId(pedido.getComanda().getId());
        comanda.setUsuarioVo(AuthGestaoY.getUsuarioLogado(context));
        comanda.setListaPedidos(Collections.singletonList(pedido));
        ComandaApi.salvarComanda(context, comanda, new ComandaApi.ComandaResponse() {
            @Override
            public void processFinish(Info info) {
                if (!Info.SUCCESS.equals(info.getTipo())) {
                    Toast.makeText(context, info.getErro(), Toast.LENGTH_LONG).show();
                }
            }
        });
    }
}
