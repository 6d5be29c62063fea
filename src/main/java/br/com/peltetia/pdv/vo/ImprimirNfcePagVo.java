/*
 * Holds one payment's form name and value, both as text, in a serializable bean.
 */
package br.com.peltetia.pdv.vo;

import java.io.Serializable;

/**
 * One payment of an NFC-e as printed; vlPagamento is the value as text (e.g. "10.50").
 */
public class ImprimirNfcePagVo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String formaPagamento;
    /**
     * A String, not a number, so no rounding or formatting happens here; the value stays exactly
     * as the caller formatted it.
     */
    private String vlPagamento;

    public String getFormaPagamento() {
        return formaPagamento;
    }

    public void setFormaPagamento(String formaPagamento) {
        this.formaPagamento = formaPagamento;
    }

    public String getVlPagamento() {
        return vlPagamento;
    }

    public void setVlPagamento(String vlPagamento) {
        this.vlPagamento = vlPagamento;
    }
}
