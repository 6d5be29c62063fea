/*
 * Wraps the fragment_selecionar_transportador layout: a CoordinatorLayout root containing two
 * Buttons, a LinearLayout and a ListView. Inflating and binding both end in bind. It finds the
 * four descendants by id and passes them to the private constructor, along with the root cast a
 * second time as fragmentSelecionarTransportador.
 */
package br.com.peltetia.pdv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.peltetia.pdv.R;

public final class FragmentSelecionarTransportadorBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnSalvar;

  @NonNull
  public final Button btnVoltar;

  /**
   * Same object as the root: bind fills it by casting rootView, not by a child lookup.
   */
  @NonNull
  public final CoordinatorLayout fragmentSelecionarTransportador;

  @NonNull
  public final LinearLayout layoutSelecionarTransportador;

  @NonNull
  public final ListView listaTransportador;

  private FragmentSelecionarTransportadorBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnSalvar, @NonNull Button btnVoltar,
      @NonNull CoordinatorLayout fragmentSelecionarTransportador,
      @NonNull LinearLayout layoutSelecionarTransportador, @NonNull ListView listaTransportador) {
    this.rootView = rootView;
    this.btnSalvar = btnSalvar;
    this.btnVoltar = btnVoltar;
    this.fragmentSelecionarTransportador = fragmentSelecionarTransportador;
    this.layoutSelecionarTransportador = layoutSelecionarTransportador;
    this.listaTransportador = listaTransportador;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelecionarTransportadorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelecionarTransportadorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout's root; a given parent only shapes its
    // LayoutParams.
    View root = inflater.inflate(R.layout.fragment_selecionar_transportador, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelecionarTransportadorBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Checked in field order. If btn_salvar and lista_transportador are both absent, the break
      // happens at the first check with id equal to R.id.btn_salvar, so only that name is
      // reported.
      id = R.id.btn_salvar;
      Button btnSalvar = ViewBindings.findChildViewById(rootView, id);
      if (btnSalvar == null) {
        break missingId;
      }

      id = R.id.btn_voltar;
      Button btnVoltar = ViewBindings.findChildViewById(rootView, id);
      if (btnVoltar == null) {
        break missingId;
      }

      // Cast rather than looked up because this view is the root. It sits between lookups but
      // changes no id, and a root that is not a CoordinatorLayout throws ClassCastException here
      // before the last two lookups run.
      CoordinatorLayout fragmentSelecionarTransportador = (CoordinatorLayout) rootView;

      id = R.id.layout_selecionar_transportador;
      LinearLayout layoutSelecionarTransportador = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelecionarTransportador == null) {
        break missingId;
      }

      id = R.id.lista_transportador;
      ListView listaTransportador = ViewBindings.findChildViewById(rootView, id);
      if (listaTransportador == null) {
        break missingId;
      }

      // Only reached when all four lookups found their views.
      return new FragmentSelecionarTransportadorBinding((CoordinatorLayout) rootView, btnSalvar,
          btnVoltar, fragmentSelecionarTransportador, layoutSelecionarTransportador,
          listaTransportador);
    }
    // For example, an absent list yields "Missing required view with ID:
    // br.com.peltetia.pdv:id/lista_transportador".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
