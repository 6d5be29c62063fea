package br.com.peltetia.pdv.cliente.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import br.com.peltetia.pdv.AppTeste;
import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.activity.MainActivity;
import br.com.peltetia.pdv.venda.activity.MenuVendaActivity;
import br.com.peltetia.pdv.vo.ClienteVo;
import br.com.peltetia.pdv.vo.MenuVendaVo;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

public class ListarClienteActivityTest extends AppTeste {

    private static final Set<String> CLIENTES_SEMEADOS = Set.of("Maria Silva", "João Souza", "Pedro Lima", "Ana Paula Rocha");

    @Before
    public void logar() throws Exception {
        logar("teste@pdv.com.br", "123456");
    }

    /** MainActivity's Frente de Caixa, then the menu item, then the client list it opens. */
    private ListarClienteActivity abrirPeloMenu(String item) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        clicar(main.findViewById(R.id.btn_frente_caixa));
        MenuVendaActivity menu = Robolectric.buildActivity(MenuVendaActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        GridView grade = menu.findViewById(R.id.gv_menu_venda);
        int posicao = -1;
        for (int i = 0; i < grade.getAdapter().getCount(); i++) {
            if (item.equals(((MenuVendaVo) grade.getAdapter().getItem(i)).getNome())) {
                posicao = i;
            }
        }
        grade.performItemClick(null, posicao, posicao);
        esperar(() -> proximaTela(menu) != null);
        Intent intent = shadowOf(menu).getNextStartedActivity();
        assertEquals(ListarClienteActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(ListarClienteActivity.class, intent).setup().get();
    }

    private static ListView lista(ListarClienteActivity tela) {
        return tela.findViewById(R.id.lista_cliente);
    }

    private static List<String> nomes(ListarClienteActivity tela) {
        List<String> nomes = new ArrayList<>();
        for (int i = 0; i < lista(tela).getAdapter().getCount(); i++) {
            nomes.add(((ClienteVo) lista(tela).getAdapter().getItem(i)).getNome());
        }
        return nomes;
    }

    private static List<String> pesquisar(ListarClienteActivity tela, String texto) {
        escrever(tela, R.id.txt_cliente_pesquisa, texto);
        return nomes(tela);
    }

    /** Whether some TextView of the window shows a text starting with this (a snackbar with the error's detail). */
    private static boolean mostraTextoComecando(View view, String inicio) {
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(inicio)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (mostraTextoComecando(((ViewGroup) view).getChildAt(i), inicio)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void clienteDoMenuListaOsClientesDaEmpresa() {
        JsonObject outraEmpresa = new JsonObject();
        outraEmpresa.addProperty("nome", "Cliente de Outra Loja");
        JsonObject empresa = new JsonObject();
        empresa.addProperty("id", 2);
        outraEmpresa.add("empresa", empresa);
        servidor.getDados().incluir("clientes", outraEmpresa);
        usarDiaSemeado();

        ListarClienteActivity tela = abrirPeloMenu("Cliente");
        esperar(() -> lista(tela).getAdapter().getCount() > 0);
        assertEquals(CLIENTES_SEMEADOS, Set.copyOf(nomes(tela)));
        assertEquals(4, nomes(tela).size());
        assertEquals("Clientes", tela.getTitle().toString());

        View pedro = lista(tela).getAdapter().getView(nomes(tela).indexOf("Pedro Lima"), null, lista(tela));
        assertEquals("11966665555", ((TextView) pedro.findViewById(R.id.telefone)).getText().toString());
        assertEquals("sem e-mail: oculto", View.GONE, pedro.findViewById(R.id.email).getVisibility());
    }

    @Test
    public void pesquisaFiltraPeloNomeSemAcentoNemCaixaOuPeloTelefone() {
        usarDiaSemeado();
        ListarClienteActivity tela = abrirPeloMenu("Cliente");
        esperar(() -> lista(tela).getAdapter().getCount() == 4);

        assertEquals(List.of("João Souza"), pesquisar(tela, "JOAO"));
        assertEquals(List.of("João Souza"), pesquisar(tela, "sôuza"));
        assertEquals(List.of("Ana Paula Rocha"), pesquisar(tela, "  paula "));
        assertEquals(List.of("Pedro Lima"), pesquisar(tela, "1196666"));
        assertEquals(List.of(), pesquisar(tela, "xyz"));
        assertEquals(CLIENTES_SEMEADOS, Set.copyOf(pesquisar(tela, "")));
    }

    @Test
    public void aPrazoAbreOsClientesComOTituloDaVendaAPrazo() {
        servidor.getDados().porId("locais", 1).addProperty("trabalhaVendaPrazo", true);
        usarDiaSemeado();
        ListarClienteActivity tela = abrirPeloMenu("A Prazo");
        assertEquals("Venda a prazo", tela.getTitle().toString());
        esperar(() -> lista(tela).getAdapter().getCount() == 4);
    }

    @Test
    public void semClientesOuSemServidorAvisa() {
        while (servidor.getDados().lista("clientes").size() > 0) {
            servidor.getDados().lista("clientes").remove(0);
        }
        ListarClienteActivity vazia = Robolectric.buildActivity(ListarClienteActivity.class).setup().get();
        esperar(() -> mostraTexto(vazia, "Nenhum cliente cadastrado."));
        assertEquals(0, lista(vazia).getAdapter().getCount());

        servidor.parar();
        ListarClienteActivity semServidor = Robolectric.buildActivity(ListarClienteActivity.class).setup().get();
        esperar(() -> mostraTextoComecando(semServidor.getWindow().getDecorView(), "Erro de comunicação com o servidor"));
        assertEquals(0, lista(semServidor).getAdapter().getCount());
    }
}
