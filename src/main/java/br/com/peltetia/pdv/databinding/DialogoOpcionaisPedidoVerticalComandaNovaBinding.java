/*
 * Binds the dialogo_opcionais_pedido_vertical_comanda_nova layout and hands callers a list view,
 * an observation text field, its label, an inner LinearLayout and two com.rey.material buttons.
 * The root LinearLayout is reachable through getRoot and through dialogoOpcionaisPedidoVertical,
 * and both name one object. inflate builds the tree and calls bind. bind searches six children by
 * ID in a fixed order and throws on the first one missing, so a returned binding has no null
 * field.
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

public final class DialogoOpcionaisPedidoVerticalComandaNovaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  /**
   * Same instance as rootView. bind assigns the root here directly instead of looking it up.
   */
  @NonNull
  public final LinearLayout dialogoOpcionaisPedidoVertical;

  @NonNull
  public final TextView labelObservacaoOpcionalPedido;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final ListView listViewOpcionaisPedidoVertical;

  @NonNull
  public final EditText opcionalObservacao;

  @NonNull
  public final Button save;

  private DialogoOpcionaisPedidoVerticalComandaNovaBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancel, @NonNull LinearLayout dialogoOpcionaisPedidoVertical,
      @NonNull TextView labelObservacaoOpcionalPedido, @NonNull LinearLayout linearLayout3,
      @NonNull ListView listViewOpcionaisPedidoVertical, @NonNull EditText opcionalObservacao,
      @NonNull Button save) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.dialogoOpcionaisPedidoVertical = dialogoOpcionaisPedidoVertical;
    this.labelObservacaoOpcionalPedido = labelObservacaoOpcionalPedido;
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
  public static DialogoOpcionaisPedidoVerticalComandaNovaBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogoOpcionaisPedidoVerticalComandaNovaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root is what comes back. attachToParent true adds it to
    // parent afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialogo_opcionais_pedido_vertical_comanda_nova, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogoOpcionaisPedidoVerticalComandaNovaBinding bind(@NonNull View rootView) {
    // Any missing required child view ends in an exception naming its ID.
    int id;
    // id records each ID just before its lookup, so a break carries out the ID of the child that
    // failed. Children after the failing one are never searched.
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // No lookup is made for the root, so this field cannot trigger the exception. id is still
      // R.id.cancel at this point.
      LinearLayout dialogoOpcionaisPedidoVertical = (LinearLayout) rootView;

      // The layout must declare this exact ID, label_observacao_opcional_pedido. A label with any
      // other ID leaves this lookup null and makes bind throw.
      id = R.id.label_observacao_opcional_pedido;
      TextView labelObservacaoOpcionalPedido = ViewBindings.findChildViewById(rootView, id);
      if (labelObservacaoOpcionalPedido == null) {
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

      // rootView and dialogoOpcionaisPedidoVertical receive the same LinearLayout, and the cast
      // fails with ClassCastException if the root is of another type.
      return new DialogoOpcionaisPedidoVerticalComandaNovaBinding((LinearLayout) rootView, cancel,
          dialogoOpcionaisPedidoVertical, labelObservacaoOpcionalPedido, linearLayout3,
          listViewOpcionaisPedidoVertical, opcionalObservacao, save);
    }
    // getResourceName yields a name such as package:id/label_observacao_opcional_pedido for the
    // message. An unknown ID would throw Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
