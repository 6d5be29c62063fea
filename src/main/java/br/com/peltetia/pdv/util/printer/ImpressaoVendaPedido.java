package br.com.peltetia.pdv.util.printer;

import android.content.Context;

import br.com.peltetia.pdv.localImpressora.service.ormLite.LocalImpressoraRepositorioOrmLite;
import br.com.peltetia.pdv.util.GestaoException;
import br.com.peltetia.pdv.util.Info;
import br.com.peltetia.pdv.util.InfoResponse;
import br.com.peltetia.pdv.util.SharedResources;
import br.com.peltetia.pdv.util.printer.prinolia.EthernetPrinterPrinolia;
import br.com.peltetia.pdv.vo.ImprimePedidoDeliveryVo;
import br.com.peltetia.pdv.vo.ImprimePedidoVo;
import br.com.peltetia.pdv.vo.LocalImpressoraVo;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Envia pedidos às impressoras de pedido do local (as guardadas no aparelho pela sincronização).
 * As impressoras de rede recebem o trabalho pelo spool do EthernetPrinterPrinolia, que escreve o
 * texto em enderecoIp:9100.
 */
public class ImpressaoVendaPedido {

    private final Context context;

    private ImpressaoVendaPedido(Context context) {
        this.context = context;
    }

    public static ImpressaoVendaPedido build(Context context) {
        return new ImpressaoVendaPedido(context);
    }

    /**
     * Um trabalho IMPRESSAO_PEDIDO_DELIVERY para cada impressora de pedido de rede (as USB não têm
     * driver aqui). Sem nenhuma, nada é enviado e lança GestaoException.
     */
    public void imprimirPedidoDelivery(ImprimePedidoDeliveryVo imprimePedidoDeliveryVo) throws GestaoException {
        List<LocalImpressoraVo> trabalhos = new ArrayList<>();
        for (LocalImpressoraVo impressora : listarImpressorasPedido()) {
            if (!"USB".equals(impressora.getTipoImpressora())) {
                impressora.setImprimePedidoDeliveryVo(imprimePedidoDeliveryVo);
                trabalhos.add(impressora);
            }
        }
        if (trabalhos.isEmpty()) {
            throw new GestaoException("Nenhuma impressora de pedido encontrada.");
        }
        enviarSpool(trabalhos);
    }

    private List<LocalImpressoraVo> listarImpressorasPedido() throws GestaoException {
        final List<LocalImpressoraVo> impressoras = new ArrayList<>();
        final String[] erro = new String[1];
        // O repositório OrmLite responde antes de retornar.
        new LocalImpressoraRepositorioOrmLite().listarLocalImpressora(context, null, new InfoResponse() {
            @Override
            public void processFinish(Info info) {
                if (Info.SUCCESS.equals(info.getTipo())) {
                    for (LocalImpressoraVo impressora : (List<LocalImpressoraVo>) info.getObjeto()) {
                        if (impressora.getImpressoraPedido() != null && impressora.getImpressoraPedido()) {
                            impressoras.add(impressora);
                        }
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

    /**
     * O pedido de uma venda (ImprimePedidoVo, tipo PEDIDO) em cada impressora de pedido de rede,
     * como o de delivery. Sem nenhuma, nada é enviado e lança GestaoException.
     */
    public void imprimirPedido(ImprimePedidoVo imprimePedidoVo) throws GestaoException {
        List<LocalImpressoraVo> trabalhos = new ArrayList<>();
        for (LocalImpressoraVo impressora : listarImpressorasPedido()) {
            if (!"USB".equals(impressora.getTipoImpressora())) {
                impressora.setImprimePedidoVo(imprimePedidoVo);
                trabalhos.add(impressora);
            }
        }
        if (trabalhos.isEmpty()) {
            throw new GestaoException("Nenhuma impressora de pedido encontrada.");
        }
        enviarSpool(trabalhos);
    }
}
