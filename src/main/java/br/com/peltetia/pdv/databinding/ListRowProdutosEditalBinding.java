/*
 * Wraps a list_row_produtos_edital row: a CardView root with the edit_icon image view, the
 * layout_nome container and the subtitle and title text views. bind looks the four children up in
 * that order and passes them to the private constructor; the inflate overloads only inflate and
 * then call bind. The binding keeps these view references, so a caller reusing the row can change
 * title and subtitle text or attach listeners to edit_icon without repeating lookups.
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

public final class ListRowProdutosEditalBinding implements ViewBinding {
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

  private ListRowProdutosEditalBinding(@NonNull CardView rootView, @NonNull ImageView editIcon,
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
  public static ListRowProdutosEditalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowProdutosEditalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout parameters only; attaching is done by the addView below and
    // only on request, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.list_row_produtos_edital, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowProdutosEditalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run as edit_icon, layout_nome, subtitle, title, and id is set before each one. If
      // edit_icon and layout_nome resolve but subtitle does not, the break leaves id as
      // R.id.subtitle, title is never searched, and the message names subtitle.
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

      // The CardView cast comes last, so a root of another type surfaces only once all four
      // children have been found.
      return new ListRowProdutosEditalBinding((CardView) rootView, editIcon, layoutNome, subtitle,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
