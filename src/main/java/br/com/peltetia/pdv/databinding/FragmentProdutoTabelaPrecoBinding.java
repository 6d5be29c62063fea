/*
 * Wraps the fragment_produto_tabela_preco layout, whose only bound view is its RelativeLayout
 * root, so the holder carries no widget fields. inflate creates the layout, and bind only checks
 * and casts the root.
 */
package br.com.peltetia.pdv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.peltetia.pdv.R;

public final class FragmentProdutoTabelaPrecoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FragmentProdutoTabelaPrecoBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProdutoTabelaPrecoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProdutoTabelaPrecoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_produto_tabela_preco, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProdutoTabelaPrecoBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so a null root is rejected here with a
    // NullPointerException whose message is just rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookups are made; a root that is not a RelativeLayout throws ClassCastException.
    return new FragmentProdutoTabelaPrecoBinding((RelativeLayout) rootView);
  }
}
