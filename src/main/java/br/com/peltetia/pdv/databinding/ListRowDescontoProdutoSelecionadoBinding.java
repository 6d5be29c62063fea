/*
 * Wraps the list_row_desconto_produto_selecionado row, a LinearLayout holding one EditText and
 * five TextViews, in final fields. inflate builds the tree and calls bind, which looks up the six
 * children in a fixed order, casts the root after the first lookup, and constructs the binding
 * only when all are found. On the first absent child it throws a NullPointerException naming it.
 */
package br.com.peltetia.pdv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.peltetia.pdv.R;

public final class ListRowDescontoProdutoSelecionadoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only editable child; the other five children are TextViews.
   */
  @NonNull
  public final EditText inputDesconto;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final LinearLayout listRowDescontoProdutoSelecionado;

  @NonNull
  public final TextView produto;

  @NonNull
  public final TextView quantidade;

  @NonNull
  public final TextView valorFinal;

  @NonNull
  public final TextView valorTotal;

  @NonNull
  public final TextView valorUnitario;

  private ListRowDescontoProdutoSelecionadoBinding(@NonNull LinearLayout rootView,
      @NonNull EditText inputDesconto, @NonNull LinearLayout listRowDescontoProdutoSelecionado,
      @NonNull TextView produto, @NonNull TextView quantidade, @NonNull TextView valorFinal,
      @NonNull TextView valorTotal, @NonNull TextView valorUnitario) {
    this.rootView = rootView;
    this.inputDesconto = inputDesconto;
    this.listRowDescontoProdutoSelecionado = listRowDescontoProdutoSelecionado;
    this.produto = produto;
    this.quantidade = quantidade;
    this.valorFinal = valorFinal;
    this.valorTotal = valorTotal;
    this.valorUnitario = valorUnitario;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRowDescontoProdutoSelecionadoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params from a container are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowDescontoProdutoSelecionadoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so the inflater can still use parent for layout params;
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.list_row_desconto_produto_selecionado, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowDescontoProdutoSelecionadoBinding bind(@NonNull View rootView) {
    // id carries the last id tried out of the labeled block, which is how the error path knows
    // what to name.
    int id;
    missingId: {
      id = R.id.input_desconto;
      EditText inputDesconto = ViewBindings.findChildViewById(rootView, id);
      if (inputDesconto == null) {
        break missingId;
      }

      // Placed after the input_desconto lookup, so a non-LinearLayout root fails with
      // ClassCastException only if that EditText exists.
      LinearLayout listRowDescontoProdutoSelecionado = (LinearLayout) rootView;

      id = R.id.produto;
      TextView produto = ViewBindings.findChildViewById(rootView, id);
      if (produto == null) {
        break missingId;
      }

      id = R.id.quantidade;
      TextView quantidade = ViewBindings.findChildViewById(rootView, id);
      if (quantidade == null) {
        break missingId;
      }

      id = R.id.valor_final;
      TextView valorFinal = ViewBindings.findChildViewById(rootView, id);
      if (valorFinal == null) {
        break missingId;
      }

      id = R.id.valor_total;
      TextView valorTotal = ViewBindings.findChildViewById(rootView, id);
      if (valorTotal == null) {
        break missingId;
      }

      id = R.id.valor_unitario;
      TextView valorUnitario = ViewBindings.findChildViewById(rootView, id);
      if (valorUnitario == null) {
        break missingId;
      }

      // Runs only once all six lookups have returned views.
      return new ListRowDescontoProdutoSelecionadoBinding((LinearLayout) rootView, inputDesconto,
          listRowDescontoProdutoSelecionado, produto, quantidade, valorFinal, valorTotal,
          valorUnitario);
    }
    // For example, with valor_total and valor_unitario both absent, valor_total is checked first,
    // so the message names only it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
