/*
 * Menu tile built in one constructor call. Every field also has a setter, so a tile can be
 * relabelled, given another icon or disabled after it is created.
 */
package br.com.peltetia.pdv.vo;

import java.io.Serializable;

/**
 * One tile of the sales menu: its label, the drawable resource of its icon, and whether it can be
 * used.
 */
public class MenuVendaVo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String nome;
    /**
     * A resource id held as a plain int, so it can never be null, unlike the enabled flag.
     */
    private int imagem;
    /**
     * Boxed Boolean, so passing null to the constructor is accepted, and unboxing that null later
     * throws.
     */
    private Boolean habilitado;

    public MenuVendaVo(String nome, int imagem, Boolean habilitado) {
        this.nome = nome;
        this.imagem = imagem;
        this.habilitado = habilitado;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public int getImagem() {
        return imagem;
    }

    public void setImagem(int imagem) {
        this.imagem = imagem;
    }

    public Boolean getHabilitado() {
        return habilitado;
    }

    public void setHabilitado(Boolean habilitado) {
        this.habilitado = habilitado;
    }
}
