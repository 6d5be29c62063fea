/*
 * Gives static entry points for user operations (login, session change, device registration,
 * password-reset e-mail, logout, login check, bulk logout, terms of use, deletion), each
 * forwarding unchanged to one shared repository. Every method returns nothing; the outcome arrives
 * later through a callback passed in by the caller. Login reports a LoginVo through
 * UsuarioResponse, and every other operation reports an Info through UsuarioResponseInfo, so
 * callers must continue their flow inside processFinish.
 */
package br.com.peltetia.pdv.usuario.service;

import android.content.Context;

import br.com.peltetia.pdv.filtro.FiltroLogin;
import br.com.peltetia.pdv.usuario.service.retrofit.UsuarioRepositorioRetrofit;
import br.com.peltetia.pdv.util.Info;
import br.com.peltetia.pdv.vo.DesconectarUsuarioVo;
import br.com.peltetia.pdv.vo.LoginVo;
import br.com.peltetia.pdv.vo.UsuarioDispositivoVo;
import br.com.peltetia.pdv.vo.UsuarioVo;

public class UsuarioApi {
    /**
     * Created once when the class loads and shared by every call; this Retrofit-based repository
     * does the actual work.
     */
    private static UsuarioRepositorioInterface repositorio = new UsuarioRepositorioRetrofit();

    public static void login(Context context, FiltroLogin filtroLogin, UsuarioResponse usuarioResponse) {
        repositorio.login(context, filtroLogin, usuarioResponse);
    }

    public static void alterarSessaoUsuario(Context context, UsuarioVo usuarioVo, UsuarioResponseInfo usuarioResponseInfo) {
        repositorio.alterarSessaoUsuario(context, usuarioVo,  usuarioResponseInfo);
    }

    public static void registrarDispositivo(Context context, UsuarioDispositivoVo usuarioVo, UsuarioResponseInfo usuarioResponseInfo) {
        repositorio.registrarDispositivo(context, usuarioVo,  usuarioResponseInfo);
    }


    public static void enviarEmailEsqueciMinhaSenha(Context context, FiltroLogin filtroLogin, UsuarioResponseInfo usuarioResponseInfo) {
        repositorio.enviarEmailEsqueciMinhaSenha(context, filtroLogin,  usuarioResponseInfo);
    }

    /**
     * Result callback used only by login, carrying the LoginVo produced by the repository.
     */
    public interface UsuarioResponse {
        void processFinish(LoginVo loginVo);
    }

    /**
     * Result callback for every operation except login, reporting its outcome as an Info.
     */
    public interface UsuarioResponseInfo {
        void processFinish(Info info);
    }

    public static void deslogarUsuario(Context context, UsuarioVo usuarioVo, UsuarioResponseInfo usuarioResponseInfo) {
        repositorio.deslogarUsuario(context, usuarioVo, usuarioResponseInfo);
    }

    public static void verificaUsuarioLogado(Context context, UsuarioVo usuarioVo, UsuarioResponseInfo usuarioResponseInfo) {
        repositorio.verificaUsuarioLogado(context, usuarioVo, usuarioResponseInfo);
    }

    /**
     * Bulk variant of deslogarUsuario: takes a DesconectarUsuarioVo instead of a single UsuarioVo.
     */
    public static void deslogarUsuarioList(Context context, DesconectarUsuarioVo usuarioVo, UsuarioResponseInfo usuarioResponseInfo) {
        repositorio.deslogarUsuarioList(context, usuarioVo, usuarioResponseInfo);
    }

    public static void salvarTermoDeUso(Context context, FiltroLogin filtroLogin, UsuarioResponseInfo usuarioResponseInfo) {
        repositorio.salvarTermoDeUso(context, filtroLogin, usuarioResponseInfo);
    }

    public static void excluirUsuario(Context context, UsuarioVo usuarioVo, UsuarioResponseInfo usuarioResponseInfo) {
        repositorio.excluirUsuario(context, usuarioVo, usuarioResponseInfo);
    }


}
