/*
 * Shows a small dialog of actions for one product line of an order (ComandaProdutoVo) and reports
 * the chosen action through OnDialogProdutoSelecionado. newInstance must be used to create it: it
 * stores the item and listener and computes both permission flags from the logged-in user and the
 * PDV_DIARIO_EM_USO shared object, before any view exists. onCreateView binds the buttons with
 * ButterKnife, then shows, hides, enables or disables them based on those flags, the product type
 * and the item's acontecimento. Each action button calls the listener, if any, then dismisses the
 * dialog; onStart and onConfigurationChanged size the window by orientation.
 */
package br.com.peltetia.pdv.comandaNova.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.util.AuthGestaoY;
import br.com.peltetia.pdv.util.Constantes;
import br.com.peltetia.pdv.util.SharedResources;
import br.com.peltetia.pdv.util.Util;
import br.com.peltetia.pdv.vo.ComandaProdutoVo;
import br.com.peltetia.pdv.vo.LocalVo;
import br.com.peltetia.pdv.vo.PdvDiarioVo;
import br.com.peltetia.pdv.vo.UsuarioLocalPdvVo;
import br.com.peltetia.pdv.vo.UsuarioLocalVo;
import br.com.peltetia.pdv.vo.UsuarioVo;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

public class DialogProdutoSelecionadoComandaNovaFragment extends DialogFragment {

    /**
     * Callbacks for the four actions; each one is invoked before the dialog dismisses itself.
     */
    public interface OnDialogProdutoSelecionado {

        void onClickDialogObservacao();

        void onClickDialogMontagem();

        void onClickDialogRemoverProduto();

        void onClickDialogDesconto();
    }

    /**
     * Set only by newInstance. onCreateView dereferences it and its product, so a fragment built
     * any other way fails there.
     */
    private ComandaProdutoVo vo;

    @BindView(R.id.button_close)
    protected Button close;

    @BindView(R.id.btn_observacao)
    protected Button observacao;

    @BindView(R.id.btn_montagem)
    protected Button montagem;

    @BindView(R.id.btn_remover_produto)
    protected Button removerProduto;

    @BindView(R.id.btn_desconto)
    protected Button desconto;

    /**
     * Both flags are computed once in newInstance and read in onCreateView to decide button
     * visibility.
     */
    private boolean podeRetirarProdutoComanda = true;
    public boolean podeConcederDesconto;

    private OnDialogProdutoSelecionado listener;

    public static DialogProdutoSelecionadoComandaNovaFragment newInstance(Activity activity, ComandaProdutoVo vo, OnDialogProdutoSelecionado listener) {
        DialogProdutoSelecionadoComandaNovaFragment frag = new DialogProdutoSelecionadoComandaNovaFragment();
        frag.listener = listener;
        frag.vo = vo;
        frag.podeRetirarProdutoComanda = validaPermissaoRemoverProduto(activity);
        frag.podeConcederDesconto = validaPermissaoDescontoProduto(activity);
        return frag;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_produto_selecionado_comanda_nova, container);
        ButterKnife.bind(this, view);

        // Remove stays visible whenever the user may remove products, and also for an item whose
        // id is null even without permission. For example, permission false with id 42 hides it,
        // while permission false with a null id shows it.
        if (!podeRetirarProdutoComanda && vo.getId() != null) {
            removerProduto.setVisibility(View.GONE);
        } else {
            removerProduto.setVisibility(View.VISIBLE);
        }

        if (podeConcederDesconto) {
            desconto.setVisibility(View.VISIBLE);
        } else {
            desconto.setVisibility(View.GONE);
        }

        boolean isCustomizavelOuPizza = false;
        // Montagem appears only for product types whose id equals TIPO_CUSTOMIZAVEL or TIPO_PIZZA;
        // a missing type or type id leaves it hidden.
        if (vo.getProduto().getTipoProduto() != null && vo.getProduto().getTipoProduto().getId() != null) {
            isCustomizavelOuPizza = vo.getProduto().getTipoProduto().getId().equals(Constantes.TIPO_CUSTOMIZAVEL) ||
                    vo.getProduto().getTipoProduto().getId().equals(Constantes.TIPO_PIZZA);
        }

        if (isCustomizavelOuPizza) {
            montagem.setVisibility(View.VISIBLE);
        } else {
            montagem.setVisibility(View.GONE);
        }

