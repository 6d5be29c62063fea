/*
 * Connects DeliveryPedidoDetalheActivity to its layout. The constructor looks up each required
 * view by resource id, stores it in the activity's fields, and routes button clicks to activity
 * methods through debouncing listeners. unbind reverses this: it nulls the activity's fields and
 * detaches every listener the constructor attached. The constructor must run after the activity's
 * content view is set, and unbind may run only once per binding, since a second call throws. Views
 * that carry only a click handler and no activity field are kept in this object's private fields
 * so that unbind can reach them.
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

/**
 * Implements Butter Knife's Unbinder, whose single unbind method releases what the constructor set
 * up.
 */
public class DeliveryPedidoDetalheActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, and that null is also how a
   * repeated unbind is detected.
   */
  private DeliveryPedidoDetalheActivity target;

  /**
   * Each viewBtn field keeps the view a listener was attached to, including views with no matching
   * activity field, so unbind can remove the listener. These fields are non-null between
   * construction and unbind.
   */
  private View viewBtnPagar;

  private View viewBtnEditarEndereco;

  private View viewBtnSalvarEditarEndereco;

  private View viewBtnEntregar;

  private View viewBtnSaiuEntrega;

  private View viewBtnCancelar;

  private View viewBtnEntregarPedMao;

  private View viewBtnProntoPedMao;

  private View viewBtnCancelarPedMao;

  private View viewBtnAceitar;

  private View viewBtnImprimirPedido;

  private View viewBtnVoltarEditarEndereco;

  /**
   * viewBtn0 through viewBtn60 hold the nine buttons wired to target.btn0 through target.btn60.
   * The activity has no fields for these views.
   */
  private View viewBtn0;

  private View viewBtn5;

  private View viewBtn10;

  private View viewBtn15;

  private View viewBtn20;

  private View viewBtn25;

  private View viewBtn30;

  private View viewBtn45;

  private View viewBtn60;

  /**
   * Uses the window's decor view as the search root, so every view in the activity's window can be
   * found. Calling this before the content view is set makes the required lookups fail.
   */
  public DeliveryPedidoDetalheActivity_ViewBinding(DeliveryPedidoDetalheActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Takes an explicit root view, which lets lookups be confined to a subtree. A missing id, or a
   * view that is not the requested class, throws IllegalStateException, and the quoted string
   * names the field or method in that message. If that happens partway, the listeners already
   * attached stay in place and no binding object is returned.
   */
  public DeliveryPedidoDetalheActivity_ViewBinding(final DeliveryPedidoDetalheActivity target,
      View source) {
    this.target = target;

    // Reused for each lookup that needs both a field assignment and a listener.
    View view;
    target.listView = Utils.findRequiredViewAsType(source, R.id.lista, "field 'listView'", ListView.class);
    // findRequiredView returns a plain View so the same reference can be cast for the field and
    // also kept for unbind. castView then checks that it really is a Button.
    view = Utils.findRequiredView(source, R.id.btn_pagar, "field 'btnPagar' and method 'pagar'");
    target.btnPagar = Utils.castView(view, R.id.btn_pagar, "field 'btnPagar'", Button.class);
    viewBtnPagar = view;
    // Each anonymous listener captures target, which keeps the activity reachable from the view
    // until unbind clears the listener. The debouncing drops a click that arrives before the
    // previous debounced click's posted re-enable has run. That gate is shared by all such
    // listeners, so two of these buttons tapped in the same frame fire only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.pagar();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_editar_endereco, "field 'btnEditarEndereco' and method 'editarEndereco'");
    target.btnEditarEndereco = Utils.castView(view, R.id.btn_editar_endereco, "field 'btnEditarEndereco'", Button.class);
    viewBtnEditarEndereco = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editarEndereco();
      }
    });
    // These two layouts are field bindings with no listener, so unbind only nulls them.
    target.linearLayoutEditarEndereco = Utils.findRequiredViewAsType(source, R.id.linear_layout_editar_endereco, "field 'linearLayoutEditarEndereco'", LinearLayout.class);
    target.linearClienteDetalhe = Utils.findRequiredViewAsType(source, R.id.linear_layout_cliente_detalhe, "field 'linearClienteDetalhe'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_salvar_editar_endereco, "field 'btnSalvarEndereco' and method 'salvarEndereco'");
    target.btnSalvarEndereco = Utils.castView(view, R.id.btn_salvar_editar_endereco, "field 'btnSalvarEndereco'", Button.class);
    viewBtnSalvarEditarEndereco = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.salvarEndereco();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_entregar, "field 'btnEntregar' and method 'entregar'");
    target.btnEntregar = Utils.castView(view, R.id.btn_entregar, "field 'btnEntregar'", Button.class);
    viewBtnEntregar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.entregar();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_saiu_entrega, "field 'btnSaiuEntrega' and method 'saiuEntrega'");
    target.btnSaiuEntrega = Utils.castView(view, R.id.btn_saiu_entrega, "field 'btnSaiuEntrega'", Button.class);
    viewBtnSaiuEntrega = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.saiuEntrega();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancelar, "field 'btnCancelar' and method 'cancelar'");
    target.btnCancelar = Utils.castView(view, R.id.btn_cancelar, "field 'btnCancelar'", Button.class);
    viewBtnCancelar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancelar();
      }
    });
    // This second button also calls entregar, so the handler cannot tell from the call whether
    // btnEntregar or btnEntregarPedMao was pressed.
    view = Utils.findRequiredView(source, R.id.btn_entregar_ped_mao, "field 'btnEntregarPedMao' and method 'entregar'");
    target.btnEntregarPedMao = Utils.castView(view, R.id.btn_entregar_ped_mao, "field 'btnEntregarPedMao'", Button.class);
    viewBtnEntregarPedMao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.entregar();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pronto_ped_mao, "field 'btnProntoPedMao' and method 'pronto'");
    target.btnProntoPedMao = Utils.castView(view, R.id.btn_pronto_ped_mao, "field 'btnProntoPedMao'", Button.class);
    viewBtnProntoPedMao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.pronto();
      }
    });
    // Like btnCancelar, this button calls cancelar, so both buttons share one handler with no
    // indication of which one fired.
    view = Utils.findRequiredView(source, R.id.btn_cancelar_ped_mao, "field 'btnCancelarPedMao' and method 'cancelar'");
    target.btnCancelarPedMao = Utils.castView(view, R.id.btn_cancelar_ped_mao, "field 'btnCancelarPedMao'", Button.class);
    viewBtnCancelarPedMao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancelar();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_aceitar, "field 'btnAceitar' and method 'aceitar'");
    target.btnAceitar = Utils.castView(view, R.id.btn_aceitar, "field 'btnAceitar'", Button.class);
    viewBtnAceitar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.aceitar();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_imprimir_pedido, "field 'btnImprimirPedido' and method 'imprimirPedido'");
    target.btnImprimirPedido = Utils.castView(view, R.id.btn_imprimir_pedido, "field 'btnImprimirPedido'", Button.class);
    viewBtnImprimirPedido = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.imprimirPedido();
      }
    });
    // The header layouts and labels, the edit fields and the dial TextViews are bound as fields
    // only. None of them gets a click listener here.
    target.linearLayoutCabecalho = Utils.findRequiredViewAsType(source, R.id.linear_layout_cabecalho, "field 'linearLayoutCabecalho'", LinearLayout.class);
    target.linearPedidoNaMao = Utils.findRequiredViewAsType(source, R.id.linear_pedido_na_mao, "field 'linearPedidoNaMao'", LinearLayout.class);
    target.linearCabecalhoPedido = Utils.findRequiredViewAsType(source, R.id.layout_cabecalho_pedido, "field 'linearCabecalhoPedido'", LinearLayout.class);
    target.lblCabecalhoCliente = Utils.findRequiredViewAsType(source, R.id.lbl_cabecalho_cliente, "field 'lblCabecalhoCliente'", TextView.class);
    target.lblCabecalhoTel = Utils.findRequiredViewAsType(source, R.id.lbl_cabecalho_tel, "field 'lblCabecalhoTel'", TextView.class);
    target.lblCabecalhoCpf = Utils.findRequiredViewAsType(source, R.id.lbl_cabecalho_cpf, "field 'lblCabecalhoCpf'", TextView.class);
    target.lblCabecalhoPedido = Utils.findRequiredViewAsType(source, R.id.lbl_cabecalho_pedido, "field 'lblCabecalhoPedido'", TextView.class);
    target.lblCabecalhoEndereco = Utils.findRequiredViewAsType(source, R.id.lbl_cabecalho_endereco, "field 'lblCabecalhoEndereco'", TextView.class);
    target.lblCabecalhoDetalhe = Utils.findRequiredViewAsType(source, R.id.lbl_cabecalho_delivery_detalhe, "field 'lblCabecalhoDetalhe'", TextView.class);
    // editTempoEntrega and the edit fields must be EditTexts, while the dial views only need to be
    // TextViews. findRequiredViewAsType rejects a layout view of any other class.
    target.editTempoEntrega = Utils.findRequiredViewAsType(source, R.id.edit_tempo_entrega, "field 'editTempoEntrega'", EditText.class);
    target.editTelefone = Utils.findRequiredViewAsType(source, R.id.txt_delivery_selecionar_cliente_telefone_pedido, "field 'editTelefone'", EditText.class);
    target.editCep = Utils.findRequiredViewAsType(source, R.id.txt_delivery_selecionar_cliente_cep_pedido, "field 'editCep'", EditText.class);
    target.editRua = Utils.findRequiredViewAsType(source, R.id.txt_delivery_selecionar_cliente_rua_pedido, "field 'editRua'", EditText.class);
    target.editNumero = Utils.findRequiredViewAsType(source, R.id.txt_delivery_selecionar_cliente_numero_pedido, "field 'editNumero'", EditText.class);
    target.editBairro = Utils.findRequiredViewAsType(source, R.id.txt_delivery_selecionar_cliente_bairro_pedido, "field 'editBairro'", EditText.class);
    target.editPontoRef = Utils.findRequiredViewAsType(source, R.id.txt_delivery_selecionar_cliente_ponto_ref_pedido, "field 'editPontoRef'", EditText.class);
    target.dialTelefone = Utils.findRequiredViewAsType(source, R.id.dialogo_selecionar_cliente_telefone_pedido, "field 'dialTelefone'", TextView.class);
    target.dialCep = Utils.findRequiredViewAsType(source, R.id.dialogo_delivery_selecionar_cliente_cep_pedido, "field 'dialCep'", TextView.class);
    target.dialRua = Utils.findRequiredViewAsType(source, R.id.dialogo_delivery_selecionar_cliente_rua_pedido, "field 'dialRua'", TextView.class);
    target.dialNumero = Utils.findRequiredViewAsType(source, R.id.dialogo_delivery_selecionar_cliente_numero_pedido, "field 'dialNumero'", TextView.class);
    target.dialBairro = Utils.findRequiredViewAsType(source, R.id.dialogo_delivery_selecionar_cliente_bairro_pedido, "field 'dialBairro'", TextView.class);
    target.dialPontoRef = Utils.findRequiredViewAsType(source, R.id.dialogo_delivery_selecionar_cliente_ponto_ref_pedido, "field 'dialPontoRef'", TextView.class);
    // From here on, views are bound only for their click. The description names just a method, the
    // result is never cast, and the view is stored only in this binding's private field.
    view = Utils.findRequiredView(source, R.id.btn_voltar_editar_endereco, "method 'voltarDetalhes'");
    viewBtnVoltarEditarEndereco = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.voltarDetalhes();
      }
    });
    // Each of the nine preset buttons calls its own no-argument target method rather than one
    // shared handler that receives a value.
    view = Utils.findRequiredView(source, R.id.btn_0, "method 'btn0'");
    viewBtn0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn0();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_5, "method 'btn5'");
    viewBtn5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn5();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_10, "method 'btn10'");
    viewBtn10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn10();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_15, "method 'btn15'");
    viewBtn15 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn15();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_20, "method 'btn20'");
    viewBtn20 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn20();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_25, "method 'btn25'");
    viewBtn25 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn25();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_30, "method 'btn30'");
    viewBtn30 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn30();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_45, "method 'btn45'");
    viewBtn45 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn45();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_60, "method 'btn60'");
    viewBtn60 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btn60();
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the target into a local before clearing this.target. The rest of the method can still
    // work on the activity, while any later unbind call sees null.
    DeliveryPedidoDetalheActivity target = this.target;
    // Guarding on target makes unbind one-shot. A second call fails with a clear message instead
    // of dereferencing the already-nulled viewBtn fields and throwing a NullPointerException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor assigned on the activity, so the activity no longer holds
    // the views after unbind. Any field added to the constructor must be cleared here as well.
    target.listView = null;
    target.btnPagar = null;
    target.btnEditarEndereco = null;
    target.linearLayoutEditarEndereco = null;
    target.linearClienteDetalhe = null;
    target.btnSalvarEndereco = null;
    target.btnEntregar = null;
    target.btnSaiuEntrega = null;
    target.btnCancelar = null;
    target.btnEntregarPedMao = null;
    target.btnProntoPedMao = null;
    target.btnCancelarPedMao = null;
    target.btnAceitar = null;
    target.btnImprimirPedido = null;
    target.linearLayoutCabecalho = null;
    target.linearPedidoNaMao = null;
    target.linearCabecalhoPedido = null;
    target.lblCabecalhoCliente = null;
    target.lblCabecalhoTel = null;
    target.lblCabecalhoCpf = null;
    target.lblCabecalhoPedido = null;
    target.lblCabecalhoEndereco = null;
    target.lblCabecalhoDetalhe = null;
    target.editTempoEntrega = null;
    target.editTelefone = null;
    target.editCep = null;
    target.editRua = null;
    target.editNumero = null;
    target.editBairro = null;
    target.editPontoRef = null;
    target.dialTelefone = null;
    target.dialCep = null;
    target.dialRua = null;
    target.dialNumero = null;
    target.dialBairro = null;
    target.dialPontoRef = null;

    // Listeners are removed because each anonymous listener holds target. Dropping them and the
    // stored views lets the view tree and the activity be released independently. These calls
    // assume the constructor completed, since every viewBtn field is set only there.
    viewBtnPagar.setOnClickListener(null);
    viewBtnPagar = null;
    viewBtnEditarEndereco.setOnClickListener(null);
    viewBtnEditarEndereco = null;
    viewBtnSalvarEditarEndereco.setOnClickListener(null);
    viewBtnSalvarEditarEndereco = null;
    viewBtnEntregar.setOnClickListener(null);
    viewBtnEntregar = null;
    viewBtnSaiuEntrega.setOnClickListener(null);
    viewBtnSaiuEntrega = null;
    viewBtnCancelar.setOnClickListener(null);
    viewBtnCancelar = null;
    viewBtnEntregarPedMao.setOnClickListener(null);
    viewBtnEntregarPedMao = null;
    viewBtnProntoPedMao.setOnClickListener(null);
    viewBtnProntoPedMao = null;
    viewBtnCancelarPedMao.setOnClickListener(null);
    viewBtnCancelarPedMao = null;
    viewBtnAceitar.setOnClickListener(null);
    viewBtnAceitar = null;
    viewBtnImprimirPedido.setOnClickListener(null);
    viewBtnImprimirPedido = null;
    viewBtnVoltarEditarEndereco.setOnClickListener(null);
    viewBtnVoltarEditarEndereco = null;
    viewBtn0.setOnClickListener(null);
    viewBtn0 = null;
    viewBtn5.setOnClickListener(null);
    viewBtn5 = null;
    viewBtn10.setOnClickListener(null);
    viewBtn10 = null;
    viewBtn15.setOnClickListener(null);
    viewBtn15 = null;
    viewBtn20.setOnClickListener(null);
    viewBtn20 = null;
    viewBtn25.setOnClickListener(null);
    viewBtn25 = null;
    viewBtn30.setOnClickListener(null);
    viewBtn30 = null;
    viewBtn45.setOnClickListener(null);
    viewBtn45 = null;
    viewBtn60.setOnClickListener(null);
    viewBtn60 = null;
  }
}
