/*
 * For each view it finds the required view in source, stores it in the fragment's field and, for
 * the three buttons, attaches a debounced listener calling enviarMensagem, atualizar or
 * onBackPressed. A missing id or a view of the wrong class throws at once, with the quoted
 * description in the message. The three clicked views are also kept here so unbind can detach
 * their listeners after the fragment's fields are cleared.
 */
package br.com.peltetia.pdv.ajuda.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.peltetia.pdv.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the chat panel's views and its send, new-session and exit buttons to the fragment;
 * unbind() reverses this exactly once.
 */
public class AjudaDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null target is how a second unbind is detected.
   */
  private AjudaDialogFragment target;

  private View btnEnviarView;

  private View btnIniciarView;

  private View btnSairView;

  public AjudaDialogFragment_ViewBinding(final AjudaDialogFragment target, View source) {
    this.target = target;

    View view;
    target.layoutChat = Utils.findRequiredViewAsType(source, R.id.fragment_ajuda_handy, "field 'layoutChat'", LinearLayout.class);
    target.editTextMsg = Utils.findRequiredViewAsType(source, R.id.edit_text_chat, "field 'editTextMsg'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_enviar_msg, "field 'btnEnviar' and method 'enviarMensagem'");
    target.btnEnviar = Utils.castView(view, R.id.btn_enviar_msg, "field 'btnEnviar'", Button.class);
    btnEnviarView = view;
    // The debouncing listener ignores further clicks until the main thread has handled the current
    // one, so a quick double tap sends only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.enviarMensagem();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_iniciar_chat_handy, "field 'btnIniciar' and method 'atualizar'");
    target.btnIniciar = Utils.castView(view, R.id.btn_iniciar_chat_handy, "field 'btnIniciar'", Button.class);
    btnIniciarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.atualizar();
      }
    });
    target.txtHandyDigitando = Utils.findRequiredViewAsType(source, R.id.txt_handy_digitando, "field 'txtHandyDigitando'", TextView.class);
    target.listViewMensagens = Utils.findRequiredViewAsType(source, R.id.lista_mensagens, "field 'listViewMensagens'", RecyclerView.class);
    // The exit button is kept only here and not stored in the fragment, since only its click is
    // bound.
    view = Utils.findRequiredView(source, R.id.btn_sair_chat_handy, "method 'onBackPressed'");
    btnSairView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressed();
      }
    });
  }

  @Override
  public void unbind() {
    AjudaDialogFragment target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutChat = null;
    target.editTextMsg = null;
    target.btnEnviar = null;
    target.btnIniciar = null;
    target.txtHandyDigitando = null;
    target.listViewMensagens = null;

    // The anonymous listeners hold target, so detaching them stops the views from referring to the
    // fragment after unbind.
    btnEnviarView.setOnClickListener(null);
    btnEnviarView = null;
    btnIniciarView.setOnClickListener(null);
    btnIniciarView = null;
    btnSairView.setOnClickListener(null);
    btnSairView = null;
  }
}
