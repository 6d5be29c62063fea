/*
 * Binds the comanda statement screen into its fragment. Nine display views go into fragment
 * fields. Two buttons get debounced click listeners, one calling gerarExtrato and one calling
 * onBackPressed. unbind, allowed once, clears those fields and listeners again.
 */
package br.com.peltetia.pdv.comandaNova.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.peltetia.pdv.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ExtratoComandaNovaFragment_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; unbind relies on that to reject a second call.
   */
  private ExtratoComandaNovaFragment target;

  /**
   * These two Views are held only so unbind can detach their listeners.
   */
  private View btnImprimirView;

  private View btnVoltarExtratoView;

  public ExtratoComandaNovaFragment_ViewBinding(final ExtratoComandaNovaFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException with the quoted field name if the id is missing or
    // has another view class. listViewProdutos must therefore be a RecyclerView, and layoutExtrato
    // must be a LinearLayout.
    target.layoutExtrato = Utils.findRequiredViewAsType(source, R.id.layout_extrato_comanda_nova, "field 'layoutExtrato'", LinearLayout.class);
    target.listViewProdutos = Utils.findRequiredViewAsType(source, R.id.lista_produtos, "field 'listViewProdutos'", RecyclerView.class);
    target.txtComanda = Utils.findRequiredViewAsType(source, R.id.txt_comanda, "field 'txtComanda'", TextView.class);
    target.totalItens = Utils.findRequiredViewAsType(source, R.id.total_itens, "field 'totalItens'", TextView.class);
    target.valorTotal = Utils.findRequiredViewAsType(source, R.id.valor_total, "field 'valorTotal'", TextView.class);
    target.valorProdutos = Utils.findRequiredViewAsType(source, R.id.valor_produtos, "field 'valorProdutos'", TextView.class);
    target.taxaServico = Utils.findRequiredViewAsType(source, R.id.taxa_servico, "field 'taxaServico'", TextView.class);
    target.txtQuantidadePessoas = Utils.findRequiredViewAsType(source, R.id.quantidade_pessoas, "field 'txtQuantidadePessoas'", TextView.class);
    target.valorPorPessoa = Utils.findRequiredViewAsType(source, R.id.valor_por_pessoa, "field 'valorPorPessoa'", TextView.class);
    // The print button is stored in btnImprimir and also wired to gerarExtrato through the same
    // single lookup.
    view = Utils.findRequiredView(source, R.id.btn_imprimir_extrato, "field 'btnImprimir' and method 'gerarExtrato'");
    target.btnImprimir = Utils.castView(view, R.id.btn_imprimir_extrato, "field 'btnImprimir'", Button.class);
    btnImprimirView = view;
    // The debounced listener ignores a repeat click that arrives before clicks are re-enabled on
    // the main thread, so one burst of taps runs gerarExtrato once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.gerarExtrato();
      }
    });
    // Only a click target; the fragment has no field for this button.
    view = Utils.findRequiredView(source, R.id.btn_voltar_extrato, "method 'onBackPressed'");
    btnVoltarExtratoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackPressed();
      }
    });
  }

  @Override
  public void unbind() {
    ExtratoComandaNovaFragment target = this.target;
    // Calling unbind twice throws. target is nulled before the field clearing below, so a retry
    // after a failure also throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutExtrato = null;
    target.listViewProdutos = null;
    target.txtComanda = null;
    target.totalItens = null;
    target.valorTotal = null;
    target.valorProdutos = null;
    target.taxaServico = null;
    target.txtQuantidadePessoas = null;
    target.valorPorPessoa = null;
    target.btnImprimir = null;

    // Detaching the listeners releases the anonymous classes that capture target.
    btnImprimirView.setOnClickListener(null);
    btnImprimirView = null;
    btnVoltarExtratoView.setOnClickListener(null);
    btnVoltarExtratoView = null;
  }
}
