/*
 * An empty serializable type that holds no state beyond its serialVersionUID.
 */
package br.com.peltetia.pdv.vo;

import java.io.Serializable;

/**
 * The state (UF) of a company address. The first commit uses it only as a field type.
 */
public class UfVo implements Serializable {

    private static final long serialVersionUID = 1L;
}
