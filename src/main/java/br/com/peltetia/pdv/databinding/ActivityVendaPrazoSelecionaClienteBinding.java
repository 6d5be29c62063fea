/*
 * Binds the layout R.layout.activity_venda_prazo_seleciona_cliente, a CoordinatorLayout root with
 * one required included content layout. The root fills activityVendaPrazoSelecionaCliente
 * directly. The include is found by R.id.content_venda_prazo_seleciona_cliente and wrapped in a
 * ContentVendaPrazoSelecionaClienteBinding. If the include is not found, bind throws a
 * NullPointerException with the id's resource name, so an instance always has both fields set.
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

public final class ActivityVendaPrazoSelecionaClienteBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout activityVendaPrazoSelecionaCliente;

  /**
   * Never null in a built instance, since bind throws instead of storing null.
   */
  @NonNull
  public final ContentVendaPrazoSelecionaClienteBinding contentVendaPrazoSelecionaCliente;

  private ActivityVendaPrazoSelecionaClienteBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activityVendaPrazoSelecionaCliente,
      @NonNull ContentVendaPrazoSelecionaClienteBinding contentVendaPrazoSelecionaCliente) {
    this.rootView = rootView;
    this.activityVendaPrazoSelecionaCliente = activityVendaPrazoSelecionaCliente;
    this.contentVendaPrazoSelecionaCliente = contentVendaPrazoSelecionaCliente;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVendaPrazoSelecionaClienteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVendaPrazoSelecionaClienteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout root rather than the parent; addView
    // attaches it afterwards if asked.
    View root = inflater.inflate(R.layout.activity_venda_prazo_seleciona_cliente, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVendaPrazoSelecionaClienteBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by the break is the only path to the throw, and it is taken only when the
    // include is missing.
    missingId: {
      CoordinatorLayout activityVendaPrazoSelecionaCliente = (CoordinatorLayout) rootView;

      id = R.id.content_venda_prazo_seleciona_cliente;
      View contentVendaPrazoSelecionaCliente = ViewBindings.findChildViewById(rootView, id);
      if (contentVendaPrazoSelecionaCliente == null) {
        break missingId;
      }
      // Built only after the null check, so the nested bind always receives a non-null view.
      ContentVendaPrazoSelecionaClienteBinding contentVendaPrazoSelecionaClienteBinding = ContentVendaPrazoSelecionaClienteBinding.bind(contentVendaPrazoSelecionaCliente);

      return new ActivityVendaPrazoSelecionaClienteBinding((CoordinatorLayout) rootView,
          activityVendaPrazoSelecionaCliente, contentVendaPrazoSelecionaClienteBinding);
    }
    // id still holds R.id.content_venda_prazo_seleciona_cliente, the single lookup, and its
    // resource name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
