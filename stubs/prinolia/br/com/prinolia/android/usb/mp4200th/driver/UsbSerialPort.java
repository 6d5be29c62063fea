/*
 * Stand-in for the Prinolia USB driver (br.com.prinolia.android.usb.mp4200th.driver): the serial
 * port of the printer. It opens over the UsbDeviceConnection Android's UsbManager gave, and
 * keeps every byte written to it in recebido() (text and commands, as the printer would get
 * them), where a test reads what was printed. The control lines answer as a connected, idle
 * printer's do.
 */
package br.com.prinolia.android.usb.mp4200th.driver;

import android.hardware.usb.UsbDeviceConnection;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class UsbSerialPort {

    public static final int STOPBITS_1 = 1;
    public static final int PARITY_NONE = 0;

    private static final ByteArrayOutputStream recebido = new ByteArrayOutputStream();

    private final UsbSerialDriver driver;
    private UsbDeviceConnection connection;
    private boolean dtr;
    private boolean rts;

    UsbSerialPort(UsbSerialDriver driver) {
        this.driver = driver;
    }

    /** All bytes the printers got since the last limpar. */
    public static byte[] recebido() {
        synchronized (recebido) {
            return recebido.toByteArray();
        }
    }

    public static void limpar() {
        synchronized (recebido) {
            recebido.reset();
        }
    }

    public void open(UsbDeviceConnection connection) throws IOException {
        if (connection == null) {
            throw new IOException("Sem conexão com o dispositivo USB");
        }
        if (this.connection != null) {
            throw new IOException("Porta já aberta");
        }
        this.connection = connection;
    }

    public void close() throws IOException {
        if (connection == null) {
            throw new IOException("Porta já fechada");
        }
        connection = null;
    }

    public void setParameters(int baudRate, int dataBits, int stopBits, int parity) throws IOException {
        if (connection == null) {
            throw new IOException("Porta fechada");
        }
    }

    public int write(byte[] src, int timeoutMillis) throws IOException {
        if (connection == null) {
            throw new IOException("Porta fechada");
        }
        synchronized (recebido) {
            recebido.write(src, 0, src.length);
        }
        return src.length;
    }

    public void setDTR(boolean value) {
        dtr = value;
    }

    public void setRTS(boolean value) {
        rts = value;
    }

    public void setCTS(boolean value) {
    }

    public boolean getDTR() {
        return dtr;
    }

    public boolean getRTS() {
        return rts;
    }

    public boolean getCTS() {
        return connection != null;
    }

    public boolean getDSR() {
        return connection != null;
    }

    public boolean getCD() {
        return connection != null;
    }

    public boolean getRI() {
        return false;
    }

    public int getPortNumber() {
        return 0;
    }

    public UsbSerialDriver getDriver() {
        return driver;
    }
}
