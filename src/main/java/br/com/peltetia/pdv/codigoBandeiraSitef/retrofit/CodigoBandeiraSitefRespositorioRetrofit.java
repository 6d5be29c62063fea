/*
 * Fetches card brand codes from the remote API through Retrofit and reports the outcome to an
 * InfoResponse as an Info success or error. listar returns as soon as the call is enqueued, and
 * the result arrives later in processFinish. Callers must therefore continue their work inside
 * that callback, not after listar returns. The context is used only to build error Info objects.
 */
package br.com.peltetia.pdv.codigoBandeiraSitef.retrofit;

import android.content.Context;

import br.com.peltetia.pdv.categoriaLancamento.service.retrofit.CategoriaLancamentoRepositorioRetrofit;
import br.com.peltetia.pdv.codigoBandeiraSitef.CodigoBandeiraSitefInterface;
import br.com.peltetia.pdv.filtro.FiltroCodigoBandeiraSitef;
import br.com.peltetia.pdv.util.ApiClientRetrofit;
import br.com.peltetia.pdv.util.Info;
import br.com.peltetia.pdv.util.InfoResponse;
import br.com.peltetia.pdv.util.LogGestaoY;
import br.com.peltetia.pdv.vo.CategoriaLancamentoVo;
import br.com.peltetia.pdv.vo.CodigoBandeiraSitefVo;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CodigoBandeiraSitefRespositorioRetrofit implements CodigoBandeiraSitefInterface {
    private static final LogGestaoY logger = LogGestaoY.getLogger(CategoriaLancamentoRepositorioRetrofit.class);


    @Override
    public void listar(final Context c, FiltroCodigoBandeiraSitef filtroCodigoBandeiraSitef, final InfoResponse resp) {
        // The filter is passed unchanged to the API call, and enqueue runs the request
        // asynchronously instead of blocking the caller.
        Call<List<CategoriaLancamentoVo>> call = ApiClientRetrofit.getCodigo().listar(filtroCodigoBandeiraSitef);
        call.enqueue(new Callback<List<CategoriaLancamentoVo>>(){

            // Reached when no HTTP response was obtained, for example on a network failure; the
            // throwable and context go to Info.getError to build the error.
            @Override
            public void onFailure(Call<List<CategoriaLancamentoVo>> call, Throwable t) {
                logger.w("onFailure "+"CategoriaLancamentoRepositorioRetrofit");
                resp.processFinish(Info.getError(t, c));
            }

            @Override
            public void onResponse(Call<List<CategoriaLancamentoVo>> call, Response<List<CategoriaLancamentoVo>> response) {
                logger.w("onResponse "+"CategoriaLancamentoRepositorioRetrofit");
                // Only status 200 counts as success. A 201 or 204 reply is reported through
                // Info.getError with the raw response, even though HTTP treats it as successful.
                // Any 4xx or 5xx status takes that same path.
                if (response.code() == 200) {
                    resp.processFinish(Info.getSuccess(response.body()));
                } else {
                    resp.processFinish(Info.getError(response, c));
                }
            }
        });
    }

    @Override
    public void salvar(Context context, CodigoBandeiraSitefVo vo, InfoResponse resp) {
        throw new UnsupportedOperationException( "Não implementado");
    }

    @Override
    public void salvarLista(Context context, List<CodigoBandeiraSitefVo> vo, InfoResponse resp) {
        throw new UnsupportedOperationException( "Não implementado");
    }

    @Override
    public void removerLista(Context context, InfoResponse resp) {
        throw new UnsupportedOperationException( "Não implementado");
    }

}
