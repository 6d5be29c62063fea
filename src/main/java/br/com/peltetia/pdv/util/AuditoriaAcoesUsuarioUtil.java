/*
 * Turns user actions into debug lines through LogGestaoY. salvarDatastore writes the fields as
 * key=value text, and verificaEmpresaSalvaAuditoria writes the whole AuditoriaAcoesUsuarioVo as
 * Gson JSON.
 */
package br.com.peltetia.pdv.util;

import android.content.Context;

import br.com.peltetia.pdv.vo.AuditoriaAcoesUsuarioVo;
import br.com.peltetia.pdv.vo.EmpresaVo;

import com.google.gson.Gson;

/**
 * Auditoria das ações do usuário (campos tocados, botões do menu). Cada ação vira uma linha no
 * log da aplicação, com a tag AuditoriaAcoesUsuarioUtil.
 */
public class AuditoriaAcoesUsuarioUtil {

    private static final LogGestaoY logger = LogGestaoY.getLogger(AuditoriaAcoesUsuarioUtil.class);

    /**
     * Registra uma ação. empresa é o nome da empresa ou, antes do login, o MAC do aparelho.
     */
    public static void salvarDatastore(String empresa, String usuario, String log, String funcionalidade, Context context) {
        // String concatenation turns null arguments into the text null.
        logger.d("empresa=" + empresa + " usuario=" + usuario + " funcionalidade=" + funcionalidade + " log=" + log);
    }

    /**
     * Registra a ação somente quando há empresa.
     */
    public static void verificaEmpresaSalvaAuditoria(EmpresaVo empresa, AuditoriaAcoesUsuarioVo auditoria, Context context) {
        // With a null empresa the action is dropped and no log line is written.
        if (empresa != null) {
            logger.d(new Gson().toJson(auditoria));
        }
    }
}
