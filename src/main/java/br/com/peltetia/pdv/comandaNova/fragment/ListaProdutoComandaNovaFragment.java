/*
 * Drives the product-picking screen for an order (comanda). It shows a category grid, a filtered
 * product list and a running summary of the picked items, and hands those items to the tag,
 * cart-confirmation or customization fragments of the hosting ComandaNovaActivity. Setup runs from
 * onCreate, which reads the local, the open order and the day's PDV record, to configurarLayout,
 * which loads products and categories from DadosSingleton and merges in images fetched from the
 * server. Each pick goes through adicionaComandaProduto or atualizaAdapterProdutosSelecionados
 * into listaComandaProduto, and configuraAdapterProdutosSelecionados mirrors that list into the
 * summary, whose positions are used as indices back into it by the edit, discount and removal
 * dialogs. When the local uses price tables, aplicaTabelaPreco rewrites prices in the order, the
 * catalog and the filtered list, and a Timer checks every ten seconds whether a special table's
 * time window has opened or closed.
 */
package br.com.peltetia.pdv.comandaNova.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.activity.GestaoBaseActivity;
import br.com.peltetia.pdv.categoriaProduto.service.retrofit.CategoriaProdutoRepositorioRetrofit;
import br.com.peltetia.pdv.comanda.adapter.AdapterCategoriaProdutoComanda;
import br.com.peltetia.pdv.comanda.service.ComandaApi;
import br.com.peltetia.pdv.comandaNova.activity.ComandaNovaActivity;
import br.com.peltetia.pdv.comandaNova.adapter.AdapterProdutoComandaNova;
import br.com.peltetia.pdv.comandaNova.adapter.AdapterProdutoSelecionadoComandaNova;
import br.com.peltetia.pdv.vendaNova.adapter.MyDividerItemDecoration;
import br.com.peltetia.pdv.comandaNova.interfaces.FragmentApiCallback;
import br.com.peltetia.pdv.filtro.FiltroCategoriaProduto;
import br.com.peltetia.pdv.filtro.FiltroProduto;
import br.com.peltetia.pdv.filtro.FiltroProdutoLocalImpressora;
import br.com.peltetia.pdv.produto.service.retrofit.ProdutoRepositorioRetrofit;
import br.com.peltetia.pdv.produtoLocalImpressora.service.ProdutoLocalImpressoraApi;
import br.com.peltetia.pdv.util.AuthGestaoY;
import br.com.peltetia.pdv.util.Constantes;
import br.com.peltetia.pdv.util.Info;
import br.com.peltetia.pdv.util.InfoResponse;
import br.com.peltetia.pdv.util.LogGestaoY;
import br.com.peltetia.pdv.util.SharedResources;
import br.com.peltetia.pdv.util.Util;
import br.com.peltetia.pdv.util.bluetooth.BluetoothPrinter;
import br.com.peltetia.pdv.util.componentes.MyLinearLayoutManager;
import br.com.peltetia.pdv.util.mapper.MapperComandaTags;
import br.com.peltetia.pdv.util.mapper.MapperLocalTags;
import br.com.peltetia.pdv.util.singleton.DadosSingleton;
import br.com.peltetia.pdv.venda.adapter.AdapterProdutosOpcionaisVertical;
import br.com.peltetia.pdv.vo.CategoriaProdutoVo;
import br.com.peltetia.pdv.vo.ComandaProdutoVo;
import br.com.peltetia.pdv.vo.ComandaTagsVo;
import br.com.peltetia.pdv.vo.ComandaVo;
import br.com.peltetia.pdv.vo.LocalTagsVo;
import br.com.peltetia.pdv.vo.LocalVo;
import br.com.peltetia.pdv.vo.OpcionalSelecionado;
import br.com.peltetia.pdv.vo.OpcionalVo;
import br.com.peltetia.pdv.vo.PdvDiarioVo;
import br.com.peltetia.pdv.vo.ProdutoAcompanhamentoGrupoVo;
import br.com.peltetia.pdv.vo.ProdutoComplementoVo;
import br.com.peltetia.pdv.vo.ProdutoLocalImpressoraVo;
import br.com.peltetia.pdv.vo.ProdutoVo;
import br.com.peltetia.pdv.vo.TabelaPrecoProdutoVo;
import br.com.peltetia.pdv.vo.TabelaPrecoVo;
import br.com.peltetia.pdv.vo.UsuarioLocalVo;
import br.com.peltetia.pdv.vo.UsuarioVo;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rey.material.app.Dialog;
import com.rey.material.widget.Button;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements the click callbacks of the category and product adapters, the host's order-change and
 * back-press callbacks, and ComandaNovaBaseFragment so the host can swap it by tag. The host must
 * be a ComandaNovaActivity, because nearly every method casts getActivity() to it without a check.
 */
