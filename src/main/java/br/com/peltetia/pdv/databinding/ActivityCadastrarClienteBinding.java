/*
 * Binds the activity_cadastrar_cliente layout, whose CoordinatorLayout root must hold a child with
 * id content_cadastrar_cliente. bind finds that child and wraps it in a
 * ContentCadastrarClienteBinding, so callers reach the inner views through contentCadastrarCliente
 * rather than through fields of this class. If the child is absent, a NullPointerException names
 * its id.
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

public final class ActivityCadastrarClienteBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout activityCadastrarCliente;

  /**
   * A nested binding built from the child view, rather than a view itself.
   */
  @NonNull
  public final ContentCadastrarClienteBinding contentCadastrarCliente;

  private ActivityCadastrarClienteBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activityCadastrarCliente,
      @NonNull ContentCadastrarClienteBinding contentCadastrarCliente) {
    this.rootView = rootView;
    this.activityCadastrarCliente = activityCadastrarCliente;
    this.contentCadastrarCliente = contentCadastrarCliente;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCadastrarClienteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCadastrarClienteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's own root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.activity_cadastrar_cliente, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCadastrarClienteBinding bind(@NonNull View rootView) {
    // The cast comes first, so a root of the wrong type fails with ClassCastException before the
    // child is searched.
    CoordinatorLayout activityCadastrarCliente = (CoordinatorLayout) rootView;

    int id;
    missingId: {
      id = R.id.content_cadastrar_cliente;
      View contentCadastrarCliente = ViewBindings.findChildViewById(rootView, id);
      if (contentCadastrarCliente == null) {
        break missingId;
      }
      // Runs only once the child is known to exist. Any exception from
      // ContentCadastrarClienteBinding.bind is not caught here and leaves this method as is.
      ContentCadastrarClienteBinding binding_contentCadastrarCliente = ContentCadastrarClienteBinding.bind(contentCadastrarCliente);

      return new ActivityCadastrarClienteBinding((CoordinatorLayout) rootView,
          activityCadastrarCliente, binding_contentCadastrarCliente);
    }
    // Reached only through the break, so id is R.id.content_cadastrar_cliente.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
