/*
 * Stand-in for the company's server: the company's plan (its monthly fee).
 */
package br.com.peltetia.pdv.servidor;

import com.google.gson.JsonObject;

/**
 * A company ("empresas") is paid up while its field "mensalidadePaga" is true; the seed leaves it
 * false, so the app shows the monthly-fee alert. A test sets it through getDados().
 */
class MeuPlanoOperacoes {

    static final String MSG_MENSALIDADE_EM_ABERTO = "pagamento em aberto";

    private final Dados dados;

    MeuPlanoOperacoes(Dados dados) {
        this.dados = dados;
    }

    void registrar(ServidorStandIn servidor) {
        servidor.registrar("meuPlano/validarDataBloqueioSistema", corpo -> validarDataBloqueioSistema(corpo.getAsJsonObject()));
    }

    /**
     * UsuarioVo{empresa} -> EmpresaPagamentoInfo{exibirAlertaPagamento, exibirBloqueioPagamento,
     * mensagemDiasRestantes} (bare, the app's call is typed): the alert with its text while the
     * user's company has not paid; neither alert nor block once it has.
     */
    private Object validarDataBloqueioSistema(JsonObject usuario) {
        JsonObject empresa = dados.porId("empresas", Dados.inteiro(Dados.objeto(usuario, "empresa"), "id"));
        boolean paga = Dados.verdadeiro(empresa, "mensalidadePaga");
        JsonObject info = new JsonObject();
        info.addProperty("exibirAlertaPagamento", !paga);
        info.addProperty("exibirBloqueioPagamento", false);
        if (!paga) {
            info.addProperty("mensagemDiasRestantes", MSG_MENSALIDADE_EM_ABERTO);
        }
        return info;
    }
}
