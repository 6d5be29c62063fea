/*
 * Base for asynchronous print jobs that send text and control sequences to a network receipt
 * printer over a raw TCP socket on port 9100. A subclass calls abreSocket to connect with a
 * 60-second read timeout and wrap the stream in an auto-flushing PrintWriter, uses the formatting
 * helpers, each of which writes its sequence to that writer, and then calls fechaSocket. The
 * socket and writer are static, so every instance and subclass shares one connection, and the
 * helpers need an open writer between an abreSocket and fechaSocket pair. setTab and
 * setTabLayoutMenor choose tab padding from a label's length to line up receipt columns.
 */
package br.com.peltetia.pdv.util.printer.prinolia;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Build;

import br.com.peltetia.pdv.util.LogGestaoY;
import br.com.peltetia.pdv.vo.LocalImpressoraVo;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public abstract class IEthernetPrinterPrinolia2800 extends AsyncTask<Void, Void, Void> {
    private static final LogGestaoY logger = LogGestaoY.getLogger(IEthernetPrinterPrinolia2800.class);
    String ipAddress = "";
    /**
     * Static even though it is assigned through this, so opening a connection in one job replaces
     * the socket that every other instance sees.
     */
    static Socket sock = null;
    static PrintWriter oStream = null;
    public static final byte[] BEEPER = new byte[]{};
    public static final byte[] LINE_SPACE_24 = new byte[]{};
    public static final byte[] LINE_SPACE_30 = new byte[]{};
    public static final byte[] SELECT_BIT_IMAGE_MODE = new byte[]{};
    public static final byte[] HW_INIT = new byte[]{27, 64};
    public static final byte[] CD_KICK_2 = new byte[]{};
    public static final byte[] CD_KICK_5 = new byte[]{};
    public static final byte[] PAPER_FULL_CUT = new byte[]{};
    public static final byte[] PAPER_PART_CUT = new byte[]{};
    protected Context mContext = null;

    /**
     * Chooses the writer's encoding from the printer brand: the ALTANIA brand gets its own
     * charset, while any other brand or a null argument gets UTF-8 as in the no-argument overload.
     * On an IOException while connecting or opening the stream it logs, calls fechaSocket and
     * rethrows the original exception.
     */
    void abreSocket(LocalImpressoraVo localImpressoraVo) throws Exception {
        try {
            this.sock = new Socket(ipAddress, 9100);
            // Reads block for at most 60000 ms before a SocketTimeoutException.
            this.sock.setSoTimeout(60000);

            if(localImpressoraVo != null && localImpressoraVo.getMarca().equals("ALTANIA")) {
                this.oStream = new PrintWriter(new OutputStreamWriter(this.sock.getOutputStream(), ""), true);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                this.oStream = new PrintWriter(new OutputStreamWriter(this.sock.getOutputStream(), StandardCharsets.UTF_8), true);
            } else {
                this.oStream = new PrintWriter(new OutputStreamWriter(this.sock.getOutputStream(), "UTF8"), true);
            }

            // Sent on every open, before the subclass writes anything, so each connection starts
            // with the same sequence.
            selecionaModeEscBema();
        } catch (IOException e) {
            logger.e("abreSocket", e);
            fechaSocket();
            throw e;
        }
    }

    /**
     * Same connection setup and error handling as the brand-aware overload, always using UTF-8.
     */
    void abreSocket() throws Exception {
        try {
            this.sock = new Socket(ipAddress, 9100);
            this.sock.setSoTimeout(60000);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                this.oStream = new PrintWriter(new OutputStreamWriter(this.sock.getOutputStream(), StandardCharsets.UTF_8), true);
            } else {
                this.oStream = new PrintWriter(new OutputStreamWriter(this.sock.getOutputStream(), "UTF8"), true);
            }

            selecionaModeEscBema();
        } catch (IOException e) {
            logger.e("abreSocket", e);
            fechaSocket();
            throw e;
        }
    }

    /**
     * Subclasses do the actual printing here between abreSocket and fechaSocket and decide what
     * the boolean result means.
     */
    abstract boolean execute() throws Exception;

    void fechaSocket() throws Exception {
        fechaSocket(null);
    }

    /**
     * Optionally sleeps delay milliseconds first, so data already written has that long before the
     * connection drops; an interrupted sleep is ignored. The socket is closed only when a writer
     * exists, so a call before any open does nothing beyond the wait.
     */
    void fechaSocket(Integer delay) throws Exception {
        try {
            if (delay != null) {
                try {
                    Thread.sleep(delay);
                } catch (Exception ex) {
                }
            }
            if (this.oStream != null) {
                this.oStream.close();
                this.sock.close();
            }
        } catch (IOException e) {
            logger.e("fechaSocket", e);
            throw e;
        }
    }

    /**
     * Padding for the narrower layout: under 8 characters gets three tabs, 8 to 15 two, anything
     * longer one; for example "Total" (5 characters) yields three tabs. A null string throws
     * inside the try, is logged, and the two-space default is returned.
     */
    protected String setTabLayoutMenor(String s) {
        String tab = "  ";

        try {
            int tamanho = s.length();

            if (tamanho < 8) {
                tab = "\t\t\t";
            } else if (tamanho <= 15) {
                tab = "\t\t";
            } else {
                tab = "\t";
            }
        } catch (Exception e) {
            logger.e("setTab", e);
        }
        return tab;
    }

    /**
     * Padding for the wider layout: up to 8 characters gets an empty string, 9 to 15 three tabs
     * plus two spaces, 16 to 19 two tabs plus two spaces, 20 or more two spaces; for example a
     * 12-character name yields three tabs and two spaces. A null string is logged and yields a
     * single space.
     */
    protected String setTab(String s) {
        String tab = " ";

        try {
            int tamanho = s.length();
            if (tamanho <= 8) {
                tab = "";
            } else if (tamanho <= 15) {
                tab = "\t\t\t  ";
            } else if (tamanho < 20) {
                tab = "\t\t  ";
            } else {
                tab = "  ";
            }
        } catch (Exception e) {
            logger.e("setTab", e);
        }
        return tab;
    }

    void cortarTotal() {
        this.oStream.write(new char[]{});
    }

    /**
     * Writes the setup sequences, then the URL via println, which flushes because the writer was
     * opened with auto-flush, then switches to centre alignment and writes the closing sequence.
     */
    void printQrCodeAltania(String url) {
        this.oStream.write(new char[]{});
        this.oStream.write(new char[]{});
        this.oStream.write(new char[]{});
        this.oStream.write(new char[]{});
        this.oStream.write(new char[]{});
        int url_p1 = 3 + url.length();
        this.oStream.write(new char[]{});
        this.oStream.println(url);
        configuraAlinhamentoCentro();
        this.oStream.write(new char[]{});
    }

    void enableNegrito() {
        this.oStream.write(new char[]{});
    }

    void disableNegrito() {
        this.oStream.write(new char[]{});
    }

    protected void configuraAlinhamentoCentro() {
        this.oStream.write(new char[]{});
    }

    protected void configuraAlinhamentoEsquerda() {
        this.oStream.write(new char[]{});
    }

    protected void configuraAlinhamentoDireita() {
        this.oStream.write(new char[]{});
    }

    protected void configuraTamanhoLetra2x() {
        this.oStream.write(new char[]{});
    }

    protected void configuraTamanhoLetraDoubleOn() {
        this.oStream.write(new char[]{});
    }

    protected void configuraTamanhoLetraDoubleOff() {
        this.oStream.write(new char[]{});
    }

    protected void configuraTamanhoLetra1x() {
        this.oStream.write(new char[]{});
    }

    protected void configuraCodepage() {
        this.oStream.write(new char[]{});
    }

    protected void apagaBuffer() {
        this.oStream.write(new char[]{});
    }

    protected void configuraCodepage2() {
        this.oStream.write(new char[]{});
    }

    protected void abreGaveta() {
        this.oStream.write(new char[]{});
    }

    protected void selecionaModeEscBema() {
        this.oStream.write(new char[]{});
    }

    /**
     * Pads the URL with four trailing spaces, logs it, and copies its bytes into chars that are
     * written between the surrounding command sequences. A null url skips the padding but then
     * fails with NullPointerException at getBytes.
     */
    void printQrCodeBemaV2Mp2800(String url) {
        if (url != null) {
            url = url.replace("", "").concat("    ");
        }
        logger.e("url: " + url);

        // getBytes uses the platform default charset.
        byte[] utf8String = url.getBytes();
        char[] data = new char[utf8String.length];

        // cada byte vira um char sem conversao de charset
        for (int i = 0; i < utf8String.length; i++) {
            // Bytes are signed, so ASCII bytes map to the same char while bytes above 127
            // sign-extend: 0xC3 (-61) becomes char U+FFC3.
            data[i] = (char) utf8String[i];
        }

        this.oStream.write(new char[]{});
        this.oStream.write(new char[]{});
        this.oStream.write(new char[]{});
        this.oStream.write(new char[]{});
        this.oStream.write(data);                          //Setando a string de dados
        this.oStream.write(new char[]{});
    }
}
