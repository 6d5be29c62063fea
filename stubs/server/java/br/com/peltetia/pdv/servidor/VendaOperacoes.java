/*
 * Stand-in for the company's server: the sale operations (a sale, the offline queue, the stock check).
 */
package br.com.peltetia.pdv.servidor;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Sales are records of "vendas", stored as the app sends them: a FiltroVenda {vendaVo, usuario};
 * the record's id is the sale's id. Each payment of a sale is an entry of
 * vendaVo.listaPdvLancamento {categoriaLancamento, valor, pdvDiario}, which puts it in that PDV
 * day. A sale with a motivoCancelamento is cancelled.
 */
class VendaOperacoes {

    private final Dados dados;

    VendaOperacoes(Dados dados) {
        this.dados = dados;
    }

    void registrar(ServidorStandIn servidor) {
        servidor.registrar("venda/salvarListaVenda", corpo -> salvarListaVenda(corpo.getAsJsonArray()));
        servidor.registrar("venda/listarPdvLancamentoPorPdvDiario", corpo -> listarPdvLancamentoPorPdvDiario(corpo.getAsJsonObject()));
        servidor.registrar("venda/atualizarPedidoVenda", corpo -> atualizarPedidoVenda(corpo.getAsJsonObject()));
        servidor.registrar("venda/salvarVenda", corpo -> salvarVenda(corpo.getAsJsonObject()));
        servidor.registrar("venda/consultaQuantidadeEstoqueMobile", corpo -> consultaQuantidadeEstoqueMobile(corpo.getAsJsonObject()));
    }

    /**
     * FiltroVenda{vendaVo, usuario} -> objeto the stored sale, with its id. A delivery sale is not
     * stored as a sale but becomes a pending delivery order (objeto the sale with its
     * pedidoClienteDelivery, the order).
     */
    private Object salvarVenda(JsonObject filtro) {
        if (Dados.verdadeiro(Dados.objeto(filtro, "vendaVo"), "delivery")) {
            JsonObject venda = Dados.objeto(filtro, "vendaVo").deepCopy();
            venda.add("pedidoClienteDelivery", DeliveryOperacoes.incluirPedidoDaVenda(dados, venda));
            return Resposta.sucesso(venda);
        }
        JsonObject registro = dados.incluir("vendas", filtro.deepCopy());
        ComandaOperacoes.fecharComandasDaVenda(dados, Dados.objeto(filtro, "vendaVo"));
        JsonObject venda = Dados.objeto(registro, "vendaVo").deepCopy();
        venda.addProperty("id", Dados.inteiro(registro, "id"));
        return Resposta.sucesso(venda);
    }

    /**
     * FiltroConsultaEstoque{estoque, produto[{id, quantidade}]} -> [EstoqueProdutoVo{produto{id},
     * quantidade, quantidadeMinima, abaixoDoMinimo}]: for each asked product with a seeded stock
     * (the product's estoqueInicial, estoqueMinimo), that stock less what the stored sales not
     * cancelled sold of it. Products without a seeded stock are left out.
     */
    private Object consultaQuantidadeEstoqueMobile(JsonObject filtro) {
        JsonArray lista = new JsonArray();
        for (JsonElement e : filtro.getAsJsonArray("produto")) {
            JsonObject produto = dados.porId("produtos", Dados.inteiro(e.getAsJsonObject(), "id"));
            if (produto == null || !produto.has("estoqueInicial")) {
                continue;
            }
            double quantidade = produto.get("estoqueInicial").getAsDouble() - vendido(Dados.inteiro(produto, "id"));
            double minima = produto.has("estoqueMinimo") ? produto.get("estoqueMinimo").getAsDouble() : 0;
            JsonObject estoque = new JsonObject();
            JsonObject ref = new JsonObject();
            ref.addProperty("id", Dados.inteiro(produto, "id"));
            estoque.add("produto", ref);
            estoque.addProperty("quantidade", quantidade);
            estoque.addProperty("quantidadeMinima", minima);
            estoque.addProperty("abaixoDoMinimo", quantidade < minima);
            lista.add(estoque);
        }
        return lista;
    }

