/*
 * Runs a sale as one activity whose five fragments all live in the same container. They are added
 * once, all hidden except the product list, and afterwards swapped only by hiding one and showing
 * another, so each keeps its state while out of view. Fragments reach each other through the
 * tagged getters here, and the back key goes to whichever one is visible. A delivery client or an
 * on-account payment request in the intent decides the title and the starting fragment.
 */
package br.com.peltetia.pdv.vendaNova.activity;

import android.app.AlertDialog;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.activity.GestaoBaseActivity;
import br.com.peltetia.pdv.delivery.activity.SelecionaClienteDeliveryActivity;
import br.com.peltetia.pdv.venda.activity.MenuVendaActivity;
import br.com.peltetia.pdv.venda.activity.SelecionarClienteActivity;
import br.com.peltetia.pdv.vendaNova.fragment.ImprimePedidoVendaNovaFragment;
import br.com.peltetia.pdv.vendaNova.fragment.ListaProdutoVendaNovaFragment;
import br.com.peltetia.pdv.vendaNova.fragment.NfceVendaNovaFragment;
import br.com.peltetia.pdv.vendaNova.fragment.PagamentoVendaNovaFragment;
import br.com.peltetia.pdv.vendaNova.fragment.ProdutoCustomizavelVendaNovaFragment;
import br.com.peltetia.pdv.vendaNova.interfaces.FragmentVendaNovaApiCallback;
import br.com.peltetia.pdv.vo.ClienteVo;
import br.com.peltetia.pdv.vo.LocalVo;
import br.com.peltetia.pdv.vo.VendaProdutoVo;
import br.com.peltetia.pdv.vo.PedidoClienteVo;

import com.google.gson.Gson;

import java.util.List;

/**
 * Tela de venda do PDV em uso (activity_venda_nova com content_venda_nova): hospeda a lista de
 * produtos, a montagem de produto customizável e o pagamento, cada um adicionado uma vez com sua
 * tag e trocado por onChangeFragment, e depois dela o pedido e a NFC-e. Voltar vai ao fragmento
 * visível; na lista de produtos, ao menu de vendas. Aberta pelo A Prazo
 * (SelecionarClienteActivity.EXTRA_PAGAR_VENDA_PRAZO), começa no pagamento dos itens a prazo do
 * cliente. Aberta com um cliente (extra OBJ_CLIENTE_DELIVERY), a venda é um pedido de delivery
 * desse cliente.
 */
public class VendaNovaActivity extends GestaoBaseActivity implements FragmentVendaNovaApiCallback.FragmentCallback {

    /**
     * These tags are used both to add the fragments and to find them again later, so both sides
     * always match.
     */
    public static final String TAG_LISTA_PRODUTO = "ListaProdutoVendaNovaFragment";
    public static final String TAG_PRODUTO_CUSTOMIZAVEL = "ProdutoCustomizavelVendaNovaFragment";
    public static final String TAG_PAGAMENTO = "PagamentoVendaNovaFragment";
    public static final String TAG_IMPRIME_PEDIDO = "ImprimePedidoVendaNovaFragment";
    public static final String TAG_NFCE = "NfceVendaNovaFragment";

