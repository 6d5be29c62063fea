/*
 * Binds the activity_delivery_pedidos layout: a CoordinatorLayout root with one required included
 * content view, wrapped in its own ContentDeliveryPedidosBinding. Both inflate overloads build the
 * view tree and hand it to bind. bind looks up the content child and throws if it is absent.
 * Otherwise it delegates to the nested binding and stores the root, the same root typed for its
 * layout id, and the nested binding in an immutable instance. The class keeps no state beyond
 * those final references, and bind can be called on any already inflated view of this layout.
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

public final class ActivityDeliveryPedidosBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as rootView, exposed under the root's id name; bind casts the single root view
   * once for each field.
   */
  @NonNull
  public final CoordinatorLayout activityDeliveryPedidos;

  @NonNull
  public final ContentDeliveryPedidosBinding contentDeliveryPedidos;

  private ActivityDeliveryPedidosBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activityDeliveryPedidos,
      @NonNull ContentDeliveryPedidosBinding contentDeliveryPedidos) {
    this.rootView = rootView;
    this.activityDeliveryPedidos = activityDeliveryPedidos;
    this.contentDeliveryPedidos = contentDeliveryPedidos;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDeliveryPedidosBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the caller receives a detached root, for example to
    // pass getRoot() to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDeliveryPedidosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself rather than
    // parent. A non-null parent only supplies layout params, and attaching happens through the
    // explicit addView below, so attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_delivery_pedidos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDeliveryPedidosBinding bind(@NonNull View rootView) {
    CoordinatorLayout activityDeliveryPedidos = (CoordinatorLayout) rootView;

    // The lookup searches below rootView; a layout that no longer contains
    // content_delivery_pedidos makes bind throw a NullPointerException naming the resource, so the
    // failure surfaces at binding time instead of at first use.
    View contentDeliveryPedidos = ViewBindings.findChildViewById(rootView, R.id.content_delivery_pedidos);
    if (contentDeliveryPedidos == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.content_delivery_pedidos)));
    }
    ContentDeliveryPedidosBinding binding_contentDeliveryPedidos = ContentDeliveryPedidosBinding.bind(contentDeliveryPedidos);

    return new ActivityDeliveryPedidosBinding((CoordinatorLayout) rootView,
        activityDeliveryPedidos, binding_contentDeliveryPedidos);
  }
}
