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
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.peltetia.pdv.AppTeste;
import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.util.SharedResources;
import br.com.peltetia.pdv.venda.activity.MenuVendaActivity;
import br.com.peltetia.pdv.vo.MenuVendaVo;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** The sale screen from the sales menu's Vender: a tall screen, so that every row of a list is laid out. */
@Config(qualifiers = "h4000dp")
public class VendaNovaActivityTest extends AppTeste {

    private MenuVendaActivity menu;

    @Test
    public void vendaDoInicioMostraOPdvEVoltarAbreOMenuDeVendas() throws Exception {
        logar("teste@pdv.com.br", "123456");
        usarDiaSemeado();

        Intent inicio = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        MenuVendaActivity rota = Robolectric.buildActivity(MenuVendaActivity.class, inicio).setup().get();
        Intent intentVenda = shadowOf(rota).getNextStartedActivity();
        VendaNovaActivity venda = Robolectric.buildActivity(VendaNovaActivity.class, intentVenda).setup().get();
        assertEquals("Caixa 2", venda.getTitle().toString());

        venda.onBackPressed();
        assertTrue(venda.isFinishing());
        Intent intentMenu = shadowOf(venda).getNextStartedActivity();
        assertEquals(MenuVendaActivity.class.getName(), intentMenu.getComponent().getClassName());
        assertTrue(intentMenu.getBooleanExtra(MenuVendaActivity.EXTRA_INVOCADO, false));
        MenuVendaActivity menu = Robolectric.buildActivity(MenuVendaActivity.class, intentMenu).setup().get();
        assertFalse(menu.isFinishing());
        assertTrue(((GridView) menu.findViewById(R.id.gv_menu_venda)).getAdapter().getCount() > 0);
    }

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
        logar("teste@pdv.com.br", "123456");
        usarDiaSemeado();
        Intent intent = new Intent(app(), MenuVendaActivity.class).putExtra(MenuVendaActivity.EXTRA_INVOCADO, true);
        menu = Robolectric.buildActivity(MenuVendaActivity.class, intent).setup().get();
        tocarMenu("Sincronizar");
        esperar(() -> SharedResources.getObject(app(), SharedResources.Keys.TABELA_PRECO_EM_USO, String.class) != null);
        tocarMenu("Vender");
        VendaNovaActivity venda = Robolectric.buildActivity(VendaNovaActivity.class, shadowOf(menu).getNextStartedActivity()).setup().get();
        shadowOf(venda).setIsTaskRoot(false);
        esperar(() -> true);
        return venda;
    }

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
        RecyclerView recycler = venda.findViewById(lista);
        esperar(() -> true);
        for (int i = 0; i < recycler.getChildCount(); i++) {
            if (contem(recycler.getChildAt(i), texto)) {
                clicar(recycler.getChildAt(i));
                return;
            }
        }
        throw new AssertionError("sem " + texto);
    }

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

    private JsonObject vendaNoServidor(int indice) {
        return servidor.getDados().lista("vendas").get(indice).getAsJsonObject().getAsJsonObject("vendaVo");
    }

    @Test
    public void vendaDeDoisProdutosEmDinheiroChegaAoServidorComOTroco() throws Exception {
        VendaNovaActivity venda = vender();
        escolher(venda, "Lanches", "X-Burger");
        escolher(venda, "Bebidas", "Refrigerante Lata");
        assertEquals("Pagar itens = R$24,90", texto(venda, R.id.btn_itens_selecionados_tela));

        pagar(venda);
        clicar(venda.findViewById(R.id.btn_dinheiro_50));
        assertEquals("Troco: R$ 25,10", texto(venda, R.id.valorTroco));
        clicar(venda.findViewById(R.id.btn_concluir_venda));
        esperar(() -> venda.getListaProdutoVendaNovaFragment().isVisible());

        JsonObject vendida = vendaNoServidor(0);
        assertEquals(24.9, vendida.get("valorFinal").getAsDouble(), 0.001);
        assertEquals(2, vendida.getAsJsonArray("listaVendaProduto").size());
        JsonArray lancamentos = vendida.getAsJsonArray("listaPdvLancamento");
        assertEquals(1, lancamentos.size());
        assertEquals("Dinheiro", lancamentos.get(0).getAsJsonObject().getAsJsonObject("categoriaLancamento").get("descricao").getAsString());
        assertEquals(24.9, lancamentos.get(0).getAsJsonObject().get("valor").getAsDouble(), 0.001);
        assertEquals(1, lancamentos.get(0).getAsJsonObject().getAsJsonObject("pdvDiario").get("id").getAsInt());
        assertEquals("Nenhum item = R$0,00", texto(venda, R.id.btn_itens_selecionados_tela));
    }

    @Test
    public void carrinhoVazioNaoVaiAoPagamentoEVoltarRetornaAoMenuDeBaixo() throws Exception {
        VendaNovaActivity venda = vender();
        clicar(venda.findViewById(R.id.btn_itens_selecionados_tela));
        assertEquals("Selecione um produto!", ShadowToast.getTextOfLatestToast());
        assertFalse(venda.getPagamentoVendaNovaFragment().isVisible());

        venda.onBackPressed();
        assertTrue(venda.isFinishing());
        assertNull(shadowOf(venda).getNextStartedActivity());
    }
}
