/*
 * Builds and shows the messages for print failures and results. showException only formats text,
 * while showMsg posts a toast to the main looper, so drivers can call it from a worker thread.
 * showResult turns a job's result code into a showMsg call.
 */
package br.com.peltetia.pdv.util.printer.epson;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Textos das falhas de impressão.
 */
public class ShowMsg {

    /**
     * O texto da falha: a etapa em que ocorreu e a mensagem da exceção. Só monta o texto (os
     * drivers o registram no log), por isso pode ser chamado fora da thread principal.
     */
    public static String showException(Exception e, String etapa, Context context) {
        // Worked: step "conectar" with an IOException whose message is "x" gives "conectar:
        // java.io.IOException: x"; a null exception with that step gives "conectar: ".
        String mensagem = e != null ? e.toString() : "";
        if (etapa == null || etapa.isEmpty()) {
            return mensagem;
        }
        return etapa + ": " + mensagem;
    }

    /**
     * Mostra a mensagem ao usuário (na thread principal); vazia, nada mostra.
     */
    public static void showMsg(final String mensagem, final Context context) {
        if (mensagem == null || mensagem.isEmpty()) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, mensagem, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * O resultado de um trabalho da impressora Epson: sucesso (código 0) ou o código e o motivo.
     */
    public static void showResult(int codigo, String motivo, Context context) {
        if (codigo == 0) {
            showMsg("Impressão realizada com sucesso!", context);
        } else {
            // Worked: code 3 with an empty reason gives "Erro ao imprimir (3)"; with reason
            // "papel" it gives "Erro ao imprimir (3): papel".
            showMsg("Erro ao imprimir (" + codigo + ")" + (motivo == null || motivo.isEmpty() ? "" : ": " + motivo), context);
        }
    }
}
