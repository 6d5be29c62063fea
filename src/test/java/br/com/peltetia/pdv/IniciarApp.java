/*
 * Writes its PNG to the path in the system property tela, or to target/tela.png under the working
 * directory when unset, and prints the final activity's simple name with that path. Each activity
 * is built with setup, which takes it through create, start, resume and visible, so its startup
 * code has run before the intent it started is read. The server is stopped in finally whatever
 * step fails, and nothing is asserted: the test fails only on an exception.
 */
package br.com.peltetia.pdv;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import br.com.peltetia.pdv.servidor.ServidorStandIn;
import br.com.peltetia.pdv.util.ApiClientRetrofit;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (README): starts the stand-in server and the launcher activity under
 * Robolectric, follows the activities it starts, and writes a PNG of the screen it reaches.
 * Run with: mvn -B test -Dtest=IniciarApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class IniciarApp {

    @Test
    public void iniciar() throws Exception {
        ServidorStandIn servidor = ServidorStandIn.iniciar(0);
        ApiClientRetrofit.setBaseUrl("http://127.0.0.1:" + servidor.getPorta() + "/");
        try {
            Intent intent = org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage("br.com.peltetia.pdv");
            Activity activity = Robolectric.buildActivity(launcher(intent), intent).setup().get();
            // getNextStartedActivity consumes the intent, and each newly built activity is checked
            // in turn: if A starts B and B starts C, the loop ends on C, which starts nothing.
            for (Intent proxima; (proxima = shadowOf(activity).getNextStartedActivity()) != null; ) {
                activity = Robolectric.buildActivity(launcher(proxima), proxima).setup().get();
            }
            File png = new File(System.getProperty("tela", "target/tela.png")).getAbsoluteFile();
            View raiz = activity.getWindow().getDecorView();
            // Sized from the decor view laid out by setup; a zero width or height makes
            // createBitmap throw IllegalArgumentException.
            Bitmap bitmap = Bitmap.createBitmap(raiz.getWidth(), raiz.getHeight(), Bitmap.Config.ARGB_8888);
            raiz.draw(new Canvas(bitmap));
            try (OutputStream saida = new FileOutputStream(png)) {
                // The quality argument 100 is ignored for PNG, which is lossless.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, saida);
            }
            System.out.println("Tela " + activity.getClass().getSimpleName() + ": " + png);
        } finally {
            servidor.parar();
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> launcher(Intent intent) throws ClassNotFoundException {
        // The intent's component names the class to build; an intent without one would throw
        // NullPointerException here.
        return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
    }
}
