/*
 * Lays out the app's point-of-sale slips as text blocks for Termica: sales statements, NFC-e
 * auxiliary receipts, kitchen orders and one-item tickets, delivery orders, cash movements, sales
 * summaries, till closings, system balances, customer credit and debit slips, change vouchers and
 * card receipts. The constructor fills fields from whichever request sections of the
 * LocalImpressoraVo are present, and a later section overwrites fields that an earlier one set.
 * The layout methods take no parameters and read those shared fields instead. Most layouts finish
 * with AvancaPapel and then Corte. Every layout method catches its own exceptions, and the credit,
 * debit, change-voucher and card slips also open an error dialog.
 */
package br.com.peltetia.pdv.util.printer.altania;

import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.util.AuthGestaoY;
import br.com.peltetia.pdv.util.Constantes;
import br.com.peltetia.pdv.util.LogGestaoY;
import br.com.peltetia.pdv.util.NFTipoEmissao;
import br.com.peltetia.pdv.util.SharedResources;
import br.com.peltetia.pdv.util.Util;
import br.com.peltetia.pdv.vo.CategoriaLancamentoVo;
import br.com.peltetia.pdv.vo.ClienteVo;
import br.com.peltetia.pdv.vo.ComandaProdutoVo;
import br.com.peltetia.pdv.vo.FechamentoCaixaVo;
import br.com.peltetia.pdv.vo.ImprimeExtratoVendasVo;
import br.com.peltetia.pdv.vo.ImprimeExtratoVo;
import br.com.peltetia.pdv.vo.ImprimePdvLancamentoVo;
import br.com.peltetia.pdv.vo.ImprimePedidoVo;
import br.com.peltetia.pdv.vo.ImprimirNfcePagVo;
import br.com.peltetia.pdv.vo.ImprimirNfceProdVo;
import br.com.peltetia.pdv.vo.LocalImpressoraVo;
import br.com.peltetia.pdv.vo.LocalVo;
import br.com.peltetia.pdv.vo.NfceVo;
import br.com.peltetia.pdv.vo.OpcionalSelecionado;
import br.com.peltetia.pdv.vo.PdvDiarioFechamentoVo;
import br.com.peltetia.pdv.vo.PdvDiarioVo;
import br.com.peltetia.pdv.vo.PdvLancamentoVo;
import br.com.peltetia.pdv.vo.PdvVo;
import br.com.peltetia.pdv.vo.PedidoClienteProdutoVo;
import br.com.peltetia.pdv.vo.PedidoClienteVo;
import br.com.peltetia.pdv.vo.ProdutoVo;
import br.com.peltetia.pdv.vo.UsuarioVo;
import br.com.peltetia.pdv.vo.VendaVo;

import com.altania.e1.Impressora.Termica;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.apache.commons.lang3.StringUtils;

/**
 * Formats receipts as plain text and sends them through the static Termica calls of the Altania
 * library; this class never opens or closes the printer. One instance serves one print job. The
 * constructor copies the request's data into fields, and runTipoImpressao picks the layout by
 * type. Most separators are 32 characters wide, and the aligned value columns are sized to end at
 * column 31 or 32.
 */
public class PrinterAltaniaM8 {
    /**
     * Shared by all instances; each layout logs its start through it, and most of the catch blocks
     * send their exception here.
     */
    public static final LogGestaoY logger = LogGestaoY.getLogger(PrinterAltaniaM8.class);
    private String btDevAddress = null;
    private VendaVo vendaVo;
    private Context context;
    /**
     * Comanda items for the statement. When this list holds at least one item, imprimeExtrato
     * prints it and ignores listaProduto.
     */
    private List<ComandaProdutoVo> listaComandaProduto;
    /**
     * Product list used by the statement fallback and by the order layout. Ticket mode in
     * runTipoImpressao swaps it for a fresh one-element list before each printout.
     */
    private List<ProdutoVo> listaProduto;
    /**
     * Starts as the local of the PDV diary stored in SharedResources; the order request and the
     * sales-statement request both replace it. Some layout methods declare a local variable with
     * the same name that hides this field.
     */
    private LocalVo local;
    private PdvLancamentoVo pdvLancamentoVo;
    /**
     * Comanda label. It is set by the statement section and then, if present, by the order
     * section, which overwrites it.
     */
    private String comanda;
    private ClienteVo cliente;
    /**
     * Sequence number that imprimePedido prints after "Ficha: " or "Comanda: "; when it is empty
     * the layout falls back to printing the comanda alone.
     */
    private String numeroSequencia;
    /**
     * Order label. The constructor sets it only for orders not flagged as self-service, so it and
     * observacao are never both set from the same request.
     */
    private String pedido;
    /**
     * Self-service note. It is set only when the order's self-service flag is true; otherwise the
     * constructor leaves it null.
     */
    private String observacao;
    /**
     * Dispatch code compared against the TYPE_ constants in runTipoImpressao.
     */
    private int type;
    private boolean viagem;
    /**
     * Payment receipt text attached to a self-service order and printed at the foot of each order
     * copy.
     */
    private String comprovanteCappta;
    /**
     * PDV diary read from SharedResources in the constructor; the sales-statement request replaces
     * it with its own diary.
     */
    private PdvDiarioVo pdvDiarioVo;
    private LocalImpressoraVo impressoraVo;
    private String nomeUsuario;
    private Integer quantidadePessoas;
    /**
     * Copies per order. A null value lets imprimePedido and imprimePedidoDelivery fall back to the
     * local's two-copy setting, and ticket mode forces it to 1.
     */
    private Integer numVias;
    private PedidoClienteVo pedidoCliente;
    private final DateFormat dt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private String localObservacaoVo;
    /**
     * Chooses the label "Ficha: " over "Comanda: " in imprimePedido, but only when it is non-null
     * and true.
     */
    private Boolean imprimeFicha;
    /**
     * Pattern used by imprimeFechamentoPdv to format the opening date when only a Date is
     * available, and to format the closing time.
     */
    private final SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");
    /**
     * Lancamento kind read by imprimePdvLancamento to choose the slip title. The constructor
     * overwrites it with fixed markers when a sales-statement or closing request is present, and
     * those markers fall into that method's final DESPESA branch.
     */
    private String tipo;
    /**
     * Alignment codes passed as the second argument of Termica.ImpressaoTexto.
     */
    public static final int ALINHAMENTO_ESQUEDA  = 0;
    public static final int ALINHAMENTO_CENTRO  = 1;
    public static final int ALINHAMENTO_DIREITA  = 2;
    /**
     * Size codes passed as the last argument; TAMANHO_PEQUENO is used only for the NFC-e body and
     * its protocol block.
     */
    public static final int TAMANHO_PEQUENO  = 0;
    public static final int TAMANHO_NORMAL  = 1;
    /**
     * Style codes passed as the third argument. Headings and totals use STILO_NEGRITO, and most
     * body text uses STILO_FONTE_A.
     */
    public static final int STILO_FONTE_A  = 0;
    public static final int STILO_FONTE_B = 1;
    public static final int STILO_SUBLINHADO = 2;
    public static final int STILO_NEGRITO = 8;
    public static final int MODO_REVERSO = 4;

    /**
     * Job codes read only by runTipoImpressao. A code not listed in its chain prints nothing and
     * raises no error.
     */
    public static final int TYPE_EXTRATO = 1;
    public static final int TYPE_NFCE = 2;
    public static final int TYPE_IMPRESSAO_PEDIDO = 3;
    public static final int TYPE_IMPRESSAO_DELIVERY = 4;
    public static final int TYPE_PDV_LANCAMENTO = 5;
    public static final int TYPE_EXTRATO_VENDA = 6;
    public static final int TYPE_FECHAMENTO = 7;
    public static final int TYPE_VALORES_SISTEMA = 8;
    public static final int TYPE_CORTESIA_CLIENTE = 9;
    public static final int TYPE_ADIAMENTO_CLIENTE = 10;
    public static final int TYPE_DEBITO_ADIAMENTO_CLIENTE = 11;
    public static final int TYPE_CONTRA_VALE = 12;
    public static final int TYPE_CAPPTA = 13;
    /**
     * Ticket mode. It reuses the order layout once per unit of each product instead of printing a
     * single order.
     */
    public static final int TYPE_IMPRESSAO_PEDIDO_FICHA = 14;

    /**
     * Entry point. It builds a one-job printer and runs the layout for the given type. A failure
     * in the constructor, or in the ticket-mode setup (which sits outside any layout's try), is
     * caught here and logged, so the caller never sees an exception.
     */
    public static void imprimeDireto(Context context, LocalImpressoraVo impressoraVo, int type) {
        try {
            Log.d("imprimeElginPdvM8", "Iniciando impressão");
            new PrinterAltaniaM8(context, impressoraVo, type).runTipoImpressao();
        }catch (Exception e){
            logger.e("imprimeElginPdvM8", e);
        }
    }

    /**
     * Copies request data into fields. It needs a PDV diary stored under PDV_DIARIO_EM_USO,
     * because that diary's PDV and local are read before any null check; a missing diary makes
     * construction throw, and imprimeDireto catches that. With a null request, only local and
     * pdvDiarioVo are set.
     */
    public PrinterAltaniaM8(Context c, LocalImpressoraVo i, int type){
        this.impressoraVo = i;
        this.context = c;
        this.type = type;
        pdvDiarioVo = SharedResources.getObject(c, SharedResources.Keys.PDV_DIARIO_EM_USO, PdvDiarioVo.class);
        this.local = pdvDiarioVo.getPdv().getLocal();
        if (i != null) {
            this.btDevAddress = i.getEnderecoIp();
            // Statement section: comanda items, the product fallback list, the comanda label, the
            // number of people and the customer.
            if (i.getImprimeExtratoVo() != null) {
                ImprimeExtratoVo iev = i.getImprimeExtratoVo();
                this.listaComandaProduto = iev.getListaComandaProduto();
                this.listaProduto = iev.getListaProduto();
                this.comanda = iev.getComanda();
                this.quantidadePessoas = iev.getQuantidadePessoas();
                this.cliente = iev.getCliente();
            }

            // NFC-e section; imprimeNfce reads everything it prints from this VendaVo's print
            // data.
            if (i.getImprimeNFCEVo() != null){
                this.vendaVo = i.getImprimeNFCEVo().getVendaVo();
            }

            // Order section. It runs after the statement section, so it overwrites comanda and
            // listaProduto, and it replaces local with the order's own local.
            if (i.getImprimePedidoVo() != null){
                ImprimePedidoVo printerPedido = i.getImprimePedidoVo();
                this.comanda = printerPedido.getComanda();
                // Self-service orders drop the order label and keep the note and the payment
                // receipt; other orders keep the label. A null flag counts as not self-service.
                this.pedido = Util.isFalseOrNull(printerPedido.getImpressaoAutoatendimento()) ? printerPedido.getPedido() : null;
                this.observacao =  printerPedido.getImpressaoAutoatendimento() != null && printerPedido.getImpressaoAutoatendimento() ? printerPedido.getObservacao() : null;
                this.comprovanteCappta =  printerPedido.getImpressaoAutoatendimento() != null && printerPedido.getImpressaoAutoatendimento() ? printerPedido.getComprovanteCappta() : null;
                this.viagem = printerPedido.isViagem();
                this.local = printerPedido.getLocal();
                this.listaProduto = printerPedido.getListaProduto();
                this.numeroSequencia = printerPedido.getNumeroSequencia();
                this.numVias = printerPedido.getNumVias();
                this.nomeUsuario = printerPedido.getNomeUsuario();
                this.pedidoCliente = printerPedido.getPedidoCliente();
                this.localObservacaoVo = printerPedido.getLocalObservacaoVo();
                this.imprimeFicha = printerPedido.getImprimeFicha();
            }

            // Lancamento section: the cash movement, the user name that overwrites any name set by
            // the order section, and the kind that picks the slip title.
            if (i.getImprimePdvLancamentoVo() != null){
                ImprimePdvLancamentoVo ilv =  i.getImprimePdvLancamentoVo();
                this.pdvLancamentoVo = ilv.getPdvLancamentoVo();
                this.impressoraVo = i;
                this.nomeUsuario = ilv.getNomeUsuario();
                this.tipo = ilv.getTipo();
            }

            // Sales-statement section. It swaps both local and pdvDiarioVo for the request's
            // diary, so imprimeExtratoVendas prints the requested session rather than the one in
            // use.
            if (i.getImprimeExtratoVendasVo() != null){
                ImprimeExtratoVendasVo iev = i.getImprimeExtratoVendasVo();
                this.local = iev.getPdvDiarioVo().getPdv().getLocal();
                this.impressoraVo = i;
                this.pdvDiarioVo = iev.getPdvDiarioVo();
                this.tipo = "IMPRESSAO_EXTRATO_VENDAS";
            }

            // Closing section. Only the marker is stored here; imprimeFechamentoPdv reads its
            // diary straight from the request.
            if (i.getImprimeFechamentoPdvVo() != null){
                this.tipo = "FECHAMENTO_PDV";
            }
        }
    }

    private void openToast(String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }

    /**
     * Runs exactly one layout for the type code. Only the ticket mode does extra work here; every
     * other branch calls its layout method directly.
     */
    private void runTipoImpressao() {
        if (type == TYPE_EXTRATO) {
            imprimeExtrato();
        } else if (type == TYPE_NFCE) {
            imprimeNfce();
        } else if (type == TYPE_IMPRESSAO_PEDIDO) {
            imprimePedido();
        }else if (type == TYPE_IMPRESSAO_PEDIDO_FICHA) {
            // Shallow copy of the list, so the loops below do not iterate the field they later
            // replace. The ProdutoVo objects are shared with the request, so the quantity change
            // below is visible to the caller.
            List<ProdutoVo> produtoVoList = new ArrayList<>(listaProduto);
            List<ProdutoVo> listaFinal = new ArrayList<>();

            // Expands each product by its quantity, looping while the index is below it. Quantity
            // 3 adds the same object three times, 2.5 also adds it three times (0, 1, 2), and an
            // empty quantity adds it once.
            for (ProdutoVo p : produtoVoList){
                if (!Util.isEmptyOrNull(p.getQuantidade())){
                    for (int i = 0; i < p.getQuantidade(); i++){
                        listaFinal.add(p);
                    }
                }else{
                    listaFinal.add(p);
                }
            }
            // One copy per ticket, whatever the request or the local setting says.
            numVias = 1;

            // Prints a separate order for every unit. Setting the quantity to 1 on the shared
            // object is harmless here because the expansion above already read the original
            // quantity.
            for (ProdutoVo p : listaFinal){
                listaProduto = new ArrayList<>();
                p.setQuantidade(1.0);
                listaProduto.add(p);
                imprimePedido();
            }

        } else if (type == TYPE_IMPRESSAO_DELIVERY) {
            imprimePedidoDelivery();
        }else if (type == TYPE_PDV_LANCAMENTO) {
            imprimePdvLancamento();
        }else if (type == TYPE_EXTRATO_VENDA) {
            imprimeExtratoVendas();
        }else if (type == TYPE_FECHAMENTO) {
            imprimeFechamentoPdv();
        }else if (type == TYPE_VALORES_SISTEMA) {
            imprimePdvValoresSistema();
        }else if (type == TYPE_CORTESIA_CLIENTE) {
            imprimeCortesiaCliente();
        }else if (type == TYPE_ADIAMENTO_CLIENTE) {
            imprimeComprovanteAdiantamentoCliente();
        }else if (type == TYPE_DEBITO_ADIAMENTO_CLIENTE) {
            imprimeComprovanteDebitoAdiantamentoCliente();
        }else if (type == TYPE_CONTRA_VALE) {
            imprimirContraVale();
        }else if (type == TYPE_CAPPTA) {
            imprimeCappta();
        }
    }

