/*
 * Binds the views of the dialogo_comanda_excluir_item_pedido layout to typed fields. The inflate
 * overloads create the tree and pass its root to bind. bind checks the four required children in
 * field order and builds the binding only when none is missing. Otherwise it throws an exception
 * that names the first missing child.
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

public final class DialogoComandaExcluirItemPedidoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button desistir;

  @NonNull
  public final Button excluir;

  @NonNull
  public final TextView lblDescricao;

  @NonNull
  public final EditText txtDescricao;

  /**
   * Private, so a binding exists only after bind has found every view; the public fields are final
   * and never reassigned.
   */
  private DialogoComandaExcluirItemPedidoBinding(@NonNull LinearLayout rootView,
      @NonNull Button desistir, @NonNull Button excluir, @NonNull TextView lblDescricao,
      @NonNull EditText txtDescricao) {
    this.rootView = rootView;
    this.desistir = desistir;
    this.excluir = excluir;
    this.lblDescricao = lblDescricao;
    this.txtDescricao = txtDescricao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogoComandaExcluirItemPedidoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied and the view is left for
    // the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogoComandaExcluirItemPedidoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent; a true
    // attachToParent with a null parent then throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialogo_comanda_excluir_item_pedido, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogoComandaExcluirItemPedidoBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.desistir;
      Button desistir = ViewBindings.findChildViewById(rootView, id);
      if (desistir == null) {
        break missingId;
      }

      id = R.id.excluir;
      Button excluir = ViewBindings.findChildViewById(rootView, id);
      if (excluir == null) {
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

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new DialogoComandaExcluirItemPedidoBinding((LinearLayout) rootView, desistir, excluir,
          lblDescricao, txtDescricao);
    }
    // Reached only by a break, with id naming the failed lookup; if desistir and excluir are both
    // absent, only desistir is reported because its check runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
