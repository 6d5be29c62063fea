package br.com.peltetia.pdv.vendaNova.fragment;

import android.animation.LayoutTransition;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.activity.GestaoBaseActivity;
import br.com.peltetia.pdv.vendaNova.adapter.MyDividerItemDecoration;
import br.com.peltetia.pdv.customizavel.service.CustomizavelApi;
import br.com.peltetia.pdv.filtro.FiltroProduto;
import br.com.peltetia.pdv.filtro.FiltroProdutoComplemento;
import br.com.peltetia.pdv.produto.service.retrofit.ProdutoRepositorioRetrofit;
import br.com.peltetia.pdv.util.AuthGestaoY;
import br.com.peltetia.pdv.util.Constantes;
import br.com.peltetia.pdv.util.Info;
import br.com.peltetia.pdv.util.InfoResponse;
import br.com.peltetia.pdv.util.Util;
import br.com.peltetia.pdv.vendaNova.activity.VendaNovaActivity;
import br.com.peltetia.pdv.vendaNova.adapter.AdapterComplementosSelecionadosVendaNova;
import br.com.peltetia.pdv.vendaNova.adapter.AdapterComplementosVendaNova;
import br.com.peltetia.pdv.vendaNova.interfaces.FragmentVendaNovaApiCallback;
import br.com.peltetia.pdv.vo.LocalVo;
import br.com.peltetia.pdv.vo.ProdutoAcompanhamentoGrupoVo;
import br.com.peltetia.pdv.vo.ProdutoComplementoAdicionalVo;
import br.com.peltetia.pdv.vo.ProdutoComplementoVo;
import br.com.peltetia.pdv.vo.ProdutoVo;
import br.com.peltetia.pdv.vo.TabelaPrecoProdutoVo;
import br.com.peltetia.pdv.vo.TabelaPrecoVo;
import br.com.peltetia.pdv.vo.UsuarioVo;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

/**
 * Passed as the listener to both adapters: the available-complements adapter reports taps to
 * onProdutoComplementoSelected, and the selected-items adapter reports removals to
 * onProdutoComplementoRemoved. IOnBackPressed lets the host route the back key to onBackPressed.
 */
public class ProdutoCustomizavelVendaNovaFragment extends Fragment implements VendaNovaBaseFragment, FragmentVendaNovaApiCallback.IOnBackPressed, AdapterComplementosVendaNova.ClickListenerProdutosComplemento, AdapterComplementosSelecionadosVendaNova.ClickListenerRemoveProdutoComplemento {
    /**
     * Every text change or submit is forwarded to adapterComplementos' filter, so searching
     * narrows only the list of the current step.
     */
    @BindView(R.id.search_produto_complemento)
    protected SearchView searchViewProdutoComplemento;

    /**
     * Hidden while the search view is focused or expanded, and shown again after a short delay
     * when it closes, a query is submitted or a complement is picked.
     */
    @BindView(R.id.descricao_complementos)
    protected LinearLayout descricaoComplemento;

    /**
     * Shows listaComplementosFiltrados, the candidates for the current step, through a fresh
     * AdapterComplementosVendaNova each time the step changes.
     */
    @BindView(R.id.recycler_view_complementos_produto)
    protected RecyclerView recyclerViewComplementos;
    /**
     * Shows listaComplementosSelecionados in single-choice mode, and a click on a row enables
     * btnAdicionais.
     */
    @BindView(R.id.list_view_complementos_selecionados)
    protected ListView listViewComplementosSeleciondos;
    /**
     * Enabled only while a row of the selected list is checked, and disabled again when a list is
     * set up or an item is removed.
     */
    @BindView(R.id.btn_adicionais)
    protected Button btnAdicionais;
    /**
     * The visibility of the four navigation buttons is set by trataBotoes,
     * populaListaComplementosProdutos and cancelar, depending on etapaAtual and qtdeEtapas.
     */
    @BindView(R.id.btn_voltar)
    protected Button btnVoltar;
    @BindView(R.id.btn_avancar)
    protected Button btnAvancar;
    @BindView(R.id.btn_concluir)
    protected Button btnConcluir;
    @BindView(R.id.btn_cancelar)
    protected Button btnCancelar;
    @BindView(R.id.lbl_produto_selecionado_desc_tela)
    protected TextView lblProdutoDescTela;

    /**
     * Loading dialog shown only around the CustomizavelApi request and dismissed in its callback,
     * whatever the outcome.
     */
    private AlertDialog dialog;

    private UsuarioVo usuarioVo;
    private Context context;
    /**
     * The product being assembled, and the same object that montaDescricaoProdutoPizza later fills
     * with observation, values and complements before it is returned.
     */
    private ProdutoVo produtoCustomizavelSelecionado;
    private LocalVo localVo;
    private View view;
    private AdapterComplementosVendaNova adapterComplementos;
    private AdapterComplementosSelecionadosVendaNova adapterComplementosSelecionados;
    /**
     * Every complement available for the current product: either flattened from its accompaniment
     * groups or replaced by the CustomizavelApi result. Prices from tabelaSelecionada and images
     * are written into these objects.
     */
    private List<ProdutoComplementoVo> listaComplementos = new ArrayList<>();
    /**
     * The candidates bound to the complements adapter for the current step.
     * populaListaAcompanhamento may point it at a new list of clones, so other code must not keep
     * an old reference to it.
     */
    List<ProdutoComplementoVo> listaComplementosFiltrados = new ArrayList<>();
    /**
     * What the selected ListView shows: the flavors on the flavor step, and borders plus
     * accompaniments after Avançar copies them in. onProdutoComplementoRemoved relies on its order
     * matching the category list of the current step.
     */
    private List<ProdutoComplementoVo> listaComplementosSelecionados = new ArrayList<>();
    /**
     * Selected flavors, in order of selection. calcularTotal prices them and montaDescricaoSabores
     * describes them.
     */
    private List<ProdutoComplementoVo> listaComplementosSelecionadosSabores = new ArrayList<>();
    /**
     * Selected borders and accompaniments from every step together. calcularTotal separates them
     * again by product type.
     */
    private List<ProdutoComplementoVo> listaComplementosSelecionadosBordasAcompanhamentos = new ArrayList<>();

    /**
     * Ordered accompaniment groups, one per step, with etapaAtual indexing into it. It comes
     * either from the product itself or from the groups rebuilt in populaListaSabores.
     */
    private List<ProdutoAcompanhamentoGrupoVo> listaAcompanhamentoGrupo;
    /**
     * qtdeEtapas is the group count, and etapaAtual is -1 on the flavor step or 0..qtdeEtapas-1 on
     * a group step. podeIrProximaEtapa can push it one past the last index when the screen
     * finishes.
     */
    private Integer qtdeEtapas;
    private Integer etapaAtual;

    /**
     * The last total computed by calcularTotal, which the montaDescricao methods copy onto the
     * product.
     */
    private Double valorTotal = 0.0;

    /**
     * Set when the fragment attaches and cleared when it detaches, and onChangeFragment does
     * nothing while it is null.
     */
    private FragmentVendaNovaApiCallback.FragmentCallback mListener;

    /**
     * Lets populaListaComplementosProdutos skip the flavor step once by calling btnAvancar when
     * there are no candidates to show. It is set back to true for each new product in
     * setProdutoCustomizavelSelecionado.
     */
    private boolean avancoCustomizavelSemSabor = true;
    /**
     * Copy of the product's flavor limit, read only by montaLabel for its prompt. The limit itself
     * is read again from the product in onProdutoComplementoSelected.
     */
    private Integer quantidadeMaxSabores = null;

    /**
     * Price table whose entries replace a complement's valor when both the product and the parent
     * product match.
     */
    TabelaPrecoVo tabelaSelecionada = null;

    /**
     * True when any accompaniment product of the selected product is a flavor. In that case the
     * group-driven path is skipped and the complements come from CustomizavelApi.
     */
    private boolean isSaborAcompanhamento = false;

    /**
     * Reads the context, the local, the logged user and the loading dialog before any view exists,
     * so lerLocalVo overrides must work without views.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        localVo = lerLocalVo();
        usuarioVo = AuthGestaoY.getUsuarioLogado(getActivity());
        dialog = Util.getLoadingDialog(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout comes from the overridable layout(), and binding must happen before
        // configurarSearchView because its listeners use the bound views.
        view = inflater.inflate(layout(), container, false);
        ButterKnife.bind(this, view);

        configurarSearchView();

        return view;
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        // The layout manager is set once here, while the adapter is replaced each time a step's
        // list is built.
        recyclerViewComplementos.setHasFixedSize(true);
        recyclerViewComplementos.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    /**
     * Clears every selection list and then, for a non-null product, seeds selections from the
     * complements the product already carries, loads candidates and recalculates. With a null
     * product only the lists are cleared.
     */
    private void configurarLayout(final ProdutoVo produtoCustomizavelSelecionado) {
        listaComplementosSelecionados.clear();
        listaComplementosSelecionadosBordasAcompanhamentos.clear();
        listaComplementosSelecionadosSabores.clear();
        listaComplementosFiltrados.clear();

        if (produtoCustomizavelSelecionado != null) {
            // The action bar is hidden while this screen is shown, and onChangeFragment shows it
            // again when leaving.
            if (((GestaoBaseActivity) getActivity()).getSupportActionBar() != null) {
                ((GestaoBaseActivity) getActivity()).getSupportActionBar().hide();
            }

            this.produtoCustomizavelSelecionado = produtoCustomizavelSelecionado;
            // Kept for montaLabel, which is called right after to show the flavor prompt.
            quantidadeMaxSabores = this.produtoCustomizavelSelecionado.getQuantidadeMaxSabor();

            montaLabel(true);

            // Existing flavors go into both the flavor list and the shown list, so the flavor step
            // displays them. Borders and accompaniments go only to their own list, and other
            // product types are dropped.
            if (this.produtoCustomizavelSelecionado.getListaProdutoComplemento() != null) {
                for (ProdutoComplementoVo vo : this.produtoCustomizavelSelecionado.getListaProdutoComplemento()) {
                    if (vo.getProduto().getTipoProduto().getId().equals(Constantes.TIPO_SABOR)) {
                        listaComplementosSelecionadosSabores.add(vo);
                        listaComplementosSelecionados.add(vo);
                    } else if (vo.getProduto().getTipoProduto().getId().equals(Constantes.TIPO_BORDA) || vo.getProduto().getTipoProduto().getId().equals(Constantes.TIPO_ACOMPANHAMENTO)) {
                        listaComplementosSelecionadosBordasAcompanhamentos.add(vo);
                    }
                }

                // Built only when the product already carries complements. Otherwise
                // adicionaComplemento creates this adapter on the first selection.
                adapterComplementosSelecionados = new AdapterComplementosSelecionadosVendaNova(context, R.layout.list_row_venda_nova_complemento_selecionado, listaComplementosSelecionados, this);
                listViewComplementosSeleciondos.setAdapter(adapterComplementosSelecionados);
            }

            // Loading may finish asynchronously, so calcularTotal here prices only the seeded
            // selections. The API path calls it again when the complements arrive.
            listarComplementosProdutos();
            configurarListaProdutos();
            calcularTotal();
        }
    }

