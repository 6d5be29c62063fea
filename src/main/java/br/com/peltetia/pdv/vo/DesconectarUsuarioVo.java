/*
 * Bundles one user with a list of users into a single serializable request. The getter returns the
 * same list object that was set, not a copy, so changes made through either reference show in
 * both.
 */
package br.com.peltetia.pdv.vo;

import java.io.Serializable;
import java.util.List;

/**
 * Request to end the sessions of the users in listaUsuario, sent on behalf of usuario, the user who
 * is trying to log in.
 */
public class DesconectarUsuarioVo implements Serializable {

    private static final long serialVersionUID = 1L;

    private UsuarioVo usuario;
    private List<UsuarioVo> listaUsuario;

    public UsuarioVo getUsuario() {
        return usuario;
    }

    public void setUsuario(UsuarioVo usuario) {
        this.usuario = usuario;
    }

    public List<UsuarioVo> getListaUsuario() {
        return listaUsuario;
    }

    public void setListaUsuario(List<UsuarioVo> listaUsuario) {
        this.listaUsuario = listaUsuario;
    }
}
