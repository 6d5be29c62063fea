/*
 * Exposes its fields through getters only, with no setters or constructor arguments.
 * getListaProdutos returns the stored list itself, not a copy, so changes made by callers reach
 * this step.
 */
package br.com.peltetia.pdv.vo;

import java.io.Serializable;
import java.util.List;

/**
 * Uma etapa do autoatendimento (por exemplo "Lanches", "Bebidas"), na ordem em que aparece, com
 * os produtos oferecidos nela.
 */
public class AutoAtendimentoEtapaVo implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer id;
    private String descricao;
    private List<ProdutoVo> listaProdutos;

    public Integer getId() {
        return id;
    }

    public String getDescricao() {
        return descricao;
    }

    public List<ProdutoVo> getListaProdutos() {
        return listaProdutos;
    }
}
