/*
 * Binds the list_row_balanca_produto_selecionado row layout to typed fields: the
 * descricao_produto_balanca and quantidade_produto_balanca text views and the LinearLayout root.
 * inflate creates the row and delegates to bind. bind searches for the two children, casts the
 * root and builds the holder, throwing with the resource name of the first absent view.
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

public final class ListRowBalancaProdutoSelecionadoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descricaoProdutoBalanca;

  /**
   * Alias of rootView: bind assigns the cast root here rather than finding a child.
   */
  @NonNull
  public final LinearLayout listRowProdutoBalancaSelecionado;

  @NonNull
  public final TextView quantidadeProdutoBalanca;

  private ListRowBalancaProdutoSelecionadoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descricaoProdutoBalanca,
      @NonNull LinearLayout listRowProdutoBalancaSelecionado,
      @NonNull TextView quantidadeProdutoBalanca) {
    this.rootView = rootView;
    this.descricaoProdutoBalanca = descricaoProdutoBalanca;
    this.listRowProdutoBalancaSelecionado = listRowProdutoBalancaSelecionado;
    this.quantidadeProdutoBalanca = quantidadeProdutoBalanca;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRowBalancaProdutoSelecionadoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowBalancaProdutoSelecionadoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so attaching is handled by the explicit addView call
    // below.
    View root = inflater.inflate(R.layout.list_row_balanca_produto_selecionado, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowBalancaProdutoSelecionadoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is overwritten before each search, so after a break it names the view that was not found.
    missingId: {
      id = R.id.descricao_produto_balanca;
      TextView descricaoProdutoBalanca = ViewBindings.findChildViewById(rootView, id);
      if (descricaoProdutoBalanca == null) {
        break missingId;
      }

      // The cast happens between the two searches, so a root of another type throws
      // ClassCastException only after descricao_produto_balanca was found.
      LinearLayout listRowProdutoBalancaSelecionado = (LinearLayout) rootView;

      id = R.id.quantidade_produto_balanca;
      TextView quantidadeProdutoBalanca = ViewBindings.findChildViewById(rootView, id);
      if (quantidadeProdutoBalanca == null) {
        break missingId;
      }

      return new ListRowBalancaProdutoSelecionadoBinding((LinearLayout) rootView,
          descricaoProdutoBalanca, listRowProdutoBalancaSelecionado, quantidadeProdutoBalanca);
    }
    // Converts the int id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
