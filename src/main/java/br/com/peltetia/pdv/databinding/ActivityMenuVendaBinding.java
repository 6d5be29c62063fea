/*
 * Binds the activity_menu_venda layout, which has no named children to look up, so bind only
 * checks the root and casts it to CoordinatorLayout. The inflate overloads create the tree and
 * delegate to bind. getRoot and activityMenuVenda return the same object.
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

public final class ActivityMenuVendaBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout activityMenuVenda;

  private ActivityMenuVendaBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activityMenuVenda) {
    this.rootView = rootView;
    this.activityMenuVenda = activityMenuVenda;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMenuVendaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMenuVendaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_menu_venda, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMenuVendaBinding bind(@NonNull View rootView) {
    // Explicit check despite the annotation, so a null argument fails here with the message
    // "rootView" rather than at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is any other view type.
    CoordinatorLayout activityMenuVenda = (CoordinatorLayout) rootView;

    return new ActivityMenuVendaBinding((CoordinatorLayout) rootView, activityMenuVenda);
  }
}
