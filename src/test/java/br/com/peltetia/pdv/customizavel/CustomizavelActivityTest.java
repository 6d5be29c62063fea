/*
 * Exercises the customizable-product screen. The @Before hook logs in, chooses the seeded day and
 * syncs the catalogue. Each test then starts CustomizavelActivity with one synced product,
 * serialized as JSON, in the PRODUTO_CUSTOMIZAVEL extra. Rows of the complements grid are found by
 * their title after forcing a layout pass. Taps toggle them, and a row counts as marked when its
 * background has a non-zero alpha. On conclusion the activity finishes with RESULT_OK and a
 * produtoCustomizavel extra holding the edited product, which resultado decodes. The helpers are
 * public static so other tests can reuse them.
 */
package br.com.peltetia.pdv.customizavel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.peltetia.pdv.AppTeste;
import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.customizavel.activity.CustomizavelActivity;
import br.com.peltetia.pdv.sincronizacao.service.SincronizacaoApi;
import br.com.peltetia.pdv.util.AuthGestaoY;
import br.com.peltetia.pdv.util.Info;
import br.com.peltetia.pdv.util.SharedResources;
import br.com.peltetia.pdv.util.singleton.DadosSingleton;
import br.com.peltetia.pdv.vo.ProdutoVo;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/** The customizable-product screen, started with the seed's products as the sync stored them. */
public class CustomizavelActivityTest extends AppTeste {

    /**
     * Product ids in the synced catalogue: 6 is the pizza, 5 is the product built from groups.
     */
    public static final int PIZZA = 6;
    static final int MONTE_O_SEU = 5;

    @Before
    public void sincronizar() throws Exception {
        logar("teste@pdv.com.br", "123456");
        usarDiaSemeado();
        sincronizarCatalogo();
    }

    /** Syncs the catalogue (the complements the screens read come from the local store). */
    public static void sincronizarCatalogo() {
        // Collects the sync's answers and waits until one arrives. The first must be "success", so
        // a failed sync stops the test here.
        List<Info> respostas = new ArrayList<>();
        SincronizacaoApi.sincronizar(app(), AuthGestaoY.getUsuarioLogado(app()), respostas::add);
        esperar(() -> !respostas.isEmpty());
        assertEquals("success", respostas.get(0).getTipo());
    }

    /** The product of the synced catalogue, as JSON (the extra PRODUTO_CUSTOMIZAVEL). */
    public static String produto(int id) {
        // Looks the id up in the list DadosSingleton reads, so sincronizarCatalogo must run first.
        // An unknown id throws an AssertionError naming it.
        for (ProdutoVo produto : DadosSingleton.getListaProdutos(app())) {
            if (produto.getId() == id) {
                return new Gson().toJson(produto);
            }
        }
        throw new AssertionError("produto " + id);
    }

    private static CustomizavelActivity abrir(Intent intent) {
        CustomizavelActivity tela = Robolectric.buildActivity(CustomizavelActivity.class, intent).setup().get();
        // Idling the main looper runs the tasks posted during create, so the grid is filled before
        // a test reads it.
        shadowOf(Looper.getMainLooper()).idle();
        return tela;
    }

    private static Intent intent(int produto) {
        return new Intent(app(), CustomizavelActivity.class).putExtra("PRODUTO_CUSTOMIZAVEL", produto(produto));
    }

    /** The row of the step's grid that shows this name. */
    public static View linha(Activity tela, String nome) {
        RecyclerView grade = tela.findViewById(R.id.recycler_view_complementos_produto);
        // A RecyclerView creates view holders only during layout. Measuring it 1000 px wide and up
        // to 4000 px high, then laying it out, gives holders to the rows that fit. Rows beyond
        // that height get none.
        grade.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        grade.layout(0, 0, 1000, grade.getMeasuredHeight());
        for (int i = 0; i < grade.getAdapter().getItemCount(); i++) {
            View linha = grade.findViewHolderForAdapterPosition(i).itemView;
            // contentEquals compares the name with the CharSequence from getText without
            // converting it to a String.
            if (nome.contentEquals(((TextView) linha.findViewById(R.id.title)).getText())) {
                return linha;
            }
        }
        // Fails with the missing name when no row has that title.
        throw new AssertionError("sem a linha " + nome);
    }

    public static void tocar(Activity tela, String nome) {
        clicar(linha(tela, nome));
    }

    public static boolean marcada(Activity tela, String nome) {
        // The cast assumes the background is a ColorDrawable.
        return ((ColorDrawable) linha(tela, nome).findViewById(R.id.layout_list_produto).getBackground()).getAlpha() > 0;
    }

    public static String total(Activity tela) {
        return ((TextView) tela.findViewById(R.id.label_valor_total_selecionados)).getText().toString();
    }

    public static ProdutoVo resultado(Activity tela) {
        // Requires that the activity is finishing with RESULT_OK before it reads the result extra.
        assertTrue(tela.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(tela).getResultCode());
        return new Gson().fromJson(shadowOf(tela).getResultIntent().getStringExtra("produtoCustomizavel"), ProdutoVo.class);
    }

