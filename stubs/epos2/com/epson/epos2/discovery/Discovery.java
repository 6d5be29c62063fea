/*
 * Stand-in for the Epson ePOS2 SDK (com.epson.epos2.discovery, not served by the registries this
 * build reaches): discovery of Epson printers. There is no network search here: it reports, on the
 * main thread as the SDK does, the printers a test plugs in with plugar, and only those can be
 * connected by the stand-in Printer.
 */
package com.epson.epos2.discovery;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.epson.epos2.Epos2Exception;

import java.util.ArrayList;
import java.util.List;

public class Discovery {

    public static final int TYPE_ALL = 0;
    public static final int TYPE_PRINTER = 1;

    private static final List<DeviceInfo> plugadas = new ArrayList<>();
    private static DiscoveryListener listener;

    public static synchronized void plugar(DeviceInfo impressora) {
        plugadas.add(impressora);
    }

    public static synchronized void desplugarTodas() {
        plugadas.clear();
        listener = null;
    }

    public static synchronized boolean conectada(String target) {
        for (DeviceInfo d : plugadas) {
            if (d.getTarget().equals(target)) {
                return true;
            }
        }
        return false;
    }

    public static synchronized void start(Context context, FilterOption filter, DiscoveryListener discoveryListener) throws Epos2Exception {
        if (context == null || filter == null || discoveryListener == null) {
            throw new Epos2Exception(Epos2Exception.ERR_ILLEGAL);
        }
        listener = discoveryListener;
        for (final DeviceInfo d : plugadas) {
            if (filter.getDeviceType() == TYPE_ALL || filter.getDeviceType() == d.getDeviceType()) {
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        DiscoveryListener atual;
                        synchronized (Discovery.class) {
                            atual = listener;
                        }
                        if (atual == discoveryListener) {
                            atual.onDiscovery(d);
                        }
                    }
                });
            }
        }
    }

    public static synchronized void stop() throws Epos2Exception {
        listener = null;
    }
}
