/*
 * Wraps the activity_ajuda_handy layout, whose root is a LinearLayout. The layout holds two
 * material buttons, an edit text, an inner linear layout, a recycler view and a text view. inflate
 * builds the tree and calls bind, which looks up each of these six children by id and keeps them
 * in final fields. Every one of them is required: the first one that cannot be found ends the
 * lookups and becomes the subject of a NullPointerException.
 */
package br.com.peltetia.pdv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.peltetia.pdv.R;

import com.google.android.material.button.MaterialButton;

public final class ActivityAjudaHandyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final LinearLayout activityAjudaHandy;

  @NonNull
  public final MaterialButton btnEnviarMsg;

  @NonNull
  public final MaterialButton btnSairChatHandy;

  @NonNull
  public final EditText editTextChat;

  /**
   * A separate LinearLayout found by id beneath the root, distinct from activityAjudaHandy and
   * rootView.
   */
  @NonNull
  public final LinearLayout layoutAjudaHandy;

  @NonNull
  public final RecyclerView listaMensagens;

  @NonNull
  public final TextView txtHandyDigitando;

  private ActivityAjudaHandyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityAjudaHandy, @NonNull MaterialButton btnEnviarMsg,
      @NonNull MaterialButton btnSairChatHandy, @NonNull EditText editTextChat,
      @NonNull LinearLayout layoutAjudaHandy, @NonNull RecyclerView listaMensagens,
      @NonNull TextView txtHandyDigitando) {
    this.rootView = rootView;
    this.activityAjudaHandy = activityAjudaHandy;
    this.btnEnviarMsg = btnEnviarMsg;
    this.btnSairChatHandy = btnSairChatHandy;
    this.editTextChat = editTextChat;
    this.layoutAjudaHandy = layoutAjudaHandy;
    this.listaMensagens = listaMensagens;
    this.txtHandyDigitando = txtHandyDigitando;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAjudaHandyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAjudaHandyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, so attachToParent true requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_ajuda_handy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAjudaHandyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast sits inside the labeled block but before any lookup, so a wrong root type escapes
      // as ClassCastException, never as the missing-view message.
      LinearLayout rootView2 = (LinearLayout) rootView;
      // Order matters for the report: if edit_text_chat is absent, both button lookups succeed, id
      // becomes R.id.edit_text_chat, the break skips the last three lookups, and only that id is
      // named.
      id = R.id.btn_enviar_msg;
      MaterialButton btnEnviarMsg = ViewBindings.findChildViewById(rootView, id);
      if (btnEnviarMsg == null) {
        break missingId;
      }

      id = R.id.btn_sair_chat_handy;
      MaterialButton btnSairChatHandy = ViewBindings.findChildViewById(rootView, id);
      if (btnSairChatHandy == null) {
        break missingId;
      }

      id = R.id.edit_text_chat;
      EditText editTextChat = ViewBindings.findChildViewById(rootView, id);
      if (editTextChat == null) {
        break missingId;
      }

      id = R.id.layout_ajuda_handy;
      LinearLayout layoutAjudaHandy = ViewBindings.findChildViewById(rootView, id);
      if (layoutAjudaHandy == null) {
        break missingId;
      }

      id = R.id.lista_mensagens;
      RecyclerView listaMensagens = ViewBindings.findChildViewById(rootView, id);
      if (listaMensagens == null) {
        break missingId;
      }

      id = R.id.txt_handy_digitando;
      TextView txtHandyDigitando = ViewBindings.findChildViewById(rootView, id);
      if (txtHandyDigitando == null) {
        break missingId;
      }

      return new ActivityAjudaHandyBinding((LinearLayout) rootView, rootView2, btnEnviarMsg,
          btnSairChatHandy, editTextChat, layoutAjudaHandy, listaMensagens, txtHandyDigitando);
    }
    // getResourceName gives the full resource name of whichever id was current at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
