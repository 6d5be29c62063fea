/*
 * Binds the layout R.layout.activity_venda_layout2 under a CoordinatorLayout root. The root is
 * exposed twice, as getRoot() and as activityVendaLayout2. An included content layout is wrapped
 * in a ContentVendaLayout2Binding if it is found, and is left null if it is not, so bind has no
 * failure path for missing views.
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

public final class ActivityVendaLayout2Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout activityVendaLayout2;

  /**
   * May be null after bind, so every use needs a null check.
   */
  @Nullable
  public final ContentVendaLayout2Binding contentVendaLayout2;

  private ActivityVendaLayout2Binding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activityVendaLayout2,
      @Nullable ContentVendaLayout2Binding contentVendaLayout2) {
    this.rootView = rootView;
    this.activityVendaLayout2 = activityVendaLayout2;
    this.contentVendaLayout2 = contentVendaLayout2;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVendaLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVendaLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root rather than the parent; addView attaches it
    // afterwards when requested.
    View root = inflater.inflate(R.layout.activity_venda_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVendaLayout2Binding bind(@NonNull View rootView) {
    // Casting the root assumes the layout's top view is a CoordinatorLayout.
    CoordinatorLayout activityVendaLayout2 = (CoordinatorLayout) rootView;

    // The included content layout is optional here; a missing one binds as null.
    View contentVendaLayout2 = ViewBindings.findChildViewById(rootView, R.id.content_venda_layout2);
    ContentVendaLayout2Binding contentVendaLayout2Binding;
    if (contentVendaLayout2 != null) {
      // The nested binding is built only for a non-null view found under the root.
      contentVendaLayout2Binding = ContentVendaLayout2Binding.bind(contentVendaLayout2);
    } else {
      contentVendaLayout2Binding = null;
    }

    return new ActivityVendaLayout2Binding((CoordinatorLayout) rootView, activityVendaLayout2,
        contentVendaLayout2Binding);
  }
}
