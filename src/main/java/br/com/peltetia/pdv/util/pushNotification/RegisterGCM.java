/*
 * Static helpers that wrap GCMClientManager to register, unregister and read the device's
 * registration id. Each call creates a new manager with the same sender id string, so no manager
 * instance is kept between calls. register records the outcome in a static flag and forwards it to
 * an optional Register callback.
 */
package br.com.peltetia.pdv.util.pushNotification;

import android.content.Context;

import br.com.peltetia.pdv.util.LogGestaoY;

public class RegisterGCM {
    /**
     * Logger.
     */
    public static final LogGestaoY logger = LogGestaoY.getLogger(RegisterGCM.class);

    /**
     * Outcome of the most recent registration callback in this process; false until onSuccess
     * runs, and reset to false by onFailure.
     */
    private static Boolean deviceRegister = false;

    public static void unregister(Context contexto) {
        new GCMClientManager(contexto, "YOUR_GCM_SENDER_ID").unregister(contexto);
    }

    public static String getRegistrationId(Context context) {
        return new GCMClientManager(context, "YOUR_GCM_SENDER_ID").getRegistrationId(context);
    }


    /**
     * With a null callback, the registration result only updates deviceRegister.
     */
    public static void register(final Context contexto) {
        register(contexto, null);
    }

    /**
     * Metodo responsável por registrar o dispositivo no GCM.
     *
     * @param contexto
     */
    public static void register(final Context contexto, final Register register) {
        // Initialize the GCMClientManager.
        GCMClientManager pushClientManager = new GCMClientManager(contexto, "YOUR_GCM_SENDER_ID");

        //Use the following code to register for push notifications.
        pushClientManager.registerIfNeeded(new GCMClientManager.RegistrationCompletedHandler() {
            // Runs when registerIfNeeded reports a registration id, whether it is new or already
            // stored.
            @Override
            public void onSuccess(String registrationId, boolean isNewRegistration) {
                deviceRegister = true;
                if (register != null) {
                    register.onSuccess(registrationId, isNewRegistration);
                }
            }

            @Override
            public void onFailure(String ex) {
                // The base handler's onFailure runs before the flag is cleared and the caller is
                // told.
                super.onFailure(ex);
                deviceRegister = false;
                if (register != null) {
                    register.onFailure(ex);
                }
            }
        });
    }

    /**
     * Optional caller callback that receives the same arguments as the GCMClientManager handler.
     */
    public interface Register {
        void onSuccess(String registrationId, boolean isNewRegistration);

        void onFailure(String ex);
    }
}
