/*
 * Binds the content_venda_balanca layout, gathering its root LinearLayout, keypad buttons for 0 to
 * 9 and 00, navigation and editing buttons, four item buttons, save buttons, btnPegarPesoBalanca,
 * the codigoComandaBalanca container and three label TextViews. All 26 child views are required.
 * bind finds each under the root in a fixed order, throws for the first one that is absent, and
 * otherwise passes them all to the private constructor. inflate only inflates, optionally
 * attaches, and calls bind, so every public way to get a binding goes through the same checks.
 */
package br.com.peltetia.pdv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.peltetia.pdv.R;

/**
 * Binding for content_venda_balanca.
 */
public final class ContentVendaBalancaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentVendaBalanca;

  /**
   * btn_balanca_0 and btn_balanca_00 are separate views with separate fields, so each must exist
   * in the layout even when the other digit keys are present.
   */
  @NonNull
  public final Button btnBalanca0;

  @NonNull
  public final Button btnBalanca00;

  @NonNull
  public final Button btnBalanca1;

  @NonNull
  public final Button btnBalanca2;

  @NonNull
  public final Button btnBalanca3;

  @NonNull
  public final Button btnBalanca4;

  @NonNull
  public final Button btnBalanca5;

  @NonNull
  public final Button btnBalanca6;

  @NonNull
  public final Button btnBalanca7;

  @NonNull
  public final Button btnBalanca8;

  @NonNull
  public final Button btnBalanca9;

  @NonNull
  public final Button btnBalancaAvancar;

  @NonNull
  public final Button btnBalancaBack;

  @NonNull
  public final Button btnBalancaClear;

  /**
   * The four item buttons are bound by fixed IDs numbered one to four; the layout must contain all
   * four for bind to succeed.
   */
  @NonNull
  public final Button btnBalancaItem1;

  @NonNull
  public final Button btnBalancaItem2;

  @NonNull
  public final Button btnBalancaItem3;

  @NonNull
  public final Button btnBalancaItem4;

  @NonNull
  public final Button btnBalancaRemoverItem;

  @NonNull
  public final Button btnBalancaSalvar;

  @NonNull
  public final Button btnBalancaSalvarPesarMaisUm;

  @NonNull
  public final Button btnPegarPesoBalanca;

  /**
   * Written fully qualified because the simple name LinearLayout already refers to
   * android.widget.LinearLayout here; this field is the com.rey.material widget class, not the
   * platform one.
   */
  @NonNull
  public final com.rey.material.widget.LinearLayout codigoComandaBalanca;

  @NonNull
  public final TextView labelComanda;

  @NonNull
  public final TextView labelPeso;

  @NonNull
  public final TextView labelPreco;

  /**
   * Takes 28 views positionally, 22 of them Buttons; bind must pass them in exactly this order,
   * since swapping two Buttons would compile and silently bind the wrong key.
   */
  private ContentVendaBalancaBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentVendaBalanca, @NonNull Button btnBalanca0, @NonNull Button btnBalanca00, @NonNull Button btnBalanca1, @NonNull Button btnBalanca2, @NonNull Button btnBalanca3, @NonNull Button btnBalanca4, @NonNull Button btnBalanca5, @NonNull Button btnBalanca6, @NonNull Button btnBalanca7, @NonNull Button btnBalanca8, @NonNull Button btnBalanca9, @NonNull Button btnBalancaAvancar, @NonNull Button btnBalancaBack, @NonNull Button btnBalancaClear, @NonNull Button btnBalancaItem1, @NonNull Button btnBalancaItem2, @NonNull Button btnBalancaItem3, @NonNull Button btnBalancaItem4, @NonNull Button btnBalancaRemoverItem, @NonNull Button btnBalancaSalvar, @NonNull Button btnBalancaSalvarPesarMaisUm, @NonNull Button btnPegarPesoBalanca, @NonNull com.rey.material.widget.LinearLayout codigoComandaBalanca, @NonNull TextView labelComanda, @NonNull TextView labelPeso, @NonNull TextView labelPreco) {
    this.rootView = rootView;
    this.contentVendaBalanca = contentVendaBalanca;
    this.btnBalanca0 = btnBalanca0;
    this.btnBalanca00 = btnBalanca00;
    this.btnBalanca1 = btnBalanca1;
    this.btnBalanca2 = btnBalanca2;
    this.btnBalanca3 = btnBalanca3;
    this.btnBalanca4 = btnBalanca4;
    this.btnBalanca5 = btnBalanca5;
    this.btnBalanca6 = btnBalanca6;
    this.btnBalanca7 = btnBalanca7;
    this.btnBalanca8 = btnBalanca8;
    this.btnBalanca9 = btnBalanca9;
    this.btnBalancaAvancar = btnBalancaAvancar;
    this.btnBalancaBack = btnBalancaBack;
    this.btnBalancaClear = btnBalancaClear;
    this.btnBalancaItem1 = btnBalancaItem1;
    this.btnBalancaItem2 = btnBalancaItem2;
    this.btnBalancaItem3 = btnBalancaItem3;
    this.btnBalancaItem4 = btnBalancaItem4;
    this.btnBalancaRemoverItem = btnBalancaRemoverItem;
    this.btnBalancaSalvar = btnBalancaSalvar;
    this.btnBalancaSalvarPesarMaisUm = btnBalancaSalvarPesarMaisUm;
    this.btnPegarPesoBalanca = btnPegarPesoBalanca;
    this.codigoComandaBalanca = codigoComandaBalanca;
    this.labelComanda = labelComanda;
    this.labelPeso = labelPeso;
    this.labelPreco = labelPreco;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no parent-derived layout params until the caller adds
   * it somewhere.
   */
  @NonNull
  public static ContentVendaBalancaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is nullable, but passing null with attachToParent true fails at addView; inflation
   * itself always uses attachToParent false so bind gets the layout root.
   */
  @NonNull
  public static ContentVendaBalancaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_venda_balanca, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentVendaBalancaBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first writes its resource into id, then breaks out of this block on null; the
    // throw after the block relies on id still naming that resource.
    missingId: {
      // Lookups go through the digits, then the action, item and save buttons, then the container
      // and labels; the first absent view ends the search, so with both btn_balanca_3 and
      // label_preco missing only btn_balanca_3 is reported.
      id = R.id.btn_balanca_0;
      Button btnBalanca0 = ViewBindings.findChildViewById(rootView, id);
      if (btnBalanca0 == null) {
        break missingId;
      }

      // btn_balanca_00 is checked right after btn_balanca_0, so a layout with a single zero key
      // fails here before any other digit is examined.
      id = R.id.btn_balanca_00;
      Button btnBalanca00 = ViewBindings.findChildViewById(rootView, id);
      if (btnBalanca00 == null) {
        break missingId;
      }

      id = R.id.btn_balanca_1;
      Button btnBalanca1 = ViewBindings.findChildViewById(rootView, id);
      if (btnBalanca1 == null) {
        break missingId;
      }

      id = R.id.btn_balanca_2;
      Button btnBalanca2 = ViewBindings.findChildViewById(rootView, id);
      if (btnBalanca2 == null) {
        break missingId;
      }

      id = R.id.btn_balanca_3;
      Button btnBalanca3 = ViewBindings.findChildViewById(rootView, id);
      if (btnBalanca3 == null) {
        break missingId;
      }

      id = R.id.btn_balanca_4;
      Button btnBalanca4 = ViewBindings.findChildViewById(rootView, id);
      if (btnBalanca4 == null) {
        break missingId;
      }

      id = R.id.btn_balanca_5;
      Button btnBalanca5 = ViewBindings.findChildViewById(rootView, id);
      if (btnBalanca5 == null) {
        break missingId;
      }

      id = R.id.btn_balanca_6;
      Button btnBalanca6 = ViewBindings.findChildViewById(rootView, id);
      if (btnBalanca6 == null) {
        break missingId;
      }

      id = R.id.btn_balanca_7;
      Button btnBalanca7 = ViewBindings.findChildViewById(rootView, id);
      if (btnBalanca7 == null) {
        break missingId;
      }

      id = R.id.btn_balanca_8;
      Button btnBalanca8 = ViewBindings.findChildViewById(rootView, id);
      if (btnBalanca8 == null) {
        break missingId;
      }

      id = R.id.btn_balanca_9;
      Button btnBalanca9 = ViewBindings.findChildViewById(rootView, id);
      if (btnBalanca9 == null) {
        break missingId;
      }

      id = R.id.btn_balanca_avancar;
      Button btnBalancaAvancar = ViewBindings.findChildViewById(rootView, id);
      if (btnBalancaAvancar == null) {
        break missingId;
      }

      id = R.id.btn_balanca_back;
      Button btnBalancaBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBalancaBack == null) {
        break missingId;
      }

      id = R.id.btn_balanca_clear;
      Button btnBalancaClear = ViewBindings.findChildViewById(rootView, id);
      if (btnBalancaClear == null) {
        break missingId;
      }

      // Item buttons are matched by ID only; their position in the layout does not matter, as
      // findChildViewById searches all descendants of the root.
      id = R.id.btn_balanca_item1;
      Button btnBalancaItem1 = ViewBindings.findChildViewById(rootView, id);
      if (btnBalancaItem1 == null) {
        break missingId;
      }

      id = R.id.btn_balanca_item2;
      Button btnBalancaItem2 = ViewBindings.findChildViewById(rootView, id);
      if (btnBalancaItem2 == null) {
        break missingId;
      }

      id = R.id.btn_balanca_item3;
      Button btnBalancaItem3 = ViewBindings.findChildViewById(rootView, id);
      if (btnBalancaItem3 == null) {
        break missingId;
      }

      id = R.id.btn_balanca_item4;
      Button btnBalancaItem4 = ViewBindings.findChildViewById(rootView, id);
      if (btnBalancaItem4 == null) {
        break missingId;
      }

      id = R.id.btn_balanca_remover_item;
      Button btnBalancaRemoverItem = ViewBindings.findChildViewById(rootView, id);
      if (btnBalancaRemoverItem == null) {
        break missingId;
      }

      id = R.id.btn_balanca_salvar;
      Button btnBalancaSalvar = ViewBindings.findChildViewById(rootView, id);
      if (btnBalancaSalvar == null) {
        break missingId;
      }

      id = R.id.btn_balanca_salvar_pesar_mais_um;
      Button btnBalancaSalvarPesarMaisUm = ViewBindings.findChildViewById(rootView, id);
      if (btnBalancaSalvarPesarMaisUm == null) {
        break missingId;
      }

      id = R.id.btn_pegar_peso_balanca;
      Button btnPegarPesoBalanca = ViewBindings.findChildViewById(rootView, id);
      if (btnPegarPesoBalanca == null) {
        break missingId;
      }

      // Typed as the com.rey.material LinearLayout, so an android.widget.LinearLayout with this ID
      // throws ClassCastException here rather than being reported as missing.
      id = R.id.codigo_comanda_balanca;
      com.rey.material.widget.LinearLayout codigoComandaBalanca = ViewBindings.findChildViewById(rootView, id);
      if (codigoComandaBalanca == null) {
        break missingId;
      }

      id = R.id.label_comanda;
      TextView labelComanda = ViewBindings.findChildViewById(rootView, id);
      if (labelComanda == null) {
        break missingId;
      }

      // labelPeso and labelPreco are separate TextViews; each must be present, and label_peso is
      // reported first when both are missing.
      id = R.id.label_peso;
      TextView labelPeso = ViewBindings.findChildViewById(rootView, id);
      if (labelPeso == null) {
        break missingId;
      }

      id = R.id.label_preco;
      TextView labelPreco = ViewBindings.findChildViewById(rootView, id);
      if (labelPreco == null) {
        break missingId;
      }

      // The root becomes both rootView and contentVendaBalanca; a root that is not a LinearLayout
      // throws ClassCastException only after all 26 children were found.
      LinearLayout contentVendaBalanca = (LinearLayout) rootView;

      return new ContentVendaBalancaBinding((LinearLayout) rootView, contentVendaBalanca, btnBalanca0, btnBalanca00, btnBalanca1, btnBalanca2, btnBalanca3, btnBalanca4, btnBalanca5, btnBalanca6, btnBalanca7, btnBalanca8, btnBalanca9, btnBalancaAvancar, btnBalancaBack, btnBalancaClear, btnBalancaItem1, btnBalancaItem2, btnBalancaItem3, btnBalancaItem4, btnBalancaRemoverItem, btnBalancaSalvar, btnBalancaSalvarPesarMaisUm, btnPegarPesoBalanca, codigoComandaBalanca, labelComanda, labelPeso, labelPreco);
    }
    // The message joins a fixed prefix with the resource name, for example Missing required view
    // with ID: followed by the name ending in id/btn_pegar_peso_balanca when that button is the
    // first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
