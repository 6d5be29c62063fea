/*
 * Stand-in for the printer built into the Altania E1 terminal (com.altania.e1.Impressora.Termica,
 * vendor library not served by the registries this build reaches): the static calls that
 * PrinterAltaniaM8 makes. What would be printed is kept in impresso(), where a test reads it:
 * the text, "[QR conteudo]", paper feeds as blank lines and "[CORTE]". Each call answers 0, the
 * vendor's success code for an idle printer.
 */
package com.altania.e1.Impressora;

public class Termica {

    private static final StringBuilder impresso = new StringBuilder();

    public static synchronized String impresso() {
        return impresso.toString();
    }

    public static synchronized void limpar() {
        impresso.setLength(0);
    }

    public static synchronized int ImpressaoTexto(String dados, int posicao, int stilo, int tamanho) {
        impresso.append(dados);
        return 0;
    }

    public static synchronized int ImpressaoQRCode(String dados, int tamanho, int nivelCorrecao) {
        impresso.append("[QR ").append(dados).append("]\n");
        return 0;
    }

    public static synchronized int AvancaPapel(int linhas) {
        for (int i = 0; i < linhas; i++) {
            impresso.append('\n');
        }
        return 0;
    }

    public static synchronized int Corte(int avanco) {
        impresso.append("[CORTE]\n");
        return 0;
    }
}
