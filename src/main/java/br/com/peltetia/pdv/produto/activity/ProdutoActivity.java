/*
 * Keeps two grids in step: a category grid whose first cell stands for all products, and a product
 * grid. The product grid is refilled from DadosSingleton's stored products whenever the category
 * or mode changes. The mode field decides what a product tap does and which row layout the adapter
 * uses. Edits return through onActivityResult and deletions go straight to the server; both end in
 * atualizarCopiaLocal, which rewrites the stored product list and refilters the grid.
 */
package br.com.peltetia.pdv.produto.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.activity.GestaoBaseActivity;
import br.com.peltetia.pdv.produto.service.ormLite.ProdutoRepositorioOrmLite;
import br.com.peltetia.pdv.produto.service.retrofit.ProdutoRepositorioRetrofit;
import br.com.peltetia.pdv.util.AuthGestaoY;
import br.com.peltetia.pdv.util.Info;
import br.com.peltetia.pdv.util.InfoResponse;
import br.com.peltetia.pdv.util.LogGestaoY;
import br.com.peltetia.pdv.util.Util;
import br.com.peltetia.pdv.util.singleton.DadosSingleton;
import br.com.peltetia.pdv.vo.CategoriaProdutoVo;
import br.com.peltetia.pdv.vo.ProdutoVo;

import butterknife.ButterKnife;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Produtos do catálogo guardado no aparelho, por categoria. Novo abre o editor de um produto;
 * Editar e Excluir põem a grade no modo em que tocar um produto o edita ou o exclui; Cancelar
 * volta à grade simples. O servidor grava o produto e a cópia local é atualizada com ele.
 */
public class ProdutoActivity extends GestaoBaseActivity {

    private static final LogGestaoY logger = LogGestaoY.getLogger(ProdutoActivity.class);

    /**
     * Grid modes; only MODO_EDITAR and MODO_EXCLUIR react to a tap on a product.
     */
    private static final int MODO_LISTA = 0;
    private static final int MODO_EDITAR = 1;
    private static final int MODO_EXCLUIR = 2;
    /**
     * Request code for the editor; it shares the value 1 with MODO_EDITAR, but the two are never
     * compared.
     */
    private static final int EDITAR_PRODUTO = 1;

    GridView gvCategoriaProduto;
    GridView gvProduto;
    Button btnNovo;
    Button btnEditar;
    Button btnExcluir;
    Button btnCancelar;

