/*
 * A serializable reply from the help chat that holds a list of response lines and a boxed
 * encerrado flag, through plain getters and setters.
 */
package br.com.peltetia.pdv.vo;

import java.io.Serializable;
import java.util.List;

/**
 * Answer of the help chat: the lines of the reply, and whether the session has ended.
 */
public class WatsonTalkResponseObjectVo implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<String> response;
    /**
     * Boxed: null as well as true or false, so Boolean.TRUE.equals reads it without risking a
     * NullPointerException.
     */
    private Boolean encerrado;

    public List<String> getResponse() {
        return response;
    }

    public void setResponse(List<String> response) {
        this.response = response;
    }

    public Boolean getEncerrado() {
        return encerrado;
    }

    public void setEncerrado(Boolean encerrado) {
        this.encerrado = encerrado;
    }
}
