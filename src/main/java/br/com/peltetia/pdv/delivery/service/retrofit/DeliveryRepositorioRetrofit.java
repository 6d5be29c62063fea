/*
 * Implements the delivery repository with Retrofit calls from ApiClientRetrofit.getDelivery, all
 * sent through execute. execute queues the call and turns failures and non-200 codes into an error
 * Info. It also reads the untyped objeto again as the type each operation expects.
 * listarPedidoCliente adds a second pass that types each item of the returned page.
 */
package br.com.peltetia.pdv.delivery.service.retrofit;

import android.content.Context;

import br.com.peltetia.pdv.delivery.service.DeliveryRepositorioInterface;
import br.com.peltetia.pdv.filtro.FiltroPedidoCliente;
import br.com.peltetia.pdv.util.ApiClientRetrofit;
import br.com.peltetia.pdv.util.Info;
import br.com.peltetia.pdv.util.InfoResponse;
import br.com.peltetia.pdv.util.LogGestaoY;
import br.com.peltetia.pdv.vo.PaginacaoVo;
import br.com.peltetia.pdv.vo.PedidoClienteVo;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DeliveryRepositorioRetrofit implements DeliveryRepositorioInterface {

    /**
     * Logs at warn level on every response and every failure.
     */
    private static final LogGestaoY logger = LogGestaoY.getLogger(DeliveryRepositorioRetrofit.class);

    /**
     * Uses the date format of ApiClientRetrofit.FORMATO_DATA, so date strings inside objeto parse
     * the same way they would from the server.
     */
    private static final Gson gson = new GsonBuilder().setDateFormat(ApiClientRetrofit.FORMATO_DATA).create();

    /**
     * Only HTTP 200 passes the body through; a failure or any other code becomes an error Info.
     * Gson reads Info.objeto as maps, so it is read again as tipoObjeto, the type the callers
     * cast it to. The delegate is called once per call.
     */
    private void execute(Call<Info> call, final Type tipoObjeto, final Context c, final InfoResponse resp) {
        call.enqueue(new Callback<Info>() {
            @Override
            public void onFailure(Call<Info> call, Throwable e) {
                logger.w("onFailure DeliveryRepositorioRetrofit");
                resp.processFinish(Info.getError(e, c));
            }

            @Override
            public void onResponse(Call<Info> call, Response<Info> response) {
                logger.w("onResponse DeliveryRepositorioRetrofit");
                // Only exactly 200 passes; any other code, 201 or 204 included, goes to
                // Info.getError.
                if (response.code() == 200) {
                    Info info = response.body();
                    // A null type or a null objeto leaves the body as Gson built it.
                    if (tipoObjeto != null && info.getObjeto() != null) {
                        // Turns the map into a tree and reads it back as tipoObjeto; for example a
                        // map with key id becomes a PedidoClienteVo with that id.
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
     * PaginacaoVo.itensConsulta is a List&lt;Object&gt;, so Gson leaves its items as maps: each
     * one is turned into a PedidoClienteVo before the delegate gets the page.
     */
    @Override
    public void listarPedidoCliente(Context context, FiltroPedidoCliente filtro, final InfoResponse delegate) {
        execute(ApiClientRetrofit.getDelivery().listarPedidoCliente(filtro), PaginacaoVo.class, context, new InfoResponse() {
            @Override
            public void processFinish(Info info) {
                // Errors and empty responses reach the delegate unchanged.
                if (Info.SUCCESS.equals(info.getTipo()) && info.getObjeto() != null) {
                    PaginacaoVo paginacaoVo = (PaginacaoVo) info.getObjeto();
                    List<Object> pedidos = new ArrayList<>();
                    if (paginacaoVo.getItensConsulta() != null) {
                        for (Object item : paginacaoVo.getItensConsulta()) {
                            // The same round trip as in execute, applied to each item.
                            pedidos.add(gson.fromJson(gson.toJsonTree(item), PedidoClienteVo.class));
                        }
                    }
                    // The page now holds typed items, in server order.
                    paginacaoVo.setItensConsulta(pedidos);
                }
                delegate.processFinish(info);
            }
        });
    }

    @Override
    public void obterPedidoClienteByModal(Context context, PedidoClienteVo pedido, InfoResponse delegate) {
        // The full order arrives already typed by execute, so no second pass is needed here or in
        // atualizarStatusPedidoCliente.
        execute(ApiClientRetrofit.getDelivery().obterPedidoClienteByModal(pedido), PedidoClienteVo.class, context, delegate);
    }

    @Override
    public void atualizarStatusPedidoCliente(Context context, PedidoClienteVo pedido, InfoResponse delegate) {
        execute(ApiClientRetrofit.getDelivery().atualizarStatusPedidoCliente(pedido), PedidoClienteVo.class, context, delegate);
    }
}
