/*
 * Declares no fields or methods beyond its version id, so its instances carry no data.
 */
package br.com.peltetia.pdv.vo;

import java.io.Serializable;

/**
 * The cash movement values of a PDV for one kind of movement. The first commit uses it only as a field type.
 */
public class PdvLancamentosValoresVo implements Serializable {

    private static final long serialVersionUID = 1L;
}
