/*
 * Binds list_row_tags_comanda, a LinearLayout row with a check box and a text view for the tag
 * name. inflate builds the tree and hands it to bind. bind resolves the check box first, then the
 * name, and reuses the root as listRowTagsComanda.
 */
package br.com.peltetia.pdv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.peltetia.pdv.R;

public final class ListRowTagsComandaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBoxTagsComanda;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final LinearLayout listRowTagsComanda;

  @NonNull
  public final TextView nomeTag;

  private ListRowTagsComandaBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBoxTagsComanda, @NonNull LinearLayout listRowTagsComanda,
      @NonNull TextView nomeTag) {
    this.rootView = rootView;
    this.checkBoxTagsComanda = checkBoxTagsComanda;
    this.listRowTagsComanda = listRowTagsComanda;
    this.nomeTag = nomeTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRowTagsComandaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowTagsComandaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is left to addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_row_tags_comanda, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowTagsComandaBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.checkBox_tags_comanda;
      CheckBox checkBoxTagsComanda = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxTagsComanda == null) {
        break missingId;
      }

      // Lookups search only below the root, so the root is taken by cast. A root of another type
      // throws ClassCastException here, once the check box has been found.
      LinearLayout listRowTagsComanda = (LinearLayout) rootView;

      id = R.id.nome_tag;
      TextView nomeTag = ViewBindings.findChildViewById(rootView, id);
      if (nomeTag == null) {
        break missingId;
      }

      return new ListRowTagsComandaBinding((LinearLayout) rootView, checkBoxTagsComanda,
          listRowTagsComanda, nomeTag);
    }
    // For example, if the check box was found but there is no nome_tag view, the message ends in
    // id/nome_tag.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
