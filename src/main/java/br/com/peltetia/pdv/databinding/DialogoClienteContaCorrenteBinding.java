/*
 * Binds the dialogo_cliente_conta_corrente layout: two buttons, a value field, two labels and a
 * spinner. The inflate overloads build the tree and pass its root to bind. bind requires all six
 * children and checks them in a fixed order. It either builds the binding or throws, naming the
 * first child it could not find. Callers read the public fields and getRoot once bind has
 * succeeded.
 */
package br.com.peltetia.pdv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.peltetia.pdv.R;

import com.rey.material.widget.Button;

public final class DialogoClienteContaCorrenteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final EditText editValorPagamento;

  @NonNull
  public final TextView lblClienteDialog;

  @NonNull
  public final TextView lblLocalDialog;

  @NonNull
  public final Button save;

  @NonNull
  public final Spinner spinnerCategoriaLancamento;

  /**
   * Only bind calls this, so each field is non-null from the moment the binding exists and is
   * never reassigned.
   */
  private DialogoClienteContaCorrenteBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
      @NonNull EditText editValorPagamento, @NonNull TextView lblClienteDialog,
      @NonNull TextView lblLocalDialog, @NonNull Button save,
      @NonNull Spinner spinnerCategoriaLancamento) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.editValorPagamento = editValorPagamento;
    this.lblClienteDialog = lblClienteDialog;
    this.lblLocalDialog = lblLocalDialog;
    this.save = save;
    this.spinnerCategoriaLancamento = spinnerCategoriaLancamento;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Declares LinearLayout instead of View as the return type, so callers get the concrete root
    // type without a cast.
    return rootView;
  }

  @NonNull
  public static DialogoClienteContaCorrenteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogoClienteContaCorrenteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here makes inflate return the layout root; the optional attach below then needs a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialogo_cliente_conta_corrente, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogoClienteContaCorrenteBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path below, so the
    // throw is written once for all six views.
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.edit_valor_pagamento;
      EditText editValorPagamento = ViewBindings.findChildViewById(rootView, id);
      if (editValorPagamento == null) {
        break missingId;
      }

      id = R.id.lbl_cliente_dialog;
      TextView lblClienteDialog = ViewBindings.findChildViewById(rootView, id);
      if (lblClienteDialog == null) {
        break missingId;
      }

      id = R.id.lbl_local_dialog;
      TextView lblLocalDialog = ViewBindings.findChildViewById(rootView, id);
      if (lblLocalDialog == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.spinner_categoria_lancamento;
      Spinner spinnerCategoriaLancamento = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCategoriaLancamento == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException for any
      // root that is not a LinearLayout.
      return new DialogoClienteContaCorrenteBinding((LinearLayout) rootView, cancel,
          editValorPagamento, lblClienteDialog, lblLocalDialog, save, spinnerCategoriaLancamento);
    }
    // id is still set to the lookup that failed, for example R.id.save when the first four were
    // found, so the message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
