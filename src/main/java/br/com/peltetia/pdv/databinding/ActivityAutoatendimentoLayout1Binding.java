/*
 * Wraps the activity_autoatendimento_layout1 layout. bind takes a CoordinatorLayout root and finds
 * the child with id layout_principal_autoatendimento. That child is bound through
 * ContentAutoatendimentoLayout1Binding, and the field carries the nested binding type even though
 * its name follows the child id. A missing child makes bind throw NullPointerException with the
 * id's resource name.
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

public final class ActivityAutoatendimentoLayout1Binding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Same object as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final CoordinatorLayout activityAutoatendimentoLayout1;

  @NonNull
  public final ContentAutoatendimentoLayout1Binding layoutPrincipalAutoatendimento;

  private ActivityAutoatendimentoLayout1Binding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activityAutoatendimentoLayout1,
      @NonNull ContentAutoatendimentoLayout1Binding layoutPrincipalAutoatendimento) {
    this.rootView = rootView;
    this.activityAutoatendimentoLayout1 = activityAutoatendimentoLayout1;
    this.layoutPrincipalAutoatendimento = layoutPrincipalAutoatendimento;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAutoatendimentoLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutoatendimentoLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added by hand when requested, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_autoatendimento_layout1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAutoatendimentoLayout1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view when it is missing.
    int id;
    missingId: {
      // Casting first means a wrong root type ends in ClassCastException, not the missing-view
      // message.
      CoordinatorLayout rootView2 = (CoordinatorLayout) rootView;

      id = R.id.layout_principal_autoatendimento;
      View layoutPrincipalAutoatendimento = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrincipalAutoatendimento == null) {
        break missingId;
      }
      // Only reached once the child was found, so the nested bind never receives null from here.
      ContentAutoatendimentoLayout1Binding binding_layoutPrincipalAutoatendimento = ContentAutoatendimentoLayout1Binding.bind(layoutPrincipalAutoatendimento);

      return new ActivityAutoatendimentoLayout1Binding((CoordinatorLayout) rootView, rootView2,
          binding_layoutPrincipalAutoatendimento);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
