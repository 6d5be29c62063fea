/*
 * Binds the carrier selection fragment's list view and its back and save buttons from the given
 * view, and routes button clicks to the fragment's voltar and salvar methods. unbind undoes this
 * once, clearing the fragment fields and the click listeners.
 */
package br.com.peltetia.pdv.delivery.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import br.com.peltetia.pdv.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SelecionarTransportadorFragment_ViewBinding implements Unbinder {
  private SelecionarTransportadorFragment target;

  /**
   * Kept so unbind can remove the listeners set in the constructor.
   */
  private View btnVoltarView;
  private View btnSalvarView;

  @UiThread
  public SelecionarTransportadorFragment_ViewBinding(final SelecionarTransportadorFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when the id is missing or the view has another type, with the field
    // name in the message.
    target.listViewTransportador = Utils.findRequiredViewAsType(source, R.id.lista_transportador, "field 'listViewTransportador'", ListView.class);
    view = Utils.findRequiredView(source, R.id.btn_voltar, "field 'btnVoltar' and method 'voltar'");
    target.btnVoltar = Utils.castView(view, R.id.btn_voltar, "field 'btnVoltar'", Button.class);
    btnVoltarView = view;
    // The debouncing listener ignores repeated clicks that arrive before the main loop has run
    // again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.voltar();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_salvar, "field 'btnSalvar' and method 'salvar'");
    target.btnSalvar = Utils.castView(view, R.id.btn_salvar, "field 'btnSalvar'", Button.class);
    btnSalvarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.salvar();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelecionarTransportadorFragment target = this.target;
    // A second unbind throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listViewTransportador = null;
    target.btnVoltar = null;
    target.btnSalvar = null;

    // Removing the listeners stops the buttons from keeping a reference to the fragment.
    btnVoltarView.setOnClickListener(null);
    btnVoltarView = null;
    btnSalvarView.setOnClickListener(null);
    btnSalvarView = null;
  }
}
