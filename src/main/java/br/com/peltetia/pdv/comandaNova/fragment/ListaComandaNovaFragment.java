/*
 * Shows the local's comandas in use as a grid. The list is reloaded from the server whenever the
 * fragment becomes visible, and the search text narrows it in place; that text can also be typed
 * with the on-screen keypad. listarComandas fills listaComandas, filtrar copies the matching
 * entries into listaFiltrada, and AdapterComandas draws only listaFiltrada, so grid positions
 * always index listaFiltrada. The Abrir action looks the typed identifier up in listaComandas and
 * either opens that comanda's actions dialog or builds a new comanda. A new comanda may first go
 * through the client picker activity; it is then saved and handed to novoPedido, which asks the
 * host to switch to the product list. The host must be a ComandaNovaActivity that also implements
 * FragmentCallback.
 */
package br.com.peltetia.pdv.comandaNova.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;

import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.comanda.activity.SelecionaClienteComandaActivity;
import br.com.peltetia.pdv.comanda.service.ComandaApi;
import br.com.peltetia.pdv.comandaNova.activity.ComandaNovaActivity;
import br.com.peltetia.pdv.comandaNova.interfaces.FragmentApiCallback;
import br.com.peltetia.pdv.databinding.ListRowComandaNovaBinding;
import br.com.peltetia.pdv.filtro.FiltroComanda;
import br.com.peltetia.pdv.localImpressora.service.LocalImpressoraApi;
import br.com.peltetia.pdv.tabelaPreco.adapter.AdapterTabelaPreco;
import br.com.peltetia.pdv.util.AuthGestaoY;
import br.com.peltetia.pdv.util.Info;
import br.com.peltetia.pdv.util.InfoResponse;
import br.com.peltetia.pdv.util.SharedResources;
import br.com.peltetia.pdv.util.Util;
import br.com.peltetia.pdv.util.printer.ImpressaoComandaPedido;
import br.com.peltetia.pdv.venda.adapter.AdapterImpressorasSelecionadasPedido;
import br.com.peltetia.pdv.vo.ComandaVo;
import br.com.peltetia.pdv.vo.LocalImpressoraVo;
import br.com.peltetia.pdv.vo.PdvDiarioVo;
import br.com.peltetia.pdv.vo.TabelaPrecoVo;

import butterknife.ButterKnife;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * The comanda grid of the local (fragment_lista_comanda_nova): the comandas in use, filtered by
 * the identifier typed in the search field (also through the numeric keypad). Abrir opens the
 * typed comanda, or creates it and starts its first order; a tap on a comanda opens its actions.
 */
public class ListaComandaNovaFragment extends Fragment implements ComandaNovaBaseFragment {

    /**
     * Request code for the client picker; onActivityResult checks it to tell the picker's result
     * apart from any other result delivered to this fragment.
     */
    static final int REQUEST_CLIENTE_NOVA_COMANDA = 2;

    /**
     * Views assigned by ButterKnife.bind in onCreateView; they stay null until that call runs.
     */
    protected GridView gvComanda;
    protected EditText searchViewComanda;
    protected Button btnCriarComanda;
    protected Button btnCriarComanda2;
    protected Button btnGerenciarImpressao;
    protected FloatingActionButton btnMore;
    protected LinearLayout layoutTeclado;
    /**
     * Keypad buttons; the btnBalanca methods below append characters to the search field, delete
     * its last character or clear it.
     */
    protected com.rey.material.widget.Button btnBalancaBack;
    protected com.rey.material.widget.Button btnBalancaClear;
    protected com.rey.material.widget.Button btnBalanca0;
    protected com.rey.material.widget.Button btnBalanca1;
    protected com.rey.material.widget.Button btnBalanca2;
    protected com.rey.material.widget.Button btnBalanca3;
    protected com.rey.material.widget.Button btnBalanca4;
    protected com.rey.material.widget.Button btnBalanca5;
    protected com.rey.material.widget.Button btnBalanca6;
    protected com.rey.material.widget.Button btnBalanca7;
    protected com.rey.material.widget.Button btnBalanca8;
    protected com.rey.material.widget.Button btnBalanca9;

