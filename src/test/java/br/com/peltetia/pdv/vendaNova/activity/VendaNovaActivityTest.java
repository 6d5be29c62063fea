/*
 * Drives VendaNovaActivity under Robolectric through a sale up to Concluir. It covers search,
 * products, pizzas built from flavours and a border, price tables, typed quantities and prices,
 * line edits, split payments with service fee and seller code, courtesy sales, the offline queue
 * and a Bluetooth scale. Most tests start from vender, which turns off order printing for local 1,
 * logs in, uses the seeded day, syncs from the sales menu and opens the sale screen from Vender.
 * Rows are found by their visible text through contem and tapped by tocar and escolher. Results
 * are read back from servidor's data, mostly the vendaVo of a sale by its position in the vendas
 * list.
 */
package br.com.peltetia.pdv.vendaNova.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.peltetia.pdv.AppTeste;
import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.pdv.activity.PdvActivity;
import br.com.peltetia.pdv.util.SharedResources;
import br.com.peltetia.pdv.util.Util;
import br.com.peltetia.pdv.util.printer.ImpressorasTeste;
import br.com.peltetia.pdv.venda.activity.MenuVendaActivity;
import br.com.peltetia.pdv.vo.MenuVendaVo;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.DialogInterface;

import br.com.peltetia.pdv.activity.GestaoBaseActivity;
import br.com.peltetia.pdv.configuracao.activity.BluetoothActivity;
import br.com.peltetia.pdv.configuracao.activity.ConfiguracaoListActivity;
import br.com.peltetia.pdv.filtro.FiltroVenda;
import br.com.peltetia.pdv.servidor.ServidorStandIn;
import br.com.peltetia.pdv.util.OfflineUtil;
import br.com.peltetia.pdv.util.ormLite.DadoOfflineRepositorioOrmLite;

import java.io.InputStream;
import java.io.PipedOutputStream;
import java.net.ServerSocket;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The sale screen from the sales menu's Vender: a tall screen, so that every row of a list is laid out. */
@Config(qualifiers = "h4000dp")
public class VendaNovaActivityTest extends AppTeste {

    /**
     * Set by vender and by the scale test. tocarMenu reads it, so the offline test's later
     * Sincronizar goes through the menu that vender built.
     */
    private MenuVendaActivity menu;

    @Test
    public void vendaDoInicioMostraOPdvEVoltarAbreOMenuDeVendas() throws Exception {
        logar("teste@pdv.com.br", "123456");
        usarDiaSemeado();

        // The package's launch intent makes MenuVendaActivity forward straight to the sale screen
        // instead of staying on its grid.
        Intent inicio = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        MenuVendaActivity rota = Robolectric.buildActivity(MenuVendaActivity.class, inicio).setup().get();
        Intent intentVenda = shadowOf(rota).getNextStartedActivity();
        VendaNovaActivity venda = Robolectric.buildActivity(VendaNovaActivity.class, intentVenda).setup().get();
        assertEquals("Caixa 2", venda.getTitle().toString());

        // This sale screen is still the task root, so Back finishes it and also starts the menu
        // with EXTRA_INVOCADO. That flag keeps the menu open on its grid rather than routing back
        // to the sale.
        venda.onBackPressed();
        assertTrue(venda.isFinishing());
        Intent intentMenu = shadowOf(venda).getNextStartedActivity();
        assertEquals(MenuVendaActivity.class.getName(), intentMenu.getComponent().getClassName());
        assertTrue(intentMenu.getBooleanExtra(MenuVendaActivity.EXTRA_INVOCADO, false));
        MenuVendaActivity menu = Robolectric.buildActivity(MenuVendaActivity.class, intentMenu).setup().get();
        assertFalse(menu.isFinishing());
        assertTrue(((GridView) menu.findViewById(R.id.gv_menu_venda)).getAdapter().getCount() > 0);
    }

    /**
     * Taps the grid entry whose MenuVendaVo name equals item. A missing name taps nothing, and a
     * duplicated name is tapped once for each match.
     */
    private void tocarMenu(String item) {
        GridView grade = menu.findViewById(R.id.gv_menu_venda);
        for (int i = 0; i < grade.getAdapter().getCount(); i++) {
            if (((MenuVendaVo) grade.getAdapter().getItem(i)).getNome().equals(item)) {
                grade.performItemClick(null, i, i);
            }
        }
        esperar(() -> true);
    }

