/*
 * Binds the dialog_categoria layout, a LinearLayout root holding cancel and save buttons and a
 * description field, into one object. inflate builds the tree and hands it to bind. bind checks
 * the three ids in turn and constructs the binding only when all exist. The first absent one ends
 * binding with a NullPointerException naming it.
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

public final class DialogCategoriaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as com.rey.material.widget.Button, not android.widget.Button, so the views under
   * R.id.cancel and R.id.save must be that class or bind throws ClassCastException.
   */
  @NonNull
  public final Button cancel;

  @NonNull
  public final Button save;

  /**
   * The binding only holds the reference; reading or checking the entered text is left to the
   * caller.
   */
  @NonNull
  public final EditText txtDescricao;

  private DialogCategoriaBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
      @NonNull Button save, @NonNull EditText txtDescricao) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.save = save;
    this.txtDescricao = txtDescricao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCategoriaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCategoriaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params only; attaching happens below when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_categoria, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCategoriaBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a break leaves it naming the view that was not found.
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

      id = R.id.txt_descricao;
      EditText txtDescricao = ViewBindings.findChildViewById(rootView, id);
      if (txtDescricao == null) {
        break missingId;
      }

      // The root cast is done last, so a root that is not a LinearLayout fails here with
      // ClassCastException.
      return new DialogCategoriaBinding((LinearLayout) rootView, cancel, save, txtDescricao);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
