/*
 * Hosts every comanda fragment in one container and switches between them by hiding and showing
 * rather than replacing, so each fragment keeps its views and state while another is visible. The
 * activity also holds the state the fragments share: the local taken from the PDV, the selected
 * comanda and a pending transfer. Fragments move between screens by calling onChangeFragment with
 * tags, and those tags must equal the ones used when adding. When the activity is recreated, the
 * fragments are recovered by tag instead of being created again.
 */
package br.com.peltetia.pdv.comandaNova.activity;

import android.app.AlertDialog;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Intent;
import android.os.Bundle;

import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.activity.GestaoBaseActivity;
import br.com.peltetia.pdv.comandaNova.fragment.ConfirmarPedidoComandaNovaFragment;
import br.com.peltetia.pdv.comandaNova.fragment.EditarComandaNovaFragment;
import br.com.peltetia.pdv.comandaNova.fragment.ExtratoComandaNovaFragment;
import br.com.peltetia.pdv.comandaNova.fragment.ListaComandaNovaFragment;
import br.com.peltetia.pdv.comandaNova.fragment.ListaProdutoComandaNovaFragment;
import br.com.peltetia.pdv.comandaNova.fragment.ListaTagsComandaFragment;
import br.com.peltetia.pdv.comandaNova.fragment.ProdutoCustomizavelComandaNovaFragment;
import br.com.peltetia.pdv.comandaNova.fragment.SelecionarComandaTransferenciaFragment;
import br.com.peltetia.pdv.comandaNova.interfaces.FragmentApiCallback;
import br.com.peltetia.pdv.venda.activity.MenuVendaActivity;
import br.com.peltetia.pdv.vendaNova.interfaces.FragmentVendaNovaApiCallback;
import br.com.peltetia.pdv.vo.ComandaVo;
import br.com.peltetia.pdv.vo.LocalVo;
import br.com.peltetia.pdv.vo.TransferenciaComandaVo;

/**
 * Comanda screen of the PDV in use (activity_comanda_nova). Hosts the comanda fragments, each
 * added once with its tag and shown one at a time through onChangeFragment. Back goes to the
 * visible fragment; from the comanda grid it returns to the sales menu.
 */
public class ComandaNovaActivity extends GestaoBaseActivity implements FragmentApiCallback.FragmentCallback, FragmentVendaNovaApiCallback.FragmentCallback {

    /**
     * Copied from pdvVo in onCreate; stays null when there is no PDV.
     */
    private LocalVo localVo;
    /**
     * Set and read by the fragments. This class keeps it only in memory.
     */
    private ComandaVo comandaSelecionada;
    /**
     * Holds a transfer in progress between the fragments that build it; like the selected comanda,
     * it is kept only in memory here.
     */
    private TransferenciaComandaVo transferenciaComandaVo;

