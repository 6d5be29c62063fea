/*
 * Shows one open comanda (a customer tab) for editing: its title, number of people served,
 * observation, client and total, plus its products grouped in an expandable list. init starts the
 * data path. When the local works with orders, obterComandaPedido loads the orders first.
 * listarComandaProduto then loads the products, preparaListaComandaProduto groups them into
 * listDataHeader and listDataChild, and configuraAdapter binds those groups to the list. Removals,
 * order cancellations and client changes go to ComandaApi and then rebuild the same grouping from
 * the local lists. The adapter's callbacks also collect checked products into
 * transferenciaComandaVo for a transfer, or send one order to a reprint flow chosen by the local's
 * settings. The host must be a ComandaNovaActivity that implements FragmentCallback, because the
 * code casts to it and navigates through its fragment tags.
 */
package br.com.peltetia.pdv.comandaNova.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.comanda.activity.FecharComandaActivity;
import br.com.peltetia.pdv.comanda.activity.SelecionaClienteComandaActivity;
import br.com.peltetia.pdv.comanda.adapter.AdapterImpressoras;
import br.com.peltetia.pdv.comanda.service.ComandaApi;
import br.com.peltetia.pdv.comandaNova.activity.ComandaNovaActivity;
import br.com.peltetia.pdv.comandaNova.adapter.AdapterEditarComandaNova;
import br.com.peltetia.pdv.comandaNova.adapter.AdapterProdutoExtratoComandaNova;
import br.com.peltetia.pdv.comandaNova.interfaces.FragmentApiCallback;
import br.com.peltetia.pdv.filtro.FiltroComanda;
import br.com.peltetia.pdv.filtro.FiltroLocalImpressora;
import br.com.peltetia.pdv.filtro.FiltroProdutoLocalImpressora;
import br.com.peltetia.pdv.localImpressora.service.LocalImpressoraApi;
import br.com.peltetia.pdv.produtoLocalImpressora.service.ProdutoLocalImpressoraApi;
import br.com.peltetia.pdv.util.AuthGestaoY;
import br.com.peltetia.pdv.util.Info;
import br.com.peltetia.pdv.util.InfoResponse;
import br.com.peltetia.pdv.util.LogGestaoY;
import br.com.peltetia.pdv.util.SharedResources;
import br.com.peltetia.pdv.util.Util;
import br.com.peltetia.pdv.util.mapper.MapperComandaTags;
import br.com.peltetia.pdv.util.mapper.MapperLocalTags;
import br.com.peltetia.pdv.util.printer.ImpressaoComandaPedido;
import br.com.peltetia.pdv.util.printer.PedidoUtil;
import br.com.peltetia.pdv.util.printer.VendaPrinter;
import br.com.peltetia.pdv.util.printer.prinolia.PrinterUsbPrinolia;
import br.com.peltetia.pdv.vo.ComandaPedidoVo;
import br.com.peltetia.pdv.vo.ComandaProdutoVo;
import br.com.peltetia.pdv.vo.ComandaTagsVo;
import br.com.peltetia.pdv.vo.ComandaVo;
import br.com.peltetia.pdv.vo.ImprimePedidoVo;
import br.com.peltetia.pdv.vo.LocalImpressoraVo;
import br.com.peltetia.pdv.vo.LocalTagsVo;
import br.com.peltetia.pdv.vo.LocalVo;
import br.com.peltetia.pdv.vo.PdvDiarioVo;
import br.com.peltetia.pdv.vo.ProdutoVo;
import br.com.peltetia.pdv.vo.TransferenciaComandaVo;
import br.com.peltetia.pdv.vo.UsuarioLocalVo;
import br.com.peltetia.pdv.vo.UsuarioVo;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Is attached to ComandaNovaActivity, which supplies the local, the selected comanda and the
 * sibling fragments. Navigation never replaces fragments here: it asks mListener to switch to
 * another fragment's tag.
 */
public class EditarComandaNovaFragment extends Fragment implements ComandaNovaBaseFragment, FragmentApiCallback.IOnBackPressed {

    /**
     * Minimum gap, in milliseconds, that the no-argument debounce requires between two taps on a
     * printer in the picker dialog.
     */
    private static final long MIN_DELAY_MS = 2000L;
    public static final LogGestaoY logger = LogGestaoY.getLogger(ListaComandaNovaFragment.class);
    @BindView(R.id.lista_pedido)
    protected ExpandableListView recyclerViewPedidos;
    /**
     * Rebuilt each time the printer picker opens. Its positions are indexes into
     * listaLocalImpressoraVo.
     */
    private AdapterImpressoras adapterImpressoras;
    /**
     * Passed as the takeaway flag on every ImprimePedidoVo built by the print paths. It starts
     * false and the code shown here never assigns it again.
     */
    private Boolean pedidoParaViagem = false;
    public Integer quantidadePessoas = 0;
    /**
     * The comanda being edited. init replaces it, onActivityResult replaces it with the copy
     * returned by the client picker, and salvarComanda sends this object to the server.
     */
    private ComandaVo comandaSelecionada;
    private UsuarioVo usuarioVo;
    private AlertDialog dialog;
    /**
     * Maps each group header to its products. It is rebuilt together with listDataHeader, and
     * lookups go through ComandaPedidoVo's equals and hashCode.
     */
    private Map<ComandaPedidoVo, List<ComandaProdutoVo>> listDataChild;
    /**
     * Group headers in display order. The adapter's group positions follow this list, not the map.
     */
    private List<ComandaPedidoVo> listDataHeader;
    public List<ProdutoVo> listaProduto;
    /**
     * Every product line from the last fetch. Totals are summed from it, and removals and
     * cancellations prune it before the groups are rebuilt.
     */
    private List<ComandaProdutoVo> listaComandaProduto;
    protected AdapterProdutoExtratoComandaNova adapterProdutos;
    private UsuarioVo novoUsuario;
    private Dialog dialogImpressoras;
    public String comanda;
    /**
     * Host callback set in onAttach and cleared in onDetach. Navigation, the tags button and the
     * transfer button do nothing while it is null.
     */
    private FragmentApiCallback.FragmentCallback mListener;
    /**
     * Root view, used as the anchor for the error snackbars shown by the API callbacks.
     */
    private View view;

    @BindView(R.id.observacao)
    protected TextView txtObservacao;
    @BindView(R.id.titulo)
    protected TextView txtTitulo;
    @BindView(R.id.btn_cadastrar_cliente)
    protected Button btnCadastraCliente;
    @BindView(R.id.btn_fechar_comanda)
    protected Button btnFecharComanda;
    @BindView(R.id.btn_transferir_produto)
    protected Button btnTransferirProduto;
    @BindView(R.id.btn_tags_comanda)
    protected Button btnTagsComanda;
    @BindView(R.id.valor_total)
    protected TextView txtValorTotal;
    @BindView(R.id.txt_cliente)
    protected TextView txtCliente;
    @BindView(R.id.pessoas_atendidas)
    protected TextView txtPessoaAtendidas;
    private Context context;
    private LocalVo localVo;
    /**
     * Every tag defined for the local, filled by carregaTelaTags before it opens the tags screen.
     */
    private List<LocalTagsVo> listaLocalTags;
    /**
     * Tags already on the comanda, filled by carregaTelaTags's second request.
     */
    private List<ComandaTagsVo> tagsDaComandaSelecionadaList;