    private AlertDialog dialog;
    private int modo = MODO_LISTA;
    private final List<CategoriaProdutoVo> listaCategorias = new ArrayList<>();
    /**
     * A grade de categorias: "Todos" e as categorias guardadas.
     */
    private final List<CategoriaProdutoVo> gradeCategorias = new ArrayList<>();
    /**
     * Backing list of the product adapter, cleared and refilled in place, so every adapter made in
     * mudarModo sees the current products.
     */
    private final List<ProdutoVo> listaProdutos = new ArrayList<>();
    private CategoriaProdutoVo categoriaSelecionada;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResource());
        ButterKnife.bind(this);
        setTitle(R.string.produtos);
        dialog = Util.getLoadingDialog(this);

        listaCategorias.addAll(DadosSingleton.getListaCategoriaProdutos(this, -1));
        gradeCategorias.add(CategoriaProdutoVo.buildTodos(this));
        gradeCategorias.addAll(listaCategorias);
        gvCategoriaProduto.setAdapter(new ArrayAdapter<CategoriaProdutoVo>(this, R.layout.list_row_categoria_produto, gradeCategorias) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View row = convertView;
                if (row == null) {
                    row = getLayoutInflater().inflate(R.layout.list_row_categoria_produto, parent, false);
                }
                ((TextView) row.findViewById(R.id.subtitle)).setText(gradeCategorias.get(position).getDescricao());
                return row;
            }
        });
        gvCategoriaProduto.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                CategoriaProdutoVo categoria = gradeCategorias.get(position);
                categoriaSelecionada = categoria.isTodos() ? null : categoria;
                filtrarProdutos();
            }
        });
        gvProduto.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // In MODO_LISTA a tap does nothing.
                ProdutoVo produto = listaProdutos.get(position);
                if (modo == MODO_EDITAR) {
                    abrirEditor(produto);
                } else if (modo == MODO_EXCLUIR) {
                    confirmarExclusao(produto);
                }
            }
        });
        gvCategoriaProduto.setItemChecked(0, true);
        // Creates the first product adapter, which filtrarProdutos casts and needs, so no
        // filtering can run before this call.
        mudarModo(MODO_LISTA);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_produto;
    }

    @Override
    protected void onDestroy() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    public void onClickNovo(View view) {
        abrirEditor(null);
    }

    public void onClickEditar(View view) {
        mudarModo(MODO_EDITAR);
        mostrarMensagem(getString(R.string.msg_toque_produto_editar));
    }

    public void onClickExcluir(View view) {
        mudarModo(MODO_EXCLUIR);
        mostrarMensagem(getString(R.string.msg_toque_produto_excluir));
    }

    public void cancelarAcao(View view) {
        mudarModo(MODO_LISTA);
    }

    /**
     * A grade de produtos ganha a linha do modo (simples, editar ou excluir).
     */
    private void mudarModo(int novoModo) {
        modo = novoModo;
        // The mode picks the row layout, for example list_row_produtos_excluir for MODO_EXCLUIR.
        // The layout is final so the anonymous adapter can compare against it.
        final int layout = modo == MODO_EDITAR ? R.layout.list_row_produtos_edital
                : modo == MODO_EXCLUIR ? R.layout.list_row_produtos_excluir : R.layout.list_row_produtos;
        gvProduto.setAdapter(new ArrayAdapter<ProdutoVo>(this, layout, listaProdutos) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View row = convertView;
                if (row == null) {
                    row = getLayoutInflater().inflate(layout, parent, false);
                }
                ProdutoVo produto = listaProdutos.get(position);
                String valor = Util.formatarValorMonetario(produto.getValorVenda(), false);
                // The simple row has only a subtitle, so description and value share it on two
                // lines; the edit and delete rows have a separate title and subtitle.
                if (layout == R.layout.list_row_produtos) {
                    ((TextView) row.findViewById(R.id.subtitle)).setText(produto.getDescricao() + "\n" + valor);
                } else {
                    ((TextView) row.findViewById(R.id.title)).setText(produto.getDescricao());
                    ((TextView) row.findViewById(R.id.subtitle)).setText(valor);
                }
                return row;
            }
        });
        // The new adapter wraps the same list, so refiltering here fills it for the current
        // category.
        filtrarProdutos();
    }

    /**
     * Os produtos guardados da categoria escolhida (todos, com "Todos").
     */
    private void filtrarProdutos() {
        listaProdutos.clear();
        for (ProdutoVo produto : DadosSingleton.getListaProdutos(this)) {
            // Products without a category pass only when no category is chosen. Ids are compared
            // with equals, so category 3 matches only products whose category id is 3.
            if (categoriaSelecionada == null || (produto.getCategoriaProduto() != null
                    && categoriaSelecionada.getId().equals(produto.getCategoriaProduto().getId()))) {
                listaProdutos.add(produto);
            }
        }
        ((ArrayAdapter<?>) gvProduto.getAdapter()).notifyDataSetChanged();
    }

    /**
     * O editor do produto (ProdutoEditarActivity); produto nulo é um novo.
     */
    private void abrirEditor(ProdutoVo produto) {
        Intent intent = new Intent(this, ProdutoEditarActivity.class);
        if (produto != null) {
            // The editor reads this with getIntExtra, so the id must go as an int.
            intent.putExtra(ProdutoEditarActivity.ID_PRODUTO, produto.getId().intValue());
        }
        startActivityForResult(intent, EDITAR_PRODUTO);
    }

    /** O produto gravado pelo editor; se saiu da venda, sai também da cópia local. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, such as a cancelled edit, changes nothing.
        if (requestCode == EDITAR_PRODUTO && resultCode == RESULT_OK) {
            // The editor sends the saved product as JSON, read back here by a plain Gson without
            // the API date pattern.
            ProdutoVo salvo = new Gson().fromJson(data.getStringExtra(ProdutoEditarActivity.PRODUTO_SALVO), ProdutoVo.class);
            atualizarCopiaLocal(salvo, !Util.isTrueAndNotNull(salvo.getItemParaVenda()));
            mostrarMensagem(getString(R.string.msg_produto_salvo));
        }
    }

    private void confirmarExclusao(final ProdutoVo produto) {
        new AlertDialog.Builder(this)
                .setTitle(R.string.atencao)
                .setMessage(getString(R.string.deseja_excluir_produto, produto.getDescricao()))
                .setPositiveButton(R.string.sim, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int which) {
                        excluirProduto(produto);
                    }
                })
                .setNegativeButton(R.string.nao, null)
                .show();
    }

    private void excluirProduto(ProdutoVo produto) {
        // Only the id and the logged user are sent; every other field of the new ProdutoVo is left
        // unset.
        ProdutoVo enviar = new ProdutoVo();
        enviar.setId(produto.getId());
        enviar.setUsuarioVo(AuthGestaoY.getUsuarioLogado(this));
        dialog.show();
        new ProdutoRepositorioRetrofit().excluirProduto(this, enviar, new InfoResponse() {
            @Override
            public void processFinish(Info info) {
                dialog.dismiss();
                if ("success".equals(info.getTipo())) {
                    // The returned product is used only for its id, since a deletion reads nothing
                    // else in atualizarCopiaLocal.
                    atualizarCopiaLocal((ProdutoVo) info.getObjeto(), true);
                    mostrarMensagem(getString(R.string.msg_produto_excluido));
                } else {
                    logger.w("excluirProduto: " + info.getErro());
                    mostrarMensagem(info.getErro());
                }
            }
        });
    }

    /**
     * Regrava os produtos guardados no aparelho com o produto gravado no servidor: novo entra,
     * alterado troca os campos do editor, excluído sai.
     */
    private void atualizarCopiaLocal(ProdutoVo salvo, boolean excluido) {
        // A new list holding the stored products. Removing or adding touches only this list, while
        // the field updates below change the same objects the stored list holds.
        List<ProdutoVo> produtos = new ArrayList<>(DadosSingleton.getListaProdutos(this));
        ProdutoVo guardado = null;
        // With duplicate ids the last match wins, since the loop never stops early.
        for (ProdutoVo produto : produtos) {
            if (salvo.getId().equals(produto.getId())) {
                guardado = produto;
            }
        }
        if (excluido) {
            produtos.remove(guardado);
        } else if (guardado == null) {
            produtos.add(salvo);
        } else {
            guardado.setDescricao(salvo.getDescricao());
            guardado.setDescricaoVenda(salvo.getDescricaoVenda());
            guardado.setValorVenda(salvo.getValorVenda());
            guardado.setCategoriaProduto(salvo.getCategoriaProduto());
            guardado.setTipoProduto(salvo.getTipoProduto());
            guardado.setUnidade(salvo.getUnidade());
            guardado.setCor(salvo.getCor());
            guardado.setInfoEstoque(salvo.getInfoEstoque());
            guardado.setNcm(salvo.getNcm());
            guardado.setCfop(salvo.getCfop());
        }
        final ProdutoRepositorioOrmLite repositorio = new ProdutoRepositorioOrmLite();
        final List<ProdutoVo> gravar = produtos;
        // The whole stored list is removed and then rewritten from gravar. Saving starts only
        // inside the removal callback, so it never runs when removal reports an error.
        repositorio.removerListaProdutoVenda(this, new InfoResponse() {
            @Override
            public void processFinish(Info info) {
                if ("success".equals(info.getTipo())) {
                    repositorio.salvarListaProdutoVenda(ProdutoActivity.this, gravar, new InfoResponse() {
                        @Override
                        public void processFinish(Info info) {
                            if (!"success".equals(info.getTipo())) {
                                mostrarMensagem(info.getErro());
                            }
                        }
                    });
                } else {
                    mostrarMensagem(info.getErro());
                }
            }
        });
        // Runs right after the removal is started, not from its callbacks.
        filtrarProdutos();
    }

    private void mostrarMensagem(String mensagem) {
        Util.showSnackBar(mensagem, findViewById(R.id.activity_produto));
    }
}
