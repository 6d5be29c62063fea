/*
 * Serializable filter for comanda queries that holds a single id, the user, an emUso flag, a
 * LocalVo and a list of ids. Every field starts null and is set on its own, so any mix of criteria
 * can be sent.
 */
package br.com.peltetia.pdv.filtro;

import br.com.peltetia.pdv.vo.LocalVo;
import br.com.peltetia.pdv.vo.UsuarioVo;

import java.io.Serializable;
import java.util.List;

public class FiltroComanda implements Serializable {

    private static final long serialVersionUID = 1L;

    private Integer id;
    private UsuarioVo usuario;
    /**
     * This is a boxed Boolean, so it has three states: null when it was never set, true or false.
     */
    private Boolean emUso;
    private LocalVo local;
    /**
     * Held by reference, so edits to the caller's list after setComandasIds show through
     * getComandasIds.
     */
    private List<Integer> comandasIds;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public UsuarioVo getUsuario() {
        return usuario;
    }

    public void setUsuario(UsuarioVo usuario) {
        this.usuario = usuario;
    }

    public Boolean getEmUso() {
        return emUso;
    }

    public void setEmUso(Boolean emUso) {
        this.emUso = emUso;
    }

    public LocalVo getLocal() {
        return local;
    }

    public void setLocal(LocalVo local) {
        this.local = local;
    }

    public List<Integer> getComandasIds() {
        return comandasIds;
    }

    public void setComandasIds(List<Integer> comandasIds) {
        this.comandasIds = comandasIds;
    }
}
