/*
 * Binds list_row_tabela_preco, a CardView row that holds a LinearLayout with a description text
 * view. inflate passes the new tree to bind. bind finds the two children below the root and keeps
 * the root as both rootView and listRowTabelaPreco.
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

public final class ListRowTabelaPrecoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView descricaoTabelaPreco;

  @NonNull
  public final LinearLayout layoutTabelaPreco;

  /**
   * Same CardView as rootView.
   */
  @NonNull
  public final CardView listRowTabelaPreco;

  private ListRowTabelaPrecoBinding(@NonNull CardView rootView,
      @NonNull TextView descricaoTabelaPreco, @NonNull LinearLayout layoutTabelaPreco,
      @NonNull CardView listRowTabelaPreco) {
    this.rootView = rootView;
    this.descricaoTabelaPreco = descricaoTabelaPreco;
    this.layoutTabelaPreco = layoutTabelaPreco;
    this.listRowTabelaPreco = listRowTabelaPreco;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRowTabelaPrecoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowTabelaPrecoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params without attaching the view. addView below attaches it only on
    // request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.list_row_tabela_preco, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowTabelaPrecoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // Each lookup sets id first, so a break leaves the missing view's id for the message. A
    // missing description stops the search before layout_tabela_preco is looked up.
    missingId: {
      id = R.id.descricao_tabela_preco;
      TextView descricaoTabelaPreco = ViewBindings.findChildViewById(rootView, id);
      if (descricaoTabelaPreco == null) {
        break missingId;
      }

      id = R.id.layout_tabela_preco;
      LinearLayout layoutTabelaPreco = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabelaPreco == null) {
        break missingId;
      }

      // The root is cast because child lookups skip it. A root that is not a CardView throws
      // ClassCastException here, after both children were found.
      CardView listRowTabelaPreco = (CardView) rootView;

      return new ListRowTabelaPrecoBinding((CardView) rootView, descricaoTabelaPreco,
          layoutTabelaPreco, listRowTabelaPreco);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
