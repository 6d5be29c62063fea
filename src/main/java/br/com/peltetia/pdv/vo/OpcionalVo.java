/*
 * Serializable pair of a free observation and the list of options for one product line.
 */
package br.com.peltetia.pdv.vo;

import java.io.Serializable;
import java.util.List;

/**
 * The free observation and the options of a product in a sale or order.
 */
public class OpcionalVo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String observacao;
    private List<OpcionalSelecionado> listaOpcional;

    /**
     * Stores the given list itself, not a copy, so later changes to that list show here, and
     * getListaOpcional hands back the same list.
     */
    public OpcionalVo(String observacao, List<OpcionalSelecionado> listaOpcional) {
        this.observacao = observacao;
        this.listaOpcional = listaOpcional;
    }

    public String getObservacao() {
        return observacao;
    }

    public void setObservacao(String observacao) {
        this.observacao = observacao;
    }

    public List<OpcionalSelecionado> getListaOpcional() {
        return listaOpcional;
    }

    public void setListaOpcional(List<OpcionalSelecionado> listaOpcional) {
        this.listaOpcional = listaOpcional;
    }
}
