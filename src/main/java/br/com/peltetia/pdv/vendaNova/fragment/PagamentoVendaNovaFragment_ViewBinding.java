/*
 * Connects a PagamentoVendaNovaFragment to its inflated layout through ButterKnife. The
 * constructor looks up each required view under the given root and stores the typed widgets in the
 * fragment's fields. It also attaches debounced click listeners that call the fragment's handler
 * methods. Each view that gets a listener is kept in a private field here, so that unbind can
 * later detach the listener and drop the reference. The constructor must run before unbind, and
 * unbind may run only once: a second call throws, and after the first the fragment's bound fields
 * are null.
 */
package br.com.peltetia.pdv.vendaNova.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.peltetia.pdv.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PagamentoVendaNovaFragment_ViewBinding implements Unbinder {
  /**
   * Set to the fragment by the constructor and nulled by unbind; a null value is what tells unbind
   * that the bindings were already cleared.
   */
  private PagamentoVendaNovaFragment target;

  /**
   * Each view that gets a click listener is held in a field like this one, apart from the
   * fragment's own fields. Several of them, such as btnDinheiro2View through btnGerarExtratoView,
   * have no field in the fragment at all, and unbind still needs them to remove the listener.
   */
  private View btnConcluirVendaView;

  private View btnGerarNfcView;

  private View linearLayoutClienteSelecionadoView;

  private View btnOutrosView;

  private View lblTaxaGarcomSelecionadaView;

  private View lblTaxaGarcomRemoveView;

  private View btnDinheiro2View;

  private View btnDinheiro5View;

  private View btnDinheiro10View;

  private View btnDinheiro20View;

  private View btnDinheiro50View;

  private View btnDinheiro100View;

  private View btnRemoverPagamentoView;

  private View btnVendaAPrazoView;

  private View btnClienteView;

  private View btnVoltarVendaView;

  private View btnCortesiaView;

  private View btnGerarExtratoView;

  /**
   * source must be a root view that contains every id listed below. findRequiredView and castView
   * throw IllegalStateException, quoting the description string, when an id is missing or the
   * widget is of another type. A layout that drops or retypes an id therefore fails here, in the
   * constructor, rather than later as a null field in the fragment.
   */
  public PagamentoVendaNovaFragment_ViewBinding(final PagamentoVendaNovaFragment target,
      View source) {
    this.target = target;

    // Reused for each lookup that needs both a field and a listener: the same object is cast into
    // the fragment's field and also saved into the matching View field of this class.
    View view;
    view = Utils.findRequiredView(source, R.id.btn_concluir_venda, "field 'btnConcluir' and method 'btnConcluirVenda'");
    target.btnConcluir = Utils.castView(view, R.id.btn_concluir_venda, "field 'btnConcluir'", Button.class);
    btnConcluirVendaView = view;
    // DebouncingOnClickListener runs doClick for a tap and ignores further taps until it
    // re-enables itself on the main thread. A quick double tap therefore calls btnConcluirVenda
    // once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures target, so the button keeps the fragment reachable until
        // unbind clears the listener.
        target.btnConcluirVenda();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_gerar_nfc, "field 'btnGerarNfc' and method 'gerarNfc'");
    target.btnGerarNfc = Utils.castView(view, R.id.btn_gerar_nfc, "field 'btnGerarNfc'", Button.class);
    btnGerarNfcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gerarNfc();
      }
    });
    // Views that need only a field and no click handler are found and cast in one step with
    // findRequiredViewAsType. No reference to them is kept in this class, because unbind has no
    // listener to remove from them.
    target.recyclerViewCategoriaLancamento = Utils.findRequiredViewAsType(source, R.id.recycler_view_categoria_lancamento, "field 'recyclerViewCategoriaLancamento'", RecyclerView.class);
    target.listviewCategoriaLancamentoSelecionados = Utils.findRequiredViewAsType(source, R.id.categorias_lancamento_selecionados, "field 'listviewCategoriaLancamentoSelecionados'", ListView.class);
    target.txtDesconto = Utils.findRequiredViewAsType(source, R.id.desconto, "field 'txtDesconto'", TextView.class);
    target.txtValorPagar = Utils.findRequiredViewAsType(source, R.id.valorPagar, "field 'txtValorPagar'", TextView.class);
    target.lblValorTroco = Utils.findRequiredViewAsType(source, R.id.valorTroco, "field 'lblValorTroco'", TextView.class);
    target.linearLayoutTaxaGarcom = Utils.findRequiredViewAsType(source, R.id.linear_layout_taxa_garcom, "field 'linearLayoutTaxaGarcom'", LinearLayout.class);
    target.txtCodigoVendedor = Utils.findRequiredViewAsType(source, R.id.txt_codigo_vendedor, "field 'txtCodigoVendedor'", EditText.class);
    target.linearLayoutCodigoVendedor = Utils.findRequiredViewAsType(source, R.id.linear_layout_codigo_vendedor, "field 'linearLayoutCodigoVendedor'", LinearLayout.class);
    // The whole linearLayoutClientSelecionado layout is clickable, so a tap anywhere inside it
    // calls removerCliente. It is stored both in the fragment's field and in
    // linearLayoutClienteSelecionadoView.
    view = Utils.findRequiredView(source, R.id.linear_layout_cliente_selecionado, "field 'linearLayoutClientSelecionado' and method 'removerCliente'");
    target.linearLayoutClientSelecionado = Utils.castView(view, R.id.linear_layout_cliente_selecionado, "field 'linearLayoutClientSelecionado'", LinearLayout.class);
    linearLayoutClienteSelecionadoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.removerCliente();
      }
    });
    // The class passed here drives the cast check. These two labels must therefore really be
    // com.rey.material.widget.TextView in the layout and not plain android.widget.TextView, or
    // castView throws IllegalStateException.
    target.lblClienteSelecionado = Utils.findRequiredViewAsType(source, R.id.lbl_cliente_selecionado, "field 'lblClienteSelecionado'", com.rey.material.widget.TextView.class);
    target.lblClienteSelecionadoRemove = Utils.findRequiredViewAsType(source, R.id.lbl_cliente_selecionado_remove, "field 'lblClienteSelecionadoRemove'", com.rey.material.widget.TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_outros, "field 'btnOutros' and method 'openPopupVenda'");
    target.btnOutros = Utils.castView(view, R.id.btn_outros, "field 'btnOutros'", Button.class);
    btnOutrosView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openPopupVenda();
      }
    });
    // The same view serves as a display label and as a button: clicking lblTaxaGarcomSelecionada
    // calls incluirTaxaGarcom, while clicking lblTaxaGarcomRemove calls btnRemoverTaxaGarcom.
    view = Utils.findRequiredView(source, R.id.lbl_taxa_garcom_selecionada, "field 'lblTaxaGarcomSelecionada' and method 'incluirTaxaGarcom'");
    target.lblTaxaGarcomSelecionada = Utils.castView(view, R.id.lbl_taxa_garcom_selecionada, "field 'lblTaxaGarcomSelecionada'", TextView.class);
    lblTaxaGarcomSelecionadaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.incluirTaxaGarcom();
      }
    });
    view = Utils.findRequiredView(source, R.id.lbl_taxa_garcom_remove, "field 'lblTaxaGarcomRemove' and method 'btnRemoverTaxaGarcom'");
    target.lblTaxaGarcomRemove = Utils.castView(view, R.id.lbl_taxa_garcom_remove, "field 'lblTaxaGarcomRemove'", TextView.class);
    lblTaxaGarcomRemoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnRemoverTaxaGarcom();
      }
    });
    // From here to the end of the constructor, views are bound only for their click handlers. The
    // description names just the method and the fragment gets no field, so the View field of this
    // class is the only reference kept.
    view = Utils.findRequiredView(source, R.id.btn_dinheiro_2, "method 'selecionaDinheiro2'");
    btnDinheiro2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selecionaDinheiro2();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dinheiro_5, "method 'selecionaDinheiro5'");
    btnDinheiro5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selecionaDinheiro5();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dinheiro_10, "method 'selecionaDinheiro10'");
    btnDinheiro10View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selecionaDinheiro10();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dinheiro_20, "method 'selecionaDinheiro20'");
    btnDinheiro20View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selecionaDinheiro20();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dinheiro_50, "method 'selecionaDinheiro50'");
    btnDinheiro50View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selecionaDinheiro50();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dinheiro_100, "method 'selecionaDinheiro100'");
    btnDinheiro100View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selecionaDinheiro100();
      }
    });
    // The id btn_remover_pagamento runs removerProdutoSelecionado; the listener calls whatever
    // method is named here, whatever the id suggests.
    view = Utils.findRequiredView(source, R.id.btn_remover_pagamento, "method 'removerProdutoSelecionado'");
    btnRemoverPagamentoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.removerProdutoSelecionado();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_venda_a_prazo, "method 'onClickVendaAPrazo'");
    btnVendaAPrazoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickVendaAPrazo();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cliente, "method 'onClickCliente'");
    btnClienteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCliente();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_voltar_venda, "method 'voltarVenda'");
    btnVoltarVendaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.voltarVenda();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cortesia, "method 'btnCortesia'");
    btnCortesiaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnCortesia();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_gerar_extrato, "method 'gerarExtrato'");
    btnGerarExtratoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gerarExtrato();
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied to a local before this.target is nulled. This marks the bindings as cleared
    // at once while the rest of the method still reaches the fragment, and a repeat call finds
    // null and throws IllegalStateException.
    PagamentoVendaNovaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every fragment field that the constructor assigned, so the fragment drops its
    // references to the old view hierarchy. Fragment code that reads these fields after unbind
    // gets null.
    target.btnConcluir = null;
    target.btnGerarNfc = null;
    target.recyclerViewCategoriaLancamento = null;
    target.listviewCategoriaLancamentoSelecionados = null;
    target.txtDesconto = null;
    target.txtValorPagar = null;
    target.lblValorTroco = null;
    target.linearLayoutTaxaGarcom = null;
    target.txtCodigoVendedor = null;
    target.linearLayoutCodigoVendedor = null;
    target.linearLayoutClientSelecionado = null;
    target.lblClienteSelecionado = null;
    target.lblClienteSelecionadoRemove = null;
    target.btnOutros = null;
    target.lblTaxaGarcomSelecionada = null;
    target.lblTaxaGarcomRemove = null;

    // Each listener is removed before its reference is dropped. This breaks the chain from view to
    // listener to fragment that the constructor created, covering all eighteen clickable views,
    // including those with no field in the fragment.
    btnConcluirVendaView.setOnClickListener(null);
    btnConcluirVendaView = null;
    btnGerarNfcView.setOnClickListener(null);
    btnGerarNfcView = null;
    linearLayoutClienteSelecionadoView.setOnClickListener(null);
    linearLayoutClienteSelecionadoView = null;
    btnOutrosView.setOnClickListener(null);
    btnOutrosView = null;
    lblTaxaGarcomSelecionadaView.setOnClickListener(null);
    lblTaxaGarcomSelecionadaView = null;
    lblTaxaGarcomRemoveView.setOnClickListener(null);
    lblTaxaGarcomRemoveView = null;
    btnDinheiro2View.setOnClickListener(null);
    btnDinheiro2View = null;
    btnDinheiro5View.setOnClickListener(null);
    btnDinheiro5View = null;
    btnDinheiro10View.setOnClickListener(null);
    btnDinheiro10View = null;
    btnDinheiro20View.setOnClickListener(null);
    btnDinheiro20View = null;
    btnDinheiro50View.setOnClickListener(null);
    btnDinheiro50View = null;
    btnDinheiro100View.setOnClickListener(null);
    btnDinheiro100View = null;
    btnRemoverPagamentoView.setOnClickListener(null);
    btnRemoverPagamentoView = null;
    btnVendaAPrazoView.setOnClickListener(null);
    btnVendaAPrazoView = null;
    btnClienteView.setOnClickListener(null);
    btnClienteView = null;
    btnVoltarVendaView.setOnClickListener(null);
    btnVoltarVendaView = null;
    btnCortesiaView.setOnClickListener(null);
    btnCortesiaView = null;
    btnGerarExtratoView.setOnClickListener(null);
    btnGerarExtratoView = null;
  }
}
