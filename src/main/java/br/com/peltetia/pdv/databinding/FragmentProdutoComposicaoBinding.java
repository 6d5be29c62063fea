/*
 * Wraps the fragment_produto_composicao layout, keeping only its RelativeLayout root because no
 * child views are looked up by id. The inflate overloads build the tree and pass it to bind, which
 * checks the root for null and casts it.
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

public final class FragmentProdutoComposicaoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FragmentProdutoComposicaoBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProdutoComposicaoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProdutoComposicaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_produto_composicao, parent, false);
    // If attachToParent is true, the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProdutoComposicaoBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only check bind performs. Without it, a null root would
    // pass the cast and be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RelativeLayout throws ClassCastException here.
    return new FragmentProdutoComposicaoBinding((RelativeLayout) rootView);
  }
}
