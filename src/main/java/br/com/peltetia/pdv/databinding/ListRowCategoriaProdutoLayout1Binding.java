/*
 * Gives typed access to a list-row layout rooted at a CardView with a LinearLayout, layoutNome,
 * and a TextView, subtitle. The inflate methods build the tree and pass it to bind, which looks up
 * layout_nome and then subtitle and wraps them with the root in a holder whose fields are final.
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

public final class ListRowCategoriaProdutoLayout1Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout layoutNome;

  @NonNull
  public final TextView subtitle;

  private ListRowCategoriaProdutoLayout1Binding(@NonNull CardView rootView,
      @NonNull LinearLayout layoutNome, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.layoutNome = layoutNome;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRowCategoriaProdutoLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowCategoriaProdutoLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false for the inflater; parent, when given, only provides layout
    // parameters. The addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_row_categoria_produto_layout1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowCategoriaProdutoLayout1Binding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one ends in an exception naming its ID.
    int id;
    missingId: {
      LinearLayout layoutNome = ViewBindings.findChildViewById(rootView, R.id.layout_nome);
      if (layoutNome == null) {
        id = R.id.layout_nome;
        // Checks run in a fixed order, so if both views are absent the message names layout_nome,
        // the first one checked.
        break missingId;
      }

      TextView subtitle = ViewBindings.findChildViewById(rootView, R.id.subtitle);
      if (subtitle == null) {
        id = R.id.subtitle;
        break missingId;
      }

      return new ListRowCategoriaProdutoLayout1Binding((CardView) rootView, layoutNome, subtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
