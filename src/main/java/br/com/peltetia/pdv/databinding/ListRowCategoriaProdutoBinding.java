/*
 * Binds the list_row_categoria_produto row layout to a holder with one subtitle text view under a
 * LinearLayout root; inflate builds the row and bind checks the single child, throwing with its
 * resource name when absent.
 */
package br.com.peltetia.pdv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.peltetia.pdv.R;

public final class ListRowCategoriaProdutoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView subtitle;

  private ListRowCategoriaProdutoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRowCategoriaProdutoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowCategoriaProdutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_row_categoria_produto, parent, false);
    // Attaching is done by addView only when asked, and then parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowCategoriaProdutoBinding bind(@NonNull View rootView) {
    // With only one required child, its id is used directly instead of a tracked id and labeled
    // block.
    TextView subtitle = ViewBindings.findChildViewById(rootView, R.id.subtitle);
    if (subtitle == null) {
      String missingId = rootView.getResources().getResourceName(R.id.subtitle);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast happens after the child check, so a non-LinearLayout root still passes the
    // subtitle lookup first.
    return new ListRowCategoriaProdutoBinding((LinearLayout) rootView, subtitle);
  }
}
