/*
 * Gives typed access to the views of the activity_pdv_fechamento_sistema layout. inflate creates
 * the tree and delegates to bind. bind treats the root as a CoordinatorLayout, requires one
 * ConstraintLayout child and the included content view, and turns that content into a nested
 * binding. The instance is built only when every lookup succeeds; otherwise a NullPointerException
 * carries the missing resource name.
 */
package br.com.peltetia.pdv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.peltetia.pdv.R;

public final class ActivityPdvFechamentoSistemaBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout activityPdvFechamentoSistema;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  /**
   * Nested binding over the included content view, giving access to that layout's own children.
   */
  @NonNull
  public final ContentPdvFechamentoSistemaBinding contentPdvFechamentoSistema;

  /**
   * Reached only through bind, which has already rejected null children.
   */
  private ActivityPdvFechamentoSistemaBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activityPdvFechamentoSistema,
      @NonNull ConstraintLayout constraintLayout6,
      @NonNull ContentPdvFechamentoSistemaBinding contentPdvFechamentoSistema) {
    this.rootView = rootView;
    this.activityPdvFechamentoSistema = activityPdvFechamentoSistema;
    this.constraintLayout6 = constraintLayout6;
    this.contentPdvFechamentoSistema = contentPdvFechamentoSistema;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdvFechamentoSistemaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdvFechamentoSistemaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; attaching is done below only on
    // request.
    View root = inflater.inflate(R.layout.activity_pdv_fechamento_sistema, parent, false);
    // Requires a non-null parent in this case, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdvFechamentoSistemaBinding bind(@NonNull View rootView) {
    // A missing required child breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      // Throws ClassCastException if the layout root is not a CoordinatorLayout.
      CoordinatorLayout activityPdvFechamentoSistema = (CoordinatorLayout) rootView;

      // constraintLayout6 is checked before the content view, so if both are absent the error
      // names constraintLayout6.
      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.content_pdv_fechamento_sistema;
      View contentPdvFechamentoSistema = ViewBindings.findChildViewById(rootView, id);
      if (contentPdvFechamentoSistema == null) {
        break missingId;
      }
      // The content view's children are resolved by its own binding rather than here.
      ContentPdvFechamentoSistemaBinding binding_contentPdvFechamentoSistema = ContentPdvFechamentoSistemaBinding.bind(contentPdvFechamentoSistema);

      return new ActivityPdvFechamentoSistemaBinding((CoordinatorLayout) rootView,
          activityPdvFechamentoSistema, constraintLayout6, binding_contentPdvFechamentoSistema);
    }
    // Turns the integer id left by the failed step into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
