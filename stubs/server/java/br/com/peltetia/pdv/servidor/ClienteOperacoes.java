/*
 * Stand-in for the company's server: the company's clients.
 */
package br.com.peltetia.pdv.servidor;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Clients are records of "clientes" ({nome, telefone, email, endereco, numero, bairro, cep,
 * empresa, ...}). A client's account is the records of "contasCorrentes" ({cliente, tipo "C"
 * credit / "D" debit / "E" reversal of a credit, valor, categoriaLancamento, dataHora}) and its
 * courtesy sales, listed as entries "CO"; its balance is computed from them. A credit sale is a
 * stored sale ("vendas") with the client and lines marked vendaPrazo; each such line is an open
 * item, keyed "venda-&lt;id&gt;-&lt;line&gt;", until a sale with telaVendaPrazo pays it (a line whose produto.uuid is the key) or it is taken off
 * ("vendasPrazoExcluidas" {uuid, motivo}).
 */
class ClienteOperacoes {

    private final Dados dados;

    ClienteOperacoes(Dados dados) {
        this.dados = dados;
    }

    void registrar(ServidorStandIn servidor) {
        servidor.registrar("cliente/listarCliente", corpo -> listarCliente(corpo.getAsJsonObject()));
        servidor.registrar("cliente/salvarCliente", corpo -> salvarCliente(corpo.getAsJsonObject()));
        servidor.registrar("cliente/excluirCliente", corpo -> excluirCliente(corpo.getAsJsonObject()));
        servidor.registrar("cliente/listarClienteContaCorrente", corpo -> listarClienteContaCorrente(corpo.getAsJsonObject()));
        servidor.registrar("cliente/salvarClienteContaCorrente", corpo -> salvarClienteContaCorrente(corpo.getAsJsonObject()));
        servidor.registrar("cliente/estornarClienteContaCorrente", corpo -> estornarClienteContaCorrente(corpo.getAsJsonObject()));
        servidor.registrar("cliente/listarProdutoVendaPrazo", corpo -> listarProdutoVendaPrazo(corpo.getAsJsonObject()));
        servidor.registrar("cliente/excluirProdutoVendaPrazo", corpo -> excluirProdutoVendaPrazo(corpo.getAsJsonObject()));
    }

    static final String MSG_NOME_OBRIGATORIO = "Informe o nome do cliente.";
    static final String MSG_CLIENTE_NAO_ENCONTRADO = "Cliente não encontrado.";
    static final String MSG_VALOR_INVALIDO = "Informe um valor maior que zero.";
    static final String MSG_ITEM_NAO_ABERTO = "Este item não está em aberto.";
    static final String MSG_ESTORNO_INVALIDO = "Só um crédito ainda não estornado pode ser estornado.";

