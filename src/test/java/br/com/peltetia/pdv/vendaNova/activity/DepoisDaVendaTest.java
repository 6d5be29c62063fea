/*
 * Drives the sale screen under Robolectric to check what follows a paid sale: printing the order
 * ticket, skipping it, emitting and printing an NFC-e, and placing a delivery order. Every test
 * first runs sincronizar, which logs in, uses the seeded day and runs the menu's Sincronizar. The
 * tests then build VendaNovaActivity from the intent that the menu or the client picker started,
 * and venderEPagar fills and pays the cart. Tickets sent to a network printer are caught on a
 * ServerSocket bound by impressora and read one connection at a time by lerTicket. Epson output is
 * read from Printer.impressos(). What the app sent is read back from servidor's data by collection
 * name and id.
 */
package br.com.peltetia.pdv.vendaNova.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.peltetia.pdv.AppTeste;
import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.delivery.activity.DeliveryPedidosActivity;
import br.com.peltetia.pdv.delivery.activity.SelecionaClienteDeliveryActivity;
import br.com.peltetia.pdv.servidor.ServidorStandIn;
import br.com.peltetia.pdv.util.SharedResources;
import br.com.peltetia.pdv.util.printer.ImpressorasTeste;
import br.com.peltetia.pdv.venda.activity.MenuVendaActivity;
import br.com.peltetia.pdv.vo.LocalImpressoraVo;
import br.com.peltetia.pdv.vo.MenuVendaVo;

import com.epson.epos2.printer.Printer;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** What follows Concluir and Gerar NFC-e on the sale screen, and a delivery order made there. */
@Config(qualifiers = "h4000dp")
public class DepoisDaVendaTest extends AppTeste {

    /**
     * Sales menu built by sincronizar. tocarMenu and the tests read the activities it started, so
     * sincronizar has to run before either of them.
     */
    private MenuVendaActivity menu;

    /**
     * Finds the grid entry by MenuVendaVo.getNome rather than by the text on screen. A name that
     * matches nothing taps nothing, and a name that appears twice is tapped twice.
     */
    private void tocarMenu(String item) {
        GridView grade = menu.findViewById(R.id.gv_menu_venda);
        for (int i = 0; i < grade.getAdapter().getCount(); i++) {
            if (((MenuVendaVo) grade.getAdapter().getItem(i)).getNome().equals(item)) {
                // No row view is passed, and the position doubles as the item id.
                grade.performItemClick(null, i, i);
            }
        }
        esperar(() -> true);
    }

    /** Logged in on the seed's open day with the catalogue synced from the sales menu. */
    private void sincronizar() throws Exception {
        logar("teste@pdv.com.br", "123456");
        usarDiaSemeado();
        // With EXTRA_INVOCADO set, the menu stays open on its grid. The launcher-intent test in
        // VendaNovaActivityTest shows that without it, the menu forwards straight to the sale
        // screen.
        Intent intent = new Intent(app(), MenuVendaActivity.class).putExtra(MenuVendaActivity.EXTRA_INVOCADO, true);
        menu = Robolectric.buildActivity(MenuVendaActivity.class, intent).setup().get();
        tocarMenu("Sincronizar");
        // The price table in use being stored is taken as the sign that the sync finished, so the
        // products exist before Vender is tapped.
        esperar(() -> SharedResources.getObject(app(), SharedResources.Keys.TABELA_PRECO_EM_USO, String.class) != null);
    }

    /** A X-Burger and a Refrigerante Lata paid with R$ 50,00, on the payment screen. */
    private VendaNovaActivity venderEPagar(Intent intent) {
        VendaNovaActivity venda = Robolectric.buildActivity(VendaNovaActivity.class, intent).setup().get();
        // Makes isTaskRoot report false. In VendaNovaActivityTest, Back on a non-root sale screen
        // only finishes it, while a root one also opens the sales menu.
        shadowOf(venda).setIsTaskRoot(false);
        // the catalogue is on screen once its images arrived and the loading dialog closed
        esperar(() -> !ShadowDialog.getLatestDialog().isShowing());
        escolher(venda, "Lanches", "X-Burger");
        escolher(venda, "Bebidas", "Refrigerante Lata");
        clicar(venda.findViewById(R.id.btn_itens_selecionados_tela));
        esperar(() -> venda.getPagamentoVendaNovaFragment().isVisible());
        // R$ 50,00 covers 18,90 + 6,00 = 24,90 and leaves 25,10 in change. The delivery test later
        // reads this 50 back as the order's troco.
        clicar(venda.findViewById(R.id.btn_dinheiro_50));
        return venda;
    }

