/*
 * Gives typed access to a list-row layout rooted at a CardView with three children: layoutNome,
 * subtitle and title. inflate produces the view tree and passes it to bind, which looks the
 * children up in that order. bind then builds a holder with final fields, so the references do not
 * change after construction.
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

public final class ListRowCategoriaProdutoNovoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout layoutNome;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private ListRowCategoriaProdutoNovoBinding(@NonNull CardView rootView,
      @NonNull LinearLayout layoutNome, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.layoutNome = layoutNome;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRowCategoriaProdutoNovoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowCategoriaProdutoNovoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only lends layout parameters, and the explicit addView
    // that follows needs parent to be non-null.
    View root = inflater.inflate(R.layout.list_row_categoria_produto_novo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowCategoriaProdutoNovoBinding bind(@NonNull View rootView) {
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

      TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        // title is checked last, so it is named in the exception only when layout_nome and
        // subtitle were both found.
        break missingId;
      }

      return new ListRowCategoriaProdutoNovoBinding((CardView) rootView, layoutNome, subtitle,
          title);
    }
    // At this point id always holds the ID whose lookup returned null, since every path into this
    // code sets it just before breaking.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
