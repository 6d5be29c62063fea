/*
 * Tests LancamentosActivity, the list of the day's entries, and the screens it leads to: the
 * detail, the NFC-e request and printing. Setup logs in, puts seed day 1 in use, and saves one
 * cash sale and one sangria through the app's services. Most tests therefore open a list of
 * exactly two rows, with the sale at position 0 and the sangria at 1. A row is picked with
 * selecionar, and each action button either shows a message for the wrong kind of row or acts on
 * the target. Targets are the server's "vendas" record, the offline queue, SharedResources, or the
 * printers that ImpressorasTeste plugs in and reads back.
 */
package br.com.peltetia.pdv.pdvLancamento.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.util.Base64;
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
import br.com.peltetia.pdv.sincronizacao.service.SincronizacaoApi;
import br.com.peltetia.pdv.util.ApiClientRetrofit;
import br.com.peltetia.pdv.util.AuthGestaoY;
import br.com.peltetia.pdv.util.Info;
import br.com.peltetia.pdv.util.NFTipoEmissao;
import br.com.peltetia.pdv.util.OfflineUtil;
import br.com.peltetia.pdv.util.SharedResources;
import br.com.peltetia.pdv.util.Util;
import br.com.peltetia.pdv.util.ormLite.DadoOfflineRepositorioOrmLite;
import br.com.peltetia.pdv.util.printer.ImpressorasTeste;
import br.com.peltetia.pdv.venda.service.VendaApi;
import br.com.peltetia.pdv.vo.CategoriaLancamentoVo;
import br.com.peltetia.pdv.vo.ImprimirNfceProdVo;
import br.com.peltetia.pdv.vo.ImprimirNfceVo;
import br.com.peltetia.pdv.vo.LocalImpressoraVo;
import br.com.peltetia.pdv.vo.PdvDiarioVo;
import br.com.peltetia.pdv.vo.PdvLancamentoVo;
import br.com.peltetia.pdv.vo.VendaProdutoVo;
import br.com.peltetia.pdv.vo.VendaVo;
import br.com.prinolia.android.usb.mp4200th.driver.UsbSerialPort;

