/*
 * Talks to the carrier endpoints through a service that ApiClientRetrofit.createService builds on
 * each call. Both server calls follow the same pattern: enqueue, then report one Info to resp from
 * whichever Retrofit callback runs, with the body on HTTP 200 and an error built from the
 * exception or the response otherwise.
 */
package br.com.peltetia.pdv.transportador.service.retrofit;

import android.content.Context;

import br.com.peltetia.pdv.filtro.FiltroTransportador;
import br.com.peltetia.pdv.transportador.service.TransportadorRepositorioInterface;
import br.com.peltetia.pdv.util.ApiClientRetrofit;
import br.com.peltetia.pdv.util.Info;
import br.com.peltetia.pdv.util.InfoResponse;
import br.com.peltetia.pdv.util.LogGestaoY;
import br.com.peltetia.pdv.vo.TransportadorVo;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * listarTransportador e salvarTransportador (a escolha do transportador de um pedido) falam com o
 * servidor. removerListaTransportador lança UnsupportedOperationException (a cópia local é a do
 * TransportadorRepositorioOrmLite).
 */
public class TransportadorRepositorioRetrofit implements TransportadorRepositorioInterface {
    private static final LogGestaoY logger = LogGestaoY.getLogger(TransportadorRepositorioRetrofit.class);

    /**
     * resp é chamado uma vez, no callback do Retrofit. Só o código 200 é sucesso.
     */
    @Override
    public void listarTransportador(final Context c, FiltroTransportador filtro, final InfoResponse resp) {
        // createService is called here without a timeout argument, unlike the sign-up call, which
        // passes 30000 ms.
        Call<List<TransportadorVo>> call = ApiClientRetrofit.createService(TransportadorRetrofitInterface.class).listarTransportador(filtro);
        call.enqueue(new Callback<List<TransportadorVo>>() {
            @Override
            public void onFailure(Call<List<TransportadorVo>> call, Throwable t) {
                logger.w("onFailure TransportadorRepositorioRetrofit");
                resp.processFinish(Info.getError(t, c));
            }

            @Override
            public void onResponse(Call<List<TransportadorVo>> call, Response<List<TransportadorVo>> response) {
                logger.w("onResponse TransportadorRepositorioRetrofit");
                if (response.code() == 200) {
                    // The body is passed through as is, so a 200 with an empty body gives a
                    // success Info with a null object, unlike the price-table list, which
                    // substitutes an empty list.
                    resp.processFinish(Info.getSuccess(response.body()));
                } else {
                    resp.processFinish(Info.getError(response, c));
                }
            }
        });
    }

    /**
     * vo{id, idPedidoCliente, acao "I"|"E"} -> objeto: o TransportadorVo. Só o código 200 é sucesso.
     */
    @Override
    public void salvarTransportador(final Context c, TransportadorVo vo, final InfoResponse resp) {
        Call<TransportadorVo> call = ApiClientRetrofit.createService(TransportadorRetrofitInterface.class).salvarTransportador(vo);
        call.enqueue(new Callback<TransportadorVo>() {
            @Override
            public void onFailure(Call<TransportadorVo> call, Throwable t) {
                logger.w("onFailure salvarTransportador");
                resp.processFinish(Info.getError(t, c));
            }

            @Override
            public void onResponse(Call<TransportadorVo> call, Response<TransportadorVo> response) {
                // Unlike onFailure, this path writes no log line.
                if (response.code() == 200) {
                    // The server's returned TransportadorVo becomes the Info object, so the caller
                    // reads the server's copy and not the vo it sent.
                    resp.processFinish(Info.getSuccess(response.body()));
                } else {
                    resp.processFinish(Info.getError(response, c));
                }
            }
        });
    }

    @Override
    public void removerListaTransportador(Context context, InfoResponse resp) {
        // The exception reaches the caller synchronously, and resp is never invoked.
        throw new UnsupportedOperationException("Não implementado");
    }
}