    private VendaNovaActivity venderEConcluir() throws Exception {
        sincronizar();
        tocarMenu("Vender");
        VendaNovaActivity venda = venderEPagar(shadowOf(menu).getNextStartedActivity());
        // Concluir leads to the order-print fragment here because local 1 keeps imprimePedido on.
        // VendaNovaActivityTest turns it off so that its sales stop at Concluir.
        clicar(venda.findViewById(R.id.btn_concluir_venda));
        esperar(() -> venda.getImprimePedidoVendaNovaFragment().isVisible());
        return venda;
    }

    /** A sale paid on the payment screen, then Gerar NFC-e and Emitir with the CPF (Imprimir stays off until the note is emitted). */
    private VendaNovaActivity emitirNfce(String cpf) throws Exception {
        sincronizar();
        tocarMenu("Vender");
        VendaNovaActivity venda = venderEPagar(shadowOf(menu).getNextStartedActivity());
        clicar(venda.findViewById(R.id.btn_gerar_nfc));
        esperar(() -> venda.getNfceVendaNovaFragment().isVisible());
        // Imprimir starts disabled; the tests wait for it to turn on as the sign of an emitted
        // note.
        assertFalse(venda.findViewById(R.id.btn_imprimir_nfc).isEnabled());
        // The CPF may be typed with dots and dash; the printed DANFE is expected to show only its
        // digits.
        escrever(venda, R.id.txt_cpf, cpf);
        clicar(venda.findViewById(R.id.btn_emitir_nfc));
        return venda;
    }

    /** On the client picker opened by the delivery list's new order, searches "joão", picks him and goes on. */
    private SelecionaClienteDeliveryActivity escolherJoao(Intent intentSelecao) {
        SelecionaClienteDeliveryActivity selecao = Robolectric.buildActivity(SelecionaClienteDeliveryActivity.class, intentSelecao).setup().get();
        ListView clientes = selecao.findViewById(R.id.list_dialogo_selecionar_cliente_pesquisar_cliente);
        // Waiting for more than one row ensures the full client list has loaded, so the later drop
        // to a single row comes from the search and not from an empty start.
        esperar(() -> clientes.getAdapter().getCount() > 1);
        escrever(selecao, R.id.txt_dialogo_selecionar_cliente_pesquisar_cliente, "joão");
        esperar(() -> clientes.getAdapter().getCount() == 1);
        // Selects the one remaining row; the advance button then hands off to the sale, and the
        // delivery test expects the picker to be finishing.
        clientes.performItemClick(null, 0, 0);
        clicar(selecao.findViewById(R.id.btn_avanca_seleciona_cliente_comanda));
        return selecao;
    }

    /**
     * Depth-first search of the view tree for a TextView whose text contains texto; it returns at
     * the first match.
     */
    private static boolean contem(View view, String texto) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(texto)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (contem(((ViewGroup) view).getChildAt(i), texto)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static void escolher(VendaNovaActivity venda, String categoria, String produto) {
        // Each triple is a list and the text to tap: the category, the product, then the "Voltar"
        // row in the product list, which goes back to the categories so the next call starts
        // there.
        for (Object[] toque : new Object[][]{{R.id.recycler_view_categoria_produto, categoria}, {R.id.recycler_view_produto, produto}, {R.id.recycler_view_produto, "Voltar"}}) {
            RecyclerView lista = venda.findViewById((Integer) toque[0]);
            // A one-slot array because the lambda can only capture effectively final locals, yet
            // has to hand the found row back.
            View[] linha = new View[1];
            // The rows are there once the list has loaded.
            esperar(() -> {
                // The loop stops as soon as a row is stored; non-matching rows only write null
                // into a slot that is still empty.
                for (int i = 0; i < lista.getChildCount() && linha[0] == null; i++) {
                    linha[0] = contem(lista.getChildAt(i), (String) toque[1]) ? lista.getChildAt(i) : null;
                }
                return linha[0] != null;
            });
            clicar(linha[0]);
        }
    }

    private static String texto(Activity tela, int id) {
        return ((TextView) tela.findViewById(id)).getText().toString();
    }

    /** The printers' port on this machine; other test runs here may hold it for a while. */
    private static ServerSocket impressora() throws Exception {
        // Retries every 500 ms for up to 60 s. The sleep sits in the for-update, so it runs only
        // after a failed bind.
        for (long limite = System.currentTimeMillis() + 60000; ; Thread.sleep(500)) {
            ServerSocket impressora = new ServerSocket();
            // SO_REUSEADDR has to be set before bind. It lets the port be taken again while an
            // earlier connection on it is still closing.
            impressora.setReuseAddress(true);
            try {
                impressora.bind(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 9100));
                // accept gives up after 20 s with SocketTimeoutException, so a ticket that never
                // comes fails the test rather than hanging it.
                impressora.setSoTimeout(20000);
                return impressora;
            } catch (BindException ocupada) {
                // The unbound socket is closed before the next attempt. Past the time limit, the
                // BindException from the last try is thrown.
                impressora.close();
                if (System.currentTimeMillis() > limite) {
                    throw ocupada;
                }
            }
        }
    }

