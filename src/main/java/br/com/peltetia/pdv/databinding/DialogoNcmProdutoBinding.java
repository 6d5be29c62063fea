/*
 * Binds the dialogo_ncm_produto layout and exposes one text field and two plain
 * android.widget.Button views. inflate always goes through bind. bind requires the body, cancel
 * and ok children in that order and throws naming the first one it cannot find, so a returned
 * binding has all three fields set.
 */
package br.com.peltetia.pdv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.peltetia.pdv.R;

public final class DialogoNcmProdutoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText body;

  @NonNull
  public final Button cancel;

  @NonNull
  public final Button ok;

  private DialogoNcmProdutoBinding(@NonNull LinearLayout rootView, @NonNull EditText body,
      @NonNull Button cancel, @NonNull Button ok) {
    this.rootView = rootView;
    this.body = body;
    this.cancel = cancel;
    this.ok = ok;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogoNcmProdutoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogoNcmProdutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false is passed even when the caller asks to attach, so the returned view is
    // the layout root and not the parent. The manual addView then requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialogo_ncm_produto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogoNcmProdutoBinding bind(@NonNull View rootView) {
    // Any missing required child view ends in an exception naming its ID.
    int id;
    missingId: {
      id = R.id.body;
      EditText body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.ok;
      Button ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Any other root type fails here with
      // a ClassCastException, after all three lookups have succeeded.
      return new DialogoNcmProdutoBinding((LinearLayout) rootView, body, cancel, ok);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
