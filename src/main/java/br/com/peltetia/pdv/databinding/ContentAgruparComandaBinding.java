/*
 * Ties the views of the content_agrupar_comanda layout to typed final fields, so screen code
 * reaches them without its own findViewById calls. inflate builds the layout, optionally attaches
 * it to a parent, and always ends in bind. bind looks up 29 required child ids in a fixed order
 * and builds the object only when every one is found; the first id that cannot be found stops the
 * lookup and is reported by name in a NullPointerException. The object holds only these references
 * and keeps no other state.
 */
package br.com.peltetia.pdv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.peltetia.pdv.R;

import com.rey.material.widget.TextView;

/**
 * Binding for content_agrupar_comanda.
 */
public final class ContentAgruparComandaBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; it is the same object as contentAgruparComanda, since
   * bind passes the one cast root view for both.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by id: bind fills it with the root view itself, so the top element of this
   * layout must be a LinearLayout.
   */
  @NonNull
  public final LinearLayout contentAgruparComanda;

  /**
   * Each Button field is bound to the id of the same name in snake case, such as
   * btn_atualizar_comanda here, and bind requires every one of them.
   */
  @NonNull
  public final Button btnAtualizarComanda;

  /**
   * btnBalanca0 and btnBalanca00 are separate fields bound to btn_balanca_0 and btn_balanca_00;
   * one is not an alias of the other.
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
  public final Button btnBalancaBack;

  /**
   * Bound to btn_balanca_clear; the content_autoatendimento_layout1 binding uses btn_clear for its
   * clear button instead, so shared screen code cannot rely on one field name.
   */
  @NonNull
  public final Button btnBalancaClear;

  @NonNull
  public final Button btnConcluir;

  @NonNull
  public final Button btnCriarComanda;

  @NonNull
  public final Button btnMostrarTeclado;

  @NonNull
  public final Button btnTraco;

  /**
   * A platform EditText; this class sets no text, hint or input type on it.
   */
  @NonNull
  public final EditText editComanda;

  /**
   * Returned as found; the adapter and columns come from the layout and from screen code, not from
   * this class.
   */
  @NonNull
  public final GridView gvComanda;

  /**
   * Five inner LinearLayouts are bound from here on, each by its own id; the root is not among
   * them.
   */
  @NonNull
  public final LinearLayout layoutComandaPrincipal;

  @NonNull
  public final LinearLayout layoutComandasSelecionadas;

  @NonNull
  public final LinearLayout layoutCriarComanda;

  @NonNull
  public final LinearLayout layoutGeral;

  @NonNull
  public final LinearLayout layoutTeclado;

  /**
   * The three lbl fields use the TextView imported from com.rey.material.widget, so the views
   * under their ids must be of that class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView lblComandaSelecionada;

  @NonNull
  public final TextView lblIdentificadorComanda;

  @NonNull
  public final TextView lblNomeUsuario;

  /**
   * The only ListView in this layout; like gvComanda it gets no adapter here.
   */
  @NonNull
  public final ListView listviewComandaSelecionada;

  private ContentAgruparComandaBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentAgruparComanda, @NonNull Button btnAtualizarComanda, @NonNull Button btnBalanca0, @NonNull Button btnBalanca00, @NonNull Button btnBalanca1, @NonNull Button btnBalanca2, @NonNull Button btnBalanca3, @NonNull Button btnBalanca4, @NonNull Button btnBalanca5, @NonNull Button btnBalanca6, @NonNull Button btnBalanca7, @NonNull Button btnBalanca8, @NonNull Button btnBalanca9, @NonNull Button btnBalancaBack, @NonNull Button btnBalancaClear, @NonNull Button btnConcluir, @NonNull Button btnCriarComanda, @NonNull Button btnMostrarTeclado, @NonNull Button btnTraco, @NonNull EditText editComanda, @NonNull GridView gvComanda, @NonNull LinearLayout layoutComandaPrincipal, @NonNull LinearLayout layoutComandasSelecionadas, @NonNull LinearLayout layoutCriarComanda, @NonNull LinearLayout layoutGeral, @NonNull LinearLayout layoutTeclado, @NonNull TextView lblComandaSelecionada, @NonNull TextView lblIdentificadorComanda, @NonNull TextView lblNomeUsuario, @NonNull ListView listviewComandaSelecionada) {
    this.rootView = rootView;
    this.contentAgruparComanda = contentAgruparComanda;
    this.btnAtualizarComanda = btnAtualizarComanda;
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
    this.btnBalancaBack = btnBalancaBack;
    this.btnBalancaClear = btnBalancaClear;
    this.btnConcluir = btnConcluir;
    this.btnCriarComanda = btnCriarComanda;
    this.btnMostrarTeclado = btnMostrarTeclado;
    this.btnTraco = btnTraco;
    this.editComanda = editComanda;
    this.gvComanda = gvComanda;
    this.layoutComandaPrincipal = layoutComandaPrincipal;
    this.layoutComandasSelecionadas = layoutComandasSelecionadas;
    this.layoutCriarComanda = layoutCriarComanda;
    this.layoutGeral = layoutGeral;
    this.layoutTeclado = layoutTeclado;
    this.lblComandaSelecionada = lblComandaSelecionada;
    this.lblIdentificadorComanda = lblIdentificadorComanda;
    this.lblNomeUsuario = lblNomeUsuario;
    this.listviewComandaSelecionada = listviewComandaSelecionada;
  }

  /**
   * Always the LinearLayout given to bind, whether it came from inflate or from a view tree built
   * elsewhere.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root's layout_ attributes from the
   * XML are not turned into LayoutParams.
   */
  @NonNull
  public static ContentAgruparComandaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because parent.addView is called on it.
   */
  @NonNull
  public static ContentAgruparComandaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; parent, when given, only shapes the root's LayoutParams, and
    // the adding is done by hand below.
    View root = inflater.inflate(R.layout.content_agrupar_comanda, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a required id is missing the exception is thrown with the
    // view already added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds all the required ids; it does no inflating of its own.
   */
  @NonNull
  public static ContentAgruparComandaBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    // A break from any step skips every later lookup and the return and lands on the error code
    // after the block. Example: if both btn_concluir and edit_comanda were absent, bind would stop
    // at btn_concluir and name only that id.
    missingId: {
      // id is set before each lookup so the error path can report the exact id that failed.
      id = R.id.btn_atualizar_comanda;
      // findChildViewById searches inside rootView and returns null when the id is absent; its
      // result is cast to the declared type, so a view of another class under this id throws
      // ClassCastException rather than breaking.
      Button btnAtualizarComanda = ViewBindings.findChildViewById(rootView, id);
      if (btnAtualizarComanda == null) {
        break missingId;
      }

      id = R.id.btn_balanca_0;
      Button btnBalanca0 = ViewBindings.findChildViewById(rootView, id);
      if (btnBalanca0 == null) {
        break missingId;
      }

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

      id = R.id.btn_concluir;
      Button btnConcluir = ViewBindings.findChildViewById(rootView, id);
      if (btnConcluir == null) {
        break missingId;
      }

      id = R.id.btn_criar_comanda;
      Button btnCriarComanda = ViewBindings.findChildViewById(rootView, id);
      if (btnCriarComanda == null) {
        break missingId;
      }

      id = R.id.btn_mostrar_teclado;
      Button btnMostrarTeclado = ViewBindings.findChildViewById(rootView, id);
      if (btnMostrarTeclado == null) {
        break missingId;
      }

      id = R.id.btn_traco;
      Button btnTraco = ViewBindings.findChildViewById(rootView, id);
      if (btnTraco == null) {
        break missingId;
      }

      id = R.id.edit_comanda;
      EditText editComanda = ViewBindings.findChildViewById(rootView, id);
      if (editComanda == null) {
        break missingId;
      }

      id = R.id.gv_comanda;
      GridView gvComanda = ViewBindings.findChildViewById(rootView, id);
      if (gvComanda == null) {
        break missingId;
      }

      id = R.id.layout_comanda_principal;
      LinearLayout layoutComandaPrincipal = ViewBindings.findChildViewById(rootView, id);
      if (layoutComandaPrincipal == null) {
        break missingId;
      }

      id = R.id.layout_comandas_selecionadas;
      LinearLayout layoutComandasSelecionadas = ViewBindings.findChildViewById(rootView, id);
      if (layoutComandasSelecionadas == null) {
        break missingId;
      }

      id = R.id.layout_criar_comanda;
      LinearLayout layoutCriarComanda = ViewBindings.findChildViewById(rootView, id);
      if (layoutCriarComanda == null) {
        break missingId;
      }

      id = R.id.layout_geral;
      LinearLayout layoutGeral = ViewBindings.findChildViewById(rootView, id);
      if (layoutGeral == null) {
        break missingId;
      }

      id = R.id.layout_teclado;
      LinearLayout layoutTeclado = ViewBindings.findChildViewById(rootView, id);
      if (layoutTeclado == null) {
        break missingId;
      }

      // Cast to the com.rey.material.widget TextView; a plain platform TextView under
      // lbl_comanda_selecionada would fail here with ClassCastException.
      id = R.id.lbl_comanda_selecionada;
      TextView lblComandaSelecionada = ViewBindings.findChildViewById(rootView, id);
      if (lblComandaSelecionada == null) {
        break missingId;
      }

      id = R.id.lbl_identificador_comanda;
      TextView lblIdentificadorComanda = ViewBindings.findChildViewById(rootView, id);
      if (lblIdentificadorComanda == null) {
        break missingId;
      }

      id = R.id.lbl_nome_usuario;
      TextView lblNomeUsuario = ViewBindings.findChildViewById(rootView, id);
      if (lblNomeUsuario == null) {
        break missingId;
      }

      // The 29th and last lookup; passing it means every required child was found.
      id = R.id.listview_comanda_selecionada;
      ListView listviewComandaSelecionada = ViewBindings.findChildViewById(rootView, id);
      if (listviewComandaSelecionada == null) {
        break missingId;
      }

      // The root is cast only after all child lookups pass, so a root of another class shows up as
      // ClassCastException here, not as a missing-id message.
      LinearLayout contentAgruparComanda = (LinearLayout) rootView;

      // Reached only when every lookup returned a view; the order of arguments must match the
      // constructor, since two swapped Buttons would still compile.
      return new ContentAgruparComandaBinding((LinearLayout) rootView, contentAgruparComanda, btnAtualizarComanda, btnBalanca0, btnBalanca00, btnBalanca1, btnBalanca2, btnBalanca3, btnBalanca4, btnBalanca5, btnBalanca6, btnBalanca7, btnBalanca8, btnBalanca9, btnBalancaBack, btnBalancaClear, btnConcluir, btnCriarComanda, btnMostrarTeclado, btnTraco, editComanda, gvComanda, layoutComandaPrincipal, layoutComandasSelecionadas, layoutCriarComanda, layoutGeral, layoutTeclado, lblComandaSelecionada, lblIdentificadorComanda, lblNomeUsuario, listviewComandaSelecionada);
    }
    // getResourceName turns the int id into its full name in package:type/entry form, for example
    // one ending in id/btn_traco.
    String missingId = rootView.getResources().getResourceName(id);
    // No null was dereferenced; a NullPointerException is simply the type used to report the
    // missing view, so callers must catch that type to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
