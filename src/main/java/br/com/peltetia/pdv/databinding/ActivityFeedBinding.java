/*
 * Binds the activity_feed layout: a CoordinatorLayout root and a required included content view
 * wrapped in ContentFeedBinding. inflate builds the tree and calls bind. bind fails fast with an
 * exception naming content_feed when that child is missing. Otherwise bind delegates the child to
 * ContentFeedBinding.bind and returns an instance whose three references never change.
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

public final class ActivityFeedBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as the value getRoot() returns, exposed under the root's id name.
   */
  @NonNull
  public final CoordinatorLayout activityFeed;

  @NonNull
  public final ContentFeedBinding contentFeed;

  private ActivityFeedBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activityFeed, @NonNull ContentFeedBinding contentFeed) {
    this.rootView = rootView;
    this.activityFeed = activityFeed;
    this.contentFeed = contentFeed;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root attached to nothing; suited to passing getRoot() to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned; attaching is done separately and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.activity_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedBinding bind(@NonNull View rootView) {
    CoordinatorLayout activityFeed = (CoordinatorLayout) rootView;

    // A missing content_feed child makes bind throw with its resource name instead of leaving
    // contentFeed null.
    View contentFeed = ViewBindings.findChildViewById(rootView, R.id.content_feed);
    if (contentFeed == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.content_feed)));
    }
    ContentFeedBinding binding_contentFeed = ContentFeedBinding.bind(contentFeed);

    return new ActivityFeedBinding((CoordinatorLayout) rootView, activityFeed, binding_contentFeed);
  }
}