    /**
     * Order headers returned by obterComandaPedido. In order mode it decides which groups exist
     * and in what order; otherwise it stays unused.
     */
    private List<ComandaPedidoVo> listaPedido = new ArrayList<>();
    /**
     * Fixed in onCreate. It is true unless the local's trabalhaPedido flag is false or null, and
     * it switches grouping, removal and loading between order mode and plain product mode.
     */
    private boolean trabalhaPedido = false;
    /**
     * The order chosen from the reprint menu. The print builders read its id, identifier and
     * description.
     */
    private ComandaPedidoVo pedidoParaReimpressao;
    private PdvDiarioVo pdvDiarioVo;
    /**
     * Local tags printed with a reprint. init fills it asynchronously, so a reprint made before
     * that reply arrives prints with whatever has arrived so far.
     */
    private List<LocalTagsVo> listaLocalTagsReimprimir = new ArrayList<>();
    /**
     * Only the printers flagged as order printers, as filtered by listarLocalImpressora.
     */
    private List<LocalImpressoraVo> listaLocalImpressoraVo = new ArrayList<>();
    /**
     * USB printer created on the first USB print and reused by later prints.
     */
    private VendaPrinter printer;
    /**
     * Products checked for transfer, grouped by their order, each marked transferir. It is
     * replaced with an empty instance whenever a comanda is loaded or a transfer starts.
     */
    private TransferenciaComandaVo transferenciaComandaVo = new TransferenciaComandaVo();
    /**
     * Comanda used by the print builders. It is assigned the same instance as comandaSelecionada,
     * so the product lists set on it for a reprint also change the comanda being edited.
     */
    private ComandaVo comandaImpressao;
    private ComandaTagsVo comandaTagsVo = new ComandaTagsVo();
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        // The cast requires a ComandaNovaActivity host. The next line dereferences localVo, so the
        // activity must already have a local.
        localVo = ((ComandaNovaActivity) getActivity()).getLocalVo();
        trabalhaPedido = !Util.isFalseOrNull(localVo.getTrabalhaPedido());
        usuarioVo = AuthGestaoY.getUsuarioLogado(context);
        // Today's PDV record in use, stored in shared resources under PDV_DIARIO_EM_USO.
        pdvDiarioVo = SharedResources.getObject(context, SharedResources.Keys.PDV_DIARIO_EM_USO, PdvDiarioVo.class);

