/*
 * Holds the views of the activity_pdv layout: the CoordinatorLayout root, also exposed as
 * activityPdv, and the content_pdv section bound through ContentPdvBinding. Either inflate
 * overload produces the tree and calls bind. bind must find content_pdv or it throws
 * NullPointerException naming it, so no partly filled object is ever returned.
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

public final class ActivityPdvBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout activityPdv;

  /**
   * Built by ContentPdvBinding.bind from the content_pdv view found in bind.
   */
  @NonNull
  public final ContentPdvBinding contentPdv;

  private ActivityPdvBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activityPdv, @NonNull ContentPdvBinding contentPdv) {
    this.rootView = rootView;
    this.activityPdv = activityPdv;
    this.contentPdv = contentPdv;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument defers attaching to the addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_pdv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdvBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first required view not found.
    int id;
    missingId: {
      id = R.id.content_pdv;
      // A missing content_pdv leaves the block with id still set, leading to the exception below.
      View contentPdv = ViewBindings.findChildViewById(rootView, id);
      if (contentPdv == null) {
        break missingId;
      }
      ContentPdvBinding binding_contentPdv = ContentPdvBinding.bind(contentPdv);

      // Same object as the root field; the cast throws ClassCastException for a root that is not a
      // CoordinatorLayout.
      CoordinatorLayout activityPdv = (CoordinatorLayout) rootView;

      return new ActivityPdvBinding((CoordinatorLayout) rootView, activityPdv, binding_contentPdv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
