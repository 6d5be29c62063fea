/*
 * Wraps the fragment_ajuda_handy layout: two MaterialButtons, one android.widget.Button, an
 * EditText, a RecyclerView, a TextView, an inner LinearLayout, and the root LinearLayout, which
 * also appears as a named field. Both inflate overloads create the tree and call bind. bind looks
 * up the seven children by id in a fixed order and builds the instance only when all exist. The
 * first missing child is named in the exception.
 */
package br.com.peltetia.pdv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class FragmentAjudaHandyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnEnviarMsg;

  /**
   * Typed as android.widget.Button while the other two buttons are MaterialButton. Since
   * MaterialButton extends Button, a MaterialButton with this id would still bind here, but not
   * the other way round.
   */
  @NonNull
  public final Button btnIniciarChatHandy;

  @NonNull
  public final MaterialButton btnSairChatHandy;

  @NonNull
  public final EditText editTextChat;

  /**
   * Same object as rootView; bind takes it from the root by cast, not by lookup.
   */
  @NonNull
  public final LinearLayout fragmentAjudaHandy;

  @NonNull
  public final LinearLayout layoutAjudaHandy;

  @NonNull
  public final RecyclerView listaMensagens;

  @NonNull
  public final TextView txtHandyDigitando;

  private FragmentAjudaHandyBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnEnviarMsg, @NonNull Button btnIniciarChatHandy,
      @NonNull MaterialButton btnSairChatHandy, @NonNull EditText editTextChat,
      @NonNull LinearLayout fragmentAjudaHandy, @NonNull LinearLayout layoutAjudaHandy,
      @NonNull RecyclerView listaMensagens, @NonNull TextView txtHandyDigitando) {
    this.rootView = rootView;
    this.btnEnviarMsg = btnEnviarMsg;
    this.btnIniciarChatHandy = btnIniciarChatHandy;
    this.btnSairChatHandy = btnSairChatHandy;
    this.editTextChat = editTextChat;
    this.fragmentAjudaHandy = fragmentAjudaHandy;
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
  public static FragmentAjudaHandyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAjudaHandyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, and parent is only used for layout params. attachToParent true
    // requires a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.fragment_ajuda_handy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAjudaHandyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block.
    int id;
    missingId: {
      id = R.id.btn_enviar_msg;
      MaterialButton btnEnviarMsg = ViewBindings.findChildViewById(rootView, id);
      if (btnEnviarMsg == null) {
        break missingId;
      }

      id = R.id.btn_iniciar_chat_handy;
      Button btnIniciarChatHandy = ViewBindings.findChildViewById(rootView, id);
      if (btnIniciarChatHandy == null) {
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

      // No lookup happens here, so id still holds edit_text_chat. If this cast fails, it throws
      // ClassCastException, not the missing-view exception.
      LinearLayout fragmentAjudaHandy = (LinearLayout) rootView;

      id = R.id.layout_ajuda_handy;
      LinearLayout layoutAjudaHandy = ViewBindings.findChildViewById(rootView, id);
      if (layoutAjudaHandy == null) {
        break missingId;
      }

      id = R.id.lista_mensagens;
      // A view with this id that is not an androidx RecyclerView fails the cast instead of being
      // reported as missing.
      RecyclerView listaMensagens = ViewBindings.findChildViewById(rootView, id);
      if (listaMensagens == null) {
        break missingId;
      }

      id = R.id.txt_handy_digitando;
      TextView txtHandyDigitando = ViewBindings.findChildViewById(rootView, id);
      if (txtHandyDigitando == null) {
        break missingId;
      }

      return new FragmentAjudaHandyBinding((LinearLayout) rootView, btnEnviarMsg,
          btnIniciarChatHandy, btnSairChatHandy, editTextChat, fragmentAjudaHandy, layoutAjudaHandy,
          listaMensagens, txtHandyDigitando);
    }
    // Any of the seven lookups can lead here. For example, with both lista_mensagens and
    // txt_handy_digitando absent, lista_mensagens is named because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
