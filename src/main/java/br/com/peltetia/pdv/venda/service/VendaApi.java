/*
 * Gives screens static calls for saving sales, updating an order, listing the day's PDV entries
 * and querying stock. Each call is handed unchanged to one repository shared by all callers.
 * Results are reported through the delegate: VendaResponse with an Info, or InfoResponse for the
 * stock query.
 */
package br.com.peltetia.pdv.venda.service;

import android.content.Context;

import br.com.peltetia.pdv.filtro.FiltroConsultaEstoque;
import br.com.peltetia.pdv.filtro.FiltroPdvLancamento;
import br.com.peltetia.pdv.filtro.FiltroVenda;
import br.com.peltetia.pdv.util.Info;
import br.com.peltetia.pdv.util.InfoResponse;
import br.com.peltetia.pdv.venda.service.retrofit.VendaRepositorioRetrofit;

import java.util.List;

/**
 * Static entry point for sale operations, forwarded to one shared repository.
 */
public class VendaApi {

    /**
     * Created once when the class loads, with the Retrofit implementation; every call from every
     * screen goes through this one instance.
     */
    private static VendaRepositorioInterface repositorio = new VendaRepositorioRetrofit();

    /** objeto: the stored sale (VendaVo), with its id. */
    public static void salvarVenda(Context context, FiltroVenda filtro, VendaResponse delegate) {
        repositorio.salvarVenda(context, filtro, delegate);
    }

    public static void salvarListaVenda(Context context, List<FiltroVenda> filtro, VendaResponse delegate) {
        repositorio.salvarListaVenda(context, filtro, delegate);
    }

    public static void listarPdvLancamentoPorPdvDiario(Context context, FiltroPdvLancamento filtro, VendaResponse delegate) {
        repositorio.listarPdvLancamentoPorPdvDiario(context, filtro, delegate);
    }

    public static void atualizarPedidoVenda(Context context, FiltroVenda filtro, VendaResponse delegate) {
        repositorio.atualizarPedidoVenda(context, filtro, delegate);
    }

    public static void consultaQuantidadeEstoqueMobile(Context context, FiltroConsultaEstoque filtro, InfoResponse delegate) {
        repositorio.consultaQuantidadeEstoqueMobile(context, filtro, delegate);
    }

    /**
     * Callback that each sale operation reports to, receiving the Info that carries the outcome.
     */
    public interface VendaResponse {
        void processFinish(Info info);
    }
}
