/*
 * Wraps the list_row_comanda_selecionada row, a LinearLayout with a Button and a TextView, in
 * final fields. inflate creates the view tree and passes it to bind, which checks both children
 * before building the object, so a caller either gets a complete binding or a NullPointerException
 * naming the absent view.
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

public final class ListRowComandaSelecionadaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRemoverComanda;

  /**
   * Refers to the root LinearLayout, the same object getRoot() returns.
   */
  @NonNull
  public final LinearLayout listRowComandaSelecionada;

  @NonNull
  public final TextView nomeComanda;

  private ListRowComandaSelecionadaBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnRemoverComanda, @NonNull LinearLayout listRowComandaSelecionada,
      @NonNull TextView nomeComanda) {
    this.rootView = rootView;
    this.btnRemoverComanda = btnRemoverComanda;
    this.listRowComandaSelecionada = listRowComandaSelecionada;
    this.nomeComanda = nomeComanda;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRowComandaSelecionadaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowComandaSelecionadaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by addView rather than by the inflater, so the root gets the
    // parent's layout params either way; true needs a non-null parent.
    View root = inflater.inflate(R.layout.list_row_comanda_selecionada, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowComandaSelecionadaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_remover_comanda;
      Button btnRemoverComanda = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoverComanda == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after
      // btn_remover_comanda has been found.
      LinearLayout listRowComandaSelecionada = (LinearLayout) rootView;

      id = R.id.nome_comanda;
      TextView nomeComanda = ViewBindings.findChildViewById(rootView, id);
      if (nomeComanda == null) {
        break missingId;
      }

      return new ListRowComandaSelecionadaBinding((LinearLayout) rootView, btnRemoverComanda,
          listRowComandaSelecionada, nomeComanda);
    }
    // id still holds the last id tried, e.g. R.id.nome_comanda if only that TextView is absent,
    // and getResourceName turns it into readable text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
