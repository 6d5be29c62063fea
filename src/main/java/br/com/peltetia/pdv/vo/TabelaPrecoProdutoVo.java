/*
 * Serializable price row linking a product, an optional parent product and a sale value, all
 * through plain accessors.
 */
package br.com.peltetia.pdv.vo;

import java.io.Serializable;

/**
 * The price of a product in a price table. produtoPai is set when the price only holds for the
 * product as a complement of that customizable product.
 */
public class TabelaPrecoProdutoVo implements Serializable {

    private static final long serialVersionUID = 1L;

    private ProdutoVo produto;
    /**
     * Nothing here compares produtoPai with produto, so a price lookup must match both fields
     * itself.
     */
    private ProdutoVo produtoPai;
    private Double valorVenda;

    public ProdutoVo getProduto() {
        return produto;
    }

    public void setProduto(ProdutoVo produto) {
        this.produto = produto;
    }

    public ProdutoVo getProdutoPai() {
        return produtoPai;
    }

    public void setProdutoPai(ProdutoVo produtoPai) {
        this.produtoPai = produtoPai;
    }

    public Double getValorVenda() {
        return valorVenda;
    }

    public void setValorVenda(Double valorVenda) {
        this.valorVenda = valorVenda;
    }
}
