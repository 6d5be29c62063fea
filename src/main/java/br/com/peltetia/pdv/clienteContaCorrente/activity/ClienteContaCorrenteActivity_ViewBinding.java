/*
 * Wires ClienteContaCorrenteActivity to its layout. The constructor looks up the list, two labels
 * and four buttons, and stores them in the activity's fields. It also attaches click listeners
 * that call the matching activity methods. A fifth button, the back button, gets only a listener.
 * unbind reverses all of this and may run once per binding instance. The constructor must run
 * after the activity's content view is set, because every lookup is required and throws when the
 * id is absent.
 */
package br.com.peltetia.pdv.clienteContaCorrente.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import br.com.peltetia.pdv.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.TextView;

public class ClienteContaCorrenteActivity_ViewBinding implements Unbinder {
  private ClienteContaCorrenteActivity target;

  /**
   * The private view fields are kept only so unbind can reach the views whose listeners it must
   * remove.
   */
  private View view7f0a0105;

  private View view7f0a0126;

  private View view7f0a0288;

  private View view7f0a01e8;

  private View view7f0a0169;

  /**
   * Binds against the window's decor view, so lookups cover the whole activity layout.
   */
  public ClienteContaCorrenteActivity_ViewBinding(ClienteContaCorrenteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClienteContaCorrenteActivity_ViewBinding(final ClienteContaCorrenteActivity target, View source) {
    this.target = target;

    View view;
    target.listviewClienteContaCorrente = Utils.findRequiredViewAsType(source, R.id.listview_cliente_conta_corrente, "field 'listviewClienteContaCorrente'", ListView.class);
    target.lblCliente = Utils.findRequiredViewAsType(source, R.id.lbl_cliente, "field 'lblCliente'", TextView.class);
    target.lblSaldo = Utils.findRequiredViewAsType(source, R.id.lbl_saldo, "field 'lblSaldo'", TextView.class);
    // Each button is fetched once as a plain View, cast for the activity field and kept here. The
    // descriptive string is used only in the error message when the id is missing or the view has
    // the wrong type.
    view = Utils.findRequiredView(source, R.id.btn_imprimir_comprovante, "field 'btnImprimirComprovante' and method 'imprimirComprovante'");
    target.btnImprimirComprovante = Utils.castView(view, R.id.btn_imprimir_comprovante, "field 'btnImprimirComprovante'", Button.class);
    view7f0a0105 = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double tap calls imprimirComprovante once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imprimirComprovante();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_imprimir_cortesia, "field 'btnImprimirCortesia' and method 'imprimirCortesia'");
    target.btnImprimirCortesia = Utils.castView(view, R.id.btn_imprimir_cortesia, "field 'btnImprimirCortesia'", Button.class);
    view7f0a0126 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imprimirCortesia();
      }
    });
    // Layout id btn_extorno feeds field btnEstorno and method estornar; renaming either side
    // breaks the lookup or the call.
    view = Utils.findRequiredView(source, R.id.btn_extorno, "field 'btnEstorno' and method 'estornar'");
    target.btnEstorno = Utils.castView(view, R.id.btn_extorno, "field 'btnEstorno'", Button.class);
    view7f0a0288 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.estornar();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_novo_credito, "field 'btnNovoCredito' and method 'btnNovoCredito'");
    target.btnNovoCredito = Utils.castView(view, R.id.btn_novo_credito, "field 'btnNovoCredito'", Button.class);
    view7f0a01e8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnNovoCredito();
      }
    });
    // The back button is bound only for its click, so the activity has no field for it and unbind
    // clears nothing on the target for it.
    view = Utils.findRequiredView(source, R.id.btn_voltar, "method 'btnVoltar'");
    view7f0a0169 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnVoltar();
      }
    });
  }

  @Override
  public void unbind() {
    ClienteContaCorrenteActivity target = this.target;
    // Nulling target first means a second unbind throws IllegalStateException instead of touching
    // views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listviewClienteContaCorrente = null;
    target.lblCliente = null;
    target.lblSaldo = null;
    target.btnImprimirComprovante = null;
    target.btnImprimirCortesia = null;
    target.btnEstorno = null;
    target.btnNovoCredito = null;

    // Removing the listeners drops the views' references to the anonymous listener classes, which
    // captured target.
    view7f0a0105.setOnClickListener(null);
    view7f0a0105 = null;
    view7f0a0126.setOnClickListener(null);
    view7f0a0126 = null;
    view7f0a0288.setOnClickListener(null);
    view7f0a0288 = null;
    view7f0a01e8.setOnClickListener(null);
    view7f0a01e8 = null;
    view7f0a0169.setOnClickListener(null);
    view7f0a0169 = null;
  }
}
