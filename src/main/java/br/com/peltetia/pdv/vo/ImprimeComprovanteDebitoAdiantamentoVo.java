/*
 * Pairs a local with a client account entry as a serializable print request. Unlike the advance
 * and courtesy requests it has no timestamp, and its account accessors omit the Vo suffix those
 * two use.
 */
package br.com.peltetia.pdv.vo;

import java.io.Serializable;

/**
 * Request to print the receipt of a debit from a client's advance.
 */
public class ImprimeComprovanteDebitoAdiantamentoVo implements Serializable {

    private static final long serialVersionUID = 1L;

    private LocalVo local;
    private ClienteContaCorrenteVo clienteContaCorrente;

    public LocalVo getLocal() {
        return local;
    }

    public void setLocal(LocalVo local) {
        this.local = local;
    }

    public ClienteContaCorrenteVo getClienteContaCorrente() {
        return clienteContaCorrente;
    }

    public void setClienteContaCorrente(ClienteContaCorrenteVo clienteContaCorrente) {
        this.clienteContaCorrente = clienteContaCorrente;
    }
}
