/*
 * Sends receipt output to a network printer over a raw TCP connection on port 9100, for subclasses
 * that implement execute. The socket and its writer sit in static fields, so every instance and
 * subclass shares a single open connection. abreSocket must run before any of the writing helpers,
 * and fechaSocket closes the connection afterwards. Between those calls, helpers write control
 * sequences, QR code payloads and tab padding for column layout.
 */
package br.com.peltetia.pdv.util.printer.prinolia;

import android.content.Context;
import android.os.AsyncTask;

import br.com.peltetia.pdv.util.LogGestaoY;
import br.com.peltetia.pdv.vo.LocalImpressoraVo;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Classe abstrata para definir os metodos comuns aos drivers de impressão ethernet prinolia.
 */
public abstract class IEthernetPrinterPrinolia extends AsyncTask<Void, Void, Void> {

    private static final LogGestaoY logger = LogGestaoY.getLogger(IEthernetPrinterPrinolia.class);
    /**
     * Static, so opening a connection from one instance replaces the socket that any other
     * instance was using.
     */
    static Socket sock = null;
    /**
     * Created with autoflush on, which flushes only on println, so the raw write calls below reach
     * the printer at the next println or at close.
     */
    static PrintWriter oStream = null;
    /**
     * Host passed to the Socket constructor and empty by default, so it must hold the printer
     * address before abreSocket runs.
     */
    String ipAddress = "";
    protected Context mContext = null;


    /**
     * A null localImpressoraVo, or any brand other than "ALTANIA", gets a UTF-8 writer. That one
     * brand gets a writer with a different encoding, and the selecionaModeEscBema command goes out
     * as soon as it opens.
     */
    void abreSocket(LocalImpressoraVo localImpressoraVo) throws Exception {
        try {
            sock = new Socket(ipAddress, 9100);
            // Reads block for at most 60000 ms, which is one minute.
            sock.setSoTimeout(60000);
            if (localImpressoraVo != null && localImpressoraVo.getMarca().equals("ALTANIA")) {
                oStream = new PrintWriter(new OutputStreamWriter(sock.getOutputStream(), ""), true);
                selecionaModeEscBema();
            } else {
                oStream = new PrintWriter(new OutputStreamWriter(sock.getOutputStream(), StandardCharsets.UTF_8), true);
            }
        } catch (IOException e) {
            logger.e("abreSocket", e);
            // Closes what was opened before the exception is rethrown to the caller.
            fechaSocket();
            throw e;
        }
    }

    /**
     * Always uses UTF-8 and sends no mode command, unlike the overload that takes the printer
     * settings.
     */
    void abreSocket() throws Exception {
        try {
            sock = new Socket(ipAddress, 9100);
            sock.setSoTimeout(60000);
            oStream = new PrintWriter(new OutputStreamWriter(sock.getOutputStream(), StandardCharsets.UTF_8), true);
        } catch (IOException e) {
            logger.e("abreSocket", e);
            fechaSocket();
            throw e;
        }
    }

    /**
     * Closes the socket only when a writer exists, then waits one second, so a new abreSocket call
     * starts at least a second after the close.
     */
    void fechaSocket() throws Exception {
        try {
            if (oStream != null) {
                oStream.close();
                sock.close();
                Thread.sleep(1000);
            }
        } catch (IOException e) {
            logger.e("fechaSocket", e);
            throw e;
        }
    }

    /**
     * Takes no arguments, so a plain execute() call resolves here rather than to the varargs
     * execute of AsyncTask.
     */
    abstract boolean execute() throws Exception;

    /**
     * Metodo utilizado para definir o espaçamento (tabulações) conforme o tamanho da string
     */
    protected String setTabLayoutMenor(String campos) {
        try {
            String espcs;
            int tamanhoString = campos.length();
            // Shorter text gets more tabs: length 5 gives three tabs, 10 gives two and 20 gives
            // one.
            if (tamanhoString < 8) {
                espcs = "\t\t\t";
            } else if (tamanhoString <= 15) {
                espcs = "\t\t";
            } else {
                espcs = "\t";
            }
            return espcs;
        } catch (Exception e) {
            logger.e("setTab", e);
        }

        // Reached when campos is null, because length() throws and the catch above takes it.
        return "  ";
    }

    protected String setTab(String campos) {
        try {
            String espcs;
            int tamanhoString = campos.length();
            // Lengths up to 8 get no padding. Lengths 9 to 15 get three tabs and two spaces, 16 to
            // 19 get two tabs and two spaces, and 20 or more get two spaces.
            if (tamanhoString <= 8) {
                espcs = "";
            } else if (tamanhoString <= 15) {
                espcs = "\t\t\t  ";
            } else if (tamanhoString < 20) {
                espcs = "\t\t  ";
            } else {
                espcs = "  ";
            }
            return espcs;
        } catch (Exception e) {
            logger.e("setTab", e);
        }
        // Single space returned when campos is null.
        return " ";
    }

