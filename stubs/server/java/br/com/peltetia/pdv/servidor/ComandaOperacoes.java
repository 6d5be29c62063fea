/*
 * Stand-in for the company's server: the comandas (order tabs) of a local, their pedidos and
 * lines, their tags, and the transfer of lines between comandas.
 */
package br.com.peltetia.pdv.servidor;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Records: "comandas" {identificador, local, emUso, bloqueadaParaLancamento, cliente,
 * quantidadePessoas, observacao, motivoCancelamento}; "comandaPedidos" {comanda, identificador,
 * descricao, usuarioAlt, dataHoraUsuarioAlt, uuid, pedidoImpresso, motivoCancelamento}; lines
 * "comandaProdutos" {comanda, comandaPedido, produto, quantidade, valorUnitario, valorTotal,
 * observacao, usuarioAlt, dataHoraUsuarioAlt, isExcluido, motivoCancelamento}; "localTags"
 * {local, descricao, cor}; "comandaTags" {comanda, localTags}. usuarioAlt is the JSON text of the
 * user {id, nomeUsuario}; dataHoraUsuarioAlt the epoch milliseconds as text. A comanda in use
 * (emUso) is open; cancelling or paying it frees its identifier.
 */
class ComandaOperacoes {

    static final String MSG_IDENTIFICADOR = "Informe o identificador da comanda.";
    static final String MSG_COMANDA_EM_USO = "Já existe uma comanda em uso com este identificador.";
    static final String MSG_COMANDA_NAO_ENCONTRADA = "Comanda não encontrada.";
    static final String MSG_COMANDA_BLOQUEADA = "Comanda bloqueada para lançamentos.";
    static final String MSG_MOTIVO = "Informe o motivo com no mínimo 15 caracteres.";
    static final String MSG_PEDIDO_NAO_ENCONTRADO = "Pedido não encontrado.";
    static final String MSG_MAXIMO_TAGS = "Máximo de tags atingido.";
    static final String MSG_MESMA_COMANDA = "Escolha outra comanda para a transferência.";

    /** Tags a comanda may have at once. */
    static final int MAXIMO_TAGS = 2;

    private final Dados dados;

    ComandaOperacoes(Dados dados) {
        this.dados = dados;
    }

    void registrar(ServidorStandIn servidor) {
        servidor.registrar("comanda/listarComandas", corpo -> listarComandas(corpo.getAsJsonObject()));
        servidor.registrar("comanda/salvarComanda", corpo -> salvarComanda(corpo.getAsJsonObject()));
        servidor.registrar("comanda/obterComandaPedido", corpo -> obterComandaPedido(corpo.getAsJsonObject()));
        servidor.registrar("comanda/obterComandasProdutos", corpo -> obterComandasProdutos(corpo.getAsJsonObject()));
        servidor.registrar("comanda/excluirItemComandaPedido", corpo -> excluirItemComandaPedido(corpo.getAsJsonObject()));
        servidor.registrar("comanda/cancelarComandaPedido", corpo -> cancelarComandaPedido(corpo.getAsJsonObject()));
        servidor.registrar("comanda/cancelarComanda", corpo -> cancelarComanda(corpo.getAsJsonObject()));
        servidor.registrar("comanda/listarLocalTags", corpo -> listarLocalTags(corpo.getAsJsonObject()));
        servidor.registrar("comanda/listarTagsComanda", corpo -> listarTagsComanda(corpo.getAsJsonObject()));
        servidor.registrar("comanda/salvarComandaTags", corpo -> salvarComandaTags(corpo.getAsJsonObject()));
        servidor.registrar("comanda/transferirProdutosComanda", corpo -> transferirProdutosComanda(corpo.getAsJsonObject()));
    }

