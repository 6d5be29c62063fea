/*
 * Binds the list_row_autoatendimento_resumo row layout to typed fields: the observacao, produto,
 * quantidade and valor text views plus the root LinearLayout. The inflate overloads create the
 * view and delegate to bind. bind checks the four children in that order and either returns a
 * holder of final references or throws for the first one absent.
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

public final class ListRowAutoatendimentoResumoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root view itself, so its layout properties are the whole row's, not those of a
   * nested container.
   */
  @NonNull
  public final LinearLayout listRowProduto;

  @NonNull
  public final TextView observacao;

  @NonNull
  public final TextView produto;

  @NonNull
  public final TextView quantidade;

  @NonNull
  public final TextView valor;

  private ListRowAutoatendimentoResumoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout listRowProduto, @NonNull TextView observacao,
      @NonNull TextView produto, @NonNull TextView quantidade, @NonNull TextView valor) {
    this.rootView = rootView;
    this.listRowProduto = listRowProduto;
    this.observacao = observacao;
    this.produto = produto;
    this.quantidade = quantidade;
    this.valor = valor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRowAutoatendimentoResumoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowAutoatendimentoResumoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_row_autoatendimento_resumo, parent, false);
    // Adds the inflated row to parent only on request; a true flag with a null parent ends in a
    // NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowAutoatendimentoResumoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run observacao, produto, quantidade, valor. If both quantidade and valor are missing,
    // only quantidade is reported, since the block is left at the first miss.
    missingId: {
      LinearLayout listRowProduto = (LinearLayout) rootView;

      id = R.id.observacao;
      TextView observacao = ViewBindings.findChildViewById(rootView, id);
      if (observacao == null) {
        break missingId;
      }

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

      id = R.id.valor;
      TextView valor = ViewBindings.findChildViewById(rootView, id);
      if (valor == null) {
        break missingId;
      }

      return new ListRowAutoatendimentoResumoBinding((LinearLayout) rootView, listRowProduto,
          observacao, produto, quantidade, valor);
    }
    // Reached only through a break, with id set to the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
