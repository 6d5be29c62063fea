/*
 * Binds the list_row_autoatendimento_prod_selecionado row layout to typed fields. The inflate
 * overloads build the view tree and pass it to bind. bind looks up each child by id, checks that
 * every required view is present, and returns an instance holding them. Callers either inflate a
 * new row or bind an existing view, then use the public fields. No state is kept beyond those
 * final references, so one instance belongs to one row.
 */
package br.com.peltetia.pdv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.peltetia.pdv.R;

public final class ListRowAutoatendimentoProdSelecionadoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button editarProdutoSelAuto;

  @NonNull
  public final TextView emBranco;

  /**
   * Not a child lookup: bind fills this by casting the root itself, so it is the same object as
   * rootView.
   */
  @NonNull
  public final LinearLayout listRowProduto;

  @NonNull
  public final Button maisProdutoSelAuto;

  @NonNull
  public final Button menosProdutoSelAuto;

  @NonNull
  public final TextView observacao;

  @NonNull
  public final TextView produto;

  @NonNull
  public final TextView quantidade;

  @NonNull
  public final TextView valor;

  private ListRowAutoatendimentoProdSelecionadoBinding(@NonNull LinearLayout rootView,
      @NonNull Button editarProdutoSelAuto, @NonNull TextView emBranco,
      @NonNull LinearLayout listRowProduto, @NonNull Button maisProdutoSelAuto,
      @NonNull Button menosProdutoSelAuto, @NonNull TextView observacao,
      @NonNull TextView produto, @NonNull TextView quantidade, @NonNull TextView valor) {
    this.rootView = rootView;
    this.editarProdutoSelAuto = editarProdutoSelAuto;
    this.emBranco = emBranco;
    this.listRowProduto = listRowProduto;
    this.maisProdutoSelAuto = maisProdutoSelAuto;
    this.menosProdutoSelAuto = menosProdutoSelAuto;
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
  public static ListRowAutoatendimentoProdSelecionadoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowAutoatendimentoProdSelecionadoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent still supplies layout
    // params while the add is done separately below; the returned view is the row root, not the
    // parent.
    View root = inflater.inflate(R.layout.list_row_autoatendimento_prod_selecionado, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowAutoatendimentoProdSelecionadoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup stores its id in id before searching, so breaking out of this block leaves id
    // naming the first missing view. For example, with editar_produto_sel_auto present and
    // em_branco absent, the method throws for em_branco and never checks the later buttons.
    missingId: {
      id = R.id.editar_produto_sel_auto;
      Button editarProdutoSelAuto = ViewBindings.findChildViewById(rootView, id);
      if (editarProdutoSelAuto == null) {
        break missingId;
      }

      id = R.id.em_branco;
      TextView emBranco = ViewBindings.findChildViewById(rootView, id);
      if (emBranco == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type fails this cast with a
      // ClassCastException before the remaining lookups run.
      LinearLayout listRowProduto = (LinearLayout) rootView;

      id = R.id.mais_produto_sel_auto;
      Button maisProdutoSelAuto = ViewBindings.findChildViewById(rootView, id);
      if (maisProdutoSelAuto == null) {
        break missingId;
      }

      id = R.id.menos_produto_sel_auto;
      Button menosProdutoSelAuto = ViewBindings.findChildViewById(rootView, id);
      if (menosProdutoSelAuto == null) {
        break missingId;
      }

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

      // Reached only when all eight child lookups found a view, so every field passed here is
      // non-null.
      return new ListRowAutoatendimentoProdSelecionadoBinding((LinearLayout) rootView,
          editarProdutoSelAuto, emBranco, listRowProduto, maisProdutoSelAuto, menosProdutoSelAuto,
          observacao, produto, quantidade, valor);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message shows the layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
