/*
 * Binds the four text inputs and two buttons of LancamentosNfeActivity to fields found under one
 * root view. It routes the two button clicks, through debounced listeners, to emitirNfc and
 * imprimirNfc. unbind clears those fields and removes both listeners, and it may run only once per
 * binding.
 */
package br.com.peltetia.pdv.pdvLancamento.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import br.com.peltetia.pdv.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LancamentosNfeActivity_ViewBinding implements Unbinder {
  private LancamentosNfeActivity target;

  /**
   * Held so unbind can detach the listeners after the activity's button fields have been nulled.
   */
  private View emitirNfcView;

  private View imprimirNfcView;

  public LancamentosNfeActivity_ViewBinding(LancamentosNfeActivity target) {
    // The decor view holds these inputs only after the activity has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  public LancamentosNfeActivity_ViewBinding(final LancamentosNfeActivity target, View source) {
    this.target = target;

    View view;
    target.txtCpf = Utils.findRequiredViewAsType(source, R.id.txt_cpf, "field 'txtCpf'", EditText.class);
    target.txtCnpj = Utils.findRequiredViewAsType(source, R.id.txt_cnpj, "field 'txtCnpj'", EditText.class);
    target.txtEmail = Utils.findRequiredViewAsType(source, R.id.txt_email, "field 'txtEmail'", EditText.class);
    target.txtObservacao = Utils.findRequiredViewAsType(source, R.id.txt_observacao, "field 'txtObservacao'", EditText.class);
    // These button ids are btn_emitir_nfc and btn_imprimir_nfc, separate from the _lancamento ids
    // bound for LancamentosActivity, so each layout supplies its own buttons.
    view = Utils.findRequiredView(source, R.id.btn_emitir_nfc, "field 'btnEmitirNfc' and method 'emitirNfc'");
    target.btnEmitirNfc = Utils.castView(view, R.id.btn_emitir_nfc, "field 'btnEmitirNfc'", Button.class);
    emitirNfcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.emitirNfc();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_imprimir_nfc, "field 'btnImprimirNfc' and method 'imprimirNfc'");
    target.btnImprimirNfc = Utils.castView(view, R.id.btn_imprimir_nfc, "field 'btnImprimirNfc'", Button.class);
    imprimirNfcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.imprimirNfc();
      }
    });
  }

  @Override
  public void unbind() {
    // Clearing target first makes a repeated call fail with IllegalStateException.
    LancamentosNfeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtCpf = null;
    target.txtCnpj = null;
    target.txtEmail = null;
    target.txtObservacao = null;
    target.btnEmitirNfc = null;
    target.btnImprimirNfc = null;

    emitirNfcView.setOnClickListener(null);
    emitirNfcView = null;
    imprimirNfcView.setOnClickListener(null);
    imprimirNfcView = null;
  }
}
