/*
 * Reads and writes the logged-in UsuarioVo as JSON in SharedResources, so the login survives app
 * restarts. A stored value being present is what counts as logged in.
 */
package br.com.peltetia.pdv.util;

import android.content.Context;

import br.com.peltetia.pdv.vo.UsuarioVo;

/**
 * Usuário logado no aparelho, guardado em SharedResources (USUARIO_LOGADO).
 */
public class AuthGestaoY {

    public static UsuarioVo getUsuarioLogado(Context context) {
        return SharedResources.getObject(context, SharedResources.Keys.USUARIO_LOGADO, UsuarioVo.class);
    }

    /**
     * Guarda o usuário logado; null desloga.
     */
    public static void setUsuarioLogado(Context context, UsuarioVo usuarioVo) {
        SharedResources.setObject(context, SharedResources.Keys.USUARIO_LOGADO, usuarioVo);
    }

    public static boolean isLogado(Context context) {
        // Deserializes the whole user only to test it for null.
        return getUsuarioLogado(context) != null;
    }
}
