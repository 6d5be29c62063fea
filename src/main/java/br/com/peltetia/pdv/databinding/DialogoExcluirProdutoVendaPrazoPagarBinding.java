/*
 * Binds the views of the dialogo_excluir_produto_venda_prazo_pagar layout to typed fields. The
 * inflate overloads build the tree and hand its root to bind. bind checks the four required
 * children in field order and builds the binding only when all four exist. Otherwise it throws,
 * naming the first missing child.
 */
package br.com.peltetia.pdv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.peltetia.pdv.R;

import com.rey.material.widget.Button;

public final class DialogoExcluirProdutoVendaPrazoPagarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button desistir;

  @NonNull
  public final Button excluir;

  @NonNull
  public final TextView lblDescricao;

  @NonNull
  public final EditText txtDescricao;

  /**
   * Private, so a binding is created only by bind after each view passed its null check; the
   * fields never change afterwards.
   */
  private DialogoExcluirProdutoVendaPrazoPagarBinding(@NonNull LinearLayout rootView,
      @NonNull Button desistir, @NonNull Button excluir, @NonNull TextView lblDescricao,
      @NonNull EditText txtDescricao) {
    this.rootView = rootView;
    this.desistir = desistir;
    this.excluir = excluir;
    this.lblDescricao = lblDescricao;
    this.txtDescricao = txtDescricao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogoExcluirProdutoVendaPrazoPagarBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not applied and the root is left
    // detached for the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogoExcluirProdutoVendaPrazoPagarBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root; attaching happens below and needs a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialogo_excluir_produto_venda_prazo_pagar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogoExcluirProdutoVendaPrazoPagarBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.desistir;
      Button desistir = ViewBindings.findChildViewById(rootView, id);
      if (desistir == null) {
        break missingId;
      }

      id = R.id.excluir;
      Button excluir = ViewBindings.findChildViewById(rootView, id);
      if (excluir == null) {
        break missingId;
      }

      id = R.id.lbl_descricao;
      TextView lblDescricao = ViewBindings.findChildViewById(rootView, id);
      if (lblDescricao == null) {
        break missingId;
      }

      id = R.id.txt_descricao;
      EditText txtDescricao = ViewBindings.findChildViewById(rootView, id);
      if (txtDescricao == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout.
      return new DialogoExcluirProdutoVendaPrazoPagarBinding((LinearLayout) rootView, desistir,
          excluir, lblDescricao, txtDescricao);
    }
    // Reached only through a break, with id set to the failed lookup; if lbl_descricao and
    // txt_descricao are both absent, only lbl_descricao is named because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
