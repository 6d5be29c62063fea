/*
 * Holds the product-printers layout, a RelativeLayout with a Button, a ListView and two Spinners,
 * either by inflating it or by binding an existing tree. Both inflate methods delegate to bind,
 * which finds each widget by id below the root and builds the holder. A missing widget aborts with
 * an exception naming its id.
 */
package br.com.peltetia.pdv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.peltetia.pdv.R;

public final class FragmentProdutoImpressorasBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonAdicionarImpressora;

  @NonNull
  public final ListView listViewProdutoImpressoras;

  @NonNull
  public final Spinner spinnerProdImpressoraImpressora;

  @NonNull
  public final Spinner spinnerProdImpressoraLocal;

  private FragmentProdutoImpressorasBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonAdicionarImpressora, @NonNull ListView listViewProdutoImpressoras,
      @NonNull Spinner spinnerProdImpressoraImpressora,
      @NonNull Spinner spinnerProdImpressoraLocal) {
    this.rootView = rootView;
    this.buttonAdicionarImpressora = buttonAdicionarImpressora;
    this.listViewProdutoImpressoras = listViewProdutoImpressoras;
    this.spinnerProdImpressoraImpressora = spinnerProdImpressoraImpressora;
    this.spinnerProdImpressoraLocal = spinnerProdImpressoraLocal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProdutoImpressorasBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProdutoImpressorasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root even when a parent is given;
    // the parent then only shapes its LayoutParams.
    View root = inflater.inflate(R.layout.fragment_produto_impressoras, parent, false);
    // parent must be non-null here whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProdutoImpressorasBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Views are checked in this order. With the button present and both spinners absent, the
      // error names spinner_prod_impressora_impressora, the first lookup that fails.
      id = R.id.button_adicionar_impressora;
      Button buttonAdicionarImpressora = ViewBindings.findChildViewById(rootView, id);
      if (buttonAdicionarImpressora == null) {
        break missingId;
      }

      id = R.id.list_view_produto_impressoras;
      ListView listViewProdutoImpressoras = ViewBindings.findChildViewById(rootView, id);
      if (listViewProdutoImpressoras == null) {
        break missingId;
      }

      id = R.id.spinner_prod_impressora_impressora;
      Spinner spinnerProdImpressoraImpressora = ViewBindings.findChildViewById(rootView, id);
      if (spinnerProdImpressoraImpressora == null) {
        break missingId;
      }

      id = R.id.spinner_prod_impressora_local;
      Spinner spinnerProdImpressoraLocal = ViewBindings.findChildViewById(rootView, id);
      if (spinnerProdImpressoraLocal == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a layout with another top element type throws
      // ClassCastException instead of the missing-view error.
      return new FragmentProdutoImpressorasBinding((RelativeLayout) rootView,
          buttonAdicionarImpressora, listViewProdutoImpressoras, spinnerProdImpressoraImpressora,
          spinnerProdImpressoraLocal);
    }
    // Only reached through a break, when id holds the resource id of the one absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
