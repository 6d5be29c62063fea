/*
 * Finds which printer each product is sent to by reading the product–printer links through the
 * shared repositorio and filtering them in memory. listarProdutoLocalImpressoraByProdutos keeps
 * only the links whose product is in the filter's product list. listarProdutoLocalImpressoraFiltro
 * builds on it and groups the filter's products by printer. An error Info from the lower step is
 * passed up unchanged, and each caller gets exactly one answer.
 */
package br.com.peltetia.pdv.produtoLocalImpressora.service;

import android.content.Context;

import br.com.peltetia.pdv.filtro.FiltroProdutoLocalImpressora;
import br.com.peltetia.pdv.produtoLocalImpressora.service.ormLite.ProdutoLocalImpressoraRepositorioOrmLite;
import br.com.peltetia.pdv.produtoLocalImpressora.service.retrofit.ProdutoLocalImpressoraRetrofitInterface;
import br.com.peltetia.pdv.util.Info;
import br.com.peltetia.pdv.util.InfoResponse;
import br.com.peltetia.pdv.vo.LocalImpressoraVo;
import br.com.peltetia.pdv.vo.ProdutoLocalImpressoraVo;
import br.com.peltetia.pdv.vo.ProdutoVo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Static entry point for the printers of each product, read from what the sync stored on the
 * device. Answers before returning.
 */
public class ProdutoLocalImpressoraApi {

    /**
     * Static and shared by both methods. It is the device repository, which ignores the filter, so
     * all filtering happens in this class.
     */
    private static ProdutoLocalImpressoraRetrofitInterface repositorio = new ProdutoLocalImpressoraRepositorioOrmLite();

    /** objeto: List&lt;ProdutoLocalImpressoraVo&gt; of the filter's products. */
    public static void listarProdutoLocalImpressoraByProdutos(Context context, final FiltroProdutoLocalImpressora filtro, final InfoResponse response) {
        repositorio.listarProdutoLocalImpressora(context, filtro, new InfoResponse() {
            @Override
            @SuppressWarnings("unchecked")
            public void processFinish(Info info) {
                if (!"success".equals(info.getTipo())) {
                    response.processFinish(info);
                    return;
                }
                List<ProdutoLocalImpressoraVo> lista = new ArrayList<>();
                for (ProdutoLocalImpressoraVo vo : (List<ProdutoLocalImpressoraVo>) info.getObjeto()) {
                    // contains relies on ProdutoVo.equals. A null product list yields an empty
                    // success, not an error.
                    if (filtro.getListaProduto() != null && filtro.getListaProduto().contains(vo.getProduto())) {
                        lista.add(vo);
                    }
                }
                response.processFinish(Info.getSuccess(lista));
            }
        });
    }

    /** objeto: Map&lt;LocalImpressoraVo, List&lt;ProdutoVo&gt;&gt;, the filter's products grouped by printer. */
    public static void listarProdutoLocalImpressoraFiltro(Context context, final FiltroProdutoLocalImpressora filtro, final InfoResponse response) {
        listarProdutoLocalImpressoraByProdutos(context, filtro, new InfoResponse() {
            @Override
            @SuppressWarnings("unchecked")
            public void processFinish(Info info) {
                if (!"success".equals(info.getTipo())) {
                    response.processFinish(info);
                    return;
                }
                // LinkedHashMap keeps the printers in the order they first appear among the links,
                // and the keys rely on LocalImpressoraVo equality.
                Map<LocalImpressoraVo, List<ProdutoVo>> mapa = new LinkedHashMap<>();
                for (ProdutoLocalImpressoraVo vo : (List<ProdutoLocalImpressoraVo>) info.getObjeto()) {
                    // Links without a printer are dropped, so their products appear under no key.
                    if (vo.getLocalImpressora() == null) {
                        continue;
                    }
                    if (!mapa.containsKey(vo.getLocalImpressora())) {
                        mapa.put(vo.getLocalImpressora(), new ArrayList<ProdutoVo>());
                    }
                    // A null product list never reaches this loop, because the step before then
                    // returns no links. Example: filter products A and B with links A→P1, B→P1 and
                    // A→P2 give {P1: [A, B], P2: [A]}. A product listed twice in the filter is
                    // added twice.
                    for (ProdutoVo produto : filtro.getListaProduto()) {
                        if (produto.equals(vo.getProduto())) {
                            mapa.get(vo.getLocalImpressora()).add(produto);
                        }
                    }
                }
                response.processFinish(Info.getSuccess(mapa));
            }
        });
    }
}
