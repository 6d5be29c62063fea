/*
 * Drives ExtratoActivity, the day's sales statement, against the records held in servidor's data.
 * The screen is reached either from MenuVendaActivity's grid or built directly. Each test puts the
 * seeded day in use with usarDiaSemeado, sometimes after editing that day's record first. It then
 * waits until textView15 holds an expected line, because the statement appears only after the
 * screen's load has finished. Sangrias and sales go in through the menu dialog, through PdvApi, or
 * straight into the "vendas" collection. The tests then check the screen text, the totals it
 * reloads when btn_imprimir_extrato is clicked, and the ticket read back from ImpressorasTeste's
 * socket.
 */
package br.com.peltetia.pdv.extrato.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.DatePicker;
import android.widget.GridView;
import android.widget.TextView;

import br.com.peltetia.pdv.AppTeste;
import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.activity.MainActivity;
import br.com.peltetia.pdv.filtro.FiltroPdv;
import br.com.peltetia.pdv.pdv.service.PdvApi;
import br.com.peltetia.pdv.sincronizacao.service.SincronizacaoApi;
import br.com.peltetia.pdv.util.AuthGestaoY;
import br.com.peltetia.pdv.util.Info;
import br.com.peltetia.pdv.util.SharedResources;
import br.com.peltetia.pdv.util.printer.ImpressorasTeste;
import br.com.peltetia.pdv.venda.activity.MenuVendaActivity;
import br.com.peltetia.pdv.vo.MenuVendaVo;
import br.com.peltetia.pdv.vo.PdvDiarioVo;
import br.com.peltetia.pdv.vo.PdvLancamentoVo;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.ServerSocket;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class ExtratoActivityTest extends AppTeste {

    /**
     * Runs before every test, so each one starts logged in and none of them logs in again.
     */
    @Before
    public void logar() throws Exception {
        logar("teste@pdv.com.br", "123456");
    }

    /**
     * Record 1 of "pdvsDiarios" is the seeded day; the tests read its opening time from it and
     * edit or remove it through the returned object.
     */
    private JsonObject dia() {
        return servidor.getDados().porId("pdvsDiarios", 1);
    }

    /**
     * The menu is built from the intent that the front-of-register click started, the same way the
     * app itself would launch it.
     */
    private static MenuVendaActivity frenteDeCaixa() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        clicar(main.findViewById(R.id.btn_frente_caixa));
        return Robolectric.buildActivity(MenuVendaActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /**
     * Finds the grid position by the MenuVendaVo name, so the tests do not depend on the order of
     * the grid; the click passes that position as the item id too.
     */
    private static void tocar(MenuVendaActivity menu, String item) {
        GridView grade = menu.findViewById(R.id.gv_menu_venda);
        List<String> nomes = new ArrayList<>();
        for (int i = 0; i < grade.getAdapter().getCount(); i++) {
            nomes.add(((MenuVendaVo) grade.getAdapter().getItem(i)).getNome());
        }
        // A name that is absent from the grid gives -1 here, and the click below then goes to that
        // position.
        int posicao = nomes.indexOf(item);
        grade.performItemClick(null, posicao, posicao);
        // The condition holds at once, so this adds no waiting on any state; only what esperar
        // does before its first check runs here.
        esperar(() -> true);
    }

    /**
     * The started intent must name ExtratoActivity before it is built, so a menu item that opens
     * another screen fails at this assertEquals.
     */
    private static ExtratoActivity extratoDoMenu(MenuVendaActivity menu) {
        tocar(menu, "Extrato");
        Intent intent = shadowOf(menu).getNextStartedActivity();
        assertEquals(ExtratoActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ExtratoActivity.class, intent).setup().get();
    }

    /**
     * textView15 carries the whole statement as one multi-line string, which the tests match
     * either by substring or in full.
     */
    private static String extrato(ExtratoActivity tela) {
        return ((TextView) tela.findViewById(R.id.textView15)).getText().toString();
    }

    private static void esperarExtratoCom(ExtratoActivity tela, String linha) {
        esperar(() -> extrato(tela).contains(linha));
    }

    /**
     * Counts every record in "pdvLancamentos"; the sangria test waits for this count to reach 1
     * after saving one sangria.
     */
    private int sangrias() {
        return servidor.getDados().lista("pdvLancamentos").size();
    }

    @Test
    public void extratoDoMenuMostraODiaEmUsoComOValorInicial() {
        usarDiaSemeado();
        ExtratoActivity tela = extratoDoMenu(frenteDeCaixa());
        esperarExtratoCom(tela, "Valor inicial: R$ 50,00");
        assertEquals("Extrato de vendas - Caixa 2", ((TextView) tela.findViewById(R.id.textView1)).getText().toString());
        // Amounts use the R$ prefix and a comma decimal. The opening line repeats the stored
        // stDataHoraAbertura, so the expected text follows the seed. With no sangria, troco or
        // expense, the three lower totals read R$ 0,00.
        assertEquals("Abertura: " + dia().get("stDataHoraAbertura").getAsString() + "\n"
                + "Caixa aberto\n\n"
                + "Valor inicial: R$ 50,00\n"
                + "Retirada de caixa: R$ 0,00\n"
                + "Adições de troco: R$ 0,00\n"
                + "Despesas: R$ 0,00", extrato(tela));
    }

    @Test
    public void sangriasDoMenuEDaPdvApiEntramNaRetiradaDeCaixa() {
        usarDiaSemeado();
        MenuVendaActivity menu = frenteDeCaixa();
        // Saves a sangria through the menu's dialog; the value is typed as "10.00" and the
        // statement later shows it as "R$ 10,00".
        tocar(menu, "Sangria");
        Dialog dialogo = ShadowDialog.getLatestDialog();
        ((TextView) dialogo.findViewById(R.id.txt_valor_sangria)).setText("10.00");
        ((TextView) dialogo.findViewById(R.id.txt_descricao_sangria)).setText("Depósito");
        clicar(dialogo.findViewById(R.id.save));
        // Waits on the server's collection rather than on the dialog, so the statement opened next
        // already has the sangria to load.
        esperar(() -> sangrias() == 1);

        ExtratoActivity tela = extratoDoMenu(menu);
        esperarExtratoCom(tela, "Retirada de caixa: R$ 10,00");

        // A second sangria of 5,50 goes straight through PdvApi.salvarSangria for the same day in
        // use, while the statement screen stays open.
        PdvLancamentoVo lancamento = new PdvLancamentoVo();
        lancamento.setValor(5.5);
        lancamento.setDescricao("Troco do cofre");
        lancamento.setPdvDiario(SharedResources.getObject(app(), SharedResources.Keys.PDV_DIARIO_EM_USO, PdvDiarioVo.class));
        FiltroPdv filtro = new FiltroPdv();
        filtro.setUsuario(AuthGestaoY.getUsuarioLogado(app()));
        filtro.setPdvLancamentoVo(lancamento);
        List<Info> respostas = new ArrayList<>();
        PdvApi.salvarSangria(app(), filtro, respostas::add);
        esperar(() -> respostas.size() == 1);
        assertEquals("success", respostas.get(0).getTipo());

        // The open screen still reads 10,00 after the API call; only clicking btn_imprimir_extrato
        // makes it reload, giving 10,00 + 5,50 = 15,50.
        assertTrue("the screen does not ask again by itself", extrato(tela).contains("Retirada de caixa: R$ 10,00"));
        clicar(tela.findViewById(R.id.btn_imprimir_extrato));
        esperarExtratoCom(tela, "Retirada de caixa: R$ 15,50");
    }

    /** A sale of the day in use, as the server stores it: its lines and one payment. */
    private void venda(String linhas, String forma, double valor) {
        // The sale is built as JSON text: linhas must already be a JSON array and forma a JSON
        // object. valor goes in by string concatenation, so 43.8 is written as 43.8.
        servidor.getDados().incluir("vendas", JsonParser.parseString("{\"vendaVo\":{\"listaVendaProduto\":" + linhas
                + ",\"listaPdvLancamento\":[{\"categoriaLancamento\":" + forma + ",\"valor\":" + valor + ",\"pdvDiario\":{\"id\":1}}]}}").getAsJsonObject());
    }

    @Test
    public void imprimirExtratoImprimeOsValoresEOsProdutosDoDia() throws Exception {
        usarDiaSemeado();
        List<Info> respostas = new ArrayList<>();
        // The sync runs first and the test waits for its answer, which puts on the device the
        // printers that the click below sends the job to.
        SincronizacaoApi.sincronizar(app(), AuthGestaoY.getUsuarioLogado(app()), respostas::add);
        esperar(() -> !respostas.isEmpty());
        // Two sales on day 1: two X-Burgers and a soda paid 43,80 in Dinheiro, then one X-Burger
        // paid 18,90 in PIX.
        venda("[{\"produto\":{\"id\":1},\"descricao\":\"X-Burger\",\"quantidade\":2},{\"produto\":{\"id\":3},\"descricao\":\"Refrigerante Lata\",\"quantidade\":1}]",
                "{\"id\":1,\"descricao\":\"Dinheiro\",\"isDinheiro\":true}", 43.8);
        venda("[{\"produto\":{\"id\":1},\"descricao\":\"X-Burger\",\"quantidade\":1}]", "{\"id\":4,\"descricao\":\"PIX\"}", 18.9);
        // Built with no intent, unlike the menu tests; the statement still appears once the day in
        // use has loaded.
        ExtratoActivity tela = Robolectric.buildActivity(ExtratoActivity.class).setup().get();
        esperarExtratoCom(tela, "Valor inicial: R$ 50,00");
        try (ServerSocket impressora = ImpressorasTeste.escutar()) {
            // The day and its payments come from the server before the job goes to the printer.
            Future<String> ticket = Executors.newSingleThreadExecutor().submit(() -> ImpressorasTeste.lerTicket(impressora));
            clicar(tela.findViewById(R.id.btn_imprimir_extrato));
            esperar(ticket::isDone);
            String extrato = ticket.get();
            // The ticket is passed as the message of each assert, so a failure shows what was
            // printed.
            assertTrue(extrato, extrato.startsWith("EXTRATO DE VENDAS"));
            // The day is still open: the statement runs up to the moment it is printed.
            assertFalse(extrato, extrato.contains("null"));
            // Payment lines are tab-separated with a dot and two decimals, unlike the screen's "R$
            // 0,00".
            assertTrue(extrato, extrato.contains("Dinheiro\t\t43.80\nPIX\t\t\t18.90\n"));
            // Quantities print as doubles and are summed per product, so the 2 + 1 X-Burgers of
            // the two sales become 3.0.
            assertTrue(extrato, extrato.contains("X-Burger\t\t3.0\t\t\t\nRefrigerante Lata\t1.0"));
        }
    }

    @Test
    public void diaFechadoMostraOFechamentoEOPeriodoNasDatas() {
        // Both timestamps are written onto the stored day before usarDiaSemeado puts it in use, so
        // the day the screen loads is already closed. The closing falls after midnight, so the
        // period spans two calendar days.
        dia().addProperty("stDataHoraAbertura", "10/01/2024 08:00:00");
        dia().addProperty("stDataHoraFechamento", "11/01/2024 02:30:00");
        usarDiaSemeado();
        ExtratoActivity tela = Robolectric.buildActivity(ExtratoActivity.class).setup().get();
        esperarExtratoCom(tela, "Fechamento: 11/01/2024 02:30:00");
        assertTrue(extrato(tela).startsWith("Abertura: 10/01/2024 08:00:00\n"));
        DatePicker inicio = tela.findViewById(R.id.dp_ini);
        DatePicker fim = tela.findViewById(R.id.dp_fim);
        // DatePicker counts months from 0, so 0 is the first month; dp_ini takes the opening's day
        // and dp_fim the closing's day, one day later.
        assertEquals(List.of(2024, 0, 10), List.of(inicio.getYear(), inicio.getMonth(), inicio.getDayOfMonth()));
        assertEquals(List.of(2024, 0, 11), List.of(fim.getYear(), fim.getMonth(), fim.getDayOfMonth()));
    }

    @Test
    public void semPdvEmUsoOuComODiaDesconhecidoNoServidorAvisa() {
        // usarDiaSemeado has not run yet, so no day is in use; the warning is already in
        // textView15 right after setup, without any wait.
        ExtratoActivity semPdv = Robolectric.buildActivity(ExtratoActivity.class).setup().get();
        assertEquals("Nenhum PDV em uso.", extrato(semPdv));

        usarDiaSemeado();
        // The day stays in use on the device but is removed from the server's collection, so the
        // screen's lookup finds nothing.
        servidor.getDados().lista("pdvsDiarios").remove(dia());
        ExtratoActivity desconhecido = Robolectric.buildActivity(ExtratoActivity.class).setup().get();
        // This warning appears as separate on-screen text found by mostraTexto, while textView15
        // stays empty.
        esperar(() -> mostraTexto(desconhecido, "Não há caixa aberto para este PDV."));
        assertEquals("", extrato(desconhecido));
    }
}
