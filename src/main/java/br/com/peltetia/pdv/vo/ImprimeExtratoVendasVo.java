/*
 * Joins a PDV day record with a list of products in one serializable print request. The list is
 * stored and returned by reference, not copied, and may be null or empty as the caller set it.
 */
package br.com.peltetia.pdv.vo;

import java.io.Serializable;
import java.util.List;

/**
 * Request to print the sales statement of a PDV day, with the products sold.
 */
public class ImprimeExtratoVendasVo implements Serializable {

    private static final long serialVersionUID = 1L;

    private PdvDiarioVo pdvDiarioVo;
    private List<ProdutoVo> listaProdutos;

    public PdvDiarioVo getPdvDiarioVo() {
        return pdvDiarioVo;
    }

    public void setPdvDiarioVo(PdvDiarioVo pdvDiarioVo) {
        this.pdvDiarioVo = pdvDiarioVo;
    }

    public List<ProdutoVo> getListaProdutos() {
        return listaProdutos;
    }

    public void setListaProdutos(List<ProdutoVo> listaProdutos) {
        this.listaProdutos = listaProdutos;
    }
}
