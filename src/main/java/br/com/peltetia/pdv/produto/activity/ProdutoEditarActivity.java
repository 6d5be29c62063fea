/*
 * Loads the form data from the server before anything can be edited. onCreate asks preparaTela for
 * the product, and on success montarAbas builds the two tab fragments from the answer. Saving
 * builds a fresh ProdutoVo, lets the Básico fragment fill it, then adds NCM, CFOP and the user.
 * The screen finishes only after the server confirms.
 */
package br.com.peltetia.pdv.produto.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.activity.GestaoBaseActivity;
import br.com.peltetia.pdv.databinding.ActivityProdutoEditarBinding;
import br.com.peltetia.pdv.produto.fragment.BasicoFragment;
import br.com.peltetia.pdv.produto.fragment.FiscalFragment;
import br.com.peltetia.pdv.produto.service.retrofit.ProdutoRepositorioRetrofit;
import br.com.peltetia.pdv.util.AuthGestaoY;
import br.com.peltetia.pdv.util.Info;
import br.com.peltetia.pdv.util.InfoResponse;
import br.com.peltetia.pdv.util.LogGestaoY;
import br.com.peltetia.pdv.util.Util;
import br.com.peltetia.pdv.vo.PreparaTelaProdutoVo;
import br.com.peltetia.pdv.vo.ProdutoVo;

import com.google.gson.Gson;

/**
 * Cadastro de um produto (Novo e Editar da tela de produtos): as abas Básico e Fiscal, abertas com
 * o que o servidor prepara para o produto do extra ID_PRODUTO (sem ele, um produto novo). Salvar
 * grava os campos do Básico com a NCM e o CFOP escolhidos e devolve, com RESULT_OK, o produto
 * gravado em PRODUTO_SALVO (JSON).
 */
public class ProdutoEditarActivity extends GestaoBaseActivity {

    private static final LogGestaoY logger = LogGestaoY.getLogger(ProdutoEditarActivity.class);

    public static final String ID_PRODUTO = "ID_PRODUTO";
    public static final String PRODUTO_SALVO = "PRODUTO_SALVO";

    private ActivityProdutoEditarBinding binding;
    private AlertDialog dialog;
    private PreparaTelaProdutoVo preparaTela;
    private BasicoFragment basico;
    private FiscalFragment fiscal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityProdutoEditarBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setTitle(getIntent().hasExtra(ID_PRODUTO) ? R.string.editar_produto : R.string.novo_produto);
        dialog = Util.getLoadingDialog(this);
        // Disabled until montarAbas runs, since salvar reads preparaTela, basico and fiscal, which
        // are all null before the server answers.
        binding.btnSalvar.setEnabled(false);
        binding.btnSalvar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                salvar();
            }
        });

        ProdutoVo produto = new ProdutoVo();
        if (getIntent().hasExtra(ID_PRODUTO)) {
            // An id is sent only when editing, so a new product goes without one; the logged user
            // is sent either way.
            produto.setId(getIntent().getIntExtra(ID_PRODUTO, 0));
        }
        produto.setUsuarioVo(AuthGestaoY.getUsuarioLogado(this));
        dialog.show();
        new ProdutoRepositorioRetrofit().preparaTela(this, produto, new InfoResponse() {
            @Override
            public void processFinish(Info info) {
                dialog.dismiss();
                if ("success".equals(info.getTipo())) {
                    preparaTela = (PreparaTelaProdutoVo) info.getObjeto();
                    montarAbas();
                } else {
                    // On failure the tabs are never built, so saving stays disabled and only the
                    // error is shown.
                    logger.w("preparaTela: " + info.getErro());
                    Util.showSnackBar(info.getErro(), binding.getRoot());
                }
            }
        });
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_produto_editar;
    }

    @Override
    protected void onDestroy() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        super.onDestroy();
    }

    private void montarAbas() {
        Bundle argumentos = new Bundle();
        // Both fragments get the same Bundle, holding the prepared data as JSON under the key
        // BUNDLE_PREPARA_TELA.
        argumentos.putString("BUNDLE_PREPARA_TELA", new Gson().toJson(preparaTela));
        basico = new BasicoFragment();
        basico.setArguments(argumentos);
        fiscal = new FiscalFragment();
        fiscal.setArguments(argumentos);
        final Fragment[] abas = {basico, fiscal};
        final int[] titulos = {R.string.basico, R.string.fiscal};
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible tab reaches the resumed
        // state.
        binding.pager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return abas[position];
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // The FragmentManager may hand back an existing fragment, for example after
                // recreation, instead of calling getItem. Reassigning here keeps basico and fiscal
                // pointing at the instances actually shown.
                Fragment aba = (Fragment) super.instantiateItem(container, position);
                // Position 0 is Básico and 1 is Fiscal, matching abas and titulos.
                if (position == 0) {
                    basico = (BasicoFragment) aba;
                } else {
                    fiscal = (FiscalFragment) aba;
                }
                return aba;
            }

            @Override
            public int getCount() {
                return abas.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getString(titulos[position]);
            }
        });
        binding.tabs.setupWithViewPager(binding.pager);
        // Saving is enabled only now that preparaTela and both fragments exist.
        binding.btnSalvar.setEnabled(true);
    }

    /** Os campos do Básico e a NCM e o CFOP achados na aba Fiscal (sem busca, os do produto). */
    private void salvar() {
        ProdutoVo produto = new ProdutoVo();
        // The id comes from the prepared product, not from the intent, so a new product carries
        // whatever id the server prepared.
        produto.setId(preparaTela.getProduto().getId());
        basico.preencher(produto);
        produto.setNcm(fiscal.getNcmSelecionada() != null ? fiscal.getNcmSelecionada() : preparaTela.getProduto().getNcm());
        produto.setCfop(fiscal.getCfopSelecionada() != null ? fiscal.getCfopSelecionada() : preparaTela.getProduto().getCfop());
        produto.setUsuarioVo(AuthGestaoY.getUsuarioLogado(this));
        dialog.show();
        new ProdutoRepositorioRetrofit().salvarProduto(this, produto, new InfoResponse() {
            @Override
            public void processFinish(Info info) {
                dialog.dismiss();
                if ("success".equals(info.getTipo())) {
                    // The returned object goes back as JSON for ProdutoActivity to parse in
                    // onActivityResult; on error the screen stays open for another try.
                    setResult(RESULT_OK, new Intent().putExtra(PRODUTO_SALVO, new Gson().toJson(info.getObjeto())));
                    finish();
                } else {
                    logger.w("salvarProduto: " + info.getErro());
                    Util.showSnackBar(info.getErro(), binding.getRoot());
                }
            }
        });
    }
}
