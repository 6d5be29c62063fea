/*
 * Binds the content_registro_inicial_ramo layout to typed final fields: a ScrollView root with
 * eleven com.rey.material buttons, a RelativeLayout and a TextView. Either inflate overload
 * inflates the layout and hands the root to bind, which checks each child id in a fixed order and
 * throws, naming the first one that is absent. The binding only holds references and attaches no
 * listeners to the buttons.
 */
package br.com.peltetia.pdv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.peltetia.pdv.R;

import com.rey.material.widget.Button;

/**
 * Construction goes only through bind; the fourteen public fields plus rootView are final and
 * filled once.
 */
public final class ContentRegistroInicialRamoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * All eleven button fields are com.rey.material Buttons; bind rejects a view of another class
   * under any of these ids with ClassCastException.
   */
  @NonNull
  public final Button btnBar;

  @NonNull
  public final Button btnBurguer;

  @NonNull
  public final Button btnCafeteria;

  @NonNull
  public final Button btnEspetinhos;

  @NonNull
  public final Button btnFastFood;

  @NonNull
  public final Button btnLanchonete;

  @NonNull
  public final Button btnMarmitaria;

  @NonNull
  public final Button btnOutros;

  @NonNull
  public final Button btnPizzaria;

  @NonNull
  public final Button btnRestaurante;

  @NonNull
  public final Button btnSorveteria;

  @NonNull
  public final ScrollView contentRegistroInicialRamo;

  @NonNull
  public final RelativeLayout layoutLogin;

  @NonNull
  public final TextView loginTitle;

  private ContentRegistroInicialRamoBinding(@NonNull ScrollView rootView, @NonNull Button btnBar,
      @NonNull Button btnBurguer, @NonNull Button btnCafeteria, @NonNull Button btnEspetinhos,
      @NonNull Button btnFastFood, @NonNull Button btnLanchonete, @NonNull Button btnMarmitaria,
      @NonNull Button btnOutros, @NonNull Button btnPizzaria, @NonNull Button btnRestaurante,
      @NonNull Button btnSorveteria, @NonNull ScrollView contentRegistroInicialRamo,
      @NonNull RelativeLayout layoutLogin, @NonNull TextView loginTitle) {
    this.rootView = rootView;
    this.btnBar = btnBar;
    this.btnBurguer = btnBurguer;
    this.btnCafeteria = btnCafeteria;
    this.btnEspetinhos = btnEspetinhos;
    this.btnFastFood = btnFastFood;
    this.btnLanchonete = btnLanchonete;
    this.btnMarmitaria = btnMarmitaria;
    this.btnOutros = btnOutros;
    this.btnPizzaria = btnPizzaria;
    this.btnRestaurante = btnRestaurante;
    this.btnSorveteria = btnSorveteria;
    this.contentRegistroInicialRamo = contentRegistroInicialRamo;
    this.layoutLogin = layoutLogin;
    this.loginTitle = loginTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentRegistroInicialRamoBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflater ignores the root's layout_ attributes when building params,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentRegistroInicialRamoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching is wanted, because with true inflate would return the
    // parent and bind would cast the parent to ScrollView.
    View root = inflater.inflate(R.layout.content_registro_inicial_ramo, parent, false);
    // A true attachToParent needs a non-null parent; the view is added as the parent's last child.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentRegistroInicialRamoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Button lookups run in alphabetical id order. If both btn_bar and btn_sorveteria are
      // absent, only btn_bar is named, because the first break ends the search.
      id = R.id.btn_bar;
      Button btnBar = ViewBindings.findChildViewById(rootView, id);
      if (btnBar == null) {
        break missingId;
      }

      id = R.id.btn_burguer;
      Button btnBurguer = ViewBindings.findChildViewById(rootView, id);
      if (btnBurguer == null) {
        break missingId;
      }

      id = R.id.btn_cafeteria;
      Button btnCafeteria = ViewBindings.findChildViewById(rootView, id);
      if (btnCafeteria == null) {
        break missingId;
      }

      id = R.id.btn_espetinhos;
      Button btnEspetinhos = ViewBindings.findChildViewById(rootView, id);
      if (btnEspetinhos == null) {
        break missingId;
      }

      id = R.id.btn_fast_food;
      Button btnFastFood = ViewBindings.findChildViewById(rootView, id);
      if (btnFastFood == null) {
        break missingId;
      }

      id = R.id.btn_lanchonete;
      Button btnLanchonete = ViewBindings.findChildViewById(rootView, id);
      if (btnLanchonete == null) {
        break missingId;
      }

      id = R.id.btn_marmitaria;
      Button btnMarmitaria = ViewBindings.findChildViewById(rootView, id);
      if (btnMarmitaria == null) {
        break missingId;
      }

      id = R.id.btn_outros;
      Button btnOutros = ViewBindings.findChildViewById(rootView, id);
      if (btnOutros == null) {
        break missingId;
      }

      id = R.id.btn_pizzaria;
      Button btnPizzaria = ViewBindings.findChildViewById(rootView, id);
      if (btnPizzaria == null) {
        break missingId;
      }

      id = R.id.btn_restaurante;
      Button btnRestaurante = ViewBindings.findChildViewById(rootView, id);
      if (btnRestaurante == null) {
        break missingId;
      }

      id = R.id.btn_sorveteria;
      Button btnSorveteria = ViewBindings.findChildViewById(rootView, id);
      if (btnSorveteria == null) {
        break missingId;
      }

      // The root is cast here, between the button lookups and the remaining ones;
      // findChildViewById skips the root itself, so its own id needs no search.
      ScrollView contentRegistroInicialRamo = (ScrollView) rootView;

      id = R.id.layout_login;
      RelativeLayout layoutLogin = ViewBindings.findChildViewById(rootView, id);
      if (layoutLogin == null) {
        break missingId;
      }

      // login_title is the last check, so a missing title is reported only when every button and
      // layout_login were found.
      id = R.id.login_title;
      TextView loginTitle = ViewBindings.findChildViewById(rootView, id);
      if (loginTitle == null) {
        break missingId;
      }

      // The same ScrollView is passed twice, as rootView for getRoot and as
      // contentRegistroInicialRamo.
      return new ContentRegistroInicialRamoBinding((ScrollView) rootView, btnBar, btnBurguer,
          btnCafeteria, btnEspetinhos, btnFastFood, btnLanchonete, btnMarmitaria, btnOutros,
          btnPizzaria, btnRestaurante, btnSorveteria, contentRegistroInicialRamo, layoutLogin,
          loginTitle);
    }
    // The message gives the full resource name, e.g. "br.com.peltetia.pdv:id/btn_outros" when
    // that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
