/*
 * Binds list_row_comanda_nova, whose root is a CardView, to a holder with a TextView and an inner
 * LinearLayout. The inflate overloads inflate the layout and pass the root to bind. bind resolves
 * both children by id in order and either returns the holder or throws, naming the first id it
 * could not find.
 */
package br.com.peltetia.pdv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.peltetia.pdv.R;

public final class ListRowComandaNovaBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView labelComanda;

  @NonNull
  public final LinearLayout layoutComanda;

  private ListRowComandaNovaBinding(@NonNull CardView rootView, @NonNull TextView labelComanda,
      @NonNull LinearLayout layoutComanda) {
    this.rootView = rootView;
    this.labelComanda = labelComanda;
    this.layoutComanda = layoutComanda;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRowComandaNovaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowComandaNovaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attachment happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_row_comanda_nova, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowComandaNovaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break jumps to the throw with id still set to the lookup that failed; e.g.
    // R.id.layout_comanda when only label_comanda exists.
    missingId: {
      id = R.id.label_comanda;
      TextView labelComanda = ViewBindings.findChildViewById(rootView, id);
      if (labelComanda == null) {
        break missingId;
      }

      id = R.id.layout_comanda;
      LinearLayout layoutComanda = ViewBindings.findChildViewById(rootView, id);
      if (layoutComanda == null) {
        break missingId;
      }

      // A root that is not a CardView raises ClassCastException here, and only after both children
      // were found.
      return new ListRowComandaNovaBinding((CardView) rootView, labelComanda, layoutComanda);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
