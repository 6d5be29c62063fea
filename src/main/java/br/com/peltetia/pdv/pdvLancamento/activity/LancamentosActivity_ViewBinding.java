/*
 * Binds LancamentosActivity's list, buttons and total text to views found under one root view, and
 * wires nine buttons to the activity's action methods through debounced click listeners. The
 * constructor does every lookup and every listener setup in a single pass. unbind reverses that
 * pass: it nulls the activity's view fields and then detaches each listener. The two must pair up,
 * because unbind can run only once per binding, and each button View is kept in this class only so
 * its listener can be removed later.
 */
package br.com.peltetia.pdv.pdvLancamento.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import br.com.peltetia.pdv.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LancamentosActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null, and that null is how a second
   * unbind is detected.
   */
  private LancamentosActivity target;

  /**
   * Kept only so unbind can remove the click listener. unbind clears the activity's own button
   * field first, so this reference is the one that still reaches the view; the same holds for the
   * eight View fields below.
   */
  private View cancelarVendaView;

  private View detalharLancamentoView;

  private View emitirNfcView;

  private View imprimirNfcView;

  private View imprimePedidoView;

  private View imprimirSangriaView;

  private View imprimirDespesaView;

  private View imprimirReforcoCaixaView;

  private View enviarParaServidorView;

  /**
   * Searches the window's decor view, so the activity must have set its content view before this
   * runs. Otherwise the first required lookup fails with an IllegalStateException.
   */
  public LancamentosActivity_ViewBinding(LancamentosActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LancamentosActivity_ViewBinding(final LancamentosActivity target, View source) {
    this.target = target;

    // Reused for each button: the view is found once as a plain View, cast to Button for the
    // activity field, stored for unbind and given a listener.
    View view;
    // A required lookup throws if the id is absent from the layout or the view is not of the
    // requested type. The quoted text names the field in that error message, which points to the
    // layout id to check.
    target.listViewPdv = Utils.findRequiredViewAsType(source, R.id.lista_pdv, "field 'listViewPdv'", ListView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancelar_venda_lancamento, "field 'btnCancelarVenda' and method 'cancelarVenda'");
    target.btnCancelarVenda = Utils.castView(view, R.id.btn_cancelar_venda_lancamento, "field 'btnCancelarVenda'", Button.class);
    cancelarVendaView = view;
    // The debouncing listener ignores further clicks on debounced views until a re-enable step it
    // posts to the main thread runs, so a double tap does not run the action twice. The listener
    // captures target, which keeps the activity reachable from the view until unbind detaches it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.cancelarVenda();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_detalhar_lancamento, "field 'btnDetalhar' and method 'detalharLancamento'");
    target.btnDetalhar = Utils.castView(view, R.id.btn_detalhar_lancamento, "field 'btnDetalhar'", Button.class);
    detalharLancamentoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.detalharLancamento();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_emitir_nfc_lancamento, "field 'btnEmitirNfc' and method 'emitirNfc'");
    target.btnEmitirNfc = Utils.castView(view, R.id.btn_emitir_nfc_lancamento, "field 'btnEmitirNfc'", Button.class);
    emitirNfcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.emitirNfc();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_imprimir_nfc_lancamento, "field 'btnImprimirNfc' and method 'imprimirNfc'");
    target.btnImprimirNfc = Utils.castView(view, R.id.btn_imprimir_nfc_lancamento, "field 'btnImprimirNfc'", Button.class);
    imprimirNfcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.imprimirNfc();
      }
    });
    // The field and the click method share the name btnImprimePedido: the field holds the Button,
    // and the method is what the click calls.
    view = Utils.findRequiredView(source, R.id.btn_imprime_pedido, "field 'btnImprimePedido' and method 'btnImprimePedido'");
    target.btnImprimePedido = Utils.castView(view, R.id.btn_imprime_pedido, "field 'btnImprimePedido'", Button.class);
    imprimePedidoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.btnImprimePedido();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_imprimir_sangria, "field 'btnImprimirSangria' and method 'btnImprimeSangria'");
    target.btnImprimirSangria = Utils.castView(view, R.id.btn_imprimir_sangria, "field 'btnImprimirSangria'", Button.class);
    imprimirSangriaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.btnImprimeSangria();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_imprimir_despesa, "field 'btnImprimirDespesa' and method 'btnImprimeDespesa'");
    target.btnImprimirDespesa = Utils.castView(view, R.id.btn_imprimir_despesa, "field 'btnImprimirDespesa'", Button.class);
    imprimirDespesaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.btnImprimeDespesa();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_imprimir_Reforco_caixa, "field 'btnImprimirReforcoCaixa' and method 'btnImprimeReforcoCaixa'");
    target.btnImprimirReforcoCaixa = Utils.castView(view, R.id.btn_imprimir_Reforco_caixa, "field 'btnImprimirReforcoCaixa'", Button.class);
    imprimirReforcoCaixaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.btnImprimeReforcoCaixa();
      }
    });
    // The last button; its click calls btnEnviarTodosServidor on the activity.
    view = Utils.findRequiredView(source, R.id.btn_enviar_para_servidor, "field 'btnEnviarParaServidor' and method 'btnEnviarTodosServidor'");
    target.btnEnviarParaServidor = Utils.castView(view, R.id.btn_enviar_para_servidor, "field 'btnEnviarParaServidor'", Button.class);
    enviarParaServidorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.btnEnviarTodosServidor();
      }
    });
    // The total text is looked up without a listener, so unbind only nulls its field.
    target.txtValorTotal = Utils.findRequiredViewAsType(source, R.id.valor_total, "field 'txtValorTotal'", TextView.class);
  }

  @Override
  public void unbind() {
    // The local copy lets target be cleared before the fields are reset, so a repeated call throws
    // instead of acting on an activity that is already unbound.
    LancamentosActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listViewPdv = null;
    target.btnCancelarVenda = null;
    target.btnDetalhar = null;
    target.btnEmitirNfc = null;
    target.btnImprimirNfc = null;
    target.btnImprimePedido = null;
    target.btnImprimirSangria = null;
    target.btnImprimirDespesa = null;
    target.btnImprimirReforcoCaixa = null;
    target.btnEnviarParaServidor = null;
    target.txtValorTotal = null;

    // Removing each listener drops the view's reference to the listener, and through it the
    // reference to the activity. The field is then nulled so this binding no longer holds the
    // view.
    cancelarVendaView.setOnClickListener(null);
    cancelarVendaView = null;
    detalharLancamentoView.setOnClickListener(null);
    detalharLancamentoView = null;
    emitirNfcView.setOnClickListener(null);
    emitirNfcView = null;
    imprimirNfcView.setOnClickListener(null);
    imprimirNfcView = null;
    imprimePedidoView.setOnClickListener(null);
    imprimePedidoView = null;
    imprimirSangriaView.setOnClickListener(null);
    imprimirSangriaView = null;
    imprimirDespesaView.setOnClickListener(null);
    imprimirDespesaView = null;
    imprimirReforcoCaixaView.setOnClickListener(null);
    imprimirReforcoCaixaView = null;
    enviarParaServidorView.setOnClickListener(null);
    enviarParaServidorView = null;
  }
}
