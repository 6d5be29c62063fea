/*
 * Connects a scale-screen activity to its layout: the constructor looks up each required view by
 * id, casts it to the activity field's type, and attaches click listeners that call the matching
 * activity method. The three text or layout fields get no listener, and two buttons get only a
 * listener with no field. Every view that has a listener is also kept in a private field so that
 * unbind can later remove the listener. unbind clears the activity fields, detaches every listener
 * and drops this object's reference to the activity. It may be called only once.
 */
package br.com.peltetia.pdv.venda.activity;

import android.view.View;
import android.widget.TextView;
import android.widget.ToggleButton;

import br.com.peltetia.pdv.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.rey.material.widget.Button;
import com.rey.material.widget.LinearLayout;

public class BalancaActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set to null by unbind, and that null is how a second unbind is detected.
   */
  private BalancaActivity target;

  /**
   * Views kept only so that unbind can detach their click listeners; one for each view that got a
   * listener below.
   */
  private View salvarView;
  private View salvarPesarMaisUmView;
  private View avancarView;
  private View item1View;
  private View item2View;
  private View item3View;
  private View item4View;
  private View backView;
  private View clearView;
  private View balanca0View;
  private View balanca00View;
  private View balanca1View;
  private View balanca2View;
  private View balanca3View;
  private View balanca4View;
  private View balanca5View;
  private View balanca6View;
  private View balanca7View;
  private View balanca8View;
  private View balanca9View;
  private View pegarPesoView;
  private View removerItemView;

  /**
   * Uses the window's decor view as the root to search, so the activity's content view must
   * already be set or the required lookups fail.
   */
  public BalancaActivity_ViewBinding(BalancaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup is required: a missing id or a view of the wrong class throws at once, with the
   * quoted description string naming the field or method that needed it.
   */
  public BalancaActivity_ViewBinding(final BalancaActivity target, View source) {
    this.target = target;

    // Reused for each clickable view, so that it can be both cast into the field and given a
    // listener.
    View view;
    // Display-only views get a field but no click handler.
    target.labelPeso = Utils.findRequiredViewAsType(source, R.id.label_peso, "field 'labelPeso'", TextView.class);
    target.labelComanda = Utils.findRequiredViewAsType(source, R.id.label_comanda, "field 'labelComanda'", TextView.class);
    // The cast target here is the material LinearLayout imported above, so the layout must use
    // that class for this id.
    target.layout_codigo_comanda_balanca = Utils.findRequiredViewAsType(source, R.id.codigo_comanda_balanca, "field 'layout_codigo_comanda_balanca'", LinearLayout.class);
    // The description mentions both the field and the method because one view serves both, and a
    // failed lookup reports both.
    view = Utils.findRequiredView(source, R.id.btn_balanca_salvar, "field 'btnBalancaSalvar' and method 'salvar'");
    target.btnBalancaSalvar = Utils.castView(view, R.id.btn_balanca_salvar, "field 'btnBalancaSalvar'", Button.class);
    salvarView = view;
    // DebouncingOnClickListener shares its enabled state across all instances, so after one
    // accepted tap a second tap on any bound button is ignored until the state is re-enabled from
    // the view's posted runnable. Double taps on save or on the keypad therefore do not fire
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.salvar();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_balanca_salvar_pesar_mais_um, "field 'btnBalancaSalvarPesarMaisUm' and method 'salvarPesarMaisUm'");
    target.btnBalancaSalvarPesarMaisUm = Utils.castView(view, R.id.btn_balanca_salvar_pesar_mais_um, "field 'btnBalancaSalvarPesarMaisUm'", Button.class);
    salvarPesarMaisUmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.salvarPesarMaisUm();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_balanca_avancar, "field 'btnBalancaAvancar' and method 'btnBalancaAvancar'");
    target.btnBalancaAvancar = Utils.castView(view, R.id.btn_balanca_avancar, "field 'btnBalancaAvancar'", Button.class);
    avancarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBalancaAvancar();
      }
    });
    // The price label is bound between button bindings; the order of lookups has no effect, since
    // each stands alone.
    target.labelPreco = Utils.findRequiredViewAsType(source, R.id.label_preco, "field 'labelPreco'", TextView.class);
    // The four item buttons are cast to android ToggleButton, unlike the other buttons, which use
    // the material Button class; the layout must match or castView throws.
    view = Utils.findRequiredView(source, R.id.btn_balanca_item1, "field 'btnBalancaItem1' and method 'btnBalancaItem1'");
    target.btnBalancaItem1 = Utils.castView(view, R.id.btn_balanca_item1, "field 'btnBalancaItem1'", ToggleButton.class);
    item1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBalancaItem1();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_balanca_item2, "field 'btnBalancaItem2' and method 'btnBalancaItem2'");
    target.btnBalancaItem2 = Utils.castView(view, R.id.btn_balanca_item2, "field 'btnBalancaItem2'", ToggleButton.class);
    item2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBalancaItem2();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_balanca_item3, "field 'btnBalancaItem3' and method 'btnBalancaItem3'");
    target.btnBalancaItem3 = Utils.castView(view, R.id.btn_balanca_item3, "field 'btnBalancaItem3'", ToggleButton.class);
    item3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBalancaItem3();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_balanca_item4, "field 'btnBalancaItem4' and method 'btnBalancaItem4'");
    target.btnBalancaItem4 = Utils.castView(view, R.id.btn_balanca_item4, "field 'btnBalancaItem4'", ToggleButton.class);
    item4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBalancaItem4();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_balanca_back, "field 'btnBalancaBack' and method 'btnBalancaBack'");
    target.btnBalancaBack = Utils.castView(view, R.id.btn_balanca_back, "field 'btnBalancaBack'", Button.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBalancaBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_balanca_clear, "field 'btnBalancaClear' and method 'btnBalancaClear'");
    target.btnBalancaClear = Utils.castView(view, R.id.btn_balanca_clear, "field 'btnBalancaClear'", Button.class);
    clearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBalancaClear();
      }
    });
    // Numeric keypad: the bindings 0, 00 and 1 through 9 each forward to their own activity
    // method, which receives no argument saying which key was pressed.
    view = Utils.findRequiredView(source, R.id.btn_balanca_0, "field 'btnBalanca0' and method 'btnBalanca0'");
    target.btnBalanca0 = Utils.castView(view, R.id.btn_balanca_0, "field 'btnBalanca0'", Button.class);
    balanca0View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBalanca0();
      }
    });
    // The 00 key has its own handler, separate from pressing 0 twice.
    view = Utils.findRequiredView(source, R.id.btn_balanca_00, "field 'btnBalanca00' and method 'btnBalanca00'");
    target.btnBalanca00 = Utils.castView(view, R.id.btn_balanca_00, "field 'btnBalanca00'", Button.class);
    balanca00View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBalanca00();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_balanca_1, "field 'btnBalanca1' and method 'btnBalanca1'");
    target.btnBalanca1 = Utils.castView(view, R.id.btn_balanca_1, "field 'btnBalanca1'", Button.class);
    balanca1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBalanca1();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_balanca_2, "field 'btnBalanca2' and method 'btnBalanca2'");
    target.btnBalanca2 = Utils.castView(view, R.id.btn_balanca_2, "field 'btnBalanca2'", Button.class);
    balanca2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBalanca2();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_balanca_3, "field 'btnBalanca3' and method 'btnBalanca3'");
    target.btnBalanca3 = Utils.castView(view, R.id.btn_balanca_3, "field 'btnBalanca3'", Button.class);
    balanca3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBalanca3();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_balanca_4, "field 'btnBalanca4' and method 'btnBalanca4'");
    target.btnBalanca4 = Utils.castView(view, R.id.btn_balanca_4, "field 'btnBalanca4'", Button.class);
    balanca4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBalanca4();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_balanca_5, "field 'btnBalanca5' and method 'btnBalanca5'");
    target.btnBalanca5 = Utils.castView(view, R.id.btn_balanca_5, "field 'btnBalanca5'", Button.class);
    balanca5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBalanca5();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_balanca_6, "field 'btnBalanca6' and method 'btnBalanca6'");
    target.btnBalanca6 = Utils.castView(view, R.id.btn_balanca_6, "field 'btnBalanca6'", Button.class);
    balanca6View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBalanca6();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_balanca_7, "field 'btnBalanca7' and method 'btnBalanca7'");
    target.btnBalanca7 = Utils.castView(view, R.id.btn_balanca_7, "field 'btnBalanca7'", Button.class);
    balanca7View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBalanca7();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_balanca_8, "field 'btnBalanca8' and method 'btnBalanca8'");
    target.btnBalanca8 = Utils.castView(view, R.id.btn_balanca_8, "field 'btnBalanca8'", Button.class);
    balanca8View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBalanca8();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_balanca_9, "field 'btnBalanca9' and method 'btnBalanca9'");
    target.btnBalanca9 = Utils.castView(view, R.id.btn_balanca_9, "field 'btnBalanca9'", Button.class);
    balanca9View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBalanca9();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pegar_peso_balanca, "method 'pegarPesoBalan\u00e7aBluetooth'");
    pegarPesoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.pegarPesoBalançaBluetooth();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_balanca_remover_item, "method 'btnBalancaRemoverItem'");
    removerItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnBalancaRemoverItem();
      }
    });
  }

  /**
   * The activity is taken into a local before this.target is cleared, so the fields can still be
   * reset through it.
   */
  @Override
  public void unbind() {
    BalancaActivity target = this.target;
    // A second call throws rather than repeating the work, because the view fields are already
    // null and would fail on setOnClickListener.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields lets them drop their references to the views after
    // unbinding.
    target.labelPeso = null;
    target.labelComanda = null;
    target.layout_codigo_comanda_balanca = null;
    target.btnBalancaSalvar = null;
    target.btnBalancaSalvarPesarMaisUm = null;
    target.btnBalancaAvancar = null;
    target.labelPreco = null;
    target.btnBalancaItem1 = null;
    target.btnBalancaItem2 = null;
    target.btnBalancaItem3 = null;
    target.btnBalancaItem4 = null;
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

    // Each anonymous listener holds the final target captured in the constructor, so the listeners
    // are removed to break the link from the views back to the activity.
    salvarView.setOnClickListener(null);
    salvarView = null;
    salvarPesarMaisUmView.setOnClickListener(null);
    salvarPesarMaisUmView = null;
    avancarView.setOnClickListener(null);
    avancarView = null;
    item1View.setOnClickListener(null);
    item1View = null;
    item2View.setOnClickListener(null);
    item2View = null;
    item3View.setOnClickListener(null);
    item3View = null;
    item4View.setOnClickListener(null);
    item4View = null;
    backView.setOnClickListener(null);
    backView = null;
    clearView.setOnClickListener(null);
    clearView = null;
    balanca0View.setOnClickListener(null);
    balanca0View = null;
    balanca00View.setOnClickListener(null);
    balanca00View = null;
    balanca1View.setOnClickListener(null);
    balanca1View = null;
    balanca2View.setOnClickListener(null);
    balanca2View = null;
    balanca3View.setOnClickListener(null);
    balanca3View = null;
    balanca4View.setOnClickListener(null);
    balanca4View = null;
    balanca5View.setOnClickListener(null);
    balanca5View = null;
    balanca6View.setOnClickListener(null);
    balanca6View = null;
    balanca7View.setOnClickListener(null);
    balanca7View = null;
    balanca8View.setOnClickListener(null);
    balanca8View = null;
    balanca9View.setOnClickListener(null);
    balanca9View = null;
    // These last two views had no activity field, so only their listeners and the kept references
    // are cleared.
    pegarPesoView.setOnClickListener(null);
    pegarPesoView = null;
    removerItemView.setOnClickListener(null);
    removerItemView = null;
  }
}
