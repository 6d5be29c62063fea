/*
 * Lets the user build a customizable product in two steps, flavors first and then borders or
 * accompaniments, and hands the finished product back to the calling screen as JSON. onCreate
 * reads the product from the "PRODUTO_CUSTOMIZAVEL" extra and sorts its existing complements into
 * the selection lists. It then loads the complement catalog and the matching images in two chained
 * async calls before the flavor grid appears. Grid taps add a new entry to the visible selected
 * list and to one typed list (flavors, or borders and accompaniments together); removals and the
 * add-ons screen keep these lists in step, and calcularTotal reprices after every change.
 * btnAvancar and btnVoltar swap what the visible list shows, and btnConcluir writes the summary
 * and price onto the product and finishes with RESULT_OK.
 */
package br.com.peltetia.pdv.autoatendimento.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.autoatendimento.adapter.AdapterAutoatendimentoComplementos;
import br.com.peltetia.pdv.autoatendimento.adapter.AdapterAutoatendimentoComplementosSelecionados;
import br.com.peltetia.pdv.customizavel.adapter.AdapterComplementosAdicionaisSelecionados;
import br.com.peltetia.pdv.customizavel.service.CustomizavelApi;
import br.com.peltetia.pdv.filtro.FiltroProduto;
import br.com.peltetia.pdv.filtro.FiltroProdutoComplemento;
import br.com.peltetia.pdv.produto.service.retrofit.ProdutoRepositorioRetrofit;
import br.com.peltetia.pdv.util.AuthGestaoY;
import br.com.peltetia.pdv.util.Constantes;
import br.com.peltetia.pdv.util.Info;
import br.com.peltetia.pdv.util.InfoResponse;
import br.com.peltetia.pdv.util.SharedResources;
import br.com.peltetia.pdv.util.Util;
import br.com.peltetia.pdv.vo.LocalVo;
import br.com.peltetia.pdv.vo.PdvDiarioVo;
import br.com.peltetia.pdv.vo.ProdutoComplementoAdicionalVo;
import br.com.peltetia.pdv.vo.ProdutoComplementoVo;
import br.com.peltetia.pdv.vo.ProdutoVo;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class AutoatendimentoCustomizavelActivity extends AppCompatActivity implements AdapterAutoatendimentoComplementos.ViewHolder.ClickListenerProdutosComplemento {

    /**
     * Same object as this activity, kept for the helper calls that take a Context.
     */
    private Context context;
    /**
     * Rebuilt each time a step's grid is populated; the click and remove handlers use it to
     * refresh one cell, so they expect a grid to have been shown already.
     */
    private AdapterAutoatendimentoComplementos adapterComplementos;
    /**
     * Backs the visible selected list. Created in onCreate when the incoming product already has
     * complements, otherwise on the first accepted grid tap.
     */
    private AdapterAutoatendimentoComplementosSelecionados adapterComplementosSelecionados;
    private AdapterComplementosAdicionaisSelecionados adapterComplementosAdicionaisSelecionados;
    /**
     * Span count for the grid; set by calcularQuantidadeColunas before the catalog load so it is
     * ready when the async callback builds the layout manager.
     */
    private int colunasProduto;
    /**
     * Root view, used only as the anchor for error snackbars.
     */
    private View view;
    /**
     * Catalog entries of the current step's type, backing the grid. It is cleared and refilled in
     * place, and grid positions index into it.
     */
    List<ProdutoComplementoVo> listaComplementosFiltrados;
    /**
     * Full catalog for this product; stays null until both async loads succeed, and the populate
     * methods do nothing while it is null.
     */
    private List<ProdutoComplementoVo> listaComplementos;
    private List<ProdutoComplementoAdicionalVo> listaComplementosAdd;
    protected ListView listViewAdicionaisPizza;
    /**
     * What the selected list shows: flavors during step one, borders and accompaniments during
     * step two. btnAvancar and btnVoltar refill this same object so the adapter keeps pointing at
     * it.
     */
    private List<ProdutoComplementoVo> listaComplementosSelecionados;
    /**
     * Flavor selections, kept across both steps; they drive the price and the "Sabores" part of
     * the summary.
     */
    private List<ProdutoComplementoVo> listaComplementosSelecionadosSabores;
    /**
     * Borders and accompaniments in one list; pricing and the summary split them again by product
     * type id.
     */
    private List<ProdutoComplementoVo> listaComplementosSelecionadosBordasAcompanhamentos;
    /**
     * Price from the last calcularTotal run; montaDescricaoProdutoPizza copies it into the
     * product's value fields.
     */
    private Double valorTotal = 0D;
    private ProdutoVo produtoCustomizavelSelecionado;
    private AlertDialog dialog;
    private LocalVo localVo;
    /**
     * Lets an empty flavor step skip straight ahead only once. After it is cleared, an empty step
     * is bound as an empty grid instead of calling btnAvancar again, which stops
     * populaListaComplementosProdutos and btnAvancar from calling each other in a loop.
     */
    private boolean avancoCustomizavelSemSabor = true;
    /**
     * Entry sent to the add-ons screen; onActivityResult writes the returned add-ons onto this
     * same object.
     */
    private ProdutoComplementoVo complementoSelecionadoVo;
    /**
     * Flavor limit from the product, used only for the header text here; null shows the text
     * without a number.
     */
    Integer quantidadeMaxSabores = null;

    @BindView(R.id.recycler_view_complementos_produto)
    protected RecyclerView recyclerViewComplementos;
    @BindView(R.id.recycler_view_complementos_adicionais_produto)
    protected RecyclerView recyclerViewComplementosAdicionais;
    @BindView(R.id.list_view_complementos_selecionados)
    protected ListView listViewComplementosSeleciondos;
    @BindView(R.id.lbl_produto_selecionado_desc_tela)
    protected TextView lblProdutoDescTela;
    @BindView(R.id.btn_adicionais)
    protected Button btnAdicionais;
    @BindView(R.id.btn_avancar)
    protected Button btnAvancar;
    @BindView(R.id.btn_cancelar)
    protected Button btnCancelar;
    @BindView(R.id.btn_concluir)
    protected Button btnConcluir;
    @BindView(R.id.btn_voltar)
    protected Button btnVoltar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = AutoatendimentoCustomizavelActivity.this;
        setContentView(R.layout.activity_autoatendimento_customizavel);
        view = findViewById(R.id.activity_autoatendimento_customizavel);
        ButterKnife.bind(this);

        Intent intent = getIntent();
        Gson gson = new Gson();

        // The PDV diary must already be stored under PDV_DIARIO_EM_USO. Its local supplies the
        // flavor pricing rule that calcularTotal reads.
        PdvDiarioVo pdvDiarioVo = SharedResources.getObject(context, SharedResources.Keys.PDV_DIARIO_EM_USO, PdvDiarioVo.class);
        localVo = pdvDiarioVo.getPdv().getLocal();

        // The lists are created before the extras are read because the seeding below and the later
        // catalog load add to them.
        listaComplementosSelecionados = new ArrayList<>();
        listaComplementosSelecionadosBordasAcompanhamentos = new ArrayList<>();
        listaComplementosSelecionadosSabores = new ArrayList<>();
        listaComplementosFiltrados = new ArrayList<>();
        listaComplementosAdd = new ArrayList<>();

        Bundle extras = intent.getExtras();

        // Complements already on the incoming product start out selected. Flavors go to both the
        // visible and the typed list because step one shows flavors; borders and accompaniments go
        // only to their typed list until the user advances; other types are dropped.
        if (extras != null && extras.containsKey("PRODUTO_CUSTOMIZAVEL")) {
            produtoCustomizavelSelecionado = gson.fromJson(getIntent().getStringExtra("PRODUTO_CUSTOMIZAVEL"), ProdutoVo.class);

            if (produtoCustomizavelSelecionado != null) {

                quantidadeMaxSabores = produtoCustomizavelSelecionado.getQuantidadeMaxSabor();
                String descricaoQtdeSabores = "";
                if (quantidadeMaxSabores != null)
                    descricaoQtdeSabores = " - Selecione até " + quantidadeMaxSabores + " sabores";
                else
                    descricaoQtdeSabores = " - Selecione os sabores";


                lblProdutoDescTela.setText((produtoCustomizavelSelecionado.getDescricaoVenda() != null ? produtoCustomizavelSelecionado.getDescricaoVenda() : produtoCustomizavelSelecionado.getDescricao()) + descricaoQtdeSabores);
                if (produtoCustomizavelSelecionado.getListaProdutoComplemento() != null) {
                    for (ProdutoComplementoVo produtoComplementoVo : produtoCustomizavelSelecionado.getListaProdutoComplemento()) {
                        if (produtoComplementoVo.getProduto().getTipoProduto().getId().equals(Constantes.TIPO_SABOR)) {
                            listaComplementosSelecionadosSabores.add(produtoComplementoVo);
                            listaComplementosSelecionados.add(produtoComplementoVo);
                        } else {
                            if (produtoComplementoVo.getProduto().getTipoProduto().getId().equals(Constantes.TIPO_BORDA) || produtoComplementoVo.getProduto().getTipoProduto().getId().equals(Constantes.TIPO_ACOMPANHAMENTO))
                                listaComplementosSelecionadosBordasAcompanhamentos.add(produtoComplementoVo);
                        }
                    }
                    // With complements present the selected adapter exists from the start, so the
                    // click handler only notifies it.
                    adapterComplementosSelecionados = new AdapterAutoatendimentoComplementosSelecionados(context, R.layout.list_row_autoatendimento_complemento_selecionado, listaComplementosSelecionados);
                    listViewComplementosSeleciondos.setAdapter(adapterComplementosSelecionados);
                    calcularTotal();
                }
            }

        }

        // The add-ons button is disabled and the column count computed before the async load
        // starts, because its callback builds the grid with colunasProduto.
        configurarListaProdutos();
        calcularQuantidadeColunas();
        listarComplementosProdutos();

        // Runs even when the product carried no complements, so the total label shows the base
        // price from the start.
        calcularTotal();
    }

    /**
     * Asks for the complements whose parent is the selected product, then for the images of their
     * products, and stores the catalog only after both calls succeed. A failure in either call
     * shows an indefinite snackbar and leaves the catalog null, so no grid is shown.
     */
    private void listarComplementosProdutos() {
        FiltroProdutoComplemento filtro = new FiltroProdutoComplemento();
        filtro.setUsuario(AuthGestaoY.getUsuarioLogado(context));
        filtro.setProdutoPai(produtoCustomizavelSelecionado);

        CustomizavelApi.listarComplementosProdutos(context, filtro, new InfoResponse() {
            @Override
            public void processFinish(Info info) {
                if ("success".equals(info.getTipo())) {
                    // The response object is cast to a list of complements without a check.
                    final List<ProdutoComplementoVo> listaProdutoComplemento = (List<ProdutoComplementoVo>) info.getObjeto();
                    List<Integer> listaIdsProduto = new ArrayList<>();

                    // Complements whose product has a null id are left out of the image request
                    // and keep no image.
                    for (ProdutoComplementoVo complementoVo : listaProdutoComplemento) {
                        if (complementoVo.getProduto().getId() != null)
                            listaIdsProduto.add(complementoVo.getProduto().getId());
                    }

                    FiltroProduto filtroProduto = new FiltroProduto();
                    filtroProduto.setIdsProduto(listaIdsProduto);
                    filtroProduto.setUsuario(AuthGestaoY.getUsuarioLogado(context));
                    new ProdutoRepositorioRetrofit().listarImagensProdutos(context, filtroProduto, new InfoResponse() {
                        @Override
                        public void processFinish(Info info) {
                            if ("success".equals(info.getTipo())) {
                                List<ProdutoVo> listaImagensProdutos = (List<ProdutoVo>) info.getObjeto();

                                // Each returned image goes to the first complement with the same
                                // product id. The break means a second complement for the same
                                // product, say two entries for product 7, gets no image.
                                if (listaImagensProdutos != null && listaImagensProdutos.size() > 0) {
                                    for (ProdutoVo produtoImagemVo : listaImagensProdutos) {
                                        for (ProdutoComplementoVo produtoComplementoVo : listaProdutoComplemento) {
                                            if (produtoImagemVo.getId().equals(produtoComplementoVo.getProduto().getId())) {
                                                produtoComplementoVo.getProduto().setImagemB64(produtoImagemVo.getImagemB64());
                                                break;
                                            }
                                        }
                                    }
                                }

                                // The only place the catalog is assigned; from here on every step
                                // filters this list.
                                listaComplementos = listaProdutoComplemento;
                                // The screen always opens on the flavor step, whatever was
                                // preselected.
                                populaListaSabores();
                            } else {
                                Util.showSnackBarIndefinite(info.getErro(), view);
                            }
                        }
                    });

                } else {
                    Util.showSnackBarIndefinite(info.getErro(), view);
                }
            }
        });
    }

    /**
     * Refills the filtered list with flavor entries from the catalog and rebuilds the grid. With a
     * null catalog the filtered list is left empty and the grid is not touched.
     */
    private void populaListaSabores() {
        listaComplementosFiltrados.clear();
        if (listaComplementos != null) {
            for (ProdutoComplementoVo produtoComplementoVo : listaComplementos) {
                if (produtoComplementoVo.getProduto().getTipoProduto().getId().equals(Constantes.TIPO_SABOR)) {
                    listaComplementosFiltrados.add(produtoComplementoVo);
                }
            }
            populaListaComplementosProdutos();
        }
    }

    /**
     * A non-empty step gets a new adapter, its counters reset to 0 and defaults applied. Counters
     * restart each time a step is shown, even when that step's typed list still holds selections.
     */
    private void populaListaComplementosProdutos() {
        if (listaComplementosFiltrados != null && listaComplementosFiltrados.size() > 0) {
            adapterComplementos = new AdapterAutoatendimentoComplementos(this, listaComplementosFiltrados);
            for (ProdutoComplementoVo listProdutoComplementoVo : listaComplementosFiltrados) {
                listProdutoComplementoVo.setQtdeSelecionado(0D);
            }
            recyclerViewComplementos.setAdapter(adapterComplementos);
            recyclerViewComplementos.setItemAnimator(new DefaultItemAnimator());
            recyclerViewComplementos.setLayoutManager(new StaggeredGridLayoutManager(colunasProduto, StaggeredGridLayoutManager.VERTICAL));
            validaComplementoPadraoSelecionado();
        } else {
            // First empty step: advance straight away and hide Voltar, since there is no flavor
            // step to go back to.
            if (avancoCustomizavelSemSabor) {
                avancoCustomizavelSemSabor = false;
                btnAvancar();
                btnVoltar.setVisibility(View.GONE);
            } else {
                // Later empty steps are still bound so the grid shows the empty list instead of
                // the previous step's items.
                if (listaComplementosFiltrados != null) {
                    adapterComplementos = new AdapterAutoatendimentoComplementos(this, listaComplementosFiltrados);
                    for (ProdutoComplementoVo listProdutoComplementoVo : listaComplementosFiltrados) {
                        listProdutoComplementoVo.setQtdeSelecionado(0D);
                    }
                    recyclerViewComplementos.setAdapter(adapterComplementos);
                    recyclerViewComplementos.setItemAnimator(new DefaultItemAnimator());
                    recyclerViewComplementos.setLayoutManager(new StaggeredGridLayoutManager(colunasProduto, StaggeredGridLayoutManager.VERTICAL));
                    validaComplementoPadraoSelecionado();
                }

            }
        }
    }

    /**
     * Each entry flagged padrao is selected through the normal click handler, unless an entry with
     * the same id is already in the visible list. The flag is then cleared, so a step shown again
     * does not add the default a second time. This holds even when the click was refused by the
     * flavor limit.
     */
    private void validaComplementoPadraoSelecionado() {
        if (listaComplementosFiltrados != null) {
            for (int i = 0; listaComplementosFiltrados.size() > i; i++) {
                ProdutoComplementoVo listProdutoComplementoVo = listaComplementosFiltrados.get(i);
                if (listProdutoComplementoVo.getPadrao() != null && listProdutoComplementoVo.getPadrao()) {
                    boolean encontrouSelecionadoProdutoPadrao = false;
                    if (listaComplementosSelecionados != null && listaComplementosSelecionados.size() > 0) {
                        for (ProdutoComplementoVo complemento : listaComplementosSelecionados)
                            if (complemento.getId().equals(listProdutoComplementoVo.getId()))
                                encontrouSelecionadoProdutoPadrao = true;
                    }
                    if (!encontrouSelecionadoProdutoPadrao) {
                        onItemClickedProdutosComplemento(i);
                        listProdutoComplementoVo.setPadrao(false);
                    }
                }
            }
        }
    }

    /**
     * Single choice mode makes getCheckedItemPosition usable by btnAdicionais and
     * removerProdutoSelecionado. The add-ons button stays enabled only from a row tap until
     * advance, back or remove turns it off.
     */
    private void configurarListaProdutos() {
        btnAdicionais.setEnabled(false);
        listViewComplementosSeleciondos.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listViewComplementosSeleciondos.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                btnAdicionais.setEnabled(true);
            }
        });
    }

    /**
     * Example: flavor A with add-ons X and Y builds "A(Adicional: X, Y, )"; the replace drops the
     * last ", ", and with flavor B the result is "Sabores: A(Adicional: X, Y), B". With no flavors
     * it returns "", never null.
     */
    public String montaDescricaoSabores() {
        List<String> listaSabores = new ArrayList<>();
        String descricaoSaboresFormatada = "";
        if (listaComplementosSelecionadosSabores != null && listaComplementosSelecionadosSabores.size() > 0) {

            for (ProdutoComplementoVo produtoComplementoVo : listaComplementosSelecionadosSabores) {
                String nomeSabor = produtoComplementoVo.getProduto().getDescricao();

                if (produtoComplementoVo.getListaProdutoComplementoAdicional() != null && produtoComplementoVo.getListaProdutoComplementoAdicional().size() > 0) {
                    String nomesAdicional = "";
                    for (int i = 0; i < produtoComplementoVo.getListaProdutoComplementoAdicional().size(); i++) {
                        nomesAdicional += produtoComplementoVo.getListaProdutoComplementoAdicional().get(i).getProduto().getDescricao() + ", ";
                    }
                    if (!Util.isEmptyOrNull(nomesAdicional)) {
                        nomeSabor += "(Adicional: " + nomesAdicional + ")";
                        nomeSabor = nomeSabor.replace(", )", ")");
                    }
                }
                listaSabores.add(nomeSabor);
            }
            descricaoSaboresFormatada = "Sabores: ";
            for (String nomeSabor : listaSabores) {
                descricaoSaboresFormatada += nomeSabor + ", ";
            }
            // Cuts the trailing ", " left by the loop.
            return descricaoSaboresFormatada.substring(0, descricaoSaboresFormatada.length() - 2);
        }
        return descricaoSaboresFormatada;
    }

    /**
     * Example: Catupiry and Cheddar give "Bordas: Catupiry, Cheddar". With no borders it returns
     * null rather than "", and montaDescricaoProdutoPizza checks for that null to leave the part
     * out.
     */
    public String montaDescricaoBordas() {
        List<String> listaBordas = new ArrayList<>();
        for (ProdutoComplementoVo produtoComplementoVo : listaComplementosSelecionadosBordasAcompanhamentos) {
            if (produtoComplementoVo.getProduto().getTipoProduto().getId().equals(Constantes.TIPO_BORDA))
                listaBordas.add(produtoComplementoVo.getProduto().getDescricao());
        }
        String descricaoBordasFormatada = null;
        for (String nomeBorda : listaBordas) {
            if (descricaoBordasFormatada != null)
                descricaoBordasFormatada += nomeBorda + ", ";
            else
                descricaoBordasFormatada = "Bordas: " + nomeBorda + ", ";
        }
        return descricaoBordasFormatada != null ? descricaoBordasFormatada.substring(0, descricaoBordasFormatada.length() - 2) : descricaoBordasFormatada;
    }

    /**
     * Same pattern as the borders text; returns null when no accompaniment is selected.
     */
    public String montaDescricaoAcompanhamentos() {
        List<String> listaAcompanhamentos = new ArrayList<>();
        for (ProdutoComplementoVo produtoComplementoVo : listaComplementosSelecionadosBordasAcompanhamentos) {
            if (produtoComplementoVo.getProduto().getTipoProduto().getId().equals(Constantes.TIPO_ACOMPANHAMENTO))
                listaAcompanhamentos.add(produtoComplementoVo.getProduto().getDescricao());
        }
        String descricaoAcompanhamentosFormatada = null;
        for (String nomeAcompanhamento : listaAcompanhamentos) {
            if (descricaoAcompanhamentosFormatada != null)
                descricaoAcompanhamentosFormatada += nomeAcompanhamento + ", ";
            else
                descricaoAcompanhamentosFormatada = "Acompanhamentos: " + nomeAcompanhamento + ", ";
        }
        return descricaoAcompanhamentosFormatada != null ? descricaoAcompanhamentosFormatada.substring(0, descricaoAcompanhamentosFormatada.length() - 2) : descricaoAcompanhamentosFormatada;
    }

    /**
     * Border step: refills the filtered list with border entries and rebuilds the grid.
     */
    private void populaListaBorda() {
        listaComplementosFiltrados.clear();
        if (listaComplementos != null) {
            for (ProdutoComplementoVo produtoComplementoVo : listaComplementos) {
                if (produtoComplementoVo.getProduto().getTipoProduto().getId().equals(Constantes.TIPO_BORDA)) {
                    listaComplementosFiltrados.add(produtoComplementoVo);
                }
            }
            populaListaComplementosProdutos();
        }
    }

    /**
     * Accompaniment step, used by btnAvancar for every product type other than pizza.
     */
    private void populaListaAcompanhamento() {
        listaComplementosFiltrados.clear();
        if (listaComplementos != null) {
            for (ProdutoComplementoVo produtoComplementoVo : listaComplementos) {
                if (produtoComplementoVo.getProduto().getTipoProduto().getId().equals(Constantes.TIPO_ACOMPANHAMENTO)) {
                    listaComplementosFiltrados.add(produtoComplementoVo);
                }
            }
            populaListaComplementosProdutos();
        }
    }

    /**
     * Writes the summary, the price and the chosen items onto produtoCustomizavelSelecionado
     * itself and returns it. Example: " (Sabores: A, B; Bordas: Catupiry)". The "; " separator is
     * added only when an earlier part is present. With nothing chosen the observação becomes
     * "".
     */
    public ProdutoVo montaDescricaoProdutoPizza() {
        String descricaoSabores = montaDescricaoSabores();
        String descricaoBordas = montaDescricaoBordas();
        String descricaoAcompanhamento = montaDescricaoAcompanhamentos();
        String descricaoProduto = " (" +
                (descricaoSabores != null ? descricaoSabores : "");

        descricaoProduto += (descricaoBordas != null ? ((!descricaoSabores.isEmpty() ? "; " : "") + descricaoBordas) : "");
        descricaoProduto += (descricaoAcompanhamento != null ? ((!descricaoSabores.isEmpty() || descricaoBordas != null ? "; " : "") + descricaoAcompanhamento) : "");
        descricaoProduto += ")";

        if (descricaoProduto.equals(" ()"))
            descricaoProduto = descricaoProduto.replace(" ()", "");

        // Overwrites the product's observação and its sale, final and total values with
        // valorTotal. Every change to the selections calls calcularTotal, so this is the price of
        // what is shown.
        produtoCustomizavelSelecionado.setObservacao(descricaoProduto);
        produtoCustomizavelSelecionado.setValorVenda(valorTotal);
        produtoCustomizavelSelecionado.setValorFinal(valorTotal);
        produtoCustomizavelSelecionado.setValorTotal(valorTotal);

        // Flavors come first, then borders and accompaniments. A new list is built so the product
        // does not share a list object with the screen's own lists.
        List<ProdutoComplementoVo> listaComplementosSelecionadosPizza = new ArrayList<>(listaComplementosSelecionadosSabores);
        listaComplementosSelecionadosPizza.addAll(listaComplementosSelecionadosBordasAcompanhamentos);
        produtoCustomizavelSelecionado.setListaProdutoComplemento(listaComplementosSelecionadosPizza);
        return produtoCustomizavelSelecionado;
    }

    /**
     * Called for grid taps and by validaComplementoPadraoSelecionado. A flavor is refused once the
     * typed flavor list has reached a limit above 0; with a limit of 2 and two flavors chosen, a
     * third shows the toast. Null or 0 means no limit. Borders and accompaniments are refused when
     * the visible list already has one with an equal product, while flavors may repeat.
     */
    @Override
    public void onItemClickedProdutosComplemento(int posicao) {

        // The stored selection is a new ProdutoComplementoVo built from the grid entry; the grid
        // entry itself only gets its counter raised.
        ProdutoComplementoVo produtoComplementoAuxiliar = new ProdutoComplementoVo(listaComplementosFiltrados.get(posicao));
        String msg = "";

        if (produtoCustomizavelSelecionado.getQuantidadeMaxSabor() != null &&
                produtoComplementoAuxiliar.getProduto().getTipoProduto().getId().equals(Constantes.TIPO_SABOR) &&
                produtoCustomizavelSelecionado.getQuantidadeMaxSabor() > 0 &&
                listaComplementosSelecionadosSabores.size() >= produtoCustomizavelSelecionado.getQuantidadeMaxSabor()) {
            msg = "Limite de sabores atingido! O limite de sabores é: " + produtoCustomizavelSelecionado.getQuantidadeMaxSabor();
            Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
            return;
        }

        if (produtoComplementoAuxiliar.getProduto().getTipoProduto().getId().equals(Constantes.TIPO_BORDA) ||
                produtoComplementoAuxiliar.getProduto().getTipoProduto().getId().equals(Constantes.TIPO_ACOMPANHAMENTO)) {
            for (ProdutoComplementoVo complementoVo : listaComplementosSelecionados)
                if (complementoVo.getProduto().equals(produtoComplementoAuxiliar.getProduto())) {
                    msg = "Item já selecionado para o produto!";
                    Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
                    return;
                }
        }

        // Raises the counter on the grid entry, which atualizarLista then redraws for that cell.
        listaComplementosFiltrados.get(posicao).setQtdeSelecionado(listaComplementosFiltrados.get(posicao).getQtdeSelecionado() + 1);

        adapterComplementos.atualizarLista(posicao);
        listaComplementosSelecionados.add(produtoComplementoAuxiliar);

        // Built on demand when onCreate had no complements to seed the list.
        if (adapterComplementosSelecionados == null) {
            adapterComplementosSelecionados = new AdapterAutoatendimentoComplementosSelecionados(context, R.layout.list_row_autoatendimento_complemento_selecionado, listaComplementosSelecionados);
            listViewComplementosSeleciondos.setAdapter(adapterComplementosSelecionados);
        } else {
            adapterComplementosSelecionados.notifyDataSetChanged();
        }

        if (produtoComplementoAuxiliar.getProduto().getTipoProduto().getId().equals(Constantes.TIPO_SABOR))
            listaComplementosSelecionadosSabores.add(produtoComplementoAuxiliar);
        else if (produtoComplementoAuxiliar.getProduto().getTipoProduto().getId().equals(Constantes.TIPO_BORDA))
            listaComplementosSelecionadosBordasAcompanhamentos.add(produtoComplementoAuxiliar);
        else if (produtoComplementoAuxiliar.getProduto().getTipoProduto().getId().equals(Constantes.TIPO_ACOMPANHAMENTO))
            listaComplementosSelecionadosBordasAcompanhamentos.add(produtoComplementoAuxiliar);

        // Reprice first, then enable or disable the step buttons for the new state.
        calcularTotal();
        verificaSabor();
    }

    /**
     * Avançar and Concluir are enabled when either typed list holds something and disabled when
     * both are empty; the step that is showing makes no difference.
     */
    public void verificaSabor() {
        int result = 0;
        if (!Util.isEmptyOrNull(listaComplementosSelecionadosSabores) || !Util.isEmptyOrNull(listaComplementosSelecionadosBordasAcompanhamentos)) {
            result = 1;
        }

        if (result == 0) {
            btnAvancar.setEnabled(false);
            btnConcluir.setEnabled(false);
        } else {
            btnAvancar.setEnabled(true);
            btnConcluir.setEnabled(true);
        }
    }

    /**
     * Uses the checked row, which the button state ties to a row having been tapped. Sends that
     * entry as JSON with request code 1; onActivityResult stores the returned add-ons.
     */
    @OnClick(R.id.btn_adicionais)
    public void btnAdicionais() {
        int posicao = listViewComplementosSeleciondos.getCheckedItemPosition();
        complementoSelecionadoVo = listaComplementosSelecionados.get(posicao);

        Intent intent = new Intent(this, AutoatendimentoAdicionaisActivity.class);
        intent.putExtra("PRODUTO_COMPLEMENTO", new Gson().toJson(complementoSelecionadoVo));
        startActivityForResult(intent, 1);
    }

    /**
     * Column count from the width in dp: under 600 dp one column per 135 dp, otherwise one per 175
     * dp. Example: 360 dp gives 2 columns, 800 dp gives 4 (800 / 175 = 4.57). A width under 135 dp
     * gives 0.
     */
    private void calcularQuantidadeColunas() {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        float screenWidth = dm.widthPixels / dm.density;
        if (screenWidth < 600) {
            colunasProduto = ((int) screenWidth) / 135;
        } else {
            colunasProduto = ((int) screenWidth) / 175;
        }
    }

    /**
     * Total = base price + flavor part + all borders + paid accompaniments + every flavor add-on.
     * Example with base 10 and flavors of 30 and 40: "ME" gives 10 + 70 / 2 = 45, "SO" gives 10 +
     * 70 = 80, "VM" gives 10 + 40 = 50. An empty or unknown rule leaves the count at 0, so flavors
     * and their add-ons add nothing.
     */
    public void calcularTotal() {
        double valorBase = 0D;
        double bordas = 0D;
        double sabores = 0D;
        double acompanhamentos = 0D;
        double adicionais = 0D;
        int qtdeSabores = 0;
        // Only customizable and pizza products add their own sale price as a base; other types
        // start from 0.
        if (!Util.isEmptyOrNull(produtoCustomizavelSelecionado.getTipoProduto().getId()) && (produtoCustomizavelSelecionado.getTipoProduto().getId().equals(Constantes.TIPO_CUSTOMIZAVEL) || produtoCustomizavelSelecionado.getTipoProduto().getId().equals(Constantes.TIPO_PIZZA))) {
            valorBase = produtoCustomizavelSelecionado.getValorVenda();
        }
        // The first N accompaniments, in list order, are free. With N = 1 and three accompaniments
        // at 2 each, they add 4.
        Integer qtdeAcompanhamentoGratis = produtoCustomizavelSelecionado.getQuantidadeMaxAcompanhamento() != null ? produtoCustomizavelSelecionado.getQuantidadeMaxAcompanhamento() : 0;

        // "ME": média dos sabores; "SO": soma dos sabores; "VM": sabor de maior valor
        if (!Util.isEmptyOrNull(listaComplementosSelecionadosSabores) && !Util.isEmptyOrNull(localVo.getFormaCalculoValorPizza())) {
            if (localVo.getFormaCalculoValorPizza().equals("ME")) {
                for (ProdutoComplementoVo saborAux : listaComplementosSelecionadosSabores) {
                    if (saborAux != null) {
                        sabores += saborAux.getValor();
                        qtdeSabores++;

                        if (saborAux.getListaProdutoComplementoAdicional() != null) {
                            for (ProdutoComplementoAdicionalVo adicionalPizza : saborAux.getListaProdutoComplementoAdicional()) {
                                adicionais += adicionalPizza.getValor();
                            }
                        }
                    }
                }
            } else if (localVo.getFormaCalculoValorPizza().equals("SO")) {
                for (ProdutoComplementoVo saborAux : listaComplementosSelecionadosSabores) {
                    if (saborAux != null) {
                        sabores += saborAux.getValor();

                        if (saborAux.getListaProdutoComplementoAdicional() != null) {
                            for (ProdutoComplementoAdicionalVo adicionalPizza : saborAux.getListaProdutoComplementoAdicional()) {
                                adicionais += adicionalPizza.getValor();
                            }
                        }
                    }
                }
                // Divisor 1, so the final division leaves the sum unchanged.
                qtdeSabores = 1;
            } else if (localVo.getFormaCalculoValorPizza().equals("VM")) {
                // Starts with the first flavor, which the loop also visits, and replaces the value
                // only when a higher one appears. Add-ons are still summed from every flavor, not
                // only the highest.
                ProdutoComplementoVo produtoComplementoMaiorValor = listaComplementosSelecionadosSabores.get(0);
                sabores += produtoComplementoMaiorValor.getValor();
                qtdeSabores = 1;

                for (ProdutoComplementoVo saborAux : listaComplementosSelecionadosSabores) {
                    if (saborAux != null) {
                        if (saborAux.getValor() > produtoComplementoMaiorValor.getValor()) {
                            sabores = saborAux.getValor();
                            produtoComplementoMaiorValor = saborAux;
                        }

                        if (saborAux.getListaProdutoComplementoAdicional() != null) {
                            for (ProdutoComplementoAdicionalVo adicionalPizza : saborAux.getListaProdutoComplementoAdicional()) {
                                adicionais += adicionalPizza.getValor();
                            }
                        }
                    }
                }
            }
        }

        if (listaComplementosSelecionadosBordasAcompanhamentos != null) {
            for (ProdutoComplementoVo complemento : listaComplementosSelecionadosBordasAcompanhamentos) {
                if (complemento.getProduto().getTipoProduto().getId().equals(Constantes.TIPO_BORDA))
                    bordas += complemento.getValor();
                else if (complemento.getProduto().getTipoProduto().getId().equals(Constantes.TIPO_ACOMPANHAMENTO)) {
                    if (qtdeAcompanhamentoGratis > 0) {
                        qtdeAcompanhamentoGratis--;
                    } else
                        acompanhamentos += complemento.getValor();
                }
            }
        }
        if (qtdeSabores > 0)
            valorTotal = valorBase + (sabores / qtdeSabores) + bordas + acompanhamentos + adicionais;
        else
            valorTotal = valorBase + bordas + acompanhamentos + adicionais;

        // The label is looked up on each call rather than bound with the other views.
        TextView lblValorTotal = (TextView) findViewById(R.id.label_valor_total_selecionados);
        lblValorTotal.setText(getString(R.string.total_rs_1, Util.formatarValorMonetario(valorTotal, true)));
    }

    /**
     * Handles only request code 1 with RESULT_OK. Other results leave the selection unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {

            if (resultCode == RESULT_OK) {
                // The add-ons screen returns its list as JSON under "adicional"; the result
                // replaces the entry's add-on list rather than adding to it.
                String result = data.getStringExtra("adicional");
                Type listType = new TypeToken<ArrayList<ProdutoComplementoAdicionalVo>>() {
                }.getType();
                ArrayList<ProdutoComplementoAdicionalVo> listaAdicionais = new Gson().fromJson(result, listType);

                complementoSelecionadoVo.setListaProdutoComplementoAdicional(listaAdicionais);

                // complementoSelecionadoVo was taken from this list, so indexOf finds its position
                // here.
                int index = listaComplementosSelecionados.indexOf(complementoSelecionadoVo);

                listaComplementosSelecionados.set(index, complementoSelecionadoVo);
                // Reuses the index from the visible list. It matches the typed list of the
                // current step position for position.
                if (complementoSelecionadoVo.getProduto().getTipoProduto().getId().equals(Constantes.TIPO_SABOR))
                    listaComplementosSelecionadosSabores.set(index, complementoSelecionadoVo);
                else
                    listaComplementosSelecionadosBordasAcompanhamentos.set(index, complementoSelecionadoVo);

                calcularTotal();
            }
        }
    }

    /**
     * A null argument means the checked row of the selected list. The catalog entry equal to the
     * removed item has its counter lowered and its add-ons cleared. The grid cell is then redrawn,
     * and the item is removed by position from the visible list and from its typed list. This
     * depends on ProdutoComplementoVo.equals matching the stored entry with its catalog entry.
     */
    public void removerProdutoSelecionado(Integer posicaoParam) {
        int posicao = posicaoParam != null ? posicaoParam : listViewComplementosSeleciondos.getCheckedItemPosition();
        Integer posicaoComplementoLista = null;
        ProdutoComplementoVo complementoSelecionado = listaComplementosSelecionados.get(posicao);

        if (listaComplementos != null)
            for (ProdutoComplementoVo complementoVo : listaComplementos) {
                if (complementoVo.equals(complementoSelecionado)) {
                    complementoVo.setQtdeSelecionado(complementoVo.getQtdeSelecionado() - 1);
                    if (!Util.isEmptyOrNull(complementoVo.getListaProdutoComplementoAdicional()))
                        complementoVo.getListaProdutoComplementoAdicional().clear();
                    break;
                }
            }

        // The filtered list holds the same objects as the catalog, so its counter already reflects
        // the change; this only finds the grid position to redraw.
        if (listaComplementosFiltrados != null && !listaComplementosFiltrados.isEmpty() && listaComplementosFiltrados.contains(complementoSelecionado)) {

            for (Integer i = 0; i < listaComplementosFiltrados.size(); i++) {
                ProdutoComplementoVo complemento = listaComplementosFiltrados.get(i);

                if (complemento.equals(complementoSelecionado)) {
                    posicaoComplementoLista = i;
                    break;
                }
            }
        }
        // posicaoComplementoLista stays null when the removed item is not part of the step
        // currently shown.
        adapterComplementos.atualizarLista(posicaoComplementoLista);
        listaComplementosSelecionados.remove(posicao);
        listViewComplementosSeleciondos.setItemChecked(posicao, false);
        btnAdicionais.setEnabled(false);
        adapterComplementos.notifyDataSetChanged();

        // Removes from the typed list at the visible list's position, the same position match that
        // onActivityResult uses.
        if (complementoSelecionado.getProduto().getTipoProduto().getId().equals(Constantes.TIPO_SABOR))
            listaComplementosSelecionadosSabores.remove(posicao);
        else if (complementoSelecionado.getProduto().getTipoProduto().getId().equals(Constantes.TIPO_BORDA))
            listaComplementosSelecionadosBordasAcompanhamentos.remove(posicao);
        else if (complementoSelecionado.getProduto().getTipoProduto().getId().equals(Constantes.TIPO_ACOMPANHAMENTO))
            listaComplementosSelecionadosBordasAcompanhamentos.remove(posicao);

        // Reprice, then disable Avançar and Concluir if nothing is left selected.
        calcularTotal();
        verificaSabor();
    }

    /**
     * Moves to step two. Pizzas get the border step and all other products the accompaniment step.
     * If that step has no entries the product is concluded at once. Also called by
     * populaListaComplementosProdutos when the flavor step is empty.
     */
    @OnClick(R.id.btn_avancar)
    public void btnAvancar() {

        // Clears and refills the same list object the selected adapter holds, so notifying it is
        // enough to show the borders and accompaniments.
        listaComplementosSelecionados.clear();
        listaComplementosSelecionados.addAll(listaComplementosSelecionadosBordasAcompanhamentos);
        listViewComplementosSeleciondos.clearChoices();
        btnAdicionais.setEnabled(false);
        if (adapterComplementosSelecionados != null)
            adapterComplementosSelecionados.notifyDataSetChanged();

        if (produtoCustomizavelSelecionado.getTipoProduto().getId().equals(Constantes.TIPO_PIZZA)) {
            lblProdutoDescTela.setText((produtoCustomizavelSelecionado.getDescricaoVenda() != null ? produtoCustomizavelSelecionado.getDescricaoVenda() : produtoCustomizavelSelecionado.getDescricao()) + " - Selecione a borda");
            populaListaBorda();
        } else {
            lblProdutoDescTela.setText((produtoCustomizavelSelecionado.getDescricaoVenda() != null ? produtoCustomizavelSelecionado.getDescricaoVenda() : produtoCustomizavelSelecionado.getDescricao()) + " - Selecione os acompanhamentos");
            populaListaAcompanhamento();
        }
        // The buttons are swapped only when the new step has entries; otherwise the screen
        // finishes right away.
        if (listaComplementosFiltrados != null && listaComplementosFiltrados.size() > 0) {
            btnAvancar.setVisibility(View.GONE);
            btnCancelar.setVisibility(View.GONE);
            btnConcluir.setVisibility(View.VISIBLE);
            btnVoltar.setVisibility(View.VISIBLE);
        } else {
            btnConcluir();
        }
    }

    /**
     * Returns the built product as JSON under "produtoCustomizavel" and closes the screen.
     */
    @OnClick(R.id.btn_concluir)
    public void btnConcluir() {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("produtoCustomizavel", new Gson().toJson(montaDescricaoProdutoPizza()));
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    /**
     * Finishes without setting a result, so the caller receives Android's default RESULT_CANCELED.
     */
    @OnClick(R.id.btn_cancelar)
    public void cancelarVenda() {
        finish();
    }

    /**
     * Returns to the flavor step. Selected borders and accompaniments stay in their typed list and
     * still count in the price; they are only hidden from the visible list. The header is rebuilt
     * with the same text as in onCreate.
     */
    @OnClick(R.id.btn_voltar)
    public void btnVoltar() {

        btnAvancar.setVisibility(View.VISIBLE);
        btnCancelar.setVisibility(View.VISIBLE);
        btnConcluir.setVisibility(View.GONE);
        btnVoltar.setVisibility(View.GONE);
        listaComplementosSelecionados.clear();
        listaComplementosSelecionados.addAll(listaComplementosSelecionadosSabores);
        listViewComplementosSeleciondos.clearChoices();
        btnAdicionais.setEnabled(false);
        if (adapterComplementosSelecionados != null)
            adapterComplementosSelecionados.notifyDataSetChanged();
        populaListaSabores();
        String descricaoQtdeSabores = "";
        if (quantidadeMaxSabores != null)
            descricaoQtdeSabores = " - Selecione até " + quantidadeMaxSabores + " sabores";
        else
            descricaoQtdeSabores = " - Selecione os sabores";


        lblProdutoDescTela.setText((produtoCustomizavelSelecionado.getDescricaoVenda() != null ? produtoCustomizavelSelecionado.getDescricaoVenda() : produtoCustomizavelSelecionado.getDescricao()) + descricaoQtdeSabores);
    }
}
