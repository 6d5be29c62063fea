/*
 * Finds the monthly-fee layout, its label and the menu grid in the activity's view tree and stores
 * them in the activity's fields. unbind later clears the same three fields. This object keeps only
 * the activity, and it drops that reference on the first unbind so a repeated call fails fast.
 */
package br.com.peltetia.pdv.venda.activity;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import br.com.peltetia.pdv.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.rey.material.widget.TextView;

public class MenuVendaActivity_ViewBinding implements Unbinder {
  private MenuVendaActivity target;

  public MenuVendaActivity_ViewBinding(MenuVendaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MenuVendaActivity_ViewBinding(MenuVendaActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the id is absent or the view is
    // not of the given class. The layout and these classes must agree, including the non-platform
    // TextView.
    target.layoutMensalidade = Utils.findRequiredViewAsType(source, R.id.layout_mensalidade, "field 'layoutMensalidade'", LinearLayout.class);
    target.lblMensalidade = Utils.findRequiredViewAsType(source, R.id.lbl_mensalidade, "field 'lblMensalidade'", TextView.class);
    target.gridMenuVenda = Utils.findRequiredViewAsType(source, R.id.gv_menu_venda, "field 'gridMenuVenda'", GridView.class);
  }

  @Override
  public void unbind() {
    MenuVendaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields are nulled is what makes a second unbind hit the
    // check above instead of silently repeating.
    this.target = null;

    target.layoutMensalidade = null;
    target.lblMensalidade = null;
    target.gridMenuVenda = null;
  }
}
