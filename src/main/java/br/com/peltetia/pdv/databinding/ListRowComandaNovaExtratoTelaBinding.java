/*
 * Binds list_row_comanda_nova_extrato_tela, a LinearLayout row with three TextViews, to a holder.
 * inflate delegates to bind, which aliases the root as listRowProduto and resolves produto, valor
 * and valor_total by id. The holder comes back only when all three exist; otherwise a
 * NullPointerException names the first one missing.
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

public final class ListRowComandaNovaExtratoTelaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Alias of the root view, not a separate child; getRoot() returns the same object.
   */
  @NonNull
  public final LinearLayout listRowProduto;

  @NonNull
  public final TextView produto;

  @NonNull
  public final TextView valor;

  @NonNull
  public final TextView valorTotal;

  private ListRowComandaNovaExtratoTelaBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout listRowProduto, @NonNull TextView produto, @NonNull TextView valor,
      @NonNull TextView valorTotal) {
    this.rootView = rootView;
    this.listRowProduto = listRowProduto;
    this.produto = produto;
    this.valor = valor;
    this.valorTotal = valorTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRowComandaNovaExtratoTelaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, if given, only shapes the inflated root's layout params unless attachToParent asks for
   * the row to be added, in which case parent must be non-null.
   */
  @NonNull
  public static ListRowComandaNovaExtratoTelaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_row_comanda_nova_extrato_tela, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowComandaNovaExtratoTelaBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups stop at the first null; e.g. with produto present and valor absent, valor_total is
    // never searched and the message names valor.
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

      id = R.id.valor_total;
      TextView valorTotal = ViewBindings.findChildViewById(rootView, id);
      if (valorTotal == null) {
        break missingId;
      }

      return new ListRowComandaNovaExtratoTelaBinding((LinearLayout) rootView, listRowProduto,
          produto, valor, valorTotal);
    }
    // Resolves the int id to its "package:id/name" text so the error is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
