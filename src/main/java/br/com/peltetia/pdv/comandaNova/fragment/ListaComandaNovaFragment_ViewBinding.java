/*
 * Binds the comanda list screen into its fragment. That screen has a grid, a search field, create,
 * print and more buttons, and an on-screen numeric keypad. The constructor assigns nineteen
 * fragment fields and puts a debounced click listener on eighteen views. Each listener forwards to
 * a fragment method, and both create buttons share selecionarClienteComanda. The keypad's dash and
 * show-keyboard buttons have no fields and are bound only for clicks. unbind, valid once after
 * construction, nulls the nineteen fields and removes all eighteen listeners through the View
 * references held here.
 */
package br.com.peltetia.pdv.comandaNova.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;

import br.com.peltetia.pdv.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class ListaComandaNovaFragment_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this null is the guard that makes a second unbind throw.
   */
  private ListaComandaNovaFragment target;

  /**
   * These eighteen View fields are held only so unbind can clear each view's listener. Their
   * number matches the setOnClickListener calls in the constructor.
   */
  private View btnCriarComandaView;

  private View btnCriarComanda2View;

  private View btnGerenciarImpressaoView;

  private View btnMoreView;

  private View btnBalancaBackView;

  private View btnBalancaClearView;

  private View btnBalanca0View;

  private View btnBalanca1View;

  private View btnBalanca2View;

  private View btnBalanca3View;

  private View btnBalanca4View;

  private View btnBalanca5View;

  private View btnBalanca6View;

  private View btnBalanca7View;

  private View btnBalanca8View;

  private View btnBalanca9View;

  private View btnTracoView;

  private View btnMostrarTecladoView;

  /**
   * Any missing id or wrong view class throws IllegalStateException while the constructor runs, so
   * the fragment must not use fields bound by later lookups if construction fails.
   */
  public ListaComandaNovaFragment_ViewBinding(final ListaComandaNovaFragment target, View source) {
    this.target = target;

    View view;
    // searchViewComanda is bound as a plain EditText, so the layout view with id search_comanda
    // must be an EditText or a subclass.
    target.gvComanda = Utils.findRequiredViewAsType(source, R.id.gv_comanda, "field 'gvComanda'", GridView.class);
    target.searchViewComanda = Utils.findRequiredViewAsType(source, R.id.search_comanda, "field 'searchViewComanda'", EditText.class);
    // findRequiredView is used when a view is both a field and a click target; castView then
    // checks the class against the same id. The description quotes both uses for the error
    // message.
    view = Utils.findRequiredView(source, R.id.btn_criar_comanda, "field 'btnCriarComanda' and method 'selecionarClienteComanda'");
    target.btnCriarComanda = Utils.castView(view, R.id.btn_criar_comanda, "field 'btnCriarComanda'", Button.class);
    btnCriarComandaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selecionarClienteComanda();
      }
    });
    // This second create button is bound to the same fragment method as btnCriarComanda, so a tap
    // on either button runs selecionarClienteComanda.
    view = Utils.findRequiredView(source, R.id.btn_criar_comanda2, "field 'btnCriarComanda2' and method 'selecionarClienteComanda'");
    target.btnCriarComanda2 = Utils.castView(view, R.id.btn_criar_comanda2, "field 'btnCriarComanda2'", Button.class);
    btnCriarComanda2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.selecionarClienteComanda();
      }
    });
    // The click goes to btngerenciarImpressao, a fragment method distinct from the
    // btnGerenciarImpressao field despite the similar spelling.
    view = Utils.findRequiredView(source, R.id.btn_gerenciar_impressao, "field 'btnGerenciarImpressao' and method 'btngerenciarImpressao'");
    target.btnGerenciarImpressao = Utils.castView(view, R.id.btn_gerenciar_impressao, "field 'btnGerenciarImpressao'", Button.class);
    btnGerenciarImpressaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btngerenciarImpressao();
      }
    });
    // Cast to the Material FloatingActionButton, so the view with id btn_more must be of that
    // class.
    view = Utils.findRequiredView(source, R.id.btn_more, "field 'btnMore' and method 'abrirBarraOutros'");
    target.btnMore = Utils.castView(view, R.id.btn_more, "field 'btnMore'", FloatingActionButton.class);
    btnMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.abrirBarraOutros();
      }
    });
    // The keypad container is a field only, with no click binding.
    target.layoutTeclado = Utils.findRequiredViewAsType(source, R.id.layout_teclado, "field 'layoutTeclado'", LinearLayout.class);
    // The keypad buttons are cast to com.rey.material.widget.Button, not android.widget.Button.
    // The layout must use that library's class for these ids, or castView throws.
    view = Utils.findRequiredView(source, R.id.btn_balanca_back, "field 'btnBalancaBack' and method 'btnBalancaBack'");
    target.btnBalancaBack = Utils.castView(view, R.id.btn_balanca_back, "field 'btnBalancaBack'", com.rey.material.widget.Button.class);
    btnBalancaBackView = view;
    // The debounced listener drops a click that comes before clicks are re-enabled on the main
    // thread, so a quick double press of one key calls btnBalancaBack once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnBalancaBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_balanca_clear, "field 'btnBalancaClear' and method 'btnBalancaClear'");
    target.btnBalancaClear = Utils.castView(view, R.id.btn_balanca_clear, "field 'btnBalancaClear'", com.rey.material.widget.Button.class);
    btnBalancaClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnBalancaClear();
      }
    });
    // Each digit key from 0 to 9 follows the same pattern. The button goes into its own field and
    // its click calls the fragment method of the same name; for example, btn_balanca_7 calls
    // btnBalanca7.
    view = Utils.findRequiredView(source, R.id.btn_balanca_0, "field 'btnBalanca0' and method 'btnBalanca0'");
    target.btnBalanca0 = Utils.castView(view, R.id.btn_balanca_0, "field 'btnBalanca0'", com.rey.material.widget.Button.class);
    btnBalanca0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnBalanca0();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_balanca_1, "field 'btnBalanca1' and method 'btnBalanca1'");
    target.btnBalanca1 = Utils.castView(view, R.id.btn_balanca_1, "field 'btnBalanca1'", com.rey.material.widget.Button.class);
    btnBalanca1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnBalanca1();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_balanca_2, "field 'btnBalanca2' and method 'btnBalanca2'");
    target.btnBalanca2 = Utils.castView(view, R.id.btn_balanca_2, "field 'btnBalanca2'", com.rey.material.widget.Button.class);
    btnBalanca2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnBalanca2();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_balanca_3, "field 'btnBalanca3' and method 'btnBalanca3'");
    target.btnBalanca3 = Utils.castView(view, R.id.btn_balanca_3, "field 'btnBalanca3'", com.rey.material.widget.Button.class);
    btnBalanca3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnBalanca3();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_balanca_4, "field 'btnBalanca4' and method 'btnBalanca4'");
    target.btnBalanca4 = Utils.castView(view, R.id.btn_balanca_4, "field 'btnBalanca4'", com.rey.material.widget.Button.class);
    btnBalanca4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnBalanca4();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_balanca_5, "field 'btnBalanca5' and method 'btnBalanca5'");
    target.btnBalanca5 = Utils.castView(view, R.id.btn_balanca_5, "field 'btnBalanca5'", com.rey.material.widget.Button.class);
    btnBalanca5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnBalanca5();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_balanca_6, "field 'btnBalanca6' and method 'btnBalanca6'");
    target.btnBalanca6 = Utils.castView(view, R.id.btn_balanca_6, "field 'btnBalanca6'", com.rey.material.widget.Button.class);
    btnBalanca6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnBalanca6();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_balanca_7, "field 'btnBalanca7' and method 'btnBalanca7'");
    target.btnBalanca7 = Utils.castView(view, R.id.btn_balanca_7, "field 'btnBalanca7'", com.rey.material.widget.Button.class);
    btnBalanca7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnBalanca7();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_balanca_8, "field 'btnBalanca8' and method 'btnBalanca8'");
    target.btnBalanca8 = Utils.castView(view, R.id.btn_balanca_8, "field 'btnBalanca8'", com.rey.material.widget.Button.class);
    btnBalanca8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnBalanca8();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_balanca_9, "field 'btnBalanca9' and method 'btnBalanca9'");
    target.btnBalanca9 = Utils.castView(view, R.id.btn_balanca_9, "field 'btnBalanca9'", com.rey.material.widget.Button.class);
    btnBalanca9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnBalanca9();
      }
    });
    // The dash key is bound for clicks only, so unlike the digit keys it has no fragment field to
    // clear in unbind.
    view = Utils.findRequiredView(source, R.id.btn_traco, "method 'btnBalancaTraco'");
    btnTracoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnBalancaTraco();
      }
    });
    // Also bound for clicks only, calling btnMostrarTeclado.
    view = Utils.findRequiredView(source, R.id.btn_mostrar_teclado, "method 'btnMostrarTeclado'");
    btnMostrarTecladoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnMostrarTeclado();
      }
    });
  }

  @Override
  public void unbind() {
    ListaComandaNovaFragment target = this.target;
    // A second unbind throws here. Because target is nulled first, this holds even if a later step
    // fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These are the nineteen fields the constructor assigned. Nulling them keeps the fragment from
    // holding views after unbind.
    target.gvComanda = null;
    target.searchViewComanda = null;
    target.btnCriarComanda = null;
    target.btnCriarComanda2 = null;
    target.btnGerenciarImpressao = null;
    target.btnMore = null;
    target.layoutTeclado = null;
    target.btnBalancaBack = null;
    target.btnBalancaClear = null;
    target.btnBalanca0 = null;
    target.btnBalanca1 = null;
    target.btnBalanca2 = null;
    target.btnBalanca3 = null;
    target.btnBalanca4 = null;
    target.btnBalanca5 = null;
    target.btnBalanca6 = null;
    target.btnBalanca7 = null;
    target.btnBalanca8 = null;
    target.btnBalanca9 = null;

    // Each listener removal drops the anonymous class that captured target; each View reference is
    // then cleared too.
    btnCriarComandaView.setOnClickListener(null);
    btnCriarComandaView = null;
    btnCriarComanda2View.setOnClickListener(null);
    btnCriarComanda2View = null;
    btnGerenciarImpressaoView.setOnClickListener(null);
    btnGerenciarImpressaoView = null;
    btnMoreView.setOnClickListener(null);
    btnMoreView = null;
    btnBalancaBackView.setOnClickListener(null);
    btnBalancaBackView = null;
    btnBalancaClearView.setOnClickListener(null);
    btnBalancaClearView = null;
    btnBalanca0View.setOnClickListener(null);
    btnBalanca0View = null;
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
    // The dash and show-keyboard buttons are reached only through these references, since the
    // fragment has no fields for them.
    btnTracoView.setOnClickListener(null);
    btnTracoView = null;
    btnMostrarTecladoView.setOnClickListener(null);
    btnMostrarTecladoView = null;
  }
}
