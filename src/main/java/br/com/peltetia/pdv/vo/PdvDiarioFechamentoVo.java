/*
 * One payment category's line in a day's closing. It holds a text date and two boxed totals, set
 * and read through accessors. Nothing here computes the difference between the two totals.
 */
package br.com.peltetia.pdv.vo;

import java.io.Serializable;

/**
 * One payment form in the closing of a PDV day: the value the system recorded (valorSistema) and
 * the value the operator counted (valorFisico).
 */
public class PdvDiarioFechamentoVo implements Serializable {

    private static final long serialVersionUID = 1L;

    private CategoriaLancamentoVo categoriaLancamento;
    /**
     * The date is held as text, not a Date, so sorting or comparing by it follows the string's
     * form.
     */
    private String stDataLancamento;
    /**
     * Boxed Double, so either value may be null when unset, and binary floating point can show
     * small rounding in sums of cents.
     */
    private Double valorSistema;
    private Double valorFisico;

    public CategoriaLancamentoVo getCategoriaLancamento() {
        return categoriaLancamento;
    }

    public void setCategoriaLancamento(CategoriaLancamentoVo categoriaLancamento) {
        this.categoriaLancamento = categoriaLancamento;
    }

    public String getStDataLancamento() {
        return stDataLancamento;
    }

    public void setStDataLancamento(String stDataLancamento) {
        this.stDataLancamento = stDataLancamento;
    }

    public Double getValorSistema() {
        return valorSistema;
    }

    public void setValorSistema(Double valorSistema) {
        this.valorSistema = valorSistema;
    }

    public Double getValorFisico() {
        return valorFisico;
    }

    public void setValorFisico(Double valorFisico) {
        this.valorFisico = valorFisico;
    }
}