    /**
     * Root of the inflated layout, also used as the anchor for every snackbar shown here.
     */
    private View view;
    /**
     * The host activity, captured in onCreateView and used later inside API callbacks and dialogs.
     */
    private Context context;
    /**
     * Set in onAttach and cleared in onDetach, so novoPedido only asks for a fragment switch while
     * the fragment is attached.
     */
    private FragmentApiCallback.FragmentCallback mListener;
    /**
     * Every comanda in use from the last successful reload; it is replaced wholesale on each
     * reload and appended to when a comanda is created here.
     */
    private List<ComandaVo> listaComandas = new ArrayList<>();
    /**
     * The entries of listaComandas that match the search text, in the same order. Both the adapter
     * and the grid click handler read only this list, so it must be rebuilt through filtrar after
     * any change to listaComandas.
     */
    private final List<ComandaVo> listaFiltrada = new ArrayList<>();
    private final AdapterComandas adapterComandas = new AdapterComandas();

    /**
     * Price tables; dialogTabelaPreco takes them from the product list fragment once when no
     * setter has supplied them.
     */
    private List<TabelaPrecoVo> listaTabelaPreco;
    private TabelaPrecoVo tabelaPrecoSelecionado;
    private int tabelaSelecionadaIndex;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        view = inflater.inflate(R.layout.fragment_lista_comanda_nova, container, false);
        // Binding must run before the listeners below, because it is what assigns gvComanda and
        // searchViewComanda.
        ButterKnife.bind(this, view);
        gvComanda.setAdapter(adapterComandas);
        gvComanda.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // The grid is backed by listaFiltrada, so position indexes the filtered list
                // rather than listaComandas.
                abrirAcoes(listaFiltrada.get(position));
            }
        });
        searchViewComanda.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every edit refilters the grid at once, including keypad appends and the clear
                // after a comanda is created.
                filtrar();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        return view;
    }

    /** Back from another screen (the closing of a comanda), the grid is reloaded. */
    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs while the fragment is hidden behind another one, so only a visible
        // fragment reloads; onHiddenChanged covers the moment it is shown again.
        if (!isHidden()) {
            listarComandas();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing the fragment again after another screen reloads it, so comandas changed
        // elsewhere appear.
        if (!hidden) {
            listarComandas();
        }
    }

    /** Reloads the local's comandas in use from the server. */
    public void listarComandas() {
        // Only comandas in use for the host's local and the logged user are requested.
        FiltroComanda filtro = new FiltroComanda();
        filtro.setEmUso(true);
        filtro.setLocal(host().getLocalVo());
        filtro.setUsuario(AuthGestaoY.getUsuarioLogado(context));
        ComandaApi.listarComandas(context, filtro, new ComandaApi.ComandaResponse() {
            @Override
            public void processFinish(Info info) {
                if (Info.SUCCESS.equals(info.getTipo())) {
                    // The whole list is replaced and then refiltered with the current search text,
                    // so the grid keeps its filter after a reload.
                    listaComandas = (List<ComandaVo>) info.getObjeto();
                    filtrar();
                } else {
                    // On failure the previous list and grid are left as they were.
                    Util.showSnackBarIndefinite(info.getErro(), view);
                }
            }
        });
    }

    private void filtrar() {
        // Matching is a case-insensitive substring test on the trimmed text. With the text " 1a ",
        // comandas "A1A" and "21A" are kept while "12" is dropped; an empty text keeps every
        // comanda.
        String texto = searchViewComanda.getText().toString().trim();
        listaFiltrada.clear();
        for (ComandaVo comanda : listaComandas) {
            if (texto.isEmpty() || comanda.getIdentificador().toUpperCase().contains(texto.toUpperCase())) {
                listaFiltrada.add(comanda);
            }
        }
        // The adapter reads listaFiltrada directly, so this notification is what redraws the grid.
        adapterComandas.notifyDataSetChanged();
    }

    /**
     * Looks for an exact, case-insensitive identifier match in the full list, not the filtered
     * one, so a comanda hidden by the filter is still found. The first match wins, and null means
     * no comanda in use has that identifier.
     */
    private ComandaVo comandaPorIdentificador(String identificador) {
        for (ComandaVo comanda : listaComandas) {
            if (comanda.getIdentificador().equalsIgnoreCase(identificador)) {
                return comanda;
            }
        }
        return null;
    }

    /** Selects the comanda and opens its actions. */
    public void abrirAcoes(ComandaVo comanda) {
        // The selection is stored on the host, where other screens such as the transfer picker
        // read it through getComandaSelecionada.
        host().setComandaSelecionada(comanda);
        DialogActionsComandaNovaFragment.newInstance(comanda).show(getFragmentManager(), "DialogActionsComandaNovaFragment");
    }

    /**
     * Opens the typed comanda when it is in use; otherwise creates it, through the client picker
     * when the local asks for the comanda's client, and starts its first order.
     */
    protected void selecionarClienteComanda() {
        // The identifier is trimmed, so typing " 12 " opens or creates comanda "12".
        String identificador = searchViewComanda.getText().toString().trim();
        // Empty text flags the field and stops without creating anything.
        if (identificador.isEmpty()) {
            Util.setErrorValidacao(searchViewComanda, getString(R.string.msg_informe_identificador_comanda));
            return;
        }
        ComandaVo existente = comandaPorIdentificador(identificador);
        // An identifier already in use opens that comanda's actions instead of creating a
        // duplicate; this depends on listaComandas being current.
        if (existente != null) {
            abrirAcoes(existente);
            return;
        }
        ComandaVo comanda = new ComandaVo();
        comanda.setIdentificador(identificador);
        comanda.setLocal(host().getLocalVo());
        comanda.setEmUso(true);
        // Either local flag routes the new, unsaved comanda through the client picker. The comanda
        // goes along as an extra and comes back as JSON in onActivityResult.
        if (Util.isTrueAndNotNull(host().getLocalVo().getObrigatorioInformarClienteNaComanda())
                || Util.isTrueAndNotNull(host().getLocalVo().getTrabalhaComClienteComanda())) {
            Intent intent = new Intent(context, SelecionaClienteComandaActivity.class);
            intent.putExtra("COMANDA_VO", comanda);
            intent.putExtra("ACTIVITY_INTENT", ComandaNovaActivity.class);
            startActivityForResult(intent, REQUEST_CLIENTE_NOVA_COMANDA);
        } else {
            // Without the client step the comanda is saved straight away.
            criarComanda(comanda);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled picker or a different request code does nothing, so no comanda is created.
        if (requestCode == REQUEST_CLIENTE_NOVA_COMANDA && resultCode == Activity.RESULT_OK) {
            // The picker returns the comanda as a JSON string under the same key it was sent with;
            // Gson rebuilds it here before saving.
            criarComanda(new Gson().fromJson(data.getStringExtra("COMANDA_VO"), ComandaVo.class));
        }
    }

    private void criarComanda(ComandaVo comanda) {
        // The user and the daily PDV session stored under PDV_DIARIO_EM_USO are attached only at
        // save time, on both the direct path and the client-picker path.
        comanda.setUsuarioVo(AuthGestaoY.getUsuarioLogado(context));
        comanda.setPdvDiario(SharedResources.getObject(context, SharedResources.Keys.PDV_DIARIO_EM_USO, PdvDiarioVo.class));
        ComandaApi.salvarComanda(context, comanda, new ComandaApi.ComandaResponse() {
            @Override
            public void processFinish(Info info) {
                if (Info.SUCCESS.equals(info.getTipo())) {
                    // Clearing the search already triggers filtrar through the watcher. The saved
                    // comanda is then appended to the full list and filtered again, so it appears
                    // in the grid without a server reload.
                    searchViewComanda.setText("");
                    ComandaVo criada = (ComandaVo) info.getObjeto();
                    listaComandas.add(criada);
                    filtrar();
                    // The order starts on the copy the server returned, not on the local draft.
                    novoPedido(criada);
                } else {
                    Util.showSnackBarIndefinite(info.getErro(), view);
                }
            }
        });
    }

    /** Starts an order for the comanda on the product picker. */
    public void novoPedido(ComandaVo comanda) {
        // The comanda is selected before the switch so the product list works on it.
        host().setComandaSelecionada(comanda);
        // When detached there is no listener, so the selection is still stored but the screen does
        // not change.
        if (mListener != null) {
            mListener.onChangeFragment(host().getListaProdutoComandaNovaFragment().getTag(), getTag());
        }
    }

    /** The order printers this device prints the comanda tickets on. */
    protected void btngerenciarImpressao() {
        final List<LocalImpressoraVo> impressoras = new ArrayList<>();
        LocalImpressoraApi.listarLocalImpressoraOrmLite(context, null, new InfoResponse() {
            @Override
            public void processFinish(Info info) {
                if (Info.SUCCESS.equals(info.getTipo())) {
                    for (LocalImpressoraVo impressora : (List<LocalImpressoraVo>) info.getObjeto()) {
                        // Only printers flagged as order printers are offered; a null flag
                        // excludes a printer.
                        if (Util.isTrueAndNotNull(impressora.getImpressoraPedido())) {
                            impressoras.add(impressora);
                        }
                    }
                }
            }
        });
        // With no order printer, no dialog is built and a snackbar says so instead.
        if (impressoras.isEmpty()) {
            Util.showSnackBarIndefinite(getString(R.string.msg_nenhuma_impressora), view);
            return;
        }
        final android.app.Dialog dialogo = new android.app.Dialog(context);
        dialogo.setContentView(R.layout.dialogo_selecionar_impressoras_pedido);
        final AdapterImpressorasSelecionadasPedido adapter = new AdapterImpressorasSelecionadasPedido(context, R.layout.list_row_impressoras_pedido, impressoras);
        ListView lista = dialogo.findViewById(R.id.listViewSelecionarImpressorasPedido);
        lista.setAdapter(adapter);
        // A row tap is passed to the adapter's onClick with the row view and position.
        lista.setOnItemClickListener((parent, v, position, id) -> adapter.onClick(v, position));
        dialogo.findViewById(R.id.cancel).setOnClickListener(v -> dialogo.dismiss());
        dialogo.findViewById(R.id.save).setOnClickListener(v -> {
            // Save collects the printers whose selecionada flag is true in the adapter's list and
            // passes them to ImpressaoComandaPedido as the chosen printers. Cancel only closes the
            // dialog.
            List<LocalImpressoraVo> escolhidas = new ArrayList<>();
            for (LocalImpressoraVo impressora : adapter.getListaImpressoras()) {
                if (Util.isTrueAndNotNull(impressora.getSelecionada())) {
                    escolhidas.add(impressora);
                }
            }
            ImpressaoComandaPedido.build(context).setImpressorasEscolhidas(escolhidas);
            dialogo.dismiss();
        });
        dialogo.show();
    }

    /** More options: the price table of the orders and reloading the grid. */
    protected void abrirBarraOutros() {
        new AlertDialog.Builder(context)
                .setItems(new CharSequence[]{getString(R.string.tabela_preco), getString(R.string.atualizar_comandas)}, (d, which) -> {
                    // Item 0 is the price table entry; any other index, here only 1, reloads the
                    // grid.
                    if (which == 0) {
                        dialogTabelaPreco();
                    } else {
                        listarComandas();
                    }
                }).show();
    }

    private void dialogTabelaPreco() {
        final ListaProdutoComandaNovaFragment produtos = host().getListaProdutoComandaNovaFragment();
        // When nothing was set through setListaTabelaPreco, the product list fragment's tables are
        // taken once and kept here for later opens.
        if (listaTabelaPreco == null) {
            listaTabelaPreco = produtos.listaTabelaPreco;
        }
        // Null or empty tables show a message instead of an empty dialog.
        if (Util.isEmptyOrNull(listaTabelaPreco)) {
            Util.showSnackBarIndefinite(getString(R.string.msg_nenhuma_tabela_preco), view);
            return;
        }
        final android.app.Dialog dialogo = new android.app.Dialog(context);
        dialogo.setContentView(R.layout.dialogo_selecionar_tabela_preco);
        GridView grade = dialogo.findViewById(R.id.gv_tabela_preco);
        grade.setAdapter(new AdapterTabelaPreco(context, listaTabelaPreco));
        grade.setOnItemClickListener((parent, v, position, id) -> {
            // The chosen table is handed to the product list fragment's aplicaTabelaPreco, and
            // then the dialog closes.
            produtos.aplicaTabelaPreco(listaTabelaPreco.get(position));
            dialogo.dismiss();
        });
        dialogo.findViewById(R.id.cancel).setOnClickListener(v -> dialogo.dismiss());
        dialogo.show();
    }

    private void digitar(String texto) {
        // append fires the text watcher, so each keypad press refilters the grid.
        searchViewComanda.append(texto);
    }

    protected void btnBalanca0() { digitar("0"); }
    protected void btnBalanca1() { digitar("1"); }
    protected void btnBalanca2() { digitar("2"); }
    protected void btnBalanca3() { digitar("3"); }
    protected void btnBalanca4() { digitar("4"); }
    protected void btnBalanca5() { digitar("5"); }
    protected void btnBalanca6() { digitar("6"); }
    protected void btnBalanca7() { digitar("7"); }
    protected void btnBalanca8() { digitar("8"); }
    protected void btnBalanca9() { digitar("9"); }

    protected void btnBalancaTraco() {
        digitar("-");
    }

    protected void btnBalancaBack() {
        Editable texto = searchViewComanda.getText();
        // Only deletes when there is a character, so an empty field never gets the invalid range
        // (-1, 0).
        if (texto.length() > 0) {
            texto.delete(texto.length() - 1, texto.length());
        }
    }

    protected void btnBalancaClear() {
        // Clearing refilters through the watcher, so every comanda is shown again.
        searchViewComanda.setText("");
    }

    protected void btnMostrarTeclado() {
        // Switches the keypad between VISIBLE and GONE, so hiding it also frees its space in the
        // layout.
        layoutTeclado.setVisibility(layoutTeclado.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
    }

    public void setListaTabelaPreco(List<TabelaPrecoVo> listaTabelaPreco) {
        this.listaTabelaPreco = listaTabelaPreco;
    }

    public void setTabelaPrecoSelecionado(TabelaPrecoVo tabelaPrecoSelecionado) {
        this.tabelaPrecoSelecionado = tabelaPrecoSelecionado;
    }

    public void setTabelaSelecionadaIndex(int tabelaSelecionadaIndex) {
        this.tabelaSelecionadaIndex = tabelaSelecionadaIndex;
    }

    /**
     * The cast requires the fragment to live in ComandaNovaActivity; any other host throws
     * ClassCastException here.
     */
    private ComandaNovaActivity host() {
        return (ComandaNovaActivity) getActivity();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must implement FragmentCallback, otherwise attaching throws ClassCastException.
        mListener = (FragmentApiCallback.FragmentCallback) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public String getOldTag() {
        // Both the old tag and the back tag of this fragment point at the fragment itself.
        return getTag();
    }

    @Override
    public String getBackTag() {
        return getTag();
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    /** The grid's cells (list_row_comanda_nova): the identifier, greyed when blocked for launches. */
    private class AdapterComandas extends BaseAdapter {

        @Override
        public int getCount() {
            // Count and items come from listaFiltrada, matching the positions the grid click
            // handler uses.
            return listaFiltrada.size();
        }

        @Override
        public ComandaVo getItem(int position) {
            return listaFiltrada.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, so an id can refer to a different comanda after a
            // refilter.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled cell is rebound rather than inflated again.
            ListRowComandaNovaBinding linha = convertView != null ? ListRowComandaNovaBinding.bind(convertView)
                    : ListRowComandaNovaBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            ComandaVo comanda = getItem(position);
            linha.labelComanda.setText(comanda.getIdentificador());
            // Blocked comandas get the comanda_bloqueada colour; a null flag counts as not
            // blocked.
            linha.layoutComanda.setBackgroundResource(Util.isTrueAndNotNull(comanda.getBloqueadaParaLancamento())
                    ? R.color.comanda_bloqueada : R.color.comanda_livre);
            return linha.getRoot();
        }
    }
}
