/*
 * Wraps a single text field, the payment proof, so that it can be passed as one serializable print
 * request; the text is kept exactly as set.
 */
package br.com.peltetia.pdv.vo;

import java.io.Serializable;

/**
 * Request to print the card payment proof given by the card terminal.
 */
public class ImprimeCapptaVo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String comprovantePagamento;

    public String getComprovantePagamento() {
        return comprovantePagamento;
    }

    public void setComprovantePagamento(String comprovantePagamento) {
        this.comprovantePagamento = comprovantePagamento;
    }
}
