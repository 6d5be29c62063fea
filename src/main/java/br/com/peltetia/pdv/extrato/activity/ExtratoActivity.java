/*
 * Shows the register day in use, read again from the server, and prints its sales statement on
 * request. gerarExtrato fetches the day using the stored PdvDiarioVo, and mostrarExtrato fills the
 * date pickers and the totals text. When printing is asked, imprimirExtrato fetches the day's
 * entries. somarVendas folds them into cash, per-method totals and product quantities, writes
 * these into the day object, and the register printer gets the result. Both paths start in
 * gerarExtrato, so a print always uses a fresh copy of the day.
 */
package br.com.peltetia.pdv.extrato.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;

import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.activity.GestaoBaseActivity;
import br.com.peltetia.pdv.databinding.ActivityExtratoBinding;
import br.com.peltetia.pdv.databinding.ContentExtratoBinding;
import br.com.peltetia.pdv.filtro.FiltroPdv;
import br.com.peltetia.pdv.filtro.FiltroPdvLancamento;
import br.com.peltetia.pdv.pdv.service.PdvApi;
import br.com.peltetia.pdv.util.ApiClientRetrofit;
import br.com.peltetia.pdv.util.AuthGestaoY;
import br.com.peltetia.pdv.util.GestaoException;
import br.com.peltetia.pdv.util.Info;
import br.com.peltetia.pdv.util.SharedResources;
import br.com.peltetia.pdv.util.Util;
import br.com.peltetia.pdv.util.printer.ImpressaoVendaPedido;
import br.com.peltetia.pdv.venda.service.VendaApi;
import br.com.peltetia.pdv.vo.CategoriaLancamentoVo;
import br.com.peltetia.pdv.vo.ImprimeExtratoVendasVo;
import br.com.peltetia.pdv.vo.LocalImpressoraVo;
import br.com.peltetia.pdv.vo.PdvDiarioFechamentoVo;
import br.com.peltetia.pdv.vo.PdvDiarioVo;
import br.com.peltetia.pdv.vo.PdvLancamentoVo;
import br.com.peltetia.pdv.vo.ProdutoVo;
import br.com.peltetia.pdv.vo.VendaProdutoVo;
import br.com.peltetia.pdv.vo.VendaVo;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Extrato do PDV diário em uso, lido do servidor: abertura, valor inicial e os totais das
 * retiradas (sangrias), adições de troco e despesas lançadas no dia. As datas mostram o período
 * do caixa (da abertura ao fechamento, ou até hoje com o caixa aberto). Imprimir extrato gera o
 * extrato de novo e o imprime (EXTRATO DE VENDAS) na impressora do caixa, com os valores das
 * vendas do dia por forma de pagamento e os produtos vendidos.
 */
public class ExtratoActivity extends GestaoBaseActivity {

    /**
     * Uses the date format of ApiClientRetrofit, so dates inside the untyped objeto read back as
     * they would from the server.
     */
    private static final Gson GSON = new GsonBuilder().setDateFormat(ApiClientRetrofit.FORMATO_DATA).create();

    private ActivityExtratoBinding binding;
    private ContentExtratoBinding conteudo;
    private AlertDialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityExtratoBinding.inflate(getLayoutInflater());
        conteudo = binding.contentExtrato;
        setContentView(binding.getRoot());
        setTitle(R.string.titulo_extrato);
        dialog = Util.getLoadingDialog(this);

