/*
 * Holds the audit fields as plain strings with no parsing. The time stays a String of epoch
 * milliseconds and the removal flag stays a String, so callers must convert and compare them
 * themselves.
 */
package br.com.peltetia.pdv.vo;

import java.io.Serializable;

/**
 * Audit fields shared by the value objects that the server keeps history for. usuarioAlt holds
 * the JSON of the UsuarioVo who last changed the record, and dataHoraUsuarioAlt the time of that
 * change as epoch milliseconds in a String. isExcluido is "S" for a removed item and "N" otherwise.
 */
public class AuditoriaVo implements Serializable {

    private static final long serialVersionUID = 1L;

    private String uuid;
    private String usuarioAlt;
    private String dataHoraUsuarioAlt;
    /**
     * Has no default, so until it is set it is null rather than "N", and a test for "S" alone
     * treats that as not removed.
     */
    private String isExcluido;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getUsuarioAlt() {
        return usuarioAlt;
    }

    public void setUsuarioAlt(String usuarioAlt) {
        this.usuarioAlt = usuarioAlt;
    }

    public String getDataHoraUsuarioAlt() {
        return dataHoraUsuarioAlt;
    }

    public void setDataHoraUsuarioAlt(String dataHoraUsuarioAlt) {
        this.dataHoraUsuarioAlt = dataHoraUsuarioAlt;
    }

    public String getIsExcluido() {
        return isExcluido;
    }

    public void setIsExcluido(String isExcluido) {
        this.isExcluido = isExcluido;
    }
}