    /**
     * A single Gson, shared with the fragments through getGson.
     */
    private final Gson gson = new Gson();
    /**
     * Taken from the PDV at creation and passed to the product list; it stays null when there is
     * no pdvVo.
     */
    private LocalVo localVo;
    private PedidoClienteVo pedidoClienteDelivery;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResource());
        // pdvVo comes from the base activity; without it the title is left unchanged and localVo
        // stays null.
        if (pdvVo != null) {
            setTitle(pdvVo.getDescricao());
            localVo = pdvVo.getLocal();
        }
        String cliente = getIntent().getStringExtra(SelecionaClienteDeliveryActivity.OBJ_CLIENTE_DELIVERY);
        // A delivery client arrives as JSON. The order built from it is kept for the fragments,
        // and its title replaces the PDV description.
        if (cliente != null) {
            pedidoClienteDelivery = new PedidoClienteVo();
            pedidoClienteDelivery.setCliente(gson.fromJson(cliente, ClienteVo.class));
            pedidoClienteDelivery.setLocal(localVo);
            setTitle(getString(R.string.titulo_venda_delivery, pedidoClienteDelivery.getCliente().getNome()));
        }
        // Only the first creation builds the fragments. After a recreation the manager restores
        // them with their hidden state, and adding them again would duplicate every tag.
        if (getFragmentManager().findFragmentByTag(TAG_LISTA_PRODUTO) == null) {
            Fragment customizavel = new ProdutoCustomizavelVendaNovaFragment();
            Fragment pagamento = novoPagamento();
            Fragment imprimePedido = new ImprimePedidoVendaNovaFragment();
            Fragment nfce = new NfceVendaNovaFragment();
            getFragmentManager().beginTransaction()
                    .add(R.id.content_venda_nova, ListaProdutoVendaNovaFragment.newInstance(localVo), TAG_LISTA_PRODUTO)
                    .add(R.id.content_venda_nova, customizavel, TAG_PRODUTO_CUSTOMIZAVEL).hide(customizavel)
                    .add(R.id.content_venda_nova, pagamento, TAG_PAGAMENTO).hide(pagamento)
                    .add(R.id.content_venda_nova, imprimePedido, TAG_IMPRIME_PEDIDO).hide(imprimePedido)
                    .add(R.id.content_venda_nova, nfce, TAG_NFCE).hide(nfce)
                    .commit();
            // commit is asynchronous; running it now lets getPagamentoVendaNovaFragment below find
            // the fragment instead of returning null.
            getFragmentManager().executePendingTransactions();
            // The on-account path hands the client and item list to the payment fragment, then
            // replaces the list with the payment screen. It runs only on first creation, so a
            // restored activity does not repeat it.
            if (getIntent().getBooleanExtra(SelecionarClienteActivity.EXTRA_PAGAR_VENDA_PRAZO, false)) {
                getPagamentoVendaNovaFragment().pagarVendaPrazo((ClienteVo) getIntent().getSerializableExtra(SelecionarClienteActivity.EXTRA_CLIENTE),
                        (List<VendaProdutoVo>) getIntent().getSerializableExtra(SelecionarClienteActivity.EXTRA_LISTA_VENDA_PRODUTO));
                onChangeFragment(TAG_PAGAMENTO, TAG_LISTA_PRODUTO);
            }
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_venda_nova;
    }

    /** The payment fragment; closing a comanda pays it with its own. */
    protected PagamentoVendaNovaFragment novoPagamento() {
        return new PagamentoVendaNovaFragment();
    }

    /**
     * Hides the origin and shows the destination in one transaction. Both tags must already be
     * added, and the origin must be the visible fragment; otherwise the visible one stays shown
     * together with the destination.
     */
    @Override
    public void onChangeFragment(String tagDestino, String tagOrigem) {
        FragmentManager fm = getFragmentManager();
        fm.beginTransaction()
                .hide(fm.findFragmentByTag(tagOrigem))
                .show(fm.findFragmentByTag(tagDestino))
                .commit();
    }

    /**
     * Voltar na lista de produtos, sem lista filtrada nem itens abertos, volta ao menu de vendas: o
     * que está abaixo quando a venda foi aberta por ele, senão um novo.
     */
    @Override
    public void onBackPressed() {
        // Picks the visible fragment; if more than one is shown, the last tag in the array wins.
        Fragment visivel = null;
        for (String tag : new String[]{TAG_LISTA_PRODUTO, TAG_PRODUTO_CUSTOMIZAVEL, TAG_PAGAMENTO, TAG_IMPRIME_PEDIDO, TAG_NFCE}) {
            Fragment f = getFragmentManager().findFragmentByTag(tag);
            if (f != null && !f.isHidden()) {
                visivel = f;
            }
        }
        // Every visible fragment gets the key, except the product list while its product panel and
        // selected items are both closed; that case falls through to leaving the sale. The cast
        // requires each fragment to implement IOnBackPressed.
        if (visivel != null && !(visivel == getListaProdutoVendaNovaFragment() && !listaProdutoAberta())) {
            ((FragmentVendaNovaApiCallback.IOnBackPressed) visivel).onBackPressed();
            return;
        }
        // As task root there is no menu below to return to, so a new one is started and flagged as
        // invoked.
        if (isTaskRoot()) {
            Intent intent = new Intent(this, MenuVendaActivity.class);
            intent.putExtra(MenuVendaActivity.EXTRA_INVOCADO, true);
            startActivity(intent);
        }
        finish();
    }

    /**
     * Reads the product list's views directly, so it needs that fragment's layout inflated; either
     * panel being visible counts as open.
     */
    private boolean listaProdutoAberta() {
        return findViewById(R.id.layout_venda_produto).getVisibility() == View.VISIBLE
                || findViewById(R.id.layout_itens_selecionados).getVisibility() == View.VISIBLE;
    }

    public LocalVo getLocalVo() {
        return localVo;
    }

    public Gson getGson() {
        return gson;
    }

    /**
     * Dismisses a dialog only if it exists and is showing, so callers may pass null or one that is
     * already closed.
     */
    public void closeDialog(AlertDialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public ListaProdutoVendaNovaFragment getListaProdutoVendaNovaFragment() {
        return (ListaProdutoVendaNovaFragment) getFragmentManager().findFragmentByTag(TAG_LISTA_PRODUTO);
    }

    public ProdutoCustomizavelVendaNovaFragment getProdutoCustomizavelVendaNovaFragment() {
        return (ProdutoCustomizavelVendaNovaFragment) getFragmentManager().findFragmentByTag(TAG_PRODUTO_CUSTOMIZAVEL);
    }

    public PagamentoVendaNovaFragment getPagamentoVendaNovaFragment() {
        return (PagamentoVendaNovaFragment) getFragmentManager().findFragmentByTag(TAG_PAGAMENTO);
    }

    public ImprimePedidoVendaNovaFragment getImprimePedidoVendaNovaFragment() {
        return (ImprimePedidoVendaNovaFragment) getFragmentManager().findFragmentByTag(TAG_IMPRIME_PEDIDO);
    }

    public NfceVendaNovaFragment getNfceVendaNovaFragment() {
        return (NfceVendaNovaFragment) getFragmentManager().findFragmentByTag(TAG_NFCE);
    }

    /** The delivery order whose sale this is (its client and local), or null for a plain sale. */
    public PedidoClienteVo getPedidoClienteDelivery() {
        return pedidoClienteDelivery;
    }

    /** The sale is done: the product list, emptied, starts the next one in place of tagOrigem. */
    public void novaVenda(String tagOrigem) {
        ListaProdutoVendaNovaFragment listaProduto = getListaProdutoVendaNovaFragment();
        // The items are cleared and the list view is reset before the swap, so the list is already
        // empty when it appears.
        listaProduto.clearVendaProduto();
        listaProduto.voltarListaProduto();
        onChangeFragment(TAG_LISTA_PRODUTO, tagOrigem);
    }
}
