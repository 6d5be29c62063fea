/*
 * Binds the activity_desconectar_usuario layout, whose root is a CoordinatorLayout holding a
 * required included content view. inflate creates the tree and calls bind. bind resolves
 * content_desconectar_usario under the root, stops with an exception when it is missing, and
 * otherwise wraps that child in a ContentDesconectarUsuarioBinding. Callers reach the content's
 * views through that nested binding and the screen root through getRoot(). All references are
 * final and are set once in the private constructor, which only bind calls.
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

public final class ActivityDesconectarUsuarioBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final CoordinatorLayout activityDesconectarUsuario;

  /**
   * Non-null by construction: bind throws before reaching the constructor when the child view is
   * not found.
   */
  @NonNull
  public final ContentDesconectarUsuarioBinding contentDesconectarUsario;

  private ActivityDesconectarUsuarioBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout activityDesconectarUsuario,
      @NonNull ContentDesconectarUsuarioBinding contentDesconectarUsario) {
    this.rootView = rootView;
    this.activityDesconectarUsuario = activityDesconectarUsuario;
    this.contentDesconectarUsario = contentDesconectarUsario;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDesconectarUsuarioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDesconectarUsuarioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned View as the layout root; attaching to parent,
    // which must then be non-null, is a separate addView step.
    View root = inflater.inflate(R.layout.activity_desconectar_usuario, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDesconectarUsuarioBinding bind(@NonNull View rootView) {
    CoordinatorLayout activityDesconectarUsuario = (CoordinatorLayout) rootView;

    // The id spelling must match the layout's include id exactly, since a mismatch returns null
    // here and takes the throwing branch.
    View contentDesconectarUsario = ViewBindings.findChildViewById(rootView, R.id.content_desconectar_usario);
    if (contentDesconectarUsario == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.content_desconectar_usario)));
    }
    // The found child becomes the root view passed to the nested binding's own bind.
    ContentDesconectarUsuarioBinding binding_contentDesconectarUsario = ContentDesconectarUsuarioBinding.bind(contentDesconectarUsario);

    return new ActivityDesconectarUsuarioBinding((CoordinatorLayout) rootView,
        activityDesconectarUsuario, binding_contentDesconectarUsario);
  }
}
