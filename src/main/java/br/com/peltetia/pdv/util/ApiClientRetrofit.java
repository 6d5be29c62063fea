/*
 * Builds Retrofit clients lazily and keeps one Retrofit and one OkHttpClient in static fields,
 * shared by every service proxy it returns. The base URL is read on first use, from setBaseUrl or
 * else from the url_servidor resource of the running application. It stays cached until setBaseUrl
 * clears it. The timeout variant of createService derives a one-off client from the shared one
 * instead of changing it. Every entry point goes through the synchronized getters, so the first
 * builds happen only once, under the class lock.
 */
package br.com.peltetia.pdv.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.ajuda.service.retrofit.WatsonRetrofitInterface;
import br.com.peltetia.pdv.autoatendimento.service.retrofit.AutoAtendimentoEtapaRetrofitInterface;
import br.com.peltetia.pdv.codigoBandeiraSitef.retrofit.CodigoBandeiraSitefRetrofitInterface;
import br.com.peltetia.pdv.delivery.service.retrofit.DeliveryRetrofitInterface;
import br.com.peltetia.pdv.meuPlano.service.retrofit.MeuPlanoRetrofitInterface;
import br.com.peltetia.pdv.pdv.service.retrofit.PdvRetrofitInterface;
import br.com.peltetia.pdv.tabelaPreco.service.retrofit.TabelaPrecoRetrofitInterface;
import br.com.peltetia.pdv.usuario.service.retrofit.UsuarioRetrofitInterface;
import br.com.peltetia.pdv.venda.service.retrofit.VendaRetrofitInterface;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit services of the company's server. The base URL is the string resource
 * url_servidor; the JSON goes through Gson with FORMATO_DATA for dates, the same format the
 * server uses. Callbacks run on the main thread.
 */
public class ApiClientRetrofit {

    /**
     * The pattern carries no offset, so Gson writes and reads dates in the device's default time
     * zone.
     */
    public static final String FORMATO_DATA = "yyyy-MM-dd'T'HH:mm:ss";

    private static final Gson gson = new GsonBuilder().setDateFormat(FORMATO_DATA).create();

    private static String baseUrl;
    private static OkHttpClient cliente;
    private static Retrofit retrofit;

    /**
     * Replaces the base URL read from url_servidor. Only the tests and the start command call
     * it, to reach the stand-in server on the port it got.
     */
    public static synchronized void setBaseUrl(String url) {
        baseUrl = url;
        // Dropping the cached Retrofit makes the next getRetrofit rebuild with the new URL;
        // proxies created earlier keep the old one.
        retrofit = null;
    }

    /** A service whose calls time out (connect, read and write) after timeoutMs. */
    public static <S> S createService(Class<S> serviceClass, int timeoutMs) {
        // newBuilder shares the connection pool and dispatcher of the shared client and gives only
        // this service its own timeouts; in OkHttp a value of 0 turns a timeout off.
        OkHttpClient clienteTimeout = getCliente().newBuilder()
                .connectTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                .readTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                .writeTimeout(timeoutMs, TimeUnit.MILLISECONDS)
                .build();
        return getRetrofit().newBuilder().client(clienteTimeout).build().create(serviceClass);
    }

    /** A service with the shared client (no timeout of its own). */
    public static <S> S createService(Class<S> serviceClass) {
        // The shared client keeps OkHttp's default timeouts of 10 seconds for connect, read and
        // write.
        return getRetrofit().create(serviceClass);
    }

    /**
     * Each getter makes a fresh proxy over the cached Retrofit, so a setBaseUrl made before the
     * call is already in effect.
     */
    public static CodigoBandeiraSitefRetrofitInterface getCodigo() {
        return getRetrofit().create(CodigoBandeiraSitefRetrofitInterface.class);
    }

    public static DeliveryRetrofitInterface getDelivery() {
        return getRetrofit().create(DeliveryRetrofitInterface.class);
    }

    public static MeuPlanoRetrofitInterface getMeuPlano() {
        return getRetrofit().create(MeuPlanoRetrofitInterface.class);
    }

    public static UsuarioRetrofitInterface getUsuario() {
        return getRetrofit().create(UsuarioRetrofitInterface.class);
    }

    public static PdvRetrofitInterface getPdv() {
        return getRetrofit().create(PdvRetrofitInterface.class);
    }

    public static TabelaPrecoRetrofitInterface getTabelaPreco() {
        return getRetrofit().create(TabelaPrecoRetrofitInterface.class);
    }

    public static VendaRetrofitInterface getVenda() {
        return getRetrofit().create(VendaRetrofitInterface.class);
    }

    public static WatsonRetrofitInterface getWatson() {
        return getRetrofit().create(WatsonRetrofitInterface.class);
    }

    public static AutoAtendimentoEtapaRetrofitInterface getRestAutoatendimentoEtapa() {
        return getRetrofit().create(AutoAtendimentoEtapaRetrofitInterface.class);
    }

    private static synchronized Retrofit getRetrofit() {
        if (retrofit == null) {
            // Retrofit rejects a base URL that does not end with a slash when it builds.
            retrofit = new Retrofit.Builder()
                    .baseUrl(getBaseUrl())
                    .client(getCliente())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .callbackExecutor(new Executor() {
                        @Override
                        public void execute(Runnable runnable) {
                            // Only enqueue callbacks pass through this executor, and posting to
                            // the main looper lets them touch views directly; execute still
                            // returns on the calling thread.
                            new Handler(Looper.getMainLooper()).post(runnable);
                        }
                    })
                    .build();
        }
        return retrofit;
    }

    private static synchronized OkHttpClient getCliente() {
        if (cliente == null) {
            cliente = new OkHttpClient();
        }
        return cliente;
    }

    private static String getBaseUrl() {
        // Not synchronized itself, but reached only from getRetrofit, which holds the class lock.
        // A URL already set by setBaseUrl skips the resource read and never needs getAplicacao.
        if (baseUrl == null) {
            baseUrl = getAplicacao().getString(R.string.url_servidor);
        }
        return baseUrl;
    }

    /**
     * The running application, to read the resource: the callers of createService and of the
     * getters pass no Context.
     */
    private static Context getAplicacao() {
        try {
            // Reads the application by reflection on ActivityThread.currentApplication. Any
            // failure, such as the class being absent off Android, becomes an
            // IllegalStateException that keeps the cause.
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            throw new IllegalStateException("Aplicação não disponível para ler url_servidor", e);
        }
    }
}
