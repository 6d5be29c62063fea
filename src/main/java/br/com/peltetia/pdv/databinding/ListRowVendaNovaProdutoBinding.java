/*
 * Binds list_row_venda_nova_produto, a LinearLayout row with two image views and three text views.
 * inflate builds the tree and calls bind. bind looks up all five children below the root in a
 * fixed order and stops at the first absent one.
 */
package br.com.peltetia.pdv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.peltetia.pdv.R;

public final class ListRowVendaNovaProdutoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final TextView preco;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private ListRowVendaNovaProdutoBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon,
      @NonNull ImageView iconBack, @NonNull TextView preco, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.iconBack = iconBack;
    this.preco = preco;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRowVendaNovaProdutoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowVendaNovaProdutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The addView below attaches the row when asked
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.list_row_venda_nova_produto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowVendaNovaProdutoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // id is set before each lookup, so after a break it names the first missing child. For
    // example, with icon and icon_back present but preco absent, the message names preco, and
    // subtitle and title are never searched.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.icon_back;
      ImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.preco;
      TextView preco = ViewBindings.findChildViewById(rootView, id);
      if (preco == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after all five children are found, so a wrong root type shows up as
      // ClassCastException here.
      return new ListRowVendaNovaProdutoBinding((LinearLayout) rootView, icon, iconBack, preco,
          subtitle, title);
    }
    // getResourceName turns the numeric id into package:id/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
