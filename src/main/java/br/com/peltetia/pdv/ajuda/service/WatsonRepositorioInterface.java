/*
 * Contract of the help-chat back end that WatsonApi calls. WatsonRepositorioRetrofit implements
 * it, sending each operation as an asynchronous HTTP request.
 */
package br.com.peltetia.pdv.ajuda.service;

import android.content.Context;

import br.com.peltetia.pdv.filtro.FiltroWatson;
import br.com.peltetia.pdv.util.InfoResponse;
import br.com.peltetia.pdv.vo.UsuarioVo;
import br.com.peltetia.pdv.vo.WatsonParametersVo;
import br.com.peltetia.pdv.vo.WatsonTalkRequestObjectVo;

/**
 * Operações do chat de ajuda por trás de WatsonApi. Cada uma responde uma vez, pelo callback.
 */
public interface WatsonRepositorioInterface {

    /**
     * The result is a map read from JSON, not a typed object, so callers read its keys by name.
     */
    void buscarRepresentanteMobile(Context context, UsuarioVo usuario, InfoResponse infoResponse);

    void openChat(Context context, WatsonParametersVo parametros, InfoResponse infoResponse);

    void talk(Context context, WatsonTalkRequestObjectVo pergunta, InfoResponse infoResponse);

    void resolverProblemas(Context context, FiltroWatson filtro, InfoResponse infoResponse);
}
