/*
 * Stand-in for the company's server: the self-service steps of a local.
 */
package br.com.peltetia.pdv.servidor;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Seed: "etapasAutoatendimento" {descricao, ordem, local, produtos: [ids of "produtos"]}.
 */
class AutoatendimentoOperacoes {

    static final String MSG_LOCAL_NAO_ENCONTRADO = "Local não encontrado.";

    private final Dados dados;

    AutoatendimentoOperacoes(Dados dados) {
        this.dados = dados;
    }

    void registrar(ServidorStandIn servidor) {
        servidor.registrar("autoatendimentoEtapa/listarEtapasComProdutos", corpo -> listarEtapasComProdutos(corpo.getAsJsonObject()));
    }

    /**
     * FiltroAutoAtendimentoEtapa{local} -> PreparaTelaAutoatendimentoVo{listaEtapas: the local's
     * steps in their order, each with listaProdutos} (bare, the app's call is typed); an unknown
     * local answers 500.
     */
    private Object listarEtapasComProdutos(JsonObject filtro) {
        Integer local = Dados.inteiro(Dados.objeto(filtro, "local"), "id");
        if (dados.porId("locais", local) == null) {
            throw new IllegalArgumentException(MSG_LOCAL_NAO_ENCONTRADO);
        }
        List<JsonObject> etapas = new ArrayList<>();
        for (JsonElement e : dados.lista("etapasAutoatendimento")) {
            if (local.equals(Dados.inteiro(Dados.objeto(e.getAsJsonObject(), "local"), "id"))) {
                etapas.add(e.getAsJsonObject());
            }
        }
        etapas.sort(Comparator.comparing(e -> Dados.inteiro(e, "ordem")));
        JsonArray lista = new JsonArray();
        for (JsonObject etapa : etapas) {
            JsonArray produtos = new JsonArray();
            for (JsonElement id : etapa.getAsJsonArray("produtos")) {
                produtos.add(dados.completo(dados.porId("produtos", id.getAsInt())));
            }
            JsonObject vo = new JsonObject();
            vo.add("id", etapa.get("id"));
            vo.add("descricao", etapa.get("descricao"));
            vo.add("ordem", etapa.get("ordem"));
            vo.add("listaProdutos", produtos);
            lista.add(vo);
        }
        JsonObject tela = new JsonObject();
        tela.add("listaEtapas", lista);
        return tela;
    }
}
