/*
 * Gives typed access to the activity_lista_vendas layout, whose CoordinatorLayout root contains a
 * content_lista_vendas section bound through ContentListaVendasBinding. Either inflate overload
 * ends in bind, which looks up that section, binds it and stores it with the root. A missing
 * section makes bind throw instead of returning a partial object.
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

public final class ActivityListaVendasBinding implements ViewBinding {
  /**
   * Returned by getRoot; holds the same object as activityListaVendas.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout activityListaVendas;

  @NonNull
  public final ContentListaVendasBinding contentListaVendas;

  private ActivityListaVendasBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activityListaVendas,
      @NonNull ContentListaVendasBinding contentListaVendas) {
    this.rootView = rootView;
    this.activityListaVendas = activityListaVendas;
    this.contentListaVendas = contentListaVendas;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListaVendasBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no parent, so the root is left detached and gets no parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListaVendasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_lista_vendas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListaVendasBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first required view not found.
    int id;
    missingId: {
      id = R.id.content_lista_vendas;
      // Looks the id up under rootView; a null result jumps past the return to the exception that
      // names content_lista_vendas.
      View contentListaVendas = ViewBindings.findChildViewById(rootView, id);
      if (contentListaVendas == null) {
        break missingId;
      }
      // Any failure inside the nested bind propagates from here before this object exists.
      ContentListaVendasBinding binding_contentListaVendas = ContentListaVendasBinding.bind(contentListaVendas);

      CoordinatorLayout activityListaVendas = (CoordinatorLayout) rootView;

      return new ActivityListaVendasBinding((CoordinatorLayout) rootView, activityListaVendas,
          binding_contentListaVendas);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
