/*
 * Offers the actions for one comanda picked on the grid and routes each to the host activity, its
 * fragments or the server. newInstance hands the comanda in and it is held in a field, so every
 * action reads or changes that same object. Screen actions prepare the target fragment first and
 * then switch to it from the grid. Server actions capture the host activity, send the request and
 * dismiss the dialog at once. When the answer arrives, the callback refreshes the grid or shows
 * the error.
 */
package br.com.peltetia.pdv.comandaNova.fragment;

import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.comanda.activity.FecharComandaActivity;
import br.com.peltetia.pdv.comanda.service.ComandaApi;
import br.com.peltetia.pdv.comandaNova.activity.ComandaNovaActivity;
import br.com.peltetia.pdv.util.AuthGestaoY;
import br.com.peltetia.pdv.util.Info;
import br.com.peltetia.pdv.util.Util;
import br.com.peltetia.pdv.vo.ComandaVo;

import butterknife.ButterKnife;

/**
 * The actions of the comanda tapped on the grid (dialog_actions_comanda_nova): new order, edit,
 * statement on screen or printed, cancel (with a motive), block or unblock launches, close.
 */
public class DialogActionsComandaNovaFragment extends DialogFragment {

    protected Button close;
    protected Button novoPedido;
    protected Button imprimirExtrato;
    protected Button extratoTela;
    protected Button cancelarComanda;
    protected Button fecharComanda;
    protected Button editarComanda;
    protected Button bloquearComandaPedido;
    protected Button desBloquearComandaPedido;

    private ComandaVo comanda;

