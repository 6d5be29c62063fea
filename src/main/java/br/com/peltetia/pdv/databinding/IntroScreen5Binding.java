/*
 * Binds the fifth intro screen: five text views under a RelativeLayout root, all required. bind
 * finds them in order and throws at the first missing one, with its resource name in the message,
 * so any binding it returns has every field set and no field is null. Both inflate paths build the
 * view and delegate to bind.
 */
package br.com.peltetia.pdv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.peltetia.pdv.R;

public final class IntroScreen5Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView funcionalidade1;

  @NonNull
  public final TextView funcionalidade2;

  @NonNull
  public final TextView funcionalidade3;

  @NonNull
  public final TextView funcionalidade4;

  @NonNull
  public final TextView funcionalidade5;

  private IntroScreen5Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView funcionalidade1, @NonNull TextView funcionalidade2,
      @NonNull TextView funcionalidade3, @NonNull TextView funcionalidade4,
      @NonNull TextView funcionalidade5) {
    this.rootView = rootView;
    this.funcionalidade1 = funcionalidade1;
    this.funcionalidade2 = funcionalidade2;
    this.funcionalidade3 = funcionalidade3;
    this.funcionalidade4 = funcionalidade4;
    this.funcionalidade5 = funcionalidade5;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroScreen5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroScreen5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but without attaching, so the screen root is what
    // bind receives.
    View root = inflater.inflate(R.layout.intro_screen_5, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroScreen5Binding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Each null lookup breaks out with id naming that view; later lookups are then skipped.
    missingId: {
      id = R.id.funcionalidade_1;
      TextView funcionalidade1 = ViewBindings.findChildViewById(rootView, id);
      if (funcionalidade1 == null) {
        break missingId;
      }

      id = R.id.funcionalidade_2;
      TextView funcionalidade2 = ViewBindings.findChildViewById(rootView, id);
      if (funcionalidade2 == null) {
        break missingId;
      }

      id = R.id.funcionalidade_3;
      TextView funcionalidade3 = ViewBindings.findChildViewById(rootView, id);
      if (funcionalidade3 == null) {
        break missingId;
      }

      id = R.id.funcionalidade_4;
      TextView funcionalidade4 = ViewBindings.findChildViewById(rootView, id);
      if (funcionalidade4 == null) {
        break missingId;
      }

      // The fifth lookup: if funcionalidade_1 to 4 exist but this one does not, the exception
      // names funcionalidade_5.
      id = R.id.funcionalidade_5;
      TextView funcionalidade5 = ViewBindings.findChildViewById(rootView, id);
      if (funcionalidade5 == null) {
        break missingId;
      }

      // All five were found; the cast still requires a RelativeLayout root or throws
      // ClassCastException.
      return new IntroScreen5Binding((RelativeLayout) rootView, funcionalidade1, funcionalidade2,
          funcionalidade3, funcionalidade4, funcionalidade5);
    }
    // Converts the failing ID into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
