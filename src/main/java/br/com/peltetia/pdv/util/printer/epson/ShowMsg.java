package br.com.peltetia.pdv.util.printer.epson;

import android.content.Context;

/**
 * Textos das falhas de impressão.
 */
public class ShowMsg {

    /**
     * O texto da falha: a etapa em que ocorreu e a mensagem da exceção. Só monta o texto (os
     * drivers o registram no log), por isso pode ser chamado fora da thread principal.
     */
    public static String showException(Exception e, String etapa, Context context) {
        String mensagem = e != null ? e.toString() : "";
        if (etapa == null || etapa.isEmpty()) {
            return mensagem;
        }
        return etapa + ": " + mensagem;
    }
}
