/*
 * Checks that logging in sends the device's push token to the server, driving LoginActivity as a
 * user would. Each login adds one record to the server's "dispositivos" list, holding the stored
 * registration id and the logged-in user. The token is reused across logins until Liberar PDV
 * clears it, and the next login then gets and sends a new one. Records are read back by position,
 * in the order the server received them.
 */
package br.com.peltetia.pdv.util.pushNotification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.GridView;

import br.com.peltetia.pdv.AppTeste;
import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.activity.MainActivity;
import br.com.peltetia.pdv.usuario.activity.LoginActivity;
import br.com.peltetia.pdv.util.SharedResources;
import br.com.peltetia.pdv.venda.activity.MenuVendaActivity;
import br.com.peltetia.pdv.vo.MenuVendaVo;
import br.com.peltetia.pdv.vo.PdvDiarioVo;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

public class RegisterFirebaseTest extends AppTeste {

    /** Logs in on LoginActivity, as a user does, until it opens MainActivity. */
    private static void entrar() {
        // The real login screen: the seed user's credentials are typed and the button clicked,
        // then the test waits until the screen has started MainActivity, which marks a finished
        // login.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        escrever(login, R.id.txt_email, "teste@pdv.com.br");
        escrever(login, R.id.txt_senha, "123456");
        clicar(login.findViewById(R.id.btn_login));
        // proximaTela is read twice; the null check keeps the second read from failing before a
        // screen has been started.
        esperar(() -> proximaTela(login) != null
                && MainActivity.class.getName().equals(proximaTela(login).getComponent().getClassName()));
    }

    private JsonObject dispositivo(int posicao) {
        return servidor.getDados().lista("dispositivos").get(posicao).getAsJsonObject();
    }

    private int dispositivos() {
        return servidor.getDados().lista("dispositivos").size();
    }

    @Test
    public void loginRegistraOAparelhoDoUsuarioNoServidor() {
        entrar();
        // The token is sent after login, without blocking it, so the test waits for the server's
        // record before reading the stored id.
        esperar(() -> dispositivos() == 1);
        String token = RegisterGCM.getRegistrationId(app());
        assertTrue(!token.isEmpty());
        assertEquals(token, dispositivo(0).get("token").getAsString());
        // The record carries the user as a nested object; id 1 is the seed user logged in by
        // entrar.
        assertEquals(1, dispositivo(0).getAsJsonObject("usuario").get("id").getAsInt());
    }

    @Test
    public void novoLoginRepeteOTokenAteLiberarOPdv() {
        entrar();
        esperar(() -> dispositivos() == 1);
        // A second login adds a second record rather than replacing the first, and both hold the
        // same token.
        entrar();
        esperar(() -> dispositivos() == 2);
        String token = dispositivo(0).get("token").getAsString();
        assertEquals(token, dispositivo(1).get("token").getAsString());

        // Puts the seed's day 1 in use, expanded by completo into full objects, so the Frente de
        // Caixa menu opens and offers Liberar PDV.
        String dia = servidor.getDados().completo(servidor.getDados().porId("pdvsDiarios", 1)).toString();
        SharedResources.setObject(app(), SharedResources.Keys.PDV_DIARIO_EM_USO, new Gson().fromJson(dia, PdvDiarioVo.class));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        clicar(main.findViewById(R.id.btn_frente_caixa));
        MenuVendaActivity menu = Robolectric.buildActivity(MenuVendaActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        GridView grade = menu.findViewById(R.id.gv_menu_venda);
        // Finds "Liberar PDV" by its position in the adapter and clicks it there; no view is
        // passed.
        for (int i = 0; i < grade.getAdapter().getCount(); i++) {
            if ("Liberar PDV".equals(((MenuVendaVo) grade.getAdapter().getItem(i)).getNome())) {
                grade.performItemClick(null, i, i);
            }
        }
        // Liberar PDV leaves the stored registration id empty rather than null, so the wait checks
        // isEmpty.
        esperar(() -> RegisterGCM.getRegistrationId(app()).isEmpty());

        entrar();
        esperar(() -> dispositivos() == 3);
        // After the id was cleared, the third login sends a new token, and the newly stored id
        // matches it.
        assertNotEquals(token, dispositivo(2).get("token").getAsString());
        assertEquals(RegisterGCM.getRegistrationId(app()), dispositivo(2).get("token").getAsString());
    }
}
