/*
 * Robolectric tests for the cash-register closing screen, run against the AppTeste test server.
 * Each test logs in first. It then seeds a day in use and sometimes saves a sangria, sale or
 * reforço through the app's APIs. Next it opens the activity, types counted amounts into its rows
 * and fields, and presses close. Closing finishes off the main path, so the tests wait for the day
 * stored in SharedResources to become null. After that they check the server's stored day and the
 * status of pdv 2, the next activity, and the tickets a listening ServerSocket or the Termica stub
 * received.
 */
package br.com.peltetia.pdv.pdvFechamento.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.peltetia.pdv.AppTeste;
import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.filtro.FiltroPdv;
import br.com.peltetia.pdv.filtro.FiltroVenda;
import br.com.peltetia.pdv.pdv.activity.PdvActivity;
import br.com.peltetia.pdv.pdv.service.PdvApi;
import br.com.peltetia.pdv.sincronizacao.service.SincronizacaoApi;
import br.com.peltetia.pdv.util.AuthGestaoY;
import br.com.peltetia.pdv.util.Info;
import br.com.peltetia.pdv.util.SharedResources;
import br.com.peltetia.pdv.util.printer.ImpressorasTeste;
import br.com.peltetia.pdv.venda.service.VendaApi;
import br.com.peltetia.pdv.vo.CategoriaLancamentoVo;
import br.com.peltetia.pdv.vo.PdvDiarioVo;
import br.com.peltetia.pdv.vo.PdvLancamentoVo;
import br.com.peltetia.pdv.vo.VendaVo;

import com.altania.e1.Impressora.Termica;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

public class PdvFechamentoSistemaActivityTest extends AppTeste {

    /**
     * Runs before every test, so each test starts logged in, and the user that
     * AuthGestaoY.getUsuarioLogado returns in several tests comes from this login.
     */
    @Before
    public void logar() throws Exception {
        logar("teste@pdv.com.br", "123456");
    }

    /**
     * The tests treat a null result as the day having been closed: they wait for it after pressing
     * close, and assert it is non-null when closing is refused.
     */
    private static PdvDiarioVo diaEmUso() {
        return SharedResources.getObject(app(), SharedResources.Keys.PDV_DIARIO_EM_USO, PdvDiarioVo.class);
    }

    private PdvFechamentoSistemaActivity abrirFechamento() {
        PdvFechamentoSistemaActivity tela = Robolectric.buildActivity(PdvFechamentoSistemaActivity.class).setup().get();
        // Four rows is the full list of payment forms the tests expect: Dinheiro, Cartão de
        // Crédito, Cartão de Débito and PIX.
        esperar(() -> lista(tela).getAdapter().getItemCount() == 4);
        // Runs main-looper tasks due within the next 200 ms, so the rows are laid out before linha
        // walks the RecyclerView's children.
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        return tela;
    }

    private static RecyclerView lista(PdvFechamentoSistemaActivity tela) {
        return tela.findViewById(R.id.lista_fechamento_categorias);
    }

    /** The row of the payment form, by the name it shows. */
    private static View linha(PdvFechamentoSistemaActivity tela, int idNome, String forma) {
        // Only attached children are searched, so a row not on screen would not be found. idNome
        // picks which row layout's name view to compare, as_escuras or as_claras.
        for (int i = 0; i < lista(tela).getChildCount(); i++) {
            View linha = lista(tela).getChildAt(i);
            if (forma.equals(((TextView) linha.findViewById(idNome)).getText().toString())) {
                return linha;
            }
        }
        // Fails with the missing form's name instead of returning null to the caller.
        throw new AssertionError("no row " + forma);
    }

    private static void contar(PdvFechamentoSistemaActivity tela, String forma, String valor) {
        // Types into the as_escuras row. Amounts use Brazilian format, so "1.234,56" is read as
        // 1234.56.
        View linha = linha(tela, R.id.fechamento_nome_categoria_as_escuras, forma);
        ((TextView) linha.findViewById(R.id.fechamento_categoria_operador_as_escuras)).setText(valor);
    }

    /** valorFisico of each payment form of the stored closing, by its description. */
    private Map<String, Double> contagemNoServidor() {
        Map<String, Double> contagem = new HashMap<>();
        // The map is keyed by description, so two entries with the same description would leave
        // only the later value.
        for (JsonElement e : servidor.getDados().porId("pdvsDiarios", 1).getAsJsonArray("listaPdvDiarioFechamento")) {
            JsonObject fechamento = e.getAsJsonObject();
            contagem.put(fechamento.getAsJsonObject("categoriaLancamento").get("descricao").getAsString(),
                    fechamento.get("valorFisico").getAsDouble());
        }
        return contagem;
    }

