/*
 * Drives an Epson ePOS2 receipt printer: it finds a printer through discovery, then builds and
 * sends order tickets, customer statements and a signed voucher. Building the object starts
 * discovery, and onDiscovery stores the found printer's map, whose "Target" entry connectPrinter
 * later uses. Every print call follows one order: initializeObject creates a fresh Printer in
 * mPrinter, a builder method queues text and cut commands, and printData connects, checks status
 * and sends. After a successful send, onPtrReceive ends the transaction, disconnects and clears
 * mPrinter. When a step fails, the run method calls finalizeObject instead.
 */
package br.com.peltetia.pdv.util.printer.epson;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.util.GestaoException;
import br.com.peltetia.pdv.util.Util;
import br.com.peltetia.pdv.util.printer.VendaPrinter;
import br.com.peltetia.pdv.vo.ComandaProdutoVo;
import br.com.peltetia.pdv.vo.ImprimeExtratoVo;
import br.com.peltetia.pdv.vo.ImprimePedidoVo;
import br.com.peltetia.pdv.vo.LocalImpressoraVo;
import br.com.peltetia.pdv.vo.LocalVo;
import br.com.peltetia.pdv.vo.OpcionalSelecionado;
import br.com.peltetia.pdv.vo.ProdutoVo;
import br.com.peltetia.pdv.vo.VendaVo;

