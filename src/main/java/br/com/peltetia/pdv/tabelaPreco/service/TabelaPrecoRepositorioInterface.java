/*
 * Contract behind TabelaPrecoApi, implemented by TabelaPrecoRepositorioRetrofit, which queries the
 * server asynchronously.
 */
package br.com.peltetia.pdv.tabelaPreco.service;

import android.content.Context;

import br.com.peltetia.pdv.filtro.FiltroTabelaPreco;
import br.com.peltetia.pdv.util.InfoResponse;

/**
 * Price-table operations behind TabelaPrecoApi. Each reports its result once, through the
 * callback.
 */
public interface TabelaPrecoRepositorioInterface {

    /**
     * The tables reach the caller only through infoResponse.
     */
    void listarTabelaPrecoMemCache(Context context, FiltroTabelaPreco filtro, InfoResponse infoResponse);
}
