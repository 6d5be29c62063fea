/*
 * Wraps the activity_listar_cliente layout: a CoordinatorLayout root holding one required
 * content_listar_cliente section, exposed as a ContentListarClienteBinding. The two inflate
 * overloads differ only in whether a parent is used and attached, and both pass the new tree to
 * bind. bind resolves the section and builds the immutable holder, or throws NullPointerException
 * naming the absent id.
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

public final class ActivityListarClienteBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout activityListarCliente;

  /**
   * Wraps the content_listar_cliente view; the views inside it are reached through this nested
   * object.
   */
  @NonNull
  public final ContentListarClienteBinding contentListarCliente;

  private ActivityListarClienteBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activityListarCliente,
      @NonNull ContentListarClienteBinding contentListarCliente) {
    this.rootView = rootView;
    this.activityListarCliente = activityListarCliente;
    this.contentListarCliente = contentListarCliente;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListarClienteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListarClienteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here leaves attaching to the addView below, so the root is added to parent
    // exactly once.
    View root = inflater.inflate(R.layout.activity_listar_cliente, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListarClienteBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first required view not found.
    int id;
    missingId: {
      // Assigning id before the lookup is what lets the exception after the block report which
      // view was missing.
      id = R.id.content_listar_cliente;
      View contentListarCliente = ViewBindings.findChildViewById(rootView, id);
      if (contentListarCliente == null) {
        break missingId;
      }
      ContentListarClienteBinding binding_contentListarCliente = ContentListarClienteBinding.bind(contentListarCliente);

      // Throws ClassCastException if the inflated root is not a CoordinatorLayout.
      CoordinatorLayout activityListarCliente = (CoordinatorLayout) rootView;

      return new ActivityListarClienteBinding((CoordinatorLayout) rootView, activityListarCliente,
          binding_contentListarCliente);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
