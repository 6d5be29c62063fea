/*
 * Gives typed access to the views of the activity_pedido_na_mao layout, whose root is a
 * CoordinatorLayout holding one included content view. inflate creates the tree and calls bind.
 * bind finds the content child, wraps it in its own binding, and returns the instance. If the
 * content child is absent, bind throws a NullPointerException naming its resource.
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

public final class ActivityPedidoNaMaoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout activityPedidoNaMao;

  @NonNull
  public final ContentPedidoNaMaoBinding contentPedidoNaMao;

  /**
   * Private; bind is the only place that supplies these already checked references.
   */
  private ActivityPedidoNaMaoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activityPedidoNaMao,
      @NonNull ContentPedidoNaMaoBinding contentPedidoNaMao) {
    this.rootView = rootView;
    this.activityPedidoNaMao = activityPedidoNaMao;
    this.contentPedidoNaMao = contentPedidoNaMao;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPedidoNaMaoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and without container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPedidoNaMaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so that this call returns it; attaching happens in the next
    // step when asked.
    View root = inflater.inflate(R.layout.activity_pedido_na_mao, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPedidoNaMaoBinding bind(@NonNull View rootView) {
    // A missing required child breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      // A non-CoordinatorLayout root fails with ClassCastException at this cast.
      CoordinatorLayout activityPedidoNaMao = (CoordinatorLayout) rootView;

      id = R.id.content_pedido_na_mao;
      View contentPedidoNaMao = ViewBindings.findChildViewById(rootView, id);
      if (contentPedidoNaMao == null) {
        break missingId;
      }
      // Binding of the include's root view, which resolves the views inside it.
      ContentPedidoNaMaoBinding binding_contentPedidoNaMao = ContentPedidoNaMaoBinding.bind(contentPedidoNaMao);

      return new ActivityPedidoNaMaoBinding((CoordinatorLayout) rootView, activityPedidoNaMao,
          binding_contentPedidoNaMao);
    }
    // The id of the missing child becomes a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