    /** FiltroComanda{local} -> objeto [ComandaVo]: the local's comandas in use, each with its valorTotal. */
    private Object listarComandas(JsonObject filtro) {
        Integer localId = Dados.inteiro(Dados.objeto(filtro, "local"), "id");
        JsonArray lista = new JsonArray();
        for (JsonElement e : dados.lista("comandas")) {
            JsonObject comanda = e.getAsJsonObject();
            if (Dados.verdadeiro(comanda, "emUso") && (localId == null || localId.equals(Dados.inteiro(Dados.objeto(comanda, "local"), "id")))) {
                lista.add(resposta(comanda));
            }
        }
        return Resposta.sucesso(lista);
    }

    /**
     * ComandaVo -> objeto the comanda with its pedidos (listaPedidos). Without id it is created
     * (its identifier required and not in use in the local). A comanda sent whole (with its
     * identificador) has its cliente replaced by the one sent (none clears it), and bloqueadaParaLancamento, quantidadePessoas and observacao when sent. A pedido sent
     * without id is created and receives the new lines; one with id takes the pedidoImpresso sent.
     * Each line of listaComandaAcontecimento "I" is added (refused on a blocked comanda), each "E"
     * with an id is removed.
     */
    private Object salvarComanda(JsonObject vo) {
        JsonObject comanda;
        if (Dados.inteiro(vo, "id") == null) {
            String identificador = Dados.texto(vo, "identificador");
            if (identificador == null || identificador.trim().isEmpty()) {
                return Resposta.erro(MSG_IDENTIFICADOR);
            }
            Integer localId = Dados.inteiro(Dados.objeto(vo, "local"), "id");
            if (emUso(localId, identificador.trim()) != null) {
                return Resposta.erro(MSG_COMANDA_EM_USO);
            }
            comanda = new JsonObject();
            comanda.addProperty("identificador", identificador.trim());
            comanda.add("local", referencia(localId));
            comanda.addProperty("emUso", true);
            comanda.addProperty("bloqueadaParaLancamento", false);
            dados.incluir("comandas", comanda);
        } else {
            comanda = dados.porId("comandas", Dados.inteiro(vo, "id"));
            if (comanda == null || !Dados.verdadeiro(comanda, "emUso")) {
                return Resposta.erro(MSG_COMANDA_NAO_ENCONTRADA);
            }
        }
        JsonArray acontecimentos = vo.has("listaComandaAcontecimento") && vo.get("listaComandaAcontecimento").isJsonArray()
                ? vo.getAsJsonArray("listaComandaAcontecimento") : new JsonArray();
        boolean bloqueada = vo.has("bloqueadaParaLancamento") && !vo.get("bloqueadaParaLancamento").isJsonNull()
                ? vo.get("bloqueadaParaLancamento").getAsBoolean() : Dados.verdadeiro(comanda, "bloqueadaParaLancamento");
        for (JsonElement e : acontecimentos) {
            if ("I".equals(Dados.texto(e.getAsJsonObject(), "acontecimento")) && bloqueada) {
                return Resposta.erro(MSG_COMANDA_BLOQUEADA);
            }
        }
        comanda.addProperty("bloqueadaParaLancamento", bloqueada);
        if (Dados.texto(vo, "identificador") != null) {
            comanda.add("cliente", vo.has("cliente") ? vo.get("cliente") : null);
        }
        for (String campo : new String[]{"quantidadePessoas", "observacao"}) {
            if (vo.has(campo) && !vo.get(campo).isJsonNull()) {
                comanda.add(campo, vo.get(campo));
            }
        }
        String usuario = usuarioAlt(Dados.objeto(vo, "usuarioVo"));
        JsonObject pedidoNovo = null;
        if (vo.has("listaPedidos") && vo.get("listaPedidos").isJsonArray()) {
            for (JsonElement e : vo.getAsJsonArray("listaPedidos")) {
                JsonObject enviado = e.getAsJsonObject();
                JsonObject pedido = dados.porId("comandaPedidos", Dados.inteiro(enviado, "id"));
                if (pedido != null) {
                    pedido.addProperty("pedidoImpresso", Dados.verdadeiro(enviado, "pedidoImpresso"));
                } else if (pedidoNovo == null) {
                    pedidoNovo = novoPedido(comanda, Dados.texto(enviado, "descricao"), usuario);
                }
            }
        }
        for (JsonElement e : acontecimentos) {
            JsonObject linha = e.getAsJsonObject();
            String acontecimento = Dados.texto(linha, "acontecimento");
            if ("I".equals(acontecimento)) {
                JsonObject nova = new JsonObject();
                nova.add("comanda", referencia(Dados.inteiro(comanda, "id")));
                if (pedidoNovo != null) {
                    nova.add("comandaPedido", referencia(Dados.inteiro(pedidoNovo, "id")));
                }
                nova.add("produto", linha.get("produto"));
                double quantidade = numero(linha, "quantidade", 1D);
                nova.addProperty("quantidade", quantidade);
                nova.addProperty("valorUnitario", numero(linha, "valorUnitario", 0D));
                nova.addProperty("valorTotal", Math.round(numero(linha, "valorTotal", numero(linha, "valorUnitario", 0D) * quantidade) * 100) / 100.0);
                nova.addProperty("observacao", Dados.texto(linha, "observacao"));
                nova.addProperty("usuarioAlt", usuario);
                nova.addProperty("dataHoraUsuarioAlt", String.valueOf(System.currentTimeMillis()));
                nova.addProperty("isExcluido", "N");
                dados.incluir("comandaProdutos", nova);
            } else if ("E".equals(acontecimento)) {
                JsonObject existente = dados.porId("comandaProdutos", Dados.inteiro(linha, "id"));
                if (existente != null) {
                    existente.addProperty("isExcluido", "S");
                }
            }
        }
        return Resposta.sucesso(resposta(comanda));
    }

