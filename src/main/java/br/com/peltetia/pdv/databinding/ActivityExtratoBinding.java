/*
 * Binds the activity_extrato layout: a CoordinatorLayout root and a content view that may or may
 * not be present. inflate creates the tree and passes it to bind. bind searches for
 * content_extrato. When it is found, bind wraps it in a ContentExtratoBinding. When it is missing,
 * bind stores null instead of throwing. Callers therefore get a binding whenever the root cast
 * succeeds and must check contentExtrato before using it.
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

public final class ActivityExtratoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout activityExtrato;

  /**
   * Null when the inflated layout has no content_extrato view; every access needs a null check.
   */
  @Nullable
  public final ContentExtratoBinding contentExtrato;

  private ActivityExtratoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activityExtrato, @Nullable ContentExtratoBinding contentExtrato) {
    this.rootView = rootView;
    this.activityExtrato = activityExtrato;
    this.contentExtrato = contentExtrato;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExtratoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExtratoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached; addView attaches it only on request, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_extrato, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExtratoBinding bind(@NonNull View rootView) {
    CoordinatorLayout activityExtrato = (CoordinatorLayout) rootView;

    // The content view is optional in this layout
    View contentExtrato = ViewBindings.findChildViewById(rootView, R.id.content_extrato);
    // Unlike the required-view case, the absent branch records null and carries on, so bind never
    // fails over this view.
    ContentExtratoBinding binding_contentExtrato;
    if (contentExtrato == null) {
      binding_contentExtrato = null;
    } else {
      binding_contentExtrato = ContentExtratoBinding.bind(contentExtrato);
    }

    return new ActivityExtratoBinding((CoordinatorLayout) rootView, activityExtrato,
        binding_contentExtrato);
  }
}
