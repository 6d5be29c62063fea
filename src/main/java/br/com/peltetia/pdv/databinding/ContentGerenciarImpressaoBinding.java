/*
 * Inflates or wraps the content_gerenciar_impressao layout, whose root is a LinearLayout, and
 * exposes only that root, since no child views are looked up. Both inflate overloads hand the
 * inflated root to bind, which checks and casts it and builds the binding; getRoot and
 * contentGerenciarImpressao then return the same object.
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
 * Binding for content_gerenciar_impressao.
 */
public final class ContentGerenciarImpressaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentGerenciarImpressao;

  private ContentGerenciarImpressaoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentGerenciarImpressao) {
    this.rootView = rootView;
    this.contentGerenciarImpressao = contentGerenciarImpressao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentGerenciarImpressaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentGerenciarImpressaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_gerenciar_impressao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentGerenciarImpressaoBinding bind(@NonNull View rootView) {
    // Casting null to LinearLayout succeeds in Java, so without this check a null root would
    // produce a binding whose fields are null instead of failing here.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    LinearLayout contentGerenciarImpressao = (LinearLayout) rootView;

    return new ContentGerenciarImpressaoBinding((LinearLayout) rootView,
          contentGerenciarImpressao);
  }
}
