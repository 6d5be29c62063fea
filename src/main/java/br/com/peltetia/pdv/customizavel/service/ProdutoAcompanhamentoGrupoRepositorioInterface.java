/*
 * Contract for the acompanhamento groups: one filtered listing, one bulk save that takes the same
 * element type the listing returns, and one removal that takes only a context. Every result
 * arrives as an Info through the given InfoResponse.
 */
package br.com.peltetia.pdv.customizavel.service;

import android.content.Context;

import br.com.peltetia.pdv.filtro.FiltroProdutoAcompanhamentoGrupo;
import br.com.peltetia.pdv.util.InfoResponse;
import br.com.peltetia.pdv.vo.ProdutoAcompanhamentoGrupoVo;

import java.util.List;

/**
 * Grupos de acompanhamento dos produtos customizáveis: a listagem do servidor
 * (ProdutoAcompanhamentoGrupoRepositorioRetrofit) e a cópia guardada no aparelho
 * (ProdutoAcompanhamentoGrupoRepositorioOrmLite).
 * Cada operação responde uma vez, pelo callback.
 */
public interface ProdutoAcompanhamentoGrupoRepositorioInterface {

    /** objeto: List&lt;ProdutoAcompanhamentoGrupoVo&gt;. */
    void listarProdutoAcompanhamentoGrupo(Context context, FiltroProdutoAcompanhamentoGrupo filtro, InfoResponse response);

    void salvarProdutoAcompanhamentoGrupo(Context context, List<ProdutoAcompanhamentoGrupoVo> lista, InfoResponse response);

    void removerListaProdutoAcompanhamentoGrupo(Context context, InfoResponse response);
}
