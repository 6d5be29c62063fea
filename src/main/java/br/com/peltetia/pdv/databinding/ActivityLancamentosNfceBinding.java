/*
 * Holds typed references into the activity_lancamentos_nfce layout: the CoordinatorLayout root and
 * the content_nfce section, which is wrapped in its own ContentNfceBinding. Both inflate overloads
 * build the view tree and hand it to bind. bind looks up the section, binds it and constructs the
 * object, and it also works on a tree inflated elsewhere.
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

public final class ActivityLancamentosNfceBinding implements ViewBinding {
  /**
   * Same object as activityLancamentosNfce, since bind passes the one root for both.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout activityLancamentosNfce;

  @NonNull
  public final ContentNfceBinding contentNfce;

  private ActivityLancamentosNfceBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activityLancamentosNfce, @NonNull ContentNfceBinding contentNfce) {
    this.rootView = rootView;
    this.activityLancamentosNfce = activityLancamentosNfce;
    this.contentNfce = contentNfce;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLancamentosNfceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLancamentosNfceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets parent supply layout parameters. The addView
    // below does the attaching, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_lancamentos_nfce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLancamentosNfceBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first required view not found.
    int id;
    missingId: {
      id = R.id.content_nfce;
      View contentNfce = ViewBindings.findChildViewById(rootView, id);
      if (contentNfce == null) {
        break missingId;
      }
      ContentNfceBinding binding_contentNfce = ContentNfceBinding.bind(contentNfce);

      // The layout's root must be a CoordinatorLayout, otherwise this cast throws
      // ClassCastException.
      CoordinatorLayout activityLancamentosNfce = (CoordinatorLayout) rootView;

      return new ActivityLancamentosNfceBinding((CoordinatorLayout) rootView,
          activityLancamentosNfce, binding_contentNfce);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
