/*
 * Offers the actions on one chosen line of the sale as buttons. newInstance fixes the line, the
 * listener and whether the logged-in user may give a discount. onCreateView then hides the
 * assembly and discount buttons when they don't apply and wires every button through acao. acao
 * runs the listener call and then closes the dialog, so each action is a single tap that ends the
 * dialog.
 */
package br.com.peltetia.pdv.vendaNova.fragment;

import android.app.Activity;
import android.app.DialogFragment;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.util.AuthGestaoY;
import br.com.peltetia.pdv.util.Constantes;
import br.com.peltetia.pdv.util.Util;
import br.com.peltetia.pdv.vo.UsuarioLocalPdvVo;
import br.com.peltetia.pdv.vo.UsuarioVo;
import br.com.peltetia.pdv.vo.VendaProdutoVo;

/**
 * Actions on one line of the sale: observation, re-assembly (customizable products and pizzas),
 * removal and discount (for a user allowed to give one). Each button calls the listener and closes.
 */
public class DialogProdutoSelecionadoVendaNovaFragment extends DialogFragment {

    public interface OnDialogProdutoSelecionado {

        void onClickDialogObservacao();

        void onClickDialogMontagem();

        void onClickDialogRemoverProduto();

        void onClickDialogDesconto();
    }

    /**
     * These fields are set only by newInstance, and onCreateView reads vo directly, so the dialog
     * must be created through that factory.
     */
    private VendaProdutoVo vo;
    private OnDialogProdutoSelecionado listener;
    private boolean podeConcederDesconto;

    public static DialogProdutoSelecionadoVendaNovaFragment newInstance(Activity activity, VendaProdutoVo vo, OnDialogProdutoSelecionado listener) {
        DialogProdutoSelecionadoVendaNovaFragment frag = new DialogProdutoSelecionadoVendaNovaFragment();
        frag.vo = vo;
        frag.listener = listener;
        // The permission is computed once, when the dialog is created, from the user logged in at
        // that moment.
        frag.podeConcederDesconto = podeConcederDesconto(AuthGestaoY.getUsuarioLogado(activity));
        return frag;
    }

    /** A general admin may; otherwise every PDV link of the user must allow it. */
    private static boolean podeConcederDesconto(UsuarioVo usuario) {
        // With no logged-in user the discount button stays hidden.
        if (usuario == null) {
            return false;
        }
        if (Util.isTrueAndNotNull(usuario.getAdmGeral())) {
            return true;
        }
        // Without this check, a non-admin with no PDV links would pass the empty loop and get
        // true.
        if (Util.isEmptyOrNull(usuario.getListaUsuarioLocalPdv())) {
            return false;
        }
        for (UsuarioLocalPdvVo ulpvo : usuario.getListaUsuarioLocalPdv()) {
            // A null flag counts as not allowed. For example, two links where one has
            // podeConcederDesconto null give false.
            if (Util.isFalseOrNull(ulpvo.getPodeConcederDesconto())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // requestFeature has to run before the dialog's content is set, which is why it is called
        // here, before the view is returned.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        View view = inflater.inflate(R.layout.dialog_produto_selecionado_comanda_nova, container);
        // tipo is null when the line has no product or no type; equals with null is false, so the
        // assembly button is hidden then.
        Integer tipo = vo.getProduto() != null && vo.getProduto().getTipoProduto() != null ? vo.getProduto().getTipoProduto().getId() : null;
        boolean montavel = Constantes.TIPO_CUSTOMIZAVEL.equals(tipo) || Constantes.TIPO_PIZZA.equals(tipo);
        view.findViewById(R.id.btn_montagem).setVisibility(montavel ? View.VISIBLE : View.GONE);
        view.findViewById(R.id.btn_desconto).setVisibility(podeConcederDesconto ? View.VISIBLE : View.GONE);
        // Close gets no action, so it only dismisses.
        acao(view, R.id.button_close, null);
        acao(view, R.id.btn_observacao, new Runnable() {
            public void run() { listener.onClickDialogObservacao(); }
        });
        acao(view, R.id.btn_montagem, new Runnable() {
            public void run() { listener.onClickDialogMontagem(); }
        });
        acao(view, R.id.btn_remover_produto, new Runnable() {
            public void run() { listener.onClickDialogRemoverProduto(); }
        });
        acao(view, R.id.btn_desconto, new Runnable() {
            public void run() { listener.onClickDialogDesconto(); }
        });
        return view;
    }

    /**
     * The action runs before dismiss. With a null listener the button still closes the dialog but
     * does nothing else.
     */
    private void acao(View view, int id, final Runnable acao) {
        view.findViewById(id).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (acao != null && listener != null) {
                    acao.run();
                }
                dismiss();
            }
        });
    }
}
