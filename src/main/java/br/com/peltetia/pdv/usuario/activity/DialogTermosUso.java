/*
 * Terms-of-use dialog whose whole state lives in its arguments Bundle. The constructor writes the
 * two version numbers and the accept flag, and onCreateView reads them back to set the title and
 * choose which controls show. A dialog recreated through the empty constructor therefore keeps its
 * state. Answers go to whatever activity currently hosts it, found by an instanceof check rather
 * than by a stored listener.
 */
package br.com.peltetia.pdv.usuario.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import br.com.peltetia.pdv.R;
import br.com.peltetia.pdv.databinding.DialogTermosUsoBinding;

/**
 * The terms of use (layout dialog_termos_uso), in the version versaoMaior.versaoMenor. With
 * exibirAceite false it is read only: the accept bar is hidden and btn_voltar_login closes it.
 * With exibirAceite true, accepting or refusing reports to the host activity when it is a
 * DialogResultListener, then closes.
 */
public class DialogTermosUso extends DialogFragment {

    private static final String VERSAO_MAIOR = "VERSAO_MAIOR";
    private static final String VERSAO_MENOR = "VERSAO_MENOR";
    private static final String EXIBIR_ACEITE = "EXIBIR_ACEITE";

    /**
     * Used by the fragment manager when it recreates the dialog; the arguments come back with it.
     */
    public DialogTermosUso() {
    }

    /**
     * exibirAceite may be null; Boolean.TRUE.equals turns null into false, so read-only mode is
     * the default.
     */
    public DialogTermosUso(int versaoMaior, int versaoMenor, Boolean exibirAceite) {
        Bundle args = new Bundle();
        args.putInt(VERSAO_MAIOR, versaoMaior);
        args.putInt(VERSAO_MENOR, versaoMenor);
        args.putBoolean(EXIBIR_ACEITE, Boolean.TRUE.equals(exibirAceite));
        setArguments(args);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogTermosUsoBinding binding = DialogTermosUsoBinding.inflate(inflater, container, false);
        Bundle args = getArguments();
        // The two ints fill the string's format arguments in that order.
        binding.termosUso.setText(getString(R.string.termos_uso_titulo_versao, args.getInt(VERSAO_MAIOR), args.getInt(VERSAO_MENOR)));
        final boolean exibirAceite = args.getBoolean(EXIBIR_ACEITE);
        // The accept bar and its text show exactly when the back button is hidden, so each mode
        // offers only its own controls.
        binding.barraAceitarTermos.setVisibility(exibirAceite ? View.VISIBLE : View.GONE);
        binding.txtConcordarTermos.setVisibility(exibirAceite ? View.VISIBLE : View.GONE);
        binding.btnVoltarLogin.setVisibility(exibirAceite ? View.GONE : View.VISIBLE);
        // Listeners are attached to all three buttons in both modes; visibility alone decides
        // which ones can be tapped.
        binding.btnVoltarLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        binding.btnAceitarTermos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                responder(true);
            }
        });
        binding.btnRecusarTermos.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                responder(false);
            }
        });
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The terms are long text: the dialog takes the screen's width.
        if (getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * The answer is reported before dismiss. If the host does not implement DialogResultListener,
     * the choice is dropped and the dialog just closes.
     */
    private void responder(boolean aceitou) {
        if (getActivity() instanceof DialogResultListener) {
            ((DialogResultListener) getActivity()).onResult(aceitou);
        }
        dismiss();
    }

    /**
     * Answer to the terms: true when accepted, false when refused.
     */
    public interface DialogResultListener {
        void onResult(boolean result);
    }
}
