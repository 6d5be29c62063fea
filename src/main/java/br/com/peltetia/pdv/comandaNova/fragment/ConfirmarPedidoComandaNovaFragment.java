/*
 * Lets the user review the order assembled on the product picker and send it. The picker hands the
 * lines over through setListaComandaProduto, which needs the view already created because it fills
 * the adapter and the total label. btnSalvarComanda sends a copy of the selected comanda carrying
 * the lines to ComandaApi. On success, imprimirPedido prints the new lines, the picker's order is
 * cleared and the host switches to the comanda grid. The back key returns to the picker.
 */
package br.com.peltetia.pdv.comandaNova.fragment;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.comanda.service.ComandaApi;
import br.com.peltetia.pdv.comandaNova.activity.ComandaNovaActivity;
import br.com.peltetia.pdv.comandaNova.adapter.AdapterProdutoSelecionadoComandaNova;
import br.com.peltetia.pdv.comandaNova.interfaces.FragmentApiCallback;
import br.com.peltetia.pdv.util.AuthGestaoY;
import br.com.peltetia.pdv.util.Info;
import br.com.peltetia.pdv.util.SharedResources;
import br.com.peltetia.pdv.util.Util;
import br.com.peltetia.pdv.util.printer.ImpressaoComandaPedido;
import br.com.peltetia.pdv.vo.ComandaPedidoVo;
import br.com.peltetia.pdv.vo.ComandaProdutoVo;
import br.com.peltetia.pdv.vo.ComandaVo;
import br.com.peltetia.pdv.vo.ImprimePedidoVo;
import br.com.peltetia.pdv.vo.LocalVo;
import br.com.peltetia.pdv.vo.PdvDiarioVo;
import br.com.peltetia.pdv.vo.ProdutoVo;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Confirms the order built on the product picker (fragment_confirmar_pedido_comanda_nova): shows
 * its lines and total; Confirmar saves them on the comanda (as a new pedido when the local works
 * with pedidos), prints the order ticket and returns to the comanda grid.
 */
public class ConfirmarPedidoComandaNovaFragment extends Fragment implements ComandaNovaBaseFragment, FragmentApiCallback.IOnBackPressed {

    protected TextView txtResumoTotal;
    protected RecyclerView listViewPedidoProdsSelecionados;

