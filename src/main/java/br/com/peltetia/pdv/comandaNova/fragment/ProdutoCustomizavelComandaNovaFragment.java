/*
 * Reuses the sale screen's customizable product assembly on the comanda screen. It overrides only
 * three things: where the local comes from, which layout is inflated, and where the finished
 * product is sent. The assembled product goes to the host's product list fragment, and both tags
 * lead back to that fragment.
 */
package br.com.peltetia.pdv.comandaNova.fragment;

import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.comandaNova.activity.ComandaNovaActivity;
import br.com.peltetia.pdv.comandaNova.interfaces.FragmentApiCallback;
import br.com.peltetia.pdv.vendaNova.fragment.ProdutoCustomizavelVendaNovaFragment;
import br.com.peltetia.pdv.vo.LocalVo;
import br.com.peltetia.pdv.vo.ProdutoVo;

/**
 * The sale's customizable/pizza assembly (fragment_produto_customizavel_comanda_nova) on the
 * comanda screen: the assembled product goes to the comanda's product picker.
 */
public class ProdutoCustomizavelComandaNovaFragment extends ProdutoCustomizavelVendaNovaFragment implements FragmentApiCallback.IOnBackPressed {

    private ComandaNovaActivity host() {
        return (ComandaNovaActivity) getActivity();
    }

    @Override
    protected LocalVo lerLocalVo() {
        return host().getLocalVo();
    }

    @Override
    protected int layout() {
        return R.layout.fragment_produto_customizavel_comanda_nova;
    }

    @Override
    protected void entregarProduto(ProdutoVo produto) {
        // The flag is lowered before onAddProdutoCustomizavel runs, so that call already sees it
        // as false.
        host().getListaProdutoComandaNovaFragment().atualizaTabelaPreco = false;
        host().getListaProdutoComandaNovaFragment().onAddProdutoCustomizavel(produto);
    }

    @Override
    public String getOldTag() {
        return host().getListaProdutoComandaNovaFragment().getTag();
    }

    @Override
    public String getBackTag() {
        return host().getListaProdutoComandaNovaFragment().getTag();
    }
}
