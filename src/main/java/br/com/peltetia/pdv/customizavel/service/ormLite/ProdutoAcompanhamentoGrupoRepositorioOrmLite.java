/*
 * Keeps the acompanhamento groups on the device by passing every call straight to one shared
 * ListaOrmLite, together with the caller's Context and InfoResponse, so any result reaches the
 * caller only through resp.
 */
package br.com.peltetia.pdv.customizavel.service.ormLite;

import android.content.Context;

import br.com.peltetia.pdv.customizavel.service.ProdutoAcompanhamentoGrupoRepositorioInterface;
import br.com.peltetia.pdv.filtro.FiltroProdutoAcompanhamentoGrupo;
import br.com.peltetia.pdv.util.InfoResponse;
import br.com.peltetia.pdv.util.ormLite.ListaOrmLite;
import br.com.peltetia.pdv.vo.ProdutoAcompanhamentoGrupoVo;

import java.util.List;

/**
 * Grupos de acompanhamento dos produtos customizáveis guardados no aparelho pela sincronização.
 * Responde antes de retornar.
 */
public class ProdutoAcompanhamentoGrupoRepositorioOrmLite implements ProdutoAcompanhamentoGrupoRepositorioInterface {

    /**
     * Static, so every instance of this repository goes through the same ListaOrmLite, built with
     * the name PRODUTO_ACOMPANHAMENTO_GRUPO and the Vo class.
     */
    private static final ListaOrmLite<ProdutoAcompanhamentoGrupoVo> lista = new ListaOrmLite<>("PRODUTO_ACOMPANHAMENTO_GRUPO", ProdutoAcompanhamentoGrupoVo.class);

    /** Todos os guardados; o filtro não é usado. */
    @Override
    public void listarProdutoAcompanhamentoGrupo(Context c, FiltroProdutoAcompanhamentoGrupo filtro, InfoResponse resp) {
        lista.listar(c, resp);
    }

    @Override
    public void salvarProdutoAcompanhamentoGrupo(Context c, List<ProdutoAcompanhamentoGrupoVo> itens, InfoResponse resp) {
        // itens and resp are handed on unchanged; no check on an empty or null list is made here.
        lista.salvar(c, itens, resp);
    }

    @Override
    public void removerListaProdutoAcompanhamentoGrupo(Context c, InfoResponse resp) {
        // No filter or items are passed, so the caller cannot narrow what ListaOrmLite.remover
        // acts on.
        lista.remover(c, resp);
    }
}
