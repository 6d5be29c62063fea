/*
 * Stand-in for the Prinolia USB driver's ApplicationContextProvider (vendor library not served by
 * the registries this build reaches): the application's context, for the driver's Printer.
 */
package br.com.prinolia.android.usb.mp4200th;

import android.app.ActivityThread;
import android.content.Context;

public class ApplicationContextProvider {

    public static Context getContext() {
        return ActivityThread.currentApplication();
    }
}
