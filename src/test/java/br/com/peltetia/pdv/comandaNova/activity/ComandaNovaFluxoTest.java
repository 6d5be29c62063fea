package br.com.peltetia.pdv.comandaNova.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.Fragment;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.peltetia.pdv.AppTeste;
import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.activity.MainActivity;
import br.com.peltetia.pdv.localImpressora.service.ormLite.LocalImpressoraRepositorioOrmLite;
import br.com.peltetia.pdv.sincronizacao.service.SincronizacaoApi;
import br.com.peltetia.pdv.util.AuthGestaoY;
import br.com.peltetia.pdv.util.Info;
import br.com.peltetia.pdv.util.printer.ImpressorasTeste;
import br.com.peltetia.pdv.venda.activity.MenuVendaActivity;
import br.com.peltetia.pdv.vo.MenuVendaVo;
import br.com.peltetia.pdv.vo.ProdutoVo;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * The comanda jobs, from the sales menu's Comanda tile, against the stand-in server.
 */
public class ComandaNovaFluxoTest extends AppTeste {

    private ComandaNovaActivity tela;

    @Before
    public void abrirComandasDoMenu() throws Exception {
        logar("teste@pdv.com.br", "123456");
        usarDiaSemeado();
        List<Info> respostas = new ArrayList<>();
        // The callback adds each Info to `respostas`, so the wait below ends once the sync has
        // answered at least once, before any screen loads its data.
        SincronizacaoApi.sincronizar(app(), AuthGestaoY.getUsuarioLogado(app()), respostas::add);
        esperar(() -> !respostas.isEmpty());
        // Jobs left in the network spool would reach the next test's printer: only the tests of
        // printing keep the local's printers on the device.
        new LocalImpressoraRepositorioOrmLite().removerListaLocalImpressora(app(), info -> { });

        // The activity the frente de caixa button starts is read back as an Intent, and the sales
        // menu is built from it so any extras it carries reach MenuVendaActivity.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        clicar(main.findViewById(R.id.btn_frente_caixa));
        MenuVendaActivity menu = Robolectric.buildActivity(MenuVendaActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        GridView grade = menu.findViewById(R.id.gv_menu_venda);
        // The tile is found by its name rather than a fixed position. If no tile is named
        // "Comanda", nothing is clicked and the test stalls at the wait below.
        for (int i = 0; i < grade.getAdapter().getCount(); i++) {
            if ("Comanda".equals(((MenuVendaVo) grade.getAdapter().getItem(i)).getNome())) {
                grade.performItemClick(null, i, i);
            }
        }
        esperar(() -> proximaTela(menu) != null);
        // Built from the intent the menu started, like the menu itself.
        tela = Robolectric.buildActivity(ComandaNovaActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
    }

    // ---- helpers ----

    /** The local's printers back on the device (Cozinha and Bar print orders on 127.0.0.1:9100). */
    private void comImpressoras() {
        // Each element of the server's "locaisImpressora" list is turned into a LocalImpressoraVo
        // with Gson and saved on the device, undoing the removal in the setup. It must run before
        // the action that prints, because the printers are read from the device. Changes made to
        // the server list beforehand are copied too.
        List<br.com.peltetia.pdv.vo.LocalImpressoraVo> impressoras = new ArrayList<>();
        for (JsonElement e : servidor.getDados().lista("locaisImpressora")) {
            impressoras.add(new com.google.gson.Gson().fromJson(e, br.com.peltetia.pdv.vo.LocalImpressoraVo.class));
        }
        new LocalImpressoraRepositorioOrmLite().salvarLocalImpressora(app(), impressoras, info -> { });
    }

    /**
     * A fragment counts as the current step only when it is attached and not hidden; fragments
     * that are added but hidden do not count.
     */
    private boolean visivel(Fragment fragment) {
        return fragment.isAdded() && !fragment.isHidden();
    }

    /**
     * The fragment must already have its view; a null view fails at `view.getId()` in `fora`.
     */
    private View em(Fragment fragment, int id) {
        return fora(fragment.getView(), id);
    }

    /** The view with this id outside the lists' rows (the rows reuse some ids of the screens). */
    private static View fora(View view, int id) {
        // Depth-first, first match in child order. A RecyclerView's own id is checked before its
        // children are skipped, so `em(produtos, R.id.recycler_view_produto)` returns the list
        // itself, while ids inside its rows are never returned.
        if (view.getId() == id) {
            return view;
        }
        if (view instanceof android.view.ViewGroup && !(view instanceof RecyclerView)) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View achado = fora(((android.view.ViewGroup) view).getChildAt(i), id);
                if (achado != null) {
                    return achado;
                }
            }
        }
        return null;
    }

