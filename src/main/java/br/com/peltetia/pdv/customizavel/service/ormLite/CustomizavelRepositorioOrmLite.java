/*
 * Implements the complements contract over two ListaOrmLite stores, PRODUTO_COMPLEMENTO and
 * PRODUTO_COMPLEMENTO_ADICIONAL. Each list and save call goes straight to the matching store, and
 * the filters are ignored. Only removal combines the two stores, chaining both deletes so the
 * caller gets a single answer.
 */
package br.com.peltetia.pdv.customizavel.service.ormLite;

import android.content.Context;

import br.com.peltetia.pdv.customizavel.service.CustomizavelRepositorioInterface;
import br.com.peltetia.pdv.filtro.FiltroProdutoComplemento;
import br.com.peltetia.pdv.util.Info;
import br.com.peltetia.pdv.util.InfoResponse;
import br.com.peltetia.pdv.util.ormLite.ListaOrmLite;
import br.com.peltetia.pdv.vo.ProdutoComplementoAdicionalVo;
import br.com.peltetia.pdv.vo.ProdutoComplementoVo;

import java.util.List;

/**
 * Os complementos e os adicionais guardados no aparelho pela sincronização, em duas listas.
 * Responde antes de retornar.
 */
public class CustomizavelRepositorioOrmLite implements CustomizavelRepositorioInterface {

    /**
     * Static, so every instance, including the static repository in CustomizavelApi, reads and
     * writes the same two stores.
     */
    private static final ListaOrmLite<ProdutoComplementoVo> complementos = new ListaOrmLite<>("PRODUTO_COMPLEMENTO", ProdutoComplementoVo.class);
    private static final ListaOrmLite<ProdutoComplementoAdicionalVo> adicionais = new ListaOrmLite<>("PRODUTO_COMPLEMENTO_ADICIONAL", ProdutoComplementoAdicionalVo.class);

    /** Todos os complementos guardados; o filtro não é usado. */
    @Override
    public void listarComplementosProdutos(Context c, FiltroProdutoComplemento filtro, InfoResponse resp) {
        complementos.listar(c, resp);
    }

    /** Todos os adicionais guardados; o filtro não é usado. */
    @Override
    public void listarProdutoComplementoAdicional(Context c, FiltroProdutoComplemento filtro, InfoResponse resp) {
        adicionais.listar(c, resp);
    }

    @Override
    public void salvarProdutoComplemento(Context c, List<ProdutoComplementoVo> lista, InfoResponse resp) {
        complementos.salvar(c, lista, resp);
    }

    @Override
    public void salvarProdutoComplementoAdicional(Context c, List<ProdutoComplementoAdicionalVo> lista, InfoResponse resp) {
        adicionais.salvar(c, lista, resp);
    }

    /**
     * Apaga os complementos e depois os adicionais. resp recebe o primeiro erro, ou o sucesso da
     * remoção dos adicionais.
     */
    @Override
    public void removerListaProdutoComplemento(final Context c, final InfoResponse resp) {
        // The adicionais are removed only in the success branch; if removing the complements
        // fails, the adicionais are left untouched and that error is the only answer.
        complementos.remover(c, new InfoResponse() {
            @Override
            public void processFinish(Info info) {
                if ("success".equals(info.getTipo())) {
                    // resp is handed on as is, so the caller receives exactly the answer of the
                    // second removal.
                    adicionais.remover(c, resp);
                } else {
                    resp.processFinish(info);
                }
            }
        });
    }
}