import com.altania.e1.Impressora.Termica;
import com.epson.epos2.printer.Printer;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.ByteArrayOutputStream;
import java.net.ServerSocket;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class LancamentosActivityTest extends AppTeste {

    /**
     * The day in use (the seed's open day of Caixa 2) with a sale of two items paid in cash
     * (order 7, R$ 43,80) and a sangria of R$ 10,00, both sent through the app's services.
     */
    @Before
    public void lancarVendaESangria() throws Exception {
        // Logs in by calling the login endpoint directly and blocking on execute(), then stores
        // the returned user on the device.
        FiltroLogin login = new FiltroLogin();
        login.setEmail("teste@pdv.com.br");
        login.setSenha("123456");
        AuthGestaoY.setUsuarioLogado(app(), ApiClientRetrofit.getUsuario().login(login).execute().body().getUsuarioVo());
        // The day in use is written straight into SharedResources from completo's form of day 1,
        // converted to PdvDiarioVo by Gson. diaEmUso, used below by venda and by the sangria,
        // reads it back, so this step must come first.
        String dia = servidor.getDados().completo(servidor.getDados().porId("pdvsDiarios", 1)).toString();
        SharedResources.setObject(app(), SharedResources.Keys.PDV_DIARIO_EM_USO, new Gson().fromJson(dia, PdvDiarioVo.class));

        List<Info> respostas = new ArrayList<>();
        // The sale and the sangria share one response list, and the wait below is for both
        // answers.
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

    /**
     * Items of 37,80 + 6,00 add up to 43,80, which is both valorFinal and the single Dinheiro
     * payment that the tests compare against. Each call builds new objects and reads the day in
     * use at that moment, so the day must be stored first.
     */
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

    /**
     * Waits until the adapter holds exactly quantos rows; merely reaching or passing that count
     * does not end the wait.
     */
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

    /**
     * getView with no convertView binds a new row to the adapter's current data, so its texts do
     * not depend on what the screen last drew.
     */
    private static View linha(LancamentosActivity tela, int posicao) {
        return lista(tela).getAdapter().getView(posicao, null, lista(tela));
    }

    private static String total(LancamentosActivity tela) {
        return ((TextView) tela.findViewById(R.id.valor_total)).getText().toString();
    }

    private static void selecionar(LancamentosActivity tela, int posicao) {
        // The new row is passed as the clicked view and the position doubles as the id, as a
        // ListView tap reports them.
        lista(tela).performItemClick(linha(tela, posicao), posicao, posicao);
    }

    private JsonObject vendaNoServidor() {
        // Always the first stored sale, which is order 7 from setup.
        return servidor.getDados().lista("vendas").get(0).getAsJsonObject().getAsJsonObject("vendaVo");
    }

    private static void responderCancelamento(String motivo) {
        // The latest dialog is cast to AlertDialog, so this helper fits only right after the
        // cancel button has opened its confirmation; the motive goes into the first EditText found
        // in that window.
        AlertDialog confirmacao = (AlertDialog) ShadowDialog.getLatestDialog();
        campoDeTexto(confirmacao.getWindow().getDecorView()).setText(motivo);
        clicar(confirmacao.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /**
     * Searches depth-first in child order, returning the first EditText it meets, or null when the
     * tree has none.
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
        // The total adds only sales, so it is 43,80 and the sangria's 10,00 is left out.
        assertEquals("Total de vendas: R$ 43,80", total(tela));
    }

    @Test
    public void detalharMostraAVendaComItensEPagamentos() {
        LancamentosActivity tela = abrirLancamentos(2);
        // With nothing selected, the detail button only shows a message and starts no screen.
        clicar(tela.findViewById(R.id.btn_detalhar_lancamento));
        assertTrue(mostraTexto(tela, "Selecione um lançamento."));

        selecionar(tela, 0);
        clicar(tela.findViewById(R.id.btn_detalhar_lancamento));
        Intent intent = shadowOf(tela).getNextStartedActivity();
        LancamentosDetalheActivity detalhe = Robolectric.buildActivity(LancamentosDetalheActivity.class, intent).setup().get();
        assertEquals("7", ((TextView) detalhe.findViewById(R.id.detalhe_n_pedido_pdv_lancamento)).getText().toString());
        assertEquals("R$ 43,80", ((TextView) detalhe.findViewById(R.id.detalhe_valor_pdv_lancamento)).getText().toString());
        ListView itens = detalhe.findViewById(R.id.pdv_lancamento_detalhe_lista_itens);
        // Quantities 2.0 and 1.0 show as "2" and "1", and each line ends with the item's total
        // rather than its unit price.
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
        // For a sangria, the detail hides its sale row and lists no items; the payment list shows
        // the entry kind and its description instead.
        assertEquals(View.GONE, detalhe.findViewById(R.id.linear_layout__linha_2).getVisibility());
        assertEquals(0, ((ListView) detalhe.findViewById(R.id.pdv_lancamento_detalhe_lista_itens)).getAdapter().getCount());
        assertEquals("Sangria: Depósito", ((ListView) detalhe.findViewById(R.id.pdv_lancamento_detalhe_lista_forma_pag)).getAdapter().getItem(0));
    }

    @Test
    public void cancelarAVendaComMotivoGuardaOMotivoETiraDoTotal() {
        LancamentosActivity tela = abrirLancamentos(2);
        selecionar(tela, 0);
        // The cancel button opens a confirmation that asks for the motive in a text field.
        clicar(tela.findViewById(R.id.btn_cancelar_venda_lancamento));
        responderCancelamento("Cliente desistiu");
        // After cancelling, the total drops from 43,80 to 0,00 because the only sale no longer
        // counts.
        esperar(() -> "Total de vendas: R$ 0,00".equals(total(tela)));

        assertEquals("Cliente desistiu", vendaNoServidor().get("motivoCancelamento").getAsString());
        // The cancelled sale stays in the list, with status "Cancelada".
        assertEquals("Cancelada", texto(linha(tela, 0), R.id.row_lancamento_status));
        assertTrue(mostraTexto(tela, "Venda cancelada."));
    }

    @Test
    public void cancelarSemMotivoOuSemVendaSelecionadaNaoCancela() {
        LancamentosActivity tela = abrirLancamentos(2);
        // Cancelling needs a sale, so with the sangria row selected it only shows a message.
        selecionar(tela, 1);
        clicar(tela.findViewById(R.id.btn_cancelar_venda_lancamento));
        assertTrue(mostraTexto(tela, "Selecione um lançamento de venda."));

        selecionar(tela, 0);
        clicar(tela.findViewById(R.id.btn_cancelar_venda_lancamento));
        // A motive of nothing but spaces counts as missing.
        responderCancelamento("  ");
        assertTrue(mostraTexto(tela, "Informe o motivo do cancelamento."));
        esperar(() -> true);
        // Nothing reaches the server: the stored sale has no motivoCancelamento, and the total
        // still includes it.
        assertFalse(vendaNoServidor().has("motivoCancelamento"));
        assertEquals("Total de vendas: R$ 43,80", total(tela));
    }

    @Test
    public void emitirNfceDaVendaPedeANotaComOCpf() {
        LancamentosActivity tela = abrirLancamentos(2);
        selecionar(tela, 0);
        // The NFC-e button starts LancamentosNfeActivity, where the customer's CPF is typed.
        clicar(tela.findViewById(R.id.btn_emitir_nfc_lancamento));
        Intent intent = shadowOf(tela).getNextStartedActivity();
        assertEquals(LancamentosNfeActivity.class.getName(), intent.getComponent().getClassName());

        LancamentosNfeActivity nfce = Robolectric.buildActivity(LancamentosNfeActivity.class, intent).setup().get();
        escrever(nfce, R.id.txt_cpf, "12345678909");
        clicar(nfce.findViewById(R.id.btn_emitir_nfc));
        esperar(() -> mostraTexto(nfce, "NFC-e enviada para emissão."));

        // The request updates the first stored sale: gerarNF is on, the CPF is stored,
        // statusDescricao is set and both items are still there.
        JsonObject venda = vendaNoServidor();
        assertTrue(venda.get("gerarNF").getAsBoolean());
        assertEquals("12345678909", venda.get("cpfCliente").getAsString());
        assertEquals("NFC-e emitida", venda.get("statusDescricao").getAsString());
        assertEquals(2, venda.getAsJsonArray("listaVendaProduto").size());
    }

    @Test
    public void enviarMandaAsVendasGuardadasNoAparelhoEEsvaziaAFila() {
        DadoOfflineRepositorioOrmLite<FiltroVenda> fila = new DadoOfflineRepositorioOrmLite<>();
        // Order 8 is queued on the device before the screen opens, so the list starts with only
        // the two server rows.
        fila.salvarDadoOfflineByChave(app(), OfflineUtil.CHAVE_VENDA_OFFLINE, venda("8"));
        LancamentosActivity tela = abrirLancamentos(2);
        // Sending moves the queued sale to the server after order 7, and the list then reloads to
        // three rows.
        clicar(tela.findViewById(R.id.btn_enviar_para_servidor));
        esperar(() -> lista(tela).getAdapter().getCount() == 3);

        List<String> pedidos = new ArrayList<>();
        for (JsonElement e : servidor.getDados().lista("vendas")) {
            pedidos.add(e.getAsJsonObject().getAsJsonObject("vendaVo").get("numeroPedVenda").getAsString());
        }
        assertEquals(List.of("7", "8"), pedidos);
        // After a successful send, the queue under CHAVE_VENDA_OFFLINE is empty.
        assertTrue(fila.listarDadoOfflineByChave(app(), OfflineUtil.CHAVE_VENDA_OFFLINE, FiltroVenda.class).isEmpty());
        // Two sales of 43,80 each give 87,60.
        assertEquals("Total de vendas: R$ 87,60", total(tela));
    }

    /** The seed's printers (after the test's changes to them) synced to the device, the device stand-ins empty. */
    private static void sincronizarImpressoras() {
        ImpressorasTeste.limpar();
        List<Info> respostas = new ArrayList<>();
        SincronizacaoApi.sincronizar(app(), AuthGestaoY.getUsuarioLogado(app()), respostas::add);
        esperar(() -> !respostas.isEmpty());
        // The sync must answer "success"; otherwise a printing test stops here.
        assertEquals("success", respostas.get(0).getTipo());
    }

    @Test
    public void imprimirSangriaMandaOComprovanteComOValorAImpressoraDoCaixa() throws Exception {
        sincronizarImpressoras();
        LancamentosActivity tela = abrirLancamentos(2);
        selecionar(tela, 0);
        // With the sale row selected, printing a sangria only shows a message.
        clicar(tela.findViewById(R.id.btn_imprimir_sangria));
        assertTrue(mostraTexto(tela, "Selecione uma sangria."));

        selecionar(tela, 1);
        // The socket is opened before the click so the job can reach it. The ticket names the
        // store, drops the accent from "Depósito" and writes the value as 10.00.
        try (ServerSocket impressora = ImpressorasTeste.escutar()) {
            clicar(tela.findViewById(R.id.btn_imprimir_sangria));
            String ticket = ImpressorasTeste.lerTicket(impressora);
            assertTrue(ticket, ticket.contains("SANGRIA - Loja Centro"));
            assertTrue(ticket, ticket.contains("Deposito\t\t10.00"));
        }
    }

    @Test
    public void sangriaNumaImpressoraQueRecusaFicaEntreOsNaoImpressos() {
        sincronizarImpressoras();
        LancamentosActivity tela = abrirLancamentos(2);
        selecionar(tela, 1);
        // No ImpressorasTeste.escutar socket is opened here. The wait is for the job meant for the
        // Caixa printer to be saved under SPOOLING_IMPRESSORA_NAO_IMPRESSO.
        clicar(tela.findViewById(R.id.btn_imprimir_sangria));
        esperar(() -> !Util.isEmptyOrNull(SharedResources.getObject(app(), SharedResources.Keys.SPOOLING_IMPRESSORA_NAO_IMPRESSO, String.class)));

        // The saved value is a JSON list of LocalImpressoraVo; each entry keeps the printer and
        // the sangria it did not print, here one entry with the 10,00.
        List<LocalImpressoraVo> naoImpressos = new Gson().fromJson(SharedResources.getObject(app(),
                SharedResources.Keys.SPOOLING_IMPRESSORA_NAO_IMPRESSO, String.class), new TypeToken<List<LocalImpressoraVo>>() {
                }.getType());
        assertEquals(1, naoImpressos.size());
        assertEquals("Caixa", naoImpressos.get(0).getDescricao());
        assertEquals(10.0, naoImpressos.get(0).getImprimePdvLancamentoVo().getPdvLancamentoVo().getValor(), 0.001);
    }

    @Test
    public void pedidoDaVendaSaiNasImpressorasUsbEpsonEDoTerminal() {
        for (int id = 1; id <= 6; id++) {
            // Printer records 4 to 6 become order printers and 1 to 3 stop being order printers;
            // the sync below brings that onto the device.
            servidor.getDados().porId("locaisImpressora", id).addProperty("impressoraPedido", id >= 4);
        }
        sincronizarImpressoras();
        // Both devices are plugged in after the sync and before the screen opens.
        ImpressorasTeste.plugarUsbPrinolia();
        ImpressorasTeste.plugarEpson();
        LancamentosActivity tela = abrirLancamentos(2);
        selecionar(tela, 0);
        clicar(tela.findViewById(R.id.btn_imprime_pedido));
        // The USB output writes item names in capitals, so "LATA" shows that the last item got
        // there; the wait also needs the Printer class to have printed.
        esperar(() -> ImpressorasTeste.usb().contains("LATA") && !Printer.impressos().isEmpty());

        String usb = ImpressorasTeste.usb();
        // Each USB line is the quantity, a tab and the name in capitals.
        assertTrue(usb, usb.contains("2\tX-BURGER") && usb.contains("1\tREFRIGERANTE LATA"));
        String epson = Printer.impressos().get(0);
        // The network job is recorded with its TCP target first, followed by the order number and
        // the mixed-case names with their quantities.
        assertTrue(epson, epson.startsWith("TCP:127.0.0.1\n") && epson.contains("Pedido: 7"));
        assertTrue(epson, epson.contains("X-Burger\t\t\t  2") && epson.contains("Refrigerante Lata\t  1"));
        String terminal = Termica.impresso();
        // Termica's output also writes the names in capitals.
        assertTrue(terminal, terminal.contains("X-BURGER") && terminal.contains("REFRIGERANTE LATA"));
    }

    @Test
    public void pedidoNaImpressoraUsbDesligadaAvisaQueNaoAEncontrou() {
        for (int id = 1; id <= 6; id++) {
            // This time only record 4 is an order printer, and no USB device is plugged in.
            servidor.getDados().porId("locaisImpressora", id).addProperty("impressoraPedido", id == 4);
        }
        sincronizarImpressoras();
        LancamentosActivity tela = abrirLancamentos(2);
        selecionar(tela, 0);
        clicar(tela.findViewById(R.id.btn_imprime_pedido));
        // The toast is checked right after the click without any wait, and the USB port has
        // received no bytes.
        assertEquals("Impressora USB não encontrada.", ShadowToast.getTextOfLatestToast());
        assertEquals(0, UsbSerialPort.recebido().length);
    }

    @Test
    public void nfceDaVendaNaImpressoraEpsonDeNfceLevaOQrCode() throws Exception {
        // Record 5 is made an NFC-e printer before the sync, so the device gets it with that type.
        servidor.getDados().porId("locaisImpressora", 5).addProperty("tipo", "IMPRESSAO_NFCE");
        sincronizarImpressoras();
        ImpressorasTeste.plugarEpson();
        // Order 9 is the setup sale with NFC-e print data attached: one product line, normal
        // emission, an access key and a consumer.
        FiltroVenda comNota = venda("9");
        ImprimirNfceProdVo produto = new ImprimirNfceProdVo();
        produto.setDescricao("X-Burger");
        produto.setQtdeItens("2");
        produto.setVlUnitario("18.90");
        produto.setVlTotalBruto("37.80");
        ImprimirNfceVo nota = new ImprimirNfceVo();
        nota.setProdutos(List.of(produto));
        nota.setTipoEmissao(NFTipoEmissao.EMISSAO_NORMAL.getDescricao());
        nota.setChaveAcesso("3526 1212 3456 7800 0190 6500 1000 0000 0910 0000 0009");
        nota.setConsumidor("CONSUMIDOR NAO IDENTIFICADO");
        // The QR code goes in as a PNG data URI, Base64 with no line breaks, made from a 29 by 29
        // bitmap; the printout shows it as a 300x300 image.
        Bitmap qr = Bitmap.createBitmap(29, 29, Bitmap.Config.ARGB_8888);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        qr.compress(Bitmap.CompressFormat.PNG, 100, png);
        nota.setQrCode("data:image/png;base64," + Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP));
        comNota.getVendaVo().setImprimirNfceVo(nota);
        List<Info> respostas = new ArrayList<>();
        VendaApi.salvarListaVenda(app(), List.of(comNota), respostas::add);
        esperar(() -> respostas.size() == 1);

        // Three rows now; position 1 is order 9, as the second selection below relies on, while
        // row 0 is still order 7.
        LancamentosActivity tela = abrirLancamentos(3);
        selecionar(tela, 0);
        clicar(tela.findViewById(R.id.btn_imprimir_nfc_lancamento));
        // Order 7 carries no NFC-e data, so printing its NFC-e only shows a message.
        assertTrue(mostraTexto(tela, "A venda não tem NFC-e emitida."));
        selecionar(tela, 1);
        clicar(tela.findViewById(R.id.btn_imprimir_nfc_lancamento));
        esperar(() -> !Printer.impressos().isEmpty());

        String impresso = Printer.impressos().get(0);
        // The printout contains the start of the access key, in its groups of four digits.
        assertTrue(impresso, impresso.contains("3526 1212 3456 7800"));
        assertTrue(impresso, impresso.contains("Consulta via leitor de QR Code\n[IMAGEM 300x300]"));
    }
}
