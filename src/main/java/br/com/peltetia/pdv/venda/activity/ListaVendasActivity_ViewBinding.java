/*
 * Binds the view with id lista_vendas into the activity's listviewListaVendas field and releases
 * it in unbind. Unbinding works only once: a second call throws.
 */
package br.com.peltetia.pdv.venda.activity;

import android.view.View;
import android.widget.ListView;

import br.com.peltetia.pdv.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ListaVendasActivity_ViewBinding implements Unbinder {
  private ListaVendasActivity target;

  /**
   * Searches from the window's decor view, so this must run after the activity has set its content
   * view; otherwise the required lookup finds nothing and throws.
   */
  public ListaVendasActivity_ViewBinding(ListaVendasActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ListaVendasActivity_ViewBinding(ListaVendasActivity target, View source) {
    this.target = target;

    target.listviewListaVendas = Utils.findRequiredViewAsType(source, R.id.lista_vendas, "field 'listviewListaVendas'", ListView.class);
  }

  @Override
  public void unbind() {
    ListaVendasActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listviewListaVendas = null;
  }
}