    /**
     * Starts empty so the adapter built in onCreateView has a list, and so saving before any lines
     * arrive stops at the empty check.
     */
    private List<ComandaProdutoVo> listaComandaProduto = new ArrayList<>();
    private AdapterProdutoSelecionadoComandaNova adapter;
    private View view;
    private Context context;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        context = getActivity();
        view = inflater.inflate(R.layout.fragment_confirmar_pedido_comanda_nova, container, false);
        ButterKnife.bind(this, view);
        // No click listener is given, so lines on this screen cannot be tapped.
        adapter = new AdapterProdutoSelecionadoComandaNova(context, listaComandaProduto, null);
        listViewPedidoProdsSelecionados.setLayoutManager(new LinearLayoutManager(context));
        listViewPedidoProdsSelecionados.setAdapter(adapter);
        return view;
    }

    public void setListaComandaProduto(List<ComandaProdutoVo> lista) {
        this.listaComandaProduto = lista;
        double total = 0;
        for (ComandaProdutoVo linha : lista) {
            // Lines marked "E" stay out of the total though they are still listed. For example, a
            // line with a final value of 9.00 over a total of 10.00, plus an "E" line of 5.00,
            // gives a total of 9.00.
            if (!"E".equals(linha.getAcontecimento())) {
                total += linha.getValorFinal() != null ? linha.getValorFinal() : linha.getValorTotal();
            }
        }
        adapter.atualizarLista(lista);
        txtResumoTotal.setText(getString(R.string.total) + ": " + Util.formatarValorMonetario(total, false));
    }

    /** Saves the lines on the comanda, prints the order ticket and clears the order. */
    protected void btnSalvarComanda() {
        if (Util.isEmptyOrNull(listaComandaProduto)) {
            Util.showSnackBarIndefinite(getString(R.string.msg_nenhum_produto_pedido), view);
            return;
        }
        final ComandaNovaActivity host = host();
        // Host and local are read before the asynchronous save, and the callback uses these
        // captured values.
        final LocalVo local = host.getLocalVo();
        // A copy carries the order, so the selected comanda keeps none of it.
        ComandaVo comanda = Util.cloneObject(host.getComandaSelecionada(), ComandaVo.class);
        // The logged user and the PdvDiarioVo stored under PDV_DIARIO_EM_USO are attached to the
        // copy before it is sent.
        comanda.setUsuarioVo(AuthGestaoY.getUsuarioLogado(context));
        comanda.setPdvDiario(SharedResources.getObject(context, SharedResources.Keys.PDV_DIARIO_EM_USO, PdvDiarioVo.class));
        for (ComandaProdutoVo linha : listaComandaProduto) {
            // Each line's total is overwritten with its final value when one exists, so the saved
            // total is the one shown. This changes the line objects themselves, which are the same
            // objects the picker passed in.
            linha.setValorTotal(linha.getValorFinal() != null ? linha.getValorFinal() : linha.getValorTotal());
        }
        comanda.setListaComandaAcontecimento(listaComandaProduto);
        // When the local works with pedidos, one empty ComandaPedidoVo is sent, and imprimirPedido
        // later reads the last pedido of the saved comanda to label the ticket. Otherwise no
        // pedido list is sent.
        comanda.setListaPedidos(Util.isTrueAndNotNull(local.getTrabalhaPedido())
                ? Collections.singletonList(new ComandaPedidoVo()) : null);
        ComandaApi.salvarComanda(context, comanda, new ComandaApi.ComandaResponse() {
            @Override
            public void processFinish(Info info) {
                if (Info.SUCCESS.equals(info.getTipo())) {
                    ComandaVo salva = (ComandaVo) info.getObjeto();
                    imprimirPedido(salva, local);
                    host.getListaProdutoComandaNovaFragment().clearComandaProduto();
                    // The target tag goes first and the current tag second, so the grid replaces
                    // this screen.
                    host.onChangeFragment(host.getListaComandaNovaFragment().getTag(), getTag());
                } else {
                    // On failure nothing is cleared, so the user can retry with the same lines.
                    Util.showSnackBarIndefinite(info.getErro(), view);
                }
            }
        });
    }

    /**
     * The ticket of the saved order: its new lines, under the new pedido's identifier. In the
     * "WEB" flow the server prints it, not this device.
     */
    private void imprimirPedido(ComandaVo salva, LocalVo local) {
        if ("WEB".equals(local.getFluxoImpressaoComandaApp())) {
            return;
        }
        List<ProdutoVo> produtos = new ArrayList<>();
        List<ComandaProdutoVo> linhas = new ArrayList<>();
        for (ComandaProdutoVo linha : listaComandaProduto) {
            // Only "I" lines, the ones this order adds, are printed.
            if ("I".equals(linha.getAcontecimento())) {
                // The ticket reads quantity and observation from the product objects, so both are
                // copied from the line. produtos and linhas grow in step, one entry each per
                // printed line.
                linha.getProduto().setQuantidade(linha.getQuantidade());
                linha.getProduto().setObservacao(linha.getObservacao());
                produtos.add(linha.getProduto());
                linhas.add(linha);
            }
        }
        // An order with no "I" lines prints no ticket.
        if (produtos.isEmpty()) {
            return;
        }
        ImprimePedidoVo imprimePedidoVo = new ImprimePedidoVo();
        if (!Util.isEmptyOrNull(salva.getListaPedidos())) {
            // The last pedido of the saved comanda is taken as the one this save created.
            ComandaPedidoVo pedido = salva.getListaPedidos().get(salva.getListaPedidos().size() - 1);
            imprimePedidoVo.setPedido(pedido.getIdentificador());
            imprimePedidoVo.setIdPedido(pedido.getId());
        }
        imprimePedidoVo.setComanda(salva.getIdentificador());
        imprimePedidoVo.setNomeUsuario(AuthGestaoY.getUsuarioLogado(context).getNomeUsuario());
        imprimePedidoVo.setLocal(local);
        imprimePedidoVo.setListaProduto(produtos);
        imprimePedidoVo.setListaComandaProduto(linhas);
        // The tags selected on the host's tags fragment go on the ticket.
        imprimePedidoVo.setTagsDaComandaSelecionadaList(host().getListaTagsComandaFragment().getListaTagsSelecionadas());
        ImpressaoComandaPedido.build(context).imprimirPedidoComanda(null, imprimePedidoVo);
    }

    private ComandaNovaActivity host() {
        return (ComandaNovaActivity) getActivity();
    }

    @Override
    public void onBackPressed() {
        // Returns to the product picker named by getBackTag, replacing this screen.
        host().onChangeFragment(getBackTag(), getTag());
    }

    @Override
    public String getOldTag() {
        return host().getListaProdutoComandaNovaFragment().getTag();
    }

    @Override
    public String getBackTag() {
        return host().getListaProdutoComandaNovaFragment().getTag();
    }

    @Override
    public Fragment getFragment() {
        return this;
    }
}
