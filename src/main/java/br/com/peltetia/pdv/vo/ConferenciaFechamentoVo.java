/*
 * Declares an empty serializable type with no fields, so serializing it writes only its class
 * data.
 */
package br.com.peltetia.pdv.vo;

import java.io.Serializable;

/**
 * One check of a PDV closing. The first commit uses it only as a field type.
 */
public class ConferenciaFechamentoVo implements Serializable {

    private static final long serialVersionUID = 1L;
}
