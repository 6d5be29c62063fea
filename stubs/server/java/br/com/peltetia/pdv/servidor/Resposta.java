/*
 * Stand-in for the company's server: the answers it sends, shaped as the app's Info and LoginVo.
 */
package br.com.peltetia.pdv.servidor;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Info: {tipo: "success"|"error", mensagem, erro, objeto}. An error carries its text in both
 * mensagem and erro, as the app's Info.getError does: the app shows erro and matches special
 * cases on mensagem.
 */
public final class Resposta {

    private Resposta() {
    }

    public static JsonObject sucesso() {
        return sucesso(null);
    }

    public static JsonObject sucesso(Object objeto) {
        JsonObject info = new JsonObject();
        info.addProperty("tipo", "success");
        info.add("objeto", ServidorStandIn.GSON.toJsonTree(objeto));
        return info;
    }

    public static JsonObject erro(String mensagem) {
        return erro(mensagem, null);
    }

    public static JsonObject erro(String mensagem, Object objeto) {
        JsonObject info = new JsonObject();
        info.addProperty("tipo", "error");
        info.addProperty("mensagem", mensagem);
        info.addProperty("erro", mensagem);
        info.add("objeto", ServidorStandIn.GSON.toJsonTree(objeto));
        return info;
    }

    /** LoginVo: {tipo, mensagem, erro, usuarioVo}. */
    public static JsonObject login(JsonElement usuarioVo) {
        JsonObject vo = new JsonObject();
        vo.addProperty("tipo", "success");
        vo.add("usuarioVo", usuarioVo);
        return vo;
    }

    public static JsonObject erroLogin(String mensagem) {
        JsonObject vo = new JsonObject();
        vo.addProperty("tipo", "error");
        vo.addProperty("mensagem", mensagem);
        vo.addProperty("erro", mensagem);
        return vo;
    }
}
