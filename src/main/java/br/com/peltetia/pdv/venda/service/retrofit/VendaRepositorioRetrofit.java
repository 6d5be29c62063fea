/*
 * Sends sale-related requests to the server through Retrofit and hands each outcome back
 * asynchronously to a callback supplied by the caller. Most operations build a call from
 * ApiClientRetrofit.getVenda() and pass it to execute. execute enqueues the call and turns the
 * reply into an Info: the body on HTTP 200, an error Info otherwise. The batch upload and the
 * stock query use their own callbacks, because their replies are lists rather than Info. The batch
 * upload also keeps a timestamp in SharedResources that marks an offline send as under way until
 * the reply arrives.
 */
package br.com.peltetia.pdv.venda.service.retrofit;

import android.content.Context;

import br.com.peltetia.pdv.filtro.FiltroConsultaEstoque;
import br.com.peltetia.pdv.filtro.FiltroPdvLancamento;
import br.com.peltetia.pdv.filtro.FiltroVenda;
import br.com.peltetia.pdv.util.ApiClientRetrofit;
import br.com.peltetia.pdv.util.Info;
import br.com.peltetia.pdv.util.InfoResponse;
import br.com.peltetia.pdv.util.LogGestaoY;
import br.com.peltetia.pdv.util.SharedResources;
import br.com.peltetia.pdv.venda.service.VendaApi;
import br.com.peltetia.pdv.venda.service.VendaRepositorioInterface;
import br.com.peltetia.pdv.vo.EstoqueProdutoVo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VendaRepositorioRetrofit implements VendaRepositorioInterface {

    private static final LogGestaoY logger = LogGestaoY.getLogger(VendaRepositorioRetrofit.class);

    /**
     * Enqueues the call without blocking and reports the result to resp. Only code 200 counts as
     * success, so a 201 or 204 reply is passed on as an error carrying response.message(). Network
     * or conversion failures arrive in onFailure and are reported with the throwable's message.
     */
    private void execute(Call<Info> call, final VendaApi.VendaResponse resp) {
        call.enqueue(new Callback<Info>() {
            @Override
            public void onFailure(Call<Info> call, Throwable e) {
                logger.w("onFailure VendaRepositorioRetrofit");
                resp.processFinish(Info.getError(e.getMessage()));
            }
            @Override
            public void onResponse(Call<Info> call, retrofit2.Response<Info> response) {
                logger.w("onResponse VendaRepositorioRetrofit");
                if (response.code() == 200) {
                    resp.processFinish(response.body());
                } else {
                    resp.processFinish(Info.getError(response.message()));
                }
            }
        });
    }

    @Override
    public void salvarVenda(Context context, FiltroVenda filtro, VendaApi.VendaResponse delegate) {
        execute(ApiClientRetrofit.getVenda().salvarVenda(filtro), delegate);
    }

    @Override
    public void salvarVendaAutoatendimento(Context context, FiltroVenda filtro, VendaApi.VendaResponse delegate) {
        execute(ApiClientRetrofit.getVenda().salvarVendaAutoatendimento(filtro), delegate);
    }

    @Override
    public void atualizarPedidoVenda(Context context, FiltroVenda filtro, VendaApi.VendaResponse delegate) {
        execute(ApiClientRetrofit.getVenda().atualizarPedidoVenda(filtro), delegate);
    }

    @Override
    public void salvarListaVenda(final Context c, List<FiltroVenda> filtro, final VendaApi.VendaResponse resp) {
        // Stores the send start time before the request goes out. It is cleared on failure or on a
        // 200 reply, but it stays set when the server answers with any other code.
        SharedResources.setObject(c, SharedResources.Keys.DATA_ENVIO_OFFLINE, new Date());
        ApiClientRetrofit.getVenda().salvarListaVenda(filtro).enqueue(new Callback<List<FiltroVenda>>() {
            @Override
            public void onFailure(Call<List<FiltroVenda>> call, Throwable e) {
                logger.w("onFailure salvarListaVenda");
                SharedResources.setObject(c, SharedResources.Keys.DATA_ENVIO_OFFLINE, null);
                resp.processFinish(Info.getError(e.getMessage()));
            }
            @Override
            public void onResponse(Call<List<FiltroVenda>> call, retrofit2.Response<List<FiltroVenda>> response) {
                try {
                    logger.w("onResponse salvarListaVenda");
                    if (response.code() == 200) {
                        List<FiltroVenda> lista = response.body();
                        // A 200 reply with no body is reported as success with an empty list, so
                        // the delegate is never given a null list on this path.
                        lista = (lista == null) ? new ArrayList<FiltroVenda>() : lista;

                        SharedResources.setObject(c, SharedResources.Keys.DATA_ENVIO_OFFLINE, null); //Resetando data de envio offline
                        resp.processFinish(Info.getSuccess(lista));
                    } else {
                        resp.processFinish(Info.getError(response.message()));
                    }
                } catch(Exception e){
                    logger.e("erro salvarListaVenda " + e.getMessage());
                }
            }
        });
    }




    @Override
    public void listarPdvLancamentoPorPdvDiario(Context context, FiltroPdvLancamento filtro, VendaApi.VendaResponse delegate) {
        // The try covers only building and enqueuing the call. Failures of the request itself
        // still reach the delegate through execute's callbacks.
        try {
            execute(ApiClientRetrofit.getVenda().listarPdvLancamentoPorPdvDiario(filtro), delegate);
        } catch (Exception e) {
            System.out.print(e.getMessage());
        }
    }

    /**
     * Uses the Info.getError overloads that take the context, passing the throwable or the whole
     * Response instead of a message string. On a 200 reply the stock list is wrapped unchanged.
     */
    @Override
    public void consultaQuantidadeEstoqueMobile(final Context c, FiltroConsultaEstoque filtro, final br.com.peltetia.pdv.util.InfoResponse resp) {
        ApiClientRetrofit.getVenda().consultaQuantidadeEstoqueMobile(filtro).enqueue(new Callback<List<EstoqueProdutoVo>>() {
            @Override
            public void onFailure(Call<List<EstoqueProdutoVo>> call, Throwable e) {
                logger.w("onFailure ProdutoRepositorioRetrofit");
                resp.processFinish(Info.getError(e, c));
            }

            @Override
            public void onResponse(Call<List<EstoqueProdutoVo>> call, Response<List<EstoqueProdutoVo>> response) {
                logger.w("onResponse ProdutoRepositorioRetrofit");
                if (response.code() == 200) {
                    resp.processFinish(Info.getSuccess(response.body()));
                } else {
                    resp.processFinish(Info.getError(response, c));
                }
            }
        });
    }

}
