/*
 * Bundles a cash movement record, a kind string and a user name into one serializable print
 * request, with accessors that only store and return.
 */
package br.com.peltetia.pdv.vo;

import java.io.Serializable;

/**
 * Request to print a cash movement slip; tipo is the kind of movement ("IMPRESSAO SANGRIA",
 * "IMPRESSAO DESPESA", "IMPRESSAO_ADD_TROCO").
 */
public class ImprimePdvLancamentoVo implements Serializable {

    private static final long serialVersionUID = 1L;

    private PdvLancamentoVo pdvLancamentoVo;
    /**
     * Free text, not an enum, so any string is accepted here, including ones outside the listed
     * kinds.
     */
    private String tipo;
    private String nomeUsuario;

    public PdvLancamentoVo getPdvLancamentoVo() {
        return pdvLancamentoVo;
    }

    public void setPdvLancamentoVo(PdvLancamentoVo pdvLancamentoVo) {
        this.pdvLancamentoVo = pdvLancamentoVo;
    }

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public String getNomeUsuario() {
        return nomeUsuario;
    }

    public void setNomeUsuario(String nomeUsuario) {
        this.nomeUsuario = nomeUsuario;
    }
}
