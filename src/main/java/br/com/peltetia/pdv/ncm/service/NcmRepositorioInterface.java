package br.com.peltetia.pdv.ncm.service;

import android.content.Context;

import br.com.peltetia.pdv.filtro.FiltroNcm;

/**
 * NCM do servidor da empresa (NcmRepositorioRetrofit). Responde uma vez, pelo callback.
 */
public interface NcmRepositorioInterface {

    /** objeto: a NcmVo de filtro.codigo, ou null quando não há. */
    void obterRegistroUnicoPorCodigo(Context context, FiltroNcm filtro, NcmApi.NcmResponse response);
}
