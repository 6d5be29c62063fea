/*
 * A serializable type with no fields or methods beyond its version id.
 */
package br.com.peltetia.pdv.vo;

import java.io.Serializable;

/**
 * The user who took a delivery order. The first commit uses it only as a field type.
 */
public class PedidoUsuarioVo implements Serializable {

    private static final long serialVersionUID = 1L;
}
