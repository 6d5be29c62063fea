/*
 * Wraps the header row layout list_row_editar_comanda_nova_header, holding its root LinearLayout,
 * a floating action button and three text labels. The inflate overloads build the view tree and
 * hand it to bind. bind resolves each child by id in a fixed order and stops at the first missing
 * one, then throws an exception carrying that view's resource name. The private constructor only
 * stores references, so every binding returned has all fields non-null.
 */
package br.com.peltetia.pdv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.peltetia.pdv.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ListRowEditarComandaNovaHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FloatingActionButton btnMore;

  @NonNull
  public final TextView lblDataHora;

  @NonNull
  public final TextView lblNomeUsuario;

  @NonNull
  public final TextView lblPedido;

  /**
   * Same object as rootView, exposed under the layout's root id.
   */
  @NonNull
  public final LinearLayout listRowComandaInfoHeader;

  private ListRowEditarComandaNovaHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull FloatingActionButton btnMore, @NonNull TextView lblDataHora,
      @NonNull TextView lblNomeUsuario, @NonNull TextView lblPedido,
      @NonNull LinearLayout listRowComandaInfoHeader) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.lblDataHora = lblDataHora;
    this.lblNomeUsuario = lblNomeUsuario;
    this.lblPedido = lblPedido;
    this.listRowComandaInfoHeader = listRowComandaInfoHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRowEditarComandaNovaHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is built without container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowEditarComandaNovaHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that attaching is left to the flag below; a true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.list_row_editar_comanda_nova_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowEditarComandaNovaHeaderBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error below can name it.
    int id;
    // Lookups run as btn_more, lbl_data_hora, lbl_nome_usuario, lbl_pedido; if both lbl_data_hora
    // and lbl_pedido are absent, the message names lbl_data_hora because it is checked first.
    missingId: {
      id = R.id.btn_more;
      FloatingActionButton btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.lbl_data_hora;
      TextView lblDataHora = ViewBindings.findChildViewById(rootView, id);
      if (lblDataHora == null) {
        break missingId;
      }

      id = R.id.lbl_nome_usuario;
      TextView lblNomeUsuario = ViewBindings.findChildViewById(rootView, id);
      if (lblNomeUsuario == null) {
        break missingId;
      }

      id = R.id.lbl_pedido;
      TextView lblPedido = ViewBindings.findChildViewById(rootView, id);
      if (lblPedido == null) {
        break missingId;
      }

      // The cast comes after every lookup, so a root of the wrong type throws ClassCastException
      // only once all four children were found.
      LinearLayout listRowComandaInfoHeader = (LinearLayout) rootView;

      return new ListRowEditarComandaNovaHeaderBinding((LinearLayout) rootView, btnMore, lblDataHora,
          lblNomeUsuario, lblPedido, listRowComandaInfoHeader);
    }
    // Turns the numeric id left in id into its "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
