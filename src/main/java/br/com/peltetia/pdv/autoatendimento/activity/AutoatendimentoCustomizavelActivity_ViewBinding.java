/*
 * The one-argument constructor binds against the activity's decor view, so ids are searched in the
 * whole window; the two-argument form accepts any root. Each of the five buttons is looked up
 * once, stored in the activity field, kept in a field here, and given a debounced listener that
 * calls the activity method for that button. The three list widgets and the caption are stored
 * without listeners.
 */
package br.com.peltetia.pdv.autoatendimento.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.peltetia.pdv.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds the complement grids, the chosen list, the step caption and the five buttons of the
 * activity to their views and click handlers; unbind() reverses this exactly once.
 */
public class AutoatendimentoCustomizavelActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null target marks the bindings as already gone.
   */
  private AutoatendimentoCustomizavelActivity target;

  private View btnAdicionaisView;

  private View btnAvancarView;

  private View btnCancelarView;

  private View btnConcluirView;

  private View btnVoltarView;

  public AutoatendimentoCustomizavelActivity_ViewBinding(AutoatendimentoCustomizavelActivity target) {
    // The decor view is the window's root, so this constructor must run after the activity has set
    // its content view, or the required views are not found.
    this(target, target.getWindow().getDecorView());
  }

  public AutoatendimentoCustomizavelActivity_ViewBinding(final AutoatendimentoCustomizavelActivity target, View source) {
    this.target = target;

    View view;
    // A missing id, or a view of another class, throws at once, naming the field in the message.
    target.recyclerViewComplementos = Utils.findRequiredViewAsType(source, R.id.recycler_view_complementos_produto, "field 'recyclerViewComplementos'", RecyclerView.class);
    target.recyclerViewComplementosAdicionais = Utils.findRequiredViewAsType(source, R.id.recycler_view_complementos_adicionais_produto, "field 'recyclerViewComplementosAdicionais'", RecyclerView.class);
    target.listViewComplementosSeleciondos = Utils.findRequiredViewAsType(source, R.id.list_view_complementos_selecionados, "field 'listViewComplementosSeleciondos'", ListView.class);
    target.lblProdutoDescTela = Utils.findRequiredViewAsType(source, R.id.lbl_produto_selecionado_desc_tela, "field 'lblProdutoDescTela'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_adicionais, "field 'btnAdicionais' and method 'btnAdicionais'");
    target.btnAdicionais = Utils.castView(view, R.id.btn_adicionais, "field 'btnAdicionais'", Button.class);
    btnAdicionaisView = view;
    // The debouncing listener ignores further clicks until the main thread has handled this one,
    // so a double tap acts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnAdicionais();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_avancar, "field 'btnAvancar' and method 'btnAvancar'");
    target.btnAvancar = Utils.castView(view, R.id.btn_avancar, "field 'btnAvancar'", Button.class);
    btnAvancarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnAvancar();
      }
    });
    // This button's method is cancelarVenda; the other buttons call methods named after
    // themselves.
    view = Utils.findRequiredView(source, R.id.btn_cancelar, "field 'btnCancelar' and method 'cancelarVenda'");
    target.btnCancelar = Utils.castView(view, R.id.btn_cancelar, "field 'btnCancelar'", Button.class);
    btnCancelarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelarVenda();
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
  }

  @Override
  public void unbind() {
    AutoatendimentoCustomizavelActivity target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are cleared so it holds no views after unbind.
    target.recyclerViewComplementos = null;
    target.recyclerViewComplementosAdicionais = null;
    target.listViewComplementosSeleciondos = null;
    target.lblProdutoDescTela = null;
    target.btnAdicionais = null;
    target.btnAvancar = null;
    target.btnCancelar = null;
    target.btnConcluir = null;
    target.btnVoltar = null;

    // The anonymous listeners capture target, so removing them cuts the views' references to the
    // activity.
    btnAdicionaisView.setOnClickListener(null);
    btnAdicionaisView = null;
    btnAvancarView.setOnClickListener(null);
    btnAvancarView = null;
    btnCancelarView.setOnClickListener(null);
    btnCancelarView = null;
    btnConcluirView.setOnClickListener(null);
    btnConcluirView = null;
    btnVoltarView.setOnClickListener(null);
    btnVoltarView = null;
  }
}
