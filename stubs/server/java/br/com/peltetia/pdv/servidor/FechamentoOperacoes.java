/*
 * Stand-in for the company's server: the closing of a PDV's day (what the system counted per
 * payment form, and the closing itself).
 */
package br.com.peltetia.pdv.servidor;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * The system's value of a payment form is the sum of the day's payments in it (cancelled sales
 * left out, see VendaOperacoes); the cash form (isDinheiro) also holds the opening amount and the
 * reforços, less the sangrias and despesas. A closed day keeps stDataHoraFechamento, the
 * operator's count (listaPdvDiarioFechamento, valorFisico) and valorFicouNoCaixa, the day's cash
 * sales (totalVendaDinheiroSistema) and the cash form's system value less what stays in the
 * register (valorFinanceiroSistema); its PDV's status becomes "F".
 */
class FechamentoOperacoes {

    static final String MSG_VALOR_FICOU_NO_CAIXA = "O valor que fica no caixa não pode ser negativo.";

    private final Dados dados;

    FechamentoOperacoes(Dados dados) {
        this.dados = dados;
    }

    void registrar(ServidorStandIn servidor) {
        servidor.registrar("pdv/pdvEmFechamentoNovo", corpo -> pdvEmFechamentoNovo(corpo.getAsJsonObject()));
        servidor.registrar("pdv/fecharCaixaNovo", corpo -> fecharCaixaNovo(corpo.getAsJsonObject()));
    }

    /**
     * PdvDiarioVo{id} (an open day) -> objeto PdvVo: the day's PDV with listaPdvDiarioFechamento
     * (one entry per payment form of the company: categoriaLancamento, valorSistema) and the
     * day's totals valorTotalDespesas, valorTotalSangrias, valorTotalAdicaoTroco.
     */
    private Object pdvEmFechamentoNovo(JsonObject vo) {
        JsonObject dia = dados.porId("pdvsDiarios", Dados.inteiro(vo, "id"));
        if (dia == null || Dados.texto(dia, "stDataHoraFechamento") != null) {
            return Resposta.erro(PdvOperacoes.MSG_CAIXA_NAO_ENCONTRADO);
        }
        JsonObject pdv = dados.completo(dados.porId("pdvs", Dados.inteiro(Dados.objeto(dia, "pdv"), "id"))).getAsJsonObject();
        pdv.add("listaPdvDiarioFechamento", valoresSistema(dia));
        pdv.addProperty("valorTotalDespesas", decimal(dia, "valorDespesas"));
        pdv.addProperty("valorTotalSangrias", decimal(dia, "valorSangrias"));
        pdv.addProperty("valorTotalAdicaoTroco", decimal(dia, "valorAdicoesTroco"));
        return Resposta.sucesso(pdv);
    }

    /**
     * PdvDiarioVo{id, listaPdvDiarioFechamento[{categoriaLancamento, valorFisico}],
     * valorFicouNoCaixa} -> the day is closed with the operator's count beside the system's
     * values (a form not sent counts 0); objeto the closed day. Refused when the day is not open
     * or the amount left in the register is negative.
     */
    private Object fecharCaixaNovo(JsonObject vo) {
        JsonObject dia = dados.porId("pdvsDiarios", Dados.inteiro(vo, "id"));
        if (dia == null || Dados.texto(dia, "stDataHoraFechamento") != null) {
            return Resposta.erro(PdvOperacoes.MSG_CAIXA_NAO_ENCONTRADO);
        }
        double ficou = decimal(vo, "valorFicouNoCaixa");
        if (ficou < 0) {
            return Resposta.erro(MSG_VALOR_FICOU_NO_CAIXA);
        }
        Map<Integer, Double> contado = new HashMap<>();
        if (vo.has("listaPdvDiarioFechamento") && vo.get("listaPdvDiarioFechamento").isJsonArray()) {
            for (JsonElement e : vo.getAsJsonArray("listaPdvDiarioFechamento")) {
                JsonObject fechamento = e.getAsJsonObject();
                contado.put(Dados.inteiro(Dados.objeto(fechamento, "categoriaLancamento"), "id"), decimal(fechamento, "valorFisico"));
            }
        }
        JsonArray lista = valoresSistema(dia);
        for (JsonElement e : lista) {
            JsonObject fechamento = e.getAsJsonObject();
            Double valorFisico = contado.get(Dados.inteiro(Dados.objeto(fechamento, "categoriaLancamento"), "id"));
            fechamento.addProperty("valorFisico", valorFisico == null ? 0.0 : valorFisico);
        }
        dia.add("listaPdvDiarioFechamento", lista);
        dia.addProperty("valorFicouNoCaixa", ficou);
        dia.add("fechamentoCaixaVo", fechamentoCaixa(dia, lista, ficou, vendasPorForma(dia)));
        dia.addProperty("stDataHoraFechamento", new SimpleDateFormat(PdvOperacoes.FORMATO_DATA_HORA).format(new Date()));
        dados.porId("pdvs", Dados.inteiro(Dados.objeto(dia, "pdv"), "id")).addProperty("status", "F");
        return Resposta.sucesso(dados.completo(dia));
    }

