/*
 * Wraps the activity_autoatendimento layout, whose root is a RelativeLayout. bind finds the two
 * image views under the root by id and keeps them next to the root. inflate builds the tree and
 * then calls bind. If either image cannot be found, bind throws NullPointerException naming its
 * id.
 */
package br.com.peltetia.pdv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.peltetia.pdv.R;

public final class ActivityAutoatendimentoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind passes the cast root for both.
   */
  @NonNull
  public final RelativeLayout fullscreenContent;

  @NonNull
  public final ImageView imgBackgroundAuto;

  @NonNull
  public final ImageView imgFooterAuto;

  private ActivityAutoatendimentoBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout fullscreenContent, @NonNull ImageView imgBackgroundAuto,
      @NonNull ImageView imgFooterAuto) {
    this.rootView = rootView;
    this.fullscreenContent = fullscreenContent;
    this.imgBackgroundAuto = imgBackgroundAuto;
    this.imgFooterAuto = imgFooterAuto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAutoatendimentoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAutoatendimentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here, and addView below is the only
    // attachment, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.activity_autoatendimento, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAutoatendimentoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      RelativeLayout rootView2 = (RelativeLayout) rootView;
      // The background image is checked first: if both images are missing, the message names
      // img_background_auto.
      id = R.id.img_background_auto;
      ImageView imgBackgroundAuto = ViewBindings.findChildViewById(rootView, id);
      if (imgBackgroundAuto == null) {
        break missingId;
      }

      id = R.id.img_footer_auto;
      ImageView imgFooterAuto = ViewBindings.findChildViewById(rootView, id);
      if (imgFooterAuto == null) {
        break missingId;
      }

      return new ActivityAutoatendimentoBinding((RelativeLayout) rootView, rootView2,
          imgBackgroundAuto, imgFooterAuto);
    }
    // The exception text uses the full resource name of the id that was current at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