    private static final String[] CAMPOS_CLIENTE = {"nome", "telefone", "cpf", "email", "endereco", "numero", "bairro", "cep", "pontoReferencia"};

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
                cliente.addProperty("saldo", saldo(Dados.inteiro(cliente, "id")));
                lista.add(cliente);
            }
        }
        return lista;
    }

    /** The stored client of the user's company, or null. */
    private JsonObject clienteDaEmpresa(JsonObject cliente, JsonObject usuarioVo) {
        JsonObject registro = dados.porId("clientes", Dados.inteiro(cliente, "id"));
        JsonObject usuario = dados.porId("usuarios", Dados.inteiro(usuarioVo, "id"));
        Integer empresaId = Dados.inteiro(Dados.objeto(usuario, "empresa"), "id");
        if (registro == null || empresaId == null || !empresaId.equals(Dados.inteiro(Dados.objeto(registro, "empresa"), "id"))) {
            return null;
        }
        return registro;
    }

    /** FiltroCliente{cliente, usuario} -> Info: a new client (no id) joins the user's company; one with an id is changed. */
    private Object salvarCliente(JsonObject filtro) {
        JsonObject cliente = Dados.objeto(filtro, "cliente");
        String nome = Dados.texto(cliente, "nome");
        if (nome == null || nome.trim().isEmpty()) {
            return Resposta.erro(MSG_NOME_OBRIGATORIO);
        }
        JsonObject registro;
        if (Dados.inteiro(cliente, "id") == null) {
            JsonObject usuario = dados.porId("usuarios", Dados.inteiro(Dados.objeto(filtro, "usuario"), "id"));
            registro = new JsonObject();
            registro.add("empresa", Dados.objeto(usuario, "empresa").deepCopy());
            dados.incluir("clientes", registro);
        } else {
            registro = clienteDaEmpresa(cliente, Dados.objeto(filtro, "usuario"));
            if (registro == null) {
                return Resposta.erro(MSG_CLIENTE_NAO_ENCONTRADO);
            }
        }
        for (String campo : CAMPOS_CLIENTE) {
            registro.add(campo, cliente.has(campo) ? cliente.get(campo) : JsonNull.INSTANCE);
        }
        registro.addProperty("nome", nome.trim());
        return Resposta.sucesso(registro.deepCopy());
    }

    /** FiltroCliente{cliente, usuario} -> Info: removes the client of the user's company. */
    private Object excluirCliente(JsonObject filtro) {
        JsonObject registro = clienteDaEmpresa(Dados.objeto(filtro, "cliente"), Dados.objeto(filtro, "usuario"));
        if (registro == null) {
            return Resposta.erro(MSG_CLIENTE_NAO_ENCONTRADO);
        }
        dados.lista("clientes").remove(registro);
        return Resposta.sucesso();
    }

    /** Credits and reversed debits add, debits and reversed credits take off; courtesies leave it. */
    double saldo(Integer clienteId) {
        double saldo = 0;
        for (JsonObject lancamento : lancamentos(clienteId)) {
            String tipo = Dados.texto(lancamento, "tipo");
            double valor = lancamento.get("valor").getAsDouble();
            if ("C".equals(tipo)) {
                saldo += valor;
            } else if ("D".equals(tipo) || "E".equals(tipo)) {
                saldo -= valor;
            }
        }
        return Math.round(saldo * 100) / 100.0;
    }

    private List<JsonObject> lancamentos(Integer clienteId) {
        List<JsonObject> lista = new ArrayList<>();
        for (JsonElement e : dados.lista("contasCorrentes")) {
            if (clienteId != null && clienteId.equals(Dados.inteiro(Dados.objeto(e.getAsJsonObject(), "cliente"), "id"))) {
                lista.add(e.getAsJsonObject());
            }
        }
        return lista;
    }

    /**
     * FiltroCliente{cliente} -> [ClienteContaCorrenteVo], newest first, each with its client
     * {id, nome, saldo} (the balance now). A bare list (the app's call is typed).
     */
    private Object listarClienteContaCorrente(JsonObject filtro) {
        Integer clienteId = Dados.inteiro(Dados.objeto(filtro, "cliente"), "id");
        JsonObject registro = dados.porId("clientes", clienteId);
        JsonArray lista = new JsonArray();
        if (registro == null) {
            return lista;
        }
        JsonObject cliente = new JsonObject();
        cliente.addProperty("id", clienteId);
        cliente.addProperty("nome", Dados.texto(registro, "nome"));
        cliente.addProperty("saldo", saldo(clienteId));
        List<JsonObject> doCliente = new ArrayList<>();
        for (JsonObject lancamento : lancamentos(clienteId)) {
            doCliente.add(0, lancamento.deepCopy());
        }
        doCliente.addAll(cortesias(clienteId));
        // Newest first; entries of the same second keep the newest first too (the sort is stable).
        doCliente.sort(Comparator.comparing((JsonObject l) -> Dados.texto(l, "dataHora")).reversed());
        for (JsonObject vo : doCliente) {
            vo.remove("estornado");
            vo.add("cliente", cliente.deepCopy());
            lista.add(vo);
        }
        return lista;
    }

    /** The client's courtesy sales (vendaCortesia) as entries "CO": their value and products. */
    private List<JsonObject> cortesias(Integer clienteId) {
        List<JsonObject> lista = new ArrayList<>();
        for (JsonElement e : dados.lista("vendas")) {
            JsonObject venda = Dados.objeto(e.getAsJsonObject(), "vendaVo");
            if (!Dados.verdadeiro(venda, "vendaCortesia") || !clienteId.equals(Dados.inteiro(Dados.objeto(venda, "cliente"), "id"))) {
                continue;
            }
            List<String> produtos = new ArrayList<>();
            for (JsonElement l : venda.getAsJsonArray("listaVendaProduto")) {
                produtos.add(Dados.texto(l.getAsJsonObject(), "descricao"));
            }
            JsonObject cortesia = new JsonObject();
            cortesia.addProperty("tipo", "CO");
            cortesia.add("valor", venda.get("valorFinal"));
            cortesia.addProperty("produtos", String.join(", ", produtos));
            try {
                Date data = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").parse(Dados.texto(venda, "stDataHora"));
                cortesia.addProperty("dataHora", new SimpleDateFormat(ServidorStandIn.FORMATO_DATA).format(data));
            } catch (ParseException ex) {
                throw new IllegalArgumentException(ex);
            }
            lista.add(cortesia);
        }
        return lista;
    }

    /** ClienteContaCorrenteVo{cliente, tipo, valor, categoriaLancamento, produtos} -> Info: stores the entry, dated now. */
    private Object salvarClienteContaCorrente(JsonObject vo) {
        JsonObject cliente = Dados.objeto(vo, "cliente");
        if (dados.porId("clientes", Dados.inteiro(cliente, "id")) == null) {
            return Resposta.erro(MSG_CLIENTE_NAO_ENCONTRADO);
        }
        if (!vo.has("valor") || vo.get("valor").isJsonNull() || vo.get("valor").getAsDouble() <= 0) {
            return Resposta.erro(MSG_VALOR_INVALIDO);
        }
        incluirLancamento(vo.deepCopy());
        return Resposta.sucesso();
    }

    private void incluirLancamento(JsonObject lancamento) {
        JsonObject cliente = new JsonObject();
        cliente.addProperty("id", Dados.inteiro(Dados.objeto(lancamento, "cliente"), "id"));
        lancamento.add("cliente", cliente);
        lancamento.addProperty("dataHora", new SimpleDateFormat(ServidorStandIn.FORMATO_DATA).format(new Date()));
        dados.incluir("contasCorrentes", lancamento);
    }

    /** ClienteContaCorrenteVo{id} of a credit not yet reversed -> Info: an entry "E" of its value and category. */
    private Object estornarClienteContaCorrente(JsonObject vo) {
        JsonObject credito = dados.porId("contasCorrentes", Dados.inteiro(vo, "id"));
        if (credito == null || !"C".equals(Dados.texto(credito, "tipo")) || Dados.verdadeiro(credito, "estornado")) {
            return Resposta.erro(MSG_ESTORNO_INVALIDO);
        }
        credito.addProperty("estornado", true);
        JsonObject estorno = new JsonObject();
        estorno.add("cliente", credito.get("cliente"));
        estorno.addProperty("tipo", "E");
        estorno.add("valor", credito.get("valor"));
        if (credito.has("categoriaLancamento")) {
            estorno.add("categoriaLancamento", credito.get("categoriaLancamento"));
        }
        incluirLancamento(estorno);
        return Resposta.sucesso();
    }

    /** The keys of the credit items paid (lines of sales with telaVendaPrazo) or taken off. */
    private Set<String> itensQuitados() {
        Set<String> quitados = new HashSet<>();
        for (JsonElement e : dados.lista("vendas")) {
            JsonObject venda = Dados.objeto(e.getAsJsonObject(), "vendaVo");
            if (Dados.verdadeiro(venda, "telaVendaPrazo") && Dados.texto(venda, "motivoCancelamento") == null && venda.has("listaVendaProduto")) {
                for (JsonElement l : venda.getAsJsonArray("listaVendaProduto")) {
                    String uuid = Dados.texto(Dados.objeto(l.getAsJsonObject(), "produto"), "uuid");
                    if (uuid != null) {
                        quitados.add(uuid);
                    }
                }
            }
        }
        for (JsonElement e : dados.lista("vendasPrazoExcluidas")) {
            quitados.add(Dados.texto(e.getAsJsonObject(), "uuid"));
        }
        return quitados;
    }

    /** The client's open credit items as ProdutoVo {id, descricao, quantidade, valorFinal, uuid: key}, oldest first. */
    private List<JsonObject> itensEmAberto(Integer clienteId) {
        List<JsonObject> itens = new ArrayList<>();
        Set<String> quitados = itensQuitados();
        for (JsonElement e : dados.lista("vendas")) {
            JsonObject registro = e.getAsJsonObject();
            JsonObject venda = Dados.objeto(registro, "vendaVo");
            if (clienteId == null || !clienteId.equals(Dados.inteiro(Dados.objeto(venda, "cliente"), "id"))
                    || Dados.verdadeiro(venda, "telaVendaPrazo") || Dados.texto(venda, "motivoCancelamento") != null
                    || !venda.has("listaVendaProduto")) {
                continue;
            }
            JsonArray linhas = venda.getAsJsonArray("listaVendaProduto");
            for (int i = 0; i < linhas.size(); i++) {
                JsonObject linha = linhas.get(i).getAsJsonObject();
                String uuid = "venda-" + Dados.inteiro(registro, "id") + "-" + i;
                if (!Dados.verdadeiro(linha, "vendaPrazo") || quitados.contains(uuid)) {
                    continue;
                }
                JsonObject produto = new JsonObject();
                produto.addProperty("id", Dados.inteiro(Dados.objeto(linha, "produto"), "id"));
                produto.addProperty("uuid", uuid);
                produto.add("descricao", linha.get("descricao"));
                produto.add("quantidade", linha.get("quantidade"));
                produto.add("valorVenda", linha.get("valorUnitario"));
                produto.add("valorFinal", linha.get("valorFinal"));
                produto.add("observacao", venda.get("stDataHora"));
                produto.addProperty("vendaPrazo", true);
                itens.add(produto);
            }
        }
        return itens;
    }

    /** FiltroCliente{cliente} -> [ProdutoVo]: the open credit items. A bare list (the app's call is typed). */
    private Object listarProdutoVendaPrazo(JsonObject filtro) {
        JsonArray lista = new JsonArray();
        for (JsonObject item : itensEmAberto(Dados.inteiro(Dados.objeto(filtro, "cliente"), "id"))) {
            lista.add(item);
        }
        return lista;
    }

    /** FiltroCliente{cliente, produto{uuid}, motivo} -> Info: takes the open item off the client's account. */
    private Object excluirProdutoVendaPrazo(JsonObject filtro) {
        String uuid = Dados.texto(Dados.objeto(filtro, "produto"), "uuid");
        for (JsonObject item : itensEmAberto(Dados.inteiro(Dados.objeto(filtro, "cliente"), "id"))) {
            if (item.get("uuid").getAsString().equals(uuid)) {
                JsonObject excluido = new JsonObject();
                excluido.addProperty("uuid", uuid);
                excluido.add("motivo", filtro.get("motivo"));
                dados.lista("vendasPrazoExcluidas").add(excluido);
                return Resposta.sucesso();
            }
        }
        return Resposta.erro(MSG_ITEM_NAO_ABERTO);
    }
}
