/*
 * Serializable envelope that pairs one VendaVo with the user and the idDadoOffline of its queued
 * copy. A sale sent from the offline queue can then be matched back to its queue entry.
 */
package br.com.peltetia.pdv.filtro;

import br.com.peltetia.pdv.vo.UsuarioVo;
import br.com.peltetia.pdv.vo.VendaVo;

import java.io.Serializable;

public class FiltroVenda implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Id of the queued copy in the offline store (DadoOfflineRepositorioOrmLite), which removes
     * the sent sales from the queue by it.
     */
    private Integer idDadoOffline;

    /**
     * Holds the whole sale as one VendaVo, which stays null until setVendaVo runs.
     */
    private VendaVo vendaVo;
    private UsuarioVo usuario;

    public Integer getIdDadoOffline() {
        return idDadoOffline;
    }

    public void setIdDadoOffline(Integer idDadoOffline) {
        this.idDadoOffline = idDadoOffline;
    }

    public VendaVo getVendaVo() {
        return vendaVo;
    }

    public void setVendaVo(VendaVo vendaVo) {
        this.vendaVo = vendaVo;
    }

    public UsuarioVo getUsuario() {
        return usuario;
    }

    public void setUsuario(UsuarioVo usuario) {
        this.usuario = usuario;
    }
}
