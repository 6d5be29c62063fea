/*
 * Gives typed access to a list-row layout rooted at a CardView with three TextViews and a
 * LinearLayout. inflate builds the view tree and hands it to bind, which looks up label_nome,
 * label_saldo, label_telefone and layout_comanda in that order and wraps them with the root. The
 * holder stores only view references; setting text on the labels is left to callers.
 */
package br.com.peltetia.pdv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.peltetia.pdv.R;

public final class ListRowClienteBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView labelNome;

  @NonNull
  public final TextView labelSaldo;

  @NonNull
  public final TextView labelTelefone;

  @NonNull
  public final LinearLayout layoutComanda;

  private ListRowClienteBinding(@NonNull CardView rootView, @NonNull TextView labelNome,
      @NonNull TextView labelSaldo, @NonNull TextView labelTelefone,
      @NonNull LinearLayout layoutComanda) {
    this.rootView = rootView;
    this.labelNome = labelNome;
    this.labelSaldo = labelSaldo;
    this.labelTelefone = labelTelefone;
    this.layoutComanda = layoutComanda;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRowClienteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout parameters; the caller adds the root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowClienteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false for the inflater; the optional addView below performs attaching and
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.list_row_cliente, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowClienteBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; a missing one ends in an exception naming its ID.
    int id;
    missingId: {
      TextView labelNome = ViewBindings.findChildViewById(rootView, R.id.label_nome);
      if (labelNome == null) {
        id = R.id.label_nome;
        // Leaving the block here skips the three remaining lookups, so a row missing several views
        // reports only label_nome.
        break missingId;
      }

      TextView labelSaldo = ViewBindings.findChildViewById(rootView, R.id.label_saldo);
      if (labelSaldo == null) {
        id = R.id.label_saldo;
        break missingId;
      }

      TextView labelTelefone = ViewBindings.findChildViewById(rootView, R.id.label_telefone);
      if (labelTelefone == null) {
        id = R.id.label_telefone;
        break missingId;
      }

      LinearLayout layoutComanda = ViewBindings.findChildViewById(rootView, R.id.layout_comanda);
      if (layoutComanda == null) {
        id = R.id.layout_comanda;
        break missingId;
      }

      // The cast to CardView throws ClassCastException for any other root type.
      return new ListRowClienteBinding((CardView) rootView, labelNome, labelSaldo, labelTelefone,
          layoutComanda);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
