/*
 * Binds a product-management row from list_row_gerenciar_produtos: three TextViews under a
 * LinearLayout root. inflate creates the row and delegates to bind. bind finds the children in a
 * fixed order and exits on the first miss with its id, which the code after the block turns into a
 * name for the thrown exception.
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

public final class ListRowGerenciarProdutosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lblCategoriaVenda;

  @NonNull
  public final TextView lblValorFinal;

  /**
   * Same object as rootView, exposed under the layout's root id.
   */
  @NonNull
  public final LinearLayout listRowProduto;

  @NonNull
  public final TextView nomeProduto;

  private ListRowGerenciarProdutosBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lblCategoriaVenda, @NonNull TextView lblValorFinal,
      @NonNull LinearLayout listRowProduto, @NonNull TextView nomeProduto) {
    this.rootView = rootView;
    this.lblCategoriaVenda = lblCategoriaVenda;
    this.lblValorFinal = lblValorFinal;
    this.listRowProduto = listRowProduto;
    this.nomeProduto = nomeProduto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRowGerenciarProdutosBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the row is built without container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowGerenciarProdutosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.list_row_gerenciar_produtos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowGerenciarProdutosBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error below can name it.
    int id;
    // lbl_categoria_venda is checked before lbl_valor_final and nome_produto; if all three are
    // absent, the error names lbl_categoria_venda.
    missingId: {
      id = R.id.lbl_categoria_venda;
      TextView lblCategoriaVenda = ViewBindings.findChildViewById(rootView, id);
      if (lblCategoriaVenda == null) {
        break missingId;
      }

      id = R.id.lbl_valor_final;
      TextView lblValorFinal = ViewBindings.findChildViewById(rootView, id);
      if (lblValorFinal == null) {
        break missingId;
      }

      // This cast runs before nome_produto is looked up, so a root that is not a LinearLayout
      // throws ClassCastException even when that child is missing.
      LinearLayout listRowProduto = (LinearLayout) rootView;

      id = R.id.nome_produto;
      TextView nomeProduto = ViewBindings.findChildViewById(rootView, id);
      if (nomeProduto == null) {
        break missingId;
      }

      return new ListRowGerenciarProdutosBinding((LinearLayout) rootView, lblCategoriaVenda,
          lblValorFinal, listRowProduto, nomeProduto);
    }
    // Builds the message from the "package:type/entry" name of the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
