/*
 * Holds a fiscal operation code with its id and description as plain fields. codigo is kept as
 * text, so a formatted value such as "5.102" keeps its dot.
 */
package br.com.peltetia.pdv.vo;

import java.io.Serializable;

/**
 * A CFOP (fiscal operation code), e.g. codigo "5.102".
 */
public class CfopVo implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer id;
    private String codigo;
    private String descricao;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getCodigo() {
        return codigo;
    }

    public void setCodigo(String codigo) {
        this.codigo = codigo;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }
}
