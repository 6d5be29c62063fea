/*
 * Binds the layout R.layout.activity_venda_layout1, whose root is a CoordinatorLayout that may
 * contain an included content layout. bind never fails for a missing child: it wraps the include
 * in a ContentVendaLayout1Binding when it is present and stores null otherwise.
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

public final class ActivityVendaLayout1Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout activityVendaLayout1;

  /**
   * Callers must check this for null before use, because bind leaves it null when the include is
   * absent.
   */
  @Nullable
  public final ContentVendaLayout1Binding contentVendaLayout1;

  private ActivityVendaLayout1Binding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activityVendaLayout1,
      @Nullable ContentVendaLayout1Binding contentVendaLayout1) {
    this.rootView = rootView;
    this.activityVendaLayout1 = activityVendaLayout1;
    this.contentVendaLayout1 = contentVendaLayout1;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVendaLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVendaLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the layout root itself comes back for bind; attaching, when asked for, is
    // done afterwards by addView.
    View root = inflater.inflate(R.layout.activity_venda_layout1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVendaLayout1Binding bind(@NonNull View rootView) {
    // The root serves as the activityVendaLayout1 field, so this step needs no lookup and cannot
    // break.
    CoordinatorLayout activityVendaLayout1 = (CoordinatorLayout) rootView;

    // The included content layout is optional here; a missing one binds as null.
    View contentVendaLayout1 = ViewBindings.findChildViewById(rootView, R.id.content_venda_layout1);
    ContentVendaLayout1Binding contentVendaLayout1Binding;
    if (contentVendaLayout1 != null) {
      // Reached only with a found view, so the nested bind always receives a non-null include.
      contentVendaLayout1Binding = ContentVendaLayout1Binding.bind(contentVendaLayout1);
    } else {
      contentVendaLayout1Binding = null;
    }

    return new ActivityVendaLayout1Binding((CoordinatorLayout) rootView, activityVendaLayout1,
        contentVendaLayout1Binding);
  }
}
