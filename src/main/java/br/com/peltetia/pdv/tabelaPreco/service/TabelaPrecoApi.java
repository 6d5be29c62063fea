/*
 * Static facade for price tables: the one repository instance is built when the class loads, and
 * listarTabelaPrecoMemCache hands it the filter, which the Retrofit implementation posts as JSON.
 */
package br.com.peltetia.pdv.tabelaPreco.service;

import android.content.Context;

import br.com.peltetia.pdv.filtro.FiltroTabelaPreco;
import br.com.peltetia.pdv.tabelaPreco.service.retrofit.TabelaPrecoRepositorioRetrofit;
import br.com.peltetia.pdv.util.InfoResponse;

/**
 * Static entry point for the price tables. Every call is forwarded unchanged to one shared
 * repository.
 */
public class TabelaPrecoApi {

    private static TabelaPrecoRepositorioInterface repositorio = new TabelaPrecoRepositorioRetrofit();

    /**
     * The price tables of the PDV day's local (or of the user's company when no day is given);
     * objeto is a List of TabelaPrecoVo.
     */
    public static void listarTabelaPrecoMemCache(Context context, FiltroTabelaPreco filtro, InfoResponse infoResponse) {
        // Returns at once; the list arrives later through infoResponse.
        repositorio.listarTabelaPrecoMemCache(context, filtro, infoResponse);
    }
}
