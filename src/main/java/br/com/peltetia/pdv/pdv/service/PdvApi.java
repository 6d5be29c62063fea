/*
 * Static entry point for the point-of-sale operations. Each public method passes its context, its
 * filter or record, and its callback straight to one shared repository object, a
 * PdvRepositorioRetrofit created when the class loads. No method here returns a value: results
 * reach the caller only through the PdvResponse callback it supplied, which receives an Info. The
 * class keeps no state and enforces no call order of its own, so any validation and error handling
 * come from the repository implementation.
 */
package br.com.peltetia.pdv.pdv.service;

import android.content.Context;

import br.com.peltetia.pdv.filtro.FiltroPdv;
import br.com.peltetia.pdv.pdv.service.retrofit.PdvRepositorioRetrofit;
import br.com.peltetia.pdv.util.Info;
import br.com.peltetia.pdv.vo.PdvDiarioVo;
import br.com.peltetia.pdv.vo.PdvVo;

import java.util.List;

public class PdvApi {

    /**
     * Typed as PdvRepositorioInterface and shared by every static method, so all callers reach the
     * same instance. Changing the implementation created here changes the backend for every
     * operation at once.
     */
    private static PdvRepositorioInterface repositorio = new PdvRepositorioRetrofit();

    /**
     * Every method below follows this pattern: it forwards its arguments unchanged to the
     * repository method of the same name, and it passes the callback through untouched.
     */
    public static void listarPdv(Context ctx, FiltroPdv filtro, PdvResponse pdvResponse) {
        repositorio.listarPdv(ctx, filtro, pdvResponse);
    }

    public static void verificaCaixaAberto(Context ctx, FiltroPdv filtro, PdvResponse pdvResponse) {
        repositorio.verificaCaixaAberto(ctx,filtro, pdvResponse);
    }

    public static void verificaPdvDiarioAberto(Context ctx, FiltroPdv filtro, PdvResponse pdvResponse) {
        repositorio.verificaPdvDiarioAberto(ctx,filtro, pdvResponse);
    }


    public static void salvarAberturaPdvDiario(Context ctx, FiltroPdv filtro, PdvResponse pdvResponse) {
        repositorio.salvarAberturaPdvDiario(ctx,filtro, pdvResponse);
    }

    public static void getPdvDiario(Context ctx, FiltroPdv filtro, PdvResponse pdvResponse) {
        repositorio.getPdvDiario(ctx,filtro, pdvResponse);
    }

    public static void salvarAdicaoTrocoPdvDiario(Context ctx, FiltroPdv filtro, PdvResponse pdvResponse) {
        repositorio.salvarAdicaoTrocoPdvDiario(ctx,filtro, pdvResponse);
    }

    public static void salvarRetiradaPdvDiario(Context ctx, FiltroPdv filtro, PdvResponse pdvResponse) {
        repositorio.salvarRetiradaPdvDiario(ctx,filtro, pdvResponse);
    }

    /**
     * The list variants hand over a whole List of FiltroPdv entries in one call, with one callback
     * for the whole list.
     */
    public static void salvarListaAdicaoTrocoPdvDiario(Context ctx, List<FiltroPdv> lista, PdvResponse pdvResponse) {
        repositorio.salvarListaAdicaoTrocoPdvDiario(ctx,lista, pdvResponse);
    }

    public static void salvarListaRetiradaPdvDiario(Context ctx, List<FiltroPdv> lista, PdvResponse pdvResponse) {
        repositorio.salvarListaRetiradaPdvDiario(ctx, lista, pdvResponse);
    }

    public static void salvarListaSangria(Context ctx, List<FiltroPdv> lista, PdvResponse pdvResponse) {
        repositorio.salvarListaSangria(ctx, lista, pdvResponse);
    }

    public static void salvarSangria(Context ctx, FiltroPdv filtro, PdvResponse pdvResponse) {
        repositorio.salvarSangria(ctx,filtro, pdvResponse);
    }

    public static void pdvEmFechamento(Context ctx, FiltroPdv filtro, PdvResponse pdvResponse) {
        repositorio.pdvEmFechamento(ctx,filtro, pdvResponse);
    }

    public static void fecharCaixa(Context ctx, FiltroPdv filtro, PdvResponse pdvResponse) {
        repositorio.fecharCaixa(ctx,filtro, pdvResponse);
    }

    public static void atualizaValorPdvAcumulado(Context ctx, FiltroPdv filtro, PdvResponse pdvResponse) {
        repositorio.atualizaValorPdvAcumulado(ctx,filtro, pdvResponse);
    }

    public static void gerarNumeroPedidoSequencial(Context ctx, FiltroPdv filtro, PdvResponse pdvResponse) {
        repositorio.gerarNumeroPedidoSequencial(ctx,filtro, pdvResponse);
    }

    public static void atualizarNumeroPedidoSequencial(Context ctx, FiltroPdv filtro, PdvResponse pdvResponse) {
        repositorio.atualizarNumeroPedidoSequencial( ctx,filtro,pdvResponse);
    }

    public static void salvarTabelaPrecoSelecionada(Context ctx, FiltroPdv filtro, PdvResponse pdvResponse) {
        repositorio.salvarTabelaPrecoSelecionada( ctx,filtro,pdvResponse);
    }

    public static void atualizaPdvDiario(Context ctx, FiltroPdv filtro, PdvResponse pdvResponse) {
        repositorio.atualizaPdvDiario( ctx,filtro,pdvResponse);
    }

    /**
     * The two Novo variants take a PdvDiarioVo instead of a FiltroPdv, so callers must pass the
     * daily record itself rather than a filter.
     */
    public static void pdvEmFechamentoNovo(Context ctx, PdvDiarioVo filtro, PdvResponse pdvResponse) {
        repositorio.pdvEmFechamentoNovo( ctx,filtro,pdvResponse);
    }

    public static void fecharCaixaNovo(Context ctx, PdvDiarioVo filtro, PdvResponse pdvResponse) {
        repositorio.fecharCaixaNovo( ctx,filtro,pdvResponse);
    }

    public static void calculaValorCreditoPrePagoEmDinheiro(Context ctx, FiltroPdv filtro, PdvResponse pdvResponse) {
        repositorio.calculaValorCreditoPrePagoEmDinheiro( ctx,filtro,pdvResponse);
    }


    /**
     * Callback type taken by every operation in this class; processFinish receives the Info
     * produced for the request.
     */
    public interface PdvResponse {
        void processFinish(Info info);
    }

    /**
     * A second callback shape that delivers a PdvVo instead of an Info.
     */
    public interface PdvVoResponse {
        void processFinish(PdvVo refeicaoVo);
    }

}
