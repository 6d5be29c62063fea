/*
 * Gives typed access to the activity_registro_inicial_endereco layout: a RelativeLayout root
 * holding one included content view. Either inflate overload creates the views and passes the root
 * to bind. bind looks up the child with id content_registro_inicial_endereco, wraps it in
 * ContentRegistroInicialEnderecoBinding and builds the instance. If that child is absent, bind
 * throws a NullPointerException with the resource name rather than returning a binding.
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

public final class ActivityRegistroInicialEnderecoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityRegistroInicialEndereco;

  @NonNull
  public final ContentRegistroInicialEnderecoBinding contentRegistroInicialEndereco;

  /**
   * Reached only from bind, after the content child has passed its null check.
   */
  private ActivityRegistroInicialEnderecoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityRegistroInicialEndereco,
      @NonNull ContentRegistroInicialEnderecoBinding contentRegistroInicialEndereco) {
    this.rootView = rootView;
    this.activityRegistroInicialEndereco = activityRegistroInicialEndereco;
    this.contentRegistroInicialEndereco = contentRegistroInicialEndereco;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegistroInicialEnderecoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given LayoutParams by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegistroInicialEnderecoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false returns the layout root itself, which bind needs; attaching is
    // done below only if requested.
    View root = inflater.inflate(R.layout.activity_registro_inicial_endereco, parent, false);
    // parent has to be non-null here, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegistroInicialEnderecoBinding bind(@NonNull View rootView) {
    // A missing required child breaks out of the block with its id set for the error message.
    int id;
    missingId: {
      // Throws ClassCastException if the layout root is not a RelativeLayout.
      RelativeLayout activityRegistroInicialEndereco = (RelativeLayout) rootView;

      id = R.id.content_registro_inicial_endereco;
      View contentRegistroInicialEndereco = ViewBindings.findChildViewById(rootView, id);
      if (contentRegistroInicialEndereco == null) {
        break missingId;
      }
      // Hands the included root to its own binding, which resolves that layout's children.
      ContentRegistroInicialEnderecoBinding binding_contentRegistroInicialEndereco = ContentRegistroInicialEnderecoBinding.bind(contentRegistroInicialEndereco);

      return new ActivityRegistroInicialEnderecoBinding((RelativeLayout) rootView,
          activityRegistroInicialEndereco, binding_contentRegistroInicialEndereco);
    }
    // Gives the exception a readable name, in package:type/entry form, for the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
