/*
 * Binds the activity_gerenciar_impressao layout: a CoordinatorLayout root with a content view that
 * may be missing. inflate creates the tree and delegates to bind. bind looks up
 * content_gerenciar_impressao below the root. If the view is present, bind wraps it in a
 * ContentGerenciarImpressaoBinding; if absent, bind stores null rather than throwing. So binding
 * succeeds whether or not the layout includes the content view, and callers check the field before
 * using it.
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

public final class ActivityGerenciarImpressaoBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout activityGerenciarImpressao;

  /**
   * May be null; every use needs a guard, since it is null whenever the inflated layout lacks the
   * content view.
   */
  @Nullable
  public final ContentGerenciarImpressaoBinding contentGerenciarImpressao;

  private ActivityGerenciarImpressaoBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activityGerenciarImpressao,
      @Nullable ContentGerenciarImpressaoBinding contentGerenciarImpressao) {
    this.rootView = rootView;
    this.activityGerenciarImpressao = activityGerenciarImpressao;
    this.contentGerenciarImpressao = contentGerenciarImpressao;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGerenciarImpressaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a null parent without attaching, which leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGerenciarImpressaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attachToRoot is false; attaching is a separate
    // addView call and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_gerenciar_impressao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGerenciarImpressaoBinding bind(@NonNull View rootView) {
    CoordinatorLayout activityGerenciarImpressao = (CoordinatorLayout) rootView;

    // The content view is optional in this layout
    View contentGerenciarImpressao = ViewBindings.findChildViewById(rootView, R.id.content_gerenciar_impressao);
    // Chooses between a nested binding and null instead of throwing, the only difference from the
    // layouts with a required content view.
    ContentGerenciarImpressaoBinding binding_contentGerenciarImpressao;
    if (contentGerenciarImpressao == null) {
      binding_contentGerenciarImpressao = null;
    } else {
      binding_contentGerenciarImpressao = ContentGerenciarImpressaoBinding.bind(contentGerenciarImpressao);
    }

    return new ActivityGerenciarImpressaoBinding((CoordinatorLayout) rootView,
        activityGerenciarImpressao, binding_contentGerenciarImpressao);
  }
}