public class ListaProdutoComandaNovaFragment extends Fragment implements ComandaNovaBaseFragment, AdapterProdutoComandaNova.ClickListenerProduto,
        AdapterCategoriaProdutoComanda.ViewHolder.ClickListenerCategoriaProduto, FragmentApiCallback.OnComandaSelecionada, FragmentApiCallback.IOnBackPressed {

    private static final LogGestaoY logger = LogGestaoY.getLogger(ListaProdutoComandaNovaFragment.class);
    private AdapterProdutoComandaNova adapterProduto;
    private AdapterProdutosOpcionaisVertical adapterProdutosOpcionais;
    /**
     * Column counts derived from the screen width in calcularQuantidadeColunas; colunasCategorias
     * becomes the span count of the staggered category grid built in populaListaCategoriaProdutos.
     */
    private int colunasProduto;
    private int colunasCategorias;
    private int colunasImpressoras;
    @BindView(R.id.search_produto)
    protected SearchView searchViewProduto;
    @BindView(R.id.recycler_view_categoria_produto)
    protected RecyclerView recyclerViewCategoria;
    private AdapterCategoriaProdutoComanda adapterCategoriaProduto;
    @BindView(R.id.lista_pedido_produtos_selecionados_resumo)
    protected RecyclerView recyclerViewPedidoProdsSelecionadosResumo;
    @BindView(R.id.recycler_view_produto)
    protected RecyclerView recyclerViewProduto;
    @BindView(R.id.layout_comanda_categoria_produto)
    protected LinearLayout layoutCategoriaProduto;
    @BindView(R.id.layout_comanda_produto)
    protected LinearLayout layoutProduto;
    @BindView(R.id.layout_selecionados)
    protected RelativeLayout layoutSelecionados;
    protected AdapterProdutoSelecionadoComandaNova adapterPedidoResumo;
    private DialogProdutoSelecionadoComandaNovaFragment alertDialog;
    /**
     * The order being edited. It is re-read from the host in onCreate and onHiddenChanged,
     * replaced through onChangeComandaSelecionada, and set to null by clearComandaProduto, which
     * also pushes that null back to the host.
     */
    private ComandaVo comandaSelecionada;

    private FragmentApiCallback.FragmentCallback mListener;
    private Context context;
    private AlertDialog dialog;
    private GestaoBaseActivity activitBase;
    private LocalVo localVo;

    private List<ProdutoVo> listaProdutos = new ArrayList<>();
    private List<CategoriaProdutoVo> listaCategoriaProdutos;
    /**
     * Working list of order items. New items are inserted at index 0, and the positions reported
     * by the summary adapter are used directly as indices into this list by showAlertDialog,
     * dialogOpcionaisPedido, adicionarDesconto and removerProdutoSelecionado.
     */
    private List<ComandaProdutoVo> listaComandaProduto = new ArrayList<>();
    public List<TabelaPrecoVo> listaTabelaPreco;


    private List<ComandaTagsVo> tagsDaComandaSelecionadaList;
    private List<LocalTagsVo> listaLocalTags;

    private View view;

    private PdvDiarioVo pdvDiarioVo;
    private UsuarioVo usuarioVo;

    //TABELA PREÇO
    private TabelaPrecoVo tabelaPrecoPadraoVo;
    private TabelaPrecoVo tabelaPrecoEspecialVo;
    private TabelaPrecoVo tabelaPrecoSelecionado;
    /**
     * Index into listaTabelaPreco of the table in use. aplicaTabelaPreco(null) reads it, and
     * passing a table that is in the list rewrites it.
     */
    public int tabelaSelecionadaIndex = 0;
    /**
     * Set by validaPermissaoRemoverProduto. While it is false, removerProdutoSelecionado lets the
     * user remove only items that have no id.
     */
    public boolean podeRetirarProdutoComanda = false;

    /**
     * When false, the next time the fragment is shown it skips reapplying the price table and
     * flips this back to true, so each false suppresses exactly one refresh.
     */
    public boolean atualizaTabelaPreco = true;

    /**
     * Taken from the local's getTrabalhaPedido flag. When true, onItemClickedProduto first copies
     * each "I" item's total, quantity and pedido onto that item's product.
     */
    private boolean trabalhaPedido = false;
    private List<ProdutoLocalImpressoraVo> listaProdutoLocalImpressoraVo = new ArrayList<>();
    private CategoriaProdutoVo categoriaProdutoSelecionado = null;
    /**
     * Same list object that was handed to the product adapter for the last chosen category,
     * including the back entry at index 0. Price updates and pick counters are applied to it as
     * well as to the full catalog.
     */
    private List<ProdutoVo> listaProdutosFiltrados = new ArrayList<>();
    /**
     * Runs TimerVerificarTrocaTabelaAutomatica. It is created in iniciaTimerTabelaAutomatica and
     * cancelled in onDestroyView, or once the special table's window has ended.
     */
    private Timer timer;
    private Date dataInicioTabelaPrecoEspecial;
    private Date dataFimTabelaPrecoEspecial;
    /**
     * Set when the automatic check switches to the special table, so the revert to the default
     * table happens only after such a switch.
     */
    private Boolean tabelaPrecoEspecialSendoUtilizada = false;
    /**
     * Once true, verificaTrocaTabelaPrecoAutomatica returns without acting, so a table picked by
     * hand is not overridden by the timer.
     */
    private boolean selecionouManualmente = false;
    /**
     * Hold the last complement group and complement lists parsed from a product's JSON in
     * onItemClickedProduto; each is replaced on the next parse.
     */
    private List<ProdutoAcompanhamentoGrupoVo> listaAcompanhamentoGrupoVo = new ArrayList<>();
    private List<ProdutoComplementoVo> listaProdutosAcompanhamentoVo = new ArrayList<>();
    private TimerVerificarTrocaTabelaAutomatica timerVerificarTrocaTabelaAutomatica;

    /**
     * Fields set here are not put in the arguments bundle. onCreate overwrites localVo,
     * comandaSelecionada and trabalhaPedido from the host activity anyway, so the host's values
     * are the ones used. localVo must be non-null here, because its flag is read directly.
     */
    public static Fragment newInstance(LocalVo localVo, ComandaVo comandaVo) {
        ListaProdutoComandaNovaFragment fragment = new ListaProdutoComandaNovaFragment();
        fragment.localVo = localVo;
        fragment.comandaSelecionada = comandaVo;
        fragment.trabalhaPedido = !Util.isFalseOrNull(localVo.getTrabalhaPedido());
        return fragment;
    }

    /**
     * Casts getActivity() to both GestaoBaseActivity and ComandaNovaActivity, so the host must be
     * both. The loading dialog built here is the one the tag and image callbacks dismiss on
     * failure.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = getActivity();
        activitBase = (GestaoBaseActivity) getActivity();
        this.localVo = ((ComandaNovaActivity) getActivity()).getLocalVo();
        this.comandaSelecionada = ((ComandaNovaActivity) getActivity()).getComandaSelecionada();
        this.trabalhaPedido = !Util.isFalseOrNull(localVo.getTrabalhaPedido());

        usuarioVo = AuthGestaoY.getUsuarioLogado(getActivity());
        dialog = Util.getLoadingDialog(context);


        //Define data início e final da tabela de preço especial e inicia o timer de troca automática

        if(SharedResources.getObject(context, SharedResources.Keys.PDV_DIARIO_EM_USO, PdvDiarioVo.class) != null){
            // The day's PDV record is read from shared storage. When none is stored, pdvDiarioVo
            // stays null and the special-table setup below is skipped.
            this.pdvDiarioVo = SharedResources.getObject(context, SharedResources.Keys.PDV_DIARIO_EM_USO, PdvDiarioVo.class);
        }
        // The special table's window is parsed, and the timer started, only when the local uses
        // price tables, the day record names a special table and both date strings are present.
        // Without both dates, the automatic switch stays off for this screen.
        if(pdvDiarioVo != null && pdvDiarioVo.getPdv() != null && pdvDiarioVo.getPdv().getLocal() != null && Util.isTrueAndNotNull(pdvDiarioVo.getPdv().getLocal().getUtilizaTabelaPreco())){
            if(pdvDiarioVo.getTabelaPrecoEspecial() != null){
                if (!Util.isEmptyOrNull(pdvDiarioVo.getStDataInicioTabelaPrecoEspecial())&& !Util.isEmptyOrNull(pdvDiarioVo.getStDataFimTabelaPrecoEspecial())) {
                    dataInicioTabelaPrecoEspecial = Util.stringToDate(pdvDiarioVo.getStDataInicioTabelaPrecoEspecial());
                    dataFimTabelaPrecoEspecial = Util.stringToDate(pdvDiarioVo.getStDataFimTabelaPrecoEspecial());
                    iniciaTimerTabelaAutomatica();
                }
                // Clears any earlier manual choice whenever a special table exists, so automatic
                // switching starts active on each creation.
                this.selecionouManualmente = false;
            }
        }

    }

    /**
     * With conectar true, connects only when the socket shared through GestaoBaseActivity is
     * missing or disconnected, so an open connection is reused across screens. Otherwise it
     * disconnects that socket. Any failure is only logged, so the screen keeps working without a
     * scale.
     */
    private void conectDisconectBalancaBluetooth(Boolean conectar) {
        try{
            BluetoothPrinter bluetoothPrint = new BluetoothPrinter();
            if(Util.isTrueAndNotNull(conectar)){
                if(GestaoBaseActivity.btSocketBalanca == null ||
                        GestaoBaseActivity.btSocketBalanca != null && !GestaoBaseActivity.btSocketBalanca.isConnected()){
                    GestaoBaseActivity.btSocketBalanca = bluetoothPrint.conectarAdaptBluetooth(context);
                }
            }else {
                bluetoothPrint.desconectAdaptBluetooth(context, GestaoBaseActivity.btSocketBalanca);
            }
        }catch (Exception e){
            Log.d("BalancaComandaBluetooth", "Erro ao encontrar dispositivo");
        }

    }
    /**
     * Reads a weight from the shared scale socket. On any failure it returns 0.0, which
     * adicionaComandaProduto treats as no quantity and replaces with 1.
     */
    public Double pegarPesoBalancaBluetooth(){
        Double peso = Double.valueOf(0);
        BluetoothPrinter bluetoothPrinter = new BluetoothPrinter();
        try{
            peso = bluetoothPrinter.pegarPesoBalanca(context, GestaoBaseActivity.btSocketBalanca);
        }catch (Exception e){
            Log.d("BalancaComandaBluetooth", "Erro ao conectar pegar peso balança");
        }
        return peso;
    }

    /**
     * The ButterKnife views are bound before configurarLayout, which uses them straight away to
     * build adapters and listeners.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_lista_produtos_comanda_nova, container, false);
        ButterKnife.bind(this, view);
        configurarLayout();
        return view;
    }

    /**
     * Runs after onCreateView, so configurarLayout has already set the adapters; the layout
     * managers installed here take effect from this point. The horizontal manager given to the
     * category list is later replaced by a staggered grid each time populaListaCategoriaProdutos
     * runs.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // A scale connection is tried only when a scale MAC address has been stored.
        if(SharedResources.getObject(context, SharedResources.Keys.MAC_IMPRESSORA_BLUETOOTH_SCALE, String.class) != null){
            try{
                conectDisconectBalancaBluetooth(true);
            }catch (Exception e){
                Log.d("BalancaComandaBluetooth", "Erro ao conectar a balança");

            }
        }

        recyclerViewProduto.setHasFixedSize(true);
        recyclerViewProduto.setLayoutManager(new MyLinearLayoutManager(context));

        recyclerViewPedidoProdsSelecionadosResumo.setHasFixedSize(true);
        recyclerViewPedidoProdsSelecionadosResumo.setLayoutManager(new LinearLayoutManager(getActivity()));

        recyclerViewCategoria.setHasFixedSize(true);
        LinearLayoutManager layoutManagerCategorias = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recyclerViewCategoria.setLayoutManager(layoutManagerCategorias);
    }

    /**
     * Handler and pending Runnable that debounce the search box. Each keystroke removes the
     * previous Runnable before posting a new one.
     */
    Handler hand = new Handler();
    Runnable runna;

    /**
     * Wires the search box, loads products from DadosSingleton and optionally links printers to
     * them. It then asks the server for product and category images and re-renders each list when
     * its images arrive. It ends by sizing columns, rebuilding the summary and reading the removal
     * permission.
     */
    private void configurarLayout() {
        checkOrientation();
        layoutProduto.setVisibility(View.GONE);
        searchViewProduto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchViewProduto.setIconified(false);
            }
        });
        // Filters at once on submit, without the typing delay. An empty query brings the category
        // grid back and hides the product list.
        searchViewProduto.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String newText) {
                adapterProduto.getFilter().filter(newText);
                layoutCategoriaProduto.setVisibility(newText.isEmpty() ? View.VISIBLE : View.GONE);
                layoutProduto.setVisibility(newText.isEmpty() ? View.GONE : View.VISIBLE);
                return false;
            }

            // Only the last change within 300 ms reaches the filter. Typing "pao" quickly posts
            // three Runnables, but the first two are removed, so one filter runs 300 ms after the
            // "o". The null check covers a change arriving before the product adapter exists.
            @Override
            public boolean onQueryTextChange(final String newText) {
                hand.removeCallbacks(runna);
                runna = new Runnable() {
                    @Override
                    public void run() {
                        if (adapterProduto != null) {
                            adapterProduto.getFilter().filter(newText);
                        }
                        layoutCategoriaProduto.setVisibility(newText.isEmpty() ? View.VISIBLE : View.GONE);
                        layoutProduto.setVisibility(newText.isEmpty() ? View.GONE : View.VISIBLE);
                    }
                };
                hand.postDelayed(runna, 300);
                return false;
            }
        });
        // This local shadows the field, and the image callback below captures it, so image data is
        // merged into the list read here.
        final List<ProdutoVo> listaProdutos = DadosSingleton.getListaProdutos(getActivity());
        this.listaProdutos = listaProdutos;
        populaListaProdutos();
        // The list is cleared before the request. The matching loop below attaches printer links
        // only if the list is already filled at the time the loop runs.
        listaProdutoLocalImpressoraVo = null;
        // Printer links are requested only when the local's print flow is "WEB" and it considers
        // product printers for orders.
        if(this.localVo != null && this.localVo.getFluxoImpressaoComandaApp() != null && this.localVo.getFluxoImpressaoComandaApp().equals("WEB") && Util.isTrueAndNotNull(this.localVo.getConsideraImpressorasProdutoParaPedido())){
            try {
                FiltroProdutoLocalImpressora filtroProdutoLocalImpressora = new FiltroProdutoLocalImpressora();
                filtroProdutoLocalImpressora.setListaProduto(listaProdutos);
                ProdutoLocalImpressoraApi.listarProdutoLocalImpressoraByProdutos(context, filtroProdutoLocalImpressora, new InfoResponse() {
                    @Override
                    @SuppressWarnings("unchecked")
                    public void processFinish(Info info) {
                        // Only a "success" reply fills the list. Any other outcome leaves it null,
                        // and products get no printer links.
                        if ("success".equals(info.getTipo())) {
                            listaProdutoLocalImpressoraVo= (List<ProdutoLocalImpressoraVo>) info.getObjeto();
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        // Collects the non-null product ids for the image request. When printer links are loaded,
        // each product also gets a new list of the links whose product id equals its own and whose
        // printer is set, even if that list is empty.
        List<Integer> idsProdutos = new ArrayList<>();
        if (listaProdutos != null) {
            for (ProdutoVo produto : listaProdutos) {
                if(produto.getId() != null){
                    idsProdutos.add(produto.getId());
                }

                if(!Util.isEmptyOrNull(listaProdutoLocalImpressoraVo)){
                    List<ProdutoLocalImpressoraVo> lista = new ArrayList<>();
                    ProdutoLocalImpressoraVo produtoLocalImpressoraVo;

                    for (int i = 0; i < listaProdutoLocalImpressoraVo.size(); i++){
                        produtoLocalImpressoraVo = listaProdutoLocalImpressoraVo.get(i);

                        if(produto != null && produtoLocalImpressoraVo != null && produto.getId() != null
                                && produtoLocalImpressoraVo.getProduto() != null
                                && produtoLocalImpressoraVo.getProduto().getId() != null
                                && produtoLocalImpressoraVo.getProduto().getId().equals(produto.getId())
                                && produtoLocalImpressoraVo.getLocalImpressora() != null){
                            lista.add(produtoLocalImpressoraVo);
                        }
                    }
                    produto.setListaProdutoLocalImpressora(lista);
                }
            }
            // The products are written back to the singleton before listarProdutos(null), because
            // that method re-reads the list from the singleton.
            DadosSingleton.setListaProdutos(listaProdutos);
            listarProdutos(null);
        }

        FiltroProduto filtro = new FiltroProduto();
        filtro.setIdsProduto(idsProdutos);
        filtro.setUsuario(usuarioVo);
        // For each returned image, the inner loop finds the product with the same id and copies
        // its base64 image. The list is saved to the singleton only when at least one image came
        // back, but the product adapter is rebuilt either way.
        new ProdutoRepositorioRetrofit().listarImagensProdutos(getActivity(), filtro, new InfoResponse() {
            @Override
            public void processFinish(Info info) {
                if ("success".equals(info.getTipo())) {
                    List<ProdutoVo> listaImagensProdutos = (List<ProdutoVo>) info.getObjeto();
                    if (listaImagensProdutos != null && listaImagensProdutos.size() > 0) {
                        for (ProdutoVo imagem : listaImagensProdutos) {
                            for (ProdutoVo produto : listaProdutos) {
                                if (imagem.getId().equals(produto.getId())) {
                                    produto.setImagemB64(imagem.getImagemB64());
                                    break;
                                }
                            }
                        }
                        DadosSingleton.setListaProdutos(listaProdutos);
                    }
                    listarProdutos(null);
                } else {
                    // On failure the products are still shown, without images, and the host closes
                    // the loading dialog.
                    listarProdutos(null);
                    ((ComandaNovaActivity) getActivity()).closeDialog(dialog);
                }
            }
        });

        // Categories are read here with argument -1. listarCategorias reads them again with
        // argument 2 after the images have been saved.
        final List<CategoriaProdutoVo> listaCategoriaProdutos = DadosSingleton.getListaCategoriaProdutos(getActivity(), -1);
        List<Integer> idsCategorias = new ArrayList<>();
        for (CategoriaProdutoVo categoria : listaCategoriaProdutos) {
            if(categoria.getId() != null){
                idsCategorias.add(categoria.getId());
            }
        }
        FiltroCategoriaProduto filtroCategorias = new FiltroCategoriaProduto();
        filtroCategorias.setIdsCategorias(idsCategorias);
        filtroCategorias.setUsuario(AuthGestaoY.getUsuarioLogado(getActivity()));

        new CategoriaProdutoRepositorioRetrofit().listarImagensCategorias(getActivity(), filtroCategorias, new InfoResponse() {
            @Override
            public void processFinish(Info info) {
                if ("success".equals(info.getTipo())) {
                    List<CategoriaProdutoVo> listaImagensCategorias = (List<CategoriaProdutoVo>) info.getObjeto();
                    if (listaImagensCategorias != null && listaImagensCategorias.size() > 0) {
                        for (CategoriaProdutoVo imagem : listaImagensCategorias) {
                            for (CategoriaProdutoVo categoria : listaCategoriaProdutos) {
                                if (imagem.getId().equals(categoria.getId())) {
                                    categoria.setImagemB64(imagem.getImagemB64());
                                    break;
                                }
                            }
                        }
                        DadosSingleton.setListaCategoriaProdutos(listaCategoriaProdutos);
                    }
                    listarCategorias(null);
                } else {
                    listarCategorias(null);
                }
            }
        });
        // Runs right after the requests are sent. populaListaCategoriaProdutos reads
        // colunasCategorias when the category callback rebuilds the grid.
        calcularQuantidadeColunas();
        this.configuraAdapterProdutosSelecionados();
        this.validaPermissaoRemoverProduto();
    }


    /**
     * Copies listaComandaProduto into listaComandaProdutoSelecionados in the same order and
     * rebuilds the summary adapter on that copy, so summary position n is item n of
     * listaComandaProduto. It is called after each change to the order list.
     */
    private void configuraAdapterProdutosSelecionados() {
        if(this.listaComandaProduto == null){
            this.listaComandaProduto = new ArrayList<>();
        }
        this.listaComandaProdutoSelecionados.clear();
        listaComandaProdutoSelecionados.addAll(this.listaComandaProduto);
        this.populaListaProdutosSelecionadosResumo(listaComandaProdutoSelecionados);
    }
    /**
     * Removes by position, not by id: the int overload of List.remove takes an index, so the
     * argument must be a valid index into listaComandaProduto.
     */
    public void removeSelecionados(int comandaId){
        this.listaComandaProduto.remove(comandaId);
        this.configuraAdapterProdutosSelecionados();
    }
    /**
     * A null or empty argument falls back to the singleton's list. In both cases the product
     * adapter is rebuilt from scratch.
     */
    private void listarProdutos(List<ProdutoVo> produtos) {
        if (!Util.isEmptyOrNull(produtos)) {
            this.listaProdutos = produtos;
        } else {
            this.listaProdutos = DadosSingleton.getListaProdutos(context);
        }
        populaListaProdutos();
    }

    /**
     * Prepends the "all" category from CategoriaProdutoVo.buildTodos unless the list already
     * starts with one, so repeated calls on the same list do not stack such entries. An empty list
     * ends up holding only that entry.
     */
    private void listarCategorias(List<CategoriaProdutoVo> categorias) {
        if (!Util.isEmptyOrNull(categorias)) {
            this.listaCategoriaProdutos = categorias;
        } else {
            this.listaCategoriaProdutos = DadosSingleton.getListaCategoriaProdutos(context, 2);
        }

        if (listaCategoriaProdutos.isEmpty() || !listaCategoriaProdutos.get(0).isTodos()) {
            listaCategoriaProdutos.add(0, CategoriaProdutoVo.buildTodos(context));
        }
        populaListaCategoriaProdutos();
    }

    /**
     * Builds a new adapter for the current list and a staggered grid with colunasCategorias spans,
     * replacing whatever manager the list had.
     */
    private void populaListaCategoriaProdutos() {
        adapterCategoriaProduto = new AdapterCategoriaProdutoComanda(this, R.layout.list_row_categoria_produto_layout2, listaCategoriaProdutos);
        this.recyclerViewCategoria.setAdapter(adapterCategoriaProduto);
        this.recyclerViewCategoria.setItemAnimator(new DefaultItemAnimator());
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(this.colunasCategorias, StaggeredGridLayoutManager.VERTICAL);
        recyclerViewCategoria.setLayoutManager(layoutManager);
    }

    /**
     * Replaces the product adapter. When the local uses price tables, it reloads them, reapplies
     * the selected one and runs the automatic-switch check at once instead of waiting for the
     * timer. Any exception is only logged, and the screen keeps what it had.
     */
    private void populaListaProdutos() {
        try {
            adapterProduto = new AdapterProdutoComandaNova(this, listaProdutos , context);
            recyclerViewProduto.setAdapter(adapterProduto);
            recyclerViewProduto.setItemAnimator(new DefaultItemAnimator());
            recyclerViewProduto.addItemDecoration(new MyDividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL, 10));
            if(!Util.isFalseOrNull(localVo.getUtilizaTabelaPreco()) ){
                configuraTabelaDePreco();
                aplicaTabelaPreco(null);
                verificaTrocaTabelaPrecoAutomatica();
            }
        } catch (Exception e) {
            Log.e(this.getClass().getName(), "Erro ao recuperar item da lista");
        }
    }

    /**
     * A position of -1 is ignored. Any other position is treated as an index into
     * listaComandaProduto, which the summary list mirrors.
     */
    private void populaListaProdutosSelecionadosResumo(List<ComandaProdutoVo> comandaProdutos) {
        adapterPedidoResumo = new AdapterProdutoSelecionadoComandaNova(context, comandaProdutos, new AdapterProdutoSelecionadoComandaNova.ClickProdutoSelecionado() {
            @Override
            public void onClickProdutoSelecionado(int pos) {
                if(pos > -1){
                    showAlertDialog(pos);
                }
            }
        });
        this.recyclerViewPedidoProdsSelecionadosResumo.setAdapter(adapterPedidoResumo);
    }

    /**
     * Works in dp: the width in pixels divided by density, minus a third of that. For example,
     * 1080 px at density 2.625 gives 411.4 dp, and 411.4 minus 137.1 gives 274.3. That is below
     * 300, so both counts are 274 / 75 = 3 and printer columns are 274 / 120 = 2. The cast
     * truncates comprimento before the integer division.
     */
    private void calcularQuantidadeColunas() {
        //recupera informações do display
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        float largura = displayMetrics.widthPixels / displayMetrics.density;
        float comprimento = largura - largura / 3.0F;
        if(comprimento<300){
            if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE){
                colunasCategorias = (int) comprimento /75;
                colunasProduto = (int) comprimento /75;
            } else if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT){
                colunasCategorias = (int) comprimento /75;
                colunasProduto = (int) comprimento /75;
            }
        } else if(comprimento<500){
            // Between 300 and 500 dp, landscape and portrait use different divisors. A length of
            // 450 dp gives 450 / 120 = 3 columns in landscape and 450 / 90 = 5 in portrait.
            if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE){
                colunasCategorias = (int) comprimento /120;
                colunasProduto = (int) comprimento /120;
            } else if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT){
                colunasCategorias = (int) comprimento /90;
                colunasProduto = (int) comprimento /90;
            }
        }else if(comprimento<600){
            if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE){
                colunasCategorias = (int) comprimento /95;
                colunasProduto = (int) comprimento /95;
            } else if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT){
                colunasCategorias = (int) comprimento /100;
                colunasProduto = (int) comprimento /100;
            }
        }else {
            // From 600 dp up, orientation no longer matters. A 1280 dp wide tablet gives 853.3 dp,
            // and 853 / 145 = 5 columns.
            colunasCategorias = (int) comprimento/ 145;
            colunasProduto = (int) comprimento / 145;
        }
        colunasImpressoras = (int) comprimento / 120;
    }

    /**
     * Asks the host to swap from this fragment's tag to tagFragment. It does nothing while
     * detached, because mListener is null then.
     */
    public void onChangeFragment(String tagFragment) {
        if (mListener != null) {
            mListener.onChangeFragment(tagFragment, getTag());
        }
    }

    /**
     * Both onAttach overloads route to onCalledAttach, so the listener is set whichever one the
     * platform calls.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.onCalledAttach(activity);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.onCalledAttach(context);
    }

    /**
     * The listener is set only when the host implements FragmentCallback; otherwise every fragment
     * change requested here is skipped.
     */
    private void onCalledAttach(Context context) {
        if (context instanceof FragmentApiCallback.FragmentCallback) {
            mListener = (FragmentApiCallback.FragmentCallback) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public Fragment getFragment(){
        return this;
    }

    public void closeKeyboard() {
        closeKeyboard(searchViewProduto);
    }

    /**
     * Any exception while hiding the keyboard is swallowed, so callers can call this without
     * checking the view first.
     */
    public void closeKeyboard(View view) {
        try {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } catch (Exception ignored) {}
    }

    /**
     * When the local requires tags, the order items go to the tags fragment and two requests run
     * in sequence. The order's tags are fetched inside the local-tags callback, so both lists are
     * complete before populaRetorno and the switch. Without required tags, the items go straight
     * to the confirmation fragment.
     */
    @OnClick(R.id.btn_carrinho)
    public void irParaCarrinho(){
        logger.w("irParaCarrinho");
        if(Util.isTrueAndNotNull(localVo.getObrigaTagComanda())){
            ((ComandaNovaActivity) getActivity()).getListaTagsComandaFragment().recebeListaComandaProdutoVo(
                    listaComandaProduto);
            ComandaApi.listarLocalTags(context, localVo, new ComandaApi.ComandaResponse() {
                @Override
                public void processFinish(Info info) {
                    if ("success".equals(info.getTipo())) {
                        // MAPPER PARA LISTAR AS TAGS COMANDAS
                        List<Map<Integer, String>> listaDadosTagsComanda = (ArrayList<Map<Integer, String>>) info.getObjeto();
                        listaLocalTags = new ArrayList<>();
                        // A null payload leaves an empty list rather than null, so populaRetorno
                        // always receives a list for local tags.
                        if (info.getObjeto() != null) {
                            LocalTagsVo tagVo;
                            for (Map map : listaDadosTagsComanda) {
                                tagVo = MapperLocalTags.toLocalTags(map);
                                listaLocalTags.add(tagVo);
                            }
                        }
                        ComandaApi.listarTagsComanda(context, comandaSelecionada, new ComandaApi.ComandaResponse() {
                            @Override
                            public void processFinish(Info info) {
                                if ("success".equals(info.getTipo())) {
                                    List<Map<Integer, String>> listaDadosComandaTags = (ArrayList<Map<Integer, String>>) info.getObjeto();
                                    tagsDaComandaSelecionadaList = new ArrayList<>();
                                    if (info.getObjeto() != null) {
                                        ComandaTagsVo comandaTagsVo;
                                        for (Map map : listaDadosComandaTags) {
                                            comandaTagsVo = MapperComandaTags.toComandaTags(map);
                                            tagsDaComandaSelecionadaList.add(comandaTagsVo);
                                        }
                                    }
                                    ((ComandaNovaActivity) getActivity()).getListaTagsComandaFragment().populaRetorno(listaLocalTags, tagsDaComandaSelecionadaList, comandaSelecionada,true);
                                    onChangeFragment(((ComandaNovaActivity) getActivity()).getListaTagsComandaFragment().getTag()
                                    );

                                } else {
                                    // Either failure shows the server's error in an indefinite
                                    // snackbar and closes the loading dialog if it is showing. The
                                    // screen does not change.
                                    Util.showSnackBarIndefinite(info.getErro(), view);
                                    if (dialog != null && dialog.isShowing()) {
                                        dialog.dismiss();
                                    }
                                }
                            }
                        });
                    } else {
                        Util.showSnackBarIndefinite(info.getErro(), view);
                        if (dialog != null && dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                }
            });

        }else {
            ((ComandaNovaActivity) getActivity()).getConfirmarPedidoComandaNovaFragment().setListaComandaProduto(listaComandaProduto);
            onChangeFragment(
                    ((ComandaNovaActivity) getActivity()).getConfirmarPedidoComandaNovaFragment().getTag()
            );
        }
    }

    @Override
    @SuppressWarnings("deprecation")
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        checkOrientation();
    }

    /**
     * Runs on tablets only. It fixes the summary panel height at 260 dp in portrait or 180 dp in
     * landscape, converted to pixels (520 px or 360 px at density 2). The new
     * LinearLayout.LayoutParams expect the panel's parent to be a LinearLayout. On phones the
     * layout file's height is kept.
     */
    private void checkOrientation() {
        if (Util.checkIsTablet(context)) {
            float alturaRetratoDp = 260;
            float alturaPx = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP, alturaRetratoDp, getResources().getDisplayMetrics());

            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                float alturaPaisagemDp = 180;
                alturaPx = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP, alturaPaisagemDp, getResources().getDisplayMetrics());
            }
            layoutSelecionados.setLayoutParams(new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) (alturaPx)));
        }
    }

    /**
     * When the fragment is shown again, it clears and collapses the search, hides the keyboard,
     * resets the panel height and returns to the category grid. It also reloads the order from the
     * host into the toolbar title and reapplies the price table, unless atualizaTabelaPreco asks
     * to skip this once.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (searchViewProduto != null && searchViewProduto.getQuery() != null) {
                searchViewProduto.setQuery("", false);
                searchViewProduto.setIconified(true);
            }
            closeKeyboard();
            checkOrientation();
            layoutProduto.setVisibility(View.GONE);
            layoutCategoriaProduto.setVisibility(View.VISIBLE);
            this.comandaSelecionada= ((ComandaNovaActivity) getActivity()).getComandaSelecionada();
            if(((ComandaNovaActivity) getActivity()).getSupportActionBar() != null ){
                if(comandaSelecionada != null){
                    String identificadorComanda = getString(R.string.comanda_dois_pontos) + " " + comandaSelecionada.getIdentificador();
                    ( (ComandaNovaActivity) getActivity()).getSupportActionBar().setTitle(identificadorComanda);
                }
            }
            // The skip branch consumes the flag: one refresh is skipped, then the flag is back to
            // true.
            if(!Util.isFalseOrNull(localVo.getUtilizaTabelaPreco()) ){
                if(atualizaTabelaPreco){
                    configuraTabelaDePreco();
                    aplicaTabelaPreco(null);
                }else {
                    atualizaTabelaPreco = true;
                }
            }

        }
    }
    /**
     * The "all" entry copies every product. Otherwise a product is kept when its category's
     * categoriaProdutoId equals the chosen one, and products with no category are dropped. A
     * chosen category whose id is 0 keeps every product, because the first test short-circuits.
     * The back entry then goes to index 0 of the same list stored in listaProdutosFiltrados.
     */
    @Override
    public void onItemClickedCategoriaProduto(int position) {
        try {
            searchViewProduto.setIconified(true);
            closeKeyboard();
            CategoriaProdutoVo categoriaSelecionada = listaCategoriaProdutos.get(position);
            List<ProdutoVo> produtos = new ArrayList<>();
            if (categoriaSelecionada.isTodos()) {
                produtos = new ArrayList<>(listaProdutos);
            } else {
                for (ProdutoVo produto : listaProdutos) {
                    if (!categoriaSelecionada.getId().equals(0) && (produto.getCategoriaProduto() == null || !produto.getCategoriaProduto().getCategoriaProdutoId().equals(categoriaSelecionada.getCategoriaProdutoId())))
                        continue;
                    produtos.add(produto);
                }
            }
            this.categoriaProdutoSelecionado = categoriaSelecionada;
            this.listaProdutosFiltrados = produtos;

            produtos.add(0, ProdutoVo.buildVoltar(context));

            adapterProduto.atualizarLista(produtos);

            layoutCategoriaProduto.setVisibility(View.GONE);
            layoutProduto.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            logger.e("onItemClickedCategoriaProduto", e);
        }
    }
    private List<ComandaProdutoVo> listaComandaProdutoSelecionados = new ArrayList<>();

    /**
     * Routes a tapped product. Customizable or pizza types not sold as simple selections go to the
     * customization fragment with their parsed complement lists. Products that allow a price
     * change open that dialog. The back entry returns to the categories. Anything else is added to
     * the order at once. The product is copied first, so changes made along the way do not reach
     * the catalog item.
     */
    @Override
    public void onItemClickedProduto(final ProdutoVo produto) {
        // In pedido mode, every item tagged "I" copies its total, its quantity (1 when unset) and
        // its pedido onto its product before the new pick is handled.
        if(this.trabalhaPedido && !Util.isEmptyOrNull(this.listaComandaProduto)){
            for(ComandaProdutoVo comandaProdutoVo : this.listaComandaProduto){
                if(!Util.isEmptyOrNull(comandaProdutoVo.getAcontecimento()) && "I".equalsIgnoreCase(comandaProdutoVo.getAcontecimento())){
                    comandaProdutoVo.getProduto().setValorFinal(comandaProdutoVo.getValorTotal());
                    comandaProdutoVo.getProduto().setQuantidade(comandaProdutoVo.getQuantidade() != null ? comandaProdutoVo.getQuantidade(): 1D);
                    comandaProdutoVo.getProduto().setPedido(comandaProdutoVo.getComandaPedido());
                }
            }
        }
        ProdutoVo produtoVo = new ProdutoVo(produto);

        //verifica se o tipo de produto é customizavel ou pizza para encaminhar para a tela de customizavel
        if (produtoVo.getTipoProduto() != null && produtoVo.getTipoProduto().getId() != null &&
                (produtoVo.getTipoProduto().getId().equals(Constantes.TIPO_CUSTOMIZAVEL) || produtoVo.getTipoProduto().getId().equals(Constantes.TIPO_PIZZA))
                && Util.isFalseOrNull(produtoVo.getVendaSelecaoSimples())) {
            produtoVo.setListaProdutoComplemento(new ArrayList<ProdutoComplementoVo>());
            // A JSON value of "[]" is skipped, leaving the empty complement list set just above.
            // Otherwise Gson builds the typed list through a TypeToken, because generic types are
            // erased at runtime.
            if(produtoVo.getListaProdutoAcompanhamentoGrupoJson() != null && !produtoVo.getListaProdutoAcompanhamentoGrupoJson().equals("[]")){
                Type tipoAcompanhamentoProduto = new TypeToken<ArrayList<ProdutoAcompanhamentoGrupoVo>>() {}.getType();
                this.listaAcompanhamentoGrupoVo =  new Gson().fromJson(produtoVo.getListaProdutoAcompanhamentoGrupoJson(), tipoAcompanhamentoProduto);
                produtoVo.setListaProdutoAcompanhamentoGrupo(listaAcompanhamentoGrupoVo);
            }
            if(produtoVo.getListaProdutosAcompanhamentosJson() != null && !produtoVo.getListaProdutosAcompanhamentosJson().equals("[]")){
                Type tipoAcompanhamentoProduto = new TypeToken<ArrayList<ProdutoComplementoVo>>() {}.getType();
                this.listaProdutosAcompanhamentoVo =  new Gson().fromJson(produtoVo.getListaProdutosAcompanhamentosJson(), tipoAcompanhamentoProduto);
                produtoVo.setListaProdutosAcompanhamneto(listaProdutosAcompanhamentoVo);
            }
            ((ComandaNovaActivity) getActivity()).getProdutoCustomizavelComandaNovaFragment().setProdutoCustomizavelSelecionado(produtoVo, tabelaPrecoSelecionado);
                onChangeFragment(
                        ((ComandaNovaActivity) getActivity()).getProdutoCustomizavelComandaNovaFragment().getTag()
                );
        } else if(produtoVo.getAlteraValorVenda() != null && produtoVo.getAlteraValorVenda()){
            abreDialogAlteraValorVenda(produtoVo, false);
        }else {
            if(produtoVo.isVoltar()){
                layoutCategoriaProduto.setVisibility(View.VISIBLE);
                layoutProduto.setVisibility(View.GONE);
                listaProdutosFiltrados.clear();
            }else {
                // Weighable products take the scale reading as their quantity only while a scale
                // socket exists. A failed read gives 0.0, which adicionaComandaProduto turns into
                // 1.
                if(Util.isTrueAndNotNull(produtoVo.getPesavel()) && GestaoBaseActivity.btSocketBalanca != null){
                    produtoVo.setQuantidade(pegarPesoBalancaBluetooth());
                }
                adicionaComandaProduto(produtoVo, "I");
                produtoVo.setQtdeSelecionado(produtoVo.getQtdeSelecionado() + 1);
                Toast toast = Toast.makeText(context,"Produto adicionado!", Toast.LENGTH_LONG);
                toast.setGravity(Gravity.TOP, 20, 20);
                toast.show();
                configuraAdapterProdutosSelecionados();
            }

        }
        // Optionals open for products whose type is unset or is neither pizza nor customizable,
        // and that do not allow a price change. Those other paths open optionals themselves, after
        // the customization screen or the price dialog. Position 0 is used because
        // adicionaComandaProduto inserts new items at the front.
        if(localVo.getExibeOpcionaisVenda() != null && localVo.getExibeOpcionaisVenda() && produtoVo.getOpcionais() != null && !produtoVo.getOpcionais().isEmpty() &&
                (produtoVo.getTipoProduto() == null || produtoVo.getTipoProduto().getId() == null ||
                        !produtoVo.getTipoProduto().getId().equals(Constantes.TIPO_PIZZA) && !produtoVo.getTipoProduto().getId().equals(Constantes.TIPO_CUSTOMIZAVEL)) && Util.isFalseOrNull(produtoVo.getAlteraValorVenda())){
            dialogOpcionaisPedido(produtoVo, 0);
        }
    }
    /**
     * Called when the customization screen finishes. After the add or update, it looks for the
     * order entry that holds this exact ProdutoVo object. A new item stores a copy, so nothing
     * matches and pos stays 0, which is where the new item was inserted. An edited item had its
     * product replaced by this object, so the loop finds its real position.
     */
    public void onAddProdutoCustomizavel(ProdutoVo produtoVo){
        atualizaAdapterProdutosSelecionados(produtoVo);
        int pos = 0;
        for (int i = 0; i < listaComandaProduto.size(); i++) {
            if (listaComandaProduto.get(i).getProduto() == produtoVo) {
                pos = i;
                break;
            }
        }
        if(localVo.getExibeOpcionaisVenda() != null && localVo.getExibeOpcionaisVenda() && produtoVo != null && produtoVo.getOpcionais() != null && !produtoVo.getOpcionais().isEmpty()){
            dialogOpcionaisPedido(produtoVo, pos);
        }
        Toast toast = Toast.makeText(context,"Produto adicionado!", Toast.LENGTH_LONG);
        toast.setGravity(Gravity.TOP, 20, 20);
        toast.show();
    }

    /**
     * Builds the checklist from the product's saved OpcionalVo when it has one, which keeps
     * earlier ticks; otherwise it parses the optionals string. pos must index the
     * listaComandaProduto entry to update, and that entry and its product receive the result.
     */
    public void dialogOpcionaisPedido(final ProdutoVo produtoVo, final int pos) {
        try {
            StringBuilder obs = new StringBuilder();
            if (!Util.isEmptyOrNull(produtoVo.getOpcionais())) {
                obs.append(produtoVo.getOpcionais().trim());
            }
            List<OpcionalSelecionado> opcionais = new ArrayList<>();
            if (produtoVo.getOpcional() != null && !Util.isEmptyOrNull(produtoVo.getOpcional().getListaOpcional())) {
                opcionais = produtoVo.getOpcional().getListaOpcional();
            } else {
                // Strips brackets and quotes, then splits on commas, so ["Sem cebola","Bacon"]
                // becomes Sem cebola and Bacon, both unticked. Blank pieces are dropped.
                String[] opcionaisSplit = obs.toString().replaceAll("\\[", "").replaceAll("]", "").replaceAll("\"", "").split(",");
                for(String opcional : opcionaisSplit){
                    if(!Util.isEmptyOrNull(opcional)){
                        opcionais.add(new OpcionalSelecionado(opcional.trim(), false));
                    }
                }
            }
            adapterProdutosOpcionais = new AdapterProdutosOpcionaisVertical(
                    context, R.layout.list_row_opcionais_autoatendimento, opcionais);
            final Dialog dialog = new Dialog(this.context);
            dialog.setContentView(R.layout.dialogo_opcionais_pedido_vertical_comanda_nova);
            dialog.setCancelable(false);
            ListView listaOpcionais = (ListView) dialog.findViewById(R.id.listViewOpcionaisPedidoVertical);
            listaOpcionais.setAdapter(adapterProdutosOpcionais);
            listaOpcionais.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    adapterProdutosOpcionais.onClick(view, position);
                }
            });
            final EditText obsEditText = (EditText) dialog.findViewById(R.id.opcional_observacao);
            if (produtoVo.getOpcional() != null) {
                obsEditText.setText(produtoVo.getOpcional().getObservacao());
            }
            Button salvar = (Button) dialog.findViewById(R.id.save);
            salvar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    List<OpcionalSelecionado> opcionais = adapterProdutosOpcionais.getListaOpcional();
                    boolean possuiOpcional = false;
                    if (opcionais != null && !opcionais.isEmpty()) {
                        for (OpcionalSelecionado opcionalObj : opcionais) {
                            if (opcionalObj.getSelecionado() != null && opcionalObj.getSelecionado()) {
                                possuiOpcional = true;
                                break;
                            }
                        }
                    }
                    String observacaoOpcional = obsEditText.getText().toString();
                    ComandaProdutoVo produtoSelecionado = listaComandaProduto.get(pos);
                    produtoSelecionado.setSelecionada(true);

                    // With the note "bem passado" and Sem cebola and Bacon ticked, the text
                    // becomes "Obs: bem passado - Opcionais: Sem cebola, Bacon" once the trailing
                    // comma is cut. With no note it is "Opcionais: Sem cebola, Bacon". With a note
                    // and no ticks it is "Obs: bem passado".
                    String complementoObservacao = "";
                    StringBuilder observacao = new StringBuilder("");
                    if (possuiOpcional) {
                        observacao = new StringBuilder("Opcionais:");
                    }
                    if (!observacaoOpcional.isEmpty()) {
                        observacao = new StringBuilder("Obs: " + observacaoOpcional);
                        if (possuiOpcional) {
                            observacao = new StringBuilder("Obs: " + observacaoOpcional + " - " + "Opcionais:");
                        }
                    }
                    List<String> listaOpcionais = new ArrayList<>();
                    if (!Util.isEmptyOrNull(opcionais)) {
                        for (OpcionalSelecionado opcionalObj : opcionais) {
                            if (opcionalObj.getSelecionado() != null && opcionalObj.getSelecionado()) {
                                String opcional = opcionalObj.getOpcional();
                                listaOpcionais.add(opcional);
                                observacao.append(" ").append(opcional).append(",");
                            }
                        }
                    }
                    String observacaoOpcionais = observacao.toString().replaceAll(",$", "");
                    try {
                        //Mantém a parte da observação do produto anterior aos opcionais e acrescenta a nova observação dos opcionais
                        if(produtoSelecionado.getProduto() != null && produtoSelecionado.getProduto().getObservacao() != null && !produtoSelecionado.getProduto().getObservacao().isEmpty()){
                            complementoObservacao = produtoSelecionado.getProduto().getObservacao();
                            // Cuts from the earlier "\n*Obs:" block or, failing that, the
                            // "\n*Opcionais:" block, so saving again replaces the block instead of
                            // appending a second one. For example, "Mesa 3\n*Obs: frio" keeps
                            // "Mesa 3", and the new block is added after "\n*".
                            if(complementoObservacao.contains("*Obs:")){
                                complementoObservacao = complementoObservacao.substring(0, complementoObservacao.indexOf("\n*Obs:"));
                            }else if(complementoObservacao.contains("*Opcionais:")){
                                complementoObservacao = complementoObservacao.substring(0, complementoObservacao.indexOf("\n*Opcionais:"));
                            }
                        }
                        if(complementoObservacao != null && !complementoObservacao.isEmpty()){
                            produtoSelecionado.setObservacao(complementoObservacao +"\n*" + observacaoOpcionais);
                            produtoSelecionado.getProduto().setObservacao(complementoObservacao +"\n*" + observacaoOpcionais);
                        }else if(observacaoOpcionais != null && !observacaoOpcionais.isEmpty()){
                            produtoSelecionado.setObservacao("\n*" + observacaoOpcionais);
                            produtoSelecionado.getProduto().setObservacao("\n*" + observacaoOpcionais);
                        }
                    }catch (Exception e){
                        Log.e(this.getClass().getName(), "Erro ao setar obs produto");
                    }
                    // Storing the ticked names, and an OpcionalVo with the full checklist and
                    // note, lets the next opening of this dialog restore the same ticks and text.
                    produtoSelecionado.setListaOpcionais(listaOpcionais);
                    OpcionalVo opcionalVo = new OpcionalVo(observacaoOpcional, opcionais);
                    produtoSelecionado.getProduto().setOpcional(opcionalVo);

                    listaComandaProduto.set(pos, produtoSelecionado);

                    adapterPedidoResumo.notifyDataSetChanged();
                    closeKeyboard(obsEditText);
                }
            });
            Button cancelar = (Button) dialog.findViewById(R.id.cancel);
            cancelar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    closeKeyboard(obsEditText);
                    dialog.dismiss();
                }
            });
            dialog.show();
        } catch (Exception e) {
            logger.e("dialogOpcionaisPedido", e);
        }
    }

    /**
     * A product that is neither sold as a simple selection nor being edited becomes a new "I"
     * item. Otherwise, every item whose product carries the same codigoVendaSelecaoSimples is
     * overwritten with this product and its values; btnMontagemProduto stamps that code before an
     * edit, which is how the edited item is found. The observation is replaced only when the
     * product has one. The summary is rebuilt in both cases.
     */
    public void atualizaAdapterProdutosSelecionados(ProdutoVo produtoSelecionado) {
        if (Util.isFalseOrNull(produtoSelecionado.getVendaSelecaoSimples()) && Util.isFalseOrNull(produtoSelecionado.getEditando())) {
            adicionaComandaProduto(produtoSelecionado, "I");
            produtoSelecionado.setQtdeSelecionado(produtoSelecionado.getQtdeSelecionado() + 1);
        }else {
                if(this.listaComandaProduto != null){
                    Log.w("listaVazia", "atualizaAdapterProdutosSelecionados: " );
                        for (ComandaProdutoVo comand : this.listaComandaProduto) {
                            if (produtoSelecionado.getCodigoVendaSelecaoSimples() != null && comand.getProduto().getCodigoVendaSelecaoSimples() != null
                                    && produtoSelecionado.getCodigoVendaSelecaoSimples().equals(comand.getProduto().getCodigoVendaSelecaoSimples())) {
                                comand.setProduto(produtoSelecionado);
                                if(produtoSelecionado.getObservacao() != null){
                                    comand.setObservacao(produtoSelecionado.getObservacao());
                                }
                                comand.setValorFinal(produtoSelecionado.getValorFinal());
                                comand.setValorTotal(produtoSelecionado.getValorTotal());
                                comand.setValorUnitario(produtoSelecionado.getValorVenda());
                            }
                        }
                    }
        }
        configuraAdapterProdutosSelecionados();
    }

    /**
     * Stores a copy of the product and uses a quantity of 1 when the product's quantity is null or
     * not positive. Totals come from the sale price, so 12.50 at quantity 2 gives a total and
     * final value of 25.00. The item is marked to pay and selected, and goes to index 0, which is
     * why callers open follow-up dialogs at position 0.
     */
    private void adicionaComandaProduto(ProdutoVo produto, String acontecimento){
        if(produto != null){
            ComandaProdutoVo comandaProdutoVo = new ComandaProdutoVo();
            comandaProdutoVo.setProduto(new ProdutoVo(produto));
            comandaProdutoVo.setAcontecimento(acontecimento);
            comandaProdutoVo.setPagar(true);
            if(produto.getQuantidade() != null && produto.getQuantidade() > 0D){
                comandaProdutoVo.setQuantidade(produto.getQuantidade());
            }else {
                comandaProdutoVo.setQuantidade(1D);
            }
            if(!Util.isEmptyOrNull(produto.getObservacao())
            ){
                comandaProdutoVo.setObservacao(produto.getObservacao());
            }
            comandaProdutoVo.setValorUnitario(produto.getValorVenda());
            comandaProdutoVo.setValorTotal(produto.getValorVenda() * comandaProdutoVo.getQuantidade());
            comandaProdutoVo.setValorFinal(comandaProdutoVo.getValorTotal());
            comandaProdutoVo.setSelecionada(true);
            listaComandaProduto.add(0, comandaProdutoVo);
        }
    }

    @Override
    public void onChangeComandaSelecionada(ComandaVo comanda) {
        this.comandaSelecionada = comanda;
    }

    /**
     * Back steps out one level at a time. The product list returns to the categories; then an open
     * search collapses; then the order is cleared and the host switches to the back tag. With no
     * listener attached, the last step does nothing.
     */
    @Override
    public void onBackPressed() {

        if (layoutProduto.getVisibility() == View.VISIBLE) {
            layoutProduto.setVisibility(View.GONE);
            layoutCategoriaProduto.setVisibility(View.VISIBLE);
        } else if (!searchViewProduto.isIconified()) {
            searchViewProduto.setIconified(true);
            closeKeyboard();
        } else if (mListener != null) {
            if(((ComandaNovaActivity) getActivity()).getSupportActionBar() != null ){
                if(comandaSelecionada != null){
                    ((ComandaNovaActivity) getActivity()).getSupportActionBar().setTitle("");
                }
            }
            clearComandaProduto();
            mListener.onChangeFragment(getBackTag(), getTag());
        }
    }

    /**
     * Both this tag and the back tag point to the host's order list fragment.
     */
    @Override
    public String getOldTag() {
        return ((ComandaNovaActivity) getActivity()).getListaComandaNovaFragment().getTag();

    }

    @Override
    public String getBackTag() {
        return ((ComandaNovaActivity) getActivity()).getListaComandaNovaFragment().getTag();
    }

    /**
     * Starts a new, empty order list instead of clearing the old one. It resets each catalog
     * product's pick count and quantity, refreshes both adapters, and sets the order to null both
     * here and in the host. adapterPedidoResumo must already exist; configurarLayout creates it.
     */
    public void clearComandaProduto() {
        listaComandaProduto = new ArrayList<>();
        for (ProdutoVo produto : listaProdutos) {
            produto.setQtdeSelecionado(0);
            produto.setQuantidade(null);
        }
        if(this.adapterProduto != null){
            adapterProduto.atualizarLista(listaProdutos);
        }

        adapterPedidoResumo.atualizarLista(listaComandaProduto);
        comandaSelecionada = null;
        if(((ComandaNovaActivity) getActivity()).getSupportActionBar() != null ){
            ((ComandaNovaActivity) getActivity()).getSupportActionBar().show();
            ((ComandaNovaActivity) getActivity()).getSupportActionBar().setTitle("");
        }
        ((ComandaNovaActivity) getActivity()).setComandaSelecionada(comandaSelecionada);
    }

    /**
     * Opens quantity, unit price and total fields. The watchers keep the total at price times
     * quantity while typing, and Save decides whether the total was overridden by hand. With
     * isEdicao false, a clone of the product is added; with true, the given product is changed in
     * place and matched by atualizaAdapterProdutosSelecionados.
     */
    private void abreDialogAlteraValorVenda(final ProdutoVo produtoSelecionado, final boolean isEdicao) {
        final Dialog dialogAlteraValorVenda = new Dialog(context);
        dialogAlteraValorVenda.setContentView(R.layout.dialogo_altera_valor_venda_produto);
        dialogAlteraValorVenda.setCancelable(false);
        final EditText editQtde = (EditText) dialogAlteraValorVenda.findViewById(R.id.edit_codigo_quantidade);
        // The quantity field defaults to "1"; further down, the total falls back to the sale price
        // when the product has no total.
        editQtde.setText(produtoSelecionado.getQuantidade() != null ? produtoSelecionado.getQuantidade().toString() : "1");

        final EditText editValor = (EditText) dialogAlteraValorVenda.findViewById(R.id.edit_codigo_valor);
        editValor.setText(produtoSelecionado.getValorVenda().toString());


        final EditText editValorTotal = (EditText) dialogAlteraValorVenda.findViewById(R.id.edit_codigo_valor_total);
        editValorTotal.setText(Util.formatarValorMonetario((produtoSelecionado.getValorTotal() != null ? produtoSelecionado.getValorTotal() : produtoSelecionado.getValorVenda()), true));

        // Focusing any of the three fields selects its whole text, so the first key typed replaces
        // it.
        editQtde.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(editQtde.isFocused() && editQtde.getText() != null && editQtde.getText().length() > 0){
                    editQtde.setSelection(0, editQtde.getText().length());
                }
            }
        });

        editValorTotal.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(editValorTotal.isFocused() && editValorTotal.getText() != null && editValorTotal.getText().length() > 0){
                    editValorTotal.setSelection(0, editValorTotal.getText().length());
                }
            }
        });

        editValor.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(editValor.isFocused() && editValor.getText() != null && editValor.getText().length() > 0){
                    editValor.setSelection(0, editValor.getText().length());
                }
            }
        });


        // Recomputes the total whenever both fields hold a value that does not start with "." or
        // ",". A price of 10 at quantity 3 shows 30 in the currency format. When valorDigitado
        // returns null for either value, a zero string resource is shown instead.
        editValor.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!Util.isEmptyOrNull(editQtde.getText().toString()) && !Util.isEmptyOrNull(s.toString()) && !s.toString().startsWith(".") && !s.toString().startsWith(",")) {
                    Double valor = Util.valorDigitado(s.toString());
                    String quantidadeStr = editQtde.getText().toString();

                    if (!quantidadeStr.isEmpty() && !quantidadeStr.startsWith(".") && !quantidadeStr.startsWith(",")) {
                        Double quantidade = Util.valorDigitado(quantidadeStr);
                        if (valor != null && quantidade != null) {
                            editValorTotal.setText(Util.formatarValorMonetario( valor * quantidade , true));
                        } else {
                            editValorTotal.setText(R.string.valor_zerado_digito_ponto);
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) { }
        });

        // Mirrors the price watcher, but is triggered by the quantity field. A quantity starting
        // with "." or "," leaves the total unchanged.
        editQtde.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (!Util.isEmptyOrNull(editValor.getText().toString()) && !Util.isEmptyOrNull(s.toString())) {
                    Double valor = Util.valorDigitado(editValor.getText().toString());
                    String quantidadeStr = s.toString();
                    if (!quantidadeStr.isEmpty() && !quantidadeStr.startsWith(".") && !quantidadeStr.startsWith(",")) {
                        Double quantidade = Util.valorDigitado(quantidadeStr);

                        if (valor != null && quantidade != null) {
                            editValorTotal.setText(Util.formatarValorMonetario( valor * quantidade , true));
                        } else {
                            editValorTotal.setText(R.string.valor_zerado_digito_ponto);
                        }
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) { }
        });


        Button salvar = (Button) dialogAlteraValorVenda.findViewById(R.id.save);
        salvar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty quantity, or one starting with "." or ",", counts as 1. A price in either
                // state falls back to the product's sale price.
                String quantidadeStr = editQtde.getText().toString();
                Double quantidade = Util.valorDigitado( !quantidadeStr.isEmpty() && !quantidadeStr.startsWith(".") && !quantidadeStr.startsWith(",") ? quantidadeStr : "1");

                String valorStr = editValor.getText().toString();
                Double valor = Util.valorDigitado( !valorStr.isEmpty() && !valorStr.startsWith(".") && !valorStr.startsWith(",") ? valorStr : produtoSelecionado.getValorVenda().toString());

                String valorTotalStr = editValorTotal.getText().toString();
                valorTotalStr = valorTotalStr.replaceAll("\\s", "");
                Double valorTotal = 0.00d;
                // A comma marks a pt-BR formatted amount. Dots are thousands separators and are
                // dropped, then the comma becomes the decimal point, so "1.234,50" parses as
                // 1234.50. If that fails, price times quantity is used.
                if(valorTotalStr.contains(",")){
                    try {
                        valorTotal = Double.valueOf( valorTotalStr != null && !valorTotalStr.isEmpty() && !valorTotalStr.startsWith(".")
                                ? valorTotalStr.replaceAll("\\.", "").replaceAll(",", ".") : produtoSelecionado.getValorVenda().toString());
                    } catch (Exception e) {
                        valorTotal = Util.formatarCasasDecimais(valor * quantidade, 2);
                    }
                }else {
                    valorTotal = Double.valueOf( valorTotalStr != null && !valorTotalStr.isEmpty() && !valorTotalStr.startsWith(".") ? valorTotalStr : produtoSelecionado.getValorVenda().toString());
                }
                // A total that differs from price times quantity, rounded to two places, is
                // treated as typed by hand, and the item becomes quantity 1 at that total. For
                // example, price 10, quantity 3 and a total edited to 27,00 parse to 27.0, which
                // is not 30.0, so the item becomes 1 × 27.00. Leaving 30,00 keeps 3 × 10.00.
                if(!isEdicao){
                    ProdutoVo prodCopia = Util.cloneObject(produtoSelecionado, ProdutoVo.class);
                    if(valorTotal != null && !valorTotal.equals(Util.formatarCasasDecimais(valor * quantidade, 2))){
                        prodCopia.setValorVenda(Util.formatarCasasDecimais(valorTotal,2));
                        prodCopia.setValorTotal(Util.formatarCasasDecimais(valorTotal,2));
                        prodCopia.setValorFinal(Util.formatarCasasDecimais(valorTotal,2));
                        prodCopia.setQuantidade(1D);
                    }else {
                        prodCopia.setValorVenda(valor);
                        prodCopia.setValorTotal(Util.formatarCasasDecimais(valor * quantidade,2));
                        prodCopia.setValorFinal(Util.formatarCasasDecimais(valor * quantidade, 2));
                        prodCopia.setQuantidade(quantidade);
                    }
                    atualizaAdapterProdutosSelecionados(prodCopia);
                }else {
                    if(valorTotal != null && !valorTotal.equals(Util.formatarCasasDecimais(valor * quantidade, 2))){
                        produtoSelecionado.setValorVenda(Util.formatarCasasDecimais(valorTotal,2));
                        produtoSelecionado.setValorTotal(Util.formatarCasasDecimais(valorTotal,2));
                        produtoSelecionado.setValorFinal(Util.formatarCasasDecimais(valorTotal,2));
                        produtoSelecionado.setQuantidade(1D);
                    }else {
                        produtoSelecionado.setValorVenda(valor);
                        produtoSelecionado.setValorTotal(Util.formatarCasasDecimais(valor * quantidade,2));
                        produtoSelecionado.setValorFinal(Util.formatarCasasDecimais(valor * quantidade,2));
                        produtoSelecionado.setQuantidade(quantidade);
                    }
                    atualizaAdapterProdutosSelecionados(produtoSelecionado);
                }
                dialogAlteraValorVenda.dismiss();
                // Optionals follow only for new items, at position 0 where the item was inserted.
                // Editing skips them.
                if(localVo.getExibeOpcionaisVenda() != null && localVo.getExibeOpcionaisVenda() && produtoSelecionado != null && produtoSelecionado.getOpcionais() != null && !produtoSelecionado.getOpcionais().isEmpty() && !isEdicao){
                    dialogOpcionaisPedido(produtoSelecionado, 0);
                }

                // The keyboard is hidden through the focused view's window token, and each link is
                // checked for null first, because the dialog may have no focused view.
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
                if(dialogAlteraValorVenda != null && dialogAlteraValorVenda.getCurrentFocus() != null && dialogAlteraValorVenda.getCurrentFocus().getWindowToken() != null){
                    imm.hideSoftInputFromWindow(dialogAlteraValorVenda.getCurrentFocus().getWindowToken(), 0);
                }
            }
        });

        Button cancelar = (Button) dialogAlteraValorVenda.findViewById(R.id.cancel);
        cancelar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
                if(dialogAlteraValorVenda != null && dialogAlteraValorVenda.getCurrentFocus() != null && dialogAlteraValorVenda.getCurrentFocus().getWindowToken() != null){
                    imm.hideSoftInputFromWindow(dialogAlteraValorVenda.getCurrentFocus().getWindowToken(), 0);
                }
                dialogAlteraValorVenda.dismiss();
            }
        });
        dialogAlteraValorVenda.show();
    }


    /**
     * Loads the price tables stored as JSON and takes the index of the first one flagged as
     * selected, keeping the old index when none is. It then finds the special and default tables
     * by matching descriptions against the day record. pdvDiarioVo must be set whenever the list
     * is not empty, because it is read here without a null check.
     */
    public void configuraTabelaDePreco() {

        Gson gson = new Gson();

        String jsonTabelaPreco = SharedResources.getObject(context, SharedResources.Keys.TABELA_PRECO_EM_USO, String.class);

        Type listType = new TypeToken<ArrayList<TabelaPrecoVo>>() {}.getType();
        listaTabelaPreco = gson.fromJson(jsonTabelaPreco, listType);

        if (listaTabelaPreco != null && listaTabelaPreco.size() > 0) {
            for (int j = 0; j <  listaTabelaPreco.size(); j++) {
                if (listaTabelaPreco.get(j).isSelecionado() != null && listaTabelaPreco.get(j).isSelecionado()) {
                    tabelaSelecionadaIndex = j;
                    break;
                }
            }
        }

        if(!Util.isEmptyOrNull(listaTabelaPreco)){
            for (TabelaPrecoVo precoVo : listaTabelaPreco) {
                if (pdvDiarioVo.getTabelaPrecoEspecial() != null
                        && precoVo.getDescricao().equals(pdvDiarioVo.getTabelaPrecoEspecial().getDescricao())) {
                    tabelaPrecoEspecialVo = precoVo;
                }
                if (pdvDiarioVo.getTabelaPreco() != null
                        && precoVo.getDescricao().equals(pdvDiarioVo.getTabelaPreco().getDescricao())) {
                    tabelaPrecoPadraoVo = precoVo;
                }
            }
        }
    }



    /**
     * With null, re-selects the table at tabelaSelecionadaIndex. With a table, marks it as the
     * only selected one and shares the list, table and index with the order list fragment. Every
     * price row of the chosen table is then pushed to matching order items, the catalog and the
     * filtered list, and both adapters refresh. Nothing happens when no tables are loaded.
     */
    public void aplicaTabelaPreco(TabelaPrecoVo tabelaPrecoVo) {

        if (listaTabelaPreco != null && !listaTabelaPreco.isEmpty()) {
            if (tabelaPrecoVo == null) {
                tabelaPrecoSelecionado = listaTabelaPreco.get(tabelaSelecionadaIndex);
            } else {
                // A table that is not in the list is still used for pricing, but the selection
                // flags and the index are left unchanged.
                if (listaTabelaPreco.contains(tabelaPrecoVo)) {
                    tabelaSelecionadaIndex = listaTabelaPreco.indexOf(tabelaPrecoVo);
                    listaTabelaPreco.get(tabelaSelecionadaIndex).setSelecionado(true);
                    for(TabelaPrecoVo precoVo : listaTabelaPreco){
                        if(listaTabelaPreco.indexOf(precoVo) != listaTabelaPreco.indexOf(tabelaPrecoVo)){
                            precoVo.setSelecionado(false);
                        }
                    }
                }

                tabelaPrecoSelecionado = tabelaPrecoVo;
                ((ComandaNovaActivity) getActivity()).getListaComandaNovaFragment().setListaTabelaPreco(listaTabelaPreco);
                ((ComandaNovaActivity) getActivity()).getListaComandaNovaFragment().setTabelaPrecoSelecionado(tabelaPrecoSelecionado);
                ((ComandaNovaActivity) getActivity()).getListaComandaNovaFragment().setTabelaSelecionadaIndex(tabelaSelecionadaIndex);
            }

            for ( TabelaPrecoProdutoVo tabelaPrecoProdutoVo : tabelaPrecoSelecionado.getListaTabelaPrecoProduto()) {
                // Matching order items get the new unit price and a final value of price times
                // quantity, for example 8.00 × 2 = 16.00. Items typed customizable or pizza, and
                // items with no type, keep their prices.
                if(listaComandaProduto != null && !listaComandaProduto.isEmpty()){
                    for (ComandaProdutoVo produtoSelecionado : listaComandaProduto) {
                        ProdutoVo produto = produtoSelecionado.getProduto();
                        if (produto.equals(tabelaPrecoProdutoVo.getProduto())) {
                            if(produto.getTipoProduto() != null && produto.getTipoProduto().getId() != null &&
                                    !produto.getTipoProduto().getId().equals(Constantes.TIPO_CUSTOMIZAVEL) && !produto.getTipoProduto().getId().equals(Constantes.TIPO_PIZZA)){
                                produto.setValorVenda(tabelaPrecoProdutoVo.getValorVenda());

                                produto.setValorFinal(produtoSelecionado.getQuantidade() != null ?  tabelaPrecoProdutoVo.getValorVenda()  * produtoSelecionado.getQuantidade() : tabelaPrecoProdutoVo.getValorVenda());
                                produtoSelecionado.setValorFinal( produtoSelecionado.getQuantidade() != null ? tabelaPrecoProdutoVo.getValorVenda() * produtoSelecionado.getQuantidade() : tabelaPrecoProdutoVo.getValorVenda());
                            }
                        }
                    }
                }
                // Catalog and filtered products are matched with ProdutoVo.equals, and both their
                // sale and final values are set to the table price.
                if(listaProdutos != null && !listaProdutos.isEmpty()){
                    for (ProdutoVo produtosVo : listaProdutos) {
                        if (produtosVo.equals(tabelaPrecoProdutoVo.getProduto())) {
                            produtosVo.setValorVenda(tabelaPrecoProdutoVo.getValorVenda());
                            produtosVo.setValorFinal(tabelaPrecoProdutoVo.getValorVenda());
                        }
                    }
                }
                if(listaProdutosFiltrados != null && !listaProdutosFiltrados.isEmpty()){
                    for (ProdutoVo produtosVo : listaProdutosFiltrados) {
                        if (produtosVo.equals(tabelaPrecoProdutoVo.getProduto())) {
                            produtosVo.setValorVenda(tabelaPrecoProdutoVo.getValorVenda());
                            produtosVo.setValorFinal(tabelaPrecoProdutoVo.getValorVenda());
                        }
                    }
                }
            }

            configuraAdapterProdutosSelecionados();
            if(adapterProduto != null) {
                adapterProduto.notifyDataSetChanged();
            }
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        checkOrientation();
    }

    /**
     * Opens the action dialog for the order item at pos. The observation, assembly, removal and
     * discount actions all receive that same position.
     */
    private void showAlertDialog(final int pos) {
        final ComandaProdutoVo comandaProdutoVo = listaComandaProduto.get(pos);
        alertDialog = DialogProdutoSelecionadoComandaNovaFragment.newInstance(getActivity(), comandaProdutoVo,
            new DialogProdutoSelecionadoComandaNovaFragment.OnDialogProdutoSelecionado() {
                @Override
                public void onClickDialogObservacao() {
                    dialogOpcionaisPedido(comandaProdutoVo.getProduto(), pos);
                }

                @Override
                public void onClickDialogMontagem() {
                    btnMontagemProduto(comandaProdutoVo.getProduto());
                }

                @Override
                public void onClickDialogRemoverProduto() {
                    removerProdutoSelecionado(comandaProdutoVo.getProduto(), pos);
                }

                @Override
                public void onClickDialogDesconto() {
                    adicionarDesconto(pos);
                }
            });
        alertDialog.show(getActivity().getFragmentManager(), "DialogActionsComandaNovaFragment");
    }

    /**
     * The typed amount is subtracted from price times quantity. Unit 10.00, quantity 3 and 5 typed
     * give a final and total value of 25.00 and a unit price of 25 / 3 ≈ 8.33. An amount above the
     * line total is refused with a toast, and an empty field just closes the dialog.
     */
    public void adicionarDesconto(final int pos) {
        final Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialogo_desconto);
        dialog.setTitle(context.getString(R.string.dialogo_desconto_titulo));
        dialog.setCanceledOnTouchOutside(false);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        final EditText valorDescontoEdit = (EditText) dialog.findViewById(R.id.txt_valor_desconto);
        final Button salvar = (Button) dialog.findViewById(R.id.save);
        salvar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Util.mostrarTeclado(false, valorDescontoEdit);
                if(!valorDescontoEdit.getText().toString().isEmpty()){
                    Double valorNovo = Util.valorDigitado(valorDescontoEdit.getText().toString());
                    ComandaProdutoVo comandaProdutoVo = listaComandaProduto.get(pos);
                    Double valor = comandaProdutoVo.getQuantidade() != null && comandaProdutoVo.getQuantidade() > 0 ? comandaProdutoVo.getValorUnitario() * comandaProdutoVo.getQuantidade() : comandaProdutoVo.getValorUnitario();
                    if (valorNovo > valor) {
                        String message = getResources().getString(R.string.desconto_nao_pode_ser_maior_valor_prod);
                        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                    } else {
                        Double valorDesconto;
                        Double valorUnitario;
                        // Without a quantity, the amount comes off the unit price alone.
                        if (!Util.isEmptyOrNull(comandaProdutoVo.getQuantidade())){
                            valorDesconto = (comandaProdutoVo.getValorUnitario() * comandaProdutoVo.getQuantidade()) - valorNovo;
                            valorUnitario = ((comandaProdutoVo.getValorUnitario() * comandaProdutoVo.getQuantidade()) - valorNovo) / comandaProdutoVo.getQuantidade();
                        } else {
                            valorDesconto = comandaProdutoVo.getValorUnitario() - valorNovo;
                            valorUnitario = comandaProdutoVo.getValorUnitario() - valorNovo;
                        }
                        comandaProdutoVo.setValorFinal(valorDesconto);
                        comandaProdutoVo.setValorTotal(valorDesconto);
                        comandaProdutoVo.setValorUnitario(valorUnitario);
                        if(comandaProdutoVo.getProduto() != null){
                            comandaProdutoVo.getProduto().setValorVenda(valorUnitario);
                            comandaProdutoVo.getProduto().setValorFinal(valorDesconto);
                        }
                        comandaProdutoVo.setSelecionada(true);
                        adapterPedidoResumo.notifyDataSetChanged();
                    }
                }
                dialog.dismiss();
            }
        });
        final Button cancelar = (Button) dialog.findViewById(R.id.cancel);
        cancelar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Util.mostrarTeclado(false, valorDescontoEdit);
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Only customizable and pizza products reopen the customization screen. Prices are first reset
     * from the catalog product with the same id, and the quantity becomes 1 when unset or
     * negative. The current time in milliseconds is stamped as codigoVendaSelecaoSimples with
     * editando set, so atualizaAdapterProdutosSelecionados later updates this item instead of
     * adding a new one.
     */
    private void btnMontagemProduto(ProdutoVo produto) {
        if(produto.getTipoProduto() != null && produto.getTipoProduto().getId() != null &&
                (produto.getTipoProduto().getId().equals(Constantes.TIPO_CUSTOMIZAVEL) || produto.getTipoProduto().getId().equals(Constantes.TIPO_PIZZA))) {
            //Carrega valores do produto original para zerar o acumulativo da tela de customizavel
            for(ProdutoVo prod: listaProdutos){
                if(prod.getId().equals(produto.getId())){
                    produto.setValorTotal(prod.getValorTotal());
                    produto.setValorFinal(prod.getValorFinal());
                    produto.setValorVenda(prod.getValorVenda());
                    break;
                }
            }
            if(produto.getQuantidade() == null || (produto.getQuantidade() != null && produto.getQuantidade() < 0)){
                produto.setQuantidade(1D);
            }
            produto.setCodigoVendaSelecaoSimples(System.currentTimeMillis());
            produto.setEditando(true);
            ((ComandaNovaActivity) getActivity()).getProdutoCustomizavelComandaNovaFragment().setProdutoCustomizavelSelecionado(produto, tabelaPrecoSelecionado);
            onChangeFragment(
                    ((ComandaNovaActivity) getActivity()).getProdutoCustomizavelComandaNovaFragment().getTag()
            );
        }
    }

    /**
     * Points the summary at a list supplied by the caller. The next
     * configuraAdapterProdutosSelecionados call clears and refills this same list object from
     * listaComandaProduto.
     */
    public void atualizarListaResumo(List<ComandaProdutoVo> listaFiltrada) {
        this.listaComandaProdutoSelecionados = listaFiltrada;
        adapterPedidoResumo.atualizarLista(listaFiltrada);
    }

    /**
     * Runs when the user may remove order products or the item has no id; otherwise an information
     * dialog appears and nothing changes. The pick counters of the matching catalog and filtered
     * products drop by one, never below 0. An item tagged "I" is removed from the list. A matching
     * item with any other tag is retagged "E", stays in the list, and the user is asked for a
     * removal observation.
     */
    public void removerProdutoSelecionado(ProdutoVo produtoVo, int pos) {
        ComandaProdutoVo selecaoRemover = listaComandaProduto.get(pos);
        if(this.podeRetirarProdutoComanda || selecaoRemover.getId() == null){
            for (int i = 0; i < listaProdutos.size(); i++) {
                ProdutoVo produto = listaProdutos.get(i);
                if (produto.equals(produtoVo)) {
                    produto.setQtdeSelecionado(produto.getQtdeSelecionado() > 0 ? produto.getQtdeSelecionado() - 1 : 0);
                    break;
                }
            }
            if(listaProdutosFiltrados != null && !listaProdutosFiltrados.isEmpty()){
                for (ProdutoVo prodFiltrado : listaProdutosFiltrados) {
                    if (prodFiltrado.equals(produtoVo)) {
                        prodFiltrado.setQtdeSelecionado(prodFiltrado.getQtdeSelecionado() > 0 ? prodFiltrado.getQtdeSelecionado() - 1 : 0);
                        break;
                    }
                }
            }
            Integer posRemover  = -1;
            Integer posMarcar  = -1;
            if(listaProdutosFiltrados != null && !listaProdutosFiltrados.isEmpty() && listaProdutosFiltrados.contains(produtoVo)){
                for(posMarcar = 0; posMarcar < listaProdutosFiltrados.size(); posMarcar++){
                    if(listaProdutosFiltrados.get(posMarcar).equals(produtoVo)) break;
                }
            }else {
                for(posMarcar = 0; posMarcar < listaProdutos.size(); posMarcar++){
                    if(listaProdutos.get(posMarcar).equals(produtoVo)) break;
                }
            }

            // Only the item at pos is inspected, and its product must equal produtoVo for either
            // change to happen.
            ComandaProdutoVo comandaProduto = listaComandaProduto.get(pos);
            if (comandaProduto.getProduto().equals(produtoVo) && comandaProduto.getAcontecimento() != null && comandaProduto.getAcontecimento().equals("I")) {
                posRemover = pos;
            }else if (comandaProduto.getProduto().equals(produtoVo)) {
                comandaProduto.setAcontecimento("E");
            }

            // Removal returns early, so the observation prompt appears only when the item was not
            // removed.
            if(posRemover >= 0){
                removeSelecionados(posRemover);
                return;
            }
        }else{
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage(R.string.msg_nao_pode_remover_produto_comanda);
            builder.setTitle(R.string.remover_produto);
            builder.setNeutralButton(R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                }
            });
            builder.show();
            return;
        }

        // item marcado como excluído: solicita a observação da remoção
        final int posObservacao = listaComandaProduto.get(pos).getProduto().equals(produtoVo) ? pos : -1;
        // The observation is saved only on the positive button. Cancelling leaves the item without
        // a removal observation.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        final EditText edittext = new EditText(context);
        builder.setMessage(R.string.informe_uma_observacao);
        builder.setTitle(R.string.remover_produto);
        builder.setView(edittext);

        builder.setPositiveButton(R.string.remover_produto, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                String obs = edittext.getText().toString();
                listaComandaProduto.get(posObservacao).setObservacao(obs);
            }
        });
        builder.setNegativeButton(R.string.cancelar, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        builder.show();
    }

    /**
     * Scans every user-local entry for this local. A later matching entry overrides an earlier
     * one, and a null flag counts as false. With no user or no entries, the field keeps its
     * default of false.
     */
    private void validaPermissaoRemoverProduto() {
        if (this.usuarioVo != null && !Util.isEmptyOrNull(this.usuarioVo.getListaUsuarioLocal())) {
            for (UsuarioLocalVo usuarioLocal : this.usuarioVo.getListaUsuarioLocal()) {
                if(usuarioLocal.getLocal().equals(localVo)){
                    if(usuarioLocal.getPodeRetirarProdutoComanda() == null || !usuarioLocal.getPodeRetirarProdutoComanda()){
                        this.podeRetirarProdutoComanda = false;
                        continue;
                    }
                    this.podeRetirarProdutoComanda = true;
                }
            }
        }
    }

    /**
     * Cancels both the Timer and its task, so no further checks are posted after the view is gone.
     * A new timer is started only from onCreate.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        Log.d("Tag", "FragmentA.onDestroyView() has been called.");
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if(timerVerificarTrocaTabelaAutomatica != null){
            timerVerificarTrocaTabelaAutomatica.cancel();
            timerVerificarTrocaTabelaAutomatica = null;
        }
    }

    /**
     * The first run is after 1 second, then every 10 seconds, on the Timer's own thread.
     * Exceptions, including ones from the chained getters, are only printed, and automatic
     * switching is then off.
     */
    private void iniciaTimerTabelaAutomatica(){
        try {
            if (pdvDiarioVo.getPdv().getLocal().getUtilizaTabelaPreco() && pdvDiarioVo.getTabelaPrecoEspecial() != null) {
                timer = new Timer();
                timerVerificarTrocaTabelaAutomatica = new TimerVerificarTrocaTabelaAutomatica();
                timer.schedule(timerVerificarTrocaTabelaAutomatica, 1000, 10000);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * For a window from 18:00 to 22:00, a tick at 19:00 applies the special table and sets the
     * in-use flag. The first tick after 22:00 applies the default table, but only if the special
     * one had been switched in, and cancels the timer so that no later ticks run.
     */
    private void verificaTrocaTabelaPrecoAutomatica(){
        //Se o usuário não selecionou manualmente uma tabela de preço inicia processo de troca caso seja configurada uma
        if(!selecionouManualmente && pdvDiarioVo != null && pdvDiarioVo.getTabelaPrecoEspecial() != null && dataInicioTabelaPrecoEspecial != null && dataFimTabelaPrecoEspecial != null){
            Date dataTabela = new Date();
            // Objects.equals lets a null current table be compared without error. The special
            // table is applied only when it is not already the current one.
            if(dataTabela.getTime() >= dataInicioTabelaPrecoEspecial.getTime() && dataTabela.getTime() <= dataFimTabelaPrecoEspecial.getTime() && !java.util.Objects.equals(tabelaPrecoSelecionado, pdvDiarioVo.getTabelaPrecoEspecial())){
                if(tabelaPrecoEspecialVo != null){
                    aplicaTabelaPreco(tabelaPrecoEspecialVo);
                }
                tabelaPrecoEspecialSendoUtilizada = true;
            }else if(!java.util.Objects.equals(tabelaPrecoSelecionado, pdvDiarioVo.getTabelaPreco()) && dataTabela.getTime() >= dataFimTabelaPrecoEspecial.getTime() && tabelaPrecoEspecialSendoUtilizada){
                if(tabelaPrecoPadraoVo != null){
                    aplicaTabelaPreco(tabelaPrecoPadraoVo);
                }
                tabelaPrecoEspecialSendoUtilizada = false;
            }
            //Encerrado o período da tabela especial, o timer de troca automática é cancelado
            if(dataTabela.getTime() >= dataFimTabelaPrecoEspecial.getTime()) {
                this.timer.cancel();
            }
        }
    }

    public boolean isSelecionouManualmente() {
        return selecionouManualmente;
    }

    /**
     * Setting this to true turns off the automatic table switch until onCreate clears the flag
     * again.
     */
    public void setSelecionouManualmente(boolean selecionouManualmente) {
        this.selecionouManualmente = selecionouManualmente;
    }

    /**
     * Timer tasks run off the main thread, so each tick posts the check to the UI thread, where it
     * can update adapters and views.
     */
    private class TimerVerificarTrocaTabelaAutomatica extends TimerTask {
        @Override
        public void run() {
            getActivity().runOnUiThread(new Runnable() {
                public void run() {
                    verificaTrocaTabelaPrecoAutomatica();
                }
            });
        }
    }

}