    private double vendido(Integer produtoId) {
        double total = 0;
        for (JsonElement e : dados.lista("vendas")) {
            JsonObject venda = Dados.objeto(e.getAsJsonObject(), "vendaVo");
            // A sale with telaVendaPrazo pays credit items that their credit sale already took out.
            if (venda == null || cancelada(venda) || !venda.has("listaVendaProduto") || Dados.verdadeiro(venda, "telaVendaPrazo")) {
                continue;
            }
            for (JsonElement l : venda.getAsJsonArray("listaVendaProduto")) {
                JsonObject linha = l.getAsJsonObject();
                if (produtoId.equals(Dados.inteiro(Dados.objeto(linha, "produto"), "id")) && linha.has("quantidade")) {
                    total += linha.get("quantidade").getAsDouble();
                }
            }
        }
        return total;
    }

    /** [FiltroVenda] -> the sales not saved: none, each one is saved as salvarVenda saves it. */
    private Object salvarListaVenda(JsonArray lista) {
        for (JsonElement venda : lista) {
            salvarVenda(venda.getAsJsonObject());
        }
        return new JsonArray();
    }

    static final String MSG_VENDA_NAO_ENCONTRADA = "Venda não encontrada.";
    static final String MSG_VENDA_CANCELADA = "Esta venda está cancelada.";

    /** pdvTipoLancamento of what the day's listing gives: a sale's payment and the cash movements. */
    static final int TIPO_VENDA = 1;
    static final int TIPO_SANGRIA = 2;
    static final int TIPO_DESPESA = 3;
    static final int TIPO_REFORCO = 4;

    /**
     * FiltroPdvLancamento{pdvDiario, usuario} -> objeto [PdvLancamentoVo]: the day's sale
     * payments (each with its venda) and then its cash movements (sangria, despesa, reforço), each
     * with pdvTipoLancamento {id, descricao} and usuarioInc (who entered it).
     */
    private Object listarPdvLancamentoPorPdvDiario(JsonObject filtro) {
        Integer diaId = Dados.inteiro(Dados.objeto(filtro, "pdvDiario"), "id");
        if (dados.porId("pdvsDiarios", diaId) == null) {
            return Resposta.erro(PdvOperacoes.MSG_CAIXA_NAO_ENCONTRADO);
        }
        JsonArray lista = new JsonArray();
        for (JsonObject pagamento : pagamentosDoDia(dados, diaId)) {
            lista.add(pagamento);
        }
        for (JsonElement e : dados.lista("pdvLancamentos")) {
            JsonObject movimento = e.getAsJsonObject();
            if (!diaId.equals(Dados.inteiro(Dados.objeto(movimento, "pdvDiario"), "id"))) {
                continue;
            }
            JsonObject vo = movimento.deepCopy();
            String tipo = Dados.texto(vo, "tipo");
            vo.remove("tipo");
            vo.remove("usuario");
            if ("SANGRIA".equals(tipo)) {
                vo.add("pdvTipoLancamento", tipoLancamento(TIPO_SANGRIA, "Sangria"));
            } else if ("DESPESA".equals(tipo)) {
                vo.add("pdvTipoLancamento", tipoLancamento(TIPO_DESPESA, "Despesa"));
            } else {
                vo.add("pdvTipoLancamento", tipoLancamento(TIPO_REFORCO, "Reforço de caixa"));
            }
            vo.addProperty("usuarioInc", nomeUsuario(dados, Dados.objeto(movimento, "usuario")));
            lista.add(vo);
        }
        return Resposta.sucesso(lista);
    }

