/*
 * Stand-in for the Epson ePOS2 SDK (com.epson.epos2.printer): the callback that gets a job's
 * result after sendData.
 */
package com.epson.epos2.printer;

public interface ReceiveListener {
    void onPtrReceive(Printer printer, int code, PrinterStatusInfo status, String printJobId);
}
