/*
 * Connects ConfirmarPedidoComandaNovaFragment to its inflated layout. The constructor looks up the
 * total text view and the selected-products list into the fragment's fields, and wires the save
 * and back buttons to the fragment's btnSalvarComanda and onBackPressed. The two clickable views
 * are also kept in private fields so that unbind can detach their listeners. unbind works only
 * once, and after it the fragment's view fields are null.
 */
package br.com.peltetia.pdv.comandaNova.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.peltetia.pdv.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ConfirmarPedidoComandaNovaFragment_ViewBinding implements Unbinder {
  private ConfirmarPedidoComandaNovaFragment target;

  private View view7f0a0220;

  private View view7f0a0248;

  public ConfirmarPedidoComandaNovaFragment_ViewBinding(final ConfirmarPedidoComandaNovaFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the quoted text only names the field in that error message.
    target.txtResumoTotal = Utils.findRequiredViewAsType(source, R.id.txt_autoatendimento_produtos_selecionados_total, "field 'txtResumoTotal'", TextView.class);
    target.listViewPedidoProdsSelecionados = Utils.findRequiredViewAsType(source, R.id.lista_pedido_produtos_selecionados, "field 'listViewPedidoProdsSelecionados'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_salvar_comanda, "method 'btnSalvarComanda'");
    view7f0a0220 = view;
    // The anonymous listener captures the final target parameter, so the view keeps a path to the
    // fragment until unbind clears it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnSalvarComanda();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_voltar_pedido, "method 'onBackPressed'");
    view7f0a0248 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackPressed();
      }
    });
  }

  @Override
  public void unbind() {
    ConfirmarPedidoComandaNovaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtResumoTotal = null;
    target.listViewPedidoProdsSelecionados = null;

    view7f0a0220.setOnClickListener(null);
    view7f0a0220 = null;
    view7f0a0248.setOnClickListener(null);
    view7f0a0248 = null;
  }
}
