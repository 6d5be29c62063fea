/*
 * Connects AdicionaisActivity to its layout through Butter Knife. The constructor looks up two
 * lists and three buttons by id and stores them in the activity's fields. It also routes each
 * button's click to an activity method. The button views are kept here as well, so unbind() can
 * detach their listeners later. The constructor must run after the activity's layout is in place,
 * because a required view missing from the tree makes the lookup throw. unbind() works once, and a
 * second call throws.
 */
package br.com.peltetia.pdv.customizavel.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import br.com.peltetia.pdv.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AdicionaisActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind() sets this to null, which is how a repeated unbind
   * is detected.
   */
  private AdicionaisActivity target;

  /**
   * Button views are held separately from the activity's fields so their click listeners can still
   * be removed in unbind() after those fields are nulled.
   */
  private View btnConcluirView;

  private View btnVoltarView;

  private View btnRemoverAdicionaisView;

  public AdicionaisActivity_ViewBinding(AdicionaisActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's whole view tree is
    // searched.
    this(target, target.getWindow().getDecorView());
  }

  public AdicionaisActivity_ViewBinding(final AdicionaisActivity target, View source) {
    this.target = target;

    View view;
    target.listViewAdicionaisSelecionados = Utils.findRequiredViewAsType(source, R.id.list_view_adicionais_selecionados, "field 'listViewAdicionaisSelecionados'", ListView.class);
    target.recyclerViewAdicionais = Utils.findRequiredViewAsType(source, R.id.recycler_view_adicionais, "field 'recyclerViewAdicionais'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_concluir, "field 'btnConcluir' and method 'btnConcluir'");
    target.btnConcluir = Utils.castView(view, R.id.btn_concluir, "field 'btnConcluir'", Button.class);
    btnConcluirView = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a double tap does
    // not call btnConcluir twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnConcluir();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_voltar, "field 'btnVoltar' and method 'voltar'");
    target.btnVoltar = Utils.castView(view, R.id.btn_voltar, "field 'btnVoltar'", Button.class);
    btnVoltarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.voltar();
      }
    });
    // This button's click goes to removerProdutoSelecionado, not to a method named after the
    // button.
    view = Utils.findRequiredView(source, R.id.btn_remover_adicionais, "field 'btnRemoverAdicionais' and method 'removerProdutoSelecionado'");
    target.btnRemoverAdicionais = Utils.castView(view, R.id.btn_remover_adicionais, "field 'btnRemoverAdicionais'", Button.class);
    btnRemoverAdicionaisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.removerProdutoSelecionado();
      }
    });
  }

  @Override
  public void unbind() {
    AdicionaisActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes a later unbind() fail at the check above instead
    // of running the clean-up again.
    this.target = null;

    target.listViewAdicionaisSelecionados = null;
    target.recyclerViewAdicionais = null;
    target.btnConcluir = null;
    target.btnVoltar = null;
    target.btnRemoverAdicionais = null;

    // Detaching the listeners stops the views from holding the anonymous listeners, each of which
    // references the activity.
    btnConcluirView.setOnClickListener(null);
    btnConcluirView = null;
    btnVoltarView.setOnClickListener(null);
    btnVoltarView = null;
    btnRemoverAdicionaisView.setOnClickListener(null);
    btnRemoverAdicionaisView = null;
  }
}
