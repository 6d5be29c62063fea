/*
 * Finds one USB device by vendor and product id, gets permission for it, opens and claims its
 * interface, sets up a serial port on it through the driver library, then sends byte commands and
 * text to it. FindPrinter must be called first. The later steps chain through callFunction, which
 * runs GetConnection and then ConfigurePrinter on the main looper after delays of 3000 ms and 1000
 * ms. They share the device, manager, connection and the static sPort, and each step writes
 * PrinterStatusCode, which GetPrinterStatus turns into a message. Until ConfigurePrinter succeeds,
 * every print method returns 0 without writing.
 */
package br.com.prinolia.android.usb.mp4200th;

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

import br.com.prinolia.android.usb.mp4200th.driver.UsbSerialDriver;
import br.com.prinolia.android.usb.mp4200th.driver.UsbSerialPort;
import br.com.prinolia.android.usb.mp4200th.driver.UsbSerialProber;
import br.com.prinolia.android.usb.mp4200th.log.Logar;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * The instance fields hold the USB session built up step by step, and PrinterStatusCode records
 * how far that chain has got.
 */
public class Printer {
    //region ATRIBUTOS
    private static final String ACTION_USB_PERMISSION = "com.android.example.USB_PERMISSION";
    /**
     * This field is static, so every Printer instance shares it. It is set only when
     * ConfigurePrinter opens a port, and it is cleared to null when that fails; sendBytes checks
     * it before each write.
     */
    private static UsbSerialPort sPort;
    /**
     * This field is static, but each constructor call replaces it with a new Logar.
     */
    public static Logar log;

    UsbInterface intf;
    /**
     * These are taken by position from the claimed interface; writes go through sPort, not through
     * these endpoints.
     */
    UsbEndpoint epIN=null;
    UsbEndpoint epOUT=null;
    UsbManager mUsbManager;
    UsbDevice device;
    UsbDeviceConnection connection;
    int TIMEOUT = 5000;
    /**
     * Steps set it in order: 0 at scan start, 1 when found, 2/3/4 for the permission answer, 5–8
     * during GetConnection, and 9 or 10 after ConfigurePrinter.
     */
    int PrinterStatusCode = 0;

    //endregion


