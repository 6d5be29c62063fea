/*
 * Serializable filter that carries only a LocalVo, which starts null and is read and written
 * through a plain getter and setter.
 */
package br.com.peltetia.pdv.filtro;

import br.com.peltetia.pdv.vo.LocalVo;

import java.io.Serializable;

public class FiltroTransportador implements Serializable {

    private static final long serialVersionUID = 1L;

    private LocalVo local;

    public LocalVo getLocal() {
        return local;
    }

    public void setLocal(LocalVo local) {
        this.local = local;
    }
}
