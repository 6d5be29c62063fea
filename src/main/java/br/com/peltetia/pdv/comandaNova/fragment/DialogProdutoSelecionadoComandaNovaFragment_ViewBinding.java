/*
 * Connects DialogProdutoSelecionadoComandaNovaFragment to its inflated layout. Each of the five
 * buttons is looked up and cast to Button into the matching fragment field, which onCreateView
 * later adjusts. Each button then gets a listener that forwards to the fragment's click method.
 * The views are also kept privately so that unbind can detach the listeners after nulling the
 * fragment's fields.
 */
package br.com.peltetia.pdv.comandaNova.fragment;

import android.view.View;
import android.widget.Button;

import br.com.peltetia.pdv.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DialogProdutoSelecionadoComandaNovaFragment_ViewBinding implements Unbinder {
  private DialogProdutoSelecionadoComandaNovaFragment target;

  private View view7f0a02ac;

  private View view7f0a01ee;

  private View view7f0a01f1;

  private View view7f0a01f0;

  private View view7f0a01ef;

  public DialogProdutoSelecionadoComandaNovaFragment_ViewBinding(
      final DialogProdutoSelecionadoComandaNovaFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a non-Button view throws here, naming the field and method, so the layout
    // and the fragment must stay in step.
    view = Utils.findRequiredView(source, R.id.button_close, "field 'close' and method 'close'");
    target.close = Utils.castView(view, R.id.button_close, "field 'close'", Button.class);
    view7f0a02ac = view;
    // The debouncing listener ignores a second tap that lands before its re-enable runs on the
    // main thread, so a quick double tap does not fire the fragment action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.close();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_observacao, "field 'observacao' and method 'btnObservacao'");
    target.observacao = Utils.castView(view, R.id.btn_observacao, "field 'observacao'", Button.class);
    view7f0a01ee = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnObservacao();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_montagem, "field 'montagem' and method 'btnMontagem'");
    target.montagem = Utils.castView(view, R.id.btn_montagem, "field 'montagem'", Button.class);
    view7f0a01f1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnMontagem();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_remover_produto, "field 'removerProduto' and method 'btnRemoverProduto'");
    target.removerProduto = Utils.castView(view, R.id.btn_remover_produto, "field 'removerProduto'", Button.class);
    view7f0a01f0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnRemoverProduto();
      }
    });
    // The discount button is bound regardless of permission; onCreateView only changes its
    // visibility afterwards.
    view = Utils.findRequiredView(source, R.id.btn_desconto, "field 'desconto' and method 'btnDesconto'");
    target.desconto = Utils.castView(view, R.id.btn_desconto, "field 'desconto'", Button.class);
    view7f0a01ef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnDesconto();
      }
    });
  }

  @Override
  public void unbind() {
    DialogProdutoSelecionadoComandaNovaFragment target = this.target;
    // Unbinding twice throws, since target is already null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.close = null;
    target.observacao = null;
    target.montagem = null;
    target.removerProduto = null;
    target.desconto = null;

    // Removing each listener drops the anonymous class, and the fragment it captured, from the
    // view.
    view7f0a02ac.setOnClickListener(null);
    view7f0a02ac = null;
    view7f0a01ee.setOnClickListener(null);
    view7f0a01ee = null;
    view7f0a01f1.setOnClickListener(null);
    view7f0a01f1 = null;
    view7f0a01f0.setOnClickListener(null);
    view7f0a01f0 = null;
    view7f0a01ef.setOnClickListener(null);
    view7f0a01ef = null;
  }
}
