/*
 * Robolectric tests of the self-service customizable screen, driven with the seeded pizza. The
 * first test picks two flavours and opens the additions screen for one of them. It then hands that
 * screen's result back, picks a border, and checks the total and the product the screen returns. A
 * second test removes a flavour with its row button. The third calls the self-service step
 * repository for a local and checks the order of the steps and their products, plus an error
 * answer for another local.
 */
package br.com.peltetia.pdv.autoatendimento;

import static br.com.peltetia.pdv.customizavel.CustomizavelActivityTest.PIZZA;
import static br.com.peltetia.pdv.customizavel.CustomizavelActivityTest.marcada;
import static br.com.peltetia.pdv.customizavel.CustomizavelActivityTest.produto;
import static br.com.peltetia.pdv.customizavel.CustomizavelActivityTest.resultado;
import static br.com.peltetia.pdv.customizavel.CustomizavelActivityTest.sincronizarCatalogo;
import static br.com.peltetia.pdv.customizavel.CustomizavelActivityTest.tocar;
import static br.com.peltetia.pdv.customizavel.CustomizavelActivityTest.total;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.autoatendimento.activity.AutoatendimentoAdicionaisActivity;
import br.com.peltetia.pdv.autoatendimento.activity.AutoatendimentoCustomizavelActivity;
import br.com.peltetia.pdv.autoatendimento.service.retrofit.AutoAtendimentoEtapaRepositorioRetrofit;
import br.com.peltetia.pdv.AppTeste;
import br.com.peltetia.pdv.filtro.FiltroAutoAtendimentoEtapa;
import br.com.peltetia.pdv.util.Info;
import br.com.peltetia.pdv.vo.AutoAtendimentoEtapaVo;
import br.com.peltetia.pdv.vo.LocalVo;
import br.com.peltetia.pdv.vo.PreparaTelaAutoatendimentoVo;
import br.com.peltetia.pdv.vo.ProdutoVo;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

/** The self-service customizable screen (seed synced as in CustomizavelActivityTest) and the self-service steps. */
public class AutoatendimentoCustomizavelActivityTest extends AppTeste {

    /**
     * Runs before every test, so each one starts logged in, on the seeded day, with a freshly
     * synced catalog that the screens read from.
     */
    @Before
    public void sincronizar() throws Exception {
        logar("teste@pdv.com.br", "123456");
        usarDiaSemeado();
        sincronizarCatalogo();
    }

    /**
     * The wait holds until the complements recycler has an adapter. Taps made with tocar before
     * the list is bound would find no flavour to touch.
     */
    private AutoatendimentoCustomizavelActivity abrirPizza() {
        Intent intent = new Intent(app(), AutoatendimentoCustomizavelActivity.class).putExtra("PRODUTO_CUSTOMIZAVEL", produto(PIZZA));
        AutoatendimentoCustomizavelActivity tela = Robolectric.buildActivity(AutoatendimentoCustomizavelActivity.class, intent).setup().get();
        esperar(() -> tela.findViewById(R.id.recycler_view_complementos_produto) != null
                && ((androidx.recyclerview.widget.RecyclerView) tela.findViewById(R.id.recycler_view_complementos_produto)).getAdapter() != null);
        return tela;
    }

