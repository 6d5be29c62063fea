/*
 * Gives typed access to a list-row layout whose root is a CardView containing one TextView,
 * subtitle. The inflate methods build the view tree and hand it to bind, which looks up subtitle
 * and returns a holder; bind can also be called directly on a tree inflated elsewhere.
 */
package br.com.peltetia.pdv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.peltetia.pdv.R;

public final class ListRowCategoriaProdutoComandaLayout2Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView subtitle;

  private ListRowCategoriaProdutoComandaLayout2Binding(@NonNull CardView rootView,
      @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRowCategoriaProdutoComandaLayout2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowCategoriaProdutoComandaLayout2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach, so parent only supplies layout parameters. Attaching
    // happens in the next step, and with attachToParent true a null parent makes addView throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.list_row_categoria_produto_comanda_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowCategoriaProdutoComandaLayout2Binding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one ends in an exception naming its ID.
    int id;
    missingId: {
      TextView subtitle = ViewBindings.findChildViewById(rootView, R.id.subtitle);
      if (subtitle == null) {
        id = R.id.subtitle;
        break missingId;
      }

      // Casting requires the root to be a CardView; any other root type throws ClassCastException
      // here.
      return new ListRowCategoriaProdutoComandaLayout2Binding((CardView) rootView, subtitle);
    }
    // This is reached only after a break, so id holds the first missing ID, and its resource name
    // rather than the bare integer goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
