/*
 * Drives a USB receipt printer through a serial-port driver: the device comes from the
 * LocalImpressoraVo, FindPrinter checks its vendor and product IDs and obtains permission, and a
 * chain of delayed steps opens the connection and configures the port. Permission answers arrive
 * through mUsbReceiver, and callFunction runs each next step on the main thread after a pause, so
 * GetConnection follows 3 s after permission and ConfigurePrinter 1 s after that.
 * PrinterStatusCode records how far the chain got, and GetPrinterStatus turns it into a message.
 * Once the port is configured, each print method builds a byte command and passes it to sendBytes,
 * which writes it to the shared static port.
 */
package br.com.peltetia.pdv.util.printer.prinolia;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.os.Handler;
import android.util.Base64;
import android.util.Log;

import br.com.prinolia.android.usb.mp4200th.driver.UsbSerialDriver;
import br.com.prinolia.android.usb.mp4200th.driver.UsbSerialPort;
import br.com.prinolia.android.usb.mp4200th.driver.UsbSerialProber;
import br.com.prinolia.android.usb.mp4200th.log.Logar;
import br.com.peltetia.pdv.vo.LocalImpressoraVo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;

public class Printer {
    private static final String ACTION_USB_PERMISSION = "com.android.example.USB_PERMISSION";
    /**
     * Static, so each new Printer replaces the logger used by all instances.
     */
    public static Logar log;
    int TIMEOUT = 5000;
    /**
     * Progress of the connection chain from 0 to 10; GetPrinterStatus gives the message for each
     * value.
     */
    int PrinterStatusCode = 0;
    Context context = null;
    Handler mainHandler = null;
    UsbDeviceConnection connection;
    UsbInterface intf;
    UsbEndpoint epIN = null;
    UsbEndpoint epOUT = null;
    UsbManager mUsbManager;
    PendingIntent mPermissionIntent;
    UsbDevice device;
    /**
     * Static, so the configured port is shared by every Printer instance and outlives the object
     * that opened it.
     */
    private static UsbSerialPort sPort;

    public Printer(Context context, LocalImpressoraVo localImpressora) {
        this.context = context;
        mainHandler = new Handler(this.context.getMainLooper());// Create a new Handler associated with the main thread's message queue.
        log = new Logar();

        if(localImpressora != null) {
            // A null LocalImpressoraVo leaves device null, and FindPrinter then stays at status 0.
            device = (UsbDevice) localImpressora.getDevice();
        }

        log.writeLogar("Constructor Printer Start");
        log.writeLogar("context: " + this.context);
        log.writeLogar("Constructor Printer Finish");
    }

    /**
     * Registers mUsbReceiver for the permission broadcast without starting a search; unregister
     * removes it.
     */
    public void registerUsbReceiver() {
        IntentFilter filter = new IntentFilter(ACTION_USB_PERMISSION);
        context.registerReceiver(mUsbReceiver, filter);
    }

    public void FindPrinter() {
        log.writeLogar("FindPrinter.Start");

        PrinterStatusCode = 0;
        // The PendingIntent broadcasts ACTION_USB_PERMISSION, which mUsbReceiver filters on, so
        // the answer to the permission request comes back to this object.
        mPermissionIntent = PendingIntent.getBroadcast(context, 0, new Intent(ACTION_USB_PERMISSION), 0);
        IntentFilter filter = new IntentFilter(ACTION_USB_PERMISSION);
        context.registerReceiver(mUsbReceiver, filter);
        mUsbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);

        if (device != null) {
            log.writeLogar("Device: " + device.getDeviceName());
            log.writeLogar("VendorId: " + device.getVendorId());
            log.writeLogar("ProductId: " + device.getProductId());

            // Only this vendor ID with product ID 0x0003 or 0x0005 is accepted; any other device
            // leaves the status at 0.
            if (device.getVendorId() == 0x0B1B && (device.getProductId() == 0x0003 || device.getProductId() == 0x0005)) {
                PrinterStatusCode = 1;
                log.LogarDeviceInfo(1, device, mUsbManager);

                // Without permission the chain continues in mUsbReceiver once the user answers;
                // with permission it goes straight to GetConnection after 3000 ms.
                if (!mUsbManager.hasPermission(device)) {
                    // Prinolia
                    mUsbManager.requestPermission(device, mPermissionIntent);
                } else {
                    // prinolia
                    callFunction(3000, 1);
                }

                log.LogarDeviceInfo(2, device, mUsbManager);
            }
        }

