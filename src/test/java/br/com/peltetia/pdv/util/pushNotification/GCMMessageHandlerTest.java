/*
 * Feeds push payloads straight to GCMMessageHandler, built as a Robolectric service, and checks
 * what the NotificationManager shadow records. Only TYPE_NOTIFICATION_SINCRONIZAR pushes that
 * carry a message post a notification. Their URL-encoded title, message and json reach both the
 * notification and its tap intent decoded, and the intent opens the app's launch activity. Every
 * other payload, including a message that fails to decode, posts nothing.
 */
package br.com.peltetia.pdv.util.pushNotification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import br.com.peltetia.pdv.AppTeste;

import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowNotificationManager;

public class GCMMessageHandlerTest extends AppTeste {

    /**
     * Arguments alternate key, value, key, value; an odd count throws
     * ArrayIndexOutOfBoundsException at i + 1. A new service is created for every push, and
     * onMessageReceived is called directly with de as the sender.
     */
    private static void receber(String de, String... chavesEValores) {
        Bundle dados = new Bundle();
        for (int i = 0; i < chavesEValores.length; i += 2) {
            dados.putString(chavesEValores[i], chavesEValores[i + 1]);
        }
        Robolectric.buildService(GCMMessageHandler.class).create().get().onMessageReceived(de, dados);
    }

    private static ShadowNotificationManager notificacoes() {
        // The shadow keeps every notification posted in the test, so counts and lists cover all
        // receber calls made so far.
        return shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE));
    }

    @Test
    public void pushDeSincronizacaoNotificaEOToqueAbreOAppComOsDados() {
        // Values arrive URL-encoded: "+" becomes a space and each %-escape a byte of UTF-8, so
        // "Cat%C3%A1logo+novo" is expected back as "Catálogo novo" and the json extra as {"id":1}.
        receber("12345", "type", "TYPE_NOTIFICATION_SINCRONIZAR", "title", "Cat%C3%A1logo+novo",
                "message", "Sincronize+o+PDV%21", "json", "%7B%22id%22%3A1%7D");

        List<Notification> lista = notificacoes().getAllNotifications();
        assertEquals(1, lista.size());
        Notification notificacao = lista.get(0);
        assertEquals("Catálogo novo", notificacao.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Sincronize o PDV!", notificacao.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        Intent toque = shadowOf(notificacao.contentIntent).getSavedIntent();
        Intent inicio = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
        // Only components are compared: the tap must start whatever activity the launcher would
        // start for this package.
        assertEquals(inicio.getComponent(), toque.getComponent());
        assertTrue(toque.getBooleanExtra(GCMMessageHandler.MESSAGE_NOTIFICATION, false));
        assertEquals("Catálogo novo", toque.getStringExtra(GCMMessageHandler.MESSAGE_NOTIFICATION_TITLE));
        assertEquals("Sincronize o PDV!", toque.getStringExtra(GCMMessageHandler.MESSAGE_NOTIFICATION_MESSAGE));
        assertEquals("{\"id\":1}", toque.getStringExtra(GCMMessageHandler.MESSAGE_NOTIFICATION_JSON));
    }

    @Test
    public void pushDeSincronizacaoSemTituloMostraORemetente() {
        // Without a title the sender, "12345", fills both the notification title and the intent's
        // title extra.
        receber("12345", "type", "TYPE_NOTIFICATION_SINCRONIZAR", "message", "Sincronize");
        Notification notificacao = notificacoes().getAllNotifications().get(0);
        assertEquals("12345", notificacao.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("12345", shadowOf(notificacao.contentIntent).getSavedIntent().getStringExtra(GCMMessageHandler.MESSAGE_NOTIFICATION_TITLE));
    }

    @Test
    public void pushDeOutroTipoSemTipoOuSemMensagemNaoNotifica() {
        // Four pushes that must not notify: another type, no type, no message, and a message
        // ending in a lone "%" that cannot be decoded; the single count below covers all four.
        receber("12345", "type", "TYPE_NOTIFICATION_ENCERRAR_COMANDA", "title", "Comanda", "message", "Encerrada");
        receber("12345", "title", "Sem tipo", "message", "Nada");
        receber("12345", "type", "TYPE_NOTIFICATION_SINCRONIZAR", "title", "Sem mensagem");
        receber("12345", "type", "TYPE_NOTIFICATION_SINCRONIZAR", "message", "Mal+codificada%");
        assertEquals(0, notificacoes().size());
    }
}
