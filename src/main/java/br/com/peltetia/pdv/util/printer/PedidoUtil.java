package br.com.peltetia.pdv.util.printer;

import android.content.Context;

import br.com.peltetia.pdv.vo.ComandaProdutoVo;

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
        if (listaComandaProduto != null) {
            for (ComandaProdutoVo comandaProduto : listaComandaProduto) {
                comandaProduto.setPedidoImpresso(false);
            }
        }
    }
}
