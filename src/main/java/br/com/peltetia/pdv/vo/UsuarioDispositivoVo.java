package br.com.peltetia.pdv.vo;

import java.io.Serializable;

/**
 * The device a user registers for push messages. The first commit only passes it through.
 */
public class UsuarioDispositivoVo implements Serializable {

    private static final long serialVersionUID = 1L;
}