        // Only the synchronous part has run at this point, so the logged status is 0 or 1.
        log.writeLogar("FindPrinter: " + GetPrinterStatus());
        log.writeLogar("FindPrinter.Finish");
    }

    public void unregister() {
        context.unregisterReceiver(mUsbReceiver);
    }

    private final BroadcastReceiver mUsbReceiver = new BroadcastReceiver() {
        // Handles the answer to requestPermission: device is replaced by the one in the intent,
        // then a grant with a device sets 2 and schedules GetConnection after 3000 ms, a grant
        // without a device sets 3, and a refusal sets 4.
        public void onReceive(Context context, Intent intent) {

            if (ACTION_USB_PERMISSION.equals(intent.getAction())) {
                // Locks on the anonymous receiver object itself.
                synchronized (this) {
                    // prinolia
                    device = (UsbDevice) intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);

                    if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
                        if (device != null) {
                            PrinterStatusCode = 2;
                            log.LogarDeviceInfo(1, device, mUsbManager);
                            // prinolia
                            callFunction(3000, 1);
                            log.LogarDeviceInfo(2, device, mUsbManager);
                        } else {
                            PrinterStatusCode = 3;
                        }
                    } else {
                        PrinterStatusCode = 4;
                        log.LogarDeviceInfo(4, device, mUsbManager);
                    }
                } // synchronized

            } // if
        } // onReceive

    };

    // prinolia
    private void callFunction(int sleep, int funcao) {
        // The thread waits on its own monitor, so the pause ends after sleep milliseconds; if
        // interrupted, the stack trace is printed and the step is not posted.
        Thread thread = new Thread() {
            @Override
            public void run() {
                try {
                    synchronized (this) {
                        wait(sleep);
                        Runnable runnable = new Runnable() {
                            @Override
                            public void run() {
                                if (funcao == 1) {
                                    GetConnection();
                                } else if (funcao == 2) {
                                    ConfigurePrinter();
                                }
                            }
                        };
                        // Posting to mainHandler runs the step on the main thread; funcao 1 runs
                        // GetConnection, 2 runs ConfigurePrinter, and any other value does
                        // nothing.
                        mainHandler.post(runnable);
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        };
        thread.start();
    }

    // prinolia
    private void GetConnection() {
        //  Get UsbDeviceConnection
        PrinterStatusCode = 5;
        // Called on the main thread through callFunction and relies on device and mUsbManager
        // having been set by FindPrinter or the receiver.
        log.writeLogar("GetConnection.mUsbManager: " + mUsbManager);
        log.writeLogar("GetConnection.device: " + device.getDeviceName());
        log.LogarDeviceInfo(3, device, mUsbManager);
        log.writeLogar("GetConnection.getInterfaceCount: " + device.getInterfaceCount());
        // The printer is addressed through interface index 1; a device with fewer than two
        // interfaces throws here.
        intf = device.getInterface(1);

        // An already open connection is reused, so running the chain again does not reopen the
        // device.
        if (connection == null) {
            connection = mUsbManager.openDevice(device);
        }

        log.writeLogar("GetConnection.connection: " + connection);

        // Without a connection the chain stops at status 8 and ConfigurePrinter is never
        // scheduled.
        if (connection == null) {
            PrinterStatusCode = 8;
            return;
        }

        // When the claim returns false it is attempted once more inside the log message; a true
        // result sets status 6, and either way execution continues.
        if (!connection.claimInterface(intf, true)) {
            log.writeLogar("GetConnection.claimInterface: " + connection.claimInterface(intf, true));
        } else {
            PrinterStatusCode = 6;
        }

        log.writeLogar("GetConnection.getEndpointCount: " + intf.getEndpointCount());

        // Only logs each endpoint's direction; the assignment below takes endpoint 0 as IN and 1
        // as OUT by position.
        for (int index = 0; index < intf.getEndpointCount(); index++) {
            log.writeLogar("GetConnection.getDirection " + index + ": " + intf.getEndpoint(index).getDirection());
        }

        // Find the right endpoint (IN/OUT) for bulk transfer
        epIN = intf.getEndpoint(0);
        epOUT = intf.getEndpoint(1);
        log.writeLogar("GetConnection.epIN: " + epIN);
        log.writeLogar("GetConnection.epOUT: " + epOUT);

        // Status 7, then ConfigurePrinter follows after 1000 ms on the main thread.
        PrinterStatusCode = 7;
        // prinolia
        callFunction(1000, 2);
    }

    // prinolia
    public void ConfigurePrinter() {
        //Get UsbSerialPort
        UsbSerialProber prober = UsbSerialProber.getDefaultProber();
        // The first driver the prober finds is used; an empty list throws
        // IndexOutOfBoundsException, which is outside the IOException handler below.
        List<UsbSerialDriver> availableDrivers = prober.findAllDrivers(mUsbManager);
        log.writeLogar("ConfigurePrinter.availableDrivers: " + availableDrivers);
        UsbSerialDriver driver = availableDrivers.get(0);
        log.writeLogar("ConfigurePrinter.driver: " + driver);

        // Status 8 is recorded here but execution continues into the try with the same connection.
        if (connection == null) {
            log.writeLogar("ConfigurePrinter.connection: " + connection);
            PrinterStatusCode = 8;
        }

        try {
            sPort = (UsbSerialPort) driver.getPorts().get(0);
            log.writeLogar("ConfigurePrinter.driver.getPorts.size: " + driver.getPorts().size());
            log.writeLogar("ConfigurePrinter.sPort: " + sPort);
            // Opens the first port of that driver on the connection from GetConnection, sets
            // 115200 baud and raises DTR and RTS; reaching status 9 is what sendBytes depends on.
            sPort.open(connection);
            sPort.setParameters(115200, 8, 1, 0);
            sPort.setDTR(true);
            sPort.setRTS(true);
            sPort.setCTS(true);
            log.writeLogar("ConfigurePrinter.sPort.getPortNumber:" + sPort.getPortNumber());
            log.writeLogar("ConfigurePrinter.sPort.getCD:" + sPort.getCD());
            log.writeLogar("ConfigurePrinter.sPort.getCTS:" + sPort.getCTS());
            log.writeLogar("ConfigurePrinter.sPort.getDriver:" + sPort.getDriver());
            log.writeLogar("ConfigurePrinter.sPort.getDSR:" + sPort.getDSR());
            log.writeLogar("ConfigurePrinter.sPort.getDTR:" + sPort.getDTR());
            log.writeLogar("ConfigurePrinter.sPort.getRI:" + sPort.getRI());
            log.writeLogar("ConfigurePrinter.sPort.getRTS:" + sPort.getRTS());

            PrinterStatusCode = 9;
        } catch (IOException e) {
            // Any IOException during setup closes the port, clears sPort and leaves status 10, so
            // later writes have no port.
            log.writeLogar("ConfigurePrinter.IOException 1:" + e.getMessage());

            try {
                sPort.close();
            } catch (IOException e2) {
                log.writeLogar("ConfigurePrinter.IOException 2:" + e.getMessage());
            }

            log.writeLogar("ConfigurePrinterIOException 3.sPort: " + sPort);
            sPort = null;
            PrinterStatusCode = 10;
        }
    }

    /**
     * Writes with a 5000 ms timeout and returns the count the port reports, or 0 after an
     * IOException, which is logged rather than thrown; stringId only labels the log lines. It
     * needs ConfigurePrinter to have set sPort, because a null port raises NullPointerException,
     * which is not caught here.
     */
    public int sendBytes(String stringId, byte[] bytes) {
        log.writeLogar(stringId + ".Start");
        int bytesEnviados = 0;

        try {
            bytesEnviados = sPort.write(bytes, 5000);
        } catch (IOException e) {
            log.writeLogar(stringId + ".IOException:" + e.getMessage());
            e.printStackTrace();
            Log.e("sendBytes ", e.getMessage(), e);
        }

        log.writeLogar(stringId + ".sPort.write:" + bytesEnviados);
        log.writeLogar(stringId + ".Finish");
        return bytesEnviados;
    }

    public int ImprimirTexto(String texto) {
        // getBytes uses the platform default charset, whatever code page was selected with
        // configuraCodepage.
        return sendBytes("ImprimirTexto", texto.getBytes());//SEM CENTRALIZAÇÃO
    }

    public int configuraAlinhamento(int modoAlinhamento) {
        // The mode is cast to one byte and sent as the parameter of ESC a (0x1B 0x61); its log
        // lines carry the configuraCodepage tag.
        return sendBytes("configuraCodepage", new byte[]{0x1B, 0x61, (byte) modoAlinhamento});
    }

    public int configuraCodepage(int codepage) {
        // ESC t (0x1B 0x74) with the code page truncated to its low byte, so 256 is sent as 0.
        return sendBytes("configuraCodepage", new byte[]{0x1B, 0x74, (byte) codepage});
    }

    public int ImprimirQRCode(String conteudo) {
        return sendBytes("ImprimirQRCode", printQRCODE(conteudo));
    }

    public int CortarParcial() {
        return sendBytes("CortarParcial", new byte[]{});
    }

    public int CortarTotal() {
        return sendBytes("CortarTotal", new byte[]{});
    }

    public int AtivarTextoDestaque() {
        return sendBytes("AtivarTextoDestaque", new byte[]{});
    }

    public int DesativarTextoDestaque() {
        return sendBytes("DesativarTextoDestaque", new byte[]{});
    }

    public int AtivarTextoItalico() {
        return sendBytes("AtivarTextoItalico", new byte[]{});
    }

    public int DesativarTextoItalico() {
        return sendBytes("DesativarTextoItalico", new byte[]{});
    }

    /**
     * Sends enable, text and disable as three separate writes; only the text write's count is
     * returned, so a failed enable or disable is not reported.
     */
    public int ImprimirTextoSublinhado(String texto) {
        byte[] bytesTexto = texto.getBytes();
        sendBytes("ImprimirTextoSublinhado.enable", new byte[]{});
        int retorno = sendBytes("ImprimirTextoSublinhado", bytesTexto);
        sendBytes("ImprimirTextoSublinhado.disable", new byte[]{});
        return retorno;
    }

    public int AtivarTextoUnderline(int valor) {
        return sendBytes("AtivarTextoUnderline", new byte[]{});
    }

    public int AtivarTextoCondensado() {
        return sendBytes("AtivarTextoCondensado", new byte[]{});
    }

    public int DesativarTextoCondensado() {
        return sendBytes("DesativarTextoCondensado", new byte[]{});
    }

    public int AtivarTextoExpandido(int valor) {
        // valor is cast to a byte, so only its low 8 bits reach the printer; 257 is sent as 1.
        return sendBytes("AtivarTextoExpandido", new byte[]{0x1B, 0x57, (byte) valor});
    }

    /**
     * Same enable, text, disable pattern as ImprimirTextoSublinhado, returning only the text's
     * byte count.
     */
    public int ImprimirTextoDuplo(String texto) {
        byte[] bytesTexto = texto.getBytes();
        sendBytes("ImprimirTextoDuplo.enable", new byte[]{});
        int retorno = sendBytes("ImprimirTextoDuplo", bytesTexto);
        sendBytes("ImprimirTextoDuplo.disable", new byte[]{});
        return retorno;
    }

    public int AtivarTextoDuplo(int ModoImpressao) {
        int retorno = 0;

        // Mode 1 activates; every other value, including 0 and negatives, deactivates.
        if (ModoImpressao == 1) {
            retorno = sendBytes("AtivarTextoDuplo", new byte[]{});
        } else {
            retorno = sendBytes("DesativarTextoDuplo", new byte[]{});
        }

        return retorno;
    }

    public int configuraTamanhoLetraDoubleOn() {
        return (sendBytes("DesativarTextoDuplo", new byte[]{}));
    }
    public int configuraTamanhoLetraDoubleOff() {
        return (sendBytes("DesativarTextoDuplo", new byte[]{}));
    }
    public int AlinharTexto(int ModoAlinhamento) {
        // Sends the same three bytes as configuraAlinhamento; only the log tag differs.
        return sendBytes("AlinharTexto", new byte[]{0x1B, 0x61, (byte) ModoAlinhamento});
    }

    public int ImprimirBitmap(Resources res, int image) {
        // decodeResource returns null for a resource it cannot decode; the overload below then
        // fails inside its try and returns 0.
        Bitmap bitmap = BitmapFactory.decodeResource(res, image);
        return ImprimirBitmap(bitmap);
    }

    /**
     * Sends the bitmap as PNG data prefixed with 0x1B 0x4B, so a 1000-byte PNG becomes a 1002-byte
     * write. PNG is lossless, so the quality of 100 has no effect. Any exception, including one
     * from a null bitmap, is logged and yields 0.
     */
    public int ImprimirBitmap(Bitmap bmp) {
        int i = 0;

        try {
            log.writeLogar("ImprimirBitmap.bmp: " + bmp);
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            bmp.compress(Bitmap.CompressFormat.PNG, 100, stream);
            byte[] byteArray = stream.toByteArray();
            log.writeLogar("ImprimirBitmap.bytes: " + byteArray);
            byte[] encode = Base64.encode(byteArray, Base64.DEFAULT);
            log.writeLogar("ImprimirBitmap.encodedImage: " + encode);
            byte[] decodedString = Base64.decode(encode, Base64.DEFAULT);
            log.writeLogar("ImprimirBitmap.decodedString: " + decodedString);
            // Two slots are reserved ahead of the PNG data for the prefix, so the loop copies
            // byteArray[j] into bytes[j + 2].
            byte[] bytes = new byte[byteArray.length + 2];
            bytes[0] = 0x1B;
            bytes[1] = 0x4B;

            for (int j = 0; j < byteArray.length; j++) {
                bytes[j + 2] = byteArray[j];
            }

            i = sendBytes("ImprimirBitmap", bytes);
        } catch (Exception ex) {
            log.writeLogar("Erro na função ImprimirBitmap. " + ex.getMessage());
            Log.e("ImprimirBitmap", ex.getMessage(), ex);
        }

        return i;
    }

    public int AbrirGaveta() {
        return sendBytes("AbrirGaveta", new byte[]{});
    }

    public int PrintUserConfiguration() {
        return sendBytes("PrintUserConfiguration", new byte[]{});
    }

    /**
     * Builds a packet of 3 command bytes, 4 type bytes, a two-byte length with the low byte first,
     * then the message. For a 300-byte message the length bytes are 44 (300 % 256) and 1 (300 /
     * 256), and the packet is 309 bytes; for a 20-byte message they are 20 and 0.
     */
    private static byte[] printQRCODE(String msg) {
        byte[] msgByte = msg.getBytes();
        byte[] cmd = {};
        byte[] types = {};
        // The modulo and division split the length into low and high bytes, which together hold at
        // most 65535.
        int tamMsg = (msgByte.length > 255) ? msgByte.length % 256 : msgByte.length;
        byte[] msgLen = {(byte) tamMsg, (byte) (msgByte.length > 255 ? (msgByte.length / 256) : 0x00)};

        // comando (3) + tipos (4) + tamanho (2) + mensagem
        int len = 9 + msgByte.length;
        byte[] pqc = new byte[len];

        for (int i = 0; i < len; i++) {
            if (i < 3) {
                pqc[i] = cmd[i];
            } else if (i < 7) {
                pqc[i] = types[i - 3];
            } else if (i < 8) {
                pqc[i] = msgLen[0];
            } else if (i < 9) {
                pqc[i] = msgLen[1];
            } else {
                pqc[i] = msgByte[i - 9];
            }
        }

        return pqc;
    }

    public int GetPrinterStatusCode() {
        return PrinterStatusCode;
    }

    /**
     * Maps each status code to a Portuguese message; a code without a case, such as 11, returns an
     * empty string.
     */
    public String GetPrinterStatus() {
        String PrinterStatus = "";

        switch (PrinterStatusCode) {
            case (0):
                PrinterStatus = "Impressora Prinolia n\u00E3o encontrada.";
                break;

            case (1):
                PrinterStatus = "Impressora Prinolia encontrada.";
                break;


            case (2):
                PrinterStatus = "Impressora Prinolia com permiss\u00E3o.";
                break;

            case (3):
                PrinterStatus = "Device null.";
                break;

            case (4):
                PrinterStatus = "Impressora Prinolia sem permiss\u00E3o.";
                break;

            case (5):
                PrinterStatus = "Iniciando conex\u00E3o com a impressora Prinolia.";
                break;

            case (6):
                PrinterStatus = "Falha na conex\u00E3o com a impressora Prinolia.";
                break;

            case (7):
                PrinterStatus = "Configurando conex\u00E3o com a impressora Prinolia.";
                break;

            case (8):
                PrinterStatus = "Conex\u00E3o nula com a impressora Prinolia.";
                break;

            case (9):
                PrinterStatus = "Conex\u00E3o OK.";
                break;

            case (10):
                PrinterStatus = "Erro na configura\u00E7\u00E3o da conex\u00E3o com a impressora Prinolia.";
                break;

            case(23):
                PrinterStatus = "Teste 23.";
                break;
        }

        return PrinterStatus;
    }
}
