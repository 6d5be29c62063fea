/*
 * Wraps one sale so it can be passed as a serializable print request; the sale object is held by
 * reference, not copied.
 */
package br.com.peltetia.pdv.vo;

import java.io.Serializable;

/**
 * Request to print the NFC-e of a sale (VendaVo.imprimirNfceVo).
 */
public class ImprimeNFCEVo implements Serializable {

    private static final long serialVersionUID = 1L;

    private VendaVo vendaVo;

    public VendaVo getVendaVo() {
        return vendaVo;
    }

    public void setVendaVo(VendaVo vendaVo) {
        this.vendaVo = vendaVo;
    }
}