        // The pickers only display the period; the user cannot change it.
        conteudo.dpIni.setEnabled(false);
        conteudo.dpFim.setEnabled(false);
        conteudo.btnImprimirExtrato.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Printing regenerates the statement first, so the screen and the print come from
                // the same server read.
                gerarExtrato(true);
            }
        });

        // The first load only shows the statement and never prints.
        gerarExtrato(false);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_extrato;
    }

    @Override
    protected void onDestroy() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    private void gerarExtrato(final boolean imprimir) {
        // The day stored on the device picks which day to load; with none stored, only a message
        // appears, no request is made, and the print button does nothing either.
        PdvDiarioVo pdvDiarioEmUso = SharedResources.getObject(this, SharedResources.Keys.PDV_DIARIO_EM_USO, PdvDiarioVo.class);
        if (pdvDiarioEmUso == null) {
            conteudo.textView15.setText(R.string.msg_nenhum_pdv_em_uso);
            return;
        }

        FiltroPdv filtro = new FiltroPdv();
        filtro.setUsuario(AuthGestaoY.getUsuarioLogado(this));
        filtro.setPdvDiarioVo(pdvDiarioEmUso);
        dialog.show();
        PdvApi.getPdvDiario(this, filtro, new PdvApi.PdvResponse() {
            @Override
            public void processFinish(Info info) {
                // Dismissed before the result is checked, so it also closes on errors.
                dialog.dismiss();
                if ("success".equals(info.getTipo())) {
                    mostrarExtrato((PdvDiarioVo) info.getObjeto());
                    if (imprimir) {
                        // Prints from the same fresh object that was just shown.
                        imprimirExtrato((PdvDiarioVo) info.getObjeto());
                    }
                } else {
                    Util.showSnackBar(info.getErro(), binding.getRoot());
                }
            }
        });
    }

    private void mostrarExtrato(PdvDiarioVo pdvDiario) {
        Date inicio = Util.stringToDate(pdvDiario.getStDataHoraAbertura());
        // A null date falls back to today, so a register that is still open shows today as the end
        // of the period.
        Date fim = Util.stringToDate(pdvDiario.getStDataHoraFechamento());
        mostrarData(conteudo.dpIni, inicio != null ? inicio : new Date());
        mostrarData(conteudo.dpFim, fim != null ? fim : new Date());

        String pdv = pdvDiario.getPdv() != null ? pdvDiario.getPdv().getDescricao() : "";
        conteudo.textView1.setText(getString(R.string.extrato_vendas_pdv, pdv));

        StringBuilder extrato = new StringBuilder();
        // Each value sits on its own line, with a blank line after the opening and closing block.
        extrato.append(getString(R.string.extrato_abertura, pdvDiario.getStDataHoraAbertura())).append("\n");
        // No closing time means the register is still open.
        extrato.append(Util.isEmptyOrNull(pdvDiario.getStDataHoraFechamento())
                ? getString(R.string.extrato_caixa_aberto)
                : getString(R.string.extrato_fechamento, pdvDiario.getStDataHoraFechamento())).append("\n\n");
        extrato.append(getString(R.string.extrato_valor_inicial, Util.formatarValorMonetario(pdvDiario.getValorInicialReais(), false))).append("\n");
        extrato.append(getString(R.string.extrato_retirada_caixa, Util.formatarValorMonetario(pdvDiario.getValorSangrias(), false))).append("\n");
        extrato.append(getString(R.string.extrato_adicoes_troco, Util.formatarValorMonetario(pdvDiario.getValorAdicoesTroco(), false))).append("\n");
        extrato.append(getString(R.string.extrato_despesas, Util.formatarValorMonetario(pdvDiario.getValorDespesas(), false)));
        conteudo.textView15.setText(extrato.toString());
    }

    /**
     * O extrato de vendas do dia (ImprimeExtratoVendasVo) na impressora do caixa, dos pagamentos
     * do dia (vendas canceladas fora): o dinheiro, as demais formas de pagamento e os produtos
     * vendidos, com as quantidades somadas por produto.
     */
    private void imprimirExtrato(final PdvDiarioVo pdvDiario) {
        FiltroPdvLancamento filtro = new FiltroPdvLancamento();
        filtro.setPdvDiario(pdvDiario);
        filtro.setUsuario(AuthGestaoY.getUsuarioLogado(this));
        VendaApi.listarPdvLancamentoPorPdvDiario(this, filtro, new VendaApi.VendaResponse() {
            @Override
            public void processFinish(Info info) {
                if (!"success".equals(info.getTipo())) {
                    Util.showSnackBar(info.getErro(), binding.getRoot());
                    return;
                }
                // objeto arrives as a generic list; the TypeToken round trip turns each entry into
                // a PdvLancamentoVo.
                List<PdvLancamentoVo> lancamentos = GSON.fromJson(GSON.toJsonTree(info.getObjeto()), new TypeToken<List<PdvLancamentoVo>>() {
                }.getType());
                ImprimeExtratoVendasVo extratoVendas = new ImprimeExtratoVendasVo();
                // Dia ainda aberto: o extrato impresso vai até o momento da impressão.
                if (Util.isEmptyOrNull(pdvDiario.getStDataHoraFechamento())) {
                    // Changes the day object passed in after it was already shown, so the pickers
                    // keep the period they displayed.
                    pdvDiario.setStDataHoraFechamento(Util.dateToString(new Date()));
                }
                extratoVendas.setPdvDiarioVo(pdvDiario);
                // somarVendas also writes the cash and per-method totals into pdvDiario, which
                // extratoVendas already holds, so it must run before the printer gets
                // extratoVendas.
                extratoVendas.setListaProdutos(somarVendas(pdvDiario, lancamentos));
                try {
                    ImpressaoVendaPedido impressao = ImpressaoVendaPedido.build(ExtratoActivity.this);
                    // A GestaoException from finding the register printer or from printing becomes
                    // a message.
                    LocalImpressoraVo impressora = impressao.impressoraCaixa();
                    impressora.setImprimeExtratoVendasVo(extratoVendas);
                    impressao.imprimir(impressora);
                } catch (GestaoException e) {
                    Util.showSnackBar(e.getMessage(), binding.getRoot());
                }
            }
        });
    }

    /**
     * Põe no dia o dinheiro recebido (valorEspecieUsuario) e o valor de cada outra forma de
     * pagamento (listaPdvDiarioFechamento); devolve os produtos vendidos no dia.
     */
    private static List<ProdutoVo> somarVendas(PdvDiarioVo pdvDiario, List<PdvLancamentoVo> lancamentos) {
        double dinheiro = 0;
        // Keyed by category id; LinkedHashMap keeps the first-seen order for the printout.
        Map<Integer, PdvDiarioFechamentoVo> formas = new LinkedHashMap<>();
        Map<Integer, ProdutoVo> produtos = new LinkedHashMap<>();
        // Ids of the sales whose products are already counted.
        Set<Integer> vendas = new HashSet<>();
        for (PdvLancamentoVo lancamento : lancamentos) {
            VendaVo venda = lancamento.getVenda();
            // Entries with no sale, or from a cancelled sale (any motivoCancelamento), add
            // nothing.
            if (venda == null || !Util.isEmptyOrNull(venda.getMotivoCancelamento())) {
                continue;
            }
            CategoriaLancamentoVo forma = lancamento.getCategoriaLancamento();
            // A null isDinheiro counts as not cash.
            if (Util.isTrueAndNotNull(forma.getIsDinheiro())) {
                dinheiro += lancamento.getValor();
            } else {
                PdvDiarioFechamentoVo valor = formas.get(forma.getId());
                if (valor == null) {
                    valor = new PdvDiarioFechamentoVo();
                    valor.setCategoriaLancamento(forma);
                    // Starts at zero so the first entry only adds its value.
                    valor.setValorFisico(0D);
                    formas.put(forma.getId(), valor);
                }
                valor.setValorFisico(valor.getValorFisico() + lancamento.getValor());
            }
            // Uma venda paga em mais de uma forma vem uma vez por pagamento.
            if (!vendas.add(venda.getId())) {
                continue;
            }
            for (VendaProdutoVo linha : venda.getListaVendaProduto()) {
                // Products merge by product id across sales, keeping the first line's description;
                // two sales of 2 units each of one product give 4.
                ProdutoVo produto = produtos.get(linha.getProduto().getId());
                if (produto == null) {
                    produto = new ProdutoVo();
                    produto.setDescricao(linha.getDescricao());
                    produto.setQuantidade(0D);
                    produtos.put(linha.getProduto().getId(), produto);
                }
                produto.setQuantidade(produto.getQuantidade() + linha.getQuantidade());
            }
        }
        // Replaces any cash value and closing list the day had before.
        pdvDiario.setValorEspecieUsuario(dinheiro);
        pdvDiario.setListaPdvDiarioFechamento(new ArrayList<>(formas.values()));
        return new ArrayList<>(produtos.values());
    }

    private static void mostrarData(DatePicker datePicker, Date data) {
        Calendar calendario = Calendar.getInstance();
        calendario.setTime(data);
        // Calendar.MONTH is zero-based, as updateDate expects, so no adjustment is needed.
        datePicker.updateDate(calendario.get(Calendar.YEAR), calendario.get(Calendar.MONTH), calendario.get(Calendar.DAY_OF_MONTH));
    }
}
