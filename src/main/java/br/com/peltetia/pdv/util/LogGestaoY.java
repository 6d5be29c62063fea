/*
 * Wraps android.util.Log with a fixed tag, the simple name of the class passed in; each getLogger
 * call makes a new instance.
 */
package br.com.peltetia.pdv.util;

import android.util.Log;

/**
 * Logger da aplicação sobre android.util.Log; a tag é o nome simples da classe.
 */
public class LogGestaoY {

    private final String tag;

    private LogGestaoY(String tag) {
        this.tag = tag;
    }

    public static LogGestaoY getLogger(Class<?> clazz) {
        return new LogGestaoY(clazz.getSimpleName());
    }

    public void d(String mensagem) {
        // String.valueOf turns a null message into the text null before it reaches Log.
        Log.d(tag, String.valueOf(mensagem));
    }

    public void w(String mensagem) {
        Log.w(tag, String.valueOf(mensagem));
    }

    public void e(String mensagem) {
        Log.e(tag, String.valueOf(mensagem));
    }

    public void e(Throwable t) {
        // A null throwable logs the text null with no stack trace.
        Log.e(tag, String.valueOf(t != null ? t.getMessage() : null), t);
    }

    public void e(String mensagem, Throwable t) {
        Log.e(tag, String.valueOf(mensagem), t);
    }
}
