/*
 * Stands up the printers a test prints to and reads back what reached them. On the network side, a
 * listener on loopback port 9100 accepts one connection per job and returns its bytes as UTF-8
 * text. On the USB side, a printer device is registered with Robolectric's UsbManager and the
 * serial port's received bytes are read back; a printer entry is also handed to the discovery SDK.
 * Network jobs leave through an AsyncTask, so a test starts the spool executor before printing and
 * waits on it before asserting, and it clears the device classes' kept output first.
 */
package br.com.peltetia.pdv.util.printer;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.os.Parcelable;

import br.com.prinolia.android.usb.mp4200th.driver.UsbSerialPort;

import com.altania.e1.Impressora.Termica;
import com.epson.epos2.discovery.DeviceInfo;
import com.epson.epos2.discovery.Discovery;
import com.epson.epos2.printer.Printer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** The printers a test talks to: a network listener on 127.0.0.1:9100 and the device stand-ins. */
public final class ImpressorasTeste {

    /**
     * Only static helpers are offered, so no instance is ever made.
     */
    private ImpressorasTeste() {
    }

    /** A network printer: listens where the seed's network printers print. */
    public static ServerSocket escutar() throws Exception {
        ServerSocket impressora = new ServerSocket();
        // Address reuse lets the next test bind 9100 again while the previous test's socket may
        // still be closing.
        impressora.setReuseAddress(true);
        impressora.bind(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 9100));
        // With no connection, accept throws SocketTimeoutException after 20 s, so a print that
        // never comes fails the test instead of hanging it.
        impressora.setSoTimeout(20000);
        return impressora;
    }

    /** The text of the next job the network printer gets. */
    public static String lerTicket(ServerSocket impressora) throws Exception {
        // One accept per call: each job is one connection, and the try closes that connection once
        // its bytes are read.
        try (Socket conexao = impressora.accept()) {
            conexao.setSoTimeout(20000);
            InputStream entrada = conexao.getInputStream();
            ByteArrayOutputStream texto = new ByteArrayOutputStream();
            byte[] bloco = new byte[4096];
            // Reads until the sender closes its side and read returns -1, so a ticket is
            // everything one connection sent; a sender that stays open ends in the 20 s read
            // timeout instead.
            for (int lidos; (lidos = entrada.read(bloco)) != -1; ) {
                texto.write(bloco, 0, lidos);
            }
            return texto.toString(StandardCharsets.UTF_8.name());
        }
    }

    /**
     * Set by iniciarSpool and used by esperarSpool; it is null until iniciarSpool has run.
     */
    private static ExecutorService spool;

    /**
     * The network spool (an AsyncTask) runs on the test's own executor, so that the test can wait
     * for it: a spool still running when its test ends would run on in the next one.
     */
    public static void iniciarSpool() {
        spool = Executors.newSingleThreadExecutor();
        // From here Robolectric runs the app's AsyncTasks on this one thread, so queued jobs run
        // one at a time in the order they were queued.
        ShadowPausedAsyncTask.overrideExecutor(spool);
    }

    /** Waits for the spool to finish what the test queued. */
    public static void esperarSpool() throws InterruptedException {
        // Shutdown lets queued tasks finish but takes no new ones, so a test queuing more after
        // waiting calls iniciarSpool again; the result of awaitTermination is ignored, so after 30
        // s the wait just returns.
        spool.shutdown();
        spool.awaitTermination(30, TimeUnit.SECONDS);
    }

    /** The device stand-ins keep what they printed across tests: each test starts them empty. */
    public static void limpar() {
        Termica.limpar();
        UsbSerialPort.limpar();
        Printer.limparImpressos();
        Discovery.desplugarTodas();
    }

    /** Plugs a Prinolia MP-4200 TH (its data interface is the second) into the USB port, with permission. */
    public static void plugarUsbPrinolia() {
        // Interface 0 is the control one; interface 1 carries the data, with endpoint 0x81
        // (direction bit set, IN) and 0x01 (OUT), both of transfer type 2 and 64-byte packets.
        UsbInterface controle = new UsbInterface(0, 0, "controle", 2, 2, 1);
        UsbInterface dados = new UsbInterface(1, 0, "dados", 10, 0, 0);
        dados.setEndpoints(new Parcelable[] {new UsbEndpoint(0x81, 2, 64, 0), new UsbEndpoint(0x01, 2, 64, 0)});
        UsbConfiguration configuracao = new UsbConfiguration(1, "padrao", 0, 100);
        configuracao.setInterfaces(new Parcelable[] {controle, dados});
        // The reader's serial matches the "0001" given to the builder, so both ways of asking for
        // the serial agree.
        UsbDevice impressora = new UsbDevice.Builder("/dev/bus/usb/001/002", 0x0B1B, 0x0003, 2, 0, 0, "Prinolia", "MP-4200 TH",
                "1.0", new UsbConfiguration[] {configuracao}, "0001", false, false, false, false, false).build(new IUsbSerialReader.Stub() {
                    @Override
                    public String getSerial(String pacote) {
                        return "0001";
                    }
                });
        UsbManager usb = (UsbManager) RuntimeEnvironment.getApplication().getSystemService(Context.USB_SERVICE);
        // The true flag grants permission, so the app reaches the device without a permission
        // request.
        shadowOf(usb).addOrUpdateUsbDevice(impressora, true);
    }

    /** Plugs an Epson TM-T20 that the SDK's discovery finds. */
    public static void plugarEpson() {
        Discovery.plugar(new DeviceInfo(Discovery.TYPE_PRINTER, "TCP:127.0.0.1", "TM-T20", "127.0.0.1"));
    }

    /** What the USB printer got, as text. */
    public static String usb() {
        // Decodes every byte the serial port got as UTF-8, so one string holds all USB jobs since
        // the last limpar.
        return new String(UsbSerialPort.recebido(), StandardCharsets.UTF_8);
    }
}
