/*
 * Sign-up facade: registrar hands the new user and its company to a Retrofit-backed repository
 * created once when the class loads, and the outcome arrives later through
 * RegistroInicialResponse.
 */
package br.com.peltetia.pdv.registroInicial.service;

import android.content.Context;

import br.com.peltetia.pdv.registroInicial.service.retrofit.RegistroInicialRepositorioRetrofit;
import br.com.peltetia.pdv.util.Info;
import br.com.peltetia.pdv.vo.UsuarioVo;

/**
 * Static entry point for the sign-up. Every call is forwarded unchanged to one shared repository.
 */
public class RegistroInicialApi {

    /**
     * Static, so every caller shares this one instance and its outgoing calls.
     */
    private static RegistroInicialRepositorioInterface repositorio = new RegistroInicialRepositorioRetrofit();

    /**
     * Creates the company (usuarioVo.empresa) and its first user (usuarioVo) on the server.
     */
    public static void registrar(Context context, UsuarioVo usuarioVo, RegistroInicialResponse registroInicialResponse) {
        repositorio.registrar(context, usuarioVo, registroInicialResponse);
    }

    /**
     * processFinish receives exactly one Info, whether the server answered or the call failed.
     */
    public interface RegistroInicialResponse {
        void processFinish(Info info);
    }
}
