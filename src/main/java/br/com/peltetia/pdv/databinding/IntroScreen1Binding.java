/*
 * Binds the first intro screen, a RelativeLayout root, to two image views and one text view that
 * are all treated as optional. bind never throws for a missing child: each lookup may yield null,
 * and that null is stored as is, so callers must null-check all three fields. Both inflate methods
 * end in bind.
 */
package br.com.peltetia.pdv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.peltetia.pdv.R;

public final class IntroScreen1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Null when the inflated layout has no view with this ID.
   */
  @Nullable
  public final ImageView imageView3;

  @Nullable
  public final ImageView imageView5;

  @Nullable
  public final TextView textView14;

  private IntroScreen1Binding(@NonNull RelativeLayout rootView, @Nullable ImageView imageView3,
      @Nullable ImageView imageView5, @Nullable TextView textView14) {
    this.rootView = rootView;
    this.imageView3 = imageView3;
    this.imageView5 = imageView5;
    this.textView14 = textView14;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroScreen1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroScreen1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build layout params; the screen root, not the parent, is what gets
    // bound.
    View root = inflater.inflate(R.layout.intro_screen_1, parent, false);
    // A true flag needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroScreen1Binding bind(@NonNull View rootView) {
    // These views are optional in the layout, so they may be null.
    ImageView imageView3 = ViewBindings.findChildViewById(rootView, R.id.imageView3);
    ImageView imageView5 = ViewBindings.findChildViewById(rootView, R.id.imageView5);
    TextView textView14 = ViewBindings.findChildViewById(rootView, R.id.textView14);
    // The root must be a RelativeLayout, or this cast throws ClassCastException; missing children
    // never fail here.
    return new IntroScreen1Binding((RelativeLayout) rootView, imageView3, imageView5, textView14);
  }
}
