/*
 * Carries a company name as plain text and a payment value as one serializable print request.
 */
package br.com.peltetia.pdv.vo;

import java.io.Serializable;

/**
 * Request to print a counter-voucher: who pays (empresa) and how much.
 */
public class ImprimeContraValeVo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String empresa;
    /**
     * Double, so an unset payment is null and differs from 0.0.
     */
    private Double vlPagamento;

    public String getEmpresa() {
        return empresa;
    }

    public void setEmpresa(String empresa) {
        this.empresa = empresa;
    }

    public Double getVlPagamento() {
        return vlPagamento;
    }

    public void setVlPagamento(Double vlPagamento) {
        this.vlPagamento = vlPagamento;
    }
}
