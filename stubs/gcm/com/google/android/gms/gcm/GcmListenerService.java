/*
 * Stand-in for com.google.android.gms:play-services-gcm (not served by the registries this build
 * reaches): only the members the app's GCMMessageHandler uses. No message ever arrives from
 * Google here; a test can call onMessageReceived itself.
 */
package com.google.android.gms.gcm;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

/**
 * Service that receives the push messages; subclasses override onMessageReceived.
 */
public abstract class GcmListenerService extends Service {

    /**
     * Called for each message, with the sender id and the message's data.
     */
    public void onMessageReceived(String from, Bundle data) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
