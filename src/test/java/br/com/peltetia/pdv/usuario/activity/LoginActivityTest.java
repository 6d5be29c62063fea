/*
 * Robolectric tests of the login flow against the test server's seeded users. The helpers fill the
 * email and password fields and press login, fetch a user's JSON by id from the server, and check
 * which activity a screen started next. Each test first sets up server state, such as a session
 * number on a user, then waits on UI or server changes. The flows covered are login success and
 * failure, field checks, logout, session takeover, the disconnect screen, the password-recovery
 * resend delay, terms of use and sign-up.
 */
package br.com.peltetia.pdv.usuario.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import br.com.peltetia.pdv.AppTeste;
import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.activity.MainActivity;
import br.com.peltetia.pdv.registroInicial.activity.RegistroInicialActivitySimplificado;
import br.com.peltetia.pdv.util.AuthGestaoY;
import br.com.peltetia.pdv.util.SharedResources;

import com.google.gson.JsonObject;


import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

public class LoginActivityTest extends AppTeste {

    private LoginActivity abrirLogin() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private void entrar(LoginActivity login, String email, String senha) {
        // Both fields are typed before the click, so the login reads the current values.
        escrever(login, R.id.txt_email, email);
        escrever(login, R.id.txt_senha, senha);
        clicar(login.findViewById(R.id.btn_login));
    }

    private JsonObject usuario(int id) {
        // Returns the server's JSON for the user. The tests change it with addProperty before
        // logging in to give that user a session.
        return servidor.getDados().porId("usuarios", id);
    }

    private static boolean abriu(Activity activity, Class<?> tela) {
        Intent proxima = proximaTela(activity);
        // False when nothing was started; otherwise it compares the started component's class name
        // with the given activity.
        return proxima != null && proxima.getComponent().getClassName().equals(tela.getName());
    }

    @Test
    public void usuarioSemeadoEntraNaMainActivity() {
        LoginActivity login = abrirLogin();
        entrar(login, "teste@pdv.com.br", "123456");
        esperar(() -> abriu(login, MainActivity.class));
        assertEquals("teste@pdv.com.br", AuthGestaoY.getUsuarioLogado(login).getEmail());
        // The session number stored on the device must come to equal user 1's session on the
        // server.
        Integer sessao = SharedResources.getObject(login, SharedResources.Keys.SESSAO_USUARIO_LOGADO, Integer.class);
        esperar(() -> sessao.equals(usuario(1).get("sessaoUsuarioLogado").getAsInt()));
    }

    @Test
    public void senhaErradaFicaNoLoginComAMensagemDoServidor() {
        LoginActivity login = abrirLogin();
        entrar(login, "teste@pdv.com.br", "errada");
        // Waits until the button is enabled again and the server's message shows, then checks that
        // nothing was started and nobody is logged in.
        esperar(() -> login.findViewById(R.id.btn_login).isEnabled() && mostraTexto(login, "Usuário ou senha inválidos."));
        assertNull(proximaTela(login));
        assertFalse(AuthGestaoY.isLogado(login));
    }

    @Test
    public void emailVazioOuMalformadoERecusadoAntesDoLogin() {
        LoginActivity login = abrirLogin();
        // An empty email, one with no domain and one with no @ are each tried. The error is
        // cleared first, so each round waits for its own error. User 1's session stays 0
        // afterwards, showing that no login took place.
        for (String email : new String[] {"", "teste@", "teste.pdv.com.br"}) {
            EditText campo = login.findViewById(R.id.txt_email);
            campo.setError(null);
            entrar(login, email, "123456");
            esperar(() -> campo.getError() != null && login.findViewById(R.id.btn_login).isEnabled());
        }
        assertNull(proximaTela(login));
        assertEquals(0, usuario(1).get("sessaoUsuarioLogado").getAsInt());
    }

