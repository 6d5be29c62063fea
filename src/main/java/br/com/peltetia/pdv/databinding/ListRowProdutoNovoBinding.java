/*
 * Wraps the list_row_produto_novo layout, a CardView root holding two LinearLayouts and two
 * TextViews, in an object with typed fields. The inflate overloads build the view tree and hand it
 * to bind. bind resolves each child by id in field order and casts the root between the
 * LinearLayout and TextView lookups. It then either calls the private constructor or throws a
 * NullPointerException naming the first missing id. All fields are final.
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

public final class ListRowProdutoNovoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout layoutListProduto;

  @NonNull
  public final LinearLayout layoutNome;

  /**
   * Holds the same CardView object as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final CardView listaRowProdutoNovo;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  private ListRowProdutoNovoBinding(@NonNull CardView rootView,
      @NonNull LinearLayout layoutListProduto, @NonNull LinearLayout layoutNome,
      @NonNull CardView listaRowProdutoNovo, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.layoutListProduto = layoutListProduto;
    this.layoutNome = layoutNome;
    this.listaRowProdutoNovo = listaRowProdutoNovo;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent, so the returned root has no container layout params and is not
   * attached.
   */
  @NonNull
  public static ListRowProdutoNovoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowProdutoNovoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout root for bind, while parent still
    // supplies layout params. attachToParent set to true needs a non-null parent for the addView
    // below.
    View root = inflater.inflate(R.layout.list_row_produto_novo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowProdutoNovoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // layout_list_produto is searched first, so if every child is missing only its id is
      // reported.
      id = R.id.layout_list_produto;
      LinearLayout layoutListProduto = ViewBindings.findChildViewById(rootView, id);
      if (layoutListProduto == null) {
        break missingId;
      }

      id = R.id.layout_nome;
      LinearLayout layoutNome = ViewBindings.findChildViewById(rootView, id);
      if (layoutNome == null) {
        break missingId;
      }

      // If the root is not a CardView, this cast throws ClassCastException, but only after both
      // LinearLayouts were found.
      CardView listaRowProdutoNovo = (CardView) rootView;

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

      return new ListRowProdutoNovoBinding((CardView) rootView, layoutListProduto, layoutNome,
          listaRowProdutoNovo, subtitle, title);
    }
    // If subtitle and title are both absent, the block breaks at R.id.subtitle, so the message
    // ends in id/subtitle and title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
