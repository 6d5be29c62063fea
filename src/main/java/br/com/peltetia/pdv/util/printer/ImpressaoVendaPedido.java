package br.com.peltetia.pdv.util.printer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.localImpressora.service.ormLite.LocalImpressoraRepositorioOrmLite;
import br.com.peltetia.pdv.util.GestaoException;
import br.com.peltetia.pdv.util.Info;
import br.com.peltetia.pdv.util.InfoResponse;
import br.com.peltetia.pdv.util.LogGestaoY;
import br.com.peltetia.pdv.util.SharedResources;
import br.com.peltetia.pdv.util.Util;
import br.com.peltetia.pdv.util.printer.altania.PrinterAltaniaM8;
import br.com.peltetia.pdv.util.printer.epson.PrinterEpson;
import br.com.peltetia.pdv.util.printer.epson.PrinterEpsonNfce;
import br.com.peltetia.pdv.util.printer.prinolia.EthernetPrinterPrinolia;
import br.com.peltetia.pdv.util.printer.prinolia.PrinterUsbPrinolia;
import br.com.peltetia.pdv.vo.ImprimeNFCEVo;
import br.com.peltetia.pdv.vo.ImprimePedidoDeliveryVo;
import br.com.peltetia.pdv.vo.ImprimePedidoVo;
import br.com.peltetia.pdv.vo.LocalImpressoraVo;
import br.com.peltetia.pdv.vo.VendaVo;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Envia os trabalhos de impressão às impressoras do local (as guardadas no aparelho pela
 * sincronização). imprimir escolhe o driver pelos dados da própria impressora: USB
 * (tipoImpressora "USB") pela impressora Prinolia USB; a impressora do terminal (marca "ALTANIA"
 * sem endereço) por PrinterAltaniaM8; Epson (marca "EPSON") pelo SDK ePOS2; as demais, de rede,
 * pelo spool do EthernetPrinterPrinolia, que escreve o texto em enderecoIp:9100 e guarda entre os
 * não impressos o trabalho que falha.
 */
public class ImpressaoVendaPedido {

    public static final String TIPO_NFCE = "IMPRESSAO_NFCE";

    private static final LogGestaoY logger = LogGestaoY.getLogger(ImpressaoVendaPedido.class);

    /** Quanto a impressora USB tem para abrir a porta depois de achada. */
    private static final long ESPERA_USB = 15000;

    /** Os trabalhos à impressora USB, um depois do outro, para que não se misturem no papel. */
    private static final ExecutorService FILA_USB = Executors.newSingleThreadExecutor();

    private final Context context;

    private ImpressaoVendaPedido(Context context) {
        this.context = context;
    }

    public static ImpressaoVendaPedido build(Context context) {
        return new ImpressaoVendaPedido(context);
    }

    /**
     * Imprime o trabalho que a impressora leva (um dos Imprime... de LocalImpressoraVo; a NFC-e
     * com tipo IMPRESSAO_NFCE) pelo driver da impressora.
     */
    public void imprimir(LocalImpressoraVo impressora) {
        imprimir(Collections.singletonList(impressora));
    }

    /**
     * Cada impressora da lista imprime o trabalho que leva; os trabalhos de rede entram juntos no
     * spool.
     */
    public void imprimir(List<LocalImpressoraVo> impressoras) {
        List<LocalImpressoraVo> rede = new ArrayList<>();
        for (LocalImpressoraVo impressora : impressoras) {
            if ("USB".equals(impressora.getTipoImpressora())) {
                imprimirUsb(impressora);
            } else if ("ALTANIA".equals(impressora.getMarca()) && Util.isEmptyOrNull(impressora.getEnderecoIp())) {
                PrinterAltaniaM8.imprimeDireto(context, impressora, tipoAltania(impressora));
            } else if (!"EPSON".equals(impressora.getMarca())) {
                rede.add(impressora);
            } else if (!imprimirEpson(impressora)) {
                // Os demais trabalhos vão em texto à porta 9100 da Epson de rede.
                if (Util.isEmptyOrNull(impressora.getEnderecoIp())) {
                    avisar(context.getString(R.string.msg_trabalho_sem_leiaute_epson));
                } else {
                    rede.add(impressora);
                }
            }
        }
        if (!rede.isEmpty()) {
            enviarSpool(rede);
        }
    }

    /**
     * O pedido em cada impressora de pedido. Sem nenhuma, lança GestaoException.
     */
    public void imprimirPedido(ImprimePedidoVo imprimePedidoVo) throws GestaoException {
        List<LocalImpressoraVo> impressoras = impressorasPedido();
        for (LocalImpressoraVo impressora : impressoras) {
            impressora.setImprimePedidoVo(imprimePedidoVo);
        }
        imprimir(impressoras);
    }

    /**
     * O pedido de delivery em cada impressora de pedido. Sem nenhuma, lança GestaoException.
     */
    public void imprimirPedidoDelivery(ImprimePedidoDeliveryVo imprimePedidoDeliveryVo) throws GestaoException {
        List<LocalImpressoraVo> impressoras = impressorasPedido();
        for (LocalImpressoraVo impressora : impressoras) {
            impressora.setImprimePedidoDeliveryVo(imprimePedidoDeliveryVo);
        }
        imprimir(impressoras);
    }

