/*
 * Binds the comanda edit screen's views into the fragment and routes their clicks to its handlers.
 * The constructor looks up each view in the inflated layout by id and stores it in the matching
 * fragment field. It attaches a debounced click listener that calls the right fragment method.
 * unbind reverses this and must run at most once, after the constructor: it nulls the fragment's
 * view fields and detaches every listener through the View references this class keeps.
 */
package br.com.peltetia.pdv.comandaNova.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.TextView;

import br.com.peltetia.pdv.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class EditarComandaNovaFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind, so a null value marks the bindings
   * as already released.
   */
  private EditarComandaNovaFragment target;

  /**
   * Each of these five View fields is kept only so unbind can remove the click listener it was
   * given; they are separate from the fragment's own fields.
   */
  private View btnCadastraClienteView;

  private View btnFecharComandaView;

  private View btnTransferirProdutoView;

  private View btnTagsComandaView;

  /**
   * The back button has no field on the fragment, so this is the only reference to it and the only
   * way unbind can reach its listener.
   */
  private View btnVoltarView;

  public EditarComandaNovaFragment_ViewBinding(final EditarComandaNovaFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException if the id is absent from source or the
    // view is not the given class, and the quoted description names the field in that message, so
    // every id here must exist in the layout.
    target.txtTitulo = Utils.findRequiredViewAsType(source, R.id.titulo, "field 'txtTitulo'", TextView.class);
    target.txtPessoaAtendidas = Utils.findRequiredViewAsType(source, R.id.pessoas_atendidas, "field 'txtPessoaAtendidas'", TextView.class);
    target.txtObservacao = Utils.findRequiredViewAsType(source, R.id.observacao, "field 'txtObservacao'", TextView.class);
    target.txtCliente = Utils.findRequiredViewAsType(source, R.id.txt_cliente, "field 'txtCliente'", TextView.class);
    target.txtValorTotal = Utils.findRequiredViewAsType(source, R.id.valor_total, "field 'txtValorTotal'", TextView.class);
    // One lookup serves both the field and the click handler; the description names both so a
    // missing id reports either use.
    view = Utils.findRequiredView(source, R.id.btn_cadastrar_cliente, "field 'btnCadastraCliente' and method 'cadastrarCliente'");
    target.btnCadastraCliente = Utils.castView(view, R.id.btn_cadastrar_cliente, "field 'btnCadastraCliente'", Button.class);
    btnCadastraClienteView = view;
    // DebouncingOnClickListener drops a click that arrives before the main thread has re-enabled
    // clicks after the previous one, so a fast double tap calls cadastrarCliente once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cadastrarCliente();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_fechar_comanda, "field 'btnFecharComanda' and method 'fecharComanda'");
    target.btnFecharComanda = Utils.castView(view, R.id.btn_fechar_comanda, "field 'btnFecharComanda'", Button.class);
    btnFecharComandaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.fecharComanda();
      }
    });
    // The view with this id must be an ExpandableListView, or the cast check throws, whatever the
    // field name suggests.
    target.recyclerViewPedidos = Utils.findRequiredViewAsType(source, R.id.lista_pedido, "field 'recyclerViewPedidos'", ExpandableListView.class);
    view = Utils.findRequiredView(source, R.id.btn_transferir_produto, "field 'btnTransferirProduto' and method 'onTransferirProduto'");
    target.btnTransferirProduto = Utils.castView(view, R.id.btn_transferir_produto, "field 'btnTransferirProduto'", Button.class);
    btnTransferirProdutoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTransferirProduto();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tags_comanda, "field 'btnTagsComanda' and method 'editarTagsComanda'");
    target.btnTagsComanda = Utils.castView(view, R.id.btn_tags_comanda, "field 'btnTagsComanda'", Button.class);
    btnTagsComandaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editarTagsComanda();
      }
    });
    // Bound only for its click, so no castView call and no fragment field is assigned.
    view = Utils.findRequiredView(source, R.id.btn_voltar, "method 'onBackPressed'");
    btnVoltarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onBackPressed();
      }
    });
  }

  @Override
  public void unbind() {
    EditarComandaNovaFragment target = this.target;
    // A second unbind throws here; target is cleared first, so even a partly failed unbind still
    // counts as done.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields stops the fragment from keeping the destroyed view hierarchy reachable
    // after unbind.
    target.txtTitulo = null;
    target.txtPessoaAtendidas = null;
    target.txtObservacao = null;
    target.txtCliente = null;
    target.txtValorTotal = null;
    target.btnCadastraCliente = null;
    target.btnFecharComanda = null;
    target.recyclerViewPedidos = null;
    target.btnTransferirProduto = null;
    target.btnTagsComanda = null;

    // Removing each listener drops the anonymous class, which holds target, so the views no longer
    // keep the fragment alive.
    btnCadastraClienteView.setOnClickListener(null);
    btnCadastraClienteView = null;
    btnFecharComandaView.setOnClickListener(null);
    btnFecharComandaView = null;
    btnTransferirProdutoView.setOnClickListener(null);
    btnTransferirProdutoView = null;
    btnTagsComandaView.setOnClickListener(null);
    btnTagsComandaView = null;
    btnVoltarView.setOnClickListener(null);
    btnVoltarView = null;
  }
}
