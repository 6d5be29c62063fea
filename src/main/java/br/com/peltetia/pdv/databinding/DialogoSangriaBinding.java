/*
 * Binds the dialogo_sangria layout to typed fields: cancel and save buttons plus two text fields,
 * one for a description and one for a value. The static inflate methods create the views and call
 * bind. bind resolves each child by id in the order cancel, save, description, value, and builds
 * the instance only if all four are found.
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

public final class DialogoSangriaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button save;

  @NonNull
  public final EditText txtDescricaoSangria;

  @NonNull
  public final EditText txtValorSangria;

  private DialogoSangriaBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
      @NonNull Button save, @NonNull EditText txtDescricaoSangria,
      @NonNull EditText txtValorSangria) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.save = save;
    this.txtDescricaoSangria = txtDescricaoSangria;
    this.txtValorSangria = txtValorSangria;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogoSangriaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogoSangriaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches on its own, and attaching happens below only when asked. In that
    // case parent must be non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialogo_sangria, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogoSangriaBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block.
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

      // EditText lookups also cast the generic result, so a view with this id of a different type
      // throws ClassCastException rather than counting as missing.
      id = R.id.txt_descricao_sangria;
      EditText txtDescricaoSangria = ViewBindings.findChildViewById(rootView, id);
      if (txtDescricaoSangria == null) {
        break missingId;
      }

      id = R.id.txt_valor_sangria;
      EditText txtValorSangria = ViewBindings.findChildViewById(rootView, id);
      if (txtValorSangria == null) {
        break missingId;
      }

      return new DialogoSangriaBinding((LinearLayout) rootView, cancel, save, txtDescricaoSangria,
          txtValorSangria);
    }
    // Only the breaks reach here, so id names the failed lookup. With save and txt_valor_sangria
    // both missing, the message names save, which is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
