/*
 * Binds the menu-item row layout, a LinearLayout root with one image and one text view, to typed
 * fields. Both inflate methods build the view and pass it to bind, and callers can also pass an
 * already inflated view straight to bind. bind looks up each child by ID in a fixed order and
 * throws at the first one it cannot find, so any binding it returns has both child fields set.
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

public final class GridRowMenuVendaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgMenuVenda;

  @NonNull
  public final TextView txtNomeMenuVenda;

  private GridRowMenuVendaBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgMenuVenda,
      @NonNull TextView txtNomeMenuVenda) {
    this.rootView = rootView;
    this.imgMenuVenda = imgMenuVenda;
    this.txtNomeMenuVenda = txtNomeMenuVenda;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridRowMenuVendaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridRowMenuVendaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for that container while
    // still returning the row itself rather than the parent; attaching, if wanted, is done by hand
    // below.
    View root = inflater.inflate(R.layout.grid_row_menu_venda, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridRowMenuVendaBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // A break skips the constructor call and lands on the error path below.
    missingId: {
      id = R.id.img_menu_venda;
      ImageView imgMenuVenda = ViewBindings.findChildViewById(rootView, id);
      if (imgMenuVenda == null) {
        break missingId;
      }

      id = R.id.txt_nome_menu_venda;
      TextView txtNomeMenuVenda = ViewBindings.findChildViewById(rootView, id);
      if (txtNomeMenuVenda == null) {
        break missingId;
      }

      // The inflated root must be a LinearLayout, or this cast throws ClassCastException.
      return new GridRowMenuVendaBinding((LinearLayout) rootView, imgMenuVenda, txtNomeMenuVenda);
    }
    // Turns the numeric ID into its resource name so the message names the missing view, for
    // example the txt_nome_menu_venda entry, instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
