/*
 * Binds a list_row_produtos row, a CardView root holding the layout_list_produto container and the
 * subtitle text view. Both inflate overloads delegate to bind, which resolves the two children and
 * throws if either is absent. Unlike ListRowProdutoVendaBinding, this class exposes the root card
 * only through getRoot, with no extra field.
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

public final class ListRowProdutosBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout layoutListProduto;

  @NonNull
  public final TextView subtitle;

  private ListRowProdutosBinding(@NonNull CardView rootView,
      @NonNull LinearLayout layoutListProduto, @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.layoutListProduto = layoutListProduto;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRowProdutosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowProdutosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes only layout parameters; the row is added by the following addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.list_row_produtos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowProdutosBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.layout_list_produto;
      // layout_list_produto is checked before subtitle, so if both are missing only
      // layout_list_produto is named in the exception.
      LinearLayout layoutListProduto = ViewBindings.findChildViewById(rootView, id);
      if (layoutListProduto == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a missing child is reported first
      // and a root that is not a CardView then fails with a ClassCastException.
      return new ListRowProdutosBinding((CardView) rootView, layoutListProduto, subtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
