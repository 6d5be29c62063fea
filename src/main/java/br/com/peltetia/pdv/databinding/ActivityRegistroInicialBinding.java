/*
 * Gives typed access to the activity_registro_inicial layout, whose root is a RelativeLayout with
 * one included content view. inflate produces the tree and delegates to bind. bind finds the child
 * with id content_registro_inicial and wraps it in ContentRegistroInicialBinding. If that child is
 * absent, bind throws a NullPointerException naming it instead of returning.
 */
package br.com.peltetia.pdv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.peltetia.pdv.R;

public final class ActivityRegistroInicialBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityRegistroInicial;

  @NonNull
  public final ContentRegistroInicialBinding contentRegistroInicial;

  /**
   * Private; bind is the only caller, once the content child has been found.
   */
  private ActivityRegistroInicialBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityRegistroInicial,
      @NonNull ContentRegistroInicialBinding contentRegistroInicial) {
    this.rootView = rootView;
    this.activityRegistroInicial = activityRegistroInicial;
    this.contentRegistroInicial = contentRegistroInicial;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistroInicialBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is not attached and gets no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistroInicialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the RelativeLayout root rather than parent.
    View root = inflater.inflate(R.layout.activity_registro_inicial, parent, false);
    // Calling this with a null parent and attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistroInicialBinding bind(@NonNull View rootView) {
    // A missing required child breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      // The root must be a RelativeLayout; any other type throws ClassCastException here.
      RelativeLayout activityRegistroInicial = (RelativeLayout) rootView;

      id = R.id.content_registro_inicial;
      View contentRegistroInicial = ViewBindings.findChildViewById(rootView, id);
      if (contentRegistroInicial == null) {
        break missingId;
      }
      // The included view's children are bound by its own binding class.
      ContentRegistroInicialBinding binding_contentRegistroInicial = ContentRegistroInicialBinding.bind(contentRegistroInicial);

      return new ActivityRegistroInicialBinding((RelativeLayout) rootView, activityRegistroInicial,
          binding_contentRegistroInicial);
    }
    // Turns the missing content id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
