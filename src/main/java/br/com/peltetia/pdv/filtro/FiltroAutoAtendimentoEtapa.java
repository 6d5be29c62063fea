/*
 * Serializable holder that carries a single LocalVo, set through its one setter, to whatever code
 * receives this filter.
 */
package br.com.peltetia.pdv.filtro;

import br.com.peltetia.pdv.vo.LocalVo;

import java.io.Serializable;

public class FiltroAutoAtendimentoEtapa implements Serializable {

    private static final long serialVersionUID = 1L;

    private LocalVo local;

    public void setLocal(LocalVo local) {
        this.local = local;
    }
}
