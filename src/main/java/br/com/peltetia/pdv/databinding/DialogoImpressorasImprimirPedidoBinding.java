/*
 * Inflates or wraps the dialogo_impressoras_imprimir_pedido layout and gives callers typed
 * references to its two buttons and its RecyclerView, all resolved once, up front. Both inflate
 * overloads end in bind. bind looks up each child by ID, stops at the first one that is absent and
 * throws, so a binding object exists only when every field is filled. The root must also be a
 * LinearLayout, or the cast in bind fails.
 */
package br.com.peltetia.pdv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.peltetia.pdv.R;

import com.rey.material.widget.Button;

public final class DialogoImpressorasImprimirPedidoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFecharDialog;

  @NonNull
  public final RecyclerView recyclerViewImpressoras;

  @NonNull
  public final Button voltar;

  private DialogoImpressorasImprimirPedidoBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnFecharDialog, @NonNull RecyclerView recyclerViewImpressoras,
      @NonNull Button voltar) {
    this.rootView = rootView;
    this.btnFecharDialog = btnFecharDialog;
    this.recyclerViewImpressoras = recyclerViewImpressoras;
    this.voltar = voltar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogoImpressorasImprimirPedidoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogoImpressorasImprimirPedidoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it still takes layout params from parent but returns
    // the layout's own root rather than parent. Attaching is then done by hand, which means
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialogo_impressoras_imprimir_pedido, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogoImpressorasImprimirPedidoBinding bind(@NonNull View rootView) {
    // Any missing required child view ends in an exception naming its ID.
    int id;
    // id always holds the last ID tried, so a break leaves it pointing at the child that came back
    // null. Lookups run in this order, and the first absent child is the only one reported.
    missingId: {
      id = R.id.btn_fechar_dialog;
      Button btnFecharDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnFecharDialog == null) {
        break missingId;
      }

      id = R.id.recycler_view_impressoras;
      RecyclerView recyclerViewImpressoras = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewImpressoras == null) {
        break missingId;
      }

      id = R.id.voltar;
      Button voltar = ViewBindings.findChildViewById(rootView, id);
      if (voltar == null) {
        break missingId;
      }

      return new DialogoImpressorasImprimirPedidoBinding((LinearLayout) rootView, btnFecharDialog,
          recyclerViewImpressoras, voltar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
