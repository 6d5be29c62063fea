/*
 * Serializable filter for a lookup by codigo on behalf of a user; codigo is kept as the String
 * given, with no trimming or format check.
 */
package br.com.peltetia.pdv.filtro;

import br.com.peltetia.pdv.vo.UsuarioVo;

import java.io.Serializable;

public class FiltroCfop implements Serializable {

    private static final long serialVersionUID = 1L;

    private UsuarioVo usuario;
    private String codigo;

    public UsuarioVo getUsuario() {
        return usuario;
    }

    public void setUsuario(UsuarioVo usuario) {
        this.usuario = usuario;
    }

    public String getCodigo() {
        return codigo;
    }

    public void setCodigo(String codigo) {
        this.codigo = codigo;
    }
}
