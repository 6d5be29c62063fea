/*
 * Serializable line of a delivery order: product, quantity, final value, free observation, options
 * as raw text and a take-away flag. All are set and read through plain accessors.
 */
package br.com.peltetia.pdv.vo;

import java.io.Serializable;

/**
 * One item of a delivery order. opcional is a JSON array with the texts of the chosen options.
 */
public class PedidoClienteProdutoVo implements Serializable {

    private static final long serialVersionUID = 1L;

    private ProdutoVo produto;
    /**
     * A Double, so fractional quantities such as 0.5 fit.
     */
    private Double quantidade;
    /**
     * Stored as given; nothing here multiplies quantidade by a unit price, so valorFinal is
     * whatever the sender set.
     */
    private Double valorFinal;
    private String observacao;
    /**
     * Never parsed or checked here, so malformed text passes through unchanged, and readers must
     * parse it themselves.
     */
    private String opcional;
    private Boolean vendaParaViagem;

    public ProdutoVo getProduto() {
        return produto;
    }

    public void setProduto(ProdutoVo produto) {
        this.produto = produto;
    }

    public Double getQuantidade() {
        return quantidade;
    }

    public void setQuantidade(Double quantidade) {
        this.quantidade = quantidade;
    }

    public Double getValorFinal() {
        return valorFinal;
    }

    public void setValorFinal(Double valorFinal) {
        this.valorFinal = valorFinal;
    }

    public String getObservacao() {
        return observacao;
    }

    public void setObservacao(String observacao) {
        this.observacao = observacao;
    }

    public String getOpcional() {
        return opcional;
    }

    public void setOpcional(String opcional) {
        this.opcional = opcional;
    }

    public Boolean getVendaParaViagem() {
        return vendaParaViagem;
    }

    public void setVendaParaViagem(Boolean vendaParaViagem) {
        this.vendaParaViagem = vendaParaViagem;
    }
}
