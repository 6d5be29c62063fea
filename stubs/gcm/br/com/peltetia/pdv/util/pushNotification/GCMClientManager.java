/*
 * Stand-in for the GCM client helper (it registers the device on Google Cloud Messaging through
 * play-services-gcm, which is not served here): only the members RegisterGCM calls. The
 * registration id is made on the device instead of coming from Google, and kept in the app's
 * preferences until unregister.
 */
package br.com.peltetia.pdv.util.pushNotification;

import android.content.Context;
import android.content.SharedPreferences;

import br.com.peltetia.pdv.util.LogGestaoY;

import java.util.UUID;

/**
 * Registers the device for push messages of one sender and keeps the registration id.
 */
public class GCMClientManager {

    private static final LogGestaoY logger = LogGestaoY.getLogger(GCMClientManager.class);

    private static final String PREFERENCIAS = "GCM_CLIENT_MANAGER";
    private static final String CHAVE_REGISTRATION_ID = "REGISTRATION_ID";

    private final Context context;
    private final String senderId;

    public GCMClientManager(Context context, String senderId) {
        this.context = context;
        this.senderId = senderId;
    }

    /**
     * Reports the stored registration id (isNewRegistration false), or makes and stores a new one
     * (isNewRegistration true).
     */
    public void registerIfNeeded(RegistrationCompletedHandler handler) {
        String registrationId = getRegistrationId(context);
        if (!registrationId.isEmpty()) {
            handler.onSuccess(registrationId, false);
            return;
        }
        registrationId = senderId + ":" + UUID.randomUUID();
        preferencias(context).edit().putString(CHAVE_REGISTRATION_ID, registrationId).apply();
        handler.onSuccess(registrationId, true);
    }

    /**
     * Forgets the registration id; the next registerIfNeeded makes a new one.
     */
    public void unregister(Context context) {
        preferencias(context).edit().remove(CHAVE_REGISTRATION_ID).apply();
    }

    /**
     * The stored registration id, or "" when the device is not registered.
     */
    public String getRegistrationId(Context context) {
        return preferencias(context).getString(CHAVE_REGISTRATION_ID, "");
    }

    private static SharedPreferences preferencias(Context context) {
        return context.getSharedPreferences(PREFERENCIAS, Context.MODE_PRIVATE);
    }

    /**
     * Result of a registration. onFailure only logs unless overridden.
     */
    public abstract static class RegistrationCompletedHandler {

        public abstract void onSuccess(String registrationId, boolean isNewRegistration);

        public void onFailure(String ex) {
            logger.e("Falha no registro do GCM: " + ex);
        }
    }
}
