/*
 * Stand-in for the Epson ePOS2 SDK (com.epson.epos2): the SDK's log settings. The stand-in keeps
 * no log of its own, so the settings are only checked.
 */
package com.epson.epos2;

import android.content.Context;

public class Log {

    public static final int PERIOD_TEMPORARY = 0;
    public static final int OUTPUT_STORAGE = 1;

    public static void setLogSettings(Context context, int period, int output, String ipAddress, int port, int logSize, int logLevel) throws Epos2Exception {
        if (context == null) {
            throw new Epos2Exception(Epos2Exception.ERR_ILLEGAL);
        }
    }
}
