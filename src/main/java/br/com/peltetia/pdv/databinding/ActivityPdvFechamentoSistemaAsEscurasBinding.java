/*
 * Gives typed access to the views of the activity_pdv_fechamento_sistema_as_escuras layout. Both
 * inflate overloads build the view tree and pass its root to bind. bind casts the root to
 * CoordinatorLayout, looks up two ConstraintLayout children and the included content view, and
 * wraps that content in its own binding before creating the instance. Code that already holds an
 * inflated root can call bind directly. If a looked-up child is absent, bind throws a
 * NullPointerException naming its resource instead of returning a partly filled binding.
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

public final class ActivityPdvFechamentoSistemaAsEscurasBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout activityPdvFechamentoSistemaAsEscuras;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  /**
   * Binding for the included content layout, built from the child with id
   * content_pdv_fechamento_sistema_as_escuras.
   */
  @NonNull
  public final ContentPdvFechamentoSistemaAsEscurasBinding contentPdvFechamentoSistemaAsEscuras;

  /**
   * Private, so instances come only from bind, after each child has passed its null check.
   */
  private ActivityPdvFechamentoSistemaAsEscurasBinding(
      @NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activityPdvFechamentoSistemaAsEscuras,
      @NonNull ConstraintLayout constraintLayout, @NonNull ConstraintLayout constraintLayout6,
      @NonNull ContentPdvFechamentoSistemaAsEscurasBinding contentPdvFechamentoSistemaAsEscuras) {
    this.rootView = rootView;
    this.activityPdvFechamentoSistemaAsEscuras = activityPdvFechamentoSistemaAsEscuras;
    this.constraintLayout = constraintLayout;
    this.constraintLayout6 = constraintLayout6;
    this.contentPdvFechamentoSistemaAsEscuras = contentPdvFechamentoSistemaAsEscuras;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPdvFechamentoSistemaAsEscurasBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPdvFechamentoSistemaAsEscurasBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the layout root rather than parent,
    // while a non-null parent still supplies its LayoutParams.
    View root = inflater.inflate(R.layout.activity_pdv_fechamento_sistema_as_escuras, parent, false);
    // parent must be non-null when attachToParent is true, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPdvFechamentoSistemaAsEscurasBinding bind(@NonNull View rootView) {
    // A missing required child breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      // A root of any other type throws ClassCastException here, before any child is looked up.
      CoordinatorLayout activityPdvFechamentoSistemaAsEscuras = (CoordinatorLayout) rootView;

      // Lookups run in this order, so when several children are absent the message names the first
      // one: constraintLayout, then constraintLayout6, then the content view.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.content_pdv_fechamento_sistema_as_escuras;
      View contentPdvFechamentoSistemaAsEscuras = ViewBindings.findChildViewById(rootView, id);
      if (contentPdvFechamentoSistemaAsEscuras == null) {
        break missingId;
      }
      ContentPdvFechamentoSistemaAsEscurasBinding binding_contentPdvFechamentoSistemaAsEscuras = ContentPdvFechamentoSistemaAsEscurasBinding.bind(contentPdvFechamentoSistemaAsEscuras);

      return new ActivityPdvFechamentoSistemaAsEscurasBinding((CoordinatorLayout) rootView,
          activityPdvFechamentoSistemaAsEscuras, constraintLayout, constraintLayout6,
          binding_contentPdvFechamentoSistemaAsEscuras);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
