/*
 * Maps the model text stored for a printer to the ePOS2 series constant that getId returns.
 */
package br.com.peltetia.pdv.util.printer.epson;

import com.epson.epos2.printer.Printer;

/**
 * Modelos Epson aceitos no cadastro da impressora (LocalImpressoraVo.modelo) e a série do SDK de
 * cada um.
 */
public enum TypeEpsonPrint {
    TM_M30("TM-M30", Printer.TM_M30),
    TM_T20("TM-T20", Printer.TM_T20),
    TM_T88("TM-T88", Printer.TM_T88);

    private final String codigo;
    /**
     * The Printer series constant for this model.
     */
    private final int id;

    TypeEpsonPrint(String codigo, int id) {
        this.codigo = codigo;
        this.id = id;
    }

    public int getId() {
        return id;
    }

    /**
     * O modelo com este código; lança IllegalArgumentException se não houver.
     */
    public static TypeEpsonPrint valueOfCodigo(String codigo) {
        for (TypeEpsonPrint tipo : values()) {
            // The match ignores case, so "tm-t20" finds TM_T20; a null code matches nothing and
            // ends in the exception.
            if (tipo.codigo.equalsIgnoreCase(codigo)) {
                return tipo;
            }
        }
        throw new IllegalArgumentException("Modelo Epson desconhecido: " + codigo);
    }
}
