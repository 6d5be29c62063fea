/*
 * Bundle used to open the product editor: one product plus the choice lists for its spinners. The
 * fiscal lists have setters, while the category, type, unit and colour lists have only getters.
 * Those four therefore stay null unless filled by deserialization or reflection. Every list is
 * stored and returned as the same object, never copied.
 */
package br.com.peltetia.pdv.vo;

import java.io.Serializable;
import java.util.List;

/**
 * What the product editor needs to open: the product, the choices of its Básico tab (categories,
 * types, units, colours) and those of its fiscal fields.
 */
public class PreparaTelaProdutoVo implements Serializable {

    private static final long serialVersionUID = 1L;

    private ProdutoVo produto;
    private List<OrigemProdutoVo> listaOrigemProduto;
    private List<CsosnVo> listaCsosn;
    /**
     * Cst2Vo serves both ICMS and PIS/COFINS, so each list must be read from its own getter.
     * Swapping them would show the wrong choices without any type error.
     */
    private List<Cst2Vo> listaCstIcms;
    private List<Cst2Vo> listaCstPisCofins;
    /**
     * ICMS and ICMS ST share ModalidadeBaseCalculoICMSVo, whose toString is codigo, " - ",
     * descricao. Matching against these lists therefore needs both parts equal as text.
     */
    private List<ModalidadeBaseCalculoICMSVo> listaModalidadeBaseCalculoICMS;
    private List<ModalidadeBaseCalculoICMSVo> listaModalidadeBaseCalculoICMSST;
    private List<CategoriaProdutoVo> listaCategoriaProduto;
    private List<TipoProdutoVo> listaTipoProduto;
    private List<UnidadeMedidaVo> listaUnidadeMedida;
    /**
     * Plain strings, so a colour is matched by text alone, and a case or spacing difference makes
     * two entries distinct.
     */
    private List<String> listaCor;

    public ProdutoVo getProduto() {
        return produto;
    }

    public void setProduto(ProdutoVo produto) {
        this.produto = produto;
    }

    public List<OrigemProdutoVo> getListaOrigemProduto() {
        return listaOrigemProduto;
    }

    public void setListaOrigemProduto(List<OrigemProdutoVo> listaOrigemProduto) {
        this.listaOrigemProduto = listaOrigemProduto;
    }

    public List<CsosnVo> getListaCsosn() {
        return listaCsosn;
    }

    public void setListaCsosn(List<CsosnVo> listaCsosn) {
        this.listaCsosn = listaCsosn;
    }

    public List<Cst2Vo> getListaCstIcms() {
        return listaCstIcms;
    }

    public void setListaCstIcms(List<Cst2Vo> listaCstIcms) {
        this.listaCstIcms = listaCstIcms;
    }

    public List<Cst2Vo> getListaCstPisCofins() {
        return listaCstPisCofins;
    }

    public void setListaCstPisCofins(List<Cst2Vo> listaCstPisCofins) {
        this.listaCstPisCofins = listaCstPisCofins;
    }

    public List<ModalidadeBaseCalculoICMSVo> getListaModalidadeBaseCalculoICMS() {
        return listaModalidadeBaseCalculoICMS;
    }

    public void setListaModalidadeBaseCalculoICMS(List<ModalidadeBaseCalculoICMSVo> listaModalidadeBaseCalculoICMS) {
        this.listaModalidadeBaseCalculoICMS = listaModalidadeBaseCalculoICMS;
    }

    public List<ModalidadeBaseCalculoICMSVo> getListaModalidadeBaseCalculoICMSST() {
        return listaModalidadeBaseCalculoICMSST;
    }

    public void setListaModalidadeBaseCalculoICMSST(List<ModalidadeBaseCalculoICMSVo> listaModalidadeBaseCalculoICMSST) {
        this.listaModalidadeBaseCalculoICMSST = listaModalidadeBaseCalculoICMSST;
    }

    public List<CategoriaProdutoVo> getListaCategoriaProduto() {
        return listaCategoriaProduto;
    }

    public List<TipoProdutoVo> getListaTipoProduto() {
        return listaTipoProduto;
    }

    public List<UnidadeMedidaVo> getListaUnidadeMedida() {
        return listaUnidadeMedida;
    }

    public List<String> getListaCor() {
        return listaCor;
    }
}
