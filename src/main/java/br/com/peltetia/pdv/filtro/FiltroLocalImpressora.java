/*
 * Serializable filter that names the user and the LocalVo whose printers are wanted.
 * LocalImpressoraApi hands it unchanged to the repository, and both fields start null until they
 * are set.
 */
package br.com.peltetia.pdv.filtro;

import br.com.peltetia.pdv.vo.LocalVo;
import br.com.peltetia.pdv.vo.UsuarioVo;

import java.io.Serializable;

public class FiltroLocalImpressora implements Serializable {

    private static final long serialVersionUID = 1L;

    private UsuarioVo usuarioVo;
    private LocalVo localVo;

    public UsuarioVo getUsuarioVo() {
        return usuarioVo;
    }

    public void setUsuarioVo(UsuarioVo usuarioVo) {
        this.usuarioVo = usuarioVo;
    }

    public LocalVo getLocalVo() {
        return localVo;
    }

    public void setLocalVo(LocalVo localVo) {
        this.localVo = localVo;
    }
}
