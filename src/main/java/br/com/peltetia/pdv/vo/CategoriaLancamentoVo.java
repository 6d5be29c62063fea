/*
 * Carries a payment form together with the amounts tied to it in a sale or a closing; all values
 * are boxed, so each may be null, and no total is computed here. Unlike
 * CategoriaLancamentoFinanceiroVo it keeps Object's equals and hashCode, so two instances with the
 * same id count as different entries in sets and lists.
 */
package br.com.peltetia.pdv.vo;

import java.io.Serializable;

/**
 * A payment form (cash, card...). isDinheiro marks cash. valorPagamento is the amount paid with it
 * in a sale; valorSistema and valorFisico are the system and counted totals in a closing.
 */
public class CategoriaLancamentoVo implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer id;
    private String descricao;
    /**
     * A Boolean, not boolean: null is neither cash nor non-cash, and unboxing it straight into a
     * boolean throws NullPointerException.
     */
    private Boolean isDinheiro;
    private CodigoBandeiraSitefVo codigoBandeiraSitef;
    /**
     * Boxed like the two totals below, so a payment form without an amount reads as null instead
     * of 0.0.
     */
    private Double valorPagamento;
    private Double valorSistema;
    private Double valorFisico;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public Boolean getIsDinheiro() {
        return isDinheiro;
    }

    public void setIsDinheiro(Boolean isDinheiro) {
        this.isDinheiro = isDinheiro;
    }

    public CodigoBandeiraSitefVo getCodigoBandeiraSitef() {
        return codigoBandeiraSitef;
    }

    public void setCodigoBandeiraSitef(CodigoBandeiraSitefVo codigoBandeiraSitef) {
        this.codigoBandeiraSitef = codigoBandeiraSitef;
    }

    public Double getValorPagamento() {
        return valorPagamento;
    }

    public void setValorPagamento(Double valorPagamento) {
        this.valorPagamento = valorPagamento;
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
