/*
 * Serializable page of a listing, holding the page number, page size and that page's items, all
 * set and read through accessors.
 */
package br.com.peltetia.pdv.vo;

import java.io.Serializable;
import java.util.List;

/**
 * One page of a listing: the page number (from 1), the page size, and the items of the page.
 */
public class PaginacaoVo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Boxed Integers, so both are null until set.
     */
    private Integer pagina;
    private Integer limiteConsulta;
    /**
     * Typed as List<Object>, so readers must cast each item to the type of the listing they asked
     * for.
     */
    private List<Object> itensConsulta;

    public Integer getPagina() {
        return pagina;
    }

    public void setPagina(Integer pagina) {
        this.pagina = pagina;
    }

    public Integer getLimiteConsulta() {
        return limiteConsulta;
    }

    public void setLimiteConsulta(Integer limiteConsulta) {
        this.limiteConsulta = limiteConsulta;
    }

    public List<Object> getItensConsulta() {
        return itensConsulta;
    }

    public void setItensConsulta(List<Object> itensConsulta) {
        this.itensConsulta = itensConsulta;
    }
}
