/*
 * A serializable product type whose id can be read and set and whose descricao can only be read.
 * No equals is overridden, so two instances with the same id are still different objects.
 */
package br.com.peltetia.pdv.vo;

import java.io.Serializable;

/**
 * The kind of a product (customizable, pizza, flavour, border, side dish...), compared by id with
 * the Constantes.TIPO_ values.
 */
public class TipoProdutoVo implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer id;
    private String descricao;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getDescricao() {
        return descricao;
    }
}
