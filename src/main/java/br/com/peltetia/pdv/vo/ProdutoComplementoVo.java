/*
 * Complement of a customizable product, with its price there, pick count, default flag,
 * accompaniment group and extras. The copy constructor lets a second instance change scalar fields
 * without touching the source, while references stay shared. equals and hashCode use only id, so
 * collections treat a copy and its source as one element.
 */
package br.com.peltetia.pdv.vo;

import java.io.Serializable;
import java.util.List;

/**
 * A product that complements a customizable product (a flavour, border or side dish), with its
 * price in that product. qtdeSelecionado counts how many times it was chosen, and padrao marks a
 * complement chosen by default.
 */
public class ProdutoComplementoVo implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer id;
    private ProdutoVo produto;
    private Double valor;
    private Double qtdeSelecionado;
    private Boolean padrao;
    private ProdutoAcompanhamentoGrupoVo produtoAcompanhamentoGrupo;
    private List<ProdutoComplementoAdicionalVo> listaProdutoComplementoAdicional;

    /**
     * Leaves every field null, including id, so all such instances compare equal until an id is
     * set.
     */
    public ProdutoComplementoVo() {
    }

    /**
     * Copies every field. The references (produto, the group and the list of extras) are shared
     * with the source, not copied.
     */
    public ProdutoComplementoVo(ProdutoComplementoVo produtoComplementoVo) {
        // A null source throws a NullPointerException on this first getter call.
        this.id = produtoComplementoVo.getId();
        this.produto = produtoComplementoVo.getProduto();
        this.valor = produtoComplementoVo.getValor();
        // Double boxes are immutable, so copying the reference is enough. setQtdeSelecionado on
        // the copy replaces only its own value, e.g. source 2.0 and copy set to 3.0 stay 2.0 and
        // 3.0.
        this.qtdeSelecionado = produtoComplementoVo.getQtdeSelecionado();
        this.padrao = produtoComplementoVo.getPadrao();
        this.produtoAcompanhamentoGrupo = produtoComplementoVo.getProdutoAcompanhamentoGrupo();
        // Shared list: adding or removing an extra through either instance changes what both see.
        this.listaProdutoComplementoAdicional = produtoComplementoVo.getListaProdutoComplementoAdicional();
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public ProdutoVo getProduto() {
        return produto;
    }

    public void setProduto(ProdutoVo produto) {
        this.produto = produto;
    }

    public Double getValor() {
        return valor;
    }

    public void setValor(Double valor) {
        this.valor = valor;
    }

    public Double getQtdeSelecionado() {
        return qtdeSelecionado;
    }

    public void setQtdeSelecionado(Double qtdeSelecionado) {
        this.qtdeSelecionado = qtdeSelecionado;
    }

    public Boolean getPadrao() {
        return padrao;
    }

    public void setPadrao(Boolean padrao) {
        this.padrao = padrao;
    }

    public ProdutoAcompanhamentoGrupoVo getProdutoAcompanhamentoGrupo() {
        return produtoAcompanhamentoGrupo;
    }

    public void setProdutoAcompanhamentoGrupo(ProdutoAcompanhamentoGrupoVo produtoAcompanhamentoGrupo) {
        this.produtoAcompanhamentoGrupo = produtoAcompanhamentoGrupo;
    }

    public List<ProdutoComplementoAdicionalVo> getListaProdutoComplementoAdicional() {
        return listaProdutoComplementoAdicional;
    }

    public void setListaProdutoComplementoAdicional(List<ProdutoComplementoAdicionalVo> listaProdutoComplementoAdicional) {
        this.listaProdutoComplementoAdicional = listaProdutoComplementoAdicional;
    }

    /**
     * Identity is the id alone, as in the other value objects of this package: two instances
     * without id are equal, and a null id hashes to 0.
     */
    @Override
    public int hashCode() {
        int hash = 0;
        // Integer.hashCode is the int value itself, so id 7 hashes to 7 and a missing id to 0.
        hash += (id != null ? id.hashCode() : 0);
        return hash;
    }

    @Override
    public boolean equals(Object object) {
        // instanceof is false for null, so equals(null) returns false; a subclass instance with
        // the same id passes and counts as equal.
        if (!(object instanceof ProdutoComplementoVo)) {
            return false;
        }
        ProdutoComplementoVo other = (ProdutoComplementoVo) object;
        // Fails when exactly one side has an id or the ids differ; two null ids fall through to
        // true.
        if ((this.id == null && other.id != null) || (this.id != null && !this.id.equals(other.id))) {
            return false;
        }
        return true;
    }
}
