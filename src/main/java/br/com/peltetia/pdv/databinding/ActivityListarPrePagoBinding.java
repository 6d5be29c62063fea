/*
 * Binds the activity_listar_pre_pago layout, whose CoordinatorLayout root must contain a
 * content_list_pre_pago section. That section is bound through ContentListPrePagoBinding and kept
 * alongside the root. The call path runs inflate, then bind, then the private constructor, and
 * bind can also be used on an already inflated tree of this layout.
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

public final class ActivityListarPrePagoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Second reference to the root view, filled from the same object as rootView.
   */
  @NonNull
  public final CoordinatorLayout activityListarPrePago;

  @NonNull
  public final ContentListPrePagoBinding contentListPrePago;

  private ActivityListarPrePagoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activityListarPrePago,
      @NonNull ContentListPrePagoBinding contentListPrePago) {
    this.rootView = rootView;
    this.activityListarPrePago = activityListarPrePago;
    this.contentListPrePago = contentListPrePago;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListarPrePagoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListarPrePagoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true and a null parent, the addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_listar_pre_pago, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListarPrePagoBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first required view not found.
    int id;
    missingId: {
      id = R.id.content_list_pre_pago;
      // A null result skips the return and falls to the exception, whose message names
      // content_list_pre_pago.
      View contentListPrePago = ViewBindings.findChildViewById(rootView, id);
      if (contentListPrePago == null) {
        break missingId;
      }
      ContentListPrePagoBinding binding_contentListPrePago = ContentListPrePagoBinding.bind(contentListPrePago);

      CoordinatorLayout activityListarPrePago = (CoordinatorLayout) rootView;

      return new ActivityListarPrePagoBinding((CoordinatorLayout) rootView, activityListarPrePago,
          binding_contentListPrePago);
    }
    // Resolves the numeric id to its resource name for the message; getResourceName throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
