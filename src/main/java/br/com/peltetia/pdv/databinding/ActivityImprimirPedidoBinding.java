/*
 * Binds the activity_imprimir_pedido layout: a CoordinatorLayout root and a required content view
 * wrapped in ContentImprimirPedidoBinding. inflate produces the tree without attaching it unless
 * asked, then calls bind. bind finds content_imprimir_pedido below the root and throws a
 * NullPointerException carrying its resource name when the view is absent. Otherwise bind builds
 * the nested binding from that child and stores it alongside the root in final fields.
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

public final class ActivityImprimirPedidoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout activityImprimirPedido;

  /**
   * Guaranteed non-null: construction happens only after the content view was found and bound.
   */
  @NonNull
  public final ContentImprimirPedidoBinding contentImprimirPedido;

  private ActivityImprimirPedidoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activityImprimirPedido,
      @NonNull ContentImprimirPedidoBinding contentImprimirPedido) {
    this.rootView = rootView;
    this.activityImprimirPedido = activityImprimirPedido;
    this.contentImprimirPedido = contentImprimirPedido;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImprimirPedidoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching; the caller decides where the root
    // goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImprimirPedidoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself; when attachToParent is
    // true, addView attaches it, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.activity_imprimir_pedido, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImprimirPedidoBinding bind(@NonNull View rootView) {
    CoordinatorLayout activityImprimirPedido = (CoordinatorLayout) rootView;

    // A null result means the include is missing from the layout and leads to the exception
    // instead of a binding with a missing field.
    View contentImprimirPedido = ViewBindings.findChildViewById(rootView, R.id.content_imprimir_pedido);
    if (contentImprimirPedido == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.content_imprimir_pedido)));
    }
    ContentImprimirPedidoBinding binding_contentImprimirPedido = ContentImprimirPedidoBinding.bind(contentImprimirPedido);

    return new ActivityImprimirPedidoBinding((CoordinatorLayout) rootView, activityImprimirPedido,
        binding_contentImprimirPedido);
  }
}
