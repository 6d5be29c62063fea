/*
 * Stand-in for the company's server: the PDV operations (list the registers, open a day, take an
 * open day into use, the day's settings, the order sequence and the cash movements).
 */
package br.com.peltetia.pdv.servidor;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * A PDV's day is a record of "pdvsDiarios" ({pdv, usuario, valorInicialReais, tabelaPreco,
 * stDataHoraAbertura, ...}); it is open while it has no stDataHoraFechamento, and its PDV then
 * has status "A" ("F" when closed). The day also keeps its totals of sangrias, despesas and
 * troco, and the last order number given (numeroPedidoSequencial). Cash movements are records of
 * "pdvLancamentos" with a tipo (SANGRIA, DESPESA, TROCO).
 */
class PdvOperacoes {

    static final String MSG_PDV_NAO_ENCONTRADO = "PDV não encontrado.";
    static final String MSG_PDV_INATIVO = "Este PDV está inativo.";
    static final String MSG_CAIXA_JA_ABERTO = "O caixa deste PDV já está aberto.";
    static final String MSG_VALOR_INICIAL = "Informe o valor inicial do caixa.";
    static final String MSG_SEM_PERMISSAO_ABRIR = "Você não tem permissão para abrir este caixa.";
    static final String MSG_CAIXA_NAO_ENCONTRADO = "Não há caixa aberto para este PDV.";
    static final String MSG_CAIXA_FECHADO = "O caixa deste lançamento não está aberto.";
    static final String MSG_VALOR_LANCAMENTO = "Informe um valor maior que zero.";
    static final String MSG_TABELA_NAO_ENCONTRADA = "Tabela de preço não encontrada.";

    /** Format of the st... date fields of the app (Util.FORMATO_DATA_HORA). */
    static final String FORMATO_DATA_HORA = "dd/MM/yyyy HH:mm:ss";

    private final Dados dados;

    PdvOperacoes(Dados dados) {
        this.dados = dados;
        // A day the seed leaves open without an opening time was opened when the server started.
        for (JsonElement e : dados.lista("pdvsDiarios")) {
            JsonObject dia = e.getAsJsonObject();
            if (aberto(dia) && Dados.texto(dia, "stDataHoraAbertura") == null) {
                dia.addProperty("stDataHoraAbertura", agora());
            }
        }
    }

    void registrar(ServidorStandIn servidor) {
        servidor.registrar("pdv/listarPdv", corpo -> listarPdv(corpo.getAsJsonObject()));
        servidor.registrar("pdv/verificaCaixaAberto", corpo -> verificaCaixaAberto(corpo.getAsJsonObject()));
        servidor.registrar("pdv/verificaPdvDiarioAberto", corpo -> verificaPdvDiarioAberto(corpo.getAsJsonObject()));
        servidor.registrar("pdv/salvarAberturaPdvDiario", corpo -> salvarAberturaPdvDiario(corpo.getAsJsonObject()));
        servidor.registrar("pdv/getPdvDiario", corpo -> getPdvDiario(corpo.getAsJsonObject()));
        servidor.registrar("pdv/atualizaPdvDiario", corpo -> atualizaPdvDiario(corpo.getAsJsonObject()));
        servidor.registrar("pdv/atualizaValorPdvAcumulado", corpo -> atualizaValorPdvAcumulado(corpo.getAsJsonObject()));
        servidor.registrar("pdv/salvarTabelaPrecoSelecionada", corpo -> salvarTabelaPrecoSelecionada(corpo.getAsJsonObject()));
        servidor.registrar("pdv/gerarNumeroPedidoSequencial", corpo -> numeroPedidoSequencial(corpo.getAsJsonObject(), false));
        servidor.registrar("pdv/atualizarNumeroPedidoSequencial", corpo -> numeroPedidoSequencial(corpo.getAsJsonObject(), true));
        servidor.registrar("pdv/salvarSangria", corpo -> salvarLancamento(corpo.getAsJsonObject(), "SANGRIA"));
        servidor.registrar("pdv/salvarRetiradaPdvDiario", corpo -> salvarLancamento(corpo.getAsJsonObject(), "DESPESA"));
        servidor.registrar("pdv/salvarAdicaoTrocoPdvDiario", corpo -> salvarLancamento(corpo.getAsJsonObject(), "TROCO"));
        servidor.registrar("pdv/salvarListaSangria", corpo -> salvarListaLancamento(corpo.getAsJsonArray(), "SANGRIA"));
        servidor.registrar("pdv/salvarListaRetiradaPdvDiario", corpo -> salvarListaLancamento(corpo.getAsJsonArray(), "DESPESA"));
        servidor.registrar("pdv/salvarListaAdicaoTrocoPdvDiario", corpo -> salvarListaLancamento(corpo.getAsJsonArray(), "TROCO"));
    }

