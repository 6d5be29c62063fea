/*
 * Stand-in for the company's server: the delivery orders of a local (list a page of them, get one,
 * change its status or its address, keep the carrier chosen for one).
 */
package br.com.peltetia.pdv.servidor;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * A delivery order is a record of "pedidosCliente" ({numeroPedido, local, cliente, tipoEntrega,
 * taxaEntrega, troco, telefone, endereco, numero, bairro, cep, pontoReferencia, observacao,
 * listaPedidoClienteProduto [{produto, quantidade, valorFinal (the line's total), observacao,
 * opcional (JSON text of a list of strings)}], and the status flags pedidoAceito, saiuEntrega,
 * entregue, pago, cancelado, pedidoNaMao, pedidoPronto}). cliente and tipoEntrega are kept whole
 * in the order. An order the seed gives no inclusion time was placed when the server started; an
 * accepted one without an estimate is due tempoEntrega minutes after its inclusion.
 * valorTotal is computed on every answer: the items' valorFinal plus taxaEntrega.
 */
class DeliveryOperacoes {

    static final String MSG_PEDIDO_NAO_ENCONTRADO = "Pedido não encontrado.";
    static final String MSG_PEDIDO_CANCELADO = "Este pedido está cancelado.";
    static final String MSG_TEMPO_ENTREGA = "Informe o tempo de entrega.";
    static final String MSG_ACAO_INVALIDA = "Ação do pedido inválida.";
    static final String MSG_TRANSPORTADOR_NAO_ENCONTRADO = "Transportador não encontrado.";

    /** Format of the app's st... date fields (Util.FORMATO_DATA_HORA). */
    static final String FORMATO_DATA_HORA = "dd/MM/yyyy HH:mm:ss";

    /** Page size when the filter brings none. */
    static final int LIMITE_PADRAO = 20;

    private final Dados dados;

    DeliveryOperacoes(Dados dados) {
        this.dados = dados;
        Date agora = new Date();
        for (JsonElement e : dados.lista("pedidosCliente")) {
            JsonObject pedido = e.getAsJsonObject();
            if (Dados.texto(pedido, "stDataHoraUsuarioInc") == null) {
                pedido.addProperty("stDataHoraUsuarioInc", new SimpleDateFormat(FORMATO_DATA_HORA).format(agora));
                pedido.addProperty("dataHoraUsuarioInc", new SimpleDateFormat(ServidorStandIn.FORMATO_DATA).format(agora));
            }
            Integer tempo = Dados.inteiro(pedido, "tempoEntrega");
            if (Dados.verdadeiro(pedido, "pedidoAceito") && tempo != null && !pedido.has("dataEstimativaEntrega")) {
                Date inclusao = data(Dados.texto(pedido, "stDataHoraUsuarioInc"));
                estimativa(pedido, new Date(inclusao.getTime() + tempo * 60000L));
            }
        }
    }

    void registrar(ServidorStandIn servidor) {
        servidor.registrar("delivery/listarPedidoCliente", corpo -> listarPedidoCliente(corpo.getAsJsonObject()));
        servidor.registrar("delivery/obterPedidoClienteByModal", corpo -> obterPedidoCliente(corpo.getAsJsonObject()));
        servidor.registrar("delivery/atualizarStatusPedidoCliente", corpo -> atualizarStatusPedidoCliente(corpo.getAsJsonObject()));
        servidor.registrar("transportador/salvarTransportador", corpo -> salvarTransportador(corpo.getAsJsonObject()));
    }

    /**
     * FiltroPedidoCliente{paginacaoVo{pagina, limiteConsulta}, local, cancelado, pago, entregue,
     * saiuEntrega, buscarPedidosNaMao, nome, stDataEntrega} -> objeto PaginacaoVo{pagina,
     * limiteConsulta, itensConsulta}: the local's orders, in id order, that match every flag sent
     * (a null flag matches any order; an order's missing flag counts as false), include the
     * pedidos na mão only when buscarPedidosNaMao is true, whose client's name contains nome, and,
     * when stDataEntrega ("dd/MM/yyyy HH:mm:ss") comes, whose delivery time (stDataEntrega, or
     * else the inclusion time) falls in the 24 hours from it. itensConsulta holds the page asked.
     */
    private Object listarPedidoCliente(JsonObject filtro) {
        Integer localId = Dados.inteiro(Dados.objeto(filtro, "local"), "id");
        String nome = Dados.texto(filtro, "nome");
        Date inicio = data(Dados.texto(filtro, "stDataEntrega"));
        List<JsonObject> encontrados = new ArrayList<>();
        for (JsonElement e : dados.lista("pedidosCliente")) {
            JsonObject pedido = e.getAsJsonObject();
            if (localId != null && !localId.equals(Dados.inteiro(Dados.objeto(pedido, "local"), "id"))) {
                continue;
            }
            if (!confere(filtro, pedido, "cancelado") || !confere(filtro, pedido, "pago")
                    || !confere(filtro, pedido, "entregue") || !confere(filtro, pedido, "saiuEntrega")) {
                continue;
            }
            if (Dados.verdadeiro(pedido, "pedidoNaMao") && !Dados.verdadeiro(filtro, "buscarPedidosNaMao")) {
                continue;
            }
            if (nome != null && !nome.trim().isEmpty()) {
                String nomeCliente = Dados.texto(Dados.objeto(pedido, "cliente"), "nome");
                if (nomeCliente == null || !nomeCliente.toUpperCase().contains(nome.trim().toUpperCase())) {
                    continue;
                }
            }
            if (inicio != null) {
                String stEntrega = Dados.texto(pedido, "stDataEntrega");
                Date entrega = data(stEntrega != null ? stEntrega : Dados.texto(pedido, "stDataHoraUsuarioInc"));
                if (entrega == null || entrega.before(inicio) || !entrega.before(new Date(inicio.getTime() + 24 * 3600000L))) {
                    continue;
                }
            }
            encontrados.add(pedido);
        }
        encontrados.sort((a, b) -> Integer.compare(Dados.inteiro(a, "id"), Dados.inteiro(b, "id")));

        JsonObject paginacaoPedida = Dados.objeto(filtro, "paginacaoVo");
        Integer pagina = Dados.inteiro(paginacaoPedida, "pagina");
        Integer limite = Dados.inteiro(paginacaoPedida, "limiteConsulta");
        pagina = pagina == null || pagina < 1 ? 1 : pagina;
        limite = limite == null || limite < 1 ? LIMITE_PADRAO : limite;
        JsonArray itens = new JsonArray();
        for (int i = (pagina - 1) * limite; i < encontrados.size() && i < pagina * limite; i++) {
            itens.add(completo(encontrados.get(i)));
        }
        JsonObject paginacao = new JsonObject();
        paginacao.addProperty("pagina", pagina);
        paginacao.addProperty("limiteConsulta", limite);
        paginacao.add("itensConsulta", itens);
        return Resposta.sucesso(paginacao);
    }

    /** PedidoClienteVo{id, usuario} -> objeto the whole order. */
    private Object obterPedidoCliente(JsonObject vo) {
        JsonObject pedido = dados.porId("pedidosCliente", Dados.inteiro(vo, "id"));
        if (pedido == null) {
            return Resposta.erro(MSG_PEDIDO_NAO_ENCONTRADO);
        }
        return Resposta.sucesso(completo(pedido));
    }

    /**
     * PedidoClienteVo{id, acaoPedido, ...} -> the order takes the action; objeto the order.
     * ACEITAR (tempoEntrega in minutes, required: due that long from now), SAIU_ENTREGA (with the
     * transportador sent, if any), ENTREGAR, PRONTO, PAGAR, CANCELAR (obsCancelamento), and
     * ALTERAR_ENDERECO (telefone, cep, endereco, numero, bairro, pontoReferencia). A cancelled
     * order takes no action.
     */
    private Object atualizarStatusPedidoCliente(JsonObject vo) {
        JsonObject pedido = dados.porId("pedidosCliente", Dados.inteiro(vo, "id"));
        if (pedido == null) {
            return Resposta.erro(MSG_PEDIDO_NAO_ENCONTRADO);
        }
        if (Dados.verdadeiro(pedido, "cancelado")) {
            return Resposta.erro(MSG_PEDIDO_CANCELADO);
        }
        String acao = Dados.texto(vo, "acaoPedido");
        if ("ACEITAR".equals(acao)) {
            Integer tempo = Dados.inteiro(vo, "tempoEntrega");
            if (tempo == null || tempo < 0) {
                return Resposta.erro(MSG_TEMPO_ENTREGA);
            }
            pedido.addProperty("pedidoAceito", true);
            pedido.addProperty("tempoEntrega", tempo);
            estimativa(pedido, new Date(System.currentTimeMillis() + tempo * 60000L));
        } else if ("SAIU_ENTREGA".equals(acao)) {
            pedido.addProperty("saiuEntrega", true);
            JsonObject transportador = Dados.objeto(vo, "transportador");
            if (transportador != null) {
                JsonObject copia = new JsonObject();
                copia.addProperty("id", Dados.inteiro(transportador, "id"));
                copia.addProperty("nome", Dados.texto(transportador, "nome"));
                pedido.add("transportador", copia);
            }
        } else if ("ENTREGAR".equals(acao)) {
            pedido.addProperty("entregue", true);
        } else if ("PRONTO".equals(acao)) {
            pedido.addProperty("pedidoPronto", true);
        } else if ("PAGAR".equals(acao)) {
            pedido.addProperty("pago", true);
        } else if ("CANCELAR".equals(acao)) {
            pedido.addProperty("cancelado", true);
            pedido.addProperty("obsCancelamento", Dados.texto(vo, "obsCancelamento"));
        } else if ("ALTERAR_ENDERECO".equals(acao)) {
            for (String campo : new String[]{"telefone", "cep", "endereco", "numero", "bairro", "pontoReferencia"}) {
                pedido.addProperty(campo, Dados.texto(vo, campo));
            }
        } else {
            return Resposta.erro(MSG_ACAO_INVALIDA);
        }
        return Resposta.sucesso(completo(pedido));
    }

    /**
     * TransportadorVo{id, idPedidoCliente, acao} -> the carrier choice of the order, kept in its
     * "listaTransportador" ({id, nome} each): acao "I" adds the carrier (once), "E" removes it.
     * Answers the TransportadorVo sent (the app's call is typed), so a refusal is an HTTP error
     * (500): an unknown order or carrier, or another action.
     */
    private Object salvarTransportador(JsonObject vo) {
        JsonObject pedido = dados.porId("pedidosCliente", Dados.inteiro(vo, "idPedidoCliente"));
        if (pedido == null) {
            throw new IllegalArgumentException(MSG_PEDIDO_NAO_ENCONTRADO);
        }
        JsonObject transportador = dados.porId("transportadores", Dados.inteiro(vo, "id"));
        if (transportador == null) {
            throw new IllegalArgumentException(MSG_TRANSPORTADOR_NAO_ENCONTRADO);
        }
        String acao = Dados.texto(vo, "acao");
        if (!"I".equals(acao) && !"E".equals(acao)) {
            throw new IllegalArgumentException(MSG_ACAO_INVALIDA);
        }
        if (!pedido.has("listaTransportador")) {
            pedido.add("listaTransportador", new JsonArray());
        }
        JsonArray escolhidos = pedido.getAsJsonArray("listaTransportador");
        for (int i = escolhidos.size() - 1; i >= 0; i--) {
            if (transportador.get("id").equals(escolhidos.get(i).getAsJsonObject().get("id"))) {
                escolhidos.remove(i);
            }
        }
        if ("I".equals(acao)) {
            JsonObject escolhido = new JsonObject();
            escolhido.add("id", transportador.get("id"));
            escolhido.add("nome", transportador.get("nome"));
            escolhidos.add(escolhido);
        }
        return vo;
    }

    /**
     * A delivery sale made on the sale screen (VendaVo{delivery, pedidoClienteDelivery{cliente,
     * local, telefone, endereco, numero, bairro, cep, pontoReferencia, observacao, troco},
     * listaVendaProduto, listaPdvLancamento, taxaEntrega}) becomes a new pending order of
     * its local: the next numeroPedido, the sale's items (opcional as JSON text of listaOpcionais)
     * and the first payment's category as the way the client will pay.
     * Answers the order, completed.
     */
    static JsonObject incluirPedidoDaVenda(Dados dados, JsonObject venda) {
        JsonObject enviado = Dados.objeto(venda, "pedidoClienteDelivery");
        JsonObject pedido = new JsonObject();
        int numero = 100;
        for (JsonElement e : dados.lista("pedidosCliente")) {
            Integer outro = Dados.inteiro(e.getAsJsonObject(), "numeroPedido");
            numero = outro != null && outro > numero ? outro : numero;
        }
        pedido.addProperty("numeroPedido", numero + 1);
        JsonObject local = new JsonObject();
        local.addProperty("id", Dados.inteiro(Dados.objeto(enviado, "local"), "id"));
        pedido.add("local", local);
        JsonObject cliente = Dados.objeto(enviado, "cliente");
        pedido.add("cliente", cliente.deepCopy());
        for (String campo : new String[]{"telefone", "endereco", "numero", "bairro", "cep", "pontoReferencia"}) {
            String valor = Dados.texto(enviado, campo);
            pedido.addProperty(campo, valor != null ? valor : Dados.texto(cliente, campo));
        }
        pedido.addProperty("observacao", Dados.texto(enviado, "observacao"));
        double taxa = venda.has("taxaEntrega") && !venda.get("taxaEntrega").isJsonNull() ? venda.get("taxaEntrega").getAsDouble() : 0;
        pedido.addProperty("taxaEntrega", taxa);
        JsonArray itens = new JsonArray();
        for (JsonElement e : venda.getAsJsonArray("listaVendaProduto")) {
            JsonObject vendido = e.getAsJsonObject();
            JsonObject item = new JsonObject();
            JsonObject produto = new JsonObject();
            produto.addProperty("id", Dados.inteiro(Dados.objeto(vendido, "produto"), "id"));
            item.add("produto", produto);
            item.add("quantidade", vendido.get("quantidade"));
            item.add("valorFinal", vendido.get("valorFinal"));
            item.addProperty("observacao", Dados.texto(vendido, "observacao"));
            if (vendido.has("listaOpcionais") && vendido.get("listaOpcionais").isJsonArray()) {
                item.addProperty("opcional", vendido.get("listaOpcionais").toString());
            }
            itens.add(item);
        }
        pedido.add("listaPedidoClienteProduto", itens);
        if (venda.has("listaPdvLancamento") && venda.get("listaPdvLancamento").isJsonArray()
                && venda.getAsJsonArray("listaPdvLancamento").size() > 0) {
            JsonObject pagamento = venda.getAsJsonArray("listaPdvLancamento").get(0).getAsJsonObject();
            pedido.add("categoriaLancamento", Dados.objeto(pagamento, "categoriaLancamento").deepCopy());
        }
        if (enviado.has("troco")) {
            pedido.add("troco", enviado.get("troco"));
        }
        Date agora = new Date();
        pedido.addProperty("stDataHoraUsuarioInc", new SimpleDateFormat(FORMATO_DATA_HORA).format(agora));
        pedido.addProperty("dataHoraUsuarioInc", new SimpleDateFormat(ServidorStandIn.FORMATO_DATA).format(agora));
        dados.incluir("pedidosCliente", pedido);
        return dados.completo(pedido).getAsJsonObject();
    }

    /** A flag sent in the filter must equal the order's (missing = false); a null one matches any. */
    private static boolean confere(JsonObject filtro, JsonObject pedido, String campo) {
        if (!filtro.has(campo) || filtro.get(campo).isJsonNull()) {
            return true;
        }
        return filtro.get(campo).getAsBoolean() == Dados.verdadeiro(pedido, campo);
    }

    /** A completed copy of the order with its valorTotal. */
    private JsonObject completo(JsonObject pedido) {
        JsonObject copia = dados.completo(pedido).getAsJsonObject();
        double total = 0;
        if (copia.has("listaPedidoClienteProduto") && copia.get("listaPedidoClienteProduto").isJsonArray()) {
            for (JsonElement item : copia.getAsJsonArray("listaPedidoClienteProduto")) {
                JsonObject produto = item.getAsJsonObject();
                if (produto.has("valorFinal") && !produto.get("valorFinal").isJsonNull()) {
                    total += produto.get("valorFinal").getAsDouble();
                }
            }
        }
        if (copia.has("taxaEntrega") && !copia.get("taxaEntrega").isJsonNull()) {
            total += copia.get("taxaEntrega").getAsDouble();
        }
        copia.addProperty("valorTotal", Math.round(total * 100) / 100.0);
        return copia;
    }

    private static void estimativa(JsonObject pedido, Date quando) {
        pedido.addProperty("dataEstimativaEntrega", new SimpleDateFormat(ServidorStandIn.FORMATO_DATA).format(quando));
        pedido.addProperty("stDataEstimativaEntrega", new SimpleDateFormat(FORMATO_DATA_HORA).format(quando));
    }

    private static Date data(String texto) {
        if (texto == null || texto.trim().isEmpty()) {
            return null;
        }
        try {
            return new SimpleDateFormat(FORMATO_DATA_HORA).parse(texto);
        } catch (ParseException e) {
            return null;
        }
    }
}
