/*
 * An empty serializable type with only its version id, carrying no data.
 */
package br.com.peltetia.pdv.vo;

import java.io.Serializable;

/**
 * URL parameters of a company. The first commit uses it only as a field type.
 */
public class ParametrosUrlVo implements Serializable {

    private static final long serialVersionUID = 1L;
}
