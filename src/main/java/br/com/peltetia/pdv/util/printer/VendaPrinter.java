/*
 * Common base of the sale printers: each subclass turns orders, vouchers, statements and NFC-e
 * sales into output, returns a boolean for each job and lets failures escape as exceptions.
 * isEnabled says whether the device can take a job now, and unregister releases it.
 * setTabLayoutMenor is the one shared helper, padding labels so values line up in a column.
 */
package br.com.peltetia.pdv.util.printer;

import br.com.peltetia.pdv.vo.LocalImpressoraVo;
import br.com.peltetia.pdv.vo.LocalVo;
import br.com.peltetia.pdv.vo.ProdutoVo;
import br.com.peltetia.pdv.vo.VendaVo;

import java.util.HashMap;
import java.util.List;

/**
 * Driver de uma impressora ligada por SDK (Epson, USB): os trabalhos que ele imprime e se já
 * encontrou a impressora. Quem o cria recebe em EventOnDiscovery o que a busca encontrou.
 */
public abstract class VendaPrinter {

    /**
     * Avisado quando a busca de impressoras termina, com os dados da encontrada (vazio ou null
     * quando nenhuma).
     */
    public interface EventOnDiscovery {
        void onDiscovery(HashMap<String, Object> printers);
    }

    /**
     * Held for subclasses to report discovery results; this class only stores it.
     */
    protected VendaPrinter.EventOnDiscovery eventOnDiscovery;

    public abstract boolean printVendaPedido(LocalVo localVo, String numeroSequencia, String comanda, Boolean pedidoBalcaoPontoVendaParaViagem, List<ProdutoVo> listaProdutos, String usuario, String pedido, String localObservacao) throws Exception;

    public abstract boolean printVendaPedido(LocalImpressoraVo localImpressoraVo) throws Exception;

    public abstract boolean printContraVale(String razaoSocial, Double valor) throws Exception;

    public abstract boolean printExtrato(LocalImpressoraVo localImpressoraVo) throws Exception;

    public abstract boolean printVendaNFCE(VendaVo vendaVo) throws Exception;

    public abstract boolean isEnabled();

    public abstract void unregister();

    /**
     * Tabulações que alinham a coluna seguinte a um texto: mais curto, mais tabulações.
     */
    protected String setTabLayoutMenor(String campos) {
        // Worked: null or "Café" (4 chars) gives three tabs, "Refrigerante" (12) gives two, and a
        // 16-char name gives one, so shorter labels are padded further to reach the same column.
        if (campos == null || campos.length() < 8) {
            return "\t\t\t";
        }
        return campos.length() <= 15 ? "\t\t" : "\t";
    }
}
