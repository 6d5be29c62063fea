/*
 * Drives the product-picking step of a new sale. It loads the cached product and category lists,
 * adds images (and, in one configuration, printer links) from remote calls, and shows either a
 * category grid or the products of one category or search. Tapping a product does one of three
 * things: it sends the product to the customization screen, opens a quantity-and-price dialog, or
 * turns it into a VendaProdutoVo line at the head of listaVendaProduto.
 * listaVendaProdutoSelecionados is rebuilt from that list after each addition or removal, and it
 * feeds both the summary adapter and calcularTotal. Price tables read from shared storage reprice
 * the catalog and the cart, either when the user picks one or from a timer during the day's
 * special-table window. Paying first checks stock for stock-controlled products, then hands
 * listaVendaProduto to the payment fragment.
 */
package br.com.peltetia.pdv.vendaNova.fragment;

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
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.activity.GestaoBaseActivity;
import br.com.peltetia.pdv.categoriaProduto.service.retrofit.CategoriaProdutoRepositorioRetrofit;
import br.com.peltetia.pdv.filtro.FiltroCategoriaProduto;
import br.com.peltetia.pdv.filtro.FiltroConsultaEstoque;
import br.com.peltetia.pdv.filtro.FiltroProduto;
import br.com.peltetia.pdv.filtro.FiltroProdutoLocalImpressora;
import br.com.peltetia.pdv.produto.service.retrofit.ProdutoRepositorioRetrofit;
import br.com.peltetia.pdv.produtoLocalImpressora.service.ProdutoLocalImpressoraApi;
import br.com.peltetia.pdv.tabelaPreco.adapter.AdapterTabelaPreco;
import br.com.peltetia.pdv.util.AuthGestaoY;
import br.com.peltetia.pdv.util.Constantes;
import br.com.peltetia.pdv.util.Info;
import br.com.peltetia.pdv.util.InfoResponse;
import br.com.peltetia.pdv.util.LogGestaoY;
import br.com.peltetia.pdv.util.SharedResources;
import br.com.peltetia.pdv.util.Util;
import br.com.peltetia.pdv.util.bluetooth.BluetoothPrinter;
import br.com.peltetia.pdv.util.componentes.MyLinearLayoutManager;
import br.com.peltetia.pdv.util.singleton.DadosSingleton;
import br.com.peltetia.pdv.venda.adapter.AdapterProdutosOpcionaisVertical;
import br.com.peltetia.pdv.venda.service.VendaApi;
import br.com.peltetia.pdv.vendaNova.activity.VendaNovaActivity;
import br.com.peltetia.pdv.vendaNova.adapter.AdapterProdutoSelecionadoVendaNova;
import br.com.peltetia.pdv.vendaNova.adapter.AdapterProdutoVendaNova;
import br.com.peltetia.pdv.vendaNova.adapter.MyDividerItemDecoration;
import br.com.peltetia.pdv.vendaNova.interfaces.FragmentVendaNovaApiCallback;
import br.com.peltetia.pdv.vo.CategoriaProdutoVo;
import br.com.peltetia.pdv.vo.EstoqueProdutoVo;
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
import br.com.peltetia.pdv.vo.VendaProdutoVo;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rey.material.app.Dialog;
import com.rey.material.widget.TextView;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Receives product clicks from AdapterProdutoVendaNova, category clicks from the category adapter
 * and back presses through IOnBackPressed. It reaches its host only through casts to
 * VendaNovaActivity and through mListener, so it must be hosted by a VendaNovaActivity.
 */
public class ListaProdutoVendaNovaFragment extends Fragment implements VendaNovaBaseFragment, AdapterProdutoVendaNova.ClickListenerProduto, AdapterCategoriaProdutoVendaNova.ViewHolder.ClickListenerCategoriaProduto, FragmentVendaNovaApiCallback.IOnBackPressed {

    private static final LogGestaoY logger = LogGestaoY.getLogger(ListaProdutoVendaNovaFragment.class);
    private GestaoBaseActivity activitBase;
    /**
     * layoutCentral (the catalog) and layoutItensSelecionados with its bottom bar are shown
     * alternately; itensSelecionados, voltarTelaListaProdutos and onBackPressed switch between
     * them.
     */
    @BindView(R.id.layout_central_venda) protected LinearLayout layoutCentral;
    @BindView(R.id.layout_itens_selecionados)
    protected LinearLayout layoutItensSelecionados;
    @BindView(R.id.layout_itens_selecionados_btn_bottom)
    protected LinearLayout layoutItensSelecionadosBtnBottom;
    /**
     * layoutCategoriaProduto and layoutProduto are kept mutually exclusive. Search text, a
     * category click, the "voltar" pseudo-product, onHiddenChanged and the back button each show
     * one and hide the other.
     */
    @BindView(R.id.layout_venda_categoria_produto) protected LinearLayout layoutCategoriaProduto;
    @BindView(R.id.layout_venda_produto) protected LinearLayout layoutProduto;
    /**
     * Set in onCalledAttach only when the host implements FragmentCallback, and cleared on detach;
     * while it is null, onChangeFragment does nothing and no screen switch happens.
     */
    private FragmentVendaNovaApiCallback.FragmentCallback mListener;
    private View view;
    private Context context;
    /**
     * Filled by configuraTabelaDePreco from the JSON stored under TABELA_PRECO_EM_USO;
     * tabelaSelecionadaIndex indexes into it, and continuaPagamento and voltarListaProduto write
     * it back to the same key.
     */
    public List<TabelaPrecoVo> listaTabelaPreco;
    /**
     * The table whose prices were applied last by aplicaTabelaPreco. It is also handed to the
     * customization screen, so customizable products are priced there from the same table.
     */
    private TabelaPrecoVo tabelaPrecoSelecionado;
    private LocalVo localVo;
    private UsuarioVo usuarioVo;
    /**
     * Starts at 1 and is replaced from shared storage only when the location uses price tables;
     * voltarListaProduto puts 1 back if that lookup returned null.
     */
    private Integer configTabPreco = 1;
    /**
     * Read in configurarLayout; a missing stored value becomes false and hides the table button,
     * and listarTabelaPreco refuses to open the dialog while it is false.
     */
    private Boolean podeAlterarTabelaPreco = true;
    private AdapterProdutoVendaNova adapterProduto;
    private AdapterTabelaPreco adapterTabelaPreco;
    /**
     * Rebuilt with a new instance by every configuraAdapterProdutosSelecionados call, so
     * references to an older instance stop reaching the screen.
     */
    protected AdapterProdutoSelecionadoVendaNova adapterPedidoResumo;
    private AdapterCategoriaProdutoVendaNova adapterCategoriaProduto;
    @BindView(R.id.recycler_view_produto) protected RecyclerView recyclerViewProduto;
    @BindView(R.id.recycler_view_produto_landscape)
    protected RecyclerView recyclerViewProdutoLandscape;
    @BindView(R.id.btn_tabela_preco_vn)  protected Button btnTabelaPreco;
    @BindView(R.id.recycler_view_categoria_produto) protected RecyclerView recyclerViewCategoria;
    @BindView(R.id.lista_pedido_produtos_selecionados_resumo) protected RecyclerView recyclerViewPedidoProdsSelecionadosResumo;
    @BindView(R.id.layout_selecionados) protected RelativeLayout layoutSelecionados;
    @BindView(R.id.label_valor_total)
    protected TextView valorTotal;
    @BindView(R.id.btn_itens_selecionados)  protected Button btnItensSelecionados;
    @BindView(R.id.btn_itens_selecionados_tela)  protected Button btnItensSelecionadosTela;
    @BindView(R.id.search_produto)  protected SearchView searchViewProduto;
    /**
     * Position in listaTabelaPreco of the active table; aplicaTabelaPreco(null) reads it, so it
     * must stay within the list's bounds after the list is reloaded.
     */
    public int tabelaSelecionadaIndex = 0;
    /**
     * listaVendaProduto is the sale's authoritative list of lines, newest first, and it is what
     * payment receives. listaVendaProdutoSelecionados is a copy holding the same VendaProdutoVo
     * objects: in-place edits show in both, but additions and removals reach the summary and the
     * totals only after configuraAdapterProdutosSelecionados.
     */
    private List<VendaProdutoVo> listaVendaProduto = new ArrayList<>();
    private List<VendaProdutoVo> listaVendaProdutoSelecionados = new ArrayList<>();
    /**
     * When false, removerProdutoSelecionado still lets lines without an id be removed; lines with
     * an id get the refusal dialog instead.
     */
    public boolean podeRetirarProdutoVenda = false;
    private AlertDialog dialog;
    private Dialog dialogTabelaPreco;
    /**
     * onHiddenChanged reloads and reapplies the price tables when this is true. When it is false,
     * the refresh is skipped once and the flag goes back to true, so other code can suppress a
     * single refresh.
     */
    public boolean atualizaTabelaPreco = true;
    /**
     * Day record read in onCreate. The special-table timer, configuraTabelaDePreco and
     * voltarListaProduto read its tables and dates.
     */
    protected PdvDiarioVo pdvDiarioVo = null;
    private List<ProdutoVo> listaProdutos = new ArrayList<>();
    /**
     * Product-to-printer links. carregarProdutos resets this to null and the printer response
     * callback fills it.
     */
    private List<ProdutoLocalImpressoraVo> listaProdutoLocalImpressoraVo = new ArrayList<>();
    /**
     * Column counts computed by calcularQuantidadeColunas from the screen width; the category and
     * product layout managers read them when they are built.
     */
    private int colunasCategorias;
    private int colunasProduto;

    private int colunasImpressoras;

    // variável para salvar categoria selecionada
    private CategoriaProdutoVo categoriaProdutoSelecionado = null;
    // variável para salvar produtos filtrados, caso tenha
    private List<ProdutoVo> listaProdutosFiltrados = new ArrayList<>();
    /**
     * After listarCategorias runs, index 0 holds an entry whose isTodos() is true. The search
     * click relies on this when it selects position 0.
     */
    private List<CategoriaProdutoVo> listaCategoriaProdutos;

    // controle da tabela de preço especial
    private TabelaPrecoVo tabelaPrecoPadraoVo;
    /**
     * Matched by description in configuraTabelaDePreco against the day's default and special
     * tables; if nothing matches, they stay null and the automatic switch skips applying that
     * side.
     */
    private TabelaPrecoVo tabelaPrecoEspecialVo;
    private Boolean tabelaPrecoEspecialSendoUtilizada = false;
    /**
     * These default to the moment the fragment is created; onCreate replaces them only when both
     * date strings of the day record are present.
     */
    private Date dataInicioTabelaPrecoEspecial = new Date();
    private Date dataFimTabelaPrecoEspecial = new Date();
    /**
     * A background Timer that runs TimerVerificarTrocaTabelaAutomatica every ten seconds;
     * onDestroyView and the end of the special window cancel it.
     */
    private Timer timer;
    private TimerVerificarTrocaTabelaAutomatica timerVerificarTrocaTabelaAutomatica;
    /**
     * Set by a manual pick in the table dialog, or through setSelecionouManualmente; while true,
     * verificaTrocaTabelaPrecoAutomatica changes nothing.
     */
    private boolean selecionouManualmente = false;
    private DialogProdutoSelecionadoVendaNovaFragment alertDialog;
    /**
     * Lists parsed from the product's stored JSON in onItemClickedProduto; they are overwritten on
     * each customizable click.
     */
    private List<ProdutoAcompanhamentoGrupoVo> listaAcompanhamentoGrupoVo = new ArrayList<>();
    private List<ProdutoComplementoVo> listaProdutosAcompanhamentoVo = new ArrayList<>();

    private AdapterProdutosOpcionaisVertical adapterProdutosOpcionais;
    /**
     * Brazilian-Portuguese currency format. onCreateView blanks its symbol, so valorTotal shows
     * only the grouped amount with a decimal comma.
     */
    private NumberFormat formatWithouSimbol = NumberFormat.getCurrencyInstance(new Locale("pt", "br"));
    private DecimalFormatSymbols decimalFormatSymbols = ((DecimalFormat) formatWithouSimbol).getDecimalFormatSymbols();

    // controle do atraso na filtragem da pesquisa
    Handler hand = new Handler();
    Runnable runna;

    /**
     * The LocalVo stored here is replaced in onCreate by the host activity's own LocalVo.
     */
    public static Fragment newInstance(LocalVo localVo) {
        ListaProdutoVendaNovaFragment fragmento = new ListaProdutoVendaNovaFragment();
        fragmento.localVo = localVo;
        return fragmento;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.context = getActivity();
        // The host must also be a GestaoBaseActivity, or this cast throws during creation.
        this.activitBase = (GestaoBaseActivity) getActivity();

        // Casting to VendaNovaActivity makes that activity a requirement; its LocalVo overrides
        // the one from newInstance.
        this.localVo = ((VendaNovaActivity) this.getActivity()).getLocalVo();
        this.usuarioVo = AuthGestaoY.getUsuarioLogado(getActivity());

        // recuperar PDV do diario
        this.pdvDiarioVo = SharedResources.getObject(context, SharedResources.Keys.PDV_DIARIO_EM_USO, PdvDiarioVo.class);
        // A single loading dialog, shown by carregarProdutos and closed by the host when the
        // product-image response arrives.
        this.dialog = Util.getLoadingDialog(context);
        this.dialogTabelaPreco = new com.rey.material.app.Dialog(context);

        // se utilizar tabela de preço -> iniciar a validação para trocar automaticamente a o valor do produto se necessário
        if(pdvDiarioVo != null && pdvDiarioVo.getPdv() != null &&
                pdvDiarioVo.getPdv().getLocal() != null &&
                Util.isTrueAndNotNull(pdvDiarioVo.getPdv().getLocal().getUtilizaTabelaPreco())
                && pdvDiarioVo.getTabelaPrecoEspecial() != null) {

            // Both date strings must be present; otherwise the timer is not started and the dates
            // keep their creation-time defaults.
            if(!Util.isEmptyOrNull(pdvDiarioVo.getStDataInicioTabelaPrecoEspecial()) && !Util.isEmptyOrNull(pdvDiarioVo.getStDataFimTabelaPrecoEspecial())){
                dataInicioTabelaPrecoEspecial = Util.stringToDate(pdvDiarioVo.getStDataInicioTabelaPrecoEspecial());
                dataFimTabelaPrecoEspecial = Util.stringToDate(pdvDiarioVo.getStDataFimTabelaPrecoEspecial());
                iniciaTimerTabelaAutomatica();
            }

            // A fresh fragment starts in automatic mode, so the timer may change the table until
            // the user picks one.
            selecionouManualmente = false;
        }
    }