    @Test
    public void fecharOCaixaGuardaAContagemFechaODiaEVoltaAosPdvs() {
        usarDiaSemeado();
        PdvFechamentoSistemaActivity tela = abrirFechamento();
        // Together with 12,50 this gives 1234.56 and 12.5 in the map asserted below. Forms left
        // blank are stored as 0.0.
        contar(tela, "Dinheiro", "1.234,56");
        contar(tela, "Cartão de Crédito", "12,50");
        // This field is the amount left in the register, which the server stores as
        // valorFicouNoCaixa.
        escrever(tela, R.id.pdv_fechamento_valor_4, "30,00");
        clicar(tela.findViewById(R.id.btn_fechar_caixa));
        esperar(() -> diaEmUso() == null);

        JsonObject dia = servidor.getDados().porId("pdvsDiarios", 1);
        assertTrue(dia.has("stDataHoraFechamento"));
        assertEquals(30.0, dia.get("valorFicouNoCaixa").getAsDouble(), 0.001);
        // Map.of equality requires exactly these four forms on the server, no more and no fewer.
        assertEquals(Map.of("Dinheiro", 1234.56, "Cartão de Crédito", 12.5, "Cartão de Débito", 0.0, "PIX", 0.0), contagemNoServidor());
        // Status F after closing; the refused-closing test shows that pdv 2 keeps A otherwise.
        assertEquals("F", servidor.getDados().porId("pdvs", 2).get("status").getAsString());
        Intent proxima = shadowOf(tela).getNextStartedActivity();
        assertEquals(PdvActivity.class.getName(), proxima.getComponent().getClassName());
        assertTrue(tela.isFinishing());
    }

    @Test
    public void valorNegativoQueFicaNoCaixaERecusado() {
        usarDiaSemeado();
        PdvFechamentoSistemaActivity tela = abrirFechamento();
        contar(tela, "Dinheiro", "50,00");
        escrever(tela, R.id.pdv_fechamento_valor_4, "-10,00");
        clicar(tela.findViewById(R.id.btn_fechar_caixa));
        // The refusal is shown on screen and nothing is closed: the server day has no closing
        // time, the day stays in use and no activity starts.
        esperar(() -> mostraTexto(tela, "O valor que fica no caixa não pode ser negativo."));

        assertFalse(servidor.getDados().porId("pdvsDiarios", 1).has("stDataHoraFechamento"));
        assertEquals("A", servidor.getDados().porId("pdvs", 2).get("status").getAsString());
        assertNotNull(diaEmUso());
        assertNull(shadowOf(tela).getNextStartedActivity());
        assertFalse(tela.isFinishing());
    }

    @Test
    public void asClarasMostraOValorDoSistemaDescontadaASangria() {
        // With this flag the screen uses the as_claras rows, which show the system's amount for
        // each form.
        servidor.getDados().porId("locais", 1).addProperty("utilizaFechamentoAsClaras", true);
        usarDiaSemeado();
        PdvLancamentoVo sangria = new PdvLancamentoVo();
        sangria.setValor(10.0);
        sangria.setDescricao("Depósito");
        sangria.setPdvDiario(diaEmUso());
        FiltroPdv filtro = new FiltroPdv();
        filtro.setUsuario(AuthGestaoY.getUsuarioLogado(app()));
        filtro.setPdvLancamentoVo(sangria);
        List<Info> respostas = new ArrayList<>();
        PdvApi.salvarSangria(app(), filtro, respostas::add);
        // Waiting for the single answer makes sure the sangria is stored before the screen loads
        // the day.
        esperar(() -> !respostas.isEmpty());

        PdvFechamentoSistemaActivity tela = abrirFechamento();
        View dinheiro = linha(tela, R.id.fechamento_nome_categoria_as_claras, "Dinheiro");
        // Opening amount 50,00 less the sangria.
        assertEquals("R$ 40,00", ((TextView) dinheiro.findViewById(R.id.fechamento_categoria_sistema_as_claras)).getText().toString());
        // This field shows the sangria total, the 10,00 saved above.
        assertEquals("R$ 10,00", ((TextView) tela.findViewById(R.id.pdv_fechamento_valor_7)).getText().toString());
    }

    /** The printers synced to the device, and a sale of 45,80 in cash on the day in use. */
    private static void sincronizarEVenderEmDinheiro() {
        List<Info> respostas = new ArrayList<>();
        // The sync and the sale both report into respostas, so a size of 2 means both have
        // answered.
        SincronizacaoApi.sincronizar(app(), AuthGestaoY.getUsuarioLogado(app()), respostas::add);
        CategoriaLancamentoVo dinheiro = new CategoriaLancamentoVo();
        // Id 1 is the category that the closing report counts as Dinheiro, as the 45,80 cash lines
        // asserted later show.
        dinheiro.setId(1);
        PdvLancamentoVo pagamento = new PdvLancamentoVo();
        pagamento.setCategoriaLancamento(dinheiro);
        pagamento.setValor(45.8);
        pagamento.setPdvDiario(diaEmUso());
        FiltroVenda venda = new FiltroVenda();
        venda.setVendaVo(new VendaVo());
        venda.getVendaVo().setListaPdvLancamento(List.of(pagamento));
        venda.setUsuario(AuthGestaoY.getUsuarioLogado(app()));
        VendaApi.salvarVenda(app(), venda, respostas::add);
        esperar(() -> respostas.size() == 2);
    }

