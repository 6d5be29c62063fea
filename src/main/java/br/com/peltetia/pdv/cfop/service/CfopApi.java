/*
 * Static entry point for CFOP lookups. It forwards to a server-backed repository and answers
 * through its own CfopResponse callback instead of InfoResponse.
 */
package br.com.peltetia.pdv.cfop.service;

import android.content.Context;

import br.com.peltetia.pdv.cfop.service.retrofit.CfopRepositorioRetrofit;
import br.com.peltetia.pdv.filtro.FiltroCfop;
import br.com.peltetia.pdv.util.Info;

/**
 * Entrada estática das consultas de CFOP, repassadas a um repositório compartilhado; o resultado
 * vem pelo callback.
 */
public class CfopApi {

    /**
     * Bound to the Retrofit implementation, so every lookup needs the network and answers
     * asynchronously.
     */
    private static CfopRepositorioInterface repositorio = new CfopRepositorioRetrofit();

    /** filtro.codigo no formato "X.XXX" -> objeto: o CfopVo, ou null quando não há. */
    public static void obterRegistroUnicoPorCodigo(Context context, FiltroCfop filtro, CfopResponse response) {
        // Returns at once; the result arrives only through response.
        repositorio.obterRegistroUnicoPorCodigo(context, filtro, response);
    }

    /**
     * Has the same shape as InfoResponse but is a separate type, so an InfoResponse cannot be
     * passed here.
     */
    public interface CfopResponse {

        void processFinish(Info info);
    }
}
