/*
 * Binds a cash-closing row from list_row_fechamento_caixa_as_claras: one editable EditText and two
 * read-only TextViews inside a LinearLayout root. inflate builds the views and delegates to bind.
 * bind fetches the three children in a fixed order and leaves the labeled block on the first null,
 * carrying that id to the throw below. Callers read and fill the row through the public fields.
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

public final class ListRowFechamentoCaixaAsClarasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only editable view in this row; the other two children are plain TextViews.
   */
  @NonNull
  public final EditText fechamentoCategoriaOperadorAsClaras;

  @NonNull
  public final TextView fechamentoCategoriaSistemaAsClaras;

  @NonNull
  public final TextView fechamentoNomeCategoriaAsClaras;

  /**
   * Same object as rootView, exposed under the layout's root id even though that id differs from
   * the layout file name.
   */
  @NonNull
  public final LinearLayout listRowFechamentoPagamentoAsClaras;

  private ListRowFechamentoCaixaAsClarasBinding(@NonNull LinearLayout rootView,
      @NonNull EditText fechamentoCategoriaOperadorAsClaras,
      @NonNull TextView fechamentoCategoriaSistemaAsClaras,
      @NonNull TextView fechamentoNomeCategoriaAsClaras,
      @NonNull LinearLayout listRowFechamentoPagamentoAsClaras) {
    this.rootView = rootView;
    this.fechamentoCategoriaOperadorAsClaras = fechamentoCategoriaOperadorAsClaras;
    this.fechamentoCategoriaSistemaAsClaras = fechamentoCategoriaSistemaAsClaras;
    this.fechamentoNomeCategoriaAsClaras = fechamentoNomeCategoriaAsClaras;
    this.listRowFechamentoPagamentoAsClaras = listRowFechamentoPagamentoAsClaras;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRowFechamentoCaixaAsClarasBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the row is inflated without container layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowFechamentoCaixaAsClarasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the parent only lends layout params; attaching depends on
    // attachToParent, and true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.list_row_fechamento_caixa_as_claras, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowFechamentoCaixaAsClarasBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error below can name it.
    int id;
    // Checks run operador, then sistema, then nome; if sistema and nome are both missing, the
    // message names fechamento_categoria_sistema_as_claras.
    missingId: {
      id = R.id.fechamento_categoria_operador_as_claras;
      EditText fechamentoCategoriaOperadorAsClaras = ViewBindings.findChildViewById(rootView, id);
      if (fechamentoCategoriaOperadorAsClaras == null) {
        break missingId;
      }

      id = R.id.fechamento_categoria_sistema_as_claras;
      TextView fechamentoCategoriaSistemaAsClaras = ViewBindings.findChildViewById(rootView, id);
      if (fechamentoCategoriaSistemaAsClaras == null) {
        break missingId;
      }

      id = R.id.fechamento_nome_categoria_as_claras;
      TextView fechamentoNomeCategoriaAsClaras = ViewBindings.findChildViewById(rootView, id);
      if (fechamentoNomeCategoriaAsClaras == null) {
        break missingId;
      }

      // Cast follows every lookup, so a wrong root type throws ClassCastException only after all
      // three children were found.
      LinearLayout listRowFechamentoPagamentoAsClaras = (LinearLayout) rootView;

      return new ListRowFechamentoCaixaAsClarasBinding((LinearLayout) rootView,
          fechamentoCategoriaOperadorAsClaras, fechamentoCategoriaSistemaAsClaras,
          fechamentoNomeCategoriaAsClaras, listRowFechamentoPagamentoAsClaras);
    }
    // Resolves the stored id to its "package:type/entry" name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
