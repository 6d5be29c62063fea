/*
 * Holds a financial-movement category as an id and a description. Equality and hashing go by id,
 * so instances can be found in lists and used as set or map keys.
 */
package br.com.peltetia.pdv.vo;

import java.io.Serializable;

/**
 * A category of cash movement (expenses...). The menu puts an entry with id 0 first as the
 * "choose a category" prompt.
 */
public class CategoriaLancamentoFinanceiroVo implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer id;
    private String descricao;

    public CategoriaLancamentoFinanceiroVo() {
    }

    /**
     * Takes a primitive int that is autoboxed into the Integer field, so this constructor never
     * gives a null id; the no-arg one leaves both fields null.
     */
    public CategoriaLancamentoFinanceiroVo(int id, String descricao) {
        this.id = id;
        this.descricao = descricao;
    }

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
        // instanceof is false for null, so equals(null) returns false without reaching the cast.
        if (!(object instanceof CategoriaLancamentoFinanceiroVo)) {
            return false;
        }
        CategoriaLancamentoFinanceiroVo other = (CategoriaLancamentoFinanceiroVo) object;
        // Fails when exactly one id is null or both differ: ids 3 and 3 pass, 3 and null fail,
        // null and null pass.
        if ((this.id == null && other.id != null) || (this.id != null && !this.id.equals(other.id))) {
            return false;
        }
        return true;
    }
}
