/*
 * Connects a ProdutoCustomizavelVendaNovaFragment to its inflated layout through ButterKnife. The
 * constructor finds each required view under the root and assigns it to the fragment's matching
 * field. It also gives four buttons debounced click listeners that call fragment methods. Those
 * four buttons are also held here, so unbind can remove their listeners; unbind nulls the
 * fragment's fields and may run only once.
 */
package br.com.peltetia.pdv.vendaNova.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.peltetia.pdv.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ProdutoCustomizavelVendaNovaFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment between construction and unbind; null afterwards, which makes a second
   * unbind throw.
   */
  private ProdutoCustomizavelVendaNovaFragment target;

  /**
   * Kept only so unbind can detach the listener; the fragment's btnAvancar field refers to the
   * same view.
   */
  private View btnAvancarView;

  private View btnConcluirView;

  private View btnVoltarView;

  private View btnCancelarView;

  /**
   * Every id must exist under source with the listed widget type, or ButterKnife throws
   * IllegalStateException quoting the description. Lookups run in order, so the first missing id
   * aborts binding and leaves the later fields unset.
   */
  public ProdutoCustomizavelVendaNovaFragment_ViewBinding(
      final ProdutoCustomizavelVendaNovaFragment target, View source) {
    this.target = target;

    View view;
    target.listViewComplementosSeleciondos = Utils.findRequiredViewAsType(source, R.id.list_view_complementos_selecionados, "field 'listViewComplementosSeleciondos'", ListView.class);
    target.recyclerViewComplementos = Utils.findRequiredViewAsType(source, R.id.recycler_view_complementos_produto, "field 'recyclerViewComplementos'", RecyclerView.class);
    // The field and the click handler share the name btnAvancar; the description string names
    // both, so an error message shows which binding failed.
    view = Utils.findRequiredView(source, R.id.btn_avancar, "field 'btnAvancar' and method 'btnAvancar'");
    target.btnAvancar = Utils.castView(view, R.id.btn_avancar, "field 'btnAvancar'", Button.class);
    btnAvancarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnAvancar();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_concluir, "field 'btnConcluir' and method 'btnConcluir'");
    target.btnConcluir = Utils.castView(view, R.id.btn_concluir, "field 'btnConcluir'", Button.class);
    btnConcluirView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnConcluir();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_voltar, "field 'btnVoltar' and method 'btnVoltar'");
    target.btnVoltar = Utils.castView(view, R.id.btn_voltar, "field 'btnVoltar'", Button.class);
    btnVoltarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnVoltar();
      }
    });
    // Here the button field is btnCancelar but the handler it calls is cancelar.
    view = Utils.findRequiredView(source, R.id.btn_cancelar, "field 'btnCancelar' and method 'cancelar'");
    target.btnCancelar = Utils.castView(view, R.id.btn_cancelar, "field 'btnCancelar'", Button.class);
    btnCancelarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelar();
      }
    });
    // btnAdicionais is bound as a field only; unlike the four buttons above, no click listener is
    // set on it here.
    target.btnAdicionais = Utils.findRequiredViewAsType(source, R.id.btn_adicionais, "field 'btnAdicionais'", Button.class);
    target.lblProdutoDescTela = Utils.findRequiredViewAsType(source, R.id.lbl_produto_selecionado_desc_tela, "field 'lblProdutoDescTela'", TextView.class);
    target.searchViewProdutoComplemento = Utils.findRequiredViewAsType(source, R.id.search_produto_complemento, "field 'searchViewProdutoComplemento'", SearchView.class);
    target.descricaoComplemento = Utils.findRequiredViewAsType(source, R.id.descricao_complementos, "field 'descricaoComplemento'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copies target and then nulls this.target, so a repeat call throws IllegalStateException
    // instead of clearing the fields twice.
    ProdutoCustomizavelVendaNovaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listViewComplementosSeleciondos = null;
    target.recyclerViewComplementos = null;
    target.btnAvancar = null;
    target.btnConcluir = null;
    target.btnVoltar = null;
    target.btnCancelar = null;
    target.btnAdicionais = null;
    target.lblProdutoDescTela = null;
    target.searchViewProdutoComplemento = null;
    target.descricaoComplemento = null;

    // Each anonymous listener holds the fragment, so removing it stops the buttons from keeping
    // the fragment reachable after unbind.
    btnAvancarView.setOnClickListener(null);
    btnAvancarView = null;
    btnConcluirView.setOnClickListener(null);
    btnConcluirView = null;
    btnVoltarView.setOnClickListener(null);
    btnVoltarView = null;
    btnCancelarView.setOnClickListener(null);
    btnCancelarView = null;
  }
}
