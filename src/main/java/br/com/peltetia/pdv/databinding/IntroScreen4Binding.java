/*
 * Binds the fourth intro screen: five required text views and one optional text view under a
 * RelativeLayout root. bind resolves the required views in order from 1 to 5 and throws at the
 * first one that is missing. Only once all five are found does it look up textView13, which may be
 * null. Any binding it returns therefore has the five required fields set, and only textView13
 * needs a null check.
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

public final class IntroScreen4Binding implements ViewBinding {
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

  /**
   * The only nullable child; its lookup result is stored without being checked.
   */
  @Nullable
  public final TextView textView13;

  private IntroScreen4Binding(@NonNull RelativeLayout rootView,
      @NonNull TextView funcionalidade1, @NonNull TextView funcionalidade2,
      @NonNull TextView funcionalidade3, @NonNull TextView funcionalidade4,
      @NonNull TextView funcionalidade5, @Nullable TextView textView13) {
    this.rootView = rootView;
    this.funcionalidade1 = funcionalidade1;
    this.funcionalidade2 = funcionalidade2;
    this.funcionalidade3 = funcionalidade3;
    this.funcionalidade4 = funcionalidade4;
    this.funcionalidade5 = funcionalidade5;
    this.textView13 = textView13;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroScreen4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroScreen4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the returned binding always wraps the screen root.
    View root = inflater.inflate(R.layout.intro_screen_4, parent, false);
    // Needs a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroScreen4Binding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Lookups run in field order, so when several views are missing the message names the
    // earliest: with funcionalidade_2 and funcionalidade_4 both absent, id still holds
    // funcionalidade_2 at the break.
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

      id = R.id.funcionalidade_5;
      TextView funcionalidade5 = ViewBindings.findChildViewById(rootView, id);
      if (funcionalidade5 == null) {
        break missingId;
      }

      // Optional view, may be null.
      TextView textView13 = ViewBindings.findChildViewById(rootView, R.id.textView13);

      // Reached only after all five required lookups succeed; the cast needs a RelativeLayout
      // root.
      return new IntroScreen4Binding((RelativeLayout) rootView, funcionalidade1, funcionalidade2,
          funcionalidade3, funcionalidade4, funcionalidade5, textView13);
    }
    // Resolves the failing ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
