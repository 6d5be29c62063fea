/*
 * Robolectric tests of the client picker, opened two ways. From the sales menu's A Prazo entry, it
 * lists and settles a client's open credit items. From the sale screen's payment step, it either
 * attaches a client or turns the cart into a credit sale. Each test seeds or reads JSON in the
 * data behind servidor, builds every activity from the intent its predecessor queued, and checks
 * both the screens and what the server stored. The sales menu lives in the menu field so that
 * later steps reuse it. A picker's result reaches the sale screen through devolver.
 */
package br.com.peltetia.pdv.venda.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.peltetia.pdv.AppTeste;
import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.activity.MainActivity;
import br.com.peltetia.pdv.util.SharedResources;
import br.com.peltetia.pdv.vendaNova.activity.VendaNovaActivity;
import br.com.peltetia.pdv.vo.MenuVendaVo;
import br.com.peltetia.pdv.vo.ProdutoVo;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** A tall screen, so that every row of the sale's lists is laid out. */
@Config(qualifiers = "h4000dp")
public class SelecionarClienteActivityTest extends AppTeste {

    /**
     * The sales menu, built by abrirMenu and reused by abrirAPrazo, tocarMenu and venderEPagar. It
     * is null until abrirMenu runs, which is how abrirAPrazo knows it must build it first.
     */
    private MenuVendaActivity menu;

    @Before
    public void preparar() throws Exception {
        // These sales end at Concluir; the order ticket that follows it is DepoisDaVendaTest's.
        servidor.getDados().porId("locais", 1).addProperty("imprimePedido", false);
        // The print setting on location 1 is changed before logging in, so the session starts with
        // it already off.
        logar("teste@pdv.com.br", "123456");
        usarDiaSemeado();
    }

    /**
     * Clicks every grid entry whose MenuVendaVo name equals item, by position; the null view and
     * the id equal to the position are all performItemClick is given.
     */
    private void tocarMenu(String item) {
        GridView grade = menu.findViewById(R.id.gv_menu_venda);
        for (int i = 0; i < grade.getAdapter().getCount(); i++) {
            if (item.equals(((MenuVendaVo) grade.getAdapter().getItem(i)).getNome())) {
                grade.performItemClick(null, i, i);
            }
        }
        esperar(() -> true);
    }

