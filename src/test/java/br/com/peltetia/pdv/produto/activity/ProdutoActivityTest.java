package br.com.peltetia.pdv.produto.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;

import br.com.peltetia.pdv.AppTeste;
import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.sincronizacao.service.SincronizacaoApi;
import br.com.peltetia.pdv.util.AuthGestaoY;
import br.com.peltetia.pdv.util.Info;
import br.com.peltetia.pdv.util.SharedResources;
import br.com.peltetia.pdv.util.singleton.DadosSingleton;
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

    /** A logged-in user, the seed's open day of Caixa 2 (menu 1) in use and its catalogue synced. */
    @Before
    public void sincronizarOCatalogo() throws Exception {
        logar("teste@pdv.com.br", "123456");
        String dia = servidor.getDados().completo(servidor.getDados().porId("pdvsDiarios", 1)).toString();
        SharedResources.setObject(app(), SharedResources.Keys.PDV_DIARIO_EM_USO, new Gson().fromJson(dia, PdvDiarioVo.class));
        List<Info> respostas = new ArrayList<>();
        SincronizacaoApi.sincronizar(app(), AuthGestaoY.getUsuarioLogado(app()), respostas::add);
        esperar(() -> !respostas.isEmpty());
        assertEquals("success", respostas.get(0).getTipo());
    }

    private static ProdutoActivity abrirProdutos() {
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
        for (int i = 0; i < gradeProdutos(tela).getAdapter().getCount(); i++) {
            nomes.add(((ProdutoVo) gradeProdutos(tela).getAdapter().getItem(i)).getDescricao());
        }
        return nomes;
    }

    private static void tocarProduto(ProdutoActivity tela, String descricao) {
        int posicao = produtos(tela).indexOf(descricao);
        gradeProdutos(tela).performItemClick(null, posicao, posicao);
    }

    /** The products kept on the device, read again from the local store. */
    private static List<String> produtosGuardados() {
        DadosSingleton.setListaProdutos(null);
        List<String> nomes = new ArrayList<>();
        for (ProdutoVo produto : DadosSingleton.getListaProdutos(app())) {
            nomes.add(produto.getDescricao());
        }
        return nomes;
    }

    private static AlertDialog dialogo() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static void novoProduto(ProdutoActivity tela, String descricao, String valor, int categoria) {
        clicar(tela.findViewById(R.id.btn_novo_produto));
        AlertDialog cadastro = dialogo();
        ((TextView) cadastro.findViewById(R.id.edit_descricao_produto)).setText(descricao);
        ((TextView) cadastro.findViewById(R.id.edit_valor_produto)).setText(valor);
        ((Spinner) cadastro.findViewById(R.id.spinner_categoria_produto)).setSelection(categoria);
        clicar(cadastro.getButton(DialogInterface.BUTTON_POSITIVE));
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
    public void novoProdutoESalvoNoServidorEGuardadoNoAparelho() {
        ProdutoActivity tela = abrirProdutos();
        int antes = servidor.getDados().lista("produtos").size();
        novoProduto(tela, "Pastel", "9,50", 0);
        esperar(() -> produtos(tela).contains("Pastel"));

        assertEquals(antes + 1, servidor.getDados().lista("produtos").size());
        JsonObject pastel = servidor.getDados().lista("produtos").get(antes).getAsJsonObject();
        assertEquals("Pastel", pastel.get("descricao").getAsString());
        assertEquals(9.5, pastel.get("valorVenda").getAsDouble(), 0.001);
        assertEquals(1, pastel.getAsJsonObject("categoriaProduto").get("id").getAsInt());
        assertTrue(pastel.get("itemParaVenda").getAsBoolean());
        assertTrue(mostraTexto(tela, "Produto salvo."));
        assertTrue(produtosGuardados().contains("Pastel"));
    }

    @Test
    public void produtoSemDescricaoNaoESalvo() {
        ProdutoActivity tela = abrirProdutos();
        int antes = servidor.getDados().lista("produtos").size();
        novoProduto(tela, " ", "9,50", 0);
        esperar(() -> mostraTexto(tela, "Erro de comunicação com o servidor (500 Internal Server Error)"));

        assertEquals(antes, servidor.getDados().lista("produtos").size());
        assertEquals(6, produtos(tela).size());
        assertEquals(6, produtosGuardados().size());
    }

    @Test
    public void excluirPedeConfirmacaoETiraOProdutoDaVenda() {
        ProdutoActivity tela = abrirProdutos();
        clicar(tela.findViewById(R.id.btn_excluir_produto));
        tocarProduto(tela, "X-Burger");
        assertEquals("Deseja excluir o produto X-Burger?",
                ((TextView) dialogo().findViewById(android.R.id.message)).getText().toString());
        clicar(dialogo().getButton(DialogInterface.BUTTON_NEGATIVE));
        esperar(() -> true);
        assertTrue(servidor.getDados().porId("produtos", 1).get("itemParaVenda").getAsBoolean());
        assertTrue(produtos(tela).contains("X-Burger"));

        tocarProduto(tela, "X-Burger");
        clicar(dialogo().getButton(DialogInterface.BUTTON_POSITIVE));
        esperar(() -> !produtos(tela).contains("X-Burger"));

        assertFalse(servidor.getDados().porId("produtos", 1).get("itemParaVenda").getAsBoolean());
        assertTrue(mostraTexto(tela, "Produto excluído."));
        assertFalse(produtosGuardados().contains("X-Burger"));
        assertEquals(5, produtosGuardados().size());
    }
}
