/*
 * Static entry point for NCM lookups. Each call goes to one repository instance shared by every
 * caller and created when the class loads. The caller gets the outcome through a callback that
 * takes an Info.
 */
package br.com.peltetia.pdv.ncm.service;

import android.content.Context;

import br.com.peltetia.pdv.filtro.FiltroNcm;
import br.com.peltetia.pdv.ncm.service.retrofit.NcmRepositorioRetrofit;
import br.com.peltetia.pdv.util.Info;
import br.com.peltetia.pdv.vo.NcmVo;

public class NcmApi {

    private static NcmRepositorioInterface repositorio = new NcmRepositorioRetrofit();

    /**
     * Returns nothing, so the outcome reaches the caller only through response, which is passed on
     * unchanged with context and filtro.
     */
    public static void obterRegistroUnicoPorCodigo(Context context, FiltroNcm filtro, NcmResponse response){
        repositorio.obterRegistroUnicoPorCodigo (context, filtro, response);
    }

    public interface NcmVoResponse {

        void processFinish (NcmVo vo);
    }

    public interface NcmResponse {

        void processFinish (Info info);
    }
}
