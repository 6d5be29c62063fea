/*
 * Binds the layout R.layout.activity_venda_layout3, exposing its CoordinatorLayout root both
 * through getRoot() and through activityVendaLayout3. The included content layout is optional:
 * bind wraps it in a ContentVendaLayout3Binding when it is found and stores null when it is
 * absent, so no missing view raises an error.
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

public final class ActivityVendaLayout3Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout activityVendaLayout3;

  /**
   * Holds null whenever the include was not present at bind time; check it before use.
   */
  @Nullable
  public final ContentVendaLayout3Binding contentVendaLayout3;

  private ActivityVendaLayout3Binding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activityVendaLayout3,
      @Nullable ContentVendaLayout3Binding contentVendaLayout3) {
    this.rootView = rootView;
    this.activityVendaLayout3 = activityVendaLayout3;
    this.contentVendaLayout3 = contentVendaLayout3;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVendaLayout3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVendaLayout3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root, which bind expects; attaching is done
    // separately by addView.
    View root = inflater.inflate(R.layout.activity_venda_layout3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVendaLayout3Binding bind(@NonNull View rootView) {
    // Reuses the root as the activityVendaLayout3 field instead of looking it up.
    CoordinatorLayout activityVendaLayout3 = (CoordinatorLayout) rootView;

    // The included content layout is optional here; a missing one binds as null.
    View contentVendaLayout3 = ViewBindings.findChildViewById(rootView, R.id.content_venda_layout3);
    ContentVendaLayout3Binding contentVendaLayout3Binding;
    if (contentVendaLayout3 != null) {
      // Only runs for a view that was actually found, so the nested binding is never given null.
      contentVendaLayout3Binding = ContentVendaLayout3Binding.bind(contentVendaLayout3);
    } else {
      contentVendaLayout3Binding = null;
    }

    return new ActivityVendaLayout3Binding((CoordinatorLayout) rootView, activityVendaLayout3,
        contentVendaLayout3Binding);
  }
}
