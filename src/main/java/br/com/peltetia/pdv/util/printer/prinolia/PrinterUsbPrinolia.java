/*
 * Drives a USB printer by reusing the network printer's layouts. The constructor picks the device
 * by vendor id and starts the driver's search. Every job then checks isEnabled, builds a
 * TrabalhoUsb, loads the job into it and runs it. TrabalhoUsb replaces the network socket with a
 * writer whose bytes go to printer.sendBytes, and unregister releases the driver.
 */
package br.com.peltetia.pdv.util.printer.prinolia;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import br.com.peltetia.pdv.util.printer.VendaPrinter;
import br.com.peltetia.pdv.vo.ImprimeNFCEVo;
import br.com.peltetia.pdv.vo.ImprimePedidoVo;
import br.com.peltetia.pdv.vo.LocalImpressoraVo;
import br.com.peltetia.pdv.vo.LocalVo;
import br.com.peltetia.pdv.vo.ProdutoVo;
import br.com.peltetia.pdv.vo.VendaVo;

import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

/**
 * Impressora Prinolia ligada por USB. O Printer do driver acha o aparelho (fabricante 0x0B1B) e
 * abre sua porta serial alguns segundos depois de criado; isEnabled diz quando está pronta. Os
 * trabalhos saem com os mesmos leiautes da impressora Prinolia de rede (EthernetPrinterPrinolia),
 * escritos na porta USB em vez do socket.
 */
public class PrinterUsbPrinolia extends VendaPrinter {

    /** PrinterStatusCode do Printer com a porta serial aberta e configurada. */
    private static final int PORTA_CONFIGURADA = 9;

    private final Context context;
    private final Printer printer;

    public PrinterUsbPrinolia(Context context, LocalImpressoraVo impressora) {
        this.context = context;
        UsbManager usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        // Every attached device is checked: when several share the vendor id, the last one the map
        // yields wins, and when none does, the impressora keeps whatever device it already had.
        for (UsbDevice device : usbManager.getDeviceList().values()) {
            if (device.getVendorId() == 0x0B1B) {
                impressora.setDevice(device);
            }
        }
        printer = new Printer(context, impressora);
        printer.FindPrinter();
    }

    @Override
    public boolean isEnabled() {
        // Any status other than PORTA_CONFIGURADA counts as not ready, including while the driver
        // is still opening the port after construction.
        return printer.GetPrinterStatusCode() == PORTA_CONFIGURADA;
    }

    @Override
    public void unregister() {
        printer.unregister();
    }

    /**
     * Imprime o trabalho que a impressora leva (um dos Imprime... de LocalImpressoraVo); false se
     * a porta não está pronta ou o leiaute falhou.
     */
    public boolean imprimir(LocalImpressoraVo trabalho) throws Exception {
        if (!isEnabled()) {
            return false;
        }
        // Each job gets its own TrabalhoUsb and writer, and the job must be loaded before execute
        // runs it.
        TrabalhoUsb trabalhoUsb = new TrabalhoUsb(context);
        trabalhoUsb.carregarTrabalho(trabalho);
        return trabalhoUsb.execute();
    }

    @Override
    public boolean printVendaPedido(LocalImpressoraVo localImpressoraVo) throws Exception {
        return imprimir(localImpressoraVo);
    }

    @Override
    public boolean printVendaPedido(LocalVo localVo, String numeroSequencia, String comanda, Boolean paraViagem, List<ProdutoVo> listaProdutos, String usuario, String pedido, String localObservacao) throws Exception {
        ImprimePedidoVo imprimePedidoVo = new ImprimePedidoVo();
        imprimePedidoVo.setLocal(localVo);
        imprimePedidoVo.setNumeroSequencia(numeroSequencia);
        imprimePedidoVo.setComanda(comanda);
        // A null paraViagem is treated as false.
        imprimePedidoVo.setViagem(paraViagem != null && paraViagem);
        imprimePedidoVo.setListaProduto(listaProdutos);
        imprimePedidoVo.setNomeUsuario(usuario);
        imprimePedidoVo.setPedido(pedido);
        imprimePedidoVo.setLocalObservacaoVo(localObservacao);
        LocalImpressoraVo trabalho = new LocalImpressoraVo();
        trabalho.setImprimePedidoVo(imprimePedidoVo);
        return imprimir(trabalho);
    }

    @Override
    public boolean printExtrato(LocalImpressoraVo localImpressoraVo) throws Exception {
        // The Imprime... object inside the job decides the layout, as in
        // printVendaPedido(LocalImpressoraVo).
        return imprimir(localImpressoraVo);
    }

    @Override
    public boolean printVendaNFCE(VendaVo vendaVo) throws Exception {
        ImprimeNFCEVo imprimeNFCEVo = new ImprimeNFCEVo();
        imprimeNFCEVo.setVendaVo(vendaVo);
        LocalImpressoraVo trabalho = new LocalImpressoraVo();
        // The NFC-e job is marked with tipo "IMPRESSAO_NFCE" and carries the ImprimeNFCEVo built
        // around the sale.
        trabalho.setTipo("IMPRESSAO_NFCE");
        trabalho.setImprimeNFCEVo(imprimeNFCEVo);
        return imprimir(trabalho);
    }

    /**
     * A impressora Prinolia não tem leiaute de contra-vale.
     */
    @Override
    public boolean printContraVale(String razaoSocial, Double valor) throws Exception {
        return false;
    }

    /**
     * Um trabalho do driver de rede cuja saída é a porta USB.
     */
    private class TrabalhoUsb extends EthernetPrinterPrinolia {

        TrabalhoUsb(Context context) {
            super(context);
        }

        @Override
        void abreSocket(LocalImpressoraVo localImpressoraVo) {
            // The address in the job is ignored; output always goes to the USB port.
            abreSocket();
        }

        @Override
        void abreSocket() {
            // PrintWriter autoflushes only on println, printf and format, and the UTF-8 encoder
            // buffers bytes, so text written with print may reach sendBytes only at fechaSocket's
            // flush.
            oStream = new PrintWriter(new OutputStreamWriter(new OutputStream() {
                @Override
                public void write(int b) {
                    // Single bytes go through the array write, so every byte reaches the printer
                    // by the same sendBytes call.
                    write(new byte[]{(byte) b}, 0, 1);
                }

                @Override
                public void write(byte[] b, int off, int len) {
                    // Only the slice from off to off+len is copied, since the writer may pass a
                    // buffer larger than the part it filled.
                    printer.sendBytes("ImprimirTexto", Arrays.copyOfRange(b, off, off + len));
                }
            }, StandardCharsets.UTF_8), true);
        }

        @Override
        void fechaSocket() {
            // Only flushes: the USB port stays open for the next job and is released by
            // unregister.
            oStream.flush();
        }
    }
}
