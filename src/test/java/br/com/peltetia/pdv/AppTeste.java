/*
 * A JUnit base class, run under Robolectric, whose helpers let subclasses drive real activities
 * against the ServidorStandIn that each test starts. Robolectric's main looper stays paused while
 * the server answers on its own threads. Each wait here therefore loops between idling the looper,
 * which delivers posted callbacks, and sleeping, which lets the server reply, with a ten-second
 * wall-clock cap. The per-test setup and teardown clear static state first, and drain in-flight
 * calls before the server stops. A login or a stored open day is set up the way the app's own
 * screens store them.
 */
package br.com.peltetia.pdv;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import br.com.peltetia.pdv.filtro.FiltroLogin;
import br.com.peltetia.pdv.servidor.ServidorStandIn;
import br.com.peltetia.pdv.util.ApiClientRetrofit;
import br.com.peltetia.pdv.util.AuthGestaoY;
import br.com.peltetia.pdv.util.SharedResources;
import br.com.peltetia.pdv.util.printer.ImpressorasTeste;
import br.com.peltetia.pdv.util.singleton.DadosSingleton;
import br.com.peltetia.pdv.vo.PdvDiarioVo;

import com.google.gson.Gson;

import com.j256.ormlite.android.apptools.OpenHelperManager;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Base of the screen tests: a fresh stand-in server on loopback for each test, the app pointed at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTeste {

    /**
     * Replaced in iniciarServidor for every test; subclasses reach its data through getDados to
     * seed or alter what the server holds.
     */
    protected ServidorStandIn servidor;

    @Before
    public void iniciarServidor() throws Exception {
        // The local store's helper and the catalogue cache are static: each test starts without them.
        OpenHelperManager.setHelper(null);
        DadosSingleton.setListaProdutos(null);
        DadosSingleton.setListaCategoriaProdutos(null);
        // Material's snackbar manager is static too: a snackbar left by another test would queue every later one.
        Field gerente = Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager");
        gerente.setAccessible(true);
        gerente.set(null, null);
        // Paired with ImpressorasTeste.esperarSpool in pararServidor, which runs only after the
        // HTTP calls and the looper have settled.
        ImpressorasTeste.iniciarSpool();
        // The actual port is read back with getPorta, not assumed from the argument 0, so the base
        // URL always matches this test's server.
        servidor = ServidorStandIn.iniciar(0);
        // Set before the test builds any activity, so the app's calls go to this test's server and
        // not to one left by an earlier test.
        ApiClientRetrofit.setBaseUrl("http://127.0.0.1:" + servidor.getPorta() + "/");
    }

    @After
    public void pararServidor() throws Exception {
        // Answers the test did not wait for arrive, and what the test left on the main looper (a
        // snackbar's animation) runs, while its app is still there.
        long limite = System.currentTimeMillis() + 10000;
        // The outer loop repeats because running the looper can start new calls, such as a
        // callback that sends a follow-up request.
        do {
            while (chamadasEmCurso() > 0 && System.currentTimeMillis() < limite) {
                Thread.sleep(20);
            }
            // Advances the paused looper by one second of virtual time, so posts delayed within
            // that window run as well as those already due.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        } while (chamadasEmCurso() > 0 && System.currentTimeMillis() < limite);
        ImpressorasTeste.esperarSpool();
        // Stopped last, so every call drained above still found the server up.
        servidor.parar();
    }

    /** Calls of the app's HTTP client still waiting for their answer. */
    private static int chamadasEmCurso() throws Exception {
        // Reads the private static field cliente by reflection; if the field were renamed this
        // would throw NoSuchFieldException and fail teardown.
        Field campo = ApiClientRetrofit.class.getDeclaredField("cliente");
        campo.setAccessible(true);
        okhttp3.OkHttpClient cliente = (okhttp3.OkHttpClient) campo.get(null);
        // A null client counts as zero. runningCallsCount counts the calls the dispatcher is
        // executing, not those still queued.
        return cliente != null ? cliente.dispatcher().runningCallsCount() : 0;
    }

    /** Logs the user in on the stand-in and keeps it as the logged-in user, as LoginActivity does. */
    protected static void logar(String email, String senha) throws Exception {
        FiltroLogin filtro = new FiltroLogin();
        filtro.setEmail(email);
        filtro.setSenha(senha);
        // execute runs the login synchronously on the test thread; Retrofit's body() is null for a
        // non-2xx response, so a rejected login surfaces here as a NullPointerException.
        AuthGestaoY.setUsuarioLogado(app(), ApiClientRetrofit.getUsuario().login(filtro).execute().body().getUsuarioVo());
    }

    /** Puts the seed's open day (Caixa 2, menu 1) in use, as PdvActivity's Usar stores it. */
    protected void usarDiaSemeado() {
        // porId picks the pdvsDiarios record with id 1 and completo is applied to it; its JSON
        // text is then parsed by Gson into the PdvDiarioVo stored below.
        String dia = servidor.getDados().completo(servidor.getDados().porId("pdvsDiarios", 1)).toString();
        SharedResources.setObject(app(), SharedResources.Keys.PDV_DIARIO_EM_USO, new Gson().fromJson(dia, PdvDiarioVo.class));
    }

    /** Runs the main looper until the condition holds (the server answers on another thread). */
    protected static void esperar(BooleanSupplier condicao) {
        // Wall-clock time, not looper time: idle() runs only the tasks already due and never moves
        // the virtual clock.
        long limite = System.currentTimeMillis() + 10000;
        while (true) {
            // Idles before each check, so the condition sees callbacks the server thread posted in
            // the meantime; even a condition that already holds gets one idle.
            shadowOf(Looper.getMainLooper()).idle();
            if (condicao.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > limite) {
                fail("timed out waiting");
            }
            try {
                // The sleep gives the server thread time to answer and post its callback before
                // the next idle.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Clicks and runs the main looper, so that ButterKnife's click debounce is reset. */
    protected static void clicar(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Sets the whole text in one call, with no key events, so key listeners never see it, unlike
     * digitar; a wrong id gives a NullPointerException or a ClassCastException.
     */
    protected static void escrever(Activity activity, int id, String texto) {
        ((TextView) activity.findViewById(id)).setText(texto);
    }

    /** Types the text key by key, as a keyboard does: each key goes through the field's key listener and filters. */
    protected static void digitar(TextView campo, String texto) {
        // Cleared first so the keys are added to an empty field rather than to its previous text.
        campo.setText("");
        // The virtual keyboard map turns each character into its key events, shift included for
        // capitals; getEvents returns null for characters the map cannot type, which would throw
        // here.
        for (KeyEvent tecla : KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(texto.toCharArray())) {
            campo.dispatchKeyEvent(tecla);
        }
    }

    /** Whether some TextView of the activity's window (snackbars included) shows this text. */
    protected static boolean mostraTexto(Activity activity, String texto) {
        return mostraTexto(activity.getWindow().getDecorView(), texto);
    }

    private static boolean mostraTexto(View view, String texto) {
        // contentEquals compares the whole CharSequence, so a styled text matches on its
        // characters, and only an exact match counts, never a substring.
        if (view instanceof TextView && texto.contentEquals(((TextView) view).getText())) {
            return true;
        }
        // Depth-first through the children, stopping at the first match.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (mostraTexto(((ViewGroup) view).getChildAt(i), texto)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The next activity started from this one, or null. */
    protected static Intent proximaTela(Activity activity) {
        // peek leaves the intent queued, so a second call returns the same one, whereas
        // getNextStartedActivity would consume it.
        return shadowOf(activity).peekNextStartedActivity();
    }

    protected static android.app.Application app() {
        return RuntimeEnvironment.getApplication();
    }
}
