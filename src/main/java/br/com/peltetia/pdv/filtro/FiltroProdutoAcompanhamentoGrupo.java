/*
 * Serializable filter that pairs the requesting UsuarioVo with an EmpresaVo. Both fields start
 * null, are set independently and are passed on as given, with no check that they agree.
 */
package br.com.peltetia.pdv.filtro;

import br.com.peltetia.pdv.vo.EmpresaVo;
import br.com.peltetia.pdv.vo.UsuarioVo;

import java.io.Serializable;

public class FiltroProdutoAcompanhamentoGrupo implements Serializable {

    private static final long serialVersionUID = 1L;

    private UsuarioVo usuario;
    private EmpresaVo empresa;

    public UsuarioVo getUsuario() {
        return usuario;
    }

    public void setUsuario(UsuarioVo usuario) {
        this.usuario = usuario;
    }

    public EmpresaVo getEmpresa() {
        return empresa;
    }

    public void setEmpresa(EmpresaVo empresa) {
        this.empresa = empresa;
    }
}
