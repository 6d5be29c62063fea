/*
 * Stand-in for the company's server: its in-memory data, seeded from stubs/server/dados.json.
 */
package br.com.peltetia.pdv.servidor;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

/**
 * The seed's root object: one array per kind of record ("empresas", "locais", "pdvs",
 * "usuarios", ...), each record a JsonObject with an integer "id" and the app's field names.
 * A record points at another with a reference {"id": n} in a field named as in REFERENCIAS;
 * completo() replaces those by copies of the records, as the app expects to receive them.
 */
public class Dados {

    private static final String ARQUIVO = "stubs/server/dados.json";

    /** Field name of a reference -> the array it points into. Later kinds add their entry. */
    private static final Map<String, String> REFERENCIAS = new HashMap<>();

    static {
        REFERENCIAS.put("empresa", "empresas");
        REFERENCIAS.put("local", "locais");
        REFERENCIAS.put("pdv", "pdvs");
        REFERENCIAS.put("tabelaPreco", "tabelasPreco");
        REFERENCIAS.put("tabelaPrecoEspecial", "tabelasPreco");
        REFERENCIAS.put("categoriaProduto", "categoriasProduto");
        REFERENCIAS.put("produto", "produtos");
        REFERENCIAS.put("produtoAcompanhamentoGrupo", "gruposAcompanhamento");
        REFERENCIAS.put("codigoBandeiraSitef", "codigosBandeiraSitef");
        REFERENCIAS.put("localImpressora", "locaisImpressora");
        REFERENCIAS.put("localVo", "locais");
        REFERENCIAS.put("localTags", "localTags");
    }

    private final JsonObject raiz;

    private Dados(JsonObject raiz) {
        this.raiz = raiz;
    }

    /** Reads dados.json from the class path root, or else from stubs/server/ under the working directory. */
    static Dados carregar() throws IOException {
        InputStream recurso = Dados.class.getResourceAsStream("/dados.json");
        InputStream entrada = recurso != null ? recurso : Files.newInputStream(Paths.get(ARQUIVO));
        try (Reader leitor = new InputStreamReader(entrada, StandardCharsets.UTF_8)) {
            return new Dados(JsonParser.parseReader(leitor).getAsJsonObject());
        }
    }

    /** The array of this kind, created empty when the seed has none. */
    public JsonArray lista(String nome) {
        if (!raiz.has(nome)) {
            raiz.add(nome, new JsonArray());
        }
        return raiz.getAsJsonArray(nome);
    }

    /** The stored record (not a copy), or null. */
    public JsonObject porId(String nome, Integer id) {
        if (id == null) {
            return null;
        }
        for (JsonElement e : lista(nome)) {
            JsonObject o = e.getAsJsonObject();
            if (id.equals(inteiro(o, "id"))) {
                return o;
            }
        }
        return null;
    }

    public int proximoId(String nome) {
        int maior = 0;
        for (JsonElement e : lista(nome)) {
            Integer id = inteiro(e.getAsJsonObject(), "id");
            if (id != null && id > maior) {
                maior = id;
            }
        }
        return maior + 1;
    }

    /** Stores the record with the next id and returns it. */
    public JsonObject incluir(String nome, JsonObject registro) {
        registro.addProperty("id", proximoId(nome));
        lista(nome).add(registro);
        return registro;
    }

    /** A deep copy of the element with every reference replaced by a (completed) copy of its record. */
    public JsonElement completo(JsonElement elemento) {
        JsonElement copia = elemento.deepCopy();
        expandir(copia);
        return copia;
    }

    private void expandir(JsonElement elemento) {
        if (elemento.isJsonArray()) {
            for (JsonElement e : elemento.getAsJsonArray()) {
                expandir(e);
            }
        } else if (elemento.isJsonObject()) {
            JsonObject o = elemento.getAsJsonObject();
            for (Map.Entry<String, JsonElement> campo : o.entrySet()) {
                JsonElement valor = campo.getValue();
                String nome = REFERENCIAS.get(campo.getKey());
                if (nome != null && ehReferencia(valor)) {
                    JsonObject registro = porId(nome, inteiro(valor.getAsJsonObject(), "id"));
                    if (registro != null) {
                        campo.setValue(completo(registro));
                        continue;
                    }
                }
                expandir(valor);
            }
        }
    }

    private static boolean ehReferencia(JsonElement valor) {
        return valor.isJsonObject() && valor.getAsJsonObject().size() == 1 && valor.getAsJsonObject().has("id");
    }

    // Null-safe readers of a record's fields.

    public static Integer inteiro(JsonObject o, String campo) {
        if (o == null || !o.has(campo) || o.get(campo).isJsonNull()) {
            return null;
        }
        return o.get(campo).getAsInt();
    }

    public static String texto(JsonObject o, String campo) {
        if (o == null || !o.has(campo) || o.get(campo).isJsonNull()) {
            return null;
        }
        return o.get(campo).getAsString();
    }

    public static boolean verdadeiro(JsonObject o, String campo) {
        return o != null && o.has(campo) && !o.get(campo).isJsonNull() && o.get(campo).getAsBoolean();
    }

    public static JsonObject objeto(JsonObject o, String campo) {
        if (o == null || !o.has(campo) || !o.get(campo).isJsonObject()) {
            return null;
        }
        return o.getAsJsonObject(campo);
    }
}
