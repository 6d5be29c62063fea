/*
 * Connects CustomizavelActivity to its layout through Butter Knife. The constructor finds one
 * list, two recycler views, four buttons and a group description text by id, and assigns them to
 * the activity's fields. It wires five buttons to activity methods through debouncing click
 * listeners. The cancel button is wired but never stored in the activity, so only this binding
 * holds it. unbind() nulls the activity fields and then removes every listener. It can run only
 * once, and a second call throws IllegalStateException.
 */
package br.com.peltetia.pdv.customizavel.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.peltetia.pdv.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CustomizavelActivity_ViewBinding implements Unbinder {
  private CustomizavelActivity target;

  /**
   * Views whose click listeners must be cleared in unbind(). They are kept here because the
   * activity's own fields are nulled first.
   */
  private View btnAvancarView;

  private View btnConcluirView;

  private View btnVoltarView;

  private View btnRemoverProdutosView;

  /**
   * The cancel button has no field in the activity, so this reference is the only handle unbind()
   * has to remove its listener.
   */
  private View btnCancelarView;

  public CustomizavelActivity_ViewBinding(CustomizavelActivity target) {
    // Searches from the window's decor view, so any view in the activity's content tree can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public CustomizavelActivity_ViewBinding(final CustomizavelActivity target, View source) {
    this.target = target;

    View view;
    target.listViewComplementosSeleciondos = Utils.findRequiredViewAsType(source, R.id.list_view_complementos_selecionados, "field 'listViewComplementosSeleciondos'", ListView.class);
    target.recyclerViewComplementos = Utils.findRequiredViewAsType(source, R.id.recycler_view_complementos_produto, "field 'recyclerViewComplementos'", RecyclerView.class);
    target.recyclerViewComplementosAdicionais = Utils.findRequiredViewAsType(source, R.id.recycler_view_complementos_adicionais_produto, "field 'recyclerViewComplementosAdicionais'", RecyclerView.class);
    // findRequiredView throws if the id is absent from the tree, so each button id used below must
    // exist in the layout.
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
    // The back button calls btnVoltar here, where the additional-items screen calls a method named
    // voltar.
    view = Utils.findRequiredView(source, R.id.btn_voltar, "field 'btnVoltar' and method 'btnVoltar'");
    target.btnVoltar = Utils.castView(view, R.id.btn_voltar, "field 'btnVoltar'", Button.class);
    btnVoltarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnVoltar();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_remover_produtos, "field 'btnRemoverProdutos' and method 'removerProdutoSelecionado'");
    target.btnRemoverProdutos = Utils.castView(view, R.id.btn_remover_produtos, "field 'btnRemoverProdutos'", Button.class);
    btnRemoverProdutosView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.removerProdutoSelecionado();
      }
    });
    // The description text is looked up without a click handler; it is only assigned to the
    // activity.
    target.txtDescricaoGrupo = Utils.findRequiredViewAsType(source, R.id.txt_descricao_grupo, "field 'txtDescricaoGrupo'", TextView.class);
    // The lookup description names only the method, matching the fact that no activity field
    // receives this view.
    view = Utils.findRequiredView(source, R.id.btn_cancelar, "method 'cancelarVenda'");
    btnCancelarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelarVenda();
      }
    });
  }

  @Override
  public void unbind() {
    CustomizavelActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first turns any later unbind() call into the exception above instead of a
    // second clean-up.
    this.target = null;

    target.listViewComplementosSeleciondos = null;
    target.recyclerViewComplementos = null;
    target.recyclerViewComplementosAdicionais = null;
    target.btnAvancar = null;
    target.btnConcluir = null;
    target.btnVoltar = null;
    target.btnRemoverProdutos = null;
    target.txtDescricaoGrupo = null;

    // Each listener is removed so the view no longer keeps the anonymous listener, and through it
    // the activity, reachable.
    btnAvancarView.setOnClickListener(null);
    btnAvancarView = null;
    btnConcluirView.setOnClickListener(null);
    btnConcluirView = null;
    btnVoltarView.setOnClickListener(null);
    btnVoltarView = null;
    btnRemoverProdutosView.setOnClickListener(null);
    btnRemoverProdutosView = null;
    btnCancelarView.setOnClickListener(null);
    btnCancelarView = null;
  }
}
