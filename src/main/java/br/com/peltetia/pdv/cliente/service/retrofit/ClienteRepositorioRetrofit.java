/*
 * Runs every client operation as an asynchronous Retrofit POST and turns each outcome into a
 * single Info for the caller. Each public method builds its call from a fresh service and hands it
 * to executar. executar enqueues the call and maps a failure, a non-200 status, an Info body or
 * any other body onto resp. The Context is used only to build error messages.
 */
package br.com.peltetia.pdv.cliente.service.retrofit;

import android.content.Context;

import br.com.peltetia.pdv.cliente.service.ClienteRepositorioInterface;
import br.com.peltetia.pdv.filtro.FiltroCliente;
import br.com.peltetia.pdv.util.ApiClientRetrofit;
import br.com.peltetia.pdv.util.Info;
import br.com.peltetia.pdv.util.InfoResponse;
import br.com.peltetia.pdv.util.LogGestaoY;
import br.com.peltetia.pdv.vo.ClienteContaCorrenteVo;
import br.com.peltetia.pdv.vo.UsuarioVo;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * resp é chamado uma vez, no callback do Retrofit. Só o código 200 é sucesso: uma lista vem em
 * Info.getSuccess, um Info do servidor é repassado.
 */
public class ClienteRepositorioRetrofit implements ClienteRepositorioInterface {
    private static final LogGestaoY logger = LogGestaoY.getLogger(ClienteRepositorioRetrofit.class);

    /**
     * Returns a new service from ApiClientRetrofit for every request; nothing is cached here.
     */
    private static ClienteRetrofitInterface servico() {
        return ApiClientRetrofit.createService(ClienteRetrofitInterface.class);
    }

    /**
     * Generic over the body type, so list calls and Info calls share one mapping. resp is called
     * exactly once per call, on the thread where Retrofit delivers callbacks.
     */
    private static <T> void executar(Call<T> call, final Context c, final InfoResponse resp) {
        call.enqueue(new Callback<T>() {
            @Override
            public void onFailure(Call<T> call, Throwable t) {
                logger.w("onFailure ClienteRepositorioRetrofit");
                // Network and conversion errors end here and become an error Info built from the
                // Throwable.
                resp.processFinish(Info.getError(t, c));
            }

            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                logger.w("onResponse ClienteRepositorioRetrofit");
                // Only 200 counts as success, so a 201 or a 204 is also reported as an error.
                if (response.code() != 200) {
                    resp.processFinish(Info.getError(response, c));
                } else if (response.body() instanceof Info) {
                    resp.processFinish((Info) response.body());
                } else {
                    // A list body, such as List<ClienteVo>, is wrapped as the success objeto,
                    // which callers cast back.
                    resp.processFinish(Info.getSuccess(response.body()));
                }
            }
        });
    }

    @Override
    public void listarCliente(final Context c, UsuarioVo usuario, final InfoResponse resp) {
        executar(servico().listarCliente(usuario), c, resp);
    }

    @Override
    public void salvarCliente(Context c, FiltroCliente filtro, InfoResponse resp) {
        executar(servico().salvarCliente(filtro), c, resp);
    }

    @Override
    public void excluirCliente(Context c, FiltroCliente filtro, InfoResponse resp) {
        executar(servico().excluirCliente(filtro), c, resp);
    }

    @Override
    public void listarClienteContaCorrente(Context c, FiltroCliente filtro, InfoResponse resp) {
        executar(servico().listarClienteContaCorrente(filtro), c, resp);
    }

    @Override
    public void salvarClienteContaCorrente(Context c, ClienteContaCorrenteVo lancamento, InfoResponse resp) {
        executar(servico().salvarClienteContaCorrente(lancamento), c, resp);
    }

    @Override
    public void estornarClienteContaCorrente(Context c, ClienteContaCorrenteVo lancamento, InfoResponse resp) {
        executar(servico().estornarClienteContaCorrente(lancamento), c, resp);
    }

    @Override
    public void listarProdutoVendaPrazo(Context c, FiltroCliente filtro, InfoResponse resp) {
        executar(servico().listarProdutoVendaPrazo(filtro), c, resp);
    }

    @Override
    public void excluirProdutoVendaPrazo(Context c, FiltroCliente filtro, InfoResponse resp) {
        executar(servico().excluirProdutoVendaPrazo(filtro), c, resp);
    }
}
