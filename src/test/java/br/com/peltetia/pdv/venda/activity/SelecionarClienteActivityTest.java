package br.com.peltetia.pdv.venda.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.peltetia.pdv.AppTeste;
import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.activity.MainActivity;
import br.com.peltetia.pdv.vo.MenuVendaVo;
import br.com.peltetia.pdv.vo.ProdutoVo;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

public class SelecionarClienteActivityTest extends AppTeste {

    @Before
    public void preparar() throws Exception {
        logar("teste@pdv.com.br", "123456");
        servidor.getDados().porId("locais", 1).addProperty("trabalhaVendaPrazo", true);
        usarDiaSemeado();
    }

    /** MainActivity's Frente de Caixa, then A Prazo on the menu. */
    private SelecionarClienteActivity abrirAPrazo() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        clicar(main.findViewById(R.id.btn_frente_caixa));
        MenuVendaActivity menu = Robolectric.buildActivity(MenuVendaActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        GridView grade = menu.findViewById(R.id.gv_menu_venda);
        for (int i = 0; i < grade.getAdapter().getCount(); i++) {
            if ("A Prazo".equals(((MenuVendaVo) grade.getAdapter().getItem(i)).getNome())) {
                grade.performItemClick(null, i, i);
            }
        }
        esperar(() -> proximaTela(menu) != null);
        Intent intent = shadowOf(menu).getNextStartedActivity();
        assertEquals(SelecionarClienteActivity.class.getName(), intent.getComponent().getClassName());
        assertTrue(intent.getBooleanExtra("IS_PAGAR_VENDA_PRAZO", false));
        SelecionarClienteActivity tela = Robolectric.buildActivity(SelecionarClienteActivity.class, intent).setup().get();
        esperar(() -> clientes(tela).getAdapter().getItemCount() == 4);
        return tela;
    }

    private static RecyclerView clientes(SelecionarClienteActivity tela) {
        return tela.findViewById(R.id.recycler_view_cliente);
    }

    /** Lays the list out and touches the client's card. */
    static void tocarCliente(SelecionarClienteActivity tela, String nome) {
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
        servidor.getDados().incluir("vendas", JsonParser.parseString("{\"usuario\":{\"id\":1},\"vendaVo\":{\"cliente\":{\"id\":" + clienteId
                + "},\"stDataHora\":\"10/12/2026 12:00:00\",\"listaVendaProduto\":[{\"descricao\":\"" + produto + "\",\"quantidade\":1,\"valorUnitario\":" + valor
                + ",\"valorFinal\":" + valor + ",\"vendaPrazo\":true,\"produto\":{\"id\":1}}]}}").getAsJsonObject());
    }

    @Test
    public void aPrazoMostraOsItensEmAbertoDoClienteEExcluirTiraUm() {
        venderAPrazo(1, "Café", 5.0);
        venderAPrazo(1, "Pão de queijo", 7.5);
        venderAPrazo(2, "Suco", 9.0);
        SelecionarClienteActivity tela = abrirAPrazo();
        tocarCliente(tela, "Maria");
        esperar(() -> itens(tela) != null && itens(tela).getAdapter().getCount() == 2);
        assertEquals("Maria Silva", tela.getTitle().toString());
        assertTrue(mostraTexto(tela, "Total a pagar: R$ 12,50"));

        // Unchecked, an item is left out of the total.
        View cafe = itens(tela).getAdapter().getView(0, null, itens(tela));
        assertEquals("Café", ((TextView) cafe.findViewById(R.id.nome_produto)).getText().toString());
        clicar(cafe.findViewById(R.id.checkBox_venda_prazo));
        assertTrue(mostraTexto(tela, "Total a pagar: R$ 7,50"));

        clicar(cafe.findViewById(R.id.btn_excluir));
        AlertDialog dialogo = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) dialogo.findViewById(R.id.txt_descricao)).setText("Cobrado em dobro");
        clicar(dialogo.findViewById(R.id.excluir));
        esperar(() -> itens(tela).getAdapter().getCount() == 1);
        assertEquals("Pão de queijo", ((ProdutoVo) itens(tela).getAdapter().getItem(0)).getDescricao());
        JsonObject excluido = servidor.getDados().lista("vendasPrazoExcluidas").get(0).getAsJsonObject();
        assertEquals("Cobrado em dobro", excluido.get("motivo").getAsString());

        // Pagar with nothing checked asks for an item.
        clicar(itens(tela).getAdapter().getView(0, null, itens(tela)).findViewById(R.id.checkBox_venda_prazo));
        clicar(tela.findViewById(R.id.btn_pagar_venda_prazo));
        assertTrue(mostraTexto(tela, "Selecione um item para pagar."));
        assertEquals(null, proximaTela(tela));
    }
}
