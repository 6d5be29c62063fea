/*
 * Exposes the views of the dialogo_selecionar_tabela_preco layout as typed fields: a cancel
 * button, a GridView, and the root LinearLayout under a second name. inflate builds the views, and
 * bind checks each required child, returning an instance only when all are present.
 */
package br.com.peltetia.pdv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.peltetia.pdv.R;

import com.rey.material.widget.Button;

public final class DialogoSelecionarTabelaPrecoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final LinearLayout dialogoSelecionarTabelaPreco;

  /**
   * Found by the id gv_tabela_preco; a view with that id that is not a GridView throws
   * ClassCastException in bind.
   */
  @NonNull
  public final GridView gvTabelaPreco;

  private DialogoSelecionarTabelaPrecoBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancel, @NonNull LinearLayout dialogoSelecionarTabelaPreco,
      @NonNull GridView gvTabelaPreco) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.dialogoSelecionarTabelaPreco = dialogoSelecionarTabelaPreco;
    this.gvTabelaPreco = gvTabelaPreco;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogoSelecionarTabelaPrecoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogoSelecionarTabelaPrecoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. When attachToParent is true, the root is added by hand
    // below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialogo_selecionar_tabela_preco, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogoSelecionarTabelaPrecoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block.
    int id;
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // Same object as rootView. No lookup is done, so this step cannot leave the block, and id
      // keeps the cancel id until the grid lookup replaces it.
      LinearLayout dialogoSelecionarTabelaPreco = (LinearLayout) rootView;

      id = R.id.gv_tabela_preco;
      GridView gvTabelaPreco = ViewBindings.findChildViewById(rootView, id);
      if (gvTabelaPreco == null) {
        break missingId;
      }

      return new DialogoSelecionarTabelaPrecoBinding((LinearLayout) rootView, cancel,
          dialogoSelecionarTabelaPreco, gvTabelaPreco);
    }
    // Only two lookups can fail, so the message names either cancel or gv_tabela_preco, whichever
    // is first found absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