    /**
     * Keeps the scale connection in the static GestaoBaseActivity.btSocketBalanca, shared by every
     * screen. true connects only when there is no socket or it is disconnected, so repeated calls
     * reuse an open socket; false asks the printer helper to disconnect it. Failures are only
     * logged.
     */
    private void conectDisconectBalancaBluetooth(Boolean conectarOuDesconectar) {
        try {
            BluetoothPrinter bluetoothPrinter = new BluetoothPrinter();

            if(Util.isTrueAndNotNull(conectarOuDesconectar)) {
                if(GestaoBaseActivity.btSocketBalanca == null || !GestaoBaseActivity.btSocketBalanca.isConnected()) {
                    GestaoBaseActivity.btSocketBalanca = bluetoothPrinter.conectarAdaptBluetooth(context);
                }
            } else {
                bluetoothPrinter.desconectAdaptBluetooth(context, GestaoBaseActivity.btSocketBalanca);
            }
        } catch (Exception e) {
            Log.d("BalancaComandaBluetooth", "Erro ao encontrar dispositivo");
        }
    }

    /**
     * Reads one weight from the shared scale socket. If the read throws, the result stays 0.0, and
     * onItemClickedProduto then uses that as the weighed quantity.
     */
    public Double pegarPesoBalancaBluetooth() {
        Double peso = 0.0;
        BluetoothPrinter bluetoothPrinter = new BluetoothPrinter();
        try {
            peso = bluetoothPrinter.pegarPesoBalanca(context, GestaoBaseActivity.btSocketBalanca);
        } catch (Exception e) {
            Log.d("BalancaComandaBluetooth", "Erro ao conectar pegar peso balança");
        }

        return peso;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding must come first: calcularTotal and configurarLayout write to the views bound
        // here.
        view = inflater.inflate(R.layout.fragment_lista_produtos_venda_nova, container, false);
        ButterKnife.bind(this, view);

        // Blanking the currency symbol before the first calcularTotal makes valorTotal show the
        // number only from the first paint.
        decimalFormatSymbols.setCurrencySymbol("");
        ((DecimalFormat) formatWithouSimbol).setDecimalFormatSymbols(decimalFormatSymbols);

        // Draws the empty-cart texts before any product is loaded.
        calcularTotal();
        configurarLayout();


        return view;
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {

        // Connects to the scale only when a scale MAC address has been stored; otherwise weighed
        // products keep their own quantity.
        String macBluetooth = SharedResources.getObject(context, SharedResources.Keys.MAC_IMPRESSORA_BLUETOOTH_SCALE, String.class);
        if (macBluetooth != null) {
            try {
                conectDisconectBalancaBluetooth(true);
            } catch (Exception e) {
                Log.d("BalancaComandaBluetooth", "Erro ao conectar a balança");
            }
        }

        recyclerViewProduto.setHasFixedSize(true);

        // The landscape list is absent from some layout variants, so every later use checks it for
        // null.
        if(this.recyclerViewProdutoLandscape == null) {
            this.recyclerViewProdutoLandscape = (RecyclerView) view.findViewById(R.id.recycler_view_produto_landscape);
        }

        if(this.recyclerViewProdutoLandscape != null) {
            this.recyclerViewProdutoLandscape.setHasFixedSize(true);
        }

        // Runs after onCreateView. The image callbacks of carregarProdutos and carregarCategorias
        // set their own layout managers again when they repopulate.
        recyclerViewProduto.setLayoutManager(new MyLinearLayoutManager(context));
        GridLayoutManager mLayoutManager = new GridLayoutManager(context, 2);
        if(this.recyclerViewProdutoLandscape != null) {
            this.recyclerViewProdutoLandscape.setLayoutManager(mLayoutManager);
        }

        recyclerViewPedidoProdsSelecionadosResumo.setHasFixedSize(true);
        recyclerViewPedidoProdsSelecionadosResumo.setLayoutManager(new LinearLayoutManager(this.getActivity()));

        recyclerViewCategoria.setHasFixedSize(true);
        recyclerViewCategoria.setLayoutManager(new LinearLayoutManager(this.getActivity()));
    }

    /**
     * Order matters: search listeners and table settings are set up before products load, because
     * populaListaProdutos reads localVo's table flag, and the summary adapter is built before the
     * permission check.
     */
    private void configurarLayout() {
        checkOrientation();

        layoutProduto.setVisibility(View.GONE);
        searchViewProduto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickedCategoriaProduto(0);
                searchViewProduto.setIconified(false);
            }
        });
        // Monta campo de pesquisa
        searchViewProduto.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextSubmit(String s) {
                // Submitting filters at once without waiting for the debounce; an empty query
                // brings the categories back.
                adapterProduto.getFilter().filter(s);
                layoutCategoriaProduto.setVisibility(s.isEmpty() ? View.VISIBLE : View.GONE);
                layoutProduto.setVisibility(!s.isEmpty() ? View.VISIBLE : View.GONE);
                return false;
            }

            @Override
            public boolean onQueryTextChange(final String s) {
                layoutCategoriaProduto.setVisibility(s.isEmpty() ? View.VISIBLE : View.GONE);
                layoutProduto.setVisibility(!s.isEmpty() ? View.VISIBLE : View.GONE);
                hand.removeCallbacks(runna);
                runna = new Runnable() {
                    @Override
                    public void run() {
                        if (adapterProduto != null)
                            adapterProduto.getFilter().filter(s);
                    }
                };
                hand.postDelayed(runna, 300);
                return false;
            }
        });

        // The table button is shown only for locations that use price tables, and only those read
        // the return-to-default setting.
        if (localVo.getUtilizaTabelaPreco() != null && localVo.getUtilizaTabelaPreco()) {
            this.btnTabelaPreco.setVisibility(View.VISIBLE);
            configTabPreco = SharedResources.getObject(context, SharedResources.Keys.CONFIG_TABELA_PRECO, Integer.class);
        }
        // Permission to change tables; without a stored value it becomes false and the button is
        // hidden even for table locations.
        podeAlterarTabelaPreco = SharedResources.getObject(context, SharedResources.Keys.PERMITE_ALTERAR_TABELA_PRECO, Boolean.class);
        if (podeAlterarTabelaPreco == null) {
            podeAlterarTabelaPreco = false;
            this.btnTabelaPreco.setVisibility(View.GONE);
        }

        carregarProdutos();
        carregarCategorias();

        calcularQuantidadeColunas();
        configuraAdapterProdutosSelecionados();

        validaPermissaoRemoverProduto();
    }

    /**
     * Shows the loading dialog and reads the cached products. It optionally requests their printer
     * links and attaches links to each product, then lists the products. Next it asks the server
     * for images of the products' ids; the callback copies each image into the matching cached
     * product, saves the list back, lists again and closes the dialog.
     */
    private void carregarProdutos(){
        try {
            // Shows the dialog only when it is not already on screen, so repeated loads do not
            // stack dialogs.
            if (dialog != null && !dialog.isShowing()) {
                dialog.dismiss();
                dialog.show();
            }
        } catch (Exception e) {

        }

        List<ProdutoVo> produtosExistentes = DadosSingleton.getListaProdutos(getActivity());

        this.listaProdutos = produtosExistentes;
        this.listaProdutoLocalImpressoraVo = null;

        // Printer links are requested only for the "WEB" print flow with the location's
        // printer-consideration flag on.
        if(this.localVo != null && this.localVo.getFluxoImpressaoComandaApp() != null
                && this.localVo.getFluxoImpressaoComandaApp().equals("WEB")

                    && Util.isTrueAndNotNull(this.localVo.getConsideraImpressorasProdutoParaPedido())
                ) {
            // recuperar produtolocal impressora de cada produto da listaProduto
                try {
                    FiltroProdutoLocalImpressora filtro = new FiltroProdutoLocalImpressora();
                    filtro.setListaProduto(produtosExistentes);

                    // Asynchronous: on "success", the response list replaces
                    // listaProdutoLocalImpressoraVo; other outcomes leave it as it was.
                    ProdutoLocalImpressoraApi.listarProdutoLocalImpressoraByProdutos(ListaProdutoVendaNovaFragment.this.context, filtro, new InfoResponse() {

                        @Override
                        public void processFinish(Info info) {
                            if ("success".equals(info.getTipo())) {
                                listaProdutoLocalImpressoraVo = (List<ProdutoLocalImpressoraVo>) info.getObjeto();
                            }
                        }
                    });
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
        }

        // Only non-null ids go into the image request; products without an id get no image.
        List<Integer> idsProduto =  new ArrayList<>();

        if(produtosExistentes != null) {
            for(ProdutoVo produtoVo : produtosExistentes) {
                if(produtoVo.getId() != null) {
                    idsProduto.add(produtoVo.getId());
                }

                // For each product, keeps the links whose product id matches and that name a local
                // printer; e.g. product 7 with links (7, printer A), (8, printer B), (7, no
                // printer) gets only (7, printer A).
                if(!Util.isEmptyOrNull(listaProdutoLocalImpressoraVo)) {
                    List<ProdutoLocalImpressoraVo> localImpressorasProduto = new ArrayList<>();

                    for(int x=0;x < listaProdutoLocalImpressoraVo.size(); x++) {
                        ProdutoLocalImpressoraVo impressoraVo = listaProdutoLocalImpressoraVo.get(x);
                        if (produtoVo != null && impressoraVo != null
                                && produtoVo.getId() != null
                                && impressoraVo.getProduto() != null && impressoraVo.getProduto().getId() != null
                                && impressoraVo.getProduto().getId().equals(produtoVo.getId())
                                && impressoraVo.getLocalImpressora() != null) {
                            localImpressorasProduto.add(impressoraVo);
                        }

                    }
                    produtoVo.setListaProdutoLocalImpressora(localImpressorasProduto);
                }
            }

            // Saves the products back to the singleton before listing, because
            // listarProdutos(null) reads them from there.
            DadosSingleton.setListaProdutos(produtosExistentes);

            listarProdutos(null);
        }

        FiltroProduto filtro = new FiltroProduto();
        filtro.setIdsProduto(idsProduto);
        filtro.setUsuario(this.usuarioVo);

        ProdutoRepositorioRetrofit produtoRepositorio = new ProdutoRepositorioRetrofit();
        // The image callback updates the same objects held in produtosExistentes, matching by id
        // and stopping at the first match, so each image lands on one product.
        produtoRepositorio.listarImagensProdutos(this.getActivity(), filtro, new InfoResponse() {

            @Override
            public void processFinish(Info info) {
                if ("success".equals(info.getTipo())) {
                    List<ProdutoVo> listaImages = (List<ProdutoVo>) info.getObjeto();
                    if(listaImages != null && listaImages.size() > 0) {
                        for(ProdutoVo produtoFilter : listaImages) {
                            for(ProdutoVo produtoMenu : produtosExistentes) {
                                // Each returned product must carry an id; a null id makes equals
                                // throw here.
                                if(produtoFilter.getId().equals(produtoMenu.getId())) {
                                    produtoMenu.setImagemB64(produtoFilter.getImagemB64());
                                    break;
                                }
                            }
                        }
                        DadosSingleton.setListaProdutos(produtosExistentes);
                    }
                    // Both outcomes relist; a failed image call still shows the products without
                    // images.
                    listarProdutos(null);
                }  else {
                    listarProdutos(null);
                }
                ((VendaNovaActivity)getActivity()).closeDialog(dialog);
            }
        });
    }

    /**
     * Same pattern as carregarProdutos for categories: ids of the cached categories are sent,
     * returned images are copied onto them by id, and the list is saved and redisplayed through
     * listarCategorias.
     */
    private void carregarCategorias(){
        // recuperar categorias
        List<CategoriaProdutoVo> categorias = DadosSingleton.getListaCategoriaProdutos(this.getActivity(), -1);
        List<Integer> idsCategoria =  new ArrayList<>();

        // The singleton must return a non-null list here, or the loop throws before the request is
        // sent.
        for(CategoriaProdutoVo categoriaVo : categorias) {
            if(categoriaVo.getId() != null) {
                idsCategoria.add(categoriaVo.getId());
            }
        }

        FiltroCategoriaProduto filtro = new FiltroCategoriaProduto();
        filtro.setIdsCategorias(idsCategoria);
        filtro.setUsuario(this.usuarioVo);

        CategoriaProdutoRepositorioRetrofit categoriaRepositorio = new CategoriaProdutoRepositorioRetrofit();
        categoriaRepositorio.listarImagensCategorias(this.getActivity(), filtro, new InfoResponse() {
            @Override
            public void processFinish(Info info) {
                if ("success".equals(info.getTipo())) {
                    List<CategoriaProdutoVo> listaImages = (List<CategoriaProdutoVo>) info.getObjeto();
                    if(listaImages != null && listaImages.size() > 0) {
                        for(CategoriaProdutoVo categoriaFilter : listaImages) {
                            for(CategoriaProdutoVo categoriaMenu : categorias) {
                                if(categoriaFilter.getId().equals(categoriaMenu.getId())) {
                                    categoriaMenu.setImagemB64(categoriaFilter.getImagemB64());
                                    break;
                                }
                            }
                        }
                        // Stored only when images came back. listarCategorias(null) then rereads
                        // the singleton, so it sees the updated objects.
                        DadosSingleton.setListaCategoriaProdutos(categorias);
                    }

                    // listar categorias
                    listarCategorias(null);
                } else {
                    // listar categorias
                    listarCategorias(null);
                }

            }
        });
    }

    /**
     * Rebuilds the summary copy from listaVendaProduto and recreates the summary adapter; e.g.
     * three lines in listaVendaProduto yield a copy of the same three objects in the same order.
     */
    private void configuraAdapterProdutosSelecionados() {
        // Verificar se já possui a lista de produtos, senão cria uma lista vazia
        if (this.listaVendaProduto == null)
            this.listaVendaProduto = new ArrayList<>();

        this.listaVendaProdutoSelecionados.clear();
        this.listaVendaProdutoSelecionados.addAll(listaVendaProduto);
        populaListaProdutosSelecionadosResumo(this.listaVendaProdutoSelecionados);
    }

    /**
     * Removal by index shifts every later line down by one, so positions held elsewhere become
     * stale after this call.
     */
    public void removeSelecionados(int posicao) {
        this.listaVendaProduto.remove(posicao);
        configuraAdapterProdutosSelecionados();
    }

    /**
     * An empty or null argument falls back to the singleton's products; every call here passes
     * null.
     */
    private void listarProdutos(List<ProdutoVo> listaProdutoVos) {
        //Se a lista for diferente de vazio então popula a list, senão recupera a lista armazenada
        if (!Util.isEmptyOrNull(listaProdutoVos))
            this.listaProdutos = listaProdutoVos;
        else
            this.listaProdutos =  DadosSingleton.getListaProdutos(context);

        populaListaProdutos();
    }

    private void listarCategorias(List<CategoriaProdutoVo> listaCategoriaProdutoVos) {
        //Se a lista for diferente de vazio então popula a list, senão recupera a lista armazenada
        if (!Util.isEmptyOrNull(listaCategoriaProdutoVos))
            this.listaCategoriaProdutos = listaCategoriaProdutoVos;
        else
            this.listaCategoriaProdutos = DadosSingleton.getListaCategoriaProdutos(this.context, 2);


        if (this.listaCategoriaProdutos.isEmpty() ||  !this.listaCategoriaProdutos.get(0).isTodos()) {
            this.listaCategoriaProdutos.add(0, CategoriaProdutoVo.buildTodos(context));
        }

        this.populaListaCategoriaProdutos();
    }

    /**
     * A new adapter each call, laid out as a vertical staggered grid with colunasCategorias
     * columns.
     */
    private void populaListaCategoriaProdutos() {
        adapterCategoriaProduto = new AdapterCategoriaProdutoVendaNova(this, R.layout.list_row_categoria_produto_layout2, this.listaCategoriaProdutos);

        // Atribui o adapter
        recyclerViewCategoria.setAdapter(adapterCategoriaProduto);


        recyclerViewCategoria.setItemAnimator(new DefaultItemAnimator());
        recyclerViewCategoria.setLayoutManager(new StaggeredGridLayoutManager(colunasCategorias, StaggeredGridLayoutManager.VERTICAL));
    }


    /**
     * Builds a new product adapter over listaProdutos and picks the layout. One column gets a
     * linear list with a divider; more columns get a staggered grid that the landscape list
     * shares. For table locations, it then reapplies the stored table and runs one
     * automatic-switch check. Any exception is logged and leaves the previous state.
     */
    private void populaListaProdutos() {
        try {
            adapterProduto = new AdapterProdutoVendaNova(this, listaProdutos, context);

            // Atribui o adapter
            recyclerViewProduto.setAdapter(adapterProduto);

            if(this.colunasProduto == 1) {
                this.recyclerViewProduto.setHasFixedSize(true);
                MyLinearLayoutManager mLayoutManager = new MyLinearLayoutManager(this.context);
                this.recyclerViewProduto.setLayoutManager(mLayoutManager);
                this.recyclerViewProduto.addItemDecoration(new MyDividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL, 10));
            } else {
                recyclerViewProduto.setItemAnimator(new DefaultItemAnimator());

                recyclerViewProduto.setLayoutManager(new StaggeredGridLayoutManager(colunasProduto, StaggeredGridLayoutManager.VERTICAL));

                if(this.recyclerViewProdutoLandscape != null) {
                    this.recyclerViewProdutoLandscape.setAdapter(adapterProduto);
                    this.recyclerViewProdutoLandscape.setItemAnimator(new DefaultItemAnimator());
                    recyclerViewProduto.setLayoutManager(new StaggeredGridLayoutManager(colunasProduto, StaggeredGridLayoutManager.VERTICAL));
                }
            }

            // isFalseOrNull negated means the flag is present and true.
            if(!Util.isFalseOrNull(localVo.getUtilizaTabelaPreco())) {
                configuraTabelaDePreco();
                aplicaTabelaPreco(null);
                verificaTrocaTabelaPrecoAutomatica();
            }

        } catch (Exception ex) {
            Log.e(this.getClass().getName(), "Erro ao recuperar item da lista");
        }

    }

    /**
     * The summary adapter's callbacks: tapping a line opens the actions dialog for its position.
     * The plus and minus buttons only recompute the total here, and the remove button goes through
     * removerProdutoSelecionado with the line's position.
     */
    private void populaListaProdutosSelecionadosResumo(List<VendaProdutoVo> produtos) {
        adapterPedidoResumo = new AdapterProdutoSelecionadoVendaNova(context, produtos, new AdapterProdutoSelecionadoVendaNova.ClickProdutoSelecionado() {
            @Override
            public void onClickProdutoSelecionado(int posicao) {
                if (posicao > -1) {
                    showAlertDialog(posicao);
                }
            }}, new AdapterProdutoSelecionadoVendaNova.ClickBtnMais() {
            @Override
            public void onClickBtnMais(VendaProdutoVo vendaProdutoVo) {
                calcularTotal();
            }
        }, new AdapterProdutoSelecionadoVendaNova.ClickBtnMenos() {
            @Override
            public void onClickBtnMenos(VendaProdutoVo vendaProdutoVo) {
                calcularTotal();
            }
        }, new AdapterProdutoSelecionadoVendaNova.ClickBtnRemover() {
            @Override
            public void onClickRemover(VendaProdutoVo vendaProdutoVo, int position) {
                removerProdutoSelecionado(vendaProdutoVo.getProduto(), position);
            }
        });

        // Atribui o adapter
        recyclerViewPedidoProdsSelecionadosResumo.setAdapter(adapterPedidoResumo);

    }

    /**
     * Works in density-independent pixels: width in px divided by density, with a third set aside
     * for the rest of the screen. E.g. 1080 px at density 3 gives 360 dp and a list of 240 dp,
     * under 300, so 240/75 = 3 category columns and 1 product column. A list of 550 dp in
     * landscape gives 550/95 = 5 category columns and 550/150 = 3 product columns.
     */
    private void calcularQuantidadeColunas() {
        // Pega tamanho da tela para definição do número de colunas
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();

        // realiza calculo para pegar o tamanho da lista, descontando 1/3 do tamanho da tela
        float screenWidth = (displayMetrics.widthPixels / displayMetrics.density);
        float screenNonListWidth = (displayMetrics.widthPixels / displayMetrics.density) / 3;
        float listWidth = screenWidth - screenNonListWidth;

        // The cast binds to listWidth before the division, so the column counts are truncated
        // whole numbers. If the orientation is neither landscape nor portrait, the earlier values
        // are kept.
        if(listWidth < 300) {
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                colunasCategorias = (int)listWidth/75;
                colunasProduto = 1;
            } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                colunasCategorias = (int)listWidth/75;
                colunasProduto = 1;
            }
        } else if (listWidth < 500) {
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                colunasCategorias = (int)listWidth/120;
                colunasProduto = 1;
            } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                colunasCategorias = (int)listWidth/90;
                colunasProduto = 1;
            }
        } else if (listWidth < 600) {
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                colunasCategorias = (int)listWidth/95;
                colunasProduto = (int) listWidth/150;
            } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                colunasCategorias = (int)listWidth/100;
                colunasProduto = (int) listWidth/150;
            }
        } else {
            int colunas = (int)listWidth/145;
            colunasCategorias = colunasProduto = colunas;
        }
        colunasImpressoras = (int)listWidth/120;

    }

    /**
     * Passes the target tag together with this fragment's own tag, so the host knows which screen
     * is being left.
     */
    public void onChangeFragment(String tag) {
        if (this.mListener != null)
            this.mListener.onChangeFragment(tag, getTag());
    }

    /**
     * Both attach overloads delegate to onCalledAttach; when the platform calls both, the second
     * assignment sets the same listener again.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        onCalledAttach(activity);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        onCalledAttach(context);
    }

    private void onCalledAttach(Context context) {
        if (context instanceof FragmentVendaNovaApiCallback.FragmentCallback) {
            this.mListener = (FragmentVendaNovaApiCallback.FragmentCallback) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.mListener = null;
    }

    /**
     * Swallows every failure, such as a view without a window token, because hiding the keyboard
     * is never required for the flow to continue.
     */
    public void closeKeyboard() {
        closeKeyboard(searchViewProduto);
    }

    public void closeKeyboard(View editText) {
        try {
            InputMethodManager imm = (InputMethodManager) editText.getContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        } catch (Exception ex) {}
    }

    /**
     * Bound to both pay buttons. It groups stock-tracked products by id with their total quantity,
     * checks them on the server, and continues to payment when nothing is tracked; an empty cart
     * only shows a toast.
     */
    @OnClick({R.id.btn_pagar, R.id.btn_pagar_tela})
    public void avancarPagamento() {
        // verifica os produtos e suas quantidades para verificar se tem em estoque

        if(this.listaVendaProduto != null && this.listaVendaProduto.size() > 0){

            // Works on a clone of the cart, so defaulting quantities and summing below act on the
            // cloned lines.
            List<VendaProdutoVo> vendas = Util.cloneArray(this.listaVendaProduto);
            List<ProdutoVo> produtosVendas = new ArrayList<>();

            for(VendaProdutoVo vendaAtual : vendas) {
                if(vendaAtual != null && vendaAtual.getProduto() != null && vendaAtual.getProduto().getId() != null) {

                    // A missing quantity counts as 1 for the stock check.
                    if(vendaAtual.getProduto().getQuantidade() == null) {
                        vendaAtual.getProduto().setQuantidade(1D);
                    }

                    // verifica se usuário esta utilizando controle de estoque
                    if(Util.isTrueAndNotNull(vendaAtual.getProduto().getInfoEstoque())) {
                        boolean encontrou = false;

                        // verifica se já existe produto na lista
                        for (ProdutoVo produtoPesquisar : produtosVendas) {
                            if (vendaAtual.getProduto().getId().intValue() == produtoPesquisar.getId().intValue()) {
                                encontrou = true;
                                // verifica se não está trabalhando com o mesmo objeto
                                if (vendaAtual.getProduto() != produtoPesquisar) {
                                    // soma a quantidade ao produto já existente na lista
                                    produtoPesquisar.setQuantidade(produtoPesquisar.getQuantidade() + vendaAtual.getProduto().getQuantidade());
                                }
                            }
                        }

                        if (!encontrou) {
                            produtosVendas.add(vendaAtual.getProduto());
                        }
                    }
                    }
                }



            // chamar serviço para efetuar a consulta
            if(produtosVendas.size() > 0) {
                chamarConsulta(produtosVendas);
            } else {
                continuaPagamento();
            }

        } else {
            Toast toast = Toast.makeText(context, "Selecione um produto!", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.TOP, 20, 20);
            toast.show();
        }
    }
    /**
     * Sends the location's stock and the grouped products, and returns true before the response
     * arrives. A product is flagged when the server has no entry for it, or its entry shows stock
     * at or below zero, below minimum, or less than needed. E.g. need 5 with stock 3 gets flagged
     * with qtdeEstoque 3. Flagged products open abrirModalErro; a non-success response continues
     * to payment without checking.
     */
    public Boolean chamarConsulta(List<ProdutoVo> produtosVendas) {

        FiltroConsultaEstoque filtro = new FiltroConsultaEstoque();
        filtro.setEstoque(this.localVo.getEstoque());
        filtro.setProduto(produtosVendas);

        final List<ProdutoVo>  todosProdutosVendas = produtosVendas;
        VendaApi.consultaQuantidadeEstoqueMobile(context, filtro, new InfoResponse() {

            @Override
            public void processFinish(Info info) {
                if ("success".equals(info.getTipo())) {
                    List<ProdutoVo> listaProdutoComProblema = new ArrayList<>();


                    List<EstoqueProdutoVo> estoques = (List<EstoqueProdutoVo>) info.getObjeto();

                    // A null stock list leaves the problem list empty, so payment continues.
                    if(estoques != null) {

                        for(ProdutoVo produto: todosProdutosVendas) {
                            Boolean encontrou = false;

                            // verificar se quantidade retornada corresponde com a quantidade a ser vendida, se for menor que 0
                            // ou possuir alerta de abaixo do mínimo, então produto sem estoque
                            for(EstoqueProdutoVo estoque : estoques) {
                                // Every returned entry must carry a product with an id, or the
                                // comparison throws inside the callback.
                                if (estoque.getProduto().getId().equals(produto.getId())) {
                                    encontrou = true;

                                    if (estoque.getQuantidade() <= 0 || Util.isTrueAndNotNull(estoque.getAbaixoDoMinimo()) ||
                                            estoque.getQuantidade() < produto.getQuantidade()) {
                                        // verificar se atributo não está nullo, pois pode ter sido setado de outro processo


                                        if (produto.getQtdeEstoque() == null) {
                                            produto.setQtdeEstoque(estoque.getQuantidade());
                                        }

                                        if (produto.getQuantidadeEstoqueMinimo() == null) {
                                            produto.setQuantidadeEstoqueMinimo(estoque.getQuantidadeMinima());
                                        }
                                        if (produto.getAbaixoDoMinimo() == null && Util.isTrueAndNotNull(estoque.getAbaixoDoMinimo())) {
                                            produto.setAbaixoDoMinimo(estoque.getAbaixoDoMinimo());
                                        }
                                        listaProdutoComProblema.add(produto);
                                    }
                                }
                            }
                            // A product missing from the response is flagged too, but without
                            // stock numbers, so the warning shows only its description.
                            if(!encontrou) {
                                listaProdutoComProblema.add(produto);
                            }
                        }

                    }


                    if (listaProdutoComProblema.size() > 0) {
                        abrirModalErro("Atenção", listaProdutoComProblema);
                    } else {
                        continuaPagamento();
                    }
                } else {
                    continuaPagamento();
                }
            }
        });

        return true;
    }

    /**
     * Recomputes columns for the new orientation. A single column gets a linear list with a
     * divider; a grid drops the first decoration, which is the divider added in linear mode. The
     * landscape list is shown only in landscape.
     */
    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);

        if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            calcularQuantidadeColunas();

            // ORIENTAÇÃO HORIZONTAL
            if(this.colunasProduto == 1) {
                this.recyclerViewProduto.setHasFixedSize(true);
                MyLinearLayoutManager mLayoutManager = new MyLinearLayoutManager(this.context);
                this.recyclerViewProduto.setLayoutManager(mLayoutManager);
                this.recyclerViewProduto.addItemDecoration(new MyDividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL, 10));
            } else {
                recyclerViewProduto.setLayoutManager(new StaggeredGridLayoutManager(colunasProduto, StaggeredGridLayoutManager.VERTICAL));
                if (this.recyclerViewProduto.getItemDecorationCount() > 0) {
                    this.recyclerViewProduto.removeItemDecorationAt(0);
                }
            }

            if(recyclerViewProdutoLandscape != null)
                recyclerViewProdutoLandscape.setVisibility(View.VISIBLE);
        } else if(configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            calcularQuantidadeColunas();

            // ORIENTAÇÃO VERTICAL
            if(this.colunasProduto == 1) {
                this.recyclerViewProduto.setHasFixedSize(true);
                MyLinearLayoutManager mLayoutManager = new MyLinearLayoutManager(this.context);
                this.recyclerViewProduto.setLayoutManager(mLayoutManager);
                this.recyclerViewProduto.addItemDecoration(new MyDividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL, 10));
            } else {
                recyclerViewProduto.setLayoutManager(new StaggeredGridLayoutManager(colunasProduto, StaggeredGridLayoutManager.VERTICAL));
                if (this.recyclerViewProduto.getItemDecorationCount() > 0) {
                    this.recyclerViewProduto.removeItemDecorationAt(0);
                }
            }

            if(recyclerViewProdutoLandscape != null)
                recyclerViewProdutoLandscape.setVisibility(View.GONE);
        }


        checkOrientation();
    }

    /**
     * When the fragment is shown again, it clears and collapses the search, returns to the
     * category grid and restores the title. It also reapplies the stored price table, unless a
     * one-shot skip was requested through atualizaTabelaPreco.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (!hidden) {
            if (this.searchViewProduto != null && this.searchViewProduto.getQuery() != null) {
                this.searchViewProduto.setQuery("", false);
                this.searchViewProduto.setIconified(true);
            }

            closeKeyboard();
            checkOrientation();

            layoutProduto.setVisibility(View.GONE);
            layoutCategoriaProduto.setVisibility(View.VISIBLE);

            if (((VendaNovaActivity)this.getActivity()).getSupportActionBar() != null) {
                ((VendaNovaActivity)this.getActivity()).getSupportActionBar().setTitle(getString(R.string.venda));
            }

            if(!Util.isFalseOrNull(localVo.getUtilizaTabelaPreco())) {
                if(this.atualizaTabelaPreco) {
                    configuraTabelaDePreco();
                    aplicaTabelaPreco(null);
                } else {
                    this.atualizaTabelaPreco = true;
                }

            }
        }
    }

    @Override
    public void onItemClickedCategoriaProduto(int posicao) {
        try {
            searchViewProduto.setIconified(true);
            closeKeyboard();

            CategoriaProdutoVo categoriaSelecionado = this.listaCategoriaProdutos.get(posicao);

            List<ProdutoVo> produtosFiltrados = new ArrayList<>();

            // produtos filtrados pela categoria selecionada

            if (categoriaSelecionado.isTodos())
                produtosFiltrados = new ArrayList<>(this.listaProdutos);
            else {
                for (ProdutoVo produto : listaProdutos) {
                    // The category id is unboxed for the comparison with 0; a null id throws and
                    // is caught by the handler below.
                    if(categoriaSelecionado.getId() == 0 || (produto.getCategoriaProduto() != null && produto.getCategoriaProduto().getCategoriaProdutoId().equals(categoriaSelecionado.getCategoriaProdutoId())))
                        produtosFiltrados.add(produto);
                }
            }

            // salvar categoria selecionada
            categoriaProdutoSelecionado = categoriaSelecionado;
            // Stored before the "voltar" entry is inserted, but it is the same list object, so
            // listaProdutosFiltrados also starts with that entry.
            listaProdutosFiltrados = produtosFiltrados;


            produtosFiltrados.add(0, ProdutoVo.buildVoltar(context));

        adapterProduto.atualizarLista(produtosFiltrados);

            layoutCategoriaProduto.setVisibility(View.GONE);
            layoutProduto.setVisibility(View.VISIBLE);

            if(recyclerViewProduto.getLayoutManager() != null) {
                recyclerViewProduto.getLayoutManager().scrollToPosition(0);
            }

        calcularTotal();
        } catch (Exception error) {
            logger.e("onItemClickedCategoriaProduto", error);
        }
    }

    /**
     * Works on a copy, so the catalog item is not changed by the branches below. Customizable or
     * pizza products without simple selection go to the customization screen with their stored
     * groups. Products with a user-set price open the price dialog, and "voltar" returns to the
     * categories. Anything else becomes a new cart line, weighed first when it is a scale product
     * and a scale socket exists.
     */
    @Override
    public void onItemClickedProduto(ProdutoVo produtoVo) {

        ProdutoVo produto = new ProdutoVo(produtoVo);

        if (produto.getTipoProduto() != null && produto.getTipoProduto().getId() != null
                && (produto.getTipoProduto().getId().equals(Constantes.TIPO_CUSTOMIZAVEL) || produto.getTipoProduto().getId().equals(Constantes.TIPO_PIZZA) )
                && Util.isFalseOrNull(produto.getVendaSelecaoSimples())) {

            // limpa dados de grupo e acompanhamento
            produto.setListaProdutoComplemento(new ArrayList<>());

            // verificar se tem itens da montagem armazenados
            if (produto.getListaProdutoAcompanhamentoGrupoJson() != null && !produto.getListaProdutoAcompanhamentoGrupoJson().equals("[]")) {
                Type type = new TypeToken<ArrayList<ProdutoAcompanhamentoGrupoVo>>(){}.getType();

                listaAcompanhamentoGrupoVo = new Gson().fromJson(produto.getListaProdutoAcompanhamentoGrupoJson(), type);
                produto.setListaProdutoAcompanhamentoGrupo(listaAcompanhamentoGrupoVo);
            }

            if (produto.getListaProdutosAcompanhamentosJson() != null && !produto.getListaProdutosAcompanhamentosJson().equals("[]")) {

                Type type2 = new TypeToken<ArrayList<ProdutoComplementoVo>>(){}.getType();

                listaProdutosAcompanhamentoVo = new Gson().fromJson(produto.getListaProdutosAcompanhamentosJson(), type2);
                produto.setListaProdutosAcompanhamneto(listaProdutosAcompanhamentoVo);
            }

            ((VendaNovaActivity) this.getActivity()).getProdutoCustomizavelVendaNovaFragment().setProdutoCustomizavelSelecionado(produto, tabelaPrecoSelecionado);

            // é customizável, chamar tela pra montar o produto
            onChangeFragment(((VendaNovaActivity) this.getActivity()).getProdutoCustomizavelVendaNovaFragment().getTag());
        } else if (produto.getAlteraValorVenda() != null && produto.getAlteraValorVenda()) {
            this.abreDialogAlteraValorVenda(produto, false);

        } else if (produto.isVoltar()) {
            layoutProduto.setVisibility(View.GONE);

            try
            {
                Thread.sleep(100);
            }
            catch(InterruptedException ex)
            {
                ex.printStackTrace();
            }

            layoutCategoriaProduto.setVisibility(View.VISIBLE);
            // Remove produtos filtrados já que fez a opção de voltar na tela
            this.listaProdutosFiltrados.clear();
        } else {


            // verficar se produto é pesável
            if(Util.isTrueAndNotNull(produto.getPesavel()) && GestaoBaseActivity.btSocketBalanca != null) {
                // usa como quantidade o peso retornado pela balança bluetooth
                produto.setQuantidade(this.pegarPesoBalancaBluetooth());

                // alterar valor total do produto

                produto.setValorTotal(produtoVo.getValorVenda() * produto.getQuantidade());
                produto.setValorFinal(produto.getValorTotal());

            }
            // Adiciona produtos selecionados em uma list para controle da quantidade e pesagem total
            this.adicionaVendaProduto(produto, "I");

            int qtdeSelecionado = produto.getQtdeSelecionado() + 1;
            produto.setQtdeSelecionado(qtdeSelecionado);
            Toast toast = Toast.makeText(context, "Produto adicionado!", Toast.LENGTH_LONG);
            toast.setGravity(Gravity.TOP, 20, 20);
            toast.show();
            configuraAdapterProdutosSelecionados();
        }
        // Options are offered right after the add only for products that have an options string,
        // are neither pizza nor customizable, and were not priced in the price dialog; that dialog
        // offers options after its own save.
        if (localVo.getExibeOpcionaisVenda() != null && localVo.getExibeOpcionaisVenda() && produto.getOpcionais() != null && !produto.getOpcionais().isEmpty() &&
                (produto.getTipoProduto() == null || produto.getTipoProduto().getId() == null ||
                (!produto.getTipoProduto().getId().equals(Constantes.TIPO_PIZZA) &&
                !produto.getTipoProduto().getId().equals(Constantes.TIPO_CUSTOMIZAVEL))) && Util.isFalseOrNull(produto.getAlteraValorVenda())) {
            this.dialogOpcionaisPedido(produto, 0);
        }

        calcularTotal();
    }




    /**
     * Adds or replaces the finished customizable product through
     * atualizaAdapterProdutosSelecionados, then offers options for position 0 when the location
     * shows options and the product has them.
     */
    public void onAddProdutoCustomizavel(ProdutoVo produtoVo) {
        this.atualizaAdapterProdutosSelecionados(produtoVo);

        if (localVo.getExibeOpcionaisVenda() != null && localVo.getExibeOpcionaisVenda() && produtoVo != null &&
                produtoVo.getOpcionais() != null && !produtoVo.getOpcionais().isEmpty()) {
            this.dialogOpcionaisPedido(produtoVo, 0);
        }

        calcularTotal();

        Toast toast = Toast.makeText(context, "Produto adicionado!", Toast.LENGTH_LONG);
        toast.setGravity(Gravity.TOP, 20, 20);
        toast.show();
    }

    /**
     * Builds the option checklist. An option list already saved on the product restores the
     * earlier choices; otherwise the options string is parsed, e.g. ["Sem cebola","Extra queijo"]
     * becomes two unchecked entries after brackets and quotes are stripped and the text is split
     * on commas. OK writes the choices and the observation onto the cart line at position; Cancel
     * only closes.
     */
    public void dialogOpcionaisPedido(ProdutoVo produtoVo, int position) {
        try {
            StringBuilder obs = new StringBuilder();
            if (!Util.isEmptyOrNull(produtoVo.getOpcionais()))
                obs.append(produtoVo.getOpcionais().trim());

            List<OpcionalSelecionado> listaOpcional = new ArrayList<>();

            // verificar no objeto OpcionalVo se já tiver opcionais
            if(produtoVo.getOpcional() != null && !Util.isEmptyOrNull(produtoVo.getOpcional().getListaOpcional())) {
                listaOpcional = produtoVo.getOpcional().getListaOpcional();
            } else {
                // Empty pieces, such as those from a trailing comma, are skipped by the check
                // below.
                String obsArray[] = obs.toString().replaceAll("\\[", "").replaceAll("]", "").replaceAll("\"", "").split(",");

                for (String linha : obsArray) {
                    if (!Util.isEmptyOrNull(linha)) {
                        listaOpcional.add(new OpcionalSelecionado(linha.trim(), false));
                    }
                }
            }

            adapterProdutosOpcionais = new AdapterProdutosOpcionaisVertical(context, R.layout.list_row_opcionais_autoatendimento, listaOpcional);
            final Dialog dialog = new Dialog(context);
            dialog.setContentView(R.layout.dialogo_opcionais_pedido_vertical_comanda_nova);
            dialog.setCancelable(false);

            ListView lvOpcionais = (ListView) dialog.findViewById(R.id.listViewOpcionaisPedidoVertical);
            lvOpcionais.setAdapter(adapterProdutosOpcionais);
            lvOpcionais.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    adapterProdutosOpcionais.onClick(view, position);
                }
            });

            final EditText txt_observacao = (EditText) dialog.findViewById(R.id.opcional_observacao);
            if (produtoVo.getOpcional() != null)
                txt_observacao.setText(produtoVo.getOpcional().getObservacao());
            com.rey.material.widget.Button btnOk = (com.rey.material.widget.Button) dialog.findViewById(R.id.save);
            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();

                    // The summary text has four shapes: nothing; "Opcionais: A, B"; "Obs: x"; or
                    // "Obs: x - Opcionais: A, B". E.g. A and B checked with no text builds
                    // "Opcionais: A, B," and the regex drops the final comma.
                    String observacao = "";
                    boolean achouOpcional = false;
                    List<OpcionalSelecionado> listaOpcional = adapterProdutosOpcionais.getListaOpcional();

                    if (listaOpcional != null && !listaOpcional.isEmpty()) {
                        for (OpcionalSelecionado opcional : listaOpcional) {
                            if (opcional.getSelecionado() != null && opcional.getSelecionado()) {
                                achouOpcional = true;
                                break;
                            }
                        }
                    }
                    observacao = txt_observacao.getText().toString();

                    // Edits the line at position in listaVendaProduto in place, so the summary
                    // copy sees the change without rebuilding.
                    VendaProdutoVo vendaProdutoVo = listaVendaProduto.get(position);
                    vendaProdutoVo.setSelecionada(true);

                    StringBuilder strObservacao = new StringBuilder();
                    if (achouOpcional)
                        strObservacao = new StringBuilder("Opcionais:");

                    if (!observacao.isEmpty()) {
                        strObservacao = new StringBuilder("Obs: " + observacao);
                        if (achouOpcional)
                            strObservacao = new StringBuilder("Obs: " + observacao + " - Opcionais:");
                    }

                    List<String> nomeOpcionais = new ArrayList<>();
                    if (!Util.isEmptyOrNull(listaOpcional)) {
                        for (OpcionalSelecionado opcional : listaOpcional) {
                            if (opcional.getSelecionado() != null && opcional.getSelecionado()) {
                                nomeOpcionais.add(opcional.getOpcional());
                                strObservacao.append(" " + opcional.getOpcional() + ",");
                            }
                        }
                    }

                    observacao = strObservacao.toString().replaceAll(",$", "");

                    try {
                        String obsString = "";
                        // Cuts an earlier " *Obs:" or " *Opcionais:" suffix before appending the
                        // new one, so repeated edits replace the summary instead of piling up;
                        // e.g. "Bem passado *Obs: x" becomes "Bem passado *Opcionais: A". Any
                        // exception here is logged and leaves the line's observation as it was.
                        if(vendaProdutoVo.getProduto() != null && vendaProdutoVo.getProduto().getObservacao() != null && !vendaProdutoVo.getProduto().getObservacao().isEmpty()) {
                            obsString = vendaProdutoVo.getProduto().getObservacao();
                            if(obsString.contains("*Obs:")) {
                                int index = obsString.indexOf(" *Obs:");
                                obsString = obsString.substring(0, index);
                            } else if (obsString.contains("*Opcionais:")) {
                                int index = obsString.indexOf(" *Opcionais:");
                                obsString = obsString.substring(0, index);
                            }
                        }

                        if (obsString != null && !obsString.isEmpty())
                            vendaProdutoVo.setObservacao(obsString + " *" + observacao);
                        else if (observacao != null && !observacao.isEmpty())
                            vendaProdutoVo.setObservacao(" *" + observacao);
                    } catch (Exception ignored) {
                        Log.e(getClass().getName(), "Erro ao setar obs produto");
                    }
                    // The names go to the line; the OpcionalVo on the product keeps the raw text
                    // and the checked list, and the restore branch of this dialog reads it back on
                    // reopening.
                    vendaProdutoVo.setListaOpcionais(nomeOpcionais);

                    vendaProdutoVo.getProduto().setOpcional(new OpcionalVo(txt_observacao.getText().toString(), listaOpcional));

                    listaVendaProduto.set(position, vendaProdutoVo);
                    adapterPedidoResumo.notifyDataSetChanged();
                    closeKeyboard(txt_observacao);
                }
            });

            com.rey.material.widget.Button btnCancelar = (com.rey.material.widget.Button) dialog.findViewById(R.id.cancel);
            btnCancelar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    closeKeyboard(txt_observacao);
                    dialog.dismiss();
                }
            });

            dialog.show();
        } catch (Exception error) {
            logger.e("dialogOpcionaisPedido", error);
        }
    }

    /**
     * New products (neither simple-selection nor being edited) become a new line. Otherwise each
     * line whose product carries the same codigoVendaSelecaoSimples takes this product and its
     * values. btnMontagemProduto stamps that code on the line's own product before editing, which
     * is how the edited product finds its line.
     */
    public void atualizaAdapterProdutosSelecionados(ProdutoVo produtoVo) {
        if ( Util.isFalseOrNull(produtoVo.getVendaSelecaoSimples()) && Util.isFalseOrNull(produtoVo.getEditando())) {

            this.adicionaVendaProduto(produtoVo, "I");

            int qtdeSelecionado = produtoVo.getQtdeSelecionado() + 1;
            produtoVo.setQtdeSelecionado(qtdeSelecionado);
        } else {
            // verificar se objeto já existe na lista de vendas
            if (this.listaVendaProduto != null) {
                for (VendaProdutoVo vendaRemover : this.listaVendaProduto) {

                    if (produtoVo.getCodigoVendaSelecaoSimples() != null && vendaRemover.getProduto().getCodigoVendaSelecaoSimples() != null &&
                            produtoVo.getCodigoVendaSelecaoSimples().equals(vendaRemover.getProduto().getCodigoVendaSelecaoSimples())) {
                        // após chegar aqui, altera todo o produto selecionado
                        vendaRemover.setProduto(produtoVo);
                        if (produtoVo.getObservacao() != null) {
                            vendaRemover.setObservacao(produtoVo.getObservacao());
                        }
                        vendaRemover.setValorFinal(produtoVo.getValorFinal());
                        vendaRemover.setValorTotal(produtoVo.getValorTotal());
                        vendaRemover.setValorUnitario(produtoVo.getValorVenda());
                    }
                }
            }
        }
        configuraAdapterProdutosSelecionados();
    }

    /**
     * Builds a line from a copy of the product, marked with the given action and to be paid. The
     * quantity is the product's when above zero, else 1; the total is valorVenda × quantity, e.g.
     * 12.5 × 2 = 25.0, copied to the final value. The line goes to the head of the list.
     */
    private void adicionaVendaProduto(ProdutoVo produtoVo, String acao) {
        if(produtoVo != null) {
            VendaProdutoVo vendaProdutoVo = new VendaProdutoVo();
            vendaProdutoVo.setProduto(new ProdutoVo(produtoVo));
            vendaProdutoVo.setAcontecimento(acao);
            vendaProdutoVo.setPagar(true);

            if (produtoVo.getQuantidade() != null && produtoVo.getQuantidade() > 0)
                vendaProdutoVo.setQuantidade(produtoVo.getQuantidade());
            else
            vendaProdutoVo.setQuantidade(1D);

            if (!Util.isEmptyOrNull(produtoVo.getObservacao()))
                vendaProdutoVo.setObservacao(produtoVo.getObservacao());


            vendaProdutoVo.setValorUnitario(produtoVo.getValorVenda());
            vendaProdutoVo.setValorTotal(produtoVo.getValorVenda() * vendaProdutoVo.getQuantidade());
            vendaProdutoVo.setValorFinal(vendaProdutoVo.getValorTotal());

            vendaProdutoVo.setSelecionada(true);

            this.listaVendaProduto.add(0, vendaProdutoVo);
        }
    }

    /**
     * Back first closes the product list; only when the categories are showing does it collapse
     * the search and leave the selected-items view.
     */
    @Override
    public void onBackPressed() {
        //Se estiver a list de produtos aberta ao clicado em voltar essa view será fechada.
        if (layoutProduto.getVisibility() == View.VISIBLE) {
            layoutProduto.setVisibility(View.GONE);
            layoutCategoriaProduto.setVisibility(View.VISIBLE);
        } else {
            if (!this.searchViewProduto.isIconified()) {
                this.searchViewProduto.setIconified(true);
                this.closeKeyboard();
            }

            if (layoutCentral != null && layoutSelecionados != null && layoutItensSelecionados.getVisibility() == View.VISIBLE) {
                layoutCentral.setVisibility(View.VISIBLE);
                layoutItensSelecionados.setVisibility(View.GONE);
                layoutItensSelecionadosBtnBottom.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Remove todos os produtos selecionados
     */
    public void clearVendaProduto() {
        // A new empty list instead of clear(), so objects that still hold the old list, such as an
        // earlier summary copy, are not emptied.
        listaVendaProduto = new ArrayList<>();
        for (ProdutoVo p : listaProdutos) {
            p.setQtdeSelecionado(0);
            p.setQuantidade(null);
        }
        // Catalog counters and quantities are reset before rebinding, so no product still shows as
        // selected in the list.
        adapterProduto.atualizarLista(listaProdutos);
        adapterPedidoResumo.atualizarLista(listaVendaProduto);
        configuraAdapterProdutosSelecionados();
        if (((VendaNovaActivity)this.getActivity()).getSupportActionBar() != null) {
            ((VendaNovaActivity)this.getActivity()).getSupportActionBar().show();
            ((VendaNovaActivity)this.getActivity()).getSupportActionBar().setTitle("");
        }

        calcularTotal();
    }

    // Cria a box de dialogo para informar a quantidade e o valor de venda do produto
    private void abreDialogAlteraValorVenda(ProdutoVo produtoSelecionado, boolean isEdicao) {
        // Cria a dialog
        final Dialog dialogAlteraValorVenda = new Dialog(context);
        // Define layout usado para o dialog
        dialogAlteraValorVenda.setContentView(R.layout.dialogo_altera_valor_venda_produto);
        dialogAlteraValorVenda.setCancelable(false);

       EditText editCodigoQuantidade = (EditText) dialogAlteraValorVenda.findViewById(R.id.edit_codigo_quantidade);
       // A product without a quantity starts the dialog at 1.
       editCodigoQuantidade.setText(produtoSelecionado.getQuantidade() != null ?produtoSelecionado.getQuantidade().toString() : "1");
        EditText editCodigoValor = (EditText) dialogAlteraValorVenda.findViewById(R.id.edit_codigo_valor);
        editCodigoValor.setText(produtoSelecionado.getValorVenda().toString());
        EditText editCodigoValorTotal = (EditText) dialogAlteraValorVenda.findViewById(R.id.edit_codigo_valor_total);
        editCodigoValorTotal.setText(Util.formatarValorMonetario(produtoSelecionado.getValorTotal() != null ? produtoSelecionado.getValorTotal() : produtoSelecionado.getValorVenda(), true));

        editCodigoQuantidade.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean newFocus) {

                if (editCodigoQuantidade.isFocused()) {
                    if(editCodigoQuantidade.getText() != null && editCodigoQuantidade.getText().length() > 0) {
                        editCodigoQuantidade.setSelection(0, editCodigoQuantidade.getText().length());
                    }
                }

            }
        });

        editCodigoValorTotal.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean newFocus) {

                if (editCodigoValorTotal.isFocused()) {
                    if(editCodigoValorTotal.getText() != null && editCodigoValorTotal.getText().length() > 0) {
                        editCodigoValorTotal.setSelection(0, editCodigoValorTotal.getText().length());
                    }
                }

            }
        });

        editCodigoValor.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean newFocus) {

                if (editCodigoValor.isFocused()) {
                    if(editCodigoValor.getText() != null && editCodigoValor.getText().length() > 0) {
                        editCodigoValor.setSelection(0, editCodigoValor.getText().length());
                    }
                }

            }
        });

        // Each watcher reads the other field, so the total follows whichever of quantity or price
        // changes last; a quantity starting with "." or "," leaves the total untouched.
        editCodigoValor.addTextChangedListener(new TextWatcher(){
            public void afterTextChanged(Editable s) {}

            public void beforeTextChanged(CharSequence s, int start, int count, int after){}

            public void onTextChanged(CharSequence s, int start, int before, int count){

                if(!Util.isEmptyOrNull(editCodigoQuantidade.getText().toString()) && !Util.isEmptyOrNull(s.toString())) {
                    // Text starting with "." or "," does not recompute the total; the field keeps its
                    // last value.
                    if(s.toString().startsWith(".") || s.toString().startsWith(","))
                        return;

                    Double valor = Util.valorDigitado(s.toString());

                    String strQuantidade = editCodigoQuantidade.getText().toString();
                    if(strQuantidade.isEmpty() || strQuantidade.startsWith(".") || strQuantidade.startsWith(","))
                        return;

                    Double quantidade = Util.valorDigitado(strQuantidade);

                    if(valor != null && quantidade != null) {
                        editCodigoValorTotal.setText(Util.formatarValorMonetario(valor * quantidade, true));
                    } else {
                        editCodigoValorTotal.setText(R.string.valor_zerado_digito_ponto);
                    }

                }
            }
        });

        // Mirror of the price watcher for the quantity field; its total text comes from the same
        // formatter, so both watchers write the same format.
        editCodigoQuantidade.addTextChangedListener(new TextWatcher(){
            public void afterTextChanged(Editable s) {}

            public void beforeTextChanged(CharSequence s, int start, int count, int after){}

            public void onTextChanged(CharSequence s, int start, int before, int count){

                if(!Util.isEmptyOrNull(editCodigoValor.getText().toString()) && !Util.isEmptyOrNull(s.toString())) {
                    Double valor = Util.valorDigitado(editCodigoValor.getText().toString());

                    String strQuantidade = s.toString();
                    if(strQuantidade.isEmpty() || strQuantidade.startsWith(".") || strQuantidade.startsWith(","))
                        return;

                    Double quantidade = Util.valorDigitado(strQuantidade);

                    if(valor != null && quantidade != null ) {
                        editCodigoValorTotal.setText(Util.formatarValorMonetario(valor * quantidade, true));
                    } else {
                        editCodigoValorTotal.setText(R.string.valor_zerado_digito_ponto);
                    }

                }
            }
        });

        com.rey.material.widget.Button btnSave = (com.rey.material.widget.Button) dialogAlteraValorVenda.findViewById(R.id.save);
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String strQuantidade = editCodigoQuantidade.getText().toString();

                // An empty, dot- or comma-leading quantity saves as 1. Such a price falls
                // back to the product's valorVenda.
                Double quantidade = Util.valorDigitado(strQuantidade == null || strQuantidade.isEmpty() || strQuantidade.startsWith(".") || strQuantidade.startsWith(",") ? "1" : strQuantidade);
                String strValor = editCodigoValor.getText().toString();
                Double valor = Util.valorDigitado(strValor == null || strValor.isEmpty() || strValor.startsWith(".") || strValor.startsWith(",") ? produtoSelecionado.getValorVenda().toString() : strValor);

                // Spaces are stripped first. A total with a comma is read as Brazilian format:
                // "1.234,50" loses its dots, the comma becomes a point, and it parses to 1234.5.
                // Without a comma, the text is parsed as is.
                String strValorTotal = editCodigoValorTotal.getText().toString().replaceAll("\\s","");

                Double valorTotal = 0D;
                if(strValorTotal.contains(",")) {
                    try {
                        valorTotal = Double.valueOf(strValorTotal != null && !strValorTotal.isEmpty() && !strValorTotal.startsWith(".") ? strValorTotal.replaceAll("\\.", "").replaceAll(",", ".") : produtoSelecionado.getValorVenda().toString());
                    } catch(Exception ex) {

                        // Retrying with the raw text throws for any text the conversion above
                        // could not parse.
                        valorTotal = Double.valueOf(strValorTotal);
                    }
                } else {
                    valorTotal = Double.valueOf(strValorTotal == null || strValorTotal.isEmpty() || strValorTotal.startsWith(".") ? produtoSelecionado.getValorVenda().toString() : strValorTotal);

                }


                if(!isEdicao) {
                    // clonar objeto
                    ProdutoVo clone = Util.cloneObject(produtoSelecionado, ProdutoVo.class);

                    // A total that differs from valor × quantidade (through formatarCasasDecimais
                    // with 2) becomes a single unit at that total. E.g. quantity 2 and price 10
                    // with total 20,00 keep quantity 2 and price 10; changing the total to 25,00
                    // saves price 25 with quantity 1.
                    if(valorTotal != null && !valorTotal.equals(Util.formatarCasasDecimais(valor * quantidade, 2))) {
                        clone.setValorVenda(Util.formatarCasasDecimais(valorTotal, 2));
                        clone.setValorTotal(Util.formatarCasasDecimais(valorTotal, 2));
                        clone.setValorFinal(Util.formatarCasasDecimais(valorTotal, 2));
                        clone.setQuantidade(1D);
                    } else {
                        clone.setValorVenda(valor);
                        clone.setValorTotal(Util.formatarCasasDecimais(valor * quantidade, 2));
                        clone.setValorFinal(Util.formatarCasasDecimais(valor * quantidade, 2));
                        clone.setQuantidade(quantidade);
                    }

                    // The clone carries no editing flag or selection code of its own unless the
                    // source had them, so it normally becomes a new line.
                    atualizaAdapterProdutosSelecionados(clone);
                } else {

                    if(valorTotal != null && !valorTotal.equals(Util.formatarCasasDecimais(valor * quantidade, 2))) {
                        produtoSelecionado.setValorVenda(Util.formatarCasasDecimais(valorTotal, 2));
                        produtoSelecionado.setValorTotal(Util.formatarCasasDecimais(valorTotal, 2));
                        produtoSelecionado.setValorFinal(Util.formatarCasasDecimais(valorTotal, 2));
                        produtoSelecionado.setQuantidade(1D);
                    } else {
                        produtoSelecionado.setValorVenda(valor);
                        produtoSelecionado.setValorTotal(Util.formatarCasasDecimais(valor * quantidade, 2));
                        produtoSelecionado.setValorFinal(Util.formatarCasasDecimais(valor * quantidade, 2));
                        produtoSelecionado.setQuantidade(quantidade);
                    }

                    // alterar o objeto selecionado no resumo
                    atualizaAdapterProdutosSelecionados(produtoSelecionado);
                }


                calcularTotal();

                // fechar dialog
                dialogAlteraValorVenda.dismiss();

                // Options are offered only for new lines; they land on position 0, where the new
                // line was inserted.
                if (localVo.getExibeOpcionaisVenda() != null && localVo.getExibeOpcionaisVenda() && produtoSelecionado != null &&
                        produtoSelecionado.getOpcionais() != null && !produtoSelecionado.getOpcionais().isEmpty() && !isEdicao) {

                    dialogOpcionaisPedido(produtoSelecionado, 0);
                }

                // hide do teclado
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                if(dialogAlteraValorVenda != null && dialogAlteraValorVenda.getCurrentFocus() != null && dialogAlteraValorVenda.getCurrentFocus().getWindowToken() != null) {
                    imm.hideSoftInputFromWindow(dialogAlteraValorVenda.getCurrentFocus().getWindowToken(), 0);
                }
            }

        });

        com.rey.material.widget.Button btnCancel = (com.rey.material.widget.Button) dialogAlteraValorVenda.findViewById(R.id.cancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // hide do teclado
                InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                if(dialogAlteraValorVenda != null && dialogAlteraValorVenda.getCurrentFocus() != null && dialogAlteraValorVenda.getCurrentFocus().getWindowToken() != null) {
                    imm.hideSoftInputFromWindow(dialogAlteraValorVenda.getCurrentFocus().getWindowToken(), 0);
                }

                dialogAlteraValorVenda.dismiss();
            }
        });

        dialogAlteraValorVenda.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // Mostra a dialog
        dialogAlteraValorVenda.show();
    }

    /**
     * Recupera as tabelas de preços que estão cadastradas e embuti-las no adaptador. Isso irá permitir
     * que o usuário troque a tabela de preço.
     */
    public void configuraTabelaDePreco() {
        String stTabelas =  SharedResources.getObject(context, SharedResources.Keys.TABELA_PRECO_EM_USO, String.class);
        this.listaTabelaPreco = new Gson().fromJson(stTabelas, new TypeToken<ArrayList<TabelaPrecoVo>>() {}.getType());

        // Verifica qual list está definida como a default..
        if (this.listaTabelaPreco != null && this.listaTabelaPreco.size() > 0) {
            for (int i = 0; i < listaTabelaPreco.size(); i++) {
                TabelaPrecoVo tabelaPrecoVo = listaTabelaPreco.get(i);
                if (tabelaPrecoVo.isSelecionado() != null && tabelaPrecoVo.isSelecionado()) {
                    tabelaSelecionadaIndex = i;
                    break;
                }
            }
        }

        if(!Util.isEmptyOrNull(listaTabelaPreco)) {
            for(TabelaPrecoVo tabelaPrecoVo : listaTabelaPreco) {
                if(pdvDiarioVo.getTabelaPrecoEspecial() != null && tabelaPrecoVo.getDescricao().equals(pdvDiarioVo.getTabelaPrecoEspecial().getDescricao())) {
                    tabelaPrecoEspecialVo = tabelaPrecoVo;
                }

                if(pdvDiarioVo.getTabelaPreco() != null && tabelaPrecoVo.getDescricao().equals(pdvDiarioVo.getTabelaPreco().getDescricao())) {
                    tabelaPrecoPadraoVo = tabelaPrecoVo;
                }
            }
        }
    }

    /**
     * Null keeps the current index; a given table present in the list becomes the single flagged
     * one. Every product entry of the active table then reprices matching cart lines, the catalog
     * and the filtered list, and the summary, product adapter and total are refreshed. With no
     * tables, only the total is recomputed.
     */
    public void aplicaTabelaPreco(TabelaPrecoVo tabelaPrecoSelecionadoPorFlag) {
        // Verifica se tabela de preço está configurada
        if (this.listaTabelaPreco != null && !this.listaTabelaPreco.isEmpty()) {
            if(tabelaPrecoSelecionadoPorFlag == null) {
                this.tabelaPrecoSelecionado = this.listaTabelaPreco.get(tabelaSelecionadaIndex);
            } else {
                if(this.listaTabelaPreco.contains(tabelaPrecoSelecionadoPorFlag)) {
                    this.tabelaSelecionadaIndex = this.listaTabelaPreco.indexOf(tabelaPrecoSelecionadoPorFlag);
                    this.listaTabelaPreco.get(this.tabelaSelecionadaIndex).setSelecionado(true);

                    for(TabelaPrecoVo tabelaPrecoIterar : this.listaTabelaPreco){
                        if(this.listaTabelaPreco.indexOf(tabelaPrecoIterar) != this.listaTabelaPreco.indexOf(tabelaPrecoSelecionadoPorFlag)) {
                            tabelaPrecoIterar.setSelecionado(false);
                        }
                    }
                }

                // The given table is adopted even when it is not in the list, so the index keeps
                // pointing at the previous table in that case.
                this.tabelaPrecoSelecionado = tabelaPrecoSelecionadoPorFlag;
            }
            // Recupera o item do preço do produto baseado na tabela selecionada
            // Caso tenha itens no carrinho aplica nova tabela de preço neles
            // Caso tenha itens na list aplica a nova tabela de preço
            for (TabelaPrecoProdutoVo tabelaPrecoProdutoVo : tabelaPrecoSelecionado.getListaTabelaPrecoProduto()) {

                if (this.listaVendaProduto != null && !this.listaVendaProduto.isEmpty()) {
                    for (VendaProdutoVo vendaProdutoVo : this.listaVendaProduto) {
                        ProdutoVo produtoVo = vendaProdutoVo.getProduto();

                        // Matching relies on ProdutoVo.equals. Lines with no type, and
                        // customizable or pizza lines, keep their price, because their value
                        // includes their composition.
                        if (produtoVo.equals(tabelaPrecoProdutoVo.getProduto())) {
                            // Verifica se o produto é um produto sem customização
                            if (produtoVo.getTipoProduto() == null || produtoVo.getTipoProduto().getId() == null ||
                                    produtoVo.getTipoProduto().getId().equals(Constantes.TIPO_CUSTOMIZAVEL) ||
                                    produtoVo.getTipoProduto().getId().equals(Constantes.TIPO_PIZZA))
                                continue;

                            produtoVo.setValorVenda(tabelaPrecoProdutoVo.getValorVenda());
                            // Calcula valor final / total
                            produtoVo.setValorFinal(vendaProdutoVo.getQuantidade() != null ? tabelaPrecoProdutoVo.getValorVenda() * vendaProdutoVo.getQuantidade() : tabelaPrecoProdutoVo.getValorVenda());
                            vendaProdutoVo.setValorFinal(vendaProdutoVo.getQuantidade() != null ? tabelaPrecoProdutoVo.getValorVenda() * vendaProdutoVo.getQuantidade() : tabelaPrecoProdutoVo.getValorVenda());

                        }
                    }
                }

                if (this.listaProdutos != null && !this.listaProdutos.isEmpty()) {
                    for (ProdutoVo produto: this.listaProdutos) {
                        if (produto.equals(tabelaPrecoProdutoVo.getProduto())) {
                            produto.setValorVenda(tabelaPrecoProdutoVo.getValorVenda());
                            produto.setValorFinal(tabelaPrecoProdutoVo.getValorVenda());
                        }
                    }
                }

                // Altera valores dos produtos filtrados (aplicado quando está com alguma categoria de produto selecionado)
                if (this.listaProdutosFiltrados != null && !this.listaProdutosFiltrados.isEmpty()) {
                    for (ProdutoVo produto: this.listaProdutosFiltrados) {
                        if (produto.equals(tabelaPrecoProdutoVo.getProduto())) {
                            produto.setValorVenda(tabelaPrecoProdutoVo.getValorVenda());
                            produto.setValorFinal(tabelaPrecoProdutoVo.getValorVenda());
                        }
                    }
                }
            }

            this.configuraAdapterProdutosSelecionados();

            if (this.adapterProduto != null) {
                this.adapterProduto.notifyDataSetChanged();
            }

        }
        // Realiza calculo do total com base na tabela de preço
        calcularTotal();
    }

    @Override
    public void onResume(){
        super.onResume();
        checkOrientation();
    }

    /**
     * Opens the actions dialog for one line; position is captured here, so an action acts on
     * whatever line sits at that position when it runs.
     */
    private void showAlertDialog(int position) {
        VendaProdutoVo vendaProdutoVo = listaVendaProduto.get(position);
        alertDialog = DialogProdutoSelecionadoVendaNovaFragment.newInstance(getActivity(), vendaProdutoVo, new DialogProdutoSelecionadoVendaNovaFragment.OnDialogProdutoSelecionado() {
            @Override
            public void onClickDialogObservacao() {
                dialogOpcionaisPedido(vendaProdutoVo.getProduto(), position);
            }

            @Override
            public void onClickDialogMontagem() {
                btnMontagemProduto(vendaProdutoVo.getProduto());
            }

            @Override
            public void onClickDialogRemoverProduto() {
                removerProdutoSelecionado(vendaProdutoVo.getProduto(),position);
            }

            @Override
            public void onClickDialogDesconto() {
                adicionarDesconto(position);

            }
        });
        alertDialog.show(getActivity().getFragmentManager(), "DialogActionsVendaNovaFragment");
    }

    /**
     * Takes an absolute discount. With unit 10, quantity 3 and discount 6, the total 30 becomes 24
     * and the unit price 24 / 3 = 8. The unit price is written to both the line and its product. A
     * discount larger than the line total is refused with a toast, and an empty field just closes
     * the dialog.
     */
    public void adicionarDesconto(int posicao) {
        final Dialog dialogDesconto = new Dialog(context);
        dialogDesconto.setContentView(R.layout.dialogo_desconto);
        dialogDesconto.setTitle(context.getString(R.string.dialogo_desconto_titulo));
        dialogDesconto.setCanceledOnTouchOutside(false);


        if(dialogDesconto.getWindow() != null) {
            dialogDesconto.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }

        final EditText editText = (EditText) dialogDesconto.findViewById(R.id.txt_valor_desconto);

        com.rey.material.widget.Button btnConfirm = (com.rey.material.widget.Button) dialogDesconto.findViewById(R.id.save);
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Util.mostrarTeclado(false, editText);

                if (!editText.getText().toString().isEmpty()) {
                    Double desconto = Util.valorDigitado(editText.getText().toString());

                    VendaProdutoVo venda = listaVendaProduto.get(posicao);

                    // A missing or non-positive quantity counts the line as one unit.
                    Double total = (venda.getQuantidade() != null && venda.getQuantidade().doubleValue() > 0 ? venda.getValorUnitario() * venda.getQuantidade(): venda.getValorUnitario());

                    if (desconto > total) {
                        String message = getResources().getString(R.string.desconto_nao_pode_ser_maior_valor_prod);
                        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
                    } else {

                        Double valor = (! Util.isEmptyOrNull(venda.getQuantidade()) ? venda.getValorUnitario() * venda.getQuantidade(): venda.getValorUnitario());
                        valor = valor - desconto;

                        Double valorUnitario = (! Util.isEmptyOrNull(venda.getQuantidade()) ? ((venda.getValorUnitario() * venda.getQuantidade()) - desconto.doubleValue()) / venda.getQuantidade() : venda.getValorUnitario() - desconto.doubleValue());

                        venda.setValorFinal(valor);
                        venda.setValorTotal(valor);
                        venda.setValorUnitario(valorUnitario);

                        if (venda.getProduto() != null) {
                            venda.getProduto().setValorVenda(valorUnitario);
                            venda.getProduto().setValorFinal(valor);
                        }

                        venda.setSelecionada(true);

                        adapterPedidoResumo.notifyDataSetChanged();
                        calcularTotal();
                    }
                }
                dialogDesconto.dismiss();

            }
        });

        com.rey.material.widget.Button btnCancel = (com.rey.material.widget.Button) dialogDesconto.findViewById(R.id.cancel);
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Util.mostrarTeclado(false, editText);
                dialogDesconto.dismiss();
            }
        });

        dialogDesconto.show();

    }

    /**
     * Only pizza and customizable lines can be rebuilt. Prices are copied back from the catalog
     * product with the same id, the quantity goes to 1 when missing or negative, and the line is
     * stamped with a new code from the current time and marked as editing before the customization
     * screen opens.
     */
    private void btnMontagemProduto(ProdutoVo produtoVo) {
        if (produtoVo.getTipoProduto() != null && produtoVo.getTipoProduto().getId() != null
                && (produtoVo.getTipoProduto().getId().equals(Constantes.TIPO_CUSTOMIZAVEL) || produtoVo.getTipoProduto().getId().equals(Constantes.TIPO_PIZZA))) {

            // recuperar o mesmo objeto da lista completa
            ProdutoVo produtoCompleto = null;
            for (ProdutoVo produtoVo1 : this.listaProdutos) {
                if (produtoVo1.getId().equals(produtoVo.getId())) {
                    produtoCompleto = produtoVo1;
                    produtoVo.setValorTotal(produtoCompleto.getValorTotal());
                    produtoVo.setValorFinal(produtoCompleto.getValorFinal());
                    produtoVo.setValorVenda(produtoCompleto.getValorVenda());

                    break;
                }
            }


            // alterar o selectionId
            if (produtoVo.getQuantidade() == null || (produtoVo.getQuantidade() != null && produtoVo.getQuantidade() < 0)) {
                produtoVo.setQuantidade(1D);
            }
            // The time-based code is the key atualizaAdapterProdutosSelecionados uses to find this
            // line again when the edited product comes back.
            produtoVo.setCodigoVendaSelecaoSimples(System.currentTimeMillis());
            produtoVo.setEditando(true);

            // trocar de tela para alterar o pedido
            alterarProdutoCustomizavel(produtoVo);
        }
    }


    /**
     * Replaces only the summary copy and its adapter's list; listaVendaProduto and the totals are
     * not touched.
     */
    public void atualizarListaResumo(List<VendaProdutoVo> listaProdutoVendaSelecionados) {
        this.listaVendaProdutoSelecionados = listaProdutoVendaSelecionados;
        adapterPedidoResumo.atualizarLista(listaProdutoVendaSelecionados);
    }


    /**
     * Removal is allowed with the permission or for a line without an id. First it lowers the
     * selected count (floor 0) of the first matching catalog and filtered product. The cart line
     * at position is then handled, and the total is recomputed in every case.
     */
    public void removerProdutoSelecionado(ProdutoVo produtoVo, int position) {
        VendaProdutoVo vendaProdutoVo = this.listaVendaProduto.get(position);
        if(this.podeRetirarProdutoVenda || vendaProdutoVo.getId() == null) {
            ProdutoVo produtoPesquisar;

            // verificar se o produto existe na listaProduto
            for (ProdutoVo produtoListaCompleta : listaProdutos) {
                if (produtoListaCompleta.equals(produtoVo)) {
                    produtoListaCompleta.setQtdeSelecionado(produtoListaCompleta.getQtdeSelecionado() > 0 ? produtoListaCompleta.getQtdeSelecionado() - 1 : 0);
                    break;
                }
            }

            // verificar se o produto existe na listaProdutoFiltrada
            if (this.listaProdutosFiltrados != null && !this.listaProdutosFiltrados.isEmpty()) {
                for (ProdutoVo produtoListaFiltrada : listaProdutosFiltrados) {
                    if (produtoListaFiltrada.equals(produtoVo)) {
                        produtoListaFiltrada.setQtdeSelecionado(produtoListaFiltrada.getQtdeSelecionado() > 0 ? produtoListaFiltrada.getQtdeSelecionado() - 1 : 0);
                        break;
                    }
                }
            }

            Integer index = -1;
            // localizar o produto na lista filtrada ou lista completa
            if (this.listaProdutosFiltrados == null || this.listaProdutosFiltrados.isEmpty() || !this.listaProdutosFiltrados.contains(produtoVo)) {
                index = 0;
                while (index < this.listaProdutos.size()) {
                    produtoPesquisar = this.listaProdutos.get(index);
                    if (produtoPesquisar.equals(produtoVo)) {
                        break;
                    }
                    index++;
                }
            } else {
                index = 0;
                while (index < this.listaProdutosFiltrados.size()) {
                    produtoPesquisar = this.listaProdutosFiltrados.get(index);
                    if (produtoPesquisar.equals(produtoVo)) {
                        break;
                    }
                    index++;
                }
            }

            index = -1;
            int indexS = position;
            vendaProdutoVo = this.listaVendaProduto.get(indexS);
            // A line inserted in this session ("I") is dropped outright. Any other line of the
            // same product stays and the user is asked for an observation; confirming marks it
            // "E" and stores the observation on it.
            if (vendaProdutoVo.getProduto().equals(produtoVo) && vendaProdutoVo.getAcontecimento() != null && vendaProdutoVo.getAcontecimento().equals("I")) {
                index = indexS;
                indexS = -1;
            } else if (vendaProdutoVo.getProduto().equals(produtoVo)) {
                // marcado como "E" ao confirmar a observação
            } else {
                indexS = -1;
            }

            // An index of zero or more means a line added in this session was found at the
            // position; it is removed and the summary is rebuilt.
            if (index >= 0) {

                removeSelecionados(index);
            } else {
                AlertDialog.Builder alert = new AlertDialog.Builder(context);
                final EditText edittext = new EditText(context);
                alert.setMessage(R.string.informe_uma_observacao);
                alert.setTitle(R.string.remover_produto);
                alert.setView(edittext);
                final int finalIndexS = indexS;
                alert.setPositiveButton(R.string.remover_produto, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        String textoObservacao = edittext.getText().toString();
                        // Confirming keeps the line in the list, now marked "E" with the typed
                        // text, so it still appears in the summary and counts in the total.
                        VendaProdutoVo vendaProdutoVo = listaVendaProduto.get(finalIndexS);
                        vendaProdutoVo.setAcontecimento("E");
                        vendaProdutoVo.setObservacao(textoObservacao);
                    }
                });
                alert.setNegativeButton(R.string.cancelar, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        return;
                    }
                });
                alert.show();
            }
        } else {
            AlertDialog.Builder alert = new AlertDialog.Builder(context);
            alert.setMessage(R.string.msg_nao_pode_remover_produto_comanda);
            alert.setTitle(R.string.remover_produto);
            alert.setNeutralButton(R.string.ok, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    return;
                }
            });
            alert.show();
        }

        calcularTotal();
    }

    /**
     * Looks at the logged-in user's entries for this location; an entry whose removal flag is null
     * or false sets the permission to false.
     */
    private void validaPermissaoRemoverProduto() {
        if(this.usuarioVo != null && !Util.isEmptyOrNull(this.usuarioVo.getListaUsuarioLocal())) {
            for(UsuarioLocalVo usuarioLocal : this.usuarioVo.getListaUsuarioLocal()) {
                if(usuarioLocal.getLocal().equals(localVo)) {
                    if(usuarioLocal.getPodeRetirarProdutoComanda() == null || (usuarioLocal.getPodeRetirarProdutoComanda() != null && !usuarioLocal.getPodeRetirarProdutoComanda())) {
                        this.podeRetirarProdutoVenda = false;
                    }
                }
            }
        }
    }

    /**
     * Adds each line's final value, falling back to its product's final value and then to its
     * price. Item count: a product quantity above 1 adds that quantity, else a positive selected
     * count adds that count, else 1. E.g. lines with quantities 3 and 0.5 count as 4 items. The
     * compound assignment truncates fractions, so 2.5 adds 2.
     */
    private void calcularTotal() {
        Double total = 0D;
        int quantidadeItens = 0;
        String textoItens= "Nenhum item = R$0,00";
        String textoPagar = "Nenhum item = R$0,00";
        // Valor final -> valorFinal ->  valorTotal - acrescimos + descontos
        // Valor total -> valorTotal do produto com os adicionais + quantidade
        // Valor venda -> unitario
        // Quantidade -> quantidade vendida
        if(!Util.isEmptyOrNull(listaVendaProdutoSelecionados)) {

            for (VendaProdutoVo vendaPesquisar : listaVendaProdutoSelecionados) {
                if(vendaPesquisar != null && vendaPesquisar.getProduto() != null) {

                    // Soma o valor final do produto de acordo com as mudanças e quantidades
                    total += (vendaPesquisar.getValorFinal() != null ? vendaPesquisar.getValorFinal() :
                            (vendaPesquisar.getProduto().getValorFinal() != null ? vendaPesquisar.getProduto().getValorFinal() : vendaPesquisar.getProduto().getValorVenda()));

                    if (vendaPesquisar.getProduto().getQuantidade() != null && vendaPesquisar.getProduto().getQuantidade() > 1) {
                        quantidadeItens += vendaPesquisar.getProduto().getQuantidade();
                    } else if (vendaPesquisar.getProduto().getQtdeSelecionado() != null && vendaPesquisar.getProduto().getQtdeSelecionado() > 0) {
                        quantidadeItens += vendaPesquisar.getProduto().getQtdeSelecionado();
                    } else {
                        quantidadeItens++;
                    }
                }
            }

            // Exactly one item uses the singular texts; zero can only occur here when the lines
            // have no product, and then the plural texts are used.
            if (quantidadeItens == 1) {
                textoItens = quantidadeItens + " item" + " = R$" + Util.formatarValorMonetario(total, true);
                textoPagar = "Pagar item" + " = R$" + Util.formatarValorMonetario(total, true);
            } else {
                textoItens = quantidadeItens + " itens" + " = R$" + Util.formatarValorMonetario(total, true);
                textoPagar = "Pagar itens" + " = R$" + Util.formatarValorMonetario(total, true);
            }
        }

        btnItensSelecionados.setText(textoItens);
        btnItensSelecionadosTela.setText(textoPagar);

        // Uses the formatter with the blank symbol, so this label shows only the grouped amount,
        // while the buttons carry their own "R$".
        valorTotal.setText(formatWithouSimbol.format(total));


    }

    private void calcularTotalItens() {
        Double total = 0D;
        int quantidadeItens = 0;
        String textoItens= "Nenhum item = R$0,00";
        String textoPagar = "Nenhum item = R$0,00";
        if(!Util.isEmptyOrNull(listaVendaProdutoSelecionados)) {
            for (VendaProdutoVo vendaPesquisar : listaVendaProdutoSelecionados) {
                if(vendaPesquisar != null && vendaPesquisar.getProduto() != null) {
                    // Soma o valor final do produto de acordo com as mudanças e quantidades
                    total += vendaPesquisar.getProduto().getValorFinal() != null ? vendaPesquisar.getProduto().getValorFinal() : vendaPesquisar.getProduto().getValorVenda();
                    quantidadeItens += vendaPesquisar.getProduto().getQuantidade() != null ? vendaPesquisar.getProduto().getQuantidade() : 1;
                }
            }


            if (quantidadeItens == 1) {
                textoItens = quantidadeItens + " item" + " = R$" + Util.formatarValorMonetario(total, true);
                textoPagar = "Pagar item" + " = R$" + Util.formatarValorMonetario(total, true);
            } else {
                textoItens = quantidadeItens + " itens" + " = R$" + Util.formatarValorMonetario(total, true);
                textoPagar = "Pagar itens" + " = R$" + Util.formatarValorMonetario(total, true);
            }
        }


        btnItensSelecionados.setText(textoItens);
        btnItensSelecionadosTela.setText(textoPagar);

    }


    /**
     * Bound to the cancel button; the confirmation is asked only when the cart has lines.
     */
    @OnClick(R.id.btn_cancelar_venda)
    protected void onCancelaVenda() {
        cancelarVenda();
    }

    /**
     * Walks from the last line to the first so each removal leaves the earlier positions valid.
     * Each line goes through removerProdutoSelecionado, so lines not added in this session raise
     * the observation prompt instead of disappearing.
     */
    public void cancelarVendaPagamento() {
        if ( this.listaVendaProduto != null && this.listaVendaProduto.size() > 0) {
            voltarTelaListaProdutos();

            for (int i = this.listaVendaProduto.size() - 1; i > -1 ; i--) {
                removerProdutoSelecionado(this.listaVendaProduto.get(i).getProduto(), i);
            }
        }


    }

    private void cancelarVenda() {
        if ( this.listaVendaProduto != null && this.listaVendaProduto.size() > 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);

            // Título
            builder.setTitle(R.string.deseja_cancelar_venda);

            builder.setPositiveButton(R.string.sim, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    cancelarVendaPagamento();

                    dialog.dismiss();
                }
            });
            builder.setNegativeButton(R.string.nao, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.dismiss();
                }
            });

            AlertDialog dialogRemover = builder.create();
            dialogRemover.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            dialogRemover.show();
        }


    }

    /**
     * Switches to the selected-items view only when the summary copy has lines.
     */
    @OnClick(R.id.btn_itens_selecionados)
    protected void itensSelecionados() {
        if ( this.listaVendaProdutoSelecionados != null && this.listaVendaProdutoSelecionados.size() > 0) {
            if (layoutCentral != null && layoutItensSelecionados != null && layoutItensSelecionadosBtnBottom != null) {
                layoutCentral.setVisibility(View.GONE);
                layoutItensSelecionados.setVisibility(View.VISIBLE);
                layoutItensSelecionadosBtnBottom.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Returns from the selected-items view to the catalog.
     */
    @OnClick(R.id.btn_voltar_tela_lista_produtos)
    protected void voltarTelaListaProdutos() {
        if (layoutCentral != null && layoutSelecionados != null) {
            layoutCentral.setVisibility(View.VISIBLE);
            layoutItensSelecionados.setVisibility(View.GONE);
            layoutItensSelecionadosBtnBottom.setVisibility(View.GONE);
        }
    }


    /**
     * Hands the product and the active price table to the customization fragment, then switches to
     * it by tag through mListener.
     */
    private void alterarProdutoCustomizavel(ProdutoVo produtoVo) {
        ((VendaNovaActivity) this.getActivity()).getProdutoCustomizavelVendaNovaFragment().setProdutoCustomizavelSelecionado(produtoVo, tabelaPrecoSelecionado);

        // é customizável, chamar tela para montar o produto
        onChangeFragment(((VendaNovaActivity) this.getActivity()).getProdutoCustomizavelVendaNovaFragment().getTag());
    }



    // exibe os produtos em falta no estoque, permitindo continuar o pagamento
    public void abrirModalErro(String titulo, List<ProdutoVo> produtosFalta) {

        // cria alert dialog builder
        androidx.appcompat.app.AlertDialog.Builder dialog= new androidx.appcompat.app.AlertDialog.Builder(context);
        dialog.setTitle(titulo);

        // Builds one line per product: the description, plus stock in parentheses when known, with
        // a negative stock printed as zero and the minimum added when the product is below it.
        String produtos = "";

        if(produtosFalta.size() > 0) {
            for (ProdutoVo produto : produtosFalta) {
                produtos += "\n" + produto.getDescricao();

                if(produto.getQtdeEstoque() != null) {
                    produtos += " (Qt. est: "+(produto.getQtdeEstoque() < 0 ? 0 : produto.getQtdeEstoque())+""+(Util.isTrueAndNotNull(produto.getAbaixoDoMinimo()) ? ", est. min: "+produto.getQuantidadeEstoqueMinimo():"")+")";
                }
            }

        }

        dialog.setMessage("O(s) seguinte(s) produto(s) estão em falta no estoque: "+produtos);

        // Accepting proceeds to payment despite the shortage; cancelling leaves the sale where it
        // was.
        dialog.setPositiveButton("Aceitar mesmo assim", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                continuaPagamento();
            }
        });

        dialog.setNegativeButton(R.string.cancelar, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
            }
        });

        dialog.show();
    }

    /**
     * For table locations, stores the current table list, with its selection flags, under the key
     * configuraTabelaDePreco reads. It then gives the payment fragment listaVendaProduto itself,
     * not the summary copy, and switches to it by tag.
     */
    private void continuaPagamento() {
        logger.w("avancarPagamento");
        Gson gson = ((VendaNovaActivity) this.getActivity()).getGson();
        gson.toJson(listaVendaProdutoSelecionados);

        if(!Util.isFalseOrNull(localVo.getUtilizaTabelaPreco())) {
            String strListaTabelaPreco = gson.toJson(listaTabelaPreco, List.class);
            SharedResources.setObject(context, SharedResources.Keys.TABELA_PRECO_EM_USO, strListaTabelaPreco);
        }
        ((VendaNovaActivity) getActivity()).getPagamentoVendaNovaFragment().setListaVendaProduto(this.listaVendaProduto);


        onChangeFragment(((VendaNovaActivity) this.getActivity()).getPagamentoVendaNovaFragment().getTag());
    }

    /**
     * Returns the screen to the category grid and clears the filtered products. For table
     * locations, the return-to-default setting also restores the day's default table.
     */
    public void voltarListaProduto() {
        voltarTelaListaProdutos();
        layoutProduto.setVisibility(View.GONE);

        try
        {
            Thread.sleep(100);
        }
        catch(InterruptedException ex)
        {
            ex.printStackTrace();
        }

        layoutCategoriaProduto.setVisibility(View.VISIBLE);
        // Remove produtos filtrados já que fez a opção de voltar na tela
        this.listaProdutosFiltrados.clear();

        if (localVo.getUtilizaTabelaPreco() != null && localVo.getUtilizaTabelaPreco()) {
            // A missing setting falls back to 1 before it is compared.
            if(configTabPreco == null) {
                configTabPreco = 1;
            }
            // With the return-to-default setting, the table whose id equals the day's default is
            // flagged selected (the others unflagged), saved and applied.
            if (configTabPreco.equals(Constantes.VOLTA_PADRAO_TABELA_PRECO)) {
                if(pdvDiarioVo.getTabelaPreco() != null) {

                    // Matches by id against the day's default table and stops at the first match;
                    // with no match, the current table stays.
                    for (int i = 0; i < this.listaTabelaPreco.size(); i++) {
                        if(this.listaTabelaPreco.get(i).getId().equals(pdvDiarioVo.getTabelaPreco().getId())) {

                            for (TabelaPrecoVo tabela : this.listaTabelaPreco) {
                                tabela.setSelecionado(false);
                            }
                            this.listaTabelaPreco.get(i).setSelecionado(true);
                            String strListaTabelaPreco = new Gson().toJson(listaTabelaPreco, List.class);
                            SharedResources.setObject(context, SharedResources.Keys.TABELA_PRECO_EM_USO, strListaTabelaPreco);
                            tabelaSelecionadaIndex = i;
                            aplicaTabelaPreco(null);
                            return;
                        }
                    }
                }
            }
        }
    }

    /**
     * Bound to the table button. For table locations without permission to change tables, it shows
     * an explanation instead of the dialog.
     */
    @OnClick(R.id.btn_tabela_preco_vn)
    public void listarTabelaPreco() {
        if ((localVo.getUtilizaTabelaPreco() != null && localVo.getUtilizaTabelaPreco())
                && !podeAlterarTabelaPreco) {
            AlertDialog.Builder alert = new AlertDialog.Builder(context);
            alert.setTitle(getResources().getString(R.string.tabela_preco));
            alert.setMessage(getResources().getString(R.string.msg_definido_abertura_caixa_nao_altera_tabela_preco));
            alert.setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                    return;
                }
            });
            alert.create().show();
        } else {
            abrirDialogoTabelPreco();
        }
    }

    /**
     * Cria um diálogo para permitir a troca da tabela de precos.
     */
    private void abrirDialogoTabelPreco() {
        // The dialog field is reused between openings, so its content and flags are rebuilt each
        // time.
        try {
            if(dialogTabelaPreco.getWindow() != null) {
                dialogTabelaPreco.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
            }

            dialogTabelaPreco.setContentView(R.layout.dialogo_selecionar_tabela_preco);
            dialogTabelaPreco.setTitle("Selecione a Tabela de Preço");
            dialogTabelaPreco.setCancelable(false);

            // Marks only the current index as selected, in both selecionado and qtdeSelecionado,
            // before the grid is built from the list.
            for (int i = 0; i < listaTabelaPreco.size(); i++) {
                if (i == tabelaSelecionadaIndex) {
                    listaTabelaPreco.get(i).setQtdeSelecionado(1);
                    listaTabelaPreco.get(i).setSelecionado(true);
                } else {
                    listaTabelaPreco.get(i).setQtdeSelecionado(0);
                    listaTabelaPreco.get(i).setSelecionado(false);
                }
            }

            com.rey.material.widget.Button btnCancel = (com.rey.material.widget.Button) dialogTabelaPreco.findViewById(R.id.cancel);
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialogTabelaPreco.dismiss();
                }
            });

            populaTabelaPreco();
            dialogTabelaPreco.show();
        } catch (Exception error) {
            logger.e("dialogTabelaPreco", error);
        }
    }

    /**
     * Popula o adaptador das tabelas de preço.
     */
    private void populaTabelaPreco() {
        // A tap marks the chosen table, makes it current and disables the automatic switch for the
        // rest of this fragment's life. It then applies the table, closes the dialog and refreshes
        // the grid's adapter.
        adapterTabelaPreco = new AdapterTabelaPreco(context, listaTabelaPreco);
        GridView gridView = (GridView) dialogTabelaPreco.findViewById(R.id.gv_tabela_preco);
        gridView.setAdapter(adapterTabelaPreco);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                for (int i = 0; i < listaTabelaPreco.size(); i++) {
                    if (i != position) {
                        listaTabelaPreco.get(i).setSelecionado(false);
                        listaTabelaPreco.get(i).setQtdeSelecionado(0);
                    } else {
                        listaTabelaPreco.get(i).setSelecionado(true);
                        listaTabelaPreco.get(i).setQtdeSelecionado(1);
                    }
                }
                tabelaSelecionadaIndex = position;
                selecionouManualmente = true;
                // Atualiza tabela
                aplicaTabelaPreco(null);

                // Desativa dialogo
                dialogTabelaPreco.dismiss();
                // Atualiza lista do adaptador
                adapterTabelaPreco.atualizarLista();
            }
        });
    }

    /**
     * Cancels both the timer and its task, so no further check is posted to the UI thread once the
     * view is gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        Log.d("Tag", "FragmentA.onDestroyView() has been called.");

        if(timer != null) {
            timer.cancel();
            timer = null;
        }

        if(timerVerificarTrocaTabelaAutomatica != null) {
            timerVerificarTrocaTabelaAutomatica.cancel();
            timerVerificarTrocaTabelaAutomatica = null;
        }
    }

    /**
     * First check one second after start, then every ten seconds. The task posts each check to the
     * UI thread, because a check can change adapters and views. The location flag is unboxed here,
     * and a failure is only printed.
     */
    private void iniciaTimerTabelaAutomatica() {
        try {
            if(pdvDiarioVo.getPdv().getLocal().getUtilizaTabelaPreco() && pdvDiarioVo.getTabelaPrecoEspecial() != null) {
                timer = new Timer();
                timerVerificarTrocaTabelaAutomatica = new TimerVerificarTrocaTabelaAutomatica();
                timer.schedule(timerVerificarTrocaTabelaAutomatica, 1000, 10000);
            }
        } catch(Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Does nothing after a manual pick. Inside the special window, it applies the special table
     * when another table is active. After the window, if the special table had been applied, it
     * returns to the default table. At or past the end time, it also cancels the timer. E.g. for a
     * window of 18:00–22:00, a check at 19:00 switches to special, and one at 22:00:05 switches
     * back and stops.
     */
    private void verificaTrocaTabelaPrecoAutomatica() {
        if(!this.selecionouManualmente) {
            if (this.pdvDiarioVo != null && this.pdvDiarioVo.getTabelaPrecoEspecial() != null
                    && dataInicioTabelaPrecoEspecial != null && dataFimTabelaPrecoEspecial != null) {

                Date dataAtual = new Date();

                // verifica se a data está dentro do período da tabela de preço especial e se ela ainda não está em uso
                if (dataAtual.getTime() >= dataInicioTabelaPrecoEspecial.getTime() && dataAtual.getTime() <= dataFimTabelaPrecoEspecial.getTime()
                        && !java.util.Objects.equals(this.tabelaPrecoSelecionado, this.pdvDiarioVo.getTabelaPrecoEspecial())) {
                    if (this.tabelaPrecoEspecialVo != null) {
                        aplicaTabelaPreco(this.tabelaPrecoEspecialVo);
                    }

                    tabelaPrecoEspecialSendoUtilizada = true;
                } else if (!java.util.Objects.equals(this.tabelaPrecoSelecionado, this.pdvDiarioVo.getTabelaPreco())
                        && dataAtual.getTime() >= dataFimTabelaPrecoEspecial.getTime() && this.tabelaPrecoEspecialSendoUtilizada) {
                    // período encerrado: volta para a tabela de preço padrão
                    if (this.tabelaPrecoPadraoVo != null) {
                        aplicaTabelaPreco(this.tabelaPrecoPadraoVo);
                    }

                    tabelaPrecoEspecialSendoUtilizada = false;
                }

                if (dataAtual.getTime() >= dataFimTabelaPrecoEspecial.getTime()) {
                    if (timer != null) {
                        timer.cancel();
                    }
                }
            }
        }
    }


    /**
     * Runs on the Timer's background thread and only posts the check to the activity's UI thread.
     */
    private class TimerVerificarTrocaTabelaAutomatica extends TimerTask {
        @Override
        public void run() {
            // a verificação altera a interface, por isso roda na thread de UI
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    verificaTrocaTabelaPrecoAutomatica();
                }
            });

        }
    }

    /**
     * Lets the host read and reset the manual-pick flag, which re-enables the automatic switch
     * when set back to false.
     */
    public boolean getSelecionouManualmente() {
        return this.selecionouManualmente;
    }

    public void setSelecionouManualmente(boolean escolheu) {
        this.selecionouManualmente = escolheu;
    }

    /**
     * Part of VendaNovaBaseFragment: returns the fragment itself and empty back and old tags.
     */
    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public String getBackTag() {
        return "";
    }

    @Override
    public String getOldTag() {
        return "";
    }

    private void checkOrientation(){
    }
}
