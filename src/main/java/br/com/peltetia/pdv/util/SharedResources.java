/*
 * Persists values in one private preferences file, each as a Gson JSON string stored under the
 * name of its Keys constant. setObject and getObject mirror each other: a value written as an
 * object is read back into the class the caller passes.
 */
package br.com.peltetia.pdv.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * Valores guardados no aparelho (SharedPreferences), cada um em JSON (Gson) sob uma das Keys.
 */
public class SharedResources {

    private static final String ARQUIVO = "PDV_SHARED_RESOURCES";

    /**
     * The stored key is name(), so renaming a constant leaves its old value unreadable under the
     * new name.
     */
    public enum Keys {
        USUARIO_LOGADO,
        SESSAO_USUARIO_LOGADO,
        INTRO_EXIBIDA,
        PDV_DIARIO_EM_USO,
        IMPRESSORA_EM_USO,
        FILTRO_PEDIDO_NA_MAO,
        LISTA_PEDIDO_NA_MAO,
        TABELA_PRECO_EM_USO,
        CONFIG_TABELA_PRECO,
        PERMITE_ALTERAR_TABELA_PRECO,
        SPOOLING_IMPRESSORA_NAO_IMPRESSO,
        SPOOLING_IMPRESSORA_LOCAL_PEDIDO,
        MAC_IMPRESSORA_BLUETOOTH,
        MAC_IMPRESSORA_BLUETOOTH_SCALE,
        DATA_ENVIO_OFFLINE,
        DATA_ULTIMA_ATUALIZACAO_PRODUTOS,
        VERSAO_ANTIGA,
        ST_DATA_FILTRO_TELA_DELIVERY,
        WATSON_AJUDA_OBJ,
        LAYOUT_TELA_VENDAS,
        UTILIZA_OFFLINE,
        IMPRIME_FICHAS_BLUETOOTH,
        IMPRIME_NFCE_BLUETOOTH,
        IMPRIME_PEDIDOS_BLUETOOTH
    }

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(ARQUIVO, Context.MODE_PRIVATE);
    }

    /**
     * Guarda o valor em JSON; null remove a chave.
     */
    public static void setObject(Context context, Keys key, Object valor) {
        SharedPreferences.Editor editor = getPreferences(context).edit();
        if (valor == null) {
            editor.remove(key.name());
        } else {
            editor.putString(key.name(), new Gson().toJson(valor));
        }
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a getObject right after already sees the new value.
        editor.apply();
    }

    /**
     * Lê o valor guardado sob a chave como clazz, ou null quando não há valor.
     */
    public static <T> T getObject(Context context, Keys key, Class<T> clazz) {
        String json = getPreferences(context).getString(key.name(), null);
        if (json == null) {
            return null;
        }
        // Stored JSON that does not fit clazz makes Gson throw JsonSyntaxException instead of
        // returning null.
        return new Gson().fromJson(json, clazz);
    }
}
