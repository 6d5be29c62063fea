/*
 * Binds the dialog_produto_selecionado_comanda_nova layout, a RelativeLayout root with five
 * buttons and a linear layout, into final fields. inflate builds the view tree and passes it to
 * bind. bind looks up the six ids in a fixed order and constructs the binding only when every one
 * is found. Otherwise it throws a NullPointerException whose message names the first missing view.
 */
package br.com.peltetia.pdv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.peltetia.pdv.R;

public final class DialogProdutoSelecionadoComandaNovaBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a RelativeLayout; no other field refers to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnDesconto;

  @NonNull
  public final Button btnMontagem;

  @NonNull
  public final Button btnObservacao;

  @NonNull
  public final Button btnRemoverProduto;

  @NonNull
  public final Button buttonClose;

  /**
   * Declared as LinearLayout, so whatever view carries R.id.relativeLayout1 in this layout must be
   * one or bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout relativeLayout1;

  /**
   * Reached only from bind, after all six lookups have returned non-null views.
   */
  private DialogProdutoSelecionadoComandaNovaBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnDesconto, @NonNull Button btnMontagem, @NonNull Button btnObservacao,
      @NonNull Button btnRemoverProduto, @NonNull Button buttonClose,
      @NonNull LinearLayout relativeLayout1) {
    this.rootView = rootView;
    this.btnDesconto = btnDesconto;
    this.btnMontagem = btnMontagem;
    this.btnObservacao = btnObservacao;
    this.btnRemoverProduto = btnRemoverProduto;
    this.buttonClose = buttonClose;
    this.relativeLayout1 = relativeLayout1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProdutoSelecionadoComandaNovaBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes are not applied during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProdutoSelecionadoComandaNovaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params but never attaches here; attaching, when requested,
    // is done separately so bind always receives the new root.
    View root = inflater.inflate(R.layout.dialog_produto_selecionado_comanda_nova, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProdutoSelecionadoComandaNovaBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so breaking out leaves id naming the view not
    // found; later ids in the sequence are not checked after a failure.
    missingId: {
      id = R.id.btn_desconto;
      Button btnDesconto = ViewBindings.findChildViewById(rootView, id);
      if (btnDesconto == null) {
        break missingId;
      }

      id = R.id.btn_montagem;
      Button btnMontagem = ViewBindings.findChildViewById(rootView, id);
      if (btnMontagem == null) {
        break missingId;
      }

      id = R.id.btn_observacao;
      Button btnObservacao = ViewBindings.findChildViewById(rootView, id);
      if (btnObservacao == null) {
        break missingId;
      }

      id = R.id.btn_remover_produto;
      Button btnRemoverProduto = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoverProduto == null) {
        break missingId;
      }

      id = R.id.button_close;
      // R.id.button_close is a shared id constant; the search stays under this rootView, so it
      // yields this dialog's button.
      Button buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      LinearLayout relativeLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      // The root is cast only at this point, so a root of another type gets through every lookup
      // and then throws ClassCastException.
      return new DialogProdutoSelecionadoComandaNovaBinding((RelativeLayout) rootView, btnDesconto,
          btnMontagem, btnObservacao, btnRemoverProduto, buttonClose, relativeLayout1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
