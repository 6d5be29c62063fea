/*
 * Serializable pairing of a product with a printing local, both held by reference, with no
 * equality methods, so two links to the same pair are unequal objects.
 */
package br.com.peltetia.pdv.vo;

import java.io.Serializable;

/**
 * Links a product to the printer of the local that prints its orders.
 */
public class ProdutoLocalImpressoraVo implements Serializable {

    private static final long serialVersionUID = 1L;

    private ProdutoVo produto;
    private LocalImpressoraVo localImpressora;

    public ProdutoVo getProduto() {
        return produto;
    }

    public void setProduto(ProdutoVo produto) {
        this.produto = produto;
    }

    public LocalImpressoraVo getLocalImpressora() {
        return localImpressora;
    }

    public void setLocalImpressora(LocalImpressoraVo localImpressora) {
        this.localImpressora = localImpressora;
    }
}
