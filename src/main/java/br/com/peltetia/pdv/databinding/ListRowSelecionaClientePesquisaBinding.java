/*
 * Binds the list_row_seleciona_cliente_pesquisa layout, a LinearLayout root with text views for a
 * client's name and phone. inflate builds the view tree and passes it to bind. bind finds the two
 * labels below the root and exposes the root twice, as rootView and as listRowProduto, so the row
 * can be handled through either reference.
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

public final class ListRowSelecionaClientePesquisaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lbListSelecionarClientePesquisarClienteNome;

  @NonNull
  public final TextView lbListSelecionarClientePesquisarClienteTelefone;

  /**
   * Points at the root view itself, not at a child.
   */
  @NonNull
  public final LinearLayout listRowProduto;

  private ListRowSelecionaClientePesquisaBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lbListSelecionarClientePesquisarClienteNome,
      @NonNull TextView lbListSelecionarClientePesquisarClienteTelefone,
      @NonNull LinearLayout listRowProduto) {
    this.rootView = rootView;
    this.lbListSelecionarClientePesquisarClienteNome = lbListSelecionarClientePesquisarClienteNome;
    this.lbListSelecionarClientePesquisarClienteTelefone = lbListSelecionarClientePesquisarClienteTelefone;
    this.listRowProduto = listRowProduto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRowSelecionaClientePesquisaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowSelecionaClientePesquisaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without attaching the view. The explicit addView below does
    // the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.list_row_seleciona_cliente_pesquisa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowSelecionaClientePesquisaBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one breaks out with its id.
    int id;
    // id always holds the last id looked up, so a break leaves it naming the missing view. The
    // telefone lookup runs only once the nome label has been found.
    missingId: {
      id = R.id.lb_list_selecionar_cliente_pesquisar_cliente_nome;
      TextView lbListSelecionarClientePesquisarClienteNome = ViewBindings.findChildViewById(rootView, id);
      if (lbListSelecionarClientePesquisarClienteNome == null) {
        break missingId;
      }

      id = R.id.lb_list_selecionar_cliente_pesquisar_cliente_telefone;
      TextView lbListSelecionarClientePesquisarClienteTelefone = ViewBindings.findChildViewById(rootView, id);
      if (lbListSelecionarClientePesquisarClienteTelefone == null) {
        break missingId;
      }

      // The root is taken by cast because child lookups never match the root. This cast and the
      // one below throw ClassCastException if the root is not a LinearLayout.
      LinearLayout listRowProduto = (LinearLayout) rootView;

      return new ListRowSelecionaClientePesquisaBinding((LinearLayout) rootView,
          lbListSelecionarClientePesquisarClienteNome, lbListSelecionarClientePesquisarClienteTelefone,
          listRowProduto);
    }
    // Turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
