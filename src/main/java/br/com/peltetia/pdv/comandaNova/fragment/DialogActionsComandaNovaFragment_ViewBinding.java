/*
 * Connects DialogActionsComandaNovaFragment to its inflated layout by pairing each of nine buttons
 * with a fragment field and a click handler. Each button is looked up once, cast to Button, and
 * stored both in the fragment and in a private field. It then gets a listener that forwards to the
 * matching fragment method. The private fields exist so that unbind can remove those listeners
 * after clearing the fragment's references; unbind works once and throws if called again.
 */
package br.com.peltetia.pdv.comandaNova.fragment;

import android.view.View;
import android.widget.Button;

import br.com.peltetia.pdv.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DialogActionsComandaNovaFragment_ViewBinding implements Unbinder {
  private DialogActionsComandaNovaFragment target;

  private View view7f0a02ac;

  private View view7f0a01e9;

  private View view7f0a01e6;

  private View view7f0a01e8;

  private View view7f0a01ea;

  private View view7f0a01ec;

  private View view7f0a01eb;

  private View view7f0a01e7;

  private View view7f0a01ed;

  public DialogActionsComandaNovaFragment_ViewBinding(final DialogActionsComandaNovaFragment target,
      View source) {
    this.target = target;

    View view;
    // When the id is missing, findRequiredView throws an exception that names both the field and
    // the method. castView then checks that the same view is a Button, so one lookup serves both
    // the field and the listener.
    view = Utils.findRequiredView(source, R.id.button_close, "field 'close' and method 'close'");
    target.close = Utils.castView(view, R.id.button_close, "field 'close'", Button.class);
    view7f0a02ac = view;
    // The listener captures the final target parameter rather than this.target, so it keeps
    // calling the fragment until unbind removes it. DebouncingOnClickListener ignores a second
    // click that arrives before its re-enable runs on the main thread.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_novo_pedido, "field 'novoPedido' and method 'novoPedido'");
    target.novoPedido = Utils.castView(view, R.id.btn_novo_pedido, "field 'novoPedido'", Button.class);
    view7f0a01e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.novoPedido();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_imprimir_extrato, "field 'imprimirExtrato' and method 'imprimirExtrato'");
    target.imprimirExtrato = Utils.castView(view, R.id.btn_imprimir_extrato, "field 'imprimirExtrato'", Button.class);
    view7f0a01e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imprimirExtrato();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_extrato_tela, "field 'extratoTela' and method 'extratoTela'");
    target.extratoTela = Utils.castView(view, R.id.btn_extrato_tela, "field 'extratoTela'", Button.class);
    view7f0a01e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.extratoTela();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancelar_comanda, "field 'cancelarComanda' and method 'cancelarComanda'");
    target.cancelarComanda = Utils.castView(view, R.id.btn_cancelar_comanda, "field 'cancelarComanda'", Button.class);
    view7f0a01ea = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelarComanda();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_fechar_comanda, "field 'fecharComanda' and method 'fecharComanda'");
    target.fecharComanda = Utils.castView(view, R.id.btn_fechar_comanda, "field 'fecharComanda'", Button.class);
    view7f0a01ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fecharComanda();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_editar_comanda, "field 'editarComanda' and method 'editarComanda'");
    target.editarComanda = Utils.castView(view, R.id.btn_editar_comanda, "field 'editarComanda'", Button.class);
    view7f0a01eb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.editarComanda();
      }
    });
    // The lock and unlock buttons forward to onClick-prefixed methods whose names differ from
    // their fields, unlike the other seven pairs.
    view = Utils.findRequiredView(source, R.id.btn_bloquear_comanda_pedido, "field 'bloquearComandaPedido' and method 'onClickBloquearComandaPedido'");
    target.bloquearComandaPedido = Utils.castView(view, R.id.btn_bloquear_comanda_pedido, "field 'bloquearComandaPedido'", Button.class);
    view7f0a01e7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBloquearComandaPedido();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_desbloquear_comanda_pedido, "field 'desBloquearComandaPedido' and method 'onClickDesbloqueiaComandaPedido'");
    target.desBloquearComandaPedido = Utils.castView(view, R.id.btn_desbloquear_comanda_pedido, "field 'desBloquearComandaPedido'", Button.class);
    // Any new button must be added here and also in unbind, both to null its field and to clear
    // its listener; otherwise the listener outlives the binding.
    view7f0a01ed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickDesbloqueiaComandaPedido();
      }
    });
  }

  @Override
  public void unbind() {
    DialogActionsComandaNovaFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding must be paired with
    // exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields first stops the fragment from holding views after its layout
    // is gone.
    target.close = null;
    target.novoPedido = null;
    target.imprimirExtrato = null;
    target.extratoTela = null;
    target.cancelarComanda = null;
    target.fecharComanda = null;
    target.editarComanda = null;
    target.bloquearComandaPedido = null;
    target.desBloquearComandaPedido = null;

    // Clearing each listener removes the anonymous listener, and the fragment it captured, from
    // the view; the stored view is then released.
    view7f0a02ac.setOnClickListener(null);
    view7f0a02ac = null;
    view7f0a01e9.setOnClickListener(null);
    view7f0a01e9 = null;
    view7f0a01e6.setOnClickListener(null);
    view7f0a01e6 = null;
    view7f0a01e8.setOnClickListener(null);
    view7f0a01e8 = null;
    view7f0a01ea.setOnClickListener(null);
    view7f0a01ea = null;
    view7f0a01ec.setOnClickListener(null);
    view7f0a01ec = null;
    view7f0a01eb.setOnClickListener(null);
    view7f0a01eb = null;
    view7f0a01e7.setOnClickListener(null);
    view7f0a01e7 = null;
    view7f0a01ed.setOnClickListener(null);
    view7f0a01ed = null;
  }
}
