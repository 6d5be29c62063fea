package br.com.peltetia.pdv.pdvLancamento.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import br.com.peltetia.pdv.AppTeste;
import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.filtro.FiltroLogin;
import br.com.peltetia.pdv.filtro.FiltroPdv;
import br.com.peltetia.pdv.filtro.FiltroVenda;
import br.com.peltetia.pdv.pdv.service.PdvApi;
import br.com.peltetia.pdv.util.ApiClientRetrofit;
import br.com.peltetia.pdv.util.AuthGestaoY;
import br.com.peltetia.pdv.util.Info;
import br.com.peltetia.pdv.util.OfflineUtil;
import br.com.peltetia.pdv.util.SharedResources;
import br.com.peltetia.pdv.util.ormLite.DadoOfflineRepositorioOrmLite;
import br.com.peltetia.pdv.venda.service.VendaApi;
import br.com.peltetia.pdv.vo.CategoriaLancamentoVo;
import br.com.peltetia.pdv.vo.PdvDiarioVo;
import br.com.peltetia.pdv.vo.PdvLancamentoVo;
import br.com.peltetia.pdv.vo.VendaProdutoVo;
import br.com.peltetia.pdv.vo.VendaVo;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class LancamentosActivityTest extends AppTeste {

    /**
     * The day in use (the seed's open day of Caixa 2) with a sale of two items paid in cash
     * (order 7, R$ 43,80) and a sangria of R$ 10,00, both sent through the app's services.
     */
    @Before
    public void lancarVendaESangria() throws Exception {
        FiltroLogin login = new FiltroLogin();
        login.setEmail("teste@pdv.com.br");
        login.setSenha("123456");
        AuthGestaoY.setUsuarioLogado(app(), ApiClientRetrofit.getUsuario().login(login).execute().body().getUsuarioVo());
        String dia = servidor.getDados().completo(servidor.getDados().porId("pdvsDiarios", 1)).toString();
        SharedResources.setObject(app(), SharedResources.Keys.PDV_DIARIO_EM_USO, new Gson().fromJson(dia, PdvDiarioVo.class));

        List<Info> respostas = new ArrayList<>();
        VendaApi.salvarListaVenda(app(), List.of(venda("7")), respostas::add);
        PdvLancamentoVo sangria = new PdvLancamentoVo();
        sangria.setValor(10.0);
        sangria.setDescricao("Depósito");
        sangria.setPdvDiario(diaEmUso());
        FiltroPdv filtro = new FiltroPdv();
        filtro.setUsuario(AuthGestaoY.getUsuarioLogado(app()));
        filtro.setPdvLancamentoVo(sangria);
        PdvApi.salvarSangria(app(), filtro, respostas::add);
        esperar(() -> respostas.size() == 2);
    }

    private static PdvDiarioVo diaEmUso() {
        return SharedResources.getObject(app(), SharedResources.Keys.PDV_DIARIO_EM_USO, PdvDiarioVo.class);
    }

    private static FiltroVenda venda(String numero) {
        VendaProdutoVo lanche = new VendaProdutoVo();
        lanche.setDescricao("X-Burger");
        lanche.setQuantidade(2.0);
        lanche.setValorTotal(37.8);
        VendaProdutoVo refrigerante = new VendaProdutoVo();
        refrigerante.setDescricao("Refrigerante Lata");
        refrigerante.setQuantidade(1.0);
        refrigerante.setValorTotal(6.0);
        CategoriaLancamentoVo dinheiro = new CategoriaLancamentoVo();
        dinheiro.setId(1);
        dinheiro.setDescricao("Dinheiro");
        PdvLancamentoVo pagamento = new PdvLancamentoVo();
        pagamento.setCategoriaLancamento(dinheiro);
        pagamento.setValor(43.8);
        pagamento.setPdvDiario(diaEmUso());
        VendaVo venda = new VendaVo();
        venda.setNumeroPedVenda(numero);
        venda.setValorFinal(43.8);
        venda.setStDataHora("15/12/2026 12:00:00");
        venda.setListaVendaProduto(List.of(lanche, refrigerante));
        venda.setListaPdvLancamento(List.of(pagamento));
        FiltroVenda filtro = new FiltroVenda();
        filtro.setVendaVo(venda);
        filtro.setUsuario(AuthGestaoY.getUsuarioLogado(app()));
        return filtro;
    }

    private LancamentosActivity abrirLancamentos(int quantos) {
        LancamentosActivity tela = Robolectric.buildActivity(LancamentosActivity.class).setup().get();
        esperar(() -> lista(tela).getAdapter().getCount() == quantos);
        return tela;
    }

    private static ListView lista(LancamentosActivity tela) {
        return tela.findViewById(R.id.lista_pdv);
    }

    private static String texto(View linha, int id) {
        return ((TextView) linha.findViewById(id)).getText().toString();
    }

    private static View linha(LancamentosActivity tela, int posicao) {
        return lista(tela).getAdapter().getView(posicao, null, lista(tela));
    }

    private static String total(LancamentosActivity tela) {
        return ((TextView) tela.findViewById(R.id.valor_total)).getText().toString();
    }

    private static void selecionar(LancamentosActivity tela, int posicao) {
        lista(tela).performItemClick(linha(tela, posicao), posicao, posicao);
    }

    private JsonObject vendaNoServidor() {
        return servidor.getDados().lista("vendas").get(0).getAsJsonObject().getAsJsonObject("vendaVo");
    }

    private static void responderCancelamento(String motivo) {
        AlertDialog confirmacao = (AlertDialog) ShadowDialog.getLatestDialog();
        campoDeTexto(confirmacao.getWindow().getDecorView()).setText(motivo);
        clicar(confirmacao.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private static EditText campoDeTexto(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText campo = campoDeTexto(((ViewGroup) view).getChildAt(i));
                if (campo != null) {
                    return campo;
                }
            }
        }
        return null;
    }

    @Test
    public void listaOsLancamentosDoDiaComOTotalDasVendas() {
        LancamentosActivity tela = abrirLancamentos(2);
        View venda = linha(tela, 0);
        assertEquals("7", texto(venda, R.id.row_lancamento_n_pedido));
        assertEquals("Dinheiro", texto(venda, R.id.row_lancamento_forma_pagamento));
        assertEquals("Venda", texto(venda, R.id.row_lancamento_tipo));
        assertEquals("R$ 43,80", texto(venda, R.id.row_lancamento_valor));
        View sangria = linha(tela, 1);
        assertEquals("Sangria", texto(sangria, R.id.row_lancamento_tipo));
        assertEquals("R$ 10,00", texto(sangria, R.id.row_lancamento_valor));
        assertEquals("Total de vendas: R$ 43,80", total(tela));
    }

    @Test
    public void detalharMostraAVendaComItensEPagamentos() {
        LancamentosActivity tela = abrirLancamentos(2);
        clicar(tela.findViewById(R.id.btn_detalhar_lancamento));
        assertTrue(mostraTexto(tela, "Selecione um lançamento."));

        selecionar(tela, 0);
        clicar(tela.findViewById(R.id.btn_detalhar_lancamento));
        Intent intent = shadowOf(tela).getNextStartedActivity();
        LancamentosDetalheActivity detalhe = Robolectric.buildActivity(LancamentosDetalheActivity.class, intent).setup().get();
        assertEquals("7", ((TextView) detalhe.findViewById(R.id.detalhe_n_pedido_pdv_lancamento)).getText().toString());
        assertEquals("R$ 43,80", ((TextView) detalhe.findViewById(R.id.detalhe_valor_pdv_lancamento)).getText().toString());
        ListView itens = detalhe.findViewById(R.id.pdv_lancamento_detalhe_lista_itens);
        assertEquals("2 x X-Burger = R$ 37,80", itens.getAdapter().getItem(0));
        assertEquals("1 x Refrigerante Lata = R$ 6,00", itens.getAdapter().getItem(1));
        ListView formas = detalhe.findViewById(R.id.pdv_lancamento_detalhe_lista_forma_pag);
        assertEquals("Dinheiro: R$ 43,80", formas.getAdapter().getItem(0));
    }

    @Test
    public void detalheDeUmaSangriaEscondeOsDadosDeVenda() {
        LancamentosActivity tela = abrirLancamentos(2);
        selecionar(tela, 1);
        clicar(tela.findViewById(R.id.btn_detalhar_lancamento));
        Intent intent = shadowOf(tela).getNextStartedActivity();
        LancamentosDetalheActivity detalhe = Robolectric.buildActivity(LancamentosDetalheActivity.class, intent).setup().get();
        assertEquals(View.GONE, detalhe.findViewById(R.id.linear_layout__linha_2).getVisibility());
        assertEquals(0, ((ListView) detalhe.findViewById(R.id.pdv_lancamento_detalhe_lista_itens)).getAdapter().getCount());
        assertEquals("Sangria: Depósito", ((ListView) detalhe.findViewById(R.id.pdv_lancamento_detalhe_lista_forma_pag)).getAdapter().getItem(0));
    }

    @Test
    public void cancelarAVendaComMotivoGuardaOMotivoETiraDoTotal() {
        LancamentosActivity tela = abrirLancamentos(2);
        selecionar(tela, 0);
        clicar(tela.findViewById(R.id.btn_cancelar_venda_lancamento));
        responderCancelamento("Cliente desistiu");
        esperar(() -> "Total de vendas: R$ 0,00".equals(total(tela)));

        assertEquals("Cliente desistiu", vendaNoServidor().get("motivoCancelamento").getAsString());
        assertEquals("Cancelada", texto(linha(tela, 0), R.id.row_lancamento_status));
        assertTrue(mostraTexto(tela, "Venda cancelada."));
    }

    @Test
    public void cancelarSemMotivoOuSemVendaSelecionadaNaoCancela() {
        LancamentosActivity tela = abrirLancamentos(2);
        selecionar(tela, 1);
        clicar(tela.findViewById(R.id.btn_cancelar_venda_lancamento));
        assertTrue(mostraTexto(tela, "Selecione um lançamento de venda."));

        selecionar(tela, 0);
        clicar(tela.findViewById(R.id.btn_cancelar_venda_lancamento));
        responderCancelamento("  ");
        assertTrue(mostraTexto(tela, "Informe o motivo do cancelamento."));
        esperar(() -> true);
        assertFalse(vendaNoServidor().has("motivoCancelamento"));
        assertEquals("Total de vendas: R$ 43,80", total(tela));
    }

    @Test
    public void emitirNfceDaVendaPedeANotaComOCpf() {
        LancamentosActivity tela = abrirLancamentos(2);
        selecionar(tela, 0);
        clicar(tela.findViewById(R.id.btn_emitir_nfc_lancamento));
        Intent intent = shadowOf(tela).getNextStartedActivity();
        assertEquals(LancamentosNfeActivity.class.getName(), intent.getComponent().getClassName());

        LancamentosNfeActivity nfce = Robolectric.buildActivity(LancamentosNfeActivity.class, intent).setup().get();
        escrever(nfce, R.id.txt_cpf, "12345678909");
        clicar(nfce.findViewById(R.id.btn_emitir_nfc));
        esperar(() -> mostraTexto(nfce, "NFC-e enviada para emissão."));

        JsonObject venda = vendaNoServidor();
        assertTrue(venda.get("gerarNF").getAsBoolean());
        assertEquals("12345678909", venda.get("cpfCliente").getAsString());
        assertEquals("NFC-e emitida", venda.get("statusDescricao").getAsString());
        assertEquals(2, venda.getAsJsonArray("listaVendaProduto").size());
    }

    @Test
    public void enviarMandaAsVendasGuardadasNoAparelhoEEsvaziaAFila() {
        DadoOfflineRepositorioOrmLite<FiltroVenda> fila = new DadoOfflineRepositorioOrmLite<>();
        fila.salvarDadoOfflineByChave(app(), OfflineUtil.CHAVE_VENDA_OFFLINE, venda("8"));
        LancamentosActivity tela = abrirLancamentos(2);
        clicar(tela.findViewById(R.id.btn_enviar_para_servidor));
        esperar(() -> lista(tela).getAdapter().getCount() == 3);

        List<String> pedidos = new ArrayList<>();
        for (JsonElement e : servidor.getDados().lista("vendas")) {
            pedidos.add(e.getAsJsonObject().getAsJsonObject("vendaVo").get("numeroPedVenda").getAsString());
        }
        assertEquals(List.of("7", "8"), pedidos);
        assertTrue(fila.listarDadoOfflineByChave(app(), OfflineUtil.CHAVE_VENDA_OFFLINE, FiltroVenda.class).isEmpty());
        assertEquals("Total de vendas: R$ 87,60", total(tela));
    }
}
