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
 * Binding for content_venda_prazo_seleciona_cliente_pagar.
 */
public final class ContentVendaPrazoSelecionaClientePagarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentVendaPrazoSelecionaClientePagar;

  private ContentVendaPrazoSelecionaClientePagarBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentVendaPrazoSelecionaClientePagar) {
    this.rootView = rootView;
    this.contentVendaPrazoSelecionaClientePagar = contentVendaPrazoSelecionaClientePagar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentVendaPrazoSelecionaClientePagarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentVendaPrazoSelecionaClientePagarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_venda_prazo_seleciona_cliente_pagar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentVendaPrazoSelecionaClientePagarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    LinearLayout contentVendaPrazoSelecionaClientePagar = (LinearLayout) rootView;

    return new ContentVendaPrazoSelecionaClientePagarBinding((LinearLayout) rootView, contentVendaPrazoSelecionaClientePagar);
  }
}
