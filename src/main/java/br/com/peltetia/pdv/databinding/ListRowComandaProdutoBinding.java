/*
 * Wraps the list_row_comanda_produto layout, a LinearLayout row with three TextViews, in an object
 * whose final fields point at those views. Both inflate overloads end in bind, which finds every
 * required child before the constructor runs, so any binding it returns holds no null view.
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

public final class ListRowComandaProdutoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same LinearLayout object as rootView and getRoot().
   */
  @NonNull
  public final LinearLayout listRowComandaProduto;

  @NonNull
  public final TextView nomeProduto;

  @NonNull
  public final TextView quantidadeProduto;

  @NonNull
  public final TextView valorFinal;

  private ListRowComandaProdutoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout listRowComandaProduto, @NonNull TextView nomeProduto,
      @NonNull TextView quantidadeProduto, @NonNull TextView valorFinal) {
    this.rootView = rootView;
    this.listRowComandaProduto = listRowComandaProduto;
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
  public static ListRowComandaProdutoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowComandaProdutoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below on request, and
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.list_row_comanda_produto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowComandaProdutoBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException instead of the missing-view error.
    LinearLayout listRowComandaProduto = (LinearLayout) rootView;

    int id;
    // id is set before each lookup so that after a break it still names the failed view; with
    // quantidade_produto absent, the message reports that id, and only the first absent view in
    // this order is named.
    missingId: {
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

      return new ListRowComandaProdutoBinding((LinearLayout) rootView, listRowComandaProduto,
          nomeProduto, quantidadeProduto, valorFinal);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
