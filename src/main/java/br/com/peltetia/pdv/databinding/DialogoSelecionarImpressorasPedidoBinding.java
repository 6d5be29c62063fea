/*
 * Wraps the dialogo_selecionar_impressoras_pedido layout: cancel and save buttons, a ListView, and
 * the root LinearLayout. The root is exposed both through getRoot and as a named field. inflate
 * produces the tree and bind fills the fields, throwing with the name of the first child it cannot
 * find. The private constructor is only reached once all children are found.
 */
package br.com.peltetia.pdv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.peltetia.pdv.R;

import com.rey.material.widget.Button;

public final class DialogoSelecionarImpressorasPedidoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  /**
   * Holds the same object as rootView, set in bind from the root itself rather than by lookup.
   */
  @NonNull
  public final LinearLayout dialogoSelecionarImpressorasPedido;

  @NonNull
  public final ListView listViewSelecionarImpressorasPedido;

  @NonNull
  public final Button save;

  private DialogoSelecionarImpressorasPedidoBinding(@NonNull LinearLayout rootView,
      @NonNull Button cancel, @NonNull LinearLayout dialogoSelecionarImpressorasPedido,
      @NonNull ListView listViewSelecionarImpressorasPedido, @NonNull Button save) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.dialogoSelecionarImpressorasPedido = dialogoSelecionarImpressorasPedido;
    this.listViewSelecionarImpressorasPedido = listViewSelecionarImpressorasPedido;
    this.save = save;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogoSelecionarImpressorasPedidoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout params from a parent, so use the other overload
    // when the ViewGroup is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogoSelecionarImpressorasPedidoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialogo_selecionar_impressoras_pedido, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogoSelecionarImpressorasPedidoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block.
    int id;
    missingId: {
      id = R.id.cancel;
      Button cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      // The root is cast, not searched, so id is not updated and this step can never be the one
      // reported as missing. A root that is not a LinearLayout throws ClassCastException here,
      // after the cancel lookup has already run.
      LinearLayout dialogoSelecionarImpressorasPedido = (LinearLayout) rootView;

      id = R.id.listViewSelecionarImpressorasPedido;
      ListView listViewSelecionarImpressorasPedido = ViewBindings.findChildViewById(rootView, id);
      if (listViewSelecionarImpressorasPedido == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      return new DialogoSelecionarImpressorasPedidoBinding((LinearLayout) rootView, cancel,
          dialogoSelecionarImpressorasPedido, listViewSelecionarImpressorasPedido, save);
    }
    // id still holds the last lookup tried, which is the one that failed: cancel,
    // listViewSelecionarImpressorasPedido or save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
