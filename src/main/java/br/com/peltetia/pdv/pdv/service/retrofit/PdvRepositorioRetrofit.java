/*
 * Implements the PDV repository over Retrofit. Each public method builds the matching call from
 * ApiClientRetrofit.getPdv() and passes it to one of two private helpers. The helper enqueues the
 * call and turns its outcome into exactly one Info for the caller's PdvResponse. execute serves
 * endpoints that answer with an Info, and converts objeto to the type the method names so callers
 * can cast it directly. executeLista serves endpoints that answer with a bare list and wraps that
 * list in a success Info. The class holds no state beyond the static logger and Gson.
 */
package br.com.peltetia.pdv.pdv.service.retrofit;

import android.content.Context;

import br.com.peltetia.pdv.filtro.FiltroPdv;
import br.com.peltetia.pdv.pdv.service.PdvApi;
import br.com.peltetia.pdv.pdv.service.PdvRepositorioInterface;
import br.com.peltetia.pdv.util.ApiClientRetrofit;
import br.com.peltetia.pdv.util.Info;
import br.com.peltetia.pdv.util.LogGestaoY;
import br.com.peltetia.pdv.vo.PdvDiarioVo;
import br.com.peltetia.pdv.vo.PdvLancamentoVo;
import br.com.peltetia.pdv.vo.PdvVo;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PdvRepositorioRetrofit implements PdvRepositorioInterface {

    private static final LogGestaoY logger = LogGestaoY.getLogger(PdvRepositorioRetrofit.class);

    /**
     * Built with the server's date pattern so that dates inside objeto keep the same format when
     * execute writes them to a tree and reads them back.
     */
    private static final Gson gson = new GsonBuilder().setDateFormat(ApiClientRetrofit.FORMATO_DATA).create();

    /**
     * Shared callback for calls that return Info. Only HTTP 200 passes the body through; a
     * failure or any other code becomes an error Info. Gson reads Info.objeto as maps and
     * doubles, so when tipoObjeto is given the objeto is read again as that type, which is what
     * the callers cast it to. The delegate is called once per call.
     */
    private void execute(Call<Info> call, final Type tipoObjeto, final Context c, final PdvApi.PdvResponse resp) {
        // The call runs asynchronously, so the public methods return before the delegate is
        // called.
        call.enqueue(new Callback<Info>() {
            @Override
            public void onFailure(Call<Info> call, Throwable e) {
                logger.w("onFailure PdvRepositorioRetrofit");
                resp.processFinish(Info.getError(e, c));
            }

            @Override
            public void onResponse(Call<Info> call, Response<Info> response) {
                logger.w("onResponse PdvRepositorioRetrofit");
                // Only exactly 200 counts as success: a 201 or 204 with a valid body still goes to
                // the error branch.
                if (response.code() == 200) {
                    Info info = response.body();
                    // Both checks are needed. A null tipoObjeto, as fecharCaixa passes, leaves
                    // objeto exactly as Gson built it. A null objeto is passed on as null instead
                    // of being converted.
                    if (tipoObjeto != null && info.getObjeto() != null) {
                        // The round trip rebuilds the typed object from the untyped one. For
                        // example, gerarNumeroPedidoSequencial's number arrives as Double 5.0 and
                        // becomes Integer 5. A PdvDiarioVo that arrives as a map becomes a
                        // PdvDiarioVo, with its dates parsed by FORMATO_DATA.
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
     * For the calls that answer with a bare list: on success the list (never null) goes in an
     * Info.
     */
    private <T> void executeLista(Call<List<T>> call, final Context c, final PdvApi.PdvResponse resp) {
        call.enqueue(new Callback<List<T>>() {
            @Override
            public void onFailure(Call<List<T>> call, Throwable e) {
                logger.w("onFailure PdvRepositorioRetrofit");
                resp.processFinish(Info.getError(e, c));
            }

            @Override
            public void onResponse(Call<List<T>> call, Response<List<T>> response) {
                logger.w("onResponse PdvRepositorioRetrofit");
                if (response.code() == 200) {
                    List<T> lista = response.body();
                    // A missing body becomes an empty list, so callers can iterate over objeto
                    // without a null check.
                    lista = (lista == null) ? new ArrayList<T>() : lista;
                    // The elements are already typed by the Call's element type, so no second Gson
                    // pass is done here.
                    resp.processFinish(Info.getSuccess(lista));
                } else {
                    resp.processFinish(Info.getError(response, c));
                }
            }
        });
    }

    @Override
    public void listarPdv(Context context, FiltroPdv filtro, PdvApi.PdvResponse delegate) {
        // objeto holds PdvVo elements, as declared on PdvRetrofitInterface.listarPdv.
        executeLista(ApiClientRetrofit.getPdv().listarPdv(filtro), context, delegate);
    }

    @Override
    public void verificaCaixaAberto(Context context, FiltroPdv filtro, PdvApi.PdvResponse delegate) {
        // The server's answer is converted to Boolean, so callers can cast objeto to Boolean.
        execute(ApiClientRetrofit.getPdv().verificaCaixaAberto(filtro), Boolean.class, context, delegate);
    }

    @Override
    public void verificaPdvDiarioAberto(Context context, FiltroPdv filtro, PdvApi.PdvResponse delegate) {
        execute(ApiClientRetrofit.getPdv().verificaPdvDiarioAberto(filtro), Boolean.class, context, delegate);
    }

    @Override
    public void salvarAberturaPdvDiario(Context context, FiltroPdv filtro, PdvApi.PdvResponse delegate) {
        execute(ApiClientRetrofit.getPdv().salvarAberturaPdvDiario(filtro), PdvDiarioVo.class, context, delegate);
    }

    @Override
    public void getPdvDiario(Context context, FiltroPdv filtro, PdvApi.PdvResponse delegate) {
        execute(ApiClientRetrofit.getPdv().getPdvDiario(filtro), PdvDiarioVo.class, context, delegate);
    }

    @Override
    public void salvarAdicaoTrocoPdvDiario(Context context, FiltroPdv filtro, PdvApi.PdvResponse delegate) {
        execute(ApiClientRetrofit.getPdv().salvarAdicaoTrocoPdvDiario(filtro), PdvLancamentoVo.class, context, delegate);
    }

    @Override
    public void salvarRetiradaPdvDiario(Context context, FiltroPdv filtro, PdvApi.PdvResponse delegate) {
        execute(ApiClientRetrofit.getPdv().salvarRetiradaPdvDiario(filtro), PdvLancamentoVo.class, context, delegate);
    }

    @Override
    public void salvarListaAdicaoTrocoPdvDiario(Context context, List<FiltroPdv> lista, PdvApi.PdvResponse delegate) {
        // objeto holds the FiltroPdv entries the server did not save; the same holds for the two
        // list saves below.
        executeLista(ApiClientRetrofit.getPdv().salvarListaAdicaoTrocoPdvDiario(lista), context, delegate);
    }

    @Override
    public void salvarListaRetiradaPdvDiario(Context context, List<FiltroPdv> lista, PdvApi.PdvResponse delegate) {
        executeLista(ApiClientRetrofit.getPdv().salvarListaRetiradaPdvDiario(lista), context, delegate);
    }

    @Override
    public void salvarListaSangria(Context context, List<FiltroPdv> lista, PdvApi.PdvResponse delegate) {
        executeLista(ApiClientRetrofit.getPdv().salvarListaSangria(lista), context, delegate);
    }

    @Override
    public void salvarSangria(Context context, FiltroPdv filtro, PdvApi.PdvResponse delegate) {
        execute(ApiClientRetrofit.getPdv().salvarSangria(filtro), PdvLancamentoVo.class, context, delegate);
    }

    @Override
    public void pdvEmFechamento(Context context, FiltroPdv filtro, PdvApi.PdvResponse delegate) {
        execute(ApiClientRetrofit.getPdv().pdvEmFechamento(filtro), PdvVo.class, context, delegate);
    }

    @Override
    public void fecharCaixa(Context context, FiltroPdv filtro, PdvApi.PdvResponse delegate) {
        // Passes no type, so the objeto of a successful close is not converted.
        execute(ApiClientRetrofit.getPdv().fecharCaixa(filtro), null, context, delegate);
    }

    @Override
    public void atualizaValorPdvAcumulado(Context context, FiltroPdv filtro, PdvApi.PdvResponse delegate) {
        execute(ApiClientRetrofit.getPdv().atualizaValorPdvAcumulado(filtro), PdvDiarioVo.class, context, delegate);
    }

    @Override
    public void gerarNumeroPedidoSequencial(Context context, FiltroPdv filtro, PdvApi.PdvResponse delegate) {
        // Integer conversion turns the Double that Gson reads, for example 12.0, into 12.
        execute(ApiClientRetrofit.getPdv().gerarNumeroPedidoSequencial(filtro), Integer.class, context, delegate);
    }

    @Override
    public void atualizarNumeroPedidoSequencial(Context context, FiltroPdv filtro, PdvApi.PdvResponse delegate) {
        execute(ApiClientRetrofit.getPdv().atualizarNumeroPedidoSequencial(filtro), Integer.class, context, delegate);
    }

    @Override
    public void salvarTabelaPrecoSelecionada(Context context, FiltroPdv filtro, PdvApi.PdvResponse delegate) {
        execute(ApiClientRetrofit.getPdv().salvarTabelaPrecoSelecionada(filtro), PdvDiarioVo.class, context, delegate);
    }

    @Override
    public void atualizaPdvDiario(Context context, FiltroPdv filtro, PdvApi.PdvResponse delegate) {
        execute(ApiClientRetrofit.getPdv().atualizaPdvDiario(filtro), PdvDiarioVo.class, context, delegate);
    }

    @Override
    public void pdvEmFechamentoNovo(Context context, PdvDiarioVo filtro, PdvApi.PdvResponse delegate) {
        // PdvVo carries the per-category closing list and the totals of expenses and withdrawals.
        execute(ApiClientRetrofit.getPdv().pdvEmFechamentoNovo(filtro), PdvVo.class, context, delegate);
    }

    @Override
    public void fecharCaixaNovo(Context context, PdvDiarioVo filtro, PdvApi.PdvResponse delegate) {
        execute(ApiClientRetrofit.getPdv().fecharCaixaNovo(filtro), PdvDiarioVo.class, context, delegate);
    }

    @Override
    public void calculaValorCreditoPrePagoEmDinheiro(Context context, FiltroPdv filtro, PdvApi.PdvResponse delegate) {
        // objeto becomes a Double amount.
        execute(ApiClientRetrofit.getPdv().calculaValorCreditoPrePagoEmDinheiro(filtro), Double.class, context, delegate);
    }
}
