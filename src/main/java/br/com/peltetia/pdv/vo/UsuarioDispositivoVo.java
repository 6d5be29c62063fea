/*
 * A serializable pair that links a UsuarioVo to a device token string, with plain getters and
 * setters and no checks, so either may be null or empty.
 */
package br.com.peltetia.pdv.vo;

import java.io.Serializable;

/**
 * The device a user registers for push messages: the user and the device's push token.
 */
public class UsuarioDispositivoVo implements Serializable {

    private static final long serialVersionUID = 1L;

    private UsuarioVo usuario;
    private String token;

    public UsuarioVo getUsuario() {
        return usuario;
    }

    public void setUsuario(UsuarioVo usuario) {
        this.usuario = usuario;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
