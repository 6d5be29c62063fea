/*
 * Binds the list_row_produtos_excluir layout: a CardView root that holds an edit icon, a name
 * container and two text views. Both inflate overloads end in bind, which finds each child once
 * and stops at the first one that is absent. After that, callers read the public fields instead of
 * searching the view tree again.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.peltetia.pdv.R;

public final class ListRowProdutosExcluirBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView editIcon;

  @NonNull
  public final LinearLayout layoutNome;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private ListRowProdutosExcluirBinding(@NonNull CardView rootView, @NonNull ImageView editIcon,
      @NonNull LinearLayout layoutNome, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.editIcon = editIcon;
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
  public static ListRowProdutosExcluirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowProdutosExcluirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and the view stays detached. Attaching happens
    // through the addView below, so a null parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.list_row_produtos_excluir, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowProdutosExcluirBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // Each lookup sets id before it runs. When a child is missing, break leaves the block with id
    // still naming that child for the error message, and the later children are never searched.
    missingId: {
      id = R.id.edit_icon;
      ImageView editIcon = ViewBindings.findChildViewById(rootView, id);
      if (editIcon == null) {
        break missingId;
      }

      id = R.id.layout_nome;
      LinearLayout layoutNome = ViewBindings.findChildViewById(rootView, id);
      if (layoutNome == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast here, so a layout whose root is not a CardView throws ClassCastException
      // after all four children were found.
      return new ListRowProdutosExcluirBinding((CardView) rootView, editIcon, layoutNome, subtitle,
          title);
    }
    // getResourceName yields the package:type/entry form, so a row with no title view gets a
    // message ending in id/title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
