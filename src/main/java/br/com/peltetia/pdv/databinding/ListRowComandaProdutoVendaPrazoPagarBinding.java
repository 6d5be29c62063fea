/*
 * Wraps list_row_comanda_produto_venda_prazo_pagar, a LinearLayout row holding a Button, a
 * CheckBox and four TextViews, in final fields. inflate builds the tree and calls bind, which
 * looks up the six children in a fixed order and calls the constructor only when all are found;
 * otherwise it throws naming the first absent id.
 */
package br.com.peltetia.pdv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.peltetia.pdv.R;

public final class ListRowComandaProdutoVendaPrazoPagarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnExcluir;

  @NonNull
  public final CheckBox checkBoxVendaPrazo;

  @NonNull
  public final TextView data;

  /**
   * The root itself, held twice: here and in rootView.
   */
  @NonNull
  public final LinearLayout listRowComandaProdutoVendaPrazoPagar;

  @NonNull
  public final TextView nomeProduto;

  @NonNull
  public final TextView quantidadeProduto;

  @NonNull
  public final TextView valorFinal;

  private ListRowComandaProdutoVendaPrazoPagarBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnExcluir, @NonNull CheckBox checkBoxVendaPrazo, @NonNull TextView data,
      @NonNull LinearLayout listRowComandaProdutoVendaPrazoPagar, @NonNull TextView nomeProduto,
      @NonNull TextView quantidadeProduto, @NonNull TextView valorFinal) {
    this.rootView = rootView;
    this.btnExcluir = btnExcluir;
    this.checkBoxVendaPrazo = checkBoxVendaPrazo;
    this.data = data;
    this.listRowComandaProdutoVendaPrazoPagar = listRowComandaProdutoVendaPrazoPagar;
    this.nomeProduto = nomeProduto;
    this.quantidadeProduto = quantidadeProduto;
    this.valorFinal = valorFinal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRowComandaProdutoVendaPrazoPagarBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shortcut for inflating a detached row with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowComandaProdutoVendaPrazoPagarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's layout params on the root;
    // addView below does the attach, so a caller passing true must also pass a non-null parent.
    View root = inflater.inflate(R.layout.list_row_comanda_produto_venda_prazo_pagar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowComandaProdutoVendaPrazoPagarBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up; it is what the error reports if the labeled block
    // is left by break.
    int id;
    missingId: {
      id = R.id.btn_excluir;
      Button btnExcluir = ViewBindings.findChildViewById(rootView, id);
      if (btnExcluir == null) {
        break missingId;
      }

      id = R.id.checkBox_venda_prazo;
      CheckBox checkBoxVendaPrazo = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxVendaPrazo == null) {
        break missingId;
      }

      id = R.id.data;
      TextView data = ViewBindings.findChildViewById(rootView, id);
      if (data == null) {
        break missingId;
      }

      // Unlike the child lookups, this cast has no null check; a root of another type throws
      // ClassCastException here, after btn_excluir, checkBox_venda_prazo and data were already
      // found.
      LinearLayout listRowComandaProdutoVendaPrazoPagar = (LinearLayout) rootView;

      id = R.id.nome_produto;
      TextView nomeProduto = ViewBindings.findChildViewById(rootView, id);
      if (nomeProduto == null) {
        break missingId;
      }

      id = R.id.quantidade_produto;
      TextView quantidadeProduto = ViewBindings.findChildViewById(rootView, id);
      if (quantidadeProduto == null) {
        break missingId;
      }

      id = R.id.valor_final;
      TextView valorFinal = ViewBindings.findChildViewById(rootView, id);
      if (valorFinal == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null views.
      return new ListRowComandaProdutoVendaPrazoPagarBinding((LinearLayout) rootView, btnExcluir,
          checkBoxVendaPrazo, data, listRowComandaProdutoVendaPrazoPagar, nomeProduto,
          quantidadeProduto, valorFinal);
    }
    // For example, a layout without valor_final passes five lookups, leaves the block with id set
    // to R.id.valor_final, and the NullPointerException message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
