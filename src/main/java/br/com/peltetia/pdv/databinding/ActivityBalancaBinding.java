/*
 * Wraps the activity_balanca layout. bind requires a CoordinatorLayout root with one child whose
 * id is content_venda_balanca. That child is wrapped by ContentVendaBalancaBinding.bind and kept
 * as a field. If the child cannot be found, bind throws NullPointerException naming its id.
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

public final class ActivityBalancaBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as rootView, because bind passes the cast root twice.
   */
  @NonNull
  public final CoordinatorLayout activityBalanca;

  @NonNull
  public final ContentVendaBalancaBinding contentVendaBalanca;

  private ActivityBalancaBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activityBalanca,
      @NonNull ContentVendaBalancaBinding contentVendaBalanca) {
    this.rootView = rootView;
    this.activityBalanca = activityBalanca;
    this.contentVendaBalanca = contentVendaBalanca;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBalancaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is left unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBalancaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens only through addView below, so a null parent with attachToParent true
    // fails there.
    View root = inflater.inflate(R.layout.activity_balanca, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBalancaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view when it is missing.
    int id;
    missingId: {
      // A root of another type fails here with ClassCastException, before the child lookup.
      CoordinatorLayout rootView2 = (CoordinatorLayout) rootView;

      id = R.id.content_venda_balanca;
      View contentVendaBalanca = ViewBindings.findChildViewById(rootView, id);
      if (contentVendaBalanca == null) {
        break missingId;
      }
      // Reached only after a successful lookup, so the nested binding always wraps a found view.
      ContentVendaBalancaBinding binding_contentVendaBalanca = ContentVendaBalancaBinding.bind(contentVendaBalanca);

      return new ActivityBalancaBinding((CoordinatorLayout) rootView, rootView2,
          binding_contentVendaBalanca);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
