/*
 * Static entry point for the plan check. Every call passes through to one repository instance
 * created when the class loads, so the answer arrives later through InfoResponse and not as a
 * return value.
 */
package br.com.peltetia.pdv.meuPlano.service;

import android.content.Context;

import br.com.peltetia.pdv.meuPlano.service.retrofit.MeuPlanoRepositorioRetrofit;
import br.com.peltetia.pdv.util.InfoResponse;
import br.com.peltetia.pdv.vo.UsuarioVo;

/**
 * Entrada estática do plano contratado pela empresa. Cada chamada vai sem mudança ao repositório
 * compartilhado.
 */
public class MeuPlanoApi {

    /**
     * Server-backed implementation, shared as one instance by every caller.
     */
    private static MeuPlanoRepositorioInterface repositorio = new MeuPlanoRepositorioRetrofit();

    /**
     * Situação da mensalidade da empresa do usuário; objeto é um EmpresaPagamentoInfo.
     */
    public static void validarDataBloqueioSistema(Context context, UsuarioVo usuario, InfoResponse infoResponse) {
        repositorio.validarDataBloqueioSistema(context, usuario, infoResponse);
    }
}
