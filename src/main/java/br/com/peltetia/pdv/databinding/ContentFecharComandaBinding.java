/*
 * Wraps a LinearLayout root with no child views bound to fields, and exposes that one object both
 * as the ViewBinding root and as contentFecharComanda. inflate inflates the layout and hands the
 * root to bind.
 */
package br.com.peltetia.pdv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.peltetia.pdv.R;

/**
 * Binding for content_fechar_comanda.
 */
public final class ContentFecharComandaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentFecharComanda;

  private ContentFecharComandaBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentFecharComanda) {
    this.rootView = rootView;
    this.contentFecharComanda = contentFecharComanda;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentFecharComandaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentFecharComandaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so a non-null parent only supplies layout parameters. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.content_fechar_comanda, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentFecharComandaBinding bind(@NonNull View rootView) {
    // This check comes before the cast because casting null to LinearLayout would not fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    LinearLayout contentFecharComanda = (LinearLayout) rootView;

    return new ContentFecharComandaBinding((LinearLayout) rootView, contentFecharComanda);
  }
}
