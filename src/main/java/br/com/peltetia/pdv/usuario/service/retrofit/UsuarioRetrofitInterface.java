/*
 * Declares the server's user endpoints as a Retrofit interface. ApiClientRetrofit.getUsuario or
 * createService turns it into a working client. Each method returns an unexecuted Call, and the
 * shared Gson sends its argument as the JSON body. The caller runs each Call once, with execute or
 * enqueue. Only login decodes its reply into LoginVo; every other endpoint answers with the Info
 * envelope.
 */
package br.com.peltetia.pdv.usuario.service.retrofit;

import br.com.peltetia.pdv.filtro.FiltroLogin;
import br.com.peltetia.pdv.util.Info;
import br.com.peltetia.pdv.vo.DesconectarUsuarioVo;
import br.com.peltetia.pdv.vo.LoginVo;
import br.com.peltetia.pdv.vo.UsuarioDispositivoVo;
import br.com.peltetia.pdv.vo.UsuarioVo;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * User operations of the company's server. Each one posts its argument as JSON.
 */
public interface UsuarioRetrofitInterface {

    /**
     * The paths have no leading slash, so Retrofit resolves them under the base URL's own path
     * rather than at the host root.
     */
    @POST("usuario/login")
    Call<LoginVo> login(@Body FiltroLogin filtroLogin);

    @POST("usuario/alterarSessaoUsuario")
    Call<Info> alterarSessaoUsuario(@Body UsuarioVo usuarioVo);

    @POST("usuario/registrarDispositivo")
    Call<Info> registrarDispositivo(@Body UsuarioDispositivoVo usuarioDispositivoVo);

    @POST("usuario/enviarEmailEsqueciMinhaSenha")
    Call<Info> enviarEmailEsqueciMinhaSenha(@Body FiltroLogin filtroLogin);

    @POST("usuario/deslogarUsuario")
    Call<Info> deslogarUsuario(@Body UsuarioVo usuarioVo);

    @POST("usuario/verificaUsuarioLogado")
    Call<Info> verificaUsuarioLogado(@Body UsuarioVo usuarioVo);

    @POST("usuario/deslogarUsuarioList")
    Call<Info> deslogarUsuarioList(@Body DesconectarUsuarioVo desconectarUsuarioVo);

    @POST("usuario/salvarTermoDeUso")
    Call<Info> salvarTermoDeUso(@Body FiltroLogin filtroLogin);

    @POST("usuario/excluirUsuario")
    Call<Info> excluirUsuario(@Body UsuarioVo usuarioVo);
}
