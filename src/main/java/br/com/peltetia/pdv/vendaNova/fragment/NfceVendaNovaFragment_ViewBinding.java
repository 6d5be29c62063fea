/*
 * Assigns the fragment's four text fields, two buttons, order-number field and its TextInputLayout
 * from the inflated source view, and routes the buttons to emitirNfc and imprimirNfc. The two
 * clicked views are also kept privately, so unbind can detach their listeners after nulling the
 * fragment's fields. A second unbind throws.
 */
package br.com.peltetia.pdv.vendaNova.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import br.com.peltetia.pdv.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

public class NfceVendaNovaFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment. It is null after unbind.
   */
  private NfceVendaNovaFragment target;

  private View btnEmitirView;

  private View btnImprimirView;

  public NfceVendaNovaFragment_ViewBinding(final NfceVendaNovaFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or has another type, and the quoted field
    // name goes into the message.
    target.txtCpf = Utils.findRequiredViewAsType(source, R.id.txt_cpf, "field 'txtCpf'", EditText.class);
    target.txtCnpj = Utils.findRequiredViewAsType(source, R.id.txt_cnpj, "field 'txtCnpj'", EditText.class);
    target.txtEmail = Utils.findRequiredViewAsType(source, R.id.txt_email, "field 'txtEmail'", EditText.class);
    target.txtObservacao = Utils.findRequiredViewAsType(source, R.id.txt_observacao, "field 'txtObservacao'", EditText.class);
    // The view is found once, cast into btnEmitir, and given a debouncing listener so rapid repeat
    // clicks call emitirNfc only once.
    view = Utils.findRequiredView(source, R.id.btn_emitir_nfc, "field 'btnEmitir' and method 'emitirNfc'");
    target.btnEmitir = Utils.castView(view, R.id.btn_emitir_nfc, "field 'btnEmitir'", Button.class);
    btnEmitirView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.emitirNfc();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_imprimir_nfc, "field 'btnImprimir' and method 'imprimirNfc'");
    target.btnImprimir = Utils.castView(view, R.id.btn_imprimir_nfc, "field 'btnImprimir'", Button.class);
    btnImprimirView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imprimirNfc();
      }
    });
    target.numeroPedidoNfce = Utils.findRequiredViewAsType(source, R.id.txt_numero_pedido_nfce, "field 'numeroPedidoNfce'", EditText.class);
    // hintNumeroPedidoNfce expects the material TextInputLayout wrapper, not an EditText, so a
    // layout with another type there makes the cast throw.
    target.hintNumeroPedidoNfce = Utils.findRequiredViewAsType(source, R.id.txt_hint_numero_pedido_nfce, "field 'hintNumeroPedidoNfce'", TextInputLayout.class);
  }

  @Override
  public void unbind() {
    NfceVendaNovaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields, so a repeated unbind fails at the check above.
    this.target = null;

    target.txtCpf = null;
    target.txtCnpj = null;
    target.txtEmail = null;
    target.txtObservacao = null;
    target.btnEmitir = null;
    target.btnImprimir = null;
    target.numeroPedidoNfce = null;
    target.hintNumeroPedidoNfce = null;

    // Removing the listeners stops the buttons from holding the anonymous listeners that reference
    // target.
    btnEmitirView.setOnClickListener(null);
    btnEmitirView = null;
    btnImprimirView.setOnClickListener(null);
    btnImprimirView = null;
  }
}
