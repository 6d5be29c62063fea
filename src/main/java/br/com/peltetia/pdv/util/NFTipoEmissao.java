/*
 * Maps the two NFC-e emission modes, normal and offline contingency, to their tpEmis code strings
 * through getDescricao.
 */
package br.com.peltetia.pdv.util;

/**
 * Tipo de emissão da NFC-e; a descrição é o código tpEmis que vem em ImprimirNfceVo.tipoEmissao.
 */
public enum NFTipoEmissao {

    EMISSAO_NORMAL("1"),
    CONTIGENCIA_OFFLINE("9");

    private final String descricao;

    NFTipoEmissao(String descricao) {
        this.descricao = descricao;
    }

    public String getDescricao() {
        return descricao;
    }
}
