/*
 * Carries the reply of a login: a type string, a message, an error text and the user. The fields
 * are independent, so nothing here ensures usuarioVo is set only when tipo signals success.
 */
package br.com.peltetia.pdv.vo;

import java.io.Serializable;

/**
 * Reply of the login call. tipo is "success" or "error", like Info; on success usuarioVo is the user
 * who logged in.
 */
public class LoginVo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String tipo;
    private String mensagem;
    /**
     * mensagem and erro are separate strings; either, both or neither may be null.
     */
    private String erro;
    private UsuarioVo usuarioVo;

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public String getMensagem() {
        return mensagem;
    }

    public void setMensagem(String mensagem) {
        this.mensagem = mensagem;
    }

    public String getErro() {
        return erro;
    }

    public void setErro(String erro) {
        this.erro = erro;
    }

    public UsuarioVo getUsuarioVo() {
        return usuarioVo;
    }

    public void setUsuarioVo(UsuarioVo usuarioVo) {
        this.usuarioVo = usuarioVo;
    }
}
