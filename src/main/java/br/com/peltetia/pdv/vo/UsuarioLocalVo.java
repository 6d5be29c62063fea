/*
 * A serializable permission record for one user in one LocalVo. It holds six boxed flags covering
 * comandas (opening, closing, removing products, transferring products, reprinting orders) and
 * access to the sales report, all behind plain getters and setters that accept any value, null
 * included.
 */
package br.com.peltetia.pdv.vo;

import java.io.Serializable;

/**
 * The permissions a user has in one local (UsuarioVo.listaUsuarioLocal). Every flag is a boxed
 * Boolean and may be null.
 */
public class UsuarioLocalVo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The local these permissions apply to; nothing here ties the flags to a single PdvVo, which
     * is what UsuarioLocalPdvVo adds.
     */
    private LocalVo local;
    /**
     * Each flag has three states; Boolean.TRUE.equals(...) treats null as false, whereas unboxing
     * a null in a condition throws NullPointerException.
     */
    private Boolean podeFazerComanda;
    private Boolean podeFecharComanda;
    private Boolean podeRetirarProdutoComanda;
    private Boolean podeTransferirProdutosComanda;
    /**
     * Negated, unlike its neighbours: true is the restrictive value for this flag, while for every
     * pode flag true is the permissive one, so a check written for the others reads this one
     * backwards.
     */
    private Boolean naoPodeReimprimirPedidoComanda;
    private Boolean podeAcessarRelatorioVendas;

    public LocalVo getLocal() {
        return local;
    }

    public void setLocal(LocalVo local) {
        this.local = local;
    }

    public Boolean getPodeFazerComanda() {
        return podeFazerComanda;
    }

    public void setPodeFazerComanda(Boolean podeFazerComanda) {
        this.podeFazerComanda = podeFazerComanda;
    }

    public Boolean getPodeFecharComanda() {
        return podeFecharComanda;
    }

    public void setPodeFecharComanda(Boolean podeFecharComanda) {
        this.podeFecharComanda = podeFecharComanda;
    }

    public Boolean getPodeRetirarProdutoComanda() {
        return podeRetirarProdutoComanda;
    }

    public void setPodeRetirarProdutoComanda(Boolean podeRetirarProdutoComanda) {
        this.podeRetirarProdutoComanda = podeRetirarProdutoComanda;
    }

    public Boolean getPodeTransferirProdutosComanda() {
        return podeTransferirProdutosComanda;
    }

    public void setPodeTransferirProdutosComanda(Boolean podeTransferirProdutosComanda) {
        this.podeTransferirProdutosComanda = podeTransferirProdutosComanda;
    }

    public Boolean getNaoPodeReimprimirPedidoComanda() {
        return naoPodeReimprimirPedidoComanda;
    }

    public void setNaoPodeReimprimirPedidoComanda(Boolean naoPodeReimprimirPedidoComanda) {
        this.naoPodeReimprimirPedidoComanda = naoPodeReimprimirPedidoComanda;
    }

    public Boolean getPodeAcessarRelatorioVendas() {
        return podeAcessarRelatorioVendas;
    }

    public void setPodeAcessarRelatorioVendas(Boolean podeAcessarRelatorioVendas) {
        this.podeAcessarRelatorioVendas = podeAcessarRelatorioVendas;
    }
}