    /**
     * Prints the customer statement: header, comanda and customer, one priced line per item with
     * optional notes, then totals with an optional service fee and a per-person split. Exceptions
     * are only printed to the stack trace, and the paper is not fed or cut if one occurs.
     */
    private void imprimeExtrato() {
        logger.d("imprimeExtrato");
        StringBuilder s = new StringBuilder();
        // p1 is eight spaces and p2 is six; they fix the indentation of value columns and total
        // labels.
        String p1 = "    " + "    ";
        String p2 = "    " + "  ";
        try {
            // Brazilian symbols with the pattern below turn 1234.5 into "1.234,50".
            DecimalFormatSymbols decimalFormatSymbols = DecimalFormatSymbols.getInstance(new Locale("pt", "BR"));
            NumberFormat formatter;
            formatter = new DecimalFormat("#,##0.00", decimalFormatSymbols);
            // The local's description is printed in upper case, or as an empty line when it is
            // null; local itself must be non-null.
            Termica.ImpressaoTexto(s.append(local.getDescricao() != null ? local.getDescricao().toUpperCase() : "").toString(), ALINHAMENTO_CENTRO, STILO_NEGRITO, TAMANHO_NORMAL);
            Termica.ImpressaoTexto("================================", ALINHAMENTO_CENTRO, STILO_FONTE_A, TAMANHO_NORMAL);
            s = new StringBuilder();
            // The comanda line and its separator appear only for a non-empty comanda. The builder
            // is reset after each printed block so text is not repeated.
            if (this.comanda != null && !this.comanda.isEmpty()) {
                Termica.ImpressaoTexto(s.append("Comanda: ").append(this.comanda).toString(), ALINHAMENTO_ESQUEDA, STILO_FONTE_A, TAMANHO_NORMAL);
                Termica.ImpressaoTexto("================================", ALINHAMENTO_CENTRO, STILO_FONTE_A, TAMANHO_NORMAL);
                s = new StringBuilder();
            }
            Termica.ImpressaoTexto(s.append("Recibo").append("\n").append("Cupom sem valor fiscal").append("\n").append("================================").toString(), ALINHAMENTO_CENTRO, STILO_FONTE_A, TAMANHO_NORMAL);
            s = new StringBuilder();
            if (cliente != null && cliente.getNome() != null) {
                Termica.ImpressaoTexto(s.append("Cliente: ").append(cliente.getNome()).toString(), ALINHAMENTO_ESQUEDA, STILO_FONTE_A, TAMANHO_NORMAL);
                Termica.ImpressaoTexto("================================", ALINHAMENTO_CENTRO, STILO_FONTE_A, TAMANHO_NORMAL);
                s = new StringBuilder();
            }
            // "DESCRICAO" is longer than its 5-wide slot, so it prints unpadded: 9 + 1 + 6 + 1 + 6
            // + 1 + 6 gives a 30-character header whose QTD column ends at position 16.
            Termica.ImpressaoTexto(s.append(String.format("%1$-5s %2$6s %3$6s %4$6s", "DESCRICAO", "QTD", "VALOR", "TOTAL")).toString(), ALINHAMENTO_ESQUEDA, STILO_FONTE_A, TAMANHO_NORMAL);
            s = new StringBuilder();
            Double qtd = 0.0;
            Double valor = 0.0;
            // Comanda items take precedence; the product list is used only when there are no
            // comanda items. Because this branch leaves listaProduto unchecked, the fallback needs
            // a non-null list.
            if (this.listaComandaProduto != null && this.listaComandaProduto.size() > 0) {
                for (ComandaProdutoVo p : listaComandaProduto) {
                    // Prefers the sales description and falls back to the plain description when
                    // it is empty.
                    String nomeProduto = Util.isEmptyOrNull(p.getProduto().getDescricaoVenda()) ? p.getProduto().getDescricao() : p.getProduto().getDescricaoVenda();
                    // A missing quantity prints as 1.
                    double quantidade = !Util.isEmptyOrNull(p.getQuantidade()) ? p.getQuantidade() : 1;
                    double valorEach = p.getValorUnitario();
                    double valorArray = p.getValorTotal();
                    // Whole quantities print without decimals and fractional ones use the money
                    // format: 2.0 becomes "2", and 1.5 becomes "1,50".
                    String quantidadeFormatada = quantidade%1 == 0 ? String.valueOf((int) quantidade) : formatter.format(quantidade);
                    // Name on one line, then ten spaces of indent plus three 6-wide columns:
                    // quantity "2", unit "12,50" and total "25,00" end at positions 16, 23 and 30,
                    // under the header's QTD, VALOR and TOTAL.
                    Termica.ImpressaoTexto(s.append(nomeProduto).append("\n").append(p1).append("  ").append(String.format("%1$6s %2$6s %3$6s", quantidadeFormatada,
                                    formatter.format(valorEach),
                                    formatter.format(valorArray))).toString(), ALINHAMENTO_ESQUEDA,
                            STILO_NEGRITO, TAMANHO_NORMAL);
                    s = new StringBuilder();

                    // Notes print only when the local's flag is true; a null flag hides them.
                    if (local.getExibeObservacaoProdutoExtrato() != null && local.getExibeObservacaoProdutoExtrato()) {
                        if (p.getOpcional() != null && !p.getOpcional().isEmpty()) {
                            // Comanda item options are stored as a JSON array of strings, and Gson
                            // parses them with this list type.
                            Type listType = new TypeToken<ArrayList<String>>() {
                            }.getType();
                            ArrayList<String> opcionais = new Gson().fromJson(p.getOpcional(), listType);

                            String lista = "";

                            for (String opcional : opcionais) {
                                // Joins the options with ", "; for example, ["Sem cebola",
                                // "Extra"] becomes "Sem cebola, Extra".
                                lista = (!lista.isEmpty() ? lista + ", " : lista) + opcional;
                            }
                            // The joined text is written back onto the shared product object, and
                            // the note line below reads it from there.
                            p.getProduto().setOpcionais(lista);
                        } else {
                            p.getProduto().setOpcionais(null);
                        }

                        // Note and options share one "** " line when both exist; otherwise
                        // whichever exists prints alone. When neither exists, an empty string is
                        // still sent.
                        if (!Util.isEmptyOrNull(p.getObservacao()) && !Util.isEmptyOrNull(p.getProduto().getOpcionais())) {
                            s.append("  ")
                                    .append("** ")
                                    .append(p.getObservacao())
                                    .append(", ")
                                    .append(p.getProduto().getOpcionais())
                                    .append("\n");
                        } else if (!Util.isEmptyOrNull(p.getObservacao())) {
                            s.append("  ")
                                    .append("** ")
                                    .append(p.getObservacao())
                                    .append("\n");
                        } else if (!Util.isEmptyOrNull(p.getProduto().getOpcionais())) {
                            s.append("  ")
                                    .append("** ")
                                    .append(p.getProduto().getOpcionais())
                                    .append("\n");
                        }
                        Termica.ImpressaoTexto(s.toString(), ALINHAMENTO_ESQUEDA, STILO_NEGRITO, TAMANHO_NORMAL);
                        s = new StringBuilder();
                    }

                    // Total item count adds the raw quantity, or 1 when it is null.
                    qtd = qtd + (p.getQuantidade() != null ? p.getQuantidade() : 1);
                    // The comanda branch totals the stored line total, not the unit price times
                    // quantity.
                    valor = valor + p.getValorTotal();
                }
            } else {
                // Fallback over plain products. Unlike the comanda branch, it strips accents from
                // the name and prints the name and the price line as two separate blocks.
                for (ProdutoVo p : listaProduto) {
                    String nomeProduto = Util.isEmptyOrNull(p.getDescricaoVenda()) ? p.getDescricao() : p.getDescricaoVenda();
                    nomeProduto = Util.removeAcentos(nomeProduto.trim());
                    double quantidade = !Util.isEmptyOrNull(p.getQuantidade()) ? p.getQuantidade() : 1;
                    double valorEach = p.getValorVenda();
                    // The line total is the final value when present; otherwise it is the sale
                    // price, so quantity is not multiplied in that case.
                    double valorArray = p.getValorFinal() != null ? p.getValorFinal() : p.getValorVenda();
                    String quantidadeFormatada = quantidade%1 == 0 ? String.valueOf((int) quantidade) : formatter.format(quantidade);
                    Termica.ImpressaoTexto(s.append(nomeProduto).append("\n").toString(),
                            ALINHAMENTO_ESQUEDA,
                            STILO_NEGRITO, TAMANHO_NORMAL);
                    Termica.ImpressaoTexto(new StringBuilder().append(p1).append("  ").append(String.format("%1$6s %2$6s %3$6s", quantidadeFormatada,
                                    formatter.format(valorEach),
                                    formatter.format(valorArray))).toString(), ALINHAMENTO_ESQUEDA,
                            STILO_FONTE_A, TAMANHO_NORMAL);
                    s = new StringBuilder();

                    if (local.getExibeObservacaoProdutoExtrato() != null && local.getExibeObservacaoProdutoExtrato()) {
                        // Builds the option text from the product's option object: its trimmed
                        // note, then every option whose selected flag is true, each followed by ",
                        // ". The result is then upper-cased.
                        if (p.getOpcional() != null) {
                            StringBuilder texto = new StringBuilder();
                            if (!Util.isEmptyOrNull(p.getOpcional().getObservacao())) {
                                texto.append(p.getOpcional().getObservacao().trim());
                                texto.append(", ");
                            }
                            // A non-null option object must also have a non-null option list.
                            for (OpcionalSelecionado opc : p.getOpcional().getListaOpcional()) {
                                if (!Util.isFalseOrNull(opc.getSelecionado())) {
                                    texto.append(opc.getOpcional().trim());
                                    texto.append(", ");
                                }
                            }
                            // Util.removeLastChar is applied only when something was appended.
                            if (!texto.toString().isEmpty())
                                texto = Util.removeLastChar(texto);

                            p.setOpcionais(texto.toString().toUpperCase());
                        } else {
                            p.setOpcionais(null);
                        }

                        if (!Util.isEmptyOrNull(p.getObservacao()) && !Util.isEmptyOrNull(p.getOpcionais())) {
                            s.append("  ")
                                    .append("** ")
                                    .append(p.getObservacao())
                                    .append(", ")
                                    .append(p.getOpcionais())
                                    .append("\n");
                        } else if (!Util.isEmptyOrNull(p.getObservacao())) {
                            s.append("  ")
                                    .append("** ")
                                    .append(p.getObservacao())
                                    .append("\n");
                        } else if (!Util.isEmptyOrNull(p.getOpcionais())) {
                            s.append("  ")
                                    .append("** ")
                                    .append(p.getOpcionais())
                                    .append("\n");
                        }

                        Termica.ImpressaoTexto(s.toString(), ALINHAMENTO_ESQUEDA, STILO_FONTE_A, TAMANHO_NORMAL);
                        s = new StringBuilder();
                    }

                    qtd = qtd + (p.getQuantidade() != null ? p.getQuantidade() : 1);
                    // Adds the same total that was printed on the line, so the sum matches the
                    // printed column.
                    valor = valor + valorArray;
                }
            }

            Termica.ImpressaoTexto("================================", ALINHAMENTO_CENTRO, STILO_FONTE_A, TAMANHO_NORMAL);
            s = new StringBuilder();
            // Labels use fixed spacing, not right alignment: "QTD. TOTAL DE ITENS" plus ten spaces
            // puts the count at position 30. Whole counts print as integers.
            s.append("QTD. TOTAL DE ITENS").append(p1).append("  ").append(qtd%1 == 0 ? qtd.intValue() : formatter.format(qtd)).append("\n");
            // The service fee applies when the local has a rate and the request's fee flag is null
            // or true. This reads the statement section again, so it needs that section whenever
            // the local has a rate.
            if (local.getTaxaGarcom() != null && (impressoraVo.getImprimeExtratoVo().getUsarTaxaGarcom() == null || impressoraVo.getImprimeExtratoVo().getUsarTaxaGarcom())) {
                s.append("Valor Produtos").append(p1).append("    ").append(formatter.format(valor)).append("\n");
                // Fee is the products total times the rate over 100: 100,00 at a rate of 10 gives
                // "10,00", and the total becomes "110,00".
                s.append("Taxa de Servico").append(p1).append("    ").append(formatter.format(((valor * local.getTaxaGarcom()) / 100))).append("\n");
                s.append("VALOR TOTAL").append(p1).append(p2).append(formatter.format((valor + ((valor * local.getTaxaGarcom()) / 100)))).append("\n");
            } else {
                s.append("VALOR TOTAL").append(p1).append(p2).append(formatter.format(valor)).append("\n");
            }

            // The per-person line appears only for more than one person: 110,00 split between 2
            // prints "55,00". The fee is included when it applies.
            if (quantidadePessoas != null && quantidadePessoas > 1) {
                s.append("\n");
                s.append("Quantidade de pessoas").append(p1).append(p1).append(quantidadePessoas).append("\n");
                if (local.getTaxaGarcom() != null && (impressoraVo.getImprimeExtratoVo().getUsarTaxaGarcom() == null || impressoraVo.getImprimeExtratoVo().getUsarTaxaGarcom())) {
                    s.append("Valor por pessoa").append(p1).append(p1).append(formatter.format(((valor + ((valor * local.getTaxaGarcom()) / 100.0d)) / ((double) quantidadePessoas))));
                } else {
                    s.append("Valor por pessoa").append(p1).append(p1).append(formatter.format((valor / ((double) quantidadePessoas))));
                }
            }


            Termica.ImpressaoTexto(s.toString(), ALINHAMENTO_ESQUEDA, STILO_NEGRITO, TAMANHO_NORMAL);
            Termica.ImpressaoTexto("================================", ALINHAMENTO_CENTRO, STILO_FONTE_A, TAMANHO_NORMAL);
            // Timestamp of printing, a closing message and blank lines before the feed and the
            // cut.
            Termica.ImpressaoTexto(Util.dateToString(new Date()) + "\nObrigado, volte sempre!\n\n\n\n\n", ALINHAMENTO_ESQUEDA, STILO_FONTE_A, TAMANHO_NORMAL);
            Termica.AvancaPapel(15);
            Termica.Corte(1);

            logger.d("Término imprimeExtrato");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Prints the NFC-e auxiliary receipt from the sale's print data. The whole text up to the QR
     * prompt goes in one small centred block, followed by the QR code and then the authorisation
     * protocol.
     */
    private void imprimeNfce() {
        logger.d("imprimeNfce");
        StringBuilder statusBuilder = new StringBuilder();
        try {
                // Issuer name, tax numbers and address lines. The two tax numbers are appended
                // with no separator between them.
                statusBuilder.append("\n");
                statusBuilder.append(vendaVo.getImprimirNfceVo().getEmitenteNomeFantasia());
                statusBuilder.append("\n");
                statusBuilder.append(vendaVo.getImprimirNfceVo().getEmitenteCnpj());
                statusBuilder.append(vendaVo.getImprimirNfceVo().getEmitenteInscricaoEstadual());
                statusBuilder.append("\n");
                statusBuilder.append(vendaVo.getImprimirNfceVo().getEmitenteEndereco());
                statusBuilder.append("\n");
                statusBuilder.append(vendaVo.getImprimirNfceVo().getEmitenteEndereco2());
                statusBuilder.append("\n");
                statusBuilder.append("================================\n");
                statusBuilder.append("DANFE NFC-e - Documento Auxiliar\n");
                statusBuilder.append("da Nota Fiscal de Consumidor Eletronica\n");
                statusBuilder.append("Nao permite aproveitamento de credito do ICMS\n");
                statusBuilder.append("================================\n");
                // Header widths 3+1+4+1+3+1+2+1+7+1+7 add up to 31 characters.
                statusBuilder.append(String.format("%1$-3s %2$4s %3$3s %4$2s %5$7s %6$7s", "Cod", "Desc", "Qtd", "Un", "Vl.Un", "Vl.Tot"));
                statusBuilder.append("\n\n");
                DecimalFormatSymbols decimalFormatSymbols = DecimalFormatSymbols.getInstance(new Locale("pt", "BR"));
                NumberFormat formatter;
                // Shows between two and four decimals: 1.5 becomes "1,50", and 2.125 becomes
                // "2,125".
                formatter = new DecimalFormat("#,##0.00##", decimalFormatSymbols);

                for (ImprimirNfceProdVo vo : vendaVo.getImprimirNfceVo().getProdutos()) {
                    // Code and description on one line, then the figures on the next. The string
                    // quantities and prices are parsed with Double.valueOf, so they must be
                    // numeric.
                    statusBuilder.append(vo.getCodigo()+"  "+Util.removeAcentos(vo.getDescricao()));
                    statusBuilder.append("\n");
                    // Widths 12+1+2+1+7+1+7 make a 31-character figure line; the quantity is
                    // right-aligned at position 12 and the total ends at position 31.
                    statusBuilder.append(String.format("%1$12s %2$2s %3$7s %4$7s",
                            formatter.format(Double.valueOf(vo.getQtdeItens())),
                            Util.capitalize(vo.getUnidade()),
                            formatter.format(Double.valueOf(vo.getVlUnitario())),
                            formatter.format(Double.valueOf(vo.getVlTotalBruto()))));
                    statusBuilder.append("\n");
                }
                statusBuilder.append("================================\n");
                // Missing totals print as blanks instead of failing.
                String qtd = vendaVo.getImprimirNfceVo().getQtdeProduto() != null ? vendaVo.getImprimirNfceVo().getQtdeProduto() : "";
                String total = vendaVo.getImprimirNfceVo().getVlTotalProd() != null ? formatter.format(Double.valueOf(vendaVo.getImprimirNfceVo().getVlTotalProd())) : "";
                String desconto = vendaVo.getImprimirNfceVo().getVlTotalDesconto() != null ? formatter.format(Double.valueOf(vendaVo.getImprimirNfceVo().getVlTotalDesconto())) : "";
                String acrescimo = vendaVo.getImprimirNfceVo().getVlAcrecimo() != null ? formatter.format(Double.valueOf(vendaVo.getImprimirNfceVo().getVlAcrecimo())) : "";
                String valorPagar = vendaVo.getImprimirNfceVo().getVlTotalNFe() != null ? formatter.format(Double.valueOf(vendaVo.getImprimirNfceVo().getVlTotalNFe())) : "";
                // Each label plus padding ends at position 31: 19 + 1 + 11 for the item count and
                // 14 + 1 + 16 for products. The lines below follow the same rule.
                statusBuilder.append(String.format("%1$s %2$11s", "QTD. TOTAL DE ITENS", qtd));
                statusBuilder.append("\n\n");
                statusBuilder.append(String.format("%1$s %2$16s", "Valor Produtos", total));
                statusBuilder.append("\n");
                statusBuilder.append(String.format("%1$s %2$21s", "Descontos", desconto));
                statusBuilder.append("\n");
                statusBuilder.append(String.format("%1$s %2$20s", "Acrescimos", acrescimo));
                statusBuilder.append("\n");
                statusBuilder.append(String.format("%1$s %2$17s", "VALOR A PAGAR", valorPagar));
                statusBuilder.append("\n\n");
                statusBuilder.append(String.format("%1$s %2$12s", "FORMA DE PAGAMENTO", "VALOR"));

                statusBuilder.append("\n");
                // With no payment list, only the "FORMA DE PAGAMENTO" header prints.
                if (vendaVo.getImprimirNfceVo().getPagamentos() != null)
                    for (ImprimirNfcePagVo vo : vendaVo.getImprimirNfceVo().getPagamentos()) {
                        String valorPag = formatter.format(Double.valueOf(vo.getVlPagamento()));
                        String formPag = Util.removeAcentos(vo.getFormaPagamento());
                        // Names longer than 22 characters are cut to their first 21; a name of
                        // exactly 22 is kept whole. The 2-wide format then adds only a single
                        // space before the value.
                        if (formPag.length() > 22)
                            formPag = formPag.substring(0, 21);
                        statusBuilder.append(String.format("%1$2s %2$s", formPag, valorPag));
                        statusBuilder.append("\n");
                    }
                statusBuilder.append("\n");
                statusBuilder.append("================================\n");
                statusBuilder.append(vendaVo.getImprimirNfceVo().getInfoInteresseContribuinte());
                statusBuilder.append("\n");
                statusBuilder.append("================================\n");
                statusBuilder.append("ÁREA DE MENSAGEM FISCAL!\n\n");
                // The contingency wording is chosen by comparing the emission type string with the
                // enum's description, so the type must be non-null.
                if (vendaVo.getImprimirNfceVo().getTipoEmissao().equals(NFTipoEmissao.CONTIGENCIA_OFFLINE.getDescricao()))
                    statusBuilder.append("Emitida em Contingência!\n");
                else
                    statusBuilder.append("Emissão normal\n");

                // Note number and series are appended with no separator, followed by the emission
                // date and time.
                statusBuilder.append(vendaVo.getImprimirNfceVo().getNumeroNota()).append(vendaVo.getImprimirNfceVo().getSerie())
                        .append("\n")
                        .append(vendaVo.getImprimirNfceVo().getDataHoraEmissao())
                        .append("\nVia do consumidor\n")
                        .append("================================\n");
                String urlConsulta;
                try {
                    // The state code is taken from the last two characters of the second address
                    // line to pick the production lookup address. An empty line, an unknown code
                    // or any exception falls back to the fixed address.
                    urlConsulta = (vendaVo.getImprimirNfceVo().getEmitenteEndereco2() != null && !vendaVo.getImprimirNfceVo().getEmitenteEndereco2().isEmpty()) ? NfceVo.DFUnidadeFederativa.valueOfCodigo(StringUtils.right(vendaVo.getImprimirNfceVo().getEmitenteEndereco2(), 2)).getConsultaChaveAcessoProducao() : "http://www.fazenda.pr.gov.br";
                    // The lookup address is capped at 55 characters.
                    if (urlConsulta.length() > 55)
                        urlConsulta = urlConsulta.substring(0, 55);
                } catch (Exception ex) {
                    urlConsulta = "http://www.fazenda.pr.gov.br";
                }

                Termica.ImpressaoTexto(statusBuilder.append("Consulte pela chave de acesso:\n")
                        .append(urlConsulta + "\n")
                        .append("CHAVE DE ACESSO\n")
                        .append(vendaVo.getImprimirNfceVo().getChaveAcesso()).append("\n")
                        .append("================================\n")
                        .append("CONSUMIDOR\n")
                        .append(Util.removeAcentos(vendaVo.getImprimirNfceVo().getConsumidor()))
                        .append("\n")
                        .append("================================\n")
                        .append("Consulta via leitor de QR Code\n")
                        .toString(), ALINHAMENTO_CENTRO, STILO_FONTE_A, TAMANHO_PEQUENO);

                // QR content is the sale's QR URL; the two numeric arguments are passed to Termica
                // as given.
                Termica.ImpressaoQRCode(vendaVo.getImprimirNfceVo().getUrlQrCode(), 5, 4);

                StringBuilder protocolo = new StringBuilder();

                // The protocol line and its date print only for normal emission; otherwise only
                // the trailing blank lines print before the feed and the cut.
                if (vendaVo.getImprimirNfceVo().getTipoEmissao().equals(NFTipoEmissao.EMISSAO_NORMAL.getDescricao())) {
                    protocolo.append("Protocolo de Autorizacao\n");
                    protocolo.append(vendaVo.getImprimirNfceVo().getProtocoloAut());
                    protocolo.append(" ");
                    protocolo.append(vendaVo.getImprimirNfceVo().getDataProtocoloAut());
                }

                Termica.ImpressaoTexto(protocolo.append("\n\n\n\n\n").toString(), ALINHAMENTO_CENTRO, STILO_FONTE_A, TAMANHO_PEQUENO);
                Termica.AvancaPapel(15);
                Termica.Corte(1);

            logger.d("Término imprimeNfce");
        } catch (Exception e) {
            logger.e("imprimeNfce", e);
            e.printStackTrace();
        }
    }

    /**
     * Prints a production order, repeated once per copy: header, customer, labels, options and
     * notes, items, user and time, receipt and printer name, then an end marker, feed and cut.
     */
    private void imprimePedido() {
        logger.d("imprimePedido");
        StringBuilder s = new StringBuilder();
        try {
            // Copies come from numVias when set; otherwise there are 2 if the local asks for two
            // order copies and 1 if the flag is false or null.
            int times = numVias != null ? numVias : !Util.isFalseOrNull(local.getImprimirDuasViasPedido()) ? 2 : 1;
            for (int i = 0; i < times; i++) {
                // The builder is empty on every pass because the loop resets it before ending. The
                // description is upper-cased before null is checked, so the local must have one.
                Termica.ImpressaoTexto(s.append(Util.removeAcentos(local.getDescricao().toUpperCase())).toString(), ALINHAMENTO_CENTRO, STILO_NEGRITO, TAMANHO_NORMAL);
                // The customer block prints only when the order's customer record exists; null
                // phone, CPF and note print as empty values, while a null name fails.
                if (pedidoCliente != null && pedidoCliente.getCliente() != null) {
                    Termica.ImpressaoTexto("================================",
                            ALINHAMENTO_CENTRO, STILO_FONTE_A, TAMANHO_NORMAL);
                    Termica.ImpressaoTexto(
                            new StringBuilder().append("Cliente: ").append(Util.removeAcentos(pedidoCliente.getCliente().getNome()).toUpperCase()).append("\n")
                                    .append("Telefone: ").append(pedidoCliente.getCliente().getTelefone() != null ? pedidoCliente.getCliente().getTelefone() : "").append("\n")
                                    .append("CPF: ").append(pedidoCliente.getCliente().getCpf() != null ? pedidoCliente.getCliente().getCpf() : "").append("\n")
                                    .append("Obs.: ").append(pedidoCliente.getCliente().getObservacaoClienteEspecial() != null ? Util.removeAcentos(pedidoCliente.getCliente().getObservacaoClienteEspecial()) : "").toString(), ALINHAMENTO_ESQUEDA, STILO_FONTE_A, TAMANHO_NORMAL);
                }
                Termica.ImpressaoTexto("================================",
                        ALINHAMENTO_CENTRO, STILO_FONTE_A, TAMANHO_NORMAL);
                s = new StringBuilder();
                if (this.pedido != null && !this.pedido.isEmpty()) {
                    Termica.ImpressaoTexto(s.append("Pedido: ").append(Util.removeAcentos(this.pedido)).append("\n").toString(), ALINHAMENTO_ESQUEDA, STILO_FONTE_A, TAMANHO_NORMAL);
                    Termica.ImpressaoTexto("================================", ALINHAMENTO_CENTRO, STILO_FONTE_A, TAMANHO_NORMAL);
                    s = new StringBuilder();
                }

                // With a sequence number, the line is "Ficha: 12" or "Comanda: 12", plus " MESA 4"
                // when a comanda label also exists. Without one, the comanda label is printed
                // alone under the same prefix.
                if (!Util.isEmptyOrNull(this.numeroSequencia)) {
                    if (Util.isTrueAndNotNull(imprimeFicha)){
                        s.append("Ficha: ");
                    }else{
                        s.append("Comanda: ");
                    }
                    s.append(this.numeroSequencia);
                    if (this.comanda != null && !this.comanda.isEmpty()) {
                        s.append(" ");
                        s.append(Util.removeAcentos(this.comanda));
                    }

                    Termica.ImpressaoTexto(s.toString(), ALINHAMENTO_ESQUEDA, STILO_FONTE_A, TAMANHO_NORMAL);
                    s = new StringBuilder();
                    s.append("================================");
                    Termica.ImpressaoTexto(s.toString(), ALINHAMENTO_CENTRO, STILO_FONTE_A, TAMANHO_NORMAL);
                }else if (this.comanda != null && !this.comanda.isEmpty()) {
                    if (Util.isTrueAndNotNull(imprimeFicha)){
                        s.append("Ficha: ");
                    }else{
                        s.append("Comanda: ");
                    }
                    s.append(Util.removeAcentos(this.comanda));
                    Termica.ImpressaoTexto(s.toString(),
                            ALINHAMENTO_ESQUEDA, STILO_FONTE_A, TAMANHO_NORMAL);
                    Termica.ImpressaoTexto("================================",
                            ALINHAMENTO_CENTRO, STILO_FONTE_A, TAMANHO_NORMAL);
                    s = new StringBuilder();
                }

                if (this.observacao != null && !this.observacao.isEmpty()) {
                    s.append("Obs: ").append(Util.removeAcentos(this.observacao));
                    Termica.ImpressaoTexto(s.toString(), ALINHAMENTO_ESQUEDA, STILO_FONTE_A, TAMANHO_NORMAL);
                    Termica.ImpressaoTexto("================================",
                            ALINHAMENTO_CENTRO, STILO_FONTE_A, TAMANHO_NORMAL);
                    s = new StringBuilder();
                }

                if (this.viagem) {
                    s.append("Para Viagem");
                    Termica.ImpressaoTexto(s.toString(), ALINHAMENTO_ESQUEDA, STILO_FONTE_A, TAMANHO_NORMAL);
                    Termica.ImpressaoTexto("================================",
                            ALINHAMENTO_CENTRO, STILO_FONTE_A, TAMANHO_NORMAL);
                    s = new StringBuilder();
                }

                // The local's free-text note prints as its own block when non-empty.
                if (localObservacaoVo != null && !localObservacaoVo.isEmpty()) {
                    s.append(Util.removeAcentos(localObservacaoVo));
                    Termica.ImpressaoTexto(s.toString(), ALINHAMENTO_ESQUEDA, STILO_FONTE_A, TAMANHO_NORMAL);
                    Termica.ImpressaoTexto("================================",
                            ALINHAMENTO_CENTRO, STILO_FONTE_A, TAMANHO_NORMAL);
                    s = new StringBuilder();
                }

                // Header "Qtd " padded to 4 characters, then a space and "Descricao".
                Termica.ImpressaoTexto(s.append(String.format("%1$-4s %2$s", "Qtd", "Descricao")).append("\n").toString(), ALINHAMENTO_ESQUEDA, STILO_FONTE_A, TAMANHO_NORMAL);
                s = new StringBuilder();

                // For each item, builds the upper-cased, accent-free option text the same way as
                // the statement: option note, then the selected options.
                for (ProdutoVo p : listaProduto) {
                    if (p.getOpcional() != null) {
                        StringBuilder texto = new StringBuilder();
                        if (!Util.isEmptyOrNull(p.getOpcional().getObservacao())) {
                            texto.append(p.getOpcional().getObservacao().trim());
                            texto.append(", ");
                        }
                        for (OpcionalSelecionado opc : p.getOpcional().getListaOpcional()) {
                            if (!Util.isFalseOrNull(opc.getSelecionado())) {
                                texto.append(opc.getOpcional().trim());
                                texto.append(", ");
                            }
                        }
                        if (!texto.toString().isEmpty())
                            texto = Util.removeLastChar(texto);

                        p.setOpcionais(Util.removeAcentos(texto.toString()).toUpperCase());
                    } else {
                        p.setOpcionais(null);
                    }

                    // Prefers the plain description here, the reverse of the statement. The sales
                    // description is used only when the plain one is empty, and the name must not
                    // end up null, because it is trimmed.
                    String nomeProduto = !Util.isEmptyOrNull(p.getDescricao()) ? p.getDescricao() : !Util.isEmptyOrNull(p.getDescricaoVenda()) ? p.getDescricaoVenda() : p.getDescricao();
                    nomeProduto = Util.removeAcentos(nomeProduto.trim().toUpperCase());
                    // Items sold for takeaway get a leading "V" in front of the quantity column.
                    if (p.getVendaParaViagem() != null && p.getVendaParaViagem()) s.append("V");

                    // Quantity is truncated to an int and padded: 2.0 gives "  2 " then "
                    // X-BURGER", or "V  2  X-BURGER" for a takeaway item.
                    Termica.ImpressaoTexto(s.append(String.format("%1$-4s %2$s", "  " + (p.getQuantidade() != null ? p.getQuantidade().intValue() : 1), nomeProduto)).toString(), ALINHAMENTO_ESQUEDA, STILO_FONTE_A, TAMANHO_NORMAL);
                    s = new StringBuilder();
                    StringBuilder obs = new StringBuilder();
                    String observacao = "";
                    if (!Util.isEmptyOrNull(p.getObservacao())) {
                        // Parentheses are removed and double spaces collapsed, so the text can be
                        // wrapped in its own parentheses; "sem (gelo)" becomes "sem gelo".
                        observacao = Util.removeAcentos(p.getObservacao().replaceAll("\\(", "").replaceAll("\\)", "").replaceAll(" {2}", " ").trim());
                    }

                    String opcionais = "";
                    if (!Util.isEmptyOrNull(p.getOpcionais())) {
                        opcionais = Util.removeAcentos(p.getOpcionais().replaceAll("\\(", "").replaceAll("\\)", "").replaceAll(" {2}", " ").trim());
                    }

                    // Wraps note and options as " (SEM GELO, LIMAO)", or just the one that exists.
                    // The line is sent even when empty.
                    if (!Util.isEmptyOrNull(observacao) || !Util.isEmptyOrNull(opcionais)) {
                        obs.append(" (");
                    }

                    if (!Util.isEmptyOrNull(observacao) && !Util.isEmptyOrNull(opcionais)) {
                        obs.append(observacao);
                        obs.append(", ");
                        obs.append(opcionais);
                    } else if (!Util.isEmptyOrNull(observacao)) {
                        obs.append(observacao);
                    } else if (!Util.isEmptyOrNull(opcionais)) {
                        obs.append(opcionais);
                    }

                    if (!Util.isEmptyOrNull(observacao) || !Util.isEmptyOrNull(opcionais)) {
                        obs.append(")");
                    }

                    Termica.ImpressaoTexto(obs.toString(), ALINHAMENTO_ESQUEDA, STILO_FONTE_A, TAMANHO_NORMAL);

                }

                Termica.ImpressaoTexto(s.append("================================").toString(), ALINHAMENTO_CENTRO, STILO_FONTE_A, TAMANHO_NORMAL);

                // User name and print time. Util.removeAcentos receives the name as is, which may
                // be null when the request has none.
                Termica.ImpressaoTexto(Util.removeAcentos(nomeUsuario) + "\n" + Util.dateToString(new Date()), ALINHAMENTO_ESQUEDA, STILO_FONTE_A, TAMANHO_NORMAL);
                s = new StringBuilder();

                // Receipt text printed centred between separators, with every "$" replaced by "S"
                // before accents are removed.
                if (comprovanteCappta != null && !comprovanteCappta.isEmpty()) {
                    Termica.ImpressaoTexto(s.append("================================\n")
                            .append(Util.removeAcentos(comprovanteCappta.replaceAll("\\$", "S")))
                            .append("\n").append("================================").toString(), ALINHAMENTO_CENTRO, STILO_FONTE_A, TAMANHO_NORMAL);
                    s = new StringBuilder();
                }

                // The printer's description, when present, closes the copy, so each printout shows
                // where it was routed.
                if (impressoraVo != null && impressoraVo.getDescricao() != null && !impressoraVo.getDescricao().isEmpty()){
                    Termica.ImpressaoTexto(s.append("================================").toString(), ALINHAMENTO_CENTRO, STILO_FONTE_A, TAMANHO_NORMAL);
                    Termica.ImpressaoTexto(""+Util.removeAcentos(impressoraVo.getDescricao()), ALINHAMENTO_ESQUEDA, STILO_FONTE_A, TAMANHO_NORMAL);
                    s = new StringBuilder();
                }

                // End marker followed by blank lines, then the feed and the cut for this copy.
                s.append("==============///===============\n");
                s.append("\n\n\n\n");

                Termica.ImpressaoTexto(s.toString(), ALINHAMENTO_CENTRO, STILO_FONTE_A, TAMANHO_NORMAL);
                s = new StringBuilder();
                Termica.AvancaPapel(15);
                Termica.Corte(1);

                logger.d("Término imprimePedido");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Prints a delivery order per copy: header, order number, delivery type, customer address,
     * priced items, fees, change, note and timestamps.
     */
    private void imprimePedidoDelivery() {
        logger.d("imprimePedidoDelivery");
        StringBuilder s = new StringBuilder();
        try {
            // Same copy rule as orders, but it reads the local's delivery flag. numVias comes only
            // from an order section, so delivery jobs usually use the local flag.
            int times = numVias != null ? numVias : !Util.isFalseOrNull(local.getImprimirDuasViasDelivery()) ? 2 : 1;
            logger.d("Impressoes: "+times);

            for (int i = 0; i < times; i++) {
                Termica.ImpressaoTexto(""+Util.removeAcentos(local.getDescricao()).toUpperCase(), ALINHAMENTO_CENTRO, STILO_NEGRITO, TAMANHO_NORMAL);
                Termica.ImpressaoTexto("================================", ALINHAMENTO_CENTRO, STILO_FONTE_A, TAMANHO_NORMAL);
                s = new StringBuilder();

                // Read on every copy; the request must carry a delivery section with a
                // PedidoClienteVo.
                PedidoClienteVo pedidoClienteVo = impressoraVo.getImprimePedidoDeliveryVo().getPedidoClienteVo();

                if (pedidoClienteVo.getNumeroPedido() != null) {
                    Termica.ImpressaoTexto(s.append("PEDIDO ").append(pedidoClienteVo.getNumeroPedido()).append("\n").append("DELIVERY ").toString(), ALINHAMENTO_ESQUEDA, STILO_FONTE_A, TAMANHO_NORMAL);
                    Termica.ImpressaoTexto("================================", ALINHAMENTO_CENTRO, STILO_FONTE_A, TAMANHO_NORMAL);
                    s = new StringBuilder();
                }

                if (pedidoClienteVo.getTipoEntrega() != null) {
                    Termica.ImpressaoTexto(s.append("Entrega: ").append(Util.removeAcentos(pedidoClienteVo.getTipoEntrega().getDescricao())).toString(), ALINHAMENTO_ESQUEDA, STILO_FONTE_A, TAMANHO_NORMAL);
                    s = new StringBuilder();
                }

                // Address block for a customer record; each missing part prints empty, but the
                // name must be present.
                if (pedidoClienteVo.getCliente() != null) {
                    Termica.ImpressaoTexto(
                            s.append("Cliente: ").append(Util.removeAcentos(pedidoClienteVo.getCliente().getNome()).toUpperCase()).append("\n")
                                    .append("Telefone: ").append(pedidoClienteVo.getCliente().getTelefone() != null ? pedidoClienteVo.getCliente().getTelefone() : "").append("\n")
                                    .append("Endereco: ").append(pedidoClienteVo.getCliente().getEndereco() != null ? Util.removeAcentos(pedidoClienteVo.getCliente().getEndereco()) : "").append("\n")
                                    .append("Numero: ").append(pedidoClienteVo.getCliente().getNumero() != null ? pedidoClienteVo.getCliente().getNumero() : "").append("\n")
                                    .append("Bairro: ").append(pedidoClienteVo.getCliente().getBairro() != null ? Util.removeAcentos(pedidoClienteVo.getCliente().getBairro()) : "").append("\n")
                                    .append("CEP: ").append(pedidoClienteVo.getCliente().getCep() != null ? Util.removeAcentos(pedidoClienteVo.getCliente().getCep()) : "").append("\n")
                                    .append("Ponto de Referencia: ").append(pedidoClienteVo.getCliente().getPontoReferencia() != null ? Util.removeAcentos(pedidoClienteVo.getCliente().getPontoReferencia()) : "").toString(), ALINHAMENTO_ESQUEDA, STILO_FONTE_A, TAMANHO_NORMAL);
                    s = new StringBuilder();
                }

                Termica.ImpressaoTexto("================================",
                        ALINHAMENTO_CENTRO, STILO_FONTE_A, TAMANHO_NORMAL);
                s = new StringBuilder();
                // Header of 4 + 1 + 7 + 1 characters before "Descricao", matching the item lines
                // below, for example "2       25,00 PIZZA".
                Termica.ImpressaoTexto(String.format("%1$-4s %2$7s %3$s", "Qtd", "Valor", "Descricao") + "\n", ALINHAMENTO_ESQUEDA, STILO_FONTE_A, TAMANHO_NORMAL);

                /**
                 * Produtos
                 */
                if (pedidoClienteVo.getListaProduto() != null && pedidoClienteVo.getListaProduto().size() > 0) {
                    // Plain products take precedence; order-product records are used only when
                    // that list is empty or null. With neither, only the header prints.
                    for (ProdutoVo p : pedidoClienteVo.getListaProduto()) {
                        if (p.getOpcional() != null) {
                            StringBuilder texto = new StringBuilder();
                            if (!Util.isEmptyOrNull(p.getOpcional().getObservacao())) {
                                texto.append(p.getOpcional().getObservacao().trim());
                                texto.append(", ");
                            }
                            for (OpcionalSelecionado opc : p.getOpcional().getListaOpcional()) {
                                if (!Util.isFalseOrNull(opc.getSelecionado())) {
                                    texto.append(opc.getOpcional().trim());
                                    texto.append(", ");
                                }
                            }
                            if (!texto.toString().isEmpty())
                                texto = Util.removeLastChar(texto);

                            p.setOpcionais(texto.toString().toUpperCase());
                        } else {
                            p.setOpcionais(null);
                        }

                        String nomeProduto = !Util.isEmptyOrNull(p.getDescricao()) ? p.getDescricao() : !Util.isEmptyOrNull(p.getDescricaoVenda()) ? p.getDescricaoVenda() : p.getDescricao();
                        nomeProduto = Util.removeAcentos(nomeProduto.trim().toUpperCase());
                        // Missing quantity prints 1, and fractional quantities are truncated.
                        int qtd = !Util.isEmptyOrNull(p.getQuantidade()) ? p.getQuantidade().intValue() : 1;
                        if (p.getVendaParaViagem() != null && p.getVendaParaViagem()) s.append("V");
                        // Item value is the product's final value, formatted by
                        // Util.formatarValorMonetario and right-aligned in 7 columns.
                        String valor = Util.formatarValorMonetario(p.getValorFinal(), true);

                        Termica.ImpressaoTexto(s.append(String.format("%1$-4s %2$7s %3$s", qtd, valor, nomeProduto)).toString(), ALINHAMENTO_ESQUEDA, STILO_FONTE_A, TAMANHO_NORMAL);
                        s = new StringBuilder();
                        StringBuilder obs = new StringBuilder();
                        String observacao = "";
                        // The product's own note is shown only for customizable and pizza types;
                        // other items show only their options. The product type must be non-null.
                        if (p.getTipoProduto().getId().equals(Constantes.TIPO_CUSTOMIZAVEL) || p.getTipoProduto().getId().equals(Constantes.TIPO_PIZZA)) {
                            if (!Util.isEmptyOrNull(p.getObservacao())) {
                                observacao = Util.removeAcentos(p.getObservacao().replaceAll("\\(", "").replaceAll("\\)", "").replaceAll(" {2}", " ").trim());
                            }
                        }
                        String opcionais = "";
                        if (!Util.isEmptyOrNull(p.getOpcionais())) {
                            opcionais = Util.removeAcentos(p.getOpcionais().replaceAll("\\(", "").replaceAll("\\)", "").replaceAll(" {2}", " ").trim());
                        }

                        if (!Util.isEmptyOrNull(observacao) || !Util.isEmptyOrNull(opcionais)) {
                            obs.append(" (");
                        }

                        if (!Util.isEmptyOrNull(observacao) && !Util.isEmptyOrNull(opcionais)) {
                            obs.append(observacao);
                            obs.append(", ");
                            obs.append(opcionais);
                        } else if (!Util.isEmptyOrNull(observacao)) {
                            obs.append(observacao);
                        } else if (!Util.isEmptyOrNull(opcionais)) {
                            obs.append(opcionais);
                        }

                        if (!Util.isEmptyOrNull(observacao) || !Util.isEmptyOrNull(opcionais)) {
                            obs.append(")");
                        }

                        Termica.ImpressaoTexto(obs.toString(), ALINHAMENTO_ESQUEDA, STILO_FONTE_A, TAMANHO_NORMAL);
                    }
                } else if (pedidoClienteVo.getListaPedidoClienteProduto() != null && pedidoClienteVo.getListaPedidoClienteProduto().size() > 0) {
                    // Same layout for order-product records. Here the record's own note is used
                    // for every type, and the option text comes from the nested product.
                    for (PedidoClienteProdutoVo p : pedidoClienteVo.getListaPedidoClienteProduto()) {
                        if (p.getProduto().getOpcional() != null) {
                            StringBuilder texto = new StringBuilder();
                            if (!Util.isEmptyOrNull(p.getProduto().getOpcional().getObservacao())) {
                                texto.append(p.getProduto().getOpcional().getObservacao().trim());
                                texto.append(", ");
                            }
                            for (OpcionalSelecionado opc : p.getProduto().getOpcional().getListaOpcional()) {
                                if (!Util.isFalseOrNull(opc.getSelecionado())) {
                                    texto.append(opc.getOpcional().trim());
                                    texto.append(", ");
                                }
                            }
                            if (!texto.toString().isEmpty())
                                texto = Util.removeLastChar(texto);

                            p.getProduto().setOpcionais(texto.toString().toUpperCase());
                        } else {
                            p.getProduto().setOpcionais(null);
                        }

                        String nomeProduto = !Util.isEmptyOrNull(p.getProduto().getDescricao()) ? p.getProduto().getDescricao() : !Util.isEmptyOrNull(p.getProduto().getDescricaoVenda()) ? p.getProduto().getDescricaoVenda() : p.getProduto().getDescricao();
                        nomeProduto = Util.removeAcentos(nomeProduto.trim().toUpperCase());
                        int qtd = !Util.isEmptyOrNull(p.getQuantidade()) ? p.getQuantidade().intValue() : 1;
                        if (p.getVendaParaViagem() != null && p.getVendaParaViagem()) s.append("V");
                        String valor = Util.formatarValorMonetario(p.getValorFinal(), true);

                        Termica.ImpressaoTexto(s.append(String.format("%1$-4s %2$7s %3$s", qtd, valor, nomeProduto)).toString(),
                                ALINHAMENTO_ESQUEDA, STILO_FONTE_A, TAMANHO_NORMAL);
                        s = new StringBuilder();
                        StringBuilder obs = new StringBuilder();
                        String observacao = "";
                        if (!Util.isEmptyOrNull(p.getObservacao())) {
                            observacao = Util.removeAcentos(p.getObservacao().replaceAll("\\(", "").replaceAll("\\)", "").replaceAll(" {2}", " ").trim());
                        }
                        String opcionais = "";
                        if (!Util.isEmptyOrNull(p.getProduto().getOpcionais())) {
                            // Prefers the product's built option text; otherwise it uses the
                            // record's raw option string. Either one has parentheses removed and "
                            // ," tightened to ",".
                            opcionais = Util.removeAcentos(p.getProduto().getOpcionais().replaceAll("\\(", "").replaceAll("\\)", "").replaceAll(" ,", ",").replaceAll(" {2}", " ").trim());
                        }else if(!Util.isEmptyOrNull(p.getOpcional())) {
                            opcionais = Util.removeAcentos(p.getOpcional().replaceAll("\\(", "").replaceAll("\\)", "").replaceAll(" ,", ",").replaceAll(" {2}", " ").trim());
                        }
                        if (!Util.isEmptyOrNull(observacao) || !Util.isEmptyOrNull(opcionais)) {
                            obs.append(" (");
                        }

                        if (!Util.isEmptyOrNull(observacao) && !Util.isEmptyOrNull(opcionais)) {
                            obs.append(observacao);
                            obs.append(", ");
                            obs.append(opcionais);
                        } else if (!Util.isEmptyOrNull(observacao)) {
                            obs.append(observacao);
                        } else if (!Util.isEmptyOrNull(opcionais)) {
                            obs.append(opcionais);
                        }

                        if (!Util.isEmptyOrNull(observacao) || !Util.isEmptyOrNull(opcionais)) {
                            obs.append(")");
                        }

                        Termica.ImpressaoTexto(obs.toString(), ALINHAMENTO_ESQUEDA, STILO_FONTE_A, TAMANHO_NORMAL);
                    }
                }

                // Fee defaults to "0,00" when missing. "Taxa de Entrega" 15 + 1 + 15 and "Valor
                // Total" 11 + 1 + 19 both end at position 31.
                String taxaEntrega = pedidoClienteVo.getTaxaEntrega() != null ? Util.formatarValorMonetario(pedidoClienteVo.getTaxaEntrega(), true) : "0,00";
                String valorTotal = Util.formatarValorMonetario(pedidoClienteVo.getValorTotal(), true);
                Termica.ImpressaoTexto(s.append("\n").append(String.format("%1$s %2$15s", "Taxa de Entrega", taxaEntrega)).append("\n").append(String.format("%1$s %2$19s", "Valor Total", valorTotal)).toString(),
                        ALINHAMENTO_ESQUEDA, STILO_FONTE_A, TAMANHO_NORMAL);

                Termica.ImpressaoTexto("================================",
                        ALINHAMENTO_CENTRO, STILO_FONTE_A, TAMANHO_NORMAL);
                s = new StringBuilder();
                // Change is the cash tendered minus the order total, floored at zero: 50,00 for a
                // 37,50 order prints 12,50, and 30,00 prints 0,00. No tender also prints 0,00.
                double trocoCalculo = 0.0;
                if (pedidoClienteVo.getTroco() != null){
                    trocoCalculo = pedidoClienteVo.getTroco() - pedidoClienteVo.getValorTotal();
                }
                if (trocoCalculo < 0) trocoCalculo = 0.0;
                String troco = Util.formatarValorMonetario(trocoCalculo, true);
                Termica.ImpressaoTexto(s.append(String.format("%1$s %2$25s", "Troco", troco)).toString(),
                        ALINHAMENTO_ESQUEDA, STILO_FONTE_A, TAMANHO_NORMAL);

                Termica.ImpressaoTexto("================================",
                        ALINHAMENTO_CENTRO, STILO_FONTE_A, TAMANHO_NORMAL);
                s = new StringBuilder();
                // "Obs: " prints even when the order has no note.
                s.append("Obs: ");

                if (pedidoClienteVo.getObservacao() != null)
                    s.append(Util.removeAcentos(pedidoClienteVo.getObservacao().trim()));

                Termica.ImpressaoTexto(s.toString(), ALINHAMENTO_ESQUEDA, STILO_FONTE_A, TAMANHO_NORMAL);

                Termica.ImpressaoTexto("================================",
                        ALINHAMENTO_CENTRO, STILO_FONTE_A, TAMANHO_NORMAL);
                s = new StringBuilder();
                String dataImpressao = Util.dateToString(new Date());
                // Uses the stored inclusion text when present; otherwise it formats the Date and
                // adds extra blank lines before the feed.
                Termica.ImpressaoTexto(
                        s.append("Data/Hora Impressao: ").append(dataImpressao).append("\n")
                                .append("Data/Hora Inclusao: ").append(!Util.isEmptyOrNull(pedidoClienteVo.getStDataHoraUsuarioInc()) ? pedidoClienteVo.getStDataHoraUsuarioInc() + "\n" : Util.dateToString(pedidoClienteVo.getDataHoraUsuarioInc()) + "\n\n\n\n")
                                .append("\n\n\n").toString(), ALINHAMENTO_ESQUEDA, STILO_FONTE_A, TAMANHO_NORMAL);

                Termica.AvancaPapel(15);
                Termica.Corte(1);
            }
            } catch (Exception e) {
                logger.e("imprimePedidoDelivery", e);
        }
    }

    /**
     * Prints a cash-movement slip: title with the local, user, issue time, description and amount,
     * then a signature line. tipo must be non-null.
     */
    private void imprimePdvLancamento() {
        logger.d("imprimePdvLancamento");
        StringBuilder s = new StringBuilder();
        try {
            DecimalFormatSymbols decimalFormatSymbols = DecimalFormatSymbols.getInstance(new Locale("pt", "BR"));
            NumberFormat formatter;
            formatter = new DecimalFormat("#,##0.00", decimalFormatSymbols);
            // This local variable hides the field and is read from the movement's own diary, PDV
            // and local chain.
            String local = Util.removeAcentos(this.pdvLancamentoVo.getPdvDiario().getPdv().getLocal().getDescricao());


            // "IMPRESSAO SANGRIA" (with a space) and "IMPRESSAO_ADD_TROCO" pick their titles; any
            // other kind prints as DESPESA.
            if (tipo.equals("IMPRESSAO SANGRIA")){
                s.append("SANGRIA - ");
                s.append(local);

            }else if(tipo.equals("IMPRESSAO_ADD_TROCO")){
                s.append("AD TROCO - ");
                s.append(local);
            }else {
                s.append("DESPESA - ");
                s.append(local);
            }

            Termica.ImpressaoTexto(s.toString(), ALINHAMENTO_ESQUEDA, STILO_FONTE_A, TAMANHO_NORMAL);

            Termica.ImpressaoTexto("================================",
                    ALINHAMENTO_CENTRO, STILO_FONTE_A, TAMANHO_NORMAL);
            s = new StringBuilder();
            s.append("Usuario: ");
            s.append(Util.removeAcentos(nomeUsuario));
            Termica.ImpressaoTexto(s.toString(), ALINHAMENTO_ESQUEDA, STILO_FONTE_A, TAMANHO_NORMAL);
            Termica.ImpressaoTexto("================================",
                    ALINHAMENTO_CENTRO, STILO_FONTE_A, TAMANHO_NORMAL);
            s = new StringBuilder();
            s.append("Data Emissao: ");
            s.append(Util.dateToString(new Date(), "dd/MM/yyyy HH:mm"));
            Termica.ImpressaoTexto(s.toString(), ALINHAMENTO_ESQUEDA, STILO_FONTE_A, TAMANHO_NORMAL);
            Termica.ImpressaoTexto("================================",
                    ALINHAMENTO_CENTRO, STILO_FONTE_A, TAMANHO_NORMAL);
            s = new StringBuilder();
            // "DESCRICAO" 9 + 1 + 21 ends at position 31. The item line uses the same 21-wide
            // value, so only a 9-character description aligns exactly.
            s.append(String.format("%1$s %2$21s", "DESCRICAO", "VALOR"));
            String valor = formatter.format(this.pdvLancamentoVo.getValor());
            s.append("\n");
            s.append(String.format("%1$s %2$21s", Util.removeAcentos(this.pdvLancamentoVo.getDescricao()), valor));

            Termica.ImpressaoTexto(s.toString(), ALINHAMENTO_ESQUEDA, STILO_FONTE_A, TAMANHO_NORMAL);
            s = new StringBuilder();
            // The first call prints a lone line break. The same builder then gets another break
            // and the rule, so the rule has two blank lines above it.
            s.append("\n");
            Termica.ImpressaoTexto(s.toString(),  ALINHAMENTO_ESQUEDA, STILO_FONTE_A, TAMANHO_NORMAL);
            Termica.ImpressaoTexto(s.append("\n________________________________").toString(),
                    ALINHAMENTO_CENTRO, STILO_FONTE_A, TAMANHO_NORMAL);
            s = new StringBuilder();
            s.append("\n").append("Assinatura").append("\n\n\n");
            Termica.ImpressaoTexto(s.toString(), ALINHAMENTO_CENTRO, STILO_FONTE_A, TAMANHO_NORMAL);
            Termica.AvancaPapel(15);
            Termica.Corte(1);

        }catch (Exception e){
            logger.e("imprimePdvLancamento", e);
        }
    }

    /**
     * Prints the sales statement for the diary: session dates, cash, amounts per payment category,
     * withdrawals, change additions and expenses, and product quantities when the request lists
     * them.
     */
    private void imprimeExtratoVendas() {
        logger.d("imprimeExtratoVendas");
        StringBuilder s = new StringBuilder();
        try {
            DecimalFormatSymbols decimalFormatSymbols = DecimalFormatSymbols.getInstance(new Locale("pt", "BR"));
            NumberFormat formatter;
            formatter = new DecimalFormat("#,##0.00", decimalFormatSymbols);
            NumberFormat formatter2;
            // Formats quantities with one decimal: 3 becomes "3,0".
            formatter2 = new DecimalFormat("#,#0.0", decimalFormatSymbols);
            // Both the opening and closing strings must be non-null because they are trimmed.
            String dataInicio = this.pdvDiarioVo.getStDataHoraAbertura().trim();
            String dataFim = this.pdvDiarioVo.getStDataHoraFechamento().trim();
            s.append("EXTRATO DE VENDAS");
            Termica.ImpressaoTexto(s.toString(), ALINHAMENTO_CENTRO, STILO_FONTE_A, TAMANHO_NORMAL);
            Termica.ImpressaoTexto("================================",
                    ALINHAMENTO_CENTRO, STILO_FONTE_A, TAMANHO_NORMAL);
            s = new StringBuilder();
            s.append("Data Inicio: ");
            s.append(" ").append(dataInicio);
            s.append("\n");
            s.append("Data Fim: ");
            s.append(dataFim);

            Termica.ImpressaoTexto(s.toString(), ALINHAMENTO_ESQUEDA, STILO_FONTE_A, TAMANHO_NORMAL);
            Termica.ImpressaoTexto("================================",
                    ALINHAMENTO_CENTRO, STILO_FONTE_A, TAMANHO_NORMAL);
            s = new StringBuilder();
            s.append("VALORES");
            Termica.ImpressaoTexto(s.toString(), ALINHAMENTO_ESQUEDA, STILO_FONTE_A, TAMANHO_NORMAL);
            Termica.ImpressaoTexto("================================",
                    ALINHAMENTO_CENTRO, STILO_FONTE_A, TAMANHO_NORMAL);

            s = new StringBuilder();
            // "Dinheiro" 8 + 1 + 23 ends at position 32; missing cash prints 0,00.
            s.append(String.format("%1$s %2$23s", "Dinheiro", formatter.format(pdvDiarioVo.getValorEspecieUsuario() != null ? pdvDiarioVo.getValorEspecieUsuario() : 0)));
            s.append("\n");
            List<PdvDiarioFechamentoVo> pdvDiarioFechamentoVoList = pdvDiarioVo.getListaPdvDiarioFechamento();
            if (!Util.isEmptyOrNull(pdvDiarioFechamentoVoList)) {
                for (PdvDiarioFechamentoVo p : pdvDiarioFechamentoVoList) {
                    String desc = p.getCategoriaLancamento().getDescricao();
                    if (p.getStDataLancamento() != null){
                        desc += " - "+p.getStDataLancamento();
                    }
                    // Category name, plus " - " and the date when present, then one space and the
                    // physical value; the 2-wide format does not align the values.
                    s.append(String.format("%1$2s %2$s", Util.removeAcentos(desc.trim()), formatter.format(p.getValorFisico())));
                    s.append("\n");
                }
            }
            // Withdrawals, change additions and expenses are formatted without null defaults.
            // "Sangrias" and "Despesa" end at 32, and "Adicoes de troco" 16 + 1 + 15 also ends at
            // 32.
            String valorSangrias = formatter.format(pdvDiarioVo.getValorSangrias());
            s.append("\n").append(String.format("%1$s %2$23s", "Sangrias", valorSangrias)).append("\n");
            String valorAdicoesTroco = formatter.format(pdvDiarioVo.getValorAdicoesTroco());
            String valorDespesas = formatter.format(pdvDiarioVo.getValorDespesas());
            s.append(String.format("%1$s %2$15s", "Adicoes de troco", valorAdicoesTroco)).append("\n");
            s.append(String.format("%1$s %2$24s", "Despesa", valorDespesas));
            Termica.ImpressaoTexto(s.toString(), ALINHAMENTO_ESQUEDA, STILO_FONTE_A, TAMANHO_NORMAL);
            s = new StringBuilder();

            // Product lines come from the request, not the diary. Each one prints the accent-free
            // description, then the quantity, defaulting to 1.
            List<ProdutoVo> listaProdutos = impressoraVo.getImprimeExtratoVendasVo().getListaProdutos();
            if (listaProdutos != null && listaProdutos.size() > 0) {
                s.append("================================");
                Termica.ImpressaoTexto(s.toString(), ALINHAMENTO_CENTRO, STILO_FONTE_A, TAMANHO_NORMAL);
                s = new StringBuilder();
                s.append("PRODUTOS");
                Termica.ImpressaoTexto(s.toString(), ALINHAMENTO_ESQUEDA, STILO_FONTE_A, TAMANHO_NORMAL);
                Termica.ImpressaoTexto("================================",
                        ALINHAMENTO_CENTRO, STILO_FONTE_A, TAMANHO_NORMAL);
                s = new StringBuilder();
                for (ProdutoVo p : listaProdutos) {
                    Termica.ImpressaoTexto(
                            s.append(String.format("%1$2s %2$s", Util.removeAcentos(p.getDescricao().trim()),formatter2.format(p.getQuantidade() != null ? p.getQuantidade() : 1))).toString(),
                            ALINHAMENTO_ESQUEDA, STILO_FONTE_A, TAMANHO_NORMAL);
                    s = new StringBuilder();
                }
            }
            String dataEmissao = Util.dateToString(new Date(), "dd/MM/yyyy HH:mm");
            s.append("================================");
            Termica.ImpressaoTexto(s.toString(), ALINHAMENTO_CENTRO, STILO_FONTE_A, TAMANHO_NORMAL);
            s = new StringBuilder();
            s.append("Data Emissao: ");
            s.append(dataEmissao);
            Termica.ImpressaoTexto(s.toString(), ALINHAMENTO_ESQUEDA, STILO_FONTE_A, TAMANHO_NORMAL);

            Termica.ImpressaoTexto("================================\n\n\n".concat("\n\n\n"), ALINHAMENTO_CENTRO, STILO_FONTE_A, TAMANHO_NORMAL);
            Termica.AvancaPapel(15);
            Termica.Corte(1);

        }catch (Exception e){
            logger.e("imprimeFechamentoPdv", e);
        }

    }

    /**
     * Prints a section bar shorter than the 32-character separators used by the other layouts.
     */
    private void imprimirBarraDeDivisaoSessao() {
        Termica.ImpressaoTexto("=============================", ALINHAMENTO_CENTRO, STILO_FONTE_A, TAMANHO_NORMAL);
    }


    /**
     * Prints the till closing in three parts: operator-counted amounts, system amounts, and a
     * system versus operator comparison per payment form. It writes a few values back into the
     * request's diary.
     */
    private void imprimeFechamentoPdv() {
        try {
            StringBuilder tmp;
            List<PdvDiarioFechamentoVo> listaFechamento = new ArrayList<>();
            PdvDiarioVo pdvDiarioVo = null;
            // Column widths for the three formats below.
            final int tamanhoLabel = 20;
            final int tamanhoLabelFixoValor = 10;
            final int tamanhoLabelValorSubtotal = 7;
            final int tamanhoLabelValorDentroDaSessaoVendaFormaPagamento = 15;
            final int tamanhoLabelValorSubtotalDentroDaSessaoVendaFormaPagamento = 7;

            // "%-20s %10s%n" gives 31 characters plus a newline, and "%-20s %7s%n" fits short
            // values. "OUTRAS FORMAS DE PGTO:" (22 characters) exceeds its 15 slot, so it prints
            // unpadded.
            final String colunaDinheiroValor = "%-" + tamanhoLabel + "s %" + tamanhoLabelFixoValor + "s%n";
            final String colunaDinheiroSubtotalValor = "%-" + tamanhoLabel + "s %" + tamanhoLabelValorSubtotal + "s%n";
            final String colunaValorSubtotalDaSessaoVendaFormaPagamento = "%-" + tamanhoLabelValorDentroDaSessaoVendaFormaPagamento + "s %" + tamanhoLabelValorSubtotalDentroDaSessaoVendaFormaPagamento + "s%n";

            // Reads its own diary from the closing section, hiding the field.
            if (impressoraVo.getImprimeFechamentoPdvVo() != null
                    && impressoraVo.getImprimeFechamentoPdvVo().getPdvDiarioVo() != null) {
                pdvDiarioVo = impressoraVo.getImprimeFechamentoPdvVo().getPdvDiarioVo();
            }

            // Missing diary, PDV, local or closing data ends the method silently, with nothing
            // printed and no cut.
            if (pdvDiarioVo == null)
                return;

            if (pdvDiarioVo.getPdv() == null)
                return;
            PdvVo pdv = pdvDiarioVo.getPdv();

            if (pdv.getLocal() == null)
                return;
            LocalVo local = pdv.getLocal();


            if (pdvDiarioVo.getFechamentoCaixaVo() == null)
                return;
            // Closing entries stay an empty list when the diary has none, so the totals below
            // still have a list to work with.
            if (!Util.isEmptyOrNull(pdvDiarioVo.getListaPdvDiarioFechamento()))
                listaFechamento = pdvDiarioVo.getListaPdvDiarioFechamento();

            FechamentoCaixaVo fechamentoCaixaVo = pdvDiarioVo.getFechamentoCaixaVo();

            if (fechamentoCaixaVo == null)
                return;

            List<CategoriaLancamentoVo> formasMovimentacao = new ArrayList<>();

            if (!Util.isEmptyOrNull(fechamentoCaixaVo.getListaFormasPagamentoComMovimentacao())) {
                formasMovimentacao = fechamentoCaixaVo.getListaFormasPagamentoComMovimentacao();
            }

            final DecimalFormatSymbols decimalFormatSymbols = DecimalFormatSymbols.getInstance(new Locale("pt", "BR"));
            final NumberFormat formatter = new DecimalFormat("#,##0.00", decimalFormatSymbols);

            // Uses the stored opening text when present; otherwise it formats the Date in the
            // default time zone. Closing time is the moment of printing.
            String dataHoraAbertura = pdvDiarioVo.getStDataHoraAbertura() != null ? pdvDiarioVo.getStDataHoraAbertura() : Util.dateToString(pdvDiarioVo.getDataHoraAbertura(), sdf, TimeZone.getDefault());
            String dataHoraFechamento = Util.dateToString(new Date(), sdf, TimeZone.getDefault());
            // Operator is the logged-in user; no user or no name leaves the OPERADOR line out.
            UsuarioVo usuarioVo = AuthGestaoY.getUsuarioLogado(this.context);
            String nomeUsuario = "";
            if (usuarioVo != null && usuarioVo.getNomeUsuario() != null)
                nomeUsuario = usuarioVo.getNomeUsuario();

            String localPdv = "";
            if (local != null && local.getDescricao() != null)
                localPdv = local.getDescricao();

            // With both names it prints, for example, "LOJA - CAIXA 1"; with no PDV description,
            // just the local's.
            String descricaoPDV = localPdv;
            if (pdv.getDescricao() != null) {
                descricaoPDV = pdv.getDescricao();
                if (localPdv != null) descricaoPDV = localPdv + " - " + descricaoPDV;
            }

            Double valorInicialCaixa = 0.0;
            Double valorTotalVendasEmDinheiro = 0.0;
            Double valorTotalAdicoesTrocoEmDinheiro = 0.0;
            Double valorTotalRecebimentoVendaPrazoDinheiro = 0.0;
            Double valorTotalCreditoPrePago = 0.0;
            Double valorTotalSangrias = 0.0;
            Double valorTotalDespesas = 0.0;
            Double valorDinheiroFisico = 0.0;
            Double valorDinheiroSistema = 0.0;
            Double valorTroco = 0.0;
            Double valorFicouNoCaixa = 0.0;

            // Each amount below defaults to 0,0 so that a missing value prints as zero.
            if (pdvDiarioVo.getValorTotalVendaPrazo() == null) pdvDiarioVo.setValorTotalVendaPrazo(0.0);

            if (fechamentoCaixaVo.getValorInicialReais() != null)
                valorInicialCaixa = fechamentoCaixaVo.getValorInicialReais();
            if (fechamentoCaixaVo.getValorTotalVendasEmDinheiro() != null)
                valorTotalVendasEmDinheiro = fechamentoCaixaVo.getValorTotalVendasEmDinheiro();
            if (fechamentoCaixaVo.getValorRecebimentoVendaPrazoDinheiro() != null)
                valorTotalRecebimentoVendaPrazoDinheiro = fechamentoCaixaVo.getValorRecebimentoVendaPrazoDinheiro();

            // Prepaid credit prefers the diary's total and uses the closing's cash prepaid total
            // only when the diary has none.
            if (pdvDiarioVo.getValorTotalAdiantamentoPrePago() != null)
                valorTotalCreditoPrePago = pdvDiarioVo.getValorTotalAdiantamentoPrePago();
            else if (fechamentoCaixaVo.getValorTotalAdiantamentoPrePagoEmDinheiro() != null)
                valorTotalCreditoPrePago = fechamentoCaixaVo.getValorTotalAdiantamentoPrePagoEmDinheiro();

            if (fechamentoCaixaVo.getValorTotalAdicoesTroco() != null)
                valorTotalAdicoesTrocoEmDinheiro = fechamentoCaixaVo.getValorTotalAdicoesTroco();
            if (fechamentoCaixaVo.getValorTotalSangrias() != null)
                valorTotalSangrias = fechamentoCaixaVo.getValorTotalSangrias();
            if (fechamentoCaixaVo.getValorTotalDespesas() != null)
                valorTotalDespesas = fechamentoCaixaVo.getValorTotalDespesas();
            if (fechamentoCaixaVo.getValorDinheiroFisico() != null)
                valorDinheiroFisico = fechamentoCaixaVo.getValorDinheiroFisico();
            if (fechamentoCaixaVo.getValorDinheiroSistema() != null)
                valorDinheiroSistema = fechamentoCaixaVo.getValorDinheiroSistema();
            if (fechamentoCaixaVo.getValorTotalTroco() != null)
                valorTroco = fechamentoCaixaVo.getValorTotalTroco();
            // The left-in-till amount prefers the closing value over the diary's.
            if (fechamentoCaixaVo.getValorFicouNoCaixa() != null)
                valorFicouNoCaixa = fechamentoCaixaVo.getValorFicouNoCaixa();
            else if (pdvDiarioVo.getValorFicouNoCaixa() != null)
                valorFicouNoCaixa = pdvDiarioVo.getValorFicouNoCaixa();

            // Writes zero sales on credit, the change total and the left-in-till amount back into
            // the request's diary, so the caller sees these values after printing.
            pdvDiarioVo.setValorTotalVendaPrazo(0.0);
            pdvDiarioVo.setValorAdicoesTroco(valorTroco);
            pdvDiarioVo.setValorFicouNoCaixa(valorFicouNoCaixa);

            // Each sum is rounded to 2 decimals. Subtotal is cash plus the other forms from
            // Util.calculaTotalOutrasFormasPagamento, with false for the counted figures and true
            // for the system figures.
            Double subTotalFisico = Util.formatarCasasDecimais(valorDinheiroFisico, 2);
            Double totalOutrasFormasFisico = Util.calculaTotalOutrasFormasPagamento(listaFechamento, false);
            Double subtotalFormasFisico = Util.formatarCasasDecimais(subTotalFisico + totalOutrasFormasFisico, 2);
            // Total in till is the subtotal minus what stayed: 200,00 cash plus 150,00 in other
            // forms gives 350,00, and leaving 50,00 gives 300,00.
            Double totalNoCaixaFisico = Util.formatarCasasDecimais(subtotalFormasFisico - valorFicouNoCaixa, 2);
            Double subTotalSistema = Util.formatarCasasDecimais(valorDinheiroSistema, 2);
            Double totalOutrasFormasSistema = Util.calculaTotalOutrasFormasPagamento(listaFechamento, true);
            Double subtotalFormasSistema = Util.formatarCasasDecimais(subTotalSistema + totalOutrasFormasSistema, 2);
            Double totalNoCaixaSistema = Util.formatarCasasDecimais(subtotalFormasSistema - valorFicouNoCaixa, 2);

            // Each section bar is printed before the block it heads.
            tmp = new StringBuilder();
            tmp.append("FECHAMENTO DE CAIXA");
            imprimirBarraDeDivisaoSessao();
            Termica.ImpressaoTexto(tmp.toString(),ALINHAMENTO_CENTRO, STILO_NEGRITO, TAMANHO_NORMAL);

            tmp.setLength(0);
            tmp.append(descricaoPDV.toUpperCase());
            tmp.append("\n");
            imprimirBarraDeDivisaoSessao();
            Termica.ImpressaoTexto(tmp.toString(), ALINHAMENTO_CENTRO, STILO_FONTE_A, TAMANHO_NORMAL);

            tmp = new StringBuilder();
            tmp.append("ABERTURA: ");
            tmp.append(dataHoraAbertura);
            tmp.append("\n");
            tmp.append("FECHAMENTO: ");
            tmp.append(dataHoraFechamento);
            tmp.append("\n");
            if (!nomeUsuario.isEmpty()) {
                tmp.append("OPERADOR: ");
                tmp.append(nomeUsuario);
                tmp.append("\n");
            }
            imprimirBarraDeDivisaoSessao();
            Termica.ImpressaoTexto(tmp.toString(), ALINHAMENTO_ESQUEDA, STILO_FONTE_A, TAMANHO_NORMAL);

            tmp.setLength(0);
            tmp.append("MOVIMENTAÇÃO OPERADOR");
            imprimirBarraDeDivisaoSessao();
            Termica.ImpressaoTexto(tmp.toString(), ALINHAMENTO_CENTRO, STILO_NEGRITO, TAMANHO_NORMAL);
            imprimirBarraDeDivisaoSessao();

            tmp.setLength(0);
            tmp.append("DINHEIRO:");
            // Fourteen spaces separate the label from the counted cash, with no right alignment.
            tmp.append(new StringBuilder().append("              ").append("R$").append(formatter.format(valorDinheiroFisico)).append("\n").toString());
            Termica.ImpressaoTexto(tmp.toString(), ALINHAMENTO_ESQUEDA, STILO_NEGRITO, TAMANHO_NORMAL);

            imprimirBarraDeDivisaoSessao();

            tmp.setLength(0);
            if (!Util.isEmptyOrNull(formasMovimentacao)) {
                for (CategoriaLancamentoVo movimentacao : formasMovimentacao) {
                    final Boolean isDinheiro = movimentacao.getIsDinheiro();
                    final String descricao = movimentacao.getDescricao();
                    final Double valorFisico = movimentacao.getValorFisico();
                    final boolean tipoFormaPagamentoEhDinheiro = isDinheiro != null && isDinheiro;
                    final boolean possuiDescricao = !Util.isEmptyOrNull(descricao);
                    final boolean possuiValorFisico = valorFisico != null;

                    // Counted values per form, skipping cash forms and entries without a
                    // description or counted value. "%-20s %9s" puts the value end at position 30.
                    if (possuiDescricao && possuiValorFisico && !tipoFormaPagamentoEhDinheiro) {
                        Termica.ImpressaoTexto(String.format("%-20s %9s%n", "VENDA-" + Util.removeAcentos((descricao.toUpperCase())) + ":", "R$" + formatter.format(movimentacao.getValorFisico())), ALINHAMENTO_ESQUEDA, STILO_FONTE_A, TAMANHO_NORMAL);
                    }
                }

                if (!tmp.toString().isEmpty()) {
                    imprimirBarraDeDivisaoSessao();
                    Termica.ImpressaoTexto(tmp.toString(), ALINHAMENTO_ESQUEDA, STILO_FONTE_A, TAMANHO_NORMAL);
                }
            }

            Termica.ImpressaoTexto(String.format(colunaValorSubtotalDaSessaoVendaFormaPagamento, "OUTRAS FORMAS DE PGTO:", "R$" + formatter.format(totalOutrasFormasFisico)), ALINHAMENTO_ESQUEDA, STILO_NEGRITO, TAMANHO_NORMAL);

            imprimirBarraDeDivisaoSessao();

            Termica.ImpressaoTexto(String.format(colunaDinheiroSubtotalValor, "SUBTOTAL:", "R$" + formatter.format(subtotalFormasFisico)), ALINHAMENTO_ESQUEDA, STILO_NEGRITO, TAMANHO_NORMAL);
            // A positive amount left in the till is shown with a minus sign ("R$-50,00") because
            // it is subtracted from the subtotal; zero shows as "R$0,00".
            Termica.ImpressaoTexto(String.format(colunaDinheiroSubtotalValor, "FICOU NO CAIXA:", (valorFicouNoCaixa > 0 ? "R$-" : "R$") + formatter.format(valorFicouNoCaixa)), ALINHAMENTO_ESQUEDA, STILO_FONTE_A, TAMANHO_NORMAL);
            Termica.ImpressaoTexto(String.format(colunaDinheiroSubtotalValor, "TOTAL NO CAIXA:", "R$" + formatter.format(totalNoCaixaFisico)), ALINHAMENTO_ESQUEDA, STILO_NEGRITO, TAMANHO_NORMAL);
            imprimirBarraDeDivisaoSessao();

            Termica.ImpressaoTexto("MOVIMENTAÇÃO SISTEMA", ALINHAMENTO_CENTRO, STILO_NEGRITO, TAMANHO_NORMAL);

            imprimirBarraDeDivisaoSessao();

            // System cash breakdown, each value ending at position 31.
            Termica.ImpressaoTexto(String.format(colunaDinheiroValor, "ABERTURA:", "R$" + formatter.format(valorInicialCaixa)), ALINHAMENTO_ESQUEDA, STILO_FONTE_A, TAMANHO_NORMAL);
            Termica.ImpressaoTexto(String.format(colunaDinheiroValor, "V. DINHEIRO:", "R$" + formatter.format(valorTotalVendasEmDinheiro)), ALINHAMENTO_ESQUEDA, STILO_FONTE_A, TAMANHO_NORMAL);
            Termica.ImpressaoTexto(String.format(colunaDinheiroValor, "REC. VP. DIN:", "R$" + formatter.format(valorTotalRecebimentoVendaPrazoDinheiro)), ALINHAMENTO_ESQUEDA, STILO_FONTE_A, TAMANHO_NORMAL);
            Termica.ImpressaoTexto(String.format(colunaDinheiroValor, "CRED. P.P.:", "R$" + formatter.format(valorTotalCreditoPrePago)), ALINHAMENTO_ESQUEDA, STILO_FONTE_A, TAMANHO_NORMAL);
            Termica.ImpressaoTexto(String.format(colunaDinheiroValor, "REFORÇO:", "R$" + formatter.format(valorTotalAdicoesTrocoEmDinheiro)), ALINHAMENTO_ESQUEDA, STILO_FONTE_A, TAMANHO_NORMAL);
            Termica.ImpressaoTexto(String.format(colunaDinheiroValor, "RETIRADA:", "R$" + formatter.format(valorTotalSangrias)), ALINHAMENTO_ESQUEDA, STILO_FONTE_A, TAMANHO_NORMAL);
            Termica.ImpressaoTexto(String.format(colunaDinheiroValor, "DESPESA:", "R$" + formatter.format(valorTotalDespesas)), ALINHAMENTO_ESQUEDA, STILO_FONTE_A, TAMANHO_NORMAL);
            Termica.ImpressaoTexto(String.format(colunaDinheiroValor, "T. DINHEIRO:", "R$" + formatter.format(valorDinheiroSistema)), ALINHAMENTO_ESQUEDA, STILO_NEGRITO, TAMANHO_NORMAL);

            imprimirBarraDeDivisaoSessao();

            // System values per non-cash form; a null cash flag counts as non-cash. Names keep
            // their accents here, unlike the counted section.
            if (!Util.isEmptyOrNull(formasMovimentacao)) {
                for (CategoriaLancamentoVo movimentacao : formasMovimentacao) {
                    if (movimentacao != null
                            && (movimentacao.getIsDinheiro() == null || (movimentacao.getIsDinheiro() != null && !movimentacao.getIsDinheiro()))
                            && !Util.isEmptyOrNull(movimentacao.getDescricao())) {
                        String descricao = movimentacao.getDescricao().toUpperCase();
                        if (!descricao.isEmpty())
                            Termica.ImpressaoTexto(String.format("%-20s %9s%n", "VENDA-" + descricao + ":", "R$" + formatter.format(movimentacao.getValorSistema())), ALINHAMENTO_ESQUEDA, STILO_FONTE_A, TAMANHO_NORMAL);
                    }
                }
            }

            Termica.ImpressaoTexto(String.format(colunaValorSubtotalDaSessaoVendaFormaPagamento, "OUTRAS FORMAS DE PGTO:", "R$" + formatter.format(totalOutrasFormasSistema)), ALINHAMENTO_ESQUEDA, STILO_NEGRITO, TAMANHO_NORMAL);
            imprimirBarraDeDivisaoSessao();
            Termica.ImpressaoTexto(String.format(colunaDinheiroSubtotalValor, "SUBTOTAL:", "R$" + formatter.format(subtotalFormasSistema)), ALINHAMENTO_ESQUEDA, STILO_NEGRITO, TAMANHO_NORMAL);
            Termica.ImpressaoTexto(String.format(colunaDinheiroSubtotalValor, "FICOU NO CAIXA:", (valorFicouNoCaixa > 0 ? "R$-" : "R$") + formatter.format(valorFicouNoCaixa)), ALINHAMENTO_ESQUEDA, STILO_FONTE_A, TAMANHO_NORMAL);
            Termica.ImpressaoTexto(String.format(colunaDinheiroSubtotalValor, "TOTAL NO CAIXA:", "R$" + formatter.format(totalNoCaixaSistema)), ALINHAMENTO_ESQUEDA, STILO_NEGRITO, TAMANHO_NORMAL);
            imprimirBarraDeDivisaoSessao();

            Termica.ImpressaoTexto(" SISTEMA  X  OPERADOR  X  DIFERENCA", ALINHAMENTO_CENTRO, STILO_NEGRITO, TAMANHO_NORMAL);
            imprimirBarraDeDivisaoSessao();
            Termica.ImpressaoTexto("VENDA-DINHEIRO", ALINHAMENTO_ESQUEDA, STILO_NEGRITO, TAMANHO_NORMAL);
            Termica.ImpressaoTexto(String.format(colunaDinheiroValor, "SISTEMA:  ", "R$" + formatter.format(valorDinheiroSistema)), ALINHAMENTO_ESQUEDA, STILO_FONTE_A, TAMANHO_NORMAL);
            Termica.ImpressaoTexto(String.format(colunaDinheiroValor, "OPERADOR:  ", "R$" + formatter.format(valorDinheiroFisico)), ALINHAMENTO_ESQUEDA, STILO_FONTE_A, TAMANHO_NORMAL);
            // The cash difference text comes straight from Util.retornaDiferencaFechamento, with
            // the system value passed first.
            Termica.ImpressaoTexto(String.format(colunaDinheiroValor, "DIFERENCA:  ", Util.retornaDiferencaFechamento(valorDinheiroSistema, valorDinheiroFisico)), ALINHAMENTO_ESQUEDA, STILO_FONTE_A, TAMANHO_NORMAL);

            imprimirBarraDeDivisaoSessao();
            // Comparison per non-cash form with a counted value. A bar is printed after every
            // entry, including those that are skipped.
            if (!Util.isEmptyOrNull(formasMovimentacao)) {
                for (CategoriaLancamentoVo movimentacao : formasMovimentacao) {
                    if (movimentacao != null
                            && (movimentacao.getIsDinheiro() == null || (movimentacao.getIsDinheiro() != null && !movimentacao.getIsDinheiro()))
                            && !Util.isEmptyOrNull(movimentacao.getDescricao())) {
                        if (movimentacao.getValorFisico() != null) {
                            // The debug logging calls toString on the system value, so a form with
                            // a counted value must also have one.
                            Log.d("Valores", "" + movimentacao.getValorFisico().toString());
                            Log.d("Valores", "" + movimentacao.getValorSistema().toString());
                            Log.d("Valores", "" + Util.retornaDiferencaFechamento(movimentacao.getValorSistema(), movimentacao.getValorFisico()));
                            String descricao = movimentacao.getDescricao().toUpperCase();
                            if (!descricao.isEmpty()) {
                                Termica.ImpressaoTexto("VENDA-".concat(descricao), ALINHAMENTO_ESQUEDA, STILO_NEGRITO, TAMANHO_NORMAL);
                                Double valorFisicoTmp = Util.formatarCasasDecimais(movimentacao.getValorFisico(), 2);
                                Double valorSistemaTmp = Util.formatarCasasDecimais(movimentacao.getValorSistema(), 2);
                                // Difference is counted minus system after rounding both: system
                                // 100,00 and counted 98,50 give -1,50.
                                Double subtracaoSistemaFisico = Util.formatarCasasDecimais(valorFisicoTmp - valorSistemaTmp, 2);
                                Termica.ImpressaoTexto(String.format(colunaDinheiroValor, "SISTEMA:", "R$" + formatter.format(valorSistemaTmp)), ALINHAMENTO_ESQUEDA, STILO_FONTE_A, TAMANHO_NORMAL);
                                Termica.ImpressaoTexto(String.format(colunaDinheiroValor, "OPERADOR:", "R$" + formatter.format(valorFisicoTmp)), ALINHAMENTO_ESQUEDA, STILO_FONTE_A, TAMANHO_NORMAL);
                                Termica.ImpressaoTexto(String.format(colunaDinheiroValor, "DIFERENCA:", "R$" + formatter.format(subtracaoSistemaFisico)), ALINHAMENTO_ESQUEDA, STILO_FONTE_A, TAMANHO_NORMAL);
                            }
                        }
                    }
                    imprimirBarraDeDivisaoSessao();
                }

                Termica.ImpressaoTexto("\n".concat(tmp.toString()), ALINHAMENTO_ESQUEDA, STILO_FONTE_A, TAMANHO_PEQUENO);
            }
            Termica.AvancaPapel(15);
            Termica.Corte(1);
        } catch (Exception def) {
            logger.e("imprimeFechamentoPdv", def);
            // The paper is cut even after a failure, so a partial closing still comes off the
            // printer.
            Termica.Corte(1);
        }

    }

    /**
     * Alternative closing layout: cash figures, sales by user against system, and other payment
     * forms, all read from the closing section's diary.
     */
    private void imprimeFechamentoPdvTESTE() {
        logger.d("imprimeFechamentoPdv");
        StringBuilder s = new StringBuilder();
        try {
            DecimalFormatSymbols decimalFormatSymbols = DecimalFormatSymbols.getInstance(new Locale("pt", "BR"));
            NumberFormat formatter = new DecimalFormat("#,##0.00", decimalFormatSymbols);

            String dataHoraAbertura = impressoraVo.getImprimeFechamentoPdvVo().getPdvDiarioVo().getStDataHoraAbertura() != null ? impressoraVo.getImprimeFechamentoPdvVo().getPdvDiarioVo().getStDataHoraAbertura() : "";
            String dataHoraFechamento = Util.dateToString(new Date());
            List<PdvDiarioFechamentoVo> pdvDiarioFechamentoVoList = impressoraVo.getImprimeFechamentoPdvVo().getPdvDiarioVo().getListaPdvDiarioFechamento();
            Double valorEspecieUsuario = 0.0;
            Double valorDespesas = 0.0;
            Double valorInicial = 0.0;
            Double adicaoTroco = 0.0;
            Double valorFicouNoCaixa = 0.0;
            Double valorFinanceiro = 0.0;

            if (impressoraVo.getImprimeFechamentoPdvVo().getPdvDiarioVo().getValorEspecieUsuario() != null)
                valorEspecieUsuario = impressoraVo.getImprimeFechamentoPdvVo().getPdvDiarioVo().getValorEspecieUsuario();
            if (impressoraVo.getImprimeFechamentoPdvVo().getPdvDiarioVo().getValorDespesas() != null)
                valorDespesas = impressoraVo.getImprimeFechamentoPdvVo().getPdvDiarioVo().getValorDespesas();
            if (impressoraVo.getImprimeFechamentoPdvVo().getPdvDiarioVo().getValorInicialReais() != null)
                valorInicial = impressoraVo.getImprimeFechamentoPdvVo().getPdvDiarioVo().getValorInicialReais();
            if (impressoraVo.getImprimeFechamentoPdvVo().getPdvDiarioVo().getValorAdicoesTroco() != null)
                adicaoTroco = impressoraVo.getImprimeFechamentoPdvVo().getPdvDiarioVo().getValorAdicoesTroco();
            // System cash sales, assigned to a primitive double.
            double valorSistema = impressoraVo.getImprimeFechamentoPdvVo().getPdvDiarioVo().getTotalVendaDinheiroSistema();
            if (impressoraVo.getImprimeFechamentoPdvVo().getPdvDiarioVo().getValorFicouNoCaixa() != null)
                valorFicouNoCaixa = impressoraVo.getImprimeFechamentoPdvVo().getPdvDiarioVo().getValorFicouNoCaixa();
            if (impressoraVo.getImprimeFechamentoPdvVo().getPdvDiarioVo().getValorFinanceiro() != null)
                valorFinanceiro = impressoraVo.getImprimeFechamentoPdvVo().getPdvDiarioVo().getValorFinanceiro();

            // User sales equal counted cash plus expenses, minus the opening amount and the change
            // additions: 500 + 20 - 100 - 50 = 370, and a card entry of 200 raises this to 570.
            Double vlVendaUsuario = valorEspecieUsuario + valorDespesas - valorInicial - adicaoTroco;
            Double vlVendaSistema = valorSistema;

            // Each non-null entry adds its counted value to the user total and its system value to
            // the system total.
            if (pdvDiarioFechamentoVoList != null && !pdvDiarioFechamentoVoList.isEmpty()){
                for (PdvDiarioFechamentoVo p: pdvDiarioFechamentoVoList){
                    if (p != null){
                        if (p.getValorFisico() != null) vlVendaUsuario += p.getValorFisico();
                        if (p.getValorSistema() != null) vlVendaSistema += p.getValorSistema();
                    }
                }
            }

            Termica.ImpressaoTexto(
                    s.append(Util.removeAcentos(impressoraVo.getImprimeFechamentoPdvVo().getPdvDiarioVo().getPdv().getDescricao() != null ? impressoraVo.getImprimeFechamentoPdvVo().getPdvDiarioVo().getPdv().getDescricao() : ""))
                            .toString(), ALINHAMENTO_CENTRO, STILO_NEGRITO, TAMANHO_NORMAL);
            Termica.ImpressaoTexto("================================",
                    ALINHAMENTO_CENTRO, STILO_FONTE_A, TAMANHO_NORMAL);
            s = new StringBuilder();
            s.append("Abertura: ");
            s.append(dataHoraAbertura);
            s.append("\n");
            s.append("Fechamento: ");
            s.append(dataHoraFechamento);
            Termica.ImpressaoTexto(s.toString(), ALINHAMENTO_ESQUEDA, STILO_FONTE_A, TAMANHO_NORMAL);
            Termica.ImpressaoTexto("================================",
                    ALINHAMENTO_CENTRO, STILO_FONTE_A, TAMANHO_NORMAL);
            s = new StringBuilder();
            s.append("DINHEIRO");
            Termica.ImpressaoTexto(s.toString(), ALINHAMENTO_CENTRO, STILO_FONTE_A, TAMANHO_NORMAL);
            Termica.ImpressaoTexto("================================",
                    ALINHAMENTO_ESQUEDA, STILO_FONTE_A, TAMANHO_NORMAL);
            s = new StringBuilder();
            // Each label and value is padded to 29 characters; for example, " Vl na abertura" 15 +
            // 1 + 13.
            s.append(String.format("%1$s %2$13s", " Vl na abertura", formatter.format(valorInicial)));
            s.append("\n");
            s.append(String.format("%1$s %2$11s", " Vl no fechamento", formatter.format(valorEspecieUsuario)));
            s.append("\n");
            s.append(String.format("%1$s %2$8s", " Vl adicoes de troco", formatter.format(adicaoTroco)));
            s.append("\n");
            s.append(String.format("%1$s %2$10s", " Vl ficou em caixa", formatter.format(valorFicouNoCaixa)));
            s.append("\n");
            s.append(String.format("%1$s %2$14s", " Vl em despesa", formatter.format(valorDespesas)));
            s.append("\n");
            s.append(String.format("%1$s %2$14s", " Vl financeiro", formatter.format(valorFinanceiro)));
            Termica.ImpressaoTexto(s.toString(), ALINHAMENTO_ESQUEDA, STILO_FONTE_A, TAMANHO_NORMAL);

            s = new StringBuilder();
            s.append("================================");
            Termica.ImpressaoTexto(s.toString(), ALINHAMENTO_CENTRO, STILO_FONTE_A, TAMANHO_NORMAL);
            s = new StringBuilder();
            s.append("VENDAS\n\n");
            Termica.ImpressaoTexto(s.toString(), ALINHAMENTO_CENTRO, STILO_FONTE_A, TAMANHO_NORMAL);
            s = new StringBuilder();
            s.append(String.format("%1$s %2$10s", " Vl vendas usuario", formatter.format(vlVendaUsuario)));
            s.append("\n");
            s.append(String.format("%1$s %2$10s", " Vl vendas sistema", formatter.format(vlVendaSistema)));
            Termica.ImpressaoTexto(s.toString(), ALINHAMENTO_ESQUEDA, STILO_FONTE_A, TAMANHO_NORMAL);

            Termica.ImpressaoTexto("================================",
                    ALINHAMENTO_CENTRO, STILO_FONTE_A, TAMANHO_NORMAL);
            s = new StringBuilder();
            s.append("OUTRAS FORMAS DE PAGAMENTO\n\n");
            Termica.ImpressaoTexto(s.toString(), ALINHAMENTO_CENTRO, STILO_FONTE_A, TAMANHO_NORMAL);
            s = new StringBuilder();
            s.append(String.format("%1$s %2$15s", "FORMA PAGAMENTO", "VALOR")).append("\n");
            Termica.ImpressaoTexto(s.toString(), ALINHAMENTO_CENTRO, STILO_FONTE_A, TAMANHO_NORMAL);
            s = new StringBuilder();
            if (pdvDiarioFechamentoVoList != null && pdvDiarioFechamentoVoList.size() > 0) {
                for (PdvDiarioFechamentoVo p : pdvDiarioFechamentoVoList) {
                    // Form name plus date. The same cut to 21 characters applies above 22, then
                    // one space, the value and a trailing space.
                    String metodoPag = p.getCategoriaLancamento().getDescricao() + " - " + p.getStDataLancamento();
                    metodoPag = Util.removeAcentos(metodoPag.trim());
                    if (metodoPag.length() > 22)
                        metodoPag = metodoPag.substring(0, 21);

                    Termica.ImpressaoTexto(
                            s.append(String.format("%1$2s %2$s ", metodoPag, formatter.format(p.getValorFisico() != null ? p.getValorFisico() : 0))).toString(),
                            ALINHAMENTO_ESQUEDA, STILO_FONTE_A, TAMANHO_NORMAL);
                    s = new StringBuilder();
                }
            }
            String dataEmissao = Util.dateToString(new Date(), "dd/MM/yyyy HH:mm");
            s.append("================================");
            Termica.ImpressaoTexto(s.toString(), ALINHAMENTO_CENTRO, STILO_FONTE_A, TAMANHO_NORMAL);
            s = new StringBuilder();
            s.append("Data Emissao: ");
            s.append(dataEmissao);
            Termica.ImpressaoTexto(s.toString(), ALINHAMENTO_ESQUEDA, STILO_FONTE_A, TAMANHO_NORMAL);
            Termica.ImpressaoTexto("================================\n\n\n\n\n\n", ALINHAMENTO_CENTRO, STILO_FONTE_A, TAMANHO_NORMAL);
            Termica.AvancaPapel(15);
            Termica.Corte(1);

        }catch (Exception e){
            logger.e("imprimeFechamentoPdv", e);
        }
    }

    /**
     * Prints the system balance per payment category, then the opening, change-addition,
     * withdrawal and expense totals. Without category data it prints a no-data notice.
     */
    private void imprimePdvValoresSistema() {
        logger.d("imprimePdvValoresSistema");
        StringBuilder s = new StringBuilder();
        try {
            DecimalFormatSymbols decimalFormatSymbols = DecimalFormatSymbols.getInstance(new Locale("pt", "BR"));
            NumberFormat formatter;
            // The currency prefix is in the pattern: 1234.5 becomes "R$ 1.234,50".
            formatter = new DecimalFormat("R$ #,##0.00", decimalFormatSymbols);

            // The notice, feed and cut happen when the PDV or its category list is missing or its
            // first entry is null. An empty list throws at get(0), and the catch also feeds and
            // cuts.
            if (impressoraVo.getImprimePdvValoresSistemasVo().getPdv() == null
                    || impressoraVo.getImprimePdvValoresSistemasVo().getPdv().getListaCategoria() == null
                    || impressoraVo.getImprimePdvValoresSistemasVo().getPdv().getListaCategoria().get(0) == null) {
                Termica.ImpressaoTexto(s.append("Não possui dados para impressão!\n\n\n\n\n\n").toString(), ALINHAMENTO_CENTRO, STILO_FONTE_A, TAMANHO_NORMAL);
                Termica.AvancaPapel(15);
                Termica.Corte(1);
                return;
            }
            Termica.ImpressaoTexto(
                    s.append(Util.removeAcentos(impressoraVo.getImprimePdvValoresSistemasVo().getPdv().getLocal().getDescricao())).toString(), ALINHAMENTO_ESQUEDA, STILO_FONTE_A, TAMANHO_NORMAL);
            Termica.ImpressaoTexto("================================",
                    ALINHAMENTO_CENTRO, STILO_FONTE_A, TAMANHO_NORMAL);
            s = new StringBuilder();
            s.append("Usuario: ");
            s.append(Util.removeAcentos(impressoraVo.getImprimePdvValoresSistemasVo().getNomeUsuario()));
            Termica.ImpressaoTexto(s.toString(), ALINHAMENTO_ESQUEDA, STILO_FONTE_A, TAMANHO_NORMAL);
            Termica.ImpressaoTexto("================================",
                    ALINHAMENTO_CENTRO, STILO_FONTE_A, TAMANHO_NORMAL);
            s = new StringBuilder();
            s.append("Data Emissao: ");
            s.append(Util.dateToString(new Date(), "dd/MM/yyyy HH:mm"));
            Termica.ImpressaoTexto(s.toString(), ALINHAMENTO_ESQUEDA, STILO_FONTE_A, TAMANHO_NORMAL);
            Termica.ImpressaoTexto("================================",
                    ALINHAMENTO_CENTRO, STILO_FONTE_A, TAMANHO_NORMAL);
            s = new StringBuilder();

            // Each category prints its name, then its system value on the next line.
            for (CategoriaLancamentoVo vo : impressoraVo.getImprimePdvValoresSistemasVo().getPdv().getListaCategoria()) {
                s.append(Util.removeAcentos(vo.getDescricao()));
                s.append("\n").append(formatter.format(vo.getValorSistema()));
                Termica.ImpressaoTexto(s.toString(), ALINHAMENTO_ESQUEDA, STILO_FONTE_A, TAMANHO_NORMAL);
                s = new StringBuilder();
            }

            s.append("Valor na abertura do caixa").append("\n");
            s.append(formatter.format(impressoraVo.getImprimePdvValoresSistemasVo().getValorAberturaCaixa()));
            s.append("\n").append("Valor de adicoes de troco").append("\n");
            s.append(formatter.format(impressoraVo.getImprimePdvValoresSistemasVo().getPdv().getValorTotalAdicaoTroco()));
            s.append("\n").append("Total de sangrias").append("\n");
            s.append(formatter.format(impressoraVo.getImprimePdvValoresSistemasVo().getPdv().getValorTotalSangrias()));
            s.append("\n").append("Total de despesas").append("\n");
            s.append(formatter.format(impressoraVo.getImprimePdvValoresSistemasVo().getPdv().getValorTotalDespesas()));
            Termica.ImpressaoTexto(s.toString(), ALINHAMENTO_ESQUEDA, STILO_FONTE_A, TAMANHO_NORMAL);
            Termica.ImpressaoTexto("================================\n\n\n\n\n\n", ALINHAMENTO_CENTRO, STILO_FONTE_A, TAMANHO_NORMAL);
            Termica.AvancaPapel(15);
            Termica.Corte(1);

        }catch (Exception e){
            // Feeds and cuts before logging, so a partial slip still comes off the printer.
            Termica.AvancaPapel(15);
            Termica.Corte(1);
            logger.e("imprimePdvValoresSistema", e);
        }
    }

    /**
     * Prints a courtesy credit slip: local, prepaid value, customer and date. A failure is only
     * logged, with no feed, cut or dialog.
     */
    private void imprimeCortesiaCliente() {
        logger.d("imprimeCortesiaCliente");
        StringBuilder s = new StringBuilder();
        try {
            DecimalFormatSymbols decimalFormatSymbols = DecimalFormatSymbols.getInstance(new Locale("pt", "BR"));
            NumberFormat formatter;
            formatter = new DecimalFormat("R$ #,##0.00", decimalFormatSymbols);

            Termica.ImpressaoTexto(
                    s.append(Util.removeAcentos(impressoraVo.getImprimeCortesiaClienteVo().getLocal().getDescricao())).toString(), ALINHAMENTO_ESQUEDA, STILO_FONTE_A, TAMANHO_NORMAL);
            Termica.ImpressaoTexto("================================",
                    ALINHAMENTO_CENTRO, STILO_FONTE_A, TAMANHO_NORMAL);
            s = new StringBuilder();
            s.append("Cortesia pre pago: ");
            s.append(formatter.format(impressoraVo.getImprimeCortesiaClienteVo().getClienteContaCorrenteVo().getValor()));
            s.append("\n");
            s.append("Cliente: ");
            s.append(Util.removeAcentos(impressoraVo.getImprimeCortesiaClienteVo().getClienteContaCorrenteVo().getCliente().getNome()));
            s.append("\n");
            s.append(Util.dateToString(impressoraVo.getImprimeCortesiaClienteVo().getDataHora()));
            Termica.ImpressaoTexto(s.toString(), ALINHAMENTO_ESQUEDA, STILO_FONTE_A, TAMANHO_NORMAL);
            Termica.ImpressaoTexto("================================\n\n\n\n\n\n", ALINHAMENTO_CENTRO, STILO_FONTE_A, TAMANHO_NORMAL);
            Termica.AvancaPapel(15);
            Termica.Corte(1);
        }catch (Exception e){
            logger.e(e);
        }

    }

    /**
     * Prints an advance-payment receipt: local, title, customer, a signature rule, then the date,
     * payment form and value. A failure also opens the error dialog.
     */
    private void imprimeComprovanteAdiantamentoCliente() {
        logger.d("imprimeComprovanteAdiantamentoCliente");
        StringBuilder s = new StringBuilder();
        try {
            Termica.ImpressaoTexto("================================",
                    ALINHAMENTO_CENTRO, STILO_FONTE_A, TAMANHO_NORMAL);

            Termica.ImpressaoTexto(""+Util.removeAcentos(impressoraVo.getImprimeAdiantamentoClienteVo().getLocal().getDescricao()),
                    ALINHAMENTO_ESQUEDA, STILO_FONTE_A, TAMANHO_NORMAL);
            Termica.ImpressaoTexto("================================",
                    ALINHAMENTO_CENTRO, STILO_FONTE_A, TAMANHO_NORMAL);
            s = new StringBuilder();

            s.append("COMPROVANTE ADIANTAMENTO").append("\n");
            s.append("Cliente: ").append(Util.removeAcentos(
                    impressoraVo.getImprimeAdiantamentoClienteVo().getClienteContaCorrenteVo().getCliente().getNome()));


            Termica.ImpressaoTexto(s.toString(), ALINHAMENTO_ESQUEDA, STILO_FONTE_A, TAMANHO_NORMAL);
            Termica.ImpressaoTexto("\n________________________________________",
                    ALINHAMENTO_CENTRO, STILO_FONTE_A, TAMANHO_NORMAL);
            s = new StringBuilder();

            String data = Util.dateToString(impressoraVo.getImprimeAdiantamentoClienteVo().getDataHora());
            String formaPagamento = impressoraVo.getImprimeAdiantamentoClienteVo().getClienteContaCorrenteVo().getCategoriaLancamento().getDescricao();
            String valor = Util.formatarValorMonetario(impressoraVo.getImprimeAdiantamentoClienteVo().getClienteContaCorrenteVo().getValor(), true);

            s.append("DATA: ").append(data).append("\n");
            s.append("FORMA PAGAMENTO: ").append(Util.removeAcentos(formaPagamento)).append("\n");
            // Every whitespace character is stripped from the formatted value, including any
            // between the currency symbol and the digits.
            s.append("Valor: ").append(valor.replaceAll("\\s", ""));

            Termica.ImpressaoTexto(s.toString(), ALINHAMENTO_ESQUEDA, STILO_FONTE_A, TAMANHO_NORMAL);
            Termica.ImpressaoTexto("================================\n\n\n\n\n\n", ALINHAMENTO_CENTRO, STILO_FONTE_A, TAMANHO_NORMAL);
            Termica.AvancaPapel(15);
            Termica.Corte(1);

        } catch (Exception e) {
            logger.e(e);
            openModalErrorTesteImpressao(e.toString());
        }
    }

    /**
     * Prints a debit against a customer's advance, with the debited value and the customer's
     * balance, then a signature rule and today's date.
     */
    private void imprimeComprovanteDebitoAdiantamentoCliente() {
        logger.d("imprimeComprovanteDebitoAdiantamentoCliente");
        StringBuilder s = new StringBuilder();
        try {
            Termica.ImpressaoTexto("================================",
                    ALINHAMENTO_CENTRO, STILO_FONTE_A, TAMANHO_NORMAL);

            Termica.ImpressaoTexto(""+Util.removeAcentos(impressoraVo.getImprimeComprovanteDebitoAdiantamentoVo().getLocal().getDescricao()),
                    ALINHAMENTO_CENTRO, STILO_FONTE_A, TAMANHO_NORMAL);

            Termica.ImpressaoTexto("================================",
                    ALINHAMENTO_CENTRO, STILO_FONTE_A, TAMANHO_NORMAL);
            s = new StringBuilder();

            s.append("Cliente: ").append(Util.removeAcentos(
                    impressoraVo.getImprimeComprovanteDebitoAdiantamentoVo().getClienteContaCorrente().getCliente().getNome())).append("\n");


            s.append("Valor debitado: ").append(Util.formatarValorMonetario(impressoraVo.getImprimeComprovanteDebitoAdiantamentoVo().getClienteContaCorrente().getValor(), true)).append("\n");
            // The balance is read from the customer object in the request, so it reflects whatever
            // that object held when the job was built.
            s.append("Saldo na data: ").append(Util.formatarValorMonetario(impressoraVo.getImprimeComprovanteDebitoAdiantamentoVo().getClienteContaCorrente().getCliente().getSaldo(), true));

            Termica.ImpressaoTexto(s.toString(), ALINHAMENTO_ESQUEDA, STILO_FONTE_A, TAMANHO_NORMAL);
            Termica.ImpressaoTexto("\n________________________________________\n",
                    ALINHAMENTO_CENTRO, STILO_FONTE_A, TAMANHO_NORMAL);
            s = new StringBuilder();
            Termica.ImpressaoTexto("================================",
                    ALINHAMENTO_CENTRO, STILO_FONTE_A, TAMANHO_NORMAL);

            Termica.ImpressaoTexto(""+Util.dateToString(new Date(), "dd/MM/yyyy"),
                    ALINHAMENTO_ESQUEDA, STILO_FONTE_A, TAMANHO_NORMAL);
            Termica.ImpressaoTexto("================================\n\n\n\n\n\n",
                    ALINHAMENTO_CENTRO, STILO_FONTE_A, TAMANHO_NORMAL);

            Termica.AvancaPapel(15);
            Termica.Corte(1);

        } catch (Exception e) {
            logger.e(e);
            openModalErrorTesteImpressao(e.toString());
        }
    }

    /**
     * Prints a change voucher: company, label with the amount, a signature rule, the company again
     * and today's date aligned right.
     */
    private void imprimirContraVale() {
        logger.d("imprimirContraVale");
        StringBuilder s = new StringBuilder();
        try {
            Termica.ImpressaoTexto("================================",
                    ALINHAMENTO_CENTRO, STILO_FONTE_A, TAMANHO_NORMAL);

            Termica.ImpressaoTexto(""+Util.removeAcentos(impressoraVo.getImprimeContraValeVo().getEmpresa()),
                    ALINHAMENTO_ESQUEDA, STILO_FONTE_A, TAMANHO_NORMAL);

            // "CONTRA-VALE" 11 + 1 + 19 ends at position 31.
            s.append(String.format("%1$s %2$19s", "CONTRA-VALE", Util.formatarValorMonetario(impressoraVo.getImprimeContraValeVo().getVlPagamento(), true))).append("\n");

            Termica.ImpressaoTexto(s.toString(), ALINHAMENTO_ESQUEDA, STILO_FONTE_A, TAMANHO_NORMAL);

            Termica.ImpressaoTexto("________________________________________",
                    ALINHAMENTO_CENTRO, STILO_FONTE_A, TAMANHO_NORMAL);
            s = new StringBuilder();

            Termica.ImpressaoTexto(""+Util.removeAcentos(impressoraVo.getImprimeContraValeVo().getEmpresa()),
                    ALINHAMENTO_ESQUEDA, STILO_FONTE_A, TAMANHO_NORMAL);

            Termica.ImpressaoTexto(""+Util.dateToString(new Date(), "dd/MM/yyyy"),
                    ALINHAMENTO_DIREITA, STILO_FONTE_A, TAMANHO_NORMAL);
            Termica.ImpressaoTexto("================================\n\n\n\n",
                    ALINHAMENTO_CENTRO, STILO_FONTE_A, TAMANHO_NORMAL);

            Termica.AvancaPapel(15);
            Termica.Corte(1);

        } catch (Exception e) {
            logger.e(e);
            openModalErrorTesteImpressao(e.toString());
        }
    }

    /**
     * Prints a card payment receipt under the local's name, between separators longer than the
     * usual 32 characters. The receipt text must be non-null because "$" is replaced.
     */
    private void imprimeCappta() {
        logger.d("imprimeCappta");
        StringBuilder s = new StringBuilder();
        try {
            Termica.ImpressaoTexto(
                    s.append(Util.removeAcentos(local.getDescricao().toUpperCase())).append("\n").toString(), ALINHAMENTO_ESQUEDA, STILO_FONTE_A, TAMANHO_NORMAL);

            Termica.ImpressaoTexto("================================================\n",
                    ALINHAMENTO_CENTRO, STILO_FONTE_A, TAMANHO_NORMAL);

            // Every "$" in the receipt becomes "S" and accents are removed before printing.
            Termica.ImpressaoTexto(Util.removeAcentos(impressoraVo.getImprimeCapptaVo().getComprovantePagamento().replaceAll("\\$","S"))+"\n",
                    ALINHAMENTO_ESQUEDA, STILO_FONTE_A, TAMANHO_NORMAL);
            Termica.ImpressaoTexto("================================================\n\n\n\n\n\n",
                    ALINHAMENTO_ESQUEDA, STILO_FONTE_A, TAMANHO_NORMAL);

            Termica.AvancaPapel(15);
            Termica.Corte(1);
        }catch (Exception e){
            logger.e(e);
            openModalErrorTesteImpressao(e.toString());
        }
    }

    /**
     * Shows the exception text in a dialog titled as a printing error. Showing a dialog needs a
     * Context that can host one, such as an Activity.
     */
    private void openModalErrorTesteImpressao(String msg) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(context);
        dialog.setTitle("ERRO IMPRESSÃO!!!");
        dialog.setMessage(msg);
        // The OK listener does nothing extra; the dialog closes itself when the button is tapped.
        dialog.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int id) { }
        });
        dialog.show();
    }

    protected Void doInBackground(VendaVo... params) {
        return null;
    }
}
