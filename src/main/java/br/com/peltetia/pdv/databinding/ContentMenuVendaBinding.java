/*
 * Binds the content_menu_venda layout: the root, a grid view, a monthly-fee container and its
 * label. The label's type is com.rey.material.widget.TextView, not the platform TextView. inflate
 * inflates, optionally attaches, and calls bind. bind checks three child ids in order and throws,
 * naming the first missing one.
 */
package br.com.peltetia.pdv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.peltetia.pdv.R;

import com.rey.material.widget.TextView;

public final class ContentMenuVendaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout contentMenuVenda;

  @NonNull
  public final GridView gvMenuVenda;

  @NonNull
  public final LinearLayout layoutMensalidade;

  /**
   * Declared with the Material library TextView type; a view with this id of another class makes
   * the assignment in bind fail with ClassCastException.
   */
  @NonNull
  public final TextView lblMensalidade;

  private ContentMenuVendaBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentMenuVenda, @NonNull GridView gvMenuVenda,
      @NonNull LinearLayout layoutMensalidade, @NonNull TextView lblMensalidade) {
    this.rootView = rootView;
    this.contentMenuVenda = contentMenuVenda;
    this.gvMenuVenda = gvMenuVenda;
    this.layoutMensalidade = layoutMensalidade;
    this.lblMensalidade = lblMensalidade;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMenuVendaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, returning a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMenuVendaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.content_menu_venda, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMenuVendaBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast first, before any id is assigned, so a root of the wrong type fails here
      // before any lookup runs.
      RelativeLayout contentMenuVenda = (RelativeLayout) rootView;

      // From here each id is stored before its lookup, so a break reports the child that was
      // missing, e.g. R.id.layout_mensalidade if the grid was found but that container was not.
      id = R.id.gv_menu_venda;
      GridView gvMenuVenda = ViewBindings.findChildViewById(rootView, id);
      if (gvMenuVenda == null) {
        break missingId;
      }

      id = R.id.layout_mensalidade;
      LinearLayout layoutMensalidade = ViewBindings.findChildViewById(rootView, id);
      if (layoutMensalidade == null) {
        break missingId;
      }

      id = R.id.lbl_mensalidade;
      TextView lblMensalidade = ViewBindings.findChildViewById(rootView, id);
      if (lblMensalidade == null) {
        break missingId;
      }

      return new ContentMenuVendaBinding((RelativeLayout) rootView, contentMenuVenda, gvMenuVenda,
          layoutMensalidade, lblMensalidade);
    }
    // Turns the id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
