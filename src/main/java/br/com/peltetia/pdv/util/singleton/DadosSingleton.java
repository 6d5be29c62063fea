/*
 * Caches the sale products and categories in static fields, filled lazily from the OrmLite
 * repositories. A null field means the list is not loaded: the getter then asks the repository and
 * stores the list only when the answer is success. A failed load is therefore tried again on the
 * next call.
 */
package br.com.peltetia.pdv.util.singleton;

import android.content.Context;

import br.com.peltetia.pdv.categoriaProduto.service.ormLite.CategoriaProdutoRepositorioOrmLite;
import br.com.peltetia.pdv.produto.service.ormLite.ProdutoRepositorioOrmLite;
import br.com.peltetia.pdv.util.Info;
import br.com.peltetia.pdv.util.InfoResponse;
import br.com.peltetia.pdv.vo.CategoriaProdutoVo;
import br.com.peltetia.pdv.vo.ProdutoVo;

import java.util.ArrayList;
import java.util.List;

/**
 * Os produtos e as categorias de venda em memória. Na primeira leitura vêm do armazenamento local
 * (o que a sincronização gravou) e ficam guardados aqui; as telas devolvem as listas alteradas
 * (com as imagens) por setListaProdutos e setListaCategoriaProdutos. Os repositórios OrmLite de
 * produto e de categoria esvaziam esta memória quando gravam ou apagam, e a próxima leitura vem
 * de novo do armazenamento. As listas devolvidas podem ser alteradas; a de categorias é uma cópia
 * para cada chamada.
 */
public class DadosSingleton {

    private static List<ProdutoVo> listaProdutos;
    private static List<CategoriaProdutoVo> listaCategoriaProdutos;

    public static List<ProdutoVo> getListaProdutos(Context context) {
        if (listaProdutos == null) {
            // The field is read right after this call, so this call returns data only if the
            // repository answers before returning; otherwise an empty list is returned and the
            // field waits for the callback.
            new ProdutoRepositorioOrmLite().listarProdutoVenda(context, null, new InfoResponse() {
                @Override
                @SuppressWarnings("unchecked")
                public void processFinish(Info info) {
                    if ("success".equals(info.getTipo())) {
                        listaProdutos = (List<ProdutoVo>) info.getObjeto();
                    }
                }
            });
        }
        // The empty fallback is a fresh list that is not cached, so anything added to it is lost.
        return listaProdutos != null ? listaProdutos : new ArrayList<ProdutoVo>();
    }

    public static void setListaProdutos(List<ProdutoVo> lista) {
        // Passing null makes the next get reload from storage.
        listaProdutos = lista;
    }

    /**
     * O segundo argumento (as telas passam -1 ou 2) não muda o resultado: são sempre todas as
     * categorias guardadas.
     */
    public static List<CategoriaProdutoVo> getListaCategoriaProdutos(Context context, int tipo) {
        if (listaCategoriaProdutos == null) {
            new CategoriaProdutoRepositorioOrmLite().listarCategoriaProdutoParaVenda(context, null, new InfoResponse() {
                @Override
                @SuppressWarnings("unchecked")
                public void processFinish(Info info) {
                    if ("success".equals(info.getTipo())) {
                        listaCategoriaProdutos = (List<CategoriaProdutoVo>) info.getObjeto();
                    }
                }
            });
        }
        // The copy is shallow: the CategoriaProdutoVo objects inside are the cached ones.
        return listaCategoriaProdutos != null ? new ArrayList<>(listaCategoriaProdutos) : new ArrayList<CategoriaProdutoVo>();
    }

    public static void setListaCategoriaProdutos(List<CategoriaProdutoVo> lista) {
        listaCategoriaProdutos = lista;
    }
}
