/*
 * Wraps the activity_autoatendimento_layout2 layout. The layout has no child views to look up, so
 * bind only checks the root for null, casts it to CoordinatorLayout and stores it twice.
 */
package br.com.peltetia.pdv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import br.com.peltetia.pdv.R;

public final class ActivityAutoatendimentoLayout2Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final CoordinatorLayout activityAutoatendimentoLayout2;

  private ActivityAutoatendimentoLayout2Binding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activityAutoatendimentoLayout2) {
    this.rootView = rootView;
    this.activityAutoatendimentoLayout2 = activityAutoatendimentoLayout2;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAutoatendimentoLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutoatendimentoLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_autoatendimento_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAutoatendimentoLayout2Binding bind(@NonNull View rootView) {
    // This is the only failure path besides the cast: a null root throws here with the text
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    CoordinatorLayout rootView2 = (CoordinatorLayout) rootView;

    return new ActivityAutoatendimentoLayout2Binding((CoordinatorLayout) rootView, rootView2);
  }
}