    /** Types the identifier on the grid and taps Abrir: the comanda is created and its order starts. */
    private void abrirComanda(String identificador) {
        ((EditText) em(tela.getListaComandaNovaFragment(), R.id.search_comanda)).setText(identificador);
        // The wait for the product picker is what shows the comanda was accepted; a refused
        // identifier leaves the grid visible and the wait does not end.
        clicar(em(tela.getListaComandaNovaFragment(), R.id.btn_criar_comanda));
        esperar(() -> visivel(tela.getListaProdutoComandaNovaFragment()));
    }

    /**
     * A view tree here has no real size until it is measured and laid out, and only laid-out
     * positions have a view holder. A position that does not fit in 4000 px returns null and fails
     * with a NullPointerException.
     */
    private static void clicarItem(RecyclerView lista, int posicao) {
        lista.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        lista.layout(0, 0, 1000, 4000);
        clicar(lista.findViewHolderForAdapterPosition(posicao).itemView);
    }

    /** On the product picker: category Todos, then the product with this description. */
    private void pedir(String descricao) {
        Fragment produtos = tela.getListaProdutoComandaNovaFragment();
        // The search field's 300 ms debounce (reset when the picker is shown) runs first.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400));
        esperar(() -> true);
        clicarItem((RecyclerView) em(produtos, R.id.recycler_view_categoria_produto), 0);
        clicar(linhaCom((RecyclerView) em(produtos, R.id.recycler_view_produto), descricao));
    }

