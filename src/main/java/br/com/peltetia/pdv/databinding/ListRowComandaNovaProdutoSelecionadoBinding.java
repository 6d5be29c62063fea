/*
 * Binds list_row_comanda_nova_produto_selecionado: a LinearLayout row with two ImageButtons, an
 * inner LinearLayout and four TextViews. inflate passes the inflated root to bind. bind checks
 * seven children by id in a fixed order and aliases the root as listRowComandaSelecionado. Callers
 * get a holder of final references for showing the item and wiring btnMais and btnMenos, or a
 * NullPointerException naming the first id absent from the layout.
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

public final class ListRowComandaNovaProdutoSelecionadoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnMais;

  @NonNull
  public final ImageButton btnMenos;

  /**
   * Inner child with id linear_layout, separate from the root.
   */
  @NonNull
  public final LinearLayout linearLayout;

  /**
   * The root view, the same object getRoot() returns.
   */
  @NonNull
  public final LinearLayout listRowComandaSelecionado;

  @NonNull
  public final TextView observacao;

  @NonNull
  public final TextView produto;

  @NonNull
  public final TextView quantidadeProduto;

  @NonNull
  public final TextView valor;

  private ListRowComandaNovaProdutoSelecionadoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnMais, @NonNull ImageButton btnMenos,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout listRowComandaSelecionado,
      @NonNull TextView observacao, @NonNull TextView produto,
      @NonNull TextView quantidadeProduto, @NonNull TextView valor) {
    this.rootView = rootView;
    this.btnMais = btnMais;
    this.btnMenos = btnMenos;
    this.linearLayout = linearLayout;
    this.listRowComandaSelecionado = listRowComandaSelecionado;
    this.observacao = observacao;
    this.produto = produto;
    this.quantidadeProduto = quantidadeProduto;
    this.valor = valor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRowComandaNovaProdutoSelecionadoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the row is added to parent after inflation, so parent must then be
   * non-null; with false the caller adds getRoot() itself.
   */
  @NonNull
  public static ListRowComandaNovaProdutoSelecionadoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_row_comanda_nova_produto_selecionado, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowComandaNovaProdutoSelecionadoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.btn_mais;
      ImageButton btnMais = ViewBindings.findChildViewById(rootView, id);
      if (btnMais == null) {
        break missingId;
      }

      id = R.id.btn_menos;
      ImageButton btnMenos = ViewBindings.findChildViewById(rootView, id);
      if (btnMenos == null) {
        break missingId;
      }

      id = R.id.linear_layout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // The cast sits after three lookups, so a missing btn_mais, btn_menos or linear_layout is
      // reported before a wrong root type would throw ClassCastException.
      LinearLayout listRowComandaSelecionado = (LinearLayout) rootView;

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

      id = R.id.quantidade_produto;
      TextView quantidadeProduto = ViewBindings.findChildViewById(rootView, id);
      if (quantidadeProduto == null) {
        break missingId;
      }

      id = R.id.valor;
      TextView valor = ViewBindings.findChildViewById(rootView, id);
      if (valor == null) {
        break missingId;
      }

      return new ListRowComandaNovaProdutoSelecionadoBinding((LinearLayout) rootView, btnMais,
          btnMenos, linearLayout, listRowComandaSelecionado, observacao, produto,
          quantidadeProduto, valor);
    }
    // id keeps the lookup that broke out; e.g. with produto present but quantidade_produto
    // missing, the message names quantidade_produto and valor is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
