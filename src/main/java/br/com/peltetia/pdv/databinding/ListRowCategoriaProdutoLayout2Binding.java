/*
 * Gives typed access to a list-row layout with a CardView root holding a LinearLayout, layoutNome,
 * and a TextView, subtitle. Its fields match the layout1 binding but point at views of a different
 * layout resource. inflate builds the view tree and then hands it to bind, which checks each child
 * and builds the holder.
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

public final class ListRowCategoriaProdutoLayout2Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout layoutNome;

  @NonNull
  public final TextView subtitle;

  private ListRowCategoriaProdutoLayout2Binding(@NonNull CardView rootView,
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
  public static ListRowCategoriaProdutoLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the caller must add the returned
    // root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowCategoriaProdutoLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, the inflater can read layout parameters from it even though it never
    // attaches. A null parent with attachToParent true makes the addView call throw
    // NullPointerException.
    View root = inflater.inflate(R.layout.list_row_categoria_produto_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowCategoriaProdutoLayout2Binding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one ends in an exception naming its ID.
    int id;
    missingId: {
      LinearLayout layoutNome = ViewBindings.findChildViewById(rootView, R.id.layout_nome);
      if (layoutNome == null) {
        id = R.id.layout_nome;
        break missingId;
      }

      TextView subtitle = ViewBindings.findChildViewById(rootView, R.id.subtitle);
      if (subtitle == null) {
        id = R.id.subtitle;
        break missingId;
      }

      // This is reached only when every lookup found its view; the cast throws ClassCastException
      // if the root is not a CardView.
      return new ListRowCategoriaProdutoLayout2Binding((CardView) rootView, layoutNome, subtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
