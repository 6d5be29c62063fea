/*
 * Binds the activity_em_branco layout: a CoordinatorLayout root and one required label, a TextView
 * from the com.rey.material widget library. inflate builds the tree without attaching it and then
 * calls bind. bind looks up the label by id, throws when it is absent, and stores the root, which
 * also appears under its layout id name, together with the label. No nested binding is involved,
 * so the label is the only child reference callers get.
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

import com.rey.material.widget.TextView;

public final class ActivityEmBrancoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout activityEmBranco;

  /**
   * Typed as the com.rey.material TextView, not android.widget.TextView, so only that class's API
   * is available without casting.
   */
  @NonNull
  public final TextView labelVendaPrazoClientes;

  private ActivityEmBrancoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activityEmBranco, @NonNull TextView labelVendaPrazoClientes) {
    this.rootView = rootView;
    this.activityEmBranco = activityEmBranco;
    this.labelVendaPrazoClientes = labelVendaPrazoClientes;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmBrancoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmBrancoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root; addView then attaches it only when requested,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_em_branco, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmBrancoBinding bind(@NonNull View rootView) {
    CoordinatorLayout activityEmBranco = (CoordinatorLayout) rootView;

    // findChildViewById is generic, so the result is cast to the library TextView on assignment; a
    // view of a different class under this id would raise ClassCastException rather than reach the
    // null check.
    TextView labelVendaPrazoClientes = ViewBindings.findChildViewById(rootView, R.id.label_venda_prazo_clientes);
    if (labelVendaPrazoClientes == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.label_venda_prazo_clientes)));
    }

    return new ActivityEmBrancoBinding((CoordinatorLayout) rootView, activityEmBranco,
        labelVendaPrazoClientes);
  }
}
