/*
 * Serializable holder of the reseller flags and support text the help chat reads, set and read
 * through plain accessors.
 */
package br.com.peltetia.pdv.vo;

import java.io.Serializable;

/**
 * The reseller of the user's company, as the help chat needs it: whether the app runs under the
 * reseller's brand, and whether the reseller gives the support itself (then infosParaSuporte tells
 * how to reach it).
 */
public class RepresentanteVo implements Serializable {

    private static final long serialVersionUID = 1L;

    private Boolean whiteLabel;
    /**
     * Boxed flag, so a null here must be told apart from false by the reader, since unboxing it
     * throws.
     */
    private Boolean responsavelPeloSuporte;
    /**
     * Free text with no format imposed here, stored whether or not responsavelPeloSuporte is true.
     */
    private String infosParaSuporte;

    public Boolean getWhiteLabel() {
        return whiteLabel;
    }

    public void setWhiteLabel(Boolean whiteLabel) {
        this.whiteLabel = whiteLabel;
    }

    public Boolean getResponsavelPeloSuporte() {
        return responsavelPeloSuporte;
    }

    public void setResponsavelPeloSuporte(Boolean responsavelPeloSuporte) {
        this.responsavelPeloSuporte = responsavelPeloSuporte;
    }

    public String getInfosParaSuporte() {
        return infosParaSuporte;
    }

    public void setInfosParaSuporte(String infosParaSuporte) {
        this.infosParaSuporte = infosParaSuporte;
    }
}
