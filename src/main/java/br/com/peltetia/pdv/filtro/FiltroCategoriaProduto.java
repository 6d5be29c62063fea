/*
 * Serializable filter for category queries that combines the user, a LocalVo, a cardapio number
 * and an optional list of category ids. All four fields start null and are set independently, so a
 * caller fills only the criteria it needs.
 */
package br.com.peltetia.pdv.filtro;

import br.com.peltetia.pdv.vo.LocalVo;
import br.com.peltetia.pdv.vo.UsuarioVo;

import java.io.Serializable;
import java.util.List;

public class FiltroCategoriaProduto implements Serializable {

    private static final long serialVersionUID = 1L;

    private UsuarioVo usuario;
    private LocalVo local;
    private Integer cardapio;
    /**
     * Stored by reference, so changes the caller makes to the list after setIdsCategorias show
     * through the getter; null and an empty list stay distinct.
     */
    private List<Integer> idsCategorias;

    public UsuarioVo getUsuario() {
        return usuario;
    }

    public void setUsuario(UsuarioVo usuario) {
        this.usuario = usuario;
    }

    public LocalVo getLocal() {
        return local;
    }

    public void setLocal(LocalVo local) {
        this.local = local;
    }

    public Integer getCardapio() {
        return cardapio;
    }

    public void setCardapio(Integer cardapio) {
        this.cardapio = cardapio;
    }

    public List<Integer> getIdsCategorias() {
        return idsCategorias;
    }

    public void setIdsCategorias(List<Integer> idsCategorias) {
        this.idsCategorias = idsCategorias;
    }
}
