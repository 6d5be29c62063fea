/*
 * Wraps the content_pdv_fechamento_sistema_as_escuras layout, whose only bound view is its root
 * LinearLayout, exposed both through getRoot and through the contentPdvFechamentoSistemaAsEscuras
 * field. The inflate overloads inflate without attaching, add the view to parent on request, then
 * call bind.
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
 * Binding for content_pdv_fechamento_sistema_as_escuras.
 */
public final class ContentPdvFechamentoSistemaAsEscurasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentPdvFechamentoSistemaAsEscuras;

  private ContentPdvFechamentoSistemaAsEscurasBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentPdvFechamentoSistemaAsEscuras) {
    this.rootView = rootView;
    this.contentPdvFechamentoSistemaAsEscuras = contentPdvFechamentoSistemaAsEscuras;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentPdvFechamentoSistemaAsEscurasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentPdvFechamentoSistemaAsEscurasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false uses parent only to build layout params for the root; when
    // attachToParent is true, parent must not be null or addView fails.
    View root = inflater.inflate(R.layout.content_pdv_fechamento_sistema_as_escuras, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentPdvFechamentoSistemaAsEscurasBinding bind(@NonNull View rootView) {
    // With no child lookups to fail first, this explicit check is what rejects a null root; the
    // cast below then requires the root to be a LinearLayout.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    LinearLayout contentPdvFechamentoSistemaAsEscuras = (LinearLayout) rootView;

    return new ContentPdvFechamentoSistemaAsEscurasBinding((LinearLayout) rootView, contentPdvFechamentoSistemaAsEscuras);
  }
}
