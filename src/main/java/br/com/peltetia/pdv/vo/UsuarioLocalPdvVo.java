/*
 * A serializable permission record for one user on one PdvVo. It points back to the UsuarioLocalVo
 * it belongs to and holds four flags: opening and closing the cash register, selling and granting
 * discounts. The class enforces none of them; it only stores and returns what it is given.
 */
package br.com.peltetia.pdv.vo;

import java.io.Serializable;

/**
 * The permissions a user has on one PDV of a local (UsuarioVo.listaUsuarioLocalPdv). Every flag is a
 * boxed Boolean and may be null.
 */
public class UsuarioLocalPdvVo implements Serializable {

    private static final long serialVersionUID = 1L;

    private PdvVo pdv;
    /**
     * The owning UsuarioLocalVo; since both classes are Serializable, default serialization of
     * this object also writes that one and its LocalVo.
     */
    private UsuarioLocalVo usuarioLocal;
    /**
     * Null is a third state here: Boolean.TRUE.equals(flag) reads it as false, while unboxing it
     * in a condition throws NullPointerException.
     */
    private Boolean podeAbrirCaixa;
    private Boolean podeFecharCaixa;
    private Boolean podeFazerVendas;
    private Boolean podeConcederDesconto;

    public PdvVo getPdv() {
        return pdv;
    }

    public void setPdv(PdvVo pdv) {
        this.pdv = pdv;
    }

    public UsuarioLocalVo getUsuarioLocal() {
        return usuarioLocal;
    }

    public void setUsuarioLocal(UsuarioLocalVo usuarioLocal) {
        this.usuarioLocal = usuarioLocal;
    }

    public Boolean getPodeAbrirCaixa() {
        return podeAbrirCaixa;
    }

    public void setPodeAbrirCaixa(Boolean podeAbrirCaixa) {
        this.podeAbrirCaixa = podeAbrirCaixa;
    }

    public Boolean getPodeFecharCaixa() {
        return podeFecharCaixa;
    }

    public void setPodeFecharCaixa(Boolean podeFecharCaixa) {
        this.podeFecharCaixa = podeFecharCaixa;
    }

    public Boolean getPodeFazerVendas() {
        return podeFazerVendas;
    }

    public void setPodeFazerVendas(Boolean podeFazerVendas) {
        this.podeFazerVendas = podeFazerVendas;
    }

    public Boolean getPodeConcederDesconto() {
        return podeConcederDesconto;
    }

    public void setPodeConcederDesconto(Boolean podeConcederDesconto) {
        this.podeConcederDesconto = podeConcederDesconto;
    }
}