    private JsonObject novoPedido(JsonObject comanda, String descricao, String usuario) {
        int numero = 1;
        for (JsonElement e : dados.lista("comandaPedidos")) {
            if (Dados.inteiro(comanda, "id").equals(Dados.inteiro(Dados.objeto(e.getAsJsonObject(), "comanda"), "id"))) {
                numero++;
            }
        }
        JsonObject pedido = new JsonObject();
        pedido.add("comanda", referencia(Dados.inteiro(comanda, "id")));
        pedido.addProperty("identificador", Dados.texto(comanda, "identificador") + "-" + numero);
        pedido.addProperty("descricao", descricao);
        pedido.addProperty("usuarioAlt", usuario);
        pedido.addProperty("dataHoraUsuarioAlt", String.valueOf(System.currentTimeMillis()));
        pedido.addProperty("uuid", UUID.randomUUID().toString());
        pedido.addProperty("pedidoImpresso", false);
        return dados.incluir("comandaPedidos", pedido);
    }

    /** FiltroComanda{id} -> objeto [ComandaPedidoVo]: the comanda's pedidos not cancelled. */
    private Object obterComandaPedido(JsonObject filtro) {
        JsonArray lista = new JsonArray();
        for (JsonObject pedido : pedidos(Dados.inteiro(filtro, "id"))) {
            lista.add(pedido.deepCopy());
        }
        return Resposta.sucesso(lista);
    }

    /** FiltroComanda{comandasIds} -> objeto [ComandaProdutoVo]: the lines of those comandas not removed. */
    private Object obterComandasProdutos(JsonObject filtro) {
        List<Integer> ids = new ArrayList<>();
        if (filtro.has("comandasIds") && filtro.get("comandasIds").isJsonArray()) {
            for (JsonElement id : filtro.getAsJsonArray("comandasIds")) {
                ids.add(id.getAsInt());
            }
        }
        JsonArray lista = new JsonArray();
        for (Integer id : ids) {
            for (JsonObject linha : linhas(id)) {
                JsonObject copia = linha.deepCopy();
                JsonObject comanda = dados.porId("comandas", id);
                JsonObject resumo = referencia(id);
                resumo.addProperty("identificador", Dados.texto(comanda, "identificador"));
                copia.add("comanda", resumo);
                lista.add(copia);
            }
        }
        return Resposta.sucesso(lista);
    }

