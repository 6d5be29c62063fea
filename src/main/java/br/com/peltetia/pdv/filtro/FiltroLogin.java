/*
 * Serializable login request that holds email, senha, locale and the sessaoUsuarioLogado number.
 * Each value is stored as given, with no trimming or validation. senha is an ordinary field, not
 * transient, so it is included whenever the object is serialized.
 */
package br.com.peltetia.pdv.filtro;

import java.io.Serializable;

public class FiltroLogin implements Serializable {

    private static final long serialVersionUID = 1L;

    private String email;
    private String senha;
    private String locale;
    private Integer sessaoUsuarioLogado;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getSenha() {
        return senha;
    }

    public void setSenha(String senha) {
        this.senha = senha;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public Integer getSessaoUsuarioLogado() {
        return sessaoUsuarioLogado;
    }

    public void setSessaoUsuarioLogado(Integer sessaoUsuarioLogado) {
        this.sessaoUsuarioLogado = sessaoUsuarioLogado;
    }
}