    @Test
    public void pizzaComAdicionalNumSaborVoltaComOAdicional() {
        AutoatendimentoCustomizavelActivity tela = abrirPizza();
        assertEquals("Pizza Grande - Selecione até 2 sabores", ((TextView) tela.findViewById(R.id.lbl_produto_selecionado_desc_tela)).getText().toString());
        tocar(tela, "Calabresa");
        tocar(tela, "Mussarela");

        // Row 0 is Calabresa, the first flavour tapped. The item click fires the list's listener
        // and setItemChecked sets its checked position, so the additions button acts on Calabresa,
        // as the expected "Calabresa(Adicional: Bacon)" shows.
        ListView escolhidos = tela.findViewById(R.id.list_view_complementos_selecionados);
        escolhidos.performItemClick(null, 0, 0);
        escolhidos.setItemChecked(0, true);
        clicar(tela.findViewById(R.id.btn_adicionais));
        // The additions screen is started for a result. Its intent is used both to build that
        // screen and, later, as the request handed back through receiveResult.
        Intent pedido = shadowOf(tela).getNextStartedActivityForResult().intent;
        AutoatendimentoAdicionaisActivity adicionais = Robolectric.buildActivity(AutoatendimentoAdicionaisActivity.class, pedido).setup().get();
        ListView lista = adicionais.findViewById(R.id.list_view_adicionais_selecionados);
        // The flavour offers a single addition, which row 0 then ticks.
        assertEquals(1, lista.getAdapter().getCount());
        lista.performItemClick(lista.getAdapter().getView(0, null, lista), 0, 0);
        // Drawn again, as when the list scrolls, the row still shows the addition as chosen.
        assertTrue(((CheckBox) lista.getAdapter().getView(0, null, lista).findViewById(R.id.checkBoxAdicionais)).isChecked());
        clicar(adicionais.findViewById(R.id.btn_concluir));
        assertEquals(Activity.RESULT_OK, shadowOf(adicionais).getResultCode());
        // Delivers the additions screen's result intent back to the customizable screen, as the
        // system would when the additions screen finishes.
        shadowOf(tela).receiveResult(pedido, Activity.RESULT_OK, shadowOf(adicionais).getResultIntent());

        clicar(tela.findViewById(R.id.btn_avancar));
        tocar(tela, "Borda de Catupiry");
        // ME: the base 45.00, the mean of the flavours (4.00 and 6.00), the border 8.00 and the Bacon 3.00
        assertEquals("Total: R$ 61,00", total(tela));
        clicar(tela.findViewById(R.id.btn_concluir));

        // The returned product's price must equal the total shown, 61.00, and its observation
        // lists the additions under their flavour.
        ProdutoVo pizza = resultado(tela);
        assertEquals(" (Sabores: Calabresa(Adicional: Bacon), Mussarela; Bordas: Borda de Catupiry)", pizza.getObservacao());
        assertEquals(61.0, pizza.getValorVenda(), 0.001);
    }

    @Test
    public void removerUmSaborPeloBotaoDaLinhaDesmarcaOSabor() {
        AutoatendimentoCustomizavelActivity tela = abrirPizza();
        tocar(tela, "Mussarela");
        assertTrue(marcada(tela, "Mussarela"));
        ListView escolhidos = tela.findViewById(R.id.list_view_complementos_selecionados);
        // The row is built by the adapter's getView. Clicking its remove button must untick the
        // flavour in the grid and drop the total back to the base 45.00, and tapping the flavour
        // again must tick it once more.
        clicar(escolhidos.getAdapter().getView(0, null, escolhidos).findViewById(R.id.remove_complemento_auto));
        assertFalse(marcada(tela, "Mussarela"));
        assertEquals("Total: R$ 45,00", total(tela));
        tocar(tela, "Mussarela");
        assertTrue(marcada(tela, "Mussarela"));
    }

    @Test
    public void etapasDoLocalVemNaOrdemComSeusProdutos() {
        // Local 1 is queried. Answers come back through the callback into respostas, and the wait
        // covers the asynchronous call.
        FiltroAutoAtendimentoEtapa filtro = new FiltroAutoAtendimentoEtapa();
        LocalVo local = new LocalVo();
        local.setId(1);
        filtro.setLocal(local);
        List<Info> respostas = new ArrayList<>();
        new AutoAtendimentoEtapaRepositorioRetrofit().listarEtapasComProdutos(app(), filtro, respostas::add);
        esperar(() -> !respostas.isEmpty());
        List<String> etapas = new ArrayList<>();
        // The first answer's object holds the steps. Each step becomes "description: products
        // joined by ', '", so the assertion checks the step order and the product order together.
        for (AutoAtendimentoEtapaVo etapa : ((PreparaTelaAutoatendimentoVo) respostas.get(0).getObjeto()).getListaEtapas()) {
            List<String> produtos = new ArrayList<>();
            for (ProdutoVo produto : etapa.getListaProdutos()) {
                produtos.add(produto.getDescricao());
            }
            etapas.add(etapa.getDescricao() + ": " + String.join(", ", produtos));
        }
        assertEquals(List.of("Lanches: X-Burger, X-Salada, Lanche Monte o Seu", "Pizzas: Pizza Grande",
                "Bebidas: Refrigerante Lata, Suco de Laranja, Água Mineral"), etapas);

        // The same filter object is changed in place to local 99. The new answer is appended after
        // the first, so the wait is for a size of 2, and that answer must have type "error".
        local.setId(99);
        new AutoAtendimentoEtapaRepositorioRetrofit().listarEtapasComProdutos(app(), filtro, respostas::add);
        esperar(() -> respostas.size() == 2);
        assertEquals("error", respostas.get(1).getTipo());
    }
}
