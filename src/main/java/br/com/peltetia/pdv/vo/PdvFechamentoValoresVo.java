/*
 * An empty serializable type holding nothing but its version id.
 */
package br.com.peltetia.pdv.vo;

import java.io.Serializable;

/**
 * The closing values of a PDV for one payment form. The first commit uses it only as a field type.
 */
public class PdvFechamentoValoresVo implements Serializable {

    private static final long serialVersionUID = 1L;
}