    /**
     * FechamentoCaixaVo of a closed day, for its closing report: the cash form's counted and
     * system values, the day's cash sales, what was left in the register, and the day's opening,
     * reforços, sangrias and despesas. The day gets its cash sales and its cash system value less
     * what stays.
     */
    private static JsonObject fechamentoCaixa(JsonObject dia, JsonArray lista, double ficou, Map<Integer, Double> vendas) {
        JsonObject fechamento = new JsonObject();
        for (JsonElement e : lista) {
            JsonObject forma = e.getAsJsonObject();
            if (Dados.verdadeiro(Dados.objeto(forma, "categoriaLancamento"), "isDinheiro")) {
                fechamento.addProperty("valorDinheiroFisico", decimal(forma, "valorFisico"));
                fechamento.addProperty("valorDinheiroSistema", decimal(forma, "valorSistema"));
                dia.addProperty("totalVendaDinheiroSistema", Math.round(vendas.getOrDefault(
                        Dados.inteiro(Dados.objeto(forma, "categoriaLancamento"), "id"), 0.0) * 100) / 100.0);
                fechamento.add("valorTotalVendasEmDinheiro", dia.get("totalVendaDinheiroSistema"));
                dia.addProperty("valorFinanceiroSistema", Math.round((decimal(forma, "valorSistema") - ficou) * 100) / 100.0);
            }
        }
        fechamento.addProperty("valorFicouNoCaixa", ficou);
        fechamento.addProperty("valorInicialReais", decimal(dia, "valorInicialReais"));
        fechamento.addProperty("valorTotalTroco", decimal(dia, "valorAdicoesTroco"));
        fechamento.addProperty("valorTotalAdicoesTroco", decimal(dia, "valorAdicoesTroco"));
        fechamento.addProperty("valorTotalSangrias", decimal(dia, "valorSangrias"));
        fechamento.addProperty("valorTotalDespesas", decimal(dia, "valorDespesas"));
        return fechamento;
    }

    /** [PdvDiarioFechamentoVo{categoriaLancamento, valorSistema}] of the day, one per payment form of the PDV's company. */
    private JsonArray valoresSistema(JsonObject dia) {
        Map<Integer, Double> pago = vendasPorForma(dia);
        JsonObject pdv = dados.porId("pdvs", Dados.inteiro(Dados.objeto(dia, "pdv"), "id"));
        Integer empresa = Dados.inteiro(Dados.objeto(dados.porId("locais", Dados.inteiro(Dados.objeto(pdv, "local"), "id")), "empresa"), "id");
        JsonArray lista = new JsonArray();
        for (JsonElement e : dados.lista("categoriasLancamento")) {
            JsonObject categoria = e.getAsJsonObject();
            if (!Dados.verdadeiro(categoria, "formaPagamento") || empresa == null
                    || !empresa.equals(Dados.inteiro(Dados.objeto(categoria, "empresa"), "id"))) {
                continue;
            }
            double valor = pago.getOrDefault(Dados.inteiro(categoria, "id"), 0.0);
            if (Dados.verdadeiro(categoria, "isDinheiro")) {
                valor += decimal(dia, "valorInicialReais") + decimal(dia, "valorAdicoesTroco")
                        - decimal(dia, "valorSangrias") - decimal(dia, "valorDespesas");
            }
            JsonObject fechamento = new JsonObject();
            fechamento.add("categoriaLancamento", dados.completo(categoria));
            fechamento.addProperty("valorSistema", Math.round(valor * 100) / 100.0);
            lista.add(fechamento);
        }
        return lista;
    }

    /** The day's payments of sales not cancelled, summed by payment form (categoriaLancamento id). */
    private Map<Integer, Double> vendasPorForma(JsonObject dia) {
        Map<Integer, Double> pago = new HashMap<>();
        for (JsonObject pagamento : VendaOperacoes.pagamentosDoDia(dados, Dados.inteiro(dia, "id"))) {
            if (VendaOperacoes.cancelada(Dados.objeto(pagamento, "venda"))) {
                continue;
            }
            Integer categoria = Dados.inteiro(Dados.objeto(pagamento, "categoriaLancamento"), "id");
            pago.merge(categoria, decimal(pagamento, "valor"), Double::sum);
        }
        return pago;
    }

    /** The field as a number; 0 when missing or null. */
    private static double decimal(JsonObject o, String campo) {
        if (o == null || !o.has(campo) || o.get(campo).isJsonNull()) {
            return 0.0;
        }
        return o.get(campo).getAsDouble();
    }
}
