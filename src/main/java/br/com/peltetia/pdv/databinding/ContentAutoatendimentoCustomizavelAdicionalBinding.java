/*
 * Wraps the content_autoatendimento_customizavel_adicional layout, whose only bound view is its
 * root LinearLayout. inflate builds the view and always calls bind, which looks up no child ids at
 * all.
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
 * Binding for content_autoatendimento_customizavel_adicional.
 */
public final class ContentAutoatendimentoCustomizavelAdicionalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; both come from the single cast in bind.
   */
  @NonNull
  public final LinearLayout contentAutoatendimentoCustomizavelAdicional;

  private ContentAutoatendimentoCustomizavelAdicionalBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentAutoatendimentoCustomizavelAdicional) {
    this.rootView = rootView;
    this.contentAutoatendimentoCustomizavelAdicional = contentAutoatendimentoCustomizavelAdicional;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentAutoatendimentoCustomizavelAdicionalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentAutoatendimentoCustomizavelAdicionalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's LayoutParams here; attaching, when asked, is done on the next
    // line and then needs a non-null parent.
    View root = inflater.inflate(R.layout.content_autoatendimento_customizavel_adicional, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentAutoatendimentoCustomizavelAdicionalBinding bind(@NonNull View rootView) {
    // With no child ids to check, a null root is the only case reported with a message of its own.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a LinearLayout fails here with ClassCastException.
    LinearLayout contentAutoatendimentoCustomizavelAdicional = (LinearLayout) rootView;

    return new ContentAutoatendimentoCustomizavelAdicionalBinding((LinearLayout) rootView, contentAutoatendimentoCustomizavelAdicional);
  }
}
