/*
 * Binds DeliveryPedidosActivity's list, search field, header layout, date view and four buttons
 * from its layout. Clicks are forwarded to imprimirPedido, detalhar, listarBuscar and
 * cadastrarPedido through debouncing listeners. unbind nulls the activity fields, detaches those
 * listeners, and may be called only once. The one-argument constructor searches the whole window,
 * so the content view must be set first.
 */
package br.com.peltetia.pdv.delivery.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import br.com.peltetia.pdv.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DeliveryPedidosActivity_ViewBinding implements Unbinder {
  private DeliveryPedidosActivity target;

  private View viewBtnImprimirPedido;

  private View viewBtnDetalhar;

  private View viewBtnBuscar;

  private View viewBtnCadastrarPedido;

  public DeliveryPedidosActivity_ViewBinding(DeliveryPedidosActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DeliveryPedidosActivity_ViewBinding(final DeliveryPedidosActivity target, View source) {
    this.target = target;

    View view;
    // The list is looked up under R.id.lista_cliente. A missing or mistyped view throws
    // IllegalStateException naming the field from the quoted description.
    target.listView = Utils.findRequiredViewAsType(source, R.id.lista_cliente, "field 'listView'", ListView.class);
    view = Utils.findRequiredView(source, R.id.btn_imprimir_pedido, "field 'btnImprimirPedido' and method 'imprimirPedido'");
    target.btnImprimirPedido = Utils.castView(view, R.id.btn_imprimir_pedido, "field 'btnImprimirPedido'", Button.class);
    viewBtnImprimirPedido = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.imprimirPedido();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_detalhar, "field 'btnDetalhar' and method 'detalhar'");
    target.btnDetalhar = Utils.castView(view, R.id.btn_detalhar, "field 'btnDetalhar'", Button.class);
    viewBtnDetalhar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.detalhar();
      }
    });
    target.txtPesquisarCliente = Utils.findRequiredViewAsType(source, R.id.txt_cliente_pesquisa, "field 'txtPesquisarCliente'", EditText.class);
    target.linearLayoutCabecalho = Utils.findRequiredViewAsType(source, R.id.linear_layout_cabecalho, "field 'linearLayoutCabecalho'", LinearLayout.class);
    // editTextData is bound as a TextView, so the layout may use any TextView subclass at that id.
    target.editTextData = Utils.findRequiredViewAsType(source, R.id.data_entrega, "field 'editTextData'", TextView.class);
    // btnBuscar and btnCadastrarPedido have no activity field. Their views are kept only in this
    // binding so that unbind can remove the listeners.
    view = Utils.findRequiredView(source, R.id.btn_buscar, "method 'listarBuscar'");
    viewBtnBuscar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.listarBuscar();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cadastrar_pedido, "method 'cadastrarPedido'");
    viewBtnCadastrarPedido = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cadastrarPedido();
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing this.target first makes a second unbind throw instead of nulling references that
    // are already cleared.
    DeliveryPedidosActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
    target.btnImprimirPedido = null;
    target.btnDetalhar = null;
    target.txtPesquisarCliente = null;
    target.linearLayoutCabecalho = null;
    target.editTextData = null;

    // Removing the listeners breaks each view's reference to the activity, which every anonymous
    // listener captured.
    viewBtnImprimirPedido.setOnClickListener(null);
    viewBtnImprimirPedido = null;
    viewBtnDetalhar.setOnClickListener(null);
    viewBtnDetalhar = null;
    viewBtnBuscar.setOnClickListener(null);
    viewBtnBuscar = null;
    viewBtnCadastrarPedido.setOnClickListener(null);
    viewBtnCadastrarPedido = null;
  }
}
