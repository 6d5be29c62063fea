/*
 * Binds SelecionaClienteDeliveryActivity's search EditText, list container and client ListView.
 * Clicks on the back and forward buttons go to voltar and avancarTela through debouncing
 * listeners. unbind nulls those three fields, detaches both listeners, and throws if called a
 * second time.
 */
package br.com.peltetia.pdv.delivery.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import br.com.peltetia.pdv.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SelecionaClienteDeliveryActivity_ViewBinding implements Unbinder {
  private SelecionaClienteDeliveryActivity target;

  /**
   * The back and forward buttons have no activity field. These references exist only so that
   * unbind can remove their listeners.
   */
  private View viewBtnVoltarSelecionaClienteComanda;

  private View viewBtnAvancaSelecionaClienteComanda;

  public SelecionaClienteDeliveryActivity_ViewBinding(SelecionaClienteDeliveryActivity target) {
    // Searches the whole window from its decor view, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public SelecionaClienteDeliveryActivity_ViewBinding(final SelecionaClienteDeliveryActivity target,
      View source) {
    this.target = target;

    View view;
    target.txtPesquisarCliente = Utils.findRequiredViewAsType(source, R.id.txt_dialogo_selecionar_cliente_pesquisar_cliente, "field 'txtPesquisarCliente'", EditText.class);
    target.layoutListaCliente = Utils.findRequiredViewAsType(source, R.id.dialogo_selecionar_cliente_layout_lista_cliente, "field 'layoutListaCliente'", LinearLayout.class);
    target.listClientes = Utils.findRequiredViewAsType(source, R.id.list_dialogo_selecionar_cliente_pesquisar_cliente, "field 'listClientes'", ListView.class);
    view = Utils.findRequiredView(source, R.id.btn_voltar_seleciona_cliente_comanda, "method 'voltar'");
    viewBtnVoltarSelecionaClienteComanda = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.voltar();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_avanca_seleciona_cliente_comanda, "method 'avancarTela'");
    viewBtnAvancaSelecionaClienteComanda = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.avancarTela();
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy keeps the target usable after this.target is cleared, and clearing
    // this.target is what marks the binding as released.
    SelecionaClienteDeliveryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtPesquisarCliente = null;
    target.layoutListaCliente = null;
    target.listClientes = null;

    // Detaching the listeners drops the activity reference that each anonymous listener captured.
    viewBtnVoltarSelecionaClienteComanda.setOnClickListener(null);
    viewBtnVoltarSelecionaClienteComanda = null;
    viewBtnAvancaSelecionaClienteComanda.setOnClickListener(null);
    viewBtnAvancaSelecionaClienteComanda = null;
  }
}
