/*
 * Binds the dialogo_forma_pagamento_valor layout's cancel and save buttons and its
 * txtValorPagamento field to typed fields. Both inflate overloads build the view tree and pass its
 * root to bind. bind requires all three children in a fixed order and throws, naming the first
 * missing one, if any lookup fails.
 */
package br.com.peltetia.pdv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.peltetia.pdv.R;

import com.rey.material.widget.Button;

public final class DialogoFormaPagamentoValorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button save;

  @NonNull
  public final EditText txtValorPagamento;

  /**
   * Only bind calls this, so all three fields are non-null and final once the binding exists.
   */
  private DialogoFormaPagamentoValorBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
      @NonNull Button save, @NonNull EditText txtValorPagamento) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.save = save;
    this.txtValorPagamento = txtValorPagamento;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogoFormaPagamentoValorBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached and its layout_ attributes are not
    // turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogoFormaPagamentoValorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the layout root; attaching is done below and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialogo_forma_pagamento_valor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogoFormaPagamentoValorBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.txt_valor_pagamento;
      EditText txtValorPagamento = ViewBindings.findChildViewById(rootView, id);
      if (txtValorPagamento == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new DialogoFormaPagamentoValorBinding((LinearLayout) rootView, cancel, save,
          txtValorPagamento);
    }
    // id holds the failed lookup; with cancel and save found but txt_valor_pagamento absent, the
    // message ends with that field's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
