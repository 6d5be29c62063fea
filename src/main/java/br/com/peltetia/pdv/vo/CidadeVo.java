/*
 * Declares no fields, so it carries no data and all instances serialize alike.
 */
package br.com.peltetia.pdv.vo;

import java.io.Serializable;

/**
 * The city of a delivery order. The first commit uses it only as a field type.
 */
public class CidadeVo implements Serializable {

    private static final long serialVersionUID = 1L;
}
