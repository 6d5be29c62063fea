/*
 * Collects the data of a concluded sale's order ticket, prints it and then starts the next sale.
 * setVendaVo resets the form for each sale and, when the local numbers its orders, asks the server
 * for the proposed number. imprimir first confirms that number with the server, then
 * imprimirPedido writes the form into the sale, builds the ticket from its lines, sends it to the
 * printers and stores the ticket data on the server for sales that have an id. The observations
 * list is filled once from the local repository and shared by the list view and the printing code.
 */
package br.com.peltetia.pdv.vendaNova.fragment;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.filtro.FiltroPdv;
import br.com.peltetia.pdv.filtro.FiltroVenda;
import br.com.peltetia.pdv.localObservacao.service.ormLite.LocalObservacaoRepositorioOrmLite;
import br.com.peltetia.pdv.pdv.service.PdvApi;
import br.com.peltetia.pdv.util.AuthGestaoY;
import br.com.peltetia.pdv.util.GestaoException;
import br.com.peltetia.pdv.util.Info;
import br.com.peltetia.pdv.util.InfoResponse;
import br.com.peltetia.pdv.util.SharedResources;
import br.com.peltetia.pdv.util.Util;
import br.com.peltetia.pdv.util.printer.ImpressaoVendaPedido;
import br.com.peltetia.pdv.venda.service.VendaApi;
import br.com.peltetia.pdv.vendaNova.activity.VendaNovaActivity;
import br.com.peltetia.pdv.vendaNova.interfaces.FragmentVendaNovaApiCallback;
import br.com.peltetia.pdv.vo.ImprimePedidoVo;
import br.com.peltetia.pdv.vo.LocalVo;
import br.com.peltetia.pdv.vo.PdvDiarioVo;
import br.com.peltetia.pdv.vo.ProdutoVo;
import br.com.peltetia.pdv.vo.VendaProdutoVo;
import br.com.peltetia.pdv.vo.VendaVo;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import butterknife.ButterKnife;

/**
 * The order ticket of a concluded sale: copies (two when the local prints two), the order number
 * (the day's next one from the server when the local numbers its orders), a description, take-away
 * and one of the local's observations. Imprimir sends it to the order printers and records those
 * data in the sale; Não imprimir and Voltar print nothing. Each then starts a new sale.
 */
public class ImprimePedidoVendaNovaFragment extends Fragment implements VendaNovaBaseFragment, FragmentVendaNovaApiCallback.IOnBackPressed {

    /**
     * Form views, written by setVendaVo and read by imprimirPedido, so onCreateView must have run
     * before either is called.
     */
    CheckBox checkBox;
    EditText editTextNumeroSeq;
    EditText editDescricao;
    EditText editVias;
    LinearLayout layoutNumeroSequencial;
    LinearLayout layoutLocalObservacao;
    com.rey.material.widget.ListView listviewLocalObservacao;
    Button btnVoltar;

