/*
 * Exercises the client list screen end to end against the test server: reaching it from the sales
 * menu, then filtering, adding, editing and deleting clients. Tests read the list through its
 * adapter as ClienteVo rows and check the server side through servidor.getDados(), so each asserts
 * both what is shown and what was stored. Forms are opened for result by abrirFormulario, and
 * their outcome is fed back with receiveResult where the list must reload. Every test starts
 * logged in by the @Before method, with the four seeded clients of CLIENTES_SEMEADOS.
 */
package br.com.peltetia.pdv.cliente.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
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
import org.robolectric.shadows.ShadowDialog;

public class ListarClienteActivityTest extends AppTeste {

    /**
     * A Set because the tests do not depend on list order; counts are checked separately.
     */
    private static final Set<String> CLIENTES_SEMEADOS = Set.of("Maria Silva", "João Souza", "Pedro Lima", "Ana Paula Rocha");

    @Before
    public void logar() throws Exception {
        logar("teste@pdv.com.br", "123456");
    }

    /** MainActivity's Frente de Caixa, then the menu item, then the client list it opens. */
    private ListarClienteActivity abrirPeloMenu(String item) {
        // The path runs through MainActivity and its Frente de Caixa button, then to the sales
        // menu built from the intent Main started.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        clicar(main.findViewById(R.id.btn_frente_caixa));
        MenuVendaActivity menu = Robolectric.buildActivity(MenuVendaActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        GridView grade = menu.findViewById(R.id.gv_menu_venda);
        int posicao = -1;
        // The loop does not stop at a match, so the last item with that name wins.
        for (int i = 0; i < grade.getAdapter().getCount(); i++) {
            if (item.equals(((MenuVendaVo) grade.getAdapter().getItem(i)).getNome())) {
                posicao = i;
            }
        }
        grade.performItemClick(null, posicao, posicao);
        // The started intent is read only after proximaTela reports the menu's next screen.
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
        // Names come in adapter order, so their indexes match the rows used by tocar and getView.
        for (int i = 0; i < lista(tela).getAdapter().getCount(); i++) {
            nomes.add(((ClienteVo) lista(tela).getAdapter().getItem(i)).getNome());
        }
        return nomes;
    }

    private static List<String> pesquisar(ListarClienteActivity tela, String texto) {
        // The search box filters as text is written, so reading the names right after writing
        // returns the filtered list.
        escrever(tela, R.id.txt_cliente_pesquisa, texto);
        return nomes(tela);
    }

    /** Whether some TextView of the window shows a text starting with this (a snackbar with the error's detail). */
    private static boolean mostraTextoComecando(View view, String inicio) {
        // Searches the view tree depth first. A prefix is matched because the shown text carries
        // the error's detail after this start.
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
        // A client of company 2 is added to the server before the screen loads, so the test proves
        // the list leaves it out.
        servidor.getDados().incluir("clientes", outraEmpresa);
        usarDiaSemeado();

        ListarClienteActivity tela = abrirPeloMenu("Cliente");
        esperar(() -> lista(tela).getAdapter().getCount() > 0);
        // The set check alone would hide duplicates, so the size is asserted too.
        assertEquals(CLIENTES_SEMEADOS, Set.copyOf(nomes(tela)));
        assertEquals(4, nomes(tela).size());
        assertEquals("Clientes", tela.getTitle().toString());

        // The row is built from Pedro Lima's index, wherever he falls in the list.
        View pedro = lista(tela).getAdapter().getView(nomes(tela).indexOf("Pedro Lima"), null, lista(tela));
        assertEquals("11966665555", ((TextView) pedro.findViewById(R.id.telefone)).getText().toString());
        // Pedro Lima has no e-mail in the seed, so the field is hidden rather than shown empty.
        assertEquals("sem e-mail: oculto", View.GONE, pedro.findViewById(R.id.email).getVisibility());
    }

    @Test
    public void pesquisaFiltraPeloNomeSemAcentoNemCaixaOuPeloTelefone() {
        usarDiaSemeado();
        ListarClienteActivity tela = abrirPeloMenu("Cliente");
        esperar(() -> lista(tela).getAdapter().getCount() == 4);

        // Searches ignore case and accents (JOAO finds João, sôuza finds Souza) and trim
        // surrounding spaces. Digits match the phone, and an empty search brings back all four
        // clients.
        assertEquals(List.of("João Souza"), pesquisar(tela, "JOAO"));
        assertEquals(List.of("João Souza"), pesquisar(tela, "sôuza"));
        assertEquals(List.of("Ana Paula Rocha"), pesquisar(tela, "  paula "));
        assertEquals(List.of("Pedro Lima"), pesquisar(tela, "1196666"));
        assertEquals(List.of(), pesquisar(tela, "xyz"));
        assertEquals(CLIENTES_SEMEADOS, Set.copyOf(pesquisar(tela, "")));
    }

    @Test
    public void semClientesOuSemServidorAvisa() {
        // Empties the server's client list in place, one entry at a time, before the screen loads.
        while (servidor.getDados().lista("clientes").size() > 0) {
            servidor.getDados().lista("clientes").remove(0);
        }
        ListarClienteActivity vazia = Robolectric.buildActivity(ListarClienteActivity.class).setup().get();
        esperar(() -> mostraTexto(vazia, "Nenhum cliente cadastrado."));
        assertEquals(0, lista(vazia).getAdapter().getCount());

        // Stopping the server makes the load fail. The message is searched in the whole decor view
        // and matched by its start.
        servidor.parar();
        ListarClienteActivity semServidor = Robolectric.buildActivity(ListarClienteActivity.class).setup().get();
        esperar(() -> mostraTextoComecando(semServidor.getWindow().getDecorView(), "Erro de comunicação com o servidor"));
        assertEquals(0, lista(semServidor).getAdapter().getCount());
    }

    private static int posicao(ListarClienteActivity tela, String nome) {
        return nomes(tela).indexOf(nome);
    }

    private static void tocar(ListarClienteActivity tela, String nome) {
        // The position also serves as the id argument of performItemClick.
        lista(tela).performItemClick(null, posicao(tela, nome), posicao(tela, nome));
    }

    /** The form the button opens, for result. */
    private static CadastrarClienteActivity abrirFormulario(ListarClienteActivity tela, int botao) {
        clicar(tela.findViewById(botao));
        // The form is started for result, so its intent comes from
        // getNextStartedActivityForResult.
        Intent intent = shadowOf(tela).getNextStartedActivityForResult().intent;
        assertEquals(CadastrarClienteActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(CadastrarClienteActivity.class, intent).setup().get();
    }

    private JsonObject clienteNoServidor(String nome) {
        // Linear search by exact name; null means no such client is stored.
        for (com.google.gson.JsonElement e : servidor.getDados().lista("clientes")) {
            if (nome.equals(e.getAsJsonObject().get("nome").getAsString())) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    @Test
    public void cadastrarUmClienteOMostraNaLista() {
        usarDiaSemeado();
        ListarClienteActivity tela = abrirPeloMenu("Cliente");
        esperar(() -> lista(tela).getAdapter().getCount() == 4);

        CadastrarClienteActivity form = abrirFormulario(tela, R.id.btn_cadastrar_cliente);
        // The name is typed with spaces on both sides; finding "Ana Souza" on the server shows it
        // is stored trimmed.
        escrever(form, R.id.edit_nome_cliente, " Ana Souza ");
        escrever(form, R.id.edit_telefone_cliente, "11955554444");
        escrever(form, R.id.edit_bairro_cliente, "Vila Nova");
        clicar(form.findViewById(R.id.btn_salvar_cliente));
        esperar(form::isFinishing);
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(form).getResultCode());
        // The new client is stored under company 1.
        assertEquals(1, clienteNoServidor("Ana Souza").getAsJsonObject("empresa").get("id").getAsInt());

        // Sends RESULT_OK back with no data, after which the list shows five clients.
        shadowOf(tela).receiveResult(form.getIntent(), android.app.Activity.RESULT_OK, null);
        esperar(() -> lista(tela).getAdapter().getCount() == 5);
        assertEquals(List.of("Ana Souza"), pesquisar(tela, "ana souza"));
    }

    @Test
    public void clienteSemNomeERecusadoEOFormularioFica() {
        ListarClienteActivity tela = Robolectric.buildActivity(ListarClienteActivity.class).setup().get();
        esperar(() -> lista(tela).getAdapter().getCount() == 4);
        CadastrarClienteActivity form = abrirFormulario(tela, R.id.btn_cadastrar_cliente);
        // A name of only spaces counts as empty: the form shows the message and stays open, and
        // the server still holds four clients.
        escrever(form, R.id.edit_nome_cliente, "   ");
        escrever(form, R.id.edit_telefone_cliente, "11955554444");
        clicar(form.findViewById(R.id.btn_salvar_cliente));
        esperar(() -> mostraTexto(form, "Informe o nome do cliente."));
        assertEquals(false, form.isFinishing());
        assertEquals(4, servidor.getDados().lista("clientes").size());
    }

    @Test
    public void editarAlteraOClienteTocado() {
        ListarClienteActivity tela = Robolectric.buildActivity(ListarClienteActivity.class).setup().get();
        esperar(() -> lista(tela).getAdapter().getCount() == 4);
        // With no client touched, editing only warns.
        clicar(tela.findViewById(R.id.btn_editar));
        assertEquals(true, mostraTexto(tela, "Selecione um cliente."));

        tocar(tela, "Pedro Lima");
        CadastrarClienteActivity form = abrirFormulario(tela, R.id.btn_editar);
        // The form opens filled with the touched client's data.
        assertEquals("Pedro Lima", ((TextView) form.findViewById(R.id.edit_nome_cliente)).getText().toString());
        escrever(form, R.id.edit_telefone_cliente, "11900001111");
        clicar(form.findViewById(R.id.btn_salvar_cliente));
        esperar(form::isFinishing);
        // Saving updates the same record: the phone changes and the count stays at four.
        assertEquals("11900001111", clienteNoServidor("Pedro Lima").get("telefone").getAsString());
        assertEquals(4, servidor.getDados().lista("clientes").size());
    }

    @Test
    public void excluirRemoveOClienteDepoisDaConfirmacao() {
        ListarClienteActivity tela = Robolectric.buildActivity(ListarClienteActivity.class).setup().get();
        esperar(() -> lista(tela).getAdapter().getCount() == 4);
        tocar(tela, "João Souza");
        clicar(tela.findViewById(R.id.btn_excluir));
        // Deletion asks first, and the message names the touched client.
        AlertDialog confirmacao = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Deseja excluir o cliente João Souza?", shadowOf(confirmacao).getMessage().toString());
        confirmacao.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After the positive button, the row leaves the list and the record leaves the server.
        esperar(() -> lista(tela).getAdapter().getCount() == 3);
        assertEquals(false, nomes(tela).contains("João Souza"));
        assertEquals(null, clienteNoServidor("João Souza"));
    }
}
