/*
 * Reads the stored complements through the local repository. When a parent product is given, it
 * narrows them to the ids listed in that product's listaProdutosAcompanhamentosJson. The ids are
 * parsed before the repository call and the filtering runs inside its callback, so the caller gets
 * a single answer.
 */
package br.com.peltetia.pdv.customizavel.service;

import android.content.Context;

import br.com.peltetia.pdv.customizavel.service.ormLite.CustomizavelRepositorioOrmLite;
import br.com.peltetia.pdv.filtro.FiltroProdutoComplemento;
import br.com.peltetia.pdv.util.Info;
import br.com.peltetia.pdv.util.InfoResponse;
import br.com.peltetia.pdv.vo.ProdutoComplementoVo;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Static entry point for the complements of customizable products, read from what the sync
 * stored on the device. Answers before returning.
 */
public class CustomizavelApi {

    /**
     * Static and shared by every call; the local repository is the only source used here.
     */
    private static CustomizavelRepositorioInterface repositorio = new CustomizavelRepositorioOrmLite();

    /**
     * objeto: List&lt;ProdutoComplementoVo&gt;: the stored complements of filtro.produtoPai (those its
     * listaProdutosAcompanhamentosJson names), or all of them when no product is given.
     */
    public static void listarComplementosProdutos(Context context, FiltroProdutoComplemento filtro, final InfoResponse response) {
        final Set<Integer> ids = new HashSet<>();
        final boolean doPai = filtro != null && filtro.getProdutoPai() != null;
        // For a parent whose JSON is null, ids stays empty and the filtered result is an empty
        // list, not every stored complement.
        if (doPai && filtro.getProdutoPai().getListaProdutosAcompanhamentosJson() != null) {
            List<ProdutoComplementoVo> doProduto = new Gson().fromJson(filtro.getProdutoPai().getListaProdutosAcompanhamentosJson(),
                    new TypeToken<List<ProdutoComplementoVo>>() {}.getType());
            for (ProdutoComplementoVo vo : doProduto) {
                ids.add(vo.getId());
            }
        }
        repositorio.listarComplementosProdutos(context, filtro, new InfoResponse() {
            @Override
            @SuppressWarnings("unchecked")
            public void processFinish(Info info) {
                // Errors are passed on unchanged, and without a parent the full stored list is
                // passed through.
                if (!"success".equals(info.getTipo()) || !doPai) {
                    response.processFinish(info);
                    return;
                }
                List<ProdutoComplementoVo> lista = new ArrayList<>();
                // Results keep the stored order: if the JSON names ids 7 and 3 and the stored list
                // holds 3, 5 and 7, the answer is 3 then 7.
                for (ProdutoComplementoVo vo : (List<ProdutoComplementoVo>) info.getObjeto()) {
                    if (ids.contains(vo.getId())) {
                        lista.add(vo);
                    }
                }
                response.processFinish(Info.getSuccess(lista));
            }
        });
    }
}
