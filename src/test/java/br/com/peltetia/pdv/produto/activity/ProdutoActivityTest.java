/*
 * Robolectric tests of the product screen and its editor against the test server's seeded data.
 * Before each test the user logs in, the seed's pdvsDiarios record 1 is put in use and a full sync
 * gives the grids a catalogue. Helpers read the category and product grids through their adapters,
 * and drive the editor that Novo or an Editar-mode tap opens. The editor's result is handed back
 * to the product screen with receiveResult, because the two activities are built separately.
 * Assertions compare a product in three places: the server's stored JSON, the grid, and the device
 * store re-read with its cache cleared.
 */
package br.com.peltetia.pdv.produto.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.peltetia.pdv.AppTeste;
import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.sincronizacao.service.SincronizacaoApi;
import br.com.peltetia.pdv.util.AuthGestaoY;
import br.com.peltetia.pdv.util.Info;
import br.com.peltetia.pdv.util.SharedResources;
import br.com.peltetia.pdv.util.singleton.DadosSingleton;
import br.com.peltetia.pdv.vendaNova.activity.VendaNovaActivity;
import br.com.peltetia.pdv.vo.CategoriaProdutoVo;
import br.com.peltetia.pdv.vo.PdvDiarioVo;
import br.com.peltetia.pdv.vo.ProdutoVo;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class ProdutoActivityTest extends AppTeste {

    /** The intent that started the editor. */
    private static Intent pedido;

    /** A logged-in user, the seed's open day of Caixa 2 (menu 1) in use and its catalogue synced. */
    @Before
    public void sincronizarOCatalogo() throws Exception {
        logar("teste@pdv.com.br", "123456");
        // Takes record 1 of pdvsDiarios, expanded by completo, turns its JSON text into a
        // PdvDiarioVo and stores it under PDV_DIARIO_EM_USO before the sync starts.
        String dia = servidor.getDados().completo(servidor.getDados().porId("pdvsDiarios", 1)).toString();
        SharedResources.setObject(app(), SharedResources.Keys.PDV_DIARIO_EM_USO, new Gson().fromJson(dia, PdvDiarioVo.class));
        List<Info> respostas = new ArrayList<>();
        SincronizacaoApi.sincronizar(app(), AuthGestaoY.getUsuarioLogado(app()), respostas::add);
        // The sync reports through the callback, so the wait ends at the first Info. That reply
        // must be success, or every test fails in setup.
        esperar(() -> !respostas.isEmpty());
        assertEquals("success", respostas.get(0).getTipo());
    }

    private static ProdutoActivity abrirProdutos() {
        // setup() runs the full create/start/resume lifecycle, and each call gives a new instance.
        return Robolectric.buildActivity(ProdutoActivity.class).setup().get();
    }

    private static List<String> categorias(ProdutoActivity tela) {
        GridView grade = tela.findViewById(R.id.gv_categoria_produto);
        List<String> nomes = new ArrayList<>();
        for (int i = 0; i < grade.getAdapter().getCount(); i++) {
            nomes.add(((CategoriaProdutoVo) grade.getAdapter().getItem(i)).getDescricao());
        }
        return nomes;
    }

    private static GridView gradeProdutos(ProdutoActivity tela) {
        return tela.findViewById(R.id.gv_produto);
    }

    private static List<String> produtos(ProdutoActivity tela) {
        List<String> nomes = new ArrayList<>();
        // gradeProdutos is called on every pass, so the loop reads the grid's current adapter,
        // which is what a category tap changes.
        for (int i = 0; i < gradeProdutos(tela).getAdapter().getCount(); i++) {
            nomes.add(((ProdutoVo) gradeProdutos(tela).getAdapter().getItem(i)).getDescricao());
        }
        return nomes;
    }

    private static void tocarProduto(ProdutoActivity tela, String descricao) {
        // The position comes from the names now in the grid. A name that is not there gives -1,
        // which is passed to performItemClick as is. The view argument is null.
        int posicao = produtos(tela).indexOf(descricao);
        gradeProdutos(tela).performItemClick(null, posicao, posicao);
    }

    /** The products kept on the device, read again from the local store. */
    private static List<String> produtosGuardados() {
        // Nulling the cached list first makes getListaProdutos read the device store again instead
        // of returning what the screens last left in memory.
        DadosSingleton.setListaProdutos(null);
        List<String> nomes = new ArrayList<>();
        for (ProdutoVo produto : DadosSingleton.getListaProdutos(app())) {
            nomes.add(produto.getDescricao());
        }
        return nomes;
    }

    private static AlertDialog dialogo() {
        // Returns the most recent dialog in this test, cast to the platform AlertDialog; any other
        // dialog type throws ClassCastException.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    /** The editor that Novo, or a tap in Editar mode, started, with its tabs built. */
    private static ProdutoEditarActivity abrirEditor(ProdutoActivity tela) {
        // Takes the next started intent from the product screen, so this must run right after the
        // tap that opens the editor. The intent is kept in pedido for salvar.
        pedido = shadowOf(tela).getNextStartedActivity();
        assertEquals(ProdutoEditarActivity.class.getName(), pedido.getComponent().getClassName());
        ProdutoEditarActivity editor = Robolectric.buildActivity(ProdutoEditarActivity.class, pedido).setup().get();
        // Waits for both the name field and txt_ncm, since the tabs come after setup returns and
        // buscar needs the fiscal field.
        esperar(() -> editor.findViewById(R.id.txt_nome_produto) != null && editor.findViewById(R.id.txt_ncm) != null);
        return editor;
    }

    /** The editor's Salvar; the result of a save goes back to the products screen. */
    private static void salvar(ProdutoActivity tela, ProdutoEditarActivity editor) {
        clicar(editor.findViewById(R.id.btn_salvar));
        // A save ends either with the editor finishing or with the server's 500 message shown.
        // Only a finishing editor's result code and intent are passed back, and the tests then
        // look for the change in the product grid.
        esperar(() -> editor.isFinishing() || mostraTexto(editor, "Erro de comunicação com o servidor (500 Internal Server Error)"));
        if (editor.isFinishing()) {
            shadowOf(tela).receiveResult(pedido, shadowOf(editor).getResultCode(), shadowOf(editor).getResultIntent());
        }
    }

    /** Types the code in the Fiscal tab's search dialog of the field (txt_ncm or txt_cfop) and searches. */
    private static void buscar(ProdutoEditarActivity editor, int campo, String codigo) {
        // Tapping the field opens a dialog whose view is an EditText. The code is typed there, and
        // the positive button starts the search.
        clicar(editor.findViewById(campo));
        AlertDialog busca = dialogo();
        ((EditText) shadowOf(busca).getView()).setText(codigo);
        clicar(busca.getButton(DialogInterface.BUTTON_POSITIVE));
        // Done once the field shows any text. A code that finds nothing leaves it empty, so this
        // helper suits only codes that exist; the unknown-code test drives the dialog itself.
        esperar(() -> !((TextView) editor.findViewById(campo)).getText().toString().equals(""));
    }

    /**
     * Opens a new editor with Novo, fills the name and sale price, picks a spinner position and
     * saves. It returns the editor so a caller can check that it stayed open after a failed save.
     * For example, position 0 is saved as category id 1 in the Pastel test.
     */
    private static ProdutoEditarActivity novoProduto(ProdutoActivity tela, String descricao, String valor, int categoria) {
        clicar(tela.findViewById(R.id.btn_novo_produto));
        ProdutoEditarActivity editor = abrirEditor(tela);
        escrever(editor, R.id.txt_nome_produto, descricao);
        escrever(editor, R.id.txt_valor_venda, valor);
        ((Spinner) editor.findViewById(R.id.spinner_categoria_para_venda)).setSelection(categoria);
        salvar(tela, editor);
        return editor;
    }

    @Test
    public void gradesMostramOCatalogoSincronizadoPorCategoria() {
        ProdutoActivity tela = abrirProdutos();
        assertEquals(List.of("Todos", "Lanches", "Bebidas", "Pizzas"), categorias(tela));
        assertEquals(List.of("X-Burger", "X-Salada", "Refrigerante Lata", "Suco de Laranja", "Lanche Monte o Seu", "Pizza Grande"), produtos(tela));
        View celula = gradeProdutos(tela).getAdapter().getView(0, null, gradeProdutos(tela));
        assertEquals("X-Burger\nR$ 18,90", ((TextView) celula.findViewById(R.id.subtitle)).getText().toString());

        GridView grade = tela.findViewById(R.id.gv_categoria_produto);
        grade.performItemClick(null, 2, 2);
        assertEquals(List.of("Refrigerante Lata", "Suco de Laranja"), produtos(tela));
        grade.performItemClick(null, 0, 0);
        assertEquals(6, produtos(tela).size());
    }

    @Test
    public void depoisDaTelaDeVendaTodosApareceUmaVez() {
        VendaNovaActivity venda = Robolectric.buildActivity(VendaNovaActivity.class).setup().get();
        RecyclerView categoriasDaVenda = venda.findViewById(R.id.recycler_view_categoria_produto);
        esperar(() -> categoriasDaVenda.getAdapter() != null && categoriasDaVenda.getAdapter().getItemCount() == 4);
        assertEquals(List.of("Todos", "Lanches", "Bebidas", "Pizzas"), categorias(abrirProdutos()));
    }

    @Test
    public void novoProdutoESalvoNoServidorEGuardadoNoAparelho() {
        ProdutoActivity tela = abrirProdutos();
        // Products are counted before the save, so the new one is found at index antes, the end of
        // the server list.
        int antes = servidor.getDados().lista("produtos").size();
        novoProduto(tela, "Pastel", "9,50", 0);
        esperar(() -> produtos(tela).contains("Pastel"));

        assertEquals(antes + 1, servidor.getDados().lista("produtos").size());
        JsonObject pastel = servidor.getDados().lista("produtos").get(antes).getAsJsonObject();
        assertEquals("Pastel", pastel.get("descricao").getAsString());
        // The typed 9,50 uses a comma decimal and is stored on the server as 9.5.
        assertEquals(9.5, pastel.get("valorVenda").getAsDouble(), 0.001);
        // Spinner position 0 maps to category id 1.
        assertEquals(1, pastel.getAsJsonObject("categoriaProduto").get("id").getAsInt());
        assertTrue(pastel.get("itemParaVenda").getAsBoolean());
        assertTrue(mostraTexto(tela, "Produto salvo."));
        assertTrue(produtosGuardados().contains("Pastel"));
    }

    @Test
    public void produtoSemDescricaoNaoESalvo() {
        ProdutoActivity tela = abrirProdutos();
        int antes = servidor.getDados().lista("produtos").size();
        // A description of one space fails: the server's 500 message shows, the editor stays open,
        // and the count stays the same on the server, in the grid and in the device store (six).
        ProdutoEditarActivity editor = novoProduto(tela, " ", "9,50", 0);
        assertTrue(mostraTexto(editor, "Erro de comunicação com o servidor (500 Internal Server Error)"));
        assertFalse(editor.isFinishing());

        assertEquals(antes, servidor.getDados().lista("produtos").size());
        assertEquals(6, produtos(tela).size());
        assertEquals(6, produtosGuardados().size());
    }

    @Test
    public void editarGuardaONomeANcmEOCfopAchadosPeloCodigo() {
        ProdutoActivity tela = abrirProdutos();
        // In Editar mode a product tap opens the editor filled with that product, checked here as
        // the name and the price 18,90.
        clicar(tela.findViewById(R.id.btn_editar_produto));
        tocarProduto(tela, "X-Burger");
        ProdutoEditarActivity editor = abrirEditor(tela);
        assertEquals("X-Burger", ((TextView) editor.findViewById(R.id.txt_nome_produto)).getText().toString());
        assertEquals("18,90", ((TextView) editor.findViewById(R.id.txt_valor_venda)).getText().toString());

        escrever(editor, R.id.txt_nome_produto, "X-Burger Duplo");
        // Codes are typed unformatted. The field then shows the code found with its description,
        // and the CFOP is shown dotted, as in 5.102.
        buscar(editor, R.id.txt_ncm, "21069090");
        assertEquals("21069090 - Outras preparações alimentícias", ((TextView) editor.findViewById(R.id.txt_ncm)).getText().toString());
        buscar(editor, R.id.txt_cfop, "5102");
        assertEquals("5.102 - Venda de mercadoria adquirida de terceiros", ((TextView) editor.findViewById(R.id.txt_cfop)).getText().toString());
        salvar(tela, editor);

        // The save keeps what the editor did not touch (price, category, type and unit) and stores
        // the found NCM and CFOP as references with id 1.
        JsonObject produto = servidor.getDados().porId("produtos", 1);
        assertEquals("X-Burger Duplo", produto.get("descricao").getAsString());
        assertEquals(1, produto.getAsJsonObject("ncm").get("id").getAsInt());
        assertEquals(1, produto.getAsJsonObject("cfop").get("id").getAsInt());
        assertEquals(18.9, produto.get("valorVenda").getAsDouble(), 0.001);
        assertEquals(1, produto.getAsJsonObject("categoriaProduto").get("id").getAsInt());
        assertEquals(1, produto.getAsJsonObject("tipoProduto").get("id").getAsInt());
        assertEquals("UN", produto.get("unidade").getAsString());
        assertTrue(produtos(tela).contains("X-Burger Duplo"));
        assertTrue(produtosGuardados().contains("X-Burger Duplo"));
    }

    @Test
    public void ncmDesconhecidaAvisaENaoGuardaNenhuma() {
        // An NCM code that finds nothing shows a message and leaves the field empty. Saving still
        // finishes the editor, and the stored X-Salada (id 2) gets no ncm key.
        ProdutoActivity tela = abrirProdutos();
        clicar(tela.findViewById(R.id.btn_editar_produto));
        tocarProduto(tela, "X-Salada");
        ProdutoEditarActivity editor = abrirEditor(tela);
        clicar(editor.findViewById(R.id.txt_ncm));
        AlertDialog busca = dialogo();
        ((EditText) shadowOf(busca).getView()).setText("99999999");
        clicar(busca.getButton(DialogInterface.BUTTON_POSITIVE));
        esperar(() -> mostraTexto(editor, "NCM não encontrada"));
        assertEquals("", ((TextView) editor.findViewById(R.id.txt_ncm)).getText().toString());

        salvar(tela, editor);
        assertTrue(editor.isFinishing());
        assertFalse(servidor.getDados().porId("produtos", 2).has("ncm"));
    }

    @Test
    public void excluirPedeConfirmacaoETiraOProdutoDaVenda() {
        ProdutoActivity tela = abrirProdutos();
        // In Excluir mode a tap asks for confirmation, with the product's name in the message.
        clicar(tela.findViewById(R.id.btn_excluir_produto));
        tocarProduto(tela, "X-Burger");
        assertEquals("Deseja excluir o produto X-Burger?",
                ((TextView) dialogo().findViewById(android.R.id.message)).getText().toString());
        // Cancelling leaves itemParaVenda true on the server and the product in the grid. esperar
        // is called with a condition that is already true before these checks.
        clicar(dialogo().getButton(DialogInterface.BUTTON_NEGATIVE));
        esperar(() -> true);
        assertTrue(servidor.getDados().porId("produtos", 1).get("itemParaVenda").getAsBoolean());
        assertTrue(produtos(tela).contains("X-Burger"));

        tocarProduto(tela, "X-Burger");
        // Confirming does not delete the record: itemParaVenda becomes false on the server, and
        // the product leaves the grid and the device store, which drops from six to five.
        clicar(dialogo().getButton(DialogInterface.BUTTON_POSITIVE));
        esperar(() -> !produtos(tela).contains("X-Burger"));

        assertFalse(servidor.getDados().porId("produtos", 1).get("itemParaVenda").getAsBoolean());
        assertTrue(mostraTexto(tela, "Produto excluído."));
        assertFalse(produtosGuardados().contains("X-Burger"));
        assertEquals(5, produtosGuardados().size());
    }
}
