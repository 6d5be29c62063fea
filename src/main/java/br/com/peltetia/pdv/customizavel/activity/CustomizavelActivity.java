/*
 * Runs the complement-picking screen for one customizable product that arrives as JSON in the
 * "PRODUTO_CUSTOMIZAVEL" extra. The user first picks TIPO_SABOR items, then advances either to a
 * single TIPO_BORDA step (for TIPO_PIZZA products) or through the acompanhamento groups one at a
 * time, with etapaAtual indexing listaAcompanhamentoGrupo. Every pick goes into the visible
 * selected list and into one of two per-type lists, and calcularTotal reads those per-type lists
 * after each change to refresh the total label and valorTotal. The available complements come
 * either from the product's own groups or asynchronously from CustomizavelApi, with optional
 * price-table overrides read from SharedResources. On conclude, the observation text, totals and
 * combined complement list are written back onto the product, which is returned as JSON under
 * "produtoCustomizavel" with RESULT_OK.
 */
package br.com.peltetia.pdv.customizavel.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.activity.GestaoBaseActivity;
import br.com.peltetia.pdv.customizavel.adapter.AdapterComplementos;
import br.com.peltetia.pdv.customizavel.adapter.AdapterComplementosSelecionados;
import br.com.peltetia.pdv.customizavel.service.CustomizavelApi;
import br.com.peltetia.pdv.filtro.FiltroProdutoComplemento;
import br.com.peltetia.pdv.util.AuthGestaoY;
import br.com.peltetia.pdv.util.Constantes;
import br.com.peltetia.pdv.util.Info;
import br.com.peltetia.pdv.util.InfoResponse;
import br.com.peltetia.pdv.util.SharedResources;
import br.com.peltetia.pdv.util.Util;
import br.com.peltetia.pdv.vo.LocalVo;
import br.com.peltetia.pdv.vo.PdvDiarioVo;
import br.com.peltetia.pdv.vo.ProdutoAcompanhamentoGrupoVo;
import br.com.peltetia.pdv.vo.ProdutoComplementoAdicionalVo;
import br.com.peltetia.pdv.vo.ProdutoComplementoVo;
import br.com.peltetia.pdv.vo.ProdutoVo;
import br.com.peltetia.pdv.vo.TabelaPrecoProdutoVo;
import br.com.peltetia.pdv.vo.TabelaPrecoVo;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Implements the grid adapter's click listener, so taps on complement cells arrive at
 * onItemClickedProdutosComplemento with the index of the tapped item in
 * listaComplementosFiltrados.
 */
public class CustomizavelActivity extends GestaoBaseActivity implements AdapterComplementos.ViewHolder.ClickListenerProdutosComplemento {

    /**
     * Holds the activity itself, set first in onCreate; used to build adapters, read
     * SharedResources and show toasts.
     */
    private Context context;
    /**
     * Root view of the layout, used only as the anchor for the snackbar shown when the API call
     * fails.
     */
    private View view;
    /**
     * Shared parser for the price-table JSON; onCreate declares its own local Gson that shadows
     * this field.
     */
    private Gson gson = new Gson();
    /**
     * Local of the PDV diário in use; supplies the price-table flag, the default value-calculation
     * forms and the acompanhamento grouping flag.
     */
    private LocalVo localVo;
    /**
     * Created in onCreate when the incoming product already has complements, otherwise on the
     * first pick in adicionaComplemento.
     */
    private AdapterComplementosSelecionados adapterComplementosSelecionados;
    /**
     * Product being customized; parsed in onCreate, read by every step and finally mutated and
     * returned by montaDescricaoProdutoPizza.
     */
    private ProdutoVo produtoCustomizavelSelecionado;
    /**
     * Replaced by a new adapter every time populaListaComplementosProdutos shows a step.
     */
    private AdapterComplementos adapterComplementos;

    @BindView(R.id.recycler_view_complementos_produto)
    protected RecyclerView recyclerViewComplementos;
    @BindView(R.id.recycler_view_complementos_adicionais_produto)
    protected RecyclerView recyclerViewComplementosAdicionais;
    @BindView(R.id.list_view_complementos_selecionados)
    protected ListView listViewComplementosSeleciondos;

    @BindView(R.id.btn_concluir)
    protected Button btnConcluir;
    @BindView(R.id.btn_avancar)
    protected Button btnAvancar;
    @BindView(R.id.btn_remover_produtos)
    protected Button btnRemoverProdutos;

    @BindView(R.id.txt_descricao_grupo)
    protected TextView txtDescricaoGrupo;

    /**
     * Row last tapped in the selected list; onActivityResult attaches the returned additionals to
     * this object.
     */
    private ProdutoComplementoVo complementoSelecionadoVo;

    /**
     * Pool of all available complements; either rebuilt from the product's groups or replaced by
     * the API result.
     */
    private List<ProdutoComplementoVo> listaComplementos = new ArrayList<>();
    /**
     * Backing list of the selected ListView, holding only the current stage's view: the TIPO_SABOR
     * picks in the first step, all TIPO_BORDA and TIPO_ACOMPANHAMENTO picks after advancing.
     */
    private List<ProdutoComplementoVo> listaComplementosSelecionados;
    /**
     * Every TIPO_BORDA and TIPO_ACOMPANHAMENTO pick across all steps; feeds pricing, descriptions
     * and the returned complement list.
     */
    private List<ProdutoComplementoVo> listaComplementosSelecionadosBordasAcompanhamentos;
    /**
     * Every TIPO_SABOR pick; feeds pricing and montaDescricaoSabores.
     */
    private List<ProdutoComplementoVo> listaComplementosSelecionadosSabores;
    /**
     * Items shown in the grid for the current step; adapter positions index into this list.
     */
    List<ProdutoComplementoVo> listaComplementosFiltrados;
    /**
     * Groups that define the acompanhamento steps, taken from the product or rebuilt from the API
     * complements and sorted.
     */
    private List<ProdutoAcompanhamentoGrupoVo> listaAcompanhamentoGrupo;

    /**
     * Index into listaAcompanhamentoGrupo for the current group step; -1 means the TIPO_SABOR
     * step.
     */
    private Integer etapaAtual;
    /**
     * Number of groups, so the last group step is qtdeEtapas - 1.
     */
    private Integer qtdeEtapas;

    @BindView(R.id.btn_voltar)
    protected Button btnVoltar;

    /**
     * Grid column count computed from screen width by calcularQuantidadeColunas.
     */
    private int colunasProduto;
    /**
     * Last value computed by calcularTotal; written onto the product when concluding.
     */
    private Double valorTotal = 0.00;

    /**
     * Allows one automatic advance when the first shown step has nothing to display; after it is
     * used, empty steps show an empty grid instead.
     */
    private boolean avancoCustomizavelSemSabor = true;
    /**
     * Set when the product's acompanhamento list holds a TIPO_SABOR item; it forces the API path
     * even if the product carries groups.
     */
    private boolean isSaborAcompanhamento = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The context must be set before SharedResources and the adapters below use it.
        this.context = this;
        setContentView(R.layout.activity_produto_customizavel);
        view = findViewById(R.id.activity_produto_customizavel);
        ButterKnife.bind(this);
        final Intent intent = getIntent();
        final Gson gson = new Gson();

        txtDescricaoGrupo.setVisibility(View.GONE);

        // The PDV diário must already be stored, because its pdv and local are dereferenced
        // without checks.
        PdvDiarioVo pdvDiario = SharedResources.getObject(this.context, SharedResources.Keys.PDV_DIARIO_EM_USO, PdvDiarioVo.class);
        this.localVo = pdvDiario.getPdv().getLocal();

        // The lists are created before reading the extras so that complements already on the
        // product can be sorted into them.
        listaComplementosSelecionados = new ArrayList<>();
        listaComplementosSelecionadosBordasAcompanhamentos = new ArrayList<>();
        listaComplementosSelecionadosSabores = new ArrayList<>();
        listaComplementosFiltrados = new ArrayList<>();

        Bundle extras = intent.getExtras();

