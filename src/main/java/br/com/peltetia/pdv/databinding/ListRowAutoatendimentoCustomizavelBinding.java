/*
 * Binds a customizable product row: a LinearLayout root with an image, an inner LinearLayout and
 * two text views for price and title. bind looks up all four children by ID in that order and
 * throws at the first one missing. Callers that inflate the layout or bind an existing view
 * therefore get either a binding with every field set or an exception.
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

public final class ListRowAutoatendimentoCustomizavelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgAutoProduto;

  /**
   * Unlike the root-aliased fields in the other row bindings, this is a separate child found by
   * ID, not the root itself.
   */
  @NonNull
  public final LinearLayout layoutListProduto;

  @NonNull
  public final TextView preco;

  @NonNull
  public final TextView title;

  private ListRowAutoatendimentoCustomizavelBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgAutoProduto, @NonNull LinearLayout layoutListProduto,
      @NonNull TextView preco, @NonNull TextView title) {
    this.rootView = rootView;
    this.imgAutoProduto = imgAutoProduto;
    this.layoutListProduto = layoutListProduto;
    this.preco = preco;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRowAutoatendimentoCustomizavelBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowAutoatendimentoCustomizavelBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the row root is returned and bound.
    View root = inflater.inflate(R.layout.list_row_autoatendimento_customizavel, parent, false);
    // A true flag needs a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowAutoatendimentoCustomizavelBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Order matters only for the error: if both preco and title are missing, the message names
    // preco.
    missingId: {
      id = R.id.img_auto_produto;
      ImageView imgAutoProduto = ViewBindings.findChildViewById(rootView, id);
      if (imgAutoProduto == null) {
        break missingId;
      }

      id = R.id.layout_list_produto;
      // The generic result is assigned as a LinearLayout, so a view of another type with this ID
      // throws ClassCastException.
      LinearLayout layoutListProduto = ViewBindings.findChildViewById(rootView, id);
      if (layoutListProduto == null) {
        break missingId;
      }

      id = R.id.preco;
      TextView preco = ViewBindings.findChildViewById(rootView, id);
      if (preco == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ListRowAutoatendimentoCustomizavelBinding((LinearLayout) rootView, imgAutoProduto,
          layoutListProduto, preco, title);
    }
    // Resolves the failing ID to its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
