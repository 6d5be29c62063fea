/*
 * Stores and reads the local's printers on the device by handing every call straight to one
 * ListaOrmLite keyed by the name LOCAL_IMPRESSORA. The class adds no logic of its own, so how
 * empty or null input is handled is decided by ListaOrmLite.
 */
package br.com.peltetia.pdv.localImpressora.service.ormLite;

import android.content.Context;

import br.com.peltetia.pdv.filtro.FiltroLocalImpressora;
import br.com.peltetia.pdv.localImpressora.service.LocalImpressoraRepositorioInterface;
import br.com.peltetia.pdv.util.InfoResponse;
import br.com.peltetia.pdv.util.ormLite.ListaOrmLite;
import br.com.peltetia.pdv.vo.LocalImpressoraVo;

import java.util.List;

/**
 * Impressoras do local guardados no aparelho pela sincronização. Responde antes de retornar.
 */
public class LocalImpressoraRepositorioOrmLite implements LocalImpressoraRepositorioInterface {

    /**
     * Static, so every instance of this repository works on the same list and the same store name.
     */
    private static final ListaOrmLite<LocalImpressoraVo> lista = new ListaOrmLite<>("LOCAL_IMPRESSORA", LocalImpressoraVo.class);

    /** Todos os guardados; o filtro não é usado. */
    @Override
    public void listarLocalImpressora(Context c, FiltroLocalImpressora filtro, InfoResponse resp) {
        // The filter is dropped here because the list call takes no query, so any filter yields
        // the whole stored set.
        lista.listar(c, resp);
    }

    @Override
    public void salvarLocalImpressora(Context c, List<LocalImpressoraVo> itens, InfoResponse resp) {
        lista.salvar(c, itens, resp);
    }

    @Override
    public void removerListaLocalImpressora(Context c, InfoResponse resp) {
        lista.remover(c, resp);
    }
}
