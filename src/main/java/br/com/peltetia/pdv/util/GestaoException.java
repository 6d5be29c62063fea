/*
 * Checked exception that carries only a message, with no cause attached.
 */
package br.com.peltetia.pdv.util;

public class GestaoException extends Exception {

    public GestaoException(String mensagem) {
        super(mensagem);
    }
}
