/*
 * Wraps the third intro screen's RelativeLayout root; the binding has no child fields, so bind
 * only checks the root for null and casts it. The inflate methods build the view and pass it to
 * bind.
 */
package br.com.peltetia.pdv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.peltetia.pdv.R;

public final class IntroScreen3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private IntroScreen3Binding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroScreen3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroScreen3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses parent only for layout params; attaching is a separate step.
    View root = inflater.inflate(R.layout.intro_screen_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroScreen3Binding bind(@NonNull View rootView) {
    // With no child lookups to fail first, a null root is caught explicitly, and the exception
    // message names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RelativeLayout.
    return new IntroScreen3Binding((RelativeLayout) rootView);
  }
}