    /**
     * FiltroPdv{usuario} -> [PdvVo]: the PDVs of the user's listaUsuarioLocalPdv or, when the user
     * has none, every PDV of the user's company. A bare list (the app's call is typed).
     */
    private Object listarPdv(JsonObject filtro) {
        JsonArray lista = new JsonArray();
        JsonObject usuario = dados.porId("usuarios", Dados.inteiro(Dados.objeto(filtro, "usuario"), "id"));
        if (usuario == null) {
            return lista;
        }
        if (usuario.has("listaUsuarioLocalPdv") && usuario.get("listaUsuarioLocalPdv").isJsonArray()) {
            for (JsonElement e : usuario.getAsJsonArray("listaUsuarioLocalPdv")) {
                JsonObject pdv = dados.porId("pdvs", Dados.inteiro(Dados.objeto(e.getAsJsonObject(), "pdv"), "id"));
                if (pdv != null) {
                    lista.add(dados.completo(pdv));
                }
            }
        } else {
            Integer empresaId = Dados.inteiro(Dados.objeto(usuario, "empresa"), "id");
            for (JsonElement e : dados.lista("pdvs")) {
                JsonObject local = dados.porId("locais", Dados.inteiro(Dados.objeto(e.getAsJsonObject(), "local"), "id"));
                if (empresaId != null && empresaId.equals(Dados.inteiro(Dados.objeto(local, "empresa"), "id"))) {
                    lista.add(dados.completo(e));
                }
            }
        }
        return lista;
    }

    /** FiltroPdv{pdvVo} -> objeto true when the PDV has an open day. */
    private Object verificaCaixaAberto(JsonObject filtro) {
        JsonObject pdv = dados.porId("pdvs", Dados.inteiro(Dados.objeto(filtro, "pdvVo"), "id"));
        if (pdv == null) {
            return Resposta.erro(MSG_PDV_NAO_ENCONTRADO);
        }
        return Resposta.sucesso(diaAberto(Dados.inteiro(pdv, "id")) != null);
    }

    /** FiltroPdv{pdvDiarioVo} -> objeto true while that day is open. */
    private Object verificaPdvDiarioAberto(JsonObject filtro) {
        JsonObject dia = dados.porId("pdvsDiarios", Dados.inteiro(Dados.objeto(filtro, "pdvDiarioVo"), "id"));
        if (dia == null) {
            return Resposta.erro(MSG_CAIXA_NAO_ENCONTRADO);
        }
        return Resposta.sucesso(aberto(dia));
    }

