/*
 * Both the server-backed and the device-backed printer repositories implement these three
 * operations. None of them returns a value: each result, data or error, reaches the caller only
 * through InfoResponse.processFinish.
 */
package br.com.peltetia.pdv.localImpressora.service;

import android.content.Context;

import br.com.peltetia.pdv.filtro.FiltroLocalImpressora;
import br.com.peltetia.pdv.util.InfoResponse;
import br.com.peltetia.pdv.vo.LocalImpressoraVo;

import java.util.List;

/**
 * Impressoras do local: a listagem do servidor (LocalImpressoraRepositorioRetrofit) e a cópia
 * guardada no aparelho (LocalImpressoraRepositorioOrmLite).
 * Cada operação responde uma vez, pelo callback.
 */
public interface LocalImpressoraRepositorioInterface {

    /** objeto: List&lt;LocalImpressoraVo&gt;. */
    void listarLocalImpressora(Context context, FiltroLocalImpressora filtro, InfoResponse response);

    void salvarLocalImpressora(Context context, List<LocalImpressoraVo> lista, InfoResponse response);

    void removerListaLocalImpressora(Context context, InfoResponse response);
}
