/*
 * Binds list_row_transportador, a LinearLayout row with a check box and a carrier text view.
 * inflate builds the tree and calls bind. bind finds the check box, then the text view, and stores
 * the root both as rootView and as listRowTransportador.
 */
package br.com.peltetia.pdv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.peltetia.pdv.R;

public final class ListRowTransportadorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBoxTransportador;

  /**
   * Same object as rootView, filled by cast in bind.
   */
  @NonNull
  public final LinearLayout listRowTransportador;

  @NonNull
  public final TextView transportador;

  private ListRowTransportadorBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBoxTransportador, @NonNull LinearLayout listRowTransportador,
      @NonNull TextView transportador) {
    this.rootView = rootView;
    this.checkBoxTransportador = checkBoxTransportador;
    this.listRowTransportador = listRowTransportador;
    this.transportador = transportador;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRowTransportadorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowTransportadorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the row the parent's layout params.
    // The addView below then attaches it on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.list_row_transportador, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowTransportadorBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.checkBox_transportador;
      CheckBox checkBoxTransportador = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxTransportador == null) {
        break missingId;
      }

      // findChildViewById skips the root, so the root is cast instead. A non-LinearLayout root
      // throws ClassCastException here, before the text view is searched.
      LinearLayout listRowTransportador = (LinearLayout) rootView;

      id = R.id.transportador;
      TextView transportador = ViewBindings.findChildViewById(rootView, id);
      if (transportador == null) {
        break missingId;
      }

      return new ListRowTransportadorBinding((LinearLayout) rootView, checkBoxTransportador,
          listRowTransportador, transportador);
    }
    // Only a break gets here. With the check box present and the text view absent, id is
    // R.id.transportador and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
