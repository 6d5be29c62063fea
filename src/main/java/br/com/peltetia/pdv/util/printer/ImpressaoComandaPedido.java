package br.com.peltetia.pdv.util.printer;

import android.content.Context;
import android.widget.Toast;

import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.localImpressora.service.ormLite.LocalImpressoraRepositorioOrmLite;
import br.com.peltetia.pdv.util.Info;
import br.com.peltetia.pdv.util.InfoResponse;
import br.com.peltetia.pdv.util.SharedResources;
import br.com.peltetia.pdv.vo.ImprimeExtratoVo;
import br.com.peltetia.pdv.vo.ImprimePedidoVo;
import br.com.peltetia.pdv.vo.LocalImpressoraVo;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * Sends a comanda's order tickets and statements to printers, all through imprimir(List).
 */
public class ImpressaoComandaPedido {

    private final Context context;

    private ImpressaoComandaPedido(Context context) {
        this.context = context;
    }

    public static ImpressaoComandaPedido build(Context context) {
        return new ImpressaoComandaPedido(context);
    }

    /** Each printer of the list carries its own job (setImprimePedidoVo). */
    public void imprimirPedidoComanda(List<LocalImpressoraVo> impressoras) {
        imprimir(impressoras);
    }

    /**
     * The job on the chosen printer; with none, on every order printer the sync stored.
     */
    public void imprimirPedidoComanda(LocalImpressoraVo impressora, ImprimePedidoVo imprimePedidoVo) {
        List<LocalImpressoraVo> trabalhos = new ArrayList<>();
        for (LocalImpressoraVo destino : impressora != null ? java.util.Collections.singletonList(impressora) : listarImpressorasPedido()) {
            destino.setImprimePedidoVo(imprimePedidoVo);
            trabalhos.add(destino);
        }
        imprimir(trabalhos);
    }

    /** The comanda's statement on every order printer the sync stored. */
    public void imprimirExtratoComanda(ImprimeExtratoVo imprimeExtratoVo) {
        List<LocalImpressoraVo> trabalhos = new ArrayList<>();
        for (LocalImpressoraVo impressora : listarImpressorasPedido()) {
            impressora.setImprimeExtratoVo(imprimeExtratoVo);
            trabalhos.add(impressora);
        }
        imprimir(trabalhos);
    }

    /**
     * The order printers chosen on the comanda grid (IMPRESSORA_EM_USO, JSON of a list); with none
     * chosen, every order printer prints.
     */
    public void setImpressorasEscolhidas(List<LocalImpressoraVo> escolhidas) {
        SharedResources.setObject(context, SharedResources.Keys.IMPRESSORA_EM_USO, escolhidas.isEmpty() ? null : new Gson().toJson(escolhidas));
    }

    private List<LocalImpressoraVo> listarImpressorasPedido() {
        String escolhidas = SharedResources.getObject(context, SharedResources.Keys.IMPRESSORA_EM_USO, String.class);
        if (escolhidas != null) {
            return new Gson().fromJson(escolhidas, new TypeToken<ArrayList<LocalImpressoraVo>>() {
            }.getType());
        }
        final List<LocalImpressoraVo> impressoras = new ArrayList<>();
        // The OrmLite repository answers before returning.
        new LocalImpressoraRepositorioOrmLite().listarLocalImpressora(context, null, new InfoResponse() {
            @Override
            public void processFinish(Info info) {
                if (Info.SUCCESS.equals(info.getTipo())) {
                    for (LocalImpressoraVo impressora : (List<LocalImpressoraVo>) info.getObjeto()) {
                        if (impressora.getImpressoraPedido() != null && impressora.getImpressoraPedido()) {
                            impressoras.add(impressora);
                        }
                    }
                }
            }
        });
        return impressoras;
    }

    /**
     * Every job goes through the printing dispatch (ImpressaoVendaPedido.imprimir), which picks
     * each printer's driver. With no printer it says none was found.
     */
    private void imprimir(List<LocalImpressoraVo> impressoras) {
        if (impressoras.isEmpty()) {
            Toast.makeText(context, R.string.nenhuma_impressora_encontrada, Toast.LENGTH_LONG).show();
            return;
        }
        ImpressaoVendaPedido.build(context).imprimir(impressoras);
    }
}
