/*
 * Posts the notification for a synchronization push. The push's title, message and JSON go into
 * the app's launch intent, which is wrapped in a PendingIntent; on Android 8 and later the channel
 * is ensured first. It always uses one fixed id, so a new push replaces the notification still
 * shown instead of stacking.
 */
package br.com.peltetia.pdv.sincronizacao.notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.util.pushNotification.GCMMessageHandler;

/**
 * Notificação de um push de sincronização: ao tocar, abre o app (a tela de entrada) com o título,
 * a mensagem e o json do push nos extras MESSAGE_NOTIFICATION_*.
 */
public class SincronizacaoNotification {

    public static final int ID_NOTIFICACAO = 1;

    /**
     * Channel id; on Android 8 and later the channel is created with this id and the app name as
     * its visible name.
     */
    private static final String CANAL = "SINCRONIZACAO";

    public static SincronizacaoNotification build() {
        return new SincronizacaoNotification();
    }

    public void showNotification(String title, String message, String json, Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        intent.putExtra(GCMMessageHandler.MESSAGE_NOTIFICATION, true);
        intent.putExtra(GCMMessageHandler.MESSAGE_NOTIFICATION_TITLE, title);
        intent.putExtra(GCMMessageHandler.MESSAGE_NOTIFICATION_MESSAGE, message);
        intent.putExtra(GCMMessageHandler.MESSAGE_NOTIFICATION_JSON, json);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and overwrites its
        // extras, so a tap opens the app with the latest push's data. Android 12 and later require
        // a mutability flag.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(context, CANAL) : new Notification.Builder(context);
        // Creating a channel whose id already exists only refreshes its name, so this runs on
        // every push without duplicating it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel(CANAL, context.getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        }
        // Auto-cancel removes the notification once the user taps it.
        builder.setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(title)
                .setContentText(message)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);
        manager.notify(ID_NOTIFICACAO, builder.build());
    }
}
