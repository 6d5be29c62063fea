/*
 * Binds the second intro screen, a RelativeLayout root, to two image views and one text view, none
 * of them required. Missing children come back as null from bind instead of causing an exception,
 * so imageView4, imageView6 and textView16 each need a null check before use. The inflate methods
 * build the view and delegate to bind.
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

public final class IntroScreen2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * May be null if the layout does not contain this ID.
   */
  @Nullable
  public final ImageView imageView4;

  @Nullable
  public final ImageView imageView6;

  @Nullable
  public final TextView textView16;

  private IntroScreen2Binding(@NonNull RelativeLayout rootView, @Nullable ImageView imageView4,
      @Nullable ImageView imageView6, @Nullable TextView textView16) {
    this.rootView = rootView;
    this.imageView4 = imageView4;
    this.imageView6 = imageView6;
    this.textView16 = textView16;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntroScreen2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntroScreen2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view by hand afterwards keeps the return value the
    // screen root while still using the parent's layout params.
    View root = inflater.inflate(R.layout.intro_screen_2, parent, false);
    // parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntroScreen2Binding bind(@NonNull View rootView) {
    // These views are optional in the layout, so they may be null.
    ImageView imageView4 = ViewBindings.findChildViewById(rootView, R.id.imageView4);
    ImageView imageView6 = ViewBindings.findChildViewById(rootView, R.id.imageView6);
    TextView textView16 = ViewBindings.findChildViewById(rootView, R.id.textView16);
    // A root that is not a RelativeLayout makes this cast throw ClassCastException.
    return new IntroScreen2Binding((RelativeLayout) rootView, imageView4, imageView6, textView16);
  }
}