    /**
     * A NFC-e da venda nas impressoras de NFC-e do local (tipo IMPRESSAO_NFCE), ou na do caixa.
     */
    public void imprimirNfce(VendaVo vendaVo) throws GestaoException {
        List<LocalImpressoraVo> impressoras = new ArrayList<>();
        for (LocalImpressoraVo impressora : listarImpressoras()) {
            if (TIPO_NFCE.equals(impressora.getTipo())) {
                impressoras.add(impressora);
            }
        }
        if (impressoras.isEmpty()) {
            impressoras.add(impressoraCaixa());
        }
        for (LocalImpressoraVo impressora : impressoras) {
            ImprimeNFCEVo imprimeNFCEVo = new ImprimeNFCEVo();
            imprimeNFCEVo.setVendaVo(vendaVo);
            impressora.setTipo(TIPO_NFCE);
            impressora.setImprimeNFCEVo(imprimeNFCEVo);
        }
        imprimir(impressoras);
    }

    /**
     * A impressora do caixa, para os comprovantes do PDV (sangria, despesa, reforço, fechamento,
     * cartão): a primeira do local que não é de pedido nem de NFC-e, senão a primeira do local.
     * Sem nenhuma, lança GestaoException.
     */
    public LocalImpressoraVo impressoraCaixa() throws GestaoException {
        List<LocalImpressoraVo> impressoras = listarImpressoras();
        for (LocalImpressoraVo impressora : impressoras) {
            if (Util.isFalseOrNull(impressora.getImpressoraPedido()) && impressora.getTipo() == null) {
                return impressora;
            }
        }
        if (impressoras.isEmpty()) {
            throw new GestaoException(context.getString(R.string.msg_nenhuma_impressora));
        }
        return impressoras.get(0);
    }

    private List<LocalImpressoraVo> impressorasPedido() throws GestaoException {
        List<LocalImpressoraVo> impressoras = new ArrayList<>();
        for (LocalImpressoraVo impressora : listarImpressoras()) {
            if (impressora.getImpressoraPedido() != null && impressora.getImpressoraPedido()) {
                impressoras.add(impressora);
            }
        }
        if (impressoras.isEmpty()) {
            throw new GestaoException("Nenhuma impressora de pedido encontrada.");
        }
        return impressoras;
    }

    private List<LocalImpressoraVo> listarImpressoras() throws GestaoException {
        final List<LocalImpressoraVo> impressoras = new ArrayList<>();
        final String[] erro = new String[1];
        // O repositório OrmLite responde antes de retornar.
        new LocalImpressoraRepositorioOrmLite().listarLocalImpressora(context, null, new InfoResponse() {
            @Override
            public void processFinish(Info info) {
                if (Info.SUCCESS.equals(info.getTipo())) {
                    // Cópias: o trabalho vai na impressora, e o repositório guarda as suas.
                    for (LocalImpressoraVo impressora : (List<LocalImpressoraVo>) info.getObjeto()) {
                        impressoras.add(Util.cloneObject(impressora, LocalImpressoraVo.class));
                    }
                } else {
                    erro[0] = info.getErro();
                }
            }
        });
        if (erro[0] != null) {
            throw new GestaoException(erro[0]);
        }
        return impressoras;
    }

    /**
     * O TYPE_ do PrinterAltaniaM8 para o trabalho que a impressora leva.
     */
    private static int tipoAltania(LocalImpressoraVo i) {
        if (i.getImprimeExtratoVo() != null) {
            return PrinterAltaniaM8.TYPE_EXTRATO;
        } else if (i.getImprimePedidoVo() != null) {
            return Util.isFalseOrNull(i.getImprimePedidoVo().getImprimeFicha()) ? PrinterAltaniaM8.TYPE_IMPRESSAO_PEDIDO : PrinterAltaniaM8.TYPE_IMPRESSAO_PEDIDO_FICHA;
        } else if (i.getImprimePedidoDeliveryVo() != null) {
            return PrinterAltaniaM8.TYPE_IMPRESSAO_DELIVERY;
        } else if (i.getImprimePdvLancamentoVo() != null) {
            return PrinterAltaniaM8.TYPE_PDV_LANCAMENTO;
        } else if (i.getImprimeExtratoVendasVo() != null) {
            return PrinterAltaniaM8.TYPE_EXTRATO_VENDA;
        } else if (i.getImprimeFechamentoPdvVo() != null) {
            return PrinterAltaniaM8.TYPE_FECHAMENTO;
        } else if (i.getImprimePdvValoresSistemasVo() != null) {
            return PrinterAltaniaM8.TYPE_VALORES_SISTEMA;
        } else if (i.getImprimeCortesiaClienteVo() != null) {
            return PrinterAltaniaM8.TYPE_CORTESIA_CLIENTE;
        } else if (i.getImprimeAdiantamentoClienteVo() != null) {
            return PrinterAltaniaM8.TYPE_ADIAMENTO_CLIENTE;
        } else if (i.getImprimeComprovanteDebitoAdiantamentoVo() != null) {
            return PrinterAltaniaM8.TYPE_DEBITO_ADIAMENTO_CLIENTE;
        } else if (i.getImprimeContraValeVo() != null) {
            return PrinterAltaniaM8.TYPE_CONTRA_VALE;
        } else if (i.getImprimeCapptaVo() != null) {
            return PrinterAltaniaM8.TYPE_CAPPTA;
        }
        return PrinterAltaniaM8.TYPE_NFCE;
    }

