/*
 * Gives typed access to a chat list-row layout rooted at a ConstraintLayout that holds a button,
 * an image, two nested ConstraintLayouts and four TextViews. inflate builds the tree and passes it
 * to bind, which looks up seven children by ID in a fixed order and fails on the first absent one.
 * listRowChat is not looked up: it is the root itself, so it and getRoot() refer to the same
 * object.
 */
package br.com.peltetia.pdv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.peltetia.pdv.R;

public final class ListRowChatAjudaHandyTelaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnIniciarChat;

  @NonNull
  public final ImageView imageGifAjuda;

  @NonNull
  public final ConstraintLayout layoutChat;

  @NonNull
  public final ConstraintLayout layoutChatUser;

  /**
   * Same object as rootView; bind sets it from the root rather than finding it by ID.
   */
  @NonNull
  public final ConstraintLayout listRowChat;

  @NonNull
  public final TextView mensagemChat;

  @NonNull
  public final TextView mensagemChat2;

  @NonNull
  public final TextView usuarioChat;

  @NonNull
  public final TextView usuarioChat2;

  private ListRowChatAjudaHandyTelaBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnIniciarChat, @NonNull ImageView imageGifAjuda,
      @NonNull ConstraintLayout layoutChat, @NonNull ConstraintLayout layoutChatUser,
      @NonNull ConstraintLayout listRowChat, @NonNull TextView mensagemChat,
      @NonNull TextView mensagemChat2, @NonNull TextView usuarioChat,
      @NonNull TextView usuarioChat2) {
    this.rootView = rootView;
    this.btnIniciarChat = btnIniciarChat;
    this.imageGifAjuda = imageGifAjuda;
    this.layoutChat = layoutChat;
    this.layoutChatUser = layoutChatUser;
    this.listRowChat = listRowChat;
    this.mensagemChat = mensagemChat;
    this.mensagemChat2 = mensagemChat2;
    this.usuarioChat = usuarioChat;
    this.usuarioChat2 = usuarioChat2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRowChatAjudaHandyTelaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowChatAjudaHandyTelaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; parent, if given, supplies layout parameters only.
    // Attaching is done by the addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.list_row_chat_ajuda_handy_tela, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowChatAjudaHandyTelaBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one ends in an exception naming its ID.
    int id;
    missingId: {
      Button btnIniciarChat = ViewBindings.findChildViewById(rootView, R.id.btn_iniciar_chat);
      if (btnIniciarChat == null) {
        id = R.id.btn_iniciar_chat;
        // The first failed lookup ends the search, so later IDs are not checked and only one
        // missing view is reported per call.
        break missingId;
      }

      ImageView imageGifAjuda = ViewBindings.findChildViewById(rootView, R.id.image_gif_ajuda);
      if (imageGifAjuda == null) {
        id = R.id.image_gif_ajuda;
        break missingId;
      }

      ConstraintLayout layoutChat = ViewBindings.findChildViewById(rootView, R.id.layout_chat);
      if (layoutChat == null) {
        id = R.id.layout_chat;
        break missingId;
      }

      ConstraintLayout layoutChatUser = ViewBindings.findChildViewById(rootView, R.id.layout_chat_user);
      if (layoutChatUser == null) {
        id = R.id.layout_chat_user;
        break missingId;
      }

      // This step sits between the lookups but performs none; this cast and the one in the
      // constructor call fail together if the root is not a ConstraintLayout.
      ConstraintLayout listRowChat = (ConstraintLayout) rootView;

      TextView mensagemChat = ViewBindings.findChildViewById(rootView, R.id.mensagem_chat);
      if (mensagemChat == null) {
        id = R.id.mensagem_chat;
        break missingId;
      }

      // mensagem_chat_2 is a distinct ID from mensagem_chat, so both TextViews must exist in the
      // layout for binding to succeed.
      TextView mensagemChat2 = ViewBindings.findChildViewById(rootView, R.id.mensagem_chat_2);
      if (mensagemChat2 == null) {
        id = R.id.mensagem_chat_2;
        break missingId;
      }

      TextView usuarioChat = ViewBindings.findChildViewById(rootView, R.id.usuario_chat);
      if (usuarioChat == null) {
        id = R.id.usuario_chat;
        break missingId;
      }

      TextView usuarioChat2 = ViewBindings.findChildViewById(rootView, R.id.usuario_chat_2);
      if (usuarioChat2 == null) {
        id = R.id.usuario_chat_2;
        break missingId;
      }

      return new ListRowChatAjudaHandyTelaBinding((ConstraintLayout) rootView, btnIniciarChat,
          imageGifAjuda, layoutChat, layoutChatUser, listRowChat, mensagemChat, mensagemChat2,
          usuarioChat, usuarioChat2);
    }
    // getResourceName turns the integer ID into its full package:type/name form for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
