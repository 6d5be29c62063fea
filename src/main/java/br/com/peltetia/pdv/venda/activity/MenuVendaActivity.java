/*
 * Android point-of-sale menu screen that either only routes elsewhere or, when started with
 * EXTRA_INVOCADO set to true, shows a grid of actions. The grid is built from the stored PDV
 * diário and the logged-in user's permissions. onCreate derives pdvVo and localVo, runs four
 * permission checks that rewrite the shared enable* flags in a fixed order, and only then builds
 * the menu list from those flags. A grid tap dispatches by the item's label, most labels only
 * after a server ping, and then writes an audit record. The Lançar Despesa, Sangria and Add Troco
 * dialogs save each entry offline under a per-kind key and, when the ping succeeds, send every
 * pending entry of that kind in one batch; the static sincronizar chains a server sync with a
 * price-table reload, and the Balança flow choice persists in SharedPreferences.
 */
package br.com.peltetia.pdv.venda.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.activity.GestaoBaseActivity;
import br.com.peltetia.pdv.activity.MainActivity;
import br.com.peltetia.pdv.cappta.activity.ResultActivity;
import br.com.peltetia.pdv.categoriaLancamentoFinanceiro.service.CategoriaLancamentoFinanceiroApi;
import br.com.peltetia.pdv.cliente.activity.ListarClienteActivity;
import br.com.peltetia.pdv.comandaNova.activity.ComandaNovaActivity;
import br.com.peltetia.pdv.configuracao.activity.ConfiguracaoListActivity;
import br.com.peltetia.pdv.contato.activity.ContatoActivity;
import br.com.peltetia.pdv.delivery.activity.DeliveryPedidosActivity;
import br.com.peltetia.pdv.extrato.activity.ExtratoActivity;
import br.com.peltetia.pdv.filtro.FiltroCategoriaLancamentoFinanceiro;
import br.com.peltetia.pdv.filtro.FiltroPdv;
import br.com.peltetia.pdv.filtro.FiltroTabelaPreco;
import br.com.peltetia.pdv.meuPlano.service.MeuPlanoApi;
import br.com.peltetia.pdv.pdv.activity.PdvActivity;
import br.com.peltetia.pdv.pdv.service.PdvApi;
import br.com.peltetia.pdv.pdvFechamento.activity.PdvFechamentoSistemaActivity;
import br.com.peltetia.pdv.pdvLancamento.activity.LancamentosActivity;
import br.com.peltetia.pdv.pingServer.service.PingServerApi;
import br.com.peltetia.pdv.pingServer.service.retrofit.PingServerRetrofitInterface;
import br.com.peltetia.pdv.produto.activity.ProdutoActivity;
import br.com.peltetia.pdv.sincronizacao.service.SincronizacaoApi;
import br.com.peltetia.pdv.tabelaPreco.service.TabelaPrecoApi;
import br.com.peltetia.pdv.usuario.activity.LoginActivity;
import br.com.peltetia.pdv.util.ApiClientRetrofit;
import br.com.peltetia.pdv.util.AuditoriaAcoesUsuarioUtil;
import br.com.peltetia.pdv.util.AuthGestaoY;
import br.com.peltetia.pdv.util.EmpresaPagamentoInfo;
import br.com.peltetia.pdv.util.Info;
import br.com.peltetia.pdv.util.InfoResponse;
import br.com.peltetia.pdv.util.SharedResources;
import br.com.peltetia.pdv.util.Util;
import br.com.peltetia.pdv.util.ormLite.DadoOfflineRepositorioOrmLite;
import br.com.peltetia.pdv.util.pushNotification.RegisterFirebase;
import br.com.peltetia.pdv.util.pushNotification.RegisterGCM;
import br.com.peltetia.pdv.venda.adapter.AdapterCategoriaLancamentoFinanceiro;
import br.com.peltetia.pdv.venda.adapter.AdapterMenuVenda;
import br.com.peltetia.pdv.vendaNova.activity.VendaNovaActivity;
import br.com.peltetia.pdv.vo.AuditoriaAcoesUsuarioVo;
import br.com.peltetia.pdv.vo.CategoriaLancamentoFinanceiroVo;
import br.com.peltetia.pdv.vo.LocalImpressoraVo;
import br.com.peltetia.pdv.vo.LocalVo;
import br.com.peltetia.pdv.vo.MenuVendaVo;
import br.com.peltetia.pdv.vo.PdvDiarioVo;
import br.com.peltetia.pdv.vo.PdvLancamentoVo;
import br.com.peltetia.pdv.vo.PdvVo;
import br.com.peltetia.pdv.vo.TabelaPrecoVo;
import br.com.peltetia.pdv.vo.UsuarioLocalPdvVo;
import br.com.peltetia.pdv.vo.UsuarioLocalVo;
import br.com.peltetia.pdv.vo.UsuarioVo;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rey.material.app.Dialog;
import com.rey.material.widget.Button;
import com.rey.material.widget.TextView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Overrides getLayoutResource and configurarSelecaoPagamento from GestaoBaseActivity. Its state
 * lives in instance fields that onCreate fills once; the grid click listener, the dialogs and the
 * API callbacks read those fields later.
 */
public class MenuVendaActivity extends GestaoBaseActivity {


    /**
     * Values saved under RESOURCE_FLUXO_PAGAMENTO_BALANCA in the LISTA_PRODUTOS_BALANCA
     * preferences to remember which screen the Balança item opens. Any negative value, such as the
     * default -1, means no choice is stored yet.
     */
    public static final int FLUXO_COMANDA = 0;
    public static final int FLUXO_VENDA = 1;
    /**
     * Extra (boolean) with which the menu is shown; without it the screen only routes.
     */
    public static final String EXTRA_INVOCADO = "IS_INVOCADO";
    /**
     * Last Balança flow read or chosen. It is reloaded from preferences on each Balança tap, so
     * the -1 start value matters only before the first tap.
     */
    private Integer fluxoPagamento = -1;
    /**
     * The activity itself, kept so the anonymous listeners and API callbacks can pass a Context.
     * onCreate assigns it before calling super.onCreate.
     */
    private Context context;
    /**
     * pdvVo is the stored PDV diário's pdv. It stays null when no PDV diário with a pdv is stored,
     * and the permission checks that require it then do nothing.
     */
    private PdvVo pdvVo = null;
    private LocalVo localVo = null;
    /**
     * Stored PDV diário, read once in onCreate. The save handlers of the three money dialogs read
     * it again from SharedResources, so they use the value stored at save time rather than this
     * copy.
     */
    private PdvDiarioVo pdvDiarioVo = null;
    /**
     * Shared loading dialog, created only on the invoked path of onCreate. Action handlers show
     * and dismiss it around server calls, it is handed to the ping error modal, and onStop closes
     * it if it is still showing.
     */
    private AlertDialog dialog;
    /**
     * Menu entries in display order. The grid position passed to the click listener indexes this
     * list, and each entry's label is the key switchCaseBtnsMenu dispatches on.
     */
    private List<MenuVendaVo> menuVendaList;
    private View view;
    /**
     * Read only by the Balança flow: validaPdvVender and validaPermissaoComanda set these, and
     * btnMenuVendaBalanca uses them to decide whether to ask for a flow or pick one directly. Both
     * start true, so a user with no matching permission entry keeps both flows.
     */
    private boolean podeFazerVendas = true;
    private boolean podeFazerComanda = true;
    /**
     * Categories for the expense spinner. When btnMenuVendaLancarDespesa fills the list, element 0
     * is a placeholder with id 0. The list is reused only while it contains an element equal to a
     * new CategoriaLancamentoFinanceiroVo(0, null); otherwise it is fetched again.
     */
    private List<CategoriaLancamentoFinanceiroVo> listaCategoriaLancamentoFinanceiros;
    // Permissões
    Boolean enableVender = true;
    /**
     * Each flag starts true and decides whether its item is added to the grid. validaPdv,
     * validaPdvVender, validaPermissaoComanda and validaPermissaoUsuarioLocal overwrite them in
     * that order before inicializaMenuVendaAdapter reads them, so a later check can undo an
     * earlier one. Example: with no PDV diário stored, validaPdv clears ten flags, but
     * enableVendaPrazo and enableExtrato stay true because no check touches them on that path, so
     * A Prazo and Extrato still appear.
     */
    Boolean enableLiberarPdv = true;
    Boolean enableLancarDespesa = true;
    Boolean enableSangria = true;
    Boolean enableAdicionarTroco = true;
    Boolean enableComanda = true;
    Boolean enableVendaBalanca = true;
    Boolean enableVendas = true;
    Boolean enableFecharPdv = true;
    Boolean enableCliente = true;
    Boolean enableVendaPrazo = true;
    Boolean enableExtrato = true;