    private ListaComandaNovaFragment listaComandaNovaFragment;
    private ListaProdutoComandaNovaFragment listaProdutoComandaNovaFragment;
    private EditarComandaNovaFragment editarComandaNovaFragment;
    private ConfirmarPedidoComandaNovaFragment confirmarPedidoComandaNovaFragment;
    private ExtratoComandaNovaFragment extratoComandaNovaFragment;
    private ListaTagsComandaFragment listaTagsComandaFragment;
    private ProdutoCustomizavelComandaNovaFragment produtoCustomizavelComandaNovaFragment;
    private SelecionarComandaTransferenciaFragment selecionarComandaTransferenciaFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain content_comanda_nova, the container used by every add below.
        setContentView(getLayoutResource());
        // Without a PDV, the title is left unchanged and localVo stays null.
        if (pdvVo != null) {
            setTitle(pdvVo.getDescricao());
            localVo = pdvVo.getLocal();
        }
        // After recreation, the FragmentManager has already re-added the fragments with their
        // hidden or shown state, so adding new ones would duplicate them. Here the fields are only
        // pointed back at the existing fragments.
        if (savedInstanceState != null) {
            listaComandaNovaFragment = (ListaComandaNovaFragment) getFragmentManager().findFragmentByTag("ListaComandaNovaFragment");
            listaProdutoComandaNovaFragment = (ListaProdutoComandaNovaFragment) getFragmentManager().findFragmentByTag("ListaProdutoComandaNovaFragment");
            editarComandaNovaFragment = (EditarComandaNovaFragment) getFragmentManager().findFragmentByTag("EditarComandaNovaFragment");
            confirmarPedidoComandaNovaFragment = (ConfirmarPedidoComandaNovaFragment) getFragmentManager().findFragmentByTag("ConfirmarPedidoComandaNovaFragment");
            extratoComandaNovaFragment = (ExtratoComandaNovaFragment) getFragmentManager().findFragmentByTag("ExtratoComandaNovaFragment");
            listaTagsComandaFragment = (ListaTagsComandaFragment) getFragmentManager().findFragmentByTag("ListaTagsComandaFragment");
            produtoCustomizavelComandaNovaFragment = (ProdutoCustomizavelComandaNovaFragment) getFragmentManager().findFragmentByTag("ProdutoCustomizavelComandaNovaFragment");
            selecionarComandaTransferenciaFragment = (SelecionarComandaTransferenciaFragment) getFragmentManager().findFragmentByTag("SelecionarComandaTransferenciaFragment");
            // Skips the fresh creation below.
            return;
        }
        listaComandaNovaFragment = new ListaComandaNovaFragment();
        listaProdutoComandaNovaFragment = new ListaProdutoComandaNovaFragment();
        editarComandaNovaFragment = new EditarComandaNovaFragment();
        confirmarPedidoComandaNovaFragment = new ConfirmarPedidoComandaNovaFragment();
        extratoComandaNovaFragment = new ExtratoComandaNovaFragment();
        listaTagsComandaFragment = new ListaTagsComandaFragment();
        produtoCustomizavelComandaNovaFragment = new ProdutoCustomizavelComandaNovaFragment();
        selecionarComandaTransferenciaFragment = new SelecionarComandaTransferenciaFragment();
        // One transaction adds every fragment hidden except the comanda grid, which is added last
        // and left visible as the first screen.
        FragmentTransaction transacao = getFragmentManager().beginTransaction();
        adicionar(transacao, listaProdutoComandaNovaFragment, "ListaProdutoComandaNovaFragment");
        adicionar(transacao, editarComandaNovaFragment, "EditarComandaNovaFragment");
        adicionar(transacao, confirmarPedidoComandaNovaFragment, "ConfirmarPedidoComandaNovaFragment");
        adicionar(transacao, extratoComandaNovaFragment, "ExtratoComandaNovaFragment");
        adicionar(transacao, listaTagsComandaFragment, "ListaTagsComandaFragment");
        adicionar(transacao, produtoCustomizavelComandaNovaFragment, "ProdutoCustomizavelComandaNovaFragment");
        adicionar(transacao, selecionarComandaTransferenciaFragment, "SelecionarComandaTransferenciaFragment");
        transacao.add(R.id.content_comanda_nova, listaComandaNovaFragment, "ListaComandaNovaFragment");
        // commitNow runs the transaction at once, so the fragments are attached before onCreate
        // returns and findFragmentByTag can find them.
        transacao.commitNow();
    }

    /**
     * Adds the fragment and hides it in the same transaction, so it is ready for onChangeFragment
     * without being drawn.
     */
    private static void adicionar(FragmentTransaction transacao, Fragment fragment, String tag) {
        transacao.add(R.id.content_comanda_nova, fragment, tag);
        transacao.hide(fragment);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.activity_comanda_nova;
    }

    @Override
    public void onChangeFragment(String newTag, String currentTag) {
        // Both tags are looked up, and a tag with no fragment is skipped. For example,
        // onChangeFragment("ExtratoComandaNovaFragment", "ListaComandaNovaFragment") hides the
        // grid and shows the statement, while an unknown newTag only hides the current screen.
        Fragment atual = getFragmentManager().findFragmentByTag(currentTag);
        Fragment novo = getFragmentManager().findFragmentByTag(newTag);
        FragmentTransaction transacao = getFragmentManager().beginTransaction();
        if (atual != null) {
            transacao.hide(atual);
        }
        if (novo != null) {
            transacao.show(novo);
        }
        // Committed at once, so isHidden is already up to date when onBackPressed checks it.
        transacao.commitNow();
    }

    /**
     * The visible fragment handles Back; the comanda grid hands it on to the sales menu, opened
     * with the extra that makes it show the menu instead of following the route.
     */
    @Override
    public void onBackPressed() {
        // The first added, visible fragment in this array that implements IOnBackPressed receives
        // Back; a visible fragment without that interface is passed over. The comanda grid is not
        // in the array, so when it is the visible screen, Back falls through to the sales menu.
        for (Fragment fragment : new Fragment[]{listaProdutoComandaNovaFragment, editarComandaNovaFragment, confirmarPedidoComandaNovaFragment,
                extratoComandaNovaFragment, listaTagsComandaFragment, produtoCustomizavelComandaNovaFragment, selecionarComandaTransferenciaFragment}) {
            if (fragment.isAdded() && !fragment.isHidden() && fragment instanceof FragmentApiCallback.IOnBackPressed) {
                ((FragmentApiCallback.IOnBackPressed) fragment).onBackPressed();
                return;
            }
        }
        Intent intent = new Intent(this, MenuVendaActivity.class);
        intent.putExtra(MenuVendaActivity.EXTRA_INVOCADO, true);
        startActivity(intent);
        // Closing this activity means Back from the sales menu does not return to the comanda
        // screen.
        finish();
    }

    public LocalVo getLocalVo() {
        return localVo;
    }

    public ComandaVo getComandaSelecionada() {
        return comandaSelecionada;
    }

    public void setComandaSelecionada(ComandaVo comandaSelecionada) {
        this.comandaSelecionada = comandaSelecionada;
    }

    public TransferenciaComandaVo getTransferenciaComandaVo() {
        return transferenciaComandaVo;
    }

    public void setTransferenciaComandaVo(TransferenciaComandaVo transferenciaComandaVo) {
        this.transferenciaComandaVo = transferenciaComandaVo;
    }

    /**
     * Does nothing for null or for a dialog that is no longer showing, so callers need not check.
     */
    public void closeDialog(AlertDialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * These getters let the fragments reach one another. After recreation they return the
     * instances recovered by tag in onCreate.
     */
    public ListaComandaNovaFragment getListaComandaNovaFragment() {
        return listaComandaNovaFragment;
    }

    public ListaProdutoComandaNovaFragment getListaProdutoComandaNovaFragment() {
        return listaProdutoComandaNovaFragment;
    }

    public EditarComandaNovaFragment getEditarComandaNovaFragment() {
        return editarComandaNovaFragment;
    }

    public ConfirmarPedidoComandaNovaFragment getConfirmarPedidoComandaNovaFragment() {
        return confirmarPedidoComandaNovaFragment;
    }

    public ExtratoComandaNovaFragment getExtratoComandaNovaFragment() {
        return extratoComandaNovaFragment;
    }

    public ListaTagsComandaFragment getListaTagsComandaFragment() {
        return listaTagsComandaFragment;
    }

    public ProdutoCustomizavelComandaNovaFragment getProdutoCustomizavelComandaNovaFragment() {
        return produtoCustomizavelComandaNovaFragment;
    }

    public SelecionarComandaTransferenciaFragment getSelecionarComandaTransferenciaFragment() {
        return selecionarComandaTransferenciaFragment;
    }
}