        // With no acontecimento, observation and remove are disabled, so remove may be visible but
        // not clickable. Discount is enabled in both branches; only its visibility follows
        // podeConcederDesconto.
        if(Util.isEmptyOrNull(vo.getAcontecimento())) {
            observacao.setEnabled(false);
            desconto.setEnabled(true);
            removerProduto.setEnabled(false);
        }else {
            observacao.setEnabled(true);
            desconto.setEnabled(true);
            removerProduto.setEnabled(true);
        }

        // requestFeature only takes effect before the dialog's content is set, which is why
        // configurarLayout runs from onCreateView rather than later.
        configurarLayout();
        return view;
    }

    private static boolean validaPermissaoRemoverProduto(Context activity) {
        UsuarioVo usuario = AuthGestaoY.getUsuarioLogado(activity);

        // If no PDV is in use, or the one in use has no PDV or local, removal is allowed by
        // default.
        PdvDiarioVo pdvDiarioVo = SharedResources.getObject(activity, SharedResources.Keys.PDV_DIARIO_EM_USO, PdvDiarioVo.class);
        if (pdvDiarioVo == null || pdvDiarioVo.getPdv() == null || pdvDiarioVo.getPdv().getLocal() == null) {
            return true;
        }

        LocalVo local = pdvDiarioVo.getPdv().getLocal();

        // Each user-local entry whose local equals the PDV's local is checked. Any matching entry
        // with a null or false flag denies removal; no matching entry, no user, or an empty list
        // allows it.
        if (usuario != null && !Util.isEmptyOrNull(usuario.getListaUsuarioLocal())) {
            for (UsuarioLocalVo ulvo : usuario.getListaUsuarioLocal()) {
                if (ulvo.getLocal().equals(local)) {
                    if (ulvo.getPodeRetirarProdutoComanda() == null || !ulvo.getPodeRetirarProdutoComanda()) {
                        return false;
                    }
                }
            }
        }

        return true;
    }

    private static boolean validaPermissaoDescontoProduto(Context activity) {
        UsuarioVo usuario = AuthGestaoY.getUsuarioLogado(activity);

        PdvDiarioVo pdvDiarioVo = SharedResources.getObject(activity, SharedResources.Keys.PDV_DIARIO_EM_USO, PdvDiarioVo.class);
        if (pdvDiarioVo == null || pdvDiarioVo.getPdv() == null || pdvDiarioVo.getPdv().getLocal() == null) {
            return true;
        }

        // A general admin gets the discount right regardless of PDV links, but only once a PDV
        // with a local is in use; without one, the earlier check has already returned true.
        if (usuario != null && usuario.getAdmGeral() != null && usuario.getAdmGeral()) {
            return true;
        }

        if (usuario != null && !Util.isEmptyOrNull(usuario.getListaUsuarioLocalPdv())) {
            // every PDV link of the user must grant the discount
            for (UsuarioLocalPdvVo ulpvo : usuario.getListaUsuarioLocalPdv()) {
                if (Util.isFalseOrNull(ulpvo.getPodeConcederDesconto())) {
                    return false;
                }
            }
            return true;
        }

        // A user with no PDV links, or no logged-in user, is denied here, unlike the removal
        // check, which allows in that case.
        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    private void configurarLayout() {
        if (getDialog().getWindow() != null) {
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            // Landscape fixes the width at 1200 pixels and portrait fills the width; any other
            // orientation leaves the window size unchanged. In both cases the height wraps the
            // content.
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                dialog.getWindow().setLayout(1200, WindowManager.LayoutParams.WRAP_CONTENT);
            } else if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                dialog.getWindow().setLayout(1200, WindowManager.LayoutParams.WRAP_CONTENT);
            } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
                dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    @OnClick(R.id.button_close)
    protected void close() {
        // Shared by the close button and every action handler below, so each action ends the
        // dialog.
        getDialog().dismiss();
    }

    @OnClick(R.id.btn_observacao)
    protected void btnObservacao() {
        // The listener may be null; in that case the action only closes the dialog.
        if(listener != null) {
            listener.onClickDialogObservacao();
        }
        close();
    }

    @OnClick(R.id.btn_montagem)
    protected void btnMontagem() {
        if(listener != null) {
            listener.onClickDialogMontagem();
        }
        close();
    }

    @OnClick(R.id.btn_remover_produto)
    protected void btnRemoverProduto() {
        if(listener != null) {
            listener.onClickDialogRemoverProduto();
        }
        close();
    }

    @OnClick(R.id.btn_desconto)
    protected void btnDesconto() {
        if(listener != null) {
            listener.onClickDialogDesconto();
        }
        close();
    }
}
