/*
 * Gives typed access to the dialogo_valor_contra_vale layout: the btn_imprimir_cv and cancel
 * buttons, a text field and a label. inflate builds the views from the layout, and bind resolves
 * all four children by id. The instance is built only when each child exists and has the declared
 * type; otherwise an exception stops the binding.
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

public final class DialogoValorContraValeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnImprimirCv;

  @NonNull
  public final Button cancel;

  @NonNull
  public final EditText editValorContraVale;

  /**
   * Required like every other child, so a layout without textView4 makes bind throw.
   */
  @NonNull
  public final TextView textView4;

  private DialogoValorContraValeBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnImprimirCv, @NonNull Button cancel, @NonNull EditText editValorContraVale,
      @NonNull TextView textView4) {
    this.rootView = rootView;
    this.btnImprimirCv = btnImprimirCv;
    this.cancel = cancel;
    this.editValorContraVale = editValorContraVale;
    this.textView4 = textView4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogoValorContraValeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout_ attributes on the layout's root are not applied, so prefer
    // the three-argument form inside a known ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogoValorContraValeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, so the inflater gets false; passing parent still lets it
    // produce layout params for that parent. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialogo_valor_contra_vale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogoValorContraValeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block.
    int id;
    missingId: {
      id = R.id.btn_imprimir_cv;
      Button btnImprimirCv = ViewBindings.findChildViewById(rootView, id);
      if (btnImprimirCv == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.edit_valor_contra_vale;
      EditText editValorContraVale = ViewBindings.findChildViewById(rootView, id);
      if (editValorContraVale == null) {
        break missingId;
      }

      // This is the last of the four checks, so its id is reported only if the three earlier
      // children were all found.
      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      return new DialogoValorContraValeBinding((LinearLayout) rootView, btnImprimirCv, cancel,
          editValorContraVale, textView4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
