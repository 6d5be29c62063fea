/*
 * Contract for the user operations. Every method takes a Context, which the Retrofit
 * implementation passes on when it builds an error Info, and a callback. login answers with a
 * LoginVo through UsuarioResponse; all the others answer with an Info through UsuarioResponseInfo.
 */
package br.com.peltetia.pdv.usuario.service;

import android.content.Context;

import br.com.peltetia.pdv.filtro.FiltroLogin;
import br.com.peltetia.pdv.vo.DesconectarUsuarioVo;
import br.com.peltetia.pdv.vo.UsuarioDispositivoVo;
import br.com.peltetia.pdv.vo.UsuarioVo;

/**
 * User operations behind UsuarioApi. Each reports its result once, through the callback.
 */
public interface UsuarioRepositorioInterface {

    /**
     * This is the only operation with its own response type, so a failed login still arrives as a
     * LoginVo.
     */
    void login(Context context, FiltroLogin filtroLogin, UsuarioApi.UsuarioResponse usuarioResponse);

    void alterarSessaoUsuario(Context context, UsuarioVo usuarioVo, UsuarioApi.UsuarioResponseInfo usuarioResponseInfo);

    void registrarDispositivo(Context context, UsuarioDispositivoVo usuarioVo, UsuarioApi.UsuarioResponseInfo usuarioResponseInfo);

    void enviarEmailEsqueciMinhaSenha(Context context, FiltroLogin filtroLogin, UsuarioApi.UsuarioResponseInfo usuarioResponseInfo);

    void deslogarUsuario(Context context, UsuarioVo usuarioVo, UsuarioApi.UsuarioResponseInfo usuarioResponseInfo);

    void verificaUsuarioLogado(Context context, UsuarioVo usuarioVo, UsuarioApi.UsuarioResponseInfo usuarioResponseInfo);

    /**
     * Disconnects several users in one request, on behalf of the user carried in the
     * DesconectarUsuarioVo.
     */
    void deslogarUsuarioList(Context context, DesconectarUsuarioVo usuarioVo, UsuarioApi.UsuarioResponseInfo usuarioResponseInfo);

    void salvarTermoDeUso(Context context, FiltroLogin filtroLogin, UsuarioApi.UsuarioResponseInfo usuarioResponseInfo);

    void excluirUsuario(Context context, UsuarioVo usuarioVo, UsuarioApi.UsuarioResponseInfo usuarioResponseInfo);
}
