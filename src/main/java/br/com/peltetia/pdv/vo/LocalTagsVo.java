/*
 * Holds a tag attached to one LocalVo, with a selection flag and a UsuarioVo reference, and adds
 * these fields to whatever AuditoriaVo supplies. Equality and hashing use only the id declared
 * here and ignore every inherited field.
 */
package br.com.peltetia.pdv.vo;

import java.io.Serializable;

public class LocalTagsVo extends AuditoriaVo implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer id;

    private LocalVo local;

    private String descricao;

    private String cor;

    private String acao;

    /**
     * Nullable Boolean: null and false are different states, and unboxing null throws
     * NullPointerException.
     */
    private Boolean selecionado;

    private UsuarioVo usuarioLogado;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public LocalVo getLocal() {
        return local;
    }

    public void setLocal(LocalVo local) {
        this.local = local;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public String getCor() {
        return cor;
    }

    public void setCor(String cor) {
        this.cor = cor;
    }

    public String getAcao() {
        return acao;
    }

    public void setAcao(String acao) {
        this.acao = acao;
    }

    public Boolean getSelecionado() {
        return selecionado;
    }

    public void setSelecionado(Boolean selecionado) {
        this.selecionado = selecionado;
    }

    public UsuarioVo getUsuarioLogado() {
        return usuarioLogado;
    }

    public void setUsuarioLogado(UsuarioVo usuarioLogado) {
        this.usuarioLogado = usuarioLogado;
    }

    @Override
    public int hashCode() {
        // The result equals id.hashCode(), so id 3 gives 3 and a null id gives 0.
        int hash = 0;
        hash += (id != null ? id.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // Because the test is instanceof, a subclass instance with the same id also counts as
        // equal, and a null argument returns false.
        if (!(object instanceof LocalTagsVo)) {
            return false;
        }
        LocalTagsVo other = (LocalTagsVo) object;
        if ((this.id == null && other.id != null) || (this.id != null && !this.id.equals(other.id))) {
            return false;
        }
        return true;
    }
}
