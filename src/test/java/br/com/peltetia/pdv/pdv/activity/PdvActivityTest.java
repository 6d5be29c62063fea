/*
 * Walks from MainActivity's PDV button to PdvActivity, the list of the user's registers. From
 * there a test either opens a closed register in PdvAberturaActivity or uses an open one. Each
 * successful path stores the day both in servidor's "pdvsDiarios" and in the device's
 * PDV_DIARIO_EM_USO entry, then starts MenuVendaActivity. An invalid amount, or a user without
 * permission, must leave both untouched. There is no shared @Before login, because one test logs
 * in as a different user.
 */
package br.com.peltetia.pdv.pdv.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import br.com.peltetia.pdv.AppTeste;
import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.activity.MainActivity;
import br.com.peltetia.pdv.util.SharedResources;
import br.com.peltetia.pdv.venda.activity.MenuVendaActivity;
import br.com.peltetia.pdv.vo.PdvDiarioVo;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

public class PdvActivityTest extends AppTeste {

    /** MainActivity's PDV button, then the list of the user's PDVs once the server answered. */
    private PdvActivity abrirListaPdv() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        clicar(main.findViewById(R.id.btn_pdv));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(PdvActivity.class.getName(), intent.getComponent().getClassName());
        PdvActivity pdv = Robolectric.buildActivity(PdvActivity.class, intent).setup().get();
        // The adapter is null until the list is filled, so it is checked before getCount; the wait
        // ends once at least one register row exists.
        esperar(() -> lista(pdv).getAdapter() != null && lista(pdv).getAdapter().getCount() > 0);
        return pdv;
    }

    private static ListView lista(PdvActivity pdv) {
        return pdv.findViewById(R.id.lista_pdv);
    }

    private static View linha(PdvActivity pdv, int posicao) {
        // getView with a null convertView inflates a new row for that position rather than using
        // the one on screen. Clicks on its buttons go to whatever listeners the adapter gives that
        // row.
        return lista(pdv).getAdapter().getView(posicao, null, lista(pdv));
    }

    private PdvAberturaActivity abrirCaixa1() {
        PdvActivity pdv = abrirListaPdv();
        // Row 0 is pdv 1, the closed register that the opening tests open.
        clicar(linha(pdv, 0).findViewById(R.id.btn_abrir_pdv));
        Intent intent = shadowOf(pdv).getNextStartedActivity();
        PdvAberturaActivity abertura = Robolectric.buildActivity(PdvAberturaActivity.class, intent).setup().get();
        // The amount is typed only once both price tables are listed.
        esperar(() -> ((ListView) abertura.findViewById(R.id.lista_abertura_tabela_preco)).getCount() == 2);
        return abertura;
    }

    private PdvDiarioVo pdvDiarioEmUso() {
        // Null until some flow stores a day in use; the tests wait for it to turn non-null.
        return SharedResources.getObject(app(), SharedResources.Keys.PDV_DIARIO_EM_USO, PdvDiarioVo.class);
    }

    @Test
    public void abrirCaixaFechadoComValorGuardaODiaNoServidorENoAparelho() throws Exception {
        logar("teste@pdv.com.br", "123456");
        int dias = servidor.getDados().lista("pdvsDiarios").size();
        PdvAberturaActivity abertura = abrirCaixa1();
        // The amount uses a comma decimal, "100,00", and is stored as 100.0 in valorInicialReais.
        escrever(abertura, R.id.txt_valor_inicial, "100,00");
        clicar(abertura.findViewById(R.id.btn_abrir_caixa));
        esperar(() -> pdvDiarioEmUso() != null);

        assertEquals(dias + 1, servidor.getDados().lista("pdvsDiarios").size());
        // The count taken before opening is the index where the new day lands, appended as the
        // last element.
        JsonObject dia = servidor.getDados().lista("pdvsDiarios").get(dias).getAsJsonObject();
        assertEquals(100.0, dia.get("valorInicialReais").getAsDouble(), 0.001);
        // Opening a register also sets pdv 1's status to "A".
        assertEquals("A", servidor.getDados().porId("pdvs", 1).get("status").getAsString());
        assertEquals(Integer.valueOf(1), pdvDiarioEmUso().getPdv().getId());
        assertNotNull(SharedResources.getObject(app(), SharedResources.Keys.TABELA_PRECO_EM_USO, String.class));
        // MenuVendaActivity starts after the day is stored, so it gets its own wait before the
        // class check.
        esperar(() -> proximaTela(abertura) != null);
        assertEquals(MenuVendaActivity.class.getName(), shadowOf(abertura).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void usarCaixaAbertoPoeODiaEmUso() throws Exception {
        logar("teste@pdv.com.br", "123456");
        PdvActivity pdv = abrirListaPdv();
        // Row 1 is Caixa 2, whose seeded day 1 is already open, so its use button is enabled and
        // using it takes day 1 for pdv 2.
        View caixa2 = linha(pdv, 1);
        assertTrue(caixa2.findViewById(R.id.btn_usar_pdv).isEnabled());
        clicar(caixa2.findViewById(R.id.btn_usar_pdv));
        esperar(() -> pdvDiarioEmUso() != null);
        assertEquals(Integer.valueOf(1), pdvDiarioEmUso().getId());
        assertEquals(Integer.valueOf(2), pdvDiarioEmUso().getPdv().getId());
        esperar(() -> proximaTela(pdv) != null);
        assertEquals(MenuVendaActivity.class.getName(), shadowOf(pdv).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void valorDeAberturaVazioOuNaoNumericoERecusado() throws Exception {
        logar("teste@pdv.com.br", "123456");
        int dias = servidor.getDados().lista("pdvsDiarios").size();
        PdvAberturaActivity abertura = abrirCaixa1();
        // "10d" is in the list because Double.parseDouble accepts a trailing d; the field must
        // still show an error for it, as it does for empty input and for letters.
        for (String valor : new String[] {"", "abc", "10d"}) {
            escrever(abertura, R.id.txt_valor_inicial, valor);
            clicar(abertura.findViewById(R.id.btn_abrir_caixa));
            assertNotNull(((EditText) abertura.findViewById(R.id.txt_valor_inicial)).getError());
        }
        // Lets esperar make its check once before the assertions, which then confirm that none of
        // the three clicks stored a day on the device or added one on the server.
        esperar(() -> true);
        assertNull(pdvDiarioEmUso());
        assertEquals(dias, servidor.getDados().lista("pdvsDiarios").size());
    }

    @Test
    public void usuarioSemPermissaoDeAbrirCaixaNaoAbre() throws Exception {
        // This account has no right to open a register, so row 0's open button is disabled.
        logar("maria@pdv.com.br", "maria123");
        PdvActivity pdv = abrirListaPdv();
        assertFalse(linha(pdv, 0).findViewById(R.id.btn_abrir_pdv).isEnabled());
    }
}
