/*
 * Binds the layout R.layout.activity_venda_nova, whose CoordinatorLayout root must contain an
 * included content layout. bind casts the root for activityVendaNova and finds the include by
 * R.id.content_venda_nova. It then wraps the include in a ContentVendaNovaBinding, or throws a
 * NullPointerException naming that id instead of returning a partial binding.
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

public final class ActivityVendaNovaBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout activityVendaNova;

  /**
   * Always set once an instance exists, because bind throws rather than leaving it empty.
   */
  @NonNull
  public final ContentVendaNovaBinding contentVendaNova;

  private ActivityVendaNovaBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activityVendaNova,
      @NonNull ContentVendaNovaBinding contentVendaNova) {
    this.rootView = rootView;
    this.activityVendaNova = activityVendaNova;
    this.contentVendaNova = contentVendaNova;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVendaNovaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVendaNovaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns the layout root for bind; attaching, when requested, is done by addView.
    View root = inflater.inflate(R.layout.activity_venda_nova, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVendaNovaBinding bind(@NonNull View rootView) {
    int id;
    // The only way out of this block without returning is the break below, so reaching the throw
    // means the include was absent.
    missingId: {
      CoordinatorLayout activityVendaNova = (CoordinatorLayout) rootView;

      id = R.id.content_venda_nova;
      View contentVendaNova = ViewBindings.findChildViewById(rootView, id);
      if (contentVendaNova == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a found view.
      ContentVendaNovaBinding contentVendaNovaBinding = ContentVendaNovaBinding.bind(contentVendaNova);

      return new ActivityVendaNovaBinding((CoordinatorLayout) rootView, activityVendaNova,
          contentVendaNovaBinding);
    }
    // id can only be R.id.content_venda_nova here, since it is the sole lookup, and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
