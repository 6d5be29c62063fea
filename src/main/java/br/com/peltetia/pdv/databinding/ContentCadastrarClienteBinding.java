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
 * Binding for content_cadastrar_cliente.
 */
public final class ContentCadastrarClienteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentCadastrarCliente;

  private ContentCadastrarClienteBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentCadastrarCliente) {
    this.rootView = rootView;
    this.contentCadastrarCliente = contentCadastrarCliente;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCadastrarClienteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCadastrarClienteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_cadastrar_cliente, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCadastrarClienteBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    LinearLayout contentCadastrarCliente = (LinearLayout) rootView;

    return new ContentCadastrarClienteBinding((LinearLayout) rootView, contentCadastrarCliente);
  }
}