    /**
     * FiltroPdv{usuario, pdvDiarioVo{pdv, valorInicialReais, tabelaPreco, ...}} -> a new open day
     * of the PDV (objeto PdvDiarioVo); the PDV's status becomes "A". Refused when the PDV is
     * inactive or already open, the amount is missing or negative, or the user's entry for the
     * PDV does not allow opening it.
     */
    private Object salvarAberturaPdvDiario(JsonObject filtro) {
        JsonObject vo = Dados.objeto(filtro, "pdvDiarioVo");
        Integer pdvId = Dados.inteiro(Dados.objeto(vo, "pdv"), "id");
        if (pdvId == null) {
            pdvId = Dados.inteiro(Dados.objeto(filtro, "pdvVo"), "id");
        }
        JsonObject pdv = dados.porId("pdvs", pdvId);
        if (pdv == null) {
            return Resposta.erro(MSG_PDV_NAO_ENCONTRADO);
        }
        if (!Dados.verdadeiro(pdv, "ativo")) {
            return Resposta.erro(MSG_PDV_INATIVO);
        }
        if (diaAberto(pdvId) != null) {
            return Resposta.erro(MSG_CAIXA_JA_ABERTO);
        }
        Double valorInicial = decimal(vo, "valorInicialReais");
        if (valorInicial == null || valorInicial < 0) {
            return Resposta.erro(MSG_VALOR_INICIAL);
        }
        JsonObject usuario = dados.porId("usuarios", Dados.inteiro(Dados.objeto(filtro, "usuario"), "id"));
        if (!podeAbrirCaixa(usuario, pdvId)) {
            return Resposta.erro(MSG_SEM_PERMISSAO_ABRIR);
        }
        String erroTabela = tabelasValidas(vo);
        if (erroTabela != null) {
            return Resposta.erro(erroTabela);
        }

        JsonObject dia = new JsonObject();
        dia.add("pdv", referencia(pdvId));
        if (usuario != null) {
            dia.add("usuario", referencia(Dados.inteiro(usuario, "id")));
        }
        dia.addProperty("valorInicialReais", valorInicial);
        copiarConfiguracao(vo, dia);
        dia.addProperty("stDataHoraAbertura", agora());
        dia.addProperty("pdvAcumulado", false);
        dia.addProperty("valorSangrias", 0.0);
        dia.addProperty("valorDespesas", 0.0);
        dia.addProperty("valorAdicoesTroco", 0.0);
        dia.addProperty("numeroPedidoSequencial", 0);
        dados.incluir("pdvsDiarios", dia);
        pdv.addProperty("status", "A");
        return Resposta.sucesso(dados.completo(dia));
    }

    /** FiltroPdv{pdvDiarioVo{id}} or FiltroPdv{pdvVo} (its open day) -> objeto PdvDiarioVo. */
    private Object getPdvDiario(JsonObject filtro) {
        JsonObject dia = dia(filtro);
        if (dia == null) {
            return Resposta.erro(MSG_CAIXA_NAO_ENCONTRADO);
        }
        return Resposta.sucesso(dados.completo(dia));
    }

    /**
     * FiltroPdv{pdvDiarioVo} -> the open day takes the sent settings (price tables and the special
     * table's period, cardapio, pdvAcumulado); objeto the day.
     */
    private Object atualizaPdvDiario(JsonObject filtro) {
        JsonObject dia = dia(filtro);
        if (dia == null || !aberto(dia)) {
            return Resposta.erro(MSG_CAIXA_NAO_ENCONTRADO);
        }
        JsonObject vo = Dados.objeto(filtro, "pdvDiarioVo");
        String erroTabela = tabelasValidas(vo);
        if (erroTabela != null) {
            return Resposta.erro(erroTabela);
        }
        copiarConfiguracao(vo, dia);
        if (vo.has("pdvAcumulado")) {
            dia.addProperty("pdvAcumulado", Dados.verdadeiro(vo, "pdvAcumulado"));
        }
        return Resposta.sucesso(dados.completo(dia));
    }

    /** FiltroPdv{pdvDiarioVo{id, pdvAcumulado}} -> the day is (or is no longer) carried over to the next day. */
    private Object atualizaValorPdvAcumulado(JsonObject filtro) {
        JsonObject dia = dia(filtro);
        if (dia == null || !aberto(dia)) {
            return Resposta.erro(MSG_CAIXA_NAO_ENCONTRADO);
        }
        dia.addProperty("pdvAcumulado", Dados.verdadeiro(Dados.objeto(filtro, "pdvDiarioVo"), "pdvAcumulado"));
        return Resposta.sucesso(dados.completo(dia));
    }