    //region PERMISSÃO DE DISPOSITIVO
    PendingIntent mPermissionIntent;
    /**
     * It is filled from ApplicationContextProvider in the constructor, so that provider must
     * already hold a context.
     */
    Context context = null;
    /**
     * This handler posts the delayed steps back onto the main looper thread.
     */
    Handler mainHandler = null;
    /**
     * This receiver handles the asynchronous answer to requestPermission from FindPrinter. If
     * permission is granted and a device is present, status becomes 2 and GetConnection is
     * scheduled for 3000 ms later. If it is granted but there is no device, status is 3. If it is
     * denied, status is 4 and the chain stops.
     */
    private final BroadcastReceiver mUsbReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (ACTION_USB_PERMISSION.equals(action)) {
                // This locks the receiver object, not the Printer.
                synchronized (this) {
                    // The shared device field is replaced by the device the broadcast names, and
                    // that device is the one GetConnection later opens.
                    device = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
                    if (intent.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
                        if(device != null){
                            //STATUS COM PERMISSAO
                            PrinterStatusCode = 2;
                            log.LogarDeviceInfo(1, device, mUsbManager);

                            //CONTINUA PROCESSO
                            callFunction(3000,1);

                            //LOG
                            log.LogarDeviceInfo(2, device, mUsbManager);
                        }
                        else {
                            //STATUS DEVICE NULO
                            PrinterStatusCode = 3;
                        }
                    }
                    else {
                        //STATUS SEM PERMISSAO
                        PrinterStatusCode = 4;

                        //LOG
                        log.LogarDeviceInfo(PrinterStatusCode, device, mUsbManager);
                    }
                }
            }
        }
    };

    /**
     * getMainLooper is called on the provider's context right away, so constructing a Printer
     * before that context exists fails here.
     */
    public Printer(){
        context = ApplicationContextProvider.getContext();
        mainHandler = new Handler(context.getMainLooper());
        log = new Logar();
        log.writeLogar("Constructor Printer Start");
        log.writeLogar("context: " + context);
        log.writeLogar("Constructor Printer Finish");
    }
    //endregion

    //region FUNÇÕES
    public void FindPrinter(){
        log.writeLogar("FindPrinter.Start");
        // The status is reset so that, when no device matches, it stays 0 and GetPrinterStatus
        // reports the printer as not found.
        PrinterStatusCode = 0;

        //REGISTRAR BROADCAST
        mPermissionIntent = PendingIntent.getBroadcast(context, 0, new Intent(ACTION_USB_PERMISSION), 0);
        IntentFilter filter = new IntentFilter(ACTION_USB_PERMISSION);
        // The receiver is registered again on every FindPrinter call.
        context.registerReceiver(mUsbReceiver, filter);

        //PROCURA POR DEVICE ANEXADO
        mUsbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        HashMap<String, UsbDevice> deviceList = mUsbManager.getDeviceList();
        Iterator<UsbDevice> deviceIterator = deviceList.values().iterator();
        while(deviceIterator.hasNext()){
            // The shared device field is overwritten on each pass. When nothing matches, it is
            // left holding the last device listed.
            device = deviceIterator.next();
            log.writeLogar("Device: " + device.getDeviceName());
            log.writeLogar("VendorId: " + device.getVendorId());
            log.writeLogar("ProductId: " + device.getProductId());

            // The scan takes only the first device with vendor id 2843 and product id 3 or 5; the
            // break below stops it there.
            if((device.getVendorId() == 2843) && ((device.getProductId() == 3) || (device.getProductId() == 5))){
                PrinterStatusCode = 1;

                //LOG
                log.LogarDeviceInfo(PrinterStatusCode, device, mUsbManager);

                //REQUEST USB PERMISSION
                if(!mUsbManager.hasPermission(device)){
                    // The result arrives later in mUsbReceiver, which continues the chain.
                    mUsbManager.requestPermission(device, mPermissionIntent);
                }
                else {
                    // With permission already held, the receiver is skipped and the same
                    // connection step is scheduled directly.
                    callFunction(3000,1);
                }

                // Both paths above are asynchronous, so this is logged before any connection
                // exists.
                log.LogarDeviceInfo(2, device, mUsbManager);
                break;
            }
        }
        log.writeLogar("FindPrinter: " + GetPrinterStatus());
        log.writeLogar("FindPrinter.Finish");
    }

    /**
     * This starts a thread that waits `sleep` milliseconds and then posts work to the main looper.
     * funcao 1 runs GetConnection, 2 runs ConfigurePrinter, and any other value runs nothing. For
     * example, callFunction(3000,1) opens the connection on the main thread about three seconds
     * later.
     */
    private void callFunction(int sleep, int funcao){
        (new Thread() {
            public void run() {
                try {
                    // wait needs the monitor of the Thread object it is called on, hence
                    // synchronized(this). Nothing here calls notify, so the wait normally lasts
                    // the full timeout.
                    synchronized(this) {
                        wait(sleep);
                        Runnable myRunnable = new Runnable() {
                            @Override
                            public void run() {
                                if(funcao == 1){
                                    GetConnection();
                                }
                                else if(funcao == 2){
                                    ConfigurePrinter();
                                }
                            }
                        };
                        // Posting moves the USB calls from the waiting thread onto the main looper
                        // thread.
                        mainHandler.post(myRunnable);
                    }
                } catch(InterruptedException ex) { ex.printStackTrace(); }
            }
        }).start();
    }

    /**
     * This needs a device with at least two interfaces, because it uses interface index 1.
     */
    private void GetConnection(){
        PrinterStatusCode = 5;
        log.writeLogar("GetConnection.mUsbManager: " + mUsbManager);
        log.writeLogar("GetConnection.device: " + device.getDeviceName());
        log.LogarDeviceInfo(3, device, mUsbManager);
        log.writeLogar("GetConnection.getInterfaceCount: " + device.getInterfaceCount());
        intf = device.getInterface(1);
        connection = mUsbManager.openDevice(device);
        log.writeLogar("GetConnection.connection: " + connection);
        if (connection == null) {
            // A null connection stops the chain here, and ConfigurePrinter is never scheduled.
            PrinterStatusCode = 8;
            return;
        }
        // claimInterface is called with force true. Both branches go on to read endpoints, and
        // status is overwritten with 7 below in either case.
        if (!connection.claimInterface(intf, true)) {
            log.writeLogar("GetConnection.claimInterface: " + connection.claimInterface(intf, true));
        }
        else{
            PrinterStatusCode = 6;
        }

        log.writeLogar("GetConnection.getEndpointCount: " + intf.getEndpointCount());
        for(int i=0; i< intf.getEndpointCount(); i++){
            log.writeLogar("GetConnection.getDirection " + i + ": " +intf.getEndpoint(i).getDirection());
        }
        // The endpoints are taken by index, 0 and 1, not by the directions logged above.
        epIN = intf.getEndpoint(0);
        epOUT = intf.getEndpoint(1);
        log.writeLogar("GetConnection.epIN: " + epIN);
        log.writeLogar("GetConnection.epOUT: " + epOUT);
        PrinterStatusCode = 7;

        //CONTINUA PROCESSO
        callFunction(1000,2);
    }

    /**
     * This asks UsbSerialProber for drivers across all devices the manager lists and takes the
     * first driver and its first port. It opens that port on the connection from GetConnection and
     * sets 115200 baud, 8 data bits, 1 stop bit and no parity, with DTR, RTS and CTS set true. On
     * IOException it closes the port, clears sPort and sets status 10.
     */
    private void ConfigurePrinter(){
        final List<UsbSerialDriver> availableDrivers = UsbSerialProber.getDefaultProber().findAllDrivers(mUsbManager);
        log.writeLogar("ConfigurePrinter.availableDrivers: " + availableDrivers);

        // Open a connection to the first available driver.
        UsbSerialDriver driver = availableDrivers.get(0);
        log.writeLogar("ConfigurePrinter.driver: " + driver);

        // A null connection is only logged and given status 8 here; the code still goes on to open
        // the port.
        if(connection == null) {
            log.writeLogar("ConfigurePrinter.connection: " + connection);
            PrinterStatusCode = 8;
        }

        try {
            sPort = driver.getPorts().get(0);
            log.writeLogar("ConfigurePrinter.driver.getPorts.size: " + driver.getPorts().size());
            log.writeLogar("ConfigurePrinter.sPort: " + sPort);
            // The port reuses the connection opened in GetConnection instead of opening a new one.
            sPort.open(connection);
            sPort.setParameters(115200, 8, UsbSerialPort.STOPBITS_1, UsbSerialPort.PARITY_NONE);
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
            // Status 9 is reached only if every call above finished without an IOException.
            PrinterStatusCode = 9;
        } catch (IOException e) {
            log.writeLogar("ConfigurePrinter.IOException 1:" + e.getMessage());
            // Let's make sure the port is closed
            try {
                // The close releases a port that may have been partly opened before the failure.
                sPort.close();
            } catch (IOException e2) {
                log.writeLogar("ConfigurePrinter.IOException 2:" + e.getMessage());
            }
            log.writeLogar("ConfigurePrinterIOException 3.sPort: " + sPort);
            // Clearing the port makes every later sendBytes return 0 until FindPrinter succeeds
            // again.
            sPort = null;
            PrinterStatusCode = 10;
        }
    }

    /**
     * Every public print command funnels through this method. It writes the whole buffer with a
     * 5000 ms timeout and returns the driver's write result, or 0 when there is no port or an
     * IOException is caught. The operation name prefixes each log line.
     */
    private int sendBytes(String operacao, byte[] buffer){
        int ret = 0;
        log.writeLogar(operacao + ".Start");
        try {
            // Before FindPrinter has configured the port, or after that failed, nothing is sent.
            ret = sPort != null ? sPort.write(buffer, 5000) : 0;
        } catch (IOException e) {
            log.writeLogar(operacao + ".IOException:" +e.getMessage());
            e.printStackTrace();
        }
        log.writeLogar(operacao + ".sPort.write:" + ret);
        log.writeLogar(operacao + ".Finish");
        return ret;
    }

    public int ImprimirTexto(String texto){
        String operacao = "ImprimirTexto";
        // getBytes uses the platform default charset, which is UTF-8 on Android, so accented
        // letters take two bytes each.
        byte[] buffer = texto.getBytes();
        return sendBytes(operacao, buffer);
    }

    public int ImprimirQRCode(String conteudo){
        String operacao = "ImprimirQRCode";
        byte[] buffer = printQRCODE(conteudo);
        return sendBytes(operacao, buffer);
    }

    public int CortarParcial(){
        String operacao = "CortarParcial";
        byte[] buffer = {};
        return sendBytes(operacao, buffer);
    }

    public int CortarTotal(){
        String operacao = "CortarTotal";
        byte[] buffer = {};
        return sendBytes(operacao, buffer);
    }

    public int AtivarTextoDestaque(){
        String operacao = "AtivarTextoDestaque";
        byte[] buffer = {};
        return sendBytes(operacao, buffer);
    }

    public int DesativarTextoDestaque(){
        String operacao = "DesativarTextoDestaque";
        byte[] buffer = {};
        return sendBytes(operacao, buffer);
    }

    public int AtivarTextoItalico(){
        String operacao = "AtivarTextoItalico";
        byte[] buffer = {};
        return sendBytes(operacao, buffer);
    }

    public int DesativarTextoItalico(){
        String operacao = "DesativarTextoItalico";
        byte[] buffer = {};
        return sendBytes(operacao, buffer);
    }

    /**
     * This sends enable, text and disable as three separate writes in that order. Only the middle
     * write's result is returned; the other two results are dropped.
     */
    public int ImprimirTextoSublinhado(String conteudo){
        String operacao = "";
        //region HABILITA SUBLINHADO
        operacao = "ImprimirTextoSublinhado.enable";
        byte[] buffer = {};
        sendBytes(operacao, buffer);
        //endregion

        operacao = "ImprimirTextoSublinhado";
        buffer = conteudo.getBytes();
        int ret = sendBytes(operacao, buffer);

        //region DESABILITA SUBLINHADO
        operacao = "ImprimirTextoSublinhado.disable";
        buffer = new byte[]{};
        sendBytes(operacao, buffer);
        //endregion

        return ret;
    }

    public int AtivarTextoUnderline(int modo){
        String operacao = "AtivarTextoUnderline";
        byte[] buffer = {};
        return sendBytes(operacao, buffer);
    }

    public int AtivarTextoCondensado(){
        String operacao = "AtivarTextoCondensado";
        byte[] buffer = {};
        return sendBytes(operacao, buffer);
    }

    public int DesativarTextoCondensado(){
        String operacao = "DesativarTextoCondensado";
        byte[] buffer = {};
        return sendBytes(operacao, buffer);
    }

    public int AtivarTextoExpandido(int extensao){
        String operacao = "AtivarTextoExpandido";
        byte[] buffer = {};
        // Casting to byte keeps only the low 8 bits of extensao, so 257 is sent as 1.
        buffer = new byte[]{(byte)27, (byte)87, (byte)extensao};
        return sendBytes(operacao, buffer);
    }

    public int ImprimirTextoDuplo(String conteudo){
        String operacao = "";
        //region HABILITA TEXTO DUPLO
        operacao = "ImprimirTextoDuplo.enable";
        byte[] buffer = {};
        sendBytes(operacao, buffer);
        //endregion

        operacao = "ImprimirTextoDuplo";
        // The text is sent between the enable and disable writes, and only this write's count is
        // returned.
        buffer = conteudo.getBytes();
        int ret = sendBytes(operacao, buffer);

        //region DESABILITA TEXTO DUPLO
        operacao = "ImprimirTextoDuplo.disable";
        buffer = new byte[]{};
        sendBytes(operacao, buffer);
        //endregion

        return ret;

    }

    public int AtivarTextoDuplo(int valor){
        String operacao = "";
        byte[] buffer = {};
        // A value of 1 picks the enable operation name, and any other value picks the disable one;
        // either way there is a single sendBytes call.
        if(valor == 1){
            operacao = "AtivarTextoDuplo";
            buffer = new byte[]{};
        }
        else {
            operacao = "DesativarTextoDuplo";
            buffer = new byte[]{};
        }
        return sendBytes(operacao, buffer);
    }

    public int AlinharTexto(int valor){
        String operacao = "AlinharTexto";
        byte[] buffer = {};
        // valor is cast to byte in the same way, so only its low 8 bits reach the device.
        buffer = new byte[]{(byte)27, (byte)97, (byte)valor};
        return sendBytes(operacao, buffer);
    }

    public int ImprimirBitmap(Resources resources, int id){
        String operacao = "ImprimirBitmap";
        int ret = 0;
        try{
            // decodeResource returns null for data it cannot decode. compress would then throw,
            // the catch below would run, and the method would return 0.
            Bitmap bmp = BitmapFactory.decodeResource(resources, id);
            log.writeLogar(operacao + ".bmp: " + bmp);
            ByteArrayOutputStream outStream = new ByteArrayOutputStream();
            // The quality argument, 100, has no effect for lossless PNG output.
            bmp.compress(Bitmap.CompressFormat.PNG, 10 * 10, outStream);
            byte[] bytes = outStream.toByteArray();
            // Concatenating a byte array logs its type and identity hash, not its contents.
            log.writeLogar(operacao + ".bytes: " + bytes);
            byte[] encodedImage = Base64.encode(bytes, Base64.DEFAULT);
            log.writeLogar(operacao + ".encodedImage: " + encodedImage);
            // The Base64 round trip is only logged; the buffer below is built from the original
            // PNG bytes.
            byte[] decodedString = Base64.decode(encodedImage, Base64.DEFAULT);
            log.writeLogar(operacao + ".decodedString: " + decodedString);

            // The buffer is two prefix bytes plus the PNG data; for example, 1000 PNG bytes give a
            // 1002-byte buffer.
            byte[] buffer = new byte[bytes.length+2];
            buffer[0] = 27;
            buffer[1] = 75;
            for(int i=0; i < bytes.length; i++){
                buffer[i+2] = bytes[i];
            }
            ret = sendBytes(operacao, buffer);
        }
        catch(Exception ex){
            log.writeLogar("Erro na função ImprimirBitmap. " +ex.getMessage());
        }
        return ret;
    }

    public int AbrirGaveta(){
        String operacao = "AbrirGaveta";
        byte[] buffer = {};
        return sendBytes(operacao, buffer);
    }

    public int PrintUserConfiguration(){
        String operacao = "PrintUserConfiguration";
        byte[] buffer = {};
        return sendBytes(operacao, buffer);
    }
    //endregion

    //region QRCODE
    /**
     * QRCODE
     */
    private static byte[] printQRCODE(String v_code) {
        byte[] cmd_qrcode={};
        byte[] cmd_qrcode1={};
        // The length is counted in encoded bytes, not characters, and the same encoding is used
        // when copying the content so the indices match.
        int v_code_len = v_code.getBytes().length;

        // Length split into low/high bytes only when it exceeds 255
        int len1 = v_code_len > 255 ? v_code_len % 256 : v_code_len;
        // For example, 300 bytes give len1 44 and len2 1 (44 + 1×256), while 200 bytes give len1
        // 200 and len2 0.
        int len2 = v_code_len > 255 ? v_code_len / 256 : 0;

        // 3 command bytes, 4 command bytes, 2 length bytes, then the content
        byte[] buffer = new byte[v_code_len+9];

        // Positions 0–2 come from cmd_qrcode, 3–6 from cmd_qrcode1, 7 is the low length byte, 8 is
        // the high length byte, and content starts at 9.
        for(int j=0;j<buffer.length;j++){
            if(j<3){
                buffer[j]=cmd_qrcode[j];
            }else if(j<7){
                buffer[j]=cmd_qrcode1[j-3];
            }else if(j<8){
                buffer[j]=(byte) len1;
            }else if(j<9){
                buffer[j]=(byte) len2;
            }else{
                // The content is encoded again on each pass, with the same default charset as
                // v_code_len, so index j-9 stays within its length.
                buffer[j]=v_code.getBytes()[j-9];
            }
        }
        return buffer;
    }
    //endregion

    //region CODIGOS DE ERRO
    public int GetPrinterStatusCode() {
        // This returns the raw number; GetPrinterStatus gives the matching text.
        return PrinterStatusCode;
    }

    /**
     * Each known code maps to a fixed Portuguese message, and any code not listed maps to an empty
     * string.
     */
    public String GetPrinterStatus(){
        String msgError = "";
        switch (PrinterStatusCode){
            case 1:
                msgError = "Impressora Prinolia encontrada.";
                break;
            case 0:
                msgError = "Impressora Prinolia não encontrada.";
                break;
            case 2:
                msgError = "Impressora Prinolia com permissão.";
                break;
            case 3:
                msgError = "Device null.";
                break;
            case 4:
                msgError = "Impressora Prinolia sem permissão.";
                break;
            case 5:
                msgError = "Iniciando conexão com a impressora Prinolia.";
                break;
            case 6:
                msgError = "Falha na conexão com a impressora Prinolia.";
                break;
            case 7:
                msgError = "Configurando conexão com a impressora Prinolia.";
                break;
            case 8:
                msgError = "Conexão nula com a impressora Prinolia.";
                break;
            case 9:
                msgError = "Conexão OK.";
                break;
            case 10:
                msgError = "Erro na configuração da conexão com a impressora Prinolia.";
                break;
            case 23:
                msgError = "Teste 23.";
                break;
            default:
                msgError = "";
                break;
        }
        return msgError;
    }
    //endregion
}
