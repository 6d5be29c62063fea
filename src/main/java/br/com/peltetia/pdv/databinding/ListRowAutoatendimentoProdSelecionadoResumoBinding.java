/*
 * Binds the list_row_autoatendimento_prod_selecionado_resumo row layout, a LinearLayout root with
 * produto and valor text views, to typed fields. inflate builds the tree under an optional parent
 * and hands it to bind, which checks both children and returns the holder or throws naming the
 * missing id.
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

public final class ListRowAutoatendimentoProdSelecionadoResumoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind fills it by casting the root, not by a child search.
   */
  @NonNull
  public final LinearLayout listRowProduto;

  @NonNull
  public final TextView produto;

  @NonNull
  public final TextView valor;

  private ListRowAutoatendimentoProdSelecionadoResumoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout listRowProduto, @NonNull TextView produto, @NonNull TextView valor) {
    this.rootView = rootView;
    this.listRowProduto = listRowProduto;
    this.produto = produto;
    this.valor = valor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRowAutoatendimentoProdSelecionadoResumoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowAutoatendimentoProdSelecionadoResumoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only for layout params; the view is attached by hand afterwards when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.list_row_autoatendimento_prod_selecionado_resumo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowAutoatendimentoProdSelecionadoResumoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The root is cast first, so a non-LinearLayout root fails with ClassCastException before
    // produto or valor is searched. After that, id holds whichever of the two lookups came up
    // empty.
    missingId: {
      LinearLayout listRowProduto = (LinearLayout) rootView;

      id = R.id.produto;
      TextView produto = ViewBindings.findChildViewById(rootView, id);
      if (produto == null) {
        break missingId;
      }

      id = R.id.valor;
      TextView valor = ViewBindings.findChildViewById(rootView, id);
      if (valor == null) {
        break missingId;
      }

      return new ListRowAutoatendimentoProdSelecionadoResumoBinding((LinearLayout) rootView,
          listRowProduto, produto, valor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
