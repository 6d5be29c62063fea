/*
 * Holds typed references to the views of the dialogo_pedido_comanda layout: two com.rey.material
 * buttons, two labels and one text field. Both inflate overloads build the view tree from that
 * layout and pass its root to bind. bind finds each required child and only then calls the private
 * constructor, so a returned instance never has a null field. If a child is missing, bind throws
 * an exception instead.
 */
package br.com.peltetia.pdv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.peltetia.pdv.R;

import com.rey.material.widget.Button;

public final class DialogoPedidoComandaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelarPedidoComanda;

  @NonNull
  public final TextView descricao;

  @NonNull
  public final TextView labelComanda;

  @NonNull
  public final Button salvarPedidoComanda;

  @NonNull
  public final EditText txtDescricaoImprimirPedido;

  private DialogoPedidoComandaBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancelarPedidoComanda, @NonNull TextView descricao,
      @NonNull TextView labelComanda, @NonNull Button salvarPedidoComanda,
      @NonNull EditText txtDescricaoImprimirPedido) {
    this.rootView = rootView;
    this.cancelarPedidoComanda = cancelarPedidoComanda;
    this.descricao = descricao;
    this.labelComanda = labelComanda;
    this.salvarPedidoComanda = salvarPedidoComanda;
    this.txtDescricaoImprimirPedido = txtDescricaoImprimirPedido;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogoPedidoComandaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogoPedidoComandaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is left to the next lines. parent
    // is still passed so the root gets layout params that fit it. With attachToParent true, parent
    // must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.dialogo_pedido_comanda, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogoPedidoComandaBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block.
    int id;
    missingId: {
      id = R.id.cancelar_pedido_comanda;
      // The lookup's generic return is cast to Button here, so a view with this id of another type
      // throws ClassCastException instead of counting as missing.
      Button cancelarPedidoComanda = ViewBindings.findChildViewById(rootView, id);
      if (cancelarPedidoComanda == null) {
        break missingId;
      }

      id = R.id.descricao;
      TextView descricao = ViewBindings.findChildViewById(rootView, id);
      if (descricao == null) {
        break missingId;
      }

      id = R.id.label_comanda;
      TextView labelComanda = ViewBindings.findChildViewById(rootView, id);
      if (labelComanda == null) {
        break missingId;
      }

      id = R.id.salvar_pedido_comanda;
      Button salvarPedidoComanda = ViewBindings.findChildViewById(rootView, id);
      if (salvarPedidoComanda == null) {
        break missingId;
      }

      id = R.id.txt_descricao_imprimir_pedido;
      EditText txtDescricaoImprimirPedido = ViewBindings.findChildViewById(rootView, id);
      if (txtDescricaoImprimirPedido == null) {
        break missingId;
      }

      return new DialogoPedidoComandaBinding((LinearLayout) rootView, cancelarPedidoComanda,
          descricao, labelComanda, salvarPedidoComanda, txtDescricaoImprimirPedido);
    }
    // Reached only through a break, so id still holds the lookup that failed. If both descricao
    // and label_comanda are absent, descricao is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
