/*
 * Binds the dialogo_opcionais_pedido layout and exposes a list view, a text field, a label, two
 * inner LinearLayouts and two com.rey.material buttons. The root LinearLayout appears both through
 * getRoot and as the dialogoOpcionaisPedido field, and both hold the same object. inflate builds
 * the tree and calls bind. bind resolves seven children by ID in a fixed order and throws naming
 * the first one absent, so no field of a returned binding is null.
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

public final class DialogoOpcionaisPedidoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  /**
   * Holds the root view itself: bind fills it with the cast root rather than with a child lookup.
   */
  @NonNull
  public final LinearLayout dialogoOpcionaisPedido;

  @NonNull
  public final TextView labelObservacaoOpcinalPedido;

  /**
   * Found by ID below the root, unlike dialogoOpcionaisPedido. Removing android:id/linearLayout2
   * from the layout would make every bind call throw.
   */
  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final ListView listViewOpcionaisPedido;

  @NonNull
  public final EditText opcionalObservacao;

  @NonNull
  public final Button save;

  /**
   * Only bind calls this constructor, after every lookup has returned non-null, so the parameters
   * are stored without checks.
   */
  private DialogoOpcionaisPedidoBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
      @NonNull LinearLayout dialogoOpcionaisPedido,
      @NonNull TextView labelObservacaoOpcinalPedido, @NonNull LinearLayout linearLayout2,
      @NonNull LinearLayout linearLayout3, @NonNull ListView listViewOpcionaisPedido,
      @NonNull EditText opcionalObservacao, @NonNull Button save) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.dialogoOpcionaisPedido = dialogoOpcionaisPedido;
    this.labelObservacaoOpcinalPedido = labelObservacaoOpcinalPedido;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.listViewOpcionaisPedido = listViewOpcionaisPedido;
    this.opcionalObservacao = opcionalObservacao;
    this.save = save;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogoOpcionaisPedidoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogoOpcionaisPedidoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root, not the parent. Attaching is done afterwards
    // by addView, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.dialogo_opcionais_pedido, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogoOpcionaisPedidoBinding bind(@NonNull View rootView) {
    // Any missing required child view ends in an exception naming its ID.
    int id;
    // The labelled block lets any failed lookup jump straight to the throw. id keeps the ID of the
    // lookup that failed; if linearLayout2 is missing, for example, the message names
    // linearLayout2 and the later five children are never searched.
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // The root fills this field directly, so it needs no lookup and is never reported as
      // missing. id still equals R.id.cancel here.
      LinearLayout dialogoOpcionaisPedido = (LinearLayout) rootView;

      id = R.id.label_observacao_opcinal_pedido;
      TextView labelObservacaoOpcinalPedido = ViewBindings.findChildViewById(rootView, id);
      if (labelObservacaoOpcinalPedido == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.listViewOpcionaisPedido;
      ListView listViewOpcionaisPedido = ViewBindings.findChildViewById(rootView, id);
      if (listViewOpcionaisPedido == null) {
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

      // Both rootView and dialogoOpcionaisPedido receive the same LinearLayout instance.
      return new DialogoOpcionaisPedidoBinding((LinearLayout) rootView, cancel, dialogoOpcionaisPedido,
          labelObservacaoOpcinalPedido, linearLayout2, linearLayout3, listViewOpcionaisPedido,
          opcionalObservacao, save);
    }
    // getResourceName gives a name such as package:id/save. An ID the resources do not know would
    // throw Resources.NotFoundException instead of reaching the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
