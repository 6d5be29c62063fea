/*
 * Holds typed references to a layout's CoordinatorLayout root and to its four required
 * descendants: two buttons, a LinearLayout and a ListView. Both inflate overloads end in bind.
 * bind looks each view up by id and either builds the immutable binding or throws a
 * NullPointerException naming the first missing id.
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

public final class FragmentListaTagsComandaBinding implements ViewBinding {
  /**
   * The same instance as fragmentListaTagsComanda, exposed only through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final Button btnAvancarTags;

  @NonNull
  public final Button btnVoltar;

  /**
   * Filled by casting the root in bind, not by an id lookup.
   */
  @NonNull
  public final CoordinatorLayout fragmentListaTagsComanda;

  @NonNull
  public final LinearLayout layoutListaTagsComanda;

  @NonNull
  public final ListView listaTagsAdicionadas;

  private FragmentListaTagsComandaBinding(@NonNull CoordinatorLayout rootView,
      @NonNull Button btnAvancarTags, @NonNull Button btnVoltar,
      @NonNull CoordinatorLayout fragmentListaTagsComanda,
      @NonNull LinearLayout layoutListaTagsComanda, @NonNull ListView listaTagsAdicionadas) {
    this.rootView = rootView;
    this.btnAvancarTags = btnAvancarTags;
    this.btnVoltar = btnVoltar;
    this.fragmentListaTagsComanda = fragmentListaTagsComanda;
    this.layoutListaTagsComanda = layoutListaTagsComanda;
    this.listaTagsAdicionadas = listaTagsAdicionadas;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListaTagsComandaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; the layout root, not parent, is what
   * reaches bind.
   */
  @NonNull
  public static FragmentListaTagsComandaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_lista_tags_comanda, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Example: if btn_voltar is absent, btn_avancar_tags is found, id is set to btn_voltar's id, and
   * the break skips the root cast and the last two lookups. A root that is not a CoordinatorLayout
   * throws ClassCastException once both buttons are found.
   */
  @NonNull
  public static FragmentListaTagsComandaBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_avancar_tags;
      Button btnAvancarTags = ViewBindings.findChildViewById(rootView, id);
      if (btnAvancarTags == null) {
        break missingId;
      }

      id = R.id.btn_voltar;
      Button btnVoltar = ViewBindings.findChildViewById(rootView, id);
      if (btnVoltar == null) {
        break missingId;
      }

      CoordinatorLayout fragmentListaTagsComanda = (CoordinatorLayout) rootView;

      id = R.id.layout_lista_tags_comanda;
      LinearLayout layoutListaTagsComanda = ViewBindings.findChildViewById(rootView, id);
      if (layoutListaTagsComanda == null) {
        break missingId;
      }

      id = R.id.lista_tags_adicionadas;
      ListView listaTagsAdicionadas = ViewBindings.findChildViewById(rootView, id);
      if (listaTagsAdicionadas == null) {
        break missingId;
      }

      return new FragmentListaTagsComandaBinding((CoordinatorLayout) rootView, btnAvancarTags,
          btnVoltar, fragmentListaTagsComanda, layoutListaTagsComanda, listaTagsAdicionadas);
    }
    // id still holds the failing view here, so the message carries its package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
