/*
 * Wraps the activity_autoatendimento_customizavel_adicional layout. The root must be a
 * CoordinatorLayout. bind finds one child by id and passes it to
 * ContentAutoatendimentoCustomizavelAdicionalBinding.bind, keeping that nested binding as a field.
 * inflate builds the tree and calls bind. If the child is absent, bind throws NullPointerException
 * with its resource name.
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

public final class ActivityAutoatendimentoCustomizavelAdicionalBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as rootView, because bind passes the cast root twice.
   */
  @NonNull
  public final CoordinatorLayout activityAutoatendimentoCustomizavelAdicional;

  @NonNull
  public final ContentAutoatendimentoCustomizavelAdicionalBinding contentAutoAtendimentoCustomizavelAdicional;

  private ActivityAutoatendimentoCustomizavelAdicionalBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activityAutoatendimentoCustomizavelAdicional,
      @NonNull ContentAutoatendimentoCustomizavelAdicionalBinding contentAutoAtendimentoCustomizavelAdicional) {
    this.rootView = rootView;
    this.activityAutoatendimentoCustomizavelAdicional = activityAutoatendimentoCustomizavelAdicional;
    this.contentAutoAtendimentoCustomizavelAdicional = contentAutoAtendimentoCustomizavelAdicional;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAutoatendimentoCustomizavelAdicionalBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutoatendimentoCustomizavelAdicionalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and then added by hand when asked, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_autoatendimento_customizavel_adicional, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAutoatendimentoCustomizavelAdicionalBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view when it is missing.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a CoordinatorLayout fails with
      // ClassCastException before the child lookup.
      CoordinatorLayout rootView2 = (CoordinatorLayout) rootView;

      id = R.id.content_auto_atendimento_customizavel_adicional;
      // The lookup searches beneath the root for the included layout's id.
      View contentAutoAtendimentoCustomizavelAdicional = ViewBindings.findChildViewById(rootView, id);
      if (contentAutoAtendimentoCustomizavelAdicional == null) {
        break missingId;
      }
      // Reached only when the lookup succeeded, so the nested bind is never handed null from here.
      ContentAutoatendimentoCustomizavelAdicionalBinding binding_contentAutoAtendimentoCustomizavelAdicional = ContentAutoatendimentoCustomizavelAdicionalBinding.bind(contentAutoAtendimentoCustomizavelAdicional);

      return new ActivityAutoatendimentoCustomizavelAdicionalBinding((CoordinatorLayout) rootView,
          rootView2, binding_contentAutoAtendimentoCustomizavelAdicional);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
