/*
 * Wraps the list_row_produto_comanda_selecionado layout, whose root is a LinearLayout, in an
 * object with typed fields for its two buttons, its check box and its three TextViews. inflate
 * builds the view tree and passes it to bind. bind looks up each child by id in a fixed order,
 * stops at the first one it cannot find, and names it in a NullPointerException. Otherwise it
 * passes every view to the private constructor. All fields are final, so each binding keeps the
 * views it was created with.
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

public final class ListRowProdutoComandaSelecionadoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnMais;

  @NonNull
  public final Button btnMenos;

  @NonNull
  public final CheckBox checkBoxProdutoComanda;

  /**
   * Holds the same LinearLayout object as rootView; bind casts the root once for this field and
   * again for rootView.
   */
  @NonNull
  public final LinearLayout listRowComandaSelecionado;

  @NonNull
  public final TextView nomeProduto;

  @NonNull
  public final TextView quantidadeProduto;

  @NonNull
  public final TextView valorFinal;

  private ListRowProdutoComandaSelecionadoBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnMais, @NonNull Button btnMenos,
      @NonNull CheckBox checkBoxProdutoComanda, @NonNull LinearLayout listRowComandaSelecionado,
      @NonNull TextView nomeProduto, @NonNull TextView quantidadeProduto,
      @NonNull TextView valorFinal) {
    this.rootView = rootView;
    this.btnMais = btnMais;
    this.btnMenos = btnMenos;
    this.checkBoxProdutoComanda = checkBoxProdutoComanda;
    this.listRowComandaSelecionado = listRowComandaSelecionado;
    this.nomeProduto = nomeProduto;
    this.quantidadeProduto = quantidadeProduto;
    this.valorFinal = valorFinal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the root detached with no parent layout params; the caller must add getRoot() to a
   * container itself.
   */
  @NonNull
  public static ListRowProdutoComandaSelecionadoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowProdutoComandaSelecionadoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that inflate returns the row root rather than parent.
    // The addView below then attaches it only on request, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.list_row_produto_comanda_selecionado, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowProdutoComandaSelecionadoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // The lookups run in field order, btn_mais first, so a layout missing both buttons is
      // reported as missing btn_mais.
      id = R.id.btn_mais;
      Button btnMais = ViewBindings.findChildViewById(rootView, id);
      if (btnMais == null) {
        break missingId;
      }

      id = R.id.btn_menos;
      Button btnMenos = ViewBindings.findChildViewById(rootView, id);
      if (btnMenos == null) {
        break missingId;
      }

      id = R.id.checkBox_produto_comanda;
      CheckBox checkBoxProdutoComanda = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxProdutoComanda == null) {
        break missingId;
      }

      // This cast comes after three successful lookups. A root that is not a LinearLayout fails
      // here with ClassCastException, not with the missing-id message, and only when the buttons
      // and check box were all found.
      LinearLayout listRowComandaSelecionado = (LinearLayout) rootView;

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

      // Every required child was found by this point, so all seven constructor arguments are
      // non-null.
      return new ListRowProdutoComandaSelecionadoBinding((LinearLayout) rootView, btnMais, btnMenos,
          checkBoxProdutoComanda, listRowComandaSelecionado, nomeProduto, quantidadeProduto,
          valorFinal);
    }
    // id still holds the value from the failed lookup, for example R.id.valor_final when only that
    // TextView is absent. getResourceName turns it into package:type/entry text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
