package br.com.peltetia.pdv.sincronizacao.service;

import android.content.Context;

import br.com.peltetia.pdv.util.InfoResponse;
import br.com.peltetia.pdv.vo.UsuarioVo;

/**
 * Sincronização do catálogo do PDV diário em uso para o armazenamento local.
 */
public interface SincronizacaoRepositorioInterface {

    /**
     * Troca o catálogo guardado pelo do servidor. Sem PDV_DIARIO_EM_USO (ou sem o seu pdv) não faz
     * nada e não responde; senão responde uma vez, com o primeiro erro ou com o sucesso.
     */
    void sincronizar(Context c, UsuarioVo vo, InfoResponse response);

    /** Apaga as 11 listas guardadas. */
    void limparListas(Context c, InfoResponse response);

    /** Apaga e recria as tabelas locais antes de retornar. */
    void dropTables(Context c, InfoResponse response);
}