    /** The row of the list that shows this text. */
    private static View linhaCom(RecyclerView lista, String texto) {
        // Every adapter position is tried after the same fixed layout used by clicarItem. On a
        // miss, the error lists each row's R.id.title text followed by "|", for example "X-Salada
        // em A|B|".
        lista.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        lista.layout(0, 0, 1000, 4000);
        for (int i = 0; i < lista.getAdapter().getItemCount(); i++) {
            View linha = lista.findViewHolderForAdapterPosition(i).itemView;
            if (mostraTextoEm(linha, texto)) {
                return linha;
            }
        }
        StringBuilder vistos = new StringBuilder();
        for (int i = 0; i < lista.getAdapter().getItemCount(); i++) {
            vistos.append(((android.widget.TextView) lista.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.title)).getText()).append("|");
        }
        throw new AssertionError(texto + " em " + vistos);
    }

    /**
     * The match is exact and case-sensitive, and searches nested groups too: "Refrigerante Lata"
     * does not match a row showing "REFRIGERANTE LATA".
     */
    private static boolean mostraTextoEm(View view, String texto) {
        if (view instanceof android.widget.TextView && texto.contentEquals(((android.widget.TextView) view).getText())) {
            return true;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (mostraTextoEm(((android.view.ViewGroup) view).getChildAt(i), texto)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Avançar and Confirmar: the order is saved; back on the grid. */
    private void confirmar() {
        clicar(em(tela.getListaProdutoComandaNovaFragment(), R.id.btn_avancar));
        // Checked right after the click with no wait, so Avançar has to show the confirmation step
        // straight away.
        assertTrue(visivel(tela.getConfirmarPedidoComandaNovaFragment()));
        clicar(em(tela.getConfirmarPedidoComandaNovaFragment(), R.id.btn_salvar_comanda));
        // Saving ends back on the grid; until then the order is not known to be stored.
        esperar(() -> visivel(tela.getListaComandaNovaFragment()));
    }

    /**
     * Returns null when no comanda has this identifier yet; the callers that chain `.get(...)` on
     * it throw in that case.
     */
    private JsonObject comandaNoServidor(String identificador) {
        for (JsonElement e : servidor.getDados().lista("comandas")) {
            if (identificador.equals(e.getAsJsonObject().get("identificador").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private List<JsonObject> linhasNoServidor(String identificador) {
        // Lines are matched to the comanda by its numeric id. Lines marked isExcluido "S" stay in
        // "comandaProdutos" but are not counted: after one of two items is removed, the list still
        // holds two lines and this returns one.
        int id = comandaNoServidor(identificador).get("id").getAsInt();
        List<JsonObject> linhas = new ArrayList<>();
        for (JsonElement e : servidor.getDados().lista("comandaProdutos")) {
            JsonObject linha = e.getAsJsonObject();
            if (linha.getAsJsonObject("comanda").get("id").getAsInt() == id && !"S".equals(linha.get("isExcluido").getAsString())) {
                linhas.add(linha);
            }
        }
        return linhas;
    }

    /**
     * Waits for the network spool (an AsyncTask on the serial executor) to end while this test's
     * app is alive, so that it does not outlive the test.
     */
    private static void esperarSpool() throws Exception {
        java.util.concurrent.CountDownLatch fim = new java.util.concurrent.CountDownLatch(1);
        // The serial executor runs its tasks one after another, so this countdown runs only after
        // every task queued before it, including the spool. Without it in 20 seconds, the
        // assertion fails.
        android.os.AsyncTask.SERIAL_EXECUTOR.execute(fim::countDown);
        assertTrue(fim.await(20, java.util.concurrent.TimeUnit.SECONDS));
    }

    /**
     * The next ticket with this text: the machine's other test runs may print on the same port,
     * and their tickets are skipped.
     */
    private static String lerTicket(ServerSocket impressora, String texto) throws Exception {
        // Ends only on a match or an exception. The 20-second accept timeout each test sets on the
        // server socket turns a missing ticket into a SocketTimeoutException.
        while (true) {
            String ticket = lerTicket(impressora);
            if (ticket.contains(texto)) {
                return ticket;
            }
        }
    }

    private static String lerTicket(ServerSocket impressora) throws Exception {
        // One accepted connection is one ticket, read until the printer side closes it. A silent
        // connection fails after the 20-second read timeout, and the bytes are decoded as UTF-8.
        try (Socket conexao = impressora.accept()) {
            conexao.setSoTimeout(20000);
            InputStream entrada = conexao.getInputStream();
            ByteArrayOutputStream texto = new ByteArrayOutputStream();
            byte[] bloco = new byte[4096];
            for (int lidos; (lidos = entrada.read(bloco)) != -1; ) {
                texto.write(bloco, 0, lidos);
            }
            return texto.toString(StandardCharsets.UTF_8.name());
        }
    }

    // ---- jobs ----

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void criarComandaPedirDoisProdutosEConfirmarGuardaOPedidoEImprime() throws Exception {
        // The printers go back on the device before the order exists, so confirming it prints.
        comImpressoras();
        abrirComanda("12");
        pedir("Refrigerante Lata");
        pedir("Suco de Laranja");
        // With the catalogue and the order's summary shown, a user still reaches Avançar on a phone.
        View raiz = tela.getWindow().getDecorView();
        raiz.requestLayout();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        View avancar = em(tela.getListaProdutoComandaNovaFragment(), R.id.btn_avancar);
        int[] posicao = new int[2];
        avancar.getLocationInWindow(posicao);
        // Avançar must have a height and its bottom edge must lie within the window's decor view,
        // measured in window coordinates.
        assertTrue(avancar.getHeight() > 0 && posicao[1] + avancar.getHeight() <= raiz.getHeight());
        // After a category and its Voltar, the search still looks through the whole catalogue.
        Fragment produtos = tela.getListaProdutoComandaNovaFragment();
        RecyclerView lista = (RecyclerView) em(produtos, R.id.recycler_view_produto);
        // Row 0 of the products, then category Bebidas, then row 0 again. The search below must
        // still list X-Salada, which does not appear in that drink listing.
        clicarItem(lista, 0);
        clicar(linhaCom((RecyclerView) em(produtos, R.id.recycler_view_categoria_produto), "Bebidas"));
        clicarItem(lista, 0);
        ((android.widget.SearchView) em(produtos, R.id.search_produto)).setQuery("X-Salada", false);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400));
        // Waits for the filtered listing; `linhaCom` then throws if X-Salada is not among its
        // rows, which is the actual check.
        esperar(() -> lista.getAdapter().getItemCount() > 0);
        linhaCom(lista, "X-Salada");
        // Bound before `confirmar` so that the print connections find a listener. Reuse lets the
        // port be bound again while an earlier test's connection on it is still closing.
        try (ServerSocket impressora = new ServerSocket()) {
            impressora.setReuseAddress(true);
            impressora.bind(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 9100));
            impressora.setSoTimeout(20000);
            confirmar();
            // One ticket for each order printer of the local.
            for (int i = 0; i < 2; i++) {
                String ticket = lerTicket(impressora, "Comanda: 12");
                assertTrue(ticket, ticket.contains("REFRIGERANTE LATA"));
                assertTrue(ticket, ticket.contains("SUCO DE LARANJA"));
            }
            // Still inside the try, so the socket stays open until the spool has finished with it.
            esperarSpool();
        }
        // Two lines and a single "comandaPedidos" record: both products went into one order, and
        // each line refers to it.
        List<JsonObject> linhas = linhasNoServidor("12");
        assertEquals(2, linhas.size());
        assertEquals(1, servidor.getDados().lista("comandaPedidos").size());
        for (JsonObject linha : linhas) {
            assertNotNull(linha.get("comandaPedido"));
        }
    }

    /** Taps the comanda on the grid: its actions dialog. */
    private View acoes(String identificador) {
        GridView grade = (GridView) em(tela.getListaComandaNovaFragment(), R.id.gv_comanda);
        // The grid may still be loading after the last save, so this waits until the identifier
        // appears in the adapter.
        esperar(() -> {
            for (int i = 0; i < grade.getAdapter().getCount(); i++) {
                if (identificador.equals(((br.com.peltetia.pdv.vo.ComandaVo) grade.getAdapter().getItem(i)).getIdentificador())) {
                    return true;
                }
            }
            return false;
        });
        // Every position with this identifier is clicked; the item's view is passed as null.
        for (int i = 0; i < grade.getAdapter().getCount(); i++) {
            if (identificador.equals(((br.com.peltetia.pdv.vo.ComandaVo) grade.getAdapter().getItem(i)).getIdentificador())) {
                grade.performItemClick(null, i, i);
            }
        }
        // Running the looper lets the actions dialog fragment be attached. If it is not found by
        // its tag, the call on the returned value fails.
        shadowOf(Looper.getMainLooper()).idle();
        return ((DialogFragment) tela.getFragmentManager().findFragmentByTag("DialogActionsComandaNovaFragment")).getView();
    }

    /**
     * Open, add each product in order, save: the comanda ends with one confirmed order and the
     * grid shown again.
     */
    private void pedidoConfirmado(String identificador, String... produtos) {
        abrirComanda(identificador);
        for (String produto : produtos) {
            pedir(produto);
        }
        confirmar();
    }

    /** The edit screen's product row of this group and child. */
    private View linhaEditar(int grupo, int filho) {
        android.widget.ExpandableListView lista = (android.widget.ExpandableListView) em(tela.getEditarComandaNovaFragment(), R.id.lista_pedido);
        // A fresh child view from the adapter, not the one on screen, with a null convertView.
        // Clicks on it reach the adapter's listeners for that group and child.
        return lista.getExpandableListAdapter().getChildView(grupo, filho, false, null, lista);
    }

    private void editar(String identificador) {
        clicar(acoes(identificador).findViewById(R.id.btn_editar_comanda));
        // The editor counts as ready only once its expandable list has an adapter, which
        // `linhaEditar` needs.
        esperar(() -> visivel(tela.getEditarComandaNovaFragment())
                && ((android.widget.ExpandableListView) em(tela.getEditarComandaNovaFragment(), R.id.lista_pedido)).getExpandableListAdapter() != null);
    }

    @Test
    public void abrirSemIdentificadorERecusado() {
        // Nothing was typed, so the click must be refused: a field error, the grid still shown and
        // no comanda stored.
        clicar(em(tela.getListaComandaNovaFragment(), R.id.btn_criar_comanda));
        assertEquals("Informe o número da comanda.", String.valueOf(((EditText) em(tela.getListaComandaNovaFragment(), R.id.search_comanda)).getError()));
        assertTrue(visivel(tela.getListaComandaNovaFragment()));
        assertEquals(0, servidor.getDados().lista("comandas").size());
    }

    @Test
    public void removerItemPedeMotivoDeQuinzeCaracteres() {
        pedidoConfirmado("12", "Refrigerante Lata", "Suco de Laranja");
        editar("12");
        clicar(linhaEditar(0, 0).findViewById(R.id.btn_remover));
        Dialog motivo = ShadowDialog.getLatestDialog();
        EditText txtMotivo = motivo.findViewById(R.id.txt_descricao);
        // "Pedido errado" has 13 characters, two short of the 15 required, so it is refused and
        // both lines stay.
        txtMotivo.setText("Pedido errado");
        clicar(motivo.findViewById(R.id.excluir));
        assertEquals("Informe o motivo com no mínimo 15 caracteres.", String.valueOf(txtMotivo.getError()));
        assertEquals(2, linhasNoServidor("12").size());

        // "Cliente desistiu do item" has 24 characters and is accepted.
        txtMotivo.setText("Cliente desistiu do item");
        clicar(motivo.findViewById(R.id.excluir));
        // The editor's total follows the stand-in's answer.
        esperar(() -> "Total: R$ 6,00".equals(((android.widget.TextView) em(tela.getEditarComandaNovaFragment(), R.id.valor_total)).getText().toString().replace('\u00a0', ' ')));
        assertEquals(1, linhasNoServidor("12").size());
        // The removed line is still the list's first entry, now carrying the reason given.
        JsonObject removida = servidor.getDados().lista("comandaProdutos").get(0).getAsJsonObject();
        assertEquals("Cliente desistiu do item", removida.get("motivoCancelamento").getAsString());
    }

    @Test
    public void transferirUmProdutoParaOutraComanda() {
        pedidoConfirmado("12", "Refrigerante Lata", "Suco de Laranja");
        pedidoConfirmado("15", "X-Burger");
        editar("12");
        // Selects the first product of the first order before transferring it.
        clicar(linhaEditar(0, 0));
        clicar(em(tela.getEditarComandaNovaFragment(), R.id.btn_transferir_produto));
        assertTrue(visivel(tela.getSelecionarComandaTransferenciaFragment()));
        GridView grade = (GridView) em(tela.getSelecionarComandaTransferenciaFragment(), R.id.gv_comanda_transferir);
        // Two comandas are open but the picker must list exactly one, so the source comanda is not
        // offered.
        esperar(() -> grade.getAdapter() != null && grade.getAdapter().getCount() == 1);
        grade.performItemClick(null, 0, 0);
        esperar(() -> visivel(tela.getEditarComandaNovaFragment()));
        // Afterwards 15 holds its own line plus the moved one, and 12 keeps one.
        esperar(() -> linhasNoServidor("15").size() == 2);
        assertEquals(1, linhasNoServidor("12").size());
    }

    @Test
    public void extratoMostraTotalTaxaEValorPorPessoaEImprime() throws Exception {
        abrirComanda("12");
        // Set on the server after the comanda exists but before the order is saved, so the grid's
        // reload brings the count back. The wait below checks this.
        comandaNoServidor("12").addProperty("quantidadePessoas", 2);
        pedir("Refrigerante Lata");
        pedir("Suco de Laranja");
        confirmar();
        GridView grade = (GridView) em(tela.getListaComandaNovaFragment(), R.id.gv_comanda);
        esperar(() -> grade.getAdapter().getCount() == 1 && ((br.com.peltetia.pdv.vo.ComandaVo) grade.getAdapter().getItem(0)).getQuantidadePessoas() != null);
        double produtos = 0;
        for (JsonObject linha : linhasNoServidor("12")) {
            produtos += linha.get("valorTotal").getAsDouble();
        }
        // The charge is 10% rounded to cents: 10.00 in products gives round(100.0) / 100.0 = 1.00.
        double taxa = Math.round(produtos * 10) / 100.0;
        clicar(acoes("12").findViewById(R.id.btn_extrato_tela));
        Fragment extrato = tela.getExtratoComandaNovaFragment();
        esperar(() -> visivel(extrato) && ((android.widget.TextView) em(extrato, R.id.valor_total)).getText().length() > 0);
        assertEquals(br.com.peltetia.pdv.util.Util.formatarValorMonetario(produtos, false), ((android.widget.TextView) em(extrato, R.id.valor_produtos)).getText().toString());
        assertEquals(br.com.peltetia.pdv.util.Util.formatarValorMonetario(taxa, false), ((android.widget.TextView) em(extrato, R.id.taxa_servico)).getText().toString());
        assertEquals(br.com.peltetia.pdv.util.Util.formatarValorMonetario(produtos + taxa, false), ((android.widget.TextView) em(extrato, R.id.valor_total)).getText().toString());
        // The total is split between the two people and rounded to cents: (10.00 + 1.00) * 50 =
        // 550 gives 5.50.
        assertEquals(br.com.peltetia.pdv.util.Util.formatarValorMonetario(Math.round((produtos + taxa) * 50) / 100.0, false), ((android.widget.TextView) em(extrato, R.id.valor_por_pessoa)).getText().toString());

        // Printed, the statement goes to the order printers.
        comImpressoras();
        try (ServerSocket impressora = new ServerSocket()) {
            impressora.setReuseAddress(true);
            impressora.bind(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 9100));
            impressora.setSoTimeout(20000);
            clicar(em(extrato, R.id.btn_imprimir_extrato));
            for (int i = 0; i < 2; i++) {
                String ticket = lerTicket(impressora, "Comanda: 12");
                // Unlike order tickets, the statement keeps the products' own capitalisation.
                assertTrue(ticket, ticket.contains("Refrigerante Lata") && ticket.contains("Taxa de Servico"));
            }
            esperarSpool();
        }
    }

    @Test
    public void cancelarComandaComMotivoLiberaOIdentificador() {
        pedidoConfirmado("12", "Refrigerante Lata");
        clicar(acoes("12").findViewById(R.id.btn_cancelar_comanda));
        Dialog motivo = ShadowDialog.getLatestDialog();
        ((EditText) motivo.findViewById(R.id.txt_descricao)).setText("Mesa foi embora sem pedir");
        clicar(motivo.findViewById(R.id.cancelar));
        // Cancelling with a reason frees the comanda on the server (emUso false), and the grid
        // then empties.
        esperar(() -> !comandaNoServidor("12").get("emUso").getAsBoolean());
        GridView grade = (GridView) em(tela.getListaComandaNovaFragment(), R.id.gv_comanda);
        esperar(() -> grade.getAdapter().getCount() == 0);
    }

    /** Comanda 12's first pedido confirmed, then Editar, its ⋮ and Reimprimir: the printer picker. */
    private Dialog reimprimirPedido() {
        pedidoConfirmado("12", "Refrigerante Lata");
        comImpressoras();
        editar("12");
        android.widget.ExpandableListView lista = (android.widget.ExpandableListView) em(tela.getEditarComandaNovaFragment(), R.id.lista_pedido);
        // The header of the first order is built from the adapter. Its ⋮ button opens a PopupMenu,
        // whose listener is called directly with the Reimprimir item.
        View cabecalho = lista.getExpandableListAdapter().getGroupView(0, true, null, lista);
        clicar(cabecalho.findViewById(R.id.btn_more));
        android.widget.PopupMenu menu = org.robolectric.shadows.ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().findItem(R.id.btn_reimprimir_pedido));
        // The looper is run so the printer picker can show; the latest dialog is returned as that
        // picker.
        shadowOf(Looper.getMainLooper()).idle();
        return ShadowDialog.getLatestDialog();
    }

    /** With no order printer, the reprint closes its loading dialog, so the editor stays usable. */
    @Test
    public void reimprimirSemImpressoraDePedidoNaoPrendeATela() throws Exception {
        // Locals 1 and 2 lose their order flag in the server data before `reimprimirPedido` copies
        // the printers to the device, so none prints orders.
        servidor.getDados().porId("locaisImpressora", 1).addProperty("impressoraPedido", false);
        servidor.getDados().porId("locaisImpressora", 2).addProperty("impressoraPedido", false);
        assertFalse(reimprimirPedido().isShowing());
    }

    @Test
    public void reimprimirPedidoNaImpressoraEscolhida() throws Exception {
        Dialog impressoras = reimprimirPedido();
        try (ServerSocket impressora = new ServerSocket()) {
            impressora.setReuseAddress(true);
            impressora.bind(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 9100));
            impressora.setSoTimeout(20000);
            // Position 1 is the second order printer in the picker; only a ticket for comanda 12
            // counts.
            clicarItem(impressoras.findViewById(R.id.recycler_view_impressoras), 1);
            String ticket = lerTicket(impressora, "Comanda: 12");
            assertTrue(ticket, ticket.contains("REFRIGERANTE LATA"));
            esperarSpool();
        }
    }

    @Test
    public void reimprimirPedidoNaImpressoraUsbImprimeNoPrimeiroToque() {
        // The USB printer list is reset and one USB printer is plugged. Local 4 is marked as an
        // order printer before the copy to the device, so it is listed third.
        ImpressorasTeste.limpar();
        ImpressorasTeste.plugarUsbPrinolia();
        servidor.getDados().porId("locaisImpressora", 4).addProperty("impressoraPedido", true);
        Dialog impressoras = reimprimirPedido();
        // Cozinha, Bar and then Balcão USB print orders.
        clicarItem(impressoras.findViewById(R.id.recycler_view_impressoras), 2);
        // The success toast must follow this first tap; the assertion below reads what reached the
        // USB printer.
        esperar(() -> "Impressão realizada com sucesso!".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        assertTrue(ImpressorasTeste.usb(), ImpressorasTeste.usb().contains("Comanda: 12") && ImpressorasTeste.usb().contains("REFRIGERANTE LATA"));
    }

    @Test
    public void tagsDaComandaSaoGuardadasERedesenhadasComoEstao() {
        pedidoConfirmado("12", "Refrigerante Lata");
        editar("12");
        clicar(em(tela.getEditarComandaNovaFragment(), R.id.btn_tags_comanda));
        esperar(() -> visivel(tela.getListaTagsComandaFragment()));
        android.widget.ListView tags = (android.widget.ListView) em(tela.getListaTagsComandaFragment(), R.id.lista_tags_adicionadas);
        // The first tag's checkbox, on a row built from the adapter, links the tag to the comanda.
        clicar(tags.getAdapter().getView(0, null, tags).findViewById(R.id.checkBox_tags_comanda));
        esperar(() -> servidor.getDados().lista("comandaTags").size() == 1 && tela.getListaTagsComandaFragment().getListaTagsSelecionadas().size() == 1);

        // Opened again, the linked tag is checked; unchecked, a redraw keeps it unchecked.
        tela.onBackPressed();
        // The old adapter is kept so the next wait accepts only a list reloaded after reopening,
        // not the stale one.
        android.widget.ListAdapter primeiro = tags.getAdapter();
        clicar(em(tela.getEditarComandaNovaFragment(), R.id.btn_tags_comanda));
        esperar(() -> tags.getAdapter() != primeiro && ((android.widget.CheckBox) tags.getAdapter().getView(0, null, tags).findViewById(R.id.checkBox_tags_comanda)).isChecked());
        // Unchecking must remove the link on the server and clear the fragment's selection.
        clicar(tags.getAdapter().getView(0, null, tags).findViewById(R.id.checkBox_tags_comanda));
        esperar(() -> servidor.getDados().lista("comandaTags").size() == 0 && tela.getListaTagsComandaFragment().getListaTagsSelecionadas().isEmpty());
        // A row rebuilt from the adapter must still show the tag unchecked.
        assertTrue(!((android.widget.CheckBox) tags.getAdapter().getView(0, null, tags).findViewById(R.id.checkBox_tags_comanda)).isChecked());
        assertEquals(0, tela.getListaTagsComandaFragment().getListaTagsSelecionadas().size());
    }

    @Test
    public void comandaBloqueadaNaoRecebeNovoPedidoAteDesbloquear() {
        pedidoConfirmado("12", "Refrigerante Lata");
        // Blocking is confirmed on the server first and then in the grid's item, since the grid
        // can update later.
        clicar(acoes("12").findViewById(R.id.btn_bloquear_comanda_pedido));
        esperar(() -> comandaNoServidor("12").get("bloqueadaParaLancamento").getAsBoolean());
        GridView grade = (GridView) em(tela.getListaComandaNovaFragment(), R.id.gv_comanda);
        esperar(() -> Boolean.TRUE.equals(((br.com.peltetia.pdv.vo.ComandaVo) grade.getAdapter().getItem(0)).getBloqueadaParaLancamento()));
        // A new order on a blocked comanda is refused with a toast, and the grid stays.
        clicar(acoes("12").findViewById(R.id.btn_novo_pedido));
        assertEquals("Comanda bloqueada para lançamentos.", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(visivel(tela.getListaComandaNovaFragment()));

        // After unblocking, the same button opens the product picker.
        clicar(acoes("12").findViewById(R.id.btn_desbloquear_comanda_pedido));
        esperar(() -> !comandaNoServidor("12").get("bloqueadaParaLancamento").getAsBoolean());
        esperar(() -> Boolean.FALSE.equals(((br.com.peltetia.pdv.vo.ComandaVo) grade.getAdapter().getItem(0)).getBloqueadaParaLancamento()));
        clicar(acoes("12").findViewById(R.id.btn_novo_pedido));
        assertTrue(visivel(tela.getListaProdutoComandaNovaFragment()));
    }

    @Test
    public void fecharComandaPagandoEmDinheiroLiberaAComanda() {
        pedidoConfirmado("12", "Refrigerante Lata", "Suco de Laranja");
        // The sum of the lines' valorTotal is compared with the sale's final value below.
        double total = 0;
        for (JsonObject linha : linhasNoServidor("12")) {
            total += linha.get("valorTotal").getAsDouble();
        }
        clicar(acoes("12").findViewById(R.id.btn_fechar_comanda));
        Intent intent = shadowOf(tela).getNextStartedActivity();
        // The COMANDA_VO extra carries the identifier string.
        assertEquals("12", intent.getStringExtra("COMANDA_VO"));
        br.com.peltetia.pdv.comanda.activity.FecharComandaActivity fechar =
                Robolectric.buildActivity(br.com.peltetia.pdv.comanda.activity.FecharComandaActivity.class, intent).setup().get();
        esperar(() -> fechar.getPagamentoVendaNovaFragment().isVisible());
        // Paying 50 in cash covers the total. The test then waits for the activity to finish as
        // the sign the sale was concluded.
        clicar(fechar.findViewById(R.id.btn_dinheiro_50));
        clicar(fechar.findViewById(R.id.btn_concluir_venda));
        esperar(fechar::isFinishing);

        assertTrue(!comandaNoServidor("12").get("emUso").getAsBoolean());
        JsonObject venda = servidor.getDados().lista("vendas").get(0).getAsJsonObject().getAsJsonObject("vendaVo");
        assertEquals(comandaNoServidor("12").get("id").getAsInt(), venda.getAsJsonArray("listaComanda").get(0).getAsJsonObject().get("id").getAsInt());
        assertEquals(2, venda.getAsJsonArray("listaComandaProduto").size());
        // The sale's final value equals the product sum within 0.001, so no service charge is
        // added on this path.
        assertEquals(total, venda.get("valorFinal").getAsDouble(), 0.001);
    }

    @Test
    public void duasBebidasEUmaPizzaMontadaEntramNoPedidoDaComanda() {
        abrirComanda("12");
        pedir("Refrigerante Lata");
        pedir("Suco de Laranja");
        pedir("Pizza Grande");
        // Choosing this product shows the customisation step instead of adding it straight to the
        // order.
        Fragment pizza = tela.getProdutoCustomizavelComandaNovaFragment();
        assertTrue(visivel(pizza));
        RecyclerView sabores = (RecyclerView) em(pizza, R.id.recycler_view_complementos_produto);
        esperar(() -> sabores.getAdapter() != null && sabores.getAdapter().getItemCount() > 0);
        sabores.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        sabores.layout(0, 0, 1000, 4000);
        // Only the first flavour row showing Calabresa is clicked. If none shows it, nothing is
        // clicked and the observacao check below fails.
        for (int i = 0; i < sabores.getAdapter().getItemCount(); i++) {
            View linha = sabores.findViewHolderForAdapterPosition(i).itemView;
            if (mostraTextoEm(linha, "Calabresa")) {
                clicar(linha);
                break;
            }
        }
        clicar(em(pizza, R.id.btn_avancar));
        clicar(em(pizza, R.id.btn_concluir));
        // Concluir returns to the product picker with the pizza added to the order.
        assertTrue(visivel(tela.getListaProdutoComandaNovaFragment()));
        confirmar();

        List<JsonObject> linhas = linhasNoServidor("12");
        assertEquals(3, linhas.size());
        JsonObject linhaPizza = null;
        // The line is found by its product's description; if more than one matches, the last is
        // kept.
        for (JsonObject linha : linhas) {
            if ("Pizza Grande".equals(linha.getAsJsonObject("produto").get("descricao").getAsString())) {
                linhaPizza = linha;
            }
        }
        assertNotNull(linhaPizza);
        assertTrue(linhaPizza.get("observacao").getAsString(), linhaPizza.get("observacao").getAsString().contains("Calabresa"));
    }

    @Test
    public void clienteEscolhidoFicaNaComanda() {
        pedidoConfirmado("12", "Refrigerante Lata");
        editar("12");
        clicar(em(tela.getEditarComandaNovaFragment(), R.id.btn_cadastrar_cliente));
        // The editor's button must start the client picker, which is then built from that intent.
        Intent escolha = shadowOf(tela).getNextStartedActivity();
        assertEquals(br.com.peltetia.pdv.comanda.activity.SelecionaClienteComandaActivity.class.getName(), escolha.getComponent().getClassName());
        br.com.peltetia.pdv.comanda.activity.SelecionaClienteComandaActivity clientes =
                Robolectric.buildActivity(br.com.peltetia.pdv.comanda.activity.SelecionaClienteComandaActivity.class, escolha).setup().get();
        android.widget.ListView lista = clientes.findViewById(R.id.list_dialogo_selecionar_cliente_pesquisar_cliente);
        // Four clients must be listed before the first one is chosen.
        esperar(() -> lista.getAdapter().getCount() == 4);
        lista.performItemClick(null, 0, 0);
        clicar(clientes.findViewById(R.id.btn_avanca_seleciona_cliente_comanda));
        assertTrue(clientes.isFinishing());

        // The two activities were built separately, so the picker's result is handed to `tela` by
        // hand.
        shadowOf(tela).receiveResult(escolha, android.app.Activity.RESULT_OK, shadowOf(clientes).getResultIntent());
        esperar(() -> comandaNoServidor("12").has("cliente") && comandaNoServidor("12").get("cliente").isJsonObject());
        assertEquals("Maria Silva", comandaNoServidor("12").getAsJsonObject("cliente").get("nome").getAsString());
        assertEquals(1, linhasNoServidor("12").size());
        // The editor shows the chosen client as name and phone joined by " - ".
        esperar(() -> mostraTexto(tela, "Maria Silva - 11988887777"));
    }
}
