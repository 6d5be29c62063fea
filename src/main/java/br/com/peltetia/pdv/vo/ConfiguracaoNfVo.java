/*
 * Declares an empty serializable type with no fields and no methods beyond those inherited from
 * Object.
 */
package br.com.peltetia.pdv.vo;

import java.io.Serializable;

/**
 * The invoice (NF) configuration of a local. The first commit uses it only as a field type.
 */
public class ConfiguracaoNfVo implements Serializable {

    private static final long serialVersionUID = 1L;
}
