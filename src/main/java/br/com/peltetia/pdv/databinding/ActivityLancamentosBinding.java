/*
 * Binds the activity_lancamentos layout: a CoordinatorLayout root with a required included content
 * view exposed as ContentLancamentosBinding. Either inflate overload forwards the new tree to
 * bind. bind resolves content_lancamentos below the root and throws with the resource name if it
 * is missing. Otherwise it lets ContentLancamentosBinding.bind wrap that child and stores the
 * results in an immutable instance whose getRoot() returns the CoordinatorLayout.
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

public final class ActivityLancamentosBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout activityLancamentos;

  /**
   * Non-null because bind refuses to construct the binding without the content view.
   */
  @NonNull
  public final ContentLancamentosBinding contentLancamentos;

  private ActivityLancamentosBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activityLancamentos,
      @NonNull ContentLancamentosBinding contentLancamentos) {
    this.rootView = rootView;
    this.activityLancamentos = activityLancamentos;
    this.contentLancamentos = contentLancamentos;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLancamentosBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attaching yields a detached root for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLancamentosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the layout root relies on attachToRoot being false; attaching is done only by
    // addView, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_lancamentos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLancamentosBinding bind(@NonNull View rootView) {
    CoordinatorLayout activityLancamentos = (CoordinatorLayout) rootView;

    // The lookup covers views below rootView; if the layout stops including content_lancamentos,
    // bind fails here with the id's resource name.
    View contentLancamentos = ViewBindings.findChildViewById(rootView, R.id.content_lancamentos);
    if (contentLancamentos == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.content_lancamentos)));
    }
    ContentLancamentosBinding binding_contentLancamentos = ContentLancamentosBinding.bind(contentLancamentos);

    return new ActivityLancamentosBinding((CoordinatorLayout) rootView, activityLancamentos,
        binding_contentLancamentos);
  }
}