    @Test
    public void fecharOCaixaImprimeORelatorioComAVendaEmDinheiroEOsValoresDoSistema() throws Exception {
        usarDiaSemeado();
        sincronizarEVenderEmDinheiro();
        PdvFechamentoSistemaActivity tela = abrirFechamento();
        // The operator counts 45,00 against the system's 95,80, which the SISTEMA and OPERADOR
        // lines below show.
        contar(tela, "Dinheiro", "45,00");
        escrever(tela, R.id.pdv_fechamento_valor_4, "30,00");
        // The socket is opened before close is pressed so the report's job has a printer to reach.
        // Try-with-resources frees it afterwards.
        try (ServerSocket impressora = ImpressorasTeste.escutar()) {
            clicar(tela.findViewById(R.id.btn_fechar_caixa));
            esperar(() -> diaEmUso() == null);
            String relatorio = ImpressorasTeste.lerTicket(impressora);
            assertTrue(relatorio, relatorio.contains("FECHAMENTO DE CAIXA"));
            // Opening 50,00 and the sale's 45,80; 30,00 stays in the register.
            assertTrue(relatorio, relatorio.contains("VENDA DINHEIRO:                  R$ 45.80"));
            assertTrue(relatorio, relatorio.contains("TOTAL EM DINHEIRO:               R$ 95.80"));
            assertTrue(relatorio, relatorio.contains("SISTEMA                          R$ 95.80\nOPERADOR                         R$ 45.00"));
            // A second ticket follows the report, listing each form's system value: 95.8 for
            // Dinheiro and 0 for the credit card.
            String valores = ImpressorasTeste.lerTicket(impressora);
            assertTrue(valores, valores.contains("Dinheiro\n95.8\nCartao de Credito\n0\n"));
        }
    }

    @Test
    public void caixaSemDescricaoImprimeORelatorio() throws Exception {
        // The pdv has no descricao here. The report must still print; only its opening-date line
        // is checked.
        servidor.getDados().porId("pdvs", 2).remove("descricao");
        usarDiaSemeado();
        sincronizarEVenderEmDinheiro();
        PdvFechamentoSistemaActivity tela = abrirFechamento();
        try (ServerSocket impressora = ImpressorasTeste.escutar()) {
            clicar(tela.findViewById(R.id.btn_fechar_caixa));
            esperar(() -> diaEmUso() == null);
            String relatorio = ImpressorasTeste.lerTicket(impressora);
            assertTrue(relatorio, relatorio.contains("DATA ABERTURA: "));
        }
    }

    @Test
    public void relatorioQueNaoChegaAImpressoraFicaEntreOsNaoImpressos() {
        usarDiaSemeado();
        sincronizarEVenderEmDinheiro();
        PdvFechamentoSistemaActivity tela = abrirFechamento();
        // No printer listens: the closing report's job fails.
        clicar(tela.findViewById(R.id.btn_fechar_caixa));
        esperar(() -> diaEmUso() == null);
        // String.valueOf turns a missing spool entry into "null", so the wait keeps polling
        // instead of throwing. The failed job is recognised by the text imprimeFechamentoPdvVo.
        esperar(() -> String.valueOf(SharedResources.getObject(app(), SharedResources.Keys.SPOOLING_IMPRESSORA_NAO_IMPRESSO, String.class))
                .contains("imprimeFechamentoPdvVo"));
    }

    @Test
    public void fecharOCaixaNoTerminalImprimeAVendaEmDinheiroEOReforco() {
        // The terminal's built-in printer is the only one left for the cash slips.
        for (int id = 3; id <= 5; id++) {
            servidor.getDados().porId("locaisImpressora", id).addProperty("impressoraPedido", true);
        }
        ImpressorasTeste.limpar();
        usarDiaSemeado();
        sincronizarEVenderEmDinheiro();
        PdvLancamentoVo reforco = new PdvLancamentoVo();
        // A reforço of 20,00 on the day in use, which the report must print as REFORÇO.
        reforco.setValor(20.0);
        reforco.setPdvDiario(diaEmUso());
        FiltroPdv filtro = new FiltroPdv();
        filtro.setUsuario(AuthGestaoY.getUsuarioLogado(app()));
        filtro.setPdvLancamentoVo(reforco);
        List<Info> respostas = new ArrayList<>();
        PdvApi.salvarAdicaoTrocoPdvDiario(app(), filtro, respostas::add);
        esperar(() -> !respostas.isEmpty());
        PdvFechamentoSistemaActivity tela = abrirFechamento();
        clicar(tela.findViewById(R.id.btn_fechar_caixa));
        esperar(() -> diaEmUso() == null);
        // This printer writes amounts as R$45,80, with a comma and no space, unlike the network
        // report's R$ 45.80.
        String relatorio = Termica.impresso();
        assertTrue(relatorio, relatorio.contains("V. DINHEIRO:            R$45,80"));
        assertTrue(relatorio, relatorio.contains("REFORÇO:                R$20,00"));
    }
}