    /**
     * Views bound by ButterKnife.bind in onCreate. They stay null on the routing path, which
     * returns before binding. layoutMensalidade and lblMensalidade are changed only by
     * validarDataBloqueioSistema.
     */
    @BindView(R.id.gv_menu_venda)
    protected GridView gridMenuVenda;

    @BindView(R.id.layout_mensalidade)
    protected LinearLayout layoutMensalidade;

    @BindView(R.id.lbl_mensalidade)
    protected TextView lblMensalidade;

    /**
     * Without the EXTRA_INVOCADO extra, or with it false, the screen sets teste_activity_main and
     * hands off to validaRota. Otherwise it binds views, creates the loading dialog, resolves
     * pdvVo and localVo, runs the permission checks, builds the grid and starts the payment-status
     * check.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.context = this;
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        // Missing extras count as not invoked, so a plain Intent with no extras always takes the
        // routing path.
        Boolean isInvocado = bundle != null && bundle.getBoolean(EXTRA_INVOCADO, false);
        // Returning here skips ButterKnife binding and every field set below, so nothing that uses
        // the views or the loading dialog may run on this path; validaRota finishes the activity.
        if (!isInvocado) {
            setContentView(R.layout.teste_activity_main);
            validaRota();
            return;
        }
        setContentView(getLayoutResource());
        ButterKnife.bind(this);
        view = findViewById(R.id.activity_menu_venda);
        dialog = Util.getLoadingDialog(this);
        // The PDV diário in use is read from SharedResources. When it has a pdv, pdvVo and localVo
        // both come from it.
        pdvDiarioVo = SharedResources.getObject(this, SharedResources.Keys.PDV_DIARIO_EM_USO, PdvDiarioVo.class);
        if (pdvDiarioVo != null && pdvDiarioVo.getPdv() != null) {
            pdvVo = pdvDiarioVo.getPdv();
            localVo = pdvVo.getLocal();
        } else if (!Util.isEmptyOrNull(AuthGestaoY.getUsuarioLogado(this).getListaUsuarioLocal())) {
            // Fallback when no PDV diário with a pdv is stored: the first local in the logged-in
            // user's list becomes localVo, so taps can still be audited against its empresa.
            localVo = AuthGestaoY.getUsuarioLogado(this).getListaUsuarioLocal().get(0).getLocal();
        }
        // The order matters. validaPdv sets the broad flags from whether a PDV diário exists, and
        // the next three checks narrow them by the user's permissions. The menu is built only
        // after all four, because inicializaMenuVendaAdapter reads the flags once.
        // validarDataBloqueioSistema runs last and updates the banner when its reply arrives.
        validaPdv();
        validaPdvVender();
        validaPermissaoComanda();
        validaPermissaoUsuarioLocal();
        inicializaMenuVendaAdapter();
        validarDataBloqueioSistema();
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_menu_venda;
    }

    /**
     * Back leaves to MainActivity in a fresh task, with the extra BACK set to true, instead of
     * returning to the screen that was under this one.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtra("BACK", true);
        startActivity(intent);
        MenuVendaActivity.this.finish();
        super.onBackPressed();
    }

    /**
     * Closes the loading dialog if it is still showing when the screen stops being visible, so it
     * is not left attached to a hidden window.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Always finishes this screen and opens another with the task cleared. It opens LoginActivity
     * when not logged in, PdvActivity when logged in with no PDV diário in use, and
     * VendaNovaActivity otherwise.
     */
    private void validaRota() {
        Class activityClazz = LoginActivity.class;
        if (AuthGestaoY.isLogado(context)) {
            activityClazz = VendaNovaActivity.class;
            PdvDiarioVo pdvDiario = SharedResources.getObject(this, SharedResources.Keys.PDV_DIARIO_EM_USO, PdvDiarioVo.class);
            if (pdvDiario == null){
                activityClazz = PdvActivity.class;
            }
        }

        Intent intent;
        intent = new Intent(this, activityClazz);
        // NEW_TASK with CLEAR_TASK removes this screen and everything under it, so Back from the
        // target screen does not come back to the router.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        finish();
        startActivity(intent);
    }

