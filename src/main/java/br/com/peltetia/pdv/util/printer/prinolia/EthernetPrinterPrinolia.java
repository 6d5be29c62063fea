/*
 * Drains a queue of print jobs for a network receipt printer and renders each job as text plus
 * formatting commands on the printer output stream. The background loop keeps calling
 * onStartCommand, which merges JSON-serialized LocalImpressoraVo jobs from SharedResources into a
 * static in-memory list, loads the head job into instance fields through carregarTrabalho, and
 * runs execute, which dispatches on the tipo string to one printing method. The printing methods
 * open the socket unless their caller already has, write sections through a reused StringBuilder,
 * and close the socket when done. A job is dropped when execute returns true; otherwise, including
 * when it throws, it moves to a persisted list of jobs not printed.
 */
package br.com.peltetia.pdv.util.printer.prinolia;

import android.content.Context;
import android.net.Uri;

import br.com.peltetia.pdv.util.AuthGestaoY;
import br.com.peltetia.pdv.util.Constantes;
import br.com.peltetia.pdv.util.LogGestaoY;
import br.com.peltetia.pdv.util.NFTipoEmissao;
import br.com.peltetia.pdv.util.PagamentoUtil;
import br.com.peltetia.pdv.util.SharedResources;
import br.com.peltetia.pdv.util.Util;
import br.com.peltetia.pdv.util.printer.PedidoUtil;
import br.com.peltetia.pdv.util.printer.epson.ShowMsg;
import br.com.peltetia.pdv.vo.CategoriaLancamentoVo;
import br.com.peltetia.pdv.vo.ClienteVo;
import br.com.peltetia.pdv.vo.ComandaProdutoVo;
import br.com.peltetia.pdv.vo.FechamentoCaixaVo;
import br.com.peltetia.pdv.vo.ImprimeExtratoVendasVo;
import br.com.peltetia.pdv.vo.ImprimeExtratoVo;
import br.com.peltetia.pdv.vo.ImprimeFechamentoPdvVo;
import br.com.peltetia.pdv.vo.ImprimePdvLancamentoVo;
import br.com.peltetia.pdv.vo.ImprimePedidoVo;
import br.com.peltetia.pdv.vo.ImprimirNfcePagVo;
import br.com.peltetia.pdv.vo.ImprimirNfceProdVo;
import br.com.peltetia.pdv.vo.LocalImpressoraVo;
import br.com.peltetia.pdv.vo.LocalTagsVo;
import br.com.peltetia.pdv.vo.LocalVo;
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

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class EthernetPrinterPrinolia extends IEthernetPrinterPrinolia {

    /**
     * In-memory print queue shared by every instance because it is static. Index 0 is always the
     * job being worked on. onStartCommand creates the list lazily, appends stored jobs to its end
     * and removes the head after each attempt, whether it printed or not.
     */
    private static List<LocalImpressoraVo> arraySpoolingArray = null;
    private LocalVo local;
    /**
     * Order text for the ticket. carregarTrabalho fills it only when the job's auto-service flag
     * is false or null, so auto-service tickets carry the observation instead.
     */
    private String pedido;
    private String observacao;
    /**
     * Payment voucher text printed near the end of an order ticket. It is set only for
     * auto-service jobs, and the auto-service branch clears it again when the job has no NFC-e
     * payload.
     */
    private String comprovanteCappta;
    private boolean viagem;
    private List<ProdutoVo> listaProduto;
    private String numeroSequencia;
    private ClienteVo cliente;
    private List<ComandaProdutoVo> listaComandaProduto;
    private String comanda;
    private Integer quantidadePessoas;
    private PdvLancamentoVo pdvLancamentoVo;
    private PdvDiarioVo pdvDiarioVo;
    private boolean fluxoComanda = false;
    /**
     * Ends the doInBackground loop. Only onStartCommand sets it, once the in-memory queue and the
     * stored spool string are both empty.
     */
    private boolean stop = false;
    /**
     * Number of copies for imprimePedido and imprimePedidoDelivery. Null makes them fall back to
     * the local's two-copy flags, which is why the delivery branch of carregarTrabalho assigns
     * null explicitly.
     */
    private Integer numVias;
    private Boolean imprimeComanda;
    private String nomeUsuario;
    private PedidoClienteVo pedidoCliente;
    private String localObservacaoVo;
    private Date dataHoraInclusandoPedido;
    private LocalImpressoraVo impressoraVo;
    private String tipo;
    private String justificativa;
    /**
     * Ticket mode flag copied from the order payload. It changes the label printed beside the
     * sequence number, adds a ticket marker, and makes imprimePedido skip products flagged as not
     * printed on tickets. It can be set to null, so every reader tests it null-safely.
     */
    private Boolean isFicha = false;
    private List<LocalTagsVo> tagsDaComandaSelecionadaList;
    private VendaVo vendaVo;

    /**
     * Formats opening and closing times on the cash-closing slip as day/month/year with hours and
     * minutes, in the device's default time zone.
     */
    private final SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm");

    private static final LogGestaoY logger = LogGestaoY.getLogger(EthernetPrinterPrinolia.class);

    private final DateFormat dt = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    private Uri uriLink;

    /**
     * The context is needed by the SharedResources, AuthGestaoY and ShowMsg calls made while jobs
     * are processed.
     */
    public EthernetPrinterPrinolia(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Processes the spool by calling onStartCommand until stop is set. An exception from one call
     * is printed and the loop simply tries again. There is no wait between iterations here, so the
     * only pause is the two-second sleep onStartCommand takes before executing a job.
     */
    @Override
    protected Void doInBackground(Void... params) {
        while (!stop) {
            try {
                onStartCommand();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Copies one job's payload into the fields the printing methods read and sets tipo, which
     * execute uses to pick the method. The branches are tested in order and only the first match
     * runs, so a job with several payloads is classified by the earliest one: with both an extract
     * and an order payload it becomes EXTRATO. Only the fields named in the chosen branch are
     * assigned; every other field keeps what an earlier job left in it, and when no branch matches
     * nothing is assigned.
     */
    public void carregarTrabalho(LocalImpressoraVo impressoraVo) {

        // The auto-service branch is chosen by the job's own type string before any payload check,
        // so such a job is handled here even when it also carries an extract or order payload.
        if (impressoraVo.getTipo() != null && impressoraVo.getTipo().equals("IMPRESSAO_AUTOATENDIMENTO")) {
            this.tipo = impressoraVo.getTipo();
            this.ipAddress = impressoraVo.getEnderecoIp();
            this.impressoraVo = impressoraVo;

            if (impressoraVo.getImprimePedidoVo() != null) {
                ImprimePedidoVo imprimePedidoVo = impressoraVo.getImprimePedidoVo();
                this.comanda = imprimePedidoVo.getComanda();

                // The auto-service flag splits the text fields. When it is false or null, the
                // order text is kept and the observation and voucher are cleared. When it is true,
                // the order text becomes null and the observation and voucher come from the
                // payload. The ordinary order branch below repeats the same three assignments.
                pedido = Util.isFalseOrNull(imprimePedidoVo.getImpressaoAutoatendimento()) ? imprimePedidoVo.getPedido() : null;
                observacao = imprimePedidoVo.getImpressaoAutoatendimento() != null && imprimePedidoVo.getImpressaoAutoatendimento() ?  imprimePedidoVo.getObservacao() : null;
                comprovanteCappta = imprimePedidoVo.getImpressaoAutoatendimento() != null && imprimePedidoVo.getImpressaoAutoatendimento() ? imprimePedidoVo.getComprovanteCappta() : null;

                this.viagem = imprimePedidoVo.isViagem();
                this.local = imprimePedidoVo.getLocal();
                this.listaProduto = imprimePedidoVo.getListaProduto();
                this.numeroSequencia = imprimePedidoVo.getNumeroSequencia();
                // Auto-service tickets always print a single copy, whereas the ordinary order
                // branch copies the job's own copy count.
                this.numVias = 1;
                this.nomeUsuario = imprimePedidoVo.getNomeUsuario();
                this.pedidoCliente = imprimePedidoVo.getPedidoCliente();
                this.localObservacaoVo = imprimePedidoVo.getLocalObservacaoVo();
                this.justificativa = imprimePedidoVo.getJustificativa();
                // The inclusion date is overwritten only when the payload has one, so a job
                // without it keeps the date left by the previous job.
                if (imprimePedidoVo.getDataHoraInclusandoPedido() != null) {
                    this.dataHoraInclusandoPedido = imprimePedidoVo.getDataHoraInclusandoPedido();
                }

            }

            // With an NFC-e payload attached, its sale is kept so execute prints the fiscal
            // receipt right after the order on the same socket. Otherwise both the sale and the
            // voucher text are cleared, so the voucher prints only on auto-service jobs that also
            // carry an NFC-e.
            if (impressoraVo.getImprimeNFCEVo() != null) {
                this.vendaVo = impressoraVo.getImprimeNFCEVo().getVendaVo();
            } else {
                this.vendaVo = null;
                this.comprovanteCappta = null;
            }
        } else if (impressoraVo.getImprimeExtratoVo() != null) {
            ImprimeExtratoVo imprimeExtratoVo = impressoraVo.getImprimeExtratoVo();
            this.ipAddress = impressoraVo.getEnderecoIp();
            this.comanda = imprimeExtratoVo.getComanda();
            this.pedido = imprimeExtratoVo.getPedido();
            this.viagem = imprimeExtratoVo.isViagem();
            this.local = imprimeExtratoVo.getLocal();
            this.nomeUsuario = imprimeExtratoVo.getNomeUsuario();
            this.listaProduto = imprimeExtratoVo.getListaProduto();
            this.numeroSequencia = imprimeExtratoVo.getNumeroSequencia();
            this.fluxoComanda = imprimeExtratoVo.isFluxoComanda();
            this.listaComandaProduto = imprimeExtratoVo.getListaComandaProduto();
            this.impressoraVo = impressoraVo;
            this.tipo = "EXTRATO";
            this.quantidadePessoas = imprimeExtratoVo.getQuantidadePessoas();
            this.cliente = imprimeExtratoVo.getCliente();
        } else if (impressoraVo.getImprimePedidoVo() != null) {
            ImprimePedidoVo imprimePedidoVo = impressoraVo.getImprimePedidoVo();
            this.ipAddress = impressoraVo.getEnderecoIp();

            pedido = Util.isFalseOrNull(imprimePedidoVo.getImpressaoAutoatendimento()) ? imprimePedidoVo.getPedido() : null;
            observacao = imprimePedidoVo.getImpressaoAutoatendimento() != null && imprimePedidoVo.getImpressaoAutoatendimento() ?  imprimePedidoVo.getObservacao() : null;
            comprovanteCappta = imprimePedidoVo.getImpressaoAutoatendimento() != null && imprimePedidoVo.getImpressaoAutoatendimento() ? imprimePedidoVo.getComprovanteCappta() : null;

            this.viagem = imprimePedidoVo.isViagem();
            this.local = imprimePedidoVo.getLocal();
            this.listaProduto = imprimePedidoVo.getListaProduto();
            this.numeroSequencia = imprimePedidoVo.getNumeroSequencia();
            this.numVias = imprimePedidoVo.getNumVias();
            this.comanda = imprimePedidoVo.getComanda();
            this.imprimeComanda = imprimePedidoVo.getImprimeComanda();
            this.nomeUsuario = imprimePedidoVo.getNomeUsuario();
            this.pedidoCliente = imprimePedidoVo.getPedidoCliente();
            this.localObservacaoVo = imprimePedidoVo.getLocalObservacaoVo();
            this.impressoraVo = impressoraVo;
            // The imprimeFicha flag chooses the ticket type: false or null yields PEDIDO, and true
            // yields PEDIDO_FICHA, which execute expands into one ticket per unit. isFicha is
            // copied as received and may be null.
            this.tipo = Util.isFalseOrNull(imprimePedidoVo.getImprimeFicha()) ? "PEDIDO" : "PEDIDO_FICHA";
            this.justificativa = imprimePedidoVo.getJustificativa();
            this.isFicha = imprimePedidoVo.getImprimeFicha();
            this.tagsDaComandaSelecionadaList = imprimePedidoVo.getTagsDaComandaSelecionadaList();
            if (imprimePedidoVo.getDataHoraInclusandoPedido() != null) {
                this.dataHoraInclusandoPedido = imprimePedidoVo.getDataHoraInclusandoPedido();
            }

        } else if (impressoraVo.getImprimeCapptaVo() != null) {
            this.local = impressoraVo.getLocalVo();
            this.ipAddress = impressoraVo.getEnderecoIp();
            this.impressoraVo = impressoraVo;
            this.tipo = "IMPRESSAO_CAPPTA";
        } else if (impressoraVo.getImprimeFechamentoPdvVo() != null) {
            ImprimeFechamentoPdvVo imprimeFechamentoPdvVo = impressoraVo.getImprimeFechamentoPdvVo();
            this.ipAddress = impressoraVo.getEnderecoIp();
            this.local = imprimeFechamentoPdvVo.getPdvDiarioVo().getPdv().getLocal();
            this.impressoraVo = impressoraVo;
            this.tipo = "FECHAMENTO_PDV";
        } else if (impressoraVo.getImprimeAdiantamentoClienteVo() != null) {
            this.ipAddress = impressoraVo.getEnderecoIp();
            this.impressoraVo = impressoraVo;
            this.tipo = "IMPRESSAO_COMPROVANTE_ADIANTAMENTO_CLIENTE";
        } else if (impressoraVo.getImprimeCortesiaClienteVo() != null) {
            this.ipAddress = impressoraVo.getEnderecoIp();
            this.impressoraVo = impressoraVo;
            this.tipo = "IMPRESSAO_CORTESIA_CLIENTE";
        } else if (impressoraVo.getImprimeComprovanteDebitoAdiantamentoVo() != null) {
            this.ipAddress = impressoraVo.getEnderecoIp();
            this.impressoraVo = impressoraVo;
            this.tipo = "IMPRESSAO_COMPROVANTE_DEBITO_ADIANTAMENTO";
        } else if (impressoraVo.getImprimePedidoDeliveryVo() != null) {
            this.tipo = "IMPRESSAO_PEDIDO_DELIVERY";
            this.numVias = null;
            this.impressoraVo = impressoraVo;
            this.local = impressoraVo.getImprimePedidoDeliveryVo().getPedidoClienteVo().getLocal();
            this.ipAddress = impressoraVo.getEnderecoIp();
        } else if (impressoraVo.getImprimeExtratoVendasVo() != null) {
            ImprimeExtratoVendasVo imprimeExtratoVendasVo = impressoraVo.getImprimeExtratoVendasVo();
            this.ipAddress = impressoraVo.getEnderecoIp();
            this.local = imprimeExtratoVendasVo.getPdvDiarioVo().getPdv().getLocal();
            this.impressoraVo = impressoraVo;
            this.pdvDiarioVo = imprimeExtratoVendasVo.getPdvDiarioVo();
            this.tipo = "IMPRESSAO_EXTRATO_VENDAS";
        } else if (impressoraVo.getImprimePdvLancamentoVo() != null) {
            ImprimePdvLancamentoVo imprimePdvLancamentoVo = impressoraVo.getImprimePdvLancamentoVo();
            this.ipAddress = impressoraVo.getEnderecoIp();
            this.pdvLancamentoVo = imprimePdvLancamentoVo.getPdvLancamentoVo();
            this.impressoraVo = impressoraVo;
            this.tipo = imprimePdvLancamentoVo.getTipo();
            this.nomeUsuario = imprimePdvLancamentoVo.getNomeUsuario();
        } else if (impressoraVo.getImprimePdvValoresSistemasVo() != null) {
            this.ipAddress = impressoraVo.getEnderecoIp();
            this.tipo = impressoraVo.getImprimePdvValoresSistemasVo().getTipo();
            this.impressoraVo = impressoraVo;
        } else if (impressoraVo.getImprimeNFCEVo() != null) {
            this.ipAddress = impressoraVo.getEnderecoIp();
            this.tipo = impressoraVo.getTipo();
            this.vendaVo = impressoraVo.getImprimeNFCEVo().getVendaVo();
        }
    }

    /**
     * Dispatches on tipo and returns whether the job printed: true removes it from the queue in
     * onStartCommand, and false moves it to the not-printed list. An unknown tipo returns false.
     * The strings compared here must match exactly those set in carregarTrabalho or carried in
     * payloads, including the two cash-movement types written with a space instead of an
     * underscore.
     */
    @Override
    protected boolean execute() throws Exception {
        // Auto-service opens the socket once for both the order and the NFC-e and passes true, so
        // neither method opens or closes its own. The finally closes the socket even when printing
        // throws. The NFC-e prints only when the order succeeded and the sale carries print data.
        if (tipo.equals("IMPRESSAO_AUTOATENDIMENTO")) {

            boolean retorno = false;

            try {
                Boolean abreSocket = true;
                abreSocket(impressoraVo);
                retorno = imprimePedido(abreSocket);
                if (retorno) {
                    if (vendaVo != null && vendaVo.getImprimirNfceVo() != null) {
                        retorno = imprimirNfce(abreSocket);
                    }
                }
            } finally {
                fechaSocket();
            }

            return retorno;
        } else if (tipo.equals("PEDIDO")) {
            // Ordinary orders let imprimePedido open and close the socket itself.
            return imprimePedido(false);
        } else if (tipo.equals("PEDIDO_FICHA")) {
            // Ticket mode prints one separate ticket per unit ordered, all over a single socket.
            // Products flagged naoImprimeFicha are dropped and the rest are repeated by quantity.
            // Each repetition prints alone, with quantity 1 and one copy. Any exception is caught
            // here and leaves status false, so the job counts as failed even though tickets
            // printed before the failure stay printed.
            boolean status = false;
            try {
                Boolean abreSocket = true;
                abreSocket(impressoraVo);
                List<ProdutoVo> listaProdutoFicha = new ArrayList<>(listaProduto);
                List<ProdutoVo> listaProdutoQtdUnica = new ArrayList<>();
                for (ProdutoVo produtoVo : listaProdutoFicha) {
                    // A null flag counts the same as false, so products print on tickets unless
                    // explicitly excluded.
                    if (produtoVo.getNaoImprimeFicha() == null || (produtoVo.getNaoImprimeFicha() != null && !produtoVo.getNaoImprimeFicha())) {
                        if (!Util.isEmptyOrNull(produtoVo.getQuantidade())) {
                            // The loop compares an int counter with a double quantity, so
                            // fractional quantities round up in copies. A quantity of 2.5 runs for
                            // i = 0, 1 and 2 and yields three tickets, while 2.0 yields two.
                            for (int i = 0; i < produtoVo.getQuantidade(); i++) {
                                // The same ProdutoVo object is added once per unit. Setting its
                                // quantity to 1.0 below therefore also changes that object inside
                                // the job's original product list.
                                listaProdutoQtdUnica.add(produtoVo);
                            }
                        } else {
                            listaProdutoQtdUnica.add(produtoVo);
                        }
                    }
                }
                // Forces one copy per ticket regardless of the count carried by the job.
                numVias = 1;
                if (!listaProdutoQtdUnica.isEmpty()) {
                    for (ProdutoVo produtoVo : listaProdutoQtdUnica) {
                        // imprimePedido reads the listaProduto field, so the field is replaced by
                        // a one-item list before each call. After the loop it holds only the last
                        // ticket's product.
                        listaProduto = new ArrayList<>();
                        produtoVo.setQuantidade(1.0D);
                        listaProduto.add(produtoVo);
                        imprimePedido(abreSocket);
                    }
                }
                status = true;
            } catch (Exception e) {
            } finally {
                fechaSocket();
            }
            return status;
        } else if (tipo.equals("EXTRATO")) {
            return imprimeExtrato();
        } else if (tipo.equals("FECHAMENTO_PDV")) {
            return imprimeFechamentoPdv();
        } else if (tipo.equals("IMPRESSAO_COMPROVANTE_ADIANTAMENTO_CLIENTE")) {
            return imprimeComprovanteAdiantamentoCliente();
        } else if (tipo.equals("IMPRESSAO_COMPROVANTE_DEBITO_ADIANTAMENTO")) {
            return imprimeComprovanteDebitoAdiantamentoCliente();
        } else if (tipo.equals("IMPRESSAO_CORTESIA_CLIENTE")) {
            return imprimeCortesiaCliente();
        } else if (tipo.equals("IMPRESSAO_PEDIDO_DELIVERY")) {
            return imprimePedidoDelivery();
        } else if (tipo.equals("IMPRESSAO_EXTRATO_VENDAS")) {
            return imprimeExtratoVendas();
        } else if (tipo.equals("IMPRESSAO_CAPPTA")) {
            return imprimeCappta();
        } else if (tipo.equals("IMPRESSAO SANGRIA")
                || tipo.equals("IMPRESSAO DESPESA")
                || tipo.equals("IMPRESSAO_ADD_TROCO")) {
            return imprimePdvLancamento();
        } else if (tipo.equals("IMPRESSAO_VALORES_SISTEMA")) {
            return imprimePdvValoresSistema();
        } else if (tipo.equals("IMPRESSAO_NFCE")) {
            return imprimirNfce(false);
        }

        return false;
    }

    /**
     * Prints the NFC-e consumer receipt for vendaVo: the emitter header centred; items, totals and
     * payments left aligned; then the fiscal message, access key, consumer and QR code; and, for
     * normal emission, the authorization protocol, ending with a cut. Passing true means the
     * caller owns the socket, so it is neither opened nor closed here. A missing sale counts as
     * success and a missing stream or missing print data returns false. An exception is logged and
     * rethrown.
     */
    private boolean imprimirNfce(Boolean aberturaSocketProcessoPrincipal) throws Exception {
        try {
            // Returning true without a sale lets the auto-service flow finish successfully when
            // the job had no fiscal document.
            if (vendaVo == null) {
                return true;
            }

            if (Util.isFalseOrNull(aberturaSocketProcessoPrincipal)) {
                abreSocket();
            }

            // The drawer command and the text are sent only when the stream exists and the sale
            // carries print data. Otherwise the method returns false, which onStartCommand treats
            // as a failed job.
            if (this.oStream != null && vendaVo.getImprimirNfceVo() != null) {
                // comando para abrir a gaveta
                abreGaveta();

                StringBuilder recibo = new StringBuilder();
                configuraCodepage();
                recibo.append(vendaVo.getImprimirNfceVo().getEmitenteNomeFantasia());
                recibo.append("\n");
                recibo.append(vendaVo.getImprimirNfceVo().getEmitenteCnpj());
                recibo.append(vendaVo.getImprimirNfceVo().getEmitenteInscricaoEstadual());
                recibo.append("\n");
                recibo.append(vendaVo.getImprimirNfceVo().getEmitenteEndereco());
                recibo.append("\n");
                recibo.append(vendaVo.getImprimirNfceVo().getEmitenteEndereco2());
                recibo.append("\n");
                recibo.append("\n");
                recibo.append("");
                recibo.append("DANFE\u00a0NFC-e\u00a0-\u00a0Documento\u00a0Auxiliar\n");
                recibo.append("da\u00a0Nota\u00a0Fiscal\u00a0de\u00a0Consumidor\u00a0Eletr\u00f4nica\n");

                String reciboFormatado = recibo.toString();
                configuraAlinhamentoCentro();
                oStream.print(reciboFormatado);
                configuraAlinhamentoEsquerda();

                recibo.delete(0, recibo.length());
                recibo.append("N\u00e3o\u00a0permite\u00a0aproveitamento\u00a0de\u00a0cr\u00e9dito\u00a0do\u00a0ICMS\n");
                recibo.append("");
                recibo.append("");

                // Root-locale symbols use a dot for decimals and a comma for grouping, and the
                // pattern keeps two to four decimals. For example, 1234.5 prints as 1,234.50 and
                // 3.14159 as 3.1416.
                DecimalFormatSymbols symbolsBr = DecimalFormatSymbols.getInstance(new Locale("", ""));
                NumberFormat numberFormatBr = new DecimalFormat("#,##0.00##", symbolsBr);

                // Each item takes two lines: code and description, then tab-separated quantity,
                // unit, unit price and gross total. The numeric fields are strings parsed with
                // Double.valueOf, so a null or non-numeric value throws and the whole receipt
                // fails through the catch below.
                for(ImprimirNfceProdVo prod : vendaVo.getImprimirNfceVo().getProdutos()) {
                    recibo.append(prod.getCodigo() + "\t" + prod.getDescricao() + "\n");
                    recibo.append("\t" + "\t" + numberFormatBr.format(Double.valueOf(prod.getQtdeItens())) + "\t" +
                            prod.getUnidade() + "\t" + numberFormatBr.format(Double.valueOf(prod.getVlUnitario())) + "\t" +
                            numberFormatBr.format(Double.valueOf(prod.getVlTotalBruto())) + "\t");
                    recibo.append("\n");
                }
                recibo.append("");

                // A missing total prints as an empty string instead of a number. The item count is
                // printed as received, without reformatting.
                String qtdeTotalItens = vendaVo.getImprimirNfceVo().getQtdeProduto() != null ? vendaVo.getImprimirNfceVo().getQtdeProduto() : "";
                String vlTotalProduto = vendaVo.getImprimirNfceVo().getVlTotalProd() != null ? numberFormatBr.format(Double.valueOf(vendaVo.getImprimirNfceVo().getVlTotalProd())) : "";
                String vlTotalDesconto = vendaVo.getImprimirNfceVo().getVlTotalDesconto() != null ? numberFormatBr.format(Double.valueOf(vendaVo.getImprimirNfceVo().getVlTotalDesconto())) : "";
                String vlAcrecimo = vendaVo.getImprimirNfceVo().getVlAcrecimo() != null ? numberFormatBr.format(Double.valueOf(vendaVo.getImprimirNfceVo().getVlAcrecimo())) : "";
                String vlTotalNFCE = vendaVo.getImprimirNfceVo().getVlTotalNFe() != null ? numberFormatBr.format(Double.valueOf(vendaVo.getImprimirNfceVo().getVlTotalNFe())) : "";

                recibo.append("QTD. TOTAL DE ITENS\t\t\t");
                recibo.append(qtdeTotalItens);
                recibo.append("\n\n");
                recibo.append("Valor Produtos\t\t\t\t");
                recibo.append(vlTotalProduto);
                recibo.append("\n");
                recibo.append("Descontos\t\t\t\t");
                recibo.append(vlTotalDesconto);
                recibo.append("\n");
                recibo.append("Acréscimos\t\t\t\t");
                recibo.append(vlAcrecimo);
                recibo.append("\n");
                recibo.append("VALOR A PAGAR\t\t\t\t");
                recibo.append(vlTotalNFCE);
                recibo.append("\n\n");
                recibo.append("FORMA DE PAGAMENTO\t\t\tVALOR\n");
                // Payments are optional. Each prints its form, then the padding setTab returns for
                // that form, then the amount parsed and formatted like the totals.
                if (vendaVo.getImprimirNfceVo().getPagamentos() != null) {
                    for (ImprimirNfcePagVo pag : vendaVo.getImprimirNfceVo().getPagamentos()) {
                        recibo.append(pag.getFormaPagamento());
                        recibo.append(setTab(pag.getFormaPagamento()));
                        recibo.append(numberFormatBr.format(Double.valueOf(pag.getVlPagamento())));
                        recibo.append("\n");
                    }
                }
                reciboFormatado = recibo.toString();
                oStream.print(reciboFormatado);

                recibo.delete(0, recibo.length());

                configuraAlinhamentoCentro();
                recibo.append("\n");
                recibo.append("");
                recibo.append(vendaVo.getImprimirNfceVo().getInfoInteresseContribuinte());
                recibo.append("\n");
                recibo.append("");
                recibo.append("ÁREA DE MENSAGEM FISCAL!\n\n");
                // The emission type decides the fiscal message. The contingency description prints
                // a contingency notice, and anything else prints normal emission. Later only the
                // normal-emission description adds the protocol line, so a contingency receipt
                // ends without one.
                if (vendaVo.getImprimirNfceVo().getTipoEmissao().equals(NFTipoEmissao.CONTIGENCIA_OFFLINE.getDescricao())) {
                    recibo.append("Emitida em Contingência!\n");
                } else {
                    recibo.append("Emissão normal\n");
                }
                recibo.append(vendaVo.getImprimirNfceVo().getNumeroNota());
                recibo.append(vendaVo.getImprimirNfceVo().getSerie());
                recibo.append("\n");
                recibo.append(vendaVo.getImprimirNfceVo().getDataHoraEmissao());
                recibo.append("\nVia do consumidor\n");
                recibo.append("");
                recibo.append("Consulte pela chave de acesso em:\n");
                recibo.append("");
                recibo.append("CHAVE DE ACESSO\n");
                recibo.append(vendaVo.getImprimirNfceVo().getChaveAcesso());
                recibo.append("\n");
                recibo.append("");
                recibo.append("CONSUMIDOR\n");
                recibo.append(vendaVo.getImprimirNfceVo().getConsumidor());
                recibo.append("\n");
                recibo.append("");
                recibo.append("\nConsulta via leitor de QR Code\n");

                reciboFormatado = recibo.toString();
                oStream.print(reciboFormatado);

                // The QR code is printed from the sale's URL after the consumer section has been
                // flushed, so it lands between the consultation text and the protocol.
                printQrCodeBemaV2(vendaVo.getImprimirNfceVo().getUrlQrCode());
                recibo.delete(0, recibo.length());

                recibo.append("\n");
                if (vendaVo.getImprimirNfceVo().getTipoEmissao().equals(NFTipoEmissao.EMISSAO_NORMAL.getDescricao())) {
                    recibo.append("Protocolo de Autorização\n");
                    recibo.append(vendaVo.getImprimirNfceVo().getProtocoloAut());
                    recibo.append(" ");
                    recibo.append(vendaVo.getImprimirNfceVo().getDataProtocoloAut());
                }

                reciboFormatado = recibo.toString();
                oStream.print(reciboFormatado);
                cortarTotal();
                recibo.delete(0, recibo.length());
            } else {
                return false;
            }
        } catch (Exception e) {
            // The log uses the same tag as imprimePedido. Rethrowing lets execute and
            // onStartCommand see the failure and move the job to the not-printed list.
            logger.e("createPedidoVenda", e);
            throw e;
        } finally {
            // Only the call that opened the socket closes it, so the auto-service flow keeps the
            // connection until its own finally.
            if (Util.isFalseOrNull(aberturaSocketProcessoPrincipal))
                fechaSocket();
        }

        return true;
    }



    /**
     * Prints the order ticket once per copy, in this order: local name, customer block, tags,
     * order text, sequence or comanda number, ticket marker, justification, observation, take-away
     * notice, local note, product lines, user, current time, voucher text and printer description.
     * Each copy ends with a cut. Every section is built in the reused recibo buffer and flushed
     * with print before each formatting call, so each formatting command falls between the right
     * pieces of text. Passing true means the caller already holds the socket.
     */
    private boolean imprimePedido(Boolean aberturaSocketProcessoPrincipal) throws Exception {
        try {
            if (Util.isFalseOrNull(aberturaSocketProcessoPrincipal))
                abreSocket(impressoraVo);

            // An explicit numVias sets the copy count. Otherwise the local's
            // imprimirDuasViasPedido flag gives two copies when true and one when false or null.
            // For example, numVias null with the flag set prints two copies, and numVias 3 prints
            // three whatever the flag.
            int vias = 1;
            if (numVias != null) vias = numVias;
            else {
                if (!Util.isFalseOrNull(local.getImprimirDuasViasPedido()))
                    vias = 2;
            }

            StringBuilder recibo = new StringBuilder();
            if (oStream != null) {
                for (int i = 0; i < vias; i++) {
                    configuraCodepage();

                    configuraAlinhamentoCentro();
                    // local must be set, since its description heads every copy. Accents are
                    // removed and the text is uppercased before printing.
                    recibo.append(Util.removeAcentos(local.getDescricao()).toUpperCase());
                    recibo.append("\n");
                    oStream.print(recibo.toString());
                    recibo.delete(0, recibo.length());

                    // The customer block appears only when the order record carries a customer. A
                    // missing telephone, CPF or special note prints as an empty line.
                    if (pedidoCliente != null && pedidoCliente.getCliente() != null) {
                        configuraAlinhamentoEsquerda();
                        recibo.append("");
                        recibo.append("Cliente: ");
                        recibo.append(Util.removeAcentos(pedidoCliente.getCliente().getNome()).toUpperCase());
                        recibo.append("\n");
                        recibo.append("Telefone: ");
                        recibo.append(pedidoCliente.getCliente().getTelefone() != null ? pedidoCliente.getCliente().getTelefone() : "");
                        recibo.append("\n");
                        recibo.append("");
                        recibo.append(pedidoCliente.getCliente().getCpf() != null ? pedidoCliente.getCliente().getCpf(): "");
                        recibo.append("\n");
                        recibo.append("");
                        recibo.append(pedidoCliente.getCliente().getObservacaoClienteEspecial() != null ? Util.removeAcentos(pedidoCliente.getCliente().getObservacaoClienteEspecial()) : "");
                        recibo.append("\n");
                        oStream.print(recibo.toString());
                        recibo.delete(0, recibo.length());
                    }

                    configuraAlinhamentoCentro();
                    recibo.append("");
                    oStream.print(recibo.toString());
                    recibo.delete(0, recibo.length());

                    // The order text is only appended here. It leaves the buffer with the next
                    // print call, which is the tags heading or the sequence label.
                    if (pedido != null && !pedido.isEmpty()) {
                        recibo.append("Pedido: ");
                        recibo.append(Util.removeAcentos(pedido));
                        recibo.append("\n");
                        recibo.append("");
                    }

                    // Tags are joined as "A, " then "B, " and the final two characters are cut, so
                    // descriptions A and B print as "A, B" in double size under a Tags heading.
                    if (tagsDaComandaSelecionadaList != null && !tagsDaComandaSelecionadaList.isEmpty()) {
                        String tags = "";
                        for (LocalTagsVo localTagsVo : tagsDaComandaSelecionadaList) {
                            tags = tags + localTagsVo.getDescricao() + ", ";
                        }
                        // With at least one tag the string always ends with a comma and a space,
                        // so removing two characters drops exactly that separator. The surrounding
                        // try only guards the substring call.
                        if (tags.contains(",")) {
                            try {
                                tags = tags.substring(0, tags.length() - 2);
                            } catch (Exception e) {
                            }
                        }

                        recibo.append("Tags: ");
                        recibo.append("\n");
                        oStream.print(recibo.toString());
                        recibo.delete(0, recibo.length());

                        configuraTamanhoLetraDoubleOn();
                        recibo.append(Util.removeAcentos(tags));
                        recibo.append("\n");

                        oStream.print(recibo.toString());
                        configuraTamanhoLetraDoubleOff();
                        recibo.delete(0, recibo.length());
                        recibo.append("");


                    }

                    // The inclusion date joins the buffer and goes out with the next print. When a
                    // sequence number exists, the date is appended again after the enlarged
                    // number.
                    if (dataHoraInclusandoPedido != null) {
                        String data = Util.dateToString(dataHoraInclusandoPedido);
                        recibo.append("Incluído em: ");
                        recibo.append(data);
                        recibo.append("\n");
                    }
                    // Ticket mode labels the sequence number Ficha. A comanda flag with a
                    // non-empty comanda labels it Comanda, and every other case labels it Pedido.
                    // The label goes out in normal size, then the number in double size with the
                    // comanda appended after a space. For example, sequence 42, comanda 7 and
                    // imprimeComanda true print "Comanda: " then "42 7" enlarged.
                    if (!Util.isEmptyOrNull(numeroSequencia)) {
                        if (Util.isTrueAndNotNull(isFicha)) {
                            recibo.append("Ficha: ");
                        } else if (imprimeComanda != null && imprimeComanda) {
                            if (comanda != null && !comanda.isEmpty()) {
                                recibo.append("Comanda: ");
                            } else recibo.append("Pedido: ");
                        } else recibo.append("Pedido: ");
                        oStream.print(recibo.toString());
                        recibo.delete(0, recibo.length());
                        configuraTamanhoLetraDoubleOn();
                        recibo.append(Util.removeAcentos(numeroSequencia));
                        if (comanda != null && !comanda.isEmpty()) {
                            recibo.append(" ");
                            recibo.append(Util.removeAcentos(comanda));
                            recibo.append("\n");
                        } else recibo.append("\n");
                        oStream.print(recibo.toString());
                        configuraTamanhoLetraDoubleOff();
                        recibo.delete(0, recibo.length());
                        recibo.append("");
                        if (dataHoraInclusandoPedido != null) {
                            String data = Util.dateToString(dataHoraInclusandoPedido);
                            recibo.append("Incluído em: ");
                            recibo.append(data);
                            recibo.append("\n");
                        }
                        oStream.print(recibo.toString());
                        recibo.delete(0, recibo.length());
                    } else {
                        // Without a sequence number, the comanda alone is printed enlarged,
                        // labelled Ficha in ticket mode and Comanda otherwise. With neither value,
                        // this part prints nothing.
                        if (comanda != null && !comanda.isEmpty()) {
                            if (Util.isTrueAndNotNull(isFicha)) {
                                recibo.append("Ficha: ");
                            } else {
                                recibo.append("Comanda: ");
                            }
                            oStream.print(recibo.toString());
                            recibo.delete(0, recibo.length());
                            configuraTamanhoLetraDoubleOn();
                            recibo.append(Util.removeAcentos(comanda));
                            recibo.append("\n");

                            oStream.print(recibo.toString());
                            configuraTamanhoLetraDoubleOff();
                            recibo.delete(0, recibo.length());
                            recibo.append("");

                            oStream.print(recibo.toString());
                            recibo.delete(0, recibo.length());
                        }
                    }

                    // The marker text is appended before double size is switched on but printed
                    // after, so it comes out enlarged.
                    if (isFicha != null && isFicha) {
                        recibo.append("Ficha \n");
                        configuraTamanhoLetraDoubleOn();
                        oStream.print(recibo.toString());
                        recibo.delete(0, recibo.length());

                        configuraTamanhoLetraDoubleOff();
                        recibo.append("");
                        oStream.print(recibo.toString());
                        recibo.delete(0, recibo.length());
                    }

                    // A justification, when present, is printed in double size on its own line.
                    if (justificativa != null && !justificativa.isEmpty()) {
                        configuraTamanhoLetraDoubleOn();
                        recibo.append(Util.removeAcentos(justificativa));
                        recibo.append("\n");
                        oStream.print(recibo.toString());
                        recibo.delete(0, recibo.length());
                        configuraTamanhoLetraDoubleOff();
                        recibo.append("");
                        oStream.print(recibo.toString());
                        recibo.delete(0, recibo.length());
                    }

                    if (observacao != null && !observacao.isEmpty()) {
                        recibo.append("");
                        recibo.append(Util.removeAcentos(observacao));
                        recibo.append("\n");
                        recibo.append("");
                        oStream.print(recibo.toString());
                        recibo.delete(0, recibo.length());
                    }

                    // Take-away orders get an enlarged notice just before the local's note.
                    if (viagem) {
                        configuraTamanhoLetraDoubleOn();
                        recibo.append("Para Viagem");
                        recibo.append("\n");
                        oStream.print(recibo.toString());
                        configuraTamanhoLetraDoubleOff();
                        recibo.delete(0, recibo.length());
                        recibo.append("");
                    }

                    // The local note stays in the buffer and is flushed by the print below, just
                    // before alignment switches to the left for the product table.
                    if (localObservacaoVo != null && !localObservacaoVo.isEmpty()) {
                        recibo.append(Util.removeAcentos(localObservacaoVo));
                        recibo.append("\n");
                        recibo.append("");
                    }

                    oStream.print(recibo.toString());
                    configuraAlinhamentoEsquerda();
                    recibo.delete(0,recibo.length());

                    recibo.append("Qtd\tDescricao\n");
                    recibo.append("\n");
                    oStream.print(recibo.toString());

                    // Limpando para popular logo abaixo
                    recibo.delete(0, recibo.length());

                    // The product list is reversed in place. Items therefore print in the opposite
                    // of the received order, and the field itself is left reversed after the call.
                    Collections.reverse(listaProduto);

                    for (ProdutoVo pedidoProdutoVo : listaProduto) {
                        // In ticket mode, a product whose naoImprimeFicha is true is skipped.
                        // Outside ticket mode every product prints.
                        if (isFicha != null && isFicha && pedidoProdutoVo.getNaoImprimeFicha() != null && ((pedidoProdutoVo.getNaoImprimeFicha() == null || pedidoProdutoVo.getNaoImprimeFicha())))
                            continue;
                        configuraTamanhoLetraDoubleOn();
                        // Options text is rebuilt for each product. It holds the optional's
                        // observation and then every selected option, each followed by ", ", and
                        // passes through Util.removeLastChar when non-empty before being
                        // uppercased. The result is written back onto the product, so the job's
                        // objects are changed. Products without an optional get null.
                        if (pedidoProdutoVo.getOpcional() != null) {
                            StringBuilder opcionais = new StringBuilder();

                            if (!Util.isEmptyOrNull(pedidoProdutoVo.getOpcional().getObservacao()))
                                opcionais.append(pedidoProdutoVo.getOpcional().getObservacao().trim()).append(", ");

                            for (OpcionalSelecionado opcional : pedidoProdutoVo.getOpcional().getListaOpcional()) {
                                if (!Util.isFalseOrNull(opcional.getSelecionado())) {
                                    opcionais.append(opcional.getOpcional().trim()).append(", ");
                                }
                            }

                            if (!opcionais.toString().isEmpty()) {
                                opcionais = Util.removeLastChar(opcionais);
                            }
                            pedidoProdutoVo.setOpcionais(opcionais.toString().toUpperCase());
                        } else {
                            pedidoProdutoVo.setOpcionais(null);
                        }

                        // The description prefers descricao and falls back to descricaoVenda when
                        // descricao is empty.
                        String descricaoProduto = (!Util.isEmptyOrNull(pedidoProdutoVo.getDescricao()) ? pedidoProdutoVo.getDescricao() : !Util.isEmptyOrNull(pedidoProdutoVo.getDescricaoVenda()) ? pedidoProdutoVo.getDescricaoVenda() : pedidoProdutoVo.getDescricao()).trim();

                        if (pedidoProdutoVo.getVendaParaViagem() != null && pedidoProdutoVo.getVendaParaViagem())
                            recibo.append("");

                        // Quantity goes through the three-decimal formatter, and a product without
                        // a quantity prints 1. Quantity and description print in double size,
                        // which is switched off before the notes.
                        recibo.append(!Util.isEmptyOrNull(pedidoProdutoVo.getQuantidade()) ? Util.retornaQuantidadeFormatada3Casas(pedidoProdutoVo.getQuantidade()) : "1");
                        recibo.append("\t");
                        recibo.append(Util.removeAcentos(descricaoProduto).toUpperCase());

                        oStream.print(recibo.toString());
                        recibo.delete(0, recibo.length());
                        configuraTamanhoLetraDoubleOff();

                        if (!Util.isEmptyOrNull(pedidoProdutoVo.getObservacao()) || !Util.isEmptyOrNull(pedidoProdutoVo.getOpcionais()))
                            recibo.append("\n");

                        StringBuilder observacaoFinal = new StringBuilder();
                        // With both an observation and options, the observation comes first and
                        // the options follow on the next line after "** ". With only one, that one
                        // prints alone, and everything is uppercased. For example, observation
                        // "sem gelo" with options "LIMAO" prints "SEM GELO" then "** LIMAO".
                        if (!Util.isEmptyOrNull(pedidoProdutoVo.getObservacao()) && !Util.isEmptyOrNull(pedidoProdutoVo.getOpcionais())) {
                            observacaoFinal.append(Util.removeAcentos(pedidoProdutoVo.getObservacao())).append("\n")
                                    .append("** ").append(Util.removeAcentos(pedidoProdutoVo.getOpcionais()));
                        } else if (!Util.isEmptyOrNull(pedidoProdutoVo.getObservacao()))
                            observacaoFinal.append(Util.removeAcentos(pedidoProdutoVo.getObservacao()));
                        else if (!Util.isEmptyOrNull(pedidoProdutoVo.getOpcionais()))
                            observacaoFinal.append(Util.removeAcentos(pedidoProdutoVo.getOpcionais()));

                        if (!Util.isEmptyOrNull(pedidoProdutoVo.getObservacao()) || !Util.isEmptyOrNull(pedidoProdutoVo.getOpcionais())) {
                            recibo.append(observacaoFinal.toString().toUpperCase());
                            recibo.append("\n");
                            recibo.append("");
                        }

                        recibo.append("\n");
                        oStream.print(recibo.toString());
                        recibo.delete(0, recibo.length());
                    }

                    recibo.append("");
                    oStream.print(recibo.toString());
                    recibo.delete(0, recibo.length());
                    configuraAlinhamentoEsquerda();
                    // The footer uses the job's user name and the device's current time at
                    // printing, not the order time.
                    recibo.append(Util.removeAcentos(nomeUsuario));
                    recibo.append("\n");
                    recibo.append(Util.dateToString(new Date()));
                    recibo.append("\n");
                    oStream.print(recibo.toString());
                    recibo.delete(0, recibo.length());

                    // The voucher text is printed as received, without accent removal or case
                    // change.
                    if (comprovanteCappta != null && !comprovanteCappta.isEmpty()) {
                        recibo.append("");
                        recibo.append(comprovanteCappta);
                        recibo.append("\n");
                        recibo.append("");
                        oStream.print(recibo.toString());
                        recibo.delete(0, recibo.length());
                    }

                    // The printer description closes the copy, followed by blank lines. The model
                    // string compared here receives three more before the cut. With an empty
                    // description, no extra lines are added.
                    if (impressoraVo != null && impressoraVo.getDescricao() != null && !impressoraVo.getDescricao().isEmpty()) {
                        recibo.append("");
                        recibo.append(Util.removeAcentos(impressoraVo.getDescricao()));
                        recibo.append("\n\n\n\n");
                        if (impressoraVo.getModelo() != null && impressoraVo.getModelo().equals("2800")) {
                            recibo.append("\n\n\n");
                        }
                    }
                    oStream.print(recibo.toString());

                    cortarTotal();
                    recibo.delete(0, recibo.length());

                }
            } else return false;
        } catch (Exception e) {
            logger.e("createPedidoVenda", e);
            throw e;
        } finally {
            // Closes the socket only when this call opened it, so the ticket loop in execute keeps
            // one connection across tickets.
            if (Util.isFalseOrNull(aberturaSocketProcessoPrincipal))
                fechaSocket();
        }
        return true;
    }

    /**
     * Prints the customer's bill: local and comanda header; a non-fiscal receipt heading with the
     * customer; one line per item with quantity, unit value and total; the item count, optional
     * service fee and total; a per-person split; and the date and a closing message, then a cut.
     * Items come from listaComandaProduto when it has entries and from listaProduto otherwise. The
     * socket is always closed in finally, and failures are logged and rethrown.
     */
    private boolean imprimeExtrato() throws Exception {
        StringBuilder recibo = new StringBuilder();
        try {
            abreSocket(impressoraVo);

            if (this.oStream != null) {
                // For the brand string compared here, an empty write and a newline are sent before
                // any other output. getMarca must be non-null for the comparison.
                if (impressoraVo.getMarca().equals("ALTANIA")) {
                    oStream.write(new char[]{});
                    oStream.printf("\n");
                }

                configuraCodepage();
                // Two fixed decimals with root-locale symbols, so 1234.5 prints as 1,234.50.
                DecimalFormatSymbols symbolsBr = DecimalFormatSymbols.getInstance(new Locale("", ""));
                NumberFormat decimalFormatBr = new DecimalFormat("#,##0.00", symbolsBr);

                configuraAlinhamentoCentro();
                recibo.delete(0, recibo.length());
                recibo.append(local.getDescricao().toUpperCase());
                recibo.append("\n");
                recibo.append("\n");
                oStream.print(recibo.toString());
                recibo.delete(0, recibo.length());

                recibo.append("");
                if (comanda != null && !comanda.isEmpty()) {
                    recibo.append("Comanda: ");
                    oStream.print(recibo.toString());
                    recibo.delete(0, recibo.length());
                    configuraTamanhoLetraDoubleOn();
                    recibo.append(Util.removeAcentos(comanda));
                    recibo.append("\n");

                    oStream.print(recibo.toString());
                    configuraTamanhoLetraDoubleOff();
                    recibo.delete(0, recibo.length());
                    recibo.append("");
                }
                oStream.print(recibo.toString());
                recibo.delete(0, recibo.length());

                recibo.append("Recibo");
                recibo.append("\n");
                recibo.append("Cupom sem valor fiscal");
                recibo.append("\n");
                recibo.append("");
                if (cliente != null) {
                    recibo.append("Cliente: ");
                    recibo.append(cliente.getNome());
                    recibo.append("\n");
                    recibo.append("");
                }
                oStream.print(recibo.toString());
                recibo.delete(0, recibo.length());

                configuraAlinhamentoEsquerda();

                recibo.append("DESCRICAO\t   ");
                recibo.append("\t");
                recibo.append("");
                recibo.append("\t");
                recibo.append("VALOR");
                recibo.append("\t");
                recibo.append("TOTAL");
                recibo.append("\n");

                String txConsumacao = recibo.toString();

                txConsumacao += "\n";
                oStream.print(txConsumacao);
                recibo.delete(0, recibo.length());
                Double totalQuantidadeItens = 0.0, totalValor = 0.0, taxaGarcom = 0.0;


                // Caso nao tenha adicionado produtos na comanda, imprimir com base no pedido
                if (listaComandaProduto != null && listaComandaProduto.size() > 0) {

                    // Comanda items prefer descricaoVenda and fall back to descricao, the reverse
                    // of the preference used for listaProduto below.
                    for (ComandaProdutoVo comandaProduto : listaComandaProduto) {
                        String descricaoProduto =
                                Util.removeAcentos(Util.isEmptyOrNull(comandaProduto.getProduto().getDescricaoVenda()) ? comandaProduto.getProduto().getDescricao() : comandaProduto.getProduto().getDescricaoVenda()).trim();
                        double quantidade = !Util.isEmptyOrNull(comandaProduto.getQuantidade()) ? comandaProduto.getQuantidade() : 1.0;
                        Double valorUnitario = comandaProduto.getValorUnitario();
                        Double valorTotal = comandaProduto.getValorTotal();
                        recibo.append(Util.removeAcentos(descricaoProduto));
                        recibo.append(setTabLayoutMenor(descricaoProduto));
                        // Whole quantities print without decimals and others with two, so 2.0
                        // prints 2 and 1.5 prints 1.50.
                        recibo.append(quantidade % 1 == 0 ? (int) quantidade : decimalFormatBr.format(quantidade));
                        recibo.append("\t");
                        recibo.append(decimalFormatBr.format(valorUnitario));
                        recibo.append("\t");
                        recibo.append(decimalFormatBr.format(valorTotal));
                        recibo.append("\n");

                        oStream.print(recibo.toString());
                        recibo.delete(0, recibo.length());

                        // Observation and options lines appear only when the local enables them
                        // for statements. The totals below are accumulated either way.
                        if (local.getExibeObservacaoProdutoExtrato() != null && local.getExibeObservacaoProdutoExtrato()) {
                            if (Util.isTrueAndNotNull(local.getNaoExibirSomenteObsProdutoExtrato())) {
                                if (comandaProduto.getObservacao() != null && comandaProduto.getObservacao().toUpperCase().indexOf("") > 0) {
                                    if (comandaProduto.getObservacao().toUpperCase().indexOf("") > 0) {
                                        comandaProduto.setObservacao(comandaProduto.getObservacao().toUpperCase().substring(0, comandaProduto.getObservacao().toUpperCase().indexOf("")));
                                    } else
                                        comandaProduto.setObservacao(comandaProduto.getObservacao().toUpperCase().substring(0, comandaProduto.getObservacao().toUpperCase().indexOf("")));
                                }
                            }

                            // A comanda item stores its options as a JSON array of strings, parsed
                            // with Gson and joined with ", ". For example, ["Bacon","Ovo"] becomes
                            // "Bacon, Ovo". The joined text is stored on the item's product, and
                            // items without options have it cleared.
                            if (comandaProduto.getOpcional() != null && !comandaProduto.getOpcional().isEmpty()) {
                                Type type = new TypeToken<ArrayList<String>>() {
                                }.getType();
                                List<String> opcionais = new Gson().fromJson(comandaProduto.getOpcional(), type);
                                String opcionais2 = "";

                                for (String opcional : opcionais) {
                                    opcionais2 = opcionais2 + (opcionais2 == null || opcionais2.isEmpty() ? "" : ", ") + opcional;
                                }
                                comandaProduto.getProduto().setOpcionais(opcionais2);
                            } else {
                                comandaProduto.getProduto().setOpcionais(null);
                            }

                            // Observation and options share one line, separated by a comma. The
                            // whole block is uppercased when printed and followed by a blank line.
                            if (!Util.isEmptyOrNull(comandaProduto.getObservacao()) && !Util.isEmptyOrNull(comandaProduto.getProduto().getOpcionais())) {
                                recibo.append(Util.removeAcentos(comandaProduto.getObservacao()));
                                recibo.append(", ");
                                recibo.append(Util.removeAcentos(comandaProduto.getProduto().getOpcionais()));
                                recibo.append("\n");
                            } else if (!Util.isEmptyOrNull(comandaProduto.getObservacao())) {
                                recibo.append(Util.removeAcentos(comandaProduto.getObservacao()));
                                recibo.append("\n");
                            } else if (!Util.isEmptyOrNull(comandaProduto.getProduto().getOpcionais())) {
                                recibo.append(Util.removeAcentos(comandaProduto.getProduto().getOpcionais()));
                                recibo.append("\n");
                            }
                            recibo.append("\n");
                            oStream.print(recibo.toString().toUpperCase());
                            recibo.delete(0, recibo.length());
                        }

                        // A missing quantity counts as 1 toward the item total, matching the 1
                        // printed on the line. The value total adds each item's valorTotal.
                        totalQuantidadeItens = totalQuantidadeItens + (comandaProduto.getQuantidade() != null ? comandaProduto.getQuantidade() : 1.0);
                        totalValor = totalValor + comandaProduto.getValorTotal();
                    }
                    // PagamentoUtil computes the service fee from the comanda list, passed in the
                    // second argument position. The listaProduto branch passes its list in the
                    // first position instead.
                    if (!Util.isEmptyOrNull(local.getTaxaGarcom())) {
                        taxaGarcom = PagamentoUtil.calculaTaxaGarcom(null, listaComandaProduto, local.getTaxaGarcom(), local);
                    }
                } else {
                    // Product names prefer descricao, fall back to descricaoVenda, and become
                    // empty when both are empty. They are then cut to 18 characters, and shortened
                    // again to Util.validaTamanhoDescricao when that returns a positive length.
                    for (ProdutoVo produto : listaProduto) {
                        String nomeProduto = Util.removeAcentos(Util.isEmptyOrNull(produto.getDescricao()) ? !Util.isEmptyOrNull(produto.getDescricaoVenda()) ? produto.getDescricaoVenda() : "" : produto.getDescricao()).trim();
                        if (nomeProduto.length() >= 18)
                            nomeProduto = nomeProduto.substring(0, 18);

                        if (Util.validaTamanhoDescricao(nomeProduto) > 0) {
                            //validando a descricao para mostrar o valor total especificamente do produto
                            nomeProduto = nomeProduto.substring(0, Util.validaTamanhoDescricao(nomeProduto));
                        }

                        double quantidade = !Util.isEmptyOrNull(produto.getQuantidade()) ? produto.getQuantidade() : 1.0;
                        Double valorUnitario = produto.getValorVenda();
                        // The line total is valorFinal when present; otherwise the unit price
                        // valorVenda is used as the total.
                        Double valorTotal = produto.getValorFinal() != null ? produto.getValorFinal() : produto.getValorVenda();

                        recibo.append(nomeProduto);
                        recibo.append(setTabLayoutMenor(nomeProduto));
                        recibo.append(quantidade % 1 == 0 ? (int) quantidade : decimalFormatBr.format(quantidade));
                        recibo.append("\t");
                        recibo.append(decimalFormatBr.format(valorUnitario));
                        recibo.append("\t");
                        recibo.append(decimalFormatBr.format(valorTotal));
                        recibo.append("\n");
                        oStream.print(recibo.toString().toUpperCase());
                        recibo.delete(0, recibo.length());

                        if (local.getExibeObservacaoProdutoExtrato() != null && local.getExibeObservacaoProdutoExtrato()) {
                            if (produto.getOpcional() != null) {
                                StringBuilder opcionais = new StringBuilder();

                                if (!Util.isEmptyOrNull(produto.getOpcional().getObservacao()))
                                    opcionais.append(produto.getOpcional().getObservacao().trim()).append(", ");

                                for (OpcionalSelecionado opcional : produto.getOpcional().getListaOpcional()) {
                                    if (!Util.isFalseOrNull(opcional.getSelecionado())) {
                                        opcionais.append(opcional.getOpcional().trim()).append(", ");
                                    }
                                }

                                if (!opcionais.toString().isEmpty()) {
                                    opcionais = Util.removeLastChar(opcionais);
                                }
                                produto.setOpcionais(opcionais.toString().toUpperCase());

                            } else if (produto.getOpcionais() == null || produto.getOpcionais().isEmpty()) {
                                produto.setOpcionais(null);
                            }

                            if (!Util.isEmptyOrNull(produto.getObservacao()) && !Util.isEmptyOrNull(produto.getOpcionais())) {
                                recibo.append(Util.removeAcentos(produto.getObservacao()));
                                recibo.append(", ");
                                recibo.append(Util.removeAcentos(produto.getOpcionais()));
                                recibo.append("\n");
                            } else if (!Util.isEmptyOrNull(produto.getObservacao())) {
                                recibo.append(Util.removeAcentos(produto.getObservacao()));
                                recibo.append("\n");
                            } else if (!Util.isEmptyOrNull(produto.getOpcionais())) {
                                recibo.append(Util.removeAcentos(produto.getOpcionais()));
                                recibo.append("\n");
                            }

                            recibo.append("\n");
                            oStream.print(recibo.toString());
                            recibo.delete(0, recibo.length());
                        }

                        totalQuantidadeItens = totalQuantidadeItens + (produto.getQuantidade() != null ? produto.getQuantidade() : 1.0);
                        totalValor = totalValor + valorTotal;
                    }
                    if (!Util.isEmptyOrNull(local.getTaxaGarcom()))
                        taxaGarcom = PagamentoUtil.calculaTaxaGarcom(listaProduto, null, local.getTaxaGarcom(), local);
                }

                recibo.append("");
                recibo.append("QTD. TOTAL DE ITENS");
                recibo.append("\t\t\t");
                // The item count prints as an integer when whole. Three items of 1.0 and one of
                // 0.5 sum to 3.5 and print as 3.50.
                recibo.append(totalQuantidadeItens % 1 == 0 ? totalQuantidadeItens.intValue() : decimalFormatBr.format(totalQuantidadeItens));
                recibo.append("\n\n");

                // The fee section appears when the local defines a fee and the job's
                // usarTaxaGarcom is null or true. The total then adds the fee after rounding
                // through Util.formatarCasasDecimais to two places.
                if (local.getTaxaGarcom() != null && (impressoraVo.getImprimeExtratoVo().getUsarTaxaGarcom() == null || impressoraVo.getImprimeExtratoVo().getUsarTaxaGarcom())) {
                    recibo.append("Valor Produtos");
                    recibo.append("\t\t\t\t");
                    recibo.append(decimalFormatBr.format(totalValor));
                    recibo.append("\n");

                    recibo.append("Taxa de Servico");
                    recibo.append("\t\t\t\t");
                    recibo.append(decimalFormatBr.format(taxaGarcom));
                    recibo.append("\n");

                    recibo.append("VALOR TOTAL");
                    String aux = recibo.toString();
                    oStream.print(aux);
                    recibo.delete(0, recibo.length());

                    configuraTamanhoLetraDoubleOn();
                    recibo.append("\t\t\t");
                    recibo.append(decimalFormatBr.format(totalValor + Util.formatarCasasDecimais(taxaGarcom, 2)));
                    recibo.append("\n");
                    oStream.print(recibo.toString());
                    configuraTamanhoLetraDoubleOff();
                    recibo.delete(0, recibo.length());
                } else {
                    recibo.append("VALOR TOTAL");
                    String aux = recibo.toString();
                    oStream.print(aux);
                    recibo.delete(0, recibo.length());

                    configuraTamanhoLetraDoubleOn();
                    recibo.append("\t\t\t");
                    recibo.append(decimalFormatBr.format(totalValor));
                    recibo.append("\n");
                    oStream.print(recibo.toString());
                    configuraTamanhoLetraDoubleOff();
                    recibo.delete(0, recibo.length());
                }

                // The split prints only for more than one person. It divides the same total shown
                // above, including the fee when the fee section printed, so 110.00 for 4 people
                // prints 27.50.
                if (quantidadePessoas != null && quantidadePessoas > 1) {
                    recibo.append("\n");
                    recibo.append("Quantidade de pessoas");
                    recibo.append("\t\t\t");
                    recibo.append(quantidadePessoas);
                    recibo.append("\n");
                    if (local.getTaxaGarcom() != null && (impressoraVo.getImprimeExtratoVo().getUsarTaxaGarcom() == null || impressoraVo.getImprimeExtratoVo().getUsarTaxaGarcom())) {
                        recibo.append("Valor por pessoa");
                        recibo.append("\t\t\t");
                        recibo.append(decimalFormatBr.format((totalValor + Util.formatarCasasDecimais(taxaGarcom, 2)) / quantidadePessoas));
                        recibo.append("\n");
                    } else {
                        recibo.append("Valor por pessoa");
                        recibo.append("\t\t\t");
                        recibo.append(decimalFormatBr.format(totalValor / quantidadePessoas));
                        recibo.append("\n");
                    }
                }
                recibo.append("");
                oStream.print(recibo.toString());
                recibo.delete(0, recibo.length());

                configuraAlinhamentoEsquerda();
                recibo.append(Util.dateToString(new Date()));
                recibo.append("\n");
                recibo.append("Obrigado, volte sempre!");
                recibo.append("\n");
                oStream.print(recibo.toString());
                recibo.delete(0, recibo.length());

                // The brand compared at the start also gets two extra newlines here, before the
                // three that every printer gets.
                if (impressoraVo.getMarca().equals("ALTANIA")) {
                    recibo.append("\n");
                    oStream.print(recibo.toString());
                    recibo.delete(0, recibo.length());

                    recibo.append("\n");
                    oStream.print(recibo.toString());
                }

                recibo.append("\n");
                recibo.append("\n");
                recibo.append("\n");
                oStream.print(recibo.toString());

                cortarTotal();
            } else
                return false;
        } catch (Exception e) {
            logger.e("createPedidoVenda", e);
            throw e;
        } finally {
            // The socket is closed on success and on failure. The exception is rethrown after
            // logging, so the job moves to the not-printed list.
            fechaSocket();
        }

        recibo.delete(0, recibo.length());
        return true;
    }

    /**
     * Prints the cash-closing slip from the day record in the job payload. It has a header with
     * local, PDV, opening and closing times and operator, an operator block with physical amounts,
     * and a system block with recorded amounts. It ends with a comparison of system, operator and
     * difference per payment form. Unlike the other printing methods it never throws: a missing
     * record returns false, and any exception is logged through ShowMsg and returns false. The
     * socket is closed in finally, and a failure while closing is logged and ignored.
     */
    private boolean imprimeFechamentoPdv() {
        // Stage label handed to ShowMsg when an exception is caught.
        String ultimaEtapa = "";
        StringBuilder recibo = new StringBuilder();
        try {
            abreSocket(impressoraVo);

            if (this.oStream != null) {

                configuraCodepage();
                configuraAlinhamentoCentro();

                PdvDiarioVo vo = null;
                if (impressoraVo.getImprimeFechamentoPdvVo() != null && impressoraVo.getImprimeFechamentoPdvVo().getPdvDiarioVo() != null) {
                    vo = impressoraVo.getImprimeFechamentoPdvVo().getPdvDiarioVo();
                }

                if (vo == null) {
                    return false;
                }

                if (vo.getPdv() != null) {
                    PdvVo pdv = vo.getPdv();
                    if (pdv.getLocal() != null) {
                        // Shadows the field local for the rest of this method.
                        LocalVo local = pdv.getLocal();


                        if (vo.getFechamentoCaixaVo() != null) {

                            List<PdvDiarioFechamentoVo> listaPdvDiarioFechamento = new ArrayList<>();
                            if (!Util.isEmptyOrNull(vo.getListaPdvDiarioFechamento())) {
                                listaPdvDiarioFechamento = vo.getListaPdvDiarioFechamento();
                            }
                            FechamentoCaixaVo fechamentoCaixaVo = vo.getFechamentoCaixaVo();

                            DecimalFormatSymbols symbolsBr = DecimalFormatSymbols.getInstance(new Locale("", ""));
                            NumberFormat decimalFormatBr = new DecimalFormat("#,##0.00", symbolsBr);

                            // The opening time uses the preformatted string when present;
                            // otherwise the Date is formatted with sdf. The closing time is always
                            // the device's current time.
                            String dataAbertura = vo.getStDataHoraAbertura() != null ? vo.getStDataHoraAbertura()
                                    : Util.dateToString(vo.getDataHoraAbertura(), sdf, TimeZone.getDefault());

                            String dataFechamento = Util.dateToString(new Date(), sdf, TimeZone.getDefault());


                            // The operator line shows the user logged in on the device, not the
                            // name carried by the job.
                            UsuarioVo usuarioLogado = AuthGestaoY.getUsuarioLogado(mContext);
                            String nomeUsuario = usuarioLogado != null && usuarioLogado.getNomeUsuario() != null ? usuarioLogado.getNomeUsuario() : "";
                            String localDescricao = (local != null && local.getDescricao() != null) ? local.getDescricao() : "";
                            // The PDV line joins local and PDV with " - ", so local Loja and PDV
                            // Caixa 1 give "Loja - Caixa 1". Because localDescricao defaults to an
                            // empty string, the join always happens, giving " - Caixa 1" when
                            // there is no local name.
                            String pdvDescricao = "";
                            if (pdv.getDescricao() != null) {
                                pdvDescricao = pdv.getDescricao();
                                if (localDescricao != null) {
                                    pdvDescricao = localDescricao + " - " + pdvDescricao;
                                }
                            }

                            // This default only guards the day record until the assignment further
                            // down replaces the value with the closing record's credit-sale total.
                            if (vo.getValorTotalVendaPrazo() == null) {
                                vo.setValorTotalVendaPrazo(0.0);
                            }
                            Double valorInicial = vo.getValorInicialReais() != null ? vo.getValorInicialReais().doubleValue() : 0.0;
                            Double totalVendaDinheiro = vo.getTotalVendaDinheiroSistema() != null ? vo.getTotalVendaDinheiroSistema().doubleValue() :  0.0;
                            // Received credit sales and prepaid credit in cash prefer the day
                            // record's totals, then fall back to the closing record's cash values,
                            // then to 0.0. Every other amount defaults to 0.0 when missing.
                            Double valorTotalRecebidoVendaPrazo = vo.getValorTotalRecebidoVendaPrazo() != null ? vo.getValorTotalRecebidoVendaPrazo() : fechamentoCaixaVo.getValorRecebimentoVendaPrazoDinheiro() != null ? fechamentoCaixaVo.getValorRecebimentoVendaPrazoDinheiro().doubleValue() : 0.0;
                            Double valorTotalAdiantamentoPrePago = vo.getValorTotalAdiantamentoPrePago() != null ? vo.getValorTotalAdiantamentoPrePago() : fechamentoCaixaVo.getValorTotalAdiantamentoPrePagoEmDinheiro() != null ?  fechamentoCaixaVo.getValorTotalAdiantamentoPrePagoEmDinheiro().doubleValue() : 0.0;
                            Double valorAdicoesTroco = vo.getValorAdicoesTroco() != null ? vo.getValorAdicoesTroco(): 0.0;
                            Double valorSangrias = vo.getValorSangrias() != null ? vo.getValorSangrias() : 0.0;
                            Double valorDespesas = vo.getValorDespesas() != null ? vo.getValorDespesas() : 0.0;
                            Double dinheiroFisico = fechamentoCaixaVo.getValorDinheiroFisico() != null ? fechamentoCaixaVo.getValorDinheiroFisico() : 0.0;
                            Double dinheiroSistema = fechamentoCaixaVo.getValorDinheiroSistema() != null ? fechamentoCaixaVo.getValorDinheiroSistema() : 0.0;
                            Double totalTroco = fechamentoCaixaVo.getValorTotalTroco() != null ? fechamentoCaixaVo.getValorTotalTroco() : 0.0;
                            Double valorTotalVendaPrazo = fechamentoCaixaVo.getValorTotalVendaPrazoLancadas() != null ? fechamentoCaixaVo.getValorTotalVendaPrazoLancadas().doubleValue() : 0.0;
                            // For the amount left in the drawer, the closing record wins over the
                            // day record.
                            Double valorFicouNoCaixa = fechamentoCaixaVo.getValorFicouNoCaixa() != null ? fechamentoCaixaVo.getValorFicouNoCaixa() : vo.getValorFicouNoCaixa() == null ? 0.0 : vo.getValorFicouNoCaixa();


                            // These writes change the day record itself. The totals computed next,
                            // and the credit-sale amount printed in both blocks, therefore use the
                            // closing record's figures.
                            vo.setValorTotalVendaPrazo(valorTotalVendaPrazo);
                            vo.setValorAdicoesTroco(totalTroco);
                            vo.setValorFicouNoCaixa(valorFicouNoCaixa);



                            // The operator total combines physical cash, the other payment forms
                            // counted physically (flag false) plus credit sales, and the negated
                            // amount left in the drawer. The subtotal line later adds that drawer
                            // amount back.
                            Double totalCaixaFisico = Util.adicaoDouble(fechamentoCaixaVo.getValorDinheiroFisico(), Util.calculaTotalOutrasFormasPagamento(listaPdvDiarioFechamento, false) + vo.getValorTotalVendaPrazo(), -1 * valorFicouNoCaixa);
                            Double totalCaixaDinheiro = Util.adicaoDouble(vo.getValorFinanceiroSistema(), valorFicouNoCaixa);
                            // The system total starts from the system financial value plus the
                            // drawer amount. It then adds the other payment forms counted by the
                            // system (flag true) plus credit sales, and subtracts the drawer
                            // amount again.
                            Double totalCaixaSistema = Util.adicaoDouble(totalCaixaDinheiro, Util.calculaTotalOutrasFormasPagamento(listaPdvDiarioFechamento, true) + vo.getValorTotalVendaPrazo(), -1 * valorFicouNoCaixa);



                            if (oStream != null) {
                                oStream.print(Util.removeAcentos(recibo.toString()));
                                recibo.delete(0, recibo.length());

                                configuraAlinhamentoCentro();
                                recibo.append("FECHAMENTO DE CAIXA").append("\n");
                                if (!localDescricao.isEmpty()) {
                                    recibo.append(localDescricao);
                                    recibo.append("\n");
                                }
                                oStream.print(Util.removeAcentos(recibo.toString()));
                                recibo.delete(0, recibo.length());
                                configuraAlinhamentoEsquerda();

                                recibo.append("");
                                recibo.append("");
                                recibo.append(pdvDescricao.toUpperCase());
                                recibo.append("\n");
                                recibo.append("DATA ABERTURA: ");
                                recibo.append(dataAbertura);
                                recibo.append("\n");
                                recibo.append("DATA FECHAMENTO: ");
                                recibo.append(dataFechamento);
                                recibo.append("\n");
                                if (!nomeUsuario.isEmpty()) {
                                    recibo.append("OPERADOR: ");
                                    recibo.append(nomeUsuario);
                                    recibo.append("\n");
                                }
                                recibo.append("");


                                oStream.print(Util.removeAcentos(recibo.toString()));
                                recibo.delete(0, recibo.length());

                                configuraAlinhamentoCentro();
                                recibo.append("");
                                oStream.print(Util.removeAcentos(recibo.toString()));
                                recibo.delete(0, recibo.length());

                                configuraAlinhamentoEsquerda();

                                recibo.append("");
                                recibo.append("DINHEIRO:                        R$ ");
                                recibo.append(decimalFormatBr.format(dinheiroFisico));
                                recibo.append("\n");
                                recibo.append("");

                                // The operator block lists each payment form that has a non-cash
                                // category, a non-empty description and a physical value; a null
                                // isDinheiro also counts as non-cash. Each prints "VENDA - " plus
                                // the uppercased description and the physical value.
                                if (!Util.isEmptyOrNull(listaPdvDiarioFechamento)) {
                                    for (PdvDiarioFechamentoVo pdvDiarioFechamentoVo : listaPdvDiarioFechamento) {
                                        if (pdvDiarioFechamentoVo.getCategoriaLancamento() != null) {
                                            if (pdvDiarioFechamentoVo.getCategoriaLancamento().getIsDinheiro() == null || (pdvDiarioFechamentoVo.getCategoriaLancamento().getIsDinheiro() != null && !pdvDiarioFechamentoVo.getCategoriaLancamento().getIsDinheiro())) {
                                                if (!Util.isEmptyOrNull(pdvDiarioFechamentoVo.getCategoriaLancamento().getDescricao()) && pdvDiarioFechamentoVo.getValorFisico() != null) {
                                                    String descricaoCategoria = pdvDiarioFechamentoVo.getCategoriaLancamento().getDescricao().toUpperCase();
                                                    recibo.append("VENDA" + " - " + descricaoCategoria);
                                                    recibo.append("\n");
                                                    recibo.append("");
                                                    recibo.append(decimalFormatBr.format(pdvDiarioFechamentoVo.getValorFisico()));
                                                    recibo.append("\n");
                                                }
                                            }
                                        }
                                    }
                                }
                                // The false flag selects physical values for the other-payments
                                // sum; the system block below passes true.
                                recibo.append("OUTRAS FORMAS DE PGTO.:          R$ ");
                                recibo.append(decimalFormatBr.format(Util.calculaTotalOutrasFormasPagamento(listaPdvDiarioFechamento, false) + vo.getValorTotalVendaPrazo()));
                                recibo.append("\n");
                                recibo.append("");

                                // The subtotal adds the drawer amount back to the operator total.
                                // The next lines show that amount and the total itself.
                                Double subtotalFisico = Util.adicaoDouble(totalCaixaFisico, valorFicouNoCaixa);
                                recibo.append("SUBTOTAL:                        R$ ");
                                recibo.append(decimalFormatBr.format(subtotalFisico));
                                recibo.append("\n");

                                recibo.append("FICOU NO CAIXA:                  ");
                                recibo.append((valorFicouNoCaixa > 0) ? "" : "");
                                recibo.append(decimalFormatBr.format(valorFicouNoCaixa));
                                recibo.append("\n");

                                recibo.append("TOTAL NO CAIXA:                  R$ ");
                                recibo.append(decimalFormatBr.format(totalCaixaFisico));
                                recibo.append("\n");

                                oStream.print(Util.removeAcentos(recibo.toString()));
                                recibo.delete(0, recibo.length());

                                recibo.append("");
                                oStream.print(Util.removeAcentos(recibo.toString()));
                                recibo.delete(0, recibo.length());



                                configuraAlinhamentoCentro();
                                recibo.append("");
                                oStream.print(Util.removeAcentos(recibo.toString()));
                                recibo.delete(0, recibo.length());


                                configuraAlinhamentoEsquerda();


                                recibo.append("");


                                // System block lines, each defaulting to 0.00 when the record
                                // lacks the value.
                                recibo.append("DINHEIRO" + " - " + "ABERTURA DO CAIXA:    R$ ");
                                recibo.append(decimalFormatBr.format(valorInicial));
                                recibo.append("\n");

                                recibo.append("VENDA DINHEIRO:                  R$ ");
                                recibo.append(decimalFormatBr.format(totalVendaDinheiro));
                                recibo.append("\n");

                                recibo.append("RECEB. VENDA A PRAZO DINHEIRO:   R$ ");
                                recibo.append(decimalFormatBr.format(valorTotalRecebidoVendaPrazo));
                                recibo.append("\n");

                                recibo.append("CRÉDITO - PRÉ-PAGO - DINHEIRO:   R$ ");
                                recibo.append(decimalFormatBr.format(valorTotalAdiantamentoPrePago));
                                recibo.append("\n");

                                recibo.append("");
                                recibo.append( decimalFormatBr.format(valorAdicoesTroco));
                                recibo.append("\n");

                                recibo.append("RETIRADA DE CAIXA:               R$ ");
                                recibo.append(decimalFormatBr.format(valorSangrias));
                                recibo.append("\n");

                                recibo.append("DESPESA:                         R$ ");
                                recibo.append(decimalFormatBr.format(valorDespesas));
                                recibo.append("\n");

                                recibo.append("TOTAL EM DINHEIRO:               R$ ");
                                recibo.append(decimalFormatBr.format(totalCaixaDinheiro));
                                recibo.append("\n");


                                // The system block uses the same filter as the operator block,
                                // still requiring a physical value, but prints the system value.
                                if (!Util.isEmptyOrNull(listaPdvDiarioFechamento)) {
                                    recibo.append("");
                                    for (PdvDiarioFechamentoVo pdvDiarioFechamentoVo : listaPdvDiarioFechamento) {
                                        if (pdvDiarioFechamentoVo.getCategoriaLancamento() != null) {
                                            if (pdvDiarioFechamentoVo.getCategoriaLancamento().getIsDinheiro() == null || (pdvDiarioFechamentoVo.getCategoriaLancamento().getIsDinheiro() != null && !pdvDiarioFechamentoVo.getCategoriaLancamento().getIsDinheiro())) {
                                                if (!Util.isEmptyOrNull(pdvDiarioFechamentoVo.getCategoriaLancamento().getDescricao()) && pdvDiarioFechamentoVo.getValorFisico() != null) {
                                                    String descricaoCategoria = pdvDiarioFechamentoVo.getCategoriaLancamento().getDescricao().toUpperCase();
                                                    if (!descricaoCategoria.isEmpty()) {
                                                        recibo.append("VENDA" + " - " + descricaoCategoria);
                                                        recibo.append("\n");
                                                        recibo.append("");
                                                        recibo.append(decimalFormatBr.format(pdvDiarioFechamentoVo.getValorSistema()));
                                                        recibo.append("\n");
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                recibo.append("");
                                recibo.append("OUTRAS FORMAS DE PGTO.:          R$ ");
                                recibo.append(decimalFormatBr.format(Util.calculaTotalOutrasFormasPagamento(listaPdvDiarioFechamento, true)  + vo.getValorTotalVendaPrazo()));
                                recibo.append("\n");
                                recibo.append("");

                                Double subtotalSistema = Util.adicaoDouble(totalCaixaSistema, valorFicouNoCaixa);
                                recibo.append("SUBTOTAL:                        R$ ");
                                recibo.append(decimalFormatBr.format(subtotalSistema));
                                recibo.append("\n");

                                recibo.append("FICOU NO CAIXA:                  ");
                                recibo.append((valorFicouNoCaixa > 0) ? "" : "");
                                recibo.append(decimalFormatBr.format(valorFicouNoCaixa));
                                recibo.append("\n");

                                recibo.append("TOTAL NO CAIXA:                  R$ ");
                                recibo.append(decimalFormatBr.format(totalCaixaSistema));
                                recibo.append("\n");

                                recibo.append("");
                                oStream.print(Util.removeAcentos(recibo.toString()));
                                recibo.delete(0, recibo.length());

                                // The comparison section shows cash first, with system and
                                // operator values and the difference from
                                // Util.retornaDiferencaFechamento. Each qualifying payment form
                                // then follows in the same way.
                                configuraAlinhamentoCentro();
                                recibo.append("SISTEMA   X   OPERADOR   X   DIFERENCA\n");
                                oStream.print(Util.removeAcentos(recibo.toString()));
                                recibo.delete(0, recibo.length());


                                configuraAlinhamentoEsquerda();


                                recibo.append("");
                                recibo.append("VENDA" + " - " + "DINHEIRO" + "\n");
                                recibo.append("SISTEMA                          R$ ");
                                recibo.append(decimalFormatBr.format(dinheiroSistema));
                                recibo.append("\n");

                                recibo.append("OPERADOR                         R$ ");
                                recibo.append(decimalFormatBr.format(dinheiroFisico));
                                recibo.append("\n");

                                recibo.append("DIFERENCA                        ");
                                recibo.append(Util.retornaDiferencaFechamento(dinheiroSistema, dinheiroFisico));
                                recibo.append("\n");
                                recibo.append("\n");


                                if (!Util.isEmptyOrNull(listaPdvDiarioFechamento)) {
                                    for (PdvDiarioFechamentoVo pdvDiarioFechamentoVo : listaPdvDiarioFechamento) {
                                        if (pdvDiarioFechamentoVo.getCategoriaLancamento() != null) {
                                            if (pdvDiarioFechamentoVo.getCategoriaLancamento().getIsDinheiro() == null || (pdvDiarioFechamentoVo.getCategoriaLancamento().getIsDinheiro() != null && !pdvDiarioFechamentoVo.getCategoriaLancamento().getIsDinheiro())) {
                                                if (!Util.isEmptyOrNull(pdvDiarioFechamentoVo.getCategoriaLancamento().getDescricao()) && pdvDiarioFechamentoVo.getValorFisico() != null) {
                                                    String descricaoCategoria = pdvDiarioFechamentoVo.getCategoriaLancamento().getDescricao().toUpperCase();
                                                    if (!descricaoCategoria.isEmpty()) {
                                                        recibo.append("VENDA" + " - " + descricaoCategoria);
                                                        recibo.append("\n");
                                                        recibo.append("SISTEMA                          R$ ");
                                                        recibo.append(decimalFormatBr.format(pdvDiarioFechamentoVo.getValorSistema()));
                                                        recibo.append("\n");

                                                        recibo.append("OPERADOR                         R$ ");
                                                        recibo.append(decimalFormatBr.format(pdvDiarioFechamentoVo.getValorFisico()));
                                                        recibo.append("\n");

                                                        recibo.append("DIFERENCA                        ");
                                                        recibo.append(Util.retornaDiferencaFechamento(pdvDiarioFechamentoVo.getValorSistema(), pdvDiarioFechamentoVo.getValorFisico()));
                                                        recibo.append("\n");
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }

                                // The last block is sent with println plus three newlines after
                                // accent removal, then the paper is cut.
                                String txFechamento = Util.removeAcentos(recibo + "\n\n\n");
                                oStream.println(txFechamento);
                                recibo.delete(0, recibo.length());

                                ultimaEtapa = "";
                                cortarTotal();
                            }
                        } else {
                            return false;
                        }
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } catch (Exception e) {
            logger.e("imprimeFechamentoPdv", e);
            logger.e(ShowMsg.showException(e, ultimaEtapa, mContext));
            return false;
        } finally {
            try {
                fechaSocket();
            } catch (Exception e) {
                logger.e("imprimeFechamentoPdv", e);
            }
        }
        recibo.delete(0, recibo.length());

        return true;
    }

    /**
     * Prints the day's sales summary from pdvDiarioVo, which carregarTrabalho must have set for
     * this job type. It starts with opening and closing times, then a bold VALORES section with
     * cash, each closing entry, cash withdrawals, change additions and expenses. An optional bold
     * PRODUTOS section with quantities and an emission time follow, then a cut. The socket is
     * closed in finally and errors are rethrown.
     */
    private boolean imprimeExtratoVendas() throws Exception {

        StringBuilder recibo = new StringBuilder();
        try {
            abreSocket(impressoraVo);

            if (this.oStream != null) {
                configuraCodepage();
                configuraAlinhamentoCentro();
                DecimalFormatSymbols symbolsBr = DecimalFormatSymbols.getInstance(new Locale("", ""));
                NumberFormat decimalFormatBr = new DecimalFormat("#,##0.00", symbolsBr);
                // Quantities in the product section use a single decimal, so 2 prints as 2.0.
                NumberFormat decimalFormatBrDuasCasas = new DecimalFormat("#,#0.0", symbolsBr);

                // Opening and closing times come from the day record's preformatted strings.
                // Because they are concatenated, a missing string prints as null.
                String DataAbertura = pdvDiarioVo.getStDataHoraAbertura();
                recibo.append("EXTRATO DE VENDAS");
                recibo.append("");
                String DataFechamento = pdvDiarioVo.getStDataHoraFechamento();
                recibo.append("\nData Inicio:  " + DataAbertura);
                recibo.append("" + DataFechamento);
                recibo.append("");
                oStream.print(recibo.toString() + "\n");
                recibo.delete(0, recibo.length());

                // Bold is switched on only for the heading and switched off before the amounts.
                enableNegrito();
                recibo.append("VALORES");
                oStream.print(recibo.toString());
                recibo.delete(0, recibo.length());
                disableNegrito();

                recibo.append("");
                oStream.print(recibo.toString());
                recibo.delete(0, recibo.length());


                configuraAlinhamentoEsquerda();
                recibo.append("Dinheiro");
                recibo.append("\t\t");
                recibo.append(decimalFormatBr.format(pdvDiarioVo.getValorEspecieUsuario()));
                recibo.append("\n");

                List<PdvDiarioFechamentoVo> listPdvDiarioFechamento = pdvDiarioVo.getListaPdvDiarioFechamento();

                if (listPdvDiarioFechamento != null && listPdvDiarioFechamento.size() > 0) {
                    for (PdvDiarioFechamentoVo pdvDiarioFechamentoVo : listPdvDiarioFechamento) {

                        // Each entry prints its category description, with the launch date
                        // appended after " - " when present. setTabLayoutMenor pads it before the
                        // physical value. The category must be set, because its description is
                        // read directly.
                        String categoria = pdvDiarioFechamentoVo.getCategoriaLancamento().getDescricao();

                        if (pdvDiarioFechamentoVo.getStDataLancamento() != null) {
                            categoria = categoria + " - " + pdvDiarioFechamentoVo.getStDataLancamento();
                        }

                        String categoriaLancamento = Util.removeAcentos(categoria).trim();
                        Double valor = pdvDiarioFechamentoVo.getValorFisico();

                        recibo.append(categoriaLancamento);
                        recibo.append(setTabLayoutMenor(categoriaLancamento));

                        recibo.append(decimalFormatBr.format(valor));
                        recibo.append("\n");

                        oStream.print(recibo.toString());
                        recibo.delete(0, recibo.length());

                    }

                }

                // The differing tab counts line the amounts up after labels of different lengths.
                recibo.append("\nRetirada de Caixa");
                recibo.append("\t\t");
                recibo.append(decimalFormatBr.format(pdvDiarioVo.getValorSangrias()));
                recibo.append("\n");

                recibo.append("Adicoes de troco");
                recibo.append("\t");
                recibo.append(decimalFormatBr.format(pdvDiarioVo.getValorAdicoesTroco()));
                recibo.append("\n");

                recibo.append("Despesa");
                recibo.append("\t\t\t");
                recibo.append(decimalFormatBr.format(pdvDiarioVo.getValorDespesas()));
                recibo.append("\n");

                oStream.print(recibo.toString() + "\n");
                recibo.delete(0, recibo.length());

                // The product list comes from the job payload, not from the day record.
                List<ProdutoVo> listaProdutos = impressoraVo.getImprimeExtratoVendasVo().getListaProdutos();

                if (listaProdutos != null && listaProdutos.size() > 0) {

                    configuraAlinhamentoCentro();
                    recibo.append("");
                    enableNegrito();
                    recibo.append("PRODUTOS");
                    recibo.append("");
                    oStream.print(recibo.toString());
                    disableNegrito();
                    recibo.delete(0, recibo.length());


                    configuraAlinhamentoEsquerda();
                    for (ProdutoVo produtoVo : listaProdutos) {

                        String descricaoProduto = Util.removeAcentos(produtoVo.getDescricao()).trim();
                        Double quantidade = produtoVo.getQuantidade();

                        recibo.append(descricaoProduto);
                        recibo.append(setTabLayoutMenor(descricaoProduto));

                        // Products without a quantity print only the description.
                        if (quantidade != null) {
                            recibo.append(decimalFormatBrDuasCasas.format(quantidade));
                            recibo.append(setTabLayoutMenor(decimalFormatBrDuasCasas.format(quantidade)));
                        }

                        oStream.print(recibo.toString());
                        recibo.delete(0, recibo.length());

                        // Each product's newline is appended after its print. It therefore goes
                        // out at the start of the next product line, or before the dashed line for
                        // the last product.
                        recibo.append("\n");
                    }
                }


                String DataHora = Util.dateToString(new Date());
                recibo.append("------------------------------------------------");
                recibo.append("\nData/Hora Emissao: " + DataHora);
                recibo.append("");
                // The model string compared here gets three blank lines before the cut.
                if (impressoraVo.getModelo() != null && impressoraVo.getModelo().equals("2800")) {
                    recibo.append("\n\n\n");
                }
                oStream.print(recibo.toString() + "\n");
                recibo.delete(0, recibo.length());


                cortarTotal();
            } else {
                return false;
            }

        } catch (Exception e) {
            logger.e("imprimeFechamentoPdv", e);
            throw e;
        } finally {
            fechaSocket();
        }
        recibo.delete(0, recibo.length());
        return true;
    }

    /**
     * Prints the slip for a cash movement: a heading with the movement kind and local name, the
     * user and emission time, a description-and-value table, and a signature line, then a cut. The
     * local is reached through the movement's day record and PDV, all of which must be set. The
     * socket is closed in finally and errors are rethrown.
     */
    private boolean imprimePdvLancamento() throws Exception {
        StringBuilder recibo = new StringBuilder();

        try {
            abreSocket(impressoraVo);

            if (this.oStream != null) {
                configuraCodepage();
                configuraAlinhamentoEsquerda();
                DecimalFormatSymbols symbolsBr = DecimalFormatSymbols.getInstance(new Locale("", ""));
                NumberFormat decimalFormatBr = new DecimalFormat("#,##0.00", symbolsBr);

                // IMPRESSAO SANGRIA prints SANGRIA and IMPRESSAO_ADD_TROCO prints AD TROCO. Any
                // other type reaching this method, which from execute can only be IMPRESSAO
                // DESPESA, prints DESPESA.
                if (tipo.equals("IMPRESSAO SANGRIA")) {
                    recibo.append("SANGRIA" + " - " + Util.removeAcentos(this.pdvLancamentoVo.getPdvDiario().getPdv().getLocal().getDescricao()));
                } else if (tipo.equals("IMPRESSAO_ADD_TROCO")) {
                    recibo.append("AD TROCO" + " - " + Util.removeAcentos(this.pdvLancamentoVo.getPdvDiario().getPdv().getLocal().getDescricao()));
                } else {
                    recibo.append("DESPESA" + " - " + Util.removeAcentos(this.pdvLancamentoVo.getPdvDiario().getPdv().getLocal().getDescricao()));
                }

                recibo.append("");
                recibo.append("\nUsuario: "+ Util.removeAcentos(this.nomeUsuario));
                recibo.append("");

                String DataHora = Util.dateToString(new Date());

                recibo.append("\nData/Hora Emissao: " + DataHora);
                recibo.append("");
                recibo.append("\nDESCRICAO");
                recibo.append("\t\t\t");
                recibo.append("VALOR");
                recibo.append("\n");


                String descricao = Util.removeAcentos(this.pdvLancamentoVo.getDescricao());

                recibo.append(descricao);
                recibo.append("\t\t");

                // The value has two decimals and root-locale symbols, so 50 prints as 50.00.
                recibo.append(decimalFormatBr.format(this.pdvLancamentoVo.getValor()));
                recibo.append("\n");
                oStream.print(recibo.toString() + "\n");
                recibo.delete(0, recibo.length());

                configuraAlinhamentoCentro();
                recibo.append("");
                recibo.append("\nAssinatura");

                if (impressoraVo.getModelo() != null && impressoraVo.getModelo().equals("2800")) {
                    recibo.append("\n\n\n");
                }
                oStream.print(recibo.toString() + "\n");
                recibo.delete(0, recibo.length());

                cortarTotal();
            } else {
                return false;
            }

        } catch (Exception e) {
            logger.e("imprimePdvLancamento", e);
            throw e;
        } finally {
            fechaSocket();
        }

        recibo.delete(0, recibo.length());
        return true;
    }

    /**
     * Prints a customer advance-payment receipt with local, heading, customer, date, payment form
     * and value. The socket is opened before the try, so a missing stream returns false without
     * closing anything. The finally closes the socket only after a stream was obtained.
     */
    private boolean  imprimeComprovanteAdiantamentoCliente() throws Exception {
        StringBuilder recibo = new StringBuilder();
        abreSocket(impressoraVo);


        if (this.oStream != null) {
            try {

                configuraCodepage();
                configuraAlinhamentoEsquerda();

                recibo.append("");
                recibo.append(Util.removeAcentos(impressoraVo.getImprimeAdiantamentoClienteVo().getLocal().getDescricao()));
                oStream.print(recibo.toString() + "\n");
                recibo.delete(0, recibo.length());


                recibo.append("");
                recibo.append("COMPROVANTE ADIANTAMENTO");
                oStream.print(recibo.toString() + "\n");
                recibo.delete(0, recibo.length());

                String cliente = "Cliente: " + Util.removeAcentos(impressoraVo.getImprimeAdiantamentoClienteVo().getClienteContaCorrenteVo().getCliente().getNome());
                recibo.append(cliente + "\n");
                recibo.append("");
                oStream.print(recibo.toString());
                recibo.delete(0, recibo.length());

                String data = Util.dateToString(impressoraVo.getImprimeAdiantamentoClienteVo().getDataHora());
                String formaPag = impressoraVo.getImprimeAdiantamentoClienteVo().getClienteContaCorrenteVo().getCategoriaLancamento().getDescricao();
                // The value goes through Util.formatarValorMonetario with its second argument
                // true, the same call the other customer receipts use.
                String valor = Util.formatarValorMonetario(impressoraVo.getImprimeAdiantamentoClienteVo().getClienteContaCorrenteVo().getValor(), true);

                String somaData = "DATA: " + data;
                recibo.append(somaData + "\n");
                String somaPagamento= "FORMA PAGAMENTO: " + Util.removeAcentos(formaPag);
                recibo.append(somaPagamento + "\n");
                String somaValor= "Valor: " + valor;
                recibo.append(somaValor + "\n");
                oStream.print(recibo.toString());
                recibo.delete(0, recibo.length());


                recibo.append("");
                // The model string compared here gets three blank lines before the cut.
                if (impressoraVo.getModelo() != null && impressoraVo.getModelo().equals("2800")) {
                    recibo.append("\n\n\n");
                }
                oStream.print(recibo.toString() + "\n");
                recibo.delete(0, recibo.length());

                cortarTotal();

            } catch (Exception e) {
                logger.e("imprimeComprovanteAdiantamentoCliente", e);
                throw e;
            } finally {
                fechaSocket();
            }

            recibo.delete(0, recibo.length());
        } else
            return false;

        return true;
    }



    /**
     * Prints a courtesy credit receipt with local, value, customer and the payload's date. It
     * follows the same open, check, print and close sequence as the advance receipt.
     */
    private boolean imprimeCortesiaCliente() throws Exception {
        StringBuilder recibo = new StringBuilder();
        abreSocket(impressoraVo);


        if (this.oStream != null) {
            try {
                configuraCodepage();
                configuraAlinhamentoEsquerda();

                recibo.append(Util.removeAcentos(impressoraVo.getImprimeCortesiaClienteVo().getLocal().getDescricao()) + "\n");
                recibo.append("");
                oStream.print(recibo.toString());
                recibo.delete(0, recibo.length());

                recibo.append("Cortesia pre pago " + Util.formatarValorMonetario(impressoraVo.getImprimeCortesiaClienteVo().getClienteContaCorrenteVo().getValor(), true) + "\n");
                recibo.append("Cliente: " + Util.removeAcentos(impressoraVo.getImprimeCortesiaClienteVo().getClienteContaCorrenteVo().getCliente().getNome()) + "\n");
                recibo.append(Util.dateToString(impressoraVo.getImprimeCortesiaClienteVo().getDataHora()) + "\n");
                oStream.print(recibo.toString());
                recibo.delete(0, recibo.length());


                recibo.append("");
                if (impressoraVo.getModelo() != null && impressoraVo.getModelo().equals("2800")) {
                    recibo.append("\n\n\n");
                }
                oStream.print(recibo.toString() + "\n");
                recibo.delete(0, recibo.length());

                cortarTotal();

            } catch (Exception e) {
                logger.e("imprimeComprovanteAdiantamentoCliente", e);
                logger.e(ShowMsg.showException(e, "", mContext));
                throw e;
            } finally {
                fechaSocket();
            }

            recibo.delete(0, recibo.length());
        } else
            return false;

        return true;
    }


    /**
     * Prints a centred receipt for a debit against a customer's advance balance: local, customer,
     * debited value, the customer's balance and today's date.
     */
    private boolean imprimeComprovanteDebitoAdiantamentoCliente() throws Exception {
        StringBuilder recibo = new StringBuilder();
        abreSocket(impressoraVo);

        if (this.oStream != null) {
            try {
                configuraCodepage();
                configuraAlinhamentoCentro();

                recibo.append("");
                recibo.append(Util.removeAcentos(impressoraVo.getImprimeComprovanteDebitoAdiantamentoVo().getLocal().getDescricao()) + "\n");
                oStream.print(recibo.toString());
                recibo.delete(0, recibo.length());

                recibo.append("");
                recibo.append("Cliente: " + Util.removeAcentos(impressoraVo.getImprimeComprovanteDebitoAdiantamentoVo().getClienteContaCorrente().getCliente().getNome()) + "\n");
                recibo.append("Valor debitado: " + Util.formatarValorMonetario(impressoraVo.getImprimeComprovanteDebitoAdiantamentoVo().getClienteContaCorrente().getValor(), true) + "\n");
                // The balance is read from the customer object attached to the movement, as it was
                // serialized into the queued job.
                recibo.append("Saldo na data: " + Util.formatarValorMonetario(impressoraVo.getImprimeComprovanteDebitoAdiantamentoVo().getClienteContaCorrente().getCliente().getSaldo(), true) + "\n");
                recibo.append("\n");
                recibo.append("");
                oStream.print(recibo.toString());
                recibo.delete(0, recibo.length());

                recibo.append("");
                // Only the day is printed here, as day/month/year.
                recibo.append(Util.dateToString(new Date(), new SimpleDateFormat("dd/MM/yyyy")) + "\n");
                recibo.append("");
                oStream.print(recibo.toString());
                recibo.delete(0, recibo.length());

                cortarTotal();
            } catch (Exception e) {
                logger.e("imprimeComprovanteAdiantamentoCliente", e);
                throw e;
            } finally {
                fechaSocket();
            }
            recibo.delete(0, recibo.length());
        } else
            return false;

        return true;
    }

    /**
     * Prints a delivery order once per copy: local, order number with a DELIVERY line, delivery
     * type, customer and address, and product lines with values. Then come the products total,
     * delivery fee, order total and change, the observation, and the printing and inclusion times,
     * followed by a cut. Products come from listaProduto when it has entries and from
     * listaPedidoClienteProduto otherwise. The socket is opened once for all copies and closed in
     * finally.
     */
    private boolean imprimePedidoDelivery() throws Exception {
        StringBuilder recibo = new StringBuilder();

        try {
            // numVias is null for delivery jobs, so the local's imprimirDuasViasDelivery flag
            // decides the count: true gives two copies, and false or null gives one. local must be
            // set.
            int vias = 1;
            if (numVias != null) vias = numVias;

            else {
                if (!Util.isFalseOrNull(local.getImprimirDuasViasDelivery()))
                    vias = 2;
            }

            abreSocket(impressoraVo);

            if (this.oStream != null) {

                for (int i = 0; i < vias; i++) {
                    configuraCodepage();
                    configuraAlinhamentoCentro();

                    recibo.append(Util.removeAcentos(local.getDescricao()).toUpperCase());
                    recibo.append("\n");
                    recibo.append("");
                    PedidoClienteVo pedidoClienteVo = impressoraVo.getImprimePedidoDeliveryVo().getPedidoClienteVo();

                    // The number and DELIVERY lines appear only when the order has a number.
                    // Otherwise the local name stays in the buffer and is printed with the
                    // customer block.
                    if (pedidoClienteVo.getNumeroPedido() != null) {
                        recibo.append("PEDIDO ");
                        recibo.append(pedidoClienteVo.getNumeroPedido());
                        recibo.append("\n");
                        oStream.print(recibo.toString());
                        recibo.delete(0, recibo.length());

                        recibo.append("DELIVERY ");
                        recibo.append("\n");
                        recibo.append("");
                        oStream.print(recibo.toString());
                        recibo.delete(0, recibo.length());
                    }


                    configuraAlinhamentoEsquerda();
                    if (pedidoClienteVo.getTipoEntrega() != null) {
                        recibo.append("Entrega: ");
                        recibo.append(Util.removeAcentos(pedidoClienteVo.getTipoEntrega().getDescricao()));
                        recibo.append("\n");
                    }

                    // The customer and address block depends on the order having a customer. Each
                    // field prefers the value typed on the order, then the customer's registered
                    // value, then an empty string.
                    if (pedidoClienteVo.getCliente() != null) {
                        recibo.append("Cliente: ");
                        recibo.append(Util.removeAcentos(pedidoClienteVo.getCliente().getNome()));
                        recibo.append("\n");

                        recibo.append("Telefone: ");
                        String fone = (pedidoClienteVo.getTelefone() != null ? Util.removeAcentos(pedidoClienteVo.getTelefone()) : (pedidoClienteVo.getCliente() != null && pedidoClienteVo.getCliente().getTelefone() != null ? Util.removeAcentos(pedidoClienteVo.getCliente().getTelefone()) : ""));
                        recibo.append(fone);
                        recibo.append("\n");

                        recibo.append("Endereço: ");
                        String endereco = (pedidoClienteVo.getEndereco() != null ? Util.removeAcentos(pedidoClienteVo.getEndereco()) : (pedidoClienteVo.getCliente() != null && pedidoClienteVo.getCliente().getEndereco() != null ? Util.removeAcentos(pedidoClienteVo.getCliente().getEndereco()) : ""));
                        recibo.append(endereco);
                        recibo.append("\n");

                        recibo.append("Número: ");
                        String numero = (pedidoClienteVo.getNumero() != null ? Util.removeAcentos(pedidoClienteVo.getNumero()) : (pedidoClienteVo.getCliente() != null && pedidoClienteVo.getCliente().getNumero() != null ? Util.removeAcentos(pedidoClienteVo.getCliente().getNumero()) : ""));
                        recibo.append(numero);
                        recibo.append("\n");

                        recibo.append("Bairro: ");
                        String bairro = (pedidoClienteVo.getBairro() != null ? Util.removeAcentos(pedidoClienteVo.getBairro()) : (pedidoClienteVo.getCliente() != null && pedidoClienteVo.getCliente().getBairro() != null ? Util.removeAcentos(pedidoClienteVo.getCliente().getBairro()) : ""));
                        recibo.append(bairro);
                        recibo.append("\n");

                        recibo.append("");
                        String cep = (pedidoClienteVo.getCep() != null ? Util.removeAcentos(pedidoClienteVo.getCep()) : (pedidoClienteVo.getCliente() != null && pedidoClienteVo.getCliente().getCep() != null ? Util.removeAcentos(pedidoClienteVo.getCliente().getCep()) : ""));
                        recibo.append(cep);
                        recibo.append("\n");

                        recibo.append("Ponto de Referencia: ");
                        String referencia = (pedidoClienteVo.getPontoReferencia() != null ? Util.removeAcentos(pedidoClienteVo.getPontoReferencia()) : (pedidoClienteVo.getCliente() != null && pedidoClienteVo.getCliente().getPontoReferencia() != null ? Util.removeAcentos(pedidoClienteVo.getCliente().getPontoReferencia()) : ""));
                        recibo.append(referencia);
                        recibo.append("\n");
                    }

                    recibo.append("");
                    oStream.print(recibo.toString());
                    recibo.delete(0, recibo.length());

                    recibo.append("");
                    oStream.print(recibo.toString() + "\n");
                    recibo.delete(0, recibo.length());

                    // The running total starts at zero on each copy and sums the valorFinal of
                    // every product line printed.
                    Double valorTotalItens = 0.0;

                    if (pedidoClienteVo.getListaProduto() != null && pedidoClienteVo.getListaProduto().size() > 0) {

                        for (ProdutoVo pedidoProdutoVo : pedidoClienteVo.getListaProduto()) {

                            // Options are rebuilt from the optional object the same way as on
                            // order tickets and stored on the product. Products without one get
                            // null.
                            if (pedidoProdutoVo.getOpcional() != null) {
                                StringBuilder opcionais = new StringBuilder();

                                if (!Util.isEmptyOrNull(pedidoProdutoVo.getOpcional().getObservacao()))
                                    opcionais.append(pedidoProdutoVo.getOpcional().getObservacao().trim()).append(", ");

                                for (OpcionalSelecionado opcional : pedidoProdutoVo.getOpcional().getListaOpcional()) {
                                    if (!Util.isFalseOrNull(opcional.getSelecionado())) {
                                        opcionais.append(opcional.getOpcional().trim()).append(", ");
                                    }
                                }
                                if (!opcionais.toString().isEmpty()) {
                                    opcionais = Util.removeLastChar(opcionais);
                                }
                                pedidoProdutoVo.setOpcionais(opcionais.toString().toUpperCase());

                            } else {
                                pedidoProdutoVo.setOpcionais(null);
                            }

                            String descricaoProduto =
                                    Util.removeAcentos(!Util.isEmptyOrNull(pedidoProdutoVo.getDescricao()) ? pedidoProdutoVo.getDescricao()
                                            : !Util.isEmptyOrNull(pedidoProdutoVo.getDescricaoVenda()) ? pedidoProdutoVo.getDescricaoVenda() :
                                            pedidoProdutoVo.getDescricao()).trim();

                            // Quantity is truncated to an integer for this list, so 1.5 prints as
                            // 1. A missing quantity prints as 1.
                            int quantidade = !Util.isEmptyOrNull(pedidoProdutoVo.getQuantidade()) ? pedidoProdutoVo.getQuantidade().intValue() : 1;

                            if (pedidoProdutoVo.getVendaParaViagem() != null && pedidoProdutoVo.getVendaParaViagem())
                                recibo.append("");

                            oStream.print(recibo.toString());
                            recibo.delete(0, recibo.length());

                            // The line value is the product's final value formatted by
                            // Util.formatarValorMonetario.
                            String valorPedidoStr = Util.formatarValorMonetario(pedidoProdutoVo.getValorFinal(), true);

                            enableNegrito();
                            recibo.append(quantidade);
                            recibo.append(" ");
                            recibo.append(descricaoProduto.toUpperCase());

                            // The number of tabs between description and value depends on the
                            // quantity's width and the description's length. Quantity 2 with a
                            // 12-character description gets four tabs; with a 22-character one it
                            // gets two. Quantities of 100 or more match neither branch, so the
                            // value is not appended to the line.
                            if (quantidade < 10) {
                                if (descricaoProduto.length() < 6) {
                                    recibo.append("\t\t\t\t\t").append(valorPedidoStr);
                                } else if (descricaoProduto.length() < 14) {
                                    recibo.append("\t\t\t\t").append(valorPedidoStr);
                                } else if (descricaoProduto.length() < 21) {
                                    recibo.append("\t\t\t").append(valorPedidoStr);
                                } else if (descricaoProduto.length() < 23) {
                                    recibo.append("\t\t").append(valorPedidoStr);
                                } else {
                                    recibo.append("\t").append(valorPedidoStr);
                                }

                            } else if (quantidade < 100) {
                                if (descricaoProduto.length() < 5) {
                                    recibo.append("\t\t\t\t\t").append(valorPedidoStr);
                                } else if (descricaoProduto.length() < 13) {
                                    recibo.append("\t\t\t\t").append(valorPedidoStr);
                                } else if (descricaoProduto.length() < 21) {
                                    recibo.append("\t\t\t").append(valorPedidoStr);
                                } else if (descricaoProduto.length() < 23) {
                                    recibo.append("\t\t").append(valorPedidoStr);
                                } else {
                                    recibo.append("\t").append(valorPedidoStr);
                                }
                            }

                            String descricaoFormatada = recibo.toString();

                            oStream.print(descricaoFormatada);
                            disableNegrito();
                            recibo.delete(0, recibo.length());

                            String observacao = "";
                            String opcional = "";
                            // The product observation prints only for customizable and pizza
                            // product types, compared through Constantes. Options print for every
                            // type.
                            if (pedidoProdutoVo.getTipoProduto() != null && pedidoProdutoVo.getTipoProduto().getId() != null && (pedidoProdutoVo.getTipoProduto().getId().equals(Constantes.TIPO_CUSTOMIZAVEL) || (pedidoProdutoVo.getTipoProduto().getId().equals(Constantes.TIPO_PIZZA)))) {
                                if (!Util.isEmptyOrNull(pedidoProdutoVo.getObservacao())) {
                                    observacao = Util.removeAcentos(pedidoProdutoVo.getObservacao().replaceAll("\\(", "").replaceAll("\\)", "").replaceAll(" {2}", " ").trim());
                                }
                            }

                            // Parentheses are removed and double spaces collapsed before the text
                            // is wrapped in new parentheses. Observation "meia (calabresa)" with
                            // options "BORDA" prints on the next line as " (meia calabresa,
                            // BORDA)".
                            if (!Util.isEmptyOrNull(pedidoProdutoVo.getOpcionais())) opcional = Util.removeAcentos(pedidoProdutoVo.getOpcionais().replaceAll("\\(", "").replaceAll("\\)", "").replaceAll(" {2}", " ").trim());

                            if (!Util.isEmptyOrNull(observacao) || !Util.isEmptyOrNull(opcional)) {
                                recibo.append("\n");
                                recibo.append(" (");
                            }

                            if (!Util.isEmptyOrNull(observacao) && !Util.isEmptyOrNull(opcional)) {
                                recibo.append(observacao);
                                recibo.append(", ");
                                recibo.append(opcional);
                            } else if (!Util.isEmptyOrNull(observacao)) {
                                recibo.append(observacao);
                            } else if (!Util.isEmptyOrNull(opcional)) {
                                recibo.append(opcional);
                            }

                            if (!Util.isEmptyOrNull(observacao) || !Util.isEmptyOrNull(opcional)) {
                                recibo.append(")");
                            }
                            recibo.append("\n");

                            // The running total adds valorFinal directly, so each product line
                            // must carry a final value.
                            valorTotalItens += pedidoProdutoVo.getValorFinal();
                            oStream.print(recibo.toString());
                            recibo.delete(0, recibo.length());
                        }

                    } else if (pedidoClienteVo.getListaPedidoClienteProduto() != null && pedidoClienteVo.getListaPedidoClienteProduto().size() > 0) {

                        for (PedidoClienteProdutoVo pedidoProdutoVo : pedidoClienteVo.getListaPedidoClienteProduto()) {

                            // For these items the product's optional object wins. Only without it
                            // is the item's own option string used: prefixed by the item's
                            // observation and stripped of brackets and quotes, so ["Bacon","Ovo"]
                            // becomes Bacon,Ovo.
                            if (pedidoProdutoVo.getProduto().getOpcional() != null || pedidoProdutoVo.getOpcional() != null) {
                                StringBuilder opcionais = new StringBuilder();

                                if (pedidoProdutoVo.getProduto().getOpcional() != null) {
                                    if (!Util.isEmptyOrNull(pedidoProdutoVo.getProduto().getOpcional().getObservacao()))
                                        opcionais.append(pedidoProdutoVo.getProduto().getOpcional().getObservacao().trim()).append(", ");

                                    for (OpcionalSelecionado opcional : pedidoProdutoVo.getProduto().getOpcional().getListaOpcional()) {
                                        if (!Util.isFalseOrNull(opcional.getSelecionado())) {
                                            opcionais.append(opcional.getOpcional().trim()).append(", ");
                                        }
                                    }

                                    if (!opcionais.toString().isEmpty()) {
                                        opcionais = Util.removeLastChar(opcionais);
                                    }

                                } else if (pedidoProdutoVo.getOpcional() != null) {

                                    if (!Util.isEmptyOrNull(pedidoProdutoVo.getObservacao())) {
                                        opcionais.append(pedidoProdutoVo.getObservacao().trim());
                                        opcionais.append(", ");
                                    }
                                    opcionais.append(pedidoProdutoVo.getOpcional().replaceAll("\\[", "").replaceAll("\\]", "").replaceAll("\"", ""));
                                }

                                pedidoProdutoVo.getProduto().setOpcionais(opcionais.toString().toUpperCase());
                            } else
                                pedidoProdutoVo.getProduto().setOpcionais(null);

                            String descricaoProduto =
                                    Util.removeAcentos(!Util.isEmptyOrNull(pedidoProdutoVo.getProduto().getDescricao()) ? pedidoProdutoVo.getProduto().getDescricao()
                                            : !Util.isEmptyOrNull(pedidoProdutoVo.getProduto().getDescricaoVenda()) ? pedidoProdutoVo.getProduto().getDescricaoVenda() :
                                            pedidoProdutoVo.getProduto().getDescricao()).trim();

                            // A three-decimal formatter is built for each item, for fractional
                            // quantities.
                            DecimalFormatSymbols symbolsBr = DecimalFormatSymbols.getInstance(new Locale("", ""));
                            NumberFormat decimalFormatBr = new DecimalFormat("#,##0.000", symbolsBr);

                            // The quantity is first rounded to three places through
                            // Util.formatarCasasDecimais. A text ending in ".0" keeps only the
                            // integer part, so 2.0 prints 2. Any other quantity is formatted with
                            // three decimals, so 1.5 prints 1.500.
                            String quantidadeStr = Util.formatarCasasDecimais(pedidoProdutoVo.getQuantidade(), 3).toString();
                            if (quantidadeStr.substring(quantidadeStr.length() - 2, quantidadeStr.length()).equals(".0")) {
                                quantidadeStr = quantidadeStr.substring(0, quantidadeStr.indexOf("."));
                            } else {
                                quantidadeStr = decimalFormatBr.format(pedidoProdutoVo.getQuantidade());
                            }

                            String valorPedidoStr = Util.formatarValorMonetario(pedidoProdutoVo.getValorFinal(), true);

                            enableNegrito();
                            recibo.append(quantidadeStr);
                            recibo.append(" ");
                            recibo.append(descricaoProduto.toUpperCase());

                            // The padding table matches the first list, except that descriptions
                            // of 21 to 24 characters get two tabs when the quantity is below 10.
                            // Here the newline is part of the line, and quantities of 100 or more
                            // again print without value or newline.
                            if (pedidoProdutoVo.getQuantidade() < 10) {
                                if (descricaoProduto.length() < 6) {
                                    recibo.append("\t\t\t\t\t").append(valorPedidoStr).append("\n");
                                } else if (descricaoProduto.length() < 14) {
                                    recibo.append("\t\t\t\t").append(valorPedidoStr).append("\n");
                                } else if (descricaoProduto.length() < 21) {
                                    recibo.append("\t\t\t").append(valorPedidoStr).append("\n");
                                } else if (descricaoProduto.length() < 25) {
                                    recibo.append("\t\t").append(valorPedidoStr).append("\n");
                                } else {
                                    recibo.append("\t").append(valorPedidoStr).append("\n");
                                }
                            } else if (pedidoProdutoVo.getQuantidade() < 100) {
                                if (descricaoProduto.length() < 5) {
                                    recibo.append("\t\t\t\t\t").append(valorPedidoStr).append("\n");
                                } else if (descricaoProduto.length() < 13) {
                                    recibo.append("\t\t\t\t").append(valorPedidoStr).append("\n");
                                } else if (descricaoProduto.length() < 21) {
                                    recibo.append("\t\t\t").append(valorPedidoStr).append("\n");
                                } else if (descricaoProduto.length() < 23) {
                                    recibo.append("\t\t").append(valorPedidoStr).append("\n");
                                } else {
                                    recibo.append("\t").append(valorPedidoStr).append("\n");
                                }
                            }

                            oStream.print(recibo.toString());
                            disableNegrito();
                            recibo.delete(0, recibo.length());

                            // The options text wins. The item observation prints only when there
                            // are no options, and the line is uppercased on print.
                            if (!Util.isEmptyOrNull(pedidoProdutoVo.getProduto().getOpcionais())) {
                                recibo.append(Util.removeAcentos(pedidoProdutoVo.getProduto().getOpcionais()));
                                recibo.append("\n");
                            } else if (!Util.isEmptyOrNull(pedidoProdutoVo.getObservacao())) {
                                recibo.append(Util.removeAcentos(pedidoProdutoVo.getObservacao()));
                                recibo.append("\n");
                            } else if (!Util.isEmptyOrNull(pedidoProdutoVo.getProduto().getOpcionais())) {
                                recibo.append(Util.removeAcentos(pedidoProdutoVo.getProduto().getOpcionais()));
                                recibo.append("\n");
                            }
                            valorTotalItens += pedidoProdutoVo.getValorFinal();
                            oStream.print(recibo.toString().toUpperCase());

                            recibo.delete(0, recibo.length());
                        }

                    }
                    // The totals are the products sum, the delivery fee (0,00 when missing) and
                    // the order's own total, which is printed as stored and not recomputed.
                    recibo.append("\nValor total produtos");
                    recibo.append("\t\t\t");
                    recibo.append(Util.formatarValorMonetario(valorTotalItens, true));


                    recibo.append("\n");
                    recibo.append("Taxa de Entrega ");
                    recibo.append("\t\t\t");
                    recibo.append(pedidoClienteVo.getTaxaEntrega() != null ? Util.formatarValorMonetario(pedidoClienteVo.getTaxaEntrega(), true) : "0,00");

                    recibo.append("\n");
                    recibo.append("Valor Total ");
                    recibo.append("\t\t\t\t");
                    recibo.append(Util.formatarValorMonetario(pedidoClienteVo.getValorTotal(), true));
                    recibo.append("\n");

                    recibo.append("");
                    // Change is the amount tendered minus the order total, floored at zero.
                    // Tendered 100.00 with total 82.50 gives 17.50; no tendered amount, or a
                    // smaller one, gives 0.00.
                    Double troco = 0.0;
                    if (pedidoClienteVo.getTroco() != null) {
                        troco = pedidoClienteVo.getTroco() - pedidoClienteVo.getValorTotal();
                    }
                    if (troco < 0.0) {
                        troco = 0.0;
                    }

                    recibo.append("Troco ");
                    // A ten-character string is passed to setTab, so the change value is padded as
                    // if the label were that long.
                    String substring = "          ";
                    recibo.append(setTab(substring));
                    recibo.append(Util.formatarValorMonetario(troco, true));




                    recibo.append("\n");
                    recibo.append("");
                    oStream.print(recibo.toString());
                    recibo.delete(0, recibo.length());


                    recibo.append("");
                    // The order observation prints on its own line, or a blank line when absent.
                    recibo.append(pedidoClienteVo.getObservacao() != null ? Util.removeAcentos(pedidoClienteVo.getObservacao()) + "\n" : "\n");
                    recibo.append("");
                    oStream.print(recibo.toString());
                    recibo.delete(0, recibo.length());


                    String dataHora = Util.dateToString(new Date());
                    recibo.append("Data/Hora Impressao: ");
                    recibo.append(dataHora + "\n");

                    recibo.append("Data/Hora Inclusao: ");
                    // The inclusion time prefers the preformatted string and otherwise formats the
                    // stored Date.
                    recibo.append(!Util.isEmptyOrNull(pedidoClienteVo.getStDataHoraUsuarioInc()) ? pedidoClienteVo.getStDataHoraUsuarioInc() + "\n" : Util.dateToString(pedidoClienteVo.getDataHoraUsuarioInc()) + "\n");
                    recibo.append("");


                    // The model string compared here gets two blank lines before the cut, one
                    // fewer than on the other receipts.
                    if (impressoraVo.getModelo() != null && impressoraVo.getModelo().equals("2800")) {
                        recibo.append("\n\n");
                    }
                    oStream.print(recibo.toString() + "\n");
                    recibo.delete(0, recibo.length());


                    cortarTotal();
                }
            } else
                return false;

        } catch (Exception e) {
            logger.e("imprimePedidoDelivery", e);
            throw e;
        } finally {

            fechaSocket();
        }
        recibo.delete(0, recibo.length());
        return true;

    }


    /**
     * Prints the payment voucher carried by the job under the local's uppercased name, then cuts.
     * The local is the one carregarTrabalho set from the job. The socket is closed in finally and
     * errors are rethrown.
     */
    public boolean imprimeCappta() throws Exception {
        StringBuilder recibo = new StringBuilder();

        try {
            abreSocket(impressoraVo);

            if (this.oStream != null) {
                configuraCodepage();
                configuraAlinhamentoEsquerda();


                recibo.append(Util.removeAcentos(local.getDescricao().toUpperCase()));
                recibo.append("\n");
                recibo.append("");

                // The voucher text is printed as received, without accent removal.
                recibo.append(impressoraVo.getImprimeCapptaVo().getComprovantePagamento());
                recibo.append("\n");

                recibo.append("");
                oStream.print(recibo.toString() + "\n");
                recibo.delete(0, recibo.length());

                cortarTotal();
            } else {
                return false;
            }


        } catch (Exception e) {
            logger.e("imprimirCappta", e);
            throw e;
        } finally {

            fechaSocket();
        }
        recibo.delete(0, recibo.length());

        return true;
    }

    /**
     * Prints the PDV's system values: local, user and emission time, then each payment category in
     * bold with its system value. The opening amount, change additions, withdrawals and expenses
     * follow. Without a PDV or category list it prints a no-data line instead. The socket is
     * opened before the try, so a missing stream returns false without closing. Exceptions are
     * logged through ShowMsg and rethrown after the finally closes the socket.
     */
    public boolean imprimePdvValoresSistema() throws Exception {
        String etapa = "";
        StringBuilder recibo = new StringBuilder();
        abreSocket(impressoraVo);

        if (this.oStream != null) {
            configuraCodepage();
            DecimalFormatSymbols symbolsBr = DecimalFormatSymbols.getInstance(new Locale("", ""));
            NumberFormat decimalFormatBr = new DecimalFormat("", symbolsBr);
            try {


                configuraAlinhamentoEsquerda();
                etapa = "addFeedLine";
                // A PDV, a category list and a non-null first entry are all required before any
                // values are read.
                if (this.impressoraVo.getImprimePdvValoresSistemasVo().getPdv() != null
                        && this.impressoraVo.getImprimePdvValoresSistemasVo().getPdv().getListaCategoria() != null
                        && this.impressoraVo.getImprimePdvValoresSistemasVo().getPdv().getListaCategoria().get(0) != null) {

                    recibo.append(Util.removeAcentos(this.impressoraVo.getImprimePdvValoresSistemasVo().getPdv().getLocal().getDescricao()));
                    recibo.append("");
                    recibo.append("\nUsuario: " + Util.removeAcentos(this.impressoraVo.getImprimePdvValoresSistemasVo().getNomeUsuario()));
                    recibo.append("");
                    recibo.append("\nData/Hora Emissao: " + Util.dateToString(new Date()));
                    recibo.append("");
                    oStream.print(recibo.toString() + "\n");
                    recibo.delete(0, recibo.length());

                    for (CategoriaLancamentoVo categoriaLancamentoVo : this.impressoraVo.getImprimePdvValoresSistemasVo().getPdv().getListaCategoria()) {

                        enableNegrito();
                        recibo.append(Util.removeAcentos(categoriaLancamentoVo.getDescricao()));
                        oStream.print(recibo.toString() + "\n");
                        recibo.delete(0, recibo.length());

                        disableNegrito();
                        recibo.append(decimalFormatBr.format(categoriaLancamentoVo.getValorSistema()));
                        oStream.print(recibo.toString() + "\n");
                        recibo.delete(0, recibo.length());

                    }

                    enableNegrito();
                    recibo.append("\nValor informado na abertura do caixa");
                    oStream.print(recibo.toString() + "\n");
                    recibo.delete(0, recibo.length());

                    disableNegrito();
                    // A missing opening amount prints as zero; the other totals are read from the
                    // PDV as they are.
                    recibo.append(decimalFormatBr.format(this.impressoraVo.getImprimePdvValoresSistemasVo().getValorAberturaCaixa() != null ? this.impressoraVo.getImprimePdvValoresSistemasVo().getValorAberturaCaixa().doubleValue() : 0.0));
                    oStream.print(recibo.toString() + "\n");
                    recibo.delete(0, recibo.length());


                    enableNegrito();
                    recibo.append("Valor de adicoes de troco");
                    oStream.print(recibo.toString() + "\n");
                    recibo.delete(0, recibo.length());

                    disableNegrito();
                    recibo.append(decimalFormatBr.format(this.impressoraVo.getImprimePdvValoresSistemasVo().getPdv().getValorTotalAdicaoTroco()));
                    oStream.print(recibo.toString() + "\n");
                    recibo.delete(0, recibo.length());

                    enableNegrito();
                    recibo.append("Total de Retirada de Caixa");
                    oStream.print(recibo.toString() + "\n");
                    recibo.delete(0, recibo.length());

                    disableNegrito();
                    recibo.append(decimalFormatBr.format(this.impressoraVo.getImprimePdvValoresSistemasVo().getPdv().getValorTotalSangrias()));
                    oStream.print(recibo.toString() + "\n");
                    recibo.delete(0, recibo.length());

                    enableNegrito();
                    recibo.append("Total de despesas");
                    oStream.print(recibo.toString() + "\n");
                    recibo.delete(0, recibo.length());

                    disableNegrito();
                    recibo.append(decimalFormatBr.format(this.impressoraVo.getImprimePdvValoresSistemasVo().getPdv().getValorTotalDespesas()));
                    oStream.print(recibo.toString() + "\n");
                    recibo.delete(0, recibo.length());

                    recibo.append("");
                    oStream.print(recibo.toString());
                    recibo.delete(0, recibo.length());
                } else {
                    recibo.append("Nao possui dados para impressao!");
                    oStream.print(recibo.toString() + "\n");
                    recibo.delete(0, recibo.length());
                }

                // The stage is reset only after everything has printed, so a failure reports the
                // stage set before the check.
                etapa = "";
                cortarTotal();
            } catch (Exception e) {
                logger.e("imprimePedido", e);
                logger.e(ShowMsg.showException(e, etapa, mContext));


                throw e;
            } finally {

                fechaSocket();
            }
            recibo.delete(0, recibo.length());
        } else
            return false;

        return true;
    }


    /**
     * Handles at most one job per call. It merges newly stored jobs into the static queue, then
     * loads and executes the head after a two-second pause, and removes the head either way.
     * Printed jobs are dropped; failed or false-returning jobs are appended to the not-printed
     * list in SharedResources, and ordinary orders are also marked as not printed through
     * PedidoUtil. It sets stop when nothing remains and always returns true.
     */
    public boolean onStartCommand() {
        if (arraySpoolingArray == null)
            arraySpoolingArray = new ArrayList<>();

        try {
            // Jobs waiting to print are stored as one JSON array string under the local-order
            // spool key.
            String jsonVoList = SharedResources.getObject(mContext, SharedResources.Keys.SPOOLING_IMPRESSORA_LOCAL_PEDIDO, String.class);
            Type listType = new TypeToken<ArrayList<LocalImpressoraVo>>() {
            }.getType();
            List<LocalImpressoraVo> voList = new Gson().fromJson(jsonVoList, listType);
            if (voList != null) {
                // The stored jobs are appended behind those already queued and the key is emptied,
                // so the same jobs are not merged twice. From then on they live only in the
                // in-memory list until printed or moved.
                arraySpoolingArray.addAll(voList);
                SharedResources.setObject(mContext, SharedResources.Keys.SPOOLING_IMPRESSORA_LOCAL_PEDIDO, "");
            }

            if (!arraySpoolingArray.isEmpty()) {


                try {
                    //settando o objeto local e verificando o tipo
                    carregarTrabalho(arraySpoolingArray.get(0));
                    // The two-second sleep comes before every job, after carregarTrabalho has
                    // filled the fields.
                    Thread.sleep(2000);
                    if (execute()) {
                        // Only a true result drops the job without keeping a copy.
                        arraySpoolingArray.remove(0);
                    } else {
                        // Only the PEDIDO type with an order UUID is reported to PedidoUtil as not
                        // printed. Ticket, auto-service and other types are only moved to the
                        // not-printed list.
                        if (tipo != null) {
                            if(tipo.equals("PEDIDO")){// tipo pedido
                                if (impressoraVo.getImprimePedidoVo() != null && impressoraVo.getImprimePedidoVo().getUuidPedido() != null) {
                                    PedidoUtil pedidoUtil = new PedidoUtil();
                                    pedidoUtil.atualizaPedidoNaoImpresso(mContext, impressoraVo.getImprimePedidoVo().getUuidPedido(), impressoraVo.getImprimePedidoVo().getListaComandaProduto(), 1);
                                }
                            }
                        }

                        // move o item da fila para a lista de nao impressos
                        LocalImpressoraVo impressoraVo = arraySpoolingArray.get(0);
                        // The head is removed before being stored, so a failed job is never
                        // retried from the in-memory queue.
                        arraySpoolingArray.remove(0);

                        // Read-modify-write of the not-printed list: it is parsed, the job
                        // appended, and the whole list serialized back with Gson. An absent list
                        // starts empty.
                        String jsonNaoImpresso = SharedResources.getObject(mContext, SharedResources.Keys.SPOOLING_IMPRESSORA_NAO_IMPRESSO, String.class);
                        Type listNaoImpresso = new TypeToken<ArrayList<LocalImpressoraVo>>() {
                        }.getType();
                        List<LocalImpressoraVo> voListNaoImpresso = new Gson().fromJson(jsonNaoImpresso, listNaoImpresso);
                        if (voListNaoImpresso == null) {
                            voListNaoImpresso = new ArrayList<LocalImpressoraVo>();
                        }
                        voListNaoImpresso.add(impressoraVo);

                        String jsonLocalVoNaoImpresse = new Gson().toJson(voListNaoImpresso);
                        SharedResources.setObject(mContext, SharedResources.Keys.SPOOLING_IMPRESSORA_NAO_IMPRESSO, jsonLocalVoNaoImpresse);
                    }

                } catch (Exception e) {
                    // An exception follows the same path as a false result: the order is reported,
                    // the error logged through ShowMsg, and the head removed and appended to the
                    // not-printed list.
                    if (tipo != null) {
                        if(tipo.equals("PEDIDO")){// tipo pedido
                            if (impressoraVo.getImprimePedidoVo() != null && impressoraVo.getImprimePedidoVo().getUuidPedido() != null) {
                                PedidoUtil pedidoUtil = new PedidoUtil();
                                pedidoUtil.atualizaPedidoNaoImpresso(mContext, impressoraVo.getImprimePedidoVo().getUuidPedido(), impressoraVo.getImprimePedidoVo().getListaComandaProduto(), 1);
                            }
                        }
                    }

                    logger.e(ShowMsg.showException(e, "PrinterPedidoVenda", mContext));
                    LocalImpressoraVo impressoraVo = arraySpoolingArray.get(0);
                    arraySpoolingArray.remove(0);

                    String jsonNaoImpresso = SharedResources.getObject(mContext, SharedResources.Keys.SPOOLING_IMPRESSORA_NAO_IMPRESSO, String.class);
                    Type listNaoImpresso = new TypeToken<ArrayList<LocalImpressoraVo>>() {
                    }.getType();
                    List<LocalImpressoraVo> voListNaoImpresso = new Gson().fromJson(jsonNaoImpresso, listNaoImpresso);
                    if (voListNaoImpresso == null) {
                        voListNaoImpresso = new ArrayList<LocalImpressoraVo>();
                    }
                    voListNaoImpresso.add(impressoraVo);

                    String jsonLocalVoNaoImpresse = new Gson().toJson(voListNaoImpresso);
                    SharedResources.setObject(mContext, SharedResources.Keys.SPOOLING_IMPRESSORA_NAO_IMPRESSO, jsonLocalVoNaoImpresse);

                }
            }
            // The loop stops only when the in-memory queue is empty and the spool key holds no
            // text. A job stored meanwhile keeps doInBackground running.
            if (arraySpoolingArray.isEmpty() && Util.isEmptyOrNull(SharedResources.getObject(mContext, SharedResources.Keys.SPOOLING_IMPRESSORA_LOCAL_PEDIDO, String.class))) {
                this.stop = true;
            }
        } catch (Exception e) {
            // A failure outside the per-job handling, such as reading or parsing the spool, only
            // sets the thread's interrupt flag and leaves stop unchanged.
            Thread.currentThread().interrupt();
        }
        return true;
    }



}
