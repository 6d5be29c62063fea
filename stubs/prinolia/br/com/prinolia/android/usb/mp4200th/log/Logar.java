/*
 * Stand-in for the Prinolia USB driver's log (br.com.prinolia.android.usb.mp4200th.log): writes
 * the driver's steps to Android's log.
 */
package br.com.prinolia.android.usb.mp4200th.log;

import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.util.Log;

public class Logar {

    private static final String TAG = "PrinoliaUsb";

    public void writeLogar(String texto) {
        Log.d(TAG, texto);
    }

    public void LogarDeviceInfo(int etapa, UsbDevice device, UsbManager usbManager) {
        if (device == null) {
            Log.d(TAG, etapa + ": sem dispositivo");
        } else {
            Log.d(TAG, etapa + ": " + device.getDeviceName() + " permissão " + (usbManager != null && usbManager.hasPermission(device)));
        }
    }
}
