package br.com.peltetia.pdv.filtro;

import java.io.Serializable;

public class FiltroVenda implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Id of the queued copy in the offline store (DadoOfflineRepositorioOrmLite), which removes
     * the sent sales from the queue by it.
     */
    private Integer idDadoOffline;

    public Integer getIdDadoOffline() {
        return idDadoOffline;
    }

    public void setIdDadoOffline(Integer idDadoOffline) {
        this.idDadoOffline = idDadoOffline;
    }
}
