/*
 * Stand-in for the company's server: the company's clients.
 */
package br.com.peltetia.pdv.servidor;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Clients are records of "clientes" ({nome, telefone, email, endereco, numero, bairro, cep,
 * empresa, ...}).
 */
class ClienteOperacoes {

    private final Dados dados;

    ClienteOperacoes(Dados dados) {
        this.dados = dados;
    }

    void registrar(ServidorStandIn servidor) {
        servidor.registrar("cliente/listarCliente", corpo -> listarCliente(corpo.getAsJsonObject()));
    }

    /** UsuarioVo{id} -> [ClienteVo] of the user's company, by name. A bare list (the app's call is typed). */
    private Object listarCliente(JsonObject usuarioVo) {
        JsonArray lista = new JsonArray();
        JsonObject usuario = dados.porId("usuarios", Dados.inteiro(usuarioVo, "id"));
        Integer empresaId = Dados.inteiro(Dados.objeto(usuario, "empresa"), "id");
        if (empresaId == null) {
            return lista;
        }
        for (JsonElement e : dados.lista("clientes")) {
            if (empresaId.equals(Dados.inteiro(Dados.objeto(e.getAsJsonObject(), "empresa"), "id"))) {
                JsonObject cliente = e.getAsJsonObject().deepCopy();
                cliente.remove("empresa");
                lista.add(cliente);
            }
        }
        return lista;
    }
}