    @Test
    public void sairDoSistemaVoltaAoLoginENovoInicioMostraOLogin() {
        LoginActivity login = abrirLogin();
        entrar(login, "teste@pdv.com.br", "123456");
        esperar(() -> abriu(login, MainActivity.class));
        // Waits for the server to record a session, so that the logout's reset to 0 below is a
        // real change.
        esperar(() -> usuario(1).get("sessaoUsuarioLogado").getAsInt() != 0);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        clicar(main.findViewById(R.id.btn_sair_sistema));
        esperar(() -> abriu(main, LoginActivity.class));
        assertFalse(AuthGestaoY.isLogado(main));
        assertEquals(0, usuario(1).get("sessaoUsuarioLogado").getAsInt());

        // The package's launch intent is then given to LoginActivity, which shows the login button
        // with the user logged out.
        Intent inicio = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        Activity tela = Robolectric.buildActivity(LoginActivity.class, inicio).setup().get();
        assertNotNull(tela.findViewById(R.id.btn_login));
    }

    @Test
    public void sessaoEmOutroAparelhoPassaParaEsteAoUsarAqui() {
        // A non-zero session on user 1 marks the user as logged in on another device, so the login
        // shows a dialog. Confirming moves the session to this device, and the server's number
        // then equals the stored one.
        usuario(1).addProperty("sessaoUsuarioLogado", 12345);
        LoginActivity login = abrirLogin();
        entrar(login, "teste@pdv.com.br", "123456");
        esperar(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        esperar(() -> abriu(login, MainActivity.class));
        Integer sessao = SharedResources.getObject(login, SharedResources.Keys.SESSAO_USUARIO_LOGADO, Integer.class);
        assertEquals(sessao.intValue(), usuario(1).get("sessaoUsuarioLogado").getAsInt());
    }

    @Test
    public void sessaoEmOutroAparelhoFicaComEleAoCancelar() {
        usuario(1).addProperty("sessaoUsuarioLogado", 12345);
        LoginActivity login = abrirLogin();
        entrar(login, "teste@pdv.com.br", "123456");
        esperar(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        esperar(() -> login.findViewById(R.id.btn_login).isEnabled());
        assertNull(proximaTela(login));
        assertEquals(12345, usuario(1).get("sessaoUsuarioLogado").getAsInt());
    }

    @Test
    public void limiteDeUsuariosDesconectaOEscolhidoEEntra() {
        // A session on user 2 makes the login open DesconectarUsuarioActivity instead of
        // MainActivity.
        usuario(2).addProperty("sessaoUsuarioLogado", 999);
        LoginActivity login = abrirLogin();
        entrar(login, "teste@pdv.com.br", "123456");
        esperar(() -> abriu(login, DesconectarUsuarioActivity.class));
        Intent pedido = shadowOf(login).getNextStartedActivity();

        DesconectarUsuarioActivity desconectar = Robolectric.buildActivity(DesconectarUsuarioActivity.class, pedido).setup().get();
        clicar(desconectar.findViewById(R.id.btn_desconectar_usuarios));
        // Pressing disconnect with no user chosen keeps the screen open. After row 0 is chosen, it
        // finishes with RESULT_OK and user 2's session is 0.
        assertFalse("nothing chosen: stays", desconectar.isFinishing());
        shadowOf((android.widget.ListView) desconectar.findViewById(R.id.lista_usuarios_desconectar)).performItemClick(0);
        clicar(desconectar.findViewById(R.id.btn_desconectar_usuarios));
        esperar(desconectar::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(desconectar).getResultCode());
        assertEquals(0, usuario(2).get("sessaoUsuarioLogado").getAsInt());

        // The OK result is handed back to the login by hand, and the login then goes on to
        // MainActivity.
        shadowOf(login).receiveResult(pedido, Activity.RESULT_OK, null);
        esperar(() -> abriu(login, MainActivity.class));
    }

    @Test
    public void recuperarSenhaRegistraOPedidoEEsperaUmMinutoParaReenviar() {
        LoginActivity login = abrirLogin();
        clicar(login.findViewById(R.id.btn_esqueceu_sua_senha));
        escrever(login, R.id.txt_email, "teste@pdv.com.br");
        clicar(login.findViewById(R.id.btn_enviar_email_recuperar_senha));
        // One recovery request is recorded on the server, and the send button is replaced by the
        // resend layout.
        esperar(() -> servidor.getDados().lista("recuperacoesSenha").size() == 1);
        esperar(() -> login.findViewById(R.id.layout_txt_reenviar_email).isShown());
        assertFalse(login.findViewById(R.id.btn_enviar_email_recuperar_senha).isShown());

        // Advancing the main looper 65 seconds, past the one-minute wait, brings the send button
        // back shown and enabled.
        ShadowLooper.idleMainLooper(65, java.util.concurrent.TimeUnit.SECONDS);
        assertTrue(login.findViewById(R.id.btn_enviar_email_recuperar_senha).isShown());
        assertTrue(login.findViewById(R.id.btn_enviar_email_recuperar_senha).isEnabled());
    }

    @Test
    public void termosDeUsoAceitosLevamAoLogin() {
        LoginActivity login = abrirLogin();
        // The second seeded login has not accepted the terms, so a terms dialog appears and the
        // login button stays disabled. Accepting sets aceitaTermoUso true on user 3 and opens
        // MainActivity.
        entrar(login, "joao@pdv.com.br", "joao123");
        esperar(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_aceitar_termos) != null);
        assertFalse(login.findViewById(R.id.btn_login).isEnabled());
        clicar(ShadowDialog.getLatestDialog().findViewById(R.id.btn_aceitar_termos));
        esperar(() -> abriu(login, MainActivity.class));
        assertTrue(usuario(3).get("aceitaTermoUso").getAsBoolean());
    }

    @Test
    public void termosDeUsoRecusadosFicamNoLogin() {
        LoginActivity login = abrirLogin();
        entrar(login, "joao@pdv.com.br", "joao123");
        esperar(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_recusar_termos) != null);
        // Refusing re-enables login, starts nothing and leaves aceitaTermoUso false.
        clicar(ShadowDialog.getLatestDialog().findViewById(R.id.btn_recusar_termos));
        esperar(() -> login.findViewById(R.id.btn_login).isEnabled());
        assertNull(proximaTela(login));
        assertFalse(usuario(3).get("aceitaTermoUso").getAsBoolean());
    }