    private Context context;
    private LocalVo localVo;
    private VendaVo vendaVo;
    /**
     * Shared with the list's ArrayAdapter; the checked position in the list indexes this list.
     */
    private final List<String> observacoes = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getActivity();
        // The host must be VendaNovaActivity; the cast fails otherwise.
        localVo = ((VendaNovaActivity) getActivity()).getLocalVo();
    }

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_imprime_pedido_venda_nova, container, false);
        ButterKnife.bind(this, view);
        // The visibility at 262 reads the list right after this call, so it reflects only what the
        // callback has added by then.
        new LocalObservacaoRepositorioOrmLite().listarLocalObservacao(context, null, new InfoResponse() {
            @Override
            public void processFinish(Info info) {
                if ("success".equals(info.getTipo()) && info.getObjeto() != null) {
                    // The repository's object is cast unchecked to a list of strings.
                    observacoes.addAll((List<String>) info.getObjeto());
                }
            }
        });
        listviewLocalObservacao.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_single_choice, observacoes));
        // With no observations on the local, the choice block is hidden and the ticket goes out
        // with none.
        layoutLocalObservacao.setVisibility(observacoes.isEmpty() ? View.GONE : View.VISIBLE);
        layoutNumeroSequencial.setVisibility(numeraPedidos() ? View.VISIBLE : View.GONE);
        return view;
    }

    private boolean numeraPedidos() {
        // A null setting counts as not numbering.
        return localVo != null && Util.isTrueAndNotNull(localVo.getUtilizaNumeracaoSeqPedido());
    }

    /** The concluded sale whose ticket this is; the form starts over, with the next number. */
    public void setVendaVo(VendaVo vendaVo) {
        this.vendaVo = vendaVo;
        // Every field is reset on each call, so nothing typed for an earlier sale carries over.
        checkBox.setChecked(false);
        editDescricao.setText("");
        editTextNumeroSeq.setText("");
        // For example, a local with imprimirDuasViasPedido true starts at "2"; a false or null
        // setting starts at "1".
        editVias.setText(localVo != null && Util.isTrueAndNotNull(localVo.getImprimirDuasViasPedido()) ? "2" : "1");
        listviewLocalObservacao.clearChoices();
        if (numeraPedidos()) {
            // The reply is asynchronous and fills the field when it arrives. On failure the field
            // stays empty and the ticket's number ends up null.
            PdvApi.gerarNumeroPedidoSequencial(context, filtroPdv(), new PdvApi.PdvResponse() {
                @Override
                public void processFinish(Info info) {
                    if ("success".equals(info.getTipo())) {
                        editTextNumeroSeq.setText(String.valueOf(info.getObjeto()));
                    }
                }
            });
        }
    }

    /**
     * The user and the day's PDV in use are read again on every call, from the login and from
     * SharedResources.
     */
    private FiltroPdv filtroPdv() {
        FiltroPdv filtro = new FiltroPdv();
        filtro.setUsuario(AuthGestaoY.getUsuarioLogado(context));
        filtro.setPdvDiarioVo(SharedResources.getObject(context, SharedResources.Keys.PDV_DIARIO_EM_USO, PdvDiarioVo.class));
        return filtro;
    }

    /**
     * With numbered orders the day's number is taken first, so that the next sale gets the next one;
     * without the server the ticket still prints, with the number shown.
     */
    public void imprimir() {
        // The number is confirmed before printing. A failed confirmation only shows the error, and
        // the ticket still prints with the number on screen.
        if (numeraPedidos()) {
            PdvApi.atualizarNumeroPedidoSequencial(context, filtroPdv(), new PdvApi.PdvResponse() {
                @Override
                public void processFinish(Info info) {
                    if (!"success".equals(info.getTipo())) {
                        Toast.makeText(context, info.getErro(), Toast.LENGTH_LONG).show();
                    }
                    imprimirPedido();
                }
            });
        } else {
            imprimirPedido();
        }
    }

    private void imprimirPedido() {
        // Empty text is stored as null in the sale, not as an empty string.
        String numero = editTextNumeroSeq.getText().toString().trim();
        String descricao = editDescricao.getText().toString().trim();
        int posicao = listviewLocalObservacao.getCheckedItemPosition();
        vendaVo.setNumeroPedVenda(numero.isEmpty() ? null : numero);
        vendaVo.setObsPedVenda(descricao.isEmpty() ? null : descricao);
        vendaVo.setParaViagemPedVenda(checkBox.isChecked());

        ImprimePedidoVo pedido = new ImprimePedidoVo();
        pedido.setLocal(localVo);
        pedido.setNumeroSequencia(vendaVo.getNumeroPedVenda());
        pedido.setPedido(vendaVo.getObsPedVenda());
        pedido.setViagem(checkBox.isChecked());
        // getCheckedItemPosition is -1 when nothing is chosen; the range check turns that into no
        // observation.
        pedido.setLocalObservacaoVo(posicao >= 0 && posicao < observacoes.size() ? observacoes.get(posicao) : null);
        // An empty copies field prints one copy; "2" prints two.
        pedido.setNumVias(editVias.getText().toString().trim().isEmpty() ? 1 : Integer.valueOf(editVias.getText().toString().trim()));
        // A logged-in user is required here; getNomeUsuario is called on the result directly.
        pedido.setNomeUsuario(AuthGestaoY.getUsuarioLogado(context).getNomeUsuario());
        pedido.setDataHoraInclusandoPedido(new Date());
        List<ProdutoVo> produtos = new ArrayList<>();
        // Each sale line becomes a ProdutoVo built from its product, carrying the line's quantity
        // and observation.
        for (VendaProdutoVo linha : vendaVo.getListaVendaProduto()) {
            ProdutoVo produto = new ProdutoVo(linha.getProduto());
            produto.setQuantidade(linha.getQuantidade());
            produto.setObservacao(linha.getObservacao());
            produtos.add(produto);
        }
        pedido.setListaProduto(produtos);
        // A print failure only shows a message; the server update and the new sale still follow.
        try {
            ImpressaoVendaPedido.build(context).imprimirPedido(pedido);
            Toast.makeText(context, R.string.impressao_enviada, Toast.LENGTH_LONG).show();
        } catch (GestaoException e) {
            Toast.makeText(context, R.string.erro_erro_ao_imprimir, Toast.LENGTH_LONG).show();
        }
        // Only a sale that has a server id gets the order data saved, so a sale without one is
        // printed but not updated.
        if (vendaVo.getId() != null) {
            FiltroVenda filtro = new FiltroVenda();
            filtro.setVendaVo(vendaVo);
            filtro.setUsuario(AuthGestaoY.getUsuarioLogado(context));
            VendaApi.atualizarPedidoVenda(context, filtro, new VendaApi.VendaResponse() {
                @Override
                public void processFinish(Info info) {
                    if (!"success".equals(info.getTipo())) {
                        Toast.makeText(context, info.getErro(), Toast.LENGTH_LONG).show();
                    }
                }
            });
        }
        // The new sale starts at once, without waiting for the server's reply.
        novaVenda();
    }

    public void naoImprimir() {
        novaVenda();
    }

    public void cancelarVenda() {
        novaVenda();
    }

    /**
     * The fragment's own tag tells the host which screen is being left.
     */
    private void novaVenda() {
        ((VendaNovaActivity) getActivity()).novaVenda(getTag());
    }

    @Override
    public void onBackPressed() {
        // Back prints nothing and moves straight on to a new sale.
        cancelarVenda();
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public String getBackTag() {
        // Back leads to the product list; getOldTag names the payment screen.
        return ((VendaNovaActivity) getActivity()).getListaProdutoVendaNovaFragment().getTag();
    }

    @Override
    public String getOldTag() {
        return ((VendaNovaActivity) getActivity()).getPagamentoVendaNovaFragment().getTag();
    }
}
