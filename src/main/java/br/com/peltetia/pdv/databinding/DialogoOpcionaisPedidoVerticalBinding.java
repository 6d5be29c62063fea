/*
 * Binds the dialogo_opcionais_pedido_vertical layout and hands callers a list view, an observation
 * text field, its label, an inner LinearLayout and two com.rey.material buttons. getRoot and
 * dialogoOpcionaisPedidoVertical return the same root LinearLayout. inflate passes the freshly
 * built tree to bind. bind checks six children by ID in turn and throws naming the first absent
 * one, so a returned binding has every field set.
 */
package br.com.peltetia.pdv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.peltetia.pdv.R;

import com.rey.material.widget.Button;

public final class DialogoOpcionaisPedidoVerticalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  /**
   * Refers to the same object as rootView. bind assigns the cast root here rather than searching
   * for a child with this ID.
   */
  @NonNull
  public final LinearLayout dialogoOpcionaisPedidoVertical;

  @NonNull
  public final TextView labelObservacaoOpcinalPedido;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final ListView listViewOpcionaisPedidoVertical;

  @NonNull
  public final EditText opcionalObservacao;

  @NonNull
  public final Button save;

  /**
   * Private, so bind is the only way to build a binding. That way every argument has passed a null
   * check first.
   */
  private DialogoOpcionaisPedidoVerticalBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancel, @NonNull LinearLayout dialogoOpcionaisPedidoVertical,
      @NonNull TextView labelObservacaoOpcinalPedido, @NonNull LinearLayout linearLayout3,
      @NonNull ListView listViewOpcionaisPedidoVertical, @NonNull EditText opcionalObservacao,
      @NonNull Button save) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.dialogoOpcionaisPedidoVertical = dialogoOpcionaisPedidoVertical;
    this.labelObservacaoOpcinalPedido = labelObservacaoOpcinalPedido;
    this.linearLayout3 = linearLayout3;
    this.listViewOpcionaisPedidoVertical = listViewOpcionaisPedidoVertical;
    this.opcionalObservacao = opcionalObservacao;
    this.save = save;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogoOpcionaisPedidoVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogoOpcionaisPedidoVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false in this call, so the return value is the layout root even when a
    // parent is given. attachToParent true then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialogo_opcionais_pedido_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogoOpcionaisPedidoVerticalBinding bind(@NonNull View rootView) {
    // Any missing required child view ends in an exception naming its ID.
    int id;
    // Each lookup first stores its ID in id, so a break carries that ID to the throw. With save
    // missing, for example, id equals R.id.save after the other five lookups succeeded.
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // The root itself supplies this field, so there is no lookup and it can never be the
      // reported ID. id still holds R.id.cancel.
      LinearLayout dialogoOpcionaisPedidoVertical = (LinearLayout) rootView;

      id = R.id.label_observacao_opcinal_pedido;
      TextView labelObservacaoOpcinalPedido = ViewBindings.findChildViewById(rootView, id);
      if (labelObservacaoOpcinalPedido == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.listViewOpcionaisPedidoVertical;
      ListView listViewOpcionaisPedidoVertical = ViewBindings.findChildViewById(rootView, id);
      if (listViewOpcionaisPedidoVertical == null) {
        break missingId;
      }

      id = R.id.opcional_observacao;
      EditText opcionalObservacao = ViewBindings.findChildViewById(rootView, id);
      if (opcionalObservacao == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or a ClassCastException is thrown
      // instead of the missing-view error.
      return new DialogoOpcionaisPedidoVerticalBinding((LinearLayout) rootView, cancel,
          dialogoOpcionaisPedidoVertical, labelObservacaoOpcinalPedido, linearLayout3,
          listViewOpcionaisPedidoVertical, opcionalObservacao, save);
    }
    // Reached only after a break, so id names the child that came back null. getResourceName turns
    // it into package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
