/*
 * Serializable request that carries a diaSemana number, a problema text and a sessionId string,
 * together with the empresa and user it belongs to. All five fields start null and are set
 * independently. Nothing here checks the range of diaSemana or the content of the text.
 */
package br.com.peltetia.pdv.filtro;

import br.com.peltetia.pdv.vo.EmpresaVo;
import br.com.peltetia.pdv.vo.UsuarioVo;

import java.io.Serializable;

public class FiltroWatson implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer diaSemana;
    private String problema;
    /**
     * Kept as the String given; this class neither creates nor checks it.
     */
    private String sessionId;
    private EmpresaVo empresa;
    private UsuarioVo usuario;

    public Integer getDiaSemana() {
        return diaSemana;
    }

    public void setDiaSemana(Integer diaSemana) {
        this.diaSemana = diaSemana;
    }

    public String getProblema() {
        return problema;
    }

    public void setProblema(String problema) {
        this.problema = problema;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public EmpresaVo getEmpresa() {
        return empresa;
    }

    public void setEmpresa(EmpresaVo empresa) {
        this.empresa = empresa;
    }

    public UsuarioVo getUsuario() {
        return usuario;
    }

    public void setUsuario(UsuarioVo usuario) {
        this.usuario = usuario;
    }
}
