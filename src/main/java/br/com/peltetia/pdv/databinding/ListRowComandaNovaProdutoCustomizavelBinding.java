/*
 * Binds list_row_comanda_nova_produto_customizavel: a LinearLayout root holding an ImageView, an
 * inner LinearLayout and two TextViews. The inflate overloads inflate that layout and pass the
 * root to bind. bind looks up the four children by id and stops at the first absent one to throw a
 * NullPointerException with its resource name. Otherwise it returns a holder of final references.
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

public final class ListRowComandaNovaProdutoCustomizavelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgProdutoCustomizavel;

  /**
   * An inner child found by id layout_list_produto_customizavel, not the root.
   */
  @NonNull
  public final LinearLayout layoutListProdutoCustomizavel;

  @NonNull
  public final TextView precoProdutoCustomizavel;

  @NonNull
  public final TextView produtoCustomizavel;

  private ListRowComandaNovaProdutoCustomizavelBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgProdutoCustomizavel,
      @NonNull LinearLayout layoutListProdutoCustomizavel,
      @NonNull TextView precoProdutoCustomizavel, @NonNull TextView produtoCustomizavel) {
    this.rootView = rootView;
    this.imgProdutoCustomizavel = imgProdutoCustomizavel;
    this.layoutListProdutoCustomizavel = layoutListProdutoCustomizavel;
    this.precoProdutoCustomizavel = precoProdutoCustomizavel;
    this.produtoCustomizavel = produtoCustomizavel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRowComandaNovaProdutoCustomizavelBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for layout params during inflation; the addView below runs only when
   * attachToParent is true and then needs a non-null parent.
   */
  @NonNull
  public static ListRowComandaNovaProdutoCustomizavelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_row_comanda_nova_produto_customizavel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowComandaNovaProdutoCustomizavelBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The search order is img, layout, preco, produto, and the first null decides the reported id;
    // e.g. a layout lacking preco_produto_customizavel reports that id and never searches for
    // produto_customizavel.
    missingId: {
      id = R.id.img_produto_customizavel;
      ImageView imgProdutoCustomizavel = ViewBindings.findChildViewById(rootView, id);
      if (imgProdutoCustomizavel == null) {
        break missingId;
      }

      id = R.id.layout_list_produto_customizavel;
      LinearLayout layoutListProdutoCustomizavel = ViewBindings.findChildViewById(rootView, id);
      if (layoutListProdutoCustomizavel == null) {
        break missingId;
      }

      id = R.id.preco_produto_customizavel;
      TextView precoProdutoCustomizavel = ViewBindings.findChildViewById(rootView, id);
      if (precoProdutoCustomizavel == null) {
        break missingId;
      }

      id = R.id.produto_customizavel;
      TextView produtoCustomizavel = ViewBindings.findChildViewById(rootView, id);
      if (produtoCustomizavel == null) {
        break missingId;
      }

      // The root is cast only after all children are found, so a non-LinearLayout root with every
      // child present throws ClassCastException here.
      return new ListRowComandaNovaProdutoCustomizavelBinding((LinearLayout) rootView,
          imgProdutoCustomizavel, layoutListProdutoCustomizavel, precoProdutoCustomizavel,
          produtoCustomizavel);
    }
    // Converts the failed id to its "package:id/name" form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
