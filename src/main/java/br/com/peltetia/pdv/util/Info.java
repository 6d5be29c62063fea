/*
 * Carries the result of a server call in a single shape, whether Gson decoded it from the response
 * body or the static factories built it locally. Callers compare tipo with SUCCESS or ERROR, then
 * read mensagem, erro or objeto.
 */
package br.com.peltetia.pdv.util;

import android.content.Context;

import br.com.peltetia.pdv.R;

import retrofit2.Response;

/**
 * Envelope de retorno das chamadas: tipo ("success" ou "error"), mensagem, erro e objeto.
 * Também é o corpo das respostas do servidor (lido pelo Gson).
 */
public class Info {

    public static final String SUCCESS = "success";
    public static final String ERROR = "error";

    private String tipo;
    private String mensagem;
    private String erro;
    /**
     * When Gson fills this field from JSON, the declared type Object yields maps, lists, strings,
     * doubles or booleans rather than app classes.
     */
    private Object objeto;

    public Info() {
    }

    public Info(String tipo, String mensagem, String erro, Object objeto) {
        this.tipo = tipo;
        this.mensagem = mensagem;
        this.erro = erro;
        this.objeto = objeto;
    }

    public static Info getSuccess() {
        return new Info(SUCCESS, null, null, null);
    }

    public static Info getSuccess(Object objeto) {
        return new Info(SUCCESS, null, null, objeto);
    }

    public static Info getError(String erro) {
        // The text goes into both mensagem and erro, so a caller reading either field sees it.
        return new Info(ERROR, erro, erro, null);
    }

    /**
     * Erro de comunicação (nenhuma resposta HTTP chegou).
     */
    public static Info getError(Throwable t, Context context) {
        String erro = context.getString(R.string.erro_comunicacao_servidor);
        if (t != null && t.getMessage() != null) {
            // A failure whose message is "timeout" gives the resource text followed by "
            // (timeout)"; with no message, only the resource text is used.
            erro = erro + " (" + t.getMessage() + ")";
        }
        return getError(erro);
    }

    /**
     * Resposta HTTP diferente de 200.
     */
    public static Info getError(Response<?> response, Context context) {
        // A 500 reply appears as the resource text followed by " (500 Internal Server Error)",
        // built from the status code and reason phrase.
        return getError(context.getString(R.string.erro_comunicacao_servidor)
                + " (" + response.code() + " " + response.message() + ")");
    }

    public String getTipo() {
        return tipo;
    }

    public void setTipo(String tipo) {
        this.tipo = tipo;
    }

    public String getMensagem() {
        return mensagem;
    }

    public void setMensagem(String mensagem) {
        this.mensagem = mensagem;
    }

    public String getErro() {
        return erro;
    }

    public void setErro(String erro) {
        this.erro = erro;
    }

    public Object getObjeto() {
        return objeto;
    }

    public void setObjeto(Object objeto) {
        this.objeto = objeto;
    }
}
