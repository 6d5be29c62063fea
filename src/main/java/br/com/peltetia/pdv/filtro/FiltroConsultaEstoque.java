/*
 * Serializable filter that pairs one EstoqueVo with a list of ProdutoVo. Despite its singular
 * name, the produto field holds a whole list, kept by reference, and it starts null.
 */
package br.com.peltetia.pdv.filtro;

import br.com.peltetia.pdv.vo.EstoqueVo;
import br.com.peltetia.pdv.vo.ProdutoVo;

import java.io.Serializable;
import java.util.List;

public class FiltroConsultaEstoque implements Serializable {

    private static final long serialVersionUID = 1L;

    private EstoqueVo estoque;
    private List<ProdutoVo> produto;

    public EstoqueVo getEstoque() {
        return estoque;
    }

    public void setEstoque(EstoqueVo estoque) {
        this.estoque = estoque;
    }

    public List<ProdutoVo> getProduto() {
        return produto;
    }

    public void setProduto(List<ProdutoVo> produto) {
        this.produto = produto;
    }
}
