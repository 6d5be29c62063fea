/*
 * Implements the comanda operations over Retrofit. Each method builds a call from a new
 * ComandaRetrofitInterface and passes it to execute, together with the type its result must take.
 * execute enqueues the call, so the network work runs off the caller's thread, and on Android
 * Retrofit delivers the callback on the main thread. The callback fires once, with the server's
 * Info (converted when a type is given) or with an error Info built from the failure or from the
 * HTTP response.
 */
package br.com.peltetia.pdv.comanda.service.retrofit;

import android.content.Context;

import br.com.peltetia.pdv.comanda.service.ComandaApi;
import br.com.peltetia.pdv.comanda.service.ComandaRepositorioInterface;
import br.com.peltetia.pdv.filtro.FiltroComanda;
import br.com.peltetia.pdv.util.ApiClientRetrofit;
import br.com.peltetia.pdv.util.Info;
import br.com.peltetia.pdv.util.LogGestaoY;
import br.com.peltetia.pdv.vo.ComandaPedidoVo;
import br.com.peltetia.pdv.vo.ComandaProdutoVo;
import br.com.peltetia.pdv.vo.ComandaTagsVo;
import br.com.peltetia.pdv.vo.ComandaVo;
import br.com.peltetia.pdv.vo.LocalVo;
import br.com.peltetia.pdv.vo.TransferenciaComandaVo;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Holds no per-instance state; it uses only the static Gson and type tokens, so one instance
 * serves every caller.
 */
public class ComandaRepositorioRetrofit implements ComandaRepositorioInterface {

    private static final LogGestaoY logger = LogGestaoY.getLogger(ComandaRepositorioRetrofit.class);

    /**
     * Uses the app's date format, so date strings inside objeto parse correctly during the
     * maps-to-object conversion in execute.
     */
    private static final Gson gson = new GsonBuilder().setDateFormat(ApiClientRetrofit.FORMATO_DATA).create();

    /**
     * These TypeToken subclasses keep the ArrayList element type at runtime, which a plain class
     * literal would lose. Without them, the list elements would stay maps.
     */
    private static final Type LISTA_COMANDA = new TypeToken<ArrayList<ComandaVo>>() {}.getType();
    private static final Type LISTA_PEDIDO = new TypeToken<ArrayList<ComandaPedidoVo>>() {}.getType();
    private static final Type LISTA_PRODUTO = new TypeToken<ArrayList<ComandaProdutoVo>>() {}.getType();

    /**
     * Only HTTP 200 passes the body through. When tipoObjeto is given, the objeto (read by Gson
     * as maps) is read again as that type; without it, the maps stay, as the tag mappers expect.
     */
    private void execute(Call<Info> call, final Type tipoObjeto, final Context c, final ComandaApi.ComandaResponse resp) {
        call.enqueue(new Callback<Info>() {
            @Override
            public void onFailure(Call<Info> call, Throwable e) {
                // Network or conversion failures end here, and the error Info is still delivered
                // through the same callback.
                logger.w("onFailure ComandaRepositorioRetrofit");
                resp.processFinish(Info.getError(e, c));
            }

            @Override
            public void onResponse(Call<Info> call, Response<Info> response) {
                // Any other status, including other 2xx codes, is turned into an error Info from
                // the response.
                if (response.code() == 200) {
                    Info info = response.body();
                    if (tipoObjeto != null && info.getObjeto() != null) {
                        // A round trip: the objeto, which is a map or a list of maps, becomes a
                        // JSON tree and is read back as the target type. For listarComandas, for
                        // example, a list of maps becomes an ArrayList<ComandaVo>.
                        info.setObjeto(gson.fromJson(gson.toJsonTree(info.getObjeto()), tipoObjeto));
                    }
                    resp.processFinish(info);
                } else {
                    resp.processFinish(Info.getError(response, c));
                }
            }
        });
    }

    /**
     * Called for every operation; the service is never kept in a field.
     */
    private static ComandaRetrofitInterface servico() {
        return ApiClientRetrofit.createService(ComandaRetrofitInterface.class);
    }

    @Override
    public void listarComandas(Context context, FiltroComanda filtro, ComandaApi.ComandaResponse response) {
        execute(servico().listarComandas(filtro), LISTA_COMANDA, context, response);
    }

    @Override
    public void salvarComanda(Context context, ComandaVo comanda, ComandaApi.ComandaResponse response) {
        // ComandaVo.class works as a Type because Class implements Type, so the saved comanda
        // comes back typed.
        execute(servico().salvarComanda(comanda), ComandaVo.class, context, response);
    }

    @Override
    public void obterComandaPedido(Context context, FiltroComanda filtro, ComandaApi.ComandaResponse response) {
        execute(servico().obterComandaPedido(filtro), LISTA_PEDIDO, context, response);
    }

    @Override
    public void obterComandasProdutos(Context context, FiltroComanda filtro, ComandaApi.ComandaResponse response) {
        execute(servico().obterComandasProdutos(filtro), LISTA_PRODUTO, context, response);
    }

    @Override
    public void excluirItemComandaPedido(Context context, ComandaPedidoVo pedido, ComandaApi.ComandaResponse response) {
        // A null type skips the conversion in execute, so objeto reaches the caller as Gson parsed
        // it.
        execute(servico().excluirItemComandaPedido(pedido), null, context, response);
    }

    @Override
    public void cancelarComandaPedido(Context context, ComandaPedidoVo pedido, ComandaApi.ComandaResponse response) {
        execute(servico().cancelarComandaPedido(pedido), null, context, response);
    }

    @Override
    public void cancelarComanda(Context context, ComandaVo comanda, ComandaApi.ComandaResponse response) {
        execute(servico().cancelarComanda(comanda), null, context, response);
    }

    @Override
    public void listarLocalTags(Context context, LocalVo local, ComandaApi.ComandaResponse response) {
        // Left as maps because the tag mappers read that form.
        execute(servico().listarLocalTags(local), null, context, response);
    }

    @Override
    public void listarTagsComanda(Context context, ComandaVo comanda, ComandaApi.ComandaResponse response) {
        execute(servico().listarTagsComanda(comanda), null, context, response);
    }

    @Override
    public void salvarComandaTags(Context context, ComandaTagsVo comandaTags, ComandaApi.ComandaResponse response) {
        execute(servico().salvarComandaTags(comandaTags), null, context, response);
    }

    @Override
    public void transferirProdutosComanda(Context context, TransferenciaComandaVo transferencia, ComandaApi.ComandaResponse response) {
        execute(servico().transferirProdutosComanda(transferencia), null, context, response);
    }
}
