package br.com.peltetia.pdv.vendaNova.activity;

import android.app.AlertDialog;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.activity.GestaoBaseActivity;
import br.com.peltetia.pdv.venda.activity.MenuVendaActivity;
import br.com.peltetia.pdv.vendaNova.fragment.ListaProdutoVendaNovaFragment;
import br.com.peltetia.pdv.vendaNova.fragment.PagamentoVendaNovaFragment;
import br.com.peltetia.pdv.vendaNova.fragment.ProdutoCustomizavelVendaNovaFragment;
import br.com.peltetia.pdv.vendaNova.interfaces.FragmentVendaNovaApiCallback;
import br.com.peltetia.pdv.vo.LocalVo;

import com.google.gson.Gson;

/**
 * Tela de venda do PDV em uso (activity_venda_nova com content_venda_nova): hospeda a lista de
 * produtos, a montagem de produto customizável e o pagamento, cada um adicionado uma vez com sua
 * tag e trocado por onChangeFragment. Voltar vai ao fragmento visível; na lista de produtos, ao
 * menu de vendas.
 */
public class VendaNovaActivity extends GestaoBaseActivity implements FragmentVendaNovaApiCallback.FragmentCallback {

    public static final String TAG_LISTA_PRODUTO = "ListaProdutoVendaNovaFragment";
    public static final String TAG_PRODUTO_CUSTOMIZAVEL = "ProdutoCustomizavelVendaNovaFragment";
    public static final String TAG_PAGAMENTO = "PagamentoVendaNovaFragment";

    private final Gson gson = new Gson();
    private LocalVo localVo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResource());
        if (pdvVo != null) {
            setTitle(pdvVo.getDescricao());
            localVo = pdvVo.getLocal();
        }
        if (getFragmentManager().findFragmentByTag(TAG_LISTA_PRODUTO) == null) {
            Fragment customizavel = new ProdutoCustomizavelVendaNovaFragment();
            Fragment pagamento = novoPagamento();
            getFragmentManager().beginTransaction()
                    .add(R.id.content_venda_nova, ListaProdutoVendaNovaFragment.newInstance(localVo), TAG_LISTA_PRODUTO)
                    .add(R.id.content_venda_nova, customizavel, TAG_PRODUTO_CUSTOMIZAVEL).hide(customizavel)
                    .add(R.id.content_venda_nova, pagamento, TAG_PAGAMENTO).hide(pagamento)
                    .commit();
            getFragmentManager().executePendingTransactions();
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
        Fragment visivel = null;
        for (String tag : new String[]{TAG_LISTA_PRODUTO, TAG_PRODUTO_CUSTOMIZAVEL, TAG_PAGAMENTO}) {
            Fragment f = getFragmentManager().findFragmentByTag(tag);
            if (f != null && !f.isHidden()) {
                visivel = f;
            }
        }
        if (visivel != null && !(visivel == getListaProdutoVendaNovaFragment() && !listaProdutoAberta())) {
            ((FragmentVendaNovaApiCallback.IOnBackPressed) visivel).onBackPressed();
            return;
        }
        if (isTaskRoot()) {
            Intent intent = new Intent(this, MenuVendaActivity.class);
            intent.putExtra(MenuVendaActivity.EXTRA_INVOCADO, true);
            startActivity(intent);
        }
        finish();
    }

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
}
