/*
 * Price table with id, description, price rows and two selection fields. Equality is by id alone,
 * so contains or indexOf on a list of tables finds a match with a bare instance holding just the
 * id.
 */
package br.com.peltetia.pdv.vo;

import java.io.Serializable;
import java.util.List;

/**
 * A price table and its prices. selecionado marks the table in use.
 */
public class TabelaPrecoVo implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer id;
    private String descricao;
    private List<TabelaPrecoProdutoVo> listaTabelaPrecoProduto;
    private Boolean selecionado;
    /**
     * An Integer count kept apart from the selecionado flag; nothing here keeps the two in step.
     */
    private Integer qtdeSelecionado;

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

    public List<TabelaPrecoProdutoVo> getListaTabelaPrecoProduto() {
        return listaTabelaPrecoProduto;
    }

    public void setListaTabelaPrecoProduto(List<TabelaPrecoProdutoVo> listaTabelaPrecoProduto) {
        this.listaTabelaPrecoProduto = listaTabelaPrecoProduto;
    }

    /**
     * Returns the boxed field, so null is possible, and unboxing it in a condition throws.
     */
    public Boolean isSelecionado() {
        return selecionado;
    }

    public void setSelecionado(Boolean selecionado) {
        this.selecionado = selecionado;
    }

    public Integer getQtdeSelecionado() {
        return qtdeSelecionado;
    }

    public void setQtdeSelecionado(Integer qtdeSelecionado) {
        this.qtdeSelecionado = qtdeSelecionado;
    }

    /**
     * Identity is the id alone, as in the other value objects of this package: two instances
     * without id are equal, and a null id hashes to 0.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        hash += (id != null ? id.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // Null and other types return false here; a subclass instance passes and is compared by
        // id.
        if (!(object instanceof TabelaPrecoVo)) {
            return false;
        }
        TabelaPrecoVo other = (TabelaPrecoVo) object;
        // E.g. ids 5 and 5 are equal, 5 and null are not, and null and null are.
        if ((this.id == null && other.id != null) || (this.id != null && !this.id.equals(other.id))) {
            return false;
        }
        return true;
    }
}
