/*
 * Connects the views of a ComandaActivity screen to that activity's fields and sends their clicks
 * to its handler methods, then undoes the wiring on unbind. The two-argument constructor walks a
 * fixed list of resource ids under a root view. For each id it looks up the view and, where the
 * activity has a matching field, casts the view to that field's type and stores it there. For each
 * clickable view it keeps a private reference in this binder and attaches a debouncing listener
 * that calls one activity method. unbind may run once per instance: it nulls the activity fields,
 * removes each listener it attached and drops the binder's own view references.
 */
package br.com.peltetia.pdv.comanda.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;

import br.com.peltetia.pdv.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Implements Butter Knife's Unbinder, so the activity can keep this object and call unbind() when
 * its views should be released.
 */
public class ComandaActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind() sets it to null, and that null is the only record that
   * bindings were already cleared.
   */
  private ComandaActivity target;

  /**
   * These 22 references exist only so unbind() can detach the listeners. Four clickable views
   * (show keyboard, dash, refresh, group) have no activity field, so this binder is the only place
   * that holds them.
   */
  private View btnTabelaPrecoView;
  private View btnCriarComandaView;
  private View btnCriarComanda2View;
  private View btnBalancaBackView;
  private View btnBalancaClearView;
  private View btnBalanca0View;
  private View btnBalanca00View;
  private View btnBalanca1View;
  private View btnBalanca2View;
  private View btnBalanca3View;
  private View btnBalanca4View;
  private View btnBalanca5View;
  private View btnBalanca6View;
  private View btnBalanca7View;
  private View btnBalanca8View;
  private View btnBalanca9View;
  private View btnFecharComandaView;
  private View btnGerenciarImpressaoView;
  private View btnMostrarTecladoView;
  private View btnTracoView;
  private View btnAtualizarComandaView;
  private View btnAgruparView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set. Otherwise the required-view lookups below find nothing and throw.
   */
  public ComandaActivity_ViewBinding(ComandaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id. All lookups are "required", so one missing id or
   * wrong type fails construction before any later view is bound.
   */
  public ComandaActivity_ViewBinding(final ComandaActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error message. It names both the field and the
    // handler, so a layout mismatch points at the right member.
    view = Utils.findRequiredView(source, R.id.btn_alterar_tabela_preco, "field 'btnTabelaPreco' and method 'listarTabelaPreco'");
    // castView checks the view against the field's declared type. This field is an
    // android.widget.Button, while most keypad and create buttons use the rey material Button
    // class. The class passed here must match the type declared in ComandaActivity.
    target.btnTabelaPreco = Utils.castView(view, R.id.btn_alterar_tabela_preco, "field 'btnTabelaPreco'", Button.class);
    btnTabelaPrecoView = view;
    // A debouncing listener ignores a click that arrives while an earlier debounced click is still
    // being handled. A double tap therefore calls listarTabelaPreco once, not twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.listarTabelaPreco();
      }
    });
    // Same pattern as above: look up, cast into the activity field, keep the view for unbind, then
    // route the click. Here a click runs selecionarClienteComanda.
    view = Utils.findRequiredView(source, R.id.btn_criar_comanda, "field 'btnCriarComanda' and method 'selecionarClienteComanda'");
    target.btnCriarComanda = Utils.castView(view, R.id.btn_criar_comanda, "field 'btnCriarComanda'", com.rey.material.widget.Button.class);
    btnCriarComandaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selecionarClienteComanda();
      }
    });
    // A second create button with its own handler, criarComanda2. It is separate from
    // btnCriarComanda and does not share its listener.
    view = Utils.findRequiredView(source, R.id.btn_criar_comanda2, "field 'btnCriarComanda2' and method 'criarComanda2'");
    target.btnCriarComanda2 = Utils.castView(view, R.id.btn_criar_comanda2, "field 'btnCriarComanda2'", com.rey.material.widget.Button.class);
    btnCriarComanda2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.criarComanda2();
      }
    });
    // Layout containers and the grid only need field binding. findRequiredViewAsType does the
    // lookup and cast in one step, and the binder keeps no reference because it attaches no
    // listener.
    target.layoutCentro = Utils.findRequiredViewAsType(source, R.id.layout_centro, "field 'layoutCentro'", LinearLayout.class);
    target.layoutTeclado = Utils.findRequiredViewAsType(source, R.id.layout_teclado, "field 'layoutTeclado'", LinearLayout.class);
    target.gvComanda = Utils.findRequiredViewAsType(source, R.id.gv_comanda, "field 'gvComanda'", GridView.class);
    // Start of the on-screen numeric keypad. Each key gets its own activity method instead of one
    // shared handler with the id as a parameter. Adding a key means adding a field, a method and a
    // block here, plus a matching release in unbind().
    view = Utils.findRequiredView(source, R.id.btn_balanca_back, "field 'btnBalancaBack' and method 'btnBalancaBack'");
    target.btnBalancaBack = Utils.castView(view, R.id.btn_balanca_back, "field 'btnBalancaBack'", com.rey.material.widget.Button.class);
    btnBalancaBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBalancaBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_balanca_clear, "field 'btnBalancaClear' and method 'btnBalancaClear'");
    target.btnBalancaClear = Utils.castView(view, R.id.btn_balanca_clear, "field 'btnBalancaClear'", com.rey.material.widget.Button.class);
    btnBalancaClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBalancaClear();
      }
    });
    // Digits are bound in the order 0, 00, 1 to 9. The order does not affect behaviour, because
    // each block only touches its own id, field and handler.
    view = Utils.findRequiredView(source, R.id.btn_balanca_0, "field 'btnBalanca0' and method 'btnBalanca0'");
    target.btnBalanca0 = Utils.castView(view, R.id.btn_balanca_0, "field 'btnBalanca0'", com.rey.material.widget.Button.class);
    btnBalanca0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBalanca0();
      }
    });
    // The double-zero key has its own id and handler. A press calls btnBalanca00 once rather than
    // calling btnBalanca0 twice.
    view = Utils.findRequiredView(source, R.id.btn_balanca_00, "field 'btnBalanca00' and method 'btnBalanca00'");
    target.btnBalanca00 = Utils.castView(view, R.id.btn_balanca_00, "field 'btnBalanca00'", com.rey.material.widget.Button.class);
    btnBalanca00View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBalanca00();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_balanca_1, "field 'btnBalanca1' and method 'btnBalanca1'");
    target.btnBalanca1 = Utils.castView(view, R.id.btn_balanca_1, "field 'btnBalanca1'", com.rey.material.widget.Button.class);
    btnBalanca1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBalanca1();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_balanca_2, "field 'btnBalanca2' and method 'btnBalanca2'");
    target.btnBalanca2 = Utils.castView(view, R.id.btn_balanca_2, "field 'btnBalanca2'", com.rey.material.widget.Button.class);
    btnBalanca2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBalanca2();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_balanca_3, "field 'btnBalanca3' and method 'btnBalanca3'");
    target.btnBalanca3 = Utils.castView(view, R.id.btn_balanca_3, "field 'btnBalanca3'", com.rey.material.widget.Button.class);
    btnBalanca3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBalanca3();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_balanca_4, "field 'btnBalanca4' and method 'btnBalanca4'");
    target.btnBalanca4 = Utils.castView(view, R.id.btn_balanca_4, "field 'btnBalanca4'", com.rey.material.widget.Button.class);
    btnBalanca4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBalanca4();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_balanca_5, "field 'btnBalanca5' and method 'btnBalanca5'");
    target.btnBalanca5 = Utils.castView(view, R.id.btn_balanca_5, "field 'btnBalanca5'", com.rey.material.widget.Button.class);
    btnBalanca5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBalanca5();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_balanca_6, "field 'btnBalanca6' and method 'btnBalanca6'");
    target.btnBalanca6 = Utils.castView(view, R.id.btn_balanca_6, "field 'btnBalanca6'", com.rey.material.widget.Button.class);
    btnBalanca6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBalanca6();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_balanca_7, "field 'btnBalanca7' and method 'btnBalanca7'");
    target.btnBalanca7 = Utils.castView(view, R.id.btn_balanca_7, "field 'btnBalanca7'", com.rey.material.widget.Button.class);
    btnBalanca7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBalanca7();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_balanca_8, "field 'btnBalanca8' and method 'btnBalanca8'");
    target.btnBalanca8 = Utils.castView(view, R.id.btn_balanca_8, "field 'btnBalanca8'", com.rey.material.widget.Button.class);
    btnBalanca8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBalanca8();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_balanca_9, "field 'btnBalanca9' and method 'btnBalanca9'");
    target.btnBalanca9 = Utils.castView(view, R.id.btn_balanca_9, "field 'btnBalanca9'", com.rey.material.widget.Button.class);
    btnBalanca9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBalanca9();
      }
    });
    // Like btnTabelaPreco, this field is typed as android.widget.Button, so the castView type
    // check uses that class.
    view = Utils.findRequiredView(source, R.id.btn_fechar_comanda, "field 'btnFecharComanda' and method 'fecharComanda'");
    target.btnFecharComanda = Utils.castView(view, R.id.btn_fechar_comanda, "field 'btnFecharComanda'", Button.class);
    btnFecharComandaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fecharComanda();
      }
    });
    // The handler name differs in case from the field (btngerenciarImpressao versus
    // btnGerenciarImpressao). The call must match the method exactly as the activity declares it.
    view = Utils.findRequiredView(source, R.id.btn_gerenciar_impressao, "field 'btnGerenciarImpressao' and method 'btngerenciarImpressao'");
    target.btnGerenciarImpressao = Utils.castView(view, R.id.btn_gerenciar_impressao, "field 'btnGerenciarImpressao'", Button.class);
    btnGerenciarImpressaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btngerenciarImpressao();
      }
    });
    // The text field is bound as a field only. This binder attaches no listener to it, so unbind()
    // only nulls the field.
    target.editComanda = Utils.findRequiredViewAsType(source, R.id.edit_comanda, "field 'editComanda'", EditText.class);
    // From here on, the views are bound only to a method. There is no cast and no activity field,
    // so a plain View reference in this binder is all that lets unbind() reach them later.
    view = Utils.findRequiredView(source, R.id.btn_mostrar_teclado, "method 'btnMostrarTeclado'");
    btnMostrarTecladoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnMostrarTeclado();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_traco, "method 'btnBalancaTraco'");
    btnTracoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBalancaTraco();
      }
    });
    // The refresh and group actions follow the same method-only pattern. Their views are reachable
    // only through btnAtualizarComandaView and btnAgruparView.
    view = Utils.findRequiredView(source, R.id.btn_atualizar_comanda, "method 'atualizarComanda'");
    btnAtualizarComandaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.atualizarComanda();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_agrupar, "method 'agruparComanda'");
    btnAgruparView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.agruparComanda();
      }
    });
  }

  /**
   * Releases everything the constructor set up. It assumes the constructor finished, because every
   * stored view reference is dereferenced without a null check.
   */
  @Override
  public void unbind() {
    ComandaActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException instead of silently
    // doing nothing. Callers must keep track of whether they have already unbound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binder is marked cleared before the fields are touched. Even if a later step failed, a
    // retry would still be rejected.
    this.target = null;

    // Nulling the activity's fields stops it from holding the view tree after unbind. Any activity
    // code that reads these fields afterwards sees null.
    target.btnTabelaPreco = null;
    target.btnCriarComanda = null;
    target.btnCriarComanda2 = null;
    target.layoutCentro = null;
    target.layoutTeclado = null;
    target.gvComanda = null;
    target.btnBalancaBack = null;
    target.btnBalancaClear = null;
    target.btnBalanca0 = null;
    target.btnBalanca00 = null;
    target.btnBalanca1 = null;
    target.btnBalanca2 = null;
    target.btnBalanca3 = null;
    target.btnBalanca4 = null;
    target.btnBalanca5 = null;
    target.btnBalanca6 = null;
    target.btnBalanca7 = null;
    target.btnBalanca8 = null;
    target.btnBalanca9 = null;
    target.btnFecharComanda = null;
    target.btnGerenciarImpressao = null;
    target.editComanda = null;

    // Each anonymous listener captures the activity. Clearing the listener cuts the
    // view-to-activity reference even if the view outlives the activity. The binder then drops its
    // own reference too.
    btnTabelaPrecoView.setOnClickListener(null);
    btnTabelaPrecoView = null;
    btnCriarComandaView.setOnClickListener(null);
    btnCriarComandaView = null;
    btnCriarComanda2View.setOnClickListener(null);
    btnCriarComanda2View = null;
    btnBalancaBackView.setOnClickListener(null);
    btnBalancaBackView = null;
    btnBalancaClearView.setOnClickListener(null);
    btnBalancaClearView = null;
    btnBalanca0View.setOnClickListener(null);
    btnBalanca0View = null;
    btnBalanca00View.setOnClickListener(null);
    btnBalanca00View = null;
    btnBalanca1View.setOnClickListener(null);
    btnBalanca1View = null;
    btnBalanca2View.setOnClickListener(null);
    btnBalanca2View = null;
    btnBalanca3View.setOnClickListener(null);
    btnBalanca3View = null;
    btnBalanca4View.setOnClickListener(null);
    btnBalanca4View = null;
    btnBalanca5View.setOnClickListener(null);
    btnBalanca5View = null;
    btnBalanca6View.setOnClickListener(null);
    btnBalanca6View = null;
    btnBalanca7View.setOnClickListener(null);
    btnBalanca7View = null;
    btnBalanca8View.setOnClickListener(null);
    btnBalanca8View = null;
    btnBalanca9View.setOnClickListener(null);
    btnBalanca9View = null;
    btnFecharComandaView.setOnClickListener(null);
    btnFecharComandaView = null;
    btnGerenciarImpressaoView.setOnClickListener(null);
    btnGerenciarImpressaoView = null;
    btnMostrarTecladoView.setOnClickListener(null);
    btnMostrarTecladoView = null;
    btnTracoView.setOnClickListener(null);
    btnTracoView = null;
    btnAtualizarComandaView.setOnClickListener(null);
    btnAtualizarComandaView = null;
    // The last release matches the last binding in the constructor. Each of the 22 views given a
    // listener there is cleared here exactly once.
    btnAgruparView.setOnClickListener(null);
    btnAgruparView = null;
  }
}
