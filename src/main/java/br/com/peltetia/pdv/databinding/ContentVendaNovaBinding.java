/*
 * Wraps the content_venda_nova layout, whose only bound view is its LinearLayout root. inflate
 * hands the root to bind, which checks and casts it without any id lookups, so binding fails only
 * on a null or wrongly typed root.
 */
package br.com.peltetia.pdv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import br.com.peltetia.pdv.R;

/**
 * Binding for content_venda_nova.
 */
public final class ContentVendaNovaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentVendaNova;

  private ContentVendaNovaBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentVendaNova) {
    this.rootView = rootView;
    this.contentVendaNova = contentVendaNova;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentVendaNovaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentVendaNovaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_venda_nova, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentVendaNovaBinding bind(@NonNull View rootView) {
    // Checked explicitly because nothing else touches rootView before the cast; a null root gives
    // a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the root is not a LinearLayout; rootView and contentVendaNova
    // end up as the same object.
    LinearLayout contentVendaNova = (LinearLayout) rootView;

    return new ContentVendaNovaBinding((LinearLayout) rootView, contentVendaNova);
  }
}
