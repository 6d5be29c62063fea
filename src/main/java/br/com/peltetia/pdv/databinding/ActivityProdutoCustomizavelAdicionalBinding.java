/*
 * Gives typed access to the activity_produto_customizavel_adicional layout, which has a
 * CoordinatorLayout root and one included content view. inflate creates the tree and passes the
 * root to bind. bind looks up the child with id content_root and builds a
 * ContentProdutoCustomizavelAdicionalBinding over it. If the child is absent, bind throws a
 * NullPointerException with the resource name.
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

public final class ActivityProdutoCustomizavelAdicionalBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout activityProdutoCustomizavelAdicional;

  @NonNull
  public final ContentProdutoCustomizavelAdicionalBinding contentRoot;

  /**
   * Constructed only by bind, once content_root has been found.
   */
  private ActivityProdutoCustomizavelAdicionalBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activityProdutoCustomizavelAdicional,
      @NonNull ContentProdutoCustomizavelAdicionalBinding contentRoot) {
    this.rootView = rootView;
    this.activityProdutoCustomizavelAdicional = activityProdutoCustomizavelAdicional;
    this.contentRoot = contentRoot;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProdutoCustomizavelAdicionalBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Leaves the root detached and without LayoutParams from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProdutoCustomizavelAdicionalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root, while a non-null parent still
    // shapes its LayoutParams.
    View root = inflater.inflate(R.layout.activity_produto_customizavel_adicional, parent, false);
    // Attaching requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProdutoCustomizavelAdicionalBinding bind(@NonNull View rootView) {
    // A missing required child breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      // The root must be a CoordinatorLayout, or this cast throws ClassCastException.
      CoordinatorLayout activityProdutoCustomizavelAdicional = (CoordinatorLayout) rootView;

      id = R.id.content_root;
      // The lookup uses content_root, so an include with a different id leads to the exception
      // below.
      View contentRoot = ViewBindings.findChildViewById(rootView, id);
      if (contentRoot == null) {
        break missingId;
      }
      // Children of the included layout are bound by this nested call.
      ContentProdutoCustomizavelAdicionalBinding binding_contentRoot = ContentProdutoCustomizavelAdicionalBinding.bind(contentRoot);

      return new ActivityProdutoCustomizavelAdicionalBinding((CoordinatorLayout) rootView,
          activityProdutoCustomizavelAdicional, binding_contentRoot);
    }
    // Converts the content_root id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
