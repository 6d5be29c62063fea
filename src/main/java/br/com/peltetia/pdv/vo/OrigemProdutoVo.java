/*
 * Serializable holder of an origin's description only. It has no code and no equality methods.
 */
package br.com.peltetia.pdv.vo;

import java.io.Serializable;

/**
 * The origin of a product (national, imported...) for the fiscal data.
 */
public class OrigemProdutoVo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String descricao;

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }
}
