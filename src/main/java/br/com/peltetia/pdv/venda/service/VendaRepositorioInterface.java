/*
 * Contract of the sale repository behind VendaApi. Each operation takes the Android context, a
 * filter object describing the request and a delegate that receives the result, so implementations
 * return nothing directly.
 */
package br.com.peltetia.pdv.venda.service;

import android.content.Context;

import br.com.peltetia.pdv.filtro.FiltroConsultaEstoque;
import br.com.peltetia.pdv.filtro.FiltroPdvLancamento;
import br.com.peltetia.pdv.filtro.FiltroVenda;
import br.com.peltetia.pdv.util.InfoResponse;

import java.util.List;

public interface VendaRepositorioInterface {

    void salvarVenda(Context context, FiltroVenda filtro, VendaApi.VendaResponse delegate);

    void salvarVendaAutoatendimento(Context context, FiltroVenda filtro, VendaApi.VendaResponse delegate);

    void atualizarPedidoVenda(Context context, FiltroVenda filtro, VendaApi.VendaResponse delegate);

    void salvarListaVenda(Context context, List<FiltroVenda> filtro, VendaApi.VendaResponse delegate);

    void listarPdvLancamentoPorPdvDiario(Context context, FiltroPdvLancamento filtro, VendaApi.VendaResponse delegate);

    /**
     * Stock queries report through the shared InfoResponse rather than VendaResponse.
     */
    void consultaQuantidadeEstoqueMobile(Context context, FiltroConsultaEstoque filtro, InfoResponse delegate);
}
