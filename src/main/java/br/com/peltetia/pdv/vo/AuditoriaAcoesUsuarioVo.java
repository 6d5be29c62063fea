/*
 * Carries one audit record as four plain strings with getters and setters. Nothing is checked or
 * derived, so any field may be null or empty.
 */
package br.com.peltetia.pdv.vo;

import java.io.Serializable;

/**
 * One user action sent for the audit trail: who did it (company and user names), what was done
 * (log, e.g. "Botão: Vender") and on which screen (funcionalidade).
 */
public class AuditoriaAcoesUsuarioVo implements Serializable {

    /**
     * A fixed serialVersionUID lets Java serialization read instances written by builds whose
     * fields differ compatibly, instead of deriving an id from the class shape.
     */
    private static final long serialVersionUID = 1L;

    private String nomeEmpresa;
    private String nomeUsuario;
    private String log;
    private String funcionalidade;

    public String getNomeEmpresa() {
        return nomeEmpresa;
    }

    public void setNomeEmpresa(String nomeEmpresa) {
        this.nomeEmpresa = nomeEmpresa;
    }

    public String getNomeUsuario() {
        return nomeUsuario;
    }

    public void setNomeUsuario(String nomeUsuario) {
        this.nomeUsuario = nomeUsuario;
    }

    public String getLog() {
        return log;
    }

    public void setLog(String log) {
        this.log = log;
    }

    public String getFuncionalidade() {
        return funcionalidade;
    }

    public void setFuncionalidade(String funcionalidade) {
        this.funcionalidade = funcionalidade;
    }
}
