/*
 * Wraps one inflated list_row_produto_por_codigo row so callers reach its lbl_codigo, nome_produto
 * and preco text views through typed final fields instead of repeated id lookups. Both inflate
 * overloads end in bind, which also accepts a row view inflated by other means. bind resolves each
 * required child once and hands the results to the private constructor. A row lacking any of the
 * three text views fails in bind with a NullPointerException naming that id, so a returned binding
 * holds no null view.
 */
package br.com.peltetia.pdv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import br.com.peltetia.pdv.R;

public final class ListRowProdutoPorCodigoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lblCodigo;

  @NonNull
  public final LinearLayout listRowProduto;

  @NonNull
  public final TextView nomeProduto;

  @NonNull
  public final TextView preco;

  private ListRowProdutoPorCodigoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView lblCodigo, @NonNull LinearLayout listRowProduto,
      @NonNull TextView nomeProduto, @NonNull TextView preco) {
    this.rootView = rootView;
    this.lblCodigo = lblCodigo;
    this.listRowProduto = listRowProduto;
    this.nomeProduto = nomeProduto;
    this.preco = preco;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListRowProdutoPorCodigoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListRowProdutoPorCodigoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent but attachToParent false, so the parent only supplies layout
    // parameters; the row is added afterwards only when asked, which means attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.list_row_produto_por_codigo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListRowProdutoPorCodigoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so after a break id still names the view that
      // failed. For example, if lbl_codigo resolves but nome_produto does not, the message carries
      // R.id.nome_produto's resource name.
      id = R.id.lbl_codigo;
      TextView lblCodigo = ViewBindings.findChildViewById(rootView, id);
      if (lblCodigo == null) {
        break missingId;
      }

      // The root needs no lookup: it is the row container itself, so listRowProduto and getRoot
      // return the same LinearLayout, and a root of another type fails this cast.
      LinearLayout listRowProduto = (LinearLayout) rootView;

      id = R.id.nome_produto;
      TextView nomeProduto = ViewBindings.findChildViewById(rootView, id);
      if (nomeProduto == null) {
        break missingId;
      }

      id = R.id.preco;
      TextView preco = ViewBindings.findChildViewById(rootView, id);
      if (preco == null) {
        break missingId;
      }

      return new ListRowProdutoPorCodigoBinding((LinearLayout) rootView, lblCodigo,
          listRowProduto, nomeProduto, preco);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
