/*
 * Binds the content_lista_vendas layout to typed fields: the root, the action bar layout, the list
 * of sales and a central linear layout. inflate inflates the layout and passes the root to bind.
 * bind resolves each id in order and either constructs the binding or throws with the name of the
 * first missing view.
 */
package br.com.peltetia.pdv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.peltetia.pdv.R;

public final class ContentListaVendasBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout barraActionVendaPrazo;

  /**
   * Same object as rootView, obtained by casting the root rather than by lookup.
   */
  @NonNull
  public final RelativeLayout contentListaVendas;

  @NonNull
  public final ListView listaVendas;

  @NonNull
  public final LinearLayout vendaPrazoCentro;

  private ContentListaVendasBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout barraActionVendaPrazo, @NonNull RelativeLayout contentListaVendas,
      @NonNull ListView listaVendas, @NonNull LinearLayout vendaPrazoCentro) {
    this.rootView = rootView;
    this.barraActionVendaPrazo = barraActionVendaPrazo;
    this.contentListaVendas = contentListaVendas;
    this.listaVendas = listaVendas;
    this.vendaPrazoCentro = vendaPrazoCentro;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentListaVendasBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and its layout params come from
    // the layout file alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentListaVendasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout params here; attaching is done separately below,
    // and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.content_lista_vendas, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentListaVendasBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A break leaves id set to the lookup that failed; if both lista_vendas and venda_prazo_centro
    // are missing, only lista_vendas is reported because the first break ends the search.
    missingId: {
      id = R.id.barra_action_venda_prazo;
      RelativeLayout barraActionVendaPrazo = ViewBindings.findChildViewById(rootView, id);
      if (barraActionVendaPrazo == null) {
        break missingId;
      }

      // Cast fails with ClassCastException if the bound root is not a RelativeLayout.
      RelativeLayout contentListaVendas = (RelativeLayout) rootView;

      id = R.id.lista_vendas;
      ListView listaVendas = ViewBindings.findChildViewById(rootView, id);
      if (listaVendas == null) {
        break missingId;
      }

      id = R.id.venda_prazo_centro;
      LinearLayout vendaPrazoCentro = ViewBindings.findChildViewById(rootView, id);
      if (vendaPrazoCentro == null) {
        break missingId;
      }

      return new ContentListaVendasBinding((RelativeLayout) rootView, barraActionVendaPrazo,
          contentListaVendas, listaVendas, vendaPrazoCentro);
    }
    // Converts the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
