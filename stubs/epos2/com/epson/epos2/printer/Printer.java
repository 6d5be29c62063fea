/*
 * Stand-in for the Epson ePOS2 SDK (com.epson.epos2.printer, not served by the registries this
 * build reaches): a printer object with its command buffer. The add* calls are written to a
 * transcript ("[CENTRO]", "[TAMANHO 2x2]", text, "[CORTE]", "[IMAGEM 300x300]", "[CMD 1b70...]");
 * sendData on a connected printer keeps the transcript in impressos(), where a test reads what
 * was printed, and answers the job as an idle printer does: success, through the listener. Only
 * the printers plugged into the discovery stand-in can be connected.
 */
package com.epson.epos2.printer;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.epson.epos2.Epos2Exception;
import com.epson.epos2.discovery.Discovery;

import java.util.ArrayList;
import java.util.List;

public class Printer {

    public static final int FALSE = 0;
    public static final int TRUE = 1;
    public static final int PARAM_DEFAULT = -2;
    public static final int UNKNOWN = -3;

    public static final int TM_M30 = 0;
    public static final int TM_T20 = 6;
    public static final int TM_T88 = 9;
    public static final int MODEL_ANK = 0;
    public static final int LANG_EN = 0;
    public static final int FONT_A = 0;

    public static final int ALIGN_LEFT = 0;
    public static final int ALIGN_CENTER = 1;
    public static final int ALIGN_RIGHT = 2;
    public static final int CUT_FEED = 1;
    public static final int COLOR_1 = 1;
    public static final int MODE_MONO = 0;
    public static final int HALFTONE_DITHER = 0;
    public static final int COMPRESS_AUTO = 2;

    public static final int PAPER_OK = 0;
    public static final int PAPER_NEAR_END = 1;
    public static final int PAPER_EMPTY = 2;
    public static final int SWITCH_OFF = 0;
    public static final int SWITCH_ON = 1;
    public static final int BATTERY_LEVEL_0 = 0;
    public static final int BATTERY_LEVEL_1 = 1;
    public static final int NO_ERR = 0;
    public static final int MECHANICAL_ERR = 1;
    public static final int AUTOCUTTER_ERR = 2;
    public static final int UNRECOVER_ERR = 3;
    public static final int AUTORECOVER_ERR = 4;
    public static final int HEAD_OVERHEAT = 0;
    public static final int MOTOR_OVERHEAT = 1;
    public static final int BATTERY_OVERHEAT = 2;
    public static final int WRONG_PAPER = 3;

    public static final int CODE_SUCCESS = 0;

    private static final List<String> impressos = new ArrayList<>();

    private final StringBuilder buffer = new StringBuilder();
    private ReceiveListener listener;
    private String target;
    private int trabalhos;

    public Printer(int series, int lang, Context context) throws Epos2Exception {
        if (context == null) {
            throw new Epos2Exception(Epos2Exception.ERR_ILLEGAL);
        }
    }

    /** Each job sent to a printer, as "target\ntranscript", oldest first. */
    public static synchronized List<String> impressos() {
        return new ArrayList<>(impressos);
    }

    public static synchronized void limparImpressos() {
        impressos.clear();
    }

    public void setReceiveEventListener(ReceiveListener listener) {
        this.listener = listener;
    }

    public void addTextAlign(int align) throws Epos2Exception {
        buffer.append(align == ALIGN_CENTER ? "[CENTRO]" : align == ALIGN_RIGHT ? "[DIREITA]" : "[ESQUERDA]");
    }

    public void addTextSize(int width, int height) throws Epos2Exception {
        buffer.append("[TAMANHO ").append(width).append('x').append(height).append(']');
    }

    /**
     * Only em reaches the transcript, as [NEGRITO] or [NORMAL]; reverse, ul and color are ignored
     * here, whereas the ePOS2 SDK's addTextStyle adds all four attributes to the command buffer.
     */
    public void addTextStyle(int reverse, int ul, int em, int color) throws Epos2Exception {
        buffer.append(em == TRUE ? "[NEGRITO]" : "[NORMAL]");
    }

    /**
     * Empty here, so a language setting never shows in the transcript; in the ePOS2 SDK,
     * addTextLang adds a language command to the command buffer.
     */
    public void addTextLang(int lang) throws Epos2Exception {
    }

    /**
     * Empty here, while the ePOS2 SDK adds a smoothing setting to the command buffer.
     */
    public void addTextSmooth(int smooth) throws Epos2Exception {
    }

    /**
     * Empty here, while the ePOS2 SDK adds a font selection to the command buffer.
     */
    public void addTextFont(int font) throws Epos2Exception {
    }

    public void addFeedLine(int line) throws Epos2Exception {
        for (int i = 0; i < line; i++) {
            buffer.append('\n');
        }
    }

    public void addText(String data) throws Epos2Exception {
        buffer.append(data);
    }

    /**
     * The cut type is ignored, so every cut is the same [CORTE] line; in the ePOS2 SDK the type
     * chooses whether paper is fed before the cut.
     */
    public void addCut(int type) throws Epos2Exception {
        buffer.append("[CORTE]\n");
    }

    public void addCommand(byte[] data) throws Epos2Exception {
        buffer.append("[CMD ");
        for (byte b : data) {
            buffer.append(String.format("%02x", b));
        }
        buffer.append(']');
    }

    /**
     * Only the width and height arguments are recorded. The bitmap's pixels and the position,
     * color, mode, halftone, brightness and compress arguments are ignored, whereas the ePOS2 SDK
     * turns the image into print commands according to them.
     */
    public void addImage(Bitmap data, int x, int y, int width, int height, int color, int mode, int halftone, double brightness, int compress) throws Epos2Exception {
        if (data == null) {
            throw new Epos2Exception(Epos2Exception.ERR_ILLEGAL);
        }
        buffer.append("[IMAGEM ").append(width).append('x').append(height).append("]\n");
    }

    public void clearCommandBuffer() {
        buffer.setLength(0);
    }

    public void connect(String target, int timeout) throws Epos2Exception {
        if (this.target != null || !Discovery.conectada(target)) {
            throw new Epos2Exception(Epos2Exception.ERR_CONNECT);
        }
        this.target = target;
    }

    public void beginTransaction() throws Epos2Exception {
        if (target == null) {
            throw new Epos2Exception(Epos2Exception.ERR_ILLEGAL);
        }
    }

    public void endTransaction() throws Epos2Exception {
        if (target == null) {
            throw new Epos2Exception(Epos2Exception.ERR_ILLEGAL);
        }
    }

    public void disconnect() throws Epos2Exception {
        if (target == null) {
            throw new Epos2Exception(Epos2Exception.ERR_ILLEGAL);
        }
        target = null;
    }

    public PrinterStatusInfo getStatus() {
        return new PrinterStatusInfo(target != null && Discovery.conectada(target));
    }

    /**
     * Prints the buffer on the connected printer; the result reaches the listener on the main
     * thread, as the SDK's callback does.
     */
    public void sendData(int timeout) throws Epos2Exception {
        if (target == null) {
            throw new Epos2Exception(Epos2Exception.ERR_ILLEGAL);
        }
        synchronized (Printer.class) {
            impressos.add(target + "\n" + buffer);
        }
        final String jobId = target + "#" + (++trabalhos);
        final PrinterStatusInfo status = getStatus();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onPtrReceive(Printer.this, CODE_SUCCESS, status, jobId);
                }
            }
        });
    }
}