    /**
     * Adicionais stays disabled until a row of the selected list is clicked.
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
     * Chooses between two sources. With groups and no flavor among the accompaniments, the
     * candidates are built locally from the groups, repriced, and their images fetched. Otherwise
     * CustomizavelApi lists the complements, which are then repriced, split into flavors and
     * groups, totaled, and given images.
     */
    private void listarComplementosProdutos() {
        //Verifica se algum acompanhamento do produto escolhido é sabor
        isSaborAcompanhamento = false;
        if (null != produtoCustomizavelSelecionado.getListaProdutosAcompanhamneto()) {
            for (ProdutoComplementoVo complemento : produtoCustomizavelSelecionado.getListaProdutosAcompanhamneto()) {
                if (complemento.getProduto().getTipoProduto().getId().equals(Constantes.TIPO_SABOR)) {
                    isSaborAcompanhamento = true;
                    break;
                }
            }
        }
        // Group-driven path: populaListaSabores flattens the groups into listaComplementos and
        // leaves the flavor list empty. That lets populaListaComplementosProdutos auto-advance to
        // group 0 before the image request returns.
        if(produtoCustomizavelSelecionado != null
                && produtoCustomizavelSelecionado.getListaProdutoAcompanhamentoGrupo() != null
                && isSaborAcompanhamento == false){
            populaListaSabores();
            // For each complement, the first table entry whose product equals it and whose parent
            // equals the selected product sets its valor. For example, entries (X under P at 12.0)
            // and (X under Q at 15.0) give X the value 12.0 when P is selected.
            if(tabelaSelecionada != null && tabelaSelecionada.getListaTabelaPrecoProduto() != null
                    && listaComplementos != null && !listaComplementos.isEmpty()){
                for(ProdutoComplementoVo produtoComplementoVo : listaComplementos){
                    for(TabelaPrecoProdutoVo tabelaPrecoProdutoVo : tabelaSelecionada.getListaTabelaPrecoProduto()){
                        if(produtoComplementoVo.getProduto() != null && produtoCustomizavelSelecionado != null &&
                                tabelaPrecoProdutoVo.getProdutoPai() != null && produtoComplementoVo.getProduto().equals(tabelaPrecoProdutoVo.getProduto())
                                && produtoCustomizavelSelecionado.equals(tabelaPrecoProdutoVo.getProdutoPai())){
                            produtoComplementoVo.setValor(tabelaPrecoProdutoVo.getValorVenda());
                            break;
                        }
                    }
                }
            }

            // Only non-null product ids are sent, and an empty list still triggers the request.
            List<Integer> listaIds = new ArrayList<>();
            for(ProdutoComplementoVo produto : listaComplementos){
                if(produto.getProduto().getId() != null){
                    listaIds.add(produto.getProduto().getId());
                }
            }

            FiltroProduto filtro = new FiltroProduto();
            filtro.setIdsProduto(listaIds);
            filtro.setUsuario(usuarioVo);

            ProdutoRepositorioRetrofit produtoRepositorioRetrofit = new ProdutoRepositorioRetrofit();
            // On success, copies imagemB64 from each returned product onto every complement with
            // the same product id. On failure, shows the error in an indefinite snackbar on this
            // fragment's view.
            produtoRepositorioRetrofit.listarImagensProdutos(context, filtro, new InfoResponse() {
                @Override
                public void processFinish(Info info) {
                    if ("success".equals(info.getTipo())) {
                        List<ProdutoVo> listaProduto = (List<ProdutoVo>) info.getObjeto();
                        if (listaProduto != null && listaProduto.size() > 0) {
                            for (ProdutoVo vo : listaProduto) {
                                // When the current step has candidates, images also go into each
                                // group's own complement list and onto the candidate with the same
                                // complement id, because those may be separate objects. Otherwise
                                // only listaComplementos is updated.
                                if (listaComplementosFiltrados != null && listaComplementosFiltrados.size() > 0) {
                                    for(ProdutoComplementoVo produtoComplementoVo : listaComplementos){
                                        if(produtoComplementoVo.getProdutoAcompanhamentoGrupo() != null &&
                                                produtoComplementoVo.getProdutoAcompanhamentoGrupo().getListaComplementos() != null){
                                            for(ProdutoComplementoVo produtoComplementoVoGrupo : produtoComplementoVo.getProdutoAcompanhamentoGrupo().getListaComplementos()){
                                                if (vo.getId().equals(produtoComplementoVoGrupo.getProduto().getId())) {
                                                    produtoComplementoVoGrupo.getProduto().setImagemB64(vo.getImagemB64());
                                                    if(produtoComplementoVoGrupo.getProduto().getId().equals(produtoComplementoVo.getProduto().getId())){
                                                        produtoComplementoVo.getProduto().setImagemB64(vo.getImagemB64());
                                                    }
                                                    break;
                                                }
                                            }
                                            for (ProdutoComplementoVo produtoComplementoVoFiltrada : listaComplementosFiltrados) {
                                                if (produtoComplementoVoFiltrada.getId().equals(produtoComplementoVo.getId())) {
                                                    if(produtoComplementoVo.getProduto() != null && produtoComplementoVo.getProduto().getImagemB64() != null){
                                                        produtoComplementoVoFiltrada.getProduto().setImagemB64(produtoComplementoVo.getProduto().getImagemB64());
                                                    }
                                                    break;
                                                }
                                            }
                                        }else{
                                            // A complement without a group takes the image only if
                                            // its own product id matches, and the break then ends
                                            // the scan for this returned product.
                                            if (vo.getId().equals(produtoComplementoVo.getProduto().getId())) {
                                                produtoComplementoVo.getProduto().setImagemB64(vo.getImagemB64());
                                                break;
                                            }
                                        }

                                    }

                                } else {
                                    // Stops at the first complement with this product id, so later
                                    // complements sharing the id keep no image from this pass.
                                    for (ProdutoComplementoVo produtoComplementoVo : listaComplementos) {
                                        if (vo.getId().equals(produtoComplementoVo.getProduto().getId())) {
                                            produtoComplementoVo.getProduto().setImagemB64(vo.getImagemB64());
                                            break;
                                        }
                                    }
                                }
                            }
                            // Refreshes both lists so rows already drawn pick up the images.
                            adapterComplementos.notifyDataSetChanged();
                            adapterComplementosSelecionados.notifyDataSetChanged();
                            // Rebuilds the list of whatever step etapaAtual now points to, cloning
                            // that group's complements, which now carry images. When etapaAtual is
                            // still -1 the candidate list ends up empty.
                            populaListaAcompanhamento();
                        }
                    } else {
                        Util.showSnackBarIndefinite(info.getErro(), view);
                    }
                }
            });
            return;
        }
        // API path: the dialog blocks the screen until the callback, which dismisses it first.
        dialog.show();
        FiltroProdutoComplemento filtro = new FiltroProdutoComplemento();
        filtro.setUsuario(usuarioVo);
        filtro.setProdutoPai(produtoCustomizavelSelecionado);
        CustomizavelApi.listarComplementosProdutos(context, filtro, new InfoResponse() {
            @Override
            public void processFinish(Info info) {
                dialog.dismiss();
                if ("success".equals(info.getTipo())) {


                    List<ProdutoComplementoVo> listaProdutoComplementoVo = (List<ProdutoComplementoVo>) info.getObjeto();
                    // Replaces the list reference, so the object populaListaSabores and the later
                    // image loop work on is the API result.
                    listaComplementos = listaProdutoComplementoVo;
                    //Busca o preço correto para a tabela de preço selecionada
                    if(tabelaSelecionada != null && tabelaSelecionada.getListaTabelaPrecoProduto() != null
                            && listaComplementos != null && !listaComplementos.isEmpty()){
                        // Same repricing rule as the group-driven path: the first matching table
                        // entry wins.
                        for(ProdutoComplementoVo produtoComplementoVo : listaComplementos){
                            for(TabelaPrecoProdutoVo tabelaPrecoProdutoVo : tabelaSelecionada.getListaTabelaPrecoProduto()){
                                if(produtoComplementoVo.getProduto() != null && produtoCustomizavelSelecionado != null &&
                                        tabelaPrecoProdutoVo.getProdutoPai() != null && produtoComplementoVo.getProduto().equals(tabelaPrecoProdutoVo.getProduto())
                                        && produtoCustomizavelSelecionado.equals(tabelaPrecoProdutoVo.getProdutoPai())){
                                    produtoComplementoVo.setValor(tabelaPrecoProdutoVo.getValorVenda());
                                    break;
                                }
                            }
                        }
                    }
                    // Filters flavors and rebuilds groups from the fresh list, then recalculates
                    // so seeded selections are priced against it.
                    populaListaSabores();
                    calcularTotal();


                    List<Integer> listaIds = new ArrayList<>();
                    for(ProdutoComplementoVo produto : listaProdutoComplementoVo){
                        if(produto.getProduto().getId() != null){
                            listaIds.add(produto.getProduto().getId());
                        }
                    }

                    FiltroProduto filtro = new FiltroProduto();
                    filtro.setIdsProduto(listaIds);
                    filtro.setUsuario(usuarioVo);

                    ProdutoRepositorioRetrofit produtoRepositorioRetrofit = new ProdutoRepositorioRetrofit();
                    // Second request, made only after the complements arrive, because it needs
                    // their product ids.
                    produtoRepositorioRetrofit.listarImagensProdutos(context, filtro, new InfoResponse() {
                        @Override
                        public void processFinish(Info info) {
                            if ("success".equals(info.getTipo())) {
                                List<ProdutoVo> listaProduto = (List<ProdutoVo>) info.getObjeto();
                                if (listaProduto != null && listaProduto.size() > 0) {
                                    for (ProdutoVo vo : listaProduto) {
                                        // Same image merge as the group-driven path. Here only the
                                        // complements adapter is refreshed and no step change
                                        // follows.
                                        if (listaComplementosFiltrados != null && listaComplementosFiltrados.size() > 0) {
                                            for(ProdutoComplementoVo produtoComplementoVo : listaComplementos){
                                                if(produtoComplementoVo.getProdutoAcompanhamentoGrupo() != null &&
                                                produtoComplementoVo.getProdutoAcompanhamentoGrupo().getListaComplementos() != null){
                                                    for(ProdutoComplementoVo produtoComplementoVoGrupo : produtoComplementoVo.getProdutoAcompanhamentoGrupo().getListaComplementos()){
                                                        if (vo.getId().equals(produtoComplementoVoGrupo.getProduto().getId())) {
                                                            produtoComplementoVoGrupo.getProduto().setImagemB64(vo.getImagemB64());
                                                            if(produtoComplementoVoGrupo.getProduto().getId().equals(produtoComplementoVo.getProduto().getId())){
                                                                produtoComplementoVo.getProduto().setImagemB64(vo.getImagemB64());
                                                            }
                                                            break;
                                                        }
                                                    }
                                                    for (ProdutoComplementoVo produtoComplementoVoFiltrada : listaComplementosFiltrados) {
                                                        if (produtoComplementoVoFiltrada.getId().equals(produtoComplementoVo.getId())) {
                                                            if(produtoComplementoVo.getProduto() != null && produtoComplementoVo.getProduto().getImagemB64() != null){
                                                                produtoComplementoVoFiltrada.getProduto().setImagemB64(produtoComplementoVo.getProduto().getImagemB64());
                                                            }
                                                            break;
                                                        }
                                                    }
                                                }else{
                                                    if (vo.getId().equals(produtoComplementoVo.getProduto().getId())) {
                                                        produtoComplementoVo.getProduto().setImagemB64(vo.getImagemB64());
                                                        break;
                                                    }
                                                }

                                            }

                                        } else {
                                            // Iterates the API result, the same list
                                            // listaComplementos points to after the assignment
                                            // above.
                                            for (ProdutoComplementoVo produtoComplementoVo : listaProdutoComplementoVo) {
                                                if (vo.getId().equals(produtoComplementoVo.getProduto().getId())) {
                                                    produtoComplementoVo.getProduto().setImagemB64(vo.getImagemB64());
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                    adapterComplementos.notifyDataSetChanged();
                                }
                            } else {
                                Util.showSnackBarIndefinite(info.getErro(), view);
                            }
                        }
                    });
                } else {
                    // The error stays on screen as an indefinite snackbar, and the candidate list
                    // is not changed.
                    Util.showSnackBarIndefinite(info.getErro(), view);
                }
            }
        });

    }

    /**
     * Prepares the flavor step and the step list. In group mode it flattens the product's groups
     * and shows no flavors. Otherwise it filters flavors into the candidates and rebuilds groups
     * from each complement's group reference, sorted by ordemApresentacao. Both modes reset
     * etapaAtual to -1.
     */
    private void populaListaSabores() {
        HashMap<Integer, ProdutoAcompanhamentoGrupoVo> mapaGrupo = new HashMap<>();
        // Cleared first, so in group mode the flavor step has no candidates and triggers the
        // one-time skip to group 0.
        listaComplementosFiltrados.clear();

        if (produtoCustomizavelSelecionado != null && produtoCustomizavelSelecionado.getListaProdutoAcompanhamentoGrupo() != null && isSaborAcompanhamento == false) {
            listaComplementos.clear();

            listaAcompanhamentoGrupo = produtoCustomizavelSelecionado.getListaProdutoAcompanhamentoGrupo();
            for (ProdutoAcompanhamentoGrupoVo grupoVo : listaAcompanhamentoGrupo) {
                // Flattened in group order, so listaComplementos lists group 0's complements
                // first.
                listaComplementos.addAll(grupoVo.getListaComplementos());
            }
        } else {
            for (ProdutoComplementoVo vo : listaComplementos) {
                if (vo.getProduto().getTipoProduto().getId().equals(Constantes.TIPO_SABOR)) {
                    listaComplementosFiltrados.add(vo);
                }
                // Only groups with an id above 0 become steps. For example complements A(g1),
                // B(g2), C(g1) give g1 = [A', C'] and g2 = [B'], where the primes are clones.
                if (vo.getProdutoAcompanhamentoGrupo() != null && vo.getProdutoAcompanhamentoGrupo().getId() > 0) {
                    // Each clone has its group reference cleared, so a group's list holds plain
                    // complements, while the original in listaComplementos keeps its group.
                    ProdutoComplementoVo copia = Util.cloneObject(vo, ProdutoComplementoVo.class);
                    if (mapaGrupo.containsKey(vo.getProdutoAcompanhamentoGrupo().getId())) {
                        ProdutoAcompanhamentoGrupoVo grupoAlterado = mapaGrupo.get(copia.getProdutoAcompanhamentoGrupo().getId());
                        copia.setProdutoAcompanhamentoGrupo(null);

                        grupoAlterado.getListaComplementos().add(copia);
                        mapaGrupo.put(grupoAlterado.getId(), grupoAlterado);
                    } else {
                        copia.setProdutoAcompanhamentoGrupo(null);
                        // The first complement seen for a group id replaces that group object's
                        // complement list with a new one. The map then keeps that instance for all
                        // later complements of the same id.
                        vo.getProdutoAcompanhamentoGrupo().setListaComplementos(new ArrayList<ProdutoComplementoVo>());
                        vo.getProdutoAcompanhamentoGrupo().getListaComplementos().add(copia);
                        mapaGrupo.put(vo.getProdutoAcompanhamentoGrupo().getId(), vo.getProdutoAcompanhamentoGrupo());
                    }
                }
            }
        }

        // In group mode the steps are the product's groups as given, without sorting.
        if (produtoCustomizavelSelecionado != null && produtoCustomizavelSelecionado.getListaProdutoAcompanhamentoGrupo() != null && isSaborAcompanhamento == false) {
            etapaAtual = -1;
            qtdeEtapas = listaAcompanhamentoGrupo.size();
        } else {
            List<ProdutoAcompanhamentoGrupoVo> listaGrupoVo = new ArrayList<>(mapaGrupo.values());
            // Sorts by ordemApresentacao ascending, with groups that have none placed last and
            // equal to each other. For example [3, null, 1] becomes [1, 3, null].
            Collections.sort(listaGrupoVo, new Comparator<ProdutoAcompanhamentoGrupoVo>() {
                @Override
                public int compare(ProdutoAcompanhamentoGrupoVo o1, ProdutoAcompanhamentoGrupoVo o2) {
                    // Groups are ordered by ordemApresentacao. Groups without one go last.
                    if (o1.getOrdemApresentacao() == null) {
                        return o2.getOrdemApresentacao() == null ? 0 : 1;
                    }
                    return o2.getOrdemApresentacao() == null ? -1 : o1.getOrdemApresentacao().compareTo(o2.getOrdemApresentacao());
                }
            });
            etapaAtual = -1;
            qtdeEtapas = listaGrupoVo.size();
            listaAcompanhamentoGrupo = listaGrupoVo;
        }

        // Shows the flavor step, or, when it has no candidates and this is the first time, skips
        // straight ahead.
        populaListaComplementosProdutos();
    }

    /**
     * Three cases: candidates exist, so they are bound; none exist and the skip flag is still set,
     * so it advances once; none exist afterwards, so an empty list is bound. In both binding cases
     * default complements are then preselected.
     */
    private void populaListaComplementosProdutos() {
        if (listaComplementosFiltrados != null && listaComplementosFiltrados.size() > 0) {
            // Shows Concluir only when the current step is the last and is step 0, which means a
            // single group. In every other case Avançar is shown, and trataBotoes, called after
            // this by the button handlers, may change it again.
            if (listaAcompanhamentoGrupo != null && listaAcompanhamentoGrupo.size() > 0 && etapaAtual.equals(qtdeEtapas - 1)) {
                if (etapaAtual == 0) {
                    btnAvancar.setVisibility(View.GONE);
                    btnConcluir.setVisibility(View.VISIBLE);
                } else {
                    btnConcluir.setVisibility(View.GONE);
                    btnAvancar.setVisibility(View.VISIBLE);
                }
            } else {
                btnConcluir.setVisibility(View.GONE);
                btnAvancar.setVisibility(View.VISIBLE);
            }

            // A new adapter per step. Zeroing qtdeSelecionado on every candidate makes the per-row
            // counters start from 0 on each visit.
            adapterComplementos = new AdapterComplementosVendaNova(this, listaComplementosFiltrados);
            for (ProdutoComplementoVo vo : listaComplementosFiltrados) {
                vo.setQtdeSelecionado(0.0);
            }
            recyclerViewComplementos.setAdapter(adapterComplementos);
            recyclerViewComplementos.setItemAnimator(new DefaultItemAnimator());
            // Adds a divider decoration each time a list is bound.
            recyclerViewComplementos.addItemDecoration(new MyDividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL, 10));

            // Runs after the adapter is set, because adicionaComplemento notifies it.
            validaComplementoPadraoSelecionado();
        } else if (avancoCustomizavelSemSabor) {
            // The flag is cleared before btnAvancar, because btnAvancar comes back here through
            // populaListaAcompanhamento, and a still-set flag could advance again.
            avancoCustomizavelSemSabor = false;
            btnAvancar();

            // With the flavor step skipped there is nothing to go back to, so Cancelar replaces
            // Voltar.
            btnCancelar.setVisibility(View.VISIBLE);
            btnVoltar.setVisibility(View.GONE);
        } else {
            // Binds the empty list so the previous step's candidates don't stay on screen.
            if (listaComplementosFiltrados != null) {
                adapterComplementos = new AdapterComplementosVendaNova(this, listaComplementosFiltrados);
                for (ProdutoComplementoVo vo : listaComplementosFiltrados) {
                    vo.setQtdeSelecionado(0.0);
                }
                recyclerViewComplementos.setAdapter(adapterComplementos);
                recyclerViewComplementos.setItemAnimator(new DefaultItemAnimator());
                recyclerViewComplementos.addItemDecoration(new MyDividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL, 10));

                validaComplementoPadraoSelecionado();
            }
        }
    }

    /**
     * valorTotal = base price + flavor total / i + borders + accompaniments + flavor extras,
     * written to the total label. Each call rebuilds every part from the selected lists, so it can
     * run after any add or remove.
     */
    public void calcularTotal() {
        // Faz o cálculo do valor total dos itens selecionados e mostra na interface
        // Formas de cálculo dos sabores
        // ME - média dos valores dos sabores
        // SO - soma dos valores dos sabores
        // VM - valor do sabor mais caro
        // Formas de cálculo dos acompanhamentos: "SO", "ME" e "VM"

        String formaCalculoValorPizzaProduto; //Esta variavel receberá o tipo da pizza "ME", "SO", "VM"
        // Falls back from the product's value to the local's value and then to "SO", so this is
        // never null.
        String formaCalculoValorAcompanhamentoProdutoGrupo; //Esta variavel receberá a forma de cálculo padrão dos acompanhamentos
        // The product's own valorVenda counts only for TIPO_CUSTOMIZAVEL or TIPO_PIZZA, and any
        // other type starts from 0.
        double valorVendaProdutoCustomizavel = 0.0;
        Integer qtdeMaximaAcompanhamento = 0;
        Integer qtdAcompanhamento = 0;
        double valorBorda = 0;
        double valorTotalSabores = 0.0;
        double valorAcompanhamentosMe = 0.0;
        double valorAcompanhamentosSO = 0.0;
        double valorMaxAcompanhamento = 0;
        double valorAdicionalPizza = 0.0;
        List<ProdutoAcompanhamentoGrupoVo> listaGruposUsados = new ArrayList<>();
        //Se não existir uma forma de calculo para o produto customizavel
        //Utilizará a regra de cálculo do Local
        formaCalculoValorPizzaProduto =(Util.isEmptyOrNull(produtoCustomizavelSelecionado.getFormaCalculoValorSabores()) ||
                produtoCustomizavelSelecionado.getFormaCalculoValorSabores().equals("")) ? localVo.getFormaCalculoValorPizza() : produtoCustomizavelSelecionado.getFormaCalculoValorSabores();
        //Se o produto não tiver forma de cálculo dos acompanhamentos, utiliza a do local ou "SO"
        formaCalculoValorAcompanhamentoProdutoGrupo = (Util.isEmptyOrNull(produtoCustomizavelSelecionado.getFormaCalculoValorAcompanhamentos()) ||
                produtoCustomizavelSelecionado.getFormaCalculoValorAcompanhamentos().equals("")) ? (localVo.getFormaCalculoValorAcompanhamentos() != null) ? localVo.getFormaCalculoValorAcompanhamentos() : "SO" : produtoCustomizavelSelecionado.getFormaCalculoValorAcompanhamentos();

        valorVendaProdutoCustomizavel = (!Util.isEmptyOrNull(produtoCustomizavelSelecionado.getTipoProduto().getId()) &&
                (produtoCustomizavelSelecionado.getTipoProduto().getId().equals(Constantes.TIPO_CUSTOMIZAVEL) ||
                produtoCustomizavelSelecionado.getTipoProduto().getId().equals(Constantes.TIPO_PIZZA))) ?
                produtoCustomizavelSelecionado.getValorVenda() : 0;
        // Free allowance used only when there are no groups: the first that many accompaniments
        // cost nothing.
        qtdeMaximaAcompanhamento = (produtoCustomizavelSelecionado.getQuantidadeMaxAcompanhamento() != null) ? produtoCustomizavelSelecionado.getQuantidadeMaxAcompanhamento() : 0;
        localVo.getFormaCalculoValorPizza();
        // i is the divisor for the flavor sum: the count of flavors for ME, 1 for SO and VM, and 0
        // when there are no flavors or no rule, which leaves flavors out. For flavors 30 and 40:
        // ME gives 70/2 = 35, SO gives 70, VM gives 40.
        int i = 0;

        //----------------------------------------------------------Calculando Sabores-------------------------------------------------------------------------------//
        //Sem sabores adicionados ou sem forma de cálculo da pizza, os sabores não entram no total
        if(Util.isEmptyOrNull(listaComplementosSelecionadosSabores) || Util.isEmptyOrNull(formaCalculoValorPizzaProduto)){
            // Leaving i at 0 sends the final formula down the branch without flavors.
            i = 0;
        }else if(formaCalculoValorPizzaProduto.equals("ME")){
            //Pizza media:Soma todos os sabores e divide pelo total de sabores
            i = 0;
            // Null entries are skipped and not counted, so they don't lower the average.
            for(ProdutoComplementoVo produtoComplementoVo : listaComplementosSelecionadosSabores){
                if(produtoComplementoVo != null){
                    valorTotalSabores = valorTotalSabores + produtoComplementoVo.getValor();
                    i++;
                    if (produtoComplementoVo.getListaProdutoComplementoAdicional() != null) {
                        for (ProdutoComplementoAdicionalVo produtoComplementoAdicionalVo : produtoComplementoVo.getListaProdutoComplementoAdicional()) {
                            // Extras add to valorAdicionalPizza, which the final formula adds
                            // outside the division, so under ME they are summed and not averaged.
                            valorAdicionalPizza = valorAdicionalPizza + produtoComplementoAdicionalVo.getValor();
                        }
                    }
                }
            }
        }else if(formaCalculoValorPizzaProduto.equals("SO")){
            //Soma o valor de todos os sabores
            i = 1;
            // i stays 1, so the final division leaves the sum unchanged.
            for(ProdutoComplementoVo produtoComplementoVo : listaComplementosSelecionadosSabores){
                if(produtoComplementoVo != null){
                    valorTotalSabores = valorTotalSabores + produtoComplementoVo.getValor();
                    if (produtoComplementoVo.getListaProdutoComplementoAdicional() != null) {
                        for (ProdutoComplementoAdicionalVo produtoComplementoAdicionalVo : produtoComplementoVo.getListaProdutoComplementoAdicional()) {
                            valorAdicionalPizza = valorAdicionalPizza + produtoComplementoAdicionalVo.getValor();
                        }
                    }
                }
            }
        }else if(formaCalculoValorPizzaProduto.equals("VM")){
            //Utiliza o sabor de maior valor
            i = 1;
            // Starts from the first flavor. Only a strictly higher value replaces it, so with
            // equal prices the first one found is kept.
            ProdutoComplementoVo maiorValorComplemento = listaComplementosSelecionadosSabores.get(0);
            valorTotalSabores = maiorValorComplemento.getValor();
            for(ProdutoComplementoVo produtoComplementoVo : listaComplementosSelecionadosSabores){
                if(produtoComplementoVo != null){
                    // Extras of every flavor still add up, including the ones that are not the
                    // most expensive.
                    if(produtoComplementoVo.getValor() > maiorValorComplemento.getValor()){
                        valorTotalSabores = produtoComplementoVo.getValor();
                        maiorValorComplemento = produtoComplementoVo;
                    }
                    if (produtoComplementoVo.getListaProdutoComplementoAdicional() != null) {
                        for (ProdutoComplementoAdicionalVo produtoComplementoAdicionalVo : produtoComplementoVo.getListaProdutoComplementoAdicional()) {
                            valorAdicionalPizza = valorAdicionalPizza + produtoComplementoAdicionalVo.getValor();
                        }
                    }
                }
            }
        }
        //----------------------------------------------------------Acabou Calculando Sabores------------------------------------------------------------------//

        //----------------------------------------------------------Calculando Bordas e Acompanhamentos-------------------------------------------------------//
        if(listaComplementosSelecionadosBordasAcompanhamentos != null){
            // Parts start from zero on every call.
            qtdAcompanhamento = 0;
            valorAcompanhamentosMe = 0.0;
            valorAcompanhamentosSO = 0.0;
            valorBorda = 0.0;
            // Borders are always charged in full. Accompaniments are charged per group after the
            // group's free quantity (qtdeAcompanhamentoFree), or, without groups, after the
            // product's free allowance.
            for(ProdutoComplementoVo produtoComplemento : listaComplementosSelecionadosBordasAcompanhamentos){
                //Validar se produto recebido é borda ou acompanhamento para definir qual tratamento será dado
                if(produtoComplemento.getProduto().getTipoProduto().getId().equals(Constantes.TIPO_BORDA)) {
                    // Borders ignore every calculation rule and free quantity.
                    valorBorda = valorBorda + produtoComplemento.getValor();
                }else if(produtoComplemento.getProduto().getTipoProduto().getId().equals(Constantes.TIPO_ACOMPANHAMENTO)){
                    // Group branch. qtdeAdicionada on the shared group objects counts
                    // accompaniments seen so far in this call, and listaGruposUsados holds the
                    // groups already met. With free = 2 and three SO items at 5.0, the counts go
                    // 1, 2, 3 and only the third is charged, giving 5.0.
                    if(listaAcompanhamentoGrupo != null && listaAcompanhamentoGrupo.size() > 0){
                        //Controla, por grupo, a quantidade de acompanhamentos adicionados para respeitar a quantidade gratuita
                        ProdutoAcompanhamentoGrupoVo grupoVo = new ProdutoAcompanhamentoGrupoVo();
                        //Procura na lista de grupos ja consultados, pelo acompanhamento do grupo para pegar os valores
                        if (listaGruposUsados.size() > 0){
                            // Reuses the counter of a group already met in this call. Otherwise
                            // grupoVo stays an empty group, whose null free quantity makes the
                            // first check below fail.
                            for (ProdutoAcompanhamentoGrupoVo grupoProdutoVo : listaGruposUsados){
                                if(produtoComplemento.getProdutoAcompanhamentoGrupo().getId().equals(grupoProdutoVo.getId())){
                                    grupoVo = grupoProdutoVo;
                                    break;
                                }
                            }

                        }
                        //Define qual deve ser a forma de calcular o acompanhamento do grupo (produto ou produto complemento)
                        String formaCalculoGrupo;
                        // A group's own rule overrides the product's or local's accompaniment
                        // rule.
                        formaCalculoGrupo = (!Util.isEmptyOrNull(grupoVo.getFormaCalculoValorAcompanhamento()) &&
                                !grupoVo.getFormaCalculoValorAcompanhamento().equals(""))?grupoVo.getFormaCalculoValorAcompanhamento():formaCalculoValorAcompanhamentoProdutoGrupo;
                        // A group already past its free quantity, or one with none free, charges
                        // this item right away, bumps its counter and skips the counting below.
                        if((grupoVo.getQtdeAdicionada() != null && grupoVo.getQtdeAcompanhamentoFree() != null
                                && grupoVo.getQtdeAdicionada() > grupoVo.getQtdeAcompanhamentoFree()) || grupoVo.getQtdeAcompanhamentoFree() != null && grupoVo.getQtdeAcompanhamentoFree().equals(0)){
                            if(formaCalculoGrupo.equals("SO")){
                                valorAcompanhamentosSO = valorAcompanhamentosSO + produtoComplemento.getValor();
                            }else if(formaCalculoGrupo.equals("ME")){
                                // ME sums the values and counts each charged item toward the
                                // divisor used for the average.
                                valorAcompanhamentosMe = valorAcompanhamentosMe + produtoComplemento.getValor();
                                //Se a quantidade de acompanhamento adicionada menos a quantidade gratis for maior que 1 continuara incrementando 1
                                //senão ele irá incrementar a quantidade para futuramente dividir pela quantidade adicional
                                if((grupoVo.getQtdeAdicionada() - grupoVo.getQtdeAcompanhamentoFree()) > 1){
                                    qtdAcompanhamento++;
                                }else{
                                    qtdAcompanhamento = qtdAcompanhamento + (grupoVo.getQtdeAdicionada() - grupoVo.getQtdeAcompanhamentoFree());
                                }
                            }else if(formaCalculoGrupo.equals("VM")){
                                // VM keeps only the single highest charged value across every
                                // group using VM.
                                if(produtoComplemento.getValor() > valorMaxAcompanhamento){
                                    valorMaxAcompanhamento = produtoComplemento.getValor();
                                }
                            }
                            // The group is appended again, so listaGruposUsados can hold the same
                            // object more than once. Lookups stop at the first match, which is
                            // that object.
                            grupoVo.setQtdeAdicionada(grupoVo.getQtdeAdicionada()+1);
                            //Registra o grupo como utilizado
                            listaGruposUsados.add(grupoVo);
                            // Skips the second counting pass below so the item isn't counted or
                            // charged twice.
                            continue;
                        }
                        boolean grupoJaUsado = false;
                        // Second pass for items still within the free quantity: bump the counter
                        // of a group already met, or start a new group at 1.
                        if(listaGruposUsados.size() > 0){
                            for(ProdutoAcompanhamentoGrupoVo grupoProdutoVo : listaGruposUsados){
                                if(produtoComplemento.getProdutoAcompanhamentoGrupo().getId().equals(grupoProdutoVo.getId())){
                                    grupoProdutoVo.setQtdeAdicionada(grupoProdutoVo.getQtdeAdicionada()+1);
                                    grupoJaUsado = true;
                                    break;
                                }
                            }
                        }
                        if(grupoJaUsado == false){
                            for(ProdutoAcompanhamentoGrupoVo grupoVo1 : listaAcompanhamentoGrupo){
                                if(produtoComplemento.getProdutoAcompanhamentoGrupo().getId().equals(grupoVo1.getId())){
                                    // Setting 1 on the first accompaniment of each group in every
                                    // call keeps counts left on the shared objects by earlier
                                    // calls from carrying over.
                                    grupoVo1.setQtdeAdicionada(1);
                                    listaGruposUsados.add(grupoVo1);
                                    break;
                                }
                            }
                        }
                        //Busca novamente o grupo na lista de grupos utilizados
                        if(listaGruposUsados.size() > 0){
                            // Looks the group up again so the charge check below uses the counter
                            // that was just updated.
                            for (ProdutoAcompanhamentoGrupoVo grupoProdutoVo : listaGruposUsados){
                                if(produtoComplemento.getProdutoAcompanhamentoGrupo().getId().equals(grupoProdutoVo.getId())){
                                    grupoVo = grupoProdutoVo;
                                    break;
                                }
                            }

                        }
                        //Define qual deve ser a forma de calcular o acompanhamento do grupo (produto ou produto complemento)
                        formaCalculoGrupo = (!Util.isEmptyOrNull(grupoVo.getFormaCalculoValorAcompanhamento()) &&
                                !grupoVo.getFormaCalculoValorAcompanhamento().equals(""))?grupoVo.getFormaCalculoValorAcompanhamento():formaCalculoValorAcompanhamentoProdutoGrupo;
                        // Charges only once the counter passes the free quantity. Unlike the first
                        // check, a null free quantity never charges here.
                        if(grupoVo.getQtdeAdicionada() != null && grupoVo.getQtdeAcompanhamentoFree() != null
                                && grupoVo.getQtdeAdicionada() > grupoVo.getQtdeAcompanhamentoFree()){
                            if(formaCalculoGrupo.equals("SO")){
                                valorAcompanhamentosSO = valorAcompanhamentosSO + produtoComplemento.getValor();
                            }else if(formaCalculoGrupo.equals("ME")){
                                valorAcompanhamentosMe = valorAcompanhamentosMe + produtoComplemento.getValor();
                                //Se a quantidade de acompanhamento adicionada menos a quantidade gratis for maior que 1 continuara incrementando 1
                                //senão ele irá incrementar a quantidade para futuramente dividir pela quantidade adicional
                                if((grupoVo.getQtdeAdicionada() - grupoVo.getQtdeAcompanhamentoFree()) > 1){
                                    qtdAcompanhamento++;
                                }else{
                                    qtdAcompanhamento = qtdAcompanhamento + (grupoVo.getQtdeAdicionada() - grupoVo.getQtdeAcompanhamentoFree());
                                }
                            }else if(formaCalculoGrupo.equals("VM")){
                                if(produtoComplemento.getValor() > valorMaxAcompanhamento){
                                    valorMaxAcompanhamento = produtoComplemento.getValor();
                                }
                            }
                        }
                    }else{
                        //Enquanto houver acompanhamentos gratuitos no produto, o valor não é somado
                        if(qtdeMaximaAcompanhamento > 0){
                            // Without groups, the first qtdeMaximaAcompanhamento accompaniments in
                            // list order are free. With max 2 and items 4, 6 and 8 under SO, only
                            // 8 is charged.
                            qtdeMaximaAcompanhamento--;
                        }else if(formaCalculoValorAcompanhamentoProdutoGrupo.equals("SO")){
                            valorAcompanhamentosSO = valorAcompanhamentosSO + produtoComplemento.getValor();
                        }else if(formaCalculoValorAcompanhamentoProdutoGrupo.equals("ME")){
                            // Without groups, each charged ME item counts once toward the divisor.
                            valorAcompanhamentosMe = valorAcompanhamentosMe + produtoComplemento.getValor();
                            qtdAcompanhamento++;
                        }else if(formaCalculoValorAcompanhamentoProdutoGrupo.equals("VM")){
                            if(produtoComplemento.getValor() > valorMaxAcompanhamento){
                                valorMaxAcompanhamento = produtoComplemento.getValor();
                            }
                        }
                    }
                }
            }
        }else{
            // Zeroes every accompaniment part when there is no border/accompaniment list.
            valorAcompanhamentosMe = 0.0;
            valorAcompanhamentosSO = 0.0;
            qtdAcompanhamento = 0;
            valorMaxAcompanhamento = 0.0;
            valorBorda = 0.0;
        }

        //----------------------------------------------------------Acabou Calculando Bordas e Acompanhamentos------------------------------------------------//
        //Média dos acompanhamentos ME: soma dos valores dividida pela quantidade de acompanhamentos cobrados
        Double mediaAcompanhamentoME = (valorAcompanhamentosMe / qtdAcompanhamento);

        //Logo se a mediaAcompanhamento for NaN ela será mudado para 0 e se não existir ela terá o valor equivalente
        mediaAcompanhamentoME = (mediaAcompanhamentoME.isNaN()) ? 0 : mediaAcompanhamentoME;

        // Different groups may use different rules, so all three parts add up. For example, SO
        // charges 5, VM charges of 3 and 7, and ME charges of 4 and 6 give 5 + 7 + 5 = 17. With no
        // ME item, 0.0/0 is NaN and becomes 0 just above.
        double valorAcompanhamentos = valorAcompanhamentosSO + (valorMaxAcompanhamento + mediaAcompanhamentoME);

        // For example: base 20, ME flavors 30 and 40 (i = 2), border 5, accompaniments 17, extras
        // 3 give 20 + 35 + 5 + 17 + 3 = 80.
        if(i > 0){
            valorTotal = valorVendaProdutoCustomizavel + valorTotalSabores / i + valorBorda + valorAcompanhamentos + valorAdicionalPizza;
        }else{
            // Without flavors, dividing is skipped.
            valorTotal = valorVendaProdutoCustomizavel + valorBorda + valorAcompanhamentos + valorAdicionalPizza;
        }
        ((TextView) getActivity().findViewById(R.id.label_valor_total_selecionados)).setText(Util.formatarValorMonetario(valorTotal, true));
    }

    //Verifica complementos padrão e os seleciona
    private void validaComplementoPadraoSelecionado() {
        // Each candidate flagged padrao that is not already selected (by complement id) is
        // selected through the same path as a tap, so group and flavor limits still apply.
        if (listaComplementosFiltrados != null) {
            for (int i = 0; listaComplementosFiltrados.size() > i; i++) {
                ProdutoComplementoVo vo = listaComplementosFiltrados.get(i);
                if (vo.getPadrao() != null && vo.getPadrao()) {
                    boolean adicionarProdutoPadrao = true;
                    if (listaComplementosSelecionados != null && listaComplementosSelecionados.size() > 0) {
                        for (ProdutoComplementoVo produtoSelecionado : listaComplementosSelecionados) {
                            if (produtoSelecionado.getId().equals(vo.getId())) {
                                adicionarProdutoPadrao = false;
                            }
                        }
                    }
                    if (adicionarProdutoPadrao) {
                        onProdutoComplementoSelected(vo);
                        // The flag is cleared even when the limit refused the item, so rebuilding
                        // this step does not select it again.
                        vo.setPadrao(false);
                    }
                }
            }
        }
    }

    /**
     * Collapses the search and hides the keyboard before adding, so the description row comes back
     * and the full list is visible.
     */
    @Override
    public void onProdutoComplementoSelected(ProdutoComplementoVo vo) {
        searchViewProdutoComplemento.setIconified(true);
        searchViewProdutoComplemento.onActionViewCollapsed();
        descricaoComplemento.setVisibility(View.VISIBLE);
        closeKeyboard();

        // On a group step, counts the already-selected items of the current group by group id and
        // refuses once the group maximum is reached. With a maximum of 2 and two chosen, a third
        // shows the limit message.
        if (listaAcompanhamentoGrupo != null && listaAcompanhamentoGrupo.size() > 0 && etapaAtual >= 0) {
            ProdutoAcompanhamentoGrupoVo grupoAtual = listaAcompanhamentoGrupo.get(etapaAtual);

            int numeroAcompanhamentosGrupo = 0;
            if (listaComplementosSelecionadosBordasAcompanhamentos != null && listaComplementosSelecionadosBordasAcompanhamentos.size() > 0) {
                for (ProdutoComplementoVo produto : listaComplementosSelecionadosBordasAcompanhamentos) {
                    if (produto.getProdutoAcompanhamentoGrupo().getId().equals(grupoAtual.getId())) {
                        numeroAcompanhamentosGrupo++;
                    }
                }
            }

            if (numeroAcompanhamentosGrupo >= grupoAtual.getQtdeMaximaAcompanhamento()) {
                mostraMensagem("Limite de acompanhamento para esse grupo atingido! O limite é: " + grupoAtual.getQtdeMaximaAcompanhamento());
            } else {
                // A fresh group holding only id and description is attached, which is all that
                // validaGrupoAtual, calcularTotal and the accompaniment description read from it.
                ProdutoAcompanhamentoGrupoVo acompanhamentoGrupoVo = new ProdutoAcompanhamentoGrupoVo();
                acompanhamentoGrupoVo.setId(grupoAtual.getId());
                acompanhamentoGrupoVo.setDescricao(grupoAtual.getDescricao());
                vo.setProdutoAcompanhamentoGrupo(acompanhamentoGrupoVo);

                adicionaComplemento(vo);
            }
        } else {
            // Flavor step: a flavor is refused only when the product's limit is positive and
            // already reached. With a limit of 2 and two flavors chosen, a third is refused.
            // Non-flavors and a null or non-positive limit always pass.
            if (produtoCustomizavelSelecionado.getQuantidadeMaxSabor() == null ||
                    !vo.getProduto().getTipoProduto().getId().equals(Constantes.TIPO_SABOR) || produtoCustomizavelSelecionado.getQuantidadeMaxSabor() <= 0 || listaComplementosSelecionadosSabores.size() < produtoCustomizavelSelecionado.getQuantidadeMaxSabor()) {
                adicionaComplemento(vo);
            } else {
                mostraMensagem("Limite de sabores atingido! O limite de sabores é: " + produtoCustomizavelSelecionado.getQuantidadeMaxSabor());
            }
        }
    }

    /**
     * Adds one more unit of the complement. The same object may be appended several times, and
     * each copy counts separately in the lists and in the total.
     */
    public void adicionaComplemento(ProdutoComplementoVo vo) {
        // A null qtdeSelecionado here would fail on unboxing. Every candidate list bound in
        // populaListaComplementosProdutos sets it to 0.0 first.
        vo.setQtdeSelecionado(vo.getQtdeSelecionado() + 1);
        adapterComplementos.notifyDataSetChanged();

        listaComplementosSelecionados.add(vo);
        // Creates the selected-list adapter on the first selection when configurarLayout did not,
        // because the product carried no complements.
        if (adapterComplementosSelecionados == null) {
            adapterComplementosSelecionados = new AdapterComplementosSelecionadosVendaNova(context, R.layout.list_row_venda_nova_complemento_selecionado, listaComplementosSelecionados, this);
            listViewComplementosSeleciondos.setAdapter(adapterComplementosSelecionados);
        } else {
            adapterComplementosSelecionados.notifyDataSetChanged();
        }
        // Complements of other types appear only in the shown list and do not affect the total.
        if (vo.getProduto().getTipoProduto().getId().equals(Constantes.TIPO_SABOR)) {
            listaComplementosSelecionadosSabores.add(vo);
        } else if (vo.getProduto().getTipoProduto().getId().equals(Constantes.TIPO_BORDA)) {
            listaComplementosSelecionadosBordasAcompanhamentos.add(vo);
        } else if (vo.getProduto().getTipoProduto().getId().equals(Constantes.TIPO_ACOMPANHAMENTO)) {
            listaComplementosSelecionadosBordasAcompanhamentos.add(vo);
        }

        // Recalculates after every addition.
        calcularTotal();
    }

    /**
     * Enables both Avançar and Concluir when any flavor, border or accompaniment is selected, and
     * disables them otherwise.
     */
    public void verificaSabor() {
        if (!Util.isEmptyOrNull(listaComplementosSelecionadosSabores) || !Util.isEmptyOrNull(listaComplementosSelecionadosBordasAcompanhamentos)) {
            btnAvancar.setEnabled(true);
            btnConcluir.setEnabled(true);
        } else {
            btnAvancar.setEnabled(false);
            btnConcluir.setEnabled(false);
        }
    }

    /**
     * Pizza path after the flavors: shows only border-type complements, without changing
     * etapaAtual.
     */
    private void populaListaBorda() {
        listaComplementosFiltrados.clear();
        if (listaComplementos != null) {
            for (ProdutoComplementoVo vo : listaComplementos) {
                // Filters from listaComplementos, which holds the originals, so selecting a border
                // updates the same objects later repriced and imaged.
                if (vo.getProduto().getTipoProduto().getId().equals(Constantes.TIPO_BORDA)) {
                    listaComplementosFiltrados.add(vo);
                }
            }
            populaListaComplementosProdutos();
        }
    }

    /**
     * Fills the candidates of the current accompaniment step. With groups, it uses clones of the
     * group at etapaAtual. Without groups, it uses every accompaniment-type complement.
     */
    private void populaListaAcompanhamento() {
        listaComplementosFiltrados.clear();

        // After the clear above this depends only on whether groups exist.
        if(listaComplementosFiltrados != null && listaComplementosFiltrados.size() == 0 && listaAcompanhamentoGrupo != null &&
                listaAcompanhamentoGrupo.size() > 0){
            List<ProdutoComplementoVo> listaAcompanhamentosCandidatos = new ArrayList<>();
            List<ProdutoComplementoVo> acompanhamentosDesteGrupo = new ArrayList<>();
            // An etapaAtual outside the group range leaves the step with no candidates.
            if(listaAcompanhamentoGrupo != null && listaAcompanhamentoGrupo.size() > 0 && etapaAtual >= 0 && listaAcompanhamentoGrupo.size() > etapaAtual
            && listaAcompanhamentoGrupo.get(etapaAtual) != null){
                acompanhamentosDesteGrupo = listaAcompanhamentoGrupo.get(etapaAtual).getListaComplementos();
            }
            if(acompanhamentosDesteGrupo != null && acompanhamentosDesteGrupo.size() > 0){
                for(ProdutoComplementoVo acompanhamentosGrupo : acompanhamentosDesteGrupo){
                    // Clones keep the group's own objects unchanged by selection counts and by the
                    // zeroing in populaListaComplementosProdutos.
                    listaAcompanhamentosCandidatos.add(Util.cloneObject(acompanhamentosGrupo, ProdutoComplementoVo.class));
                }
                // The field now points to the new list. Existing holders of the old reference,
                // such as a previous adapter, no longer see updates.
                listaComplementosFiltrados = listaAcompanhamentosCandidatos;
            }

        }else{
            // No-group path: complements of other types are left out of this step.
            for (ProdutoComplementoVo vo : listaComplementos) {
                if (vo.getProduto().getTipoProduto().getId().equals(Constantes.TIPO_ACOMPANHAMENTO)) {
                    listaComplementosFiltrados.add(vo);
                }
            }
        }

        // Binds the step's list and applies defaults, or skips ahead once if it is empty and the
        // flag is still set.
        populaListaComplementosProdutos();
    }

    /**
     * Writes the final observation, price and complements onto the selected product. Sections are
     * joined with a newline only when something precedes them. For example, flavors "Sabores:
     * \n-A" and accompaniments "Acompanhamentos: \n-1x B" give "Sabores: \n-A\nAcompanhamentos:
     * \n-1x B".
     */
    public ProdutoVo montaDescricaoProdutoPizza() { //Suporta produto pizza
        String descricaoSabores = montaDescricaoSabores();
        String descricaoBordas = montaDescricaoBordas();
        String descricaoAcompanhamentos = montaDescricaoAcompanhamentos();

        String observacao = "";
        observacao += descricaoSabores == null ? "" : descricaoSabores;
        // The borders section already ends with a newline, so when accompaniments follow, a blank
        // line separates them.
        observacao += (descricaoBordas != null && !descricaoBordas.isEmpty()) ? (observacao.equals("") ? "" : "\n") + descricaoBordas : "";
        observacao += (descricaoAcompanhamentos != null && !descricaoAcompanhamentos.isEmpty()) ? (observacao.equals("") ? "" : "\n") + descricaoAcompanhamentos : "";
        observacao = (observacao.equals(" ()")) ? observacao.replace(" ()", "") : observacao;

        produtoCustomizavelSelecionado.setObservacao(observacao);
        // valorVenda and valorTotal are per unit. valorFinal multiplies by quantidade when it is
        // set, so a total of 80 with quantidade 2 gives 160.
        produtoCustomizavelSelecionado.setValorVenda(valorTotal);
        produtoCustomizavelSelecionado.setValorTotal(valorTotal);

        if (produtoCustomizavelSelecionado.getQuantidade() != null) {
            produtoCustomizavelSelecionado.setValorFinal(valorTotal * produtoCustomizavelSelecionado.getQuantidade());
        } else {
            produtoCustomizavelSelecionado.setValorFinal(valorTotal);
        }

        // The product's complements are replaced by the flavors followed by borders and
        // accompaniments, and the flavors go first.
        List<ProdutoComplementoVo> listaComplementosTotais = new ArrayList<>(listaComplementosSelecionadosSabores);
        listaComplementosTotais.addAll(listaComplementosSelecionadosBordasAcompanhamentos);

        produtoCustomizavelSelecionado.setListaProdutoComplemento(listaComplementosTotais);

        return produtoCustomizavelSelecionado;
    }

    /**
     * Alternative format: the observation holds only borders and accompaniments inside " (...)",
     * each prefixed by "; " when flavors exist and grouping is off. With neither section present
     * it collapses to an empty string. valorFinal here equals valorTotal without the quantity.
     */
    public ProdutoVo montaDescricaoProdutoPizza2() { //Suporta produto pizza
        String descricaoSabores = montaDescricaoSabores();
        String descricaoBordas = montaDescricaoBordas();
        String descricaoAcompanhamentos = montaDescricaoAcompanhamentos();

        String observacao = " (";
        // montaDescricaoSabores returns "" rather than null when empty, so isEmpty is safe here.
        observacao += (descricaoBordas != null ? ((!descricaoSabores.isEmpty() && Util.isFalseOrNull(localVo.getAgrupaAcompanhamentoProduto())) ? "; " + descricaoBordas : descricaoBordas) : "");
        observacao += (descricaoAcompanhamentos != null ? ((!descricaoSabores.isEmpty() && Util.isFalseOrNull(localVo.getAgrupaAcompanhamentoProduto())) ? "; " + descricaoAcompanhamentos : descricaoAcompanhamentos) : "");
        observacao += ")";

        observacao = (observacao.equals(" ()")) ? observacao.replace(" ()", "") : observacao;

        produtoCustomizavelSelecionado.setObservacao(observacao);
        produtoCustomizavelSelecionado.setValorVenda(valorTotal);
        produtoCustomizavelSelecionado.setValorFinal(valorTotal);
        produtoCustomizavelSelecionado.setValorTotal(valorTotal);

        List<ProdutoComplementoVo> listaComplementosTotais = new ArrayList<>(listaComplementosSelecionadosSabores);
        listaComplementosTotais.addAll(listaComplementosSelecionadosBordasAcompanhamentos);

        produtoCustomizavelSelecionado.setListaProdutoComplemento(listaComplementosTotais);

        return produtoCustomizavelSelecionado;
    }

    /**
     * Builds the "Sabores: " block, with one line per flavor starting with "\n". Extras are
     * appended in parentheses: extras X and Y give "A(Adicional: X, Y)" once the trailing ", " is
     * removed. Returns "" when there are no flavors.
     */
    public String montaDescricaoSabores() {
        String descricaoSabores = null;
        StringBuilder sb = null;
        List<String> descricoesSabores = new ArrayList<>();
        List<Integer> countSabores = new ArrayList<>();

        if (listaComplementosSelecionadosSabores != null && listaComplementosSelecionadosSabores.size() > 0) {
            for (ProdutoComplementoVo vo : listaComplementosSelecionadosSabores) {
                StringBuilder builderAdicionais = null;

                String descSabor = vo.getProduto().getDescricao();
                if (vo.getListaProdutoComplementoAdicional() != null && vo.getListaProdutoComplementoAdicional().size() > 0) {
                    builderAdicionais = new StringBuilder();
                    for (int ind = 0; ind < vo.getListaProdutoComplementoAdicional().size(); ind++) {
                        builderAdicionais.append(vo.getListaProdutoComplementoAdicional().get(ind).getProduto().getDescricao());
                        builderAdicionais.append(", ");
                    }
                    if (!Util.isEmptyOrNull(builderAdicionais.toString())) {
                        descSabor = descSabor + "(Adicional: " + builderAdicionais + ")";
                        descSabor = descSabor.replace(", )", ")");
                    }
                }
                // With grouping on, identical descriptions (extras included) merge into one line
                // with a count, so A, A, B becomes "-2x A" and "-1x B", and a count of 1 is still
                // written. With grouping off, each flavor gets its own "-A" line in order.
                if(Util.isTrueAndNotNull(localVo.getAgrupaAcompanhamentoProduto())){
                    if (descricoesSabores.contains(descSabor)) {
                        int index = descricoesSabores.indexOf(descSabor);
                        int count = countSabores.get(index);
                        countSabores.set(index, count + 1);
                    } else {
                        descricoesSabores.add(descSabor);
                        countSabores.add(1);
                    }
                }else{
                    descricoesSabores.add("-" + descSabor);
                }

            }
            if(Util.isTrueAndNotNull(localVo.getAgrupaAcompanhamentoProduto())){
                for (int i = 0; i < descricoesSabores.size(); i++) {
                    descricoesSabores.set(i, "-" + countSabores.get(i) + "x " + descricoesSabores.get(i));
                }
            }

            sb = new StringBuilder("Sabores: ");
            for (String descSabor : descricoesSabores) {
                sb.append("\n");
                sb.append(descSabor);
            }

        }

        descricaoSabores = sb != null ? sb.toString() : "";

        return descricaoSabores;
    }

    /**
     * Builds the "Bordas: \n" block, with each line followed by "\n". Returns null when no border
     * is selected, which montaDescricaoProdutoPizza treats as no section.
     */
    public String montaDescricaoBordas() {
        String descricaoBordas = null;
        StringBuilder sb = null;
        List<String> descricoesBordas = new ArrayList<>();
        List<Integer> comboBordas = new ArrayList<>();

        for (ProdutoComplementoVo vo : listaComplementosSelecionadosBordasAcompanhamentos) {
            if (vo.getProduto().getTipoProduto().getId().equals(Constantes.TIPO_BORDA)) {

                String descBorda = vo.getProduto().getDescricao();

                // With grouping on, equal descriptions merge and "1x" is left out, so X, X, Y
                // becomes "-2x X" and "-Y".
                if (Util.isTrueAndNotNull(localVo.getAgrupaAcompanhamentoProduto())) {
                    if (descricoesBordas.contains(descBorda)) {
                        int index = descricoesBordas.indexOf(descBorda);
                        int count = comboBordas.get(index);
                        comboBordas.set(index, count + 1);
                    } else {
                        descricoesBordas.add(descBorda);
                        comboBordas.add(1);
                    }
                } else {
                    descricoesBordas.add("-" + descBorda);
                }
            }
        }
        if (Util.isTrueAndNotNull(localVo.getAgrupaAcompanhamentoProduto())) {
            for (int i = 0; i < descricoesBordas.size(); i++) {
                descricoesBordas.set(i, "-" + (comboBordas.get(i) > 1 ? comboBordas.get(i) + "x " : "") + descricoesBordas.get(i));
            }
        }

        for (String descBorda : descricoesBordas) {
            if (sb != null) {
                sb.append(descBorda);
                sb.append("\n");
            } else {
                sb = new StringBuilder("Bordas: \n" + descBorda + "\n");
            }
        }
        descricaoBordas = sb != null ? sb.toString() : null;

        return descricaoBordas;
    }

    /**
     * Builds the "Acompanhamentos: \n" block, with lines joined by "\n" and no trailing newline.
     * Returns null when there is none. With grouping on, lines are counted per description and
     * gathered under a "Group:" header.
     */
    public String montaDescricaoAcompanhamentos() {
        String descricaoAcompanhamentos = null;
        StringBuilder sb = null;
        List<String> descricoesAcompanhamentos = new ArrayList<>();
        List<String> listaDescricaoAcomp = new ArrayList<>();
        List<Integer> countAcompanhamentos = new ArrayList<>();
        List<String> listaGrupo = new ArrayList<>();

        if (Util.isTrueAndNotNull(localVo.getAgrupaAcompanhamentoProduto())){
            for (ProdutoComplementoVo vo : listaComplementosSelecionadosBordasAcompanhamentos) {
                if (vo.getProduto().getTipoProduto().getId().equals(Constantes.TIPO_ACOMPANHAMENTO)) {
                    // Counting is by product description only. The group recorded for a
                    // description is the one of its first occurrence, even when later copies
                    // belong to another group.
                    if (!listaDescricaoAcomp.contains(vo.getProduto().getDescricao())) {
                        countAcompanhamentos.add(1);
                        listaDescricaoAcomp.add(vo.getProduto().getDescricao());

                        if(vo.getProdutoAcompanhamentoGrupo() != null){
                            listaGrupo.add(vo.getProdutoAcompanhamentoGrupo().getDescricao());
                        }else{
                            listaGrupo.add("");
                        }

                    } else {
                        int count = countAcompanhamentos.get(listaDescricaoAcomp.indexOf(vo.getProduto().getDescricao()));
                        countAcompanhamentos.set(listaDescricaoAcomp.indexOf(vo.getProduto().getDescricao()), count + 1);
                    }
                }
            }
            // Each group header is emitted once, at its first description, followed by every
            // description of that group. Ungrouped lines stay where they occur. For [A(g1)×2,
            // B(none), C(g1)] this gives "g1:", "-2x A", "-1x C", "-1x B".
            for(int i = 0; i < listaGrupo.size(); i++){
                if(!listaGrupo.get(i).equals("")){
                    if(!descricoesAcompanhamentos.contains(listaGrupo.get(i) + ":")){
                        descricoesAcompanhamentos.add(listaGrupo.get(i) + ":");
                        for(int j = 0; j < listaDescricaoAcomp.size(); j++){
                            if(listaGrupo.get(j).equals(listaGrupo.get(i))){
                                descricoesAcompanhamentos.add("-" + countAcompanhamentos.get(j) + "x " + listaDescricaoAcomp.get(j));
                            }
                        }
                    }
                }else{
                    descricoesAcompanhamentos.add("-" + countAcompanhamentos.get(i) + "x " + listaDescricaoAcomp.get(i));
                }
            }
        } else {
            // Without grouping, each selected accompaniment gets its own "-name" line, repeats
            // included.
            for (ProdutoComplementoVo vo : listaComplementosSelecionadosBordasAcompanhamentos) {
                if (vo.getProduto().getTipoProduto().getId().equals(Constantes.TIPO_ACOMPANHAMENTO)) {
                    descricoesAcompanhamentos.add("-" + vo.getProduto().getDescricao());
                }
            }
        }

        // The first line creates the block with its heading, and later lines are appended after a
        // newline.
        for (String descAcompanhamento : descricoesAcompanhamentos) {
            if (sb != null) {
                sb.append("\n");
                sb.append(descAcompanhamento);
            } else {
                sb = new StringBuilder("Acompanhamentos: \n" + descAcompanhamento);
            }
        }
        descricaoAcompanhamentos = sb != null ? sb.toString() : null;

        return descricaoAcompanhamentos;
    }

    /**
     * Validates minimums and moves to the next step, returning false when a minimum is not met.
     * With qtdeEtapas 3: from -1 it moves to 0 without checks; from 0 it checks group 0 and moves
     * to 1; from 2, the last, it checks every group. Without groups it returns true and changes
     * nothing.
     */
    public boolean podeIrProximaEtapa() {
        boolean podeIrProxima = true;
        if (listaAcompanhamentoGrupo != null && listaAcompanhamentoGrupo.size() > 0) {
            // On the last step every group is checked, stopping at the first failure, so only that
            // group's message is shown.
            if (etapaAtual.equals(qtdeEtapas - 1)) {
                for (ProdutoAcompanhamentoGrupoVo vo : listaAcompanhamentoGrupo) {
                    podeIrProxima = validaGrupoAtual(vo);
                    if (podeIrProxima == false) {
                        break;
                    }
                }
            } else if (etapaAtual >= 0) {
                podeIrProxima = validaGrupoAtual(listaAcompanhamentoGrupo.get(etapaAtual));
            }

            // The increment is a side effect callers rely on. btnConcluir calls this too, so a
            // successful finish leaves etapaAtual one past the last group.
            if (podeIrProxima)
                etapaAtual++;
        }

        return podeIrProxima;
    }

    /**
     * Counts every selected item of the given group across all steps and compares the count with
     * the group minimum. With minimum 1 and none chosen, it shows "... adicionado: 0" and returns
     * false.
     */
    public boolean validaGrupoAtual(ProdutoAcompanhamentoGrupoVo vo) {
        boolean podeIrProxima = true;
        List<ProdutoComplementoVo> listaGrupoAtual = new ArrayList<>();
        // Counts over the shown list, which on group steps btnAvancar has loaded with all borders
        // and accompaniments.
        if (listaComplementosSelecionados != null && listaComplementosSelecionados.size() > 0) {
            for (ProdutoComplementoVo entry : listaComplementosSelecionados) {
                if (entry.getProdutoAcompanhamentoGrupo().getId() != null) {
                    if (entry.getProdutoAcompanhamentoGrupo().getId().equals(vo.getId())) {
                        listaGrupoAtual.add(entry);
                    }
                }
            }
        }
        if (listaGrupoAtual.size() < vo.getQtdeMinimaAcompanhamento()) {
            mostraMensagem("Não foi adicionado o mínimo para " + vo.getDescricao() + "! O mínimo é: " + vo.getQtdeMinimaAcompanhamento() + ", adicionado: " + listaGrupoAtual.size());
            podeIrProxima = false;
        }

        return podeIrProxima;
    }

    /**
     * Shows the selected borders and accompaniments instead of the flavors. Pizza then goes to the
     * borders step, while other products validate and move to the next group. trataBotoes runs
     * even when validation fails.
     */
    @OnClick(R.id.btn_avancar)
    public void btnAvancar() {
        listaComplementosSelecionados.clear();
        listaComplementosSelecionados.addAll(listaComplementosSelecionadosBordasAcompanhamentos);
        if (adapterComplementosSelecionados != null) {
            adapterComplementosSelecionados.notifyDataSetChanged();
        }
        if (produtoCustomizavelSelecionado.getTipoProduto().getId().equals(Constantes.TIPO_PIZZA)) {
            populaListaBorda();
        } else {
            // The label and list change only when the step actually advanced.
            if (podeIrProximaEtapa()) {
                montaLabel(false);
                populaListaAcompanhamento();
            }
        }
        trataBotoes(true);
    }

    /**
     * Leaves the screen only when every minimum is met. The product is completed and handed over
     * before navigating back.
     */
    @OnClick(R.id.btn_concluir)
    public void btnConcluir() {
        if (podeIrProximaEtapa()) {
            entregarProduto(montaDescricaoProdutoPizza());
            onChangeFragment(getBackTag());
        }
    }

    /** The host's local; the comanda's subclass reads it from its own host. */
    protected LocalVo lerLocalVo() {
        // Called from onCreate, before any view exists.
        return ((VendaNovaActivity) getActivity()).getLocalVo();
    }

    /**
     * Used by onCreateView. An overriding layout must still contain every view id bound above.
     */
    protected int layout() {
        return R.layout.fragment_produto_customizavel_venda_nova;
    }

    /** Hands the assembled product to the product list that opened this screen. */
    protected void entregarProduto(ProdutoVo produto) {
        ((VendaNovaActivity) getActivity()).getListaProdutoVendaNovaFragment().atualizaTabelaPreco = false;
        ((VendaNovaActivity) getActivity()).getListaProdutoVendaNovaFragment().onAddProdutoCustomizavel(produto);
    }

    /**
     * Resets the buttons for the next product, drops all selections and their adapters' contents,
     * and returns to the list without writing anything onto the product.
     */
    @OnClick(R.id.btn_cancelar)
    public void cancelar() {
        btnVoltar.setVisibility(View.GONE);
        btnAvancar.setVisibility(View.GONE);
        btnCancelar.setVisibility(View.VISIBLE);
        btnConcluir.setVisibility(View.VISIBLE);

        // qtdeSelecionado counters on the complement objects are not reset here. The next bound
        // list zeroes them.
        listaComplementosSelecionados.clear();
        listaComplementosSelecionadosBordasAcompanhamentos.clear();
        listaComplementosSelecionadosSabores.clear();
        listaComplementosFiltrados.clear();
        if (adapterComplementos != null)
            adapterComplementos.atualizarLista(listaComplementosFiltrados);
        if (adapterComplementosSelecionados != null)
            adapterComplementosSelecionados.clear();
        onChangeFragment(getBackTag());
    }

    /**
     * Steps back one group. When that reaches the flavor step, or when there are no groups, the
     * shown list switches back to the flavors.
     */
    @OnClick(R.id.btn_voltar)
    public void btnVoltar() {
        if (listaAcompanhamentoGrupo != null && listaAcompanhamentoGrupo.size() > 0) {
            etapaAtual = etapaAtual - 1;
            if (etapaAtual < 0) {
                listaComplementosSelecionados.clear();
                listaComplementosSelecionados.addAll(listaComplementosSelecionadosSabores);
            }
        } else {
            listaComplementosSelecionados.clear();
            listaComplementosSelecionados.addAll(listaComplementosSelecionadosSabores);
        }
        // Buttons are set before the list is rebuilt, using the already decremented etapaAtual.
        trataBotoes(false);
        if (adapterComplementosSelecionados != null) {
            adapterComplementosSelecionados.notifyDataSetChanged();
        }
        // The flavor step is rebuilt by populaListaSabores, which also resets etapaAtual to -1 and
        // recomputes qtdeEtapas. For pizza this takes the borders step back to the flavors.
        if (etapaAtual < 0) {
            montaLabel(true);
            populaListaSabores();
        } else {
            montaLabel(false);
            populaListaAcompanhamento();
        }
    }

    /**
     * The first back press only closes an open search. Later presses return to the list without
     * clearing selections.
     */
    @Override
    public void onBackPressed() {
        if (!searchViewProdutoComplemento.isIconified()) {
            searchViewProdutoComplemento.setIconified(true);
            closeKeyboard();
        } else {
            onChangeFragment(getBackTag());
        }
    }

    // region Contrução do Callback para Activities //
    @Override
    public void onAttach(Activity activity) {
        // Both overloads run the same host check, so the listener is set whichever overload the
        // platform version invokes.
        super.onAttach(activity);
        onCalledAttach(activity);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        onCalledAttach(context);
    }

    /**
     * Throws a RuntimeException when the host does not implement the fragment callback, so a wrong
     * host fails at attach time rather than on navigation.
     */
    private void onCalledAttach(Context context) {
        if (!(context instanceof FragmentVendaNovaApiCallback.FragmentCallback)) {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
        mListener = (FragmentVendaNovaApiCallback.FragmentCallback) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Shows the action bar that configurarLayout hid, then asks the host to switch from this
     * fragment's tag to the target tag.
     */
    private void onChangeFragment(String tagFragment) {
        if (((GestaoBaseActivity) getActivity()).getSupportActionBar() != null) {
            ((GestaoBaseActivity) getActivity()).getSupportActionBar().show();
        }
        if (mListener != null) {
            mListener.onChangeFragment(tagFragment, getTag());
        }
    }

    /**
     * @return retorna o Tag do Fragment que o chamou.
     */
    @Override
    public String getOldTag() {
        return ((VendaNovaActivity) getActivity()).getListaProdutoVendaNovaFragment().getTag();
    }

    /**
     * Retorna tag para voltar o fragment.
     *
     * @return retorna o Tag para o botão voltar.
     */
    @Override
    public String getBackTag() {
        // Back navigation and the old tag both resolve to the product list fragment of the host.
        return ((VendaNovaActivity) getActivity()).getListaProdutoVendaNovaFragment().getTag();
    }
    // endregion

    public void closeKeyboard() {
        // Any exception, including the one when the fragment has no activity, is ignored so the
        // selection flow continues.
        try {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(searchViewProdutoComplemento.getWindowToken(), 0);
        } catch (Exception ex) {
        }
    }

    /**
     * Entry point for each product. The flag and the table are set before configurarLayout because
     * listarComplementosProdutos reads both. Views must already be bound.
     */
    public void setProdutoCustomizavelSelecionado(ProdutoVo vo, TabelaPrecoVo tabelaPrecoVo) {
        avancoCustomizavelSemSabor = true;
        tabelaSelecionada = tabelaPrecoVo;
        configurarLayout(vo);
    }

    @Override
    public Fragment getFragment() {
        return ProdutoCustomizavelVendaNovaFragment.this;
    }

    /**
     * Wires the search view: the description row hides while searching and returns on close or
     * submit, and every query filters the current step's adapter.
     */
    private void configurarSearchView() {
        // enableTransitionType exists from API level 16, so older devices skip the appearing
        // animation.
        if (Build.VERSION.SDK_INT >= 16) {
            descricaoComplemento.getLayoutTransition().enableTransitionType(LayoutTransition.APPEARING);
        }
        searchViewProdutoComplemento.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Handler handler = new Handler();
                // Visibility changes are posted 100 ms later, after the search view's own click or
                // close handling has returned.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        descricaoComplemento.setVisibility(View.GONE);
                    }
                }, 100);
            }
        });

        searchViewProdutoComplemento.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        descricaoComplemento.setVisibility(View.VISIBLE);
                    }
                }, 100);
                // Returning false keeps SearchView's default close behaviour.
                return false;
            }
        });

        searchViewProdutoComplemento.setOnQueryTextFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            descricaoComplemento.setVisibility(View.GONE);
                        }
                    }, 100);
                }
            }
        });

        searchViewProdutoComplemento.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchViewProdutoComplemento.setIconified(false);
            }
        });

        // Filtering applies to adapterComplementos, the adapter of the current step.
        searchViewProdutoComplemento.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(final String query) {
                adapterComplementos.getFilter().filter(query);
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        descricaoComplemento.setVisibility(View.VISIBLE);
                    }
                }, 100);
                // Returning false keeps SearchView's default handling of the submitted query.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                adapterComplementos.getFilter().filter(newText);
                return false;
            }
        });
    }

    /**
     * Takes one unit off the complement and clears its extras, then removes the item by position
     * from the shown list and from its category list. This depends on the shown list holding the
     * category list's entries in the same order, which btnAvancar and btnVoltar keep by copying
     * one into the other. For flavors [A, B, C], position 1 removes B from both.
     */
    @Override
    public void onProdutoComplementoRemoved(ProdutoComplementoVo vo, int position) {
        // Only an original found in listaComplementos by equals has its counter decremented. A
        // clone shown on a group step may not match.
        if (!Util.isEmptyOrNull(listaComplementos) && listaComplementos.contains(vo)) {
            for (int i = 0; i < listaComplementos.size(); i++) {
                ProdutoComplementoVo produtoComplementoVo = listaComplementos.get(i);
                if (produtoComplementoVo.equals(vo)) {
                    // A null count is treated as 0, so it becomes -1 after the decrement.
                    if (produtoComplementoVo.getQtdeSelecionado() == null) {
                        produtoComplementoVo.setQtdeSelecionado(0.0);
                    }
                    produtoComplementoVo.setQtdeSelecionado(produtoComplementoVo.getQtdeSelecionado() - 1);

                    if (!Util.isEmptyOrNull(produtoComplementoVo.getListaProdutoComplementoAdicional())) {
                        produtoComplementoVo.getListaProdutoComplementoAdicional().clear();
                    }

                    // Refreshes only the row at that index in the complements adapter.
                    adapterComplementos.atualizarLista(i);
                    break;
                }
            }
        }
        // Guards against a position beyond the list, in which case nothing is removed.
        if (listaComplementosSelecionados.size() > position)
            listaComplementosSelecionados.remove(position);

        adapterComplementosSelecionados.notifyDataSetChanged();

        // Nothing stays checked after removal, so Adicionais is disabled again.
        listViewComplementosSeleciondos.setItemChecked(position, false);
        btnAdicionais.setEnabled(false);

        adapterComplementos.notifyDataSetChanged();
        if (vo.getProduto().getTipoProduto().getId().equals(Constantes.TIPO_SABOR)) {
            if (listaComplementosSelecionadosSabores.size() > position)
                listaComplementosSelecionadosSabores.remove(position);
        } else if (vo.getProduto().getTipoProduto().getId().equals(Constantes.TIPO_BORDA)) {
            if (listaComplementosSelecionadosBordasAcompanhamentos.size() > position)
                listaComplementosSelecionadosBordasAcompanhamentos.remove(position);
        } else if (vo.getProduto().getTipoProduto().getId().equals(Constantes.TIPO_ACOMPANHAMENTO)) {
            if (listaComplementosSelecionadosBordasAcompanhamentos.size() > position)
                listaComplementosSelecionadosBordasAcompanhamentos.remove(position);
        }
        // Recalculates from the updated lists.
        calcularTotal();
    }

    /**
     * A long toast centred on screen with its text enlarged 1.5 times through a span covering the
     * whole message.
     */
    public void mostraMensagem(String mensagem) {
        SpannableStringBuilder biggerText = new SpannableStringBuilder(mensagem);
        biggerText.setSpan(new RelativeSizeSpan(1.5f), 0, mensagem.length(), 0);
        Toast mensagemToast = Toast.makeText(context, biggerText, Toast.LENGTH_LONG);
        mensagemToast.setGravity(Gravity.CENTER, 0, 0);
        mensagemToast.show();
    }

    /**
     * Defaults to Avançar with Cancelar, then adjusts for the step. With three groups, steps 0 and
     * 1 show Avançar with Voltar, and step 2 shows Concluir with Voltar when advancing. Back at -1
     * no branch applies, so the default stays.
     */
    public void trataBotoes(boolean avancar) {
        btnVoltar.setVisibility(View.GONE);
        btnConcluir.setVisibility(View.GONE);
        btnAvancar.setVisibility(View.VISIBLE);
        btnCancelar.setVisibility(View.VISIBLE);
        // A middle group step, neither the first nor the last, shows Avançar with Voltar.
        if ((listaAcompanhamentoGrupo != null && listaAcompanhamentoGrupo.size() > 0) && !etapaAtual.equals(qtdeEtapas - 1) && etapaAtual > 0) {
            btnAvancar.setVisibility(View.VISIBLE);
            btnConcluir.setVisibility(View.GONE);
            btnVoltar.setVisibility(View.VISIBLE);
            btnCancelar.setVisibility(View.GONE);
        } else if (listaAcompanhamentoGrupo == null || listaAcompanhamentoGrupo.size() == 0 || etapaAtual.equals(qtdeEtapas - 1)) {
            // On the last step, or with no groups, Concluir replaces Avançar only when moving
            // forward. Moving back keeps the default.
            if (avancar) {
                btnAvancar.setVisibility(View.GONE);
                btnConcluir.setVisibility(View.VISIBLE);
                btnVoltar.setVisibility(View.VISIBLE);
                btnCancelar.setVisibility(View.GONE);
            }
        } else if (etapaAtual.equals(0)) {
            // The first group step, when it is not the last, shows Avançar with Voltar.
            btnAvancar.setVisibility(View.VISIBLE);
            btnConcluir.setVisibility(View.GONE);
            btnVoltar.setVisibility(View.VISIBLE);
            btnCancelar.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the heading: the flavor prompt (with the limit when known) after the product's sale
     * description, or its description when there is none. A group step shows "group description -
     * descricaoParaVenda", and without groups an accompaniment prompt is shown.
     */
    public void montaLabel(boolean mostrarSabores) {
        if (mostrarSabores) {
            String selecioneSabores = " - " + getResources().getString(R.string.selecione_os_sabores);
            // When a flavor limit is known, the limit-specific prompt is used with the number
            // passed as text.
            if (quantidadeMaxSabores != null) {
                selecioneSabores = " - " + getResources().getString(R.string.selecione_ate_sabores, quantidadeMaxSabores.toString());
            }
            String textoSabores = (produtoCustomizavelSelecionado.getDescricaoVenda() != null ? produtoCustomizavelSelecionado.getDescricaoVenda() : produtoCustomizavelSelecionado.getDescricao()) + selecioneSabores;
            lblProdutoDescTela.setText(textoSabores);
        } else {
            if (listaAcompanhamentoGrupo != null && listaAcompanhamentoGrupo.size() > 0) {
                // A negative step while groups exist falls back to the flavor prompt.
                if (etapaAtual >= 0) {
                    ProdutoAcompanhamentoGrupoVo grupo = listaAcompanhamentoGrupo.get(etapaAtual);
                    String selecioneAcompanhamentos = grupo.getDescricao();
                    String grupoDescricaoParaVenda = grupo.getDescricaoParaVenda();
                    String textoAcompanhamentos = selecioneAcompanhamentos + " - " + grupoDescricaoParaVenda;
                    lblProdutoDescTela.setText(textoAcompanhamentos);
                } else {
                    montaLabel(true);
                }
            } else {
                // Without groups the accompaniment prompt is generic and uses the product's sale
                // description when it has one.
                String selecioneAcompanhamentos = " - " + getResources().getString(R.string.selecione_os_acompanhamentos);
                String textoAcompanhamentos = (produtoCustomizavelSelecionado.getDescricaoVenda() != null ? produtoCustomizavelSelecionado.getDescricaoVenda() : produtoCustomizavelSelecionado.getDescricao()) + selecioneAcompanhamentos;
                lblProdutoDescTela.setText(textoAcompanhamentos);
            }
        }
    }
}
