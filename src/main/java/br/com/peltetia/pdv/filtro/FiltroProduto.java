/*
 * Serializable filter for product queries that holds the user, a PdvDiarioVo, a cardapio number, a
 * LocalVo and an optional list of product ids. It mirrors FiltroCategoriaProduto, with a diario in
 * place of category ids; every field starts null and is set independently.
 */
package br.com.peltetia.pdv.filtro;

import br.com.peltetia.pdv.vo.LocalVo;
import br.com.peltetia.pdv.vo.PdvDiarioVo;
import br.com.peltetia.pdv.vo.UsuarioVo;

import java.io.Serializable;
import java.util.List;

public class FiltroProduto implements Serializable {

    private static final long serialVersionUID = 1L;

    private UsuarioVo usuario;
    private PdvDiarioVo pdvDiario;
    private Integer cardapio;
    private LocalVo local;
    /**
     * Stored by reference, so later changes to the caller's list show through getIdsProduto; null
     * and an empty list are distinct values here.
     */
    private List<Integer> idsProduto;

    public UsuarioVo getUsuario() {
        return usuario;
    }

    public void setUsuario(UsuarioVo usuario) {
        this.usuario = usuario;
    }

    public PdvDiarioVo getPdvDiario() {
        return pdvDiario;
    }

    public void setPdvDiario(PdvDiarioVo pdvDiario) {
        this.pdvDiario = pdvDiario;
    }

    public Integer getCardapio() {
        return cardapio;
    }

    public void setCardapio(Integer cardapio) {
        this.cardapio = cardapio;
    }

    public LocalVo getLocal() {
        return local;
    }

    public void setLocal(LocalVo local) {
        this.local = local;
    }

    public List<Integer> getIdsProduto() {
        return idsProduto;
    }

    public void setIdsProduto(List<Integer> idsProduto) {
        this.idsProduto = idsProduto;
    }
}
