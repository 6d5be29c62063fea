/*
 * Binds a print-management row from list_row_gerenciar_impressao, holding a LinearLayout root and
 * a single description TextView. inflate builds the row and passes it to bind, which throws with
 * the child's resource name if that TextView is absent.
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

public final class ListRowGerenciarImpressaoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gerenciarImpressaoDescricao;

  /**
   * Same object as rootView, exposed under the layout's root id.
   */
  @NonNull
  public final LinearLayout listRowProduto;

  private ListRowGerenciarImpressaoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView gerenciarImpressaoDescricao, @NonNull LinearLayout listRowProduto) {
    this.rootView = rootView;
    this.gerenciarImpressaoDescricao = gerenciarImpressaoDescricao;
    this.listRowProduto = listRowProduto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRowGerenciarImpressaoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so no container layout params are applied and the row is
    // returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowGerenciarImpressaoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so attaching depends only on attachToParent, and true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.list_row_gerenciar_impressao, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowGerenciarImpressaoBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.gerenciar_impressao_descricao;
      TextView gerenciarImpressaoDescricao = ViewBindings.findChildViewById(rootView, id);
      if (gerenciarImpressaoDescricao == null) {
        break missingId;
      }

      // Reached only after the description lookup succeeded; a root that is not a LinearLayout
      // then throws ClassCastException.
      LinearLayout listRowProduto = (LinearLayout) rootView;

      return new ListRowGerenciarImpressaoBinding((LinearLayout) rootView,
          gerenciarImpressaoDescricao, listRowProduto);
    }
    // The only id that can fail here is gerenciar_impressao_descricao, so the message always names
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
