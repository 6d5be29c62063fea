/*
 * Stand-in for the company's server: the sale operations that the app sends its offline queue to.
 */
package br.com.peltetia.pdv.servidor;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

/**
 * Sales are records of "vendas", stored as the app sends them.
 */
class VendaOperacoes {

    private final Dados dados;

    VendaOperacoes(Dados dados) {
        this.dados = dados;
    }

    void registrar(ServidorStandIn servidor) {
        servidor.registrar("venda/salvarListaVenda", corpo -> salvarListaVenda(corpo.getAsJsonArray()));
    }

    /** [FiltroVenda] -> the sales not saved: none, each one is stored. */
    private Object salvarListaVenda(JsonArray lista) {
        for (JsonElement venda : lista) {
            dados.incluir("vendas", venda.getAsJsonObject().deepCopy());
        }
        return new JsonArray();
    }
}
