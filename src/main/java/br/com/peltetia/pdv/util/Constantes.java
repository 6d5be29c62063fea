/*
 * Shared numeric constants: product type ids, a price table setting value and day lengths in
 * milliseconds.
 */
package br.com.peltetia.pdv.util;

public class Constantes {

    /**
     * Ids de TipoProdutoVo. Os produtos 5 e 6 (customizável e pizza) imprimem a própria
     * observação no pedido.
     */
    public static final Integer TIPO_CUSTOMIZAVEL = 5;
    public static final Integer TIPO_PIZZA = 6;
    public static final Integer TIPO_SABOR = 7;
    public static final Integer TIPO_BORDA = 8;
    public static final Integer TIPO_ACOMPANHAMENTO = 9;

    /**
     * Valor de CONFIG_TABELA_PRECO que faz a venda voltar à tabela de preço padrão do PDV diário;
     * o padrão (1) mantém a tabela escolhida.
     */
    public static final Integer VOLTA_PADRAO_TABELA_PRECO = 2;

    /**
     * 24 × 60 × 60 × 1000 = 86,400,000; the two-day value is twice that, 172,800,000.
     */
    public static final long UM_DIA_EM_MILISSEGUNDOS = 86400000L;
    public static final long DOIS_DIAS_EM_MILISSEGUNDOS = 172800000L;
}