    /** Logged in on the seed's open day, the catalogue synced from the menu, then its Vender. */
    private VendaNovaActivity vender() throws Exception {
        // These sales end at Concluir; the order ticket that follows it is DepoisDaVendaTest's.
        servidor.getDados().porId("locais", 1).addProperty("imprimePedido", false);
        // From here on, the same path as sincronizar in DepoisDaVendaTest.
        logar("teste@pdv.com.br", "123456");
        usarDiaSemeado();
        Intent intent = new Intent(app(), MenuVendaActivity.class).putExtra(MenuVendaActivity.EXTRA_INVOCADO, true);
        menu = Robolectric.buildActivity(MenuVendaActivity.class, intent).setup().get();
        tocarMenu("Sincronizar");
        esperar(() -> SharedResources.getObject(app(), SharedResources.Keys.TABELA_PRECO_EM_USO, String.class) != null);
        tocarMenu("Vender");
        VendaNovaActivity venda = Robolectric.buildActivity(VendaNovaActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
        // isTaskRoot now reports false, so Back finishes the screen without opening the menu, as
        // the empty-cart test asserts.
        shadowOf(venda).setIsTaskRoot(false);
        // the catalogue is on screen once its images arrived and the loading dialog closed
        esperar(() -> !ShadowDialog.getLatestDialog().isShowing());
        return venda;
    }

    /**
     * Depth-first search for a TextView whose text contains texto; it stops at the first match.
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

    /** Taps the row of the list that shows the text. */
    private static void tocar(VendaNovaActivity venda, int lista, String texto) {
        // First waits until some laid-out row contains the text, then searches again and clicks
        // the first match. If the rows changed in between, an AssertionError names the missing
        // text.
        RecyclerView recycler = venda.findViewById(lista);
        esperar(() -> {
            for (int i = 0; i < recycler.getChildCount(); i++) {
                if (contem(recycler.getChildAt(i), texto)) {
                    return true;
                }
            }
            return false;
        });
        for (int i = 0; i < recycler.getChildCount(); i++) {
            if (contem(recycler.getChildAt(i), texto)) {
                clicar(recycler.getChildAt(i));
                return;
            }
        }
        throw new AssertionError("sem " + texto);
    }

    /**
     * Category, product, then the "Voltar" row in the product list, which brings back the
     * categories so the next escolher can start from them.
     */
    private static void escolher(VendaNovaActivity venda, String categoria, String produto) {
        tocar(venda, R.id.recycler_view_categoria_produto, categoria);
        tocar(venda, R.id.recycler_view_produto, produto);
        tocar(venda, R.id.recycler_view_produto, "Voltar");
    }

    private static String texto(VendaNovaActivity venda, int id) {
        return ((TextView) venda.findViewById(id)).getText().toString();
    }

    private static void pagar(VendaNovaActivity venda) {
        clicar(venda.findViewById(R.id.btn_itens_selecionados_tela));
        esperar(() -> venda.getPagamentoVendaNovaFragment().isVisible());
    }

    /**
     * Picks a sale by its place in the vendas list, so the index follows the order in which sales
     * reached the server.
     */
    private JsonObject vendaNoServidor(int indice) {
        return servidor.getDados().lista("vendas").get(indice).getAsJsonObject().getAsJsonObject("vendaVo");
    }

    @Test
    public void vendaNoDiaTomadoComUsarConcluiComATabelaDoDia() throws Exception {
        // This test skips vender, so it turns off order printing itself.
        servidor.getDados().porId("locais", 1).addProperty("imprimePedido", false);
        logar("teste@pdv.com.br", "123456");
        PdvActivity pdv = Robolectric.buildActivity(PdvActivity.class).setup().get();
        ListView caixas = pdv.findViewById(R.id.lista_pdv);
        // Waits for the two registers. getView(1, ...) builds a fresh row for the second one, and
        // a click on its Usar button goes through the listener that the adapter set on it.
        esperar(() -> caixas.getAdapter() != null && caixas.getAdapter().getCount() == 2);
        clicar(caixas.getAdapter().getView(1, null, caixas).findViewById(R.id.btn_usar_pdv));
        esperar(() -> proximaTela(pdv) != null);
        // Usar leads through the sales menu, which forwards to the sale screen; the test follows
        // both started intents.
        MenuVendaActivity rota = Robolectric.buildActivity(MenuVendaActivity.class, shadowOf(pdv).getNextStartedActivity()).setup().get();
        VendaNovaActivity venda = Robolectric.buildActivity(VendaNovaActivity.class, shadowOf(rota).getNextStartedActivity()).setup().get();
        esperar(() -> !ShadowDialog.getLatestDialog().isShowing());
        escolher(venda, "Lanches", "X-Burger");
        escolher(venda, "Bebidas", "Refrigerante Lata");
        pagar(venda);
        clicar(venda.findViewById(R.id.btn_dinheiro_50));
        clicar(venda.findViewById(R.id.btn_concluir_venda));
        esperar(() -> servidor.getDados().lista("vendas").size() == 1);
        // The sale carries price table 1, the table of the day that was taken.
        assertEquals(1, vendaNoServidor(0).getAsJsonObject("tabelaPreco").get("id").getAsInt());
    }

    @Test
    public void pesquisaMostraOsProdutosQueCombinam() throws Exception {
        VendaNovaActivity venda = vender();
        ((android.widget.SearchView) venda.findViewById(R.id.search_produto)).setQuery("SUCO", false);
        // Moves the main looper's clock 400 ms ahead before the product rows are counted.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400));
        RecyclerView produtos = venda.findViewById(R.id.recycler_view_produto);
        // Only one product matches "SUCO".
        esperar(() -> produtos.getChildCount() == 1);
        assertTrue(contem(produtos.getChildAt(0), "Suco de Laranja"));
    }

    @Test
    public void vendaDeDoisProdutosEmDinheiroChegaAoServidorComOTroco() throws Exception {
        VendaNovaActivity venda = vender();
        escolher(venda, "Lanches", "X-Burger");
        escolher(venda, "Bebidas", "Refrigerante Lata");
        // 18,90 + 6,00 = 24,90, and the label turns plural for two items.
        assertEquals("Pagar itens = R$24,90", texto(venda, R.id.btn_itens_selecionados_tela));

        pagar(venda);
        clicar(venda.findViewById(R.id.btn_dinheiro_50));
        // 50,00 − 24,90 = 25,10 in change.
        assertEquals("Troco: R$ 25,10", texto(venda, R.id.valorTroco));
        clicar(venda.findViewById(R.id.btn_concluir_venda));
        esperar(() -> venda.getListaProdutoVendaNovaFragment().isVisible());

        JsonObject vendida = vendaNoServidor(0);
        assertEquals(24.9, vendida.get("valorFinal").getAsDouble(), 0.001);
        assertEquals(2, vendida.getAsJsonArray("listaVendaProduto").size());
        JsonArray lancamentos = vendida.getAsJsonArray("listaPdvLancamento");
        assertEquals(1, lancamentos.size());
        assertEquals("Dinheiro", lancamentos.get(0).getAsJsonObject().getAsJsonObject("categoriaLancamento").get("descricao").getAsString());
        // The cash entry records the sale value of 24,90, not the 50,00 handed over.
        assertEquals(24.9, lancamentos.get(0).getAsJsonObject().get("valor").getAsDouble(), 0.001);
        assertEquals(1, lancamentos.get(0).getAsJsonObject().getAsJsonObject("pdvDiario").get("id").getAsInt());
        // Concluir empties the cart for the next sale.
        assertEquals("Nenhum item = R$0,00", texto(venda, R.id.btn_itens_selecionados_tela));
    }

    @Test
    public void extratoDoPagamentoImprimeOsProdutosDoCarrinhoNaImpressoraDoCaixa() throws Exception {
        VendaNovaActivity venda = vender();
        escolher(venda, "Lanches", "X-Burger");
        escolher(venda, "Bebidas", "Refrigerante Lata");
        // Opens the cart summary; btn_itens_selecionados_tela is the one that goes on to payment.
        clicar(venda.findViewById(R.id.btn_itens_selecionados));
        RecyclerView resumo = venda.findViewById(R.id.lista_pedido_produtos_selecionados_resumo);
        esperar(() -> resumo.getChildCount() == 2);
        // The + on the second summary row raises X-Burger to 2, as its statement line shows. The
        // total becomes 6,00 + 2 × 18,90 = 43,80.
        clicar(resumo.getChildAt(1).findViewById(R.id.btn_mais));
        pagar(venda);
        // The listener is opened before the tap, so the statement's connection is accepted.
        try (ServerSocket impressora = ImpressorasTeste.escutar()) {
            clicar(venda.findViewById(R.id.btn_gerar_extrato));
            String extrato = ImpressorasTeste.lerTicket(impressora);
            assertTrue(extrato, extrato.contains("Cupom sem valor fiscal"));
            assertTrue(extrato, extrato.contains("REFRIGERANTE LATA\t1\t6.00\t6.00\nX-BURGER\t\t2\t18.90\t37.80\n"));
            assertTrue(extrato, extrato.contains("VALOR TOTAL\t\t\t43.80"));
        }
    }

    @Test
    public void carrinhoVazioNaoVaiAoPagamentoEVoltarRetornaAoMenuDeBaixo() throws Exception {
        VendaNovaActivity venda = vender();
        // With nothing in the cart, the payment button only shows a toast and the payment fragment
        // stays hidden.
        clicar(venda.findViewById(R.id.btn_itens_selecionados_tela));
        assertEquals("Selecione um produto!", ShadowToast.getTextOfLatestToast());
        assertFalse(venda.getPagamentoVendaNovaFragment().isVisible());

        venda.onBackPressed();
        assertTrue(venda.isFinishing());
        // The screen is not the task root here, so Back starts nothing.
        assertNull(shadowOf(venda).getNextStartedActivity());
    }

    @Test
    public void faltaNoEstoqueMostraOAvisoEAceitarSegueAoPagamento() throws Exception {
        VendaNovaActivity venda = vender();
        tocar(venda, R.id.recycler_view_categoria_produto, "Bebidas");
        tocar(venda, R.id.recycler_view_produto, "Suco de Laranja");
        // A second tap puts 2 juices in the cart against a stock of 1.0.
        tocar(venda, R.id.recycler_view_produto, "Suco de Laranja");
        clicar(venda.findViewById(R.id.btn_itens_selecionados_tela));
        // Waits for the appcompat AlertDialog specifically, since the latest dialog may still be
        // another kind.
        esperar(() -> ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog);
        androidx.appcompat.app.AlertDialog aviso = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        String mensagem = ((TextView) aviso.findViewById(android.R.id.message)).getText().toString();
        assertTrue(mensagem, mensagem.contains("Suco de Laranja (Qt. est: 1.0)"));
        assertFalse(venda.getPagamentoVendaNovaFragment().isVisible());

        // Accepting the warning opens payment at once, at 17,00 for two juices of 8,50 each.
        clicar(aviso.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(venda.getPagamentoVendaNovaFragment().isVisible());
        assertEquals("Total: R$ 17,00", texto(venda, R.id.valorPagar));
    }

    @Test
    public void pizzaMontadaVoltaComoUmaLinhaComSaboresBordaEPreco() throws Exception {
        VendaNovaActivity venda = vender();
        tocar(venda, R.id.recycler_view_categoria_produto, "Pizzas");
        // A customizable product opens its own fragment instead of going straight into the cart.
        tocar(venda, R.id.recycler_view_produto, "Pizza Grande");
        assertTrue(venda.getProdutoCustomizavelVendaNovaFragment().isVisible());
        tocar(venda, R.id.recycler_view_complementos_produto, "Calabresa");
        tocar(venda, R.id.recycler_view_complementos_produto, "Mussarela");
        // Avançar moves from the flavours to the borders; Concluir then puts the pizza back into
        // the cart.
        clicar(venda.findViewById(R.id.btn_avancar));
        tocar(venda, R.id.recycler_view_complementos_produto, "Borda de Catupiry");
        clicar(venda.findViewById(R.id.btn_concluir));
        esperar(() -> venda.getListaProdutoVendaNovaFragment().isVisible());

        // The two flavours and the border make one line worth 59,00, so the label is singular.
        assertEquals("Pagar item = R$59,00", texto(venda, R.id.btn_itens_selecionados_tela));
        clicar(venda.findViewById(R.id.btn_itens_selecionados));
        RecyclerView resumo = venda.findViewById(R.id.lista_pedido_produtos_selecionados_resumo);
        esperar(() -> resumo.getChildCount() == 1);
        assertTrue(contem(resumo.getChildAt(0), "Sabores: \n-Calabresa\n-Mussarela\nBordas: \n-Borda de Catupiry"));

        // Montagem reopens the pizza; concluding again keeps one line
        clicar(resumo.getChildAt(0));
        // Montagem in the line's action dialog reopens the builder with the line's current
        // choices.
        clicar(ShadowDialog.getLatestDialog().findViewById(R.id.btn_montagem));
        assertTrue(venda.getProdutoCustomizavelVendaNovaFragment().isVisible());
        clicar(venda.findViewById(R.id.btn_concluir));
        esperar(() -> venda.getListaProdutoVendaNovaFragment().isVisible());
        // The total and the singular label show that the line was replaced rather than added
        // again.
        assertEquals("Pagar item = R$59,00", texto(venda, R.id.btn_itens_selecionados_tela));
    }

    @Test
    public void tabelaDePrecoEscolhidaRefazOsPrecosDoCarrinho() throws Exception {
        // Set before vender, so the sale screen starts with changing the price table allowed.
        SharedResources.setObject(app(), SharedResources.Keys.PERMITE_ALTERAR_TABELA_PRECO, true);
        VendaNovaActivity venda = vender();
        escolher(venda, "Lanches", "X-Burger");
        assertEquals("Pagar item = R$18,90", texto(venda, R.id.btn_itens_selecionados_tela));

        clicar(venda.findViewById(R.id.btn_tabela_preco_vn));
        GridView tabelas = ShadowDialog.getLatestDialog().findViewById(R.id.gv_tabela_preco);
        // Picking the table at position 1 reprices the X-Burger already in the cart from 18,90 to
        // 20,90.
        tabelas.performItemClick(null, 1, 1);
        esperar(() -> true);
        assertEquals("Pagar item = R$20,90", texto(venda, R.id.btn_itens_selecionados_tela));
    }

    @Test
    public void tabelaEspecialDoDiaValeNoSeuPeriodo() throws Exception {
        JsonObject dia = servidor.getDados().porId("pdvsDiarios", 1);
        JsonObject especial = new JsonObject();
        especial.addProperty("id", 2);
        dia.add("tabelaPrecoEspecial", especial);
        // A special table valid from one hour ago (3600000 ms) to one hour ahead. It is set on the
        // day before vender syncs, so the sale screen receives it.
        dia.addProperty("stDataInicioTabelaPrecoEspecial", Util.dateToString(new Date(System.currentTimeMillis() - 3600000)));
        dia.addProperty("stDataFimTabelaPrecoEspecial", Util.dateToString(new Date(System.currentTimeMillis() + 3600000)));
        VendaNovaActivity venda = vender();
        escolher(venda, "Lanches", "X-Burger");
        // X-Burger costs 20,90 under the special table instead of 18,90.
        assertEquals("Pagar item = R$20,90", texto(venda, R.id.btn_itens_selecionados_tela));
    }

    @Test
    public void produtoComPrecoNaVendaEntraComQuantidadeEValorDigitados() throws Exception {
        // Set before the sync, so the product tapped below opens the quantity and price dialog
        // when it is chosen.
        servidor.getDados().porId("produtos", 2).addProperty("alteraValorVenda", true);
        VendaNovaActivity venda = vender();
        tocar(venda, R.id.recycler_view_categoria_produto, "Lanches");
        tocar(venda, R.id.recycler_view_produto, "X-Salada");
        android.app.Dialog preco = ShadowDialog.getLatestDialog();
        ((TextView) preco.findViewById(R.id.edit_codigo_quantidade)).setText("2");
        ((TextView) preco.findViewById(R.id.edit_codigo_valor)).setText("12.5");
        ((TextView) preco.findViewById(R.id.edit_codigo_valor_total)).setText("25,00");
        // The cart takes the 25,00 total, which equals 2 × 12,50.
        clicar(preco.findViewById(R.id.save));
        assertEquals("Pagar itens = R$25,00", texto(venda, R.id.btn_itens_selecionados_tela));
    }

    @Test
    public void porcaoDoDiaComQuantidadeEValorDigitadosComVirgulaChegaAoServidor() throws Exception {
        // The day is switched to cardapio 2 before the sync; the Porções category is looked for
        // under it.
        servidor.getDados().porId("pdvsDiarios", 1).addProperty("cardapio", 2);
        VendaNovaActivity venda = vender();
        tocar(venda, R.id.recycler_view_categoria_produto, "Porções");
        tocar(venda, R.id.recycler_view_produto, "Porção do dia");
        android.app.Dialog preco = ShadowDialog.getLatestDialog();
        // Decimals are typed with commas, and the dialog fills in the total: 1,5 × 12,50 = 18,75.
        digitar(preco.findViewById(R.id.edit_codigo_quantidade), "1,5");
        digitar(preco.findViewById(R.id.edit_codigo_valor), "12,50");
        assertEquals("18,75", ((TextView) preco.findViewById(R.id.edit_codigo_valor_total)).getText().toString());
        clicar(preco.findViewById(R.id.save));
        pagar(venda);
        // R$ 20,00 covers 18,75.
        clicar(venda.findViewById(R.id.btn_dinheiro_20));
        clicar(venda.findViewById(R.id.btn_concluir_venda));
        esperar(() -> servidor.getDados().lista("vendas").size() == 1);
        JsonObject linha = vendaNoServidor(0).getAsJsonArray("listaVendaProduto").get(0).getAsJsonObject();
        assertEquals(1.5, linha.get("quantidade").getAsDouble(), 0.001);
        // The line reaches the server as doubles 1.5 and 18.75, not rounded to whole units.
        assertEquals(18.75, linha.get("valorTotal").getAsDouble(), 0.001);
    }

    @Test
    public void linhaMudaDeQuantidadeRecebeDescontoEPodeSerRemovida() throws Exception {
        VendaNovaActivity venda = vender();
        escolher(venda, "Lanches", "X-Burger");
        escolher(venda, "Lanches", "X-Salada");
        clicar(venda.findViewById(R.id.btn_itens_selecionados));
        // Tapping a summary line opens its action dialog.
        tocar(venda, R.id.lista_pedido_produtos_selecionados_resumo, "X-Salada");
        clicar(ShadowDialog.getLatestDialog().findViewById(R.id.btn_observacao));
        android.app.Dialog observacao = ShadowDialog.getLatestDialog();
        ((TextView) observacao.findViewById(R.id.opcional_observacao)).setText("sem cebola");
        clicar(observacao.findViewById(R.id.save));
        // The line now shows its observation; tapping it opens the actions again for the discount.
        tocar(venda, R.id.lista_pedido_produtos_selecionados_resumo, "*Obs: sem cebola");
        android.app.Dialog acoes = ShadowDialog.getLatestDialog();
        clicar(acoes.findViewById(R.id.btn_desconto));
        android.app.Dialog desconto = ShadowDialog.getLatestDialog();
        digitar(desconto.findViewById(R.id.txt_valor_desconto), "1,50");
        clicar(desconto.findViewById(R.id.save));
        // 18,90 + 20,90 − 1,50 = 38,30.
        assertEquals("Pagar itens = R$38,30", texto(venda, R.id.btn_itens_selecionados_tela));

        tocar(venda, R.id.lista_pedido_produtos_selecionados_resumo, "X-Burger");
        clicar(ShadowDialog.getLatestDialog().findViewById(R.id.btn_remover_produto));
        // 20,90 − 1,50 = 19,40 once X-Burger is gone.
        assertEquals("Pagar item = R$19,40", texto(venda, R.id.btn_itens_selecionados_tela));

        RecyclerView resumo = venda.findViewById(R.id.lista_pedido_produtos_selecionados_resumo);
        esperar(() -> resumo.getChildCount() == 1);
        clicar(resumo.getChildAt(0).findViewById(R.id.btn_mais));
        // The discount scales with quantity: 2 × 20,90 − 2 × 1,50 = 38,80.
        assertEquals("Pagar itens = R$38,80", texto(venda, R.id.btn_itens_selecionados_tela));
    }

    @Test
    public void pagamentoEmCartaoEDinheiroComTaxaDeServicoEVendedor() throws Exception {
        VendaNovaActivity venda = vender();
        escolher(venda, "Lanches", "X-Burger");
        escolher(venda, "Lanches", "X-Salada");
        pagar(venda);
        clicar(venda.findViewById(R.id.lbl_taxa_garcom_selecionada));
        // The service fee adds 10 % of 39,80: 39,80 + 3,98 = 43,78.
        assertEquals("Total: R$ 43,78", texto(venda, R.id.valorPagar));
        escrever(venda, R.id.txt_codigo_vendedor, "7");

        tocar(venda, R.id.recycler_view_categoria_lancamento, "Cartão de Crédito");
        android.app.Dialog valor = ShadowDialog.getLatestDialog();
        // The value dialog starts with the whole amount still due.
        assertEquals("43,78", ((TextView) valor.findViewById(R.id.txt_valor_pagamento)).getText().toString());
        ((TextView) valor.findViewById(R.id.txt_valor_pagamento)).setText("20,00");
        clicar(valor.findViewById(R.id.save));
        clicar(venda.findViewById(R.id.btn_dinheiro_10));
        // 20,00 on card plus 10,00 cash leaves 43,78 − 30,00 = 13,78 owed.
        assertEquals("Falta: R$ 13,78", texto(venda, R.id.valorTroco));
        clicar(venda.findViewById(R.id.btn_concluir_venda));
        // Concluir is refused while the amount paid falls short.
        assertEquals("O valor pago é menor que o valor da venda!", ShadowToast.getTextOfLatestToast());

        // Removes the 10,00 cash entry; the card's 20,00 stays, as the later change shows.
        clicar(venda.findViewById(R.id.btn_remover_pagamento));
        clicar(venda.findViewById(R.id.btn_dinheiro_50));
        // 20,00 + 50,00 − 43,78 = 26,22 in change.
        assertEquals("Troco: R$ 26,22", texto(venda, R.id.valorTroco));
        clicar(venda.findViewById(R.id.btn_concluir_venda));
        esperar(() -> venda.getListaProdutoVendaNovaFragment().isVisible());

        JsonObject vendida = vendaNoServidor(0);
        assertEquals(3.98, vendida.get("taxaGarcom").getAsDouble(), 0.001);
        assertEquals(7, vendida.get("codigoVendedor").getAsInt());
        JsonArray lancamentos = vendida.getAsJsonArray("listaPdvLancamento");
        assertEquals(20.0, lancamentos.get(0).getAsJsonObject().get("valor").getAsDouble(), 0.001);
        // The cash entry holds the remainder after the card, 43,78 − 20,00 = 23,78, not the 50,00
        // handed over.
        assertEquals(23.78, lancamentos.get(1).getAsJsonObject().get("valor").getAsDouble(), 0.001);
    }

    @Test
    public void cancelarVendaEsvaziaOCarrinho() throws Exception {
        VendaNovaActivity venda = vender();
        escolher(venda, "Lanches", "X-Burger");
        clicar(venda.findViewById(R.id.btn_cancelar_venda));
        // The cancel asks for confirmation; the positive button empties the cart.
        clicar(ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("Nenhum item = R$0,00", texto(venda, R.id.btn_itens_selecionados_tela));
    }

    @Test
    public void descontoPorItemDigitadoComVirgulaBaixaOTotal() throws Exception {
        VendaNovaActivity venda = vender();
        escolher(venda, "Lanches", "X-Burger");
        pagar(venda);
        clicar(venda.findViewById(R.id.btn_outros));
        // The dialog's custom view holds the items list as its first child.
        RecyclerView itens = (RecyclerView) ((ViewGroup) ShadowAlertDialog.getLatestAlertDialog().findViewById(android.R.id.custom)).getChildAt(0);
        esperar(() -> itens.getChildCount() == 1);
        digitar(itens.getChildAt(0).findViewById(R.id.input_desconto), "1,50");
        // The adapter applies it once typing has paused (its clock is the wall clock).
        Thread.sleep(600);
        // Runs the main looper's work posted within the next 2 s, so the delayed discount is
        // applied: 18,90 − 1,50 = 17,40.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertEquals("Total: R$ 17,40", texto(venda, R.id.valorPagar));
        assertEquals("Desconto: R$ 1,50", texto(venda, R.id.desconto));
    }

    @Test
    public void cortesiaSalvaAVendaSemPagamentos() throws Exception {
        VendaNovaActivity venda = vender();
        escolher(venda, "Lanches", "X-Burger");
        pagar(venda);
        // Cortesia saves the sale at once, with no payment entries.
        clicar(venda.findViewById(R.id.btn_cortesia));
        esperar(() -> servidor.getDados().lista("vendas").size() == 1);
        assertTrue(vendaNoServidor(0).get("vendaCortesia").getAsBoolean());
        assertEquals(0, vendaNoServidor(0).getAsJsonArray("listaPdvLancamento").size());
    }

    @Test
    public void vendaSemServidorFicaNaFilaESegueNaSincronizacao() throws Exception {
        SharedResources.setObject(app(), SharedResources.Keys.UTILIZA_OFFLINE, true);
        VendaNovaActivity venda = vender();
        escolher(venda, "Lanches", "X-Burger");
        pagar(venda);
        // R$ 20,00 covers the 18,90 X-Burger.
        clicar(venda.findViewById(R.id.btn_dinheiro_20));
        // The port is kept so that the server can be restarted at the address the app uses.
        int porta = servidor.getPorta();
        servidor.parar();
        clicar(venda.findViewById(R.id.btn_concluir_venda));
        // With the server down, the sale still completes on screen and is queued.
        esperar(() -> venda.getListaProdutoVendaNovaFragment().isVisible());
        DadoOfflineRepositorioOrmLite<FiltroVenda> fila = new DadoOfflineRepositorioOrmLite<>();
        // The queued sale is stored locally as one FiltroVenda under CHAVE_VENDA_OFFLINE.
        assertEquals(1, fila.listarDadoOfflineByChave(app(), OfflineUtil.CHAVE_VENDA_OFFLINE, FiltroVenda.class).size());

        servidor = ServidorStandIn.iniciar(porta);
        // Sincronizar on the menu that vender built sends the queue. The test then waits for the
        // server to hold the sale and for the local queue to be empty.
        tocarMenu("Sincronizar");
        esperar(() -> servidor.getDados().lista("vendas").size() == 1);
        esperar(() -> fila.listarDadoOfflineByChave(app(), OfflineUtil.CHAVE_VENDA_OFFLINE, FiltroVenda.class).isEmpty());
        assertEquals(18.9, vendaNoServidor(0).get("valorFinal").getAsDouble(), 0.001);
    }

    @Test
    public void produtoPesavelTomaOPesoDaBalancaEscolhidaNaTelaBluetooth() throws Exception {
        BluetoothAdapter adaptador = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice impressora = adaptador.getRemoteDevice("00:11:22:33:44:55");
        BluetoothDevice balanca = adaptador.getRemoteDevice("00:11:22:33:44:66");
        shadowOf(impressora).setName("Impressora");
        shadowOf(balanca).setName("Balança");
        // A LinkedHashSet keeps the bonded devices in this order, so list item 1 further down is
        // the scale.
        shadowOf(adaptador).setBondedDevices(new LinkedHashSet<>(List.of(impressora, balanca)));
        servidor.getDados().porId("pdvsDiarios", 1).addProperty("cardapio", 2);
        // The static scale socket is cleared, so the wait below sees only the one opened by this
        // sale screen.
        GestaoBaseActivity.btSocketBalanca = null;

        logar("teste@pdv.com.br", "123456");
        usarDiaSemeado();
        menu = Robolectric.buildActivity(MenuVendaActivity.class,
                new Intent(app(), MenuVendaActivity.class).putExtra(MenuVendaActivity.EXTRA_INVOCADO, true)).setup().get();
        tocarMenu("Config");
        ConfiguracaoListActivity config = Robolectric.buildActivity(ConfiguracaoListActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
        RecyclerView grupos = config.findViewById(R.id.configuracao_list);
        esperar(() -> grupos.getChildCount() > 0);
        // The first settings group holds the Bluetooth button.
        clicar(grupos.getChildAt(0));
        clicar(config.findViewById(R.id.btn_configurar_bluetooth));
        BluetoothActivity bluetooth = Robolectric.buildActivity(BluetoothActivity.class, shadowOf(config).getNextStartedActivity()).setup().get();
        clicar(bluetooth.findViewById(R.id.btnDiscoveredDevicesScale));
        // Item 1 is the second bonded device, the scale, and the status line shows its address.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        assertEquals("Balança: 00:11:22:33:44:66", ((TextView) bluetooth.findViewById(R.id.txtStatusMessageScale)).getText().toString());

        tocarMenu("Sincronizar");
        esperar(() -> SharedResources.getObject(app(), SharedResources.Keys.TABELA_PRECO_EM_USO, String.class) != null);
        tocarMenu("Vender");
        VendaNovaActivity venda = Robolectric.buildActivity(VendaNovaActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
        // Waits for the sale screen to have opened the scale socket and for its loading dialog to
        // close.
        esperar(() -> GestaoBaseActivity.btSocketBalanca != null && !ShadowDialog.getLatestDialog().isShowing());
        // The reply comes in two packets, the second once the first is read.
        PipedOutputStream balancaEnvia = shadowOf(GestaoBaseActivity.btSocketBalanca).getInputStreamFeeder();
        InputStream resposta = GestaoBaseActivity.btSocketBalanca.getInputStream();
        balancaEnvia.write("0,3".getBytes());
        // The latch makes sure the helper thread has started before the product is tapped.
        CountDownLatch aguardando = new CountDownLatch(1);
        new Thread(() -> {
            try {
                aguardando.countDown();
                // Waits until the app has read "0,3" from the stream, then 20 ms more, before
                // sending the rest.
                while (resposta.available() > 0) {
                    Thread.sleep(5);
                }
                Thread.sleep(20);
                balancaEnvia.write("50 kg".getBytes());
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }).start();
        aguardando.await();
        // Together the two writes spell "0,350 kg". The cart total below is expected to use the
        // weight read across both packets.
        escolher(venda, "Lanches", "Pão de Queijo (kg)");
        assertEquals("Pagar item = R$14,00", texto(venda, R.id.btn_itens_selecionados_tela));
        // The app's writes to the scale come out of the socket shadow's output sink; only the
        // first byte is checked.
        assertEquals(0x05, shadowOf(GestaoBaseActivity.btSocketBalanca).getOutputStreamSink().read());
    }
}
