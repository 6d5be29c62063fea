/*
 * Computes the waiter service fee from sale or order items, using either the pre-discount or the
 * final value depending on the setting of the local.
 */
package br.com.peltetia.pdv.util;

import br.com.peltetia.pdv.vo.ComandaProdutoVo;
import br.com.peltetia.pdv.vo.LocalVo;
import br.com.peltetia.pdv.vo.ProdutoVo;

import java.util.List;

public class PagamentoUtil {

    /**
     * Taxa de serviço (garçom): taxa % da soma dos itens, sem os produtos marcados
     * naoCalculaTaxaGarcom. Os itens vêm da venda (listaProduto) ou da comanda
     * (listaComandaProduto). Com local.naoConsiderarDescontoVendaGarcom a base é o valor antes do
     * desconto (valorTotal); senão, o valor final.
     */
    public static Double calculaTaxaGarcom(List<ProdutoVo> listaProduto, List<ComandaProdutoVo> listaComandaProduto,
                                           Double taxa, LocalVo local) {
        // local must not be null; a null flag counts as using the discounted value.
        boolean semDesconto = Util.isTrueAndNotNull(local.getNaoConsiderarDescontoVendaGarcom());
        Double base = 0D;
        if (listaProduto != null) {
            for (ProdutoVo produto : listaProduto) {
                if (Util.isTrueAndNotNull(produto.getNaoCalculaTaxaGarcom())) {
                    continue;
                }
                Double valor = semDesconto ? produto.getValorTotal() : produto.getValorFinal();
                if (valor == null) {
                    // With the pre-discount base, a missing valorTotal falls back to valorFinal
                    // and then valorVenda. With the final base, a missing valorFinal goes straight
                    // to valorVenda.
                    valor = produto.getValorFinal() != null ? produto.getValorFinal() : produto.getValorVenda();
                }
                base = Util.adicaoDouble(base, valor);
            }
        }
        if (listaComandaProduto != null) {
            for (ComandaProdutoVo comandaProduto : listaComandaProduto) {
                // Order items with no product are never skipped.
                if (comandaProduto.getProduto() != null
                        && Util.isTrueAndNotNull(comandaProduto.getProduto().getNaoCalculaTaxaGarcom())) {
                    continue;
                }
                Double valor = semDesconto ? comandaProduto.getValorTotal() : comandaProduto.getValorFinal();
                if (valor == null) {
                    // When the chosen value is missing, valorTotal is used; if that is null too,
                    // adicaoDouble adds zero.
                    valor = comandaProduto.getValorTotal();
                }
                base = Util.adicaoDouble(base, valor);
            }
        }
        // The fee is not rounded. Items of 30.00 and 20.00, plus a skipped 5.00, at taxa 10 give a
        // base of 50 and a fee of 5.0.
        return base * taxa / 100;
    }
}