    @Test
    public void pizzaMeioAMeioComBordaSaiComObservacaoEPrecoDaRegra() {
        CustomizavelActivity tela = abrir(intent(PIZZA));
        // The third tap, on Calabresa again, is refused because two flavours are already chosen.
        // The toast states the limit.
        tocar(tela, "Calabresa");
        tocar(tela, "Mussarela");
        tocar(tela, "Calabresa");
        assertEquals("Limite de sabores atingido! O limite de sabores é: 2", ShadowToast.getTextOfLatestToast());

        // Advancing to the second step shows btn_concluir.
        clicar(tela.findViewById(R.id.btn_avancar));
        assertEquals(View.VISIBLE, tela.findViewById(R.id.btn_concluir).getVisibility());
        tocar(tela, "Borda de Catupiry");
        // VM: the base 45.00, the dearer flavour (6.00) and the border (8.00)
        assertEquals("Total: R$ 59,00", total(tela));
        clicar(tela.findViewById(R.id.btn_concluir));

        // The observation lists flavours and borders with their quantities. Both values equal the
        // displayed total, and the three complements are the two flavours plus the border.
        ProdutoVo pizza = resultado(tela);
        assertEquals("Sabores: \n-1x Calabresa\n-1x Mussarela\nBordas: \n-1x Borda de Catupiry", pizza.getObservacao());
        assertEquals(59.0, pizza.getValorVenda(), 0.001);
        assertEquals(59.0, pizza.getValorTotal(), 0.001);
        assertEquals(3, pizza.getListaProdutoComplemento().size());
    }

    @Test
    public void removerABordaDesmarcaALinhaETiraOPreco() {
        CustomizavelActivity tela = abrir(intent(PIZZA));
        // One flavour and the border. After the removal below, the total no longer includes the
        // border's price.
        tocar(tela, "Mussarela");
        clicar(tela.findViewById(R.id.btn_avancar));
        tocar(tela, "Borda de Catupiry");
        assertTrue(marcada(tela, "Borda de Catupiry"));

        ListView escolhidos = tela.findViewById(R.id.list_view_complementos_selecionados);
        // Row 0 gets both a click and setItemChecked, so it counts as selected whichever of the
        // two the remove button reads.
        escolhidos.performItemClick(null, 0, 0);
        escolhidos.setItemChecked(0, true);
        clicar(tela.findViewById(R.id.btn_remover_produtos));
        // Removing the border unmarks its grid row and empties the list of chosen items.
        assertFalse(marcada(tela, "Borda de Catupiry"));
        assertEquals(0, escolhidos.getAdapter().getCount());
        assertEquals("Total: R$ 51,00", total(tela));
    }

    /** Groups: Adicionais (Queijo Extra by default, at most 2, 1 free) then Molhos (at least 1); the table of the day prices Bacon. */
    @Test
    public void concluirAntesDoMinimoDoGrupoERecusado() {
        // Stores the server's full list of price tables as the tables in use.
        // INDEX_TABELA_SELECIONADA 0 picks the first one.
        SharedResources.setObject(app(), SharedResources.Keys.TABELA_PRECO_EM_USO,
                servidor.getDados().completo(servidor.getDados().lista("tabelasPreco")).toString());
        CustomizavelActivity tela = abrir(intent(MONTE_O_SEU).putExtra("INDEX_TABELA_SELECIONADA", 0));
        assertEquals("Adicionais - Escolha os adicionais", ((TextView) tela.findViewById(R.id.txt_descricao_grupo)).getText().toString());
        // Queijo Extra starts marked as the group's default.
        assertTrue(marcada(tela, "Queijo Extra"));
        // The second Bacon tap is refused because Queijo Extra plus Bacon already fill the limit
        // of 2.
        tocar(tela, "Bacon");
        tocar(tela, "Bacon");
        assertEquals("Limite de acompanhamento para esse grupo atingido! O limite é: 2", ShadowToast.getTextOfLatestToast());

        clicar(tela.findViewById(R.id.btn_avancar));
        // Concluding with no sauce is refused with a toast naming the group, its minimum and the
        // count added, and the activity stays open.
        clicar(tela.findViewById(R.id.btn_concluir));
        assertEquals("Não foi adicionado o mínimo para Molhos! O mínimo é: 1, adicionado: 0", ShadowToast.getTextOfLatestToast());
        assertFalse(tela.isFinishing());

        tocar(tela, "Molho Barbecue");
        clicar(tela.findViewById(R.id.btn_concluir));
        ProdutoVo lanche = resultado(tela);
        // The observation lists the additions in this order: Bacon, Queijo Extra, then the sauce.
        assertEquals("Acompanhamentos:\n-Bacon\n-Queijo Extra\n-Molho Barbecue", lanche.getObservacao());
        // 15.00 + Queijo Extra (the group's free one) + Bacon at the table's 3.50 + Molho Barbecue 1.50
        assertEquals(20.0, lanche.getValorVenda(), 0.001);
    }

    @Test
    public void cancelarSaiSemProduto() {
        CustomizavelActivity tela = abrir(intent(PIZZA));
        tocar(tela, "Calabresa");
        // Cancelling finishes with RESULT_CANCELED, so no product is returned.
        clicar(tela.findViewById(R.id.btn_cancelar));
        assertTrue(tela.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(tela).getResultCode());
    }
}
