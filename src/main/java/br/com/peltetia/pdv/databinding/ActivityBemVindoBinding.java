/*
 * Wraps the root RelativeLayout of the activity_bem_vindo layout. The inflate overloads create
 * that layout and hand its root to bind, which looks up no child views and simply stores the root,
 * so rootView and activityBemVindo hold the same object.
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

public final class ActivityBemVindoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityBemVindo;

  private ActivityBemVindoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityBemVindo) {
    this.rootView = rootView;
    this.activityBemVindo = activityBemVindo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBemVindoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBemVindoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_bem_vindo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBemVindoBinding bind(@NonNull View rootView) {
    // The explicit check throws a NullPointerException naming rootView rather than failing at the
    // cast. A root that is not a RelativeLayout still fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RelativeLayout activityBemVindo = (RelativeLayout) rootView;

    return new ActivityBemVindoBinding((RelativeLayout) rootView, activityBemVindo);
  }
}
