/*
 * Declares the PDV and daily cash operations as asynchronous calls that return nothing. Each takes
 * a Context, its input and a PdvApi.PdvResponse, and hands back every result, success or error, as
 * an Info. Most calls take a single FiltroPdv. The three list saves take a List<FiltroPdv>. The
 * two closing calls ending in Novo take the PdvDiarioVo day record itself.
 */
package br.com.peltetia.pdv.pdv.service;

import android.content.Context;

import br.com.peltetia.pdv.filtro.FiltroPdv;
import br.com.peltetia.pdv.vo.PdvDiarioVo;

import java.util.List;

/**
 * PDV and daily cash operations behind PdvApi. Each reports its result once, through the
 * callback.
 */
public interface PdvRepositorioInterface {

    /**
     * In the Retrofit implementation the Info's objeto is the server's list of PdvVo, and it is
     * empty rather than null when the body is missing.
     */
    void listarPdv(Context context, FiltroPdv filtro, PdvApi.PdvResponse pdvResponse);

    void verificaCaixaAberto(Context context, FiltroPdv filtro, PdvApi.PdvResponse pdvResponse);

    void verificaPdvDiarioAberto(Context context, FiltroPdv filtro, PdvApi.PdvResponse pdvResponse);

    void salvarAberturaPdvDiario(Context context, FiltroPdv filtro, PdvApi.PdvResponse pdvResponse);

    void getPdvDiario(Context context, FiltroPdv filtro, PdvApi.PdvResponse pdvResponse);

    void salvarAdicaoTrocoPdvDiario(Context context, FiltroPdv filtro, PdvApi.PdvResponse pdvResponse);

    void salvarRetiradaPdvDiario(Context context, FiltroPdv filtro, PdvApi.PdvResponse pdvResponse);

    /**
     * The list saves return, as objeto, the entries the server did not save, not the entries that
     * were saved.
     */
    void salvarListaAdicaoTrocoPdvDiario(Context context, List<FiltroPdv> lista, PdvApi.PdvResponse pdvResponse);

    void salvarListaRetiradaPdvDiario(Context context, List<FiltroPdv> lista, PdvApi.PdvResponse pdvResponse);

    void salvarListaSangria(Context context, List<FiltroPdv> lista, PdvApi.PdvResponse pdvResponse);

    void salvarSangria(Context context, FiltroPdv filtro, PdvApi.PdvResponse pdvResponse);

    void pdvEmFechamento(Context context, FiltroPdv filtro, PdvApi.PdvResponse pdvResponse);

    /**
     * objeto stays as Gson first read it, with no conversion, whereas fecharCaixaNovo delivers a
     * PdvDiarioVo.
     */
    void fecharCaixa(Context context, FiltroPdv filtro, PdvApi.PdvResponse pdvResponse);

    void atualizaValorPdvAcumulado(Context context, FiltroPdv filtro, PdvApi.PdvResponse pdvResponse);

    /**
     * This and atualizarNumeroPedidoSequencial both deliver their number as an Integer objeto in
     * the Retrofit implementation.
     */
    void gerarNumeroPedidoSequencial(Context context, FiltroPdv filtro, PdvApi.PdvResponse pdvResponse);

    void atualizarNumeroPedidoSequencial(Context context, FiltroPdv filtro, PdvApi.PdvResponse pdvResponse);

    void salvarTabelaPrecoSelecionada(Context context, FiltroPdv filtro, PdvApi.PdvResponse pdvResponse);

    void atualizaPdvDiario(Context context, FiltroPdv filtro, PdvApi.PdvResponse pdvResponse);

    /**
     * Takes the whole day record rather than a filter, and yields the PdvVo that the closing
     * screen fills its list and totals from.
     */
    void pdvEmFechamentoNovo(Context context, PdvDiarioVo filtro, PdvApi.PdvResponse pdvResponse);

    void fecharCaixaNovo(Context context, PdvDiarioVo filtro, PdvApi.PdvResponse pdvResponse);

    void calculaValorCreditoPrePagoEmDinheiro(Context context, FiltroPdv filtro, PdvApi.PdvResponse pdvResponse);
}