    /**
     * Metodo para realizar o comando de corte de papel total
     */
    void cortarTotal() {
        oStream.write(new char[]{});
    }

    /**
     * Executa o comando de ativação do qrcode na impressora altania
     *
     * @param texto conteúdo para ser convertido em qrcode
     */
    void printQrCodeAltania(String texto) {
        oStream.write(new char[]{});
        oStream.write(new char[]{});
        oStream.write(new char[]{});
        oStream.write(new char[]{});
        oStream.write(new char[]{});
        int tamanho = texto.length() + 3;
        oStream.write(new char[]{});
        // The text follows the preceding writes, and println flushes everything written so far.
        oStream.println(texto);
        configuraAlinhamentoCentro();
        oStream.write(new char[]{});
    }

    /**
     * Executa o comando para ativar a função de negrito na impressora Prinolia
     */
    void enableNegrito() {
        oStream.write(new char[]{});
    }

    /**
     * Executa o comando para inativar a função de negrito na impressora Prinolia
     */
    void disableNegrito() {
        oStream.write(new char[]{});
    }

    /**
     * Executa o comando para ativar a função centralizar na impressora Prinolia
     */
    protected void configuraAlinhamentoCentro() {
        oStream.write(new char[]{});
    }

    protected void configuraAlinhamentoEsquerda() {
        oStream.write(new char[]{});
    }

    /**
     * Executa o comando para ativar a função alinharDireita na impressora Prinolia
     */
    protected void configuraAlinhamentoDireita() {
        oStream.write(new char[]{});
    }

    /**
     * Executa o comando para ativar a função de letra tamanho 2x na impressora Prinolia
     */
    protected void configuraTamanhoLetra2x() {
        oStream.write(new char[]{});
    }

    protected void configuraTamanhoLetraDoubleOn() {
        oStream.write(new char[]{});
    }

    protected void configuraTamanhoLetraDoubleOff() {
        oStream.write(new char[]{});
    }

    protected void configuraTamanhoLetra1x() {
        oStream.write(new char[]{});
    }

    protected void configuraCodepage() {
        oStream.write(new char[]{});
    }

    protected void apagaBuffer() {
        oStream.write(new char[]{});
    }

    protected void configuraCodepage2() {
        oStream.write(new char[]{});
    }

    protected void abreGaveta() {
        oStream.write(new char[]{});
    }

    protected void selecionaModeEscBema() {
        oStream.write(new char[]{});
    }

    void printQrCodeBemaV2(String conteudo) {
        if (conteudo != null) {
            // replace removes every occurrence of the prefix, not only a leading one.
            conteudo = conteudo.replace("http://", "");
        }
        // Encoded with the platform default charset, and each byte is then widened to a char so
        // the writer sends the payload byte by byte.
        byte[] conteudoBytes = conteudo.getBytes();
        oStream.write(new char[]{});
        oStream.write(new char[]{});
        oStream.write(new char[]{});
        char[] chars = new char[conteudoBytes.length];
        for (int i = 0; i < conteudoBytes.length; i++) {
            chars[i] = (char) conteudoBytes[i];
        }
        oStream.write(chars);
    }

    /**
     * Builds a 9 + n char buffer: three prefix chars, four command chars, then the low and high
     * length bytes, then the n content bytes.
     */
    protected static char[] printQRCODE(String txt) {
        byte[] conteudoByte = txt.getBytes();
        byte[] nfe = {};
        byte[] act = {};
        // For lengths above 127, the length is split into high and low bytes, so 300 bytes gives
        // lenH 1 and lenL 44. Shorter payloads keep lenH at 0 and lenL at the length.
        byte lenH = (byte) (conteudoByte.length > 127 ? conteudoByte.length / 256 : 0); // Comprimento alto
        byte lenL = (byte) (conteudoByte.length > 127 ? conteudoByte.length % 256 : conteudoByte.length); // Comprimento baixo
        char[] chars = new char[9 + conteudoByte.length];

        for (int i = 0; i < chars.length; i++) {
            if (i < 3) {
                chars[i] = (char) nfe[i];
            } else if (i < 7) {
                chars[i] = (char) act[i - 3];
            } else if (i < 8) {
                chars[i] = (char) lenL;
            } else if (i < 9) {
                chars[i] = (char) lenH;
            } else {
                chars[i] = (char) conteudoByte[i - 9];
            }
        }
        return chars;
    }

}
