/*
 * Holds the views of one list_row_produto_selecionado row: the nome_produto, opcionais,
 * quantidade_produto and valor_final text views, plus the root LinearLayout exposed a second time
 * as listRowProduto. Either inflate overload funnels into bind, which resolves each child by id in
 * a fixed order and passes the results to the private constructor. When any lookup comes back
 * null, bind stops at that view and throws a NullPointerException carrying its resource name, so
 * no partly filled binding is built.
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

public final class ListRowProdutoSelecionadoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout listRowProduto;

  @NonNull
  public final TextView nomeProduto;

  @NonNull
  public final TextView opcionais;

  @NonNull
  public final TextView quantidadeProduto;

  @NonNull
  public final TextView valorFinal;

  private ListRowProdutoSelecionadoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout listRowProduto, @NonNull TextView nomeProduto,
      @NonNull TextView opcionais, @NonNull TextView quantidadeProduto,
      @NonNull TextView valorFinal) {
    this.rootView = rootView;
    this.listRowProduto = listRowProduto;
    this.nomeProduto = nomeProduto;
    this.opcionais = opcionais;
    this.quantidadeProduto = quantidadeProduto;
    this.valorFinal = valorFinal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRowProdutoSelecionadoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowProdutoSelecionadoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while forcing attach to false lets the root pick up layout parameters
    // from it; the explicit addView then attaches only on request, and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.list_row_produto_selecionado, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowProdutoSelecionadoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails here with a
      // ClassCastException before any missing-id check.
      LinearLayout listRowProduto = (LinearLayout) rootView;

      id = R.id.nome_produto;
      TextView nomeProduto = ViewBindings.findChildViewById(rootView, id);
      if (nomeProduto == null) {
        break missingId;
      }

      id = R.id.opcionais;
      TextView opcionais = ViewBindings.findChildViewById(rootView, id);
      if (opcionais == null) {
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

      return new ListRowProdutoSelecionadoBinding((LinearLayout) rootView, listRowProduto,
          nomeProduto, opcionais, quantidadeProduto, valorFinal);
    }
    // Reached only through a break. The checks run in field order, so the first absent view is the
    // one reported: with nome_produto present and opcionais missing, id is R.id.opcionais and only
    // that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
