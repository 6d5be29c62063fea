/*
 * A serializable bundle of user and company data for opening a chat session: the UsuarioVo, a
 * numeric company status, the company's id and name as strings, and a white-label flag.
 */
package br.com.peltetia.pdv.vo;

import java.io.Serializable;

/**
 * Parameters that open a help-chat session.
 */
public class WatsonParametersVo implements Serializable {

    private static final long serialVersionUID = 1L;

    private UsuarioVo usuario;
    /**
     * A boxed Integer whose values this class does not interpret; it is null when never set.
     */
    private Integer statusEmpresa;
    private String empresaId;
    private String empresaNome;
    /**
     * Boxed, so null is possible alongside true and false.
     */
    private Boolean whiteLabel;

    public UsuarioVo getUsuario() {
        return usuario;
    }

    public void setUsuario(UsuarioVo usuario) {
        this.usuario = usuario;
    }

    public Integer getStatusEmpresa() {
        return statusEmpresa;
    }

    public void setStatusEmpresa(Integer statusEmpresa) {
        this.statusEmpresa = statusEmpresa;
    }

    public String getEmpresaId() {
        return empresaId;
    }

    public void setEmpresaId(String empresaId) {
        this.empresaId = empresaId;
    }

    public String getEmpresaNome() {
        return empresaNome;
    }

    public void setEmpresaNome(String empresaNome) {
        this.empresaNome = empresaNome;
    }

    public Boolean getWhiteLabel() {
        return whiteLabel;
    }

    public void setWhiteLabel(Boolean whiteLabel) {
        this.whiteLabel = whiteLabel;
    }
}
