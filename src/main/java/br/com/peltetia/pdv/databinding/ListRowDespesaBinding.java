/*
 * Wraps the inflated expense row layout, keeping its root LinearLayout and two text views so
 * callers reach them without repeated lookups. Both inflate overloads end in bind, which finds
 * each required child by id and throws an exception naming the first one absent. The constructor
 * is private, so bind is the only path that builds an instance.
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

public final class ListRowDespesaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descricaoDespesa;

  @NonNull
  public final LinearLayout listRowDespesa;

  @NonNull
  public final TextView valorDespesa;

  private ListRowDespesaBinding(@NonNull LinearLayout rootView,
      @NonNull TextView descricaoDespesa, @NonNull LinearLayout listRowDespesa,
      @NonNull TextView valorDespesa) {
    this.rootView = rootView;
    this.descricaoDespesa = descricaoDespesa;
    this.listRowDespesa = listRowDespesa;
    this.valorDespesa = valorDespesa;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRowDespesaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowDespesaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches in a separate step; parent still supplies layout params.
    // Passing attachToParent true requires a non-null parent, or addView fails.
    View root = inflater.inflate(R.layout.list_row_despesa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowDespesaBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id so the error below can name it.
    int id;
    missingId: {
      id = R.id.descricao_despesa;
      TextView descricaoDespesa = ViewBindings.findChildViewById(rootView, id);
      if (descricaoDespesa == null) {
        break missingId;
      }

      // This cast runs before the valor_despesa lookup, so a root that is not a LinearLayout
      // throws ClassCastException even when that child is also missing.
      LinearLayout listRowDespesa = (LinearLayout) rootView;

      id = R.id.valor_despesa;
      TextView valorDespesa = ViewBindings.findChildViewById(rootView, id);
      if (valorDespesa == null) {
        break missingId;
      }

      return new ListRowDespesaBinding((LinearLayout) rootView, descricaoDespesa, listRowDespesa,
          valorDespesa);
    }
    // getResourceName returns the "package:type/entry" form, for example ending in
    // id/valor_despesa when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
