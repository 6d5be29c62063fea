/*
 * Static facade over the synchronization repository; the instance is created once when the class
 * loads, and every result reaches the caller only through the InfoResponse.
 */
package br.com.peltetia.pdv.sincronizacao.service;

import android.content.Context;

import br.com.peltetia.pdv.sincronizacao.service.retrofit.SincronizacaoRepositorioRetrofit;
import br.com.peltetia.pdv.util.InfoResponse;
import br.com.peltetia.pdv.vo.UsuarioVo;

/**
 * Entrada estática da sincronização do catálogo. Repassa ao repositório compartilhado.
 */
public class SincronizacaoApi {

    private static SincronizacaoRepositorioInterface repositorio = new SincronizacaoRepositorioRetrofit();

    /**
     * Baixa o catálogo do PDV diário em uso (PDV_DIARIO_EM_USO) e o grava no aparelho no lugar do
     * anterior. response é chamado uma vez, ao fim; sem PDV diário em uso nada acontece e
     * response não é chamado.
     */
    public static void sincronizar(Context context, UsuarioVo usuarioVo, InfoResponse response) {
        // Returns without waiting; whether response ever runs depends on the PDV day check inside
        // the repository.
        repositorio.sincronizar(context, usuarioVo, response);
    }
}
