/*
 * Holds the company's payment state with getters only, so its fields are filled by reflection,
 * such as Gson's. Each Boolean may be null.
 */
package br.com.peltetia.pdv.util;

/**
 * Situação da mensalidade da empresa (MeuPlanoApi.validarDataBloqueioSistema).
 */
public class EmpresaPagamentoInfo {

    private Boolean exibirAlertaPagamento;
    private Boolean exibirBloqueioPagamento;
    private String mensagemDiasRestantes;

    public Boolean getExibirAlertaPagamento() {
        return exibirAlertaPagamento;
    }

    public Boolean getExibirBloqueioPagamento() {
        return exibirBloqueioPagamento;
    }

    public String getMensagemDiasRestantes() {
        return mensagemDiasRestantes;
    }
}
