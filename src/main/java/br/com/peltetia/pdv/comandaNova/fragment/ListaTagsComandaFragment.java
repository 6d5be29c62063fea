/*
 * Shows the local's tags for a comanda and then either continues an order or returns to the edit
 * screen. populaRetorno must be called after onCreateView, because it uses binding. The order's
 * lines may be passed earlier with recebeListaComandaProdutoVo. The continuarPedido value given to
 * populaRetorno decides whether Avançar is shown, where Back goes and whether the edit screen
 * refreshes on return.
 */
package br.com.peltetia.pdv.comandaNova.fragment;

import android.app.Fragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.comandaNova.activity.ComandaNovaActivity;
import br.com.peltetia.pdv.comandaNova.adapter.AdapterListaTagsComanda;
import br.com.peltetia.pdv.comandaNova.interfaces.FragmentApiCallback;
import br.com.peltetia.pdv.databinding.FragmentListaTagsComandaBinding;
import br.com.peltetia.pdv.util.Util;
import br.com.peltetia.pdv.vo.ComandaProdutoVo;
import br.com.peltetia.pdv.vo.ComandaTagsVo;
import br.com.peltetia.pdv.vo.ComandaVo;
import br.com.peltetia.pdv.vo.LocalTagsVo;

import java.util.ArrayList;
import java.util.List;

/**
 * The comanda's tags (fragment_lista_tags_comanda), each toggle saved by AdapterListaTagsComanda.
 * Reached from an order (Avançar continues to Confirmar) or from the comanda's edit screen.
 */
public class ListaTagsComandaFragment extends Fragment implements ComandaNovaBaseFragment, FragmentApiCallback.IOnBackPressed {

    private FragmentListaTagsComandaBinding binding;
    private AdapterListaTagsComanda adapter;
    /**
     * Starts empty, so Avançar hands an empty list rather than null when no lines were received.
     */
    private List<ComandaProdutoVo> listaComandaProduto = new ArrayList<>();
    /**
     * True when the fragment was opened from an order; false when it was opened from the edit
     * screen.
     */
    private boolean continuarPedido;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentListaTagsComandaBinding.inflate(inflater, container, false);
        binding.btnAvancarTags.setOnClickListener(v -> avancar());
        binding.btnVoltar.setOnClickListener(v -> onBackPressed());
        return binding.getRoot();
    }

    /** The order's lines, handed on to Confirmar by Avançar. */
    public void recebeListaComandaProdutoVo(List<ComandaProdutoVo> lista) {
        this.listaComandaProduto = lista;
    }

    public void populaRetorno(List<LocalTagsVo> localTags, List<ComandaTagsVo> comandaTags, ComandaVo comanda, boolean continuarPedido) {
        this.continuarPedido = continuarPedido;
        // The adapter is rebuilt on every call from the given local tags, comanda tags and
        // comanda.
        adapter = new AdapterListaTagsComanda(getActivity(), R.layout.list_row_tags_comanda, localTags, comandaTags, comanda);
        binding.listaTagsAdicionadas.setAdapter(adapter);
        binding.btnAvancarTags.setVisibility(continuarPedido ? View.VISIBLE : View.GONE);
    }

    public List<LocalTagsVo> getListaTagsSelecionadas() {
        // Before populaRetorno has run there is no adapter, and an empty list is returned.
        return adapter != null ? adapter.getListaTagsSelecionadas() : new ArrayList<LocalTagsVo>();
    }

    /** Continues the order to Confirmar; a local that requires tags needs one first. */
    private void avancar() {
        // When the local requires a tag, Avançar with none selected shows a message and stays; a
        // null flag counts as not required.
        if (Util.isTrueAndNotNull(host().getLocalVo().getObrigaTagComanda()) && getListaTagsSelecionadas().isEmpty()) {
            Util.showSnackBarIndefinite(getString(R.string.necessario_selecionar_tag), binding.getRoot());
            return;
        }
        // The lines are set on the confirm fragment before switching to it, so it has them when
        // shown.
        host().getConfirmarPedidoComandaNovaFragment().setListaComandaProduto(listaComandaProduto);
        host().onChangeFragment(host().getConfirmarPedidoComandaNovaFragment().getTag(), getTag());
    }

    private ComandaNovaActivity host() {
        return (ComandaNovaActivity) getActivity();
    }

    @Override
    public void onBackPressed() {
        // Only a return to the edit screen refreshes its selected products; going back to the
        // product list refreshes nothing.
        if (!continuarPedido) {
            host().getEditarComandaNovaFragment().atualizaProdutosSelecionado();
        }
        host().onChangeFragment(getBackTag(), getTag());
    }

    @Override
    public String getOldTag() {
        return getBackTag();
    }

    @Override
    public String getBackTag() {
        // During an order Back leads to the product list; otherwise it leads to the edit screen.
        return continuarPedido ? host().getListaProdutoComandaNovaFragment().getTag() : host().getEditarComandaNovaFragment().getTag();
    }

    @Override
    public Fragment getFragment() {
        return this;
    }
}
