package br.com.peltetia.pdv.cliente.service.retrofit;

import android.content.Context;

import br.com.peltetia.pdv.cliente.service.ClienteRepositorioInterface;
import br.com.peltetia.pdv.util.ApiClientRetrofit;
import br.com.peltetia.pdv.util.Info;
import br.com.peltetia.pdv.util.InfoResponse;
import br.com.peltetia.pdv.util.LogGestaoY;
import br.com.peltetia.pdv.vo.ClienteVo;
import br.com.peltetia.pdv.vo.UsuarioVo;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * resp é chamado uma vez, no callback do Retrofit. Só o código 200 é sucesso.
 */
public class ClienteRepositorioRetrofit implements ClienteRepositorioInterface {
    private static final LogGestaoY logger = LogGestaoY.getLogger(ClienteRepositorioRetrofit.class);

    @Override
    public void listarCliente(final Context c, UsuarioVo usuario, final InfoResponse resp) {
        Call<List<ClienteVo>> call = ApiClientRetrofit.createService(ClienteRetrofitInterface.class).listarCliente(usuario);
        call.enqueue(new Callback<List<ClienteVo>>() {
            @Override
            public void onFailure(Call<List<ClienteVo>> call, Throwable t) {
                logger.w("onFailure ClienteRepositorioRetrofit");
                resp.processFinish(Info.getError(t, c));
            }

            @Override
            public void onResponse(Call<List<ClienteVo>> call, Response<List<ClienteVo>> response) {
                logger.w("onResponse ClienteRepositorioRetrofit");
                if (response.code() == 200) {
                    resp.processFinish(Info.getSuccess(response.body()));
                } else {
                    resp.processFinish(Info.getError(response, c));
                }
            }
        });
    }
}
