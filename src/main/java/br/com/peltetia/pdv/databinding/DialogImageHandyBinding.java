/*
 * Binds the dialog_image_handy layout, whose RelativeLayout root holds a WebView. bind resolves
 * only that one child by id and reuses the root for the other field. If the WebView is absent, it
 * throws a NullPointerException naming the missing id.
 */
package br.com.peltetia.pdv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.peltetia.pdv.R;

public final class DialogImageHandyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, because bind passes the root for both parameters.
   */
  @NonNull
  public final RelativeLayout dialogImgHandy;

  @NonNull
  public final WebView imgView;

  private DialogImageHandyBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout dialogImgHandy, @NonNull WebView imgView) {
    this.rootView = rootView;
    this.dialogImgHandy = dialogImgHandy;
    this.imgView = imgView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImageHandyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageHandyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.dialog_image_handy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogImageHandyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // No id is assigned before this cast, yet id always gets a value before any break, so the
      // error path can read it; a root of another type throws ClassCastException here.
      RelativeLayout dialogImgHandy = (RelativeLayout) rootView;

      id = R.id.img_view;
      // The lookup covers only the descendants of rootView; null means no WebView with this id
      // under it.
      WebView imgView = ViewBindings.findChildViewById(rootView, id);
      if (imgView == null) {
        break missingId;
      }

      return new DialogImageHandyBinding((RelativeLayout) rootView, dialogImgHandy, imgView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
