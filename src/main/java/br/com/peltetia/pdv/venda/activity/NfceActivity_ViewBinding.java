/*
 * Connects the NFC-e screen to its views by storing CPF, CNPJ, email, note and order-number
 * inputs, the order-number hint layout and the two action buttons in the activity. Taps on the
 * emit and print buttons are routed to emitirNfc and imprimirNfc. The two button views are also
 * kept here so unbind can detach their listeners after it has nulled the activity's fields.
 * Binding happens once in the constructor, and unbind may be called only once.
 */
package br.com.peltetia.pdv.venda.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import br.com.peltetia.pdv.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

public class NfceActivity_ViewBinding implements Unbinder {
  private NfceActivity target;

  /**
   * Held here rather than read back from the activity, because unbind nulls target.btnEmitir
   * before it detaches this view's listener.
   */
  private View btnEmitirView;

  private View btnImprimirView;

  /**
   * Uses the decor view as the search root, which requires the content view to be set already.
   */
  public NfceActivity_ViewBinding(NfceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NfceActivity_ViewBinding(final NfceActivity target, View source) {
    this.target = target;

    View view;
    target.txtCpf = Utils.findRequiredViewAsType(source, R.id.txt_cpf, "field 'txtCpf'", EditText.class);
    target.txtCnpj = Utils.findRequiredViewAsType(source, R.id.txt_cnpj, "field 'txtCnpj'", EditText.class);
    target.txtEmail = Utils.findRequiredViewAsType(source, R.id.txt_email, "field 'txtEmail'", EditText.class);
    target.txtObservacao = Utils.findRequiredViewAsType(source, R.id.txt_observacao, "field 'txtObservacao'", EditText.class);
    // Fetched untyped first so the same instance can be both cast into the field and given a
    // listener. The description string names both uses so a failed lookup reports each of them.
    view = Utils.findRequiredView(source, R.id.btn_emitir_nfc, "field 'btnEmitir' and method 'emitirNfc'");
    target.btnEmitir = Utils.castView(view, R.id.btn_emitir_nfc, "field 'btnEmitir'", Button.class);
    btnEmitirView = view;
    // DebouncingOnClickListener ignores a click that arrives before its posted re-enable has run
    // on the main thread, so a quick double tap does not start emitirNfc twice.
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
    // hintNumeroPedidoNfce is the TextInputLayout wrapping the order-number field, bound
    // separately so its hint can be handled apart from the EditText.
    target.hintNumeroPedidoNfce = Utils.findRequiredViewAsType(source, R.id.txt_hint_numero_pedido_nfce, "field 'hintNumeroPedidoNfce'", TextInputLayout.class);
  }

  @Override
  public void unbind() {
    NfceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtCpf = null;
    target.txtCnpj = null;
    target.txtEmail = null;
    target.txtObservacao = null;
    target.btnEmitir = null;
    target.btnImprimir = null;
    target.numeroPedidoNfce = null;
    target.hintNumeroPedidoNfce = null;

    // Removing the listeners drops the anonymous objects, each of which captures the activity.
    // After unbind the buttons no longer hold a path back to it.
    btnEmitirView.setOnClickListener(null);
    btnEmitirView = null;
    btnImprimirView.setOnClickListener(null);
    btnImprimirView = null;
  }
}
