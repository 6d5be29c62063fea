/*
 * A serializable id and descricao pair for a delivery type, read and written through plain getters
 * and setters with no validation, so either field stays null until it is set.
 */
package br.com.peltetia.pdv.vo;

import java.io.Serializable;

/**
 * How a delivery order reaches the client; id 3 is the delivery with a fee.
 */
public class TipoEntregaVo implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer id;
    private String descricao;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }
}
