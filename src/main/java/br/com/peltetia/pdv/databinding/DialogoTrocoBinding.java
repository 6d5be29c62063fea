/*
 * Binds the dialogo_troco layout: cancel and save buttons and two text fields, one for a
 * description and one for a value. The inflate overloads create the view tree and pass its root to
 * bind. bind requires all four children and a LinearLayout root before the private constructor
 * runs.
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

public final class DialogoTrocoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button save;

  @NonNull
  public final EditText txtDescricaoTroco;

  @NonNull
  public final EditText txtValorTroco;

  private DialogoTrocoBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
      @NonNull Button save, @NonNull EditText txtDescricaoTroco, @NonNull EditText txtValorTroco) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.save = save;
    this.txtDescricaoTroco = txtDescricaoTroco;
    this.txtValorTroco = txtValorTroco;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogoTrocoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root is left standalone with no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogoTrocoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled on the next lines instead of by the inflater; passing true with a
    // null parent fails in addView.
    View root = inflater.inflate(R.layout.dialogo_troco, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogoTrocoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block.
    int id;
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.save;
      // Order matters only for the error message: each failed check breaks out at once, so later
      // children are never searched.
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.txt_descricao_troco;
      EditText txtDescricaoTroco = ViewBindings.findChildViewById(rootView, id);
      if (txtDescricaoTroco == null) {
        break missingId;
      }

      id = R.id.txt_valor_troco;
      EditText txtValorTroco = ViewBindings.findChildViewById(rootView, id);
      if (txtValorTroco == null) {
        break missingId;
      }

      // A ClassCastException here means the root of dialogo_troco is not a LinearLayout.
      return new DialogoTrocoBinding((LinearLayout) rootView, cancel, save, txtDescricaoTroco,
          txtValorTroco);
    }
    // id holds the failed lookup, so if cancel is absent it is named even when every other child
    // is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
