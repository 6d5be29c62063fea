/*
 * Receives push messages from the GCM listener service, URL-decodes their message, title, json and
 * type fields as UTF-8, and routes them by type. onMessageReceived reads and decodes the four
 * strings from the Bundle and passes them to validaPush, which dispatches on type. Only the sync
 * type leads to a visible notification, built by SincronizacaoNotification with the service's base
 * context. Any exception raised while decoding or showing the notification is logged and not
 * rethrown, so a malformed message is dropped.
 */
package br.com.peltetia.pdv.util.pushNotification;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import br.com.peltetia.pdv.sincronizacao.notification.SincronizacaoNotification;
import br.com.peltetia.pdv.util.LogGestaoY;

import com.google.android.gms.gcm.GcmListenerService;

import java.net.URLDecoder;

public class GCMMessageHandler
        extends GcmListenerService {

    /**
     * Logger.
     */
    private static final LogGestaoY logger = LogGestaoY.getLogger(GCMMessageHandler.class);

    /**
     * Keys looked up in the incoming data Bundle; each value is expected to be URL-encoded.
     */
    public static final String GCM_TYPE = "type";
    public static final String GCM_TITLE = "title";
    public static final String GCM_MESSAGE = "message";
    public static final String GCM_JSON = "json";
    public static final String MESSAGE_NOTIFICATION = "MESSAGE_NOTIFICATION";
    public static final String MESSAGE_NOTIFICATION_TITLE = "MESSAGE_NOTIFICATION_TITLE";
    public static final String MESSAGE_NOTIFICATION_MESSAGE = "MESSAGE_NOTIFICATION_MESSAGE";
    public static final String MESSAGE_NOTIFICATION_JSON = "MESSAGE_NOTIFICATION_JSON";

    /**
     * The one type value validaPush acts on; the string comparison is exact and case-sensitive.
     */
    public static final String TYPE_NOTIFICATION_SINCRONIZAR= "TYPE_NOTIFICATION_SINCRONIZAR";


    /**
     * Este metodo é o que processar as informações do GCM e enviar as notificações
     * @param from
     * @param data
     */
    @Override
    public void onMessageReceived(String from, Bundle data) {
        try {
            // The message key is required: if it is absent, getString returns null and
            // URLDecoder.decode throws a NullPointerException, which the catch below logs, so
            // nothing is shown. Decoding turns '+' into a space and %XX sequences into UTF-8
            // bytes, e.g. "Ol%C3%A1+mundo" becomes "Olá mundo".
            String message = URLDecoder.decode(data.getString(GCM_MESSAGE),"UTF-8");
            // Without a title key, the sender id passed in as from is used as the title.
            String title = from;
            String json = null;
            String type = null;

            if (data.containsKey(GCM_TITLE)) {
                title = URLDecoder.decode(data.getString(GCM_TITLE),"UTF-8");
            }

            if (data.containsKey(GCM_JSON)) {
                json = URLDecoder.decode(data.getString(GCM_JSON),"UTF-8");
            }

            if (data.containsKey(GCM_TYPE)) {
                type = URLDecoder.decode(data.getString(GCM_TYPE),"UTF-8");
            }

            // Passar para uma rotina que faça as validações e chame as notificações corretas
            validaPush(type, title, message, json);

        } catch (Exception e) {
            logger.e("Erro ao receber notificação", e);
        }
    }

    private void validaPush(String type, String title, String message, String json) {
        // A message with no type key is discarded silently, without the warning the default branch
        // logs.
        if (type == null)return;

        // A type other than the sync value, e.g. "TYPE_X", reaches the default branch and only
        // logs a warning.
        switch (type) {
            case TYPE_NOTIFICATION_SINCRONIZAR:
                sincronizarNotification(title, message, json);
                break;

            default:
                logger.w("Nenhum tipo de notificação detectado");
                break;
        }
    }

    // redireciona a notificação para as notifications responsaveis
    private void sincronizarNotification(String title, String message, String json){
        // The base context of this service is what the notification builder receives to post with.
        Context context = getBaseContext();
        SincronizacaoNotification.build().showNotification(title, message, json, context);
    }
    private void encerrarComandaNotification(String title, String message, String json){

    }
    private void confirmarAcessoNotification(String title, String message, String json){

    }
    /**
     * Cancels a posted notification through the system NotificationManager; the id must equal the
     * one used when it was shown.
     */
    public void cancelNotification(int notificationId) {
        NotificationManager nMgr = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
        nMgr.cancel(notificationId);
    }
}
