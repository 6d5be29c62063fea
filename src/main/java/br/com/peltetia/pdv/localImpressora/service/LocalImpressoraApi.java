/*
 * Static facade that forwards printer lookups to a single repository instance. It passes the
 * caller's Context, filter and InfoResponse straight through and does no work of its own.
 */
package br.com.peltetia.pdv.localImpressora.service;

import android.content.Context;

import br.com.peltetia.pdv.filtro.FiltroLocalImpressora;
import br.com.peltetia.pdv.localImpressora.service.ormLite.LocalImpressoraRepositorioOrmLite;
import br.com.peltetia.pdv.util.InfoResponse;

/**
 * Static entry point for the local's printers.
 */
public class LocalImpressoraApi {

    /**
     * Created once when the class loads and shared by every call. It is typed as
     * LocalImpressoraRepositorioInterface, so the methods depend only on that interface.
     */
    private static LocalImpressoraRepositorioInterface repositorioOrmLite = new LocalImpressoraRepositorioOrmLite();

    /** The printers the sync stored on the device; objeto: List&lt;LocalImpressoraVo&gt;. Answers before returning. */
    public static void listarLocalImpressoraOrmLite(Context ctx, FiltroLocalImpressora filtro, InfoResponse resp) {
        repositorioOrmLite.listarLocalImpressora(ctx, filtro, resp);
    }
}
