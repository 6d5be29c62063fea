/*
 * Gives typed access to the activity_produto layout: a CoordinatorLayout root with one included
 * content view. Each inflate overload produces the root and defers to bind. bind locates the
 * content child and wraps it in ContentProdutoBinding before building the instance. If that child
 * is absent, bind throws a NullPointerException that names the missing resource.
 */
package br.com.peltetia.pdv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.peltetia.pdv.R;

public final class ActivityProdutoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout activityProduto;

  @NonNull
  public final ContentProdutoBinding contentProduto;

  /**
   * Only bind calls this, after the content child is known to exist.
   */
  private ActivityProdutoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activityProduto, @NonNull ContentProdutoBinding contentProduto) {
    this.rootView = rootView;
    this.activityProduto = activityProduto;
    this.contentProduto = contentProduto;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProdutoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is not attached and receives no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProdutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root itself; attaching, if requested, is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_produto, parent, false);
    if (attachToParent) {
      // A null parent here with attachToParent true makes addView fail.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProdutoBinding bind(@NonNull View rootView) {
    // A missing required child breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      // ClassCastException here if the layout root is not a CoordinatorLayout.
      CoordinatorLayout activityProduto = (CoordinatorLayout) rootView;

      id = R.id.content_produto;
      View contentProduto = ViewBindings.findChildViewById(rootView, id);
      if (contentProduto == null) {
        break missingId;
      }
      // The content view is handed to its own binding to resolve its children.
      ContentProdutoBinding binding_contentProduto = ContentProdutoBinding.bind(contentProduto);

      return new ActivityProdutoBinding((CoordinatorLayout) rootView, activityProduto,
          binding_contentProduto);
    }
    // Builds the readable resource name for the missing content view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
