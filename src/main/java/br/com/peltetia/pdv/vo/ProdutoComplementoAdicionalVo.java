/*
 * Serializable extra offered with a complement: the extra product with its own price, quantity and
 * selection flag, plus a link back to the complement.
 */
package br.com.peltetia.pdv.vo;

import java.io.Serializable;

/**
 * An extra that can be added to a complement, with its price and quantity.
 */
public class ProdutoComplementoAdicionalVo implements Serializable {

    private static final long serialVersionUID = 1L;

    private ProdutoVo produto;
    private Double valor;
    private Double quantidade;
    /**
     * Boxed, so it is null until set, unlike the primitive-fed flag of OpcionalSelecionado.
     */
    private Boolean selecionado;
    /** The complement this extra is offered with (its id). */
    private ProdutoComplementoVo produtoComplemento;

    /**
     * The link back has a getter but no setter, so it stays null unless filled by deserialization
     * or reflection.
     */
    public ProdutoComplementoVo getProdutoComplemento() {
        return produtoComplemento;
    }

    public ProdutoVo getProduto() {
        return produto;
    }

    public void setProduto(ProdutoVo produto) {
        this.produto = produto;
    }

    public Double getValor() {
        return valor;
    }

    public void setValor(Double valor) {
        this.valor = valor;
    }

    public Double getQuantidade() {
        return quantidade;
    }

    public void setQuantidade(Double quantidade) {
        this.quantidade = quantidade;
    }

    public Boolean getSelecionado() {
        return selecionado;
    }

    public void setSelecionado(Boolean selecionado) {
        this.selecionado = selecionado;
    }
}
