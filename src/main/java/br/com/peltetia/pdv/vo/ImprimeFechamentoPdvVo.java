/*
 * Wraps one PDV day record so it can be passed as a single serializable print request; the record
 * is held by reference.
 */
package br.com.peltetia.pdv.vo;

import java.io.Serializable;

/**
 * Request to print the closing report of a PDV day.
 */
public class ImprimeFechamentoPdvVo implements Serializable {

    private static final long serialVersionUID = 1L;

    private PdvDiarioVo pdvDiarioVo;

    public PdvDiarioVo getPdvDiarioVo() {
        return pdvDiarioVo;
    }

    public void setPdvDiarioVo(PdvDiarioVo pdvDiarioVo) {
        this.pdvDiarioVo = pdvDiarioVo;
    }
}
