/*
 * Wraps the list_row_desconectar_usuario row, a LinearLayout with a CheckBox and a TextView, in
 * final fields. inflate builds the tree and hands it to bind, which requires both children before
 * constructing the object, so a returned binding never has a null view.
 */
package br.com.peltetia.pdv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.peltetia.pdv.R;

public final class ListRowDesconectarUsuarioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBoxDesconectarUsuario;

  /**
   * The root itself, identical to rootView.
   */
  @NonNull
  public final LinearLayout listRowDesconectarUsuario;

  @NonNull
  public final TextView usuario;

  private ListRowDesconectarUsuarioBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBoxDesconectarUsuario,
      @NonNull LinearLayout listRowDesconectarUsuario, @NonNull TextView usuario) {
    this.rootView = rootView;
    this.checkBoxDesconectarUsuario = checkBoxDesconectarUsuario;
    this.listRowDesconectarUsuario = listRowDesconectarUsuario;
    this.usuario = usuario;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRowDesconectarUsuarioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowDesconectarUsuarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied through addView instead of the inflater, so the parent's layout
    // params reach the root in both cases; with true, parent must not be null.
    View root = inflater.inflate(R.layout.list_row_desconectar_usuario, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowDesconectarUsuarioBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkBox_desconectar_usuario;
      CheckBox checkBoxDesconectarUsuario = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxDesconectarUsuario == null) {
        break missingId;
      }

      // ClassCastException here if the root is not a LinearLayout, after
      // checkBox_desconectar_usuario has been found.
      LinearLayout listRowDesconectarUsuario = (LinearLayout) rootView;

      id = R.id.usuario;
      TextView usuario = ViewBindings.findChildViewById(rootView, id);
      if (usuario == null) {
        break missingId;
      }

      return new ListRowDesconectarUsuarioBinding((LinearLayout) rootView,
          checkBoxDesconectarUsuario, listRowDesconectarUsuario, usuario);
    }
    // At this point id is the one whose lookup returned null, e.g. R.id.usuario when only the
    // TextView is absent; its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