    /** FiltroPdv{pdvDiarioVo{id, tabelaPreco}} -> the day's default price table is the one sent. */
    private Object salvarTabelaPrecoSelecionada(JsonObject filtro) {
        JsonObject dia = dia(filtro);
        if (dia == null || !aberto(dia)) {
            return Resposta.erro(MSG_CAIXA_NAO_ENCONTRADO);
        }
        JsonObject vo = Dados.objeto(filtro, "pdvDiarioVo");
        Integer tabelaId = Dados.inteiro(Dados.objeto(vo, "tabelaPreco"), "id");
        if (tabelaId != null && dados.porId("tabelasPreco", tabelaId) == null) {
            return Resposta.erro(MSG_TABELA_NAO_ENCONTRADA);
        }
        if (tabelaId == null) {
            dia.remove("tabelaPreco");
        } else {
            dia.add("tabelaPreco", referencia(tabelaId));
        }
        return Resposta.sucesso(dados.completo(dia));
    }

    /**
     * FiltroPdv{pdvDiarioVo} -> objeto the day's next order number. Generating only reads it;
     * updating takes it (the day's count goes up by one).
     */
    private Object numeroPedidoSequencial(JsonObject filtro, boolean atualizar) {
        JsonObject dia = dia(filtro);
        if (dia == null || !aberto(dia)) {
            return Resposta.erro(MSG_CAIXA_NAO_ENCONTRADO);
        }
        Integer atual = Dados.inteiro(dia, "numeroPedidoSequencial");
        int proximo = (atual == null ? 0 : atual) + 1;
        if (atualizar) {
            dia.addProperty("numeroPedidoSequencial", proximo);
        }
        return Resposta.sucesso(proximo);
    }

    /** FiltroPdv{usuario, pdvLancamentoVo} -> the movement is stored; objeto the stored PdvLancamentoVo. */
    private Object salvarLancamento(JsonObject filtro, String tipo) {
        String erro = validarLancamento(filtro);
        if (erro != null) {
            return Resposta.erro(erro);
        }
        return Resposta.sucesso(incluirLancamento(filtro, tipo));
    }

    /** [FiltroPdv] -> each valid one is stored; answers the bare list of those not stored. */
    private Object salvarListaLancamento(JsonArray lista, String tipo) {
        JsonArray naoSalvos = new JsonArray();
        for (JsonElement e : lista) {
            JsonObject filtro = e.getAsJsonObject();
            if (validarLancamento(filtro) != null) {
                naoSalvos.add(filtro);
            } else {
                incluirLancamento(filtro, tipo);
            }
        }
        return naoSalvos;
    }

    private String validarLancamento(JsonObject filtro) {
        JsonObject lancamento = Dados.objeto(filtro, "pdvLancamentoVo");
        JsonObject dia = dados.porId("pdvsDiarios", Dados.inteiro(Dados.objeto(lancamento, "pdvDiario"), "id"));
        if (dia == null || !aberto(dia)) {
            return MSG_CAIXA_FECHADO;
        }
        Double valor = decimal(lancamento, "valor");
        if (valor == null || valor <= 0) {
            return MSG_VALOR_LANCAMENTO;
        }
        return null;
    }

    /** Stores the movement and adds its value to the day's total of that kind. */
    private JsonObject incluirLancamento(JsonObject filtro, String tipo) {
        JsonObject vo = Dados.objeto(filtro, "pdvLancamentoVo");
        Integer diaId = Dados.inteiro(Dados.objeto(vo, "pdvDiario"), "id");
        double valor = decimal(vo, "valor");

        JsonObject lancamento = new JsonObject();
        lancamento.addProperty("tipo", tipo);
        lancamento.add("pdvDiario", referencia(diaId));
        lancamento.addProperty("valor", valor);
        lancamento.addProperty("descricao", Dados.texto(vo, "descricao"));
        JsonObject categoria = Dados.objeto(vo, "categoriaLancamentoFinanceiro");
        if (categoria != null) {
            lancamento.add("categoriaLancamentoFinanceiro", categoria.deepCopy());
        }
        Integer usuarioId = Dados.inteiro(Dados.objeto(filtro, "usuario"), "id");
        if (usuarioId != null) {
            lancamento.add("usuario", referencia(usuarioId));
        }
        String dataHora = Dados.texto(vo, "stDataHoraLancamento");
        lancamento.addProperty("stDataHoraLancamento", dataHora != null ? dataHora : agora());
        dados.incluir("pdvLancamentos", lancamento);

        JsonObject dia = dados.porId("pdvsDiarios", diaId);
        String total = "SANGRIA".equals(tipo) ? "valorSangrias" : "DESPESA".equals(tipo) ? "valorDespesas" : "valorAdicoesTroco";
        Double anterior = decimal(dia, total);
        dia.addProperty(total, (anterior == null ? 0.0 : anterior) + valor);
        return lancamento.deepCopy();
    }

