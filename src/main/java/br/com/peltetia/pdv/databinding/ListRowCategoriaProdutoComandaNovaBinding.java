/*
 * Gives typed access to a list-row layout rooted at a CardView that holds a description TextView
 * and a LinearLayout. inflate builds the tree and passes it to bind, which checks
 * descricao_categoria and then layout_nome before building the holder. The parentCategoria field
 * is not a separate child: it is the root itself, so it and getRoot() return the same object.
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

public final class ListRowCategoriaProdutoComandaNovaBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView descricaoCategoria;

  @NonNull
  public final LinearLayout layoutNome;

  @NonNull
  public final CardView parentCategoria;

  private ListRowCategoriaProdutoComandaNovaBinding(@NonNull CardView rootView,
      @NonNull TextView descricaoCategoria, @NonNull LinearLayout layoutNome,
      @NonNull CardView parentCategoria) {
    this.rootView = rootView;
    this.descricaoCategoria = descricaoCategoria;
    this.layoutNome = layoutNome;
    this.parentCategoria = parentCategoria;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRowCategoriaProdutoComandaNovaBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowCategoriaProdutoComandaNovaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater use it for layout parameters
    // without adding the view. If attachToParent is true and parent is null, the addView call
    // fails.
    View root = inflater.inflate(R.layout.list_row_categoria_produto_comanda_nova, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowCategoriaProdutoComandaNovaBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one ends in an exception naming its ID.
    int id;
    missingId: {
      TextView descricaoCategoria = ViewBindings.findChildViewById(rootView, R.id.descricao_categoria);
      if (descricaoCategoria == null) {
        id = R.id.descricao_categoria;
        // Breaking here skips the layout_nome check, so when both children are absent only
        // descricao_categoria is reported.
        break missingId;
      }

      LinearLayout layoutNome = ViewBindings.findChildViewById(rootView, R.id.layout_nome);
      if (layoutNome == null) {
        id = R.id.layout_nome;
        break missingId;
      }

      // No lookup is done for this field; the root is reused, so this cast and the one below
      // succeed or fail together.
      CardView parentCategoria = (CardView) rootView;

      return new ListRowCategoriaProdutoComandaNovaBinding((CardView) rootView, descricaoCategoria,
          layoutNome, parentCategoria);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
