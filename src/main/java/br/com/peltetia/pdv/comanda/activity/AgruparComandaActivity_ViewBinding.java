/*
 * Connects an AgruparComandaActivity to its inflated layout by looking up each required view by
 * resource id, storing typed references in the activity's fields and attaching click listeners
 * that call activity methods. The constructor does all lookups at once, so every listed id must
 * already exist in the view tree when it runs, or construction fails. Each clickable view is also
 * kept in a private field here, so that unbind can later detach its listener. unbind clears the
 * activity's fields and these private fields, and may be called only once per binding.
 */
package br.com.peltetia.pdv.comanda.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;

import br.com.peltetia.pdv.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.TextView;

/**
 * Implements ButterKnife's Unbinder, so whoever creates the binding holds this object and calls
 * unbind when the views must be released.
 */
public class AgruparComandaActivity_ViewBinding implements Unbinder {
  /**
   * Set once in the constructor and nulled by unbind; a null value marks the binding as already
   * cleared, which is what unbind checks to reject a second call.
   */
  private AgruparComandaActivity target;

  /**
   * Private handles to each view that received a click listener; three of them (keyboard toggle,
   * dash key, refresh) are never stored on the activity, so these fields are the only way unbind
   * can reach them.
   */
  private View btnConcluirView;
  private View btnCriarComandaView;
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
  private View btnMostrarTecladoView;
  private View btnTracoView;
  private View btnAtualizarComandaView;

