/*
 * Binds the configuracao_layout_detail layout, a screen with two spinners, a save button, a
 * numeric-sequence edit field and several labels and containers, to typed fields. The inflate
 * methods create the tree and hand the root to bind, which checks twelve ids in a fixed order and
 * throws on the first one absent, naming it. On success the private constructor stores every view,
 * so each public field is non-null for the binding's lifetime. getRoot returns the top
 * RelativeLayout that the caller places on screen.
 */
package br.com.peltetia.pdv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.peltetia.pdv.R;

/**
 * rootView stays private and is reached only through getRoot, while the child views are public
 * final fields, so callers can read them but never replace them.
 */
public final class ConfiguracaoLayoutDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfigLayoutSalvar;

  @NonNull
  public final LinearLayout layoutPrincipal;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final TextView lblConfigLayoutTitulo;

  @NonNull
  public final LinearLayout linearLayoutNumSeqPedVenda;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final Spinner spinnerConfOffline;

  @NonNull
  public final Spinner spinnerLayouts;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final EditText txtNumSeqPedidoVenda;

  /**
   * Arguments are positional and several share a type: three LinearLayouts, four TextViews and two
   * Spinners. Swapping two of the same type still compiles but binds fields to the wrong views, so
   * the order must match bind's call.
   */
  private ConfiguracaoLayoutDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConfigLayoutSalvar, @NonNull LinearLayout layoutPrincipal,
      @NonNull LinearLayout layoutTop, @NonNull TextView lblConfigLayoutTitulo,
      @NonNull LinearLayout linearLayoutNumSeqPedVenda, @NonNull RelativeLayout relativeLayout3,
      @NonNull Spinner spinnerConfOffline, @NonNull Spinner spinnerLayouts,
      @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView9,
      @NonNull EditText txtNumSeqPedidoVenda) {
    this.rootView = rootView;
    this.btnConfigLayoutSalvar = btnConfigLayoutSalvar;
    this.layoutPrincipal = layoutPrincipal;
    this.layoutTop = layoutTop;
    this.lblConfigLayoutTitulo = lblConfigLayoutTitulo;
    this.linearLayoutNumSeqPedVenda = linearLayoutNumSeqPedVenda;
    this.relativeLayout3 = relativeLayout3;
    this.spinnerConfOffline = spinnerConfOffline;
    this.spinnerLayouts = spinnerLayouts;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView9 = textView9;
    this.txtNumSeqPedidoVenda = txtNumSeqPedidoVenda;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfiguracaoLayoutDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment; the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfiguracaoLayoutDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root while attachment stays
    // false; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.configuracao_layout_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfiguracaoLayoutDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in declaration order and the first null ends them; for example, if
      // spinner_layouts and textView9 are both missing, the exception names only spinner_layouts,
      // and textView9 shows up after that one is restored.
      id = R.id.btn_config_layout_salvar;
      Button btnConfigLayoutSalvar = ViewBindings.findChildViewById(rootView, id);
      if (btnConfigLayoutSalvar == null) {
        break missingId;
      }

      id = R.id.layout_principal;
      LinearLayout layoutPrincipal = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrincipal == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.lbl_config_layout_titulo;
      TextView lblConfigLayoutTitulo = ViewBindings.findChildViewById(rootView, id);
      if (lblConfigLayoutTitulo == null) {
        break missingId;
      }

      id = R.id.linearLayoutNumSeqPedVenda;
      LinearLayout linearLayoutNumSeqPedVenda = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutNumSeqPedVenda == null) {
        break missingId;
      }

      id = R.id.relativeLayout3;
      RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout3 == null) {
        break missingId;
      }

      id = R.id.spinner_conf_offline;
      Spinner spinnerConfOffline = ViewBindings.findChildViewById(rootView, id);
      if (spinnerConfOffline == null) {
        break missingId;
      }

      id = R.id.spinner_layouts;
      Spinner spinnerLayouts = ViewBindings.findChildViewById(rootView, id);
      if (spinnerLayouts == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // Declared as EditText, so a plain TextView under this id would fail with ClassCastException
      // during the lookup, not with the missing-view message.
      id = R.id.txt_num_seq_pedido_venda;
      EditText txtNumSeqPedidoVenda = ViewBindings.findChildViewById(rootView, id);
      if (txtNumSeqPedidoVenda == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the cast requires the layout's top element
      // to be a RelativeLayout.
      return new ConfiguracaoLayoutDetailBinding((RelativeLayout) rootView, btnConfigLayoutSalvar,
          layoutPrincipal, layoutTop, lblConfigLayoutTitulo, linearLayoutNumSeqPedVenda,
          relativeLayout3, spinnerConfOffline, spinnerLayouts, textView1, textView2, textView9,
          txtNumSeqPedidoVenda);
    }
    // getResourceName gives the full name, for example "br.com.peltetia.pdv:id/textView9", so
    // the message points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the only failure bind reports for a missing view, so callers cannot
    // tell it apart by type from other null errors.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
