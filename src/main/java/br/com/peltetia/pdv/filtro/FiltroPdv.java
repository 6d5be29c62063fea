/*
 * Serializable envelope for PDV data sent with the user. It can carry a PdvLancamentoVo, a
 * PdvDiarioVo and a PdvVo, plus the idDadoOffline that links a queued entry back to the offline
 * store. Callers fill only the parts a given request needs, and the rest stay null.
 */
package br.com.peltetia.pdv.filtro;

import br.com.peltetia.pdv.vo.PdvDiarioVo;
import br.com.peltetia.pdv.vo.PdvLancamentoVo;
import br.com.peltetia.pdv.vo.PdvVo;
import br.com.peltetia.pdv.vo.UsuarioVo;

import java.io.Serializable;

public class FiltroPdv implements Serializable {

    private static final long serialVersionUID = 1L;

    private UsuarioVo usuario;
    private PdvLancamentoVo pdvLancamentoVo;
    private PdvDiarioVo pdvDiarioVo;
    /**
     * The three Vo fields are independent, and nothing here requires one of them when another is
     * set.
     */
    private PdvVo pdvVo;
    /**
     * Id of the queued copy in the offline store (DadoOfflineRepositorioOrmLite). The server
     * answers with the entries it did not save, and callers match them to the queue by this id.
     */
    private Integer idDadoOffline;

    public UsuarioVo getUsuario() {
        return usuario;
    }

    public void setUsuario(UsuarioVo usuario) {
        this.usuario = usuario;
    }

    public PdvLancamentoVo getPdvLancamentoVo() {
        return pdvLancamentoVo;
    }

    public void setPdvLancamentoVo(PdvLancamentoVo pdvLancamentoVo) {
        this.pdvLancamentoVo = pdvLancamentoVo;
    }

    public PdvDiarioVo getPdvDiarioVo() {
        return pdvDiarioVo;
    }

    public void setPdvDiarioVo(PdvDiarioVo pdvDiarioVo) {
        this.pdvDiarioVo = pdvDiarioVo;
    }

    public PdvVo getPdvVo() {
        return pdvVo;
    }

    public void setPdvVo(PdvVo pdvVo) {
        this.pdvVo = pdvVo;
    }

    public Integer getIdDadoOffline() {
        return idDadoOffline;
    }

    public void setIdDadoOffline(Integer idDadoOffline) {
        this.idDadoOffline = idDadoOffline;
    }
}
