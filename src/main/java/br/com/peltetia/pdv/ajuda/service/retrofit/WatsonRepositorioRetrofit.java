/*
 * Retrofit implementation of the help-chat repository. Each method builds its call from
 * ApiClientRetrofit.getWatson() and passes it to executar. executar runs the call asynchronously
 * and turns the outcome into exactly one processFinish. Only status 200 passes the server's own
 * Info through; any other status, or a transport failure, becomes an Info built by Info.getError.
 */
package br.com.peltetia.pdv.ajuda.service.retrofit;

import android.content.Context;

import br.com.peltetia.pdv.ajuda.service.WatsonRepositorioInterface;
import br.com.peltetia.pdv.filtro.FiltroWatson;
import br.com.peltetia.pdv.util.ApiClientRetrofit;
import br.com.peltetia.pdv.util.Info;
import br.com.peltetia.pdv.util.InfoResponse;
import br.com.peltetia.pdv.util.LogGestaoY;
import br.com.peltetia.pdv.vo.UsuarioVo;
import br.com.peltetia.pdv.vo.WatsonParametersVo;
import br.com.peltetia.pdv.vo.WatsonTalkRequestObjectVo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WatsonRepositorioRetrofit implements WatsonRepositorioInterface {

    private static final LogGestaoY logger = LogGestaoY.getLogger(WatsonRepositorioRetrofit.class);

    /**
     * Com HTTP 200 o Info do servidor vai como veio (um erro traz também o seu objeto, como
     * {encerrado}); uma falha ou outro código vira um Info de erro.
     */
    private void executar(Call<Info> call, final Context c, final InfoResponse resp) {
        // enqueue runs the request off the main thread. On Android, Retrofit delivers these
        // callbacks on the main thread, so resp can update views.
        call.enqueue(new Callback<Info>() {
            @Override
            public void onFailure(Call<Info> call, Throwable e) {
                logger.w("onFailure WatsonRepositorioRetrofit");
                // Network errors, timeouts and an unreadable response body all land here.
                resp.processFinish(Info.getError(e, c));
            }

            @Override
            public void onResponse(Call<Info> call, Response<Info> response) {
                logger.w("onResponse WatsonRepositorioRetrofit");
                // The test is for exactly 200, so other success codes such as 201 or 204 also take
                // the error branch.
                if (response.code() == 200) {
                    // body() is passed on as it is and can be null for a 200 reply with no
                    // content.
                    resp.processFinish(response.body());
                } else {
                    resp.processFinish(Info.getError(response, c));
                }
            }
        });
    }

    @Override
    public void buscarRepresentanteMobile(Context c, UsuarioVo usuario, InfoResponse resp) {
        executar(ApiClientRetrofit.getWatson().buscarRepresentanteMobile(usuario), c, resp);
    }

    @Override
    public void openChat(Context c, WatsonParametersVo parametros, InfoResponse resp) {
        executar(ApiClientRetrofit.getWatson().openChat(parametros), c, resp);
    }

    @Override
    public void talk(Context c, WatsonTalkRequestObjectVo pergunta, InfoResponse resp) {
        executar(ApiClientRetrofit.getWatson().talk(pergunta), c, resp);
    }

    @Override
    public void resolverProblemas(Context c, FiltroWatson filtro, InfoResponse resp) {
        executar(ApiClientRetrofit.getWatson().resolverProblemas(filtro), c, resp);
    }
}
