/*
 * Binds the dialogo_imprimir_pedido layout and gives callers typed access to two buttons, three
 * text views, two text fields, a checkbox and an inner LinearLayout. inflate builds the tree from
 * the layout resource and passes its root to bind, and bind can also be given a tree inflated
 * elsewhere. bind resolves the nine children in a fixed order and builds the object only after all
 * nine are found, so no public field is null once a binding is returned.
 */
package br.com.peltetia.pdv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.peltetia.pdv.R;

import com.rey.material.widget.Button;

public final class DialogoImprimirPedidoBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed only through getRoot. The cast in bind
   * means it must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final TextView descricao;

  @NonNull
  public final Button imprimir;

  @NonNull
  public final LinearLayout layoutNumeroSequencial;

  @NonNull
  public final TextView numeroSequencia;

  @NonNull
  public final CheckBox paraViagem;

  @NonNull
  public final TextView textView;

  @NonNull
  public final EditText txtDescricao;

  @NonNull
  public final EditText txtNumeroSequencia;

  /**
   * Private, so bind is the only way to create a binding. It stores what it is given without
   * checks and relies on bind having already rejected every null.
   */
  private DialogoImprimirPedidoBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
      @NonNull TextView descricao, @NonNull Button imprimir,
      @NonNull LinearLayout layoutNumeroSequencial, @NonNull TextView numeroSequencia,
      @NonNull CheckBox paraViagem, @NonNull TextView textView, @NonNull EditText txtDescricao,
      @NonNull EditText txtNumeroSequencia) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.descricao = descricao;
    this.imprimir = imprimir;
    this.layoutNumeroSequencial = layoutNumeroSequencial;
    this.numeroSequencia = numeroSequencia;
    this.paraViagem = paraViagem;
    this.textView = textView;
    this.txtDescricao = txtDescricao;
    this.txtNumeroSequencia = txtNumeroSequencia;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogoImprimirPedidoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is not added to any view
    // group, so the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogoImprimirPedidoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and then adding by hand always returns the layout's own root.
    // attachToParent true with a null parent ends in a NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialogo_imprimir_pedido, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogoImprimirPedidoBinding bind(@NonNull View rootView) {
    // Any missing required child view ends in an exception naming its ID.
    int id;
    // Each step sets id before its lookup, so the break carries the failing ID out of the block.
    // If txt_descricao is absent, for example, id equals R.id.txt_descricao, even though the eight
    // earlier lookups succeeded.
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.descricao;
      TextView descricao = ViewBindings.findChildViewById(rootView, id);
      if (descricao == null) {
        break missingId;
      }

      id = R.id.imprimir;
      Button imprimir = ViewBindings.findChildViewById(rootView, id);
      if (imprimir == null) {
        break missingId;
      }

      id = R.id.layout_numero_sequencial;
      LinearLayout layoutNumeroSequencial = ViewBindings.findChildViewById(rootView, id);
      if (layoutNumeroSequencial == null) {
        break missingId;
      }

      id = R.id.numero_sequencia;
      TextView numeroSequencia = ViewBindings.findChildViewById(rootView, id);
      if (numeroSequencia == null) {
        break missingId;
      }

      id = R.id.para_viagem;
      CheckBox paraViagem = ViewBindings.findChildViewById(rootView, id);
      if (paraViagem == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.txt_descricao;
      EditText txtDescricao = ViewBindings.findChildViewById(rootView, id);
      if (txtDescricao == null) {
        break missingId;
      }

      id = R.id.txt_numero_sequencia;
      EditText txtNumeroSequencia = ViewBindings.findChildViewById(rootView, id);
      if (txtNumeroSequencia == null) {
        break missingId;
      }

      return new DialogoImprimirPedidoBinding((LinearLayout) rootView, cancel, descricao, imprimir,
          layoutNumeroSequencial, numeroSequencia, paraViagem, textView, txtDescricao,
          txtNumeroSequencia);
    }
    // getResourceName returns the full name in package:type/entry form, so the message ends with
    // something like :id/txt_descricao. An ID unknown to the resources would throw
    // Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
