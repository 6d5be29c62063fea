/*
 * Binds a cash-closing row from list_row_fechamento_caixa_as_escuras with an EditText and a
 * TextView under a LinearLayout root. Unlike the claras row, it has no second read-only value
 * view. inflate hands the new tree to bind, which finds both children by id and throws, naming the
 * first missing one, if either is absent.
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

public final class ListRowFechamentoCaixaAsEscurasBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText fechamentoCategoriaOperadorAsEscuras;

  @NonNull
  public final TextView fechamentoNomeCategoriaAsEscuras;

  /**
   * Same object as rootView, exposed under the layout's root id.
   */
  @NonNull
  public final LinearLayout listRowFechamentoPagamentoAsEscuras;

  private ListRowFechamentoCaixaAsEscurasBinding(@NonNull LinearLayout rootView,
      @NonNull EditText fechamentoCategoriaOperadorAsEscuras,
      @NonNull TextView fechamentoNomeCategoriaAsEscuras,
      @NonNull LinearLayout listRowFechamentoPagamentoAsEscuras) {
    this.rootView = rootView;
    this.fechamentoCategoriaOperadorAsEscuras = fechamentoCategoriaOperadorAsEscuras;
    this.fechamentoNomeCategoriaAsEscuras = fechamentoNomeCategoriaAsEscuras;
    this.listRowFechamentoPagamentoAsEscuras = listRowFechamentoPagamentoAsEscuras;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRowFechamentoCaixaAsEscurasBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and the row stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowFechamentoCaixaAsEscurasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attaching is decided by attachToParent, and
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.list_row_fechamento_caixa_as_escuras, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowFechamentoCaixaAsEscurasBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error below can name it.
    int id;
    // The EditText is looked up first, so when both children are missing the error names
    // fechamento_categoria_operador_as_escuras.
    missingId: {
      id = R.id.fechamento_categoria_operador_as_escuras;
      EditText fechamentoCategoriaOperadorAsEscuras = ViewBindings.findChildViewById(rootView, id);
      if (fechamentoCategoriaOperadorAsEscuras == null) {
        break missingId;
      }

      id = R.id.fechamento_nome_categoria_as_escuras;
      TextView fechamentoNomeCategoriaAsEscuras = ViewBindings.findChildViewById(rootView, id);
      if (fechamentoNomeCategoriaAsEscuras == null) {
        break missingId;
      }

      // Cast comes after both lookups, so ClassCastException appears only when both children exist
      // but the root is not a LinearLayout.
      LinearLayout listRowFechamentoPagamentoAsEscuras = (LinearLayout) rootView;

      return new ListRowFechamentoCaixaAsEscurasBinding((LinearLayout) rootView,
          fechamentoCategoriaOperadorAsEscuras, fechamentoNomeCategoriaAsEscuras,
          listRowFechamentoPagamentoAsEscuras);
    }
    // Converts the id still held in id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
