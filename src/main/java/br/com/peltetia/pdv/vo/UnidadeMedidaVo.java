/*
 * A serializable unit of measure with read-only id and sigla, and a descricao that only toString
 * reads.
 */
package br.com.peltetia.pdv.vo;

import java.io.Serializable;

/**
 * The unit of measure of a product: its sigla ("UN", "KG"...) and name. The product editor offers
 * the company's units.
 */
public class UnidadeMedidaVo implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer id;
    private String sigla;
    private String descricao;

    public Integer getId() {
        return id;
    }

    public String getSigla() {
        return sigla;
    }

    /** The editor's spinner text. */
    @Override
    public String toString() {
        // Concatenation turns a null field into the text null, so sigla KG with no descricao shows
        // "KG - null".
        return sigla + " - " + descricao;
    }
}
