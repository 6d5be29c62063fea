/*
 * Sends the logged-in user's push token to the server. register asks RegisterGCM for a token and,
 * on success, posts a UsuarioDispositivoVo with the user and the token through
 * UsuarioApi.registrarDispositivo. A failure at either step is only logged and not retried.
 */
package br.com.peltetia.pdv.util.pushNotification;

import android.content.Context;

import br.com.peltetia.pdv.usuario.service.UsuarioApi;
import br.com.peltetia.pdv.util.AuthGestaoY;
import br.com.peltetia.pdv.util.Info;
import br.com.peltetia.pdv.util.LogGestaoY;
import br.com.peltetia.pdv.vo.UsuarioDispositivoVo;

/**
 * Registers the logged-in user's device on the company's server for push messages. The token is
 * the GCM registration id (RegisterGCM).
 */
public class RegisterFirebase {

    private static final LogGestaoY logger = LogGestaoY.getLogger(RegisterFirebase.class);

    /**
     * Gets the device's token and sends it to the server with the logged-in user.
     */
    public static void register(Context contexto) {
        // The callbacks hold the application context rather than the caller's, so a screen closed
        // before they finish is not kept alive by them.
        final Context context = contexto.getApplicationContext();
        RegisterGCM.register(context, new RegisterGCM.Register() {
            @Override
            public void onSuccess(String registrationId, boolean isNewRegistration) {
                UsuarioDispositivoVo usuarioDispositivoVo = new UsuarioDispositivoVo();
                usuarioDispositivoVo.setUsuario(AuthGestaoY.getUsuarioLogado(context));
                // The token is sent on every success, whether or not isNewRegistration says it
                // changed.
                usuarioDispositivoVo.setToken(registrationId);
                UsuarioApi.registrarDispositivo(context, usuarioDispositivoVo, new UsuarioApi.UsuarioResponseInfo() {
                    @Override
                    public void processFinish(Info info) {
                        if (!"success".equals(info.getTipo())) {
                            logger.w("Erro ao registrar dispositivo: " + info.getErro());
                        }
                    }
                });
            }

            @Override
            public void onFailure(String ex) {
                logger.w("Erro ao obter token do dispositivo: " + ex);
            }
        });
    }

    /**
     * Drops the device's token; the next register gets a new one.
     */
    public static void unregister(Context contexto) {
        // Here the caller's context is passed as given, unlike in register.
        RegisterGCM.unregister(contexto);
    }
}
