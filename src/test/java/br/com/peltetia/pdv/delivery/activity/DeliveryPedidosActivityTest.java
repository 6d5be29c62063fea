/*
 * Robolectric tests of the delivery order list and its detail screen, run against the test
 * server's seeded data, which is read straight back as JSON to check what each action stored.
 * Setup logs in and stores the seeded open day as the day in use. The helpers open the list,
 * filter it by status, tap an order to capture the detail intent and build the detail screen from
 * it. The tests cover filtering, the late-time text, paging reset, accepting, dispatch with a
 * carrier, cancelling, printing to a socket listening on 9100, and opening a new order on a day
 * open for 49 hours, which leads to the closing screen.
 */
package br.com.peltetia.pdv.delivery.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import br.com.peltetia.pdv.AppTeste;
import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.delivery.fragment.SelecionarTransportadorFragment;
import br.com.peltetia.pdv.pdvFechamento.activity.PdvFechamentoSistemaActivity;
import br.com.peltetia.pdv.sincronizacao.service.SincronizacaoApi;
import br.com.peltetia.pdv.util.AuthGestaoY;
import br.com.peltetia.pdv.util.Info;
import br.com.peltetia.pdv.util.SharedResources;
import br.com.peltetia.pdv.util.printer.ImpressorasTeste;
import br.com.peltetia.pdv.vo.PdvDiarioVo;
import br.com.peltetia.pdv.vo.PedidoClienteVo;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class DeliveryPedidosActivityTest extends AppTeste {

    /**
     * The day is stored before each test so that the list and detail screens find a day in use.
     */
    @Before
    public void logarEUsarODia() throws Exception {
        logar("teste@pdv.com.br", "123456");
        SharedResources.setObject(app(), SharedResources.Keys.PDV_DIARIO_EM_USO, diaSemeado());
    }

    /** The seed's open day of Caixa 2, as PdvActivity's Usar stores it. */
    private PdvDiarioVo diaSemeado() {
        // The pdvsDiarios record with id 1 is completed by the server data, turned to JSON text
        // and parsed with Gson. Each call yields a new PdvDiarioVo, so a test can change its copy
        // before storing it.
        String dia = servidor.getDados().completo(servidor.getDados().porId("pdvsDiarios", 1)).toString();
        return new Gson().fromJson(dia, PdvDiarioVo.class);
    }

    private void sincronizar() {
        // Runs a full sync and requires that its first answer be "success". The printing and
        // carrier tests call it first. The test that prints without it gets the error toast
        // instead.
        List<Info> respostas = new ArrayList<>();
        SincronizacaoApi.sincronizar(app(), AuthGestaoY.getUsuarioLogado(app()), respostas::add);
        esperar(() -> !respostas.isEmpty());
        assertEquals("success", respostas.get(0).getTipo());
    }

    private DeliveryPedidosActivity abrirLista() {
        // Waits for at least one row, so this helper only suits a list that starts non-empty.
        DeliveryPedidosActivity tela = Robolectric.buildActivity(DeliveryPedidosActivity.class).setup().get();
        esperar(() -> lista(tela).getAdapter() != null && lista(tela).getAdapter().getCount() > 0);
        return tela;
    }

    private static ListView lista(DeliveryPedidosActivity tela) {
        return tela.findViewById(R.id.lista_cliente);
    }

    /**
     * Order numbers of the adapter's rows, in display order, used to compare whole lists at once.
     */
    private static List<Integer> numeros(DeliveryPedidosActivity tela) {
        List<Integer> numeros = new ArrayList<>();
        for (int i = 0; i < lista(tela).getAdapter().getCount(); i++) {
            numeros.add(((PedidoClienteVo) lista(tela).getAdapter().getItem(i)).getNumeroPedido());
        }
        return numeros;
    }

    /**
     * Selects the spinner position whose label equals situacao, leaving the selection unchanged if
     * none does. It then runs the search and waits for exactly the expected numbers in that order.
     */
    private static void buscar(DeliveryPedidosActivity tela, String situacao, List<Integer> esperados) {
        Spinner situacoes = tela.findViewById(R.id.spinner_status_pedido_delivery);
        for (int i = 0; i < situacoes.getAdapter().getCount(); i++) {
            if (situacao.equals(situacoes.getAdapter().getItem(i))) {
                situacoes.setSelection(i);
            }
        }
        clicar(tela.findViewById(R.id.btn_buscar));
        esperar(() -> esperados.equals(numeros(tela)));
    }

    /** Taps the order in the Pendentes list; the intent of the detail screen it starts. */
    private Intent tocarPedido(DeliveryPedidosActivity tela, int numero) {
        // The number must be one of the current rows, since indexOf gives -1 otherwise. The intent
        // returned is the one the click started, taken once proximaTela reports it.
        int posicao = numeros(tela).indexOf(numero);
        lista(tela).performItemClick(lista(tela).getAdapter().getView(posicao, null, lista(tela)), posicao, posicao);
        esperar(() -> proximaTela(tela) != null);
        return shadowOf(tela).getNextStartedActivity();
    }

    private DeliveryPedidoDetalheActivity abrirDetalhe(int numero) {
        Intent intent = tocarPedido(abrirLista(), numero);
        return Robolectric.buildActivity(DeliveryPedidoDetalheActivity.class, intent).setup().get();
    }

    /**
     * Returns the server's live record, so assertions see later changes. Edits made to it here
     * also change what the next sync or list load returns.
     */
    private JsonObject pedidoNoServidor(int id) {
        return servidor.getDados().porId("pedidosCliente", id);
    }

    private static boolean visivel(Activity tela, int id) {
        return tela.findViewById(id).getVisibility() == View.VISIBLE;
    }

    @Test
    public void listaOsPendentesEFiltraPelaSituacao() {
        DeliveryPedidosActivity tela = abrirLista();
        // With no filter the list holds 101, 102, 103 and 106. Each status search then narrows it
        // to that status's orders only.
        assertEquals(List.of(101, 102, 103, 106), numeros(tela));
        buscar(tela, "Cancelados", List.of(105));
        buscar(tela, "Despachados", List.of(103));
        buscar(tela, "Finalizados", List.of(104));
    }

    @Test
    public void tocarUmPedidoAbreOSeuDetalhe() {
        DeliveryPedidosActivity lista = abrirLista();
        Intent intent = tocarPedido(lista, 101);
        assertEquals(DeliveryPedidoDetalheActivity.class.getName(), intent.getComponent().getClassName());
        // The detail screen is opened with the layout extra "PE".
        assertEquals("PE", intent.getStringExtra("OBJ_LAYOUT_DELIVERY_DET"));
        // Back on the list, the loaded order can be printed or opened again.
        assertTrue(lista.findViewById(R.id.btn_imprimir_pedido).isEnabled());

        DeliveryPedidoDetalheActivity detalhe = Robolectric.buildActivity(DeliveryPedidoDetalheActivity.class, intent).setup().get();
        assertEquals("Pedido: 101", ((TextView) detalhe.findViewById(R.id.lbl_cabecalho_pedido)).getText().toString());
        assertEquals("Cliente: Maria Silva", ((TextView) detalhe.findViewById(R.id.lbl_cabecalho_cliente)).getText().toString());
        assertEquals("Pendente", ((TextView) detalhe.findViewById(R.id.lbl_cabecalho_delivery_detalhe)).getText().toString());
        assertEquals(2, ((ListView) detalhe.findViewById(R.id.lista)).getAdapter().getCount());
        assertTrue(visivel(detalhe, R.id.btn_aceitar));
        assertFalse(visivel(detalhe, R.id.btn_saiu_entrega));
    }

    @Test
    public void pedidoPendenteAtrasadoMostraHorasEMinutosDeAtraso() {
        DeliveryPedidosActivity tela = abrirLista();
        // Rows 0 and 1 are changed in place. The extra 5 seconds puts each delay just past the
        // whole minute, so 30 min 5 s reads "00:30" and 120 min 5 s reads "02:00". The updater is
        // run directly and the main looper idled so that any work it posts is done before the
        // check.
        PedidoClienteVo meiaHora = (PedidoClienteVo) lista(tela).getAdapter().getItem(0);
        PedidoClienteVo duasHoras = (PedidoClienteVo) lista(tela).getAdapter().getItem(1);
        meiaHora.setDataEstimativaEntrega(new Date(System.currentTimeMillis() - 30 * 60000L - 5000));
        duasHoras.setDataEstimativaEntrega(new Date(System.currentTimeMillis() - 120 * 60000L - 5000));
        tela.new UpdateTempoAtraso().run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("00:30", meiaHora.getTempoAtraso());
        assertEquals("02:00", duasHoras.getTempoAtraso());
    }

    /** Rolls the list to its last row, which asks for the next page, and waits for its rows. */
    private static void proximaPagina(DeliveryPedidosActivity tela, int linhas) {
        // Selecting the last row is what asks for the next page. The wait ends when the row count
        // reaches linhas, 20 + 5 = 25 here.
        lista(tela).setSelection(lista(tela).getAdapter().getCount() - 1);
        esperar(() -> lista(tela).getAdapter().getCount() == linhas);
    }

    @Test
    public void buscaDataERetornoDoDetalheVoltamAPrimeiraPagina() {
        // 21 more pending orders of João Souza: 25 pending, a page of 20 and one of 5.
        for (int i = 1; i <= 21; i++) {
            // deepCopy gives each new order its own record, numbered 201 to 221, so changing one
            // number does not change the others or order 2.
            JsonObject pedido = pedidoNoServidor(2).deepCopy();
            pedido.addProperty("numeroPedido", 200 + i);
            servidor.getDados().incluir("pedidosCliente", pedido);
        }
        DeliveryPedidosActivity tela = abrirLista();
        // The first page shows 20 of the 25 pending orders.
        assertEquals(20, lista(tela).getAdapter().getCount());
        proximaPagina(tela, 25);

        // A detail that changed the order brings the list back to its first page.
        shadowOf(tela).receiveResult(tocarPedido(tela, 101), Activity.RESULT_OK, new Intent());
        esperar(() -> numeros(tela).size() == 20 && numeros(tela).get(0) == 101 && !ShadowDialog.getLatestDialog().isShowing());

        proximaPagina(tela, 25);
        EditText pesquisa = tela.findViewById(R.id.txt_cliente_pesquisa);
        // Advancing the main looper by 700 ms lets any delayed search posted by the text change
        // run. Only Maria Silva's order 101 matches, and clearing the text brings back the 20-row
        // first page.
        pesquisa.setText("MARIA");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        esperar(() -> List.of(101).equals(numeros(tela)));

        pesquisa.setText("");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
        esperar(() -> numeros(tela).size() == 20);
        proximaPagina(tela, 25);
        clicar(tela.findViewById(R.id.data_entrega));
        DatePickerDialog data = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months start at 0. No order falls on the picked day, so after
        // confirming, the list must be empty.
        data.updateDate(2020, 0, 1);
        data.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        esperar(() -> numeros(tela).isEmpty());
    }

    @Test
    public void aceitarExigeOTempoDeEntregaEGuardaOPedidoAceito() {
        DeliveryPedidoDetalheActivity detalhe = abrirDetalhe(101);
        // Without a delivery time, accepting only shows the prompt: the server record gets no
        // pedidoAceito and the accept button stays. After the 30 button, accepting stores the flag
        // and tempoEntrega 30, shows the dispatch button and sets RESULT_OK for the list.
        clicar(detalhe.findViewById(R.id.btn_aceitar));
        esperar(() -> mostraTexto(detalhe, "Informe o tempo de entrega."));
        assertFalse(pedidoNoServidor(1).has("pedidoAceito"));
        assertTrue(visivel(detalhe, R.id.btn_aceitar));

        clicar(detalhe.findViewById(R.id.btn_30));
        clicar(detalhe.findViewById(R.id.btn_aceitar));
        esperar(() -> visivel(detalhe, R.id.btn_saiu_entrega));
        assertTrue(pedidoNoServidor(1).get("pedidoAceito").getAsBoolean());
        assertEquals(30, pedidoNoServidor(1).get("tempoEntrega").getAsInt());
        assertEquals(Activity.RESULT_OK, shadowOf(detalhe).getResultCode());
    }

    /** Ticks the carrier's box in its row of the dialog's list. */
    private static void marcar(ListView transportadores, int posicao) {
        // The row comes from the adapter's getView, not from the on-screen ListView. Clicking its
        // checkbox goes through the adapter's own listener.
        View linha = transportadores.getAdapter().getView(posicao, null, transportadores);
        clicar(linha.findViewById(R.id.checkBox_transportador));
    }

    @Test
    public void saiuParaEntregaComOTransportadorEscolhido() {
        // The sync supplies the two carriers. Ticking row 1, Ana Motoboy with id 2, stores her in
        // listaTransportador at once. Ticking row 0 afterwards hits the limit: an alert appears,
        // the box stays unticked and the server list keeps a single carrier.
        sincronizar();
        DeliveryPedidoDetalheActivity detalhe = abrirDetalhe(102);
        clicar(detalhe.findViewById(R.id.btn_saiu_entrega));
        DialogFragment dialogo = (DialogFragment) detalhe.getSupportFragmentManager().findFragmentByTag(SelecionarTransportadorFragment.TAG);
        ListView transportadores = dialogo.getView().findViewById(R.id.lista_transportador);
        assertEquals(2, transportadores.getAdapter().getCount());
        assertEquals("Ana Motoboy", ((TextView) transportadores.getAdapter().getView(1, null, transportadores).findViewById(R.id.transportador)).getText().toString());
        marcar(transportadores, 1);
        esperar(() -> pedidoNoServidor(2).has("listaTransportador") && !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("[{\"id\":2,\"nome\":\"Ana Motoboy\"}]", pedidoNoServidor(2).get("listaTransportador").toString());

        marcar(transportadores, 0);
        AlertDialog limite = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Número máximo de transportadores atingido.", ((TextView) limite.findViewById(android.R.id.message)).getText().toString());
        assertFalse(((CheckBox) transportadores.getAdapter().getView(0, null, transportadores).findViewById(R.id.checkBox_transportador)).isChecked());
        esperar(() -> true);
        assertEquals(1, pedidoNoServidor(2).getAsJsonArray("listaTransportador").size());

        // Saving marks the order as dispatched with carrier id 2 and swaps in the deliver button.
        clicar(dialogo.getView().findViewById(R.id.btn_salvar));
        esperar(() -> mostraTexto(detalhe, "Saiu para entrega"));
        JsonObject pedido = pedidoNoServidor(2);
        assertTrue(pedido.get("saiuEntrega").getAsBoolean());
        assertEquals(2, pedido.getAsJsonObject("transportador").get("id").getAsInt());
        assertTrue(visivel(detalhe, R.id.btn_entregar));
    }

    @Test
    public void cancelarGuardaOMotivo() {
        DeliveryPedidoDetalheActivity detalhe = abrirDetalhe(101);
        // The reason goes into the confirmation dialog's text field, found by walking its decor
        // view, and is stored as obsCancelamento along with the cancelled flag.
        clicar(detalhe.findViewById(R.id.btn_cancelar));
        AlertDialog confirmacao = (AlertDialog) ShadowDialog.getLatestDialog();
        campoDeTexto(confirmacao.getWindow().getDecorView()).setText("Endereço errado");
        clicar(confirmacao.getButton(DialogInterface.BUTTON_POSITIVE));
        esperar(() -> mostraTexto(detalhe, "Cancelado"));
        assertTrue(pedidoNoServidor(1).get("cancelado").getAsBoolean());
        assertEquals("Endereço errado", pedidoNoServidor(1).get("obsCancelamento").getAsString());
    }

    /**
     * Depth-first search over the view tree that returns the first EditText it meets, or null when
     * there is none.
     */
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
    public void imprimirMandaOPedidoComOsItensAImpressoraDeRede() throws Exception {
        // A % in an option is printed as text.
        pedidoNoServidor(1).getAsJsonArray("listaPedidoClienteProduto").get(0).getAsJsonObject()
                .addProperty("opcional", "[\"BACON\",\"QUEIJO EXTRA\",\"50% MENOS SAL\"]");
        sincronizar();
        DeliveryPedidoDetalheActivity detalhe = abrirDetalhe(101);
        // SO_REUSEADDR is set before binding so the port can be bound again right after an earlier
        // test closed it. The 20-second timeout makes a job that never arrives fail the test
        // instead of hanging it. The socket listens before the click, so the app's connection
        // finds it.
        try (ServerSocket impressora = new ServerSocket()) {
            impressora.setReuseAddress(true);
            impressora.bind(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 9100));
            impressora.setSoTimeout(20000);
            clicar(detalhe.findViewById(R.id.btn_imprimir_pedido));
            assertEquals("Impressão enviada.", ShadowToast.getTextOfLatestToast());

            // One job per order printer of the local (Cozinha and Bar, both on this address).
            String cozinha = lerTicket(impressora);
            // Both jobs must carry the same order lines, so which one arrives first does not
            // matter.
            String bar = lerTicket(impressora);
            for (String ticket : new String[] {cozinha, bar}) {
                assertTrue(ticket, ticket.contains("PEDIDO 101"));
                assertTrue(ticket, ticket.contains("2 X-BURGER"));
                assertTrue(ticket, ticket.contains("SEM CEBOLA, BACON, QUEIJO EXTRA, 50% MENOS SAL"));
                assertTrue(ticket, ticket.contains("1 REFRIGERANTE LATA"));
            }
        }
    }

    @Test
    public void imprimirPedidoComProdutoSemQuantidadeImprimeUm() throws Exception {
        // The order's items as products, one of them without a quantity.
        JsonObject agua = new JsonObject();
        agua.addProperty("descricao", "Agua");
        agua.addProperty("valorFinal", 3.0);
        JsonArray produtos = new JsonArray();
        produtos.add(agua);
        pedidoNoServidor(1).add("listaProduto", produtos);
        sincronizar();
        DeliveryPedidoDetalheActivity detalhe = abrirDetalhe(101);
        try (ServerSocket impressora = ImpressorasTeste.escutar()) {
            clicar(detalhe.findViewById(R.id.btn_imprimir_pedido));
            String ticket = ImpressorasTeste.lerTicket(impressora);
            assertTrue(ticket, ticket.contains("1 AGUA"));
        }
    }

    /**
     * Accepts one connection and reads 4096-byte blocks until the printer side closes the stream
     * (read returns -1). The bytes are then decoded as UTF-8. A stalled read ends with a timeout
     * after 20 seconds.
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

    @Test
    public void imprimirSemImpressorasNoAparelhoAvisaOErro() {
        // With no sync in this test, printing fails and the screen shows the error toast.
        DeliveryPedidoDetalheActivity detalhe = abrirDetalhe(101);
        clicar(detalhe.findViewById(R.id.btn_imprimir_pedido));
        assertEquals("Erro ao imprimir.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void novoPedidoComCaixaAbertoHaDoisDiasLevaAoFechamento() {
        PdvDiarioVo dia = diaSemeado();
        // The opening time is set 49 hours back and stored in the format dd/MM/yyyy HH:mm:ss.
        dia.setStDataHoraAbertura(new SimpleDateFormat("dd/MM/yyyy HH:mm:ss").format(new Date(System.currentTimeMillis() - 49 * 3600000L)));
        SharedResources.setObject(app(), SharedResources.Keys.PDV_DIARIO_EM_USO, dia);
        DeliveryPedidosActivity tela = abrirLista();
        clicar(tela.findViewById(R.id.btn_cadastrar_pedido));
        // The new-order button must start the closing screen, and the null check proves it started
        // nothing else.
        Intent intent = shadowOf(tela).getNextStartedActivity();
        assertEquals(PdvFechamentoSistemaActivity.class.getName(), intent.getComponent().getClassName());
        assertNull(shadowOf(tela).getNextStartedActivity());
    }
}
