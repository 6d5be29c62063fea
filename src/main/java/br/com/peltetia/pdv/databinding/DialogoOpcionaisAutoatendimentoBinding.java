/*
 * Binds the dialogo_opcionais_autoatendimento layout and gives callers a list view, a text field,
 * a label, an inner LinearLayout and two com.rey.material buttons. The root LinearLayout is
 * exposed twice, through getRoot and as dialogoOpcionaisPedidoVertical, and both refer to the same
 * object. inflate creates the tree and hands it to bind. bind checks six children by ID in turn
 * and throws on the first one missing, so a returned binding has no null field.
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

public final class DialogoOpcionaisAutoatendimentoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  /**
   * Same object as rootView, because bind assigns the root itself here instead of searching for
   * it.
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

  private DialogoOpcionaisAutoatendimentoBinding(@NonNull LinearLayout rootView,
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
  public static DialogoOpcionaisAutoatendimentoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogoOpcionaisAutoatendimentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so the layout's root comes back even when a parent is given.
    // attachToParent true adds it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialogo_opcionais_autoatendimento, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogoOpcionaisAutoatendimentoBinding bind(@NonNull View rootView) {
    // Any missing required child view ends in an exception naming its ID.
    int id;
    // id is reassigned before every lookup, so on a break it names the child that failed. If
    // opcional_observacao is absent, for example, the message names it even though cancel, the
    // label, linearLayout3 and the list were all found.
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // The root view itself fills this field, so it needs no lookup and cannot be the ID reported
      // as missing. At this point id still holds R.id.cancel.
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

      // The same cast as above runs again for the private root. A root that is not a LinearLayout
      // would already have failed at the earlier cast.
      return new DialogoOpcionaisAutoatendimentoBinding((LinearLayout) rootView, cancel,
          dialogoOpcionaisPedidoVertical, labelObservacaoOpcinalPedido, linearLayout3,
          listViewOpcionaisPedidoVertical, opcionalObservacao, save);
    }
    // Reached only through a break, so id is always a real layout ID here. getResourceName turns
    // it into package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
