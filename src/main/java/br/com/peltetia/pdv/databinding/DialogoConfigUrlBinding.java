/*
 * Binds the views of the dialogo_config_url layout, including the txtUrl field and two save and
 * cancel buttons, to typed fields. Both inflate overloads build the view tree and pass its root to
 * bind. bind checks five required children in field order. It either returns a binding or throws,
 * naming the first child it could not find. The fields are public and final, and getRoot returns
 * the LinearLayout root.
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

public final class DialogoConfigUrlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final EditText editText;

  @NonNull
  public final Button save;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final EditText txtUrl;

  /**
   * Only bind calls this, after all five lookups have returned non-null views.
   */
  private DialogoConfigUrlBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
      @NonNull EditText editText, @NonNull Button save, @NonNull TextView textView2,
      @NonNull EditText txtUrl) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.editText = editText;
    this.save = save;
    this.textView2 = textView2;
    this.txtUrl = txtUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogoConfigUrlBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params are built from the root's layout_ attributes, and the view
    // is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogoConfigUrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; the manual attach below
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialogo_config_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogoConfigUrlBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still set, so the single throw below can
    // report any of the five views.
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.txt_url;
      EditText txtUrl = ViewBindings.findChildViewById(rootView, id);
      if (txtUrl == null) {
        break missingId;
      }

      // Runs only when every lookup succeeded; the cast throws ClassCastException for a root that
      // is not a LinearLayout.
      return new DialogoConfigUrlBinding((LinearLayout) rootView, cancel, editText, save, textView2,
          txtUrl);
    }
    // For example, if cancel and editText are found but save is not, id is R.id.save and the
    // message ends with a name of the form package:id/save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
