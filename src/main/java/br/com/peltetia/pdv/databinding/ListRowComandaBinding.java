/*
 * Gives typed access to a list-row layout rooted at a CardView with two TextViews and two
 * LinearLayouts. inflate builds the tree and passes it to bind, which looks up label_comanda,
 * layout_comanda, layout_nome and subtitle in that order. Every one must exist or bind throws
 * instead of returning, and since both inflate forms end in bind, the same lookups apply whichever
 * entry point is used.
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

public final class ListRowComandaBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView labelComanda;

  @NonNull
  public final LinearLayout layoutComanda;

  @NonNull
  public final LinearLayout layoutNome;

  @NonNull
  public final TextView subtitle;

  private ListRowComandaBinding(@NonNull CardView rootView, @NonNull TextView labelComanda,
      @NonNull LinearLayout layoutComanda, @NonNull LinearLayout layoutNome,
      @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.labelComanda = labelComanda;
    this.layoutComanda = layoutComanda;
    this.layoutNome = layoutNome;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRowComandaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowComandaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; attachToParent true is handled by the addView call
    // below, which throws NullPointerException when parent is null.
    View root = inflater.inflate(R.layout.list_row_comanda, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowComandaBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one ends in an exception naming its ID.
    int id;
    missingId: {
      TextView labelComanda = ViewBindings.findChildViewById(rootView, R.id.label_comanda);
      if (labelComanda == null) {
        id = R.id.label_comanda;
        break missingId;
      }

      LinearLayout layoutComanda = ViewBindings.findChildViewById(rootView, R.id.layout_comanda);
      if (layoutComanda == null) {
        id = R.id.layout_comanda;
        break missingId;
      }

      LinearLayout layoutNome = ViewBindings.findChildViewById(rootView, R.id.layout_nome);
      if (layoutNome == null) {
        id = R.id.layout_nome;
        break missingId;
      }

      TextView subtitle = ViewBindings.findChildViewById(rootView, R.id.subtitle);
      if (subtitle == null) {
        id = R.id.subtitle;
        // subtitle is checked last, so it appears in the message only when the three earlier views
        // were all found.
        break missingId;
      }

      return new ListRowComandaBinding((CardView) rootView, labelComanda, layoutComanda, layoutNome,
          subtitle);
    }
    // id is definitely assigned here, because the only way out of the block other than return is a
    // break that sets it first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
