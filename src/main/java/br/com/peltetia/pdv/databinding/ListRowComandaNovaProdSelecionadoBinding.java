/*
 * Binds list_row_comanda_nova_prod_selecionado: a LinearLayout row holding an inner LinearLayout,
 * three ImageButtons and three TextViews. inflate inflates the layout and passes the root to bind.
 * bind checks each required child in order, aliases the root as listRowProduto, and builds a
 * holder whose public fields callers use to show the item and attach listeners to the buttons. Any
 * child missing from the layout ends bind with a NullPointerException carrying that child's
 * resource name.
 */
package br.com.peltetia.pdv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.peltetia.pdv.R;

public final class ListRowComandaNovaProdSelecionadoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Child with id linear_layout, distinct from the root.
   */
  @NonNull
  public final LinearLayout linearLayout;

  /**
   * The root view itself, shared with getRoot().
   */
  @NonNull
  public final LinearLayout listRowProduto;

  @NonNull
  public final ImageButton maisProdutoSelAuto;

  @NonNull
  public final ImageButton menosProdutoSelAuto;

  @NonNull
  public final TextView observacao;

  @NonNull
  public final TextView preco;

  @NonNull
  public final TextView produto;

  @NonNull
  public final ImageButton removeProdutoSelAuto;

  private ListRowComandaNovaProdSelecionadoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout listRowProduto,
      @NonNull ImageButton maisProdutoSelAuto, @NonNull ImageButton menosProdutoSelAuto,
      @NonNull TextView observacao, @NonNull TextView preco, @NonNull TextView produto,
      @NonNull ImageButton removeProdutoSelAuto) {
    this.rootView = rootView;
    this.linearLayout = linearLayout;
    this.listRowProduto = listRowProduto;
    this.maisProdutoSelAuto = maisProdutoSelAuto;
    this.menosProdutoSelAuto = menosProdutoSelAuto;
    this.observacao = observacao;
    this.preco = preco;
    this.produto = produto;
    this.removeProdutoSelAuto = removeProdutoSelAuto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRowComandaNovaProdSelecionadoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Layout params come from parent during inflation and attachment happens only afterwards, so
   * attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ListRowComandaNovaProdSelecionadoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_row_comanda_nova_prod_selecionado, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowComandaNovaProdSelecionadoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order of lookups decides which missing id is reported: linear_layout first, then the
    // buttons and texts, and remove_produto_sel_auto last.
    missingId: {
      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // Placed after the first lookup, so a missing linear_layout is reported before a wrong root
      // type would throw ClassCastException here.
      LinearLayout listRowProduto = (LinearLayout) rootView;

      id = R.id.mais_produto_sel_auto;
      ImageButton maisProdutoSelAuto = ViewBindings.findChildViewById(rootView, id);
      if (maisProdutoSelAuto == null) {
        break missingId;
      }

      id = R.id.menos_produto_sel_auto;
      ImageButton menosProdutoSelAuto = ViewBindings.findChildViewById(rootView, id);
      if (menosProdutoSelAuto == null) {
        break missingId;
      }

      id = R.id.observacao;
      TextView observacao = ViewBindings.findChildViewById(rootView, id);
      if (observacao == null) {
        break missingId;
      }

      id = R.id.preco;
      TextView preco = ViewBindings.findChildViewById(rootView, id);
      if (preco == null) {
        break missingId;
      }

      id = R.id.produto;
      TextView produto = ViewBindings.findChildViewById(rootView, id);
      if (produto == null) {
        break missingId;
      }

      id = R.id.remove_produto_sel_auto;
      ImageButton removeProdutoSelAuto = ViewBindings.findChildViewById(rootView, id);
      if (removeProdutoSelAuto == null) {
        break missingId;
      }

      return new ListRowComandaNovaProdSelecionadoBinding((LinearLayout) rootView, linearLayout,
          listRowProduto, maisProdutoSelAuto, menosProdutoSelAuto, observacao, preco, produto,
          removeProdutoSelAuto);
    }
    // id still holds the failed lookup; e.g. R.id.preco when observacao was found and preco was
    // not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
