/*
 * Gives typed access to the activity_produto_customizavel layout: a CoordinatorLayout root that
 * contains one included content view. inflate builds the views and calls bind. bind finds the
 * content child, hands it to ContentProdutoCustomizavelBinding, and returns the finished instance.
 * If the child is absent, a NullPointerException naming the resource is thrown instead.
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

public final class ActivityProdutoCustomizavelBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout activityProdutoCustomizavel;

  @NonNull
  public final ContentProdutoCustomizavelBinding contentProdutoCustomizavel;

  /**
   * Private; bind supplies references that have already been null-checked.
   */
  private ActivityProdutoCustomizavelBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activityProdutoCustomizavel,
      @NonNull ContentProdutoCustomizavelBinding contentProdutoCustomizavel) {
    this.rootView = rootView;
    this.activityProdutoCustomizavel = activityProdutoCustomizavel;
    this.contentProdutoCustomizavel = contentProdutoCustomizavel;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProdutoCustomizavelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so nothing is attached and no container LayoutParams are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProdutoCustomizavelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root, so bind receives the right
    // view.
    View root = inflater.inflate(R.layout.activity_produto_customizavel, parent, false);
    // parent cannot be null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProdutoCustomizavelBinding bind(@NonNull View rootView) {
    // A missing required child breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      // This cast throws ClassCastException if the layout root is not a CoordinatorLayout.
      CoordinatorLayout activityProdutoCustomizavel = (CoordinatorLayout) rootView;

      id = R.id.content_produto_customizavel;
      View contentProdutoCustomizavel = ViewBindings.findChildViewById(rootView, id);
      if (contentProdutoCustomizavel == null) {
        break missingId;
      }
      // Lets the included layout's own binding resolve its views.
      ContentProdutoCustomizavelBinding binding_contentProdutoCustomizavel = ContentProdutoCustomizavelBinding.bind(contentProdutoCustomizavel);

      return new ActivityProdutoCustomizavelBinding((CoordinatorLayout) rootView,
          activityProdutoCustomizavel, binding_contentProdutoCustomizavel);
    }
    // Maps the integer id to a readable name like package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
