/*
 * Gives typed access to a header-row layout rooted at a LinearLayout that holds a Button and three
 * TextViews. inflate builds the tree and passes it to bind, which looks up btn_cancelar_pedido,
 * lbl_data_hora, lbl_nome_usuario and lbl_pedido in that order and throws on the first absent one.
 * listRowComandaInfoHeader is the root itself, not a child, so it and getRoot() are the same
 * LinearLayout.
 */
package br.com.peltetia.pdv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.peltetia.pdv.R;

public final class ListRowComandaInfoHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancelarPedido;

  @NonNull
  public final TextView lblDataHora;

  @NonNull
  public final TextView lblNomeUsuario;

  @NonNull
  public final TextView lblPedido;

  /**
   * Aliases rootView; bind assigns it from the root rather than finding it by ID.
   */
  @NonNull
  public final LinearLayout listRowComandaInfoHeader;

  private ListRowComandaInfoHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancelarPedido, @NonNull TextView lblDataHora,
      @NonNull TextView lblNomeUsuario, @NonNull TextView lblPedido,
      @NonNull LinearLayout listRowComandaInfoHeader) {
    this.rootView = rootView;
    this.btnCancelarPedido = btnCancelarPedido;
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
  public static ListRowComandaInfoHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowComandaInfoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false for the inflater; parent, when non-null, only contributes layout
    // parameters. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.list_row_comanda_info_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowComandaInfoHeaderBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one ends in an exception naming its ID.
    int id;
    missingId: {
      Button btnCancelarPedido = ViewBindings.findChildViewById(rootView, R.id.btn_cancelar_pedido);
      if (btnCancelarPedido == null) {
        id = R.id.btn_cancelar_pedido;
        // A missing button ends the search before any label is checked, so only
        // btn_cancelar_pedido is reported.
        break missingId;
      }

      TextView lblDataHora = ViewBindings.findChildViewById(rootView, R.id.lbl_data_hora);
      if (lblDataHora == null) {
        id = R.id.lbl_data_hora;
        break missingId;
      }

      TextView lblNomeUsuario = ViewBindings.findChildViewById(rootView, R.id.lbl_nome_usuario);
      if (lblNomeUsuario == null) {
        id = R.id.lbl_nome_usuario;
        break missingId;
      }

      TextView lblPedido = ViewBindings.findChildViewById(rootView, R.id.lbl_pedido);
      if (lblPedido == null) {
        id = R.id.lbl_pedido;
        break missingId;
      }

      // The root is reused instead of looked up, so this cast and the one passed to the
      // constructor fail together with ClassCastException if the root is not a LinearLayout.
      LinearLayout listRowComandaInfoHeader = (LinearLayout) rootView;

      return new ListRowComandaInfoHeaderBinding((LinearLayout) rootView, btnCancelarPedido,
          lblDataHora, lblNomeUsuario, lblPedido, listRowComandaInfoHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