    /** The day named by filtro.pdvDiarioVo.id or, without it, the open day of filtro.pdvVo. */
    private JsonObject dia(JsonObject filtro) {
        Integer diaId = Dados.inteiro(Dados.objeto(filtro, "pdvDiarioVo"), "id");
        if (diaId != null) {
            return dados.porId("pdvsDiarios", diaId);
        }
        return diaAberto(Dados.inteiro(Dados.objeto(filtro, "pdvVo"), "id"));
    }

    private JsonObject diaAberto(Integer pdvId) {
        if (pdvId == null) {
            return null;
        }
        for (JsonElement e : dados.lista("pdvsDiarios")) {
            JsonObject dia = e.getAsJsonObject();
            if (pdvId.equals(Dados.inteiro(Dados.objeto(dia, "pdv"), "id")) && aberto(dia)) {
                return dia;
            }
        }
        return null;
    }

    private static boolean aberto(JsonObject dia) {
        return Dados.texto(dia, "stDataHoraFechamento") == null;
    }

    /**
     * As the app reads it: a user with no listaUsuarioLocalPdv may open any PDV; otherwise the
     * user's entry for the PDV must say podeAbrirCaixa.
     */
    private static boolean podeAbrirCaixa(JsonObject usuario, Integer pdvId) {
        if (usuario == null) {
            return false;
        }
        if (!usuario.has("listaUsuarioLocalPdv") || !usuario.get("listaUsuarioLocalPdv").isJsonArray()) {
            return true;
        }
        for (JsonElement e : usuario.getAsJsonArray("listaUsuarioLocalPdv")) {
            JsonObject usuarioLocalPdv = e.getAsJsonObject();
            if (pdvId.equals(Dados.inteiro(Dados.objeto(usuarioLocalPdv, "pdv"), "id"))) {
                return Dados.verdadeiro(usuarioLocalPdv, "podeAbrirCaixa");
            }
        }
        return false;
    }

    /** The price tables a day names must exist. */
    private String tabelasValidas(JsonObject vo) {
        for (String campo : new String[]{"tabelaPreco", "tabelaPrecoEspecial"}) {
            Integer tabelaId = Dados.inteiro(Dados.objeto(vo, campo), "id");
            if (tabelaId != null && dados.porId("tabelasPreco", tabelaId) == null) {
                return MSG_TABELA_NAO_ENCONTRADA;
            }
        }
        return null;
    }

    /** The day's settings the app sends: price tables (as references), the special table's period, cardapio. */
    private static void copiarConfiguracao(JsonObject vo, JsonObject dia) {
        for (String campo : new String[]{"tabelaPreco", "tabelaPrecoEspecial"}) {
            Integer tabelaId = Dados.inteiro(Dados.objeto(vo, campo), "id");
            if (tabelaId != null) {
                dia.add(campo, referencia(tabelaId));
            } else {
                dia.remove(campo);
            }
        }
        for (String campo : new String[]{"stDataInicioTabelaPrecoEspecial", "stDataFimTabelaPrecoEspecial", "cardapio"}) {
            if (vo.has(campo) && !vo.get(campo).isJsonNull()) {
                dia.add(campo, vo.get(campo).deepCopy());
            } else {
                dia.remove(campo);
            }
        }
    }

    private static Double decimal(JsonObject o, String campo) {
        if (o == null || !o.has(campo) || o.get(campo).isJsonNull()) {
            return null;
        }
        return o.get(campo).getAsDouble();
    }

    private static JsonObject referencia(Integer id) {
        JsonObject ref = new JsonObject();
        ref.addProperty("id", id);
        return ref;
    }

    private static String agora() {
        return new SimpleDateFormat(FORMATO_DATA_HORA).format(new Date());
    }
}
