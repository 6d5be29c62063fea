/*
 * Binds the activity_lancamentos_detalhe layout: a CoordinatorLayout root and one required
 * included content view wrapped in ContentLancamentosDetalheBinding. inflate creates the tree and
 * hands it to bind. bind searches below the root for content_lancamentos_detalhe and throws if the
 * view is missing. Otherwise bind passes the view to the nested binding and stores the root twice,
 * as rootView for getRoot() and under its layout id name, plus the nested binding. The instance
 * holds only these three final references.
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

public final class ActivityLancamentosDetalheBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout activityLancamentosDetalhe;

  /**
   * Always present after bind succeeds, since a missing content view makes bind throw before
   * construction.
   */
  @NonNull
  public final ContentLancamentosDetalheBinding contentLancamentosDetalhe;

  private ActivityLancamentosDetalheBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activityLancamentosDetalhe,
      @NonNull ContentLancamentosDetalheBinding contentLancamentosDetalhe) {
    this.rootView = rootView;
    this.activityLancamentosDetalhe = activityLancamentosDetalhe;
    this.contentLancamentosDetalhe = contentLancamentosDetalhe;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLancamentosDetalheBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience call with no parent and no attaching; the caller must attach the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLancamentosDetalheBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root is returned; parent only lends layout params, and
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_lancamentos_detalhe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLancamentosDetalheBinding bind(@NonNull View rootView) {
    CoordinatorLayout activityLancamentosDetalhe = (CoordinatorLayout) rootView;

    // A null result means the layout lacks this include; the exception message built from
    // getResourceName reports the expected id.
    View contentLancamentosDetalhe = ViewBindings.findChildViewById(rootView, R.id.content_lancamentos_detalhe);
    if (contentLancamentosDetalhe == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.content_lancamentos_detalhe)));
    }
    ContentLancamentosDetalheBinding binding_contentLancamentosDetalhe = ContentLancamentosDetalheBinding.bind(contentLancamentosDetalhe);

    return new ActivityLancamentosDetalheBinding((CoordinatorLayout) rootView,
        activityLancamentosDetalhe, binding_contentLancamentosDetalhe);
  }
}
