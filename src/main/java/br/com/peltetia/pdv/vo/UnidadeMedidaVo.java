package br.com.peltetia.pdv.vo;

import java.io.Serializable;

/**
 * The unit of measure of a product. The first commit uses it only as a field type.
 */
public class UnidadeMedidaVo implements Serializable {

    private static final long serialVersionUID = 1L;
}