        // A single loading dialog is shared by every request in this fragment; each callback is
        // responsible for dismissing it.
        dialog = Util.getLoadingDialog(context);
        // Created once and reused: dialogImpressorasPedido sets its content view again every time
        // it opens.
        dialogImpressoras = new Dialog(context);
        listaComandaProduto = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_editar_comanda_nova, container, false);
        ButterKnife.bind(this, view);
        // Looks for the user's entry for this local. Only an explicit false in podeFecharComanda
        // hides the close button; null or true leaves it visible.
        if (usuarioVo.getListaUsuarioLocal() != null) {
            for (UsuarioLocalVo usuarioLocalVo : usuarioVo.getListaUsuarioLocal()) {
                if (usuarioLocalVo.getLocal().equals(localVo)) {
                    if (usuarioLocalVo.getPodeFecharComanda() != null && !usuarioLocalVo.getPodeFecharComanda()) {
                        btnFecharComanda.setVisibility(View.GONE);
                        break;
                    }
                }
            }
        }
        // With permission, the transfer button is shown but disabled until onCheckProduto receives
        // the first checked product. Without permission, it is removed from the layout.
        boolean podeTransferir = verificarPermissaoTransferencia();
        if (podeTransferir) {
            btnTransferirProduto.setEnabled(false);
        } else {
            btnTransferirProduto.setVisibility(View.GONE);
        }
        // Starts with no product checked for transfer.
        transferenciaComandaVo = new TransferenciaComandaVo();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        transferenciaComandaVo = new TransferenciaComandaVo();
    }

    /**
     * Loads one comanda into the screen. It shows the loading dialog, fills the header texts, then
     * starts the product request, whose callback dismisses the dialog. ComandaNovaActivity and
     * onActivityResult call it again whenever the comanda changes.
     */
    public void init(ComandaVo comandaVo) {
        dialog.show();
        // Discards any checks made on the previously shown comanda, so a transfer can never mix
        // products from two comandas.
        transferenciaComandaVo = new TransferenciaComandaVo();
        this.comandaSelecionada = comandaVo;
        // Tags are fetched only for locals that use comanda tags, and only to be printed on
        // reprints.
        if (localVo != null && Util.isTrueAndNotNull(localVo.getUtilizaTagsComanda())) {
            retornaListaLocalTagsDaComanda(this.comandaSelecionada);
        }
        String identificador = getString(R.string.comanda) + " " + comandaVo.getIdentificador();
        txtTitulo.setText(identificador);
        String titlePessoas = getString(R.string.n_pessoas_atendidas) + ": ";
        // An empty or null people count is shown as 0. For example, with a count of 4 the text
        // reads "<n_pessoas_atendidas>: 4".
        titlePessoas += !Util.isEmptyOrNull(comandaSelecionada.getQuantidadePessoas()) ? comandaSelecionada.getQuantidadePessoas() : "0";
        String observacao = getString(R.string.observacao) + ": ";
        observacao += !Util.isEmptyOrNull(comandaSelecionada.getObservacao()) ? comandaSelecionada.getObservacao() : "";

        txtPessoaAtendidas.setText(titlePessoas);
        txtObservacao.setText(observacao);

        // With a client, the label shows the name followed by " - " and the phone when a phone
        // exists, and the button offers to edit the client. Without one, the button offers to
        // select a client.
        if (comandaSelecionada.getCliente() != null) {
            String nomeCliente = comandaSelecionada.getCliente().getNome();
            if (!Util.isEmptyOrNull(comandaSelecionada.getCliente().getTelefone())) {
                nomeCliente += " - " + comandaSelecionada.getCliente().getTelefone();
            }
            txtCliente.setText(nomeCliente);
            btnCadastraCliente.setText(getString(R.string.editar_cliente));
        } else {
            txtCliente.setText(getString(R.string.nenhum_cliente_selecionado));
            btnCadastraCliente.setText(getString(R.string.selecionar_cliente));
        }
        // In order mode, obterComandaPedido runs first and calls listarComandaProduto from its
        // callback, so grouping has the orders available. Otherwise the products are fetched
        // directly.
        if (trabalhaPedido) {
            obterComandaPedido();
        } else
            listarComandaProduto();
        boolean podeTransferir = verificarPermissaoTransferencia();
        if (podeTransferir) {
            btnTransferirProduto.setEnabled(false);
        } else {
            btnTransferirProduto.setVisibility(View.GONE);
        }
        // The tags button is hidden unless the local's flag is explicitly true. A null local, a
        // null flag and false all hide it.
        boolean utilizarTagsComanda = localVo != null && localVo.getUtilizaTagsComanda() != null && localVo.getUtilizaTagsComanda();
        if (!utilizarTagsComanda) {
            btnTagsComanda.setVisibility(View.GONE);
        }
    }

    /**
     * Fetches the comanda's orders by its id. On success it stores them and chains
     * listarComandaProduto, which dismisses the loading dialog. On failure it shows the error and
     * dismisses the dialog itself.
     */
    private void obterComandaPedido() {
        FiltroComanda filtroComanda = new FiltroComanda();
        filtroComanda.setId(comandaSelecionada.getId());
        filtroComanda.setUsuario(usuarioVo);
        ComandaApi.obterComandaPedido(context, filtroComanda, new ComandaApi.ComandaResponse() {
            @Override
            public void processFinish(Info info) {
                if ("success".equals(info.getTipo())) {
                    // Raw cast: the response object is expected to be a list of ComandaPedidoVo.
                    listaPedido = (ArrayList) info.getObjeto();
                    listarComandaProduto();
                } else {
                    Util.showSnackBarIndefinite(info.getErro(), view);
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            }
        });
    }

    /**
     * Fetches the product lines of this single comanda, copies line values onto each product,
     * shows the total and rebuilds the grouped list.
     */
    private void listarComandaProduto() {
        // Without a comanda, no request is made.
        if (comandaSelecionada == null) {
            return;
        }
        if (this.adapterProdutos != null) {
            this.adapterProdutos.atualizarLista(Collections.<ComandaProdutoVo>emptyList());
        }
        FiltroComanda filtroComanda = new FiltroComanda();
        // The filter asks for comandas in use at this local, restricted to a one-element id list
        // holding this comanda.
        filtroComanda.setEmUso(true);
        filtroComanda.setUsuario(usuarioVo);
        filtroComanda.setLocal(localVo);
        filtroComanda.setComandasIds(Collections.singletonList(this.comandaSelecionada.getId()));
        ComandaApi.obterComandasProdutos(context, filtroComanda, new ComandaApi.ComandaResponse() {
            @Override
            public void processFinish(Info info) {
                if ("success".equals(info.getTipo())) {
                    // Copies each line's total, quantity and order onto its ProdutoVo, so code
                    // that reads the product instead of the line sees that line's values. The loop
                    // also sums the line totals.
                    listaComandaProduto = (List) info.getObjeto();
                    Double total = 0.0;
                    for (ComandaProdutoVo comandaProduto : listaComandaProduto) {
                        comandaProduto.getProduto().setValorFinal(comandaProduto.getValorTotal());
                        comandaProduto.getProduto().setValorTotal(comandaProduto.getValorTotal());
                        comandaProduto.getProduto().setQuantidade(comandaProduto.getQuantidade());
                        comandaProduto.getProduto().setPedido(comandaProduto.getComandaPedido());
                        total = total + comandaProduto.getValorTotal();
                    }
                    // Formats with the pt-BR currency format. For example, lines of 10.50 and 4.00
                    // give a total of 14.50, shown as about "R$ 14,50".
                    String textoTotal = getResources().getString(R.string.total) + ": " + NumberFormat.getCurrencyInstance(new Locale("pt", "br")).format(total);
                    txtValorTotal.setText(textoTotal);

                    // Grouping must run before the adapter is built, because configuraAdapter
                    // reads listDataHeader and listDataChild.
                    preparaListaComandaProduto();
                    configuraAdapter();

                } else {
                    Util.showSnackBarIndefinite(info.getErro(), view);
                }
                // Dismissed after both success and failure, ending the loading that init started.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
    }

    @OnClick(R.id.btn_cadastrar_cliente)
    protected void cadastrarCliente() {
        Intent intent = new Intent(getActivity(), SelecionaClienteComandaActivity.class);
        intent.putExtra("COMANDA_VO", comandaSelecionada);
        intent.putExtra("ACTIVITY_INTENT", ComandaNovaActivity.class);
        startActivityForResult(intent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1 && Activity.RESULT_OK == resultCode) {
            ComandaVo comandaVo = new Gson().fromJson(data.getStringExtra("COMANDA_VO"), ComandaVo.class);
            comandaSelecionada = comandaVo;
            ((ComandaNovaActivity) getActivity()).setComandaSelecionada(comandaSelecionada);
            init(comandaSelecionada);
            // init only refreshes the screen. This call sends the comanda with its new client to
            // the server.
            salvarComanda();
        }
    }


    /**
     * Builds the expandable list model from listaPedido and listaComandaProduto without any
     * request. It is called after each fetch, save, item exclusion and cancellation.
     */
    private void preparaListaComandaProduto() {
        listDataChild = new HashMap<>();
        listDataHeader = new ArrayList<>();
        ComandaPedidoVo comandaPedidoVo;
        List<ComandaProdutoVo> listaComandaproduto;
        // Order mode: one group per order in listaPedido's order, holding the products whose order
        // id equals that order's id. Products without an order are left out. An order with no
        // products still appears as an empty group. An empty listaPedido gives no groups.
        if (trabalhaPedido) {
            if (!Util.isEmptyOrNull(this.listaPedido)) {
                for (ComandaPedidoVo comandaPedido : listaPedido) {
                    listaComandaproduto = new ArrayList<>();
                    for (ComandaProdutoVo comandaProduto : listaComandaProduto) {
                        if (comandaProduto.getComandaPedido() != null) {
                            if (comandaProduto.getComandaPedido().getId().equals(comandaPedido.getId())) {
                                listaComandaproduto.add(comandaProduto);
                            }
                        }
                    }
                    listDataChild.put(comandaPedido, listaComandaproduto);
                    listDataHeader.add(comandaPedido);
                }
            }
        } else {
            comandaPedidoVo = new ComandaPedidoVo();
            comandaPedidoVo.setId(0);
            comandaPedidoVo.setIdentificador("");
            for (ComandaProdutoVo comandaProduto : listaComandaProduto) {
                // Plain mode: for each product, a header is built from only its change user and
                // change time. Products whose headers are equal under ComandaPedidoVo's equals and
                // hashCode share a group. For example, two products saved by the same user at the
                // same instant form one group. Groups keep first-seen order.
                comandaPedidoVo = new ComandaPedidoVo();
                comandaPedidoVo.setDataHoraUsuarioAlt(comandaProduto.getDataHoraUsuarioAlt());
                comandaPedidoVo.setUsuarioAlt(comandaProduto.getUsuarioAlt());
                listaComandaproduto = listDataChild.get(comandaPedidoVo);
                if (listaComandaproduto == null) {
                    listaComandaproduto = new ArrayList<>();
                    listDataHeader.add(comandaPedidoVo);
                }
                listaComandaproduto.add(comandaProduto);
                listDataChild.put(comandaPedidoVo, listaComandaproduto);
            }
        }

    }

    /**
     * Creates a new adapter over the current groups each time it is called, and routes the
     * adapter's menu and checkbox events back into this fragment.
     */
    private void configuraAdapter() {
        AdapterEditarComandaNova comandaComposicaoAdapter = new AdapterEditarComandaNova(context, listDataHeader, listDataChild, new AdapterEditarComandaNova.OnMenuEditarComanda() {
            @Override
            public void onCancelarComanda(ComandaPedidoVo comandaPedidoVo) {
                EditarComandaNovaFragment.this.dialogCancelarPedido(comandaPedidoVo);
            }

            @Override
            public void onReimprimirPedido(ComandaPedidoVo comandaPedidoVo) {
                pedidoParaReimpressao = comandaPedidoVo;
                for (ComandaPedidoVo comandaPedido : listDataChild.keySet()) {
                    if (comandaPedido.getId().equals(pedidoParaReimpressao.getId())) {
                        pedidoParaReimpressao.setProdutos(listDataChild.get(comandaPedido));
                    }
                }
                if (comandaSelecionada != null) {
                    comandaImpressao = comandaSelecionada;
                }
                if (comandaImpressao.getLocal() == null && localVo != null) {
                    comandaImpressao.setLocal(localVo);
                }
                // Both the product list and the event list of comandaImpressao become this order's
                // products, so only this order's items are printed.
                if (listaComandaProduto != null) {
                    comandaImpressao.setListaComandaProduto(pedidoParaReimpressao.getProdutos());
                    comandaImpressao.setListaComandaAcontecimento(pedidoParaReimpressao.getProdutos());
                }
                // When the local's comanda print flow is "WEB", each product is marked as not
                // printed and handed, with the order and its uuid, to
                // PedidoUtil.atualizaPedidoNaoImpresso. No local print call is made on this
                // branch.
                if (pedidoParaReimpressao != null &&
                        localVo != null &&
                        !Util.isEmptyOrNull(localVo.getFluxoImpressaoComandaApp()) &&
                        localVo.getFluxoImpressaoComandaApp().equals("WEB")) {
                    if (!Util.isEmptyOrNull(pedidoParaReimpressao.getProdutos())) {
                        for (ComandaProdutoVo comandaProduto : pedidoParaReimpressao.getProdutos()) {
                            if (comandaProduto != null)
                                comandaProduto.setPedidoImpresso(false);
                        }
                        PedidoUtil pedidoUtil = new PedidoUtil();
                        pedidoUtil.atualizaPedidoNaoImpresso(context, pedidoParaReimpressao.getUuid(), pedidoParaReimpressao.getProdutos(), 1, pedidoParaReimpressao);
                    }
                } else {
                    // Otherwise printers come either from the per-product printer mapping, when
                    // the local's flag is true, or from the picker dialog of order printers.
                    if (localVo != null && localVo.getConsideraImpressorasProdutoParaPedido() != null && localVo.getConsideraImpressorasProdutoParaPedido()) {
                        listarProdutoLocalImpressora();
                    } else {
                        listarLocalImpressora();
                    }
                }
            }

            @Override
            public void onRemoverProduto(ComandaPedidoVo comandaPedido, ComandaProdutoVo comandaProduto) {
                removerProdutoSelecionado(comandaPedido, comandaProduto);
            }

            @Override
            public void onCheckProduto(ComandaPedidoVo comandaPedidoVo, ComandaProdutoVo comandaProdutoVo, boolean b) {
                if (comandaPedidoVo != null && comandaPedidoVo.getId() != null) {
                    if (comandaProdutoVo != null && comandaProdutoVo.getId() != null) {
                        boolean achou = false;
                        if (b) {
                            //  item foi checado para transferir
                            if (transferenciaComandaVo.getListaComandaPedido() != null
                                    && transferenciaComandaVo.getListaComandaPedido().size() >= 1) {
                                // já tem produto(s) na lista
                                for (int i = 0; i < transferenciaComandaVo.getListaComandaPedido().size(); i++) {
                                    // The order is searched by id here, but the insert below finds
                                    // its position with indexOf, which uses equals. The product is
                                    // added only when that lookup also finds the order.
                                    if (transferenciaComandaVo.getListaComandaPedido().get(i) != null &&
                                            comandaPedidoVo.getId() != null) {
                                        if (transferenciaComandaVo.getListaComandaPedido().get(i).getId().
                                                equals(comandaPedidoVo.getId())) {
                                            achou = true;
                                            break;
                                        }
                                    }
                                }
                                if (!achou) {
                                    //  grupo não existe na lista, adicionar
                                    List<ComandaProdutoVo> listaProdutos = new ArrayList<>();
                                    comandaProdutoVo.setTransferir(true);
                                    listaProdutos.add(comandaProdutoVo);
                                    // setProdutos replaces the order object's own product list
                                    // with the one-item list, so the stored order holds only the
                                    // products checked so far.
                                    comandaPedidoVo.setProdutos(listaProdutos);
                                    transferenciaComandaVo.getListaComandaPedido().add(comandaPedidoVo);
                                } else {
                                    //  grupo já existe, adiciona produto
                                    int indexPedido = transferenciaComandaVo.getListaComandaPedido().indexOf(comandaPedidoVo);
                                    if (indexPedido >= 0) {
                                        // A product already in the list is not added again, so
                                        // checking the same item twice leaves one entry.
                                        int indexProduto = transferenciaComandaVo.getListaComandaPedido().get(indexPedido).getProdutos().indexOf(comandaProdutoVo);
                                        if (indexProduto < 0) {
                                            //  produto não existe, adiciona na lista
                                            List<ComandaProdutoVo> listaComandaProdutoVo = transferenciaComandaVo.getListaComandaPedido().get(indexPedido).getProdutos();
                                            comandaProdutoVo.setTransferir(true);
                                            listaComandaProdutoVo.add(comandaProdutoVo);
                                            transferenciaComandaVo.getListaComandaPedido().get(indexPedido).setProdutos(listaComandaProdutoVo);
                                        }
                                    }
                                }
                            } else {
                                //  é o primeiro produto a ser adicionado na lista
                                List<ComandaPedidoVo> listaGruposVo = new ArrayList<>();
                                List<ComandaProdutoVo> listaProdutosVo = new ArrayList<>();
                                comandaProdutoVo.setTransferir(true);
                                listaProdutosVo.add(comandaProdutoVo);
                                comandaPedidoVo.setProdutos(listaProdutosVo);
                                listaGruposVo.add(comandaPedidoVo);
                                transferenciaComandaVo.setListaComandaPedido(listaGruposVo);
                                // The source comanda is taken from the first checked product, and
                                // the transfer button becomes usable from this point on.
                                transferenciaComandaVo.setComandaTransferindo(comandaProdutoVo.getComanda());
                                btnTransferirProduto.setEnabled(true);
                            }
                        } else {
                            //  item foi desmarcado para transferência
                            if (transferenciaComandaVo.getListaComandaPedido() != null
                                    && transferenciaComandaVo.getListaComandaPedido().size() > 0) {
                                //  existe grupo na lista
                                int index = transferenciaComandaVo.getListaComandaPedido().indexOf(comandaPedidoVo);
                                // Unchecking a product whose order or item is not in the list
                                // changes nothing.
                                if ((index >= 0) && transferenciaComandaVo.getListaComandaPedido().get(index).getProdutos() != null
                                        && transferenciaComandaVo.getListaComandaPedido().get(index).getProdutos().size() > 0) {
                                    //  grupo existe na lista
                                    int indexItem = transferenciaComandaVo.getListaComandaPedido().get(index).getProdutos().indexOf(comandaProdutoVo);
                                    if (indexItem >= 0) {
                                        //  item existe na lista
                                        transferenciaComandaVo.getListaComandaPedido().get(index).getProdutos().remove(indexItem);
                                        if (transferenciaComandaVo.getListaComandaPedido().get(index).getProdutos() == null ||
                                                transferenciaComandaVo.getListaComandaPedido().get(index).getProdutos().size() <= 0) {
                                            //  desmarcou o último item com este Grupo, remove o grupo
                                            transferenciaComandaVo.getListaComandaPedido().remove(index);
                                            if (transferenciaComandaVo.getListaComandaPedido() == null ||
                                                    transferenciaComandaVo.getListaComandaPedido().size() <= 0) {
                                                //  desmarcou o último item da lista
                                                transferenciaComandaVo = new TransferenciaComandaVo();
                                                btnTransferirProduto.setEnabled(false);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public boolean onCheckPermissaoTransferir() {
                return verificarPermissaoTransferencia();
            }

        }
        );
        // Single choice mode plus the child click listener below keeps one product row highlighted
        // at a time.
        recyclerViewPedidos.setAdapter(comandaComposicaoAdapter);
        recyclerViewPedidos.setChoiceMode(ExpandableListView.CHOICE_MODE_SINGLE);
        recyclerViewPedidos.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int groupId, int itemId, long l) {
                // Converts the group and child indexes into a flat list position to mark the row
                // checked. Returning false leaves the click for the list's default handling.
                expandableListView.setItemChecked(expandableListView.getFlatListPosition(ExpandableListView.getPackedPositionForChild(groupId, itemId)), true);
                return false;
            }
        });

        // Expands every group so all products are visible without tapping the headers.
        int count = comandaComposicaoAdapter.getGroupCount();
        for (int i = 0; i < count; i++) {
            recyclerViewPedidos.expandGroup(i);
        }
    }


    /**
     * Removes one product. In order mode it asks for a reason and deletes the item through the
     * order API; otherwise it drops the line locally and saves the comanda with an "E" event for
     * that product.
     */
    public void removerProdutoSelecionado(final ComandaPedidoVo comandaPedidoVoRemovido, final ComandaProdutoVo comandaProdutoRemovido) {
        List<ComandaProdutoVo> lista = null;
        if (trabalhaPedido) {
            // The last product of an order cannot be removed alone: the flow cancels the whole
            // order instead.
            if (listDataChild.get(comandaPedidoVoRemovido).size() == 1) {
                dialogCancelarPedido(comandaPedidoVoRemovido);
            } else {
                lista = listDataChild.get(comandaPedidoVoRemovido);
                // Sets the item's flag to "N" before the reason dialog opens. The dialog sets it
                // to "S" only after a valid reason is confirmed.
                lista.get(lista.indexOf(comandaProdutoRemovido)).setIsExcluido("N");
                if (comandaPedidoVoRemovido != null) {
                    comandaPedidoVoRemovido.setProdutos(lista);
                    removerComandaProdutoComPedido(comandaPedidoVoRemovido, comandaProdutoRemovido);
                }
                // Runs while the reason dialog is still open, before any removal, so the total
                // shown is unchanged. The confirmed path recalculates it after the server answers.
                calculaTotal();
            }
        } else {
            // The line leaves the local list first, so the rebuild after the save no longer shows
            // it.
            listaComandaProduto.remove(comandaProdutoRemovido);
            ArrayList<ComandaProdutoVo> comandaProdutoVos = new ArrayList<>();
            if (comandaProdutoRemovido != null)
                comandaProdutoRemovido.setAcontecimento("E");
            comandaProdutoVos.add(comandaProdutoRemovido);
            // The comanda is sent with a one-item event list holding only the removed product.
            comandaSelecionada.setListaComandaAcontecimento(comandaProdutoVos);
            salvarComanda();
        }
    }

    /**
     * Saves comandaSelecionada with the logged user attached. On success it rebuilds the groups
     * from the lists already held here, without fetching again.
     */
    private void salvarComanda() {

        dialog.show();
        comandaSelecionada.setUsuarioVo(usuarioVo);
        ComandaApi.salvarComanda(context, comandaSelecionada, new ComandaApi.ComandaResponse() {
            @Override
            public void processFinish(Info info) {
                if ("success".equals(info.getTipo())) {
                    preparaListaComandaProduto();
                    configuraAdapter();
                } else {
                    Util.showSnackBarIndefinite(info.getErro(), view);
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * Shows a popup asking why the product is being removed, then sends the order, holding the
     * product flagged "S", to excluirItemComandaPedido.
     */
    private void removerComandaProdutoComPedido(final ComandaPedidoVo comandaPedidoVoRemovido, final ComandaProdutoVo comandaProdutoRemovido) {
        final Dialog dialogPopup = new Dialog(context);
        if (dialogPopup.getWindow() != null)
            dialogPopup.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        dialogPopup.setContentView(R.layout.dialogo_comanda_excluir_item_pedido);
        dialogPopup.setTitle(getString(R.string.excluir_produto_Comanda));
        // With no cancel listener, closing the popup with back leaves the flag at "N", the value
        // the caller set.
        dialogPopup.setOnCancelListener(null);
        dialogPopup.show();
        Button btnExcluir = dialogPopup.findViewById(R.id.excluir);
        btnExcluir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                final EditText txtDescricao = dialogPopup.findViewById(R.id.txt_descricao);

                // The reason is required and must have at least 15 characters. An empty field
                // shows the required-field error, and a 10-character reason shows the
                // minimum-length error. In both cases the popup stays open.
                if (txtDescricao.getText() != null && !txtDescricao.getText().toString().isEmpty()) {
                    if (txtDescricao.getText().length() < 15) {
                        Util.setErrorValidacao(txtDescricao, getResources().getString(R.string.msg_minimo_15_caracteres_motivo));
                        return;
                    }
                    comandaProdutoRemovido.setMotivoCancelamento(txtDescricao.getText().toString());
                    comandaProdutoRemovido.setIsExcluido("S");
                    listaComandaProduto.remove(comandaProdutoRemovido);
                    // Hides the keyboard before the request so the loading dialog is not covered.
                    InputMethodManager imm = (InputMethodManager) txtDescricao.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null)
                        imm.hideSoftInputFromWindow(txtDescricao.getWindowToken(), 0);
                    dialog.show();
                    if ((AuthGestaoY.getUsuarioLogado(context)) != null) {
                        comandaPedidoVoRemovido.setUsuarioVo(AuthGestaoY.getUsuarioLogado(context));
                    }
                    // The order still holds the full product list set by the caller, with the
                    // removed item flagged "S". On success the groups and the total are rebuilt
                    // from the pruned local list.
                    ComandaApi.excluirItemComandaPedido(context, comandaPedidoVoRemovido, new ComandaApi.ComandaResponse() {
                        @Override
                        public void processFinish(Info info) {
                            if ("success".equals(info.getTipo())) {
                                preparaListaComandaProduto();
                                configuraAdapter();
                                calculaTotal();
                            } else {
                                // The error is anchored at the tapped button, because the popup is
                                // still showing. Both the loading dialog and the popup then close
                                // after success or failure.
                                Util.showSnackBarIndefinite(info.getErro(), v);
                            }
                            dialog.dismiss();
                            dialogPopup.dismiss();
                        }
                    });
                } else {
                    Util.setErrorValidacao(txtDescricao, getResources().getString(R.string.campo_obrigatorio));
                }
            }

        });
        Button btnFechar = dialogPopup.findViewById(R.id.desistir);
        btnFechar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Giving up sets the flag back to "N" so the item is not sent as deleted later.
                comandaProdutoRemovido.setIsExcluido("N");
                dialogPopup.dismiss();
            }
        });
    }

    /**
     * Asks why the whole order is being cancelled, with the same rules of a required reason of at
     * least 15 characters. It then removes the order and its products from the local lists and
     * calls cancelarPedido.
     */
    public void dialogCancelarPedido(final ComandaPedidoVo comandaPedidoVoRemovido) {
        final Dialog dialogPopup = new Dialog(context);

        if (dialogPopup.getWindow() != null)
            dialogPopup.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        dialogPopup.setContentView(R.layout.dialogo_cancelar_pedido_comanda);
        dialogPopup.setTitle(getString(R.string.cancelar_pedido));
        dialogPopup.setOnCancelListener(null);
        dialogPopup.show();
        Button btnExcluir = dialogPopup.findViewById(R.id.cancelar_pedido);
        btnExcluir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                final EditText txtDescricao = dialogPopup.findViewById(R.id.txt_descricao);

                if (txtDescricao.getText() != null && !txtDescricao.getText().toString().isEmpty()) {
                    if (txtDescricao.getText().length() < 15) {
                        Util.setErrorValidacao(txtDescricao, getResources().getString(R.string.msg_minimo_15_caracteres_motivo));
                        return;
                    }
                    comandaPedidoVoRemovido.setMotivoCancelamento(txtDescricao.getText().toString());
                    listaPedido.remove(comandaPedidoVoRemovido);
                    InputMethodManager imm = (InputMethodManager) txtDescricao.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (imm != null)
                        imm.hideSoftInputFromWindow(txtDescricao.getWindowToken(), 0);
                    dialog.show();
                    if ((AuthGestaoY.getUsuarioLogado(context)) != null) {
                        comandaPedidoVoRemovido.setUsuarioVo(AuthGestaoY.getUsuarioLogado(context));
                    }
                    listaPedido.remove(comandaPedidoVoRemovido);

                    // The order's products are taken from its group in listDataChild and pruned
                    // from listaComandaProduto, so the total computed later no longer includes
                    // them.
                    for (ComandaProdutoVo comandaProduto : listDataChild.get(comandaPedidoVoRemovido)) {
                        listaComandaProduto.remove(comandaProduto);
                    }

                    cancelarPedido(comandaPedidoVoRemovido);
                    // cancelarPedido only starts the request, so the popup closes without waiting
                    // for the answer. The rebuild happens in that method's callback.
                    dialog.dismiss();
                    dialogPopup.dismiss();
                } else {
                    Util.setErrorValidacao(txtDescricao, getResources().getString(R.string.campo_obrigatorio));
                }
            }
        });
        Button btnFechar = dialogPopup.findViewById(R.id.desistir);
        btnFechar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogPopup.dismiss();
            }
        });
    }

    /**
     * Sends the order cancellation with the logged user attached. On success it rebuilds the
     * groups and the total from the lists already pruned by the caller.
     */
    public void cancelarPedido(final ComandaPedidoVo comandaPedido) {
        dialog.show();
        comandaPedido.setUsuarioVo(AuthGestaoY.getUsuarioLogado(context));
        ComandaApi.cancelarComandaPedido(context, comandaPedido, new ComandaApi.ComandaResponse() {
            @Override
            public void processFinish(Info info) {
                if ("success".equals(info.getTipo())) {
                    preparaListaComandaProduto();
                    configuraAdapter();
                    calculaTotal();
                } else {
                    Util.showSnackBarIndefinite(info.getErro(), view);
                }
                dialog.dismiss();
            }
        });
    }

    /**
     * Sums the line totals in listaComandaProduto, using the same pt-BR currency text as
     * listarComandaProduto. An empty list shows about "R$ 0,00".
     */
    private void calculaTotal() {
        Double total = 0.0;
        for (ComandaProdutoVo comanda : listaComandaProduto) {
            total = total + comanda.getValorTotal();
        }
        String textoTotal = getResources().getString(R.string.total) + ": " + NumberFormat.getCurrencyInstance(new Locale("pt", "br")).format(total);
        txtValorTotal.setText(textoTotal);
    }

    @OnClick(R.id.btn_fechar_comanda)
    protected void fecharComanda() {
        Intent editar = new Intent(context, FecharComandaActivity.class);
        editar.putExtra("COMANDA_VO", comandaSelecionada.getIdentificador());
        editar.putExtra("ACTIVITY_INTENT", ComandaNovaActivity.class);
        startActivity(editar);
    }

    /**
     * Runs two chained requests, first the local's tags and then the tags of this comanda. It
     * converts each raw map with its mapper, hands both lists to the tags fragment and switches to
     * it. A failure at either step shows the error and stops.
     */
    private void carregaTelaTags() {
        ComandaApi.listarLocalTags(context, localVo, new ComandaApi.ComandaResponse() {
            @Override
            public void processFinish(Info info) {
                if ("success".equals(info.getTipo())) {
                    listaLocalTags = new ArrayList<>();
                    if (info.getObjeto() != null) {
                        for (Object localTagsView : (ArrayList) info.getObjeto()) {
                            LocalTagsVo localTags = MapperLocalTags.toLocalTags((Map) localTagsView);
                            listaLocalTags.add(localTags);
                        }
                    }
                    ComandaApi.listarTagsComanda(context, comandaSelecionada, new ComandaApi.ComandaResponse() {
                        @Override
                        public void processFinish(Info info) {
                            if ("success".equals(info.getTipo())) {
                                tagsDaComandaSelecionadaList = new ArrayList<>();
                                if (info.getObjeto() != null) {
                                    for (Object comandaTagView : (ArrayList) info.getObjeto()) {
                                        ComandaTagsVo comandaTags = MapperComandaTags.toComandaTags((Map) comandaTagView);
                                        tagsDaComandaSelecionadaList.add(comandaTags);
                                    }
                                }
                                ((ComandaNovaActivity) getActivity()).getListaTagsComandaFragment()
                                        .populaRetorno(listaLocalTags, tagsDaComandaSelecionadaList, comandaSelecionada, false);
                                onChangeFragment(((ComandaNovaActivity) getActivity()).getListaTagsComandaFragment().getTag());
                            } else {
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
    }

    @OnClick(R.id.btn_tags_comanda)
    protected void editarTagsComanda() {
        // Runs only while attached. The try block covers only what runs during the carregaTelaTags
        // call itself.
        if (mListener != null) {
            try {
                carregaTelaTags();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }


    @SuppressWarnings("deprecation")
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

    /**
     * Keeps the host as the navigation callback, and fails fast with a RuntimeException when the
     * host does not implement FragmentCallback.
     */
    private void onCalledAttach(Context context) {
        if (context instanceof FragmentApiCallback.FragmentCallback) {
            this.mListener = (FragmentApiCallback.FragmentCallback) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener|OnComandaSelecionada");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    private void onChangeFragment(String name) {
        if (mListener != null) {
            // Passes both the target tag and this fragment's own tag so the host knows which
            // fragment to leave.
            mListener.onChangeFragment(name, getTag());
        }
    }

    @OnClick(R.id.img_btn_back)
    @Override
    public void onBackPressed() {
        if (mListener != null) {
            mListener.onChangeFragment(getBackTag(), getTag());
        }
    }

    @Override
    public String getOldTag() {
        ComandaNovaActivity activity = (ComandaNovaActivity) getActivity();
        return activity.getListaComandaNovaFragment().getTag();
    }

    @Override
    public String getBackTag() {
        ComandaNovaActivity activity = (ComandaNovaActivity) getActivity();
        return activity.getListaComandaNovaFragment().getTag();
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @OnClick(R.id.btn_transferir_produto)
    protected void onTransferirProduto() {
        if (comandaSelecionada != null &&
                comandaSelecionada.getBloqueadaParaLancamento() != null &&
                comandaSelecionada.getBloqueadaParaLancamento()) {
            Toast.makeText(context, "Comanda bloqueada para lançamentos.", Toast.LENGTH_SHORT).show();
        } else {
            if (mListener != null) {
                try {
                    TransferenciaComandaVo transferencia = (TransferenciaComandaVo) transferenciaComandaVo.clone();
                    transferenciaComandaVo = new TransferenciaComandaVo();
                    ((ComandaNovaActivity) getActivity()).setTransferenciaComandaVo(transferencia);
                    ((ComandaNovaActivity) getActivity()).getSelecionarComandaTransferenciaFragment().listarComandas();
                    onChangeFragment(((ComandaNovaActivity) getActivity()).getSelecionarComandaTransferenciaFragment().getTag());
                } catch (CloneNotSupportedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Since && binds tighter than ||, the first branch covers a null user or a user who is neither
     * local admin nor general admin. Such users need an entry for this local with
     * podeTransferirProdutosComanda true. For example, admLocal null and admGeral true goes to the
     * else branch and allows the transfer. A null user always gets false.
     */
    public boolean verificarPermissaoTransferencia() {
        boolean podeTransferirProdutoComanda = false;
        if (usuarioVo == null
                || (usuarioVo.getAdmLocal() == null || !usuarioVo.getAdmLocal())
                && (usuarioVo.getAdmGeral() == null || !usuarioVo.getAdmGeral())) {
            if (usuarioVo != null && usuarioVo.getListaUsuarioLocal() != null && localVo != null) {
                for (UsuarioLocalVo usuarioLocalVo : usuarioVo.getListaUsuarioLocal()) {
                    if (usuarioLocalVo != null && usuarioLocalVo.getLocal() != null) {
                        if (usuarioLocalVo.getLocal().equals(localVo)) {
                            if (usuarioLocalVo.getPodeTransferirProdutosComanda() != null &&
                                    usuarioLocalVo.getPodeTransferirProdutosComanda()) {
                                podeTransferirProdutoComanda = true;
                                break;
                            }
                        }
                    }
                }
            }
        } else {
            podeTransferirProdutoComanda = true;
        }
        return podeTransferirProdutoComanda;
    }

    /**
     * Reloads the screen from the activity's current comanda, through the same path as the first
     * load.
     */
    public void atualizaProdutosSelecionado() {
        init(((ComandaNovaActivity) getActivity()).getComandaSelecionada());
    }

    /**
     * Each debounce overload keeps its own timestamp so the two do not block each other. Both
     * start at 0, so the first call always passes.
     */
    private long mLastClickTime;
    private long mLastClickTime2;

    /**
     * Verifica se o clique anterior ocorreu há pelo menos 2 segundos.
     *
     * @return TRUE caso o clique seja válido.
     */
    public Boolean debounce() {
        long mLastClickTime = this.mLastClickTime;
        this.mLastClickTime = System.currentTimeMillis();
        return this.mLastClickTime - mLastClickTime >= MIN_DELAY_MS;
    }

    /**
     * Verifica se o clique anterior ocorreu há pelo menos <code>minTimeInMillis</code> milissegundos.
     * @param minTimeInMillis Tempo em milisegundos.
     * @return TRUE caso o clique seja válido.
     */
    public Boolean debounce(long minTimeInMillis) {
        long mLastClickTime2 = this.mLastClickTime2;
        this.mLastClickTime2 = System.currentTimeMillis();
        return this.mLastClickTime2 - mLastClickTime2 >= minTimeInMillis;
    }


    /**
     * Asks which printers each product of the order belongs to, based on comandaImpressao's event
     * list. On success preparaProdutoLocalImpressora prints and dismisses the loading dialog; on
     * failure it is dismissed here.
     */
    private void listarProdutoLocalImpressora() {
        dialog.show();
        List<ProdutoVo> listaProduto = new ArrayList<>();
        //Monta produto para detectar qual impressora
        if (!Util.isEmptyOrNull(comandaImpressao.getListaComandaAcontecimento())) {
            for (ComandaProdutoVo comandaProduto : comandaImpressao.getListaComandaAcontecimento()) {
                listaProduto.add(comandaProduto.getProduto());
            }
        }
        FiltroProdutoLocalImpressora filtro = new FiltroProdutoLocalImpressora();
        filtro.setListaProduto(listaProduto);
        ProdutoLocalImpressoraApi.listarProdutoLocalImpressoraFiltro(context, filtro, new InfoResponse() {
            @Override
            public void processFinish(Info info) {
                if ("success".equals(info.getTipo())) {
                    // The response maps each printer to the products it should print.
                    Map<LocalImpressoraVo, List<ProdutoVo>> mapa = (Map<LocalImpressoraVo,
                            List<ProdutoVo>>) info.getObjeto();
                    preparaProdutoLocalImpressora(mapa);
                } else {
                    Util.showSnackBarIndefinite(info.getErro(), view);
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Builds one ImprimePedidoVo per printer holding only that printer's products, attaches it to
     * the printer and sends every printer in one call. A null or empty map prints nothing and only
     * dismisses the loading dialog.
     */
    private void preparaProdutoLocalImpressora(Map<LocalImpressoraVo, List<ProdutoVo>> mapa) {

        if (mapa != null && !mapa.isEmpty()) {
            for (LocalImpressoraVo localImpressora : mapa.keySet()) {
                ImprimePedidoVo imprimePedidoVo = new ImprimePedidoVo();
                // Copies the mapped products so the response map's lists are not changed.
                List<ProdutoVo> listaProduto = new ArrayList(mapa.get(localImpressora));

                if (comandaImpressao != null) {
                    // The label is the order identifier alone, or the identifier, " - " and the
                    // description when one exists. For example, identifier "12" with description
                    // "extra" gives "12 - extra".
                    String identificador = !Util.isEmptyOrNull(pedidoParaReimpressao.getDescricao()) ? pedidoParaReimpressao.getIdentificador() + " - " + pedidoParaReimpressao.getDescricao() : pedidoParaReimpressao.getIdentificador();
                    imprimePedidoVo.setPedido(identificador);
                    List<ComandaProdutoVo> listaComandaProduto = new ArrayList<>();
                    for (ProdutoVo produtoVo : listaProduto) {
                        // For each product mapped to this printer, keeps every comanda line whose
                        // product equals it. The loop also copies each line's observation onto its
                        // product so the printout can show it.
                        for (ComandaProdutoVo comandaProdutoVo : comandaImpressao.getListaComandaProduto()) {
                            if (comandaProdutoVo.getObservacao() != null && comandaProdutoVo.getObservacao() != null) {
                                comandaProdutoVo.getProduto().setObservacao(comandaProdutoVo.getObservacao());
                            }
                            if (produtoVo.equals(comandaProdutoVo.getProduto())) {
                                listaComandaProduto.add(comandaProdutoVo);
                            }
                        }
                    }
                    imprimePedidoVo.setListaComandaProduto(listaComandaProduto);
                }

                imprimePedidoVo.setIdPedido(pedidoParaReimpressao.getId());
                imprimePedidoVo.setComanda(comandaImpressao.getIdentificador());
                imprimePedidoVo.setViagem(pedidoParaViagem);
                // The comanda's own user is preferred, and the logged user is the fallback, for
                // the name printed on the ticket.
                UsuarioVo usuarioLoginRequest = comandaImpressao.getUsuarioVo() != null ? comandaImpressao.getUsuarioVo() : AuthGestaoY.getUsuarioLogado(context);
                imprimePedidoVo.setNomeUsuario(usuarioLoginRequest.getNomeUsuario());
                imprimePedidoVo.setLocal(comandaImpressao.getLocal());
                imprimePedidoVo.setListaProduto(listaProduto);
                imprimePedidoVo.setImpressaoAutoatendimento(true);
                imprimePedidoVo.setTagsDaComandaSelecionadaList(listaLocalTagsReimprimir);
                if (comandaImpressao.getObservacao() != null && !comandaImpressao.getObservacao().isEmpty()) {
                    imprimePedidoVo.setObservacao(comandaImpressao.getObservacao());
                }

                localImpressora.setImprimePedidoVo(imprimePedidoVo);
            }
            List<LocalImpressoraVo> listaLocalImpressora = new ArrayList<>(mapa.keySet());
            ImpressaoComandaPedido.build(context).imprimirPedidoComanda(listaLocalImpressora);
        }
        dialog.dismiss();
    }

    /**
     * Builds the ticket for the printer picked in the dialog and prints it. A USB printer goes
     * through the printer field; other printers go through ImpressaoComandaPedido; with no
     * printer, it prints only if a Bluetooth printer address is stored. Any exception is logged
     * and shown as a print-error toast.
     */
    private void imprimirPedido(LocalImpressoraVo localImpressoraVo) {
        try {
            novoUsuario = AuthGestaoY.getUsuarioLogado(context);
            ImprimePedidoVo imprimePedidoVo = new ImprimePedidoVo();
            List<ProdutoVo> listaProduto = new ArrayList<>();
            if (!Util.isEmptyOrNull(comandaImpressao.getListaComandaAcontecimento())) {
                for (ComandaProdutoVo comandaProdutoVo : comandaImpressao.getListaComandaAcontecimento()) {
                    if (comandaProdutoVo.getObservacao() != null && comandaProdutoVo.getObservacao() != null) {
                        comandaProdutoVo.getProduto().setObservacao(comandaProdutoVo.getObservacao());
                    }
                    // The line's quantity is copied onto its product, so the printout shows how
                    // many were ordered on this line.
                    comandaProdutoVo.getProduto().setQuantidade(comandaProdutoVo.getQuantidade());
                    listaProduto.add(comandaProdutoVo.getProduto());
                }
            }
            if (comandaImpressao != null) {
                String identificador = !Util.isEmptyOrNull(pedidoParaReimpressao.getDescricao()) ? pedidoParaReimpressao.getIdentificador() + " - " + pedidoParaReimpressao.getDescricao() : pedidoParaReimpressao.getIdentificador();
                imprimePedidoVo.setPedido(identificador);
                imprimePedidoVo.setListaComandaProduto(comandaImpressao.getListaComandaProduto());
                if (comandaImpressao.getObservacao() != null && !comandaImpressao.getObservacao().isEmpty()) {
                    imprimePedidoVo.setObservacao(comandaImpressao.getObservacao());
                }

            }

            imprimePedidoVo.setIdPedido(pedidoParaReimpressao.getId());
            imprimePedidoVo.setComanda(comandaImpressao.getIdentificador());
            imprimePedidoVo.setImpressaoAutoatendimento(true);
            imprimePedidoVo.setViagem(pedidoParaViagem);
            imprimePedidoVo.setNomeUsuario(novoUsuario.getNomeUsuario());
            if (localVo != null) {
                // Prints with a clone of the local whose two-copy flag is false. This ticket
                // always prints once, and the shared localVo keeps its setting.
                LocalVo localVoPrint = Util.cloneObject(localVo, LocalVo.class);
                localVoPrint.setImprimirDuasViasPedido(false);
                imprimePedidoVo.setLocal(localVoPrint);
            }
            imprimePedidoVo.setListaProduto(listaProduto);
            imprimePedidoVo.setTagsDaComandaSelecionadaList(listaLocalTagsReimprimir);
            if (localImpressoraVo != null) {
                localImpressoraVo.setImprimePedidoVo(imprimePedidoVo);
                if (!Util.isEmptyOrNull(localImpressoraVo.getTipoImpressora()) && localImpressoraVo.getTipoImpressora().equals("USB")) {
                    String mensagem;
                    // The first USB print creates the printer. When a device is present, this call
                    // returns and esperarImpressoraUsb calls imprimirPedido again once the port is
                    // ready; on that call the printer already exists and the code goes straight to
                    // printing. Later picks reuse the same printer and pass the newly chosen
                    // printer data to printVendaPedido.
                    if (printer == null) {
                        printer = new PrinterUsbPrinolia(context, localImpressoraVo);
                        if (localImpressoraVo.getDevice() != null) {
                            esperarImpressoraUsb(localImpressoraVo);
                            return;
                        }
                    }
                    // A printer that is still not enabled, including one still disabled when the
                    // wait ends, produces the no-printer toast instead of a print.
                    if (printer != null && printer.isEnabled()) {
                        if (printer.printVendaPedido(localImpressoraVo)) {

                            mensagem = "Impressão realizada com sucesso!";
                        } else {

                            mensagem = "Erro ao imprimir! Verifique sua impressora";
                        }
                        Toast.makeText(context, mensagem, Toast.LENGTH_LONG).show();
                    } else {
                        Toast.makeText(context, R.string.nenhuma_impressora_encontrada, Toast.LENGTH_LONG).show();
                    }
                } else {
                    ImpressaoComandaPedido.build(context).imprimirPedidoComanda(localImpressoraVo, imprimePedidoVo);
                }
            } else if (!Util.isEmptyOrNull(
                    SharedResources.getObject(context, SharedResources.Keys.MAC_IMPRESSORA_BLUETOOTH, String.class)
            )) {
                ImpressaoComandaPedido.build(context).imprimirPedidoComanda((LocalImpressoraVo) null, imprimePedidoVo);
            }
        } catch (Exception e) {
            Log.e("imprimirPedido", e.getMessage(), e);
            Toast.makeText(context, R.string.erro_erro_ao_imprimir, Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The driver opens the USB printer's port some seconds after the printer is created: waits for
     * it (at most 15 seconds) off the main thread, then reprints on the main thread.
     */
    private void esperarImpressoraUsb(final LocalImpressoraVo localImpressoraVo) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                long limite = System.currentTimeMillis() + 15000;
                try {
                    // Polls every 100 ms until the printer reports enabled or the deadline passes.
                    // The retry is posted in both cases, and also after an interrupt.
                    while (!printer.isEnabled() && System.currentTimeMillis() < limite) {
                        Thread.sleep(100);
                    }
                } catch (InterruptedException e) {
                    Log.e("esperarImpressoraUsb", e.getMessage(), e);
                }
                // The retry runs on the main looper because imprimirPedido shows toasts and
                // touches the dialog views.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        imprimirPedido(localImpressoraVo);
                    }
                });
            }
        }).start();
    }

    /**
     * Lists the printers of the PDV's local, taken from today's PDV record rather than localVo. It
     * keeps only those flagged as order printers and opens the picker when at least one remains;
     * otherwise it only closes the loading dialog.
     */
    public void listarLocalImpressora() {
        dialog.show();
        PdvDiarioVo pdvDiarioVo = SharedResources.getObject(context, SharedResources.Keys.PDV_DIARIO_EM_USO, PdvDiarioVo.class);
        FiltroLocalImpressora filtro = new FiltroLocalImpressora();
        // Needs a PDV record saved in shared resources, because its PDV and local are read without
        // a null check.
        filtro.setLocalVo(pdvDiarioVo.getPdv().getLocal());
        filtro.setUsuarioVo(usuarioVo);

        LocalImpressoraApi.listarLocalImpressoraOrmLite(context, filtro, new InfoResponse() {
            @Override
            public void processFinish(Info info) {
                if ("success".equals(info.getTipo())) {
                    List<LocalImpressoraVo> localImpressoraVoTodas = (List<LocalImpressoraVo>) info.getObjeto();
                    List<LocalImpressoraVo> listaTodos = new ArrayList<>(localImpressoraVoTodas);
                    listaLocalImpressoraVo = new ArrayList<>();

                    for (LocalImpressoraVo local : listaTodos) {
                        if (local.getImpressoraPedido() != null && local.getImpressoraPedido()) {
                            listaLocalImpressoraVo.add(local);
                        }
                    }
                    if (listaLocalImpressoraVo.size() > 0) {
                        dialogImpressorasPedido();
                    } else {
                        dialog.dismiss();
                    }
                } else {
                    Util.showSnackBarIndefinite(info.getErro(), view);
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Reconfigures the shared printer dialog every time it opens. It cannot be cancelled with back
     * or an outside tap, so the close button is the only way out, and the back button is hidden.
     */
    public void dialogImpressorasPedido() {
        if (dialogImpressoras.getWindow() != null)
            dialogImpressoras.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        dialogImpressoras.setContentView(R.layout.dialogo_impressoras_imprimir_pedido);
        dialogImpressoras.setTitle(R.string.imprimir_pedido);
        dialogImpressoras.setOnCancelListener(null);
        dialogImpressoras.setCancelable(false);
        Button voltar = dialogImpressoras.findViewById(R.id.voltar);
        Button fechar = dialogImpressoras.findViewById(R.id.btn_fechar_dialog);
        fechar.setEnabled(true);
        voltar.setVisibility(View.GONE);
        fechar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogImpressoras.dismiss();
            }
        });
        voltar.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                dialogImpressoras.dismiss();
            }
        });

        if (comandaImpressao != null) {
            fechar.setEnabled(true);
        }
        // The list is filled before the dialog is shown, and the loading dialog left by
        // listarLocalImpressora is dismissed first.
        populaListaImpressoras();
        dialog.dismiss();
        dialogImpressoras.show();
    }

    /**
     * Builds the printer grid in two vertical columns. A tap on a position prints through
     * imprimirPedido with the printer at that index, and taps less than 2 seconds after the
     * previous one are ignored.
     */
    private void populaListaImpressoras() {
        adapterImpressoras = new AdapterImpressoras(new AdapterImpressoras.ViewHolder.ClickListenerImpressoras() {
            @Override
            public void ClickListenerImpressoras(int posicao) {
                if (debounce()) {
                    final LocalImpressoraVo localImpressoraVo = listaLocalImpressoraVo.get(posicao);
                    // Without a comanda to print, the close button is disabled before printing.
                    // With one, the loading dialog is shown for about one second after the print
                    // call, through a Handler on the current thread's looper.
                    if (comandaImpressao == null) {
                        Button fechar = dialogImpressoras.findViewById(R.id.btn_fechar_dialog);
                        fechar.setEnabled(false);
                        imprimirPedido(localImpressoraVo);
                    } else {
                        try {
                            imprimirPedido(localImpressoraVo);
                            if (dialog != null && !dialog.isShowing()) {
                                dialog.show();
                            }
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                public void run() {
                                    dialog.dismiss();
                                }
                            }, 1000);
                        } catch (Exception e) {
                            logger.e(e.getMessage(), e);
                        }
                    }
                }
            }
        }, listaLocalImpressoraVo, false);
        RecyclerView recyclerViewLocalImpressora = dialogImpressoras.findViewById(R.id.recycler_view_impressoras);
        recyclerViewLocalImpressora.setAdapter(adapterImpressoras);
        recyclerViewLocalImpressora.setItemAnimator(new DefaultItemAnimator());
        recyclerViewLocalImpressora.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
    }


    /**
     * Rebuilds the list of tags printed on reprints. It is emptied immediately and filled from the
     * comanda's tags when the reply arrives, keeping only entries whose local tag is not null.
     */
    private void retornaListaLocalTagsDaComanda(ComandaVo comandaVo) {
        listaLocalTagsReimprimir = new ArrayList<>();
        ComandaApi.listarTagsComanda(context, comandaVo, new ComandaApi.ComandaResponse() {
            @Override
            public void processFinish(Info info) {
                if ("success".equals(info.getTipo())) {

                    if (info.getObjeto() != null) {
                        for (Object comandaTagView : (ArrayList) info.getObjeto()) {
                            ComandaTagsVo comandaTags = MapperComandaTags.toComandaTags((Map) comandaTagView);
                            if (comandaTags != null && comandaTags.getLocalTags() != null) {
                                listaLocalTagsReimprimir.add(comandaTags.getLocalTags());
                            }
                        }
                    }
                } else {
                    Util.showSnackBarIndefinite(info.getErro(), view);
                    if (dialog != null && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
            }
        });
    }
}
