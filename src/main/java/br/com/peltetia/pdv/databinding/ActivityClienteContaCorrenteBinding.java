/*
 * Binds the activity_cliente_conta_corrente layout, whose CoordinatorLayout root must contain a
 * child with id content_cliente_conta_corrente. bind finds that child and passes it to
 * ContentClienteContaCorrenteBinding.bind. The result is stored beside the root, which is also
 * kept under the name activityClienteContaCorrente. If the child is missing, a
 * NullPointerException names its id.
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

public final class ActivityClienteContaCorrenteBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout activityClienteContaCorrente;

  /**
   * A nested binding; the inner views are reached through its fields, not through this class.
   */
  @NonNull
  public final ContentClienteContaCorrenteBinding contentClienteContaCorrente;

  private ActivityClienteContaCorrenteBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activityClienteContaCorrente,
      @NonNull ContentClienteContaCorrenteBinding contentClienteContaCorrente) {
    this.rootView = rootView;
    this.activityClienteContaCorrente = activityClienteContaCorrente;
    this.contentClienteContaCorrente = contentClienteContaCorrente;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClienteContaCorrenteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClienteContaCorrenteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned for bind, and the parent is only used
    // for layout parameters until the explicit addView below.
    View root = inflater.inflate(R.layout.activity_cliente_conta_corrente, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClienteContaCorrenteBinding bind(@NonNull View rootView) {
    // The cast comes first, so a root that is not a CoordinatorLayout fails with
    // ClassCastException before the child is searched.
    CoordinatorLayout activityClienteContaCorrente = (CoordinatorLayout) rootView;

    int id;
    missingId: {
      id = R.id.content_cliente_conta_corrente;
      View contentClienteContaCorrente = ViewBindings.findChildViewById(rootView, id);
      if (contentClienteContaCorrente == null) {
        break missingId;
      }
      // Runs only after the child is known to exist. Any exception from
      // ContentClienteContaCorrenteBinding.bind is not caught here and passes straight to the
      // caller.
      ContentClienteContaCorrenteBinding binding_contentClienteContaCorrente = ContentClienteContaCorrenteBinding.bind(contentClienteContaCorrente);

      return new ActivityClienteContaCorrenteBinding((CoordinatorLayout) rootView,
          activityClienteContaCorrente, binding_contentClienteContaCorrente);
    }
    // Reached only through the break, so the reported name is that of
    // R.id.content_cliente_conta_corrente.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
