/*
 * Wraps the product-locations layout, a RelativeLayout root holding one ListView, so callers get
 * the list without their own findViewById. Inflating and binding both end in bind, which fails
 * with an exception naming list_view_produto_locais when that list is absent.
 */
package br.com.peltetia.pdv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.peltetia.pdv.R;

public final class FragmentProdutoLocaisBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView listViewProdutoLocais;

  private FragmentProdutoLocaisBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView listViewProdutoLocais) {
    this.rootView = rootView;
    this.listViewProdutoLocais = listViewProdutoLocais;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProdutoLocaisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProdutoLocaisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root is returned. The optional parent only
    // supplies LayoutParams, and attaching follows below.
    View root = inflater.inflate(R.layout.fragment_produto_locais, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProdutoLocaisBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Only one view is required, so a break here can only report this id.
      id = R.id.list_view_produto_locais;
      ListView listViewProdutoLocais = ViewBindings.findChildViewById(rootView, id);
      if (listViewProdutoLocais == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new FragmentProdutoLocaisBinding((RelativeLayout) rootView, listViewProdutoLocais);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