    /** MainActivity's Frente de Caixa, the sales menu. */
    private void abrirMenu() {
        // The menu is built from the intent the main screen actually queued on Frente de Caixa, so
        // it gets the same extras as in the app.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        clicar(main.findViewById(R.id.btn_frente_caixa));
        menu = Robolectric.buildActivity(MenuVendaActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /** A Prazo on the menu. */
    private SelecionarClienteActivity abrirAPrazo() {
        if (menu == null) {
            abrirMenu();
        }
        // The screens started before (one queue for the whole app) are not this one.
        while (shadowOf(menu).getNextStartedActivity() != null) {
            esperar(() -> true);
        }
        // After the queue is drained, the next started screen can only come from this click.
        tocarMenu("A Prazo");
        esperar(() -> proximaTela(menu) != null);
        Intent intent = shadowOf(menu).getNextStartedActivity();
        assertEquals(SelecionarClienteActivity.class.getName(), intent.getComponent().getClassName());
        // The picker must be in pay-credit mode; the default false makes a missing extra fail
        // here.
        assertTrue(intent.getBooleanExtra("IS_PAGAR_VENDA_PRAZO", false));
        SelecionarClienteActivity tela = Robolectric.buildActivity(SelecionarClienteActivity.class, intent).setup().get();
        // The seed holds four clients; waiting for all of them keeps the later name filter from
        // running on a half-loaded list.
        esperar(() -> clientes(tela).getAdapter().getItemCount() == 4);
        return tela;
    }

    private static RecyclerView clientes(SelecionarClienteActivity tela) {
        return tela.findViewById(R.id.recycler_view_cliente);
    }

    /** Lays the list out and touches the client's card. */
    static void tocarCliente(SelecionarClienteActivity tela, String nome) {
        // Filters by name, then measures and lays out the RecyclerView at a fixed 1000x2000,
        // because it only creates row views at layout. Exactly one row must remain, so the name
        // given must match a single client.
        escrever(tela, R.id.txt_cliente_pesquisa, nome);
        RecyclerView lista = clientes(tela);
        lista.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        lista.layout(0, 0, 1000, 2000);
        assertEquals(1, lista.getChildCount());
        clicar(lista.getChildAt(0));
    }

    static ListView itens(SelecionarClienteActivity tela) {
        return tela.findViewById(R.id.lista_produto_venda_prazo_pagar);
    }

    /** A credit sale as the server stores it: the client and a line on credit. */
    private void venderAPrazo(int clienteId, String produto, double valor) {
        // Stores one sale by user 1 with one line of quantity 1, where unit and final value are
        // both valor and vendaPrazo is true. Each call therefore adds exactly valor to that
        // client's open credit. The double is concatenated as Java prints it, so 7.5 appears as
        // 7.5 in the JSON.
        servidor.getDados().incluir("vendas", JsonParser.parseString("{\"usuario\":{\"id\":1},\"vendaVo\":{\"cliente\":{\"id\":" + clienteId
                + "},\"stDataHora\":\"10/12/2026 12:00:00\",\"listaVendaProduto\":[{\"descricao\":\"" + produto + "\",\"quantidade\":1,\"valorUnitario\":" + valor
                + ",\"valorFinal\":" + valor + ",\"vendaPrazo\":true,\"produto\":{\"id\":1}}]}}").getAsJsonObject());
    }

    @Test
    public void aPrazoMostraOsItensEmAbertoDoClienteEExcluirTiraUm() {
        // Client 1 gets 5.0 + 7.5 = 12.50 on credit; client 2's 9.0 must not show on client 1's
        // screen.
        venderAPrazo(1, "Café", 5.0);
        venderAPrazo(1, "Pão de queijo", 7.5);
        venderAPrazo(2, "Suco", 9.0);
        SelecionarClienteActivity tela = abrirAPrazo();
        tocarCliente(tela, "Maria");
        // The item list may not exist until a client is chosen, so its presence is awaited along
        // with its two rows.
        esperar(() -> itens(tela) != null && itens(tela).getAdapter().getCount() == 2);
        assertEquals("Maria Silva", tela.getTitle().toString());
        assertTrue(mostraTexto(tela, "Total a pagar: R$ 12,50"));

        // Unchecked, an item is left out of the total.
        View cafe = itens(tela).getAdapter().getView(0, null, itens(tela));
        assertEquals("Café", ((TextView) cafe.findViewById(R.id.nome_produto)).getText().toString());
        clicar(cafe.findViewById(R.id.checkBox_venda_prazo));
        // Dropping Café's 5,00 from 12,50 leaves 7,50.
        assertTrue(mostraTexto(tela, "Total a pagar: R$ 7,50"));

        clicar(cafe.findViewById(R.id.btn_excluir));
        // The reason typed in the exclusion dialog is what the server records as motivo under
        // vendasPrazoExcluidas.
        AlertDialog dialogo = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialogo.findViewById(R.id.txt_descricao)).setText("Cobrado em dobro");
        clicar(dialogo.findViewById(R.id.excluir));
        esperar(() -> itens(tela).getAdapter().getCount() == 1);
        assertEquals("Pão de queijo", ((ProdutoVo) itens(tela).getAdapter().getItem(0)).getDescricao());
        JsonObject excluido = servidor.getDados().lista("vendasPrazoExcluidas").get(0).getAsJsonObject();
        assertEquals("Cobrado em dobro", excluido.get("motivo").getAsString());

        // Pagar with nothing checked asks for an item.
        clicar(itens(tela).getAdapter().getView(0, null, itens(tela)).findViewById(R.id.checkBox_venda_prazo));
        // With the only remaining item unchecked, Pagar shows the prompt and starts no screen.
        clicar(tela.findViewById(R.id.btn_pagar_venda_prazo));
        assertTrue(mostraTexto(tela, "Selecione um item para pagar."));
        assertEquals(null, proximaTela(tela));
    }

    /** A credit sale right after a sale that went on to its NFC-e ends as a credit sale, not on the NFC-e screen. */
    @Test
    public void vendaAPrazoDepoisDeUmaNfceNaoVaiParaANfce() {
        // A first sale is taken as far as its NFC-e screen, then left with back. A second cart
        // with another product is then built, so the credit choice comes right after an NFC-e
        // sale.
        VendaNovaActivity venda = venderEPagar("Bebidas", "Suco de Laranja");
        clicar(venda.findViewById(R.id.btn_dinheiro_10));
        clicar(venda.findViewById(R.id.btn_gerar_nfc));
        esperar(() -> venda.getNfceVendaNovaFragment().isVisible());
        venda.onBackPressed();
        tocarLinha(venda, R.id.recycler_view_categoria_produto, "Bebidas");
        tocarLinha(venda, R.id.recycler_view_produto, "Refrigerante Lata");
        clicar(venda.findViewById(R.id.btn_itens_selecionados_tela));
        esperar(() -> venda.getPagamentoVendaNovaFragment().isVisible());

        SelecionarClienteActivity prazo = escolherNoPagamento(venda, R.id.btn_venda_a_prazo, "Ana Paula");
        // 6,00 is the second cart's value alone, so nothing from the NFC-e sale was carried over.
        esperar(() -> mostraTexto(prazo, "Será adicionado: R$ 6,00"));
        clicar(prazo.findViewById(R.id.btn_concluir_venda_prazo_seleciona_cliente));
        devolver(prazo, venda);
        esperar(() -> venda.getListaProdutoVendaNovaFragment().isVisible());
        // The NFC-e sale was stored first, so the credit sale is at index 1, with client 4, the
        // one picked.
        assertEquals(4, vendaNoServidor(1).getAsJsonObject("cliente").get("id").getAsInt());
    }

    /** The menu's Sincronizar, then Vender with the product of the category in the cart, then its payment. */
    private VendaNovaActivity venderEPagar(String categoria, String produto) {
        // Sincronizar must finish before Vender: the price table key appearing in SharedResources
        // is the sign that the catalogue is in place.
        abrirMenu();
        tocarMenu("Sincronizar");
        esperar(() -> SharedResources.getObject(app(), SharedResources.Keys.TABELA_PRECO_EM_USO, String.class) != null);
        tocarMenu("Vender");
        VendaNovaActivity venda = Robolectric.buildActivity(VendaNovaActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
        tocarLinha(venda, R.id.recycler_view_categoria_produto, categoria);
        tocarLinha(venda, R.id.recycler_view_produto, produto);
        clicar(venda.findViewById(R.id.btn_itens_selecionados_tela));
        esperar(() -> venda.getPagamentoVendaNovaFragment().isVisible());
        return venda;
    }

    /**
     * Waits until some row shows the text anywhere in its subtree, then clicks the first such row.
     * Reaching the AssertionError means no row matched even after the wait.
     */
    private static void tocarLinha(VendaNovaActivity venda, int lista, String texto) {
        RecyclerView recycler = venda.findViewById(lista);
        esperar(() -> {
            for (int i = 0; i < recycler.getChildCount(); i++) {
                if (mostraTexto(recycler.getChildAt(i), texto)) {
                    return true;
                }
            }
            return false;
        });
        for (int i = 0; i < recycler.getChildCount(); i++) {
            if (mostraTexto(recycler.getChildAt(i), texto)) {
                clicar(recycler.getChildAt(i));
                return;
            }
        }
        throw new AssertionError("sem " + texto);
    }

    /**
     * Depth-first search of the view tree for a TextView whose text contains texto. It is a
     * substring match, so part of a label, such as a first name, also matches.
     */
    private static boolean mostraTexto(View view, String texto) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(texto)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (mostraTexto(((ViewGroup) view).getChildAt(i), texto)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The payment's button opens the client picker; the client touched comes back to the payment. */
    private SelecionarClienteActivity escolherNoPagamento(VendaNovaActivity venda, int botao, String cliente) {
        // The payment button starts the picker for a result. The picker is built from that same
        // intent, so the request it sees is the one the sale screen made.
        clicar(venda.findViewById(botao));
        Intent intent = shadowOf(venda).getNextStartedActivityForResult().intent;
        assertEquals(SelecionarClienteActivity.class.getName(), intent.getComponent().getClassName());
        SelecionarClienteActivity tela = Robolectric.buildActivity(SelecionarClienteActivity.class, intent).setup().get();
        esperar(() -> clientes(tela).getAdapter().getItemCount() == 4);
        tocarCliente(tela, cliente);
        return tela;
    }

    private static void devolver(SelecionarClienteActivity tela, VendaNovaActivity venda) {
        // The picker must already be finishing. Its result code and intent are then delivered to
        // the sale screen as the answer to the request in the picker's own intent.
        assertTrue(tela.isFinishing());
        shadowOf(venda).receiveResult(tela.getIntent(), shadowOf(tela).getResultCode(), shadowOf(tela).getResultIntent());
    }

    private JsonObject vendaNoServidor(int indice) {
        // indice is the position in the server's vendas list, in storing order; vendaVo holds the
        // sale itself.
        return servidor.getDados().lista("vendas").get(indice).getAsJsonObject().getAsJsonObject("vendaVo");
    }

    @Test
    public void clienteEscolhidoNoPagamentoVaiComAVenda() {
        VendaNovaActivity venda = venderEPagar("Bebidas", "Suco de Laranja");
        devolver(escolherNoPagamento(venda, R.id.btn_cliente, "Pedro"), venda);
        assertEquals("Cliente: Pedro Lima", ((TextView) venda.findViewById(R.id.lbl_cliente_selecionado)).getText().toString());
        // Clicking the selected-client bar clears the choice and hides it. The second pick of
        // client 1 is therefore the only client the stored sale can carry.
        clicar(venda.findViewById(R.id.linear_layout_cliente_selecionado));
        assertEquals(View.GONE, venda.findViewById(R.id.linear_layout_cliente_selecionado).getVisibility());
        devolver(escolherNoPagamento(venda, R.id.btn_cliente, "Maria"), venda);

        clicar(venda.findViewById(R.id.btn_dinheiro_10));
        clicar(venda.findViewById(R.id.btn_concluir_venda));
        esperar(() -> venda.getListaProdutoVendaNovaFragment().isVisible());
        JsonObject vendida = vendaNoServidor(0);
        assertEquals(1, vendida.getAsJsonObject("cliente").get("id").getAsInt());
        // A plain sale has no telaVendaPrazo key, and the bar is hidden again once the sale is
        // concluded.
        assertEquals(false, vendida.has("telaVendaPrazo"));
        assertEquals(View.GONE, venda.findViewById(R.id.linear_layout_cliente_selecionado).getVisibility());
    }

    @Test
    public void vendaAPrazoApareceNoAPrazoDoClienteEPagaNadaFicaEmAberto() {
        VendaNovaActivity venda = venderEPagar("Bebidas", "Suco de Laranja");
        // A payment given before choosing the credit sale does not go with it.
        clicar(venda.findViewById(R.id.btn_dinheiro_10));
        SelecionarClienteActivity prazo = escolherNoPagamento(venda, R.id.btn_venda_a_prazo, "Ana Paula");
        // Já consumido is 0,00 because this client had no credit yet; 8,50 is this cart's value.
        esperar(() -> mostraTexto(prazo, "Já consumido: R$ 0,00"));
        assertTrue(mostraTexto(prazo, "Será adicionado: R$ 8,50"));
        clicar(prazo.findViewById(R.id.btn_concluir_venda_prazo_seleciona_cliente));
        devolver(prazo, venda);
        esperar(() -> venda.getListaProdutoVendaNovaFragment().isVisible());
        JsonObject aPrazo = vendaNoServidor(0);
        assertEquals(4, aPrazo.getAsJsonObject("cliente").get("id").getAsInt());
        // An empty listaPdvLancamento shows that the cash given before choosing credit was
        // dropped.
        assertEquals(0, aPrazo.getAsJsonArray("listaPdvLancamento").size());
        assertTrue(aPrazo.getAsJsonArray("listaVendaProduto").get(0).getAsJsonObject().get("vendaPrazo").getAsBoolean());

        SelecionarClienteActivity tela = abrirAPrazo();
        tocarCliente(tela, "Ana Paula");
        esperar(() -> itens(tela) != null && itens(tela).getAdapter().getCount() == 1);
        assertEquals("Suco de Laranja", ((ProdutoVo) itens(tela).getAdapter().getItem(0)).getDescricao());
        clicar(tela.findViewById(R.id.btn_pagar_venda_prazo));
        // Pagar opens the sale screen for a result, already on its payment step, with the open
        // item's total.
        Intent intent = shadowOf(tela).getNextStartedActivityForResult().intent;
        VendaNovaActivity pagamento = Robolectric.buildActivity(VendaNovaActivity.class, intent).setup().get();
        assertTrue(pagamento.getPagamentoVendaNovaFragment().isVisible());
        assertEquals("Total: R$ 8,50", ((TextView) pagamento.findViewById(R.id.valorPagar)).getText().toString());
        clicar(pagamento.findViewById(R.id.btn_dinheiro_10));
        clicar(pagamento.findViewById(R.id.btn_concluir_venda));
        // The payment is stored as a second sale, flagged telaVendaPrazo, with one lançamento of
        // 8.5.
        esperar(pagamento::isFinishing);
        JsonObject paga = vendaNoServidor(1);
        assertTrue(paga.get("telaVendaPrazo").getAsBoolean());
        assertEquals(8.5, paga.getAsJsonArray("listaPdvLancamento").get(0).getAsJsonObject().get("valor").getAsDouble(), 0.001);

        // The picker gets a cancelled result for that request and then must show that the client
        // has nothing open.
        shadowOf(tela).receiveResult(intent, android.app.Activity.RESULT_CANCELED, null);
        esperar(() -> mostraTexto(tela, "Nenhum item em aberto."));
        assertEquals(0, itens(tela).getAdapter().getCount());
    }
}