    /**
     * Builds the grid from the permission flags, in a fixed order. Delivery, Config, Limpar
     * Impressões, Sincronizar, Produtos and Contato are added whatever the flags say. Labels must
     * match the cases in switchCaseBtnsMenu and the ping exclusions in the click listener exactly,
     * since both compare the text.
     */
    private void inicializaMenuVendaAdapter() {
        menuVendaList = new ArrayList<>();

        if (enableVender) {
            // Items are added only when their flag is true, so the flag passed as the third
            // argument is true here as well.
            menuVendaList.add(new MenuVendaVo("Vender", R.mipmap.ic_ve, enableVender));
        }

        if (enableComanda) {
            menuVendaList.add(new MenuVendaVo("Comanda", R.mipmap.ic_co, enableComanda));
        }

        // Menu Delivery
        menuVendaList.add(new MenuVendaVo("Delivery", R.mipmap.ic_de, Boolean.TRUE));

        if (enableVendaBalanca) {
            menuVendaList.add(new MenuVendaVo("Balança", R.mipmap.ic_ba, enableVendaBalanca));
        }

        if (enableVendas) {
            menuVendaList.add(new MenuVendaVo("Lista Vendas", R.mipmap.ic_ve, enableVendas));
        }

        if (enableLiberarPdv) {
            menuVendaList.add(new MenuVendaVo("Liberar PDV", R.mipmap.ic_liberar, enableLiberarPdv));
        }

        if (enableFecharPdv) {
            menuVendaList.add(new MenuVendaVo("Fechar PDV", R.mipmap.ic_fechar, enableFecharPdv));
        }

        if (enableSangria) {
            menuVendaList.add(new MenuVendaVo("Sangria", R.mipmap.ic_sa, enableSangria));
        }
        if (enableLancarDespesa) {
            menuVendaList.add(new MenuVendaVo("Lançar Despesa", R.mipmap.ic_ld, enableLancarDespesa));
        }
        if (enableAdicionarTroco) {
            menuVendaList.add(new MenuVendaVo("Add Troco", R.mipmap.ic_at, enableAdicionarTroco));
        }

        if (enableVendaPrazo) {
            menuVendaList.add(new MenuVendaVo("A Prazo", R.mipmap.ic_ve, enableVendaPrazo));
        }

        if (enableCliente) {
            menuVendaList.add(new MenuVendaVo("Cliente", R.mipmap.ic_cl, enableCliente));
        }

        menuVendaList.add(new MenuVendaVo("Config", R.mipmap.ic_conf, Boolean.TRUE));

        menuVendaList.add(new MenuVendaVo("Limpar Impressões", R.mipmap.ic_li, Boolean.TRUE));

        menuVendaList.add(new MenuVendaVo("Sincronizar", R.mipmap.ic_si, Boolean.TRUE));

        menuVendaList.add(new MenuVendaVo("Produtos", R.mipmap.ic_pe, Boolean.TRUE));

        menuVendaList.add(new MenuVendaVo("Contato", R.mipmap.ic_co, Boolean.TRUE));

        if (enableExtrato) {
            menuVendaList.add(new MenuVendaVo("Extrato", R.mipmap.ic_ve, enableExtrato));
        }

        // calculaColunas derives the column count from the window width in pixels.
        gridMenuVenda.setNumColumns(calculaColunas());
        AdapterMenuVenda adapter = new AdapterMenuVenda(this, menuVendaList);
        gridMenuVenda.setAdapter(adapter);
        gridMenuVenda.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, final int i, long l) {
                // Position i is captured as final so the ping callback can dispatch the same entry
                // later. Labels outside the excluded set wait for the ping. On "success" the
                // action runs; otherwise Util.abrirModalErroPing is shown, the action does not run
                // and no audit is written, since both happen inside switchCaseBtnsMenu.
                if (!menuVendaList.get(i).getNome().equals("Vender") && !menuVendaList.get(i).getNome().equals("Lista Vendas") && !menuVendaList.get(i).getNome().equals("Config")
                    && !menuVendaList.get(i).getNome().equals("Limpar Impressões") && !menuVendaList.get(i).getNome().equals("Lançar Despesa") && !menuVendaList.get(i).getNome().equals("Sangria")
                        && !menuVendaList.get(i).getNome().equals("Add Troco") && !menuVendaList.get(i).getNome().equals("Extrato")
                        ) { // não Verifica ping no vender, lista vendas, config, limpar impressoes, lançar despesa, sangria, troco, extrato
                    // Each ping builds a new Retrofit service, with the value 5000 as the second
                    // argument of createService, and the reply arrives in processFinish.
                    PingServerRetrofitInterface psri = ApiClientRetrofit.createService(PingServerRetrofitInterface.class, 5000);
                    PingServerApi.pingServer(context, psri, "", new InfoResponse() {
                        @Override
                        public void processFinish(Info info) {
                            if ("success".equals(info.getTipo())) {
                                switchCaseBtnsMenu(i);
                            } else {
                                Util.abrirModalErroPing(context, dialog);
                            }
                        }
                    });
                } else { // vender, lista vendas, config, limpar impressoes, lançar despesa, sangria, troco, extrato
                    // Excluded labels run at once, without contacting the server first.
                    switchCaseBtnsMenu(i);
                }
            }
        });
    }

    /**
     * Dispatches on the label text of the tapped entry, then writes an audit record. A label with
     * no matching case does nothing but is still audited. The switch compares strings with equals,
     * so a label changed in inicializaMenuVendaAdapter must be changed here too.
     */
    private void switchCaseBtnsMenu(int i) {
        switch (menuVendaList.get(i).getNome()) {
            case "Vender":
                btnMenuVendaVender();
                break;
            case "Lista Vendas":
                btnMenuVendaVendas();
                break;
            case "Liberar PDV":
                btnMenuVendaLiberarPdv();
                break;
            case "Fechar PDV":
                btnMenuVendaFecharPdv();
                break;
            case "Sangria":
                btnMenuVendaSangria();
                break;
            case "Lançar Despesa":
                btnMenuVendaLancarDespesa();
                break;
            case "Balança":
                btnMenuVendaBalanca();
                break;
            case "Comanda":
                btnMenuVendaComanda();
                break;
            case "Add Troco":
                btnMenuVendaAdicionarTroco();
                break;
            case "A Prazo":
                btnMenuVendaPrazo();
                break;
            case "Config":
                btnMenuVendaConfiguracao();
                break;
            case "Cliente":
                btnMenuVendaCliente();
                break;
            case "Limpar Impressões":
                btnMenuVendaLimparImpressoes();
                break;
            case "Sincronizar":
                btnMenuVendaSincronizar();
                break;
            case "Delivery":
                btnMenuVendaDelivery();
                break;
            case "Produtos":
                btnMenuProdutos();
                break;
            case "Contato":
                btnMenuVendaContato();
                break;
            case "Extrato":
                btnMenuVendaExtrato();
                break;

        }

        // Cria Auditoria
        if (localVo == null) {
            // Without a local there is no empresa to attach, so the tap goes unaudited. This
            // happens when no PDV diário is stored and the user has no locals.
            return;
        }
        AuditoriaAcoesUsuarioVo audit = new AuditoriaAcoesUsuarioVo();
        // An audit record is written after every dispatched tap when localVo is known, whatever
        // the action did. This needs localVo with its empresa, and a logged-in user.
        audit.setNomeEmpresa(localVo.getEmpresa().getNomeEmpresa());
        audit.setNomeUsuario(AuthGestaoY.getUsuarioLogado(context).getNomeUsuario());
        // The log text is "Botão: " plus the label, for example "Botão: Sangria", recorded under
        // the funcionalidade "Menu Venda".
        audit.setLog("Botão: " + menuVendaList.get(i).getNome());
        audit.setFuncionalidade("Menu Venda");
        AuditoriaAcoesUsuarioUtil.verificaEmpresaSalvaAuditoria(localVo.getEmpresa(), audit, this.context);
    }

    private void btnMenuProdutos() {
        Intent intent = new Intent(this, ProdutoActivity.class);
        startActivity(intent);
    }

    private void btnMenuVendaContato() {
        Intent intent = new Intent(this, ContatoActivity.class);
        startActivity(intent);
    }

    private void btnMenuVendaExtrato() {
        Intent intent = new Intent(this, ExtratoActivity.class);
        startActivity(intent);
    }

    /**
     * Each cell is taken as 100 density-independent pixels wide. The number of such cells that fit
     * the window width is halved and raised to at least 2. Example: width 1080 px at density 2.0
     * gives 200 px cells, 1080 / 200 = 5.4 truncated to 5, halved to 2. Width 2560 px at density
     * 2.0 gives 12, halved to 6. Any width under four cells gives 0 or 1 after halving, which
     * becomes 2.
     */
    private int calculaColunas() {
        float densidade = getResources().getDisplayMetrics().density;
        float larguraCelula = 100 * densidade;

        Point point = new Point();
        // getSize fills the point with the display size in pixels, so point.x is the width in the
        // current orientation.
        getWindowManager().getDefaultDisplay().getSize(point);

        int colunas = (int) (point.x / larguraCelula);

        colunas = colunas / 2;

        if (colunas == 0 || colunas == 1) {
            colunas = 2;
        }
        return colunas;
    }

    /**
     * Runs only with both a PDV diário and its pdv, and only when the user has UsuarioLocalPdv
     * entries. Fechar PDV is turned off by an entry for the current local whose podeFecharCaixa is
     * false, while null leaves it on. Extrato is turned off by a UsuarioLocal for the current
     * local whose podeAcessarRelatorioVendas is null or false, so for reports a missing value
     * denies. Neither loop sets a flag back to true, so one denying entry among several matches
     * wins.
     */
    private void validaPermissaoUsuarioLocal() {
        UsuarioVo usuarioLogado = AuthGestaoY.getUsuarioLogado(this.context);

        if (this.pdvDiarioVo != null && this.pdvVo != null) {
            if (usuarioLogado != null && !Util.isEmptyOrNull(usuarioLogado.getListaUsuarioLocalPdv())) {
                for (UsuarioLocalPdvVo localPdvVo : usuarioLogado.getListaUsuarioLocalPdv()) {
                    if (localPdvVo.getUsuarioLocal() != null && localPdvVo.getUsuarioLocal().getLocal() != null && localPdvVo.getUsuarioLocal().getLocal().equals(localVo)) {
                        if(localPdvVo.getPodeFecharCaixa() != null && !localPdvVo.getPodeFecharCaixa()){
                            this.enableFecharPdv = false;
                        }
                    }
                }
                for (UsuarioLocalVo usuarioLocal : usuarioLogado.getListaUsuarioLocal()) {
                    // Valida se pode acessar Extrato
                    if(usuarioLocal != null && usuarioLocal.getLocal() != null && usuarioLocal.getLocal().equals(localVo)){
                        if(usuarioLocal.getPodeAcessarRelatorioVendas() == null || !usuarioLocal.getPodeAcessarRelatorioVendas())   {
                            this.enableExtrato = false;
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs only with a PDV diário. The first UsuarioLocalPdv whose pdv equals pdvVo decides
     * Vender, Lista Vendas and podeFazerVendas, and the loop stops there. With no matching entry,
     * the flags keep the values validaPdv gave them. With a null list, Vender and Lista Vendas are
     * turned on and podeFazerVendas keeps its start value of true.
     */
    private void validaPdvVender() {
        UsuarioVo usuarioLogado = AuthGestaoY.getUsuarioLogado(this.context);

        if (this.pdvDiarioVo != null) {
            if (usuarioLogado.getListaUsuarioLocalPdv() != null) {
                for (UsuarioLocalPdvVo usuarioLocalPdvVo : usuarioLogado.getListaUsuarioLocalPdv()) {
                    if (usuarioLocalPdvVo.getPdv() != null && usuarioLocalPdvVo.getPdv().equals(this.pdvVo)) {
                        if (usuarioLocalPdvVo.getPodeFazerVendas()) {
                            this.enableVender = true;
                            this.enableVendas = true;
                            this.podeFazerVendas = true;
                        } else {
                            this.enableVender = false;
                            this.enableVendas = false;
                            this.podeFazerVendas = false;
                        }
                        break;
                    }
                }
            } else {
                this.enableVender = true;
                this.enableVendas = true;
            }
        }
    }

    /**
     * Needs both a PDV diário and its pdv. The first UsuarioLocal whose local equals localVo sets
     * Comanda and podeFazerComanda from getPodeFazerComanda, and no matching local leaves both
     * unchanged. A null list only sets podeFazerComanda to true and leaves enableComanda as
     * validaPdv set it.
     */
    private void validaPermissaoComanda() {
        UsuarioVo usuarioLogado = AuthGestaoY.getUsuarioLogado(this.context);

        if (this.pdvDiarioVo != null && this.pdvVo != null) {
            if (usuarioLogado.getListaUsuarioLocal() != null) {

                UsuarioLocalVo usuarioLocalFiltrado = null;
                for (UsuarioLocalVo usuarioLocal : usuarioLogado.getListaUsuarioLocal()) {
                    if (usuarioLocal.getLocal() != null && usuarioLocal.getLocal().equals(this.localVo)) {
                        usuarioLocalFiltrado = usuarioLocal;
                        break;
                    }
                }

                if (usuarioLocalFiltrado != null) {
                    if (usuarioLocalFiltrado != null && usuarioLocalFiltrado.getPodeFazerComanda()) {
                        this.enableComanda = true;
                        this.podeFazerComanda = true;
                    } else {
                        this.enableComanda = false;
                        this.podeFazerComanda = false;
                    }
                }
            } else {
                this.podeFazerComanda = true;
            }
        }
    }

    /**
     * Decides only by whether a PDV diário is stored. With one, ten flags are turned on, and A
     * Prazo is turned off when the local's trabalhaVendaPrazo is null or false; a null localVo
     * leaves A Prazo on. Without one, the same ten flags are turned off and A Prazo keeps its
     * start value.
     */
    private void validaPdv() {
        if (pdvDiarioVo != null) {
            if (this.localVo != null && (localVo.getTrabalhaVendaPrazo() == null || (this.localVo.getTrabalhaVendaPrazo() != null && !this.localVo.getTrabalhaVendaPrazo()))) {
                this.enableVendaPrazo = false;
            }

            this.enableVender = true;
            this.enableLiberarPdv = true;
            this.enableLancarDespesa = true;
            this.enableSangria = true;
            this.enableAdicionarTroco = true;
            this.enableVendaBalanca = true;
            this.enableComanda = true;
            this.enableFecharPdv = true;
            this.enableVendas = true;
            this.enableCliente = true;

        } else {
            this.enableVender = false;
            this.enableLiberarPdv = false;
            this.enableLancarDespesa = false;
            this.enableSangria = false;
            this.enableAdicionarTroco = false;
            this.enableVendaBalanca = false;
            this.enableComanda = false;
            this.enableFecharPdv = false;
            this.enableVendas = false;
            this.enableCliente = false;
        }
    }

    /**
     * Fetches categories through listarCategoriaLancamentoFinanceiroMemCacheMostrarPdv with the
     * logged-in user as filter. It stores them as returned, without the id 0 placeholder that
     * btnMenuVendaLancarDespesa puts first. An error is shown in an indefinite snackbar and leaves
     * the list as it was.
     */
    private void listarCategoriaLancamentoFinanceiro(){
        FiltroCategoriaLancamentoFinanceiro filtro = new FiltroCategoriaLancamentoFinanceiro();
        filtro.setUsuario(AuthGestaoY.getUsuarioLogado(context));
        CategoriaLancamentoFinanceiroApi.listarCategoriaLancamentoFinanceiroMemCacheMostrarPdv(this.context, filtro, new InfoResponse() {
            @Override
            public void processFinish(Info info) {
                if("success".equals(info.getTipo())){
                    listaCategoriaLancamentoFinanceiros =  (List<CategoriaLancamentoFinanceiroVo>) info.getObjeto();
                } else {
                    Util.showSnackBarIndefinite(info.getErro(), view);
                }
            }
        });
    }

    protected void btnMenuVendaPrazo() {
        Intent iVenda = new Intent(this, SelecionarClienteActivity.class);
        iVenda.putExtra("IS_PAGAR_VENDA_PRAZO", true);
        startActivity(iVenda);
    }

    protected void btnMenuVendaVendas() {
        Intent iVenda = new Intent(this, LancamentosActivity.class);
        startActivity(iVenda);
    }

    protected void btnMenuVendaConfiguracao() {
        Intent iConfig = new Intent(this, ConfiguracaoListActivity.class);
        startActivity(iConfig);
    }

    /**
     * Reads the pending print jobs, kept as JSON of a LocalImpressoraVo list under
     * SPOOLING_IMPRESSORA_NAO_IMPRESSO, and asks for confirmation before dropping them; with no
     * jobs it only shows a toast. A missing value makes Gson return null, which is replaced by an
     * empty list, so the size check covers both cases.
     */
    protected void btnMenuVendaLimparImpressoes() {
        String spoolingImpressoraAux = SharedResources.getObject(this.context, SharedResources.Keys.SPOOLING_IMPRESSORA_NAO_IMPRESSO, String.class);
        // The anonymous TypeToken subclass keeps the generic type ArrayList<LocalImpressoraVo> at
        // runtime, so Gson builds LocalImpressoraVo elements instead of generic maps.
        Type collectionType = new TypeToken<ArrayList<LocalImpressoraVo>>() {
        }.getType();
        List<LocalImpressoraVo> spoolingImpressoraList = new Gson().fromJson(spoolingImpressoraAux, collectionType);

        if (spoolingImpressoraList == null) {
            spoolingImpressoraList = new ArrayList<LocalImpressoraVo>();
        }

        if (spoolingImpressoraList != null && spoolingImpressoraList.size() > 0) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle(getResources().getString(R.string.cancelar_todas_impressoes));
            builder.setMessage(getResources().getString(R.string.msg_cancelar_todas_impressoes));
            builder.setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                // Confirming replaces the stored spool value in a single write, discarding the
                // pending jobs, and reports it with a long toast.
                public void onClick(DialogInterface dialog, int which) {
                    // Remove spooling da impressão
                    SharedResources.setObject(context, SharedResources.Keys.SPOOLING_IMPRESSORA_NAO_IMPRESSO, "");
                    Toast.makeText(context, getResources().getString(R.string.impressoes_canceladas), Toast.LENGTH_LONG).show();
                }
            });

            // The neutral button only closes the dialog and leaves the spool as it was.
            builder.setNeutralButton(getResources().getString(R.string.cancelar), new DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialog, int which) {

                }
            });

            AlertDialog alert = builder.create();
            alert.show();
        } else {
            Toast.makeText(this, getResources().getString(R.string.msg_nao_impressoes_para_limpeza), Toast.LENGTH_LONG).show();

        }
    }

    protected void btnMenuVendaCliente() {
        Intent iVenda = new Intent(this, ListarClienteActivity.class);
        startActivity(iVenda);
    }

    protected void btnMenuVendaDelivery() {
        Intent intent = new Intent(this, DeliveryPedidosActivity.class);
        startActivity(intent);
    }

    protected void btnMenuVendaPdv() {
        Intent iVenda = new Intent(this, ResultActivity.class);
        startActivity(iVenda);
    }

    protected void btnMenuVendaVender() {
        Intent iVenda = new Intent(this, VendaNovaActivity.class);
        startActivity(iVenda);
    }

    /**
     * Clears the stored PDV diário, the printer in use and the two pedido-na-mão entries,
     * unregisters GCM and Firebase push, then opens PdvActivity with the task cleared, which also
     * removes this screen. The loading dialog is dismissed before the new screen starts.
     */
    protected void btnMenuVendaLiberarPdv() {
        dialog.show();

        // A null PDV_DIARIO_EM_USO is what validaRota and onCreate test to tell that no PDV is in
        // use.
        SharedResources.setObject(context, SharedResources.Keys.PDV_DIARIO_EM_USO, null);
        SharedResources.setObject(context, SharedResources.Keys.IMPRESSORA_EM_USO, null);
        SharedResources.setObject(context, SharedResources.Keys.FILTRO_PEDIDO_NA_MAO, null);
        SharedResources.setObject(context, SharedResources.Keys.LISTA_PEDIDO_NA_MAO, null);
        RegisterGCM.unregister(this);
        RegisterFirebase.unregister(this);
        dialog.dismiss();
        Intent intent = new Intent(this, PdvActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
    }

    protected void btnMenuVendaFecharPdv() {
        Intent iVenda = new Intent(this, PdvFechamentoSistemaActivity.class);
        startActivity(iVenda);
    }

    /**
     * The cached list is reused when it holds the placeholder. Otherwise categories are fetched,
     * the placeholder with id 0 and the selecione_uma_categoria text is put first, and the dialog
     * opens only after the fetch succeeds. On failure an indefinite snackbar shows the error and
     * no dialog opens.
     */
    protected void btnMenuVendaLancarDespesa() {
        if (this.listaCategoriaLancamentoFinanceiros != null &&
                this.listaCategoriaLancamentoFinanceiros.contains(new CategoriaLancamentoFinanceiroVo(0, null))) {
            abrirDialogoDespesa();
        } else {
            FiltroCategoriaLancamentoFinanceiro filtro = new FiltroCategoriaLancamentoFinanceiro();
            filtro.setUsuario(AuthGestaoY.getUsuarioLogado(context));
            CategoriaLancamentoFinanceiroApi.listarCategoriaLancamentoFinanceiroMemCacheMostrarPdv(this.context, filtro, new InfoResponse() {
                @Override
                public void processFinish(Info info) {


                    if ("success".equals(info.getTipo())) {
                        listaCategoriaLancamentoFinanceiros = new ArrayList<>();
                        // The placeholder goes first so it is the spinner's initial selection. The
                        // save handler rejects any category with id 0 or less, so the user must
                        // pick a real one.
                        listaCategoriaLancamentoFinanceiros.add(new CategoriaLancamentoFinanceiroVo(0, getResources().getString(R.string.selecione_uma_categoria)));
                        listaCategoriaLancamentoFinanceiros.addAll((List<CategoriaLancamentoFinanceiroVo>) info.getObjeto());
                        abrirDialogoDespesa();
                    } else {
                        Util.showSnackBarIndefinite(info.getErro(), view);
                    }
                }
            });
        }
    }

    /**
     * Builds the expense dialog over listaCategoriaLancamentoFinanceiros, which must already be
     * filled. Saving turns the form into a PdvLancamentoVo wrapped in a FiltroPdv and stores it
     * offline under LANC_DESPESA. If the server answers the ping, every pending LANC_DESPESA entry
     * is then sent in one batch. Touching outside does not close the dialog; only Cancel or a
     * finished save does.
     */
    private void abrirDialogoDespesa() {
        final Dialog dialogDespesa = new Dialog(this);
        dialogDespesa.setContentView(R.layout.dialogo_despesa);
        dialogDespesa.setTitle(context.getString(R.string.dialogo_despesa_titulo));
        dialogDespesa.setCanceledOnTouchOutside(false);
        final EditText editTextValor = dialogDespesa.findViewById(R.id.txt_valor_despesa);
        final EditText editTextDescricao = dialogDespesa.findViewById(R.id.txt_descricao_despesa);
        final Spinner spinner = dialogDespesa.findViewById(R.id.spinner_categoria_lancamento_financeiro);
        AdapterCategoriaLancamentoFinanceiro spinnerAdapter = new AdapterCategoriaLancamentoFinanceiro(this.context, R.id.spinner_categoria_lancamento_financeiro, this.listaCategoriaLancamentoFinanceiros);
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(spinnerAdapter);

        Button buttonSave = dialogDespesa.findViewById(R.id.save);

        buttonSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Validation fails silently: an empty value, an empty description or the
                // placeholder category makes Save return with the dialog still open and no
                // message.
                String valor = editTextValor.getText().toString();

                String descricao = editTextDescricao.getText().toString();

                // Validações
                if (valor.isEmpty()) {
                    return;
                }
                if (descricao.isEmpty()) {
                    return;
                }
                CategoriaLancamentoFinanceiroVo categoriaSelecionada = (CategoriaLancamentoFinanceiroVo) spinner.getSelectedItem();
                if (categoriaSelecionada.getId() <= 0) {
                    return;
                }

                dialog.show();

                // When the text has a comma, dots are dropped as thousands separators and the
                // comma becomes the decimal point, so "1.234,56" becomes 1234.56. Without a comma
                // the text goes to Double.valueOf as is, so "1.234" becomes 1.234. Text that still
                // is not a number makes Double.valueOf throw NumberFormatException.
                Double valorDouble = Double.valueOf(valor.contains(",") ? valor.replace(".", "").replace(",", ".") : valor);
                String descricaoDespesa = descricao;

                FiltroPdv filtroPdv = new FiltroPdv();
                filtroPdv.setUsuario(AuthGestaoY.getUsuarioLogado(context));

                PdvLancamentoVo pdvLancamentoVo = new PdvLancamentoVo();
                pdvLancamentoVo.setValor(valorDouble);
                pdvLancamentoVo.setDescricao(descricaoDespesa);
                // The PDV diário is read again from SharedResources at save time rather than taken
                // from the pdvDiarioVo field.
                pdvLancamentoVo.setPdvDiario(SharedResources.getObject(context, SharedResources.Keys.PDV_DIARIO_EM_USO, PdvDiarioVo.class));
                pdvLancamentoVo.setCategoriaLancamentoFinanceiro(categoriaSelecionada);
                // The timestamp is taken when Save is pressed and stored as a string in the entry,
                // so an entry sent later from the offline store keeps the time it was made.
                pdvLancamentoVo.setStDataHoraLancamento(Util.dateToString(new Date()));

                filtroPdv.setPdvLancamentoVo(pdvLancamentoVo);
                // The repository instance is captured by the callbacks below. Both branches of the
                // ping save the entry with it under the same key.
                final DadoOfflineRepositorioOrmLite repoOffline = new DadoOfflineRepositorioOrmLite<FiltroPdv>();

                // Verifica se existe conexão com Server - Se não tiver ele salva OffLine, se sim ele continua o processo
                PingServerRetrofitInterface psri = ApiClientRetrofit.createService(PingServerRetrofitInterface.class, 5000);
                PingServerApi.pingServer(context, psri, "", new InfoResponse() {
                    @Override
                    public void processFinish(Info info) {
                        if ("success".equals(info.getTipo())) {
                            // On the online path the new entry is stored first, and then every
                            // pending LANC_DESPESA entry is read back, so entries saved while
                            // offline go out in the same batch. If the send does not succeed,
                            // nothing is removed and all of them stay pending.
                            repoOffline.salvarDadoOfflineByChave(context, "LANC_DESPESA", filtroPdv);
                            final List<FiltroPdv> listaLancamentoDespesa = repoOffline.listarDadoOfflineByChave(context, "LANC_DESPESA", FiltroPdv.class);
                            PdvApi.salvarListaRetiradaPdvDiario(context, listaLancamentoDespesa, new PdvApi.PdvResponse() {
                                @Override
                                public void processFinish(Info info) {
                                    if ("success".equals(info.getTipo())) {
                                        // After a successful send, each sent entry whose
                                        // idDadoOffline is absent from the returned list is
                                        // removed from the store, and entries whose id comes back
                                        // stay. Example: sending ids 4, 5 and 6 with 5 returned
                                        // removes 4 and 6 and keeps 5. A null or empty returned
                                        // list removes all three.
                                        List<FiltroPdv> listaRetorno = (List<FiltroPdv>) info.getObjeto();

                                        // remove da lista de spooling os que não foram retornados
                                        List<FiltroPdv> listaRemover = new ArrayList<>();
                                        boolean validaAdicao = true;
                                        if (listaRetorno != null && listaRetorno.size() > 0) {
                                            for (FiltroPdv spooling : listaLancamentoDespesa) {
                                                validaAdicao = true;
                                                for (FiltroPdv filtroPdvRetorno : listaRetorno) {
                                                    if (spooling.getIdDadoOffline().equals(filtroPdvRetorno.getIdDadoOffline())) {
                                                        validaAdicao = false;
                                                        break;
                                                    }
                                                }
                                                if (validaAdicao) {
                                                    listaRemover.add(spooling);
                                                }
                                            }
                                        } else {
                                            listaRemover.addAll(listaLancamentoDespesa);
                                        }
                                        repoOffline.removerListaDadoOfflineByChave(context, listaRemover, FiltroPdv.class);
                                        // On success the message is replaced by msg_despesa_salva;
                                        // otherwise the message carried by info is shown. Either
                                        // way the loading dialog and the expense dialog close.
                                        info.setMensagem(getResources().getString(R.string.msg_despesa_salva));
                                    }
                                    Util.showSnackBar(info.getMensagem(), MenuVendaActivity.this.view);
                                    dialog.dismiss();
                                    dialogDespesa.dismiss();
                                }
                            });
                        } else {
                            // On the offline path the entry is only stored, and the same saved
                            // message is shown as on success. It is included in the batch the next
                            // time an expense is saved while the ping succeeds.
                            repoOffline.salvarDadoOfflineByChave(context, "LANC_DESPESA", filtroPdv);
                            Util.showSnackBar(getResources().getString(R.string.msg_despesa_salva), MenuVendaActivity.this.view);
                            dialog.dismiss();
                            dialogDespesa.dismiss();
                        }
                    }
                });
            }
        });

        Button buttonCancel = dialogDespesa.findViewById(R.id.cancel);
        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogDespesa.dismiss();
            }
        });
        dialogDespesa.show();
    }

    /**
     * Same flow as the expense dialog, with the key LANC_SANGRIA and PdvApi.salvarListaSangria.
     * There is no category, and the description is not checked, so only an empty value blocks
     * Save.
     */
    protected void btnMenuVendaSangria() {
        final Dialog dialogSangria = new Dialog(this);
        dialogSangria.setContentView(R.layout.dialogo_sangria);
        dialogSangria.setTitle(context.getString(R.string.dialogo_retirada_de_caixa_titulo));
        dialogSangria.setCanceledOnTouchOutside(false);

        final EditText editTextValor = dialogSangria.findViewById(R.id.txt_valor_sangria);
        final EditText editTextDescricao = dialogSangria.findViewById(R.id.txt_descricao_sangria);

        Button buttonSave = dialogSangria.findViewById(R.id.save);

        buttonSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String valor = editTextValor.getText().toString();

                String descricao = editTextDescricao.getText().toString();

                // Validações
                if (valor.isEmpty()) {
                    return;
                }


                dialog.show();

                // Same comma-and-dot conversion as the expense dialog: "50,00" becomes 50.0 and
                // "1.000,5" becomes 1000.5.
                Double valorDouble = Double.valueOf(valor.contains(",") ? valor.replace(".", "").replace(",", ".") : valor);
                String descricaoDespesa = descricao;

                FiltroPdv filtroPdv = new FiltroPdv();
                filtroPdv.setUsuario(AuthGestaoY.getUsuarioLogado(context));

                PdvLancamentoVo pdvLancamentoVo = new PdvLancamentoVo();
                pdvLancamentoVo.setValor(valorDouble);
                pdvLancamentoVo.setDescricao(descricaoDespesa);
                pdvLancamentoVo.setPdvDiario(SharedResources.getObject(context, SharedResources.Keys.PDV_DIARIO_EM_USO, PdvDiarioVo.class));
                pdvLancamentoVo.setStDataHoraLancamento(Util.dateToString(new Date()));

                filtroPdv.setPdvLancamentoVo(pdvLancamentoVo);

                final DadoOfflineRepositorioOrmLite repoOffline = new DadoOfflineRepositorioOrmLite<FiltroPdv>();

                // Verifica se existe conexão com Server - Se não tiver ele salva OffLine, se sim ele continua o processo
                PingServerRetrofitInterface psri = ApiClientRetrofit.createService(PingServerRetrofitInterface.class, 5000);
                PingServerApi.pingServer(context, psri, "", new InfoResponse() {
                    @Override
                    public void processFinish(Info info) {
                        if ("success".equals(info.getTipo())) {
                            // As with expenses, the new entry is stored first and every pending
                            // LANC_SANGRIA entry, including those saved offline, goes in one
                            // batch; a failed send removes nothing.
                            repoOffline.salvarDadoOfflineByChave(context, "LANC_SANGRIA", filtroPdv);
                            final List<FiltroPdv> listaLancamentoSangria = repoOffline.listarDadoOfflineByChave(context, "LANC_SANGRIA", FiltroPdv.class);
                            PdvApi.salvarListaSangria(context, listaLancamentoSangria, new PdvApi.PdvResponse() {
                                @Override
                                public void processFinish(Info info) {
                                    if ("success".equals(info.getTipo())) {
                                        // Same removal rule: sent entries whose idDadoOffline is
                                        // not in the returned list leave the store, and a null or
                                        // empty returned list clears the whole batch.
                                        List<FiltroPdv> listaRetorno = (List<FiltroPdv>) info.getObjeto();

                                        // remove da lista de spooling os que não foram retornados
                                        List<FiltroPdv> listaRemover = new ArrayList<>();
                                        boolean validaAdicao = true;
                                        if (listaRetorno != null && listaRetorno.size() > 0) {
                                            for (FiltroPdv spooling : listaLancamentoSangria) {
                                                validaAdicao = true;
                                                for (FiltroPdv filtroPdvRetorno : listaRetorno) {
                                                    if (spooling.getIdDadoOffline().equals(filtroPdvRetorno.getIdDadoOffline())) {
                                                        validaAdicao = false;
                                                        break;
                                                    }
                                                }
                                                if (validaAdicao) {
                                                    listaRemover.add(spooling);
                                                }
                                            }
                                        } else {
                                            listaRemover.addAll(listaLancamentoSangria);
                                        }
                                        repoOffline.removerListaDadoOfflineByChave(context, listaRemover, FiltroPdv.class);
                                        info.setMensagem(getResources().getString(R.string.msg_sangria_salva));
                                    }
                                    Util.showSnackBar(info.getMensagem(), MenuVendaActivity.this.view);
                                    dialog.dismiss();
                                    dialogSangria.dismiss();
                                }
                            });
                        } else {
                            // Offline, the entry waits under LANC_SANGRIA and is included the next
                            // time a Sangria is saved with the server reachable.
                            repoOffline.salvarDadoOfflineByChave(context, "LANC_SANGRIA", filtroPdv);
                            Util.showSnackBar(getResources().getString(R.string.msg_sangria_salva), MenuVendaActivity.this.view);
                            dialog.dismiss();
                            dialogSangria.dismiss();
                        }
                    }
                });
            }
        });

        Button buttonCancel = dialogSangria.findViewById(R.id.cancel);
        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogSangria.dismiss();
            }
        });
        dialogSangria.show();
    }

    /**
     * Same flow again, under the key LANC_TROCO, sent with PdvApi.salvarListaAdicaoTrocoPdvDiario.
     * The value is required and the description is optional.
     */
    protected void btnMenuVendaAdicionarTroco() {
        final Dialog dialogTroco = new Dialog(this);
        dialogTroco.setContentView(R.layout.dialogo_troco);
        dialogTroco.setTitle(context.getString(R.string.dialogo_troco_titulo));
        dialogTroco.setCanceledOnTouchOutside(false);

        final EditText editTextValor = dialogTroco.findViewById(R.id.txt_valor_troco);
        final EditText editTextDescricao = dialogTroco.findViewById(R.id.txt_descricao_troco);

        Button buttonSave = dialogTroco.findViewById(R.id.save);

        buttonSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                String valor = editTextValor.getText().toString();

                String descricao = editTextDescricao.getText().toString();

                // Validações
                if (valor.isEmpty()) {
                    return;
                }

                dialog.show();

                Double valorDouble = Double.valueOf(valor.contains(",") ? valor.replace(".", "").replace(",", ".") : valor);
                String descricaoDespesa = descricao;

                FiltroPdv filtroPdv = new FiltroPdv();
                filtroPdv.setUsuario(AuthGestaoY.getUsuarioLogado(context));

                PdvLancamentoVo pdvLancamentoVo = new PdvLancamentoVo();
                pdvLancamentoVo.setValor(valorDouble);
                pdvLancamentoVo.setDescricao(descricaoDespesa);
                pdvLancamentoVo.setPdvDiario(SharedResources.getObject(context, SharedResources.Keys.PDV_DIARIO_EM_USO, PdvDiarioVo.class));
                pdvLancamentoVo.setStDataHoraLancamento(Util.dateToString(new Date()));

                filtroPdv.setPdvLancamentoVo(pdvLancamentoVo);

                final DadoOfflineRepositorioOrmLite repoOffline = new DadoOfflineRepositorioOrmLite<FiltroPdv>();

                // Verifica se existe conexão com Server - Se não tiver ele salva OffLine, se sim ele continua o processo
                PingServerRetrofitInterface psri = ApiClientRetrofit.createService(PingServerRetrofitInterface.class, 5000);
                PingServerApi.pingServer(context, psri, "", new InfoResponse() {
                    @Override
                    public void processFinish(Info info) {
                        if ("success".equals(info.getTipo())) {
                            // Pending LANC_TROCO entries, including those saved offline, are sent
                            // together after the new one is stored.
                            repoOffline.salvarDadoOfflineByChave(context, "LANC_TROCO", filtroPdv);
                            final List<FiltroPdv> listaLancamentoTroco = repoOffline.listarDadoOfflineByChave(context, "LANC_TROCO", FiltroPdv.class);
                            PdvApi.salvarListaAdicaoTrocoPdvDiario(context, listaLancamentoTroco, new PdvApi.PdvResponse() {
                                @Override
                                public void processFinish(Info info) {
                                    if ("success".equals(info.getTipo())) {
                                        // Same removal rule as the other two dialogs: ids missing
                                        // from the reply are deleted from the store, and a null or
                                        // empty reply deletes the whole batch.
                                        List<FiltroPdv> listaRetorno = (List<FiltroPdv>) info.getObjeto();

                                        // remove da lista de spooling os que não foram retornados
                                        List<FiltroPdv> listaRemover = new ArrayList<>();
                                        boolean validaAdicao = true;
                                        if (listaRetorno != null && listaRetorno.size() > 0) {
                                            for (FiltroPdv spooling : listaLancamentoTroco) {
                                                validaAdicao = true;
                                                for (FiltroPdv filtroPdvRetorno : listaRetorno) {
                                                    if (spooling.getIdDadoOffline().equals(filtroPdvRetorno.getIdDadoOffline())) {
                                                        validaAdicao = false;
                                                        break;
                                                    }
                                                }
                                                if (validaAdicao) {
                                                    listaRemover.add(spooling);
                                                }
                                            }
                                        } else {
                                            listaRemover.addAll(listaLancamentoTroco);
                                        }
                                        repoOffline.removerListaDadoOfflineByChave(context, listaRemover, FiltroPdv.class);
                                        info.setMensagem(getResources().getString(R.string.msg_troco_salva));
                                    }
                                    Util.showSnackBar(info.getMensagem(), MenuVendaActivity.this.view);
                                    dialog.dismiss();
                                    dialogTroco.dismiss();
                                }
                            });
                        } else {
                            // Offline, the entry stays under LANC_TROCO until a later Add Troco
                            // save finds the server reachable.
                            repoOffline.salvarDadoOfflineByChave(context, "LANC_TROCO", filtroPdv);
                            Util.showSnackBar(getResources().getString(R.string.msg_troco_salva), MenuVendaActivity.this.view);
                            dialog.dismiss();
                            dialogTroco.dismiss();
                        }
                    }
                });
            }
        });

        Button buttonCancel = dialogTroco.findViewById(R.id.cancel);
        buttonCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogTroco.dismiss();
            }
        });
        dialogTroco.show();
    }

    /**
     * Static so any screen can run it with its own Context, loading dialog, snackbar view and
     * optional callback. The dialog is shown, the stored PDV diário is checked, and
     * SincronizacaoApi.sincronizar runs; on success the price tables are listed and stored. Each
     * failure shows an indefinite snackbar, calls response.error when a callback is given and
     * closes the dialog. response.finish is called only when both server calls succeed.
     */
    public static void sincronizar(final Context context, final AlertDialog dialog, final View view, final OnResponseSincronyze response) {
        dialog.show();
        PdvDiarioVo pdvDiarioVoSinc = SharedResources.getObject(context, SharedResources.Keys.PDV_DIARIO_EM_USO, PdvDiarioVo.class);
        // Without a PDV diário or its pdv, nothing is synced.
        if (pdvDiarioVoSinc == null || pdvDiarioVoSinc.getPdv() == null) {
            dialog.dismiss();
            Util.showSnackBarIndefinite(context.getString(R.string.msg_nenhum_pdv_em_uso), view);
            if (response != null)
                response.error(Info.getError(context.getString(R.string.msg_nenhum_pdv_em_uso)));
            return;
        }

        SincronizacaoApi.sincronizar(context, AuthGestaoY.getUsuarioLogado(context), new InfoResponse() {
            @Override
            public void processFinish(Info info) {
                if ("success".equals(info.getTipo())) {

                    // The PDV diário is read again after the sync returns, so the price-table
                    // filter and the selection below use the value stored at that moment.
                    PdvDiarioVo pdvDiario = SharedResources.getObject(context, SharedResources.Keys.PDV_DIARIO_EM_USO, PdvDiarioVo.class);

                    FiltroTabelaPreco filtro = new FiltroTabelaPreco();
                    filtro.setUsuario(AuthGestaoY.getUsuarioLogado(context));
                    filtro.setPdvDiario(pdvDiario);
                    TabelaPrecoApi.listarTabelaPrecoMemCache(context, filtro, new InfoResponse() {
                        @Override
                        public void processFinish(Info info) {
                            if ("success".equals(info.getTipo())) {
                                List<TabelaPrecoVo> tabelaPrecoList = new ArrayList<>();
                                tabelaPrecoList.addAll((List<TabelaPrecoVo>) info.getObjeto());
                                Gson gson = new Gson();
                                // Every table whose id equals the PDV diário's tabelaPreco id is
                                // marked selecionado. With no tabelaPreco on the PDV diário, none
                                // is marked.
                                if (pdvDiario.getTabelaPreco() != null) {
                                    for (int i = 0; i < tabelaPrecoList.size(); i++) {
                                        if (tabelaPrecoList.get(i).getId().equals(pdvDiario.getTabelaPreco().getId())) {
                                            tabelaPrecoList.get(i).setSelecionado(true);
                                        }
                                    }

                                }
                                // The whole list, selection flag included, is stored as one JSON
                                // string under TABELA_PRECO_EM_USO, replacing the previous value.
                                String tabelasPrecoJson = gson.toJson(tabelaPrecoList);
                                SharedResources.setObject(context, SharedResources.Keys.TABELA_PRECO_EM_USO, tabelasPrecoJson);
                                Util.showSnackBarIndefinite(context.getString(R.string.sucesso_sincronizacao_realizada_com_sucesso), view);
                                if (response != null) {
                                    response.finish(info);
                                }
                            } else {
                                Util.showSnackBarIndefinite(info.getErro(), view);
                                if (response != null)
                                    response.error(info);
                            }
                            // Whether or not the price tables loaded, the stored balança flow is
                            // cleared and the dialog closes.
                            removeSharedPreferences(context);
                            dialog.dismiss();
                        }
                    });
                } else {
                    Util.showSnackBarIndefinite(info.getErro(), view);
                    if (response != null) {
                        response.error(info);
                    }
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Menu entry point: passes this screen's loading dialog and view with no callback, so results
     * are reported only through snackbars.
     */
    public void btnMenuVendaSincronizar() {
        MenuVendaActivity.sincronizar(this, dialog, view, null);
    }

    /**
     * Clears only the stored Balança flow; other values in LISTA_PRODUTOS_BALANCA remain. After a
     * sync, the next Balança tap therefore asks for, or picks, the flow again.
     */
    protected static void removeSharedPreferences(Context context) {
        SharedPreferences sp = context.getSharedPreferences("LISTA_PRODUTOS_BALANCA", MODE_PRIVATE);
        sp.edit().remove("RESOURCE_FLUXO_PAGAMENTO_BALANCA").apply();
    }

    /**
     * Opens the flow remembered in preferences, or decides one when none is stored. With no stored
     * choice and both permissions, the user picks in a dialog. Without podeFazerVendas, it stores
     * FLUXO_COMANDA and opens ComandaNovaActivity with FLUXO_BALANCA. Otherwise, without
     * podeFazerComanda, it stores FLUXO_VENDA and opens VendaNovaActivity. When both are false,
     * the comanda branch runs because it is tested first.
     */
    protected void btnMenuVendaBalanca() {

        SharedPreferences prefs = getSharedPreferences("LISTA_PRODUTOS_BALANCA", MODE_PRIVATE);
        // getInt returns -1 when the key is absent, which is also the case after
        // removeSharedPreferences.
        fluxoPagamento = prefs.getInt("RESOURCE_FLUXO_PAGAMENTO_BALANCA", -1);
        if (fluxoPagamento < 0) {
            if (podeFazerVendas && podeFazerComanda) {
                configurarSelecaoPagamento();
            } else if (!podeFazerVendas) {
                fluxoPagamento = FLUXO_COMANDA;
                SharedPreferences.Editor editor = getSharedPreferences("LISTA_PRODUTOS_BALANCA", MODE_PRIVATE).edit();
                editor.putInt("RESOURCE_FLUXO_PAGAMENTO_BALANCA", fluxoPagamento);
                editor.apply();
                Intent intent = new Intent(context, ComandaNovaActivity.class);
                intent.putExtra("FLUXO_BALANCA", true);
                startActivity(intent);

            } else if (!podeFazerComanda) {
                fluxoPagamento = FLUXO_VENDA;
                SharedPreferences.Editor editor = getSharedPreferences("LISTA_PRODUTOS_BALANCA", MODE_PRIVATE).edit();
                editor.putInt("RESOURCE_FLUXO_PAGAMENTO_BALANCA", fluxoPagamento);
                editor.apply();
                Intent intentProdVenda = new Intent(context, VendaNovaActivity.class);
                startActivity(intentProdVenda);
            }
        } else {
            // A stored 0 opens the comanda screen with FLUXO_BALANCA; any other non-negative value
            // opens VendaNovaActivity without that extra.
            if (fluxoPagamento.equals(FLUXO_COMANDA)) {
                Intent intent = new Intent(this, ComandaNovaActivity.class);
                intent.putExtra("FLUXO_BALANCA", true);
                startActivity(intent);

            } else {
                Intent iVenda = new Intent(this, VendaNovaActivity.class);
                startActivity(iVenda);
            }
        }

    }

    /**
     * Comanda is the positive button and Venda the negative one. Each stores its flow before
     * opening its screen, so later Balança taps skip the question. Closing the dialog without
     * choosing stores nothing, and the next tap asks again.
     */
    @Override
    public void configurarSelecaoPagamento() {
        // The Context is captured as final so the button listeners can build their Intents with
        // it.
        final Context c = this.context;
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(br.com.peltetia.pdv.R.string.selecione_um_fluxo_pagamento);
        builder.setPositiveButton(br.com.peltetia.pdv.R.string.comanda, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                fluxoPagamento = FLUXO_COMANDA;
                SharedPreferences.Editor editor = getSharedPreferences("LISTA_PRODUTOS_BALANCA", MODE_PRIVATE).edit();
                editor.putInt("RESOURCE_FLUXO_PAGAMENTO_BALANCA", fluxoPagamento);
                editor.apply();
                Intent intent = new Intent(c, ComandaNovaActivity.class);
                intent.putExtra("FLUXO_BALANCA", true);
                startActivity(intent);
            }
        });
        builder.setNegativeButton(br.com.peltetia.pdv.R.string.venda, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                fluxoPagamento = FLUXO_VENDA;
                SharedPreferences.Editor editor = getSharedPreferences("LISTA_PRODUTOS_BALANCA", MODE_PRIVATE).edit();
                editor.putInt("RESOURCE_FLUXO_PAGAMENTO_BALANCA", fluxoPagamento);
                editor.apply();
                Intent iVenda = new Intent(c, VendaNovaActivity.class);
                startActivity(iVenda);
            }
        });
        builder.show();
    }


    /**
     * The Comanda item opens ComandaNovaActivity without the FLUXO_BALANCA extra that the Balança
     * flow adds.
     */
    protected void btnMenuVendaComanda() {
        Intent iComanda = new Intent(this, ComandaNovaActivity.class);
        startActivity(iComanda);
    }

    /**
     * Asks the server about the company's payment status and shows the banner. It turns yellow
     * when exibirAlertaPagamento is true and red when exibirBloqueioPagamento is true, and both
     * use msg_mensalidade with the remaining-days text. When both are true, the red settings are
     * applied last and win. This method only makes the banner visible and never hides it; a
     * non-success reply shows an indefinite snackbar instead.
     */
    public void validarDataBloqueioSistema() {
        MeuPlanoApi.validarDataBloqueioSistema(this, AuthGestaoY.getUsuarioLogado(this.context), new InfoResponse() {
            @Override
            public void processFinish(Info info) {
                if ("success".equals(info.getTipo())) {
                    EmpresaPagamentoInfo empresaPagamento = (EmpresaPagamentoInfo) info.getObjeto();
                    if (empresaPagamento != null) {
                        if (empresaPagamento.getExibirAlertaPagamento() != null && empresaPagamento.getExibirAlertaPagamento()) {
                            layoutMensalidade.setVisibility(View.VISIBLE);
                            layoutMensalidade.setBackgroundColor(Color.YELLOW);
                            lblMensalidade.setText(getString(R.string.msg_mensalidade, empresaPagamento.getMensagemDiasRestantes()));
                        }
                        if (empresaPagamento.getExibirBloqueioPagamento() != null && empresaPagamento.getExibirBloqueioPagamento()) {
                            layoutMensalidade.setVisibility(View.VISIBLE);
                            layoutMensalidade.setBackgroundColor(Color.RED);
                            lblMensalidade.setText(getString(R.string.msg_mensalidade, empresaPagamento.getMensagemDiasRestantes()));
                        }
                    }
                } else {
                    Util.showSnackBarIndefinite(info.getErro(), view);
                }
            }
        });
    }

    // INTERFACE
    public interface OnResponseSincronyze {
        /**
         * Called after the sync and the price-table load both succeed, with the price-table reply.
         */
        void finish(Info info);

        /**
         * Called with the failing reply, or with an Info from Info.getError when no PDV diário or
         * pdv is stored.
         */
        void error(Info info);
    }

}
