/*
 * Binds the content_main layout: three LinearLayout containers whose ids mark them as buttons,
 * plus three text views. inflate inflates the layout, optionally attaches it, and hands the root
 * to bind. bind finds each of the six children by id in turn and constructs the binding, or throws
 * naming the first missing id.
 */
package br.com.peltetia.pdv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.peltetia.pdv.R;

public final class ContentMainBinding implements ViewBinding {
  /**
   * Root of the tree; unlike the other bindings shown, no separate public field exposes it, so
   * getRoot is the only way to reach it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as LinearLayout, so callers attach click handling to the container rather than to a
   * Button widget.
   */
  @NonNull
  public final LinearLayout btnFrenteCaixa;

  @NonNull
  public final LinearLayout btnPdv;

  @NonNull
  public final LinearLayout btnSairSistema;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  private ContentMainBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout btnFrenteCaixa, @NonNull LinearLayout btnPdv,
      @NonNull LinearLayout btnSairSistema, @NonNull TextView textView10,
      @NonNull TextView textView11, @NonNull TextView textView12) {
    this.rootView = rootView;
    this.btnFrenteCaixa = btnFrenteCaixa;
    this.btnPdv = btnPdv;
    this.btnSairSistema = btnSairSistema;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the root is left detached and its layout params come only from the
    // layout file.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only; attaching is done below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.content_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break exits with the id of the first child not found;
    // e.g. a missing textView11 after the buttons and textView10 were found leaves id at
    // R.id.textView11.
    missingId: {
      id = R.id.btn_frente_caixa;
      LinearLayout btnFrenteCaixa = ViewBindings.findChildViewById(rootView, id);
      if (btnFrenteCaixa == null) {
        break missingId;
      }

      id = R.id.btn_pdv;
      LinearLayout btnPdv = ViewBindings.findChildViewById(rootView, id);
      if (btnPdv == null) {
        break missingId;
      }

      id = R.id.btn_sair_sistema;
      LinearLayout btnSairSistema = ViewBindings.findChildViewById(rootView, id);
      if (btnSairSistema == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      // The root is cast only here; a root that is not a RelativeLayout throws ClassCastException
      // after all lookups succeed.
      return new ContentMainBinding((RelativeLayout) rootView, btnFrenteCaixa, btnPdv,
          btnSairSistema, textView10, textView11, textView12);
    }
    // Reports the missing view by resource name instead of raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