    @Test
    public void cadastroCriaEmpresaEUsuarioQuePodeEntrar() {
        LoginActivity login = abrirLogin();
        // Sign-up takes two steps: personal data and the terms checkbox, then Seguinte; then
        // company, business type at spinner position 1, and password. Once the registration screen
        // finishes, a new login with that account reaches MainActivity.
        clicar(login.findViewById(R.id.btn_cadastre_gratis));
        Intent cadastro = shadowOf(login).getNextStartedActivity();
        assertEquals(RegistroInicialActivitySimplificado.class.getName(), cadastro.getComponent().getClassName());

        RegistroInicialActivitySimplificado registro = Robolectric.buildActivity(RegistroInicialActivitySimplificado.class, cadastro).setup().get();
        escrever(registro, R.id.txt_nome_completo, "Ana Souza");
        escrever(registro, R.id.txt_email, "ana@loja.com.br");
        escrever(registro, R.id.txt_ddd, "11");
        escrever(registro, R.id.txt_telefone, "987654321");
        clicar(registro.findViewById(R.id.cb_aceitar_termos_uso));
        clicar(registro.findViewById(R.id.btn_seguinte));
        escrever(registro, R.id.txt_empresa, "Loja da Ana");
        ((android.widget.Spinner) registro.findViewById(R.id.spinner_ramo_negocio)).setSelection(1);
        escrever(registro, R.id.txt_senha, "segredo1");
        clicar(registro.findViewById(R.id.btn_criar_conta));
        esperar(registro::isFinishing);

        LoginActivity novoLogin = abrirLogin();
        entrar(novoLogin, "ana@loja.com.br", "segredo1");
        esperar(() -> abriu(novoLogin, MainActivity.class));
    }
}