    /**
     * Accepts exactly one connection and reads until the sender closes it (read returns -1), then
     * decodes the bytes as UTF-8. Two tickets therefore need two calls.
     */
    private static String lerTicket(ServerSocket impressora) throws Exception {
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

    /**
     * Day record 1. Its numeroPedidoSequencial counts the order numbers handed out.
     */
    private JsonObject diaNoServidor() {
        return servidor.getDados().porId("pdvsDiarios", 1);
    }

    @Test
    public void imprimirMandaOPedidoComItensENumeroEGuardaONumeroNaVenda() throws Exception {
        VendaNovaActivity venda = venderEConcluir();
        // The order number field shows 1, the first for the day, once the print fragment has
        // filled it.
        esperar(() -> texto(venda, R.id.edit_numero_sequencia).equals("1"));
        escrever(venda, R.id.edit_descricao, "Mesa 5");
        clicar(venda.findViewById(R.id.para_viagem));
        ((ListView) venda.findViewById(R.id.listview_local_observacao)).performItemClick(null, 0, 0);
        // The socket is bound before Imprimir is tapped, so the app's connection finds a listener.
        try (ServerSocket impressora = impressora()) {
            clicar(venda.findViewById(R.id.btn_imprimir));
            esperar(() -> venda.getListaProdutoVendaNovaFragment().isVisible());
            // Imprimir produces two connections here, and both tickets must carry the whole order.
            for (String ticket : new String[]{lerTicket(impressora), lerTicket(impressora)}) {
                assertTrue(ticket, ticket.contains("1\tX-BURGER"));
                assertTrue(ticket, ticket.contains("1\tREFRIGERANTE LATA"));
                assertTrue(ticket, ticket.contains("Pedido: Mesa 5"));
                // The trailing newline tells the order-number line apart from "Pedido: Mesa 5" and
                // from longer numbers.
                assertTrue(ticket, ticket.contains("Pedido: 1\n"));
                assertTrue(ticket, ticket.contains("Para Viagem"));
                assertTrue(ticket, ticket.contains("Obrigado pela preferencia!"));
            }
        }
        assertEquals("Nenhum item = R$0,00", texto(venda, R.id.btn_itens_selecionados_tela));
        // Printing used up order number 1 on the server's day record.
        assertEquals(1, diaNoServidor().get("numeroPedidoSequencial").getAsInt());
        // The sale's numeroPedVenda reaches the server later than the counter does, so it is
        // waited for before being read.
        esperar(() -> servidor.getDados().porId("vendas", 1).getAsJsonObject("vendaVo").has("numeroPedVenda"));
        JsonObject vendida = servidor.getDados().porId("vendas", 1).getAsJsonObject("vendaVo");
        assertEquals("1", vendida.get("numeroPedVenda").getAsString());
        assertTrue(vendida.get("paraViagemPedVenda").getAsBoolean());
    }

    @Test
    public void naoImprimirNaoMandaNadaNemGastaONumeroEComecaOutraVenda() throws Exception {
        VendaNovaActivity venda = venderEConcluir();
        try (ServerSocket impressora = impressora()) {
            // A 1.5 s accept timeout is the window in which any print would have to arrive.
            impressora.setSoTimeout(1500);
            clicar(venda.findViewById(R.id.btn_nao_imprimir));
            esperar(() -> venda.getListaProdutoVendaNovaFragment().isVisible());
            assertEquals("Nenhum item = R$0,00", texto(venda, R.id.btn_itens_selecionados_tela));
            try {
                // A connection accepted within the window means something was printed, so the test
                // fails.
                impressora.accept().close();
                fail("printed");
            } catch (SocketTimeoutException esperado) {
                // nothing reached the printer
            }
        }
        // The counter stays at 0: skipping the print does not spend an order number.
        assertEquals(0, diaNoServidor().get("numeroPedidoSequencial").getAsInt());
    }

    @Test
    public void nfceComCpfEhEmitidaEImpressaNaImpressoraEscolhida() throws Exception {
        // A % in a payment's name is printed as text.
        servidor.getDados().porId("categoriasLancamento", 1).addProperty("descricao", "Dinheiro 100%");
        VendaNovaActivity venda = emitirNfce("123.456.789-09");
        esperar(() -> venda.findViewById(R.id.btn_imprimir_nfc).isEnabled());

        // The emitted note is stored under vendaVo.imprimirNfceVo of sale 1. Its access key is
        // then looked for both on screen and on paper.
        JsonObject nota = servidor.getDados().porId("vendas", 1).getAsJsonObject("vendaVo").getAsJsonObject("imprimirNfceVo");
        String chave = nota.get("chaveAcesso").getAsString();
        assertEquals("000000001", nota.get("numeroNota").getAsString());
        assertTrue(mostraTexto(venda, "NFC-e 000000001 emitida.\nChave de acesso: " + chave));

        clicar(venda.findViewById(R.id.btn_imprimir_nfc));
        Dialog escolha = ShadowDialog.getLatestDialog();
        ListView impressoras = escolha.findViewById(R.id.listViewSelecionarImpressorasPedido);
        // The list has to hold 6 printers and have more than one row laid out, so that
        // getChildAt(1) exists.
        esperar(() -> impressoras.getAdapter().getCount() == 6 && impressoras.getChildCount() > 1);
        impressoras.performItemClick(impressoras.getChildAt(1), 1, 1);
        // The listener is bound after the choice but before save, which is what sends the DANFE.
        try (ServerSocket impressora = impressora()) {
            clicar(escolha.findViewById(R.id.save));
            String danfe = lerTicket(impressora);
            assertTrue(danfe, danfe.contains("DANFE"));
            assertTrue(danfe, danfe.contains(chave));
            // The CPF typed as 123.456.789-09 is printed as bare digits.
            assertTrue(danfe, danfe.contains("CPF: 12345678909"));
            assertTrue(danfe, danfe.contains("X-Burger"));
            assertTrue(danfe, danfe.contains("Dinheiro 100%"));
        }
        // After the print, the screen returns to the product list for the next sale.
        esperar(() -> venda.getListaProdutoVendaNovaFragment().isVisible());
    }

    @Test
    public void nfceImpressaNaEpsonLevaOQrCodeDaNota() throws Exception {
        ImpressorasTeste.limpar();
        ImpressorasTeste.plugarEpson();
        VendaNovaActivity venda = emitirNfce("123.456.789-09");
        esperar(() -> venda.findViewById(R.id.btn_imprimir_nfc).isEnabled());
        clicar(venda.findViewById(R.id.btn_imprimir_nfc));
        Dialog escolha = ShadowDialog.getLatestDialog();
        ListView impressoras = escolha.findViewById(R.id.listViewSelecionarImpressorasPedido);
        // All 6 rows must be laid out, because the loop below uses the adapter index i as the
        // child index. That only holds while no row is scrolled away, which the tall-screen
        // qualifier supports.
        esperar(() -> impressoras.getAdapter().getCount() == 6 && impressoras.getChildCount() == 6);
        // A tap on a radio button marks that printer alone: first another one, then the Epson.
        clicar(impressoras.getChildAt(0).findViewById(R.id.radioButton));
        // Finds the Epson by its LocalImpressoraVo description, not by its place in the list.
        for (int i = 0; i < 6; i++) {
            if ("Epson".equals(((LocalImpressoraVo) impressoras.getAdapter().getItem(i)).getDescricao())) {
                clicar(impressoras.getChildAt(i).findViewById(R.id.radioButton));
            }
        }
        clicar(escolha.findViewById(R.id.save));
        // Waits for the first print recorded by Printer.
        esperar(() -> !Printer.impressos().isEmpty());

        String chave = servidor.getDados().porId("vendas", 1).getAsJsonObject("vendaVo").getAsJsonObject("imprimirNfceVo").get("chaveAcesso").getAsString();
        String impresso = Printer.impressos().get(0);
        assertTrue(impresso, impresso.contains(chave) && impresso.contains("CPF: 12345678909"));
        // The QR code section ends with the image marker that the recorded output holds for the
        // code.
        assertTrue(impresso, impresso.contains("Consulta via leitor de QR Code\n[IMAGEM 300x300]"));
    }

    @Test
    public void nfceRecusadaMostraOMotivoENaoDeixaImprimir() throws Exception {
        // This CPF is expected to be refused with the message "CPF inválido.", which leaves
        // Imprimir disabled.
        VendaNovaActivity venda = emitirNfce("12345678900");
        esperar(() -> mostraTexto(venda, "CPF inválido."));
        assertFalse(venda.findViewById(R.id.btn_imprimir_nfc).isEnabled());
    }

    @Test
    public void pedidoDeDeliveryFeitoNaVendaApareceNaListaComOCliente() throws Exception {
        sincronizar();
        DeliveryPedidosActivity lista = Robolectric.buildActivity(DeliveryPedidosActivity.class).setup().get();
        ListView pedidos = lista.findViewById(R.id.lista_cliente);
        esperar(() -> pedidos.getAdapter() != null && pedidos.getAdapter().getCount() > 0);
        // Row count before the new order, so that growth by exactly one can be checked.
        int antes = pedidos.getAdapter().getCount();
        clicar(lista.findViewById(R.id.btn_cadastrar_pedido));
        // This request intent is kept because the result is later delivered to the list against
        // it.
        Intent intentSelecao = shadowOf(lista).getNextStartedActivity();
        SelecionaClienteDeliveryActivity selecao = escolherJoao(intentSelecao);
        assertTrue(selecao.isFinishing());

        Intent intentVenda = shadowOf(selecao).getNextStartedActivity();
        // FLAG_ACTIVITY_FORWARD_RESULT makes the sale's result go to the picker's caller, the
        // delivery list.
        assertTrue((intentVenda.getFlags() & Intent.FLAG_ACTIVITY_FORWARD_RESULT) != 0);
        VendaNovaActivity venda = venderEPagar(intentVenda);
        assertEquals("Delivery: João Souza", venda.getTitle().toString());
        clicar(venda.findViewById(R.id.btn_concluir_venda));
        // In delivery mode, Concluir finishes the sale screen instead of showing the print
        // fragment.
        esperar(venda::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(venda).getResultCode());

        // The sale's RESULT_OK is handed to the list by hand, as the answer to the picker request
        // it started.
        shadowOf(lista).receiveResult(intentSelecao, Activity.RESULT_OK, null);
        esperar(() -> pedidos.getAdapter().getCount() == antes + 1);
        // The new order is read at position antes, the first position past the old rows.
        View linha = pedidos.getAdapter().getView(antes, null, pedidos);
        assertEquals("João Souza", ((TextView) linha.findViewById(R.id.nome)).getText().toString());
        assertEquals("24,90", ((TextView) linha.findViewById(R.id.valor_total)).getText().toString());
        // The new order is pedidosCliente record 7; the offline test waits for the same count of
        // 7.
        JsonObject pedido = servidor.getDados().porId("pedidosCliente", 7);
        assertEquals(2, pedido.getAsJsonArray("listaPedidoClienteProduto").size());
        // troco holds the R$ 50,00 handed over, not the 25,10 difference.
        assertEquals(50.0, pedido.get("troco").getAsDouble(), 0.001);
        // A delivery order creates no sale record.
        assertTrue(servidor.getDados().lista("vendas").isEmpty());
    }

    @Test
    public void pedidoDeDeliverySemServidorViraPedidoQuandoAFilaSegue() throws Exception {
        sincronizar();
        // Offline use on, so a send that fails is queued, as the toast checked below says.
        SharedResources.setObject(app(), SharedResources.Keys.UTILIZA_OFFLINE, true);
        DeliveryPedidosActivity lista = Robolectric.buildActivity(DeliveryPedidosActivity.class).setup().get();
        clicar(lista.findViewById(R.id.btn_cadastrar_pedido));
        SelecionaClienteDeliveryActivity selecao = escolherJoao(shadowOf(lista).getNextStartedActivity());
        VendaNovaActivity venda = venderEPagar(shadowOf(selecao).getNextStartedActivity());
        // The port is kept so that the restarted server listens at the same address the app is
        // using.
        int porta = servidor.getPorta();
        servidor.parar();
        clicar(venda.findViewById(R.id.btn_concluir_venda));
        esperar(() -> "Sem conexão: a venda será enviada depois.".equals(ShadowToast.getTextOfLatestToast()));

        // The delivery list sends the queue when it opens.
        servidor = ServidorStandIn.iniciar(porta);
        // Opening a fresh delivery list sends the queue, and the queued order becomes record 7.
        Robolectric.buildActivity(DeliveryPedidosActivity.class).setup();
        esperar(() -> servidor.getDados().lista("pedidosCliente").size() == 7);
        assertEquals("João Souza", servidor.getDados().porId("pedidosCliente", 7).getAsJsonObject("cliente").get("nome").getAsString());
        assertTrue(servidor.getDados().lista("vendas").isEmpty());
    }
}
