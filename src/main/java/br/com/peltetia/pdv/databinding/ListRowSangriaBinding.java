/*
 * Binds the list_row_sangria layout, a LinearLayout root that carries two text views for a
 * description and a value. The inflate overloads hand the new root to bind. bind resolves the two
 * children and reuses the root itself as the listRowSangria field.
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

public final class ListRowSangriaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descricaoSangria;

  /**
   * Same object as rootView; bind takes it from the root by cast instead of searching for it.
   */
  @NonNull
  public final LinearLayout listRowSangria;

  @NonNull
  public final TextView valorSangria;

  private ListRowSangriaBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descricaoSangria, @NonNull LinearLayout listRowSangria,
      @NonNull TextView valorSangria) {
    this.rootView = rootView;
    this.descricaoSangria = descricaoSangria;
    this.listRowSangria = listRowSangria;
    this.valorSangria = valorSangria;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRowSangriaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowSangriaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params.
    // addView then attaches it only when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_row_sangria, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowSangriaBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.descricao_sangria;
      TextView descricaoSangria = ViewBindings.findChildViewById(rootView, id);
      if (descricaoSangria == null) {
        break missingId;
      }

      // findChildViewById only searches below the root, so the root is taken by cast instead. A
      // root that is not a LinearLayout throws ClassCastException here.
      LinearLayout listRowSangria = (LinearLayout) rootView;

      id = R.id.valor_sangria;
      TextView valorSangria = ViewBindings.findChildViewById(rootView, id);
      if (valorSangria == null) {
        break missingId;
      }

      return new ListRowSangriaBinding((LinearLayout) rootView, descricaoSangria, listRowSangria,
          valorSangria);
    }
    // Only a break reaches this line. For example, if descricao_sangria was found but the value
    // view was not, id names valor_sangria.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
