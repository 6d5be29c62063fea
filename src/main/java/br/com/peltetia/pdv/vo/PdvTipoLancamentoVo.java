/*
 * Id and description of a movement kind, plus fixed int ids for the four kinds that callers
 * compare against getId().
 */
package br.com.peltetia.pdv.vo;

import java.io.Serializable;

/**
 * The kind of a cash movement of a PDV: what the server's listing of a day's entries
 * (listarPdvLancamentoPorPdvDiario) gives each entry (a sale's payment, sangria, despesa,
 * reforço de caixa), with the ids of the constants below.
 */
public class PdvTipoLancamentoVo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * getId() == VENDA unboxes the Integer id, so a null id throws a NullPointerException; test
     * for null first.
     */
    public static final int VENDA = 1;
    public static final int SANGRIA = 2;
    public static final int DESPESA = 3;
    public static final int REFORCO_CAIXA = 4;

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
