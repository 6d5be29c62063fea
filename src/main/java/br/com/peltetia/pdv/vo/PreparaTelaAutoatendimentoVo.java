/*
 * listaEtapas has a getter but no setter or constructor, so it stays null unless filled by
 * deserialization or reflection.
 */
package br.com.peltetia.pdv.vo;

import java.io.Serializable;
import java.util.List;

/**
 * The self-service steps with their products, as the server prepares them.
 */
public class PreparaTelaAutoatendimentoVo implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<AutoAtendimentoEtapaVo> listaEtapas;

    public List<AutoAtendimentoEtapaVo> getListaEtapas() {
        return listaEtapas;
    }
}
