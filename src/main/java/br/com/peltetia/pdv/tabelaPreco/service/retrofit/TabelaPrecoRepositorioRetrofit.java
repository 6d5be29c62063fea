/*
 * Fetches price tables from the server through the shared service from
 * ApiClientRetrofit.getTabelaPreco and wraps the asynchronous answer in an Info for the caller.
 * Because this endpoint returns a bare list rather than an Info, the success Info is built here.
 */
package br.com.peltetia.pdv.tabelaPreco.service.retrofit;

import android.content.Context;

import br.com.peltetia.pdv.filtro.FiltroTabelaPreco;
import br.com.peltetia.pdv.tabelaPreco.service.TabelaPrecoRepositorioInterface;
import br.com.peltetia.pdv.util.ApiClientRetrofit;
import br.com.peltetia.pdv.util.Info;
import br.com.peltetia.pdv.util.InfoResponse;
import br.com.peltetia.pdv.util.LogGestaoY;
import br.com.peltetia.pdv.vo.TabelaPrecoVo;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TabelaPrecoRepositorioRetrofit implements TabelaPrecoRepositorioInterface {

    private static final LogGestaoY logger = LogGestaoY.getLogger(TabelaPrecoRepositorioRetrofit.class);

    /**
     * On HTTP 200 the list (never null) goes in a success Info; a failure or any other code
     * becomes an error Info.
     */
    @Override
    public void listarTabelaPrecoMemCache(final Context c, FiltroTabelaPreco filtro, final InfoResponse resp) {
        // enqueue returns immediately; exactly one of the two callbacks below reports to resp.
        ApiClientRetrofit.getTabelaPreco().listarTabelaPrecoMemCache(filtro).enqueue(new Callback<List<TabelaPrecoVo>>() {
            @Override
            public void onFailure(Call<List<TabelaPrecoVo>> call, Throwable e) {
                logger.w("onFailure listarTabelaPrecoMemCache");
                resp.processFinish(Info.getError(e, c));
            }

            @Override
            public void onResponse(Call<List<TabelaPrecoVo>> call, Response<List<TabelaPrecoVo>> response) {
                logger.w("onResponse listarTabelaPrecoMemCache");
                if (response.code() == 200) {
                    List<TabelaPrecoVo> lista = response.body();
                    // An empty body on 200 becomes an empty ArrayList, so callers can iterate the
                    // result without a null check; for example, a 200 with no tables gives a
                    // success Info whose object is an empty list.
                    resp.processFinish(Info.getSuccess(lista == null ? new ArrayList<TabelaPrecoVo>() : lista));
                } else {
                    resp.processFinish(Info.getError(response, c));
                }
            }
        });
    }
}