        if (extras != null) {
            if (extras.containsKey("PRODUTO_CUSTOMIZAVEL")) {
                // When a product is reopened for editing, its existing complements are
                // redistributed into the selection lists below.
                produtoCustomizavelSelecionado = gson.fromJson(getIntent().getStringExtra("PRODUTO_CUSTOMIZAVEL"), ProdutoVo.class);

                if (produtoCustomizavelSelecionado.getListaProdutoComplemento() != null) {
                    for (ProdutoComplementoVo produtoComplemento : produtoCustomizavelSelecionado.getListaProdutoComplemento()) {
                        // TIPO_SABOR items go into both the sabores list and the visible list
                        // because the first step shows sabores; TIPO_BORDA and TIPO_ACOMPANHAMENTO
                        // items go only into the combined list and reappear in the visible list
                        // after advancing. Items of any other type are dropped.
                        if (produtoComplemento.getProduto().getTipoProduto().getId().equals(Constantes.TIPO_SABOR)) {
                            listaComplementosSelecionadosSabores.add(produtoComplemento);
                            listaComplementosSelecionados.add(produtoComplemento);
                        } else if (produtoComplemento.getProduto().getTipoProduto().getId().equals(Constantes.TIPO_BORDA)
                                || produtoComplemento.getProduto().getTipoProduto().getId().equals(Constantes.TIPO_ACOMPANHAMENTO)) {
                            listaComplementosSelecionadosBordasAcompanhamentos.add(produtoComplemento);
                        }
                    }

                    // Built here so the prior selections show at once and calcularTotal prices
                    // them.
                    adapterComplementosSelecionados = new AdapterComplementosSelecionados(context, R.layout.list_row_complemento_selecionado, listaComplementosSelecionados);
                    listViewComplementosSeleciondos.setAdapter(adapterComplementosSelecionados);
                    calcularTotal();
                }

            }
        }

