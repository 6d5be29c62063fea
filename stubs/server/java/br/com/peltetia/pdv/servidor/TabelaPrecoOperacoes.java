/*
 * Stand-in for the company's server: the price tables ("tabelasPreco", each with its local).
 */
package br.com.peltetia.pdv.servidor;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.HashSet;
import java.util.Set;

class TabelaPrecoOperacoes {

    private final Dados dados;

    TabelaPrecoOperacoes(Dados dados) {
        this.dados = dados;
    }

    void registrar(ServidorStandIn servidor) {
        servidor.registrar("tabelaPreco/listarTabelaPrecoMemCache", corpo -> listarTabelaPreco(corpo.getAsJsonObject()));
    }

    /**
     * FiltroTabelaPreco{usuario, pdvDiario} -> [TabelaPrecoVo] (a bare list): the tables of the
     * local of the day's PDV or, without a day, of every local of the user's company.
     */
    private Object listarTabelaPreco(JsonObject filtro) {
        Set<Integer> locais = new HashSet<>();
        JsonObject pdv = dados.porId("pdvs", Dados.inteiro(Dados.objeto(Dados.objeto(filtro, "pdvDiario"), "pdv"), "id"));
        if (pdv != null) {
            locais.add(Dados.inteiro(Dados.objeto(pdv, "local"), "id"));
        } else {
            JsonObject usuario = dados.porId("usuarios", Dados.inteiro(Dados.objeto(filtro, "usuario"), "id"));
            Integer empresaId = Dados.inteiro(Dados.objeto(usuario, "empresa"), "id");
            for (JsonElement e : dados.lista("locais")) {
                JsonObject local = e.getAsJsonObject();
                if (empresaId != null && empresaId.equals(Dados.inteiro(Dados.objeto(local, "empresa"), "id"))) {
                    locais.add(Dados.inteiro(local, "id"));
                }
            }
        }
        JsonArray lista = new JsonArray();
        for (JsonElement e : dados.lista("tabelasPreco")) {
            if (locais.contains(Dados.inteiro(Dados.objeto(e.getAsJsonObject(), "local"), "id"))) {
                lista.add(dados.completo(e));
            }
        }
        return lista;
    }
}
