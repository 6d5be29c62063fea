/*
 * Wraps the activity_agrupar_comanda layout. bind requires a CoordinatorLayout root with one child
 * whose id is content_agrupar_comanda. It hands that child to ContentAgruparComandaBinding.bind
 * and keeps the result as a field. If the child is absent, bind throws NullPointerException
 * carrying the id's resource name.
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

public final class ActivityAgruparComandaBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout activityAgruparComanda;

  @NonNull
  public final ContentAgruparComandaBinding contentAgruparComanda;

  private ActivityAgruparComandaBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activityAgruparComanda,
      @NonNull ContentAgruparComandaBinding contentAgruparComanda) {
    this.rootView = rootView;
    // Same object as rootView, since bind passes the cast root twice.
    this.activityAgruparComanda = activityAgruparComanda;
    this.contentAgruparComanda = contentAgruparComanda;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgruparComandaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgruparComandaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching and the parent only supplies layout params, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_agrupar_comanda, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgruparComandaBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of another type fails with ClassCastException
    // instead of the missing-view message.
    CoordinatorLayout rootView2 = (CoordinatorLayout) rootView;

    // Leaves the block with the id of the required view when it is missing.
    int id;
    missingId: {
      id = R.id.content_agrupar_comanda;
      View contentAgruparComanda = ViewBindings.findChildViewById(rootView, id);
      if (contentAgruparComanda == null) {
        break missingId;
      }
      // The nested binding is built only after the null check, so its bind always receives a view
      // that was found.
      ContentAgruparComandaBinding binding_contentAgruparComanda = ContentAgruparComandaBinding.bind(contentAgruparComanda);

      return new ActivityAgruparComandaBinding((CoordinatorLayout) rootView,
          rootView2, binding_contentAgruparComanda);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
