/*
 * A serializable request that pairs a target ComandaVo with the ComandaPedidoVo entries to move
 * into it, through plain getters and setters, and that can be cloned.
 */
package br.com.peltetia.pdv.vo;

import java.io.Serializable;
import java.util.List;

/**
 * Moves the orders in listaComandaPedido to the comanda comandaTransferindo.
 */
public class TransferenciaComandaVo implements Serializable, Cloneable {

    private static final long serialVersionUID = 1L;

    private ComandaVo comandaTransferindo;
    private List<ComandaPedidoVo> listaComandaPedido;

    public ComandaVo getComandaTransferindo() {
        return comandaTransferindo;
    }

    public void setComandaTransferindo(ComandaVo comandaTransferindo) {
        this.comandaTransferindo = comandaTransferindo;
    }

    public List<ComandaPedidoVo> getListaComandaPedido() {
        return listaComandaPedido;
    }

    public void setListaComandaPedido(List<ComandaPedidoVo> listaComandaPedido) {
        this.listaComandaPedido = listaComandaPedido;
    }

    /**
     * Widens the protected Object.clone to public; the copy is shallow, so it shares the same
     * ComandaVo and the same list object with the original.
     */
    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
