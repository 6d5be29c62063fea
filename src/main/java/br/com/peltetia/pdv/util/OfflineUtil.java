/*
 * Resends the sales queued offline under CHAVE_VENDA_OFFLINE in one batch, then rebuilds the queue
 * from the server's answer. Reading, sending and the callback's rewrite of the queue form a single
 * pass. A failed call leaves the queue as it was, so the next pass sends everything again.
 */
package br.com.peltetia.pdv.util;

import android.content.Context;

import br.com.peltetia.pdv.filtro.FiltroVenda;
import br.com.peltetia.pdv.util.ormLite.DadoOfflineRepositorioOrmLite;
import br.com.peltetia.pdv.venda.service.VendaApi;

import java.util.List;

/**
 * Envio das vendas guardadas no aparelho enquanto o servidor não respondia.
 */
public class OfflineUtil {

    private static final LogGestaoY logger = LogGestaoY.getLogger(OfflineUtil.class);

    /**
     * Chave da fila de vendas offline em DadoOfflineRepositorioOrmLite.
     */
    public static final String CHAVE_VENDA_OFFLINE = "VENDA_OFFLINE";

    /**
     * Envia de uma vez as vendas da fila (VendaApi.salvarListaVenda). O servidor devolve as que
     * não salvou: a fila enviada sai do aparelho e só essas voltam para ela. Sem vendas na fila,
     * nada é enviado.
     */
    public static void enviarVendaOffline(final Context context) {
        final DadoOfflineRepositorioOrmLite<FiltroVenda> repoOffline = new DadoOfflineRepositorioOrmLite<FiltroVenda>();
        // Read before the request; the callback removes exactly these entries, not everything
        // under the key.
        final List<FiltroVenda> listaEnviar = repoOffline.listarDadoOfflineByChave(context, CHAVE_VENDA_OFFLINE, FiltroVenda.class);
        if (Util.isEmptyOrNull(listaEnviar)) {
            return;
        }
        VendaApi.salvarListaVenda(context, listaEnviar, new VendaApi.VendaResponse() {
            @Override
            @SuppressWarnings("unchecked")
            public void processFinish(Info info) {
                if ("success".equals(info.getTipo())) {
                    List<FiltroVenda> naoSalvas = (List<FiltroVenda>) info.getObjeto();
                    // Removal comes before the re-saves so that the sales sent back are not wiped
                    // along with the batch.
                    repoOffline.removerListaDadoOfflineByChave(context, listaEnviar, FiltroVenda.class);
                    for (FiltroVenda filtro : naoSalvas) {
                        repoOffline.salvarDadoOfflineByChave(context, CHAVE_VENDA_OFFLINE, filtro);
                    }
                } else {
                    // Only a warning is logged; nothing here schedules a retry.
                    logger.w("enviarVendaOffline: " + info.getErro());
                }
            }
        });
    }
}
