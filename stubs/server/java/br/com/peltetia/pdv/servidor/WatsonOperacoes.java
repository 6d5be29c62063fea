/*
 * Stand-in for the company's server: the help chat with the assistant "Handy" (the real one is a
 * conversation service that can't be had here). It answers from a small table of topics in the
 * seed, matched by the words of the question.
 */
package br.com.peltetia.pdv.servidor;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.Normalizer;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

/**
 * Seed: "representantes" (empresa, whiteLabel, responsavelPeloSuporte, infosParaSuporte) and
 * "chatAjuda" {welcomeMessage, naoEntendi: [lines], topicos: [{palavras: [words], resposta:
 * [lines]}]}. Reply lines may carry the markers the app reads: "&lt;pause&gt;ms", "[colocar_na_fila]",
 * "[abrir_chat]", "[sistema_bloqueado]"; a "[diaSemana]" line gets today's weekday (1 Sunday ..
 * 7 Saturday) appended. Open sessions are records of "sessoesChat" {sessionId, empresa}: a test
 * closes one by removing it.
 */
class WatsonOperacoes {

    static final String MSG_REPRESENTANTE_NAO_ENCONTRADO = "Representante não encontrado.";
    static final String MSG_SESSAO_ENCERRADA = "Sessão encerrada.";
    static final String PROBLEMA_SISTEMA_BLOQUEADO = "sistemaBloqueado";

    private final Dados dados;

    WatsonOperacoes(Dados dados) {
        this.dados = dados;
    }

    void registrar(ServidorStandIn servidor) {
        servidor.registrar("watson/buscarRepresentanteMobile", corpo -> buscarRepresentanteMobile(corpo.getAsJsonObject()));
        servidor.registrar("watson/openChat", corpo -> openChat(corpo.getAsJsonObject()));
        servidor.registrar("watson/talk", corpo -> talk(corpo.getAsJsonObject()));
        servidor.registrar("watson/resolverProblemas", corpo -> resolverProblemas(corpo.getAsJsonObject()));
    }

    /** UsuarioVo -> {whiteLabel, responsavelPeloSuporte, infosParaSuporte} of the representative of the user's company. */
    private Object buscarRepresentanteMobile(JsonObject usuario) {
        Integer empresa = Dados.inteiro(Dados.objeto(dados.porId("usuarios", Dados.inteiro(usuario, "id")), "empresa"), "id");
        for (JsonElement e : dados.lista("representantes")) {
            JsonObject representante = e.getAsJsonObject();
            if (empresa != null && empresa.equals(Dados.inteiro(Dados.objeto(representante, "empresa"), "id"))) {
                JsonObject vo = new JsonObject();
                for (String campo : Arrays.asList("whiteLabel", "responsavelPeloSuporte", "infosParaSuporte")) {
                    vo.add(campo, representante.get(campo));
                }
                return Resposta.sucesso(vo);
            }
        }
        return Resposta.erro(MSG_REPRESENTANTE_NAO_ENCONTRADO);
    }

    /** WatsonParametersVo{usuario, ...} -> {sessionId, welcomeMessage, response: [welcomeMessage]}: a new session of the user's company (the panel shows response, the screen welcomeMessage). */
    private Object openChat(JsonObject parametros) {
        JsonObject sessao = new JsonObject();
        sessao.addProperty("sessionId", UUID.randomUUID().toString());
        sessao.add("empresa", Dados.objeto(dados.porId("usuarios", Dados.inteiro(Dados.objeto(parametros, "usuario"), "id")), "empresa"));
        dados.incluir("sessoesChat", sessao);
        JsonObject objeto = new JsonObject();
        objeto.add("sessionId", sessao.get("sessionId"));
        objeto.add("welcomeMessage", chat().get("welcomeMessage"));
        JsonArray response = new JsonArray();
        response.add(chat().get("welcomeMessage"));
        objeto.add("response", response);
        return Resposta.sucesso(objeto);
    }

    /**
     * WatsonTalkRequestObjectVo{sessionId, question} -> {response: the lines of the topic that
     * shares the most words with the question, or the "naoEntendi" lines}; an unknown session
     * answers an error with {encerrado: true}.
     */
    private Object talk(JsonObject pergunta) {
        if (sessao(Dados.texto(pergunta, "sessionId")) == null) {
            JsonObject objeto = new JsonObject();
            objeto.addProperty("encerrado", true);
            return Resposta.erro(MSG_SESSAO_ENCERRADA, objeto);
        }
        Set<String> palavras = palavras(Dados.texto(pergunta, "question"));
        JsonArray resposta = chat().getAsJsonArray("naoEntendi");
        int melhor = 0;
        for (JsonElement e : chat().getAsJsonArray("topicos")) {
            int comuns = 0;
            for (JsonElement palavra : e.getAsJsonObject().getAsJsonArray("palavras")) {
                if (palavras.contains(palavra.getAsString())) {
                    comuns++;
                }
            }
            if (comuns > melhor) {
                melhor = comuns;
                resposta = e.getAsJsonObject().getAsJsonArray("resposta");
            }
        }
        return resposta(resposta);
    }

    /**
     * FiltroWatson{problema: "sistemaBloqueado", diaSemana, sessionId, empresa} -> {response}: the
     * company's payment state; a payment made on a weekend (diaSemana 1 or 7) is released on the
     * next working day.
     */
    private Object resolverProblemas(JsonObject filtro) {
        JsonObject sessao = sessao(Dados.texto(filtro, "sessionId"));
        if (sessao == null || !PROBLEMA_SISTEMA_BLOQUEADO.equals(Dados.texto(filtro, "problema"))) {
            return Resposta.erro(MSG_SESSAO_ENCERRADA);
        }
        JsonObject empresa = dados.porId("empresas", Dados.inteiro(Dados.objeto(sessao, "empresa"), "id"));
        JsonArray linhas = new JsonArray();
        if (Dados.verdadeiro(empresa, "mensalidadePaga")) {
            linhas.add("A mensalidade da " + Dados.texto(empresa, "nomeEmpresa") + " está em dia: o sistema está liberado.");
        } else {
            linhas.add("A " + Dados.texto(empresa, "nomeEmpresa") + " tem uma mensalidade em aberto; o sistema é liberado após o pagamento.");
            Integer dia = Dados.inteiro(filtro, "diaSemana");
            linhas.add(dia != null && (dia == 1 || dia == 7)
                    ? "Pagamentos feitos no fim de semana são confirmados no próximo dia útil."
                    : "O pagamento feito hoje é confirmado em até duas horas.");
        }
        return resposta(linhas);
    }

    private Object resposta(JsonArray linhas) {
        JsonArray response = new JsonArray();
        for (JsonElement linha : linhas) {
            String texto = linha.getAsString();
            response.add(texto.startsWith("[diaSemana]") ? texto + " " + Calendar.getInstance().get(Calendar.DAY_OF_WEEK) : texto);
        }
        JsonObject objeto = new JsonObject();
        objeto.add("response", response);
        return Resposta.sucesso(objeto);
    }

    private JsonObject sessao(String sessionId) {
        for (JsonElement e : dados.lista("sessoesChat")) {
            if (e.getAsJsonObject().get("sessionId").getAsString().equals(sessionId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private JsonObject chat() {
        return dados.lista("chatAjuda").get(0).getAsJsonObject();
    }

    /** The question's words, lower case and without accents. */
    private static Set<String> palavras(String texto) {
        String simples = Normalizer.normalize(texto == null ? "" : texto, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase();
        return new HashSet<>(Arrays.asList(simples.split("[^a-z0-9]+")));
    }
}
