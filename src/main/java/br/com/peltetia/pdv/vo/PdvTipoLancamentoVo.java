package br.com.peltetia.pdv.vo;

import java.io.Serializable;

/**
 * The kind of a cash movement of a PDV. The first commit uses it only as a field type.
 */
public class PdvTipoLancamentoVo implements Serializable {

    private static final long serialVersionUID = 1L;
}
