/*
 * Contract that RegistroInicialApi forwards to; RegistroInicialRepositorioRetrofit implements it
 * with an asynchronous POST.
 */
package br.com.peltetia.pdv.registroInicial.service;

import android.content.Context;

import br.com.peltetia.pdv.vo.UsuarioVo;

/**
 * Sign-up operations behind RegistroInicialApi. Each reports its result once, through the callback.
 */
public interface RegistroInicialRepositorioInterface {

    void registrar(Context context, UsuarioVo usuarioVo, RegistroInicialApi.RegistroInicialResponse registroInicialResponse);
}
