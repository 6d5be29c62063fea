/*
 * Binds the list_row_categoria_lancamento_selecionado row layout to typed fields: the
 * nome_categoria_lancamento and valor_pagamento text views and the LinearLayout root. The inflate
 * overloads build the row and call bind. bind casts the root first, then looks up the two
 * children, returning the holder or throwing with the name of the first missing one.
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

public final class ListRowCategoriaLancamentoSelecionadoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same reference as rootView, taken from the root cast in bind.
   */
  @NonNull
  public final LinearLayout listRowCategoriaLancamentoSelecionado;

  @NonNull
  public final TextView nomeCategoriaLancamento;

  @NonNull
  public final TextView valorPagamento;

  private ListRowCategoriaLancamentoSelecionadoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout listRowCategoriaLancamentoSelecionado,
      @NonNull TextView nomeCategoriaLancamento, @NonNull TextView valorPagamento) {
    this.rootView = rootView;
    this.listRowCategoriaLancamentoSelecionado = listRowCategoriaLancamentoSelecionado;
    this.nomeCategoriaLancamento = nomeCategoriaLancamento;
    this.valorPagamento = valorPagamento;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRowCategoriaLancamentoSelecionadoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowCategoriaLancamentoSelecionadoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; the attach is the separate addView below, run only when
    // attachToParent is true and then needing a non-null parent.
    View root = inflater.inflate(R.layout.list_row_categoria_lancamento_selecionado, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowCategoriaLancamentoSelecionadoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The cast comes before any lookup, so the wrong root type fails with ClassCastException
      // before a missing child could be reported.
      LinearLayout listRowCategoriaLancamentoSelecionado = (LinearLayout) rootView;

      id = R.id.nome_categoria_lancamento;
      TextView nomeCategoriaLancamento = ViewBindings.findChildViewById(rootView, id);
      if (nomeCategoriaLancamento == null) {
        break missingId;
      }

      id = R.id.valor_pagamento;
      TextView valorPagamento = ViewBindings.findChildViewById(rootView, id);
      if (valorPagamento == null) {
        break missingId;
      }

      return new ListRowCategoriaLancamentoSelecionadoBinding((LinearLayout) rootView,
          listRowCategoriaLancamentoSelecionado, nomeCategoriaLancamento, valorPagamento);
    }
    // id still holds the value set just before the failed lookup, either nome_categoria_lancamento
    // or valor_pagamento.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