    /** ComandaPedidoVo{produtos[{id, isExcluido "S", motivoCancelamento}]} -> the lines marked "S" are removed. */
    private Object excluirItemComandaPedido(JsonObject pedido) {
        List<JsonObject> excluir = new ArrayList<>();
        if (pedido.has("produtos") && pedido.get("produtos").isJsonArray()) {
            for (JsonElement e : pedido.getAsJsonArray("produtos")) {
                JsonObject produto = e.getAsJsonObject();
                if ("S".equals(Dados.texto(produto, "isExcluido"))) {
                    if (!motivoValido(Dados.texto(produto, "motivoCancelamento"))) {
                        return Resposta.erro(MSG_MOTIVO);
                    }
                    excluir.add(produto);
                }
            }
        }
        for (JsonObject produto : excluir) {
            JsonObject linha = dados.porId("comandaProdutos", Dados.inteiro(produto, "id"));
            if (linha != null) {
                linha.addProperty("isExcluido", "S");
                linha.addProperty("motivoCancelamento", Dados.texto(produto, "motivoCancelamento"));
            }
        }
        return Resposta.sucesso();
    }

    /** ComandaPedidoVo{id, motivoCancelamento} -> the pedido and its lines are cancelled. */
    private Object cancelarComandaPedido(JsonObject vo) {
        JsonObject pedido = dados.porId("comandaPedidos", Dados.inteiro(vo, "id"));
        if (pedido == null) {
            return Resposta.erro(MSG_PEDIDO_NAO_ENCONTRADO);
        }
        String motivo = Dados.texto(vo, "motivoCancelamento");
        if (!motivoValido(motivo)) {
            return Resposta.erro(MSG_MOTIVO);
        }
        pedido.addProperty("motivoCancelamento", motivo);
        for (JsonElement e : dados.lista("comandaProdutos")) {
            JsonObject linha = e.getAsJsonObject();
            if (Dados.inteiro(pedido, "id").equals(Dados.inteiro(Dados.objeto(linha, "comandaPedido"), "id"))) {
                linha.addProperty("isExcluido", "S");
            }
        }
        return Resposta.sucesso();
    }

    /** ComandaVo{id, motivoCancelamento} -> the comanda is cancelled and no longer in use. */
    private Object cancelarComanda(JsonObject vo) {
        JsonObject comanda = dados.porId("comandas", Dados.inteiro(vo, "id"));
        if (comanda == null || !Dados.verdadeiro(comanda, "emUso")) {
            return Resposta.erro(MSG_COMANDA_NAO_ENCONTRADA);
        }
        String motivo = Dados.texto(vo, "motivoCancelamento");
        if (!motivoValido(motivo)) {
            return Resposta.erro(MSG_MOTIVO);
        }
        comanda.addProperty("emUso", false);
        comanda.addProperty("motivoCancelamento", motivo);
        return Resposta.sucesso();
    }

    /** LocalVo{id} -> objeto [LocalTagsVo]: the local's tags, each with its local. */
    private Object listarLocalTags(JsonObject local) {
        JsonArray lista = new JsonArray();
        for (JsonElement e : dados.lista("localTags")) {
            if (Dados.inteiro(local, "id") != null && Dados.inteiro(local, "id").equals(Dados.inteiro(Dados.objeto(e.getAsJsonObject(), "local"), "id"))) {
                lista.add(dados.completo(e));
            }
        }
        return Resposta.sucesso(lista);
    }

    /** ComandaVo{id} -> objeto [ComandaTagsVo]: the comanda's tags, each with its localTags. */
    private Object listarTagsComanda(JsonObject comanda) {
        JsonArray lista = new JsonArray();
        for (JsonObject tag : tags(Dados.inteiro(comanda, "id"))) {
            lista.add(dados.completo(tag));
        }
        return Resposta.sucesso(lista);
    }

