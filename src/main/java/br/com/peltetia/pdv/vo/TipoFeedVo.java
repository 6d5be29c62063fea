/*
 * An empty serializable type that holds no state beyond its serialVersionUID.
 */
package br.com.peltetia.pdv.vo;

import java.io.Serializable;

/**
 * The kind of a feed message. The first commit uses it only as a field type.
 */
public class TipoFeedVo implements Serializable {

    private static final long serialVersionUID = 1L;
}