    /**
     * Os trabalhos que o SDK Epson imprime (pedido, extrato, contra-vale; a NFC-e pelo
     * PrinterEpsonNfce) saem na impressora que a busca do SDK encontrar; false para os demais.
     */
    private boolean imprimirEpson(final LocalImpressoraVo impressora) {
        if (impressora.getImprimeNFCEVo() == null && impressora.getImprimePedidoVo() == null
                && impressora.getImprimeExtratoVo() == null && impressora.getImprimeContraValeVo() == null) {
            return false;
        }
        final VendaPrinter[] printer = new VendaPrinter[1];
        VendaPrinter.EventOnDiscovery aoEncontrar = new VendaPrinter.EventOnDiscovery() {
            private boolean impresso;

            @Override
            public void onDiscovery(HashMap<String, Object> printers) {
                if (impresso || !printer[0].isEnabled()) {
                    return;
                }
                impresso = true;
                try {
                    boolean ok;
                    if (impressora.getImprimeNFCEVo() != null) {
                        ok = printer[0].printVendaNFCE(impressora.getImprimeNFCEVo().getVendaVo());
                    } else if (impressora.getImprimePedidoVo() != null) {
                        ok = printer[0].printVendaPedido(impressora);
                    } else if (impressora.getImprimeExtratoVo() != null) {
                        ok = printer[0].printExtrato(impressora);
                    } else {
                        ok = printer[0].printContraVale(impressora.getImprimeContraValeVo().getEmpresa(), impressora.getImprimeContraValeVo().getVlPagamento());
                    }
                    if (!ok) {
                        avisar(context.getString(R.string.erro_erro_ao_imprimir));
                    }
                } catch (Exception e) {
                    logger.e("imprimirEpson", e);
                    avisar(context.getString(R.string.erro_erro_ao_imprimir));
                }
            }
        };
        // A busca responde depois, na thread principal: printer[0] já está atribuído.
        if (impressora.getImprimeNFCEVo() != null) {
            printer[0] = PrinterEpsonNfce.getInstance(context, aoEncontrar, impressora);
        } else {
            printer[0] = PrinterEpson.getInstance(context, aoEncontrar, impressora);
        }
        return true;
    }

    /**
     * A impressora USB abre a porta alguns segundos depois de achada: o trabalho espera por ela
     * fora da thread principal, na fila da impressora USB.
     */
    private void imprimirUsb(final LocalImpressoraVo impressora) {
        final PrinterUsbPrinolia printer = new PrinterUsbPrinolia(context, impressora);
        if (impressora.getDevice() == null) {
            printer.unregister();
            avisar(context.getString(R.string.msg_impressora_usb_nao_encontrada));
            return;
        }
        FILA_USB.execute(new Runnable() {
            @Override
            public void run() {
                boolean ok = false;
                try {
                    long limite = System.currentTimeMillis() + ESPERA_USB;
                    while (!printer.isEnabled() && System.currentTimeMillis() < limite) {
                        Thread.sleep(100);
                    }
                    ok = printer.imprimir(impressora);
                } catch (Exception e) {
                    logger.e("imprimirUsb", e);
                }
                printer.unregister();
                if (!ok) {
                    avisar(context.getString(R.string.erro_erro_ao_imprimir));
                }
            }
        });
    }

    private void avisar(final String mensagem) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(context, mensagem, Toast.LENGTH_LONG).show();
            }
        });
    }

    /**
     * Acrescenta os trabalhos à fila guardada em SPOOLING_IMPRESSORA_LOCAL_PEDIDO (JSON de uma
     * lista de LocalImpressoraVo) e inicia o spool, que a esvazia.
     */
    private void enviarSpool(List<LocalImpressoraVo> trabalhos) {
        Type tipoLista = new TypeToken<ArrayList<LocalImpressoraVo>>() {
        }.getType();
        String json = SharedResources.getObject(context, SharedResources.Keys.SPOOLING_IMPRESSORA_LOCAL_PEDIDO, String.class);
        List<LocalImpressoraVo> fila = new Gson().fromJson(json, tipoLista);
        if (fila == null) {
            fila = new ArrayList<>();
        }
        fila.addAll(trabalhos);
        SharedResources.setObject(context, SharedResources.Keys.SPOOLING_IMPRESSORA_LOCAL_PEDIDO, new Gson().toJson(fila));
        new EthernetPrinterPrinolia(context).execute();
    }
}