import com.epson.epos2.Epos2Exception;
import com.epson.epos2.Log;
import com.epson.epos2.printer.Printer;
import com.epson.epos2.printer.PrinterStatusInfo;
import com.epson.epos2.printer.ReceiveListener;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class PrinterEpson extends VendaPrinter implements ReceiveListener, DiscoveryPrinterEpson.EventOnDiscovery {
    /**
     * Configured printer whose model code initializeObject turns into the Printer series used for
     * every job.
     */
    private final LocalImpressoraVo impressora;

    /**
     * Discovery helper started by onCreate; its results arrive in onDiscovery with this object as
     * listener.
     */
    private DiscoveryPrinterEpson discoveryPrinterEpson;
    /**
     * Must be an Activity at runtime, because the callbacks cast it to run work on the UI thread.
     */
    private Context mContext = null;
    /**
     * Printer for the job in progress, or null between jobs; the builder, connect and send methods
     * all return false when it is null.
     */
    private Printer mPrinter = null;
    private String mPrinterName = null;
    private int mDeviceType = 0;
    private String mInterfaceType = null;
    private String mAddress = null;
    /**
     * Discovery result map, null until onDiscovery runs; connectPrinter reads its "Target" entry
     * and isEnabled tests that it is non-empty.
     */
    private HashMap<String, Object> printers;


    /**
     * Holds the most recently built object; it is overwritten on every getInstance call.
     */
    private static PrinterEpson instance;

    /**
     * Always builds a new object, which starts a new discovery, instead of reusing the stored one.
     */
    public static PrinterEpson getInstance(Context context, VendaPrinter.EventOnDiscovery eventOnDiscovery, LocalImpressoraVo impressora) {
        instance = new PrinterEpson(context, eventOnDiscovery, impressora);
        return instance;
    }

    /**
     * The listener is kept in the inherited eventOnDiscovery field, so onDiscovery can pass
     * results on once discovery answers.
     */
    public PrinterEpson(Context context, VendaPrinter.EventOnDiscovery eventOnDiscovery, LocalImpressoraVo impressora) {
        mContext = context;
        this.eventOnDiscovery = eventOnDiscovery;
        this.impressora = impressora;
        onCreate();
    }


    /**
     * Starts discovery with this object as the callback and sets the SDK log options; any
     * exception is logged and shown instead of being thrown, so construction still completes.
     */
    private void onCreate() {
        try {
            discoveryPrinterEpson = new DiscoveryPrinterEpson();
            discoveryPrinterEpson.start(mContext, this);
            Log.setLogSettings(mContext, Log.PERIOD_TEMPORARY, Log.OUTPUT_STORAGE, null, 0, 1, 0);

        } catch (Exception e) {
            android.util.Log.e("onCreate", e.getMessage(), e);
            ShowMsg.showException(e, "setLogSettings", mContext);
        }
    }


    /**
     * Reruns the whole onCreate step, creating a new discovery helper and replacing the stored
     * one.
     */
    public void discovery() {
        onCreate();
    }

    /**
     * Passes the order fields straight to runPrintVendaPedido, which owns the initialize, build
     * and send sequence.
     */
    @Override
    public boolean printVendaPedido(LocalVo localVo, String numeroSequencia, String comanda, Boolean pedidoBalcaoPontoVendaParaViagem, List<ProdutoVo> listaProdutos, final String usuario, String pedido, String localobservacao) throws Exception {
        return runPrintVendaPedido(localVo, numeroSequencia, comanda, pedidoBalcaoPontoVendaParaViagem, listaProdutos, usuario, pedido, localobservacao);
    }

    /**
     * Prints the take-away line when the stored order is for take-away.
     */
    @Override
    public boolean printVendaPedido(LocalImpressoraVo localImpressoraVo) throws Exception {
        // Reads every order field from the stored ImprimePedidoVo, including the take-away flag,
        // so the output matches the overload that takes the fields directly.
        ImprimePedidoVo p = localImpressoraVo.getImprimePedidoVo();
        return runPrintVendaPedido(p.getLocal(), p.getNumeroSequencia(), p.getComanda(), p.isViagem(), p.getListaProduto(), p.getNomeUsuario(), p.getPedido(), p.getLocalObservacaoVo());
    }

    /**
     * Passes the payer name and amount to runPrintContraVale.
     */
    @Override
    public boolean printContraVale(String razaoSocial, Double valor) throws Exception {
        return runPrintContraVale(razaoSocial, valor);
    }

    /**
     * Passes the statement data held in the printer configuration to runPrintExtrato.
     */
    @Override
    public boolean printExtrato(LocalImpressoraVo localImpressoraVo) throws Exception {
        return runPrintExtrato(localImpressoraVo);
    }

    /**
     * Returns false without creating a Printer or queuing any data.
     */
    @Override
    public boolean printVendaNFCE(VendaVo vendaVo) throws Exception {
        return false;
    }

    /**
     * The three steps must run in this order, because the builder and printData both need the
     * Printer that initializeObject creates. On a failure after initialization, finalizeObject
     * drops the queued commands and the Printer. On success nothing is freed here; onPtrReceive
     * does that once the printer answers.
     */
    private boolean runPrintExtrato(LocalImpressoraVo impressora) throws Exception {
        if (!(initializeObject())) {
            return false;
        }

        if (!imprimeExtrato(impressora)) {
            finalizeObject();
            return false;
        }

        if (!printData()) {
            finalizeObject();
            return false;
        }

        return true;
    }

    /**
     * Queues a customer statement with a header, one line per item, product and service totals, a
     * per-person split and a timestamp, then a cut. It returns false when there is no Printer or
     * when any step throws, for example when the statement has no local.
     */
    private boolean imprimeExtrato(LocalImpressoraVo impressora) throws Exception {
        StringBuilder textData = new StringBuilder();
        ImprimeExtratoVo v = impressora.getImprimeExtratoVo();
        LocalVo localVo = v.getLocal();
        List<ComandaProdutoVo> listaProdutos = v.getListaComandaProduto();
        String comandaAtual = v.getComanda();

        if (mPrinter == null) {
            return false;
        }


        try {
            //Define locale
            DecimalFormatSymbols simbolos = DecimalFormatSymbols.getInstance(new Locale("pt", "BR"));
            // Uses pt-BR symbols, so 1234.5 prints as "1.234,50".
            DecimalFormat df = new DecimalFormat("#,##0.00", simbolos);

            //Centraliza nome do local
            mPrinter.addTextAlign(Printer.ALIGN_CENTER);
            // Text is collected in textData and sent with addText each time size, style or
            // alignment changes, because the SDK applies those commands in the order they are
            // queued.
            mPrinter.addTextSize(1, 1);
            mPrinter.addFeedLine(1);
            textData.append(localVo.getDescricao().toUpperCase());
            textData.append("\n\n");
            textData.append("------------------------------------------------\n");

            //Imprime comanda se existir e separador
            if (!(comandaAtual == null || comandaAtual.isEmpty())) {
                // The label prints at normal size and the comanda value at double size, so the
                // label must be flushed before the size changes.
                textData.append("Comanda: ");
                mPrinter.addText(textData.toString());
                textData.delete(0, textData.length());
                mPrinter.addTextSize(2, 2);
                textData.append(comandaAtual);
                textData.append("\n");
                mPrinter.addText(textData.toString());
                textData.delete(0, textData.length());
                mPrinter.addTextSize(1, 1);
                textData.append("------------------------------------------------\n");
            }

            mPrinter.addText(textData.toString());
            textData.delete(0, textData.length());

            //Cabeçalho da venda
            mPrinter.addTextStyle(0, 0, 1, 1);
            textData.append("Recibo\n");
            textData.append("Cupom sem valor fiscal");
            textData.append("\n");
            textData.append("------------------------------------------------\n");

            mPrinter.addText(textData.toString());
            textData.delete(0, textData.length());
            mPrinter.addTextAlign(Printer.ALIGN_LEFT);
            // Column header; the item lines below line up with it through setTabLayoutMenor and
            // tab characters.
            textData.append("DESCRIÇÃO").append("\t").append("   ").append("\t").append("QTD").append("\t").append("VALOR").append("\t").append("TOTAL").append("\n");
            mPrinter.addText(textData.toString() + "\n");
            textData.delete(0, textData.length());
            mPrinter.addTextStyle(0, 0, 0, -2);

            Double qtdItens = 0d;
            Double total = 0d;

            for (ComandaProdutoVo cv : listaProdutos) {
                String nomeProduto = (Util.isEmptyOrNull(cv.getProduto().getDescricao())) ? cv.getProduto().getDescricaoVenda() : cv.getProduto().getDescricao();
                nomeProduto = nomeProduto.trim();
                // An empty quantity prints as 1 and also counts as 1 in the item total below.
                double qtd = (Util.isEmptyOrNull(cv.getQuantidade())) ? 1 : cv.getQuantidade();
                // Unit price and line total are printed as stored; the total is not recomputed
                // from quantity times unit price.
                Double valorUnitario = cv.getValorUnitario();
                Double valorTotal = cv.getValorTotal();

                textData.append(nomeProduto).append(setTabLayoutMenor(nomeProduto));
                // A whole quantity prints without decimals: 2.0 prints as "2" and 1.5 prints as
                // "1,50".
                textData.append(qtd % 1 == 0 ? (int) qtd : df.format(qtd)).append("\t").append(df.format(valorUnitario)).append("\t").append(df.format(valorTotal));
                textData.append("\n");
                mPrinter.addText(textData.toString());
                textData.delete(0, textData.length());

                // Both running sums use the stored line totals. For example, lines of 20.00 and
                // 30.00 give a product total of 50.00.
                qtdItens += qtd;
                total += cv.getValorTotal();
            }


            textData.append("------------------------------------------------\n");

            //IMPRIME QUANTIDADE TOTAL DE ITENS E VALOR DOS PRODUTOS
            textData.append("QTD. TOTAL DE ITENS").append("\t\t\t").append(qtdItens % 1 == 0 ? qtdItens.intValue() : df.format(qtdItens)).append("\n\n");
            // The product total is printed before the service fee is added to total.
            textData.append("Valor Produtos").append("\t\t\t\t").append(df.format(total)).append("\n");

            //IMPRIME TAXA DE SERVIÇO
            if (localVo.getTaxaGarcom() != null) {
                // The fee is a percentage of the product total. With a total of 50.00 and a rate
                // of 10, the fee is 5.00 and total becomes 55.00.
                double taxaServico = total * localVo.getTaxaGarcom() / 100;
                total += taxaServico;
                textData.append("Taxa de Serviço").append("\t\t\t\t").append(df.format(taxaServico)).append("\n");
            }

            //SE INFORMADO O NUMERO DE PESSOAS ATENDIDAS APRESENTA O VALOR POR PESSOA E O VALOR TOTAL
            if (v.getQuantidadePessoas() != null) {
                // Only when a head count is given are the per-person value and the grand total
                // printed. With 55.00 and 2 people, each person pays 27,50.
                textData.append("Nº pessoas atendidas").append("\t\t\t\t").append(v.getQuantidadePessoas()).append("\n");
                textData.append("Valor por pessoa").append("\t\t\t\t").append(df.format(total / v.getQuantidadePessoas())).append("\n");

                mPrinter.addTextStyle(0, 0, 1, 1);
                textData.append("Valor Total").append("\t\t\t\t").append(df.format(total)).append("\n");
            }
            mPrinter.addTextStyle(0, 0, 0, -2);

            textData.append("------------------------------------------------\n");
            mPrinter.addText(textData.toString());
            textData.delete(0, textData.length());
            mPrinter.addTextAlign(Printer.ALIGN_LEFT);

            textData.append(Util.dateToString(new Date()));
            textData.append("\n\n");

            mPrinter.addText(textData.toString());
            textData.delete(0, textData.length());

            // CUT_FEED feeds the paper and then cuts, so the last lines are not lost under the
            // cutter.
            mPrinter.addCut(Printer.CUT_FEED);
        } catch (Exception e) {
            android.util.Log.e("imprimeExtrato", e.getMessage(), e);
            return false;
        }

        textData.delete(0, textData.length());
        return true;
    }

    /**
     * Same initialize, build and send order as runPrintExtrato, with the same cleanup on failure.
     */
    private boolean runPrintContraVale(String quemPagou, Double valor) throws Exception {
        if (!(initializeObject())) {
            return false;
        }

        if (!imprimeContraVale(quemPagou, valor)) {
            finalizeObject();
            return false;
        }

        if (!printData()) {
            finalizeObject();
            return false;
        }

        return true;
    }

    /**
     * Queues a voucher: a rule and the payer name, the amount in double size, a signature line
     * with the name under it, and the date right-aligned, then a cut. Exceptions inside the block
     * are swallowed, so it returns false only when there is no Printer.
     */
    private boolean imprimeContraVale(String quemPagou, Double valor) throws Exception {
        StringBuilder textData = new StringBuilder();

        if (mPrinter == null) {
            return false;
        }

        try {
            mPrinter.addTextSize(1, 1);
            mPrinter.addTextAlign(Printer.ALIGN_CENTER);
            textData.append("________________________________________________\n");
            textData.append(quemPagou);
            mPrinter.addText(textData.toString() + "\n\n");
            textData.delete(0, textData.length());
            mPrinter.addTextAlign(Printer.ALIGN_LEFT);
            mPrinter.addTextSize(2, 2);
            // The trailing blank lines leave space above the signature line queued next.
            textData.append("CONTRA-VALE\t\t ").append(Util.formatarValorMonetario(valor, true)).append("\n\n\n");

            mPrinter.addText(textData.toString());
            textData.delete(0, textData.length());
            mPrinter.addTextSize(1, 1);
            mPrinter.addTextAlign(Printer.ALIGN_CENTER);
            textData.append("\n____________________________________\n");
            mPrinter.addText(textData.toString() + "\n");
            textData.delete(0, textData.length());
            textData.append(quemPagou);
            mPrinter.addText(textData.toString() + "\n\n");
            textData.delete(0, textData.length());
            mPrinter.addTextAlign(Printer.ALIGN_RIGHT);
            // Only the day appears here, as in 05/03/2024, unlike the full timestamp on the other
            // slips.
            textData.append(Util.dateToString(new Date(), new SimpleDateFormat("dd/MM/yyyy")));
            mPrinter.addText(textData.toString());
            textData.delete(0, textData.length());
            mPrinter.addTextAlign(Printer.ALIGN_CENTER);
            textData.append("\n________________________________________________\n");
            mPrinter.addText(textData.toString());
            mPrinter.addCut(Printer.CUT_FEED);
        } catch (Exception ignore) {
        }

        textData.delete(0, textData.length());
        return true;
    }

    /**
     * Same initialize, build and send order as the other run methods; on failure, finalizeObject
     * drops whatever createVendaPedido queued.
     */
    private boolean runPrintVendaPedido(LocalVo localVo, String numeroSequencia, String comanda, boolean pedidoBalcaoPontoVendaParaViagem, List<ProdutoVo> listaProdutos, String usuario, String pedido, String localobservacao) throws Exception {
        if (!(initializeObject())) {
            return false;
        }
        if (!createVendaPedido(localVo, numeroSequencia, comanda, pedidoBalcaoPontoVendaParaViagem, listaProdutos, usuario, pedido, localobservacao)) {
            finalizeObject();
            return false;
        }

        if (!printData()) {
            finalizeObject();
            return false;
        }

        return true;
    }

    /**
     * Queues an order ticket with the local name, order number, comanda, take-away and observation
     * lines, the products with their notes, and then the time and user. The ticket can be repeated
     * for a second copy. It writes the built option text into each ProdutoVo, so callers see it
     * changed. Any exception is logged and turned into a false return.
     */
    public boolean createVendaPedido(LocalVo localVo, String numeroSequencia, String comandaAtual, boolean pedidoBalcaoPontoVendaParaViagem, List<ProdutoVo> listaProdutos, String usuario, String pedido, String localobservacao) throws Exception {
        StringBuilder textData = new StringBuilder();

        if (mPrinter == null) {
            return false;
        }

        //Validar se imprime duas vias. Se não possui valor ou é false, imprime uma via. Se foi definido como true, imprime duas vias.
        int vias = (Util.isFalseOrNull(localVo.getImprimirDuasViasPedido())) ? 1 : 2;

        // Each copy repeats the full layout, including its own cut and the extra command at the
        // end, so two copies mean two cuts.
        try {
            for (int i = 0; i < vias; i++) {
                //Centraliza nome do local
                mPrinter.addTextAlign(Printer.ALIGN_CENTER);
                mPrinter.addTextSize(1, 1);
                mPrinter.addFeedLine(1);
                textData.append(localVo.getDescricao().toUpperCase());
                textData.append("\n");
                textData.append("------------------------------------------------\n");
                //Imprime Pedido
                if (!(pedido == null || pedido.isEmpty())) {
                    textData.append("Pedido: ");
                    textData.append(pedido);
                    textData.append("\n");
                    textData.append("------------------------------------------------\n");
                }

                //Imprime número da comanda e nome se houver
                if (numeroSequencia != null) {
                    // With a sequence of "12" and comanda "Mesa 3", this prints "Comanda: " at
                    // normal size and then "12 Mesa 3" at double size. With no sequence, only a
                    // non-empty comanda is printed.
                    textData.append("Comanda: ");
                    mPrinter.addText(textData.toString());
                    textData.delete(0, textData.length());
                    mPrinter.addTextSize(2, 2);
                    textData.append(numeroSequencia);
                    if (!(comandaAtual == null || comandaAtual.isEmpty())) {
                        textData.append(" ");
                        mPrinter.addText(textData.toString());
                        textData.delete(0, textData.length());
                        textData.append(comandaAtual);
                        textData.append("\n");
                    } else {
                        textData.append("\n");
                    }
                    mPrinter.addText(textData.toString());
                    mPrinter.addTextSize(1, 1);
                    textData.delete(0, textData.length());
                    textData.append("------------------------------------------------\n");
                } else {
                    if (!(comandaAtual == null || comandaAtual.isEmpty())) {
                        textData.append("Comanda: ");
                        mPrinter.addText(textData.toString());
                        textData.delete(0, textData.length());
                        mPrinter.addTextSize(2, 2);
                        textData.append(comandaAtual);
                        textData.append("\n");
                        mPrinter.addText(textData.toString());
                        textData.delete(0, textData.length());
                        mPrinter.addTextSize(1, 1);
                        textData.append("------------------------------------------------\n");
                    }
                }
                if (pedidoBalcaoPontoVendaParaViagem) {
                    textData.append("Para Viagem");
                    textData.append("\n");
                    textData.append("------------------------------------------------\n");
                }
                //Carrega observação do local
                if (!Util.isEmptyOrNull(localobservacao)) {
                    textData.append(localobservacao);
                    textData.append("\n");
                    textData.append("------------------------------------------------\n");
                }

                mPrinter.addText(textData.toString());
                textData.delete(0, textData.length());
                mPrinter.addTextAlign(Printer.ALIGN_LEFT);
                textData.append("Descriçao\t\t\t\t  Qtd.\n\n");
                mPrinter.addText(textData.toString() + "\n");
                textData.delete(0, textData.length());

                // Each product name and quantity prints at double size, and its note line at
                // normal size, so the size is set again for every product.
                for (ProdutoVo p : listaProdutos) {
                    mPrinter.addTextSize(2, 2);

                    // Builds the option text from the optional's observation followed by each
                    // selected option, with each part followed by ", ". The result goes through
                    // Util.removeLastChar and is upper-cased.
                    if (p.getOpcional() != null) {
                        StringBuilder strOpcional = new StringBuilder();
                        if (!Util.isEmptyOrNull(p.getOpcional().getObservacao())) {
                            strOpcional.append(p.getOpcional().getObservacao().trim());
                            strOpcional.append(", ");
                        }
                        for (OpcionalSelecionado o : p.getOpcional().getListaOpcional()) {
                            if (!Util.isFalseOrNull(o.getSelecionado())) {
                                strOpcional.append(o.getOpcional().trim());
                                strOpcional.append(", ");
                            }
                        }

                        if (!strOpcional.toString().isEmpty()) {
                            strOpcional = Util.removeLastChar(strOpcional);
                        }
                        p.setOpcionais(strOpcional.toString().toUpperCase());

                    } else {
                        // Clearing the field keeps a value left from an earlier build out of the
                        // note line below.
                        p.setOpcionais(null);
                    }

                    // The name falls back to the sales description. If both are empty and the
                    // description is null, trim throws, and the catch makes the method return
                    // false.
                    String nomeProduto = (!Util.isEmptyOrNull(p.getDescricao())) ? p.getDescricao() : (!Util.isEmptyOrNull(p.getDescricaoVenda())) ? p.getDescricaoVenda() : p.getDescricao();
                    nomeProduto = nomeProduto.trim();
                    // intValue truncates a fractional quantity, so 1.5 prints as 1. An empty
                    // quantity prints as 1.
                    int qtd = (!Util.isEmptyOrNull(p.getQuantidade())) ? p.getQuantidade().intValue() : 1;
                    textData.append(nomeProduto).append(setTab(nomeProduto)).append(qtd);
                    textData.append("\n");

                    mPrinter.addText(textData.toString());
                    textData.delete(0, textData.length());

                    mPrinter.addTextStyle(0, 0, 0, -2);
                    mPrinter.addTextSize(1, 1);

                    // The note line joins observation and options with ", " when both exist, for
                    // example "** SEM GELO, LIMAO", and is left out when neither exists.
                    if (!Util.isEmptyOrNull(p.getObservacao()) && !Util.isEmptyOrNull(p.getOpcionais())) {
                        textData.append("** ").append(p.getObservacao()).append(", ").append(p.getOpcionais());
                        textData.append("\n");
                    } else if (!Util.isEmptyOrNull(p.getObservacao())) {
                        textData.append("** ").append(p.getObservacao());
                        textData.append("\n");
                    } else if (!Util.isEmptyOrNull(p.getOpcionais())) {
                        textData.append("** ").append(p.getOpcionais());
                        textData.append("\n");
                    }

                    mPrinter.addText(textData.toString());
                    textData.delete(0, textData.length());
                }

                textData.append("\n------------------------------------------------\n");
                mPrinter.addText(textData.toString());
                textData.delete(0, textData.length());
                mPrinter.addTextAlign(Printer.ALIGN_LEFT);

                textData.append(Util.dateToString(new Date()));
                textData.append("\n");
                textData.append(usuario);
                textData.append("\n\n");

                mPrinter.addText(textData.toString() + "\n");
                textData.delete(0, textData.length());

                mPrinter.addCut(Printer.CUT_FEED);

                //Comando ESC p: envia pulso para abrir a gaveta
                byte[] cmd = {0x1b, 0x70, 0x30, 0x37, 0x79};
                // Queued after the cut inside the loop, so it is sent once per copy.
                mPrinter.addCommand(cmd);
            }
        } catch (Exception e) {
            android.util.Log.e("createVendaPedido", e.getMessage(), e);
            return false;
        }

        textData.delete(0, textData.length());
        return true;
    }

    /**
     * Connects, reads status, shows warnings and sends only when isPrintable passes. A successful
     * send returns true and leaves the connection open for onPtrReceive to close. An unprintable
     * status shows the error text, disconnects and returns false. Any exception is shown, followed
     * by a disconnect attempt, and is rethrown as GestaoException.
     */
    protected boolean printData() throws GestaoException {
        try {

            if (mPrinter == null) {
                return false;
            }

            if (!connectPrinter()) {
                return false;
            }

            PrinterStatusInfo status = mPrinter.getStatus();

            dispPrinterWarnings(status);

            if (isPrintable(status)) {
                // Sending is asynchronous; the printer's result arrives later in onPtrReceive.
                mPrinter.sendData(Printer.PARAM_DEFAULT);
                return true;
            }

            ShowMsg.showMsg(makeErrorMessage(status), mContext);

        } catch (Exception e) {
            android.util.Log.e("printData", e.getMessage(), e);
            ShowMsg.showException(e, "sendData", mContext);

            try {
                mPrinter.disconnect();
            } catch (Exception ignored) {
            }
            throw new GestaoException("Erro ao imprimir");

        }

        try {
            mPrinter.disconnect();
        } catch (Exception ignored) {
        }

        return false;
    }

    /**
     * Creates a new Printer for every job, for the series mapped from the configured model and the
     * ANK language model, and registers this object for the send result. Construction failures
     * become GestaoException, so the false path is never taken.
     */
    protected boolean initializeObject() throws GestaoException {
        try {
            mPrinter = new Printer(TypeEpsonPrint.valueOfCodigo(impressora.getModelo()).getId(), Printer.MODEL_ANK, mContext);

        } catch (Exception e) {
            android.util.Log.e("initializeObject", e.getMessage(), e);
            throw new GestaoException("Erro ao recuperar impressora!");
        }

        mPrinter.setReceiveEventListener(this);

        return true;
    }

    /**
     * Clears queued commands and the listener, then nulls mPrinter so later builder or send calls
     * return false until initializeObject runs again.
     */
    protected void finalizeObject() {
        if (mPrinter == null) {
            return;
        }

        mPrinter.clearCommandBuffer();

        mPrinter.setReceiveEventListener(null);

        mPrinter = null;
    }

    /**
     * Connects to the discovered "Target". If discovery has not filled printers, the lookup throws
     * inside the try and the method returns false. A failed beginTransaction is logged and the
     * connection is closed.
     */
    protected boolean connectPrinter() {
        boolean isBeginTransaction = false;

        if (mPrinter == null) {
            return false;
        }

        try {
            mPrinter.connect(printers.get("Target").toString(), Printer.PARAM_DEFAULT);
        } catch (Exception e) {
            android.util.Log.e("connectPrinter", e.getMessage(), e);
            return false;
        }

        try {
            mPrinter.beginTransaction();
            isBeginTransaction = true;
        } catch (Exception e) {
            android.util.Log.e("connectPrinter", e.getMessage(), e);
        }

        if (!isBeginTransaction) {
            try {
                mPrinter.disconnect();
            } catch (Epos2Exception e) {
                return false;
            }
        }

        return true;
    }

    /**
     * Tears down after a job: it ends the transaction, then disconnects, and each failure is shown
     * separately so the disconnect is still tried. It then releases the Printer through
     * finalizeObject.
     */
    protected void disconnectPrinter() {
        if (mPrinter == null) {
            return;
        }

        try {
            // The error display is posted to the UI thread, because this can run off it; the cast
            // requires mContext to be an Activity.
            mPrinter.endTransaction();
        } catch (final Exception e) {
            e.printStackTrace();
            ((Activity) mContext).runOnUiThread(
                    new Runnable() {
                        @Override
                        public synchronized void run() {
                            ShowMsg.showException(e, "endTransaction", mContext);
                        }
                    });
        }

        try {
            mPrinter.disconnect();
        } catch (final Exception e) {
            e.printStackTrace();
            ((Activity) mContext).runOnUiThread(
                    new Runnable() {
                        @Override
                        public synchronized void run() {
                            ShowMsg.showException(e, "disconnect", mContext);
                        }
                    });
        }

        finalizeObject();
    }

    /**
     * A job can be sent only when the status exists and both the connection and the online flags
     * are set. Paper and cover state are not checked here.
     */
    protected boolean isPrintable(PrinterStatusInfo status) {
        if (status == null) {
            return false;
        }

        if (status.getConnection() == Printer.FALSE) {
            return false;
        } else if (status.getOnline() == Printer.FALSE) {
            return false;
        }

        return true;
    }

    /**
     * Builds one string from the near-end paper and low-battery warnings and logs it even when
     * empty. The toast appears only when at least one warning applies.
     */
    private void dispPrinterWarnings(PrinterStatusInfo status) {

        String warningsMsg = "";

        if (status == null) {
            return;
        }

        if (status.getPaper() == Printer.PAPER_NEAR_END) {
            warningsMsg += mContext.getString(R.string.handlingmsg_warn_receipt_near_end);
        }

        if (status.getBatteryLevel() == Printer.BATTERY_LEVEL_1) {
            warningsMsg += mContext.getString(R.string.handlingmsg_warn_battery_near_end);
        }

        android.util.Log.w("dispPrinterWarnings", warningsMsg);
        if (!warningsMsg.isEmpty()) {
            Toast.makeText(mContext, "PrinterEpson.dispPrinterWarnings: " + warningsMsg, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Expects a non-null status. Each condition that holds adds its message, so several faults
     * give one joined text. For example, an open cover with no paper gives the cover-open text
     * followed by the receipt-end text.
     */
    private String makeErrorMessage(PrinterStatusInfo status) {
        String msg = "";

        if (status.getOnline() == Printer.FALSE) {
            msg += mContext.getString(R.string.handlingmsg_err_offline);
        }
        if (status.getConnection() == Printer.FALSE) {
            msg += mContext.getString(R.string.handlingmsg_err_no_response);
        }
        if (status.getCoverOpen() == Printer.TRUE) {
            msg += mContext.getString(R.string.handlingmsg_err_cover_open);
        }
        if (status.getPaper() == Printer.PAPER_EMPTY) {
            msg += mContext.getString(R.string.handlingmsg_err_receipt_end);
        }
        if (status.getPaperFeed() == Printer.TRUE || status.getPanelSwitch() == Printer.SWITCH_ON) {
            msg += mContext.getString(R.string.handlingmsg_err_paper_feed);
        }
        // Mechanical and autocutter errors both add the autocutter text and then the recovery
        // hint.
        if (status.getErrorStatus() == Printer.MECHANICAL_ERR || status.getErrorStatus() == Printer.AUTOCUTTER_ERR) {
            msg += mContext.getString(R.string.handlingmsg_err_autocutter);
            msg += mContext.getString(R.string.handlingmsg_err_need_recover);
        }
        if (status.getErrorStatus() == Printer.UNRECOVER_ERR) {
            msg += mContext.getString(R.string.handlingmsg_err_unrecover);
        }
        // The auto-recover detail is read only when the error status is AUTORECOVER_ERR; each
        // overheat kind adds the overheat text followed by the part that is overheating.
        if (status.getErrorStatus() == Printer.AUTORECOVER_ERR) {
            if (status.getAutoRecoverError() == Printer.HEAD_OVERHEAT) {
                msg += mContext.getString(R.string.handlingmsg_err_overheat);
                msg += mContext.getString(R.string.handlingmsg_err_head);
            }
            if (status.getAutoRecoverError() == Printer.MOTOR_OVERHEAT) {
                msg += mContext.getString(R.string.handlingmsg_err_overheat);
                msg += mContext.getString(R.string.handlingmsg_err_motor);
            }
            if (status.getAutoRecoverError() == Printer.BATTERY_OVERHEAT) {
                msg += mContext.getString(R.string.handlingmsg_err_overheat);
                msg += mContext.getString(R.string.handlingmsg_err_battery);
            }
            if (status.getAutoRecoverError() == Printer.WRONG_PAPER) {
                msg += mContext.getString(R.string.handlingmsg_err_wrong_paper);
            }
        }
        if (status.getBatteryLevel() == Printer.BATTERY_LEVEL_0) {
            msg += mContext.getString(R.string.handlingmsg_err_battery_real_end);
        }

        return msg;
    }

    /**
     * SDK callback after sendData finishes. It switches to the UI thread, shows the result code
     * with any error text, shows warnings and then calls disconnectPrinter, which completes the
     * cleanup that printData skipped on success.
     */
    @Override
    public void onPtrReceive(final Printer printerObj, final int code, final PrinterStatusInfo status, final String printJobId) {

        ((Activity) mContext).runOnUiThread(
                new Runnable() {
                    @Override
                    public synchronized void run() {
                        ShowMsg.showResult(code, makeErrorMessage(status), mContext);

                        dispPrinterWarnings(status);

                        disconnectPrinter();
                    }
                });
    }

    /**
     * True only after discovery has delivered a non-empty map, which is the map connectPrinter
     * needs.
     */
    @Override
    public boolean isEnabled() {
        return printers != null && !printers.isEmpty();
    }

    @Override
    public void unregister() {
    }

    /**
     * Stores the map even when it is null or empty, which turns isEnabled false, and always passes
     * it to the caller's listener. When printers are present, it reads the interface, address,
     * optional device type and name under resource-string keys plus the literal "PrinterName".
     */
    @Override
    public void onDiscovery(HashMap<String, Object> printers) {
        this.printers = printers;
        if (printers != null && printers.size() > 0) {
            String interfaceType;
            String address;

            interfaceType = printers.get(mContext.getString(R.string.title_interface)).toString();
            address = printers.get(mContext.getString(R.string.title_address)).toString();
            if (printers.get(mContext.getString(R.string.title_devicetype)) != null) {
                // The device type is cast straight to int, so this entry must hold an Integer.
                mDeviceType = (int) printers.get(mContext.getString(R.string.title_devicetype));
            }

            mPrinterName = printers.get("PrinterName").toString();
            mInterfaceType = interfaceType;
            mAddress = address;
        }
        eventOnDiscovery.onDiscovery(printers);
    }

    /**
     * Define o valor do setTab
     *
     * @param texto String
     * @return String TAB
     */
    protected String setTab(String texto) {
        // Defaults to one space, which is also returned when texto is null and length throws.
        String setTab = " ";

        try {
            //Define quantos TABs colocar antes de imprimir a quantidade para alinhar a impressão
            int lenStr;
            lenStr = texto.length();
            // Shorter names get more tabs so the quantity lands in the same column. "Suco" (4
            // characters) gets four tabs, and names of 6 or 7 characters take the final branch
            // with the same padding.
            if (lenStr <= 3) {
                setTab = "\t\t\t\t\t  ";
            } else if (lenStr <= 5) {
                setTab = "\t\t\t\t  ";
            } else if (lenStr >= 8) {
                if (lenStr <= 11) {
                    setTab = "\t\t\t  ";
                } else if (lenStr <= 15) {
                    setTab = "\t\t  ";
                } else if (lenStr < 20) {
                    setTab = "\t  ";
                } else {
                    // Names of 20 or more characters get only two spaces before the quantity.
                    setTab = "  ";
                }
            } else {
                setTab = "\t\t\t\t  ";
            }

        } catch (Exception e) {
            setTab = " ";
        }

        return setTab;
    }
}
