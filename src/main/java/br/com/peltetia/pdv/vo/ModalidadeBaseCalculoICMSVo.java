/*
 * Code-and-description pair for an ICMS base-calculation choice, whose toString joins both parts
 * with a dash.
 */
package br.com.peltetia.pdv.vo;

import java.io.Serializable;

/**
 * How the ICMS (or ICMS ST) calculation base of a product is found.
 */
public class ModalidadeBaseCalculoICMSVo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Kept as text and printed exactly as given, e.g. codigo "3" and descricao "Valor" give "3 -
     * Valor" from toString.
     */
    private String codigo;
    private String descricao;

    public String getCodigo() {
        return codigo;
    }

    public void setCodigo(String codigo) {
        this.codigo = codigo;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    /**
     * The spinner text of the product editor, which also matches the product's current value
     * against the choices. Null parts print as the text null.
     */
    @Override
    public String toString() {
        return this.codigo + " - " + this.descricao;
    }
}
