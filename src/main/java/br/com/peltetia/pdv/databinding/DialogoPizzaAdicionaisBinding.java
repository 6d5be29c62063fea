/*
 * Gives typed access to the views of the dialogo_pizza_adicionais layout: cancel and save buttons,
 * an inner LinearLayout and a ListView. inflate builds the tree and hands the root to bind. bind
 * looks up all four children by id and builds the instance only when each is found; otherwise it
 * throws, naming the first absent id.
 */
package br.com.peltetia.pdv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.peltetia.pdv.R;

import com.rey.material.widget.Button;

public final class DialogoPizzaAdicionaisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ListView listViewAdicionaisPizza;

  @NonNull
  public final Button save;

  private DialogoPizzaAdicionaisBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
      @NonNull LinearLayout linearLayout, @NonNull ListView listViewAdicionaisPizza,
      @NonNull Button save) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.linearLayout = linearLayout;
    this.listViewAdicionaisPizza = listViewAdicionaisPizza;
    this.save = save;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogoPizzaAdicionaisBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the XML root are not turned into layout params, so
    // use the three-argument overload when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogoPizzaAdicionaisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialogo_pizza_adicionais, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogoPizzaAdicionaisBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block.
    int id;
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // This LinearLayout is looked up by id like the other children, unlike getRoot, which
      // returns the view passed to bind.
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.list_view_adicionais_pizza;
      ListView listViewAdicionaisPizza = ViewBindings.findChildViewById(rootView, id);
      if (listViewAdicionaisPizza == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, and any other root type fails this cast with
      // ClassCastException.
      return new DialogoPizzaAdicionaisBinding((LinearLayout) rootView, cancel, linearLayout,
          listViewAdicionaisPizza, save);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
