/*
 * Serializable NFC-e holder whose only content is a nested enum. The enum maps each two-letter
 * state code to its access-key consultation address. Lookups by code go through valueOfCodigo,
 * which scans every constant and compares codes exactly, so constant order does not matter.
 */
package br.com.peltetia.pdv.vo;

import java.io.Serializable;

/**
 * An NFC-e (consumer electronic invoice). The first commit uses only its table of states, which
 * gives the address where a consumer checks an NFC-e by its access key.
 */
public class NfceVo implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * The states of Brazil by their two-letter code, each with the production address of its
     * NFC-e access-key consultation.
     */
    public enum DFUnidadeFederativa {
        /**
         * Each constant's name equals its codigo, so valueOf and valueOfCodigo find the same state
         * for valid codes. The addresses are stored exactly as written, some with a scheme and
         * some without, and are handed back unchanged.
         */
        AC("AC", "www.sefaznet.ac.gov.br/nfce/consulta"),
        AL("AL", "www.sefaz.al.gov.br/nfce/consulta"),
        AM("AM", "www.sefaz.am.gov.br/nfce/consulta"),
        AP("AP", "www.sefaz.ap.gov.br/nfce/consulta"),
        BA("BA", "www.sefaz.ba.gov.br/nfce/consulta"),
        CE("CE", "www.sefaz.ce.gov.br/nfce/consulta"),
        DF("DF", "www.fazenda.df.gov.br/nfce/consulta"),
        ES("ES", "www.sefaz.es.gov.br/nfce/consulta"),
        GO("GO", "www.sefaz.go.gov.br/nfce/consulta"),
        MA("MA", "www.sefaz.ma.gov.br/nfce/consulta"),
        MG("MG", "https://portalsped.fazenda.mg.gov.br/portalnfce"),
        MS("MS", "www.dfe.ms.gov.br/nfce/consulta"),
        MT("MT", "www.sefaz.mt.gov.br/nfce/consulta"),
        PA("PA", "www.sefa.pa.gov.br/nfce/consulta"),
        PB("PB", "www.receita.pb.gov.br/nfce/consulta"),
        PE("PE", "nfce.sefaz.pe.gov.br/nfce/consulta"),
        PI("PI", "www.sefaz.pi.gov.br/nfce/consulta"),
        PR("PR", "http://www.fazenda.pr.gov.br/nfce/consulta"),
        RJ("RJ", "www.fazenda.rj.gov.br/nfce/consulta"),
        RN("RN", "www.set.rn.gov.br/nfce/consulta"),
        RO("RO", "www.sefin.ro.gov.br/nfce/consulta"),
        RR("RR", "www.sefaz.rr.gov.br/nfce/consulta"),
        RS("RS", "www.sefaz.rs.gov.br/nfce/consulta"),
        SC("SC", "www.sef.sc.gov.br/nfce/consulta"),
        SE("SE", "www.sefaz.se.gov.br/nfce/consulta"),
        SP("SP", "https://www.nfce.fazenda.sp.gov.br/consulta"),
        TO("TO", "www.sefaz.to.gov.br/nfce/consulta");

        /**
         * Final fields set once by the constructor, so each state's code and address are fixed for
         * the whole run.
         */
        private final String codigo;
        private final String consultaChaveAcessoProducao;

        DFUnidadeFederativa(String codigo, String consultaChaveAcessoProducao) {
            this.codigo = codigo;
            this.consultaChaveAcessoProducao = consultaChaveAcessoProducao;
        }

        public String getCodigo() {
            return codigo;
        }

        public String getConsultaChaveAcessoProducao() {
            return consultaChaveAcessoProducao;
        }

        /**
         * The state whose code is codigo, e.g. "PR". Throws IllegalArgumentException for any other
         * text; the NFC-e ticket then prints its fixed address.
         */
        public static DFUnidadeFederativa valueOfCodigo(String codigo) {
            // Linear scan over all 27 constants. The match is case-sensitive, so "pr" or " PR"
            // fail. A null codigo never matches because equals is called on the stored code, so
            // null ends in the exception below rather than a NullPointerException.
            for (DFUnidadeFederativa uf : values()) {
                if (uf.codigo.equals(codigo)) {
                    return uf;
                }
            }
            // The message carries the rejected text, e.g. "XX" gives "Unidade federativa
            // desconhecida: XX".
            throw new IllegalArgumentException("Unidade federativa desconhecida: " + codigo);
        }
    }
}