    public static DialogActionsComandaNovaFragment newInstance(ComandaVo comanda) {
        DialogActionsComandaNovaFragment frag = new DialogActionsComandaNovaFragment();
        frag.comanda = comanda;
        return frag;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_actions_comanda_nova, container);
        ButterKnife.bind(this, view);
        getDialog().setTitle(getString(R.string.comanda) + " " + comanda.getIdentificador());
        // A null blocked flag counts as unblocked, and only the button that flips the current
        // state is shown.
        boolean bloqueada = Util.isTrueAndNotNull(comanda.getBloqueadaParaLancamento());
        bloquearComandaPedido.setVisibility(bloqueada ? View.GONE : View.VISIBLE);
        desBloquearComandaPedido.setVisibility(bloqueada ? View.VISIBLE : View.GONE);
        return view;
    }

    private ComandaNovaActivity host() {
        return (ComandaNovaActivity) getActivity();
    }

    private void mostrar(ComandaNovaBaseFragment fragment) {
        // onChangeFragment takes the target tag first and the current tag second, so this switches
        // from the comanda grid to the given fragment.
        host().onChangeFragment(fragment.getFragment().getTag(), host().getListaComandaNovaFragment().getTag());
    }

    protected void close() {
        dismiss();
    }

    protected void novoPedido() {
        // A comanda blocked for launches takes no new order; the toast explains why and the dialog
        // stays open.
        if (Util.isTrueAndNotNull(comanda.getBloqueadaParaLancamento())) {
            Toast.makeText(getActivity(), R.string.msg_comanda_bloqueada, Toast.LENGTH_SHORT).show();
            return;
        }
        host().getListaComandaNovaFragment().novoPedido(comanda);
        dismiss();
    }

    protected void editarComanda() {
        // The comanda becomes the selected one before init, so the edit screen works on it.
        host().setComandaSelecionada(comanda);
        host().getEditarComandaNovaFragment().init(comanda);
        mostrar(host().getEditarComandaNovaFragment());
        dismiss();
    }

    protected void extratoTela() {
        // The statement load starts before the switch, and its numbers appear when the server
        // answers.
        host().getExtratoComandaNovaFragment().carregar(comanda, false);
        mostrar(host().getExtratoComandaNovaFragment());
        dismiss();
    }

    protected void imprimirExtrato() {
        // Loads and prints without leaving the grid; the statement fragment prints once the
        // products arrive.
        host().getExtratoComandaNovaFragment().carregar(comanda, true);
        dismiss();
    }

    protected void fecharComanda() {
        Intent intent = new Intent(getActivity(), FecharComandaActivity.class);
        // Only the identifier travels, under "COMANDA_VO", with this activity's class under
        // "ACTIVITY_INTENT".
        intent.putExtra("COMANDA_VO", comanda.getIdentificador());
        intent.putExtra("ACTIVITY_INTENT", ComandaNovaActivity.class);
        startActivity(intent);
        dismiss();
    }

    /** Asks the motive (at least 15 characters) and cancels the comanda on the server. */
    protected void cancelarComanda() {
        final Dialog dialogo = new Dialog(getActivity());
        dialogo.setContentView(R.layout.dialogo_cancelar_comanda);
        dialogo.setTitle(R.string.cancelar_comanda);
        final EditText txtDescricao = dialogo.findViewById(R.id.txt_descricao);
        dialogo.findViewById(R.id.cancelar).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The motive is trimmed first, so spaces alone count as empty and padding does not
                // count toward the minimum.
                String motivo = txtDescricao.getText().toString().trim();
                if (motivo.isEmpty()) {
                    Util.setErrorValidacao(txtDescricao, getString(R.string.campo_obrigatorio));
                    return;
                }
                // At least 15 characters are required. "mesa fechada" has 12, so it is refused and
                // the dialog stays open with the error on the field.
                if (motivo.length() < 15) {
                    Util.setErrorValidacao(txtDescricao, getString(R.string.msg_minimo_15_caracteres_motivo));
                    return;
                }
                comanda.setMotivoCancelamento(motivo);
                comanda.setUsuarioVo(AuthGestaoY.getUsuarioLogado(v.getContext()));
                // The activity is captured before the dialogs close, because the callback runs
                // after this fragment is gone.
                final ComandaNovaActivity activity = host();
                ComandaApi.cancelarComanda(activity, comanda, new ComandaApi.ComandaResponse() {
                    @Override
                    public void processFinish(Info info) {
                        if (Info.SUCCESS.equals(info.getTipo())) {
                            // A cancelled comanda stops being the selected one, and the grid is
                            // reloaded from the server.
                            activity.setComandaSelecionada(null);
                            activity.getListaComandaNovaFragment().listarComandas();
                        } else {
                            Toast.makeText(activity, info.getErro(), Toast.LENGTH_LONG).show();
                        }
                    }
                });
                // Both dialogs close as soon as the request is sent, without waiting for the
                // answer.
                dialogo.dismiss();
                dismiss();
            }
        });
        dialogo.findViewById(R.id.desistir).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogo.dismiss();
            }
        });
        dialogo.show();
    }

    protected void onClickBloquearComandaPedido() {
        salvarBloqueio(true);
    }

    protected void onClickDesbloqueiaComandaPedido() {
        salvarBloqueio(false);
    }

    /**
     * Changes the comanda object in place. The flag and logged user are set, and the event list is
     * set to null so the save sends no product lines with the change.
     */
    private void salvarBloqueio(boolean bloqueada) {
        comanda.setBloqueadaParaLancamento(bloqueada);
        comanda.setUsuarioVo(AuthGestaoY.getUsuarioLogado(getActivity()));
        comanda.setListaComandaAcontecimento(null);
        final ComandaNovaActivity activity = host();
        ComandaApi.salvarComanda(activity, comanda, new ComandaApi.ComandaResponse() {
            @Override
            public void processFinish(Info info) {
                if (Info.SUCCESS.equals(info.getTipo())) {
                    // Success reloads the grid, which then shows the new flag; failure only shows
                    // the error in a toast.
                    activity.getListaComandaNovaFragment().listarComandas();
                } else {
                    Toast.makeText(activity, info.getErro(), Toast.LENGTH_LONG).show();
                }
            }
        });
        dismiss();
    }
}
