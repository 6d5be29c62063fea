/*
 * Binds the views of the dialogo_cancelar_pedido_comanda layout to typed fields. The inflate
 * overloads create the view tree and hand its root to bind. bind looks up four required children
 * by id in a fixed order and returns a binding only when all four are found. Otherwise it throws,
 * naming the first absent view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.peltetia.pdv.R;

import com.rey.material.widget.Button;

public final class DialogoCancelarPedidoComandaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelarPedido;

  @NonNull
  public final Button desistir;

  @NonNull
  public final TextView lblDescricao;

  @NonNull
  public final EditText txtDescricao;

  private DialogoCancelarPedidoComandaBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelarPedido, @NonNull Button desistir, @NonNull TextView lblDescricao,
      @NonNull EditText txtDescricao) {
    this.rootView = rootView;
    this.cancelarPedido = cancelarPedido;
    this.desistir = desistir;
    this.lblDescricao = lblDescricao;
    this.txtDescricao = txtDescricao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogoCancelarPedidoComandaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached, and LayoutInflater ignores the root's layout_
    // attributes because there is no parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogoCancelarPedidoComandaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root even when a parent is
    // given; the attach below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialogo_cancelar_pedido_comanda, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogoCancelarPedidoComandaBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cancelar_pedido;
      Button cancelarPedido = ViewBindings.findChildViewById(rootView, id);
      if (cancelarPedido == null) {
        break missingId;
      }

      id = R.id.desistir;
      Button desistir = ViewBindings.findChildViewById(rootView, id);
      if (desistir == null) {
        break missingId;
      }

      id = R.id.lbl_descricao;
      TextView lblDescricao = ViewBindings.findChildViewById(rootView, id);
      if (lblDescricao == null) {
        break missingId;
      }

      id = R.id.txt_descricao;
      EditText txtDescricao = ViewBindings.findChildViewById(rootView, id);
      if (txtDescricao == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when bind receives a root that is not a
      // LinearLayout.
      return new DialogoCancelarPedidoComandaBinding((LinearLayout) rootView, cancelarPedido,
          desistir, lblDescricao, txtDescricao);
    }
    // id still holds the failed lookup, for example R.id.desistir when cancelar_pedido was found
    // but desistir was not; getResourceName turns it into a name of the form package:id/desistir.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
