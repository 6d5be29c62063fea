/*
 * Binds the list_row_categoria_lancamento_venda_nova row layout to typed fields: the
 * categoria_lancamento text view and the LinearLayout root. inflate creates the row and passes it
 * to bind. bind has a single child to check, so it throws directly, without a labeled block, when
 * that child is missing.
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

public final class ListRowCategoriaLancamentoVendaNovaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView categoriaLancamento;

  /**
   * Holds the root itself, identical to rootView.
   */
  @NonNull
  public final LinearLayout listRowCategoriaLancamentoVendaNova;

  private ListRowCategoriaLancamentoVendaNovaBinding(@NonNull LinearLayout rootView,
      @NonNull TextView categoriaLancamento,
      @NonNull LinearLayout listRowCategoriaLancamentoVendaNova) {
    this.rootView = rootView;
    this.categoriaLancamento = categoriaLancamento;
    this.listRowCategoriaLancamentoVendaNova = listRowCategoriaLancamentoVendaNova;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRowCategoriaLancamentoVendaNovaBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowCategoriaLancamentoVendaNovaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_row_categoria_lancamento_venda_nova, parent, false);
    // attachToParent true with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowCategoriaLancamentoVendaNovaBinding bind(@NonNull View rootView) {
    // With only one required child, the id is used inline; the exception names
    // categoria_lancamento whenever this lookup returns null.
    TextView categoriaLancamento = ViewBindings.findChildViewById(rootView, R.id.categoria_lancamento);
    if (categoriaLancamento == null) {
      String missingId = rootView.getResources().getResourceName(R.id.categoria_lancamento);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast runs after the lookup succeeded, so a root of another type throws
    // ClassCastException only when categoria_lancamento exists.
    LinearLayout listRowCategoriaLancamentoVendaNova = (LinearLayout) rootView;

    return new ListRowCategoriaLancamentoVendaNovaBinding((LinearLayout) rootView,
        categoriaLancamento, listRowCategoriaLancamentoVendaNova);
  }
}
