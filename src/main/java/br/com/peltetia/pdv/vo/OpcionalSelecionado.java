/*
 * Option text paired with a selection flag that is always built and changed from a primitive
 * boolean.
 */
package br.com.peltetia.pdv.vo;

import java.io.Serializable;

/**
 * One option of a product (e.g. "sem cebola") and whether the client chose it.
 */
public class OpcionalSelecionado implements Serializable {

    private static final long serialVersionUID = 1L;

    private String opcional;
    private Boolean selecionado;

    /**
     * The primitive argument is autoboxed into the Boolean field, and setSelecionado also takes a
     * primitive, so getSelecionado never returns null.
     */
    public OpcionalSelecionado(String opcional, boolean selecionado) {
        this.opcional = opcional;
        this.selecionado = selecionado;
    }

    public String getOpcional() {
        return opcional;
    }

    public void setOpcional(String opcional) {
        this.opcional = opcional;
    }

    public Boolean getSelecionado() {
        return selecionado;
    }

    public void setSelecionado(boolean selecionado) {
        this.selecionado = selecionado;
    }
}
