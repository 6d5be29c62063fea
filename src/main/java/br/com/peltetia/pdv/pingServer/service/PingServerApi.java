/*
 * Wraps one asynchronous ping call so the callback always gets exactly one Info, whichever way the
 * call ends.
 */
package br.com.peltetia.pdv.pingServer.service;

import android.content.Context;

import br.com.peltetia.pdv.pingServer.service.retrofit.PingServerRetrofitInterface;
import br.com.peltetia.pdv.util.Info;
import br.com.peltetia.pdv.util.InfoResponse;
import br.com.peltetia.pdv.util.LogGestaoY;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Pings the server through the service the caller built, so the caller picks the timeout.
 */
public class PingServerApi {

    private static final LogGestaoY logger = LogGestaoY.getLogger(PingServerApi.class);

    /**
     * Reports the server's Info on HTTP 200, and an error Info on any other code or when no
     * answer arrives in time.
     */
    public static void pingServer(final Context context, PingServerRetrofitInterface pingServerRetrofitInterface, String parametro, final InfoResponse infoResponse) {
        pingServerRetrofitInterface.pingServer(parametro).enqueue(new Callback<Info>() {
            @Override
            public void onFailure(Call<Info> call, Throwable e) {
                // Transport failures, timeouts included, only log a warning; the error Info is
                // built from the throwable and the context.
                logger.w("onFailure pingServer");
                infoResponse.processFinish(Info.getError(e, context));
            }

            @Override
            public void onResponse(Call<Info> call, Response<Info> response) {
                // Only 200 counts, so a 201 or 204 goes down the error path even though Retrofit
                // treats it as successful.
                if (response.code() == 200) {
                    infoResponse.processFinish(response.body());
                } else {
                    infoResponse.processFinish(Info.getError(response, context));
                }
            }
        });
    }
}
