/*
 * Drives MainActivity's sales menu as a user reaches it. A test logs in, puts a PDV day in use,
 * opens the menu through Frente de Caixa and taps grid items by name. It then reads the results
 * from the server's data, the offline queues keyed LANC_*, SharedResources, shared preferences and
 * Robolectric's shadows. Money entries (sangria, despesa, troco) are queued offline first and
 * leave the queue once the server accepts them. With the server stopped, they stay queued and go
 * out with the next entry. Most results come asynchronously, so checks run inside esperar.
 */
package br.com.peltetia.pdv.venda.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;

import br.com.peltetia.pdv.AppTeste;
import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.activity.MainActivity;
import br.com.peltetia.pdv.comandaNova.activity.ComandaNovaActivity;
import br.com.peltetia.pdv.filtro.FiltroPdv;
import br.com.peltetia.pdv.pdv.activity.PdvActivity;
import br.com.peltetia.pdv.servidor.ServidorStandIn;
import br.com.peltetia.pdv.usuario.activity.LoginActivity;
import br.com.peltetia.pdv.util.SharedResources;
import br.com.peltetia.pdv.util.ormLite.DadoOfflineRepositorioOrmLite;
import br.com.peltetia.pdv.util.singleton.DadosSingleton;
import br.com.peltetia.pdv.vendaNova.activity.VendaNovaActivity;
import br.com.peltetia.pdv.vo.CategoriaLancamentoFinanceiroVo;
import br.com.peltetia.pdv.vo.LocalImpressoraVo;
import br.com.peltetia.pdv.vo.MenuVendaVo;
import br.com.peltetia.pdv.vo.PdvDiarioVo;
import br.com.peltetia.pdv.vo.TabelaPrecoVo;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class MenuVendaActivityTest extends AppTeste {

    /** Puts a PDV day in use as PdvActivity's Usar stores it: the seed's open day, on the given PDV. */
    private void usarDia(int pdv) {
        // Adds the chosen pdv to the seed's day 1 object, then lets completo expand its references
        // before Gson parses it into PdvDiarioVo; usarDia(2) therefore stores day 1 on PDV 2.
        JsonObject dia = servidor.getDados().porId("pdvsDiarios", 1);
        dia.add("pdv", servidor.getDados().porId("pdvs", pdv));
        PdvDiarioVo vo = new Gson().fromJson(servidor.getDados().completo(dia).toString(), PdvDiarioVo.class);
        SharedResources.setObject(app(), SharedResources.Keys.PDV_DIARIO_EM_USO, vo);
    }

    /**
     * Launches the menu with the launcher's intent, asserts that it finishes at once, and returns
     * the class it forwarded to. With no login that is LoginActivity, with a login but no day it
     * is PdvActivity, and once a day is in use it is VendaNovaActivity.
     */
    private String rotaDoInicio() {
        Intent inicio = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        MenuVendaActivity menu = Robolectric.buildActivity(MenuVendaActivity.class, inicio).setup().get();
        assertTrue(menu.isFinishing());
        return shadowOf(menu).getNextStartedActivity().getComponent().getClassName();
    }

    /** MainActivity's Frente de Caixa, as a user reaches the menu. */
    private MenuVendaActivity frenteDeCaixa() {
        // The click only records an intent in MainActivity's shadow; the menu is then built from
        // that same intent, so it gets whatever extras MainActivity added.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        clicar(main.findViewById(R.id.btn_frente_caixa));
        Intent intent = shadowOf(main).getNextStartedActivity();
        return Robolectric.buildActivity(MenuVendaActivity.class, intent).setup().get();
    }

    private static List<String> itens(MenuVendaActivity menu) {
        GridView grade = menu.findViewById(R.id.gv_menu_venda);
        List<String> nomes = new ArrayList<>();
        // Names come from the adapter in position order, the order the grid shows them, so the
        // list can be compared whole and indexOf gives a tappable position.
        for (int i = 0; i < grade.getAdapter().getCount(); i++) {
            nomes.add(((MenuVendaVo) grade.getAdapter().getItem(i)).getNome());
        }
        return nomes;
    }

    private static void tocar(MenuVendaActivity menu, String item) {
        GridView grade = menu.findViewById(R.id.gv_menu_venda);
        // The item must be in the menu, since its index is passed as both position and id; the
        // esperar call after the click has an always-true condition.
        int posicao = itens(menu).indexOf(item);
        grade.performItemClick(null, posicao, posicao);
        esperar(() -> true);
    }

    private void sangria(MenuVendaActivity menu, String valor) {
        tocar(menu, "Sangria");
        // The latest dialog is the one Sangria just opened. The value is appended to whatever the
        // field already holds, so an empty valor leaves the field as the dialog opened it.
        Dialog dialogo = ShadowDialog.getLatestDialog();
        ((TextView) dialogo.findViewById(R.id.txt_valor_sangria)).append(valor);
        ((TextView) dialogo.findViewById(R.id.txt_descricao_sangria)).setText("Depósito");
        clicar(dialogo.findViewById(R.id.save));
    }

    private static List<FiltroPdv> filaSangria() {
        // The offline queue for sangrias: an entry stays here until the server accepts it.
        return new DadoOfflineRepositorioOrmLite<FiltroPdv>().listarDadoOfflineByChave(app(), "LANC_SANGRIA", FiltroPdv.class);
    }

    private int sangriasNoServidor() {
        return lancamentosNoServidor("SANGRIA").size();
    }

    /**
     * Keeps the server's pdvLancamentos whose tipo matches, for example SANGRIA, DESPESA or TROCO,
     * in the order the server stored them.
     */
    private List<JsonObject> lancamentosNoServidor(String tipo) {
        List<JsonObject> lancamentos = new ArrayList<>();
        for (JsonElement e : servidor.getDados().lista("pdvLancamentos")) {
            if (tipo.equals(e.getAsJsonObject().get("tipo").getAsString())) {
                lancamentos.add(e.getAsJsonObject());
            }
        }
        return lancamentos;
    }

    private static List<FiltroPdv> fila(String chave) {
        // Same queue lookup as filaSangria for any key, such as LANC_DESPESA or LANC_TROCO.
        return new DadoOfflineRepositorioOrmLite<FiltroPdv>().listarDadoOfflineByChave(app(), chave, FiltroPdv.class);
    }

    private static String tabelasEmUso() {
        return SharedResources.getObject(app(), SharedResources.Keys.TABELA_PRECO_EM_USO, String.class);
    }

    /** The menu's Sincronizar, until the price tables are stored. */
    private static void sincronizar(MenuVendaActivity menu) {
        // Clearing the price tables first means the wait below can only end when this sync has
        // stored them again, not because an earlier sync left them.
        SharedResources.setObject(app(), SharedResources.Keys.TABELA_PRECO_EM_USO, null);
        tocar(menu, "Sincronizar");
        esperar(() -> tabelasEmUso() != null);
    }

    /** Lançar Despesa's dialog once the categories are in its spinner. */
    private static Dialog despesa(MenuVendaActivity menu, String valor) {
        // The dialog is returned unsaved, so a test can pick a category or save without one;
        // Despesa's categories come from a sync, so tests call sincronizar before this.
        tocar(menu, "Lançar Despesa");
        Dialog dialogo = ShadowDialog.getLatestDialog();
        ((TextView) dialogo.findViewById(R.id.txt_valor_despesa)).append(valor);
        ((TextView) dialogo.findViewById(R.id.txt_descricao_despesa)).setText("Produtos de limpeza");
        return dialogo;
    }

    private static List<String> categorias(Dialog dialogo) {
        Spinner spinner = dialogo.findViewById(R.id.spinner_categoria_lancamento_financeiro);
        List<String> nomes = new ArrayList<>();
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            // Position 0 holds the placeholder "Selecione uma categoria", so the first real
            // category is at position 1.
            nomes.add(((CategoriaLancamentoFinanceiroVo) spinner.getAdapter().getItem(i)).getDescricao());
        }
        return nomes;
    }

    /** Balança's taps: the flow dialog it opens, or null when it went straight to a screen. */
    private static AlertDialog balanca(MenuVendaActivity menu) {
        // Dialog identity tells the two outcomes apart: a new latest AlertDialog means Balança
        // asked which flow to use, and the same one as before means it started a screen directly.
        AlertDialog antes = ShadowAlertDialog.getLatestAlertDialog();
        tocar(menu, "Balança");
        esperar(() -> proximaTela(menu) != null || ShadowAlertDialog.getLatestAlertDialog() != antes);
        AlertDialog depois = ShadowAlertDialog.getLatestAlertDialog();
        return depois != antes ? depois : null;
    }

    private static int fluxoBalancaGuardado() {
        // The stored flow is read from the LISTA_PRODUTOS_BALANCA preferences; -1 means none is
        // stored, which is the state after a sync.
        return app().getSharedPreferences("LISTA_PRODUTOS_BALANCA", Context.MODE_PRIVATE).getInt("RESOURCE_FLUXO_PAGAMENTO_BALANCA", -1);
    }

    private static String proxima(MenuVendaActivity menu) {
        // Each call takes the next started intent from the shadow's queue, so a second call
        // returns a later start, not the same one.
        return shadowOf(menu).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void inicioLevaAoLoginAoPdvOuAVenda() throws Exception {
        // Walks the three routes in order: no login, then a login without a day, then day 1 in use
        // on PDV 2.
        assertEquals(LoginActivity.class.getName(), rotaDoInicio());
        logar("teste@pdv.com.br", "123456");
        assertEquals(PdvActivity.class.getName(), rotaDoInicio());
        usarDia(2);
        assertEquals(VendaNovaActivity.class.getName(), rotaDoInicio());
    }

    @Test
    public void frenteDeCaixaMostraOsItensQueAsPermissoesDeixamEAMensalidade() throws Exception {
        logar("teste@pdv.com.br", "123456");
        usarDia(2);
        MenuVendaActivity menu = frenteDeCaixa();
        // The seed user's permissions show all eighteen items in this order.
        assertEquals(List.of("Vender", "Comanda", "Delivery", "Balança", "Lista Vendas", "Liberar PDV", "Fechar PDV",
                "Sangria", "Lançar Despesa", "Add Troco", "A Prazo", "Cliente", "Config", "Limpar Impressões", "Sincronizar",
                "Produtos", "Contato", "Extrato"), itens(menu));
        // The seed company has not paid, so the menu shows the pending-payment banner once the
        // server answers.
        esperar(() -> menu.findViewById(R.id.layout_mensalidade).isShown());
        assertEquals("Mensalidade: pagamento em aberto", ((TextView) menu.findViewById(R.id.lbl_mensalidade)).getText().toString());

        // The second seed user lacks the Fechar PDV and Extrato permissions. Their company is
        // marked paid before the menu opens, so the banner stays hidden.
        logar("maria@pdv.com.br", "maria123");
        usarDia(1);
        servidor.getDados().porId("empresas", 1).addProperty("mensalidadePaga", true);
        MenuVendaActivity menuMaria = frenteDeCaixa();
        List<String> itensMaria = itens(menuMaria);
        assertFalse(itensMaria.contains("Fechar PDV"));
        assertFalse(itensMaria.contains("Extrato"));
        assertTrue(itensMaria.contains("Sangria"));
        // The wait gives the mensalidade check a chance to finish before the banner is checked as
        // hidden.
        esperar(() -> true);
        assertFalse(menuMaria.findViewById(R.id.layout_mensalidade).isShown());
    }

    @Test
    public void sangriaDeDezReaisChegaAoServidorEEsvaziaAFila() throws Exception {
        logar("teste@pdv.com.br", "123456");
        usarDia(2);
        MenuVendaActivity menu = frenteDeCaixa();
        sangria(menu, "10.00");
        // Waiting on both conditions shows that the entry was sent and then removed from the
        // queue, not just queued.
        esperar(() -> sangriasNoServidor() == 1 && filaSangria().isEmpty());
        JsonObject lancamento = servidor.getDados().lista("pdvLancamentos").get(0).getAsJsonObject();
        // Index 0 is safe to read, since the server has exactly one launch here.
        assertEquals(10.0, lancamento.get("valor").getAsDouble(), 0.001);
    }

    @Test
    public void comOServidorParadoASangriaFicaNaFilaEVaiComAProxima() throws Exception {
        logar("teste@pdv.com.br", "123456");
        usarDia(2);
        MenuVendaActivity menu = frenteDeCaixa();
        int porta = servidor.getPorta();
        // The port is kept so the server can be restarted where the app already sends its
        // requests.
        servidor.parar();
        sangria(menu, "10.00");
        // With the server stopped, the sangria stays in the queue, yet the dialog still closes.
        esperar(() -> filaSangria().size() == 1 && !ShadowDialog.getLatestDialog().isShowing());

        // Restarts on the same port and replaces the field, so later checks and calls use the live
        // server.
        servidor = ServidorStandIn.iniciar(porta);
        sangria(menu, "5.00");
        // The second save sends the queued entry too: the server ends with both, and the queue is
        // empty.
        esperar(() -> sangriasNoServidor() == 2 && filaSangria().isEmpty());
    }

    @Test
    public void sangriaSemValorERecusada() throws Exception {
        logar("teste@pdv.com.br", "123456");
        usarDia(2);
        MenuVendaActivity menu = frenteDeCaixa();
        // With an empty value the dialog stays open and nothing is queued.
        sangria(menu, "");
        Dialog dialogo = ShadowDialog.getLatestDialog();
        assertTrue(dialogo.isShowing());
        assertTrue(filaSangria().isEmpty());

        // The same dialog then saves a value: only that one reaches the server.
        ((TextView) dialogo.findViewById(R.id.txt_valor_sangria)).setText("10.00");
        // This time the field was set with setText, which replaces its content instead of
        // appending to it.
        clicar(dialogo.findViewById(R.id.save));
        esperar(() -> sangriasNoServidor() == 1 && filaSangria().isEmpty());
        assertEquals(10.0, servidor.getDados().lista("pdvLancamentos").get(0).getAsJsonObject().get("valor").getAsDouble(), 0.001);
    }

    @Test
    public void despesaSoVaiAoServidorDepoisDeEscolherUmaCategoria() throws Exception {
        logar("teste@pdv.com.br", "123456");
        usarDia(2);
        MenuVendaActivity menu = frenteDeCaixa();
        sincronizar(menu);
        Dialog dialogo = despesa(menu, "10.00");
        // The placeholder comes first, then the two seed categories.
        assertEquals(List.of("Selecione uma categoria", "Material de Limpeza", "Alimentação da Equipe"), categorias(dialogo));
        // Saving without a category is refused: the dialog stays open and nothing is queued.
        clicar(dialogo.findViewById(R.id.save));
        assertTrue(dialogo.isShowing());
        assertTrue(fila("LANC_DESPESA").isEmpty());

        ((Spinner) dialogo.findViewById(R.id.spinner_categoria_lancamento_financeiro)).setSelection(1);
        clicar(dialogo.findViewById(R.id.save));
        // Accepted only once the server has the despesa, the queue is empty and the dialog has
        // closed.
        esperar(() -> !lancamentosNoServidor("DESPESA").isEmpty() && fila("LANC_DESPESA").isEmpty() && !dialogo.isShowing());
        List<JsonObject> despesas = lancamentosNoServidor("DESPESA");
        assertEquals(1, despesas.get(0).getAsJsonObject("categoriaLancamentoFinanceiro").get("id").getAsInt());
        assertEquals(1, despesas.size());
        assertEquals(10.0, despesas.get(0).get("valor").getAsDouble(), 0.001);
        // The server also adds the despesa to day 1's valorDespesas, here 10.0.
        assertEquals(10.0, servidor.getDados().porId("pdvsDiarios", 1).get("valorDespesas").getAsDouble(), 0.001);
    }

    @Test
    public void valoresDigitadosNaFormaBrasileiraChegamAoServidorComoDigitados() throws Exception {
        logar("teste@pdv.com.br", "123456");
        usarDia(2);
        MenuVendaActivity menu = frenteDeCaixa();
        // A comma decimal is read as typed: "12,34" reaches the server as 12.34.
        sangria(menu, "12,34");
        esperar(() -> sangriasNoServidor() == 1);
        assertEquals(12.34, lancamentosNoServidor("SANGRIA").get(0).get("valor").getAsDouble(), 0.001);

        sincronizar(menu);
        // With dot thousands and a comma decimal, "1.234,56" reaches the server as 1234.56.
        Dialog dialogo = despesa(menu, "1.234,56");
        ((Spinner) dialogo.findViewById(R.id.spinner_categoria_lancamento_financeiro)).setSelection(1);
        clicar(dialogo.findViewById(R.id.save));
        esperar(() -> !lancamentosNoServidor("DESPESA").isEmpty());
        assertEquals(1234.56, lancamentosNoServidor("DESPESA").get(0).get("valor").getAsDouble(), 0.001);
    }

    @Test
    public void trocoDeDezReaisChegaAoServidorEEsvaziaAFila() throws Exception {
        logar("teste@pdv.com.br", "123456");
        usarDia(2);
        MenuVendaActivity menu = frenteDeCaixa();
        tocar(menu, "Add Troco");
        Dialog dialogo = ShadowDialog.getLatestDialog();
        ((TextView) dialogo.findViewById(R.id.txt_valor_troco)).setText("10.00");
        ((TextView) dialogo.findViewById(R.id.txt_descricao_troco)).setText("Moedas");
        clicar(dialogo.findViewById(R.id.save));
        // Troco follows the same path as sangria, with its own queue, LANC_TROCO.
        esperar(() -> lancamentosNoServidor("TROCO").size() == 1 && fila("LANC_TROCO").isEmpty() && !dialogo.isShowing());
        assertEquals(10.0, lancamentosNoServidor("TROCO").get(0).get("valor").getAsDouble(), 0.001);
        // The server adds the troco to day 1's valorAdicoesTroco.
        assertEquals(10.0, servidor.getDados().porId("pdvsDiarios", 1).get("valorAdicoesTroco").getAsDouble(), 0.001);
    }

    @Test
    public void sincronizarPeloMenuGuardaOCatalogoEAsTabelasDePreco() throws Exception {
        logar("teste@pdv.com.br", "123456");
        usarDia(2);
        MenuVendaActivity menu = frenteDeCaixa();
        sincronizar(menu);
        // The seed catalog has six products, and sync stores all of them.
        assertEquals(6, DadosSingleton.getListaProdutos(app()).size());
        List<TabelaPrecoVo> tabelas = new Gson().fromJson(tabelasEmUso(), new TypeToken<List<TabelaPrecoVo>>() { }.getType());
        assertEquals(2, tabelas.size());
        for (TabelaPrecoVo tabela : tabelas) {
            // Only table 1 comes back selected; Boolean.TRUE.equals treats a null isSelecionado as
            // not selected.
            assertEquals(tabela.getId() == 1, Boolean.TRUE.equals(tabela.isSelecionado()));
        }
        esperar(() -> mostraTexto(menu, "Sincronização realizada com sucesso."));
    }

    @Test
    public void liberarPdvTiraODiaDeUsoEVoltaAosPdvs() throws Exception {
        logar("teste@pdv.com.br", "123456");
        usarDia(2);
        MenuVendaActivity menu = frenteDeCaixa();
        tocar(menu, "Liberar PDV");
        esperar(() -> proximaTela(menu) != null);
        assertNull(SharedResources.getObject(app(), SharedResources.Keys.PDV_DIARIO_EM_USO, PdvDiarioVo.class));
        Intent proxima = shadowOf(menu).getNextStartedActivity();
        assertEquals(PdvActivity.class.getName(), proxima.getComponent().getClassName());
        // CLEAR_TASK on the PdvActivity intent drops the menu and the screens under it.
        assertTrue((proxima.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void semRespostaDoServidorLiberarPdvAvisaENaoTiraODia() throws Exception {
        logar("teste@pdv.com.br", "123456");
        usarDia(2);
        MenuVendaActivity menu = frenteDeCaixa();
        int porta = servidor.getPorta();
        // With the server stopped, Liberar PDV's check of the server fails.
        servidor.parar();
        tocar(menu, "Liberar PDV");
        esperar(() -> ShadowAlertDialog.getLatestAlertDialog() != null && ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals(app().getString(R.string.msg_erro_ping),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertNull(proximaTela(menu));
        // The day stays in use: id 1 is still stored.
        assertEquals(Integer.valueOf(1), SharedResources.getObject(app(), SharedResources.Keys.PDV_DIARIO_EM_USO, PdvDiarioVo.class).getId());
        // Restarted on the same port, so the field points to a live server again.
        servidor = ServidorStandIn.iniciar(porta);
    }

    @Test
    public void limparImpressoesApagaAsPendentesSoDepoisDeConfirmar() throws Exception {
        logar("teste@pdv.com.br", "123456");
        usarDia(2);
        // One default LocalImpressoraVo, stored as JSON, is enough to count as a pending print.
        String pendentes = new Gson().toJson(List.of(new LocalImpressoraVo()));
        SharedResources.setObject(app(), SharedResources.Keys.SPOOLING_IMPRESSORA_NAO_IMPRESSO, pendentes);
        MenuVendaActivity menu = frenteDeCaixa();

        tocar(menu, "Limpar Impressões");
        // The neutral button backs out and leaves the pending list unchanged.
        clicar(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEUTRAL));
        assertEquals(pendentes, SharedResources.getObject(app(), SharedResources.Keys.SPOOLING_IMPRESSORA_NAO_IMPRESSO, String.class));

        tocar(menu, "Limpar Impressões");
        // The positive button confirms: the stored list becomes an empty string, and a toast
        // confirms it.
        clicar(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("", SharedResources.getObject(app(), SharedResources.Keys.SPOOLING_IMPRESSORA_NAO_IMPRESSO, String.class));
        assertEquals("Impressões canceladas.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void limparImpressoesSemPendentesSoAvisa() throws Exception {
        logar("teste@pdv.com.br", "123456");
        usarDia(2);
        MenuVendaActivity menu = frenteDeCaixa();
        tocar(menu, "Limpar Impressões");
        // With nothing pending there is no dialog, only a toast.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("Não há impressões para limpar.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void balancaPerguntaOFluxoEReusaAVendaEscolhida() throws Exception {
        logar("teste@pdv.com.br", "123456");
        usarDia(2);
        MenuVendaActivity menu = frenteDeCaixa();
        AlertDialog escolha = balanca(menu);
        // The negative button picks the sale flow, which opens VendaNovaActivity and stores
        // FLUXO_VENDA.
        clicar(escolha.getButton(AlertDialog.BUTTON_NEGATIVE));
        assertEquals(VendaNovaActivity.class.getName(), proxima(menu));
        assertEquals(MenuVendaActivity.FLUXO_VENDA, fluxoBalancaGuardado());

        // With a flow stored, the next tap asks nothing and goes straight to the remembered
        // screen.
        assertNull(balanca(menu));
        assertEquals(VendaNovaActivity.class.getName(), proxima(menu));
    }

    @Test
    public void balancaComComandaEscolhidaAbreAComandaDaBalanca() throws Exception {
        logar("teste@pdv.com.br", "123456");
        usarDia(2);
        MenuVendaActivity menu = frenteDeCaixa();
        // The positive button picks the comanda flow, which opens ComandaNovaActivity with
        // FLUXO_BALANCA true and stores FLUXO_COMANDA.
        clicar(balanca(menu).getButton(AlertDialog.BUTTON_POSITIVE));
        Intent comanda = shadowOf(menu).getNextStartedActivity();
        assertEquals(ComandaNovaActivity.class.getName(), comanda.getComponent().getClassName());
        assertTrue(comanda.getBooleanExtra("FLUXO_BALANCA", false));
        assertEquals(MenuVendaActivity.FLUXO_COMANDA, fluxoBalancaGuardado());

        assertNull(balanca(menu));
        // The repeat tap reuses the comanda flow without asking again.
        assertTrue(shadowOf(menu).getNextStartedActivity().getBooleanExtra("FLUXO_BALANCA", false));
    }

    @Test
    public void sincronizarFazABalancaPerguntarDeNovo() throws Exception {
        logar("teste@pdv.com.br", "123456");
        usarDia(2);
        MenuVendaActivity menu = frenteDeCaixa();
        clicar(balanca(menu).getButton(AlertDialog.BUTTON_NEGATIVE));
        assertEquals(VendaNovaActivity.class.getName(), proxima(menu));
        // A sync clears the stored flow back to -1, so the next tap asks again and starts no
        // screen.
        sincronizar(menu);
        assertEquals(-1, fluxoBalancaGuardado());
        assertNotNull(balanca(menu));
        assertNull(proximaTela(menu));
    }

    @Test
    public void semPermissaoDeComandaABalancaVaiDiretoAVenda() throws Exception {
        // Takes away the comanda permission on seed user 1's first local user before logging in,
        // so the menu is built without it.
        servidor.getDados().porId("usuarios", 1).getAsJsonArray("listaUsuarioLocal").get(0).getAsJsonObject()
                .addProperty("podeFazerComanda", false);
        logar("teste@pdv.com.br", "123456");
        usarDia(2);
        MenuVendaActivity menu = frenteDeCaixa();
        assertFalse(itens(menu).contains("Comanda"));
        // Without the comanda permission there is no choice to ask about: Balança goes straight to
        // the sale and stores FLUXO_VENDA.
        assertNull(balanca(menu));
        assertEquals(VendaNovaActivity.class.getName(), proxima(menu));
        assertEquals(MenuVendaActivity.FLUXO_VENDA, fluxoBalancaGuardado());
    }

    @Test
    public void voltarDoMenuAbreOInicioComBack() throws Exception {
        logar("teste@pdv.com.br", "123456");
        usarDia(2);
        MenuVendaActivity menu = frenteDeCaixa();
        // Back starts MainActivity with the BACK extra and CLEAR_TASK, and finishes the menu.
        menu.onBackPressed();
        Intent inicio = shadowOf(menu).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), inicio.getComponent().getClassName());
        assertTrue(inicio.getBooleanExtra("BACK", false));
        assertTrue((inicio.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(menu.isFinishing());
    }
}