    /** ComandaTagsVo{comanda, localTags{id, acao}} -> acao "I" links the tag (at most two), "E" unlinks it. */
    private Object salvarComandaTags(JsonObject vo) {
        Integer comandaId = Dados.inteiro(Dados.objeto(vo, "comanda"), "id");
        if (dados.porId("comandas", comandaId) == null) {
            return Resposta.erro(MSG_COMANDA_NAO_ENCONTRADA);
        }
        JsonObject localTags = Dados.objeto(vo, "localTags");
        Integer tagId = Dados.inteiro(localTags, "id");
        List<JsonObject> atuais = tags(comandaId);
        if ("E".equals(Dados.texto(localTags, "acao"))) {
            for (JsonObject tag : atuais) {
                if (tagId.equals(Dados.inteiro(Dados.objeto(tag, "localTags"), "id"))) {
                    dados.lista("comandaTags").remove(tag);
                }
            }
            return Resposta.sucesso();
        }
        if (atuais.size() >= MAXIMO_TAGS) {
            return Resposta.erro(MSG_MAXIMO_TAGS);
        }
        JsonObject tag = new JsonObject();
        tag.add("comanda", referencia(comandaId));
        tag.add("localTags", referencia(tagId));
        dados.incluir("comandaTags", tag);
        return Resposta.sucesso();
    }

    /**
     * TransferenciaComandaVo{comandaTransferindo, listaComandaPedido[{id, produtos[{id}]}]} -> each
     * line sent moves to comandaTransferindo (in use, not blocked, not the lines' own comanda),
     * under a new pedido of it for each pedido it left.
     */
    private Object transferirProdutosComanda(JsonObject vo) {
        JsonObject destino = dados.porId("comandas", Dados.inteiro(Dados.objeto(vo, "comandaTransferindo"), "id"));
        if (destino == null || !Dados.verdadeiro(destino, "emUso")) {
            return Resposta.erro(MSG_COMANDA_NAO_ENCONTRADA);
        }
        if (Dados.verdadeiro(destino, "bloqueadaParaLancamento")) {
            return Resposta.erro(MSG_COMANDA_BLOQUEADA);
        }
        JsonArray pedidos = vo.has("listaComandaPedido") && vo.get("listaComandaPedido").isJsonArray() ? vo.getAsJsonArray("listaComandaPedido") : new JsonArray();
        for (JsonElement p : pedidos) {
            for (JsonElement l : p.getAsJsonObject().getAsJsonArray("produtos")) {
                JsonObject linha = dados.porId("comandaProdutos", Dados.inteiro(l.getAsJsonObject(), "id"));
                if (linha != null && Dados.inteiro(destino, "id").equals(Dados.inteiro(Dados.objeto(linha, "comanda"), "id"))) {
                    return Resposta.erro(MSG_MESMA_COMANDA);
                }
            }
        }
        for (JsonElement p : pedidos) {
            JsonObject pedidoNovo = null;
            for (JsonElement l : p.getAsJsonObject().getAsJsonArray("produtos")) {
                JsonObject linha = dados.porId("comandaProdutos", Dados.inteiro(l.getAsJsonObject(), "id"));
                if (linha == null || "S".equals(Dados.texto(linha, "isExcluido"))) {
                    continue;
                }
                if (pedidoNovo == null) {
                    JsonObject origem = dados.porId("comandas", Dados.inteiro(Dados.objeto(linha, "comanda"), "id"));
                    pedidoNovo = novoPedido(destino, "Transferido da comanda " + Dados.texto(origem, "identificador"), Dados.texto(linha, "usuarioAlt"));
                }
                linha.add("comanda", referencia(Dados.inteiro(destino, "id")));
                linha.add("comandaPedido", referencia(Dados.inteiro(pedidoNovo, "id")));
            }
        }
        return Resposta.sucesso();
    }

