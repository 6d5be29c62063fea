/*
 * Shows the delivery orders of the PDV session in use as a paged list, filtered by a status
 * spinner, a debounced name search and a delivery date. Every query goes through listar, which
 * writes the chosen flags and the shared paginacaoVo into the single filtro object and calls
 * DeliveryApi.listarPedidoCliente. A page-1 response replaces the list, and later pages append to
 * it. Tapping a row loads the full order, enables printing and opens the detail screen; returning
 * from the detail or new-order screen with RESULT_OK reloads page 1. For pending orders a Timer
 * refreshes each late order's delay text, and a new order may only start once validarPdv has
 * checked how long the cash session has been open.
 */
package br.com.peltetia.pdv.delivery.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.activity.GestaoBaseActivity;
import br.com.peltetia.pdv.delivery.adapter.AdapterDeliveryPedidos;
import br.com.peltetia.pdv.delivery.service.DeliveryApi;
import br.com.peltetia.pdv.filtro.FiltroPdv;
import br.com.peltetia.pdv.filtro.FiltroPedidoCliente;
import br.com.peltetia.pdv.pdv.service.PdvApi;
import br.com.peltetia.pdv.util.AuthGestaoY;
import br.com.peltetia.pdv.util.Constantes;
import br.com.peltetia.pdv.util.Info;
import br.com.peltetia.pdv.util.InfoResponse;
import br.com.peltetia.pdv.util.OfflineUtil;
import br.com.peltetia.pdv.util.SharedResources;
import br.com.peltetia.pdv.util.Util;
import br.com.peltetia.pdv.util.printer.ImpressaoVendaPedido;
import br.com.peltetia.pdv.vo.ImprimePedidoDeliveryVo;
import br.com.peltetia.pdv.vo.LocalVo;
import br.com.peltetia.pdv.vo.OpcionalSelecionado;
import br.com.peltetia.pdv.vo.OpcionalVo;
import br.com.peltetia.pdv.vo.PaginacaoVo;
import br.com.peltetia.pdv.vo.PdvDiarioVo;
import br.com.peltetia.pdv.vo.PdvVo;
import br.com.peltetia.pdv.vo.PedidoClienteProdutoVo;
import br.com.peltetia.pdv.vo.PedidoClienteVo;
import br.com.peltetia.pdv.vo.UsuarioVo;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class DeliveryPedidosActivity extends GestaoBaseActivity {

    @BindView(R.id.lista_cliente)
    protected ListView listView;
    @BindView(R.id.txt_cliente_pesquisa)
    protected EditText txtPesquisarCliente;
    @BindView(R.id.btn_detalhar)
    protected Button btnDetalhar;
    @BindView(R.id.btn_imprimir_pedido)
    protected Button btnImprimirPedido;
    @BindView(R.id.data_entrega)
    protected TextView editTextData;
    @BindView(R.id.linear_layout_cabecalho)
    protected LinearLayout linearLayoutCabecalho;

    /**
     * Maps each spinner label to a code "1" to "6", and the static block swaps it for an
     * unmodifiable copy. The keys must match the labels added in createSpinnerStatus exactly,
     * because a missing key gives a null code and switching on a null String throws.
     */
    static Map<String, String> status = new HashMap<String, String>();

    static {
        Map<String, String> aMap = new HashMap<>();
        aMap.put("Pendentes", "1");
        aMap.put("Despachados", "2");
        aMap.put("Entregues", "3");
        aMap.put("Pagos", "4");
        aMap.put("Finalizados", "5");
        aMap.put("Cancelados", "6");
        status = Collections.unmodifiableMap(aMap);
    }

    /**
     * Rebuilt by populaLista for every page-1 result and appended to for later pages, so it stays
     * null until the first successful response.
     */
    protected AdapterDeliveryPedidos adapter;
    private Context context;
    private AlertDialog dialog;
    /**
     * Order chosen in the list. It starts as an id-only object, is replaced by the full order from
     * obterPedidoClienteByModal, and is then read by imprimirPedido and detalhar.
     */
    private PedidoClienteVo objSelecionado;
    private View view;
    /**
     * Backing list of the current adapter. UpdateTempoAtraso also walks it to compute delays.
     */
    private List<PedidoClienteVo> lista;
    private UsuarioVo usuario;
    private PdvDiarioVo pdvDiarioVo;
    private LocalVo localVo;
    private boolean podeCancelarVenda = false;
    /**
     * Page size sent as limiteConsulta. The scroll test relies on it too, because it expects every
     * page except the last to hold exactly this many rows.
     */
    private int itensPorPagina = 20;
    /**
     * True while a query is in flight, so reaching the end of the list does not start a second
     * page load. The callback resets it on both success and failure.
     */
    private boolean carregandoMaisItens = false;
    /**
     * Created in onCreate and zeraFiltros, then replaced by each successful response. The page
     * number that onScroll reads is therefore the one the server sent back.
     */
    private PaginacaoVo paginacaoVo = null;
    /**
     * Code of the status on screen: PE, SE, EN, PA, FI or CA. It decides whether the delay timer
     * runs and is passed on to the detail screen.
     */
    private String layoutParam = "PE";
    /**
     * Single filter reused by every query. Its fields persist between calls, so a value set once,
     * such as the name or the delivery date, stays until something overwrites it.
     */
    private FiltroPedidoCliente filtro = new FiltroPedidoCliente();
    /**
     * Recreated after each successful pending (PE) query. It is cancelled before every reschedule
     * and in onDestroy.
     */
    Timer timer;
    UpdateTempoAtraso updateTempoAtraso;

    /**
     * Holds the date picked in the DatePickerDialog. It starts at today and keeps the last pick,
     * which the dialog opens on the next time.
     */
    final Calendar myCalendar = Calendar.getInstance();


    /**
     * monthOfYear is zero-based like Calendar.MONTH, so it is stored without adjustment before
     * updateLabel formats the day and reruns the query.
     */
    DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear,
                              int dayOfMonth) {
            myCalendar.set(Calendar.YEAR, year);
            myCalendar.set(Calendar.MONTH, monthOfYear);
            myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            updateLabel();
        }

    };
    /**
     * Re-reads every filter value when it runs, so each query uses the status, name and date in
     * effect at that moment. iniciaNovaThreadConsulta runs it on the main thread.
     */
    private Runnable carregaNovosItensNaLista = new Runnable() {

        @Override
        public void run() {

            try {
                // Raised before the request so onScroll ignores further end-of-list events until
                // the response clears the flag.
                carregandoMaisItens = true;
                listar(filtro.getCancelado(), filtro.getPago(), filtro.getEntregue(), layoutParam, filtro.getSaiuEntrega(), filtro.getStDataEntrega());
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_delivery_pedidos);
        ButterKnife.bind(this);
        context = this;
        // Root view used to look up the status spinner and as the anchor for error snackbars.
        view = findViewById(R.id.activity_delivery_pedidos);

        dialog = Util.getLoadingDialog(context);

        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.app_name);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        createSpinnerStatus();
        // Print and detail stay disabled until a row's full order has loaded.
        setButtonsDisable();
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, final View view,
                                    int position, long id) {

                PedidoClienteVo item = (PedidoClienteVo) parent.getItemAtPosition(position);
                // Disabling before the fetch stops print and detail from acting on the previous
                // order while the new one loads. If the fetch fails, both buttons stay disabled.
                setButtonsDisable();
                if (item != null) {
                    // Only the id and the user are sent; the full order in the response replaces
                    // objSelecionado.
                    objSelecionado = new PedidoClienteVo(item.getId());
                    objSelecionado.setUsuario(usuario);
                    dialog.show();
                    DeliveryApi.obterPedidoClienteByModal(context, objSelecionado, new InfoResponse() {
                        @Override
                        public void processFinish(Info info) {
                            if ("success".equals(info.getTipo())) {
                                objSelecionado = (PedidoClienteVo) info.getObjeto();
                                btnImprimirPedido.setEnabled(true);
                                btnDetalhar.setEnabled(true);
                                // The detail screen opens automatically after a successful load,
                                // so the Detalhar button reopens the order last loaded.
                                detalhar();
                            }
                            dialog.dismiss();
                        }
                    });
                }
            }
        });
        listView.setOnTouchListener(new View.OnTouchListener() {
            // Setting on Touch Listener for handling the touch inside ScrollView
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Disallow the touch request for parent scroll on touch of child view
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        break;
                    case MotionEvent.ACTION_UP:
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                v.onTouchEvent(event);
                return true;
            }
        });
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {}

            @Override
            public void onScroll(final AbsListView view, final int firstVisibleItem,
                                 final int visibleItemCount, final int totalItemCount) {
                if (visibleItemCount > 0) {
                    // Asks for another page only when every page so far came back full. For
                    // example, a limit of 20 on page 2 with 40 rows loaded gives 20 × 2 = 40, so
                    // more rows may exist. If page 2 brought only 15 rows, the total is 35, the
                    // test fails and paging stops.
                    if (paginacaoVo.getLimiteConsulta() * paginacaoVo.getPagina() == totalItemCount) {

                        // True when the last visible row is the last row in the adapter.
                        boolean loadMore =
                            ((firstVisibleItem + visibleItemCount) == totalItemCount);

                        if (loadMore && !carregandoMaisItens) {
                            dialog.show();
                            // The page is raised before the query because listar sends paginacaoVo
                            // inside filtro. The response then replaces paginacaoVo.
                            paginacaoVo.setPagina(paginacaoVo.getPagina() + 1);
                            iniciaNovaThreadConsulta();
                        }
                    }
                }
            }

        });
        // Search text is forced to upper case and cut off at 30 characters.
        txtPesquisarCliente.setFilters(new InputFilter[]{
            new InputFilter.AllCaps(), new InputFilter.LengthFilter(30)});

        txtPesquisarCliente.addTextChangedListener(new TextWatcher() {
            private Handler mParentHandler = new Handler(Looper.getMainLooper());
            private Runnable workRunnable;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(final Editable textoDigitado) {

                final String txtPesquisa = textoDigitado.toString();
                // Removing the pending runnable before posting a new one debounces typing: only
                // the text present 700 ms after the last change is searched. Typing A, B and C
                // quickly gives a single query for ABC.
                mParentHandler.removeCallbacks(workRunnable);
                workRunnable = new Runnable() {

                    @Override
                    public void run() {
                        filtro.setNome(txtPesquisa);
                        // A new name restarts at page 1 so the response replaces the list instead
                        // of appending to it.
                        paginacaoVo.setPagina(1);
                        iniciaNovaThreadConsulta();
                    }

                };
                mParentHandler.postDelayed(workRunnable, 700);

            }
        });

        usuario = AuthGestaoY.getUsuarioLogado(context);
        // pdvDiarioVo is dereferenced on the next line, so a session must already be stored under
        // PDV_DIARIO_EM_USO before this screen opens.
        pdvDiarioVo = SharedResources.getObject(context, SharedResources.Keys.PDV_DIARIO_EM_USO, PdvDiarioVo.class);
        localVo = pdvDiarioVo.getPdv().getLocal();

        dialog.show();
        // Initial filter: the first page of itensPorPagina rows, limited to orders that are not
        // paid, cancelled or delivered, for the user's company, the PDV's local and the session
        // opening time. zeraFiltros repeats the same setup.
        paginacaoVo = new PaginacaoVo();
        paginacaoVo.setLimiteConsulta(itensPorPagina);
        paginacaoVo.setPagina(1);
        filtro.setPaginacaoVo(paginacaoVo);
        filtro.setUsuario(usuario);
        filtro.setEmpresa(AuthGestaoY.getUsuarioLogado(context).getEmpresa());
        filtro.setLocal(pdvDiarioVo.getPdv().getLocal());
        filtro.setPago(false);
        filtro.setCancelado(false);
        filtro.setEntregue(false);
        filtro.setStDataHoraAbertura(pdvDiarioVo.getStDataHoraAbertura());

        // Red header marks the pending view, matching listarPendentes.
        linearLayoutCabecalho.setBackground(getResources().getDrawable(R.drawable.button_danger));

        editTextData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new DatePickerDialog(context, date, myCalendar
                    .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                    myCalendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });
        // When the caller sets IS_DATA_ENTREGA_DELIVERY, the last date saved by updateLabel is
        // restored. Its first 10 characters are the dd/MM/yyyy part shown in the field, while the
        // full value with the time goes to the filter.
        boolean isDataEntregaDelivery = Util.isTrueAndNotNull(getIntent().getBooleanExtra("IS_DATA_ENTREGA_DELIVERY", false));

        if (isDataEntregaDelivery) {
            String stDataEntrega = SharedResources.getObject(context, SharedResources.Keys.ST_DATA_FILTRO_TELA_DELIVERY, String.class);
            if (stDataEntrega != null) {
                editTextData.setText(stDataEntrega.substring(0, 10));
                filtro.setStDataEntrega(stDataEntrega);
            }
        }
        OfflineUtil.enviarVendaOffline(context);
        iniciaNovaThreadConsulta();

    }
    /**
     * Decides from the time since the session opened whether a new order may proceed. Below
     * Constantes.UM_DIA_EM_MILISSEGUNDOS it calls liberaFluxo. From there up to
     * DOIS_DIAS_EM_MILISSEGUNDOS it proceeds only if the session is already accumulated, and
     * otherwise asks the user to close or accumulate. From DOIS_DIAS onward it calls
     * fechaCaixa(true). With no logged user, no session or no opening time, it returns without
     * calling retorno.
     */
    public void validarPdv(final Context context, final Retorno retorno) {
        final UsuarioVo usuario = AuthGestaoY.getUsuarioLogado(context);
        if (usuario == null) {
            return;
        }
        if (pdvDiarioVo == null) {
            pdvDiarioVo = SharedResources.getObject(DeliveryPedidosActivity.this, SharedResources.Keys.PDV_DIARIO_EM_USO, PdvDiarioVo.class);
        }
        if (pdvDiarioVo != null && pdvDiarioVo.getStDataHoraAbertura() != null) {
            Date dataHoraAbertura = Util.stringToDate(pdvDiarioVo.getStDataHoraAbertura());
            Date dataHoraAtual = new Date();
            Long diferenca = dataHoraAtual.getTime() - dataHoraAbertura.getTime();
            // This FiltroPdv is only sent if the user picks Acumular.
            final FiltroPdv filtro = new FiltroPdv();
            filtro.setPdvDiarioVo(pdvDiarioVo);
            filtro.setPdvVo(pdvVo);
            filtro.setUsuario(usuario);
            if (diferenca < Constantes.UM_DIA_EM_MILISSEGUNDOS) {
                //Libera fluxo normalmente
                if (retorno != null) {
                    retorno.liberaFluxo();
                }
            } else if (diferenca >= Constantes.UM_DIA_EM_MILISSEGUNDOS &&
                    diferenca < Constantes.DOIS_DIAS_EM_MILISSEGUNDOS) {
                //Exibir aviso de acumular caixa;
                if (pdvDiarioVo.getPdvAcumulado() != null &&
                        (pdvDiarioVo.getPdvAcumulado() == null || pdvDiarioVo.getPdvAcumulado())) {
                    //já está acumulado libera normalmente
                    if (retorno != null) {
                        retorno.liberaFluxo();
                    }
                } else {
                    androidx.appcompat.app.AlertDialog.Builder alertDialog = new androidx.appcompat.app.AlertDialog.Builder(context);
                    // Not cancelable, so the user must pick one of the two buttons.
                    alertDialog.setCancelable(false);
                    alertDialog.setTitle("Seu Caixa está aberto a mais de 1 dia!");
                    alertDialog.setMessage("Gostaria de Fechar" +
                            " ou Acumular por mais um dia o caixa? Lembrando que o caixa tem o prazo limite de " +
                            "48 horas para ser realizado o fechamento.");
                    alertDialog.setPositiveButton("Fechar Caixa",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    if (retorno != null) {
                                        // false marks a close the user chose, as opposed to the
                                        // forced close in the last branch.
                                        retorno.fechaCaixa(false);
                                    }
                                }
                            });
                    alertDialog.setNegativeButton("Acumular", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // The flag is set on the local session before the request, and the
                            // flow continues only when the server answers success. On failure the
                            // dialog closes and nothing else happens.
                            pdvDiarioVo.setPdvAcumulado(true);
                            PdvApi.atualizaValorPdvAcumulado(context, filtro, new PdvApi.PdvResponse() {
                                @Override
                                public void processFinish(Info info) {
                                    if ("success".equals(info.getTipo())) {
                                        if (retorno != null) {
                                            retorno.liberaFluxo();
                                        }
                                    }
                                }
                            });
                        }
                    });

                    alertDialog.show();
                }
            } else if (diferenca >= Constantes.DOIS_DIAS_EM_MILISSEGUNDOS) {
                //Fecha caixa OBRIGATORIAMENTE
                if (retorno != null) {
                    retorno.fechaCaixa(true);
                }
            }
        }
    }
    /**
     * Formats the picked day as dd/MM/yyyy for the field. It then appends 05:00:00 to build the
     * value stored in SharedResources and sent as stDataEntrega, and reloads from page 1 with the
     * current status flags.
     */
    private void updateLabel() {
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", new Locale("pt", "br"));

        String stData= sdf.format(myCalendar.getTime());
        editTextData.setText(stData);
        stData+=" 05:00:00";
        SharedResources.setObject(context, SharedResources.Keys.ST_DATA_FILTRO_TELA_DELIVERY,stData);
        paginacaoVo.setPagina(1);
        listar(filtro.getCancelado(), filtro.getPago(), filtro.getEntregue(), layoutParam, filtro.getSaiuEntrega(), stData);
    }

    /**
     * The order of labels here fixes the spinner positions. onItemSelected ignores the position,
     * looks the label up in status, and maps codes 1 to 6 through indexes 0 to 5 onto one listar
     * method.
     */
    private void createSpinnerStatus() {

        List<String> list = new ArrayList<String>();
        list.add("Pendentes");
        list.add("Despachados");
        list.add("Entregues");
        list.add("Pagos");
        list.add("Finalizados");
        list.add("Cancelados");
        final ArrayAdapter<String> mAdapter = new ArrayAdapter<String>(context, R.layout.support_simple_spinner_dropdown_item);

        mAdapter.setDropDownViewResource(R.layout.support_simple_spinner_dropdown_item);
        mAdapter.addAll(list);

        final Spinner cbStatus = (Spinner) view.findViewById(R.id.spinner_status_pedido_delivery);
        cbStatus.setAdapter(mAdapter);
        cbStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id) {
                // Same two-step mapping as listarBuscar: label to code, code to index, index to
                // method. A code outside 1 to 6 gives -1, which matches no case and loads nothing.
                String posicao = status.get(cbStatus.getSelectedItem().toString());
                Integer statusInt;
                switch (posicao) {
                    case "1":
                        statusInt = 0;
                        break;
                    case "2":
                        statusInt = 1;
                        break;
                    case "3":
                        statusInt = 2;
                        break;
                    case "4":
                        statusInt = 3;
                        break;
                    case "5":
                        statusInt = 4;
                        break;
                    case "6":
                        statusInt = 5;
                        break;
                    default:
                        statusInt = -1;
                }
                switch (statusInt) {
                    case 0:
                        listarPendentes();
                        break;
                    case 1:
                        listarDespachados();
                        break;
                    case 2:
                        listarEntregues();
                        break;
                    case 3:
                        listarPagos();
                        break;
                    case 4:
                        listarFinalizados();
                        break;
                    case 5:
                        listarCancelados();
                        break;

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    private void setButtonsDisable() {
        btnImprimirPedido.setEnabled(false);
        btnDetalhar.setEnabled(false);
    }

    /**
     * Called after every response, so the keyboard closes once results are shown.
     */
    protected void esconderTeclado() {
        InputMethodManager imm = (InputMethodManager) txtPesquisarCliente.getContext()
            .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(txtPesquisarCliente.getWindowToken(), 0);
    }

    /**
     * Every query runs carregaNovosItensNaLista on the main thread, which shows the loading dialog.
     */
    private void iniciaNovaThreadConsulta() {
        runOnUiThread(carregaNovosItensNaLista);
    }

    /**
     * Four-argument form used by the pending, paid and cancelled views. saiuEntrega is sent as
     * null and the delivery date already in filtro is kept.
     */
    private void listar(final Boolean cancelado, final Boolean pago, final Boolean entregue, final String layoutParam) {
        listar(cancelado, pago, entregue, layoutParam, null, filtro.getStDataEntrega());
    }

    /**
     * Copies the flags and the current paginacaoVo into the shared filtro, then calls
     * DeliveryApi.listarPedidoCliente. A null dataEntrega keeps the previous date in filtro rather
     * than clearing it. The callback always clears carregandoMaisItens, hides the keyboard and
     * dismisses the dialog. On failure the message stays in an indefinite snackbar and the list is
     * left as it was.
     */
    private void listar(final Boolean cancelado, final Boolean pago, final Boolean entregue, final String layout, final Boolean saiuEntrega, String dataEntrega) {
        dialog.show();
        // Stored before the request so the timer test in the callback and detalhar both see the
        // new status.
        this.layoutParam = layout;
        filtro.setPaginacaoVo(paginacaoVo);
        filtro.setCancelado(cancelado);
        filtro.setPago(pago);
        filtro.setEntregue(entregue);
        filtro.setSaiuEntrega(saiuEntrega);
        filtro.setBuscarPedidosNaMao(true);
        if (dataEntrega != null) {
            filtro.setStDataEntrega(dataEntrega);
        }

        DeliveryApi.listarPedidoCliente(context, filtro, new InfoResponse() {
            @Override
            public void processFinish(Info info) {
                if ("success".equals(info.getTipo())) {
                    // The response carries both the page number and the rows, so paginacaoVo
                    // follows the server.
                    paginacaoVo = (PaginacaoVo) info.getObjeto();
                    List<PedidoClienteVo> pagina = (List<PedidoClienteVo>) (List) paginacaoVo.getItensConsulta();
                    // Page 1 replaces lista and the adapter. Later pages append to the adapter,
                    // which holds lista, so lista keeps every page.
                    if (paginacaoVo.getPagina() == 1) {
                        lista = pagina;
                        populaLista();
                    } else {
                        if (pagina != null && pagina.size() > 0) {
                            for (int i = 0; i < pagina.size(); i++) {
                                adapter.add(pagina.get(i));
                            }
                        }
                        adapter.notifyDataSetChanged();
                    }
                    // Every successful response stops the previous timer, and only the pending
                    // view starts a new one. Switching to any other status therefore ends the
                    // delay updates.
                    if(timer!=null) {
                        timer.cancel();
                    }
                    if(layoutParam.equals("PE")) {
                        timer = new Timer();
                        updateTempoAtraso = new UpdateTempoAtraso();
                        // agenda tarefa a cada três segundos, começando após um segundo
                        timer.schedule(updateTempoAtraso, 1000, 3000);
                    }
                } else {
                    Util.showSnackBarIndefinite(info.getMensagem(), view);
                }
                carregandoMaisItens = false;
                esconderTeclado();
                dialog.dismiss();
            }
        });
    }

    /**
     * Creates a new adapter over lista. Later pages are added through this adapter, so lista has
     * to be the list the adapter holds.
     */
    private void populaLista() {
        adapter = new AdapterDeliveryPedidos(context, R.layout.list_row_delivery_pedidos, lista);
        listView.setAdapter(adapter);
    }

    @OnClick(R.id.btn_buscar_delivery)
    protected void listarBuscar() {
        final Spinner cbStatus = (Spinner) view.findViewById(R.id.spinner_status_pedido_delivery);
        String posicao = status.get(cbStatus.getSelectedItem().toString());
        Integer statusInt;
        switch (posicao) {
            case "1":
                statusInt = 0;
                break;
            case "2":
                statusInt = 1;
                break;
            case "3":
                statusInt = 2;
                break;
            case "4":
                statusInt = 3;
                break;
            case "5":
                statusInt = 4;
                break;
            case "6":
                statusInt = 5;
                break;
            default:
                statusInt = -1;
        }
        switch (statusInt) {
            case 0:
                listarPendentes();
                break;
            case 1:
                listarDespachados();
                break;
            case 2:
                listarEntregues();
                break;
            case 3:
                listarPagos();
                break;
            case 4:
                listarFinalizados();
                break;
            case 5:
                listarCancelados();
                break;

        }
    }

    @OnClick(R.id.btn_inserir_pedido)
    protected void cadastrarPedido() {
        validarPdv(context, new Retorno() {
            @Override
            public void liberaFluxo() {
                Intent intent = new Intent(DeliveryPedidosActivity.this, SelecionaClienteDeliveryActivity.class);
                startActivityForResult(intent, 1);
            }

            @Override
            public void fechaCaixa(Boolean fechar) {
                // Ids stay null when the session, PDV or local is missing, and are passed as they
                // are to the permission check for PODE_FECHAR_CAIXA.
                UsuarioVo usuario = AuthGestaoY.getUsuarioLogado(context);
                PdvVo pdvVo = pdvDiarioVo != null && pdvDiarioVo.getPdv() != null ? pdvDiarioVo.getPdv() : null;
                LocalVo localVo = pdvVo != null && pdvVo.getLocal() != null ? pdvVo.getLocal() : null;
                Integer idLocal = null;
                if (localVo != null && localVo.getId() != null) {
                    idLocal = localVo.getId();
                }
                Integer idPDV = null;
                if (pdvVo != null && pdvVo.getId() != null) {
                    idPDV = pdvVo.getId();
                }
                Boolean pode = retornaPermissaoUsuario(usuario, "PODE_FECHAR_CAIXA", idLocal, idPDV);
                fechaCaixaOuAlertaSemPermissao(pode, context, fechar);
            }
        });
    }

    @OnClick(R.id.btn_imprimir_pedido)
    protected void imprimirPedido() {
        dialog.show();

        ImprimePedidoDeliveryVo imprimePedidoDeliveryVo = new ImprimePedidoDeliveryVo();
        PedidoClienteVo pedidoParaImprimir = objSelecionado;
        imprimePedidoDeliveryVo.setPedidoClienteVo(pedidoParaImprimir);
        imprimePedidoDeliveryVo.setEmpresa(AuthGestaoY.getUsuarioLogado(context).getEmpresa());
        imprimePedidoDeliveryVo.setDataHora(new Date());
        try {

            // Each product's opcional holds a JSON array of strings. Every entry becomes an
            // OpcionalSelecionado marked true, and the entries are grouped with the product's
            // observacao into an OpcionalVo set on the product. Products with a null opcional are
            // left unchanged.
            for (PedidoClienteProdutoVo pedidoClienteProdutoVo : imprimePedidoDeliveryVo.getPedidoClienteVo().getListaPedidoClienteProduto()) {
                if (pedidoClienteProdutoVo.getOpcional() != null) {
                    List<String> opcionais = new Gson().fromJson(pedidoClienteProdutoVo.getOpcional(), List.class);
                    List<OpcionalSelecionado> listaOpt = new ArrayList<>();
                    for (String opt : opcionais) {
                        OpcionalSelecionado selecionado = new OpcionalSelecionado(opt, true);
                        listaOpt.add(selecionado);
                    }
                    OpcionalVo opcionalVo = new OpcionalVo(pedidoClienteProdutoVo.getObservacao(), listaOpt);
                    pedidoClienteProdutoVo.getProduto().setOpcional(opcionalVo);
                }
            }
            ImpressaoVendaPedido impressaoVendaPedido = ImpressaoVendaPedido.build(context);
            impressaoVendaPedido.imprimirPedidoDelivery(imprimePedidoDeliveryVo);
            Toast.makeText(context, R.string.impressao_enviada, Toast.LENGTH_LONG).show();
            dialog.dismiss();
        } catch (Exception e) {
            Log.e("imprimirPedido", e.getMessage(), e);
            Toast.makeText(context, R.string.erro_erro_ao_imprimir, Toast.LENGTH_LONG).show();
            dialog.dismiss();
        }


    }

    @OnClick(R.id.btn_detalhar)
    protected void detalhar() {
        final Intent intent = new Intent(this, DeliveryPedidoDetalheActivity.class);
        final String gson = new Gson().toJson(objSelecionado, PedidoClienteVo.class);
        intent.putExtra("OBJ_PEDIDO_DELIVERY", gson);
        intent.putExtra("OBJ_LAYOUT_DELIVERY_DET", layoutParam);
        startActivityForResult(intent, 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Repeats the current query from page 1 with every other filter unchanged.
        if (requestCode == 1 && resultCode == RESULT_OK) {
           paginacaoVo.setPagina(1);
           listar(filtro.getCancelado(), filtro.getPago(), filtro.getEntregue(), layoutParam, filtro.getSaiuEntrega(), filtro.getStDataEntrega());
        }
    }

    /**
     * Rebuilds lista with the given order first, leaving it out when cancelado is true, followed
     * by every other order whose id differs. It then replaces the adapter.
     */
    private void atualizarLista(PedidoClienteVo pedidoClienteVo, boolean cancelado) {
        List<PedidoClienteVo> aux = new ArrayList<>();
        if (!cancelado) {
            aux.add(pedidoClienteVo);
        }
        if (lista != null && lista.size() > 0) {
            for (int i = 0; i < lista.size(); i++) {
                if (lista.get(i).getId() != pedidoClienteVo.getId()) {
                    aux.add(lista.get(i));
                }
            }
        }
        lista = aux;
        populaLista();
        adapter.notifyDataSetChanged();
    }

    /**
     * Restarts paging at page 1 and resets company, local, user, opening time and the three status
     * flags. nome and stDataEntrega are not touched, so a search or date already set still
     * applies.
     */
    private void zeraFiltros() {
        paginacaoVo = new PaginacaoVo();
        paginacaoVo.setLimiteConsulta(itensPorPagina);
        paginacaoVo.setPagina(1);
        filtro.setPaginacaoVo(paginacaoVo);
        filtro.setUsuario(usuario);
        filtro.setEmpresa(AuthGestaoY.getUsuarioLogado(context).getEmpresa());
        filtro.setLocal(pdvDiarioVo.getPdv().getLocal());
        filtro.setPago(false);
        filtro.setCancelado(false);
        filtro.setEntregue(false);
        filtro.setStDataHoraAbertura(pdvDiarioVo.getStDataHoraAbertura());
    }

    /**
     * Each status method resets the filters, queries with its own flags and colours the header.
     * Pendentes sends not cancelled, not paid and not delivered.
     */
    protected void listarPendentes() {
        zeraFiltros();
        listar(false,false,false, "PE");
        linearLayoutCabecalho.setBackground(getResources().getDrawable(R.drawable.button_danger));
    }

    /**
     * Despachados sends pago as null instead of false, with saiuEntrega true.
     */
    protected void listarDespachados() {
        zeraFiltros();
        listar(false,null,false, "SE", true, filtro.getStDataEntrega());
        linearLayoutCabecalho.setBackground(getResources().getDrawable(R.drawable.button_new));
    }

    /**
     * Entregues sends delivered and not paid, with saiuEntrega true.
     */
    protected void listarEntregues() {
        zeraFiltros();
        listar(false,false,true, "EN", true, filtro.getStDataEntrega());
        linearLayoutCabecalho.setBackground(getResources().getDrawable(R.drawable.button_alter));
    }

    /**
     * Pagos sends paid and not delivered; saiuEntrega is null through the four-argument listar.
     */
    protected void listarPagos() {
        zeraFiltros();
        listar(false,true,false, "PA");
        linearLayoutCabecalho.setBackground(getResources().getDrawable(R.drawable.button_lightgreen));
    }

    /**
     * Finalizados sends paid and delivered, with saiuEntrega true.
     */
    protected void listarFinalizados() {
        zeraFiltros();
        listar(false,true,true, "FI", true, filtro.getStDataEntrega());
        linearLayoutCabecalho.setBackground(getResources().getDrawable(R.drawable.button_success));
    }

    /**
     * Cancelados sends cancelado true and the other flags false.
     */
    protected void listarCancelados() {
        zeraFiltros();
        listar(true,false,false, "CA");
        linearLayoutCabecalho.setBackground(getResources().getDrawable(R.drawable.button_neutro));
    }
    @Override
    public void onDestroy() {
        // Closing the dialog and cancelling the timer keep late timer runs from posting work to
        // this activity once it is gone.
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Runs on the Timer thread and posts to the UI thread, where lista and the adapter are
     * changed. Each order past its estimated delivery that is neither delivered nor cancelled gets
     * its delay written as HH:MM. For example, 85 minutes late gives diferenca 5,100,000 ms, so
     * minutes is 85 % 60 = 25, hora is 1, and the text is 01:25.
     */
    class UpdateTempoAtraso extends TimerTask {
        public void run() {
            runOnUiThread(new Runnable() {
                public void run() {
                    if(lista!=null && lista.size()>0){
                        for(PedidoClienteVo pedidoClienteVo: lista){
                            Long atualTime = new Date().getTime();
                            if(pedidoClienteVo.getDataEstimativaEntrega()!=null &&
                                    pedidoClienteVo.getDataEstimativaEntrega().getTime()< atualTime &&
                            Util.isFalseOrNull(pedidoClienteVo.getEntregue()) &&
                                    Util.isFalseOrNull(pedidoClienteVo.getCancelado())){
                                Date dateFinal = pedidoClienteVo.getDataEstimativaEntrega();

                                Calendar calendarFinal = Calendar.getInstance();
                                calendarFinal.setTime(dateFinal);

                                long millisInicial = System.currentTimeMillis();
                                long millisFinal = calendarFinal.getTimeInMillis();

                                long diferenca = millisInicial - millisFinal;

                                // minutes is only the part below an hour, while hora counts whole
                                // hours. Past 99 hours the hour string simply grows to three
                                // digits.
                                long minutes = diferenca / (60 * 1000) % 60;
                                long hora = diferenca / (60 * 60 * 1000);
                                String minutesString = minutes<10?  "0"+String.valueOf(minutes):String.valueOf(minutes);
                                String horaString = hora <10? "0"+String.valueOf(hora): String.valueOf(hora);


                                // The delay is written once the order is a minute late.
                                if(minutes>0 ||hora>0 ){
                                    // When an order is less than a minute late, both values are 0
                                    // and tempoAtraso keeps whatever it held before.
                                    pedidoClienteVo.setTempoAtraso(horaString+":"+minutesString);
                                }
                            }
                        }
                        // The rows are refreshed after every pass, even when no delay changed.
                        adapter.notifyDataSetChanged();
                    }

                }
            });
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_lancamentos;
    }
    /**
     * Callback for validarPdv. liberaFluxo means the new order may proceed, fechaCaixa(true) means
     * closing is required, and fechaCaixa(false) means the user chose to close.
     */
    public interface Retorno {
        void liberaFluxo();
        void fechaCaixa(Boolean fechar);
    }
}
