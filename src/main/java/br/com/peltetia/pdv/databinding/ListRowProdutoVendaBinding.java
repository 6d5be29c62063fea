/*
 * Binds a list_row_produto_venda row whose root is a CardView, giving typed access to the
 * layout_list_produto container and the subtitle text view. The inflate overloads build the view
 * tree and pass it to bind; bind can also wrap a card inflated elsewhere. The root card is
 * returned by getRoot and stored again as listaRowProduto, so both fields refer to one object.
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

public final class ListRowProdutoVendaBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout layoutListProduto;

  @NonNull
  public final CardView listaRowProduto;

  @NonNull
  public final TextView subtitle;

  private ListRowProdutoVendaBinding(@NonNull CardView rootView,
      @NonNull LinearLayout layoutListProduto, @NonNull CardView listaRowProduto,
      @NonNull TextView subtitle) {
    this.rootView = rootView;
    this.layoutListProduto = layoutListProduto;
    this.listaRowProduto = listaRowProduto;
    this.subtitle = subtitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRowProdutoVendaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowProdutoVendaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here; attaching happens in the next step, and
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.list_row_produto_venda, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowProdutoVendaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run as layout_list_produto, then the root cast, then subtitle, so a missing
      // layout_list_produto is reported before a root of the wrong type can raise a
      // ClassCastException.
      id = R.id.layout_list_produto;
      LinearLayout layoutListProduto = ViewBindings.findChildViewById(rootView, id);
      if (layoutListProduto == null) {
        break missingId;
      }

      CardView listaRowProduto = (CardView) rootView;

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      return new ListRowProdutoVendaBinding((CardView) rootView, layoutListProduto, listaRowProduto,
          subtitle);
    }
    // getResourceName turns the int id held at the failing break into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
