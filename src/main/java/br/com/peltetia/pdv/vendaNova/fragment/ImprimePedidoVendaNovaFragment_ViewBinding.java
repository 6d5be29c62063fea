/*
 * Assigns the fragment's check box, text fields, layouts and list from the inflated source view to
 * its fields, and routes three buttons to cancelarVenda, imprimir and naoImprimir. Each clickable
 * view is also kept in a private field here, so unbind can remove its listener after it has nulled
 * the fragment's fields. The constructor must run first. unbind works only once per instance,
 * because it clears target and throws if target is already null.
 */
package br.com.peltetia.pdv.vendaNova.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;

import br.com.peltetia.pdv.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.ListView;

public class ImprimePedidoVendaNovaFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the views. It becomes null after unbind, which is how a repeated
   * unbind is detected.
   */
  private ImprimePedidoVendaNovaFragment target;

  private View btnVoltarView;

  private View btnImprimirView;

  private View btnNaoImprimirView;

  public ImprimePedidoVendaNovaFragment_ViewBinding(final ImprimePedidoVendaNovaFragment target,
      View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing from source or the view has another type, and
    // the quoted text names the field in the message. Fields assigned before a failing lookup stay
    // assigned.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.para_viagem, "field 'checkBox'", CheckBox.class);
    target.editTextNumeroSeq = Utils.findRequiredViewAsType(source, R.id.edit_numero_sequencia, "field 'editTextNumeroSeq'", EditText.class);
    target.editDescricao = Utils.findRequiredViewAsType(source, R.id.edit_descricao, "field 'editDescricao'", EditText.class);
    target.editVias = Utils.findRequiredViewAsType(source, R.id.edit_vias, "field 'editVias'", EditText.class);
    target.layoutNumeroSequencial = Utils.findRequiredViewAsType(source, R.id.layout_numero_sequencial, "field 'layoutNumeroSequencial'", LinearLayout.class);
    target.layoutLocalObservacao = Utils.findRequiredViewAsType(source, R.id.layout_local_observacao, "field 'layoutLocalObservacao'", LinearLayout.class);
    target.listviewLocalObservacao = Utils.findRequiredViewAsType(source, R.id.listview_local_observacao, "field 'listviewLocalObservacao'", ListView.class);
    // btn_voltar is both stored in btnVoltar and bound to cancelarVenda, so it is looked up once
    // as a plain View and then cast for the field.
    view = Utils.findRequiredView(source, R.id.btn_voltar, "field 'btnVoltar' and method 'cancelarVenda'");
    target.btnVoltar = Utils.castView(view, R.id.btn_voltar, "field 'btnVoltar'", Button.class);
    btnVoltarView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap does not run
    // cancelarVenda twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelarVenda();
      }
    });
    // btn_imprimir and btn_nao_imprimir have no field on the fragment. Their views are kept only
    // here so unbind can detach their listeners.
    view = Utils.findRequiredView(source, R.id.btn_imprimir, "method 'imprimir'");
    btnImprimirView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.imprimir();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_nao_imprimir, "method 'naoImprimir'");
    btnNaoImprimirView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.naoImprimir();
      }
    });
  }

  @Override
  public void unbind() {
    ImprimePedidoVendaNovaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so a second call throws instead of nulling the
    // fields again.
    this.target = null;

    target.checkBox = null;
    target.editTextNumeroSeq = null;
    target.editDescricao = null;
    target.editVias = null;
    target.layoutNumeroSequencial = null;
    target.layoutLocalObservacao = null;
    target.listviewLocalObservacao = null;
    target.btnVoltar = null;

    // Removing the listeners means the views no longer hold the anonymous listeners, which each
    // capture target.
    btnVoltarView.setOnClickListener(null);
    btnVoltarView = null;
    btnImprimirView.setOnClickListener(null);
    btnImprimirView = null;
    btnNaoImprimirView.setOnClickListener(null);
    btnNaoImprimirView = null;
  }
}
