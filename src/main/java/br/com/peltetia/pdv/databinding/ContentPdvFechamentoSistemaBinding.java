/*
 * Binds the content_pdv_fechamento_sistema layout, which exposes no child views: the binding only
 * holds its root LinearLayout, reachable as getRoot and as contentPdvFechamentoSistema. Callers
 * either inflate the layout through the inflate overloads or bind a view they already have.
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
 * Binding for content_pdv_fechamento_sistema.
 */
public final class ContentPdvFechamentoSistemaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentPdvFechamentoSistema;

  private ContentPdvFechamentoSistemaBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentPdvFechamentoSistema) {
    this.rootView = rootView;
    this.contentPdvFechamentoSistema = contentPdvFechamentoSistema;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPdvFechamentoSistemaBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, so the root gets no parent-derived layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPdvFechamentoSistemaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_pdv_fechamento_sistema, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPdvFechamentoSistemaBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of any other view type throws ClassCastException here, not the NullPointerException
    // used for a null root.
    LinearLayout contentPdvFechamentoSistema = (LinearLayout) rootView;

    return new ContentPdvFechamentoSistemaBinding((LinearLayout) rootView, contentPdvFechamentoSistema);
  }
}
