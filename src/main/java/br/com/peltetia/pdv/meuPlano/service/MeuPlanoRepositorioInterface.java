/*
 * Contract for the plan operations. Its only operation, validarDataBloqueioSistema, reports its
 * result asynchronously through InfoResponse.
 */
package br.com.peltetia.pdv.meuPlano.service;

import android.content.Context;

import br.com.peltetia.pdv.util.InfoResponse;
import br.com.peltetia.pdv.vo.UsuarioVo;

/**
 * Operações do plano por trás de MeuPlanoApi. Cada uma responde uma vez, pelo callback.
 */
public interface MeuPlanoRepositorioInterface {

    void validarDataBloqueioSistema(Context context, UsuarioVo usuario, InfoResponse infoResponse);
}
