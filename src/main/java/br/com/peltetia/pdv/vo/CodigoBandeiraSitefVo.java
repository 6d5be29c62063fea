/*
 * Pairs a brand code id with a second id, bandeiraRealId, in a serializable bean of two nullable
 * Integers that the setters store unchecked.
 */
package br.com.peltetia.pdv.vo;

import java.io.Serializable;

/**
 * The card brand code of a payment form. bandeiraRealId keeps the server's id of the brand when
 * it is stored on the device.
 */
public class CodigoBandeiraSitefVo implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer id;
    /**
     * Kept apart from id, so the two values may differ and neither is derived from the other.
     */
    private Integer bandeiraRealId;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getBandeiraRealId() {
        return bandeiraRealId;
    }

    public void setBandeiraRealId(Integer bandeiraRealId) {
        this.bandeiraRealId = bandeiraRealId;
    }
}
