/*
 * Serializable filter that pairs a PdvDiarioVo with the requesting UsuarioVo. Both fields start
 * null and are set through their own setters without any check.
 */
package br.com.peltetia.pdv.filtro;

import br.com.peltetia.pdv.vo.PdvDiarioVo;
import br.com.peltetia.pdv.vo.UsuarioVo;

import java.io.Serializable;

public class FiltroPdvLancamento implements Serializable {

    private static final long serialVersionUID = 1L;

    private PdvDiarioVo pdvDiario;
    private UsuarioVo usuario;

    public PdvDiarioVo getPdvDiario() {
        return pdvDiario;
    }

    public void setPdvDiario(PdvDiarioVo pdvDiario) {
        this.pdvDiario = pdvDiario;
    }

    public UsuarioVo getUsuario() {
        return usuario;
    }

    public void setUsuario(UsuarioVo usuario) {
        this.usuario = usuario;
    }
}
