/*
 * Binds the views of the dialogo_cancelar_comanda layout to typed fields. Both inflate overloads
 * build the view tree and pass its root to bind. bind finds the four required children by id in a
 * fixed order, then either returns a binding or throws an exception naming the first view it could
 * not find. Callers use the public fields and getRoot only after bind has succeeded.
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

public final class DialogoCancelarComandaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelar;

  @NonNull
  public final Button desistir;

  @NonNull
  public final TextView lblDescricao;

  @NonNull
  public final EditText txtDescricao;

  /**
   * Private, so instances come only from bind, after every view has passed its null check; the
   * fields never change afterwards.
   */
  private DialogoCancelarComandaBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelar, @NonNull Button desistir, @NonNull TextView lblDescricao,
      @NonNull EditText txtDescricao) {
    this.rootView = rootView;
    this.cancelar = cancelar;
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
  public static DialogoCancelarComandaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogoCancelarComandaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout root rather than the parent,
    // then attaches it by hand; attachToParent true with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.dialogo_cancelar_comanda, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogoCancelarComandaBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cancelar;
      Button cancelar = ViewBindings.findChildViewById(rootView, id);
      if (cancelar == null) {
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

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new DialogoCancelarComandaBinding((LinearLayout) rootView, cancelar, desistir,
          lblDescricao, txtDescricao);
    }
    // Reached only through a break, with id holding the failed lookup; checks run in field order,
    // so if cancelar and desistir are both absent only cancelar is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
