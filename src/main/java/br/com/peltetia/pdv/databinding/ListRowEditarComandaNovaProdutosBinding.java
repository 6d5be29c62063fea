/*
 * Binds one product row of the order-editing list: a remove button, a checkbox and four text
 * labels under a LinearLayout root. inflate creates the views from
 * list_row_editar_comanda_nova_produtos and passes the root to bind. bind checks the six children
 * one by one, and the first lookup that returns null jumps out of the labeled block with its id
 * still stored. The code after the block converts that id to a name and throws. A successful bind
 * returns a binding whose fields all point into the same inflated tree.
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

public final class ListRowEditarComandaNovaProdutosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRemover;

  @NonNull
  public final CheckBox checkBoxTransferirItem;

  @NonNull
  public final TextView lblDescricao;

  @NonNull
  public final TextView lblNomeProduto;

  @NonNull
  public final TextView lblQuantidade;

  @NonNull
  public final TextView lblValorFinal;

  /**
   * Same object as rootView; both names refer to the row's root LinearLayout.
   */
  @NonNull
  public final LinearLayout listRowComandaInfoProdutos;

  private ListRowEditarComandaNovaProdutosBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnRemover, @NonNull CheckBox checkBoxTransferirItem,
      @NonNull TextView lblDescricao, @NonNull TextView lblNomeProduto,
      @NonNull TextView lblQuantidade, @NonNull TextView lblValorFinal,
      @NonNull LinearLayout listRowComandaInfoProdutos) {
    this.rootView = rootView;
    this.btnRemover = btnRemover;
    this.checkBoxTransferirItem = checkBoxTransferirItem;
    this.lblDescricao = lblDescricao;
    this.lblNomeProduto = lblNomeProduto;
    this.lblQuantidade = lblQuantidade;
    this.lblValorFinal = lblValorFinal;
    this.listRowComandaInfoProdutos = listRowComandaInfoProdutos;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRowEditarComandaNovaProdutosBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the row gets no layout params from a container and is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowEditarComandaNovaProdutosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent provide layout params without adding the view;
    // adding happens only when attachToParent is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.list_row_editar_comanda_nova_produtos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowEditarComandaNovaProdutosBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error below can name it.
    int id;
    // Order of checks is btn_remover, checkBox_transferir_item, lbl_descricao, lbl_nome_produto,
    // lbl_quantidade, lbl_valor_final. With lbl_quantidade and lbl_valor_final both absent, id
    // holds lbl_quantidade when the break runs, so only that name reaches the error.
    missingId: {
      id = R.id.btn_remover;
      Button btnRemover = ViewBindings.findChildViewById(rootView, id);
      if (btnRemover == null) {
        break missingId;
      }

      id = R.id.checkBox_transferir_item;
      CheckBox checkBoxTransferirItem = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxTransferirItem == null) {
        break missingId;
      }

      id = R.id.lbl_descricao;
      TextView lblDescricao = ViewBindings.findChildViewById(rootView, id);
      if (lblDescricao == null) {
        break missingId;
      }

      id = R.id.lbl_nome_produto;
      TextView lblNomeProduto = ViewBindings.findChildViewById(rootView, id);
      if (lblNomeProduto == null) {
        break missingId;
      }

      id = R.id.lbl_quantidade;
      TextView lblQuantidade = ViewBindings.findChildViewById(rootView, id);
      if (lblQuantidade == null) {
        break missingId;
      }

      id = R.id.lbl_valor_final;
      TextView lblValorFinal = ViewBindings.findChildViewById(rootView, id);
      if (lblValorFinal == null) {
        break missingId;
      }

      // Cast placed after all six lookups: a non-LinearLayout root raises ClassCastException only
      // when every child exists.
      LinearLayout listRowComandaInfoProdutos = (LinearLayout) rootView;

      return new ListRowEditarComandaNovaProdutosBinding((LinearLayout) rootView, btnRemover,
          checkBoxTransferirItem, lblDescricao, lblNomeProduto, lblQuantidade, lblValorFinal,
          listRowComandaInfoProdutos);
    }
    // The error text ends in the failing view's "package:type/entry" resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
