/*
 * Binds the list_row_categoria_produto_autoatendimento row layout to typed fields: the
 * img_auto_categoria image view and the subtitle text view under a LinearLayout root. inflate
 * creates the row and delegates to bind. bind finds both children in order and returns the holder,
 * or throws with the resource name of the first missing one.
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

public final class ListRowCategoriaProdutoAutoatendimentoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAutoCategoria;

  @NonNull
  public final TextView subtitle;

  private ListRowCategoriaProdutoAutoatendimentoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAutoCategoria, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.imgAutoCategoria = imgAutoCategoria;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRowCategoriaProdutoAutoatendimentoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowCategoriaProdutoAutoatendimentoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params but never attached by the inflater; the addView
    // below does that on request.
    View root = inflater.inflate(R.layout.list_row_categoria_produto_autoatendimento, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowCategoriaProdutoAutoatendimentoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_auto_categoria;
      // Declared as ImageView, so a view of another type under this id fails the assignment with
      // ClassCastException instead of the missing-view error.
      ImageView imgAutoCategoria = ViewBindings.findChildViewById(rootView, id);
      if (imgAutoCategoria == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // No field here aliases the root, so the LinearLayout cast only sets getRoot's type, and it
      // fails with ClassCastException for other roots.
      return new ListRowCategoriaProdutoAutoatendimentoBinding((LinearLayout) rootView,
          imgAutoCategoria, subtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
