package br.com.peltetia.pdv.vo;

import java.io.Serializable;

/**
 * The self-service steps with their products, as the server prepares them.
 */
public class PreparaTelaAutoatendimentoVo implements Serializable {

    private static final long serialVersionUID = 1L;
}
