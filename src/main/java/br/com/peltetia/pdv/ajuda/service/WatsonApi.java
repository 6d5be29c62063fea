/*
 * Static facade over one repository instance created when the class loads; every method passes its
 * arguments on unchanged. None of these methods returns a value. With the Retrofit repository the
 * request is enqueued, so the result always arrives later through infoResponse.
 */
package br.com.peltetia.pdv.ajuda.service;

import android.content.Context;

import br.com.peltetia.pdv.ajuda.service.retrofit.WatsonRepositorioRetrofit;
import br.com.peltetia.pdv.filtro.FiltroWatson;
import br.com.peltetia.pdv.util.InfoResponse;
import br.com.peltetia.pdv.vo.UsuarioVo;
import br.com.peltetia.pdv.vo.WatsonParametersVo;
import br.com.peltetia.pdv.vo.WatsonTalkRequestObjectVo;

/**
 * Entrada estática do chat de ajuda (o assistente "Handy"). Cada chamada vai sem mudança ao
 * repositório compartilhado; objeto vem como o mapa lido do JSON.
 */
public class WatsonApi {

    /**
     * A single instance for the whole process, shared by all callers.
     */
    private static WatsonRepositorioInterface repositorio = new WatsonRepositorioRetrofit();

    /** objeto: {whiteLabel, responsavelPeloSuporte, infosParaSuporte} do representante da empresa. */
    public static void buscarRepresentanteMobile(Context context, UsuarioVo usuario, InfoResponse infoResponse) {
        repositorio.buscarRepresentanteMobile(context, usuario, infoResponse);
    }

    /** Abre uma sessão; objeto: {sessionId, welcomeMessage}. */
    public static void openChat(Context context, WatsonParametersVo parametros, InfoResponse infoResponse) {
        repositorio.openChat(context, parametros, infoResponse);
    }

    /** objeto: {response: [linhas]}; sessão encerrada ou desconhecida: erro com objeto {encerrado: true}. */
    public static void talk(Context context, WatsonTalkRequestObjectVo pergunta, InfoResponse infoResponse) {
        // An error whose objeto has encerrado true marks an ended or unknown session. This
        // separates it from network or server failures, whose Info is built without that object.
        repositorio.talk(context, pergunta, infoResponse);
    }

    /** objeto: {response: [linhas]} com a resposta ao problema do filtro. */
    public static void resolverProblemas(Context context, FiltroWatson filtro, InfoResponse infoResponse) {
        repositorio.resolverProblemas(context, filtro, infoResponse);
    }
}
