/*
 * Wraps the fragment_selecionar_comanda_transferencia layout. Its CoordinatorLayout root holds a
 * RelativeLayout, two Buttons, a GridView, a LinearLayout and an EditText. Callers inflate it or
 * bind an existing tree; both go through bind, which looks up the six descendants by id in field
 * order and throws an exception naming the first one not found. The root is exposed twice, through
 * getRoot and through selecionarComandaTransferenciaFragment.
 */
package br.com.peltetia.pdv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.peltetia.pdv.R;

public final class FragmentSelecionarComandaTransferenciaBinding implements ViewBinding {
  /**
   * Root of the tree and the object returned by getRoot; bind casts the passed view to
   * CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RelativeLayout barraActionTransferir;

  @NonNull
  public final Button btnCriarComanda3;

  @NonNull
  public final Button btnVoltarComanda;

  @NonNull
  public final GridView gvComandaTransferir;

  @NonNull
  public final LinearLayout layoutCentroTransferir;

  @NonNull
  public final EditText searchComandaTransferir;

  /**
   * Set by bind to the root itself, so it is the same object as rootView rather than a separate
   * child.
   */
  @NonNull
  public final CoordinatorLayout selecionarComandaTransferenciaFragment;

  /**
   * Private, so every instance comes from bind after all six lookups succeed.
   */
  private FragmentSelecionarComandaTransferenciaBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RelativeLayout barraActionTransferir, @NonNull Button btnCriarComanda3,
      @NonNull Button btnVoltarComanda, @NonNull GridView gvComandaTransferir,
      @NonNull LinearLayout layoutCentroTransferir, @NonNull EditText searchComandaTransferir,
      @NonNull CoordinatorLayout selecionarComandaTransferenciaFragment) {
    this.rootView = rootView;
    this.barraActionTransferir = barraActionTransferir;
    this.btnCriarComanda3 = btnCriarComanda3;
    this.btnVoltarComanda = btnVoltarComanda;
    this.gvComandaTransferir = gvComandaTransferir;
    this.layoutCentroTransferir = layoutCentroTransferir;
    this.searchComandaTransferir = searchComandaTransferir;
    this.selecionarComandaTransferenciaFragment = selecionarComandaTransferenciaFragment;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelecionarComandaTransferenciaBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelecionarComandaTransferenciaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is this layout's root; a non-null parent
    // only fixes its LayoutParams.
    View root = inflater.inflate(R.layout.fragment_selecionar_comanda_transferencia, parent, false);
    // Attaching requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelecionarComandaTransferenciaBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups follow field order. If barra_action_transferir is present but both buttons are
      // absent, id is R.id.btn_criar_comanda3 at the break, so that is the name reported.
      id = R.id.barra_action_transferir;
      RelativeLayout barraActionTransferir = ViewBindings.findChildViewById(rootView, id);
      if (barraActionTransferir == null) {
        break missingId;
      }

      id = R.id.btn_criar_comanda3;
      Button btnCriarComanda3 = ViewBindings.findChildViewById(rootView, id);
      if (btnCriarComanda3 == null) {
        break missingId;
      }

      id = R.id.btn_voltar_comanda;
      Button btnVoltarComanda = ViewBindings.findChildViewById(rootView, id);
      if (btnVoltarComanda == null) {
        break missingId;
      }

      id = R.id.gv_comanda_transferir;
      GridView gvComandaTransferir = ViewBindings.findChildViewById(rootView, id);
      if (gvComandaTransferir == null) {
        break missingId;
      }

      id = R.id.layout_centro_transferir;
      LinearLayout layoutCentroTransferir = ViewBindings.findChildViewById(rootView, id);
      if (layoutCentroTransferir == null) {
        break missingId;
      }

      id = R.id.search_comanda_transferir;
      EditText searchComandaTransferir = ViewBindings.findChildViewById(rootView, id);
      if (searchComandaTransferir == null) {
        break missingId;
      }

      // Taken by cast, not looked up, because this view is the root itself. No null check is
      // needed, and a root of another type throws ClassCastException here.
      CoordinatorLayout selecionarComandaTransferenciaFragment = (CoordinatorLayout) rootView;

      // Reached only when all six lookups succeeded.
      return new FragmentSelecionarComandaTransferenciaBinding((CoordinatorLayout) rootView,
          barraActionTransferir, btnCriarComanda3, btnVoltarComanda, gvComandaTransferir,
          layoutCentroTransferir, searchComandaTransferir, selecionarComandaTransferenciaFragment);
    }
    // For example, an absent grid yields "Missing required view with ID:
    // br.com.peltetia.pdv:id/gv_comanda_transferir".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
