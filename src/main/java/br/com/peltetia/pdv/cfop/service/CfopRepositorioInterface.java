package br.com.peltetia.pdv.cfop.service;

import android.content.Context;

import br.com.peltetia.pdv.filtro.FiltroCfop;

/**
 * CFOP do servidor da empresa (CfopRepositorioRetrofit). Responde uma vez, pelo callback.
 */
public interface CfopRepositorioInterface {

    /** objeto: o CfopVo de filtro.codigo, ou null quando não há. */
    void obterRegistroUnicoPorCodigo(Context context, FiltroCfop filtro, CfopApi.CfopResponse response);
}