        // calcularQuantidadeColunas must run before listarComplementosProdutos, since showing a
        // step builds the grid layout manager from colunasProduto. The later calls dereference
        // produtoCustomizavelSelecionado, so the screen needs the PRODUTO_CUSTOMIZAVEL extra.
        configurarListaProdutos();
        calcularQuantidadeColunas();
        listarComplementosProdutos();
        calcularTotal();
    }

    private void listarComplementosProdutos() {

        // Scans the product's acompanhamento list; any TIPO_SABOR item there sends the flow to the
        // API branch below.
        if (this.produtoCustomizavelSelecionado.getListaProdutosAcompanhamneto() != null) {
            for (ProdutoComplementoVo produtoAcompanhamento : this.produtoCustomizavelSelecionado.getListaProdutosAcompanhamneto()) {
                if (produtoAcompanhamento.getProduto().getTipoProduto().getId().equals(Constantes.TIPO_SABOR)) {
                    isSaborAcompanhamento = true;
                    break;
                }
            }
        }

        // Product-group branch: complements come from the product's own groups without a network
        // call.
        if (this.produtoCustomizavelSelecionado != null && this.produtoCustomizavelSelecionado.getListaProdutoAcompanhamentoGrupo() != null
                && !isSaborAcompanhamento) {
            // Runs first so listaComplementos is filled from the groups before the price override
            // below touches its items.
            populaListaSabores();

            Intent intent = getIntent();
            final Bundle extras = intent.getExtras();

            if (extras != null) {
                // The override applies only when a table index was passed and the local has
                // utilizaTabelaPreco set to true.
                if (extras.containsKey("INDEX_TABELA_SELECIONADA")
                    && this.localVo.getUtilizaTabelaPreco() != null
                    && this.localVo.getUtilizaTabelaPreco()) {

                    // Price tables are stored as a JSON string and parsed into a list through the
                    // TypeToken type.
                    String stringTabelaPreco = SharedResources.getObject(this.context, SharedResources.Keys.TABELA_PRECO_EM_USO, String.class);

                    Type listTabelaPreco = new TypeToken<ArrayList<TabelaPrecoVo>>() {
                    }.getType();

                    List<TabelaPrecoVo> tabelasPreco = gson.fromJson(stringTabelaPreco, listTabelaPreco);

                    if (tabelasPreco != null && !tabelasPreco.isEmpty()) {

                        if (extras.containsKey("INDEX_TABELA_SELECIONADA")) {
                            // The passed index must lie within the stored list; 0 is the default
                            // when the extra holds no int.
                            TabelaPrecoVo tabelaPreco = tabelasPreco.get(intent.getIntExtra("INDEX_TABELA_SELECIONADA", 0));

                            if (tabelaPreco != null && tabelaPreco.getListaTabelaPrecoProduto() != null) {
                                if (this.listaComplementos != null && !this.listaComplementos.isEmpty()) {
                                    // Each complement takes valorVenda from the first table entry
                                    // whose produto equals its product and whose produtoPai equals
                                    // the product being customized; the break stops at that first
                                    // match. Complements without a match keep their valor.
                                    for (ProdutoComplementoVo produtoPizza : this.listaComplementos) {
                                        for (TabelaPrecoProdutoVo tabelaPrecoProduto : tabelaPreco.getListaTabelaPrecoProduto()) {
                                            if (produtoPizza.getProduto() != null
                                                    && this.produtoCustomizavelSelecionado != null
                                                    && tabelaPrecoProduto.getProdutoPai() != null
                                                    && produtoPizza.getProduto().equals(tabelaPrecoProduto.getProduto())
                                                    && this.produtoCustomizavelSelecionado.equals(tabelaPrecoProduto.getProdutoPai())) {
                                                // Items in listaComplementos are the same objects as
                                                // those in the groups' complement lists, so the new
                                                // valor is also seen through the groups.
                                                produtoPizza.setValor(tabelaPrecoProduto.getValorVenda());
                                                break;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // API branch: asks for the complements of this parent product on behalf of the
            // logged-in user.
            FiltroProdutoComplemento filtroProdutoComplemento = new FiltroProdutoComplemento();
            filtroProdutoComplemento.setUsuario(AuthGestaoY.getUsuarioLogado(this.context));
            filtroProdutoComplemento.setProdutoPai(this.produtoCustomizavelSelecionado);

            // The call completes asynchronously; everything that depends on the complements runs
            // inside processFinish.
            CustomizavelApi.listarComplementosProdutos(this.context, filtroProdutoComplemento, new InfoResponse() {
                @Override
                public void processFinish(Info info) {
                    if ("success".equals(info.getTipo())) {
                        // The returned list replaces the pool entirely.
                        listaComplementos = (List<ProdutoComplementoVo>) info.getObjeto();

                        Intent intent = getIntent();
                        final Bundle extras = intent.getExtras();
                        if (extras != null) {
                            // Same price-table override as in the product-group branch, applied to
                            // the API items.
                            if (extras.containsKey("INDEX_TABELA_SELECIONADA")
                                && localVo.getUtilizaTabelaPreco() != null
                                && localVo.getUtilizaTabelaPreco()) {

                                String stringTabelaPreco = SharedResources.getObject(context, SharedResources.Keys.TABELA_PRECO_EM_USO, String.class);

                                Type listTabelaPreco = new TypeToken<ArrayList<TabelaPrecoVo>>() {
                                }.getType();

                                List<TabelaPrecoVo> tabelasPreco = gson.fromJson(stringTabelaPreco, listTabelaPreco);

                                if (tabelasPreco != null && !tabelasPreco.isEmpty()) {

                                    if (extras.containsKey("INDEX_TABELA_SELECIONADA")) {
                                        TabelaPrecoVo tabelaPreco = tabelasPreco.get(intent.getIntExtra("INDEX_TABELA_SELECIONADA", 0));

                                        if (tabelaPreco != null && tabelaPreco.getListaTabelaPrecoProduto() != null) {
                                            if (listaComplementos != null && !listaComplementos.isEmpty()) {
                                                for (ProdutoComplementoVo produtoPizza : listaComplementos) {
                                                    for (TabelaPrecoProdutoVo tabelaPrecoProduto : tabelaPreco.getListaTabelaPrecoProduto()) {
                                                        if (produtoPizza.getProduto() != null
                                                                && produtoCustomizavelSelecionado != null
                                                                && tabelaPrecoProduto.getProdutoPai() != null
                                                                && produtoPizza.getProduto().equals(tabelaPrecoProduto.getProduto())
                                                                && produtoCustomizavelSelecionado.equals(tabelaPrecoProduto.getProdutoPai())) {
                                                            produtoPizza.setValor(tabelaPrecoProduto.getValorVenda());
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        // Runs after the override so the TIPO_SABOR grid, which holds the pool's
                        // own objects, shows table prices.
                        populaListaSabores();
                    } else {
                        // On failure the snackbar stays until dismissed and no step is shown.
                        Util.showSnackBarIndefinite(info.getErro(), view);
                    }
                }
            });
        }
    }

    private void populaListaSabores() {

        // Keyed by group id; collects the groups rebuilt from the API complements.
        Map<Integer,ProdutoAcompanhamentoGrupoVo> mapGrupos = new HashMap<>();
        // Cleared on every call, including when btnVoltar returns to this step.
        listaComplementosFiltrados.clear();

        if (this.produtoCustomizavelSelecionado != null && this.produtoCustomizavelSelecionado.getListaProdutoAcompanhamentoGrupo() != null
                && !isSaborAcompanhamento) {

            // Product-group branch: the pool is rebuilt from each group's complements and
            // listaComplementosFiltrados stays empty, so there is no TIPO_SABOR grid and the first
            // display auto-advances to the first group.
            listaComplementos.clear();
            listaAcompanhamentoGrupo = this.produtoCustomizavelSelecionado.getListaProdutoAcompanhamentoGrupo();

            for (ProdutoAcompanhamentoGrupoVo grupo : this.listaAcompanhamentoGrupo) {
                listaComplementos.addAll(grupo.getListaComplementos());
            }
        } else {
            // API branch: TIPO_SABOR items form the grid, and every complement tied to a group
            // with id above 0 is also copied into that group's list.
            for (ProdutoComplementoVo complemento : listaComplementos) {
                if (complemento.getProduto().getTipoProduto().getId().equals(Constantes.TIPO_SABOR)) {
                    listaComplementosFiltrados.add(complemento);
                }

                if (complemento.getProdutoAcompanhamentoGrupo() != null && complemento.getProdutoAcompanhamentoGrupo().getId() > 0) {
                    // The copy has its group link nulled while the original complement keeps its
                    // own link. Example: A and B in group 5 and C in group 7 give {5: [A', B'], 7:
                    // [C']}.
                    ProdutoComplementoVo produtoComplementoCopia = Util.cloneObject(complemento, ProdutoComplementoVo.class);
                    if (mapGrupos.containsKey(complemento.getProdutoAcompanhamentoGrupo().getId())) {
                        ProdutoAcompanhamentoGrupoVo grupoAux = mapGrupos.get(produtoComplementoCopia.getProdutoAcompanhamentoGrupo().getId());
                        produtoComplementoCopia.setProdutoAcompanhamentoGrupo(null);
                        grupoAux.getListaComplementos().add(produtoComplementoCopia);
                        mapGrupos.put(grupoAux.getId(), grupoAux);
                    } else {
                        produtoComplementoCopia.setProdutoAcompanhamentoGrupo(null);
                        // The first complement of a group replaces that group's list with a fresh
                        // one, so repeated calls rebuild each list instead of appending duplicate
                        // copies.
                        complemento.getProdutoAcompanhamentoGrupo().setListaComplementos(new ArrayList<ProdutoComplementoVo>());
                        complemento.getProdutoAcompanhamentoGrupo().getListaComplementos().add(produtoComplementoCopia);
                        mapGrupos.put(complemento.getProdutoAcompanhamentoGrupo().getId(), complemento.getProdutoAcompanhamentoGrupo());
                    }
                }
            }
        }

        if (this.produtoCustomizavelSelecionado != null && this.produtoCustomizavelSelecionado.getListaProdutoAcompanhamentoGrupo() != null
            && !isSaborAcompanhamento) {
            // Steps follow the product's groups; -1 puts the flow before the first group.
            this.etapaAtual = -1;
            this.qtdeEtapas = listaAcompanhamentoGrupo.size();
        } else {
            // Null ordemApresentacao sorts last, so orders 2, null, 1 become 1, 2, null.
            List<ProdutoAcompanhamentoGrupoVo> listaValues = new ArrayList<>(mapGrupos.values());
            // ordena os grupos pela ordem de apresentação
            Collections.sort(listaValues, new Comparator<ProdutoAcompanhamentoGrupoVo>() {
                public int compare(ProdutoAcompanhamentoGrupoVo p1, ProdutoAcompanhamentoGrupoVo p2) {
                    if (p1.getOrdemApresentacao() == null) {
                        return p2.getOrdemApresentacao() == null ? 0 : 1;
                    }
                    return p2.getOrdemApresentacao() == null ? -1 : p1.getOrdemApresentacao().compareTo(p2.getOrdemApresentacao());
                }
            });

            this.etapaAtual = -1;
            this.qtdeEtapas = listaValues.size();
            // Replaced on every call, so going back to this step rebuilds the groups and restarts
            // at -1.
            this.listaAcompanhamentoGrupo = listaValues;
        }

        // Displays whatever was left in listaComplementosFiltrados.
        populaListaComplementosProdutos();
    }

    private void populaListaComplementosProdutos() {
        // A non-empty step gets a fresh adapter, and each displayed item's counter is reset to 0,
        // so the grid counters restart whenever a step is shown even if earlier picks exist.
        if (this.listaComplementosFiltrados != null && this.listaComplementosFiltrados.size() > 0) {
            this.adapterComplementos = new AdapterComplementos(this, this.listaComplementosFiltrados);
            for (ProdutoComplementoVo produtoComplemento : this.listaComplementosFiltrados) {
                produtoComplemento.setQtdeSelecionado(0.0);
            }

            recyclerViewComplementos.setAdapter(this.adapterComplementos);
            recyclerViewComplementos.setItemAnimator(new DefaultItemAnimator());
            recyclerViewComplementos.setLayoutManager(new StaggeredGridLayoutManager(colunasProduto, StaggeredGridLayoutManager.VERTICAL));

            // Runs after the adapter is set, because simulated taps refresh cells through
            // adapterComplementos.
            validaComplementoPadraoSelecionado();
        } else {
            // The first empty step advances automatically; after that an empty step shows an empty
            // grid.
            if (this.avancoCustomizavelSemSabor) {
                this.avancoCustomizavelSemSabor = false;
                btnAvancar();
                // Hidden after btnAvancar, since its trataBotoes call can make Voltar visible, and
                // going back would only lead to the empty step.
                this.btnVoltar.setVisibility(View.GONE);
            } else if (this.listaComplementosFiltrados != null) {
                this.adapterComplementos = new AdapterComplementos(this, this.listaComplementosFiltrados);
                for (ProdutoComplementoVo produtoComplemento : this.listaComplementosFiltrados) {
                    produtoComplemento.setQtdeSelecionado(0.0);
                }

                recyclerViewComplementos.setAdapter(this.adapterComplementos);
                recyclerViewComplementos.setItemAnimator(new DefaultItemAnimator());
                recyclerViewComplementos.setLayoutManager(new StaggeredGridLayoutManager(colunasProduto, StaggeredGridLayoutManager.VERTICAL));

                validaComplementoPadraoSelecionado();
            }
        }
    }

    /**
     * Simulates a tap on every displayed item flagged padrao unless a selected item with the same
     * id is already in the visible list. The flag is then cleared on that displayed item so
     * showing the step again does not add it twice; the flag is cleared even when the tap is
     * refused by a limit.
     */
    private void validaComplementoPadraoSelecionado() {
        if (this.listaComplementosFiltrados != null) {
            for (int i = 0; this.listaComplementosFiltrados.size() > i; i++) {
                ProdutoComplementoVo produtoComplemento = this.listaComplementosFiltrados.get(i);

                if (produtoComplemento.getPadrao() != null && produtoComplemento.getPadrao()) {
                    boolean isPadraoAdicionado = false;
                    if (this.listaComplementosSelecionados != null && this.listaComplementosSelecionados.size() > 0) {
                        for (ProdutoComplementoVo complementoSelecionado : this.listaComplementosSelecionados) {
                            if (complementoSelecionado.getId().equals(produtoComplemento.getId())) {
                                isPadraoAdicionado = true;
                            }
                        }
                    }

                    if (!isPadraoAdicionado) {
                        // Goes through the same limit checks as a real tap.
                        onItemClickedProdutosComplemento(i);
                        produtoComplemento.setPadrao(false);
                    }
                }
            }
        }
    }

    private void configurarListaProdutos() {
        // Stays disabled until a row is tapped.
        btnRemoverProdutos.setEnabled(false);
        // Single choice makes getCheckedItemPosition in removerProdutoSelecionado return the
        // tapped row.
        listViewComplementosSeleciondos.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listViewComplementosSeleciondos.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The object is remembered for onActivityResult as well as for removal.
                complementoSelecionadoVo = listaComplementosSelecionados.get(i);
                btnRemoverProdutos.setEnabled(true);
            }
        });

    }

    /**
     * Builds the flavour block of the observation; returns an empty string, not null, when nothing
     * is selected.
     */
    public String montaDescricaoSabores() {
        String descricaoCompleta = "";
        // A TreeMap sorts names alphabetically and counts duplicates, so two of A and one of B
        // give "Sabores: " followed by the lines "-2x A" and "-1x B".
        Map<String,Integer> mapSabores = new TreeMap<String,Integer>();


        if (this.listaComplementosSelecionadosSabores != null && this.listaComplementosSelecionadosSabores.size() > 0) {
            for (ProdutoComplementoVo produtoPizza : this.listaComplementosSelecionadosSabores) {
                String nomeSabor = produtoPizza.getProduto().getDescricao();
                if (produtoPizza.getListaProdutoComplementoAdicional() != null && produtoPizza.getListaProdutoComplementoAdicional().size() > 0) {
                    String descricaoAdicional = "";

                    for (int i = 0; i < produtoPizza.getListaProdutoComplementoAdicional().size(); i++ ) {
                        // Every additional adds "name, ", so additionals X and Y first produce
                        // "A(Adicional: X, Y, )", and the replace turns that into "A(Adicional: X,
                        // Y)".
                        descricaoAdicional += produtoPizza.getListaProdutoComplementoAdicional().get(i).getProduto().getDescricao() + ", ";
                    }

                    if (!Util.isEmptyOrNull(descricaoAdicional)) {
                        nomeSabor += "(Adicional: " + descricaoAdicional + ")";
                        nomeSabor = nomeSabor.replace(", )", ")");
                    }
                }

                // A flavour with different additionals gets a different key and is therefore
                // counted separately.
                if (mapSabores.containsKey(nomeSabor)) {
                    Integer qtde = mapSabores.get(nomeSabor);
                    mapSabores.put(nomeSabor, qtde + 1);
                } else {
                    mapSabores.put(nomeSabor, 1);
                }
            }

            descricaoCompleta = "Sabores: ";

            for (String nomeSabor : mapSabores.keySet()) {
                // Counts start at 1, so the number prefix is always written.
                descricaoCompleta += "\n-" + (mapSabores.get(nomeSabor) > 0 ? String.valueOf(mapSabores.get(nomeSabor)) : "") + "x " + nomeSabor;
            }
        }

        return descricaoCompleta;
    }

    /**
     * Builds the TIPO_BORDA block; returns null when no TIPO_BORDA item is selected.
     */
    public String montaDescricaoBordas() {
        String descricaoBordas = null;
        Map<String,Integer> mapBordas = new TreeMap<String,Integer>();

        for (ProdutoComplementoVo produtoBorda : this.listaComplementosSelecionadosBordasAcompanhamentos) {
            if (produtoBorda.getProduto().getTipoProduto().getId().equals(Constantes.TIPO_BORDA)) {
                String nomeBorda = produtoBorda.getProduto().getDescricao();

                if (mapBordas.containsKey(nomeBorda)) {
                    Integer qtde = mapBordas.get(nomeBorda);
                    mapBordas.put(nomeBorda, qtde + 1);
                } else {
                    mapBordas.put(nomeBorda, 1);
                }
            }
        }

        for (String nomeBorda : mapBordas.keySet()) {
            String texto = "";
            texto += mapBordas.get(nomeBorda) > 0 ? String.valueOf(mapBordas.get(nomeBorda)) : "";

            if (descricaoBordas != null) {
                descricaoBordas += "\n-" + texto + "x " + nomeBorda;
            } else {
                // The first entry adds the "Bordas: " header; later entries add only their own
                // lines.
                descricaoBordas = "Bordas: " + "\n-" + texto + "x " + nomeBorda;
            }
        }

        return descricaoBordas;
    }

    /**
     * Builds the TIPO_ACOMPANHAMENTO block as group description, then item name, then count; items
     * without a group fall under the empty key, which sorts first. Returns null when there are
     * none.
     */
    public String montaDescricaoAcompanhamentos() {
        String descricaoAcompanhamentos = null;
        Map<String,Map<String, Integer>> mapGrupos = new TreeMap<String, Map<String, Integer>>();

        for (ProdutoComplementoVo produtoAcompanhamento : this.listaComplementosSelecionadosBordasAcompanhamentos) {
            if (produtoAcompanhamento.getProduto().getTipoProduto().getId().equals(Constantes.TIPO_ACOMPANHAMENTO)) {
                String nomeAcompanhamento = produtoAcompanhamento.getProduto().getDescricao();
                String nomeGrupoAcompanhamento = "";

                if (produtoAcompanhamento.getProdutoAcompanhamentoGrupo() != null) {
                    nomeGrupoAcompanhamento = produtoAcompanhamento.getProdutoAcompanhamentoGrupo().getDescricao();
                }

                if (mapGrupos.containsKey(nomeGrupoAcompanhamento)) {
                    if (mapGrupos.get(nomeGrupoAcompanhamento).containsKey(nomeAcompanhamento)) {
                        Integer qtde = mapGrupos.get(nomeGrupoAcompanhamento).get(nomeAcompanhamento);
                        mapGrupos.get(nomeGrupoAcompanhamento).put(nomeAcompanhamento, qtde + 1);
                    } else {
                        mapGrupos.get(nomeGrupoAcompanhamento).put(nomeAcompanhamento, 1);
                    }
                } else {
                    Map<String, Integer> map = new TreeMap<String, Integer>();
                    map.put(nomeAcompanhamento, 1);
                    mapGrupos.put(nomeGrupoAcompanhamento, map);
                }
            }
        }

        if (mapGrupos.size() > 0) {
            descricaoAcompanhamentos = "Acompanhamentos:";

            for (Map.Entry<String, Map<String,Integer>> grupoEntry : mapGrupos.entrySet()) {
                // Group headers are written only when the local has agrupaAcompanhamentoProduto
                // set; the empty group never gets one.
                if (!grupoEntry.getKey().equals("") && Util.isTrueAndNotNull(this.localVo.getAgrupaAcompanhamentoProduto())) {
                    descricaoAcompanhamentos += "\n" + grupoEntry.getKey() + ":";
                }
                for (Map.Entry<String,Integer> produtoEntry : grupoEntry.getValue().entrySet()) {
                    // With grouping, group G holding P twice gives "G:" then "-2x P"; without it,
                    // the header is omitted and each unit is written as its own line, giving "-P"
                    // twice.
                    if (Util.isTrueAndNotNull(this.localVo.getAgrupaAcompanhamentoProduto())) {
                        descricaoAcompanhamentos += "\n-" + produtoEntry.getValue() + "x " + produtoEntry.getKey();
                    } else {
                        for (int i = 0; i < produtoEntry.getValue(); i++) {
                            descricaoAcompanhamentos += "\n-" + produtoEntry.getKey();
                        }
                    }
                }
            }
        }

        return descricaoAcompanhamentos;
    }

    /**
     * Shows the TIPO_BORDA items of the pool, taken by reference, so the counter reset in
     * populaListaComplementosProdutos acts on the pool's objects.
     */
    private void populaListaBorda() {
        listaComplementosFiltrados.clear();
        for (ProdutoComplementoVo complemento : listaComplementos) {
            if (complemento.getProduto().getTipoProduto().getId().equals(Constantes.TIPO_BORDA)) {
                listaComplementosFiltrados.add(complemento);
            }
        }

        populaListaComplementosProdutos();
    }

    private void populaListaAcompanhamento() {
        // After this clear the size check below always passes, so the branch depends only on
        // whether groups exist.
        this.listaComplementosFiltrados.clear();

        if ((this.listaComplementosFiltrados != null && this.listaComplementosFiltrados.size() == 0)
            && (this.listaAcompanhamentoGrupo != null && this.listaAcompanhamentoGrupo.size() > 0)) {

            List<ProdutoComplementoVo> listaComplementosGrupoClone = new ArrayList<>();
            // etapaAtual must already point to a valid group; btnAvancar reaches here only after
            // podeIrProximaEtapa has incremented it, and btnVoltar only when it is 0 or more.
            List<ProdutoComplementoVo> listaComplementosGrupo = this.listaAcompanhamentoGrupo.get(etapaAtual).getListaComplementos();
            String descricao = this.listaAcompanhamentoGrupo.get(etapaAtual).getDescricao();
            String descricaoParaVenda = this.listaAcompanhamentoGrupo.get(etapaAtual).getDescricaoParaVenda();

            // Shows the group header as "descricao - descricaoParaVenda".
            txtDescricaoGrupo.setText(descricao + " - " + descricaoParaVenda);
            txtDescricaoGrupo.setVisibility(View.VISIBLE);


            if (listaComplementosGrupo != null && listaComplementosGrupo.size() > 0) {
                for (ProdutoComplementoVo produtoComplementoGrupo : listaComplementosGrupo) {
                    // Each step shows clones of the group's items, so counters and picks made here
                    // do not change the objects stored in the group.
                    listaComplementosGrupoClone.add(Util.cloneObject(produtoComplementoGrupo, ProdutoComplementoVo.class));
                }

                // The field now refers to the clone list, not to the list that was cleared above.
                listaComplementosFiltrados = listaComplementosGrupoClone;
            }
        } else {
            // Without groups, every TIPO_ACOMPANHAMENTO item of the pool is shown by reference in
            // a single step.
            for (ProdutoComplementoVo complemento : this.listaComplementos) {
                if (complemento.getProduto().getTipoProduto().getId().equals(Constantes.TIPO_ACOMPANHAMENTO)) {
                    this.listaComplementosFiltrados.add(complemento);
                }
            }
        }

        populaListaComplementosProdutos();
    }

    /**
     * Assembles the product to return: the observation text, the three value fields set to the
     * last valorTotal, and the complement list.
     */
    public ProdutoVo montaDescricaoProdutoPizza() {
        String descricaoSabores = montaDescricaoSabores();
        String descricaoBordas = montaDescricaoBordas();
        String descricaoAcompanhamentos = montaDescricaoAcompanhamentos();

        // Blocks are joined with a newline only when something precedes them, so an empty sabores
        // block leaves no leading blank line.
        String observacao = "" + (descricaoSabores != null ? descricaoSabores : "");
        observacao += (descricaoBordas != null && !descricaoBordas.isEmpty() ? (!observacao.equals("") ? "\n" : "") + descricaoBordas : "");
        observacao += (descricaoAcompanhamentos != null && !descricaoAcompanhamentos.isEmpty() ? (!observacao.equals("") ? "\n" : "") +descricaoAcompanhamentos : "");

        this.produtoCustomizavelSelecionado.setObservacao(observacao);
        this.produtoCustomizavelSelecionado.setValorVenda(valorTotal);
        this.produtoCustomizavelSelecionado.setValorFinal(valorTotal);
        this.produtoCustomizavelSelecionado.setValorTotal(valorTotal);

        // Sabores come first, then bordas and acompanhamentos, which is the same split onCreate
        // applies when the product is opened again.
        List<ProdutoComplementoVo> novaListaComplemento = new ArrayList<>(this.listaComplementosSelecionadosSabores);
        novaListaComplemento.addAll(this.listaComplementosSelecionadosBordasAcompanhamentos);

        this.produtoCustomizavelSelecionado.setListaProdutoComplemento(novaListaComplemento);

        return this.produtoCustomizavelSelecionado;
    }

    @Override
    public void onItemClickedProdutosComplemento(int position) {
        // A new ProdutoComplementoVo is built from the tapped item, so each tap adds a distinct
        // object to the selection lists.
        ProdutoComplementoVo produtoPizza = new ProdutoComplementoVo(this.listaComplementosFiltrados.get(position));

        // Group steps: the pick is checked against the current group's maximum.
        if (this.listaAcompanhamentoGrupo != null && this.listaAcompanhamentoGrupo.size() > 0
                && etapaAtual >= 0) {

            ProdutoAcompanhamentoGrupoVo grupoAtual = this.listaAcompanhamentoGrupo.get(etapaAtual);
            int qtdeAdicionada = 0;

            if (this.listaComplementosSelecionadosBordasAcompanhamentos != null
                    && this.listaComplementosSelecionadosBordasAcompanhamentos.size() > 0) {
                // Counts picks from any step whose group id equals the current group's.
                for (ProdutoComplementoVo complemento : this.listaComplementosSelecionadosBordasAcompanhamentos) {
                    if (complemento.getProdutoAcompanhamentoGrupo().getId().equals(grupoAtual.getId())){
                        qtdeAdicionada += 1;
                    }
                }
            }

            // With a maximum of 2 and two picks already in the group, a third tap is refused with
            // a toast.
            if (qtdeAdicionada >= grupoAtual.getQtdeMaximaAcompanhamento()) {
                mostraMensagem("Limite de acompanhamento para esse grupo atingido! O limite é: " + grupoAtual.getQtdeMaximaAcompanhamento());
            } else {
                // Only id and description are attached; later code matches groups by id, and
                // montaDescricaoAcompanhamentos prints the description.
                ProdutoAcompanhamentoGrupoVo grupoVoClone = new ProdutoAcompanhamentoGrupoVo();
                grupoVoClone.setId(grupoAtual.getId());
                grupoVoClone.setDescricao(grupoAtual.getDescricao());
                produtoPizza.setProdutoAcompanhamentoGrupo(grupoVoClone);

                adicionaComplemento(produtoPizza, position);
            }
        } else {
            // TIPO_SABOR limit applies only when quantidadeMaxSabor is above 0; null or 0 means no
            // limit. With a limit of 2 and two flavours chosen, a third is refused.
            if (this.produtoCustomizavelSelecionado.getQuantidadeMaxSabor() != null
                    && produtoPizza.getProduto().getTipoProduto().getId().equals(Constantes.TIPO_SABOR)
                    && this.produtoCustomizavelSelecionado.getQuantidadeMaxSabor() > 0 && this.listaComplementosSelecionadosSabores.size() >= this.produtoCustomizavelSelecionado.getQuantidadeMaxSabor()) {
                mostraMensagem("Limite de sabores atingido! O limite de sabores é: " + this.produtoCustomizavelSelecionado.getQuantidadeMaxSabor());
            } else {
                adicionaComplemento(produtoPizza, position);
            }
        }
    }

    /**
     * Enables Avançar and Concluir when either per-type list has a pick and disables both when
     * both lists are empty.
     */
    public void verificaSabor() {
        boolean temSabor = !Util.isEmptyOrNull(this.listaComplementosSelecionadosSabores)
                || !Util.isEmptyOrNull(this.listaComplementosSelecionadosBordasAcompanhamentos);

        if (!temSabor) {
            this.btnAvancar.setEnabled(false);
            this.btnConcluir.setEnabled(false);
        } else {
            this.btnAvancar.setEnabled(true);
            this.btnConcluir.setEnabled(true);
        }
    }

    public void adicionaComplemento(ProdutoComplementoVo produtoPizza, int position) {

        // The increment is mirrored onto the displayed grid item and its cell is refreshed, so the
        // grid shows how many times that item was picked.
        produtoPizza.setQtdeSelecionado(produtoPizza.getQtdeSelecionado() + 1.0);
        listaComplementosFiltrados.get(position).setQtdeSelecionado(produtoPizza.getQtdeSelecionado());
        adapterComplementos.atualizarLista(position);
        // Every pick goes into the visible list; only the three known types also reach a per-type
        // list, so only those are priced.
        listaComplementosSelecionados.add(produtoPizza);

        if (this.adapterComplementosSelecionados == null) {
            adapterComplementosSelecionados = new AdapterComplementosSelecionados(context, R.layout.list_row_complemento_selecionado, listaComplementosSelecionados);
            listViewComplementosSeleciondos.setAdapter(adapterComplementosSelecionados);
        } else {
            adapterComplementosSelecionados.notifyDataSetChanged();
        }

        if (produtoPizza.getProduto().getTipoProduto().getId().equals(Constantes.TIPO_SABOR)) {
            listaComplementosSelecionadosSabores.add(produtoPizza);
        } else if (produtoPizza.getProduto().getTipoProduto().getId().equals(Constantes.TIPO_BORDA)) {
            listaComplementosSelecionadosBordasAcompanhamentos.add(produtoPizza);
        } else if (produtoPizza.getProduto().getTipoProduto().getId().equals(Constantes.TIPO_ACOMPANHAMENTO)) {
            listaComplementosSelecionadosBordasAcompanhamentos.add(produtoPizza);
        }

        // Recomputes after every pick so the total label stays current.
        calcularTotal();
    }

    private void calcularQuantidadeColunas() {
        // Reserves one third of the width in dp and divides the rest into columns of 105 dp below
        // 600 dp, or 145 dp from 600 dp up. Example: 1280 px at density 2 is 640 dp, leaving 426
        // dp for 4 columns; 1920 px at density 1.5 is 1280 dp, leaving 853 dp for 5 columns.
        final DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();

        float dpWidth  = displayMetrics.widthPixels / displayMetrics.density;
        float dpWidthEsquerdo = (displayMetrics.widthPixels / displayMetrics.density) / 3;
        dpWidth = dpWidth - dpWidthEsquerdo;

        if (dpWidth < 600) {
            colunasProduto = ((int) dpWidth) / 105;
        } else {
            colunasProduto = ((int) dpWidth) / 145;
        }
    }

    /**
     * Recomputes the price from the base price, the flavours, the TIPO_BORDA items and the
     * acompanhamentos, then writes the label and valorTotal.
     */
    public void calcularTotal() {

        List<ProdutoAcompanhamentoGrupoVo> gruposCalculados = new ArrayList<>();
        // The product's own calculation form wins when it is non-empty; otherwise the local's
        // default is used. The same rule applies to the acompanhamento form below.
        String formaSabor = Util.isEmptyOrNull(this.produtoCustomizavelSelecionado.getFormaCalculoValorSabores())
                            || this.produtoCustomizavelSelecionado.getFormaCalculoValorSabores().equals("")
                            ? this.localVo.getFormaCalculoValorPizza() : this.produtoCustomizavelSelecionado.getFormaCalculoValorSabores();

        String formaAcompanhamento = Util.isEmptyOrNull(this.produtoCustomizavelSelecionado.getFormaCalculoValorAcompanhamentos())
                || this.produtoCustomizavelSelecionado.getFormaCalculoValorAcompanhamentos().equals("")
                ? this.localVo.getFormaCalculoValorAcompanhamentos() : this.produtoCustomizavelSelecionado.getFormaCalculoValorAcompanhamentos();

        Double valorSomaCompleto = 0.0d;

        Double valorTotalMe = 0.0d;
        Double valorTotalSo = 0.0d;
        Double valorTotalVm = 0.0d;
        Double valorItem = 0.0d;
        Integer cobrarAcompanhamento = 0;
        Integer qtdeSabores = 0;

        Double valorTotalMeAcompanhamento = 0.0d;
        Double valorTotalSoAcompanhamento = 0.0d;
        Double valorTotalVmAcompanhamento = 0.0d;
        Double valorTotalBorda = 0.0d;
        Double valorTotalAdicionalSabores = 0.0d;

        // The base is the product's valorVenda only for TIPO_CUSTOMIZAVEL and TIPO_PIZZA; other
        // types start at 0.
        if (!Util.isEmptyOrNull(this.produtoCustomizavelSelecionado.getTipoProduto().getId())
            && (this.produtoCustomizavelSelecionado.getTipoProduto().getId().equals(Constantes.TIPO_CUSTOMIZAVEL)
                || this.produtoCustomizavelSelecionado.getTipoProduto().getId().equals(Constantes.TIPO_PIZZA))) {
            valorSomaCompleto = this.produtoCustomizavelSelecionado.getValorVenda();
        }
        // Product-level free acompanhamentos, used only when there are no groups; it is consumed
        // in list order below.
        Integer qtdeAcompanhamentoFree = this.produtoCustomizavelSelecionado.getQuantidadeMaxAcompanhamento() != null ?
                                            this.produtoCustomizavelSelecionado.getQuantidadeMaxAcompanhamento() : 0;

        String formaCalculoValorPizza = this.localVo.getFormaCalculoValorPizza();

        // ME: média dos sabores, SO: soma dos sabores, VM: sabor de maior valor
        if (!Util.isEmptyOrNull(this.listaComplementosSelecionadosSabores)
            && !Util.isEmptyOrNull(formaSabor)) {

            // Flavours 30 and 40 give an average of 35 under ME, a sum of 70 under SO and a
            // maximum of 40 under VM. Additional prices are always summed, never averaged, and an
            // unknown form leaves the flavours and their additionals out of the price.
            if (formaSabor.equals("ME")) {
                for (ProdutoComplementoVo produtoPizza : this.listaComplementosSelecionadosSabores) {
                    if (produtoPizza != null) {
                        valorTotalMe += produtoPizza.getValor();
                        qtdeSabores += 1;

                        if (produtoPizza.getListaProdutoComplementoAdicional() != null) {
                            for (ProdutoComplementoAdicionalVo adicionalPizza : produtoPizza.getListaProdutoComplementoAdicional()) {
                                valorTotalAdicionalSabores += adicionalPizza.getValor();
                            }
                        }
                    }
                }
            } else if (formaSabor.equals("SO")) {
                for (ProdutoComplementoVo produtoPizza : this.listaComplementosSelecionadosSabores) {
                    if (produtoPizza != null) {
                        valorTotalSo += produtoPizza.getValor();
                        if (produtoPizza.getListaProdutoComplementoAdicional() != null) {
                            for (ProdutoComplementoAdicionalVo adicionalPizza : produtoPizza.getListaProdutoComplementoAdicional()) {
                                valorTotalAdicionalSabores += adicionalPizza.getValor();
                            }
                        }
                    }
                }

                // SO and VM set the divisor to 1, so the division at the end leaves their value
                // unchanged.
                qtdeSabores = 1;
            } else if (formaSabor.equals("VM")) {
                // Seeds the maximum with the first flavour before scanning the rest.
                ProdutoComplementoVo produtoPizzaMaior = this.listaComplementosSelecionadosSabores.get(0);
                valorTotalVm = produtoPizzaMaior.getValor();

                for (ProdutoComplementoVo produtoPizza : this.listaComplementosSelecionadosSabores) {
                    if (produtoPizza != null) {
                        if (produtoPizza.getValor() > produtoPizzaMaior.getValor()) {
                            valorTotalVm = produtoPizza.getValor();
                            produtoPizzaMaior = produtoPizza;
                        }

                        if (produtoPizza.getListaProdutoComplementoAdicional() != null) {
                            for (ProdutoComplementoAdicionalVo adicionalPizza : produtoPizza.getListaProdutoComplementoAdicional()) {
                                valorTotalAdicionalSabores += adicionalPizza.getValor();
                            }
                        }
                    }
                }

                qtdeSabores = 1;
            }
        }

        // TIPO_BORDA items are always summed at full price.
        if (this.listaComplementosSelecionadosBordasAcompanhamentos != null) {
            for (ProdutoComplementoVo bordaAcompanhamento : this.listaComplementosSelecionadosBordasAcompanhamentos) {
                if (bordaAcompanhamento.getProduto().getTipoProduto().getId().equals(Constantes.TIPO_BORDA)) {
                    valorTotalBorda += bordaAcompanhamento.getValor();
                } else if (bordaAcompanhamento.getProduto().getTipoProduto().getId().equals(Constantes.TIPO_ACOMPANHAMENTO)) {
                    // Group mode: gruposCalculados carries running per-group counts in
                    // qtdeAdicionada, and an item is charged only once its group's count exceeds
                    // qtdeAcompanhamentoFree.
                    if (this.listaAcompanhamentoGrupo != null && this.listaAcompanhamentoGrupo.size() > 0) {
                        // A group not yet counted in this call leaves this placeholder with null
                        // counts, so the early-charge test below fails for it.
                        ProdutoAcompanhamentoGrupoVo grupoAcompanhamento = new ProdutoAcompanhamentoGrupoVo();
                        if (gruposCalculados.size() > 0) {
                            for (ProdutoAcompanhamentoGrupoVo grupoAtual: gruposCalculados) {
                                if (bordaAcompanhamento.getProdutoAcompanhamentoGrupo().getId().equals(grupoAtual.getId())) {
                                    grupoAcompanhamento = grupoAtual;
                                    break;
                                }
                            }
                        }

                        String formaCalcAcompanhamento = Util.isEmptyOrNull(grupoAcompanhamento.getFormaCalculoValorAcompanhamento())
                                || grupoAcompanhamento.getFormaCalculoValorAcompanhamento().equals("")
                                ? formaAcompanhamento : grupoAcompanhamento.getFormaCalculoValorAcompanhamento();

                        // A group already over its free count, or one with no free items, charges
                        // this item at once, bumps its count and skips the bookkeeping below.
                        if ((grupoAcompanhamento.getQtdeAdicionada() != null && grupoAcompanhamento.getQtdeAcompanhamentoFree() != null
                                && grupoAcompanhamento.getQtdeAdicionada() > grupoAcompanhamento.getQtdeAcompanhamentoFree())
                          || (grupoAcompanhamento.getQtdeAcompanhamentoFree() != null
                                && grupoAcompanhamento.getQtdeAcompanhamentoFree().equals(0))) {

                            // Under ME every charged item adds 1 to cobrarAcompanhamento, since
                            // the excess over the free count is at least 1 whenever an item is
                            // charged here.
                            if ("SO".equals(formaCalcAcompanhamento)) {
                                valorTotalSoAcompanhamento += bordaAcompanhamento.getValor();
                            } else if ("ME".equals(formaCalcAcompanhamento)) {
                                valorTotalMeAcompanhamento += bordaAcompanhamento.getValor();

                                if ((grupoAcompanhamento.getQtdeAdicionada() - grupoAcompanhamento.getQtdeAcompanhamentoFree()) > 1) {
                                    cobrarAcompanhamento += 1;
                                } else {
                                    cobrarAcompanhamento += grupoAcompanhamento.getQtdeAdicionada() - grupoAcompanhamento.getQtdeAcompanhamentoFree();
                                }
                            } else if ("VM".equals(formaCalcAcompanhamento)) {
                                if (bordaAcompanhamento.getValor() > valorTotalVmAcompanhamento) {
                                    valorTotalVmAcompanhamento = bordaAcompanhamento.getValor();
                                }
                            }

                            grupoAcompanhamento.setQtdeAdicionada(grupoAcompanhamento.getQtdeAdicionada() + 1);
                            gruposCalculados.add(grupoAcompanhamento);

                            continue;
                        }

                        boolean grupoAdicionado = false;
                        if (gruposCalculados.size() > 0) {
                            for (ProdutoAcompanhamentoGrupoVo gruposAdd : gruposCalculados) {
                                if (bordaAcompanhamento.getProdutoAcompanhamentoGrupo().getId().equals(gruposAdd.getId())) {
                                    gruposAdd.setQtdeAdicionada(gruposAdd.getQtdeAdicionada() + 1);
                                    grupoAdicionado = true;
                                    break;
                                }
                            }
                        }

                        if (!grupoAdicionado) {
                            for (ProdutoAcompanhamentoGrupoVo grupoDoAcompanhamento : this.listaAcompanhamentoGrupo) {
                                if (bordaAcompanhamento.getProdutoAcompanhamentoGrupo().getId().equals(grupoDoAcompanhamento.getId())) {
                                    // Resetting to 1 on first sight discards counts left on these
                                    // persistent group objects by the previous call.
                                    grupoDoAcompanhamento.setQtdeAdicionada(1);
                                    gruposCalculados.add(grupoDoAcompanhamento);
                                    break;
                                }
                            }
                        }

                        if (gruposCalculados.size() > 0) {
                            for (ProdutoAcompanhamentoGrupoVo gruposAdd : gruposCalculados) {
                                if (bordaAcompanhamento.getProdutoAcompanhamentoGrupo().getId().equals(gruposAdd.getId())) {
                                    grupoAcompanhamento = gruposAdd;
                                    break;
                                }
                            }
                        }

                        formaCalcAcompanhamento = Util.isEmptyOrNull(grupoAcompanhamento.getFormaCalculoValorAcompanhamento())
                                || grupoAcompanhamento.getFormaCalculoValorAcompanhamento().equals("")
                                ? formaAcompanhamento : grupoAcompanhamento.getFormaCalculoValorAcompanhamento();

                        // Example with 1 free under SO and items worth 5 then 7: the first reaches
                        // count 1 and is free, the second reaches 2 and is charged 7. With 0 free
                        // both are charged, for 12.
                        if (grupoAcompanhamento.getQtdeAdicionada() != null && grupoAcompanhamento.getQtdeAcompanhamentoFree() != null
                                && grupoAcompanhamento.getQtdeAdicionada() > grupoAcompanhamento.getQtdeAcompanhamentoFree()) {
                            if ("SO".equals(formaCalcAcompanhamento)) {
                                valorTotalSoAcompanhamento += bordaAcompanhamento.getValor();
                            } else if ("ME".equals(formaCalcAcompanhamento)) {
                                valorTotalMeAcompanhamento += bordaAcompanhamento.getValor();

                                if ((grupoAcompanhamento.getQtdeAdicionada() - grupoAcompanhamento.getQtdeAcompanhamentoFree()) > 1) {
                                    cobrarAcompanhamento += 1;
                                } else {
                                    cobrarAcompanhamento += grupoAcompanhamento.getQtdeAdicionada() - grupoAcompanhamento.getQtdeAcompanhamentoFree();
                                }
                            } else if ("VM".equals(formaCalcAcompanhamento)) {
                                if (bordaAcompanhamento.getValor() > valorTotalVmAcompanhamento) {
                                    valorTotalVmAcompanhamento = bordaAcompanhamento.getValor();
                                }
                            }
                        }
                    } else {
                        // Without groups, the first N acompanhamentos in selection order are free
                        // whatever their price.
                        if (qtdeAcompanhamentoFree > 0) {
                            qtdeAcompanhamentoFree -= 1;
                        } else if (formaAcompanhamento != null) {

                            if (formaAcompanhamento.equals("SO")) {
                                valorTotalSoAcompanhamento += bordaAcompanhamento.getValor();
                            } else if (formaAcompanhamento.equals("ME")) {
                                valorTotalMeAcompanhamento += bordaAcompanhamento.getValor();

                                // Under ME the divisor grows by 1 for an item picked more than
                                // once, otherwise by its qtdeSelecionado.
                                if (bordaAcompanhamento.getQtdeSelecionado() > 1) {
                                    cobrarAcompanhamento += 1;
                                } else {
                                    cobrarAcompanhamento = (int) (cobrarAcompanhamento + bordaAcompanhamento.getQtdeSelecionado());
                                }
                            } else if (formaAcompanhamento.equals("VM")) {
                                if (bordaAcompanhamento.getValor() > valorTotalVmAcompanhamento) {
                                    valorTotalVmAcompanhamento = bordaAcompanhamento.getValor();

                                }
                            }
                        }
                    }
                }
            }
        }

        // Dividing 0.0 by 0 gives NaN when nothing was charged under ME; it is reset to 0.
        Double mediaMeAcompanhamento = valorTotalMeAcompanhamento / cobrarAcompanhamento;
        if (mediaMeAcompanhamento.isNaN()) {
            mediaMeAcompanhamento = 0.0;
        }

        // Groups may use different forms, so the SO sum, the VM maximum and the ME average are all
        // added together.
        Double valorTotalAcompanhamento = valorTotalSoAcompanhamento + (valorTotalVmAcompanhamento + mediaMeAcompanhamento);

        if (qtdeSabores > 0) {
            // Only one of the three flavour totals is non-zero, and the divisor matches its form.
            // Example: base 20, ME flavours 30 and 40, and a 5 TIPO_BORDA item give 20 + 35 + 5 =
            // 60.
            Double mediaMe = (valorTotalMe + valorTotalSo + valorTotalVm) / qtdeSabores;

            valorItem = valorSomaCompleto + mediaMe + valorTotalBorda + valorTotalAcompanhamento + valorTotalAdicionalSabores;
        } else {
            valorItem = valorSomaCompleto + valorTotalBorda + valorTotalAcompanhamento + valorTotalAdicionalSabores;
        }

        ((TextView) findViewById(R.id.label_valor_total_selecionados)).setText(getString(R.string.total_rs_1, Util.formatarValorMonetario(valorItem, true)));
        // Stored so that montaDescricaoProdutoPizza can write it onto the product.
        valorTotal = valorItem;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result with request code 1 and RESULT_OK carries a JSON list of
        // ProdutoComplementoAdicionalVo under "adicional".
        if (requestCode == 1) {
            if (resultCode == Activity.RESULT_OK) {
                String adicionalStr = data.getStringExtra("adicional");
                Type listFilhas = new TypeToken<ArrayList<ProdutoComplementoAdicionalVo>>(){}.getType();
                ArrayList<ProdutoComplementoAdicionalVo> listaAdicionais = new Gson().fromJson(adicionalStr, listFilhas);
                // The additionals go onto the row last tapped in the selected list.
                complementoSelecionadoVo.setListaProdutoComplementoAdicional(listaAdicionais);
                // The visible-list index is reused in the sabores list, which matches while the
                // visible list mirrors listaComplementosSelecionadosSabores, as it does in the
                // flavour step.
                Integer index = listaComplementosSelecionados.indexOf(complementoSelecionadoVo);
                listaComplementosSelecionados.set(index, complementoSelecionadoVo);
                listaComplementosSelecionadosSabores.set(index, complementoSelecionadoVo);
                // Recomputes so the additionals' prices are counted.
                calcularTotal();
            }
        }
    }

    @OnClick(R.id.btn_remover_produtos)
    public void removerProdutoSelecionado() {

        // The checked row comes from the single-choice mode set in configurarListaProdutos; the
        // button is enabled only after a row is tapped.
        int posicaoSelecionada = listViewComplementosSeleciondos.getCheckedItemPosition();
        ProdutoComplementoVo complemento = listaComplementosSelecionados.get(posicaoSelecionada);

        // The matching pool item loses its additionals, and a null counter is normalised to 0.
        for (ProdutoComplementoVo clientComplemento : listaComplementos) {
            if (clientComplemento.equals(complemento)) {
                if (clientComplemento.getQtdeSelecionado() == null) {
                    clientComplemento.setQtdeSelecionado(0.0);
                }

                if (!Util.isEmptyOrNull(clientComplemento.getListaProdutoComplementoAdicional())) {
                    clientComplemento.getListaProdutoComplementoAdicional().clear();
                }
                break;
            }
        }

        Integer posicaoListaFiltrados = null;
        // The displayed grid item, if present, has its counter lowered by 1 and its cell
        // refreshed.
        if (listaComplementosFiltrados != null && !listaComplementosFiltrados.isEmpty()) {
            if (listaComplementosFiltrados.contains(complemento)) {
                for (int i = 0; i < listaComplementosFiltrados.size(); i++) {
                    if (listaComplementosFiltrados.get(i).equals(complemento)) {
                        posicaoListaFiltrados = i;
                        listaComplementosFiltrados.get(i).setQtdeSelecionado(listaComplementosFiltrados.get(i).getQtdeSelecionado() - 1);
                        break;
                    }
                }
            }
        }

        adapterComplementos.atualizarLista(posicaoListaFiltrados);

        // The row is removed and unchecked, and the button is disabled until another row is
        // tapped.
        listaComplementosSelecionados.remove(posicaoSelecionada);
        listViewComplementosSeleciondos.setItemChecked(posicaoSelecionada, false);
        btnRemoverProdutos.setEnabled(false);

        adapterComplementos.notifyDataSetChanged();

        // The same position is used in the per-type list; they stay aligned because each step
        // rebuilds the visible list from that per-type list, and every new pick is appended to
        // both.
        if (complemento.getProduto().getTipoProduto().getId().equals(Constantes.TIPO_SABOR)) {
            listaComplementosSelecionadosSabores.remove(posicaoSelecionada);
        } else if (complemento.getProduto().getTipoProduto().getId().equals(Constantes.TIPO_BORDA)) {
            listaComplementosSelecionadosBordasAcompanhamentos.remove(posicaoSelecionada);
        } else if (complemento.getProduto().getTipoProduto().getId().equals(Constantes.TIPO_ACOMPANHAMENTO)) {
            listaComplementosSelecionadosBordasAcompanhamentos.remove(posicaoSelecionada);
        }

        calcularTotal();
    }

    @OnClick(R.id.btn_avancar)
    public void btnAvancar() {

        // From here on the visible list shows all TIPO_BORDA and TIPO_ACOMPANHAMENTO picks from
        // every step.
        listaComplementosSelecionados.clear();
        listaComplementosSelecionados.addAll(listaComplementosSelecionadosBordasAcompanhamentos);

        if (adapterComplementosSelecionados != null) {
            adapterComplementosSelecionados.notifyDataSetChanged();
        }

        // TIPO_PIZZA products get a single TIPO_BORDA step; others move to the next group only
        // when podeIrProximaEtapa passes.
        if (produtoCustomizavelSelecionado.getTipoProduto().getId().equals(Constantes.TIPO_PIZZA)) {
            populaListaBorda();
        } else {

            if (podeIrProximaEtapa()) {
                populaListaAcompanhamento();
            }
        }

        // Button visibility is updated even when validation kept the step unchanged.
        trataBotoes(true);
    }

    /**
     * Returns true and increments etapaAtual when the check passes. At the last step every group
     * is checked, stopping at the first failure; at a middle step only the current group is
     * checked; at -1 nothing is checked. Without groups it returns true and leaves etapaAtual
     * unchanged.
     */
    public boolean podeIrProximaEtapa() {
        boolean podeIrAvancar = true;

        if (this.listaAcompanhamentoGrupo != null && this.listaAcompanhamentoGrupo.size() > 0) {
            // Example with 3 groups: at step 2 all three minimums are checked and, on success,
            // etapaAtual becomes 3.
            if (etapaAtual.equals(qtdeEtapas - 1)) {

                for (ProdutoAcompanhamentoGrupoVo grupoAtual : this.listaAcompanhamentoGrupo) {
                    podeIrAvancar = validaGrupoAtual(grupoAtual);

                    if (!podeIrAvancar) {
                        break;
                    }
                }
            } else if (etapaAtual >= 0) {
                ProdutoAcompanhamentoGrupoVo grupoAtual = this.listaAcompanhamentoGrupo.get(etapaAtual);
                podeIrAvancar = validaGrupoAtual(grupoAtual);
            }

            if (podeIrAvancar) {
                etapaAtual++;
            }
        }

        return podeIrAvancar;
    }

    /**
     * Counts the visible-list picks whose group id matches; this assumes the visible list holds
     * the combined picks, as set by btnAvancar.
     */
    public boolean validaGrupoAtual(ProdutoAcompanhamentoGrupoVo grupoAtual) {
        boolean podeIrAvancar;
        List<ProdutoComplementoVo> selecionadosGrupoAtual = new ArrayList<>();
        if (this.listaComplementosSelecionados != null && this.listaComplementosSelecionados.size() > 0) {
            for (ProdutoComplementoVo produtoSelecionado : this.listaComplementosSelecionados) {
                if (produtoSelecionado.getProdutoAcompanhamentoGrupo().getId() != null
                        && produtoSelecionado.getProdutoAcompanhamentoGrupo().getId().equals(grupoAtual.getId())){
                    selecionadosGrupoAtual.add(produtoSelecionado);
                }
            }
        }

        // With a minimum of 2 and one pick, the toast reports the minimum 2 and the added count 1,
        // and the method returns false.
        if (selecionadosGrupoAtual.size() < grupoAtual.getQtdeMinimaAcompanhamento()) {

            String mensagem = "Não foi adicionado o mínimo para " + grupoAtual.getDescricao()
                    + "! O mínimo é: " + grupoAtual.getQtdeMinimaAcompanhamento()
                    + ", adicionado: " + selecionadosGrupoAtual.size();

            mostraMensagem(mensagem);
            podeIrAvancar = false;
        } else {
            podeIrAvancar = true;
        }
        return podeIrAvancar;
    }

    @OnClick(R.id.btn_concluir)
    public void btnConcluir() {
        // Runs the final validation, which at the last group step checks every group's minimum
        // before the product is returned.
        if (podeIrProximaEtapa()) {
            Intent retornoIntent = new Intent();
            Gson gson = new Gson();
            ProdutoVo produto = montaDescricaoProdutoPizza();
            retornoIntent.putExtra("produtoCustomizavel", gson.toJson(produto));
            setResult(Activity.RESULT_OK, retornoIntent);
            finish();
        }
    }

    @OnClick(R.id.btn_cancelar_venda)
    public void cancelarVenda() {
        // Finishes without setResult, so the caller receives RESULT_CANCELED.
        finish();
    }

    @OnClick(R.id.btn_voltar)
    public void btnVoltar() {
        // With groups, going back moves one group earlier; passing below 0 returns to the sabores
        // view and hides the group header.
        if (this.listaAcompanhamentoGrupo != null && this.listaAcompanhamentoGrupo.size() > 0) {
            etapaAtual --;

            if (etapaAtual < 0) {
                listaComplementosSelecionados.clear();
                listaComplementosSelecionados.addAll(listaComplementosSelecionadosSabores);
                txtDescricaoGrupo.setVisibility(View.GONE);
            }
        } else {
            // Without groups, going back always returns to the sabores view.
            listaComplementosSelecionados.clear();
            listaComplementosSelecionados.addAll(listaComplementosSelecionadosSabores);
        }

        trataBotoes(false);
        if (adapterComplementosSelecionados != null) {
            adapterComplementosSelecionados.notifyDataSetChanged();
        }
        // Going back to -1 reruns populaListaSabores, which rebuilds the groups and resets
        // etapaAtual to -1; otherwise the previous group is shown again.
        if (etapaAtual < 0) {
            populaListaSabores();
        } else {
            populaListaAcompanhamento();
        }
    }

    public void mostraMensagem(String mensagem) {
        SpannableStringBuilder biggerText = new SpannableStringBuilder(mensagem);

        // Enlarges the whole message to 1.5 times the normal size and shows it centred for the
        // long duration.
        biggerText.setSpan(new RelativeSizeSpan(1.5f), 0, mensagem.length(), 0);
        Toast toast = Toast.makeText(context, biggerText, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * Starts from Avançar only, then adjusts for the step. With 3 groups, steps 0 and 1 show
     * Avançar and Voltar, and reaching step 2 by advancing shows Concluir and Voltar. Without
     * groups, advancing shows Concluir and Voltar, while going back leaves Avançar alone.
     */
    public void trataBotoes(boolean isAvancar) {
        btnVoltar.setVisibility(View.GONE);
        btnAvancar.setVisibility(View.VISIBLE);
        btnConcluir.setVisibility(View.GONE);

        if (this.listaAcompanhamentoGrupo != null && this.listaAcompanhamentoGrupo.size() > 0
                && !etapaAtual.equals(qtdeEtapas - 1) && etapaAtual > 0) {
            btnAvancar.setVisibility(View.VISIBLE);
            btnConcluir.setVisibility(View.GONE);
            btnVoltar.setVisibility(View.VISIBLE);
        } else if ((this.listaAcompanhamentoGrupo == null || this.listaAcompanhamentoGrupo.size() == 0)
                    || etapaAtual.equals(qtdeEtapas - 1)) {
            // Going back onto the last step, or into a step without groups, keeps the default of
            // Avançar only.
            if (isAvancar) {
                btnAvancar.setVisibility(View.GONE);
                btnConcluir.setVisibility(View.VISIBLE);
                btnVoltar.setVisibility(View.VISIBLE);
            }
        } else if (etapaAtual.equals(0)) {
            btnAvancar.setVisibility(View.VISIBLE);
            btnConcluir.setVisibility(View.GONE);
            btnVoltar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getLayoutResource() {
        // Same layout that onCreate sets with setContentView.
        return R.layout.activity_produto_customizavel;
    }



}
