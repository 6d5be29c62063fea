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

    public void setExibirAlertaPagamento(Boolean exibirAlertaPagamento) {
        this.exibirAlertaPagamento = exibirAlertaPagamento;
    }

    public Boolean getExibirBloqueioPagamento() {
        return exibirBloqueioPagamento;
    }

    public void setExibirBloqueioPagamento(Boolean exibirBloqueioPagamento) {
        this.exibirBloqueioPagamento = exibirBloqueioPagamento;
    }

    public String getMensagemDiasRestantes() {
        return mensagemDiasRestantes;
    }

    public void setMensagemDiasRestantes(String mensagemDiasRestantes) {
        this.mensagemDiasRestantes = mensagemDiasRestantes;
    }
}
