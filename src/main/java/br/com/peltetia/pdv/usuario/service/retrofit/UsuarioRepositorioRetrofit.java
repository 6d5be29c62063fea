/*
 * Server-backed user operations. Each Info-returning call is built by the shared service from
 * ApiClientRetrofit.getUsuario and handed to execute, which enqueues it and reports exactly one
 * Info. login follows the same pattern but must answer with a LoginVo, so erroLogin copies its
 * errors into one. Every method returns as soon as the call is queued, and the caller's callback
 * runs later.
 */
package br.com.peltetia.pdv.usuario.service.retrofit;

import android.content.Context;

import br.com.peltetia.pdv.filtro.FiltroLogin;
import br.com.peltetia.pdv.usuario.service.UsuarioApi;
import br.com.peltetia.pdv.usuario.service.UsuarioRepositorioInterface;
import br.com.peltetia.pdv.util.ApiClientRetrofit;
import br.com.peltetia.pdv.util.Info;
import br.com.peltetia.pdv.util.LogGestaoY;
import br.com.peltetia.pdv.vo.DesconectarUsuarioVo;
import br.com.peltetia.pdv.vo.LoginVo;
import br.com.peltetia.pdv.vo.UsuarioDispositivoVo;
import br.com.peltetia.pdv.vo.UsuarioVo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UsuarioRepositorioRetrofit implements UsuarioRepositorioInterface {

    /**
     * Shared by all instances. Only login logs its own name; every execute-based call logs the
     * same generic text.
     */
    private static final LogGestaoY logger = LogGestaoY.getLogger(UsuarioRepositorioRetrofit.class);

    /**
     * Shared callback for calls that return Info directly. Only HTTP 200 passes the body through;
     * a failure or any other code becomes an error Info. The delegate is called once per call.
     */
    private void execute(Call<Info> call, final Context c, final UsuarioApi.UsuarioResponseInfo resp) {
        call.enqueue(new Callback<Info>() {
            @Override
            public void onFailure(Call<Info> call, Throwable e) {
                logger.w("onFailure UsuarioRepositorioRetrofit");
                // c is captured from the caller so it can be handed to getError when the failure
                // arrives.
                resp.processFinish(Info.getError(e, c));
            }

            @Override
            public void onResponse(Call<Info> call, Response<Info> response) {
                logger.w("onResponse UsuarioRepositorioRetrofit");
                if (response.code() == 200) {
                    // A 200 with an empty body passes null to resp, and a 204 is not 200, so it
                    // takes the error branch.
                    resp.processFinish(response.body());
                } else {
                    resp.processFinish(Info.getError(response, c));
                }
            }
        });
    }

    @Override
    public void login(final Context c, FiltroLogin filtroLogin, final UsuarioApi.UsuarioResponse resp) {
        // The reply is a LoginVo rather than an Info, so failures are turned into a LoginVo
        // carrying the same error text.
        ApiClientRetrofit.getUsuario().login(filtroLogin).enqueue(new Callback<LoginVo>() {
            @Override
            public void onFailure(Call<LoginVo> call, Throwable e) {
                logger.w("onFailure login");
                // erroLogin keeps only tipo, mensagem and erro; every other LoginVo field stays at
                // its default.
                resp.processFinish(erroLogin(Info.getError(e, c)));
            }

            @Override
            public void onResponse(Call<LoginVo> call, Response<LoginVo> response) {
                logger.w("onResponse login");
                if (response.code() == 200) {
                    resp.processFinish(response.body());
                } else {
                    resp.processFinish(erroLogin(Info.getError(response, c)));
                }
            }
        });
    }

    /**
     * Copies the three status fields of an error Info into a new LoginVo, so login callers read
     * errors through the same tipo, mensagem and erro getters as other callers.
     */
    private LoginVo erroLogin(Info info) {
        LoginVo loginVo = new LoginVo();
        loginVo.setTipo(info.getTipo());
        loginVo.setMensagem(info.getMensagem());
        loginVo.setErro(info.getErro());
        return loginVo;
    }

    @Override
    public void alterarSessaoUsuario(Context context, UsuarioVo usuarioVo, UsuarioApi.UsuarioResponseInfo delegate) {
        // The methods below differ only in which endpoint method builds the Call; all response
        // handling is in execute, so a change there affects all eight.
        execute(ApiClientRetrofit.getUsuario().alterarSessaoUsuario(usuarioVo), context, delegate);
    }

    @Override
    public void registrarDispositivo(Context context, UsuarioDispositivoVo usuarioVo, UsuarioApi.UsuarioResponseInfo delegate) {
        execute(ApiClientRetrofit.getUsuario().registrarDispositivo(usuarioVo), context, delegate);
    }

    @Override
    public void enviarEmailEsqueciMinhaSenha(Context context, FiltroLogin filtroLogin, UsuarioApi.UsuarioResponseInfo delegate) {
        execute(ApiClientRetrofit.getUsuario().enviarEmailEsqueciMinhaSenha(filtroLogin), context, delegate);
    }

    @Override
    public void deslogarUsuario(Context context, UsuarioVo usuarioVo, UsuarioApi.UsuarioResponseInfo delegate) {
        execute(ApiClientRetrofit.getUsuario().deslogarUsuario(usuarioVo), context, delegate);
    }

    @Override
    public void verificaUsuarioLogado(Context context, UsuarioVo usuarioVo, UsuarioApi.UsuarioResponseInfo delegate) {
        execute(ApiClientRetrofit.getUsuario().verificaUsuarioLogado(usuarioVo), context, delegate);
    }

    @Override
    public void deslogarUsuarioList(Context context, DesconectarUsuarioVo usuarioVo, UsuarioApi.UsuarioResponseInfo delegate) {
        // The whole selection and the requesting user travel in one request, so the server answers
        // once for all of them.
        execute(ApiClientRetrofit.getUsuario().deslogarUsuarioList(usuarioVo), context, delegate);
    }

    @Override
    public void salvarTermoDeUso(Context context, FiltroLogin filtroLogin, UsuarioApi.UsuarioResponseInfo delegate) {
        execute(ApiClientRetrofit.getUsuario().salvarTermoDeUso(filtroLogin), context, delegate);
    }

    @Override
    public void excluirUsuario(Context context, UsuarioVo usuarioVo, UsuarioApi.UsuarioResponseInfo delegate) {
        // Like the others, returns before the server answers; the outcome reaches delegate only
        // through execute's callbacks.
        execute(ApiClientRetrofit.getUsuario().excluirUsuario(usuarioVo), context, delegate);
    }
}
