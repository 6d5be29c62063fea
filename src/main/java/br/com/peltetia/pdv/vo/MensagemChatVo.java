/*
 * Serializable holder of a single chat message, filled through setters and read back through
 * getters. It does no checks and derives no values.
 */
package br.com.peltetia.pdv.vo;

import java.io.Serializable;
import java.util.Date;

/**
 * One message of the help chat: who wrote it, its text, whether the bot wrote it, and when.
 */
public class MensagemChatVo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String usuario;
    private String texto;
    /**
     * A Boolean rather than a boolean, so it is null until set, and unboxing it in a condition
     * then throws a NullPointerException.
     */
    private Boolean userRobo;
    private Date dataMsg;

    public String getUsuario() {
        return usuario;
    }

    public void setUsuario(String usuario) {
        this.usuario = usuario;
    }

    public String getTexto() {
        return texto;
    }

    public void setTexto(String texto) {
        this.texto = texto;
    }

    public Boolean getUserRobo() {
        return userRobo;
    }

    public void setUserRobo(Boolean userRobo) {
        this.userRobo = userRobo;
    }

    public Date getDataMsg() {
        return dataMsg;
    }

    public void setDataMsg(Date dataMsg) {
        this.dataMsg = dataMsg;
    }
}