  /**
   * Uses the window's decor view as the search root, so ids are found anywhere in the activity's
   * window; the content view must already be set or the required lookups fail.
   */
  public AgruparComandaActivity_ViewBinding(AgruparComandaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against an explicit root view; target is final because the anonymous click listeners
   * below capture it directly rather than reading this.target.
   */
  public AgruparComandaActivity_ViewBinding(final AgruparComandaActivity target, View source) {
    this.target = target;

    // One local reused for every view that gets both a field and a listener, since each needs the
    // raw View before it is cast.
    View view;
    // findRequiredViewAsType finds and casts in one step, and the quoted description is only used
    // in the exception message when the id is missing or the view has another type.
    target.lblNomeUsuario = Utils.findRequiredViewAsType(source, R.id.lbl_nome_usuario, "field 'lblNomeUsuario'", TextView.class);
    target.layoutGeral = Utils.findRequiredViewAsType(source, R.id.layout_geral, "field 'layoutGeral'", LinearLayout.class);
    target.layoutCriarComanda = Utils.findRequiredViewAsType(source, R.id.layout_criar_comanda, "field 'layoutCriarComanda'", LinearLayout.class);
    target.layoutComandasSelecionadas = Utils.findRequiredViewAsType(source, R.id.layout_comandas_selecionadas, "field 'layoutComandasSelecionadas'", LinearLayout.class);
    target.layoutComandaPrincipal = Utils.findRequiredViewAsType(source, R.id.layout_comanda_principal, "field 'layoutComandaPrincipal'", LinearLayout.class);
    target.layoutTeclado = Utils.findRequiredViewAsType(source, R.id.layout_teclado, "field 'layoutTeclado'", LinearLayout.class);
    // Lookup and cast are split here because the uncast view is also saved in btnConcluirView and
    // given the listener, while the cast Button goes to the activity.
    view = Utils.findRequiredView(source, R.id.btn_concluir, "field 'btnConcluir' and method 'concluirAgrupamento'");
    target.btnConcluir = Utils.castView(view, R.id.btn_concluir, "field 'btnConcluir'", Button.class);
    btnConcluirView = view;
    // DebouncingOnClickListener forwards to doClick but drops clicks that arrive before a previous
    // click has been handled, so a fast double tap calls concluirAgrupamento once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.concluirAgrupamento();
      }
    });
    // Same find, cast, store and listen pattern; the click starts selecionarClienteComanda, the
    // method name given in the description string.
    view = Utils.findRequiredView(source, R.id.btn_criar_comanda, "field 'btnCriarComanda' and method 'selecionarClienteComanda'");
    target.btnCriarComanda = Utils.castView(view, R.id.btn_criar_comanda, "field 'btnCriarComanda'", Button.class);
    btnCriarComandaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.selecionarClienteComanda();
      }
    });
    // Plain label lookups with no listener, typed as the rey material TextView as in the first
    // lookup.
    target.lblComandaSelecionada = Utils.findRequiredViewAsType(source, R.id.lbl_comanda_selecionada, "field 'lblComandaSelecionada'", TextView.class);
    target.lblIdentificadorComanda = Utils.findRequiredViewAsType(source, R.id.lbl_identificador_comanda, "field 'lblIdentificadorComanda'", TextView.class);
    // The keypad buttons from here on are cast to the rey material Button rather than
    // android.widget.Button, so the layout must declare that widget type for each of these ids.
    view = Utils.findRequiredView(source, R.id.btn_balanca_back, "field 'btnBalancaBack' and method 'btnBalancaBack'");
    target.btnBalancaBack = Utils.castView(view, R.id.btn_balanca_back, "field 'btnBalancaBack'", com.rey.material.widget.Button.class);
    btnBalancaBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBalancaBack();
      }
    });
    // The clear key follows the same pattern and calls its own no-argument activity method.
    view = Utils.findRequiredView(source, R.id.btn_balanca_clear, "field 'btnBalancaClear' and method 'btnBalancaClear'");
    target.btnBalancaClear = Utils.castView(view, R.id.btn_balanca_clear, "field 'btnBalancaClear'", com.rey.material.widget.Button.class);
    btnBalancaClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBalancaClear();
      }
    });
    // Each digit key gets its own listener that calls a separate no-argument method; the clicked
    // view p0 is ignored, so the key's identity comes only from which method is called.
    view = Utils.findRequiredView(source, R.id.btn_balanca_0, "field 'btnBalanca0' and method 'btnBalanca0'");
    target.btnBalanca0 = Utils.castView(view, R.id.btn_balanca_0, "field 'btnBalanca0'", com.rey.material.widget.Button.class);
    btnBalanca0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBalanca0();
      }
    });
    // The double-zero key is bound exactly like the single digits, with its own method.
    view = Utils.findRequiredView(source, R.id.btn_balanca_00, "field 'btnBalanca00' and method 'btnBalanca00'");
    target.btnBalanca00 = Utils.castView(view, R.id.btn_balanca_00, "field 'btnBalanca00'", com.rey.material.widget.Button.class);
    btnBalanca00View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBalanca00();
      }
    });
    // Digits 1 through 9 repeat the same four steps; adding a key means adding a field, this block
    // and the matching lines in unbind.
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
    // Last digit key; after it come views that are only looked up, with no click handling.
    view = Utils.findRequiredView(source, R.id.btn_balanca_9, "field 'btnBalanca9' and method 'btnBalanca9'");
    target.btnBalanca9 = Utils.castView(view, R.id.btn_balanca_9, "field 'btnBalanca9'", com.rey.material.widget.Button.class);
    btnBalanca9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBalanca9();
      }
    });
    // The edit field, list and grid are stored for the activity to fill or read, and get no
    // listeners here.
    target.editComanda = Utils.findRequiredViewAsType(source, R.id.edit_comanda, "field 'editComanda'", EditText.class);
    target.listviewComandasSelecionadas = Utils.findRequiredViewAsType(source, R.id.listview_comanda_selecionada, "field 'listviewComandasSelecionadas'", ListView.class);
    target.gvComanda = Utils.findRequiredViewAsType(source, R.id.gv_comanda, "field 'gvComanda'", GridView.class);
    // Method-only binding: no activity field is written, so the view survives only in
    // btnMostrarTecladoView until unbind.
    view = Utils.findRequiredView(source, R.id.btn_mostrar_teclado, "method 'btnMostrarTeclado'");
    btnMostrarTecladoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnMostrarTeclado();
      }
    });
    // The id btn_traco is routed to btnBalancaTraco, so the handler name does not follow the id;
    // renaming either side means changing this lookup.
    view = Utils.findRequiredView(source, R.id.btn_traco, "method 'btnBalancaTraco'");
    btnTracoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBalancaTraco();
      }
    });
    // Method-only binding for the refresh button, kept only in btnAtualizarComandaView.
    view = Utils.findRequiredView(source, R.id.btn_atualizar_comanda, "method 'atualizarComanda'");
    btnAtualizarComandaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.atualizarComanda();
      }
    });
  }

  /**
   * Releases the binding: the activity's view fields are cleared first, then each stored view
   * loses its listener and its private reference.
   */
  @Override
  public void unbind() {
    AgruparComandaActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets so the binding counts as spent even if a later step throws.
    this.target = null;

    // After this block the activity's fields are null, so activity code that runs after unbind and
    // touches them will hit a NullPointerException.
    target.lblNomeUsuario = null;
    target.layoutGeral = null;
    target.layoutCriarComanda = null;
    target.layoutComandasSelecionadas = null;
    target.layoutComandaPrincipal = null;
    target.layoutTeclado = null;
    target.btnConcluir = null;
    target.btnCriarComanda = null;
    target.lblComandaSelecionada = null;
    target.lblIdentificadorComanda = null;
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
    target.editComanda = null;
    target.listviewComandasSelecionadas = null;
    target.gvComanda = null;

    // Setting the listener to null removes the anonymous listener that captured the activity, so
    // the view no longer references it through this binding.
    btnConcluirView.setOnClickListener(null);
    btnConcluirView = null;
    btnCriarComandaView.setOnClickListener(null);
    btnCriarComandaView = null;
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
    // The three method-only views are detached the same way, even though the activity never held
    // them in fields.
    btnMostrarTecladoView.setOnClickListener(null);
    btnMostrarTecladoView = null;
    btnTracoView.setOnClickListener(null);
    btnTracoView = null;
    btnAtualizarComandaView.setOnClickListener(null);
    btnAtualizarComandaView = null;
  }
}
