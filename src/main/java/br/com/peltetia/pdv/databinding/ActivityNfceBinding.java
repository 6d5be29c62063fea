/*
 * Holds the views of the activity_nfce layout: a CoordinatorLayout root and a content_nfce section
 * bound through ContentNfceBinding, the same nested type and id used by
 * ActivityLancamentosNfceBinding. Creation goes from either inflate overload into bind. bind
 * throws NullPointerException when content_nfce is absent rather than storing null.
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

public final class ActivityNfceBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout activityNfce;

  /**
   * Built by ContentNfceBinding.bind from the content_nfce view, so any checks that nested bind
   * makes run at that point too.
   */
  @NonNull
  public final ContentNfceBinding contentNfce;

  private ActivityNfceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activityNfce, @NonNull ContentNfceBinding contentNfce) {
    this.rootView = rootView;
    this.activityNfce = activityNfce;
    this.contentNfce = contentNfce;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNfceBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): there is no parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNfceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_nfce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNfceBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first required view not found.
    int id;
    missingId: {
      id = R.id.content_nfce;
      View contentNfce = ViewBindings.findChildViewById(rootView, id);
      // On null, control leaves the labeled block with id still holding content_nfce for the error
      // message.
      if (contentNfce == null) {
        break missingId;
      }
      ContentNfceBinding binding_contentNfce = ContentNfceBinding.bind(contentNfce);

      CoordinatorLayout activityNfce = (CoordinatorLayout) rootView;

      // rootView is cast again here for the root field, so rootView and activityNfce hold the same
      // object.
      return new ActivityNfceBinding((CoordinatorLayout) rootView, activityNfce, binding_contentNfce);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