    /**
     * A sale that pays comandas (vendaVo.listaComanda) frees them: they are no longer in use.
     * VendaOperacoes calls it for every sale it stores.
     */
    static void fecharComandasDaVenda(Dados dados, JsonObject vendaVo) {
        if (vendaVo == null || !vendaVo.has("listaComanda") || !vendaVo.get("listaComanda").isJsonArray()) {
            return;
        }
        for (JsonElement e : vendaVo.getAsJsonArray("listaComanda")) {
            JsonObject comanda = dados.porId("comandas", Dados.inteiro(e.getAsJsonObject(), "id"));
            if (comanda != null) {
                comanda.addProperty("emUso", false);
                comanda.addProperty("paga", true);
            }
        }
    }

    private JsonObject emUso(Integer localId, String identificador) {
        for (JsonElement e : dados.lista("comandas")) {
            JsonObject comanda = e.getAsJsonObject();
            if (Dados.verdadeiro(comanda, "emUso") && identificador.equalsIgnoreCase(Dados.texto(comanda, "identificador"))
                    && (localId == null || localId.equals(Dados.inteiro(Dados.objeto(comanda, "local"), "id")))) {
                return comanda;
            }
        }
        return null;
    }

    private List<JsonObject> pedidos(Integer comandaId) {
        List<JsonObject> lista = new ArrayList<>();
        for (JsonElement e : dados.lista("comandaPedidos")) {
            JsonObject pedido = e.getAsJsonObject();
            if (comandaId != null && comandaId.equals(Dados.inteiro(Dados.objeto(pedido, "comanda"), "id")) && Dados.texto(pedido, "motivoCancelamento") == null) {
                lista.add(pedido);
            }
        }
        return lista;
    }

    private List<JsonObject> linhas(Integer comandaId) {
        List<JsonObject> lista = new ArrayList<>();
        for (JsonElement e : dados.lista("comandaProdutos")) {
            JsonObject linha = e.getAsJsonObject();
            if (comandaId.equals(Dados.inteiro(Dados.objeto(linha, "comanda"), "id")) && !"S".equals(Dados.texto(linha, "isExcluido"))) {
                lista.add(linha);
            }
        }
        return lista;
    }

    private List<JsonObject> tags(Integer comandaId) {
        List<JsonObject> lista = new ArrayList<>();
        for (JsonElement e : dados.lista("comandaTags")) {
            JsonObject tag = e.getAsJsonObject();
            if (comandaId != null && comandaId.equals(Dados.inteiro(Dados.objeto(tag, "comanda"), "id"))) {
                lista.add(tag);
            }
        }
        return lista;
    }

    /** A completed copy of the comanda with its valorTotal (the lines in use) and listaPedidos. */
    private JsonObject resposta(JsonObject comanda) {
        JsonObject copia = dados.completo(comanda).getAsJsonObject();
        double total = 0;
        for (JsonObject linha : linhas(Dados.inteiro(comanda, "id"))) {
            total += numero(linha, "valorTotal", 0D);
        }
        copia.addProperty("valorTotal", Math.round(total * 100) / 100.0);
        JsonArray pedidos = new JsonArray();
        for (JsonObject pedido : pedidos(Dados.inteiro(comanda, "id"))) {
            pedidos.add(pedido.deepCopy());
        }
        copia.add("listaPedidos", pedidos);
        return copia;
    }

    private String usuarioAlt(JsonObject usuarioVo) {
        JsonObject usuario = new JsonObject();
        usuario.addProperty("id", Dados.inteiro(usuarioVo, "id"));
        usuario.addProperty("nomeUsuario", Dados.texto(usuarioVo, "nomeUsuario"));
        return usuario.toString();
    }

    private static boolean motivoValido(String motivo) {
        return motivo != null && motivo.trim().length() >= 15;
    }

    private static double numero(JsonObject o, String campo, double padrao) {
        return o.has(campo) && !o.get(campo).isJsonNull() ? o.get(campo).getAsDouble() : padrao;
    }

    private static JsonObject referencia(Integer id) {
        JsonObject ref = new JsonObject();
        ref.addProperty("id", id);
        return ref;
    }
}
