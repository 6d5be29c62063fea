/*
 * Carries a kind string, a PDV, a user name and the cash opening value as one serializable print
 * request, with accessors that only store and return.
 */
package br.com.peltetia.pdv.vo;

import java.io.Serializable;

/**
 * Request to print the system values of a PDV (each payment form, the opening value...).
 */
public class ImprimePdvValoresSistemasVo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Free text with no check, so any string is accepted.
     */
    private String tipo;
    private PdvVo pdv;
    private String nomeUsuario;
    /**
     * Double, so an unset opening value is null rather than 0.0; readers that unbox it must handle
     * null first.
     */
    private Double valorAberturaCaixa;

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public PdvVo getPdv() {
        return pdv;
    }

    public void setPdv(PdvVo pdv) {
        this.pdv = pdv;
    }

    public String getNomeUsuario() {
        return nomeUsuario;
    }

    public void setNomeUsuario(String nomeUsuario) {
        this.nomeUsuario = nomeUsuario;
    }

    public Double getValorAberturaCaixa() {
        return valorAberturaCaixa;
    }

    public void setValorAberturaCaixa(Double valorAberturaCaixa) {
        this.valorAberturaCaixa = valorAberturaCaixa;
    }
}
