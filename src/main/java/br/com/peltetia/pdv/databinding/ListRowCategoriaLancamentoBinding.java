/*
 * Binds the list_row_categoria_lancamento layout, whose root is a CardView, to typed fields for
 * the categoria_lancamento text and the layout_list_categoria_lancamento LinearLayout inside it.
 * inflate creates the card and delegates to bind, which finds both children in order and returns
 * the holder or throws for the first absent id.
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

public final class ListRowCategoriaLancamentoBinding implements ViewBinding {
  /**
   * The root is a CardView here, so getRoot returns a CardView and bind casts to that type.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView categoriaLancamento;

  @NonNull
  public final LinearLayout layoutListCategoriaLancamento;

  private ListRowCategoriaLancamentoBinding(@NonNull CardView rootView,
      @NonNull TextView categoriaLancamento, @NonNull LinearLayout layoutListCategoriaLancamento) {
    this.rootView = rootView;
    this.categoriaLancamento = categoriaLancamento;
    this.layoutListCategoriaLancamento = layoutListCategoriaLancamento;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRowCategoriaLancamentoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowCategoriaLancamentoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_row_categoria_lancamento, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowCategoriaLancamentoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.categoria_lancamento;
      TextView categoriaLancamento = ViewBindings.findChildViewById(rootView, id);
      if (categoriaLancamento == null) {
        break missingId;
      }

      id = R.id.layout_list_categoria_lancamento;
      // Unlike the LinearLayout fields in the other row bindings, this one is a real descendant
      // found by id, not the root itself.
      LinearLayout layoutListCategoriaLancamento = ViewBindings.findChildViewById(rootView, id);
      if (layoutListCategoriaLancamento == null) {
        break missingId;
      }

      // The CardView cast is applied only after both children are found, so a root of another type
      // passes the lookups and then throws ClassCastException.
      return new ListRowCategoriaLancamentoBinding((CardView) rootView, categoriaLancamento,
          layoutListCategoriaLancamento);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
