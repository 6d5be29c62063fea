/*
 * Serializable filter that carries only the requesting UsuarioVo, which stays null until
 * setUsuario is called; nothing is validated here.
 */
package br.com.peltetia.pdv.filtro;

import br.com.peltetia.pdv.vo.UsuarioVo;

import java.io.Serializable;

public class FiltroCategoriaLancamentoFinanceiro implements Serializable {

    private static final long serialVersionUID = 1L;

    private UsuarioVo usuario;

    public UsuarioVo getUsuario() {
        return usuario;
    }

    public void setUsuario(UsuarioVo usuario) {
        this.usuario = usuario;
    }
}