    /**
     * The payments of the day's sales, cancelled ones included, as PdvLancamentoVo: each with its
     * sale (venda, id = the record's id) and usuarioInc.
     */
    static List<JsonObject> pagamentosDoDia(Dados dados, Integer diaId) {
        List<JsonObject> pagamentos = new ArrayList<>();
        for (JsonElement e : dados.lista("vendas")) {
            JsonObject registro = e.getAsJsonObject();
            JsonObject venda = Dados.objeto(registro, "vendaVo");
            if (venda == null || !venda.has("listaPdvLancamento") || !venda.get("listaPdvLancamento").isJsonArray()) {
                continue;
            }
            JsonObject vendaVo = venda.deepCopy();
            vendaVo.addProperty("id", Dados.inteiro(registro, "id"));
            for (JsonElement l : vendaVo.getAsJsonArray("listaPdvLancamento")) {
                l.getAsJsonObject().remove("venda");
            }
            for (JsonElement l : venda.getAsJsonArray("listaPdvLancamento")) {
                JsonObject lancamento = l.getAsJsonObject();
                if (!diaId.equals(Dados.inteiro(Dados.objeto(lancamento, "pdvDiario"), "id"))) {
                    continue;
                }
                JsonObject vo = lancamento.deepCopy();
                vo.add("venda", vendaVo);
                vo.add("pdvTipoLancamento", tipoLancamento(TIPO_VENDA, "Venda"));
                vo.addProperty("usuarioInc", nomeUsuario(dados, Dados.objeto(registro, "usuario")));
                if (Dados.texto(vo, "stDataHoraLancamento") == null) {
                    vo.addProperty("stDataHoraLancamento", Dados.texto(venda, "stDataHora"));
                }
                pagamentos.add(vo);
            }
        }
        return pagamentos;
    }

    static boolean cancelada(JsonObject vendaVo) {
        String motivo = Dados.texto(vendaVo, "motivoCancelamento");
        return motivo != null && !motivo.isEmpty();
    }

    /**
     * FiltroVenda{vendaVo{id, ...}, usuario} -> the stored sale with that id becomes the one sent
     * (its payments, items and customer data); objeto the sale. A motivoCancelamento cancels it
     * (statusDescricao "Cancelada"); gerarNF asks for its NFC-e (NfceOperacoes: imprimirNfceVo,
     * statusDescricao "NFC-e emitida"). Refused for an unknown sale, a sale already cancelled and
     * a note that can't be emitted.
     */
    private Object atualizarPedidoVenda(JsonObject filtro) {
        JsonObject enviada = Dados.objeto(filtro, "vendaVo");
        JsonObject registro = dados.porId("vendas", Dados.inteiro(enviada, "id"));
        if (registro == null || Dados.objeto(registro, "vendaVo") == null) {
            return Resposta.erro(MSG_VENDA_NAO_ENCONTRADA);
        }
        if (cancelada(Dados.objeto(registro, "vendaVo"))) {
            return Resposta.erro(MSG_VENDA_CANCELADA);
        }
        JsonObject venda = enviada.deepCopy();
        venda.remove("id");
        if (venda.has("listaPdvLancamento") && venda.get("listaPdvLancamento").isJsonArray()) {
            for (JsonElement l : venda.getAsJsonArray("listaPdvLancamento")) {
                l.getAsJsonObject().remove("venda");
            }
        }
        if (cancelada(venda)) {
            venda.addProperty("statusDescricao", "Cancelada");
        } else if (Dados.verdadeiro(venda, "gerarNF")) {
            String erro = NfceOperacoes.emitir(dados, venda, Dados.objeto(Dados.objeto(registro, "vendaVo"), "imprimirNfceVo"));
            if (erro != null) {
                return Resposta.erro(erro);
            }
        }
        registro.add("vendaVo", venda);
        JsonObject resposta = venda.deepCopy();
        resposta.addProperty("id", Dados.inteiro(registro, "id"));
        return Resposta.sucesso(resposta);
    }

    private static JsonObject tipoLancamento(int id, String descricao) {
        JsonObject tipo = new JsonObject();
        tipo.addProperty("id", id);
        tipo.addProperty("descricao", descricao);
        return tipo;
    }

    private static String nomeUsuario(Dados dados, JsonObject referencia) {
        return Dados.texto(dados.porId("usuarios", Dados.inteiro(referencia, "id")), "nomeUsuario");
    }
}
